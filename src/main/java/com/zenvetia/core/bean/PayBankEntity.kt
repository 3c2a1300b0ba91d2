/*
 * Carries one pay-method code through a Parcel: writeToParcel writes the single string, and
 * CREATOR reads it back into a new entity, with a null code coming back as null. PaymentEntity
 * rebuilds its list of these through this CREATOR.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * One pay method that the checkout offers; payMethodCode is e.g. "FM_WEIXIN" or "FM_ALIPAY".
 */
class PayBankEntity(
        val payMethodCode: String? = null
) : IKeepEntity, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payMethodCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayBankEntity> = object : Parcelable.Creator<PayBankEntity> {
            override fun createFromParcel(source: Parcel): PayBankEntity = PayBankEntity(source.readString())
            override fun newArray(size: Int): Array<PayBankEntity?> = arrayOfNulls(size)
        }
    }
}
