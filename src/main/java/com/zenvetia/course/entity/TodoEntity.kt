/*
 * Pairs an integer action with a string of parameters and makes it Parcelable, so it can be passed
 * in an Intent or Bundle. The Parcel constructor and CREATOR rebuild it by reading the values back
 * in the same order that writeToParcel writes them.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

/**
 * @desc 待办实体
 */
data class TodoEntity(val action: Int, val params: String = "") : IKeepEntity, Parcelable {

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: ""
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodoEntity> =
            object : Parcelable.Creator<TodoEntity> {
                override fun createFromParcel(source: Parcel): TodoEntity {
                    return TodoEntity(source)
                }

                override fun newArray(size: Int): Array<TodoEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action)
        // The write order here must match the read order in the Parcel constructor, which is the
        // int first and then the string. A null string read back becomes an empty string.
        dest.writeString(params)
    }

}
