/*
 * Shows one order's exam arrangement: the chosen province, the per-subject schedule list, and ways
 * to change the province or a subject's time. onCreate reads the order detail id, builds the list
 * and an ExamPlanPresenter, then asks the presenter whether an introduction is needed. Results
 * come back through the ExamPlanView callbacks, which fill, swap or hide views. The province and
 * course change counts stored by updateProvinceView decide which dialog a click opens.
 * ExamPlanSelectEvent and ExamPlanChangedEvent, received on the main thread, reload the plan, and
 * a successful province update posts ExamPlanRefreshEvent.
 */
package com.zenvetia.course.ui.vip.examplan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.ExamPlanDateEntity
import com.zenvetia.course.entity.ExamPlanEntity
import com.zenvetia.course.entity.ExamPlanSubjectEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.CourseIntroduceEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.IntroduceDialog

import kotlinx.android.synthetic.main.activity_exam_plan.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 考试安排页面 展示已选地区、地区科目安排时间，以及修改地区、科目时间安排的按钮
 */
@Route(path = "/course/ExamPlanActivity")
class ExamPlanActivity : BaseActivity(), ExamPlanView, View.OnClickListener, ExamPlanAdapter.OnSubjectSelectListener {

    /**
     * Stays null until initPresenter runs, so every call goes through a safe call.
     */
    private var presenter: ExamPlanInteractor? = null
    private var adapter: ExamPlanAdapter? = null

    /**
     * 订单详情id
     */
    private var orderDetailId: Long = 0

    /**
     * Latest plan passed to showExamPlan. Its provinceId is required to open the province picker,
     * so while it is null, confirming a province change does nothing.
     */
    private var examPlan: ExamPlanEntity? = null

    /**
     * 当前选择的考试省份
     */
    private var provinceName: String? = null

    /**
     * 考试地区可修改次数
     */
    private var provinceModifiableNumber: Int? = -1

    /**
     * 考试科目可修改次数
     */
    private var courseModifiableNumber: Int? = -1

    /**
     * Assigned only in showCourseIntroduce, just before the dialog that reads it is created.
     */
    private lateinit var introduceEntity: CourseIntroduceEntity
    /**
     * Only the starting list given to the adapter; loaded subjects reach the adapter through
     * setEntities, not through this list.
     */
    private var examPlanDates: MutableList<ExamPlanDateEntity> = ArrayList()

    /**
     * Uses the same "ordDetailId" key that createIntent writes; a missing extra leaves the id at
     * 0.
     */
    private fun readIntentExtras() = intent?.run {
        orderDetailId = getLongExtra("ordDetailId", 0L)
    }

    /**
     * Passes the order id, the subject's period (null when the entity is null), the exam time and
     * the tip to the change screen.
     */
    private fun startChangeActivity(entity: ExamPlanSubjectEntity?, examTime: String, courseTip: String?) = startActivity(
            ExamPlanChangeActivity.createIntent(this, orderDetailId,
                    entity?.period, examTime, courseTip))

    /**
     * 初始化Presenter
     */
    private fun initPresenter() {
        presenter = ExamPlanPresenter(this)
        // Must follow readIntentExtras, because the request uses orderDetailId.
        presenter?.checkNeedIntroduction(orderDetailId)
    }

    private fun initRecyclerView() {
        rv_exam_plan.layoutManager = LinearLayoutManager(this)
        rv_exam_plan.isNestedScrollingEnabled = false
        adapter = ExamPlanAdapter(this, examPlanDates)
        rv_exam_plan.adapter = adapter
    }

    /**
     * Each view callback checks this first, so results that arrive after the screen is finishing
     * or destroyed touch no views.
     */
    private fun isActivityGone(): Boolean = isFinishing || isDestroyed

    private fun bindClickListeners() {
        btn_change?.setOnClickListener(this)
        iv_back?.setOnClickListener(this)
        tv_introduce?.setOnClickListener(this)
    }

