package com.zenvetia.course.questionbank.questionadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.questionbank.baseview.OptionListener

/**
 * question decides the grading state and owns the animation flag. optionEntity supplies the
 * options and the stored studentAnswer.
 */
class JudgmentDiscussionOptionsAdapter(
    private val context: Context,
    private val question: ExamQuestionEntity,
    private val optionEntity: ExamQuestionEntity,
    private val listener: OptionListener?,
    private val clickable: Boolean
) : RecyclerView.Adapter<JudgmentDiscussionOptionsAdapter.ViewHolder>() {

    private val options: List<ExamOptionEntity>? = optionEntity.optionList
    private val styleHelper = ExamOptionResourceProvider.getInstance(context)

    /**
     * In result state at construction, the answer animation is turned off, so it only plays for a
     * state change that happens after creation.
     */
    init {
        if (question.correct != 0
            && question.correct != 4
        ) {
            question.showAnswerAnimation = false
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val optionEntity = options!![position]
        holder.titleView.text = optionEntity.optionTitle
        // This writes the processed text back into the shared option entity, so the change
        // outlives this adapter.
        optionEntity.optionContent = DisplayUtils.replaceTags(optionEntity.optionContent, "<p>", "</p>")
        holder.contentView.setContent(optionEntity.optionContent)
        holder.contentView.disableEditing()
        holder.contentView.setInterceptToChildView(true)
        // A null studentAnswer becomes "" before it is compared with option titles.
        val studentAnswer = this.optionEntity.studentAnswer ?: ""
        // Results are shown only when the question is graded (correct not 0 or 4) and the list is
        // not clickable.
        val needShowResult = question.correct != 0
                && question.correct != 4 && !clickable
        if (needShowResult) {
            // An option whose correct is 1 is always marked right, whether or not the student
            // chose it.
            if (optionEntity.correct == 1) {
                holder.itemView.setBackgroundResource(styleHelper.optionCorrectIcon)
                holder.titleView.setTextColor(
                    ContextCompat.getColor(context, styleHelper.selectedOptionTitleColor)
                )
                holder.contentView.setContentTextColor(context.getResources().getColor(styleHelper.selectedOptionTitleColor))
                holder.resultView.setVisibility(View.VISIBLE)
                styleHelper.applyLottieAnimation(styleHelper.rightOptionAnimRes, holder.resultView, question.showAnswerAnimation)
                styleHelper.playScaleBounce(holder.itemView, question.showAnswerAnimation)
            } else if (!optionEntity.isChecked && studentAnswer != optionEntity.optionTitle
            ) {
                holder.itemView.setBackgroundResource(styleHelper.optionNormalIcon)
                holder.titleView.setTextColor(
                    ContextCompat.getColor(context, styleHelper.optionTitleColor)
                )
                holder.contentView.setContentTextColor(context.getResources().getColor(styleHelper.optionTitleColor))
                holder.resultView.setVisibility(View.INVISIBLE)
            } else {
                holder.itemView.setBackgroundResource(styleHelper.optionErrorIcon)
                holder.titleView.setTextColor(
                    ContextCompat.getColor(context, styleHelper.selectedOptionTitleColor)
                )
                holder.contentView.setContentTextColor(context.getResources().getColor(styleHelper.selectedOptionTitleColor))
                holder.resultView.setVisibility(View.VISIBLE)
                styleHelper.applyLottieAnimation(styleHelper.errorOptionAnimRes, holder.resultView, question.showAnswerAnimation)
                styleHelper.playScaleBounce(holder.itemView, question.showAnswerAnimation)
            }
            // Only binding the last position clears the flag, so items bound after that point
            // never animate.
            if (position == itemCount - 1) {
                question.showAnswerAnimation = false
            }
        } else {
            holder.titleView.setTextColor(
                ContextCompat.getColor(context, styleHelper.optionTitleColor)
            )
            holder.contentView.setContentTextColor(context.getResources().getColor(styleHelper.optionTitleColor))
            holder.resultView.setVisibility(View.INVISIBLE)
            if (optionEntity.isChecked) {
                holder.itemView.setBackgroundResource(styleHelper.optionSelectIcon)
            } else {
                holder.itemView.setBackgroundResource(styleHelper.optionNormalIcon)
            }
        }
        // needShowResult already requires !clickable, so this branch is taken exactly when results
        // are shown. It removes any click handler left over from a recycled bind.
        if (needShowResult && !clickable) {
            holder.itemView.setOnClickListener(null)
        } else {
            // The position is read when the click happens, not when the item was bound, so the
            // listener gets the holder's current adapter position.
            holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
                if (listener != null) listener.onOptionSelected(
                    optionEntity,
                    holder.adapterPosition
                )
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_work_practice_option, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return if (options == null) 0 else options.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val contentView: ExamTitleView
        val resultView: LottieAnimationView

        init {
            titleView = itemView.findViewById<TextView>(CourseViewIds.optionTitle)!!
            contentView = itemView.findViewById<ExamTitleView>(CourseViewIds.optionContent)!!
            resultView = itemView.findViewById<LottieAnimationView>(CourseViewIds.optionResult)!!
            itemView.findViewById<LinearLayout>(CourseViewIds.optionLayout)!!
        }
    }
}
