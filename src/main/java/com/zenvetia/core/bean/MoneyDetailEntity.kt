/*
 * Holds one money record (event name, creation time and amount) and moves it across Android
 * Parcels by writing and reading its three fields in one fixed order.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

class MoneyDetailEntity() : IKeepEntity, Parcelable {
    var eventName: String = ""
    var createTime: Long = 0
    var money: Double = 0.0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventName)
        dest.writeLong(createTime)
        dest.writeDouble(money)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(input: Parcel) : this() {
        // A null string read back becomes empty, matching the field's non-null default.
        eventName = input.readString() ?: ""
        createTime = input.readLong()
        money = input.readDouble();
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find CREATOR when rebuilding the
         * object.
         */
        @JvmField
        val CREATOR = MoneyDetailEntityCreator()
    }

    class MoneyDetailEntityCreator : Parcelable.Creator<MoneyDetailEntity> {
        override fun createFromParcel(input: Parcel): MoneyDetailEntity = MoneyDetailEntity(input)
        override fun newArray(size: Int): Array<MoneyDetailEntity?> = arrayOfNulls(size)
    }
}
