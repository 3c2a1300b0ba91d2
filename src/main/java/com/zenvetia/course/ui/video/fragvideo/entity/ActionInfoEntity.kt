/*
 * Holds a nickname, an action type code and an action name, and lets them travel through an
 * Android Parcel. The Parcel constructor must read the three fields in the order writeToParcel
 * writes them, and CREATOR is what the platform uses to rebuild instances.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class ActionInfoEntity(var nikeName: String,
                            var actionType: Int,
                            var actionName: String
) : IKeepEntity,Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nikeName)
        parcel.writeInt(actionType)
        parcel.writeString(actionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ActionInfoEntity {
            return ActionInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<ActionInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
