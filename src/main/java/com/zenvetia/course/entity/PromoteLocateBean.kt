/*
 * Holds parsed promotion pricing fields, all nullable, and moves them across Android Parcels as
 * boxed values.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class PromoteLocateBean(
        var coupon: Int? = 0,         //优惠券数量
        var item: String? = "",           //产品名称及版本号
        var deposit: Double? = 0.0,       //定金
        var buy: Double? = 0.0,               //购买金额
        var use: Double? = 0.0,               //使用优惠金额
        var lineprice: Double? = 0.0,     //划线价
        var quota: Int? = null    //额度限制
) : IKeepEntity, Parcelable {
    /**
     * Reads values in exactly the order that writeToParcel writes them, so a change to either list
     * must be mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each boxed number, or null, with its type, so a null field comes back as
        // null through readValue and the safe cast rather than turning into zero.
        parcel.writeValue(coupon)
        parcel.writeString(item)
        parcel.writeValue(deposit)
        parcel.writeValue(buy)
        parcel.writeValue(use)
        parcel.writeValue(lineprice)
        parcel.writeValue(quota)
    }

    /**
     * The platform uses this creator to rebuild instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PromoteLocateBean> {
        override fun createFromParcel(parcel: Parcel): PromoteLocateBean {
            return PromoteLocateBean(parcel)
        }

        override fun newArray(size: Int): Array<PromoteLocateBean?> {
            return arrayOfNulls(size)
        }
    }
}
