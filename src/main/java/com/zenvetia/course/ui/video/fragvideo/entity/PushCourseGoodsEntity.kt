/*
 * Holds one pushed course item with its prices, deposit, picture and quota, and passes it between
 * Android components as a Parcelable. Fields are written and read in one fixed order (string,
 * three doubles, string, int), so writeToParcel and the Parcel constructor must change together.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

class PushCourseGoodsEntity(
    var item: String,//商品名称（小节名称）
    var amount: Double,//原价
    var linePrice: Double,//优惠价
    var deposit: Double,//定金
    var pictureUrl:String="",
    var quota:Int=0
) : IKeepEntity, Parcelable {
    /**
     * A string read back as null becomes an empty string, which keeps item and pictureUrl
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item)
        parcel.writeDouble(amount)
        parcel.writeDouble(linePrice)
        parcel.writeDouble(deposit)
        parcel.writeString(pictureUrl)
        parcel.writeInt(quota)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushCourseGoodsEntity> {
        override fun createFromParcel(parcel: Parcel): PushCourseGoodsEntity {
            return PushCourseGoodsEntity(parcel)
        }

        override fun newArray(size: Int): Array<PushCourseGoodsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
