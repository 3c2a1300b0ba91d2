/*
 * Holds one gift line of an order and can cross Android component boundaries as a Parcelable.
 * parseJSONArray turns a response array into a list through the public constructor and the
 * setters, while writeToParcel and the Parcel constructor, reached through CREATOR, flatten and
 * rebuild the same nine fields. Those two methods share one contract: they must visit the fields
 * in the same order and with the same types.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A gift that came with a course order (queryGiftList): the gift and course, the delivery state
 * and, once sent, the address and the parcel's company and number.
 */
public class MyGiftEntity implements Parcelable {
    private String giftName;
    private String packageName;
    private String serialNo;
    private int ordDetailId;
    private String status;
    private String statusName;
    private String fullAddress;
    private String sendDeliveryCompany;
    private String sendDeliveryNumber;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public void setOrdDetailId(int ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getSendDeliveryCompany() {
        return sendDeliveryCompany;
    }

    public void setSendDeliveryCompany(String sendDeliveryCompany) {
        this.sendDeliveryCompany = sendDeliveryCompany;
    }

    public String getSendDeliveryNumber() {
        return sendDeliveryNumber;
    }

    public void setSendDeliveryNumber(String sendDeliveryNumber) {
        this.sendDeliveryNumber = sendDeliveryNumber;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one;
     * parseJSONArray relies on it.
     */
    public MyGiftEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If one side changes alone, for example by
     * writing status before ordDetailId, readInt consumes the bytes of status and every later
     * string comes out wrong.
     */
    protected MyGiftEntity(Parcel in) {
        this.giftName = in.readString();
        this.packageName = in.readString();
        this.serialNo = in.readString();
        this.ordDetailId = in.readInt();
        this.status = in.readString();
        this.statusName = in.readString();
        this.fullAddress = in.readString();
        this.sendDeliveryCompany = in.readString();
        this.sendDeliveryNumber = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ordDetailId goes through writeInt and the other eight fields through writeString,
        // matching the reads in the Parcel constructor.
        dest.writeString(this.giftName);
        dest.writeString(this.packageName);
        dest.writeString(this.serialNo);
        dest.writeInt(this.ordDetailId);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.fullAddress);
        dest.writeString(this.sendDeliveryCompany);
        dest.writeString(this.sendDeliveryNumber);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name and stay static.
     */
    public static final Creator<MyGiftEntity> CREATOR = new Creator<MyGiftEntity>() {
        @Override
        public MyGiftEntity createFromParcel(Parcel source) {
            return new MyGiftEntity(source);
        }

        @Override
        public MyGiftEntity[] newArray(int size) {
            // Every slot of the new array starts as null.
            return new MyGiftEntity[size];
        }
    };

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<MyGiftEntity> parseJSONArray(JSONArray jsonArray) {
        List<MyGiftEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and the check below
            // skips it, so [obj, "x", obj] yields two gifts in input order.
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            MyGiftEntity entity = new MyGiftEntity();
            entity.setGiftName(object.optString("giftName"));
            entity.setPackageName(object.optString("packageName"));
            entity.setSerialNo(object.optString("serialNo"));
            // ordDetailId is the only int key; a missing or non-numeric value gives 0.
            entity.setOrdDetailId(object.optInt("ordDetailId"));
            entity.setStatus(object.optString("status"));
            entity.setStatusName(object.optString("statusName"));
            entity.setFullAddress(object.optString("fullAddress"));
            entity.setSendDeliveryCompany(object.optString("sendDeliveryCompany"));
            entity.setSendDeliveryNumber(object.optString("sendDeliveryNumber"));
            list.add(entity);
        }
        return list;
    }
}
