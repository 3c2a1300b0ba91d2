/*
 * Observable, parcelable holder of three money amounts. Each setter notifies data binding through
 * the matching PropertyIds entry, so bound views refresh on change. Writing to and reading from a
 * Parcel use one fixed order of three doubles.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.PropertyIds

class CashDetailEntity():BaseObservable(),IKeepEntity,Parcelable {

    @Bindable
    var currMoney: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.currMoney)
        }
    @Bindable
    var totalAmount: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.totalAmount)
        }
    @Bindable
    var drawAmount: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.drawAmount)
        }

    /**
     * Reads in the exact order writeToParcel writes; reordering either side silently swaps
     * amounts. The setters notify here too, before any observer can be registered.
     */
    constructor(parcel: Parcel) : this() {
        currMoney = parcel.readDouble()
        totalAmount = parcel.readDouble()
        drawAmount = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currMoney)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(drawAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR yields the static CREATOR field that Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CashDetailEntity> {
        override fun createFromParcel(parcel: Parcel): CashDetailEntity {
            return CashDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<CashDetailEntity?> {
            return arrayOfNulls(size)
        }
    }


}
