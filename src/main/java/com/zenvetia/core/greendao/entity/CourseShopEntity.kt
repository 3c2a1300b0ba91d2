package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * Mutable holder for a merchant id, short name, info and index URLs and a showStoreInfo int,
 * marked IKeepEntity and Parcelable.
 */
class CourseShopEntity : IKeepEntity, Parcelable {
    var merchantId: Long = 0
    var merchantShortName: String? = null
    var merchantInfoH5Url: String? = null
    var showStoreInfo: Int = 0
    /**
     * h5IndexUrl starts as an empty string while merchantShortName and merchantInfoH5Url start as
     * null.
     */
    var h5IndexUrl: String? = ""

    /**
     * Naming the companion CREATOR makes it the static field Parcelable reconstruction looks up.
     */
    companion object CREATOR : Parcelable.Creator<CourseShopEntity> {
        override fun createFromParcel(parcel: Parcel): CourseShopEntity {
            return CourseShopEntity().apply {
                parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<CourseShopEntity?> {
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
