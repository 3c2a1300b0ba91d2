/*
 * Carries one coupon's fields, including ids, category ids, type, value and validity times, and
 * makes them Parcelable so the coupon can pass between Android components. The Parcel constructor
 * reads the eleven values in exactly the order writeToParcel writes them. Changing either side
 * alone shifts every later field and garbles the rebuilt object.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class CouponDetail(
        var activityId: Int,
        var categoryFirstIds: String,
        var categorySecondIds: String,
        var couponType:String,
        var couponValue:Double,
        var createTime:String,
        var id: Int,
        var itemNo:String,
        var useTogether:String,
        var validEndTime:String,
        var validStartTime:String) : IKeepEntity,Parcelable {

    /**
     * Each null string read back becomes an empty string, so a rebuilt coupon never holds null
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?:"") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityId)
        parcel.writeString(categoryFirstIds)
        parcel.writeString(categorySecondIds)
        parcel.writeString(couponType)
        // The value is written as a double between the type and createTime strings, and the
        // constructor reads it in that same place.
        parcel.writeDouble(couponValue)
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeString(itemNo)
        parcel.writeString(useTogether)
        parcel.writeString(validEndTime)
        parcel.writeString(validStartTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Parcel readers rebuild coupons, and newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<CouponDetail> {
        override fun createFromParcel(parcel: Parcel): CouponDetail {
            return CouponDetail(parcel)
        }

        override fun newArray(size: Int): Array<CouponDetail?> {
            return arrayOfNulls(size)
        }
    }

}
