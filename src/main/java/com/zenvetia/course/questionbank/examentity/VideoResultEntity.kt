/*
 * Groups a teaching unit id, a live id and an optional list of short videos, and flattens them
 * into a Parcel in field order so they can be passed between Android components.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity

data class VideoResultEntity(
        var teachUnitId:Long,
        var liveId: Long,
        var shortVideoList: List<ShortVideoEntity>?
) : Parcelable, IKeepEntity {

    /**
     * Reads back in write order; a null list written by writeTypedList comes back from
     * createTypedArrayList as null, so null survives the round trip.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readLong(),
            source.createTypedArrayList(ShortVideoEntity.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(teachUnitId)
        dest.writeLong(liveId)
        dest.writeTypedList(shortVideoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoResultEntity> = object :
                Parcelable.Creator<VideoResultEntity> {
            override fun createFromParcel(source: Parcel): VideoResultEntity = VideoResultEntity(source)
            override fun newArray(size: Int): Array<VideoResultEntity?> = arrayOfNulls(size)
        }
    }
}
