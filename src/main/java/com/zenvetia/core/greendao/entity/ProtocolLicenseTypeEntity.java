/*
 * Holds an identity document type as two strings. parseJsonArray builds a list of them from an
 * org.json array, and writeToParcel, the Parcel constructor and CREATOR write an instance to a
 * Parcel and rebuild it. The parcel carries exactly the two fields, written and read in the same
 * order.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An identity document type a student can sign course protocols with (queryCertTypeList).
 */
public class ProtocolLicenseTypeEntity implements Parcelable {
    /**
     * Both values are strings. parseJsonArray stores "" for an absent key, while the default
     * constructor leaves null, and the parcel keeps either.
     */
    private String certType;
    private String certTypeValue;

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertTypeValue() {
        return certTypeValue;
    }

    public void setCertTypeValue(String certTypeValue) {
        this.certTypeValue = certTypeValue;
    }

    public ProtocolLicenseTypeEntity() {
    }

    /**
     * Must read certType before certTypeValue, matching writeToParcel; both are strings, so a swap
     * would not fail but would silently exchange the two values.
     */
    protected ProtocolLicenseTypeEntity(Parcel in) {
        this.certType = in.readString();
        this.certTypeValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.certType);
        dest.writeString(this.certTypeValue);
    }

    public static final Creator<ProtocolLicenseTypeEntity> CREATOR = new Creator<ProtocolLicenseTypeEntity>() {
        @Override
        public ProtocolLicenseTypeEntity createFromParcel(Parcel source) {
            return new ProtocolLicenseTypeEntity(source);
        }

        @Override
        public ProtocolLicenseTypeEntity[] newArray(int size) {
            return new ProtocolLicenseTypeEntity[size];
        }
    };

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<ProtocolLicenseTypeEntity> parseJsonArray(JSONArray jsonArray) {
        List<ProtocolLicenseTypeEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ProtocolLicenseTypeEntity entity = new ProtocolLicenseTypeEntity();
            // Example: {"certType":"2"} yields certType "2" and certTypeValue "", since optString
            // does not return null for a missing key.
            entity.setCertType(object.optString("certType"));
            entity.setCertTypeValue(object.optString("certTypeValue"));
            list.add(entity);
        }
        return list;
    }
}
