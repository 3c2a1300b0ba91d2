/*
 * Holds one course detail record as plain fields with getters and setters, and makes it Parcelable
 * so it can be carried between Android components in a Parcel. writeToParcel and the Parcel
 * constructor must visit the fields in exactly the same order and with matching types, because a
 * Parcel carries no field names. CREATOR is the entry point the framework calls to rebuild an
 * instance through that constructor.
 */
package com.zenvetia.app.ui.web.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

public class VipCourseDetailBean implements Parcelable, IKeepEntity {
    private int subjectId;
    private int orderDetailId;
    private int secondProjId;
    private int isExpired;
    private String packageName;
    private String subjectName;
    private String beginDate;
    private String endDate;
    private int hasExamPlan;
    private int packageId;
    /**
     * Stores the exact list reference passed to setRoundIds and hands the same reference back from
     * getRoundIds, so callers share it and can change it.
     */
    private List<Integer> roundIds;


    public VipCourseDetailBean() {
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getHasExamPlan() {
        return hasExamPlan;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<Integer> getRoundIds() {
        return roundIds;
    }

    public int getSecondProjId() {
        return secondProjId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHasExamPlan(int hasExamPlan) {
        this.hasExamPlan = hasExamPlan;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRoundIds(List<Integer> roundIds) {
        this.roundIds = roundIds;
    }

    public void setSecondProjId(int secondProjId) {
        this.secondProjId = secondProjId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
        // never set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is four ints, four strings, two ints, then the list. Adding or reordering a
        // field here needs the same change in the Parcel constructor, or every later value is read
        // into the wrong field.
        dest.writeInt(this.subjectId);
        dest.writeInt(this.orderDetailId);
        dest.writeInt(this.secondProjId);
        dest.writeInt(this.isExpired);
        dest.writeString(this.packageName);
        dest.writeString(this.subjectName);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.hasExamPlan);
        dest.writeInt(this.packageId);
        // writeList records each element together with its type, so the entries come back as
        // Integer objects.
        dest.writeList(this.roundIds);
    }

    /**
     * Reads in the same order writeToParcel wrote, which is what lines the untagged values up with
     * their fields.
     */
    protected VipCourseDetailBean(Parcel in) {
        this.subjectId = in.readInt();
        this.orderDetailId = in.readInt();
        this.secondProjId = in.readInt();
        this.isExpired = in.readInt();
        this.packageName = in.readString();
        this.subjectName = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.hasExamPlan = in.readInt();
        this.packageId = in.readInt();
        // readList fills a list the caller supplies rather than returning one, so a fresh
        // ArrayList is allocated first; after unparceling, roundIds is therefore never null.
        this.roundIds = new ArrayList<Integer>();
        in.readList(this.roundIds, Integer.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static field named CREATOR. The framework calls
     * createFromParcel to rebuild an instance and newArray when it unparcels arrays of this type.
     */
    public static final Creator<VipCourseDetailBean> CREATOR = new Creator<VipCourseDetailBean>() {
        @Override
        public VipCourseDetailBean createFromParcel(Parcel source) {
            return new VipCourseDetailBean(source);
        }

        @Override
        public VipCourseDetailBean[] newArray(int size) {
            return new VipCourseDetailBean[size];
        }
    };
}
