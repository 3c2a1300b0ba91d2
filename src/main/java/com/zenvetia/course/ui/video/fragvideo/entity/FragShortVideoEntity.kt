/*
 * Describes a short video clip by its duration, start and end sequence, type, video id and an
 * optional list of knowledge nodes, and passes it between components as a Parcelable. The
 * secondary constructor reads the fields in the order writeToParcel writes them, with the node
 * list placed between endSequence and startSequence. equals and hashCode compare only the scalar
 * fields, so two clips whose node lists differ still count as equal.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class FragShortVideoEntity(
    val duration: Long,
    val endSequence: Long,
    val knowledgeNodeList: List<KnowledgeNode>?,
    val startSequence: Long,
    val type: String?,
    val videoId: Int?
): Parcelable,IKeepEntity {
    /**
     * createTypedArrayList gives back null when writeTypedList was given null, and readValue
     * paired with writeValue keeps a null videoId as null rather than 0.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.createTypedArrayList(KnowledgeNode.CREATOR),
        source.readLong(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    // knowledgeNodeList is left out of equality and hash
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FragShortVideoEntity

        if (duration != other.duration) return false
        if (endSequence != other.endSequence) return false
        if (startSequence != other.startSequence) return false
        if (type != other.type) return false
        if (videoId != other.videoId) return false

        return true
    }

    /**
     * Uses the same five fields as equals with a multiplier of 31. A null type or videoId adds 0,
     * so videoId null and videoId 0 hash alike, while equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + endSequence.hashCode()
        result = 31 * result + startSequence.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (videoId ?: 0)
        return result
    }

    /**
     * with(dest) sends each write to dest, and the block's Unit result becomes the return value of
     * the override.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(duration)
        writeLong(endSequence)
        writeTypedList(knowledgeNodeList)
        writeLong(startSequence)
        writeString(type)
        writeValue(videoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creates each entity through the Parcel constructor above.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FragShortVideoEntity> = object : Parcelable.Creator<FragShortVideoEntity> {
            override fun createFromParcel(source: Parcel): FragShortVideoEntity {
                return FragShortVideoEntity(source)
            }

            override fun newArray(size: Int): Array<FragShortVideoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
