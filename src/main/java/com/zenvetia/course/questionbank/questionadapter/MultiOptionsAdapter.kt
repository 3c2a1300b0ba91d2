/*
 * Binds the options of a multiple-choice question into RecyclerView rows, styling each as plain,
 * chosen, right or wrong and passing taps to an OptionListener. An option counts as right when its
 * own correct field is 1, so several options can be marked right at once. Result styling is used
 * only when the answer status reveals results and the adapter is not selectable; every other
 * combination gets the choosing style and a working tap listener. Binding also writes back into
 * the entity: the stripped option text and, after the last row, a cleared animation flag.
 */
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
import com.zenvetia.core.utils.HtmlTagUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.questionbank.baseview.OptionListener

/**
 *@Description  多选题选项Adapter
 */
class MultiOptionsAdapter(
        private val context: Context,
        private val entity: ExamQuestionEntity,
        private val listener: OptionListener?,
        /**
         * true: 可以选中，false：只能查看结果不能选中
         **/
        private val selectable: Boolean
) : RecyclerView.Adapter<MultiOptionsAdapter.ViewHolder>() {

    /**
     * Read once at construction. When it is null, getItemCount returns 0, so the !! in
     * onBindViewHolder is never reached.
     */
    private val options = entity.optionList
    private val theme: ExamOptionResourceProvider =
            ExamOptionResourceProvider.getInstance(context)

    /**
     * This is the same test as isAnswerShown below. When results are already shown at
     * construction, the bind calls receive false unless the flag is set to true again before
     * binding.
     */
    init {
        //作答状态不为0或4时，不播放结果动画
        if (entity.correct != 0 &&
                entity.correct != 4) {
            entity.showAnswerAnimation = false
        }
    }

    /**
     * One layout serves every row, so viewType is ignored. attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(
                LayoutIds.item_work_practice_option, parent,
                false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val optionEntity = options!![position]
        holder.title.text = optionEntity.optionTitle
        // The stripped text is stored back on the option, so repeated binds strip text that is
        // already stripped.
        optionEntity.optionContent = HtmlTagUtils.removeTags(optionEntity.optionContent, "<p>", "</p>")
        holder.content.setContent(optionEntity.optionContent)
        holder.content.disableEditing()
        holder.content.setInterceptToChildView(true)

        var answer = entity.studentAnswer
        // Null becomes empty, so a missing student answer leaves isChecked as the only way an
        // option counts as chosen.
        if (answer == null) answer = ""
        //当用户交卷或者查看已交卷的试卷时,答案都是显示的
        val isAnswerShown = (entity.correct != 0 &&
                entity.correct != 4)
        // Both conditions are needed: a selectable adapter keeps the choosing style even after
        // results are revealed.
        if (isAnswerShown && !selectable) {
            //正确选项，未被选中时不显示结果图标
            if (optionEntity.correct == 1) {
                holder.itemView.setBackgroundResource(theme.optionCorrectIcon)
                // Chosen means isChecked or the title appearing in the student answer; for
                // example, answer "ABD" counts A, B and D. A right option the student missed still
                // gets the correct background and highlight colours, but no result icon.
                if (optionEntity.isChecked
                        || answer.contains(optionEntity.optionTitle)
                ) {
                    holder.title.setTextColor(ContextCompat.getColor(context, theme.selectedOptionTitleColor))
                    holder.content.setContentTextColor(
                            context.resources.getColor(theme.selectedOptionTitleColor)
                    )
                    holder.result.visibility = View.VISIBLE
                    theme.applyLottieAnimation(theme.rightOptionAnimRes, holder.result, entity.showAnswerAnimation)
                    theme.playScaleBounce(holder.itemView, entity.showAnswerAnimation)
                } else {
                    holder.title.setTextColor(ContextCompat.getColor(context, theme.selectedOptionTitleColor))
                    holder.content.setContentTextColor(
                            context.resources.getColor(theme.selectedOptionTitleColor)
                    )
                    holder.result.visibility = View.INVISIBLE
                }
            } else {
                if (optionEntity.isChecked
                        || answer.contains(optionEntity.optionTitle)) {
                    // A chosen option whose correct is not 1 gets the error background and the
                    // error animation.
                    holder.itemView.setBackgroundResource(theme.optionErrorIcon)
                    holder.title.setTextColor(ContextCompat.getColor(context, theme.selectedOptionTitleColor))
                    holder.content.setContentTextColor(
                            context.resources.getColor(theme.selectedOptionTitleColor)
                    )
                    holder.result.visibility = View.VISIBLE
                    theme.applyLottieAnimation(theme.errorOptionAnimRes, holder.result, entity.showAnswerAnimation)
                    theme.playScaleBounce(holder.itemView, entity.showAnswerAnimation)
                } else {
                    holder.itemView.setBackgroundResource(theme.optionNormalIcon)
                    holder.title.setTextColor(ContextCompat.getColor(context, theme.optionTitleColor))
                    holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
                    // Reset because a recycled holder may still show the icon from another row.
                    holder.result.visibility = View.INVISIBLE
                }
            }
            // With 4 options this runs at position 3. Any row bound after it, such as one scrolled
            // back into view, passes false to both helpers.
            if (position == itemCount - 1) {
                //动画播放完成后，后续不再显示动画，解决recycleview重新滑动时重复刷新引起动画重复播放
                entity.showAnswerAnimation = false
            }
        } else {
            // Covers both the selectable case and the hidden-results case. The icon is always
            // hidden here, and only isChecked picks the background.
            holder.result.visibility = View.INVISIBLE
            if (optionEntity.isChecked) {
                holder.title.setTextColor(ContextCompat.getColor(context, theme.optionTitleColor))
                holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
                holder.itemView.setBackgroundResource(theme.optionSelectIcon)
            } else {
                holder.itemView.setBackgroundResource(theme.optionNormalIcon)
                holder.title.setTextColor(ContextCompat.getColor(context, theme.optionTitleColor))
                holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
            }
        }
        // Uses the same condition as the styling above. Passing null removes a listener that a
        // recycled view may carry from an earlier bind.
        if (isAnswerShown && !selectable) {
            //收卷或者查看已经结束的答案时
            holder.itemView.setOnClickListener(null)
        } else {
            // adapterPosition is read when the row is tapped, so the listener gets the row's
            // current position even if items have shifted since binding.
            holder.itemView.setOnClickListener {
                listener?.onOptionSelected(
                        optionEntity,
                        holder.adapterPosition
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    /**
     * Finds the row's views once. Each !! fails at holder creation if the inflated layout lacks
     * that id.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(CourseViewIds.optionTitle)!!
        val content = itemView.findViewById<ExamTitleView>(CourseViewIds.optionContent)!!
        val result = itemView.findViewById<LottieAnimationView>(CourseViewIds.optionResult)!!
        val layout = itemView.findViewById<LinearLayout>(CourseViewIds.optionLayout)!!
    }
}
