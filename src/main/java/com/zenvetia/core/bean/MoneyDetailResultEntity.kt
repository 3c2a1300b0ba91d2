/*
 * Wraps one page of money records with paging counters and parcels it. The four ints are written
 * first, then the list, whose entries are rebuilt through MoneyDetailEntity's CREATOR.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

class MoneyDetailResultEntity() : IKeepEntity, Parcelable {
    var list: ArrayList<MoneyDetailEntity> = ArrayList()
    var pageNum: Int = 0
    var pageSize: Int = 0
    var size: Int = 0
    var total: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageNum)
        dest.writeInt(pageSize)
        dest.writeInt(size)
        dest.writeInt(total)
        // The list goes last, and each entry is written by its own writeToParcel, so that class's
        // field order must also match its reader.
        dest.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the four ints in writeToParcel's order: pageNum, pageSize, size, total, then the list.
     * Reordering either side silently swaps values.
     */
    constructor(input: Parcel) : this() {
        pageNum = input.readInt()
        pageSize = input.readInt()
        size = input.readInt();
        total = input.readInt();
        // Fills the existing empty list field instead of replacing it, rebuilding each entry with
        // the element CREATOR.
        input.readTypedList(list, MoneyDetailEntity.CREATOR)
    }

    companion object {
        @JvmField
        val CREATOR = MoneyDetailResultEntityCreator()
    }

    class MoneyDetailResultEntityCreator : Parcelable.Creator<MoneyDetailResultEntity> {
        override fun createFromParcel(input: Parcel): MoneyDetailResultEntity =
            MoneyDetailResultEntity(input)

        override fun newArray(size: Int): Array<MoneyDetailResultEntity?> = arrayOfNulls(size)
    }
}
