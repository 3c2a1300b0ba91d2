/*
 * Carries a subject's service end date, order serial number, name and optional merchant id, and
 * can be written to and rebuilt from a Parcel.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

class SubjectShopDto(
        val serviceEndDate: String? = null,
        val ordSerialNo: String? = null,
        val subjectName: String? = null,
        var merchantId: Long? = 0
): IKeepEntity, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(serviceEndDate)
        writeString(ordSerialNo)
        writeString(subjectName)
        // The var is copied to a local so the null check and the write see the same value.
        val id = merchantId
        // A marker int goes first: merchantId 5 writes 1 then 5L, while null writes only 0.
        if (id != null) {
            writeInt(1)
            writeLong(id)
        } else writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectShopDto> = object : Parcelable.Creator<SubjectShopDto> {
            // Arguments are read in write order; the marker decides whether a long follows.
            override fun createFromParcel(source: Parcel): SubjectShopDto = SubjectShopDto(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong()
            )
            override fun newArray(size: Int): Array<SubjectShopDto?> = arrayOfNulls(size)
        }
    }
}
