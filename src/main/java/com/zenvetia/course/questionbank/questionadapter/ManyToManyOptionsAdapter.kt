/*
 * Binds the options of one question into RecyclerView rows, drawing each row as plain, chosen,
 * right or wrong and passing row taps to an OptionListener. The constructor takes the option list
 * and a theme provider, and clears the entity's animation flag when the answer status already
 * reveals results. Each onBindViewHolder call picks the row style from selectable, entity.correct,
 * the option's isChecked flag, the student answer and the question answer. It also writes back
 * into the entity: the stripped option text, and the animation flag once the last row is bound.
 * The right option is the one whose title equals questionAnswer as a whole.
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
 * selectable takes precedence: when it is true, rows always use the choosing style and stay
 * clickable, whatever entity.correct holds.
 */
class ManyToManyOptionsAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private val listener: OptionListener?,
    /**
     * true: 可以选中，false：只能查看结果不能选中
     **/
    private val selectable: Boolean
) : RecyclerView.Adapter<ManyToManyOptionsAdapter.ViewHolder>() {

    /**
     * Read once at construction, so a list assigned to entity.optionList later is not seen. When
     * it is null, getItemCount returns 0, no row is bound, and the !! in onBindViewHolder is never
     * reached.
     */
    private val options = entity.optionList
    /**
     * Supplies the colour, background and Lottie resource ids and the animation helpers that every
     * bind branch uses.
     */
    private val theme: ExamOptionResourceProvider =
        ExamOptionResourceProvider.getInstance(context)

    /**
     * This is the same test as isAnswerShown in onBindViewHolder. For an entity that already shows
     * results when the adapter is built, the bind calls receive false unless the flag is set to
     * true again before binding.
     */
    init {
        //作答状态不为0或4时，不播放结果动画
        if (entity.correct != 0 &&
            entity.correct != 4
        ) {
            entity.showAnswerAnimation = false
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val optionEntity = options!![position]
        holder.title.text = optionEntity.optionTitle
        //html标签格式化
        optionEntity.optionContent = HtmlTagUtils.removeTags(optionEntity.optionContent, "<p>", "</p>")
        holder.content.setContent(optionEntity.optionContent)
        holder.content.disableEditing()
        holder.content.setInterceptToChildView(true)

        // A null student answer becomes empty so the contains check below needs no null handling.
        var answer = entity.studentAnswer
        if (answer == null) answer = ""
        // Compared with the whole option title: title "B" with questionAnswer "B" gets the
        // right-option style, while a value such as "AB" matches no title.
        val rightAnswer = entity.questionAnswer
        //当用户交卷或者查看已交卷的试卷时,答案都是显示的
        val isAnswerShown = (entity.correct != 0 &&
                entity.correct != 4)
        // In selectable mode the answer status is ignored; only isChecked chooses between the
        // selected and normal backgrounds, and taps stay enabled.
        if (selectable) {
            //可选状态
            if (optionEntity.isChecked) {
                holder.title.setTextColor(ContextCompat.getColor(context, theme.optionTitleColor))
                holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
                holder.itemView.setBackgroundResource(theme.optionSelectIcon)
            } else {
                holder.itemView.setBackgroundResource(theme.optionNormalIcon)
                holder.title.setTextColor(ContextCompat.getColor(context, theme.optionTitleColor))
                holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
            }
            // adapterPosition is read at tap time rather than captured at bind, so the listener
            // receives the row's current position even if items have moved since binding.
            holder.itemView.setOnClickListener {
                listener?.onOptionSelected(
                    optionEntity,
                    holder.adapterPosition
                )
            }
        } else {
            //不可选状态，即收卷或查看已经结束的答案
            if (isAnswerShown) {
                //1.显示结果选项
                if (optionEntity.optionTitle == rightAnswer) {
                    //1.1显示正确选项
                    holder.itemView.setBackgroundResource(theme.optionCorrectIcon)
                    holder.title.setTextColor(ContextCompat.getColor(context, theme.selectedOptionTitleColor))
                    holder.content.setContentTextColor(
                        context.resources.getColor(theme.selectedOptionTitleColor)
                    )
                    holder.result.visibility = View.VISIBLE
                    // Both helpers receive the same entity flag, so one flag controls the
                    // animation for every row of this question.
                    theme.applyLottieAnimation(theme.rightOptionAnimRes, holder.result, entity.showAnswerAnimation)
                    theme.playScaleBounce(holder.itemView, entity.showAnswerAnimation)
                } else if (optionEntity.isChecked
                    || answer.contains(optionEntity.optionTitle)
                ) {
                    //1.2选中了的选项，显示错误选项
                    holder.itemView.setBackgroundResource(theme.optionErrorIcon)
                    // Reached for an option that is not the right one but was chosen, either
                    // through isChecked or because its title appears anywhere in the student
                    // answer; for example, answer "AC" marks both A and C.
                    holder.title.setTextColor(ContextCompat.getColor(context, theme.selectedOptionTitleColor))
                    holder.content.setContentTextColor(
                        context.resources.getColor(theme.selectedOptionTitleColor)
                    )
                    holder.result.visibility = View.VISIBLE
                    theme.applyLottieAnimation(theme.errorOptionAnimRes, holder.result, entity.showAnswerAnimation)
                    theme.playScaleBounce(holder.itemView, entity.showAnswerAnimation)
                } else {
                    //1.3未被选中的选项
                    holder.itemView.setBackgroundResource(theme.optionNormalIcon)
                    holder.title.setTextColor(ContextCompat.getColor(context, theme.optionTitleColor))
                    holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
                    // Set explicitly because a recycled holder may still show the icon from an
                    // earlier row.
                    holder.result.visibility = View.INVISIBLE
                }
                // With 4 options this runs while binding position 3. Any row bound after that,
                // such as one scrolled back into view, passes false to both helpers.
                if (position == itemCount - 1) {
                    //动画播放完成后，后续不再显示动画，解决recycleview重新滑动时重复刷新引起动画重复播放
                    entity.showAnswerAnimation = false
                }
            } else {
                //2.显示正常选项
                holder.result.visibility = View.INVISIBLE
                // With results hidden, the row looks as it does in selectable mode, and the result
                // icon is always hidden.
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
            // Passing null removes any listener that the recycled view still holds from an earlier
            // bind.
            if (isAnswerShown) {
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.setOnClickListener {
                    listener?.onOptionSelected(optionEntity, holder.adapterPosition)
                }
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.item_work_practice_option, parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    /**
     * Looks up the row's views once per holder. Each !! fails as soon as the holder is created if
     * the inflated layout lacks one of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(CourseViewIds.optionTitle)!!
        val content = itemView.findViewById<ExamTitleView>(CourseViewIds.optionContent)!!
        val result = itemView.findViewById<LottieAnimationView>(CourseViewIds.optionResult)!!
        val layout = itemView.findViewById<LinearLayout>(CourseViewIds.optionLayout)!!
    }
}
