/*
 * Test screen whose buttons play a sample course in an embedded floating video view, open two
 * hand-built courses through AppRouter, and flip the requested orientation. Each use looks the
 * floating view up by id. Playing shows the view and gives it a CourseEntity parsed from a fixed
 * JSON string, and the view is released whenever the activity stops. The activity also implements
 * OptionActionListener.
 */
package com.zenvetia.app.ui.setting.test

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.zenvetia.app.ViewIds
import com.zenvetia.app.ui.learn.FloatVideoView
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.ui.video.newVideo.dialog.OptionActionListener
import com.zenvetia.shangxue.youtu.R

class TestLandActivity : BaseActivity(), OptionActionListener {

    /**
     * Fixed sample course record, parsed into a new CourseEntity on every tap of the second
     * button. It pairs courseLiveStatus 4 with playWebcastId, as openWebcastCourse does by hand.
     */
    private val courseJson =
        "{\"attendClassDate\":\"2020-06-19\",\"attendClassTime\":\"18:00-19:00\",\"audioURL\":\"http://player.example/player-war/pt_uc/newLive/getLiveAudioDownloadUrl.action?teachUnitId\\u003d5229168\",\"courseId\":5229168,\"courseLiveStatus\":4,\"courseName\":\"第35节：【班会-北京自考报名指导课】培训中心\",\"courseOnShowId\":\"69256\",\"courseTeacherName\":\"张晓明\",\"exerciseExamId\":0,\"exercisePaperId\":0,\"exerciseRecordId\":0,\"hasAttachment\":0,\"hasFragment\":0,\"homeWorkId\":\"\",\"isAttend\":false,\"isExpired\":0,\"isTraining\":0,\"isWorkFinished\":false,\"leftTime\":0,\"liveProvider\":\"melsanor\",\"mockExamId\":0,\"ordDetailId\":4107777,\"playWebcastId\":\"69256\",\"preparePostUrl\":\"\",\"productionName\":\"行政管理本科\",\"quizzesFinished\":false,\"quizzesGroupId\":\"\",\"recordId\":0,\"replayState\":0,\"subjectId\":554,\"teacherAvatar\":\"\",\"teacherId\":3753585,\"type\":\"lesson\",\"videoTimeForMakeup\":0,\"videoTimeForReplay\":68,\"waitDays\":0}"

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_test_land)
        super.onCreate(savedInstanceState)

        // The handlers receive the clicked view but do not read it.
        findViewById<Button>(ViewIds.test_btn_1).setOnClickListener { onTestBtn1Click(it) }
        findViewById<Button>(ViewIds.test_btn_2).setOnClickListener { playFloatVideo(it) }
        findViewById<Button>(ViewIds.test_btn_3).setOnClickListener { openFreeCourse(it) }
        findViewById<Button>(ViewIds.test_btn_4).setOnClickListener { openWebcastCourse(it) }
        findViewById<Button>(ViewIds.test_btn_6).setOnClickListener { toggleOrientation(it) }
    }

    private fun onTestBtn1Click(b: View) {}

    override fun onStop() {
        super.onStop()
        // This runs on every stop, whether or not the second button was ever pressed.
        findViewById<FloatVideoView>(ViewIds.float_view).release()
    }

    private fun playFloatVideo(v: View) {
        // Visibility is set before play, so the view is on screen when the course starts.
        findViewById<FloatVideoView>(ViewIds.float_view).setVisibility(View.VISIBLE)
        findViewById<FloatVideoView>(ViewIds.float_view).play(JsonUtils.jsonToObject(courseJson, CourseEntity::class.java))
    }

    override fun onCancel() {
        TODO("Not yet implemented")
    }

    override fun onProgress(progress: Int) {

    }

    override fun onOptionSelected(optionIndex: Int) {

    }

    override fun onSubmit() {

    }

    private fun openFreeCourse(view: View) {
        // Only the fields assigned below differ from a default CourseEntity. Unlike
        // openWebcastCourse, this sets courseOnShowId with status 1 and no playWebcastId.
        var courseEntity = CourseEntity()
        courseEntity.liveProvider = "melsanor"
        courseEntity.isFakeLive = ""
        courseEntity.courseOnShowId = "64673"
        courseEntity.courseLiveStatus = 1
        courseEntity.classId = "3418"
        courseEntity.isFree = true
        courseEntity.quizzesGroupId = "0"
        courseEntity.courseId = 0
        AppRouter.openCourseEntity(this, courseEntity)
    }

    private fun openWebcastCourse(view: View) {
        // Same shape as openFreeCourse, but with status 4 and playWebcastId, plus videoId and a
        // sample teacherWeChatNumber.
        var courseEntity = CourseEntity()
        courseEntity.liveProvider = "melsanor"
        courseEntity.isFakeLive = ""
        courseEntity.playWebcastId = "64671"
        courseEntity.courseLiveStatus = 4
        courseEntity.quizzesGroupId = "0"
        courseEntity.courseId = 0
        courseEntity.classId = "1"
        courseEntity.isFree = true
        courseEntity.videoId = 0
        courseEntity.teacherWeChatNumber = "123456789"
        AppRouter.openCourseEntity(this, courseEntity)
    }

    private fun toggleOrientation(v: View) {
        // Any value other than portrait, including the unspecified default, maps to portrait. From
        // an unspecified start, the first tap therefore requests portrait and only the second
        // requests landscape.
        requestedOrientation =
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Android calls this only when the activity handles the orientation change itself.
        // Otherwise the activity is recreated and onCreate runs again.
        super.onConfigurationChanged(newConfig)
        onOrientationChanged()
    }

    private fun onOrientationChanged() {

    }
}
