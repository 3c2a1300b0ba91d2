/*
 * Carries five strings through Android's Parcel mechanism, so one face-check record can travel
 * inside an Intent or Bundle. writeToParcel and createFromParcel must keep the same field order,
 * because a parcel holds values by position only.
 */
package com.zenvetia.app.ui.face

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class TxFaceBean(
    val bizSeqNo: String,
    val orderNo: String,
    val faceId: String,
    val sign: String,
    val nonce: String
) : IKeepEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TxFaceBean> {
            override fun createFromParcel(parcel: Parcel): TxFaceBean {
                return TxFaceBean(
                    bizSeqNo = parcel.readString()!!,
                    orderNo = parcel.readString()!!,
                    faceId = parcel.readString()!!,
                    sign = parcel.readString()!!,
                    nonce = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TxFaceBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is bizSeqNo, orderNo, faceId, sign, nonce. Reordering these without changing
     * createFromParcel would silently swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bizSeqNo)
        out.writeString(orderNo)
        out.writeString(faceId)
        out.writeString(sign)
        out.writeString(nonce)
    }
}
