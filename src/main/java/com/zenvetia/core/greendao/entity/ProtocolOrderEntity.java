/*
 * Carries one protocol order from an org.json array into lists and through Parcels. parseJsonArray
 * builds entities key by key, and writeToParcel, the Parcel constructor and CREATOR flatten and
 * rebuild all ten fields. The boolean isInsurance is the one field with a special encoding: the
 * parcel stores it as a byte. The parser and the parcel both touch every field, so a new field has
 * to be added to the parser, writeToParcel and the Parcel constructor together.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An order whose course protocol the student signs or has signed: the package, order number and
 * time, the protocol id, the agreement texts, and whether it comes with an insurance (and its texts).
 */
public class ProtocolOrderEntity implements Parcelable {
    /**
     * orderDetailId, packageId and stuProtocolId are ints, so a missing key reads as 0 and cannot
     * be told apart from a real id of 0. serialNo is text and keeps any leading zeros.
     */
    private int orderDetailId;
    private int packageId;
    private String packageName;
    private String serialNo;
    private String orderTime;
    private int stuProtocolId;
    private String courseAgreement;
    /**
     * A primitive boolean, so absent data means false; insuranceAgreement and insuranceMsg are
     * stored whatever its value.
     */
    private boolean isInsurance;
    private String insuranceAgreement;
    private String insuranceMsg;

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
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

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getStuProtocolId() {
        return stuProtocolId;
    }

    public void setStuProtocolId(int stuProtocolId) {
        this.stuProtocolId = stuProtocolId;
    }

    public String getCourseAgreement() {
        return courseAgreement;
    }

    public void setCourseAgreement(String courseAgreement) {
        this.courseAgreement = courseAgreement;
    }

    public boolean getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(boolean isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getInsuranceAgreement() {
        return insuranceAgreement;
    }

    public void setInsuranceAgreement(String insuranceAgreement) {
        this.insuranceAgreement = insuranceAgreement;
    }

    public String getInsuranceMsg() {
        return insuranceMsg;
    }

    public void setInsuranceMsg(String insuranceMsg) {
        this.insuranceMsg = insuranceMsg;
    }

    public ProtocolOrderEntity() {
    }

    /**
     * Reads in writeToParcel's order. isInsurance comes back from a byte, where any non-zero value
     * is true, such as the 1 written for true.
     */
    protected ProtocolOrderEntity(Parcel in) {
        this.orderDetailId = in.readInt();
        this.packageId = in.readInt();
        this.packageName = in.readString();
        this.serialNo = in.readString();
        this.orderTime = in.readString();
        this.stuProtocolId = in.readInt();
        this.courseAgreement = in.readString();
        this.isInsurance = in.readByte() != 0;
        this.insuranceAgreement = in.readString();
        this.insuranceMsg = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the order holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderDetailId);
        dest.writeInt(this.packageId);
        dest.writeString(this.packageName);
        dest.writeString(this.serialNo);
        dest.writeString(this.orderTime);
        dest.writeInt(this.stuProtocolId);
        dest.writeString(this.courseAgreement);
        // Written as one byte, 1 for true and 0 for false, matching the readByte in the Parcel
        // constructor.
        dest.writeByte(this.isInsurance ? (byte) 1 : (byte) 0);
        dest.writeString(this.insuranceAgreement);
        dest.writeString(this.insuranceMsg);
    }

    /**
     * The platform uses this CREATOR to rebuild an order from a Parcel; Parcelable requires its
     * name and its public static form.
     */
    public static final Creator<ProtocolOrderEntity> CREATOR = new Creator<ProtocolOrderEntity>() {
        @Override
        public ProtocolOrderEntity createFromParcel(Parcel source) {
            return new ProtocolOrderEntity(source);
        }

        @Override
        public ProtocolOrderEntity[] newArray(int size) {
            return new ProtocolOrderEntity[size];
        }
    };

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<ProtocolOrderEntity> parseJsonArray(JSONArray jsonArray) {
        List<ProtocolOrderEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        // Example: [{"packageId":3,"isInsurance":true}, "x"] yields one entity with packageId 3,
        // isInsurance true, orderDetailId 0 and "" for every string; the "x" is skipped.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ProtocolOrderEntity entity = new ProtocolOrderEntity();
            entity.setOrderDetailId(object.optInt("orderDetailId"));
            entity.setPackageId(object.optInt("packageId"));
            entity.setPackageName(object.optString("packageName"));
            entity.setSerialNo(object.optString("serialNo"));
            entity.setOrderTime(object.optString("orderTime"));
            entity.setStuProtocolId(object.optInt("stuProtocolId"));
            entity.setCourseAgreement(object.optString("courseAgreement"));
            // optBoolean gives false when the key is absent, and it also accepts the strings
            // "true" and "false" in any letter case.
            entity.setIsInsurance(object.optBoolean("isInsurance"));
            entity.setInsuranceAgreement(object.optString("insuranceAgreement"));
            entity.setInsuranceMsg(object.optString("insuranceMsg"));
            list.add(entity);
        }
        return list;
    }
}
