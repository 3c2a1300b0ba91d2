/*
 * Holds one analytics record of user, device, location, app and action fields and implements
 * Parcelable by hand, alongside IKeepEntity. writeToParcel and createFromParcel must handle the
 * fields in exactly the same order. The two nullable Ints are stored as a 0/1 presence flag
 * followed by the value only when present, so null uses one int slot and a value uses two.
 */
package com.zenvetia.core.utils

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class StatisticsEntity(

    var userId: String? = null,

    var userState: Int? = null,

    var netType: Int? = null,

    var province: String? = null,

    var city: String? = null,

    var deviceModel: String? = null,

    var osVersion: String? = null,

    var appVersion: String? = null,

    var appSource: String? = null,

    var actionId: String? = null,

    var actionTime: String? = null,

    var actionKey: String? = null,

    var pageKey: String? = null,

    var channelCode: String? = null,

    var deviceOS: String? = null
) : IKeepEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<StatisticsEntity> {
        override fun createFromParcel(parcel: Parcel): StatisticsEntity {
            // Kotlin evaluates named arguments in the order they are written, so this list order
            // is the read order and must match writeToParcel.
            return StatisticsEntity(
                userId = parcel.readString(),
                userState = parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                netType = parcel.readInt().run { if (this != 0) parcel.readInt() else null },
                province = parcel.readString(),
                city = parcel.readString(),
                deviceModel = parcel.readString(),
                osVersion = parcel.readString(),
                appVersion = parcel.readString(),
                appSource = parcel.readString(),
                actionId = parcel.readString(),
                actionTime = parcel.readString(),
                actionKey = parcel.readString(),
                pageKey = parcel.readString(),
                channelCode = parcel.readString(),
                deviceOS = parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays when a Parcel holds a list of these
         * entities.
         */
        override fun newArray(size: Int): Array<StatisticsEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces the data class's generated toString and leaves out channelCode and deviceOS.
     */
    override fun toString(): String {
        return "StatisticsEntity(userId=$userId, userState=$userState, netType=$netType, province=$province, " +
                "city=$city, deviceModel=$deviceModel, osVersion=$osVersion, appVersion=$appVersion, " +
                "appSource=$appSource, actionId=$actionId, actionTime=$actionTime, actionKey=$actionKey, " +
                "pageKey=$pageKey)"
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        // Writes the presence flag that createFromParcel reads before deciding whether to read the
        // value.
        if (userState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(userState!!)
        }
        if (netType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(netType!!)
        }
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(deviceModel)
        dest.writeString(osVersion)
        dest.writeString(appVersion)
        dest.writeString(appSource)
        dest.writeString(actionId)
        dest.writeString(actionTime)
        dest.writeString(actionKey)
        dest.writeString(pageKey)
        // A new field must be added at the same position here and in createFromParcel, or every
        // later field reads shifted data.
        dest.writeString(channelCode)
        dest.writeString(deviceOS)
    }
}
