/*
 * Holds one reply, with its content, author, pictures, likes and topic, as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order, because a reordered field on
 * one side shifts every later read.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class AskReplyBean (
        val content: String?,
        val id: Int?,
        val nickName: String?,
        val picUrls: String?,
        val thumbsUpNum: String?,
        val topicId: Int?,
        val userId: Int,
) : IKeepEntity, Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(content)
                                // A nullable Int is written as a flag then the value: id 7 writes
                                // 1 then 7, while null writes only 0.
                                if (id == null) {
                                        out.writeInt(0)
                                } else {
                                        out.writeInt(1)
                                        out.writeInt(id)
                                }
                out.writeString(nickName)
                out.writeString(picUrls)
                out.writeString(thumbsUpNum)
                                if (topicId == null) {
                                        out.writeInt(0)
                                } else {
                                        out.writeInt(1)
                                        out.writeInt(topicId)
                                }
                // userId is non-null, so it is written without a flag.
                out.writeInt(userId)
        }
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AskReplyBean> {
                // Reads in write order, and each flag decides whether an Int value follows it.
                override fun createFromParcel(parcel: Parcel) = AskReplyBean(
                parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
        )
                // Gives an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<AskReplyBean?> = arrayOfNulls(size)
        }
        }
        }
