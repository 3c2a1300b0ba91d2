/*
 * Immutable pair of a teacher id and QR code URL, made Parcelable so it can be passed between
 * Android components.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class WeChatBean(val teacherWxId: String, val teacherQrCodeUrl: String) : IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id before the URL, and createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.teacherWxId)
        out.writeString(this.teacherQrCodeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeChatBean> = object : Parcelable.Creator<WeChatBean> {
            override fun createFromParcel(parcel: Parcel): WeChatBean {
                // Reads in the written order; the non-null assertions throw if either string came
                // back null.
                return WeChatBean(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WeChatBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
