/*
 * Carries an activity type, an image URL and a params object, and can be passed between Android
 * components as a Parcelable.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

class MockOrTikuEntity() : Parcelable, IKeepEntity {
    var params: MockOrTikuParamEntity? = null
    var imgUrl: String? = null
    var activityType: String? = null

    /**
     * This reads in the same order that writeToParcel writes, first activityType and then imgUrl,
     * so changing one order without the other swaps the two values.
     */
    constructor(parcel: Parcel) : this() {
        activityType = parcel.readString()
        imgUrl = parcel.readString()
    }

    /**
     * params is not written, so a copy rebuilt from a parcel always has params set to null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityType)
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MockOrTikuEntity> {
        override fun createFromParcel(parcel: Parcel): MockOrTikuEntity {
            return MockOrTikuEntity(parcel)
        }

        override fun newArray(size: Int): Array<MockOrTikuEntity?> {
            return arrayOfNulls(size)
        }
    }


}
