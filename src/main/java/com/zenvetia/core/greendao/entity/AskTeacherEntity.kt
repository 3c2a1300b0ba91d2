/*
 * Holds one question-and-answer record that data-binding layouts can observe and that can be
 * parceled between components. Each property setter stores its value, then calls
 * notifyPropertyChanged with the matching PropertyIds entry so that bound views refresh.
 * writeToParcel writes the id followed by seven strings. The Parcel constructor, reached through
 * the CREATOR companion, reads them back in the same order and turns any null string into an empty
 * one. Every assignment goes through a setter, including those made while unparceling.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.zenvetia.core.PropertyIds

/**
 * 问老师entity
 */
class AskTeacherEntity() : BaseObservable(), Parcelable {
    @Bindable
    @SerializedName(value = "id", alternate = ["topicQuestionId"])
    var id: Int = 0
        set(value) {
            field = value
            // The notification fires even when the new value equals the old one, so every
            // assignment refreshes the bound views.
            notifyPropertyChanged(PropertyIds.id)
        }

    @Bindable
    var questionContent: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.questionContent)
        }

    @Bindable
    var questionTime: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.questionTime)
        }

    @Bindable
    var answerContent: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.answerContent)
        }

    @Bindable
    var replyTime: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.replyTime)
        }

    @Bindable
    var teacherName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.teacherName)
        }

    @Bindable
    var teacherImageUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.teacherImageUrl)
        }

    @Bindable
    var imageUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.imageUrl)
        }

    /**
     * Reads in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        questionContent = parcel.readString() ?: ""
        questionTime = parcel.readString() ?: ""
        answerContent = parcel.readString() ?: ""
        replyTime = parcel.readString() ?: ""
        teacherName = parcel.readString() ?: ""
        teacherImageUrl = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These properties are non-null, so the written strings are never null. The reader's
        // empty-string fallback matters only for parcels written elsewhere.
        parcel.writeInt(id)
        parcel.writeString(questionContent)
        parcel.writeString(questionTime)
        parcel.writeString(answerContent)
        parcel.writeString(replyTime)
        parcel.writeString(teacherName)
        parcel.writeString(teacherImageUrl)
        parcel.writeString(imageUrl)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Java see a static CREATOR field, which the platform
     * requires in order to recreate this object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AskTeacherEntity> {
        override fun createFromParcel(parcel: Parcel): AskTeacherEntity {
            return AskTeacherEntity(parcel)
        }

        override fun newArray(size: Int): Array<AskTeacherEntity?> {
            return arrayOfNulls(size)
        }
    }
}
