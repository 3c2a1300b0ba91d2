/*
 * Holds whether an upgrade condition is met, a tip text and whether the tip can be closed, and
 * sends the three values through a Parcel in a fixed order.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

class UpgradeInfoEntity : IKeepEntity, Parcelable {
    var satisfied: Boolean =false
    var tipText: String = ""
    var canCloseTip: Boolean =false

    /**
     * Each boolean is written as a byte, 1 for true and 0 for false. The reader treats any
     * non-zero byte as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (satisfied) 1 else 0)
        parcel.writeString(tipText)
        parcel.writeByte(if (canCloseTip) 1 else 0)
    }

    override fun describeContents(): Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        satisfied = parcel.readByte() != 0.toByte()
        // tipText is non-null, so a null string read from the parcel becomes an empty string
        // instead of causing a failure.
        tipText = parcel.readString() ?: ""
        canCloseTip = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<UpgradeInfoEntity> {
        override fun createFromParcel(parcel: Parcel): UpgradeInfoEntity {
            return UpgradeInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<UpgradeInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
