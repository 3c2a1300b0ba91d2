/*
 * Shows the current exam arrangement for one order detail, exam date and period, lists other
 * arrangements to switch to, and opens a time-choice dialog once round details arrive. onCreate
 * reads the intent extras, builds both lists and creates the presenter, whose first fetch fills
 * the screen through onExamPlanChangeLoaded, showErrorMessage or showLoadError. Choosing a row or
 * tapping the change-time view asks the presenter for round details, which return in
 * onExamArrayTimeLoaded. ordDetailId, examTime and period start from the intent, are overwritten
 * by each loaded plan, and feed every later request. Any ExamPlanChangedEvent posted on the
 * default EventBus reloads the plan.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import com.zenvetia.course.entity.AllotExamEntity
import com.zenvetia.course.entity.ExamChangeEntity
import com.zenvetia.course.entity.ExamPlanChangeEntity
import com.zenvetia.course.entity.RoundEntity

import kotlinx.android.synthetic.main.activity_exam_change.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamPlanChangeActivity : BaseActivity(), ExamPlanChangeView, ExamPlanChangeAdapter.ExamChangeListener {

    /**
     * getLongExtra falls back to 0 when the extra is absent, so this is 0 rather than null
     * whenever an intent exists.
     */
    private var ordDetailId: Long? = 0L
    private var period: String? = null
    private var examTime: String? = null
    private var courseTip: String? = null
    /**
     * The empty starting lists let the adapters be built before any data arrives; loaded data is
     * later pushed through setItems and setEntries.
     */
    private var currentList: List<RoundEntity> = ArrayList()
    private var changeList: List<ExamChangeEntity>? = ArrayList()
    private var currentAdapter: ExamCurrentItemAdapter? = null
    private var changeAdapter: ExamPlanChangeAdapter? = null
    private var presenter: ExamPlanChangeInteractor? = null
    /**
     * Stays null until a plan loads, and also when the plan has no current arrangement, so
     * requests made before that pass a null examArrId.
     */
    private var allotExam: AllotExamEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_exam_change)
        super.onCreate(savedInstanceState)
        // Registration is needed for onTimeSelectCall to receive events and is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Extras must be read before initPresenter, because its first fetch uses them; the
        // adapters must exist before the presenter's callbacks call setItems or setEntries.
        readIntentExtras()
        initTitle()
        initRecyclerViews()
        initPresenter()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun readIntentExtras() {
        ordDetailId = intent?.getLongExtra("ordDetailId", 0)
        period = intent?.getStringExtra("period")
        examTime = intent?.getStringExtra("examTime")
        courseTip = intent?.getStringExtra("courseTip")
    }

    private fun bindListeners() {
        tv_change_course_time.setOnClickListener {
            UserActionLogger.logAction(this, "click_change_lessontime", "change_subject_page")
            // Passes the current arrangement's id as both the source and target arrangement with
            // exchange set to true, unlike onExamChangeSelected.
            presenter?.fetchExamArrRoundDetail(ordDetailId, examTime, period, allotExam?.examArrId, allotExam?.examArrId, true)
        }
    }

    private fun initPresenter() {
        presenter = ExamPlanChangePresenter(this)
        presenter?.fetchOptionalExamCourses(ordDetailId, examTime, period)
    }

    private fun initRecyclerViews() {
        rv_current_list.layoutManager = LinearLayoutManager(this)
        currentAdapter = ExamCurrentItemAdapter(this, currentList)
        rv_current_list.adapter = currentAdapter

        rv_change.layoutManager = LinearLayoutManager(this)
        changeAdapter = ExamPlanChangeAdapter(this, changeList)
        rv_change.adapter = changeAdapter
    }

    private fun initTitle() {
        setActionBarTitle("变更考试科目")
    }

    /**
     * Presenter callbacks can arrive after the screen is closing; every callback checks this first
     * and skips all view updates.
     */
    private val isActivityGone: Boolean
        get() = isFinishing || isDestroyed

    override fun onExamArrayTimeLoaded(list: Long?, entity: ExamArrayTimeEntity?, exchange: Boolean) {
        if (isActivityGone) {
            return
        }
        // A null result and a result with totalSize 0 are handled the same way: a toast and no
        // dialog.
        if (entity == null || entity.totalSize == 0) {
            ToastHelper.showToast(this, "该科目暂无可选的上课时间，请更换其它科目")
        } else {
            try {
                // Null values are replaced with 0L or an empty string before the dialog is built,
                // and the current arrangement id is passed beside the one from the callback.
                val dialog = ExamTimeChooseDialog(this, entity, ordDetailId ?: 0L, examTime ?: "",
                        period ?: "", allotExam?.examArrId ?: 0L, list ?: 0L, exchange)
                dialog.show()
            } catch (error: Exception) {
                // 暂不做处理
            }

        }
    }

    /**
     * A null plan goes through showErrorMessage(null), which shows the default no-subjects text.
     */
    override fun onExamPlanChangeLoaded(entity: ExamPlanChangeEntity?) {
        if (isActivityGone) return
        if (entity == null) {
            showErrorMessage(null)
            return
        }
        empty_view.visibility = View.GONE
        // Values from the server replace the intent values, so later fetches, the change-time tap
        // and the dialog all use them.
        ordDetailId = entity.ordDetailId
        examTime = entity.examTime
        period = entity.period
        allotExam = entity.hasAllotExamArr
        if (allotExam == null) {
            rl_current.visibility = View.GONE
        } else {
            rl_current.visibility = View.VISIBLE
            iv_current_subject_name.text = allotExam!!.subjectName
            currentAdapter?.setItems(allotExam!!.roundGruop)
        }
        // Only the exact value "am" selects the first label; any other value, including null,
        // selects the second.
        val periodName = if (period == "am") "上午" else "下午"
        // Hyphens become dots, so a "YYYY-MM-DD" date displays as "YYYY.MM.DD"; a null examTime
        // stays null.
        val time = examTime?.replace("-", ".")
        tv_exam_date.text = Html.fromHtml(getString(R.string.exam_plan_change_date, time, periodName))
        // courseTip comes only from the intent and is never refreshed by a reload.
        if (courseTip.isNullOrEmpty()) {
            tv_tip_course.visibility = View.GONE
        } else {
            tv_tip_course.visibility = View.VISIBLE
            tv_tip_course.text = courseTip
        }
        // A null or empty examArrList shows the no-data panel and hides the change list.
        if (CollectionUtils.isEmpty(entity.examArrList)) {
            no_data.visibility = View.VISIBLE
            iv_no_data_below.setImageResource(R.drawable.zenvetia_new_empty_pic)
            tv_no_data_below_tip.setText("当前时间段暂无可选科目")
            rv_change.visibility = View.GONE
        } else {
            no_data.visibility = View.GONE
            rv_change.visibility = View.VISIBLE
            changeAdapter?.setEntries(entity.examArrList)
        }
    }

    override fun onExamChangeSelected(entity: ExamChangeEntity?) {
        UserActionLogger.logAction(this, "click_choice_subject", "change_subject_page")
        // Sends the current arrangement as the source and the tapped row's arrangement as the
        // target, with exchange false.
        presenter?.fetchExamArrRoundDetail(ordDetailId, examTime, period, allotExam?.examArrId, entity?.examArrId, false)
    }

    override fun showErrorMessage(message: String?) {
        if (isActivityGone) return
        // The empty view's button is hidden, so this error state offers no retry, unlike
        // showLoadError.
        empty_view.visibility = View.VISIBLE
        empty_view.setButtonVisible(false)
        empty_view.setNoNetworkPicture(R.drawable.zenvetia_new_empty_pic)
        empty_view.setNoNetworkTips(message ?: "当前时间段暂无可选科目")
    }


    /**
     * Runs on the main thread and reloads using the fields as they stand, which are the last
     * loaded plan's values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeSelectCall(event: ExamPlanChangedEvent) {
        presenter?.fetchOptionalExamCourses(ordDetailId, examTime, period)
    }

    override fun showLoadError() {
        if (isActivityGone) return
        empty_view.visibility = View.VISIBLE
        // Retry reloads with the current field values.
        empty_view.setOnRefreshListener { presenter?.fetchOptionalExamCourses(ordDetailId, examTime, period) }
    }

    override fun getContext(): Context? {
        return this
    }

    companion object IntentFactory {

        /**
         * The extra keys must match those read in readIntentExtras; ordDetailId is always set
         * here, so the reader's 0 fallback only applies to intents built elsewhere.
         */
        fun createIntent(context: Context, ordDetailId: Long, period: String?, examTime: String, courseTip: String?): Intent {
            val intent = Intent()
            intent.setClass(context, ExamPlanChangeActivity::class.java)
            intent.putExtra("ordDetailId", ordDetailId)
            intent.putExtra("period", period)
            intent.putExtra("examTime", examTime)
            intent.putExtra("courseTip", courseTip)
            return intent
        }
    }
}
