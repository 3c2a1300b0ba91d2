/*
 * Draws one answer-card grid cell per exam question, numbered by its sequence, and reports taps on
 * a cell to an optional listener. Each bind picks every drawable and colour from a day or night
 * pair, using the night-mode flag from AccountUtils. The cell whose sequence equals
 * currentSequence gets a marker icon and its own background and colour, whatever its answer state.
 * Every other cell is styled by its correct code, and showUnanswered chooses between two looks for
 * unanswered ones. ExamTypeAdapter builds one of these for each question group that has a non-null
 * groupList.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.questionbank.ExamCardEntity

import kotlinx.android.synthetic.main.exam_answer_card_item.view.*

class ExamAnswerCardAdapter(private val context: Context,
                            private val cardList: List<ExamCardEntity>,
                            private val currentSequence: Int,
                            private val listener: OnCardClickListener?,
                            private val showUnanswered: Boolean) : BaseRecyclerAdapter<ExamAnswerCardAdapter.MyHolder>() {
    override fun getDataCount(): Int {
        return cardList.size
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against parent without attaching it, so the row takes the parent's layout
        // params while RecyclerView adds the view itself.
        val view = LayoutInflater.from(context).inflate(LayoutIds.exam_answer_card_item, parent, false)
        return MyHolder(view)
    }

    override fun bindDataItem(holder: MyHolder?, position: Int) {
        holder?.bind(cardList[position])
    }

    // Inner so that bind can read the adapter's context, currentSequence, listener and
    // showUnanswered.
    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(cardEntity: ExamCardEntity) {
            // The sequence is both the visible label and the key compared with currentSequence
            // below.
            itemView.tv_exam_card_sequence.text = cardEntity.sequence.toString()
            val isNightMode = AccountUtils.isNightMode(context)
            // The current cell is styled by position alone: with currentSequence 7, a card with
            // sequence 7 and correct 2 shows the answering background, not the wrong-answer one.
            if (cardEntity.sequence == currentSequence) {
                val flagImgRes = if (isNightMode)
                    DrawableRes.exam_card_up_icon_night
                else DrawableRes.exam_card_up_icon
                val bgRes = if (isNightMode)
                    DrawableRes.exam_card_answering_night
                else DrawableRes.exam_answer_current_circle
                val textColorRes = if (isNightMode)
                    ColorRes.color_value_9D483E
                else ColorRes.color_value_ff7767
                // Holders are recycled, so the icon shown here must be hidden again in the other
                // branch.
                itemView.iv_exam_card_up_icon.visibility = View.VISIBLE
                itemView.iv_exam_card_up_icon.setImageResource(flagImgRes)
                itemView.rl_exam_card.setBackgroundResource(bgRes)
                itemView.tv_exam_card_sequence.setTextColor(ContextCompat.getColor(context, textColorRes))
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so current and other cells
                // keep the same layout; it also clears an icon left by an earlier binding of this
                // holder.
                itemView.iv_exam_card_up_icon.visibility = View.INVISIBLE
                val textColorRes = if (isNightMode)
                    ColorRes.color_value_99ffffff
                else ColorRes.white
                // This is the base text colour for non-current cells; codes 0, 4 and 5 override it
                // below, while 1, 2 and 3 keep it.
                itemView.tv_exam_card_sequence.setTextColor(ContextCompat.getColor(context, textColorRes))
                when (cardEntity.correct) {
                    // not answered
                    0 -> {
                        val resId: Int
                        // With showUnanswered the cell gets a dimmer text colour and the no_answer
                        // background; without it, the cell gets the un_answer background and keeps
                        // the base colour set above.
                        if (showUnanswered) {
                            val textColorNoAnswer = if (isNightMode)
                                ColorRes.color_value_t50_ffffff
                            else ColorRes.color_value_666666
                            itemView.tv_exam_card_sequence.setTextColor(ContextCompat.getColor(context, textColorNoAnswer))
                            resId = if (isNightMode)
                                DrawableRes.exam_card_no_answer_night
                            else DrawableRes.exam_card_no_answer
                        } else {
                            resId = if (isNightMode)
                                DrawableRes.exam_card_un_answer_night
                            else DrawableRes.exam_card_un_answer
                        }
                        itemView.rl_exam_card.setBackgroundResource(resId)
                    }
                    // shown the same way as not answered
                    4 -> {
                        val resId: Int
                        // This is the same choice as for code 0, so any change to unanswered
                        // styling must be made in both branches.
                        if (showUnanswered) {
                            val textColorNoAnswer = if (isNightMode)
                                ColorRes.color_value_t50_ffffff
                            else ColorRes.color_value_666666
                            itemView.tv_exam_card_sequence.setTextColor(ContextCompat.getColor(context, textColorNoAnswer))
                            resId = if (isNightMode)
                                DrawableRes.exam_card_no_answer_night
                            else DrawableRes.exam_card_no_answer
                        } else {
                            resId = if (isNightMode)
                                DrawableRes.exam_card_un_answer_night
                            else DrawableRes.exam_card_un_answer
                        }
                        itemView.rl_exam_card.setBackgroundResource(resId)
                    }
                    // answered
                    5 -> {
                        val resId: Int
                        // Unlike codes 1 to 3, this state also replaces the text colour, with a
                        // different resource for each mode.
                        if (isNightMode) {
                            resId = DrawableRes.exam_card_has_answer_night
                            val textColorHasAnswer = ColorRes.color_value_317e57
                            itemView.tv_exam_card_sequence.setTextColor(ContextCompat.getColor(context, textColorHasAnswer))
                        } else {
                            resId = DrawableRes.exam_card_has_answer
                            val textColorHasAnswer = ColorRes.color_value_61b308
                            itemView.tv_exam_card_sequence.setTextColor(ContextCompat.getColor(context, textColorHasAnswer))
                        }
                        itemView.rl_exam_card.setBackgroundResource(resId)
                    }
                    // right
                    1 -> {
                        // Codes 1, 2 and 3 change only the background; the text keeps the base
                        // colour from above.
                        val resId: Int
                        if (isNightMode) {
                            resId = DrawableRes.exam_card_right_answer_night
                        } else {
                            resId = DrawableRes.exam_card_right_answer
                        }
                        itemView.rl_exam_card.setBackgroundResource(resId)
                    }
                    // wrong
                    2 -> {
                        val resId: Int
                        if (isNightMode) {
                            resId = DrawableRes.exam_card_right_error_night
                        } else {
                            resId = DrawableRes.exam_card_right_error
                        }
                        itemView.rl_exam_card.setBackgroundResource(resId)
                    }
                    // partly right
                    3 -> {
                        val resId: Int
                        if (isNightMode) {
                            resId = DrawableRes.exam_half_right_icon_night
                        } else {
                            resId = DrawableRes.exam_half_right_icon
                        }
                        itemView.rl_exam_card.setBackgroundResource(resId)
                    }
                }
            }
            // Set on every bind so a recycled view reports the card it now shows; with a null
            // listener the tap does nothing.
            itemView.setOnClickListener { listener?.onCardClick(cardEntity) }//答题卡点击
        }
    }

    // Implemented by the caller, which receives the tapped card's whole entity and so can read its
    // sequence or answer state.
    interface OnCardClickListener {
        fun onCardClick(cardEntity: ExamCardEntity)
    }
}
