/*
 * Holds one course package record (ids, flag values, date strings, name and info) as a plain bean
 * that Android can pass between components in a Parcel. writeToParcel writes the eleven fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two methods must therefore always change together. Boxed numbers go through
 * writeValue and readValue, so a null field stays null after the round trip.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class CoursePackageListEntity implements Parcelable {
    private Long id;
    private Long orderDetailId;
    private Long packageId;
    /**
     * The Integer fields are boxed so they can be null; nothing in this class gives their values a
     * meaning or a range.
     */
    private Integer isExpired;
    private Integer isFreezed;
    private Integer canChangeExamPlan;
    private String endDate;
    private String beginDate;
    private String packageName;
    private String packageInfo;
    private Integer hasExamPlan;


    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public CoursePackageListEntity() {
    }


    public String getBeginDate() {
        return beginDate;
    }

    public Integer getCanChangeExamPlan() {
        return canChangeExamPlan;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getHasExamPlan() {
        return hasExamPlan;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsExpired() {
        return isExpired;
    }

    public Integer getIsFreezed() {
        return isFreezed;
    }

    public Long getOrderDetailId() {
        return orderDetailId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCanChangeExamPlan(Integer canChangeExamPlan) {
        this.canChangeExamPlan = canChangeExamPlan;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHasExamPlan(Integer hasExamPlan) {
        this.hasExamPlan = hasExamPlan;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsExpired(Integer isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsFreezed(Integer isFreezed) {
        this.isFreezed = isFreezed;
    }

    public void setOrderDetailId(Long orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only boxed numbers and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags each value with its type, so null and non-null Longs and Integers both
        // round-trip; the order here must match the reads in the Parcel constructor field for
        // field.
        parcel.writeValue(id);
        parcel.writeValue(orderDetailId);
        parcel.writeValue(packageId);
        parcel.writeValue(isExpired);
        parcel.writeValue(isFreezed);
        parcel.writeValue(canChangeExamPlan);
        // The four strings are written as endDate, beginDate, packageName, packageInfo; if this
        // order and the reader's differ, values land silently in the wrong fields, for example
        // swapping the two dates.
        parcel.writeString(endDate);
        parcel.writeString(beginDate);
        parcel.writeString(packageName);
        parcel.writeString(packageInfo);
        parcel.writeValue(hasExamPlan);
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<CoursePackageListEntity> CREATOR = new Parcelable.Creator<CoursePackageListEntity>() {
        @Override
        public CoursePackageListEntity createFromParcel(Parcel parcel) {
            return new CoursePackageListEntity(parcel);
        }

        @Override
        public CoursePackageListEntity[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new CoursePackageListEntity[i];
        }
    };

    protected CoursePackageListEntity(Parcel parcel) {
        // Each cast assumes the parcel's next value has the expected type; if the write order
        // changes, a cast here fails with ClassCastException.
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.orderDetailId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.packageId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.isExpired = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.isFreezed = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.canChangeExamPlan = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // readString gives back null wherever writeString wrote null.
        this.endDate = parcel.readString();
        this.beginDate = parcel.readString();
        this.packageName = parcel.readString();
        this.packageInfo = parcel.readString();
        this.hasExamPlan = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Assigns every argument as given with no checks; note that endDate comes before beginDate in
     * the parameter list.
     */
    public CoursePackageListEntity(Long id, Long orderDetailId, Long packageId, Integer isExpired, Integer isFreezed, Integer canChangeExamPlan, String endDate, String beginDate, String packageName, String packageInfo, Integer hasExamPlan) {
        this.id = id;
        this.orderDetailId = orderDetailId;
        this.packageId = packageId;
        this.isExpired = isExpired;
        this.isFreezed = isFreezed;
        this.canChangeExamPlan = canChangeExamPlan;
        this.endDate = endDate;
        this.beginDate = beginDate;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        this.hasExamPlan = hasExamPlan;
    }
}
