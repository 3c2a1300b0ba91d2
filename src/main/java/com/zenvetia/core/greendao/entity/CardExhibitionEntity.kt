/*
 * Card display entity with eleven properties made observable for data binding: each setter stores
 * the value and then calls notifyPropertyChanged with the matching PropertyIds entry, so bound
 * views re-read it. The same properties cross process or component boundaries through
 * writeToParcel and the parcel constructor, which must read fields in exactly the order they were
 * written. The companion's CREATOR rebuilds instances from a Parcel.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.PropertyIds

/**
 * 卡片展示对应的实体类
 */
class CardExhibitionEntity : BaseObservable, IKeepEntity, Parcelable {

    @get:Bindable
    var id: Int = 0
        set(value) {
            field = value
            // The field is assigned before the notification so any observer that reacts by calling
            // the getter already sees the new value.
            notifyPropertyChanged(PropertyIds.id)
        }

    @get:Bindable
    var cardKey: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.cardKey)
        }

    @get:Bindable
    var cardName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.cardName)
        }

    @get:Bindable
    var cardContent: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.cardContent)
        }

    @get:Bindable
    var targetType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.targetType)
        }

    @get:Bindable
    var targetUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.targetUrl)
        }

    @get:Bindable
    var isRemind: Boolean = false
        set(value) {
            field = value
            // The notification id is PropertyIds.remind, not isRemind, so observers must listen
            // under that id to see this property change.
            notifyPropertyChanged(PropertyIds.remind)
        }

    @get:Bindable
    var cardSort: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.cardSort)
        }

    @get:Bindable
    var cardBackgroundMap: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.cardBackgroundMap)
        }

    @get:Bindable
    var cardContentType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.cardContentType)
        }

    @get:Bindable
    var appletsId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.appletsId)
        }

    companion object {
        const val CARD_COURSE_ARRANGE: String = "cardCourseArrange"  //课程安排
        const val CARD_STUDY_TODAY: String = "cardStudyToday"
        const val CARD_EXAMINATION_TOOL = "cardExaminationTool"  //考试工具
        const val CARD_QUESTION_BANK: String = "cardQuestionBank"  //题库练习
        const val CARD_PINAPPLE_ENGLISH: String = "cardPineappleEnglish"
        const val CARD_KEY_MARK: String = "cardKeyMark"  //考点串记
        const val CARD_COURSE_MATERIALS: String = "cardCourseMaterials"  //课程资料
        const val CARD_ESTIMATED_SCORE: String = "cardEstimatedScore"  //测评得分

        @JvmField
        val CREATOR: Parcelable.Creator<CardExhibitionEntity> = object : Parcelable.Creator<CardExhibitionEntity> {
            override fun createFromParcel(parcel: Parcel): CardExhibitionEntity {
                return CardExhibitionEntity(parcel)
            }

            override fun newArray(size: Int): Array<CardExhibitionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


    constructor()

    /**
     * Assignments go through the setters, so each one also fires notifyPropertyChanged while the
     * object is being rebuilt.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // cardSort sits second in the parcel even though it is declared later, mirroring
        // writeToParcel; reordering either side alone shifts every later field.
        cardSort = parcel.readInt()
        // A null string read from the parcel becomes "", keeping the non-null property type.
        cardKey = parcel.readString() ?: ""
        cardName = parcel.readString() ?: ""
        cardContent = parcel.readString() ?: ""
        targetType = parcel.readInt()
        targetUrl = parcel.readString() ?: ""
        // The boolean travels as an int: true is written as 1 and read back as true, while any
        // other int reads as false.
        isRemind = parcel.readInt() == 1
        cardBackgroundMap = parcel.readString() ?: ""
        cardContentType = parcel.readInt()
        appletsId = parcel.readString() ?: ""
    }

    /**
     * Write order here is the contract for the parcel constructor: id, cardSort, cardKey,
     * cardName, cardContent, targetType, targetUrl, isRemind, cardBackgroundMap, cardContentType,
     * appletsId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cardSort)
        parcel.writeString(cardKey)
        parcel.writeString(cardName)
        parcel.writeString(cardContent)
        parcel.writeInt(targetType)
        parcel.writeString(targetUrl)
        parcel.writeInt(if (isRemind) 1 else 0)
        parcel.writeString(cardBackgroundMap)
        parcel.writeInt(cardContentType)
        parcel.writeString(appletsId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
