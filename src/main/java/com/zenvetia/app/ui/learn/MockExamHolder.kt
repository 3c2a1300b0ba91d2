/*
 * Renders one mock exam row from a MockOrTikuEntity. bind uses the entity's status code to choose
 * the time text, the score area and the right-hand button. The entrance-test flag can then
 * override the row's background, name and time text. Every click listener bind sets, whether on
 * the button, the score or the whole row, ends in openMockExam. That method first checks the
 * course package status, then logs the click and passes the entity to LessonNavigator. The order
 * detail id used in that check comes from the subject passed to setSubjectEntity; if no subject
 * was set before the click, 0 is used.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R

/**
 * The parent is inflated into with attachToRoot false, and it is kept so openMockExam can use its
 * context for navigation.
 */
class MockExamHolder(private val parent: ViewGroup)
    : LearnTaskBaseHolder<MockOrTikuEntity>(LayoutInflater.from(parent.context).inflate(R.layout.item_mock_exam, parent, false)) {
    /**
     * Set only through setSubjectEntity and read when a click happens, so a later call changes the
     * order id used by this row's next click.
     */
    private var subjectEntity: SubjectEntityNew? = null
    override fun bind(data: MockOrTikuEntity?) {
        // A null entity leaves the row as it is, including listeners from any earlier bind.
        data ?: return
        with(itemView) {
            // A status that matches none of these branches changes neither the time text, the
            // score area nor the button, so they keep whatever an earlier bind set.
            when (data.params?.statusCode) {
                "NOT_ATTEND_EXAM_END" -> {//未开考结束
                    findViewById<TextView>(ViewIds.mock_time).text = context.getString(R.string.exam_end)
                    findViewById<LinearLayout>(ViewIds.ll_score).visibility = View.GONE
                    findViewById<TextView>(ViewIds.mock_item_right_btn).run {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.check_parse)
                        // An entrance test gets a fixed literal color instead of the resource
                        // color; the same choice is repeated in each button branch except
                        // NOT_START, which always uses its own resource.
                        setTextColor(
                            if (data.params?.isEntranceTest == true) Color.parseColor("#3E88F7") else AppUtils.getColor(
                                context, R.color.color_value_0078ff
                            )
                        )
                        background = AppUtils.getDrawable(context, R.drawable.mock_exam_item_btn_bg)
                        setOnClickListener {
                            onNotStartedEndClick(data, it)
                        }
                    }
                }
                "MARK_FAILED" -> {//阅卷失败
                    findViewById<TextView>(ViewIds.mock_time).text = context.getString(R.string.being_processed)
                    findViewById<LinearLayout>(ViewIds.ll_score).visibility = View.GONE
                    findViewById<TextView>(ViewIds.mock_item_right_btn).run {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.check_parse)
                        setTextColor(
                            if (data.params?.isEntranceTest == true) Color.parseColor("#3E88F7") else AppUtils.getColor(
                                context, R.color.color_value_0078ff
                            )
                        )
                        background = AppUtils.getDrawable(context, R.drawable.mock_exam_item_btn_bg)
                        setOnClickListener { onMarkFailedClick(data, it) }
                    }
                }
                "COMPLETE" -> {//批阅完成 --已完成
                    // Start and end times are formatted separately and placed into the exam_time
                    // string.
                    findViewById<TextView>(ViewIds.mock_time).text = context.getString(
                        R.string.exam_time, DateTimeUtils.formatMonthDayTime(data.params?.startTime),
                        DateTimeUtils.formatMonthDayTime(data.params?.endTime)
                    )
                    // This is the only status that shows the score area and hides the right-hand
                    // button.
                    findViewById<LinearLayout>(ViewIds.ll_score).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.score).text =
                        context.getString(R.string.score, data.params?.score)
                    findViewById<TextView>(ViewIds.mock_item_right_btn).visibility = View.GONE
                    // The listener goes on the score text because the button is hidden; the whole
                    // row still opens the exam through the listener set at the end.
                    findViewById<TextView>(ViewIds.score).setOnClickListener { onCompleteScoreClick(data, it) }
                }
                "NOT_START" -> {//考试未开始
                    findViewById<TextView>(ViewIds.mock_time).text = context.getString(
                        R.string.exam_time, DateTimeUtils.formatMonthDayTime(data.params?.startTime),
                        DateTimeUtils.formatMonthDayTime(data.params?.endTime)
                    )
                    findViewById<LinearLayout>(ViewIds.ll_score).visibility = View.GONE
                    findViewById<TextView>(ViewIds.mock_item_right_btn).run {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.not_start)
                        setTextColor(AppUtils.getColor(context, R.color.color_value_9ea3ba))
                        // A transparent background replaces the button drawable that the other
                        // statuses assign.
                        setBackgroundColor(AppUtils.getColor(context, R.color.transparent))
                        setOnClickListener(null)
                        // Calling setOnClickListener, even with null, makes a view clickable
                        // again, so isClickable = false must come after it. The row click below
                        // still reaches openMockExam.
                        isClickable = false
                    }
                }
                "NOT_ATTEND" -> {//去考试
                    findViewById<TextView>(ViewIds.mock_time).text = context.getString(
                        R.string.exam_time, DateTimeUtils.formatMonthDayTime(data.params?.startTime),
                        DateTimeUtils.formatMonthDayTime(data.params?.endTime)
                    )
                    findViewById<LinearLayout>(ViewIds.ll_score).visibility = View.GONE
                    findViewById<TextView>(ViewIds.mock_item_right_btn).run {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.goto_exam)
                        setTextColor(
                            if (data.params?.isEntranceTest == true) Color.parseColor("#3E88F7") else AppUtils.getColor(
                                context, R.color.color_value_f8920e
                            )
                        )
                        background = AppUtils.getDrawable(context, R.drawable.mock_exam_item_btn_bg)
                        setOnClickListener { onGoToExamClick(data, it) }
                    }
                }
                "MARKING" -> {//阅卷中
                    // Instead of a date range, the time line shows the waiting days filled into
                    // the in_the_marking string.
                    findViewById<TextView>(ViewIds.mock_time).text =
                        context.getString(R.string.in_the_marking, data.params?.waitDays)
                    findViewById<LinearLayout>(ViewIds.ll_score).visibility = View.GONE
                    findViewById<TextView>(ViewIds.mock_item_right_btn).run {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.check_parse)
                        setTextColor(
                            if (data.params?.isEntranceTest == true) Color.parseColor("#3E88F7") else AppUtils.getColor(
                                context, R.color.color_value_0078ff
                            )
                        )
                        background = AppUtils.getDrawable(context, R.drawable.mock_exam_item_btn_bg)
                        setOnClickListener { onMarkingClick(data, it) }
                    }
                }
                "NOT_SUBMIT" -> {//继续考试
                    // The remaining time is converted to Int and shown as a duration inside
                    // exam_end_time.
                    findViewById<TextView>(ViewIds.mock_time).text = context.getString(R.string.exam_end_time,
                        DateTimeUtils.formatChineseDuration(data.params?.leftTime?.toInt()!!))
                    findViewById<LinearLayout>(ViewIds.ll_score).visibility = View.GONE
                    findViewById<TextView>(ViewIds.mock_item_right_btn).run {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.goon_exam)
                        setTextColor(
                            if (data.params?.isEntranceTest == true) Color.parseColor("#3E88F7") else AppUtils.getColor(
                                context, R.color.color_value_f8920e
                            )
                        )
                        background = AppUtils.getDrawable(context, R.drawable.mock_exam_item_btn_bg)
                        setOnClickListener { onGoOnExamClick(data, it) }
                    }
                }
            }
            // This runs after the status branches, so for entrance tests the fixed name and
            // subtitle replace whatever time text the branch set. An exposure event is tracked on
            // every bind of such a row.
            if (data.params?.isEntranceTest == true) {
                itemView.setBackgroundResource(R.drawable.mock_exam_item_bg_blue)
                findViewById<TextView>(ViewIds.mock_exam_name).text = "新生入学测试"
                findViewById<TextView>(ViewIds.mock_time).text = "分层教学·定向服务·全程全方位"
                StatisticsUtils.trackAction("test_past_exposure", "homepage")
            } else {
                // Clearing the background undoes a blue drawable that an earlier entrance-test
                // bind may have left.
                itemView.background = null
                findViewById<TextView>(ViewIds.mock_exam_name).text = data.params?.mockExamName
            }
            // Inside with(itemView), this sets the listener on the whole row, so every status,
            // NOT_START included, can reach openMockExam.
            setOnClickListener { onItemClick(data, it) }
        }
    }

    /**
     * The click handlers are separated only by status; each ignores the view and calls
     * openMockExam.
     */
    private fun onCompleteScoreClick(data: MockOrTikuEntity, view: View) {
        openMockExam(data)
    }

    private fun onNotStartedEndClick(data: MockOrTikuEntity, view: View) {
        openMockExam(data)
    }

    private fun onGoOnExamClick(data: MockOrTikuEntity, view: View) {
        openMockExam(data)
    }

    private fun onGoToExamClick(data: MockOrTikuEntity, view: View) {
        openMockExam(data)
    }

    private fun onMarkingClick(data: MockOrTikuEntity, view: View) {
        openMockExam(data)
    }

    private fun onMarkFailedClick(data: MockOrTikuEntity, view: View) {
        openMockExam(data)
    }

    private fun onItemClick(data: MockOrTikuEntity, view: View) {
        openMockExam(data)
    }

    private fun openMockExam(data: MockOrTikuEntity) {
        val ctx = itemView.context
        // Before the package check, a missing expiry status defaults to 0, a missing project name
        // to an empty string, and a missing subject's order id to 0.
        val packageStatus = data.params?.isExpired ?: 0
        val secondProjName = data.params?.secondProjName ?: ""
        val orderDetailId: Long = subjectEntity?.orderDetailId ?: 0
        val showPackageStatusTips =
            CoursePackageTips.showPackageStatusTips(ctx, packageStatus, secondProjName, orderDetailId)
        // Only a true result continues; false stops before any logging or navigation.
        if (!showPackageStatusTips) {
            return
        }

        // Entrance tests are tracked through StatisticsUtils; other exams are logged with their
        // mockExamId, or 0 when it is absent.
        if (data.params?.isEntranceTest == true) {
            StatisticsUtils.trackAction("test_past_click", "homepage")
        } else {
            UserActionLogger.logActionWithCode(
                itemView.context,
                "click_test",
                "study_page",
                data.params?.mockExamId ?: 0
            )
        }

        // Navigation uses the parent's context, while the package check and the logging use
        // itemView's context.
        val context = parent.context
        LessonNavigator.dispatchMockStatus(data, context)
    }

    fun setSubjectEntity(subjectEntityNew: SubjectEntityNew?) {
        this.subjectEntity = subjectEntityNew
    }

}
