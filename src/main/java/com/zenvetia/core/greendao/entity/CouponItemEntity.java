/*
 * Carries one coupon from the Gson-read coupon list and lets it pass between Android components as
 * a Parcelable. Every field is a String, so value, dates and status stay exactly as sent, and any
 * number or date handling is left to readers. The parcel constructor and writeToParcel move the
 * eight fields in one fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

/**
 * One coupon of the user (queryCouponHandler, read with Gson). couponStatus is ACTIVE, USED,
 * EXPIRED or UNACTIVE; the dates are the texts the backend sends.
 */
public class CouponItemEntity implements IKeepEntity, Parcelable {
    private String couponNumber;
    private String couponType;
    private String couponValue;
    private String couponStatus;
    private String couponDescrib;
    private String validBegin;
    private String validEnd;
    private String useTime;

    public String getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponDescrib() {
        return couponDescrib;
    }

    public void setCouponDescrib(String couponDescrib) {
        this.couponDescrib = couponDescrib;
    }

    public String getValidBegin() {
        return validBegin;
    }

    public void setValidBegin(String validBegin) {
        this.validBegin = validBegin;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Gives Gson and callers an empty instance to fill; because the class declares a parcel
     * constructor, this no-argument one is not implicit.
     */
    public CouponItemEntity() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both, or later fields receive each other's values.
     */
    protected CouponItemEntity(Parcel in) {
        this.couponNumber = in.readString();
        this.couponType = in.readString();
        this.couponValue = in.readString();
        this.couponStatus = in.readString();
        this.couponDescrib = in.readString();
        this.validBegin = in.readString();
        this.validEnd = in.readString();
        this.useTime = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so an unset field is written as null and read back as
        // null.
        dest.writeString(this.couponNumber);
        dest.writeString(this.couponType);
        dest.writeString(this.couponValue);
        dest.writeString(this.couponStatus);
        dest.writeString(this.couponDescrib);
        dest.writeString(this.validBegin);
        dest.writeString(this.validEnd);
        dest.writeString(this.useTime);
    }

    /**
     * Parcelable requires this public static CREATOR; newArray only allocates an array of the
     * given size with every slot null.
     */
    public static final Creator<CouponItemEntity> CREATOR = new Creator<CouponItemEntity>() {
        @Override
        public CouponItemEntity createFromParcel(Parcel source) {
            return new CouponItemEntity(source);
        }

        @Override
        public CouponItemEntity[] newArray(int size) {
            return new CouponItemEntity[size];
        }
    };
}
