/*
 * Carries one gift event (the sender, the gift's name, level, price, picture and zip addresses,
 * type, update time, count and combo flag) and makes it Parcelable so Android can pass it between
 * components. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two must change together. CREATOR rebuilds each instance through that constructor.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 赠送礼物模型
 */
data class GiftMessageEntity(var id: Int, var userId: String, var userName: String, var name: String,
                             var level: Int, var price: Int, var giftPicUrl: String, var giftLotteryZip: String,
                             var giftType: String, var updateTime: Long, var giftNum: Int = 0, var isCombo : Boolean = false): IKeepEntity, Parcelable{
    /**
     * Each read must match writeToParcel in order and type. A missing or reordered read shifts
     * every later field. A null string read back becomes "", which keeps the non-null properties
     * valid.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(name)
        parcel.writeInt(level)
        parcel.writeInt(price)
        parcel.writeString(giftPicUrl)
        parcel.writeString(giftLotteryZip)
        parcel.writeString(giftType)
        parcel.writeLong(updateTime)
        parcel.writeInt(giftNum)
        // The Boolean travels as a byte, 1 or 0. The constructor treats any nonzero byte as true.
        parcel.writeByte(if (isCombo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftMessageEntity> {
        override fun createFromParcel(parcel: Parcel): GiftMessageEntity {
            return GiftMessageEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftMessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
