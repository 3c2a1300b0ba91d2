/*
 * Holds one public-class entry as a mutable data class that can be passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the twelve
 * fields in the same order and with the same types. The CREATOR companion is what the framework
 * calls to rebuild single instances and arrays from a parcel.
 */
package com.zenvetia.core.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class PublicClassBean(
    var recordId: Int,
    var itemNo: String,
    var tagUrl: String,
    var coverMapUrl: String,
    var mainTitle: String,
    var viceTitle: String,
    var baseNum: Int,
    var enrollment: String,
    var sequence: Int,
    var h5Url: String,
    var skipUrl: String,
    var categoryId: Int
) : IKeepEntity, Parcelable {

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PublicClassBean> {
        override fun createFromParcel(parcel: Parcel): PublicClassBean {
            return PublicClassBean(parcel)
        }

        override fun newArray(size: Int): Array<PublicClassBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A string read back as null becomes an empty string, which keeps every String property
     * non-null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    /**
     * The write order is Int, five Strings, Int, String, Int, two Strings, Int; adding or moving a
     * field means changing the parcel constructor in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recordId)
        parcel.writeString(itemNo)
        parcel.writeString(tagUrl)
        parcel.writeString(coverMapUrl)
        parcel.writeString(mainTitle)
        parcel.writeString(viceTitle)
        parcel.writeInt(baseNum)
        parcel.writeString(enrollment)
        parcel.writeInt(sequence)
        parcel.writeString(h5Url)
        parcel.writeString(skipUrl)
        parcel.writeInt(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
