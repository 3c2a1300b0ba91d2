/*
 * Holds one subject's ids, flags, name and date range, and passes it between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR hands each incoming parcel to that constructor to rebuild the object.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

class SubjectEntityNew() : Parcelable, IKeepEntity {

    var subjectId: Int? = 0
    var knowledgeTreeId: Int? = 0
    var hasLive: Int? = 0
    var hasMock: Int? = 0
    var defaultSubject: Int? = 0
    var subjectName: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var orderDetailId: Long = 0
    var activityList: ArrayList<MockOrTikuEntity>? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. For the Int? fields,
     * readValue returns whatever null was written, so a null subjectId comes back as null rather
     * than 0.
     */
    constructor(parcel: Parcel) : this() {
        subjectId = parcel.readValue(Int::class.java.classLoader) as? Int
        subjectName = parcel.readString()
        knowledgeTreeId = parcel.readValue(Int::class.java.classLoader) as? Int
        beginDate = parcel.readString()
        endDate = parcel.readString()
        hasLive = parcel.readValue(Int::class.java.classLoader) as? Int
        hasMock = parcel.readValue(Int::class.java.classLoader) as? Int
        // orderDetailId is non-null and is written with writeValue, so it is read back as a boxed
        // Long. The !! cannot fail on a parcel that this class wrote.
        orderDetailId = (parcel.readValue(Long::class.java.classLoader) as? Long)!!
        defaultSubject = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The nullable numbers use writeValue because it stores a type tag before each value, so a
     * null survives the round trip. If the parcel itself is null, nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeValue(subjectId)
        parcel?.writeString(subjectName)
        parcel?.writeValue(knowledgeTreeId)
        parcel?.writeString(beginDate)
        parcel?.writeString(endDate)
        parcel?.writeValue(hasLive)
        parcel?.writeValue(hasMock)
        parcel?.writeValue(orderDetailId)
        parcel?.writeValue(defaultSubject)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectEntityNew> {
        override fun createFromParcel(parcel: Parcel): SubjectEntityNew {
            return SubjectEntityNew(parcel)
        }

        override fun newArray(size: Int): Array<SubjectEntityNew?> {
            return arrayOfNulls(size)
        }
    }
}
