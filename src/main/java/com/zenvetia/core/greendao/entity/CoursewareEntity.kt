/*
 * Holds one courseware item's data, copies chosen fields into new CourseEntity and
 * DownloadCoursewareEntity objects, and maps the raw type string to a CoursewareTypeEnum. The
 * conversion methods read the field values at call time, so fill the fields before calling them.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity

class CoursewareEntity : Parcelable, IKeepEntity {
    var attendClassDate: String? = null // 课程日期
    var attendClassTime: String? = null // 课程时间
    /**
     * Defaults to a placeholder teacher name instead of null, so convertCourseEntity passes that
     * placeholder on as courseTeacherName unless it is overwritten.
     */
    var attendClassTeacher: String? = "讲师待定" //授课老师
    var bundleId: Int = 0  //视频播放id
    var bundleName: String? = null
    var subjectName: String? = null // 课件科目名称
    var subjectId: Int = 0 // 课件科目id
    var courseName: String? = null //课程名称
    var courseTime: String? = null //课程时间
    var courseId: String? = null
    var createTime: String? = null
    var fileName: String? = null
    var filePath: String? = null
    var fileSize: String? = null
    var isCheckout: Boolean = false
    var likeType: String? = null
    var nstatus: Int = 0
    var packageName: String? = null
    var prefix: String? = null
    /**
     * Raw type string: typeEnum reads it, and convertDownloadCoursewareEntity copies it into both
     * courseType and type.
     */
    var type: String? = null //课件类型
    var isMakeUp: Boolean = false //是否是补课
    var isTraining: Int = 0 //是否 是 培训课
    var replayState: Int = 0 // 当前直播课状态
    var isShowSelect: Int = 0 // 是否显示全选按钮
    var teacherAvatar: String? = null //老师头像
    /**
     * Kept as a string here; convertDownloadCoursewareEntity parses it into an Int.
     */
    var teacherUnitId: String? = null //老师unitId
    var courseOnShowId: String? = null
    var playWebcastId: String? = null //直播流水id
    var quizzesGroupId: String? = null // 答疑组id
    var liveProvider: String? = null // 直播供应商

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoursewareEntity> = object : Parcelable.Creator<CoursewareEntity> {
            override fun createFromParcel(parcel: Parcel): CoursewareEntity {
                // Consumes the single int that writeToParcel writes, so the read position matches
                // what was written.
                parcel.readInt()
                return CoursewareEntity()
            }

            override fun newArray(size: Int): Array<CoursewareEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Builds a fresh CourseEntity on each call from the live-class fields only; file, bundle and
     * like fields are not carried over.
     */
    fun convertCourseEntity(): CourseEntity {
        var courseEntity = CourseEntity()
        courseEntity.playWebcastId = playWebcastId
        courseEntity.courseName = courseName
        courseEntity.courseTeacherName = attendClassTeacher
        courseEntity.teacherAvatar = teacherAvatar
        courseEntity.subjectName = subjectName
        courseEntity.subjectId = subjectId
        courseEntity.type = type
        courseEntity.liveProvider = liveProvider
        courseEntity.courseOnShowId = courseOnShowId
        courseEntity.attendClassDate = attendClassDate
        courseEntity.attendClassTime = attendClassTime

        return courseEntity
    }

    fun convertDownloadCoursewareEntity(): DownloadCoursewareEntity {
        var downloadCoursewareEntity = DownloadCoursewareEntity()

        downloadCoursewareEntity.fileName = fileName
        downloadCoursewareEntity.filePath = filePath
        downloadCoursewareEntity.bundleId = bundleId
        downloadCoursewareEntity.bundleName = bundleName
        downloadCoursewareEntity.courseType = type
        downloadCoursewareEntity.subjectName = subjectName
        downloadCoursewareEntity.subjectId = subjectId
        downloadCoursewareEntity.likeType = likeType
        downloadCoursewareEntity.type = type
        downloadCoursewareEntity.liveProvider = liveProvider
        downloadCoursewareEntity.courseOnShowId = courseOnShowId
        // Null becomes 0; a non-numeric string makes toInt throw NumberFormatException, which
        // reaches the caller.
        downloadCoursewareEntity.teachUnitId = teacherUnitId?.toInt() ?: 0

        return downloadCoursewareEntity
    }

    /**
     * Returns the constant whose type string equals this type exactly. The match is
     * case-sensitive, so "video" gives VIDEO but "VIDEO" gives ATTACHMENT.
     */
    val typeEnum: CoursewareTypeEnum
        get() {
            if (type == CoursewareTypeEnum.VIDEO.type) {
                return CoursewareTypeEnum.VIDEO
            } else if (type == CoursewareTypeEnum.AUDIO.type) {
                return CoursewareTypeEnum.AUDIO
            } else if (type == CoursewareTypeEnum.ATTACHMENT.type) {
                return CoursewareTypeEnum.ATTACHMENT
            } else if (type == CoursewareTypeEnum.BUNDLE.type) {
                return CoursewareTypeEnum.BUNDLE
            } else if (type == CoursewareTypeEnum.TEMPLATE.type) {
                return CoursewareTypeEnum.TEMPLATE
            } else if (type == CoursewareTypeEnum.MAKEUP.type) {
                return CoursewareTypeEnum.MAKEUP
            } else if (type == CoursewareTypeEnum.NOTES.type) {
                return CoursewareTypeEnum.NOTES
            } else if (type == CoursewareTypeEnum.OTHER.type) {
                return CoursewareTypeEnum.OTHER
            }

            // A null or unrecognised type falls back to ATTACHMENT, so callers never get null.
            return CoursewareTypeEnum.ATTACHMENT
        }

}
