/*
 * Backs the answer-card grid on the exam result page: each card shows its sequence number, and its
 * background shows whether the answer was right, wrong, half right or not given, with day and
 * night variants. setContext has to be called before any view holder is created or bound, because
 * both steps read the lateinit context. setCards supplies the list and setListener the click
 * target. Binding reads the current night-mode setting, so a rebind picks up a theme change.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.R

import kotlinx.android.synthetic.main.exam_answer_result_item.view.*

class ExamWorkResultAdapter : BaseRecyclerAdapter<ExamWorkResultAdapter.MyHolder>() {

    // Null until setListener is called; clicks are ignored while it is null.
    private var listener: OnCardClickListener? = null //每张作业卡牌的点击事件

    // Assigned only through setContext; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var context: Context

    // Stays null until setCards is called, which makes the item count 0.
    private var cards: List<ExamCardEntity>? = null

    override fun getDataCount(): Int = cards?.size ?: 0

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.exam_answer_result_item, parent, false)
        return MyHolder(inflate)
    }

    override fun bindDataItem(holder: MyHolder?, position: Int) {
        // The position lies below getDataCount, so get only fails if the list is replaced without
        // refreshing the adapter.
        holder?.bind(cards?.get(position))
    }


    // Returns the adapter itself so the call can be chained right after construction.
    fun setContext(context: Context): ExamWorkResultAdapter {
        this.context = context
        return this
    }

    fun setCards(cards: List<ExamCardEntity>) {
        this.cards = cards
    }

    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        fun bind(cardEntity: ExamCardEntity?) {
            // A null card returns before anything is set, so a recycled view keeps whatever it
            // showed last.
            cardEntity ?: return
            // A single night-mode check picks both the text colour and the drawable variant in
            // each branch below.
            val isNightMode = AccountUtils.isNightMode(context)
            val color = if (isNightMode) ContextCompat.getColor(context, R.color.color_value_t50_ffffff) else
                ContextCompat.getColor(context, R.color.white)
            itemView.tv_exam_card_sequence.text = cardEntity.sequence.toString()
            itemView.tv_exam_card_sequence.setTextColor(color)
            // Correctness codes: 1 is right, 2 is wrong and 3 is half right; any other value, such
            // as 0, falls to the unanswered style.
            when (cardEntity.correct) {
                1 -> {
                    //答对的
                    val rightDrawable = ContextCompat.getDrawable(context,
                            if (isNightMode) R.drawable.exam_card_right_answer_night else R.drawable.exam_card_right_answer)
                    itemView.tv_exam_card_sequence.background = rightDrawable
                }
                2 -> {
                    //答错的
                    val errorDrawable = ContextCompat.getDrawable(context,
                            if (isNightMode) R.drawable.exam_card_right_error_night else R.drawable.exam_card_right_error)
                    itemView.tv_exam_card_sequence.background = errorDrawable
                }
                3 -> {
                    //半对题
                    val halfRightDrawable = ContextCompat.getDrawable(context, if (isNightMode) R.drawable.exam_half_right_icon_night else R.drawable.exam_half_right_icon)
                    itemView.tv_exam_card_sequence.background = halfRightDrawable
                }
                else -> {//未作答和其它类型
                    val unAnswerDrawable = ContextCompat.getDrawable(context,
                            if (isNightMode) R.drawable.exam_card_un_answer_night else R.drawable.exam_card_un_answer)
                    itemView.tv_exam_card_sequence.background = unAnswerDrawable
                }
            }

            // The listener is read when the click happens, so calling setListener after binding
            // still takes effect.
            itemView.setOnClickListener {
                listener?.onCardClick(cardEntity)
            }
        }
    }

    fun setListener(listener: OnCardClickListener) {
        this.listener = listener
    }

    interface OnCardClickListener {
        fun onCardClick(cardEntity: ExamCardEntity)
    }

}
