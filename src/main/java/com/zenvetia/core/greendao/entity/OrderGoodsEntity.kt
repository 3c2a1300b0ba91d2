/*
 * Holds order goods details. Only merchantId and provinceId are publicly writable; every other
 * property has a private setter and keeps its default unless the class sets it. Parcelable here
 * moves no field data: writeToParcel emits one int, and CREATOR consumes that int and returns a
 * default instance.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

class OrderGoodsEntity : Parcelable, IKeepEntity {
    /**
     * Defaults to 0, while the other nullable properties default to null.
     */
    var merchantId: Long? = 0
    var ordSerialNo: String? = null
        private set
    var goodsName: String? = null
        private set
    var examUrl: String? = null
        private set

    var bizDate: String? = null
        private set
    var serviceEndDate: String? = null
        private set
    var status = 0
        private set
    var switchSubjectUrl: String? = null
        private set
    var provinceId:Long? = null
    var productType:Int? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the fields themselves are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsEntity> = object : Parcelable.Creator<OrderGoodsEntity> {
            override fun createFromParcel(parcel: Parcel): OrderGoodsEntity {
                // Consumes the single int written by writeToParcel so the parcel position stays
                // aligned; its value is never checked.
                parcel.readInt()
                return OrderGoodsEntity()
            }

            // Returns an array of nulls of the requested size, as Parcelable array creation
            // requires.
            override fun newArray(size: Int): Array<OrderGoodsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
