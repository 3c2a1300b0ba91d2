/*
 * Holds one advice option, its two image strings and any nested child options, and makes it
 * Parcelable so it can travel in a Bundle. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so both must change together. Children are written and rebuilt
 * recursively through CREATOR.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * As a data class, == compares every property, including isChoose and children, rather than object
 * identity.
 */
data class AdviceEntity(
    var id: Long?,
    var name: String,
    var imgActive: String,
    var imgSilence: String,
    var children: List<AdviceEntity>?,
    var isChoose: Boolean? = false
) : Parcelable, IKeepEntity {
    /**
     * Null strings come back as empty text, while a null id or flag stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(CREATOR),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(imgActive)
        parcel.writeString(imgSilence)
        parcel.writeTypedList(children)
        parcel.writeValue(isChoose)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdviceEntity> {
        override fun createFromParcel(parcel: Parcel): AdviceEntity {
            return AdviceEntity(parcel)
        }

        override fun newArray(size: Int): Array<AdviceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
