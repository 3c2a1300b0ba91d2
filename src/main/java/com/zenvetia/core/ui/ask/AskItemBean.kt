/*
 * Holds one ask item, with its reply and its list of further replies, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR form a pair in which each side
 * must read exactly what the other writes, in the same order. Each nullable Int and the nested
 * reply are preceded by a 0/1 presence flag, and the reply list by a flag and an element count.
 * Changing, adding or reordering a field needs the same change in both places, or every later
 * value is read from the wrong position.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class AskItemBean(
        val id: Int,
        val nickName: String?,
        val content: String?,
        val hits: Int?,
        val replyNum: Int?,
        val userId: Int,
        val picUrls: String?,
        val createTime: Long,
        val tagId: Int,
        val tagName: String?,
        val isTop: Int?,
        val isEssence: Int?,
        val isKnowledge: Int?,
        val isThemeTopic: Int?,
        val reply: AskReplyBean?,
        val multiReply:ArrayList<MultiReplyBean>?,
        var isRead:Int?
) : IKeepEntity, Parcelable {
    /**
     * Strings rely on writeString, which records null itself, so they carry no extra flag. For
     * example, hits = null writes just 0, and hits = 7 writes 1 then 7.
     */
    override fun writeToParcel(out: Parcel, parcelableFlags: Int) {
        out.writeInt(id)
        out.writeString(nickName)
        out.writeString(content)
        if (hits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hits)
        }
        if (replyNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(replyNum)
        }
        out.writeInt(userId)
        out.writeString(picUrls)
        out.writeLong(createTime)
        out.writeInt(tagId)
        out.writeString(tagName)
        if (isTop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isTop)
        }
        if (isEssence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isEssence)
        }
        if (isKnowledge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isKnowledge)
        }
        if (isThemeTopic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isThemeTopic)
        }
        if (reply == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The reply is written inline through its own writeToParcel rather than
            // writeParcelable, so the reader must call AskReplyBean.CREATOR directly.
            reply.writeToParcel(out, parcelableFlags)
        }
        if (multiReply == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(multiReply.size)
            for (element in multiReply) {
                element.writeToParcel(out, parcelableFlags)
            }
        }
        if (isRead == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // isRead is a var, so Kotlin cannot smart-cast it after the null check and needs !!
            // here.
            out.writeInt(isRead!!)
        }
    }

    /**
     * 0 declares that no file descriptors are contained.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AskItemBean> = object : Parcelable.Creator<AskItemBean> {
            // Constructor arguments are evaluated left to right, so the reads happen in
            // declaration order and match the writes. Each conditional reads the flag first and
            // reads the value only when the flag is not 0.
            override fun createFromParcel(source: Parcel): AskItemBean = AskItemBean(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readLong(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if(source.readInt()==0) null else AskReplyBean.CREATOR.createFromParcel(source),
                    if (source.readInt()==0) null else {
                        // element count followed by the elements, written without per-element markers
                        val size = source.readInt()
                        // The size is used as the initial capacity; a size of 0 yields an empty,
                        // non-null list.
                        val list = ArrayList<MultiReplyBean>(size)
                        repeat(size) { list.add(MultiReplyBean.CREATOR.createFromParcel(source)) }
                        list
                    },
                    if(source.readInt()==0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<AskItemBean?> = arrayOfNulls(size)
        }
    }

}
