/*
 * Holds one screenshot record with its tag, image URL and size, time, notes and unit id, and
 * passes it between Android components as a Parcelable. writeToParcel writes the nine fields in
 * declared order, and the Parcel constructor reads them back in that same order, so the two lists
 * must change together. Nullable numbers travel through writeValue and readValue so that a null
 * survives the round trip.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class ImportantRecordsScreenshotsListEntity(
    var tag: String? = "",//名称
    var id: Int? = 0,
    var fileUrl: String? = "",
    var imageHeight: Float? = 0f,
    var imageWidth: Float? = 0f,
    var time: Int? = 0,
    var notes: String? = "",
    var teachUnitId: Int? = 0,
    var isOpenNotes: Boolean = false

) : IKeepEntity, Parcelable {

    /**
     * readValue returns a boxed value or null, and the safe cast turns a null or a value of
     * another type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeValue(id)
        parcel.writeString(fileUrl)
        parcel.writeValue(imageHeight)
        parcel.writeValue(imageWidth)
        parcel.writeValue(time)
        parcel.writeString(notes)
        parcel.writeValue(teachUnitId)
        // Stored as 1 or 0, and the constructor treats any nonzero byte as true.
        parcel.writeByte(if (isOpenNotes) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion is exposed as the static field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ImportantRecordsScreenshotsListEntity> {
        override fun createFromParcel(parcel: Parcel): ImportantRecordsScreenshotsListEntity {
            return ImportantRecordsScreenshotsListEntity(parcel)
        }

        override fun newArray(size: Int): Array<ImportantRecordsScreenshotsListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
