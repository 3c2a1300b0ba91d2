/*
 * Loads the current user's free series courses from the server and sorts them by status into five
 * buckets. It then tells a FreeCourseView to show one featured course with an earlier recorded
 * course, or to show the full past list. The constructor fetches at once unless the account is VIP
 * or carries the secondary flag. Each response is stored in allCourses and passed to
 * updateCourseView, which refills the buckets through classifyCourses before it picks a branch, so
 * the buckets only ever reflect the latest list. A refetch also runs on each EmptySingleton event,
 * but only between registerEventBus and unregisterEventBus.
 */
package com.zenvetia.course.home

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import com.zenvetia.core.EmptySingleton
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.FreeCourseEntity
import com.zenvetia.course.entity.FreeCourseInfoEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class FreeCoursePresenter @Throws(JSONException::class) constructor(
    private var context: Context?, private var impl: FreeCourseView
) {
    /**
     * Status 4 courses in server order; when no recording comes before the featured course, the
     * first one here is shown instead.
     */
    private val recordList = ArrayList<FreeCourseEntity>()
    /**
     * Status 3 courses; hasNoActiveCourses does not check them, so they never count as active.
     */
    private val replayList = ArrayList<FreeCourseEntity>()
    /**
     * Status 2 courses; the first one becomes the featured course whenever this list is non-empty.
     */
    private val liveList = ArrayList<FreeCourseEntity>()
    /**
     * Status 1 courses whose start is at most 30 minutes away, including those whose start time
     * has already passed.
     */
    private val justList = ArrayList<FreeCourseEntity>()
    /**
     * Status 1 courses starting more than 30 minutes from now.
     */
    private val upcomingList = ArrayList<FreeCourseEntity>()

    /**
     * Last list received from the server; null until a response arrives, or when the response
     * carries no course list.
     */
    var allCourses: ArrayList<FreeCourseEntity>? = null

    /**
     * True for VIP or secondary-flag accounts; in that case the constructor skips the initial
     * fetch.
     */
    val hasNetwork = ObservableBoolean(false)

    init {
        hasNetwork.set(AccountUtils.isVip(context) || AccountUtils.isSecondaryFlag(context))
        if (!hasNetwork.get()) {
            fetchFreeCourses()
        }

        JSONObject(
            "{\n" +
                "\"freeSeriesCourse\":{\n" +
                "\"freeCourses\":[\n" +
                "{\n" +
                "\"endTime\":\"2018-12-03 20:30:00\",\n" +
                "\"freeTeacher\":{\n" +
                "\"avatar\":\"https://cdn.example/p/res/image/bfd12eb13506454d99f0d3999714ff83.png\",\n" +
                "\"bodyPicUrl\":\"https://cdn.example/p/res/image/383091ced87f4cafa8974027f89350b5.png\",\n" +
                "\"coursePicUrl\":\"https://cdn.example/p/res/image/a734754a04bc4dccaa276a2504e2538c.png\",\n" +
                "\"id\":164,\n" +
                "\"introduction\":\"\",\n" +
                "\"joinGroupUrl\":\"https://cdn.example/p/res/image/132d21901a2a4861ac833d91f8b728f7.jpg\",\n" +
                "\"moduleType\":0,\n" +
                "\"name\":\"张晓\",\n" +
                "\"picUrl\":\"https://cdn.example/p/res/image/12fd6f4c2b2448c89b8a4c753aa8e375.png\",\n" +
                "\"preCoursePicUrl\":\"https://cdn.example/p/res/image/a09d75809c29473db1ecbe6e1219fcd6.png\"\n" +
                "},\n" +
                "\"id\":3134,\n" +
                "\"moduleType\":0,\n" +
                "\"name\":\"概论一\",\n" +
                "\"picUrl\":\"https://cdn.example/p/res/image/c20227261af34215887df69b7a02e9dd.jpg\",\n" +
                "\"roomId\":\"779768\",\n" +
                "\"seriesCourseId\":1505,\n" +
                "\"startTime\":\"2018-12-07 11:15:00\",\n" +
                "\"status\":\"4\",\n" +
                "\"teacherId\":164\n" +
                "},\n" +
                "{\n" +
                "\"endTime\":\"2018-12-05 21:30:00\",\n" +
                "\"freeTeacher\":{\n" +
                "\"avatar\":\"https://cdn.example/p/res/image/bfd12eb13506454d99f0d3999714ff83.png\",\n" +
                "\"bodyPicUrl\":\"https://cdn.example/p/res/image/383091ced87f4cafa8974027f89350b5.png\",\n" +
                "\"coursePicUrl\":\"https://cdn.example/p/res/image/a734754a04bc4dccaa276a2504e2538c.png\",\n" +
                "\"id\":164,\n" +
                "\"introduction\":\"\",\n" +
                "\"joinGroupUrl\":\"https://cdn.example/p/res/image/132d21901a2a4861ac833d91f8b728f7.jpg\",\n" +
                "\"moduleType\":0,\n" +
                "\"name\":\"张晓\",\n" +
                "\"picUrl\":\"https://cdn.example/p/res/image/12fd6f4c2b2448c89b8a4c753aa8e375.png\",\n" +
                "\"preCoursePicUrl\":\"https://cdn.example/p/res/image/a09d75809c29473db1ecbe6e1219fcd6.png\"\n" +
                "},\n" +
                "\"id\":3135,\n" +
                "\"moduleType\":0,\n" +
                "\"name\":\"概论二\",\n" +
                "\"picUrl\":\"https://cdn.example/p/res/image/2a4f30e84d83425eb4a23fb4c8a05ba6.jpg\",\n" +
                "\"roomId\":\"779768\",\n" +
                "\"seriesCourseId\":1505,\n" +
                "\"startTime\":\"2018-12-08 17:57:00\",\n" +
                "\"status\":\"4\",\n" +
                "\"teacherId\":164\n" +
                "},\n" +
                "{\n" +
                "\"endTime\":\"2018-12-06 21:21:30\",\n" +
                "\"freeTeacher\":{\n" +
                "\"avatar\":\"https://cdn.example/p/res/image/bfd12eb13506454d99f0d3999714ff83.png\",\n" +
                "\"bodyPicUrl\":\"https://cdn.example/p/res/image/383091ced87f4cafa8974027f89350b5.png\",\n" +
                "\"coursePicUrl\":\"https://cdn.example/p/res/image/a734754a04bc4dccaa276a2504e2538c.png\",\n" +
                "\"id\":164,\n" +
                "\"introduction\":\"\",\n" +
                "\"joinGroupUrl\":\"https://cdn.example/p/res/image/132d21901a2a4861ac833d91f8b728f7.jpg\",\n" +
                "\"moduleType\":0,\n" +
                "\"name\":\"张晓\",\n" +
                "\"picUrl\":\"https://cdn.example/p/res/image/12fd6f4c2b2448c89b8a4c753aa8e375.png\",\n" +
                "\"preCoursePicUrl\":\"https://cdn.example/p/res/image/a09d75809c29473db1ecbe6e1219fcd6.png\"\n" +
                "},\n" +
                "\"id\":3136,\n" +
                "\"moduleType\":0,\n" +
                "\"name\":\"概论三\",\n" +
                "\"picUrl\":\"https://cdn.example/p/res/image/82402aee1bed450eb750b0adff2792b2.jpg\",\n" +
                "\"roomId\":\"779768\",\n" +
                "\"seriesCourseId\":1505,\n" +
                "\"startTime\":\"2018-12-07 11:20:00\",\n" +
                "\"status\":\"1\",\n" +
                "\"teacherId\":164\n" +
                "}\n" +
                "],\n" +
                "\"id\":1505,\n" +
                "\"name\":\"毛泽东思想和中国特色社会主义理论体系概论\"\n" +
                "},\n" +
                "\"seriesCourseId\":1505\n" +
                "}"
        )

    }

    /**
     * Display callbacks that updateCourseView calls; each update calls hideLoading first, then
     * either showEmpty alone or a status title plus course content.
     */
    interface FreeCourseView {
        /**
         * 显示状态标题
         */
        fun showStatus(status: String)

        /**
         * 显示当前课程
         */
        fun showCourse(entity: FreeCourseEntity)

        /**
         * 显示回放课程
         */
        fun showRecordCourse(entity: FreeCourseEntity)

        /**
         * 隐藏回放课程
         */
        fun hideRecordCourse()

        /**
         * 显示课程
         */
        fun showReplayList(list: ArrayList<FreeCourseEntity>)

        /**
         *显示往期回放
         */
        fun showReplayCourse(entity: FreeCourseEntity)

        /**
         * 显示空白页
         */
        fun showEmpty()

        /**
         * 隐藏加载
         */
        fun hideLoading()
    }

    /**
     * 如果所有课程都已结束，课程都在回放列表
     */
    private fun hasNoActiveCourses(): Boolean {
        // Status 3 replays are not checked, so a list holding only replays and recordings still
        // counts as having no active course.
        return CollectionUtils.isEmpty(upcomingList) && CollectionUtils.isEmpty(justList) && CollectionUtils.isEmpty(
            liveList
        )
    }

    /**
     * 获取参照课程之前最近的一个回放课程
     *
     * @param entity 参照课程
     */
    private fun findPrecedingRecord(
        list: ArrayList<FreeCourseEntity>,
        entity: FreeCourseEntity?
    ): FreeCourseEntity? {
        // Walks the list in order and keeps the last status 4 course seen before reaching entity,
        // so for [A(4), B(4), C(2)] with entity C it returns B. Returns null when entity is null,
        // the list is empty, entity is not in it, or no recording comes first. Matching uses
        // equals, both in contains and in the loop.
        var record: FreeCourseEntity? = null
        if (entity != null && !CollectionUtils.isEmpty(list) && list.contains(entity)) {
            for (course in list) {
                // Null entries are passed over and the walk continues.
                if (course == null) {
                    continue
                }
                if (course == entity) {
                    break
                }
                // 4: 回放
                if (course.status == 4) {
                    record = course
                }
            }
        }
        return record
    }

    /**
     * 30分钟内将要开始
     */
    private fun isStartingSoon(entity: FreeCourseEntity?): Boolean {
        if (entity == null) {
            return false
        }
        val startTime = DateTimeUtils.parseDateTime(entity.startTime)
        // The gap is compared with 30 * 60 * 1000 = 1,800,000 ms. A start 20 minutes ahead gives
        // 1,200,000 and returns true; 40 minutes ahead gives 2,400,000 and returns false. A start
        // already in the past gives a negative gap and also returns true.
        return startTime - System.currentTimeMillis() <= 30 * 60 * 1000
    }

    /**
     * 课程分类
     */
    private fun classifyCourses(list: ArrayList<FreeCourseEntity>) {
        // All five buckets are emptied first, so a refresh never keeps entries from the previous
        // list.
        recordList.clear()
        replayList.clear()
        liveList.clear()
        justList.clear()
        upcomingList.clear()
        for (entity in list) {
            if (entity == null) {
                // A null entry ends classification, which leaves every later course out of all
                // buckets.
                break
            }
            // 1: 未开始, 2: 直播中, 3: 重播, 4: 回放
            when {
                // Statuses outside 1 to 4 match no branch and land in no bucket.
                entity.status == 1 -> {
                    if (isStartingSoon(entity)) {
                        justList.add(entity)
                    } else {
                        upcomingList.add(entity)
                    }
                }
                entity.status == 2 -> {
                    liveList.add(entity)
                }
                entity.status == 3 -> {
                    replayList.add(entity)
                }
                entity.status == 4 -> {
                    recordList.add(entity)
                }
            }
        }
    }

    /**
     * 省份信息改变,重新刷新免费课
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeProvince(event: EmptySingleton) {
        // Runs on the main thread for each posted EmptySingleton while registered; the new
        // response replaces allCourses and redraws the view.
        fetchFreeCourses()
    }

    // 请求免费课程列表
    fun fetchFreeCourses() {
        // Only onResponse is overridden. The body is logged and mapped to FreeCourseInfoEntity,
        // then its freeSeriesCourse.freeCourses list is read; if any link in that chain is null,
        // allCourses becomes null and the view shows the empty page.
        val callback = object : JsonObjectCallback() {
            override fun onResponse(response: JSONObject?, code: Int) {
                Log.e("FreeCourse", response.toString())
                val courseInfo =
                    JsonUtils.jsonToObject(response.toString(), FreeCourseInfoEntity::class.java)

                allCourses = courseInfo?.freeSeriesCourse?.freeCourses
                updateCourseView(allCourses)
            }
        }
        val builder = RequestFactory.createPostFormBuilder()
        val server = NetEnvironment.getZenvetiaApi()
        val path = "/bit16/thor/sunland/app/freeFetchUser"
        builder.setUrlWithPath(server, path)
        // The request is a form POST that carries the current user's id as the zenvetiaUid
        // parameter.
        val userId = AccountUtils.getUserId(context)
        builder.addValueParam("zenvetiaUid", userId)
        builder.buildDataRequest().execute(callback)
    }


    /**
     * 根据课程状态更新视图
     */
    fun updateCourseView(allCourses: ArrayList<FreeCourseEntity>?) {
        // The parameter shadows the allCourses field, so a caller can pass any list without
        // storing it. Loading is hidden before anything else, so it goes away on both the empty
        // path and the populated path.
        impl.hideLoading()
        //没有课程时显示空白页
        if (allCourses == null || allCourses.isEmpty()) {
            impl.showEmpty()
            return
        }
        // The buckets must be refilled before the when below reads them.
        classifyCourses(allCourses)

        // Branches are tried in order. If nothing is active, the whole list is shown; otherwise
        // live beats starting soon, which beats upcoming. For example, one live course plus one
        // starting soon features the live one under 正在直播.
        when {
            hasNoActiveCourses() -> {//回放列表
                impl.showStatus("往期回顾")
                impl.showReplayList(allCourses)
            }
            CollectionUtils.isNotEmpty(liveList) -> {
                impl.showStatus("正在直播")
                impl.showCourse(liveList[0])
                if (CollectionUtils.isNotEmpty(recordList)) {
                    // Prefers the nearest recording listed before the live course, and falls back
                    // to the first recording overall.
                    var record = findPrecedingRecord(allCourses, liveList[0])
                    if (record == null) {
                        record = recordList[0]
                    }
                    impl.showRecordCourse(record)
                } else {
                    impl.hideRecordCourse()
                }
            }
            CollectionUtils.isNotEmpty(justList) -> {
                impl.showStatus("即将开始")

                impl.showCourse(justList[0])
                if (CollectionUtils.isNotEmpty(recordList)) {
                    var record = findPrecedingRecord(allCourses, justList[0])
                    if (record == null) {
                        record = recordList[0]
                    }
                    impl.showRecordCourse(record)
                } else {
                    impl.hideRecordCourse()
                }
            }
            // This branch is reached only when nothing is live or starting soon but something is
            // active, so upcomingList holds at least one course and upcomingList[0] exists. It is
            // taken when there are no recordings.
            CollectionUtils.isEmpty(recordList) -> {
                impl.showStatus("直播预告")
                impl.showCourse(upcomingList[0])

                if (CollectionUtils.isNotEmpty(recordList)) {
                    var record = findPrecedingRecord(allCourses, upcomingList[0])
                    if (record == null) {
                        record = recordList[0]
                    }
                    impl.showRecordCourse(record)
                } else {
                    impl.hideRecordCourse()
                }
            }
            else -> {//往期重播
                // Reached when upcoming courses and recordings both exist. The first upcoming
                // course goes to showReplayCourse, and the recording before it, or else the first
                // recording, becomes the main course while the separate recorded slot is hidden.
                impl.showReplayCourse(upcomingList[0])
                impl.showStatus("往期重播")
                var record = findPrecedingRecord(allCourses, upcomingList[0])
                if (record == null) {
                    record = recordList[0]
                }
                impl.showCourse(record)
                impl.hideRecordCourse()
            }

        }


    }

    /**
     * Must be called before changeProvince can receive events; pair it with unregisterEventBus,
     * because EventBus keeps a reference to the presenter while it is registered.
     */
    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }
}
