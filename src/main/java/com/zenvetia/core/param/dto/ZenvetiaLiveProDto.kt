/*
 * Holds the identifiers, course details, user details and playback flags needed to open a class
 * session, and passes them between Android components as a Parcelable. The default user fields are
 * filled at construction from account lookups on the application held by AppEnvironment.
 * writeToParcel writes all sixteen fields in a fixed order, and ParcelCreator reads them back by
 * position straight into the constructor. The two sequences must change together, or values land
 * in the wrong fields.
 */
package com.zenvetia.core.param.dto

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.AccountUtils

data class ZenvetiaLiveProDto(var roomId:String? = null,
                             var teachUnitId:String? = null,//教学单元id
                             var courseName:String? = null,
                             var courseTeacherName:String? = null,
                             var teacherAvatar:String? = AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(AppEnvironment.getInstance().application)),
                             var attendClassDate:String? = null,
                             var userId:String? = AccountUtils.getUserIdOrVisitId(AppEnvironment.getInstance().application),
                             var userName:String? = AccountUtils.getUserName(AppEnvironment.getInstance().application),
                             var officeLine:Boolean = false,
                             var filePath:String? = null,
                             var playWebcastId:String? = null,
                             /**直播录播标识*/
                             var videoType:String? = null,
                             /**录播文件Id*/
                             var fileId:String? = null,
                             var pSign:String? = null,
                             var appId:Int = -1,
                             /**是否是录播*/
                             var isRecordOrLive:Boolean = true
        ):IKeepEntity,Parcelable{
    class ParcelCreator:Parcelable.Creator<ZenvetiaLiveProDto>{
        override fun createFromParcel(parcel: Parcel): ZenvetiaLiveProDto {
           // Every constructor argument comes from the parcel, so none of the account-lookup
           // defaults run here, and null strings come back as null.
           return ZenvetiaLiveProDto(parcel.readString(),parcel.readString(),parcel.readString()
            ,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                   parcel.readInt() != 0,parcel.readString(),parcel.readString(),
                  parcel.readString(),parcel.readString(),parcel.readString(),parcel.readInt(),parcel.readInt()!= 0)
        }

        override fun newArray(size: Int): Array<ZenvetiaLiveProDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        out.writeString(teachUnitId)
        out.writeString(courseName)
        out.writeString(courseTeacherName)
        out.writeString(teacherAvatar)
        out.writeString(attendClassDate)
        out.writeString(userId)
        out.writeString(userName)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (officeLine) 1 else 0)
        out.writeString(filePath)
        out.writeString(playWebcastId)
        out.writeString(videoType)
        out.writeString(fileId)
        out.writeString(pSign)
        out.writeInt(appId)
        out.writeInt(if (isRecordOrLive) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZenvetiaLiveProDto> = ParcelCreator()
    }
}
