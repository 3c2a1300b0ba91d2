package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * Checkout of a deposit order (trade/loadCheckout): the order, the amount still to pay and the
 * pay methods offered for it.
 */
class PaymentEntity(
        val orderNumber: String? = null,
        val waitPaidAmount: String? = null,
        val payBankList: List<PayBankEntity>? = null
) : IKeepEntity, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNumber)
        out.writeString(waitPaidAmount)
        out.writeTypedList(payBankList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentEntity> = object : Parcelable.Creator<PaymentEntity> {
            // Read in writeToParcel's order; a null list comes back as null.
            override fun createFromParcel(source: Parcel): PaymentEntity = PaymentEntity(
                    source.readString(),
                    source.readString(),
                    source.createTypedArrayList(PayBankEntity.CREATOR)
            )
            override fun newArray(size: Int): Array<PaymentEntity?> = arrayOfNulls(size)
        }
    }
}
