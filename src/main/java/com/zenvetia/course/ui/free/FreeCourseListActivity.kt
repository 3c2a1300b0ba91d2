/*
 * Screen listing free courses. onCreate sets the layout, title and RecyclerView with its adapter,
 * then creates FreeCourseUserFetcher with this activity as callback and starts the fetch. Results
 * come back through onInfoLoaded, onEmpty or onError, which switch between the list and the
 * no-data layout. Rows call back into openCourse, which launches live video only for status 2
 * (live) or 4 (replay).
 */
package com.zenvetia.course.ui.free

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.FreeCourseEntity
import com.zenvetia.course.entity.FreeCourseInfoEntity

class FreeCourseListActivity: BaseActivity(), FreeCourseUserFetcher.UserFetchCallback {

    /**
     * Kept so the error layout's refresh action can run the fetch again.
     */
    private var presenter: FreeCourseUserFetcher? = null
    private var adapter: FreeCourseListAdapter? = null
    /**
     * Handed to the adapter as its first, empty data set; setCourses later replaces the adapter's
     * reference and leaves this list untouched.
     */
    private val courses = ArrayList<FreeCourseEntity>()

    private fun initPresenter() {
        presenter = FreeCourseUserFetcher(this)
        presenter?.fetchFreeUser()
    }

    private fun initToolbar() {
        setActionBarTitle("所有课程")
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(CourseViewIds.rv_free_course).layoutManager = LinearLayoutManager(this)
        adapter = FreeCourseListAdapter(courses, this)
        findViewById<RecyclerView>(CourseViewIds.rv_free_course).adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        UserActionLogger.logAction(this, "Click_back", "alllesson_page")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_free_course_list)
        super.onCreate(savedInstanceState)
        initToolbar()
        initRecyclerView()
        // Runs after initRecyclerView, so by the time onInfoLoaded is called the adapter exists
        // and the data is not dropped on a null adapter.
        initPresenter()
    }

    fun openCourse(course: FreeCourseEntity) {
        // Status 2 opens by roomId in "ONLIVE" mode, status 4 opens by liveId in "POINT" mode, and
        // any other status opens nothing.
        if (course.status == 2) {
            AppRouter.openLiveVideo(course.roomId, course.name, course.teachUnitId,
                "", true, 0, 1, 0,
                "16bit", course.startTime, "ONLIVE", false,
                "talk-fun", false)
        } else if (course.status == 4) {
            AppRouter.openLiveVideo(course.liveId, course.name, course.teachUnitId,
                "", true, 0, 4, 0,
                "16bit", course.startTime, "POINT", false,
                "talk-fun", false)
        }
    }

    /**
     * Hides the list and shows the no-data layout. The tip text and picture are set only while
     * isActive() holds, but the retry button and its refresh listener are always set. Refresh only
     * refetches, and the list comes back only when a later onInfoLoaded succeeds.
     */
    override fun onError() {
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).visibility = View.VISIBLE
        findViewById<RecyclerView>(CourseViewIds.rv_free_course).visibility = View.GONE
        if (isActive()) {
            findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).setNoNetworkTips(
                "出了点问题，请稍后再试")
            findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).setNoNetworkPicture(
                DrawableRes.zenvetia_has_problem_pic)
        }
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).setButtonVisible(true)
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).
            setOnRefreshListener {
                presenter?.fetchFreeUser()
            }
    }

    /**
     * Sets the empty picture and tip but leaves the retry button as it was, so it stays visible if
     * onError showed it earlier.
     */
    override fun onEmpty() {
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).visibility = View.VISIBLE
        findViewById<RecyclerView>(CourseViewIds.rv_free_course).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).setNoNetworkPicture(
            DrawableRes.zenvetia_empty_pic)
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).setNoNetworkTips("暂无内容")
    }

    /**
     * Needs a non-null info, a non-null freeSeriesCourse and a non-empty freeCourses. A null info
     * or missing series falls through to onEmpty.
     */
    override fun onInfoLoaded(info: FreeCourseInfoEntity?) {
        if (info?.freeSeriesCourse != null && !CollectionUtils.isEmpty(info.freeSeriesCourse?.freeCourses)) {
            findViewById<RecyclerView>(CourseViewIds.rv_free_course).visibility = View.VISIBLE
            findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_no_data).visibility = View.GONE
            adapter?.setCourses(info.freeSeriesCourse?.freeCourses)
        } else onEmpty()
    }

}
