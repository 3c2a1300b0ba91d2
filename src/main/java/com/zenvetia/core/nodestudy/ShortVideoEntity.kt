/*
 * Parcelable record of one short video linked to a knowledge node, holding a sequence range, a
 * duration, optional extra JSON and a finish flag. The node adapter reads the duration of the
 * first entry in a node's list to label its course button.
 */
package com.zenvetia.core.nodestudy

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class ShortVideoEntity(
    var videoId: Int,
    var startSequence: Long,
    var endSequence: Long,
    var duration: Int,
    var extraJson: String? = "",      //额外的属性json
    var knowledgeId : Int,
    var finishWork : Boolean
):IKeepEntity, Parcelable {
    /**
     * Reads videoId through knowledgeId in the same order that writeToParcel writes them, so the
     * field order in both places must stay in step.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readLong(),
        source.readLong(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readByte() != 0.toByte()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(videoId)
        writeLong(startSequence)
        writeLong(endSequence)
        writeInt(duration)
        writeString(extraJson)
        writeInt(knowledgeId)
        writeInt((if (finishWork==true) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoEntity> = object : Parcelable.Creator<ShortVideoEntity> {
            override fun createFromParcel(source: Parcel): ShortVideoEntity = ShortVideoEntity(source)
            override fun newArray(size: Int): Array<ShortVideoEntity?> = arrayOfNulls(size)
        }
    }
}
