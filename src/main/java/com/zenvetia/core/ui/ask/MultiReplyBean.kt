/*
 * Immutable reply or follow-up record that can be passed between Android components as a Parcel.
 * writeToParcel writes the seven fields in constructor order, and CREATOR reads them back in that
 * same order, so the two lists must change together.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class MultiReplyBean(

        /**
         * 回答或追问ID
         */
        val id: Int,
        /**
         * 问题ID
         */
        val topicId: Int,
        val userId: Int,
        val nickName: String,
        val content: String,
        val picUrls: String,
        /**
         * 顶/赞次数
         */
        val thumbsUpNum: Int
) : IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints and strings go out in constructor order; reordering here without matching
     * createFromParcel shifts every field read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(topicId)
            writeInt(userId)
            writeString(nickName)
            writeString(content)
            writeString(picUrls)
            writeInt(thumbsUpNum)
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiReplyBean> {
        /**
         * Each readString is asserted non-null, so a parcel whose string slot holds null ends in a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): MultiReplyBean {
            return MultiReplyBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MultiReplyBean?> {
            return arrayOfNulls(size)
        }
    }
}
