/*
 * Binds the options of a single-choice question into RecyclerView rows, styling each one and
 * passing taps to an OptionListener. When selectable is true, rows always use the choosing style
 * and stay clickable; otherwise entity.correct decides between a result view and a plain view. In
 * the result view, an option's own correct field marks it as right. A wrong option counts as
 * chosen only if it is checked or its title equals the whole student answer. Binding also stores
 * the stripped option text on the entity and clears its animation flag after the last row.
 */
package com.zenvetia.course.questionbank.questionadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.utils.HtmlTagUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.questionbank.baseview.OptionListener

/**
 *
 *@Description 选择题选项Adapter
 */
class SingleOptionsAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private val listener: OptionListener?,
    /**
     * true: 可以选中，false：只能查看结果不能选中
     **/
    private val selectable: Boolean) : androidx.recyclerview.widget.RecyclerView.Adapter<SingleOptionsAdapter.ViewHolder>() {

    /**
     * Read once at construction. When it is null, getItemCount returns 0, so the !! in
     * onBindViewHolder is never reached.
     */
    private val options = entity.optionList
    private val theme: ExamOptionResourceProvider =
        ExamOptionResourceProvider.getInstance(context)

    /**
     * This matches the isAnswerShown test in onBindViewHolder. When results are already shown at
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
     * All rows share one layout, so viewType is ignored. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         val view = LayoutInflater.from(context).inflate(
             LayoutIds.item_work_practice_option, parent,
             false)
       return  ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val optionEntity = options!![position]
        holder.title.text = optionEntity.optionTitle
        // The stripped text replaces the option's content, so later binds strip text that is
        // already stripped.
        optionEntity.optionContent = HtmlTagUtils.removeTags(optionEntity.optionContent, "<p>", "</p>")
        holder.content.setContent(optionEntity.optionContent)
        holder.content.disableEditing()
        holder.content.setInterceptToChildView(true)

        var answer = entity.studentAnswer
        // Null becomes empty so the comparison below needs no null handling.
        if (answer==null) answer = ""
        // In selectable mode the answer status is ignored: isChecked alone picks the background,
        // and taps always reach the listener.
        if (selectable) {
            if (optionEntity.isChecked) {
                holder.title.setTextColor(ContextCompat.getColor(context,theme.optionTitleColor))
                holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
                holder.itemView.setBackgroundResource(theme.optionSelectIcon)
            } else {
                holder.itemView.setBackgroundResource(theme.optionNormalIcon)
                holder.title.setTextColor(ContextCompat.getColor(context,theme.optionTitleColor))
                holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
            }
            // adapterPosition is read at tap time, not at bind, so the listener gets the row's
            // current position after any moves.
            holder.itemView.setOnClickListener {
                listener?.onOptionSelected(
                    optionEntity,
                    holder.adapterPosition
                )
            }
        } else {
            //收卷或查看已经结束的答案时
            val isAnswerShown = entity.correct != 0 &&
                    entity.correct != 4
            if (isAnswerShown) {
                // A right option gets the correct style and animation whether or not it was
                // chosen.
                if (optionEntity.correct == 1) {
                    holder.itemView.setBackgroundResource(theme.optionCorrectIcon)
                    holder.content.setContentTextColor(context.resources.getColor(theme.selectedOptionTitleColor))
                    holder.title.setTextColor(ContextCompat.getColor(context,theme.selectedOptionTitleColor))
                    holder.result.visibility = View.VISIBLE
                    theme.applyLottieAnimation(theme.rightOptionAnimRes, holder.result, entity.showAnswerAnimation)
                    theme.playScaleBounce(holder.itemView, entity.showAnswerAnimation)

                } else {
                    // Uses exact equality: answer "C" marks only option C, while a multi-letter
                    // answer marks no option this way, leaving isChecked as the only match.
                    if (optionEntity.isChecked|| answer == optionEntity.optionTitle) {
                        holder.itemView.setBackgroundResource(theme.optionErrorIcon)
                        holder.content.setContentTextColor(context.resources.getColor(theme.selectedOptionTitleColor))
                        holder.title.setTextColor(ContextCompat.getColor(context,theme.selectedOptionTitleColor))
                        holder.result.visibility = View.VISIBLE
                        theme.applyLottieAnimation(theme.errorOptionAnimRes, holder.result, entity.showAnswerAnimation)
                        theme.playScaleBounce(holder.itemView, entity.showAnswerAnimation)
                    } else {
                        holder.itemView.setBackgroundResource(theme.optionNormalIcon)
                        holder.result.visibility = View.INVISIBLE
                        holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
                        holder.title.setTextColor(ContextCompat.getColor(context,theme.optionTitleColor))
                    }
                }
                // With 4 options this runs while binding position 3. Rows bound later, such as
                // ones scrolled back into view, pass false to both helpers.
                if( position == itemCount-1 ) {
                    //动画播放完成后，后续不再显示动画，解决recycleview重新滑动时重复刷新引起动画重复播放
                    entity.showAnswerAnimation = false
                }
            } else {
                // When the adapter is not selectable and results are hidden, every row looks
                // unchosen, because isChecked is not consulted here.
                holder.itemView.setBackgroundResource(theme.optionNormalIcon)
                holder.content.setContentTextColor(context.resources.getColor(theme.optionTitleColor))
                holder.title.setTextColor(ContextCompat.getColor(context,theme.optionTitleColor))

                holder.result.visibility = View.INVISIBLE
            }
            // Passing null clears a listener that a recycled view may keep from an earlier bind.
            // When results are hidden, taps still reach the listener.
            if (isAnswerShown) {
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.setOnClickListener {
                    listener?.onOptionSelected(
                        optionEntity,
                        holder.adapterPosition
                    )
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }
    /**
     * Finds the row's views once per holder. Each !! fails at creation if the inflated layout
     * lacks that id.
     */
    class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(CourseViewIds.optionTitle)!!
        val content = itemView.findViewById<ExamTitleView>(CourseViewIds.optionContent)!!
        val result = itemView.findViewById<LottieAnimationView>(CourseViewIds.optionResult)!!
        val layout = itemView.findViewById<LinearLayout>(CourseViewIds.optionLayout)!!
    }

}
