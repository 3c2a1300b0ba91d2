/*
 * A question with its answer, reply and like counts, like state and comments, observable by data
 * binding and passable through a Parcel. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching PropertyIds entry, so bound views refresh. The parcel
 * constructor must read values in exactly the order writeToParcel writes them: two ints, two
 * strings, two ints, the like flag as an int, and finally the comment list. Changing one side
 * without the other misaligns every later read.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.zenvetia.core.PropertyIds

class QuestionEntity : BaseObservable, Parcelable {

    @Bindable
    var id: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.id)
        }
    @Bindable
    var categoryId: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.categoryId)
        }
    @Bindable
    var questionContent: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.questionContent)
        }
    @Bindable
    var answerContent: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.answerContent)
        }
    @Bindable
    var replyCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.replyCount)
        }
    @Bindable
    var likeCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.likeCount)
        }
    @Bindable
    var likeIt: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.likeIt)
        }
    @Bindable
    var commentsAnswerList: List<CommentEntity> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.commentsAnswerList)
        }

    constructor()

    /**
     * Used by CREATOR. Values are assigned through the setters, so each assignment also fires a
     * property change notification.
     */
    constructor(source: Parcel) {
        id = source.readInt()
        categoryId = source.readInt()
        // A null string read from the parcel becomes an empty string, matching the non-null
        // property type.
        questionContent = source.readString() ?: ""
        answerContent = source.readString() ?: ""
        replyCount = source.readInt()
        likeCount = source.readInt()
        // The flag travels as an int. 1 means true, and any other value means false.
        likeIt = source.readInt() == 1
        val comments = ArrayList<CommentEntity>()
        // The cast fits readList's element type. Comment elements are loaded with CommentEntity's
        // class loader.
        source.readList(comments as MutableList<Any?>, CommentEntity::class.java.classLoader)
        commentsAnswerList = comments
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(categoryId)
        dest.writeString(questionContent)
        dest.writeString(answerContent)
        dest.writeInt(replyCount)
        dest.writeInt(likeCount)
        // Written as 1 or 0 because the constructor reads it back with readInt.
        dest.writeInt(if (likeIt) 1 else 0)
        dest.writeList(commentsAnswerList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionEntity> = object : Parcelable.Creator<QuestionEntity> {
            override fun createFromParcel(source: Parcel): QuestionEntity = QuestionEntity(source)
            override fun newArray(size: Int): Array<QuestionEntity?> = arrayOfNulls(size)
        }
    }
}
