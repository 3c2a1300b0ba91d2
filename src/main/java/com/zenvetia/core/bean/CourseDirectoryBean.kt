/*
 * Describes one lesson row of a course directory and carries it across Android Parcel boundaries.
 * The CREATOR reads fields in the same order writeToParcel writes them, so adding, removing or
 * moving a field means changing both in step, or every later read picks up the wrong bytes. The
 * two nullable composite parts, courseDataList and subjectId, are each preceded by an int flag
 * telling the reader whether a payload follows.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.core.IKeepEntity

/**
 * createFromParcel passes values positionally in this declaration order, so the defaults here
 * apply only to direct construction, never to unparcelled copies.
 */
data class CourseDirectoryBean(
    var liveLessonId: Long,
    var teacher: String? = null,
    var liveSource: Int,
    var lessonId: Long,
    var lessonName: String?,
    var learnedSecond: Long,
    var learnedPercent: Int,
    var attendClassTime: String? = null,
    var attendClassDate : String? = null,
    var livePlaybackId: String? = null,
    var liveStatus: Int,
    var countDownSecond: Long,
    var attendClassTimeStart: String? = null,
    var attendClassTimeEnd: String? = null,
    var attendClassDateNotice: String? = null,
    var isNewLive: Int = -1,
    var courseDataList: List<CourseDataEntity>? = null,
    var liveReplaySource: Int,
    var teachUnitId: Long = -1,
    var quizzesGroupId: String? = null,
    var homeworkId: String? = "-1",
    var endCountLeftTime: Long = 0,
    var subjectId: Long? = 0
): Parcelable, IKeepEntity, MultiItemEntity {
    /**
     * Row type 0 marks a lesson row in a multi-item list; CourseDirectoryCategoryBean uses 1 for
     * its header rows.
     */
    override val itemType: Int
        get() = 0
    companion object CREATOR : Parcelable.Creator<CourseDirectoryBean> {
        /**
         * Each read consumes the next value the writer produced, so the argument order below
         * mirrors writeToParcel line by line.
         */
        override fun createFromParcel(parcel: Parcel): CourseDirectoryBean {
            return CourseDirectoryBean(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    {
                        // The flag is written by writeToParcel: 0 means a null list, and 1 means a
                        // size and that many entities follow. For example, a two-item list reads
                        // as 1, 2, entity, entity.
                        if (parcel.readInt() == 0) {
                            //空则返回，不读接下来的位
                            null
                        } else {
                            // size followed by the entities, without per-item markers
                            val size = parcel.readInt()
                            val list = ArrayList<CourseDataEntity>(size)
                            for (i in 0 until size) {
                                // Delegates to CourseDataEntity's creator, which has to consume
                                // exactly what its writeToParcel wrote, or every field after the
                                // list is misread.
                                list.add(CourseDataEntity.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    }(),

                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    {
                        // Uses the same flag scheme for subjectId: 0 gives null, and 1 means a
                        // long follows.
                        if (parcel.readInt() == 0) {
                            //空则返回，不读接下来的位
                            null
                        } else {
                            parcel.readLong()
                        }
                    }()

            )
        }

        override fun newArray(size: Int): Array<CourseDirectoryBean?> {
            return arrayOfNulls<CourseDirectoryBean?>(size)
        }
    }

    override fun describeContents(): Int {
        //这里一般返回零。除非我们处要将Parcelable实例写入一个Parcel中列化时以某种特殊的对象为返回值，才返回CONTENTS_FILE_DESCRIPTOR
        return 0
    }



    /**
     * Write order is the contract with createFromParcel; strings go through writeString, which
     * also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(liveLessonId)
        parcel.writeString(teacher)
        parcel.writeInt(liveSource)
        parcel.writeLong(lessonId)
        parcel.writeString(lessonName)
        parcel.writeLong(learnedSecond)
        parcel.writeInt(learnedPercent)
        parcel.writeString(attendClassTime)
        parcel.writeString(attendClassDate)
        parcel.writeString(livePlaybackId)
        parcel.writeInt(liveStatus)
        parcel.writeLong(countDownSecond)
        parcel.writeString(attendClassTimeStart)
        parcel.writeString(attendClassTimeEnd)
        parcel.writeString(attendClassDateNotice)
        parcel.writeInt(isNewLive)
        // Copying the var property into a local lets the null check smart-cast it, since the
        // property itself could change between the check and its use.
        val courseDataList = this.courseDataList
        if (courseDataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courseDataList.size)
            for (entity in courseDataList) {
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(liveReplaySource)
        parcel.writeLong(teachUnitId)
        parcel.writeString(quizzesGroupId)
        parcel.writeString(homeworkId)
        parcel.writeLong(endCountLeftTime)
        // A non-null subjectId writes flag 1 and then the value; null writes only flag 0.
        subjectId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
