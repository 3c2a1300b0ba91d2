package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R
import com.zenvetia.course.entity.ExamPlanDateEntity
import com.zenvetia.course.entity.ExamPlanSubjectEntity

import java.text.SimpleDateFormat

/**
 * @Description: 考试规划adapter
 *
 */
class ExamPlanAdapter(val context: Context, private var entities: List<ExamPlanDateEntity>?) : BaseRecyclerAdapter<ExamPlanAdapter.ViewHolder>() {

    /**
     * Built once from the adapter's context and reused by every call to createDataViewHolder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The listener is taken from the context only when the context implements
     * OnSubjectSelectListener. Otherwise it is null, and every tap that would report a selection
     * does nothing, because each call goes through listener?.
     */
    private val listener: OnSubjectSelectListener? = if (context is OnSubjectSelectListener) context else null

    override fun getDataCount(): Int {
        // A null list counts as zero rows.
        return entities?.size?:0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // passed only so the layout params resolve.
        val view = inflater.inflate(R.layout.item_exam_plan, parent, false)

        return ViewHolder(view)
    }

    override fun bindDataItem(holder: ViewHolder?, dataPosition: Int) {
        // dataPosition indexes entities directly, and the entry, which may be null, is handed to
        // bind.
        val dateEntity = entities?.get(dataPosition)
        holder?.bind(dateEntity)
    }

    fun setEntities(entities: List<ExamPlanDateEntity>?) {
        // Only the reference is swapped; notifyDataSetChanged then redraws every row with no
        // per-item diff.
        this.entities = entities
        notifyDataSetChanged()
    }

    /**
     * Declared inner so bind and bindSubject can read the adapter's context and listener.
     */
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal fun bind(dateEntity: ExamPlanDateEntity?) {
            // The shown date swaps dashes for dots, while the untouched dash form of examTime is
            // what gets parsed below and passed to the listener.
            val dateTxt = (dateEntity?.examTime ?: "").replace("-", ".")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // examTime is parsed with the pattern yyyy-MM-dd, and the resulting Date is turned
            // into a weekday label by DateTimeUtils.weekdayName.
            val weekDay = DateTimeUtils.weekdayName(dateFormat.parse(dateEntity?.examTime))
            // The header reads as the dotted date, one space, then the weekday label.
            val dateWithWeekDay = "$dateTxt $weekDay"
            itemView.findViewById<TextView>(R.id.tv_exam_date).text = dateWithWeekDay

            // 添加提示文案
            if (!TextUtils.isEmpty(dateEntity?.examTimeShowContent)) {
                // The tip is filled and shown only for non-empty content. The else branch hides
                // it, so a recycled row does not show an earlier row's tip.
                itemView.findViewById<TextView>(R.id.tv_tip).text = dateEntity?.examTimeShowContent?:""
                itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            }

            // 始终默认展示上下两个item,不足的补充
            val subjectList = dateEntity?.subjectArrangeDTOs as MutableList<ExamPlanSubjectEntity>?
            if (subjectList == null || subjectList.isEmpty()) {
                // With no subjects both periods are shown as placeholders, so a recycled row
                // does not keep what an earlier bind set.
                bindSubject(ExamPlanSubjectEntity("am", -1, "", 0, "", ""), dateEntity?.examTime ?: "", dateEntity?.examTimeShowContent?:"")
                // Each placeholder has subjectId -1 and an empty name. That routes it into
                // bindSubject's no-subject branch with a grey button that only shows a toast.
                bindSubject(ExamPlanSubjectEntity("pm", -1, "", 0, "", ""), dateEntity?.examTime ?: "", dateEntity?.examTimeShowContent?:"")
                // Returning here skips the loop below, since the list is null or empty.
                return
            }
            // With exactly one subject, a placeholder for the other half-day is appended so both
            // slots get rebound. For example, [am subject] becomes [am subject, pm placeholder],
            // and anything whose period is not "am" gets an "am" placeholder. The placeholder is
            // added to the entity's own list, so a later bind sees two items and adds nothing.
            if (subjectList.size == 1) {
                if (subjectList[0].period == "am") {
                    subjectList.add(ExamPlanSubjectEntity("pm", -1, "", 0, "", ""))
                } else {
                    subjectList.add(ExamPlanSubjectEntity("am", -1, "", 0,"", ""))
                }
            }
            // Each entry binds into the slot named by its period. If two entries share a period,
            // the later one wins, and periods other than "am" or "pm" bind nothing.
            for (entity in subjectList) {
                bindSubject(entity, dateEntity?.examTime ?: "", dateEntity?.examTimeShowContent?:"")
            }

        }

