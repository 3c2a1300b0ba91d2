/*
 * A feedback category that Android can pass between components as a Parcelable. writeToParcel and
 * CREATOR must handle the fields in the same order: id, info, the nullable choose flag, then
 * reportLog.
 */
package com.zenvetia.app.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class FeedBackTypeEntity(var feedbackTypeId: Int,
                              var feedbackTypeInfo: String,
                              var isChoose: Boolean? = false,
                              var reportLog: Int = 0): Parcelable, IKeepEntity {
    /**
     * Only 1 counts; the default 0 and any other number mean false.
     */
    fun needReportLog() = reportLog == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(feedbackTypeId)
        dest.writeString(feedbackTypeInfo)
        // null is written as a single 0, otherwise a 1 followed by the value
        val isChoose = this.isChoose
        if (isChoose == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isChoose) 1 else 0)
        }
        dest.writeInt(reportLog)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackTypeEntity> = object : Parcelable.Creator<FeedBackTypeEntity> {
            override fun createFromParcel(parcel: Parcel): FeedBackTypeEntity {
                return FeedBackTypeEntity(
                        parcel.readInt(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else (parcel.readInt() != 0), parcel.readInt())
            }

            override fun newArray(size: Int): Array<FeedBackTypeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
