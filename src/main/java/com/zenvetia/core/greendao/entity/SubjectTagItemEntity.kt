/*
 * Describes one tag's title, type, colours and a float value, and lets it travel through a Parcel.
 * writeToParcel and createFromParcel keep the same five-field order.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * tagType has no default, so every construction, including the one from a parcel, must supply it.
 * Because this is a data class, equality covers all five fields.
 */
data class SubjectTagItemEntity(
        var tagTitle: String? = null,
        var tagType: Int,
        var backgroundColor: String? = null,
        var textColor: String? = null,
        var rgba: Float = 0f) : Parcelable, IKeepEntity {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null for the three optional strings and readString gives it back, so
     * these fields need no presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagTitle)
        out.writeInt(tagType)
        out.writeString(backgroundColor)
        out.writeString(textColor)
        out.writeFloat(rgba)
    }

    companion object CREATOR : Parcelable.Creator<SubjectTagItemEntity> {

        override fun newArray(size: Int): Array<SubjectTagItemEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * The arguments are evaluated in the order listed, which matches the write order.
         * Reordering them would shift which value each field receives.
         */
        override fun createFromParcel(parcel: Parcel): SubjectTagItemEntity =
                SubjectTagItemEntity(
                        tagTitle = parcel.readString(),
                        tagType = parcel.readInt(),
                        backgroundColor = parcel.readString(),
                        textColor = parcel.readString(),
                        rgba = parcel.readFloat()
                )
    }
}
