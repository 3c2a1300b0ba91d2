/*
 * Parcelable data class for one course material item, with every field nullable. The nullable Long
 * id is written as a presence flag, followed by the value only when present; the five strings
 * follow in declaration order. CREATOR reads them back in that same order to rebuild the object.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 课程资料实体类
 */
data class CourseDataEntity(
    var dataId: Long? = null,
    var dataName: String? = null,
    var dataType: String? = null,
    var url: String? = null,
    var createTime: String? = null,
    var size: String? = null
) : IKeepEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: dataId 42 writes 1 then 42, while null writes only 0, so the reader must check
        // the flag before reading a long.
        if (dataId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dataId!!)
        }
        parcel.writeString(dataName)
        parcel.writeString(dataType)
        parcel.writeString(url)
        parcel.writeString(createTime)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseDataEntity> {
            override fun createFromParcel(parcel: Parcel): CourseDataEntity {
                val dataId =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                // Strings are read in the order they were written, and a null that was written
                // reads back as null.
                val dataName = parcel.readString()
                val dataType = parcel.readString()
                val url = parcel.readString()
                val createTime = parcel.readString()
                val size = parcel.readString()
                return CourseDataEntity(dataId, dataName, dataType, url, createTime, size)
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<CourseDataEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
