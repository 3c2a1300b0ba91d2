/*
 * Routes lesson, live-class and mock-exam taps to their screens, either through ARouter paths or
 * through AppRouter helpers. startLiveCourse and startLiveProPlayer build a route directly from
 * their input. openLessonPlayer first caches a CourseEntity in DataCache, then chooses between the
 * interactive live player and the regular live video by the lesson's liveProvider.
 * dispatchMockStatus maps a mock's statusCode to one of three private openers. Each opener then
 * branches on paperIdSource: "new" opens a native exam screen, "old" opens a web page.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.AppRouter
import com.zenvetia.core.StringResources
import com.zenvetia.core.bean.LiveProvider
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.DataCache

/**
 * description 直播点击事件入口
 */

object LessonNavigator {

    /**
     * 原直播间
     *
     */
    @JvmStatic
    fun startLiveCourse(liveStatus: String, course: CourseEntity) {
        // A null courseLiveStatus is sent as 0. The supplier is always the MELSANOR code, and
        // isMakeMissed is always false.
        val liveParam = ARouter.getInstance().build("/course/NewVideoOnliveActivity")
            .withParcelable("intent_data_key", course)
            .withInt("courseStatus", course.courseLiveStatus ?: 0)
            .withString("courseSubjectsName", course.productionName)
            .withString("newVideoStatus", liveStatus)
            .withString("course_type_live", course.type)
            .withBoolean("isMakeMissed", false)
            .withLong("teachUnitId", course.teachUnitId.toLong())
            .withString("quizzesGroupId", course.quizzesGroupId)
            .withBoolean("IS_RECORD_OR_LIVE", course.getIsRecordOrLive())
            .withInt("newVideoSupplier", AppRouter.supplierCode(LiveProvider.MELSANOR.type))
        liveParam.navigation()
    }

    /**
     * 互动直播详情页
     *
     */
    @JvmStatic
    fun startLiveProPlayer(dto: ZenvetiaLiveProDto?) {
        // The dto is sent exactly as the caller built it; openLessonPlayer builds the same route
        // with a dto it assembles itself.
        val liveParam = (ARouter.getInstance().build("/course/ZenvetiaLiveProPlayActivity")
            .withParcelable("intent_data_key", dto)
            )
        liveParam.navigation()
    }

    /**
     * An empty or null paperIdSource shows a failure toast. "new" calls AppRouter.openExamReal
     * with 0 as the last argument. "old" opens showDetailUrl with token=exam appended in the web
     * activity, with tokenType EXAM. Any other source does nothing. In the "new" branch, a null
     * exerciseExamId or exercisePaperId throws through !!.
     */
    private fun openExamResult(data: MockOrTikuEntity?, context: Context) {
        if (TextUtils.isEmpty(data?.params?.paperIdSource)) {
            ToastHelper.showToast(context, context.getString(StringResources.request_mock_info_faile))
        } else if (data?.params?.paperIdSource == "new") {
            AppRouter.openExamReal(data?.params?.mockExamName, data?.params?.exerciseExamId!!,
                data?.params?.exercisePaperId!!, 0)
        } else if (data?.params?.paperIdSource == "old") {
            val url = DensityUtils.appendParam(data?.params?.showDetailUrl, "token=exam")
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("tokenType", "EXAM")
                .navigation()
        }
    }

    /**
     * Branches the same way, but "new" opens the exam guide with exerciseExamId and ordDetailId
     * converted with toInt(). The "old" path loads examUrl instead of showDetailUrl.
     */
    private fun openExamEntry(data: MockOrTikuEntity?, context: Context) {
        if (TextUtils.isEmpty(data?.params?.paperIdSource)) {
            ToastHelper.showToast(context, context.getString(StringResources.request_mock_info_faile))
        } else if (data?.params?.paperIdSource == "new") {
            AppRouter.openExamGuide(data?.params?.exerciseExamId!!, data?.params?.ordDetailId!!.toInt())
        } else if (data?.params?.paperIdSource == "old") {
            val url = DensityUtils.appendParam(data?.params?.examUrl, "token=exam")
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("tokenType", "EXAM")
                .navigation()
        }
    }

