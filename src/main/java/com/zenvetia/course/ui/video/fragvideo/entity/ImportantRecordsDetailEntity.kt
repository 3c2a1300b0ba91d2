/*
 * Holds one note detail: a tag, a file URL and the image's height and width. It is Parcelable so
 * Android can pass it between components. writeToParcel and the Parcel constructor use the same
 * fixed field order, and CREATOR rebuilds instances through that constructor.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 笔记详情
 */
data class ImportantRecordsDetailEntity(var tag: String? = null,
                                        var fileUrl: String? = null,
                                        var imageHeight: Float = 0F,
                                        var imageWidth: Float = 0F) : Parcelable, IKeepEntity {
    /**
     * Null strings stay null here, matching the nullable properties. Height is read before width,
     * as writeToParcel writes them, so swapping either side would transpose the image size.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readFloat())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(fileUrl)
        parcel.writeFloat(imageHeight)
        parcel.writeFloat(imageWidth)
    }

    companion object CREATOR : Parcelable.Creator<ImportantRecordsDetailEntity> {
        override fun newArray(size: Int): Array<ImportantRecordsDetailEntity?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ImportantRecordsDetailEntity {
            return ImportantRecordsDetailEntity(parcel)
        }
    }

}
