/*
 * One pager page showing a term's study progress and its course list. onViewCreated first reads
 * the arguments and the cached TermSubjectEntity, then fills the list or shows an empty-state
 * layout. The lazy-load hook later fills the StudyPlanBarView and the progress texts from the
 * stored counts and starts the bar's animation. The counts live in fields so both steps can use
 * them.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache.ObjectCache
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.TermSubjectEntity

class NewCoursePageFragment : BaseLazyLoadFragment() {

    /**
     * Taken from ObjectCache by page position, not from the arguments; it stays null if nothing is
     * cached under that key.
     */
    private var termSubject: TermSubjectEntity? = null
    private var studySchedule: String = ""
    private var termTotalLessonCount = 0
    private var termStartedLessonCount = 0
    private var termAttendLessonCount = 0
    private var hasExamPlan = 0
    private var currentTermCode = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.layout_study_course_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be loaded first, since updateCourseList reads termSubject, hasExamPlan
        // and currentTermCode.
        loadArguments()
        updateCourseList()
    }

    override fun onLazyLoad() {
        // Hides the attendance label up front; StudyPlanBarView makes it visible again only after
        // its slide animation ends.
        requireView().findViewById<StudyPlanBarView>(CourseViewIds.study_plan_bar).findViewById<TextView>(
            CourseViewIds.tv_attend_course
        ).visibility = View.GONE

        // With no lessons in the term, the bar and the data block are hidden, but the bar is still
        // given its values below.
        if (termTotalLessonCount == 0) {
            requireView().findViewById<StudyPlanBarView>(CourseViewIds.study_plan_bar).visibility = View.GONE
            requireView().findViewById<LinearLayout>(CourseViewIds.ll_has_data).visibility = View.GONE
        }

        val userIdOrVisitId = AccountUtils.getUserIdOrVisitId(context)
        val userUrl = AccountUtils.buildUserUrl(userIdOrVisitId)
        // The setters only store values; scheduleInitialAnimation must come last so the posted
        // animation reads the counts set here.
        val studyPlanBarView = requireView().findViewById<StudyPlanBarView>(CourseViewIds.study_plan_bar)
        studyPlanBarView.setTotalLessonCount(termTotalLessonCount)
        studyPlanBarView.setOpenCourseCount(termStartedLessonCount)
        studyPlanBarView.setAttendedLessonCount(termAttendLessonCount)
        studyPlanBarView.setAvatarUrl(userUrl)
        studyPlanBarView.scheduleInitialAnimation()

        // Shows "this term's progress" followed by the schedule string from the arguments.
        requireView().findViewById<TextView>(CourseViewIds.tv_course_progress).text = "本学期进度$studySchedule"
        // E.g. 5 started of 20 total gives "已开课5节/共20节课" (5 lessons started / 20 in total).
        requireView().findViewById<TextView>(CourseViewIds.tv_course_count).text =
            ("已开课" + termStartedLessonCount) + "节/共" + termTotalLessonCount + "节课"
    }

    private fun updateCourseList() {
        // With no subjects, the empty layout shows the "no courses this term yet" tip without a
        // button, and the header and list are hidden.
        if (CollectionUtils.isEmpty(termSubject?.subjectDTOList)) {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_empty).visibility = View.VISIBLE
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_empty)
                .setNoNetworkPicture(DrawableRes.zenvetia_empty_pic)
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_empty).setNoNetworkTips("当前学期暂无课程，敬请期待")
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_empty).setButtonVisible(false)
            requireView().findViewById<LinearLayout>(CourseViewIds.ll_head).visibility = View.GONE
            requireView().findViewById<RecyclerView>(CourseViewIds.rv_course_list).visibility = View.GONE
        } else {
            // Marks a term that has not started yet: with hasExamPlan 1, term 3 and
            // currentTermCode 2 the label shows; a missing term counts as 0.
            if (hasExamPlan == 1 && (termSubject?.term ?: 0) > currentTermCode) {
                requireView().findViewById<TextView>(CourseViewIds.tv_un_start).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(CourseViewIds.tv_un_start).visibility = View.GONE
            }
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.layout_empty).visibility = View.GONE
            requireView().findViewById<LinearLayout>(CourseViewIds.ll_head).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(CourseViewIds.rv_course_list).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(CourseViewIds.rv_course_list).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(CourseViewIds.rv_course_list).adapter =
                StudyPlanCourseAdapter(termSubject?.subjectDTOList)
            // Turning off nested scrolling leaves scrolling to whatever scrolling parent holds
            // this list.
            requireView().findViewById<RecyclerView>(CourseViewIds.rv_course_list).isNestedScrollingEnabled = false
        }
    }

    /**
     * Missing int keys read as 0 from the Bundle; without arguments every field keeps its default
     * and termSubject stays null.
     */
    private fun loadArguments() {
        val obj = ObjectCache.getInstance()
        if (arguments != null) {
            studySchedule = arguments?.getString("studySchedule") ?: ""
            termTotalLessonCount = arguments?.getInt("termTotalLessonCount")!!
            termStartedLessonCount = arguments?.getInt("termStartedLessonCount")!!
            termAttendLessonCount = arguments?.getInt("termAttendLessonCount")!!
            hasExamPlan = arguments?.getInt("hasExamPlan")!!
            currentTermCode = arguments?.getInt("currentTermCode")!!
            // The position picks the ObjectCache entry that CoursePagerAdapter stored for this
            // page.
            val i = arguments?.getInt("position")
            termSubject = obj.get("NewCoursePageFragment$i") as TermSubjectEntity?
        }
        if (termSubject == null) {
            // Logs that the TermSubjectEntity was not found; the page then goes on and shows the
            // empty-state layout.
            Log.e("NewCoursePageFragment", "TermSubjectEntity实体没取到")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