    private fun updateProvinceView(entity: ExamPlanEntity?) {
        provinceName = entity?.provinceName
        tv_province?.text = provinceName
        provinceModifiableNumber = entity?.provinceModifiableNumber
        // A null or nonzero count keeps the button styled as active. For example, 2 or null gives
        // the highlighted background and white text, while 0 gives the grey background and grey
        // text. A null plan clears the province name and sets both counts to null.
        if (provinceModifiableNumber == null || provinceModifiableNumber != 0) {
            btn_change.background = ContextCompat.getDrawable(this, DrawableRes.study_help_btn_bg)
            btn_change.setTextColor(ContextCompat.getColor(this, ColorRes.white))
        } else {
            btn_change.background = ContextCompat.getDrawable(this, DrawableRes.f8f8f8_btn_bg_radius)
            btn_change.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_cccccc))
        }
        // Read later by onSubjectSelected to pick between opening directly, a notice, and a
        // confirmation.
        courseModifiableNumber = entity?.courseModifiableNumber
    }

    override fun showEmptyExamPlan() {
        if (isActivityGone()) return
        ll_content.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
        empty_view.setButtonVisible(false)
        empty_view.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic)
        empty_view.setNoNetworkTips(getString(CourseResourceIds.exam_plan_get_courses_empty_tips))
    }

    override fun onIntroductionStatus(introStatus: Int, loadType: Int) {
        if (isActivityGone()) return
        // Only status 1 shows the introduction entry and the title animation view; any other value
        // hides both.
        tv_introduce.visibility = if (introStatus == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        lav_exam_change_title.visibility = if (introStatus == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // With loadType 1 the introduction is fetched first. showCourseIntroduce falls back to
        // loading the plan only when the introduction has no content, so on this path this method
        // never requests the plan itself.
        if (loadType == 1) {/**1：获取科目简介数据*/
            presenter?.loadCourseIntroduction(orderDetailId)
        } else {/**非1为刷新页面*/
            // Any other load type requests the plan directly and replays the title animation with
            // a repeatCount of 1, the same steps onKnowClick performs.
            presenter?.loadStuExamArrDetail(orderDetailId)
            lav_exam_change_title.run {
                repeatCount = 1
                playAnimation()
            }
        }
    }

    /**
     * 显示考试安排
     */
    override fun showExamPlan(plan: ExamPlanEntity?) {
        if (isActivityGone()) return
        empty_view.visibility = View.GONE
        ll_content.visibility = View.VISIBLE
        examPlan = plan
        // Runs before the subject check, so the province row and the change counts update even
        // when the plan has no subjects.
        updateProvinceView(plan)
        val examSubjectArrangeDTOs = plan?.examSubjectArrangeDTOs
        // A null or empty subject list swaps the list, its title and its divider for the no-plan
        // view.
        if (examSubjectArrangeDTOs != null && !examSubjectArrangeDTOs.isEmpty()) {
            view_no_exam_plan.visibility = View.GONE
            tv_plan.visibility = View.VISIBLE
            view_line.visibility = View.VISIBLE
            rv_exam_plan.visibility = View.VISIBLE
            adapter?.setEntities(examSubjectArrangeDTOs)
        } else {
            view_no_exam_plan.visibility = View.VISIBLE
            view_no_exam_plan.setNoNetworkPicture(DrawableRes.zenvetia_frozen_pic)
            view_no_exam_plan.setNoNetworkTips(getString(CourseResourceIds.exam_plan_area_no_courses_tips))
            view_no_exam_plan.setButtonVisible(false)
            tv_plan.visibility = View.GONE
            view_line.visibility = View.GONE
            rv_exam_plan.visibility = View.GONE
        }
    }

    /**
     * 展示科目简介
     */
    override fun showCourseIntroduce(introduce: CourseIntroduceEntity?) {
        if (isActivityGone()) return
        // Counts as empty only when both groups are empty; in that case the plan loads instead of
        // a dialog appearing.
        if (introduce == null || (CollectionUtils.isEmpty(introduce.examCourseGroupList) && CollectionUtils.isEmpty(introduce.addedExamCourseGroup))) {
            presenter?.loadStuExamArrDetail(orderDetailId)
            return
        }
        this.introduceEntity = introduce
        try {
            IntroduceDialog(this@ExamPlanActivity, introduceEntity).show()
        } catch (ex: Exception) {

        }
    }

    /**
     * 有异常错误时，显示错误文案
     */
    override fun showErrorMessage(message: String?) {
        if (isActivityGone()) return
        ll_content.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
        empty_view.setButtonVisible(false)
        empty_view.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic)
        // A null message falls back to the default failure text.
        empty_view.setNoNetworkTips(message ?: getString(CourseResourceIds.exam_plan_get_courses_failed_tips))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful result from the province picker started with request code
        // 888. cityId is -1 when the extra is missing and null when no data came back; either
        // value is passed on unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 888) {
            val cityId = data?.getIntExtra("cityId", -1)
            presenter?.updateExamProvince(orderDetailId, cityId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            CourseViewIds.iv_back -> {
                finish()
            }
            CourseViewIds.tv_introduce -> {
                UserActionLogger.logAction(this, "click_subjectintro", "testplan_page")
                /** 获取科目简介 */
                presenter?.loadCourseIntroduction(orderDetailId)
            }
            CourseViewIds.btn_change -> {
                UserActionLogger.logAction(this, "click_change_province", "testplan_page")
                // Anything but 0, including null and the initial -1, shows the confirmation dialog
                // with the remaining count formatted into the warning. Exactly 0 shows a notice
                // that only closes.
                if (provinceModifiableNumber != 0) {
                    val builder = CommonDialog.CommonDialogBuilder(this)
                    builder.setTitle("确认变更省份")
                    builder.setContent(getString(CourseResourceIds.tv_exam_change_waning, provinceModifiableNumber))
                    builder.setGravity(Gravity.CENTER)
                    // The positive button carries the cancel label and the negative button the
                    // confirm label, so the picker launches from the negative listener.
                    builder.setPositiveText("取消")
                    builder.setNegativeText("确定")
                    builder.setNegativeTextColor(ColorRes.color_value_ff7767)
                    builder.setNegativeListener {
                        UserActionLogger.logAction(this, "click_confirm_changeprovince", "change_province_popup")
                        val province = provinceName
                        // Without a loaded provinceId the listener returns before starting the
                        // picker.
                        val provinceId = examPlan?.provinceId ?: return@setNegativeListener
                        startActivityForResult(ExamPlanLocationActivity.newIntent(this, province, provinceId), 888)
                    }
                    builder.build().show()
                } else {
                    val builder = CommonDialog.CommonDialogBuilder(this)
                    builder.setTitle("确认变更省份")
                    builder.setContent(getString(CourseResourceIds.tv_exam_province_warning))
                    builder.setGravity(Gravity.CENTER)
                    builder.setNegativeText("我知道了")
                    builder.setNegativeTextColor(ColorRes.color_value_ff7767)
                    // Touching outside cannot dismiss this notice; only its button closes it.
                    builder.setCanceledOnTouchOutside(false)
                    builder.build().show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_exam_plan)
        // Paired with unregister in onDestroy, so events are received only between these two
        // calls.
        EventBus.getDefault().register(this)
        readIntentExtras()
        // The adapter is created before the presenter starts loading, so setEntities in
        // showExamPlan has a target.
        initRecyclerView()
        initPresenter()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the plan and replays the title animation, as the non-introduction branch of
     * onIntroductionStatus does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKnowClick(event: ExamPlanSelectEvent) {
        presenter?.loadStuExamArrDetail(orderDetailId)
        lav_exam_change_title.run {
            repeatCount = 1
            playAnimation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeSelectCall(event: ExamPlanChangedEvent) {
        presenter?.loadStuExamArrDetail(orderDetailId)
    }

    /**
     * 请求失败时，显示无网界面
     */
    override fun showLoadError() {
        if (isActivityGone()) return
        ll_content.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
        // Keeps the picture and tips already set on empty_view and only adds a retry that reloads
        // the plan.
        empty_view.setOnRefreshListener {
            presenter?.loadStuExamArrDetail(orderDetailId)
        }
    }

    override fun onProvinceUpdated() {
        if (isActivityGone()) return
        // Province text is not changed here; this activity subscribes only to the select and
        // changed events, not to the refresh event it posts.
        EventBus.getDefault().post(ExamPlanRefreshEvent)
    }

    override fun onProvinceUpdateFailed(message: String?) {
        if (isActivityGone()) return
        // Puts the last loaded province name back in the province field.
        tv_province?.text = provinceName
        ToastHelper.showToast(this, message ?: getString(CourseResourceIds.exam_plan_change_area_failed_tips))
    }

    /**
     * A course count of -1 opens the change screen at once, 0 shows a notice without changing
     * anything, and any other value, null included, asks for confirmation first. For example, 3
     * shows the warning with 3 formatted in, and confirming opens the change screen.
     */
    override fun onSubjectSelected(entity: ExamPlanSubjectEntity?, examTime: String, courseTip: String) {
        UserActionLogger.logAction(this, "click_change_subject", "testplan_page")
        val reason = entity?.reason
        when {
            courseModifiableNumber == -1 -> {
                startChangeActivity(entity, examTime, courseTip)
            }
            courseModifiableNumber == 0 -> {
                val builder = CommonDialog.CommonDialogBuilder(this)
                builder.setTitle("确认考试科目安排")
                builder.setContent(getString(CourseResourceIds.tv_exam_peroid_warning))
                builder.setGravity(Gravity.CENTER)
                builder.setNegativeText("我知道了")
                builder.setNegativeTextColor(ColorRes.color_value_ff7767)
                builder.build().show()
            }
            else -> {
                val builder = CommonDialog.CommonDialogBuilder(this)
                builder.setTitle("确认考试科目安排")
                builder.setContent(getString(CourseResourceIds.tv_course_change_waning, courseModifiableNumber))
                builder.setGravity(Gravity.CENTER)
                builder.setPositiveText("取消")
                builder.setNegativeText("确定")
                builder.setNegativeTextColor(ColorRes.color_value_ff7767)
                builder.setNegativeListener {
                    startChangeActivity(entity, examTime, courseTip)
                }
                builder.build().show()
            }
        }
    }

    /**
     * Supplies this activity as the Context for the view interface.
     */
    override fun getContext(): Context = this

    companion object IntentFactory {
        /**
         * Writes the order id under the same "ordDetailId" key that readIntentExtras reads.
         */
        fun createIntent(context: Context, orderDetailId: Long): Intent = Intent().apply {
            setClass(context, ExamPlanActivity::class.java)
            putExtra("ordDetailId", orderDetailId)
        }
    }
}
