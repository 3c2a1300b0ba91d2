/*
 * Describes one timetable change: a change type, a content text, and the exam slots that were
 * added and removed. It parcels the two lists by hand, reusing each item's own writeToParcel and
 * CREATOR. ArrangRespBean embeds it inline in the same way.
 */
package com.zenvetia.app.ui.arranging.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class ExamArrangeChangeEvent(
    val addExamArrangeList: List<AddExamArrange>,
    val changeType: String,
    val content: String,
    val deleteExamArrangeList: List<DeleteExamArrange>
) : Parcelable, IKeepEntity {

    /**
     * The parcel holds the add count, the added items, changeType, content, the delete count, then
     * the deleted items. createFromParcel must read them in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by the items
        parcel.writeInt(addExamArrangeList.size)
        for (arrange in addExamArrangeList) {
            arrange.writeToParcel(parcel, flags)
        }
        parcel.writeString(changeType)
        parcel.writeString(content)
        parcel.writeInt(deleteExamArrangeList.size)
        for (arrange in deleteExamArrangeList) {
            arrange.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion  object CREATOR : Parcelable.Creator<ExamArrangeChangeEvent> {
        override fun createFromParcel(parcel: Parcel): ExamArrangeChangeEvent {
            // The count sizes the ArrayList up front and drives repeat. A count of zero gives an
            // empty list and reads no items.
            val addCount = parcel.readInt()
            val addExamArrangeList = ArrayList<AddExamArrange>(addCount)
            repeat(addCount) {
                addExamArrangeList.add(AddExamArrange.CREATOR.createFromParcel(parcel))
            }
            // These strings sit between the two lists, so they can only be read after every added
            // item has been read.
            val changeType = parcel.readString()!!
            val content = parcel.readString()!!
            // The delete count is read only after both strings, matching its place in the write
            // order.
            val deleteCount = parcel.readInt()
            val deleteExamArrangeList = ArrayList<DeleteExamArrange>(deleteCount)
            repeat(deleteCount) {
                deleteExamArrangeList.add(DeleteExamArrange.CREATOR.createFromParcel(parcel))
            }
            return ExamArrangeChangeEvent(addExamArrangeList, changeType, content, deleteExamArrangeList)
        }

        override fun newArray(size: Int): Array<ExamArrangeChangeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