        /**
         * @param entity
         * @param examTime 开考日期（年月日）
         */
        private fun bindSubject(entity: ExamPlanSubjectEntity?, examTime: String, examTimeShowContent: String) {
            // The values are read once and then drive one of two mirrored view sets, am or pm. A
            // non-empty name shows the subject with the change label, while an empty name shows
            // the no-subject layout with the select label.
            val period = entity?.period
            val subjectName = entity?.subjectName
            val canChange = entity?.isChangeable
            val subjectId = entity?.subjectId
            if (period == "am") {
                // 上午
                if (!TextUtils.isEmpty(subjectName)) {
                    itemView.findViewById<RelativeLayout>(R.id.rl_am_no_subject).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_am_subject_name).visibility = View.VISIBLE

                    val examSubject_txt = subjectName
                    itemView.findViewById<TextView>(R.id.tv_am_subject_name).text = examSubject_txt
                    itemView.findViewById<Button>(R.id.btn_am_change).text = context.getString(R.string.exam_plan_change_text)

                    // Only isChangeable equal to 0 greys the button; null or any other value
                    // styles it as active. The click listener below is set in both cases.
                    if (canChange != null && canChange == 0) {
                        disableButton(itemView.findViewById(R.id.btn_am_change))
                    } else {
                        enableButton(itemView.findViewById(R.id.btn_am_change))
                    }
                    // The tap hands the same entity, the dash-form date and the tip text to the
                    // host.
                    itemView.findViewById<Button>(R.id.btn_am_change).setOnClickListener { v ->
                        // 修改
                        listener?.onSubjectSelected(entity, examTime, examTimeShowContent)
                    }
                } else {
                    // 暂无科目
                    itemView.findViewById<TextView>(R.id.tv_am_subject_name).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.rl_am_no_subject).visibility = View.VISIBLE

                    itemView.findViewById<Button>(R.id.btn_am_change).text = context.getString(R.string.exam_plan_select_text)
                    // subjectId -1 marks a slot with nothing to pick. Its tap shows a toast and
                    // never reaches the listener.
                    if (subjectId != null && subjectId == -1) {
                        disableButton(itemView.findViewById(R.id.btn_am_change))
                        itemView.findViewById<Button>(R.id.btn_am_change).setOnClickListener { v ->
                            ToastHelper.showToast(context, "暂无可选科目")
                        }
                    } else {
                        enableButton(itemView.findViewById(R.id.btn_am_change))
                        // Any other empty slot reports the tap, so the host can let the user add a
                        // subject for this half-day.
                        itemView.findViewById<Button>(R.id.btn_am_change).setOnClickListener { v ->
                            // 添加
                            listener?.onSubjectSelected(entity, examTime, examTimeShowContent)
                        }
                    }

                }

            } else if (period == "pm") {
                // 下午
                if (!TextUtils.isEmpty(subjectName)) {
                    // The afternoon branch repeats the morning logic against the pm view ids.
                    itemView.findViewById<RelativeLayout>(R.id.rl_pm_no_subject).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_pm_subject_name).visibility = View.VISIBLE
                    val examSubject_txt = subjectName
                    itemView.findViewById<TextView>(R.id.tv_pm_subject_name).text = examSubject_txt
                    itemView.findViewById<Button>(R.id.btn_pm_change).text = context.getString(R.string.exam_plan_change_text)

                    if (canChange != null && canChange == 0) {
                        disableButton(itemView.findViewById(R.id.btn_pm_change))
                    } else {
                        enableButton(itemView.findViewById(R.id.btn_pm_change))
                    }
                    itemView.findViewById<Button>(R.id.btn_pm_change).setOnClickListener { v ->
                        // 修改
                        listener?.onSubjectSelected(entity, examTime, examTimeShowContent)
                    }
                } else {
                    // 暂无科目
                    itemView.findViewById<TextView>(R.id.tv_pm_subject_name).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.rl_pm_no_subject).visibility = View.VISIBLE

                    itemView.findViewById<Button>(R.id.btn_pm_change).text = context.getString(R.string.exam_plan_select_text)
                    // The style set here is overwritten by one of the two branches below, so the
                    // subjectId check decides the final look.
                    enableButton(itemView.findViewById(R.id.btn_pm_change))
                    if (subjectId != null && subjectId == -1) {
                        disableButton(itemView.findViewById(R.id.btn_pm_change))
                        itemView.findViewById<Button>(R.id.btn_pm_change).setOnClickListener { v ->
                            ToastHelper.showToast(context, "暂无可选科目")
                        }
                    } else {
                        enableButton(itemView.findViewById(R.id.btn_pm_change))
                        itemView.findViewById<Button>(R.id.btn_pm_change).setOnClickListener { v ->
                            // 添加
                            listener?.onSubjectSelected(entity, examTime, examTimeShowContent)
                        }
                    }

                }

            }
        }

        /**
         * Only the text colour and background change. setEnabled is not called, so click listeners
         * set on this button still fire.
         */
        private fun disableButton(btn: Button) {
            btn.setTextColor(ContextCompat.getColor(context, R.color.color_value_cccccc))
            btn.setBackgroundResource(R.drawable.f8f8f8_btn_bg_radius)
        }

        /**
         * Restores the active look with white text on the study_help background, which is needed
         * because a recycled row may have been greyed earlier.
         */
        private fun enableButton(btn: Button) {
            btn.setTextColor(ContextCompat.getColor(context, R.color.white))
            btn.setBackgroundResource(R.drawable.study_help_btn_bg)
        }
    }

    /**
     * Implemented by the hosting Context. It receives the tapped entity, which may be a generated
     * placeholder; examTime in its original dash form; and the tip text, which is an empty string
     * when absent.
     */
    interface OnSubjectSelectListener {
        /**
         * @param entity 点击的科目对象
         * @param examTime 考试日期
         */
        fun onSubjectSelected(entity: ExamPlanSubjectEntity?, examTime: String, examTimeShowContent: String)
    }

}
