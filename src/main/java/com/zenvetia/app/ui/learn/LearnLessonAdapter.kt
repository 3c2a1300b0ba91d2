/*
 * Feeds a RecyclerView two runs of rows: the subject's activity entries from mockList first, then
 * lesson rows. An activity's activityType string or a lesson's isTodayLive code picks the view
 * type, createDataViewHolder turns that type into a holder, and bindDataItem gives each holder its
 * entry plus the package and subject context. updateData stores that context and rebuilds the
 * lesson run. It inserts placeholder entries for the section titles and the calendar, so header
 * rows are plain list items.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class LearnLessonAdapter(context: Context?,
                         private val mockList: List<MockOrTikuEntity>?,
                         private var lessons: List<LessonEntity>?,
                         private val canRenewal: Boolean)
    : BaseRecyclerAdapter<RecyclerView.ViewHolder>(), AllCourseTitleHolder.HeaderListener {
    /**
     * The count includes the title and calendar placeholders, because updateData puts them into
     * lessons.
     */
    override fun getDataCount(): Int {
        val mockListSize = mockList?.size ?: 0
        val lessonsSize = lessons?.size ?: 0
        return mockListSize + lessonsSize
    }

    /**
     * View type ids returned by getDataViewType and switched on in createDataViewHolder; each must
     * stay distinct.
     */
    private val typeTodayLiveClass = 0
    private val typeAllCourseTitle = 1
    private val typeAllCourse = 2
    private val typeLiveClassTitle = 3
    private val typeShowCourseCalendar = 4
    private val typeEstimateScore = 5
    private val typeQuestionBank = 6
    private val typeMockExam = 7
    private val typeStudyPunch = 8

    private var packageName: String? = null
    private var packageId: Int = 0
    private var lessonCount: Int = 0
    private var hasLiveSoon: Boolean = false
    private var orderDetailId: Long = 0
    /**
     * Stays -1 until updateData first stores a value.
     */
    private var isExpired = -1
    private var subject: SubjectEntityNew? = null

    /**
     * Positions below the activity count index mockList directly; later positions subtract that
     * count. With 2 activities, position 3 reads lessons[1].
     */
    override fun getDataViewType(position: Int): Int {
        val mockCount = mockList?.size ?: 0
        if (position < mockCount) {

            return when (mockList?.get(position)?.activityType) {
                "INTELLIGENT_PUSHING" -> {
                    typeEstimateScore
                }
                "TIKU" -> {
                    typeQuestionBank
                }
                "STUDY_PLAN" -> {
                    typeStudyPunch
                }
                else -> typeMockExam
            }

        } else {
            var lessonIndex = position - (mockList?.size ?: 0)
            val lesson = lessons?.get(lessonIndex)

            // Code 1, a lesson live today in its normal place, falls to else and is drawn as an
            // ordinary course row, as is a null lesson.
            return when (lesson?.isTodayLive) {
                2 -> {
                    typeTodayLiveClass
                }
                3 -> {
                    typeAllCourseTitle
                }
                4 -> {
                    typeLiveClassTitle
                }
                5 -> {
                    typeShowCourseCalendar
                }
                else -> {
                    typeAllCourse
                }
            }
        }
    }


    override fun bindDataItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val mockCount = mockList?.size ?: 0
        if (position < mockCount) {
            when (holder) {
                is EstimateScoreHolder -> {
                    // The estimate and mock exam holders get the subject before bind; the other
                    // two holders get only the entry.
                    holder.subjectEntity = subject
                    holder.bind(mockList?.get(position))
                }
                is QuestionBankHolder -> {
                    holder.bind(mockList?.get(position))
                }
                is MockExamHolder -> {
                    holder.setSubjectEntity(subject)
                    holder.bind(mockList?.get(position))
                }
                is StudyPunchHolder -> {
                    holder.bind(mockList?.get(position))
                }
            }

        } else {
            val lesson = lessons?.get(position - (mockList?.size ?: 0))

            when (holder) {
                is TodayLiveClassHolder -> {
                    // The package values are written onto the lesson entity itself before binding,
                    // so the list entry keeps them afterwards.
                    lesson?.isExpired = isExpired
                    lesson?.packageName = packageName
                    holder.bind(lesson)
                }
                is TodayLiveClassTitleHolder -> {
                }
                is AllCourseTitleHolder -> {
                    // lessonCount is the size of the list given to updateData, without the copied
                    // live rows or placeholders.
                    holder.setHeaderState(lessonCount, hasLiveSoon)
                    holder.bind(lesson)
                }
                is ShowCourseCalendarHolder -> {
                }
                is AllCourseHolder -> {
                    lesson?.isExpired = isExpired
                    lesson?.packageName = packageName
                    lesson?.orderDetailId = orderDetailId
                    lesson?.packageId = packageId
                    // Course rows get the subject id, subject name and renewal flag through
                    // setters; the lesson itself is not bound here.
                    holder.setPosition(subject?.subjectId ?: 0)
                    holder.setTitle(subject?.subjectName ?: "")
                    holder.setChecked(canRenewal)
                }

            }

        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            typeAllCourse -> {
                AllCourseHolder(parent)
            }
            typeAllCourseTitle -> {
                val holder = AllCourseTitleHolder(parent)
                // Only title holders get this adapter as their listener.
                holder.listener = this
                holder
            }
            typeShowCourseCalendar -> {
                ShowCourseCalendarHolder(parent)
            }
            typeLiveClassTitle -> {
                TodayLiveClassTitleHolder(parent)
            }
            typeTodayLiveClass -> {
                TodayLiveClassHolder(parent)
            }
            typeEstimateScore -> {
                EstimateScoreHolder(parent)
            }
            typeQuestionBank -> {
                QuestionBankHolder(parent)
            }
            typeMockExam -> {
                MockExamHolder(parent)
            }
            typeStudyPunch -> {
                StudyPunchHolder(parent)
            }
            else -> null
        }
    }

    fun updateData(lessons: List<LessonEntity>?,
                   subject: SubjectEntityNew?,
                   packageId: Int,
                   isExpired: Int,
                   packageName: String?,
                   orderDetailId: Long) {
        // A null or empty list leaves every stored value and row untouched.
        if (lessons == null || lessons.isEmpty()) return
        lessonCount = lessons.size

        var liveList = ArrayList<LessonEntity>()
        this.lessons = lessons
        this.subject = subject
        this.isExpired = isExpired
        this.packageName = packageName
        this.orderDetailId = orderDetailId
        this.packageId = packageId

        for (i in 0 until lessons.size) {
            // Any lesson live today (code 1) with leftTime above 1800 sets hasLiveSoon. This
            // adapter only ever sets it to true and never clears it.
            if (lessons[i].isTodayLive == 1 && lessons[i].leftTime > 60 * 30) {
                hasLiveSoon = true
                break
            }

        }

        for (lessen in lessons) {
            if (lessen.isTodayLive == 1) {
                // Each today-live lesson is copied before its code changes to 2, so the original
                // keeps code 1 and still appears in the all-courses run.
                var mLesson = lessen.copy()
                mLesson.isTodayLive = 2
                liveList.add(mLesson)
            }
        }

        // Placeholder rows: 4 = today's live title, 3 = all courses title, 5 = calendar entry
        if (liveList.isNotEmpty() && lessons.isNotEmpty()) {
            val liveTitleRow = LessonEntity()
            liveTitleRow.isTodayLive = 4
            liveList.add(0, liveTitleRow)
            val allCoursesTitleRow = LessonEntity()
            allCoursesTitleRow.isTodayLive = 3
            liveList.add(allCoursesTitleRow)
            liveList.addAll(lessons)
            val calendarRow = LessonEntity()
            calendarRow.isTodayLive = 5
            liveList.add(calendarRow)
            // lessons is replaced before notifyDataSetChanged, so getDataCount and the view types
            // match the new rows.
            this.lessons = liveList
            notifyDataSetChanged()
        } else {
            // With no lesson live today the live title is left out: input [A, B] gives title 3, A,
            // B, calendar 5.
            val allCoursesTitleRow = LessonEntity()
            allCoursesTitleRow.isTodayLive = 3
            liveList.add(allCoursesTitleRow)
            liveList.addAll(lessons)
            val calendarRow = LessonEntity()
            calendarRow.isTodayLive = 5
            liveList.add(calendarRow)
            this.lessons = liveList
            notifyDataSetChanged()
        }

    }
}
