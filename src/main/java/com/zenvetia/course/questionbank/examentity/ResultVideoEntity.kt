/*
 * Groups a teaching unit id, a live id and an optional list of short videos, and writes them to a
 * Parcel as two longs followed by the typed list.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

class ResultVideoEntity(
        var teachUnitId: Long,
        var liveId: Long,
        var shortVideoList: MutableList<VideoItemEntity>?) : Parcelable,IKeepEntity {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.createTypedArrayList(VideoItemEntity)) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(teachUnitId)
        parcel.writeLong(liveId)
        // A null list is written as a -1 length marker, so it reads back as null rather than as an
        // empty list.
        parcel.writeTypedList(shortVideoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultVideoEntity> {
        override fun createFromParcel(parcel: Parcel): ResultVideoEntity {
            return ResultVideoEntity(parcel)
        }

        override fun newArray(size: Int): Array<ResultVideoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
