/*
 * Renders one step of an exam process as a card with a title, an icon, a colored status badge, one
 * or more timed rows and a strip of link buttons. The process type string comes from layout XML
 * through the processType binding adapter and selects which section of the shared view model's
 * examResult is read. Each time the type is set, the view is attached, or examResult changes,
 * refreshView clears the rows, rebuilds them from that section and picks the badge from the
 * section's status. A section with status 4 gets a placeholder row instead of a timed row, and
 * tapping a link button hands its targetUrl to WebViewBuilder.
 */
package com.zenvetia.course.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.greendao.entity.OpenEntity
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ItemExamProcessBinding
import com.zenvetia.course.databinding.ItemExamProcessControlBinding
import com.zenvetia.course.databinding.ItemExamProcessEmptyBinding
import com.zenvetia.course.databinding.ViewExamProcessBinding
import java.util.ArrayList

/**
 * The context must be a ViewModelStoreOwner, because init casts it to one; any other context makes
 * construction throw ClassCastException.
 */
class ExamProcessItemView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {

    private val binding: ViewExamProcessBinding
    /**
     * Every ExamProcessItemView built from the same owner gets this same instance, because
     * ViewModelProvider keeps one stored instance per owner and class.
     */
    private val viewModel: ExamProcessViewModel
    private val inflater: LayoutInflater
    /**
     * Stays empty until setData runs, so refreshView falls into its else branch and builds no
     * rows.
     */
    private var processType: String = ""
    private val examResultCallback: Observable.OnPropertyChangedCallback

