/*
 * Mutable question list entry, created empty by the no-arg constructor and then filled by property
 * assignment or from a Parcel. The Parcel constructor reads the five fields in exactly the order
 * writeToParcel writes them, and CREATOR delegates to it.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

class QAHotEntity() : IKeepEntity, Parcelable {

    var id: Int = 0
    var content: String = ""//列表或者输入的问题
    var isThemeTopic: Int = 0//是不是主题贴 0:不是
    var isTopTopic: Int = 0//是否置顶
    var userId: Int = 0//提问者ID


    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // A null string in the parcel becomes an empty string, so content stays non-null.
        content = parcel.readString()?: ""
        isThemeTopic = parcel.readInt()
        isTopTopic = parcel.readInt()
        userId = parcel.readInt()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(content)
        dest.writeInt(isThemeTopic)
        dest.writeInt(isTopTopic)
        dest.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QAHotEntity> {
        override fun createFromParcel(parcel: Parcel): QAHotEntity {
            return QAHotEntity(parcel)
        }

        override fun newArray(size: Int): Array<QAHotEntity?> {
            return arrayOfNulls(size)
        }
    }

}
