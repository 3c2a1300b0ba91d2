/*
 * Describes a lesson's make-up courseware file and moves it through Android parcels as part of a
 * larger course object. Plain getters and setters hold the state. The parcel constructor and
 * writeToParcel mirror each other field by field, mixing strings with one long and one int. The
 * prefix and the file name are stored separately, and this class never joins them into a full
 * address.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The condensed courseware ("make-up" PDF) of a lesson: its file name under pdfUrlForMakeUpPrefix,
 * id, display name, size text, the reading time and its courseware type. Carried inside a parcelled
 * CourseEntity.
 */
public class CoursewareMakeUpEntity implements Parcelable {
    private String pdfUrlForMakeUp;
    /**
     * A primitive long, so an absent value reads as 0, never null.
     */
    private long pdfReadTimeForMakeUp;
    private String pdfIdForMakeUp;
    private String pdfNameForMakeUp;
    /**
     * The size is kept as display text, not a byte count, so it cannot be summed or compared
     * without parsing.
     */
    private String pdfSizeForMakeUp;
    /**
     * Primitive int: 0 when unset, and written with writeInt rather than writeString.
     */
    private int teachUnitId;
    private String pdfUrlForMakeUpPrefix;
    private String type;
    private String likeType;

    public String getPdfUrlForMakeUp() {
        return pdfUrlForMakeUp;
    }

    public void setPdfUrlForMakeUp(String pdfUrlForMakeUp) {
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
    }

    public long getPdfReadTimeForMakeUp() {
        return pdfReadTimeForMakeUp;
    }

    public void setPdfReadTimeForMakeUp(long pdfReadTimeForMakeUp) {
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
    }

    public String getPdfIdForMakeUp() {
        return pdfIdForMakeUp;
    }

    public void setPdfIdForMakeUp(String pdfIdForMakeUp) {
        this.pdfIdForMakeUp = pdfIdForMakeUp;
    }

    public String getPdfNameForMakeUp() {
        return pdfNameForMakeUp;
    }

    public void setPdfNameForMakeUp(String pdfNameForMakeUp) {
        this.pdfNameForMakeUp = pdfNameForMakeUp;
    }

    public String getPdfSizeForMakeUp() {
        return pdfSizeForMakeUp;
    }

    public void setPdfSizeForMakeUp(String pdfSizeForMakeUp) {
        this.pdfSizeForMakeUp = pdfSizeForMakeUp;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }

    public void setTeachUnitId(int teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public String getPdfUrlForMakeUpPrefix() {
        return pdfUrlForMakeUpPrefix;
    }

    public void setPdfUrlForMakeUpPrefix(String pdfUrlForMakeUpPrefix) {
        this.pdfUrlForMakeUpPrefix = pdfUrlForMakeUpPrefix;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public CoursewareMakeUpEntity() {
    }

    /**
     * Reads with the same types and order as writeToParcel: a string, a long, three strings, an
     * int, then three strings. Reading a long where a string was written would shift every later
     * field.
     */
    protected CoursewareMakeUpEntity(Parcel in) {
        this.pdfUrlForMakeUp = in.readString();
        this.pdfReadTimeForMakeUp = in.readLong();
        this.pdfIdForMakeUp = in.readString();
        this.pdfNameForMakeUp = in.readString();
        this.pdfSizeForMakeUp = in.readString();
        this.teachUnitId = in.readInt();
        this.pdfUrlForMakeUpPrefix = in.readString();
        this.type = in.readString();
        this.likeType = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format the parcel constructor reads; keep both
        // lists in step whenever a field is added or removed.
        dest.writeString(this.pdfUrlForMakeUp);
        dest.writeLong(this.pdfReadTimeForMakeUp);
        dest.writeString(this.pdfIdForMakeUp);
        dest.writeString(this.pdfNameForMakeUp);
        dest.writeString(this.pdfSizeForMakeUp);
        dest.writeInt(this.teachUnitId);
        dest.writeString(this.pdfUrlForMakeUpPrefix);
        dest.writeString(this.type);
        dest.writeString(this.likeType);
    }

    /**
     * Parcel uses this to recreate the object, also when it is read back as a nested Parcelable.
     */
    public static final Creator<CoursewareMakeUpEntity> CREATOR = new Creator<CoursewareMakeUpEntity>() {
        @Override
        public CoursewareMakeUpEntity createFromParcel(Parcel source) {
            return new CoursewareMakeUpEntity(source);
        }

        @Override
        public CoursewareMakeUpEntity[] newArray(int size) {
            return new CoursewareMakeUpEntity[size];
        }
    };
}
