/*
 * Theme post holding a background picture, a description and a list of AskItemBean topics, all
 * parcelable together. Writing stores the two strings, then the list size, then each item through
 * its own writeToParcel. Reading does the same in reverse and uses the count to know how many
 * items follow.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class ThemeTopicEntity(
        /**
         * 主题贴背景图地址
         */
        var backgroundPicUrls: String?,
        /**
         * 内容描述
         */
        var content: String?,
        /**
         * 帖子列表
         */
        var topics: MutableList<AskItemBean>
) : IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(backgroundPicUrls)
            writeString(content)
            // The size goes before the items so the reader knows how many to read; for example, 3
            // topics write 3 followed by three item blocks, and an empty list writes only 0.
            writeInt(topics.size)
            topics.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ThemeTopicEntity> {
        override fun createFromParcel(parcel: Parcel): ThemeTopicEntity {
            val backgroundPicUrls = parcel.readString()
            val content = parcel.readString()
            val itemCount = parcel.readInt()
            val topics = ArrayList<AskItemBean>(itemCount)
            (0 until itemCount).forEach {
                topics.add(AskItemBean.CREATOR.createFromParcel(parcel))
            }
            return ThemeTopicEntity(backgroundPicUrls, content, topics)
        }

        override fun newArray(size: Int): Array<ThemeTopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
