/*
 * Carries one course package between screens. CoursePackageEntityUtil sets the fields from JSON,
 * or they are rebuilt from a Parcel. writeToParcel and the Parcel constructor move them through a
 * Parcel in one fixed order. isOld and isExpired are plain ints, and the class keeps no relation
 * between totalCount and teafinishedCount.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course package of the old question library: its ids (isOld marks packages of the old course
 * system), name, whether it expired, and how many of its questions there are and the teacher's
 * schedule has reached.
 */
public class CoursePackageEntity implements Parcelable {
    private int packageId;
    private String packageName;
    private int orderDetailId;
    private int isOld;
    private int isExpired;
    private int totalCount;
    private int teafinishedCount;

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

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public int getIsOld() {
        return isOld;
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTeafinishedCount() {
        return teafinishedCount;
    }

    public void setTeafinishedCount(int teafinishedCount) {
        this.teafinishedCount = teafinishedCount;
    }

    public CoursePackageEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: an int, a String, then five
     * ints. A field added to one side but not the other shifts every later value, so packageName
     * would be read from an int slot.
     */
    protected CoursePackageEntity(Parcel in) {
        this.packageId = in.readInt();
        // A null packageName survives the round trip, since writeString and readString carry null.
        this.packageName = in.readString();
        this.orderDetailId = in.readInt();
        this.isOld = in.readInt();
        this.isExpired = in.readInt();
        this.totalCount = in.readInt();
        this.teafinishedCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.packageId);
        dest.writeString(this.packageName);
        dest.writeInt(this.orderDetailId);
        dest.writeInt(this.isOld);
        dest.writeInt(this.isExpired);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.teafinishedCount);
    }

    /**
     * Parcelable types are rebuilt through a public static field named CREATOR, and this one
     * delegates to the Parcel constructor.
     */
    public static final Creator<CoursePackageEntity> CREATOR = new Creator<CoursePackageEntity>() {
        @Override
        public CoursePackageEntity createFromParcel(Parcel source) {
            return new CoursePackageEntity(source);
        }

        @Override
        public CoursePackageEntity[] newArray(int size) {
            return new CoursePackageEntity[size];
        }
    };
}
