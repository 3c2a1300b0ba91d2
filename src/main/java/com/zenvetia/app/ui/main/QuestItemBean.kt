/*
 * Carries one category's statistics from the server plus the display fields that the activity
 * fills in after loading, which is why imgSrc, title and color are var. The Parcelable code is
 * written by hand, so writeToParcel and CREATOR must list all seven fields in the same order and
 * with the same types.
 */
package com.zenvetia.app.ui.main

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class QuestItemBean(
    val doneStuNum: Int,
    val questionNum: Int,
    val realQuestionNum: Int,
    val type: String,
    var imgSrc: Int,
    var title: String,
    var color: Int
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(doneStuNum)
            writeInt(questionNum)
            writeInt(realQuestionNum)
            writeString(type)

            writeInt(imgSrc)
            writeString(title)
            writeInt(color)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestItemBean> =
            object : Parcelable.Creator<QuestItemBean> {
                override fun createFromParcel(parcel: Parcel): QuestItemBean {
                    // Reads the fields back in write order; if either string comes back null, the
                    // !! throws.
                    return QuestItemBean(
                        parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readString()!!,
                        parcel.readInt(), parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<QuestItemBean?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