    init {
        // The factory runs only when the owner has no ExamProcessViewModel yet; later views
        // receive the stored one, and their own context is not used to create it.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ExamProcessViewModel(context) as T
            }
        }).get(ExamProcessViewModel::class.java)
        inflater = LayoutInflater.from(context)
        // Inflates straight into this layout with attach set to true; the separate inflater field
        // is used for the rows.
        binding = ViewExamProcessBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = viewModel
        // While attached, any change to examResult redraws the whole view, including status badge,
        // icon, rows and controls.
        examResultCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshView()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // refreshView runs here as well as on callbacks, so changes made to examResult while the
        // view was detached still show.
        viewModel.examResult.addOnPropertyChangedCallback(examResultCallback)
        refreshView()
    }

    override fun onDetachedFromWindow() {
        // The observable belongs to the shared view model and can outlive this view, so the
        // callback is removed here to stop redraws while detached.
        viewModel.examResult.removeOnPropertyChangedCallback(examResultCallback)
        super.onDetachedFromWindow()
    }

    private fun addAdmissionTicketItems() {
        // With no result or no ticket section the method adds nothing, which leaves layoutContent
        // empty after refreshView cleared it.
        if (viewModel.examResult.get() == null || viewModel.examResult.get()!!.admissionTicket == null) return
        val admissionTicketEntity = viewModel.examResult.get()!!.admissionTicket!!
        // Status 4 is the value refreshView labels 未公布, so a placeholder row without a time is
        // used; stage 4 is passed in both branches.
        if (admissionTicketEntity.status == 4) {
            addEmptyItem("准考证打印时间", 4)
        } else {
            addStageItem("准考证打印时间", admissionTicketEntity.time, admissionTicketEntity.begin, admissionTicketEntity.status, 4)
        }
    }

    private fun addStageItem(name: String, time: String, begin: Long, status: Int, stage: Int) {
        // The row is inflated against layoutContent but not attached, so every binding variable is
        // set before addView runs.
        val layoutItemBinding = ItemExamProcessBinding.inflate(inflater, binding.layoutContent, false)
        layoutItemBinding.name = name
        layoutItemBinding.time = time
        layoutItemBinding.begin = begin
        layoutItemBinding.viewModel = viewModel
        layoutItemBinding.status = status
        // With weight 1 on every row and control, the views in a container share its space evenly;
        // for example, two register rows take half each.
        layoutItemBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }
        layoutItemBinding.stage = stage
        binding.layoutContent.addView(layoutItemBinding.root)
    }

    /**
     * Used for any section whose status is 4; it takes only the label and stage, with no time,
     * begin or status.
     */
    private fun addEmptyItem(name: String, stage: Int) {
        val layoutItemBinding = ItemExamProcessEmptyBinding.inflate(inflater, binding.layoutContent, false)
        layoutItemBinding.name = name
        layoutItemBinding.stage = stage
        layoutItemBinding.viewModel = viewModel
        layoutItemBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }
        binding.layoutContent.addView(layoutItemBinding.root)
    }

    private fun addExaminationItems() {
        if (viewModel.examResult.get() == null || viewModel.examResult.get()!!.examination == null) return
        val examinationEntity = viewModel.examResult.get()!!.examination!!
        if (examinationEntity.status == 4) {
            addEmptyItem("考试时间", 5)
        } else {
            addStageItem("考试时间", examinationEntity.time, examinationEntity.begin, examinationEntity.status, 5)
        }
    }

    private fun addMajorSelectionItems() {
        if (viewModel.examResult.get() == null || viewModel.examResult.get()!!.majorSelection == null) return
        val majorSelectionEntity = viewModel.examResult.get()!!.majorSelection!!
        if (majorSelectionEntity.status == 4) {
            addEmptyItem("新生注册", 1)
        } else {
            addStageItem("新生注册", majorSelectionEntity.time, majorSelectionEntity.begin, majorSelectionEntity.status, 1)
        }
    }

    /**
     * Register is the only section with two sub-statuses, newborn and old student, each with its
     * own time and begin value.
     */
    private fun addRegisterItems() {
        if (viewModel.examResult.get() == null) return
        val registerExamEntity = viewModel.examResult.get()!!.registerExamination
        if (registerExamEntity == null) return
        // Both at 4 gives one placeholder. Only old at 4 gives the newborn row alone (stage 2).
        // Only newborn at 4 gives the old row alone (stage 3, using oldBegin). Otherwise both rows
        // appear, newborn first.
        when {
            (registerExamEntity.newbornStatus == 4 && registerExamEntity.oldStudentStatus == 4) -> {
                addEmptyItem("报考时间", 2)
            }
            registerExamEntity.oldStudentStatus == 4 -> { //no old student data
                addStageItem("新生报考", registerExamEntity.newbornTime, registerExamEntity.begin, registerExamEntity.newbornStatus, 2)
            }
            registerExamEntity.newbornStatus == 4 -> {//no newborn data
                addStageItem("老生报考", registerExamEntity.oldStudentTime, registerExamEntity.oldBegin, registerExamEntity.oldStudentStatus, 3)
            }
            else -> {
                addStageItem("新生报考", registerExamEntity.newbornTime, registerExamEntity.begin, registerExamEntity.newbornStatus, 2)
                addStageItem("老生报考", registerExamEntity.oldStudentTime, registerExamEntity.oldBegin, registerExamEntity.oldStudentStatus, 3)
            }

        }
    }

    private fun addScoreCheckingItems() {
        if (viewModel.examResult.get() == null || viewModel.examResult.get()!!.scoreChecking == null) return
        val scoreCheckingEntity = viewModel.examResult.get()!!.scoreChecking!!
        if (scoreCheckingEntity.status == 4) {
            addEmptyItem("成绩查询时间", 6)
        } else {
            addStageItem("成绩查询时间", scoreCheckingEntity.time, scoreCheckingEntity.begin, scoreCheckingEntity.status, 6)
        }
    }

    private fun createControlView(entity: OpenEntity): View {
        // Each control is inflated on its own and receives its LinearLayout params by hand before
        // being added to layoutControl.
        val layoutControlBinding = ItemExamProcessControlBinding.inflate(LayoutInflater.from(context), null, false)
        layoutControlBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }
        layoutControlBinding.tvName.text = entity.name
        layoutControlBinding.root.setOnClickListener {
            openLink(entity, it)
        }
        return layoutControlBinding.root
    }

    private fun openLink(open: OpenEntity, view: View) {
        // Only the entity's targetUrl is read; the clicked view is not used.
        WebViewBuilder().setUrl(open.targetUrl).navigate()
    }

    private fun addControlViews(list: ArrayList<OpenEntity>?) {
        // The strip is cleared first, so a null or empty list leaves no buttons rather than the
        // ones from a previous refresh.
        binding.layoutControl.removeAllViews()
        if (list.isNullOrEmpty()) return
        for (entity in list)
            binding.layoutControl.addView(createControlView(entity))
    }

    private fun refreshView() {
        // Rows are cleared on every refresh; without this, each examResult change would append a
        // duplicate set.
        binding.layoutContent.removeAllViews()
        // Each branch sets the icon and selected state, adds rows and controls, and yields the
        // status for the badge. A missing section gives status 0. The else branch leaves the icon,
        // selected state and controls unchanged and yields 0.
        val status: Int = when (processType) {
            "专业选择" -> {
                val step = viewModel.examResult.get()?.majorSelection?.status ?: 0
                binding.setSelected(viewModel.examResult.get()?.majorSelection?.selectedByDefault == 1)
                binding.ivIcon.setImageResource(R.drawable.view_exam_process_icon_major)
                addMajorSelectionItems()
                addControlViews(viewModel.examResult.get()?.majorSelection?.open)
                step
            }
            "准考证" -> {
                val step = viewModel.examResult.get()?.admissionTicket?.status ?: 0
                binding.ivIcon.setImageResource(R.drawable.view_exam_process_icon_license)
                binding.setSelected(viewModel.examResult.get()?.admissionTicket?.selectedByDefault == 1)
                addAdmissionTicketItems()
                addControlViews(viewModel.examResult.get()?.admissionTicket?.open)
                step
            }
            "考试" -> {
                val step = viewModel.examResult.get()?.examination?.status ?: 0
                binding.ivIcon.setImageResource(R.drawable.view_exam_process_icon_exam)
                binding.setSelected(viewModel.examResult.get()?.examination?.selectedByDefault == 1)
                addExaminationItems()
                addControlViews(viewModel.examResult.get()?.examination?.open)
                step
            }
            "报考" -> {
                val newbornStatus = viewModel.examResult.get()?.registerExamination?.newbornStatus ?: 0
                val oldStudentStatus = viewModel.examResult.get()?.registerExamination?.oldStudentStatus ?: 0
                // The first matching check wins, in the order 2, 1, 0, 4, then 3. For example,
                // newborn 3 and old 2 gives 2; newborn 3 and old 4 gives 4; both 3 gives 3. A
                // missing register section reads both as 0 and gives 0.
                val step = when {
                    newbornStatus == 2 || oldStudentStatus == 2 -> 2//进行中
                    newbornStatus == 1 || oldStudentStatus == 1 -> 1 // 将开始
                    newbornStatus == 0 || oldStudentStatus == 0 -> 0 // 未开始
                    newbornStatus == 4 || oldStudentStatus == 4 -> 4 // 未公布
                    else -> 3 //已结束
                }
                binding.ivIcon.setImageResource(R.drawable.view_exam_process_icon_signin)
                binding.setSelected(viewModel.examResult.get()?.registerExamination?.selectedByDefault == 1)
                addRegisterItems()
                addControlViews(viewModel.examResult.get()?.registerExamination?.open)
                step
            }
            "查分" -> {
                val step = viewModel.examResult.get()?.scoreChecking?.status ?: 0
                binding.ivIcon.setImageResource(R.drawable.view_exam_process_icon_search)
                binding.setSelected(viewModel.examResult.get()?.scoreChecking?.selectedByDefault == 1)
                addScoreCheckingItems()
                addControlViews(viewModel.examResult.get()?.scoreChecking?.open)
                step
            }
            else -> 0
        }
        // A status outside 0 to 4 matches no branch, so the badge keeps the text and colors from
        // the previous refresh.
        when (status) {
            2 -> {//进行中
                binding.tvStatus.text = "进行中"
                binding.tvStatus.setTextColor(Color.parseColor("#08D334"))
                binding.tvStatus.setBackgroundResource(R.drawable.shape_solid_1f08d334_corner_10)

            }
            1 -> {//将开始
                binding.tvStatus.text = "将开始"
                binding.tvStatus.setTextColor(Color.parseColor("#F6554A"))
                binding.tvStatus.setBackgroundResource(R.drawable.shape_solid_1ff6554a_corner_10)
            }
            0 -> {//未开始
                binding.tvStatus.text = "未开始"
                binding.tvStatus.setTextColor(Color.parseColor("#888888"))
                binding.tvStatus.setBackgroundResource(R.drawable.shape_solid_1f999999_corner_10)
            }
            3 -> {//已结束
                binding.tvStatus.text = "已结束"
                binding.tvStatus.setTextColor(Color.parseColor("#CCCCCC"))
                binding.tvStatus.setBackgroundResource(R.drawable.shape_solid_1f999999_corner_10)
            }
            4 -> {//未公布
                binding.tvStatus.text = "未公布"
                binding.tvStatus.setTextColor(Color.parseColor("#888888"))
                binding.tvStatus.setBackgroundResource(R.drawable.shape_solid_1f999999_corner_10)
            }
        }
    }

    /**
     * This stores the type and title and rebuilds the rows. Rows are also rebuilt by refreshView
     * when examResult changes.
     */
    private fun setData(processType: String) {
        // The type is stored before refreshView runs, because refreshView chooses its branch from
        // processType.
        this.processType = processType
        binding.processTitle = processType
        refreshView()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("processType")
        fun bindProcessType(view: ExamProcessItemView, type: String) {
            view.setData(type)
        }

    }
}
