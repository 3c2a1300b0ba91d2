/*
 * Shows one subject's selectable class-time groups in a full-width bottom dialog and lets the user
 * pick one group. On confirm it sends that group's round ids to updateExamArrWithRound, then
 * dismisses. The adapter reports each pick through onRoundGroupSelected, which keeps a single
 * selected group and redraws the list. onCreate must run first, because it sets the layout every
 * findViewById needs and initializes the lateinit adapter. A successful update shows a toast
 * chosen by lessonTimeMode and posts ExamPlanChangedEvent.
 */
package com.zenvetia.course.ui.vip.examplan

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.CourseRawRes
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ExamTimeChooseDialog(
    mContext: ExamPlanChangeActivity,
    private val examArrayTime: ExamArrayTimeEntity?,
    private val orderDetailId: Long,
    private val examTime: String,
    private val period: String,
    private val replaceExamArrId: Long,
    private val chooseExamArrId: Long,
    /**
     * 上课时间模式 （true -> 仅更换上课时间，不显示科目变更成功toast
     */
    private val lessonTimeMode: Boolean
) : Dialog(mContext, CourseStyles.shareDialogTheme), ExamTimeListAdapter.RoundGroupListener {

    /**
     * Kept as a field because the constructor parameter is not a property; toasts, logging and
     * resources all use it.
     */
    private val activity: ExamPlanChangeActivity = mContext
    private lateinit var adapter: ExamTimeListAdapter
    private val selectedRoundGroups: MutableList<RoundGroupEntity> = mutableListOf()
    /**
     * Built on confirm as each round id followed by a comma, so rounds 11 and 12 give "11,12,".
     */
    private var chosenRoundIds: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupTimeList and bindClickListeners look up their views.
        setContentView(LayoutIds.dialog_choose_course_time)
        setupWindow()
        setupTimeList()
        bindClickListeners()
    }

    private fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(ColorRes.transparent)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    private fun setupTimeList() {
        findViewById<TextView>(CourseViewIds.tv_total_time_count).text = "共${examArrayTime?.totalSize}个可选时间段"
        findViewById<RecyclerView>(CourseViewIds.rv_times).run {
            layoutManager = LinearLayoutManager(activity)
            // The adapter is stored both in the list and in the lateinit field that
            // onRoundGroupSelected uses, with this dialog as its listener.
            this.adapter = ExamTimeListAdapter(activity, examArrayTime?.roundGroupList, this@ExamTimeChooseDialog).also {
                this@ExamTimeChooseDialog.adapter = it
            }
            // 列表过高时限制其最大高度
            val maxHeight = DensityUtils.getScreenHeight(activity) - DensityUtils.getStatusBarHeight(activity) - DensityUtils.dip2px(activity, 132f)
            // 100 即每个item的高度
            val itemHeight = DensityUtils.dip2px(activity, 100f)
            // The height is capped only when all items would overflow. With a 2000 px screen, a 60
            // px status bar and 3 px per dp, maxHeight is 2000 - 60 - 396 = 1544. Items are 300 px
            // each, so 6 groups (1800) are capped at 1544 while 5 groups (1500) stay wrap content.
            if (itemHeight * (examArrayTime?.roundGroupList?.size ?: 0) > maxHeight) {
                val params = layoutParams
                params.height = maxHeight.toInt()
                layoutParams = params
            }
        }
    }

    private fun bindClickListeners() {
        // 确认按钮
        findViewById<TextView>(CourseViewIds.tv_time_confirm).setOnClickListener { view ->
            UserActionLogger.logAction(activity, "click_timeslot", "choice_lessontime_popup")
            // 所选轮次id字符串 ， 格式为 id1,id2,id3,
            for (group in selectedRoundGroups) group.roundGroup?.forEach { round ->
                chosenRoundIds += "${round?.roundId},"
            }
            // If nothing is picked, or the picked group has no rounds, the string stays empty; the
            // toast asks for a time and the dialog stays open.
            if (TextUtils.isEmpty(chosenRoundIds)) {
                ToastHelper.showToast(activity, "请选择上课时间")
                return@setOnClickListener
            }
            // Drops the trailing comma, so "11,12," is sent as "11,12".
            val chosenRoundIdStr = chosenRoundIds.substring(0, chosenRoundIds.length - 1)
            updateExamRound(
                orderDetailId,
                examTime,
                period,
                replaceExamArrId,
                chooseExamArrId,
                chosenRoundIdStr
            )
            // The dialog closes right after the request starts. The result toasts use the
            // activity, not the dialog.
            dismiss()
        }
        // 关闭dialog
        findViewById<ImageView>(CourseViewIds.view_time_close).setOnClickListener { view ->
            dismiss()
        }
    }

    private fun updateExamRound(
        orderDetailId: Long,
        examTime: String,
        period: String,
        replaceExamArrId: Long,
        chooseExamArrId: Long,
        chosenRoundIds: String
    ) {
        "chooseRoundIds = $chosenRoundIds"
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/stuExamPlan/updateExamArrWithRound")
        builder.putLong("ordDetailId", orderDetailId)
        builder.putValue("examTime", examTime)
        builder.putValue("period", period)
        builder.putLong("chooseExamArrId", chooseExamArrId)
        builder.putValue("chooseRoundIds", chosenRoundIds)
        // A replaceExamArrId of 0 is passed as null instead of 0.
        val replaceExamArrParam: Long? = if (replaceExamArrId == 0L) null else replaceExamArrId
        builder.putValue("replaceExamArrId", replaceExamArrParam)
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call, e: Exception?, id: Int) {
                "updateExamCourse onError:${e?.message}"
                ToastHelper.showImageToast(activity, CourseRawRes.json_error, "变更失败")
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "updateExamCourse onResponse:$response"
                // A null response gives status 0 and an empty desp, so the failure toast carries
                // no extra text.
                val status = response?.optInt("rs") ?: 0
                val desp = response?.optString("rsdesp") ?: ""
                if (status == 1) {
                    // lessonTimeMode true means only the class time changed, so the toast names
                    // the time rather than the subject.
                    val tip = if (lessonTimeMode) "上课时间已变更成功" else "考试科目已变更成功"
                    ToastHelper.showSuccessToast(activity, tip)
                    EventBus.getDefault().post(ExamPlanChangedEvent)
                } else {
                    ToastHelper.showImageToast(activity, CourseRawRes.json_error, "变更失败$desp")
                }
            }
        })
    }

    override fun onRoundGroupSelected(groupEntity: RoundGroupEntity) {
        // 用户行为统计
        UserActionLogger.logAction(activity, "click_timeslot", "choice_lessontime_popup")
        // 添加所选轮次，并刷新界面
        selectedRoundGroups.clear()
        // The list is cleared first, so it holds only the latest pick.
        selectedRoundGroups.add(groupEntity)
        // 有选择则确定按钮亮起
        findViewById<TextView>(CourseViewIds.tv_time_confirm).setTextColor(
            ContextCompat.getColor(activity, ColorRes.white)
        )
        // The confirm button is highlighted on the first pick, and nothing here dims it again.
        findViewById<TextView>(CourseViewIds.tv_time_confirm).background =
            ContextCompat.getDrawable(activity, ColorRes.color_value_ff7767)

        examArrayTime?.roundGroupList?.forEach {
            run {
                // Groups are compared with equals, so every group equal to the picked one is
                // marked selected and all others are cleared.
                if (it == groupEntity) it?.isSelect = true
                else it?.isSelect = false
            }
        }
        // The same list goes back to the adapter so it redraws the flags; this needs the adapter
        // set in setupTimeList.
        adapter.setRoundGroups(examArrayTime?.roundGroupList)
    }
}
