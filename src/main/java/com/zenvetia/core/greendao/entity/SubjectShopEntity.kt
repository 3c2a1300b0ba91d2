/*
 * Carries a subject's id, name and live status through a Parcel, and treats two entries as the
 * same subject when their ids match.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class SubjectShopEntity(
        val subjectId: Long = 0,
        val subjectName: String? = null,
        val liveStatus: Int? = 0
): Parcelable, IKeepEntity {

    /**
     * Only subjectId is compared, so entries with the same id but different names or live statuses
     * count as equal in sets, maps or distinct().
     */
    override fun equals(other: Any?): Boolean {
        val other = other as?  SubjectShopEntity
        return other != null && subjectId == other.subjectId
    }

    /**
     * Hashes the same single field that equals compares, so objects that are equal always share a
     * hash.
     */
    override fun hashCode(): Int = subjectId.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(subjectId)
        out.writeString(subjectName)
        // liveStatus可能为null, Parcelable中Int值不能为null, 所以这里需要添加一个判null
        if (null == liveStatus) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(liveStatus)
        }
    }

    companion object CREATOR: Parcelable.Creator<SubjectShopEntity>{
        /**
         * Named arguments are evaluated in the order they are written here, so the id, the name
         * and the presence flag are read in write order, and the optional Int is read only after
         * the flag.
         */
        override fun createFromParcel(parcel: Parcel): SubjectShopEntity = SubjectShopEntity(
                subjectId = parcel.readLong(),
                subjectName = parcel.readString(),
                // liveStatus可能为null, Parcelable中Int值不能为null, 所以这里需要添加一个判null
                liveStatus = if (parcel.readInt() == 0) null else parcel.readInt())


        override fun newArray(size: Int): Array<SubjectShopEntity?> {
            return arrayOfNulls(size)
        }
    }
}
