/*
 * Parcels result-page node data: two long ids and an optional list of short videos. The parcel
 * constructor reads the values in the same order that writeToParcel writes them. The video list is
 * rebuilt through the CREATOR of ShortVideoEntity, and the companion CREATOR is exposed as a
 * static field for the framework.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity

/**
 * 结果页节点情况
 */
data class NodeResultEntity(
        var teachUnitId: Long,
        var liveId: Long,
        var videoList: List<ShortVideoEntity>?) :Parcelable,IKeepEntity{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must stay teachUnitId, liveId, then the videos, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.createTypedArrayList(ShortVideoEntity.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(teachUnitId)
        parcel.writeLong(liveId)
        parcel.writeTypedList(videoList)
    }

    class NodeResultCreator:Parcelable.Creator<NodeResultEntity>{
        override fun createFromParcel(parcel: Parcel): NodeResultEntity {
            return NodeResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<NodeResultEntity?> {

            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: NodeResultCreator = NodeResultCreator()
    }


}
