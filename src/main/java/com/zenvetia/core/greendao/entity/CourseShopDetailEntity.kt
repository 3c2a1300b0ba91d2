package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * Mutable holder for package, province and subject ids, subject name, service end date, status and
 * product type, marked IKeepEntity and Parcelable.
 */
class CourseShopDetailEntity : IKeepEntity, Parcelable {
    var packageId: Long? = null
    var provinceId: Long? = null
    /**
     * productType starts at -1 rather than 0, while the other fields start as null.
     */
    var productType: Int = -1
    var serviceEndDate: String? = null
    var status: Int? = null
    var subjectId: Long? = null
    var subjectName: String? = null

    /**
     * Naming the companion CREATOR makes it the static field Parcelable reconstruction looks up.
     */
    companion object CREATOR : Parcelable.Creator<CourseShopDetailEntity> {
        override fun createFromParcel(parcel: Parcel): CourseShopDetailEntity {
            return CourseShopDetailEntity().apply {
                parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<CourseShopDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
