/*
 * Shows the options of one ExamQuestionEntity as RecyclerView rows, in one of two modes fixed when
 * the adapter is built. In answer mode the list shrinks to the student's pick and the correct
 * options. Each of those rows is drawn in white with a right or error icon and background, and the
 * rows take no taps. Otherwise every option is shown in dark grey with its result icon hidden, and
 * a tap plays a short press animation. When the animation ends, the option and the question go to
 * OnOptionClickListener.
 */
package com.zenvetia.course.ui.video.fragvideo.question

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView

/**
 * The listener may be null; a tap then still animates but reports to no one.
 */
class FragmentSingleChoiceAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private val studentAnswer: String,
    private val showAnswer: Boolean,
    private var listener: OnOptionClickListener?
) : BaseRecyclerAdapter<FragmentSingleChoiceAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Computed once when the adapter is built. Example: options A to D, studentAnswer "B" and
     * correct option C give rows B and C; if the student picked C, only C remains. Matching
     * compares optionTitle, so studentAnswer must use the same title form.
     */
    private val options: List<ExamOptionEntity>? =
        if (showAnswer) entity.optionList.let { it ->
            it.filter {
                it.optionTitle == studentAnswer || it.correct == 1
            }
        } else entity.optionList

    interface OnOptionClickListener {
        fun onOptionClick(option: ExamOptionEntity?, question: ExamQuestionEntity?)
    }

    /**
     * Shrinks the row to 95% on both axes, holds it there and returns it to full size over 200 ms,
     * and only then tells the listener. Android also calls onAnimationEnd after a cancel, so a
     * cancelled animation still reports the tap.
     */
    private fun animateAndSelect(v: View, option: ExamOptionEntity?) {
        val scaleUpX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.95f, 0.95f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.95f, 0.95f, 1f)
        val animSet = AnimatorSet()
        animSet.play(scaleUpX).with(scaleUpY)
        animSet.duration = 200
        animSet.start()
        // Each tap builds its own AnimatorSet and listener, so two quick taps produce two
        // callbacks.
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                listener?.onOptionClick(option, entity)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * A null options list shows no rows.
     */
    override fun getDataCount(): Int = options?.size ?: 0

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_fragment_question_option, parent, false)
        return ViewHolder(view)
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        // This local entity is an option and shadows the adapter's question entity.
        val entity = options?.get(position) ?: return
        holder?.bind(entity)
    }

    /**
     * It is an inner class so that bind can read showAnswer and context and call animateAndSelect.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both branches set text size, color and line spacing. A recycled row therefore never
         * keeps styling from an earlier bind, and only the colors, icon and background depend on
         * the mode.
         */
        fun bind(optionEntity: ExamOptionEntity) {
            // 显示选项字母
            itemView.findViewById<TextView>(R.id.optionTitle).text =
                optionEntity.optionTitle

            // 处理选项内容
            val content = DisplayUtils.removeTags(
                optionEntity.optionContent,
                "<p>",
                "</p>"
            )
            // Converts 180 dp to pixels and truncates the result, so a density of 2.0 gives 360.
            itemView.findViewById<ExamTitleView>(R.id.optionContent)
                .setBlankIndex(
                    DisplayUtils.dp2px(
                        this@FragmentSingleChoiceAdapter.context,
                        180f
                    ).toInt()
                )

            itemView.findViewById<ExamTitleView>(R.id.optionContent).setContent(content)
            itemView.findViewById<ExamTitleView>(R.id.optionContent).disableEditing()

            itemView.findViewById<ExamTitleView>(R.id.optionContent)
                .setInterceptToChildView(true)

            // showAnswer is fixed for the adapter, so every holder takes the same branch. A click
            // listener set in the other branch can't linger on a recycled row.
            if (showAnswer) {
                itemView.findViewById<TextView>(R.id.optionTitle).setTextColor(
                    ContextCompat.getColor(this@FragmentSingleChoiceAdapter.context, R.color.white)
                )
                itemView.findViewById<ExamTitleView>(R.id.optionContent).setTextSize(15f)
                itemView.findViewById<ExamTitleView>(R.id.optionContent).setContentTextColor(
                    ContextCompat.getColor(this@FragmentSingleChoiceAdapter.context, R.color.white)
                )
                itemView.findViewById<ExamTitleView>(R.id.optionContent)
                    .setLineSpacing(0f, 1f)

                // 答案结果显示
                itemView.findViewById<ImageView>(R.id.optionResult).visibility = View.VISIBLE
                // Only a correct value of 1 counts as right. Any other value, such as the
                // student's wrong pick kept by the filter, gets the error icon and background.
                if (optionEntity.correct == 1) {
                    itemView.findViewById<ImageView>(R.id.optionResult)
                        .setImageResource(R.drawable.fragment_question_single_option_right_icon)
                    itemView.setBackgroundResource(R.drawable.fragment_question_single_option_right_bg)
                } else {
                    itemView.findViewById<ImageView>(R.id.optionResult)
                        .setImageResource(R.drawable.fragment_question_single_option_error_icon)
                    itemView.setBackgroundResource(R.drawable.fragment_question_single_option_error_bg)
                }
            } else {
                // 默认展示（灰色）
                itemView.findViewById<TextView>(R.id.optionTitle).setTextColor(
                    ContextCompat.getColor(
                        this@FragmentSingleChoiceAdapter.context,
                        R.color.color_value_333333
                    )
                )
                itemView.findViewById<ExamTitleView>(R.id.optionContent).setTextSize(15f)
                itemView.findViewById<ExamTitleView>(R.id.optionContent).setContentTextColor(
                    ContextCompat.getColor(
                        this@FragmentSingleChoiceAdapter.context,
                        R.color.color_value_333333
                    )
                )
                itemView.findViewById<ExamTitleView>(R.id.optionContent)
                    .setLineSpacing(0f, 1f)
                // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
                // as in answer mode.
                itemView.findViewById<ImageView>(R.id.optionResult).visibility =
                    View.INVISIBLE
                itemView.setBackgroundResource(R.drawable.fragment_question_option)

                // The whole row is the touch target and is also the view that animates.
                itemView.setOnClickListener { v: View ->
                    animateAndSelect(itemView, optionEntity)
                }
            }
        }
    }
}