    /**
     * Differs from openExamResult only in the "new" branch, which calls AppRouter.openExamResult
     * instead of openExamReal.
     */
    private fun openExamReport(data: MockOrTikuEntity?, context: Context) {
        if (TextUtils.isEmpty(data?.params?.paperIdSource)) {
            ToastHelper.showToast(context, context.getString(StringResources.request_mock_info_faile))
        } else if (data?.params?.paperIdSource == "new") {
            AppRouter.openExamResult(data?.params?.mockExamName, data?.params?.exerciseExamId!!,
                data?.params?.exercisePaperId!!, 0)
        } else if (data?.params?.paperIdSource == "old") {
            val url = DensityUtils.appendParam(data?.params?.showDetailUrl, "token=exam")
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("tokenType", "EXAM")
                .navigation()
        }
    }

    /**
     * 模考入口
     *
     */
    fun dispatchMockStatus(mock: MockOrTikuEntity?, context: Context) {
        // A null mock, params or statusCode ends the call without any feedback.
        val status = mock?.params?.statusCode ?: return
        // For example, "MARKING" and "MARK_FAILED" go to openExamResult, and "NOT_SUBMIT" goes to
        // openExamEntry. A code not listed here does nothing.
        when (status) {
            "NOT_START" -> ToastHelper.showToast(context, context.getString(StringResources.mock_not_start))
            "NOT_ATTEND" -> openExamEntry(mock, context)
            "NOT_ATTEND_EXAM_END"-> openExamResult(mock, context)
            "COMPLETE" -> openExamReport(mock, context)
            "NOT_SUBMIT" -> openExamEntry(mock, context)
            "MARKING" -> openExamResult(mock, context)
            "MARK_FAILED" -> openExamResult(mock, context)
        }
    }

    /**
     * 播放课程
     *
     */
    fun playLesson(lesson: LessonEntity?, playStatus: String, isRecordOrLive: Boolean) {
        // A CourseEntity is built even from a null lesson. A null courseLiveStatus is sent as 0,
        // and both false flags are fixed.
        AppRouter.openOnliveVideo(
            CourseEntity(lesson),
            false,
            lesson?.courseLiveStatus ?: 0,
            lesson?.packageName, playStatus, false, lesson?.liveProvider, isRecordOrLive
        )
    }

    /**
     * 打开直播间或者互动直播详情页
     *
     */
    fun openLessonPlayer(lesson: LessonEntity?, playStatus: String) {
        // The entity is stored under this key before either branch runs, even when lesson is null,
        // so a later read of the key returns it.
        DataCache.getInstance()
            .put("NewVideoOnliveActivitycourseEntity", CourseEntity(lesson))
        // The comparison is false for a null lesson, so the !! on the next line only runs on a
        // non-null lesson.
        if (LiveProvider.SUNLND_LIVE_PRO.type == lesson?.liveProvider) {
            val data = lesson!!
            // A courseLiveStatus of 4 uses playWebcastId; any other status uses courseOnShowId.
            val webcastId = if (data.courseLiveStatus == 4) data.playWebcastId else data.courseOnShowId
            val unitId = data.teachUnitId.toString()
            val teacherAvatar = data.teacherAvatar
            val attendClass = data.attendClassDate
            val teacherId = data.attendClassTeacher
            val unitName = data.teachUnitName
            val replayId = data.playWebcastId
            // With status 4, the first argument and playWebcastId carry the same id.
            val proDto = ZenvetiaLiveProDto(
                webcastId,
                unitId,
                unitName,
                teacherId,
                teacherAvatar,
                attendClass,
                playWebcastId = replayId,
                videoType = playStatus
            )
            ARouter.getInstance().build("/course/ZenvetiaLiveProPlayActivity")
                .withParcelable("intent_data_key", proDto)
                .navigation()
        } else {
            // Here the choice depends on playStatus instead: "ONLIVE" uses courseOnShowId, and any
            // other value uses playWebcastId.
            val webcastId = if (playStatus == "ONLIVE") lesson?.courseOnShowId else lesson?.playWebcastId
            // Null fields get defaults: teachUnitId becomes 0L, and isTraining and
            // courseLiveStatus become 0. isAttend becomes true only when it equals 1. The -1 and
            // both false values are fixed.
            AppRouter.openLiveVideoWithNames(
                webcastId, lesson?.teachUnitName, lesson?.teachUnitId?.toLong() ?: 0L,
                lesson?.quizzesGroupId, false, lesson?.isTraining ?: 0,
                lesson?.courseLiveStatus ?: 0, -1, lesson?.packageName, lesson?.attendClassDate,
                playStatus, false, lesson?.liveProvider, lesson?.isAttend == 1, lesson?.attendClassTeacher, lesson?.type
            )
        }
    }
}
