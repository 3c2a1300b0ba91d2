/*
 * Records one scored action (name, description, creation time, integral amount) and parcels it in
 * a fixed order: two Strings, a Long, then an Int.
 */
package com.zenvetia.core.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

class ScoreDetailEntity() : IKeepEntity, Parcelable {
    var actionName: String = ""
    var actionDesc: String = ""
    var createTime: Long = 0
    var integral: Int = 0

    /**
     * Reads the fields in the same order writeToParcel writes them; a string read as null becomes
     * an empty string.
     */
    constructor(parcel: Parcel) : this() {
        actionName = parcel.readString() ?: ""
        actionDesc = parcel.readString() ?: ""
        createTime = parcel.readLong()
        integral = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionName)
        parcel.writeString(actionDesc)
        parcel.writeLong(createTime)
        parcel.writeInt(integral)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField val CREATOR = object : Parcelable.Creator<ScoreDetailEntity> {
            override fun createFromParcel(parcel: Parcel): ScoreDetailEntity {
                return ScoreDetailEntity(parcel)
            }

            override fun newArray(size: Int): Array<ScoreDetailEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
