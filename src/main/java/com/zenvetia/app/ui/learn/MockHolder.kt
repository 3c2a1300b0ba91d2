/*
 * Binds one mock-exam task row of a learning list. bind reads the entity's status code and, for
 * each known status, fills the time line, styles and labels the action button and shows or hides
 * the score. The action button and the whole row both report a named action to the inherited
 * callback and then call onTaskClicked with the same entity. Holders are reused, so each status
 * branch sets every view it relies on again instead of trusting earlier state.
 */
package com.zenvetia.app.ui.learn

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.shangxue.youtu.R

/**
 * Entities arrive through the generic base holder typed to LearnTaskEntity. The callback also
 * comes from that base and is null-safe here, so with no callback a click only reaches
 * onTaskClicked.
 */
class MockHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {

    /**
     * A null entity, or a status not listed below, matches no branch. The time, button and score
     * views then keep whatever an earlier bind left in them. Only the name and the row click are
     * set in every case.
     */
    override fun bind(entity: LearnTaskEntity?) {
        itemView.findViewById<TextView>(R.id.mock_exam_name).text = entity?.mockExamName
        // The fake-bold flag lives on the reused TextView's paint, so it is applied again on every
        // bind.
        itemView.findViewById<TextView>(R.id.mock_exam_name).paint.isFakeBoldText = true
        // A branch is entered only when a string status matched, which means entity is non-null
        // inside every branch.
        when (entity?.statusCode) {
            "NOT_START" -> {
                // Not started shows the start-to-end window in the e26666 time color. The button
                // is hidden with INVISIBLE, which keeps its space in the layout, while the score
                // uses GONE.
                val startTime = DateTimeUtils.formatMonthDayTime(entity.startTime)
                val endTime = DateTimeUtils.formatMonthDayTime(entity.endTime)
                val time = itemView.context.getString(R.string.exam_time, startTime, endTime)
                itemView.findViewById<TextView>(R.id.time)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_e26666))
                itemView.findViewById<TextView>(R.id.time)
                    .text = time
                itemView.findViewById<TextView>(R.id.check_parse).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.score).visibility = View.GONE
            }
            "NOT_SUBMIT" -> {
                // Not submitted formats the remaining time as a duration and inserts it into
                // exam_end_time. The button continues the exam under its own action key, and the
                // score is hidden.
                val residueTime = entity.leftTime
                val s = DateTimeUtils.formatChineseDuration(residueTime)
                val leftTime = itemView.context.getString(R.string.exam_end_time, s)
                itemView.findViewById<TextView>(R.id.time)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_999999))
                itemView.findViewById<TextView>(R.id.time)
                    .text = leftTime
                itemView.findViewById<TextView>(R.id.check_parse)
                    .visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.check_parse)
                    .text = itemView.context.getResources().getString(R.string.goon_exam)
                // The listener is replaced on each bind, so a recycled row never fires the action
                // key of the status it showed before.
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setOnClickListener { v ->
                        callback?.onTaskAction("click_questcard_continue_exam", entity)
                        onTaskClicked(entity)
                    }
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setBackground(AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg))
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ffffff))
                itemView.findViewById<TextView>(R.id.score).visibility = View.GONE
            }
            "NOT_ATTEND" -> {
                // Not attended shares the remaining-time line and button style with NOT_SUBMIT.
                // Only the button label and the reported action key differ.
                val residueTime = entity.leftTime
                val s = DateTimeUtils.formatChineseDuration(residueTime)
                val leftTime = itemView.context.getString(R.string.exam_end_time, s)
                itemView.findViewById<TextView>(R.id.time)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_999999))
                itemView.findViewById<TextView>(R.id.time)
                    .text = leftTime
                itemView.findViewById<TextView>(R.id.check_parse).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.check_parse)
                    .text = itemView.context.getResources().getString(R.string.goto_exam)
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setOnClickListener { v ->
                        callback?.onTaskAction("click_questcard_go_exam", entity)
                        onTaskClicked(entity)
                    }
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setBackground(AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg))
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ffffff))
                itemView.findViewById<TextView>(R.id.score).visibility = View.GONE
            }
            "MARKING" -> {//批改中
                // Marking puts waitDays into the in_the_marking string. The button switches to the
                // second style, btn_preview_bg1 with ce0000 text, and reports the analysis action.
                val wait = entity.waitDays
                val markingText = itemView.context.getString(R.string.in_the_marking, wait)
                itemView.findViewById<TextView>(R.id.time)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_999999))
                itemView.findViewById<TextView>(R.id.time)
                    .text = markingText
                itemView.findViewById<TextView>(R.id.check_parse).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.check_parse)
                    .text = itemView.context.getString(R.string.check_parse)
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setOnClickListener { v ->
                        callback?.onTaskAction("click_questcard_analysis", entity)
                        onTaskClicked(entity)
                    }
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setBackground(AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1))
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ce0000))
                itemView.findViewById<TextView>(R.id.score).visibility = View.GONE
            }
            "MARK_FAILED" -> {
                // Mark failed keeps the same analysis button and action key as MARKING, but its
                // time line is the fixed being_processed string with no value taken from the
                // entity.
                itemView.findViewById<TextView>(R.id.time)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_999999))
                itemView.findViewById<TextView>(R.id.time)
                    .text = itemView.context.getString(R.string.being_processed)
                itemView.findViewById<TextView>(R.id.check_parse).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.check_parse)
                    .text = itemView.context.getString(R.string.check_parse)
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setOnClickListener { v ->
                        callback?.onTaskAction("click_questcard_analysis", entity)
                        onTaskClicked(entity)
                    }
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setBackground(AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1))
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ce0000))
                itemView.findViewById<TextView>(R.id.score).visibility = View.GONE
            }
            "COMPLETE" -> {
                // Complete shows the exam window the same way NOT_START does, but in the grey
                // color. This is the only branch that makes the score visible.
                itemView.findViewById<TextView>(R.id.time)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_999999))
                val complete_time = itemView.context.getString(R.string.exam_time,
                    DateTimeUtils.formatMonthDayTime(entity.startTime), DateTimeUtils.formatMonthDayTime(entity.endTime))
                itemView.findViewById<TextView>(R.id.time)
                    .text = complete_time
                itemView.findViewById<TextView>(R.id.check_parse).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.check_parse)
                    .text = itemView.context.getString(R.string.check_parse)
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setOnClickListener(View.OnClickListener { v ->
                        callback?.onTaskAction("click_questcard_analysis", entity)
                        onTaskClicked(entity)
                    })
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setBackground(AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1))
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ce0000))
                val text = itemView.context.getString(R.string.score, entity.score)
                val spannableString = SpannableString(text)
                // AbsoluteSizeSpan is given pixels here, so the 12 is converted from dp first.
                val sizeSpan = AbsoluteSizeSpan(DensityUtils.toPx(itemView.context, 12f).toInt())
                // Only the final character is resized. For a formatted text of length 4, the span
                // covers index 3 to 4. This needs the formatted text to have at least one
                // character, because an empty one would give a start of -1.
                spannableString.setSpan(sizeSpan, text.length - 1, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                itemView.findViewById<TextView>(R.id.score).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.score)
                    .text = (spannableString)
            }
            "NOT_ATTEND_EXAM_END" -> {
                // Ended without attending shows a fixed exam_end text in the red time color. The
                // button uses the btn_preview_bg style of the in-progress states but reports the
                // analysis action key.
                itemView.findViewById<TextView>(R.id.time)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_e26666))
                itemView.findViewById<TextView>(R.id.time)
                    .text = itemView.context.getString(R.string.exam_end)
                itemView.findViewById<TextView>(R.id.check_parse).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.check_parse)
                    .text = itemView.context.getString(R.string.check_parse)
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setOnClickListener { v ->
                        callback?.onTaskAction("click_questcard_analysis", entity)
                        onTaskClicked(entity)
                    }
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setBackground(AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg))
                itemView.findViewById<TextView>(R.id.check_parse)
                    .setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ffffff))
                itemView.findViewById<TextView>(R.id.score).visibility = View.GONE
            }
        }
        // The row click is set outside the when, so it reports click_questcard for every status,
        // including an unmatched status and a null entity.
        itemView.setOnClickListener { v ->
            callback?.onTaskAction("click_questcard", entity)
            onTaskClicked(entity)
        }
    }

    /**
     * This runs after the callback on every click, from the button or the row, and receives the
     * same entity that was reported.
     */
    fun onTaskClicked(entity: LearnTaskEntity?) {

    }
}
