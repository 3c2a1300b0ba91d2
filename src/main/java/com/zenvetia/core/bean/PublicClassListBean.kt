/*
 * Wraps one page of public-class entries together with its category name and paging counters, and
 * parcels the whole page so it can be passed between Android components. Each entry in the list is
 * written and rebuilt through PublicClassBean.CREATOR.
 */
package com.zenvetia.core.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class PublicClassListBean(
    var categoryName: String,
    var pageCount: Int,
    var totalCount: Int,
    var pageIndex: Int,
    var countPerPage: Int,
    var data: List<PublicClassBean>?
) : IKeepEntity, Parcelable {

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PublicClassListBean> {
        override fun createFromParcel(parcel: Parcel): PublicClassListBean {
            return PublicClassListBean(parcel)
        }

        override fun newArray(size: Int): Array<PublicClassListBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * createTypedArrayList returns null when writeTypedList was given null, so a null data list
     * stays null after the round trip; the five header fields must be read in the order
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(PublicClassBean.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(pageCount)
        parcel.writeInt(totalCount)
        parcel.writeInt(pageIndex)
        parcel.writeInt(countPerPage)
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }
}
