/*
 * Wraps a single ExamArrangeChangeEvent and parcels it by handing the work to that event, adding
 * no data of its own.
 */
package com.zenvetia.app.ui.arranging.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class ArrangRespBean(val examArrangeChangeEvent: ExamArrangeChangeEvent) : Parcelable, IKeepEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested event is written inline with no length or null marker, so reading must begin
        // at exactly this position.
        examArrangeChangeEvent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArrangRespBean> {
        override fun createFromParcel(parcel: Parcel): ArrangRespBean {
            // Reuses the event's own CREATOR, so this wrapper needs no layout of its own.
            return ArrangRespBean(ExamArrangeChangeEvent.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ArrangRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
