package com.zenvetia.course.questionbank.questionadapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.exam.ExamBlankEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import java.lang.ref.WeakReference

/**
 * 多空题Adapter
 */
class FillBlanksAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private var listener: AnswerListener?,
    index: Int,
    private val showAnswer: Boolean
) : RecyclerView.Adapter<FillBlanksAdapter.ViewHolder>() {

    /**
     * The list is read once at construction. Later replacing entity.blankList is not seen by this
     * adapter.
     */
    private val blankList: List<ExamBlankEntity>? = entity.blankList
    private val styleHelper = ExamOptionResourceProvider.getInstance(context)

    /**
     * A correct value other than 0 or 4 means the question is already in result state. Turning the
     * animation off here means it only plays when the state changes after this adapter was built.
     */
    init {
        if (entity.correct != 0
            && entity.correct != 4
        ) {
            entity.showAnswerAnimation = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isNightMode = AccountUtils.isNightMode(context)
        val blankEntity = blankList!![position]
        holder.sequenceView.text = "第${position + 1}空"
        // Blanks are shown as read-only results only when the question is in result state and
        // showAnswer is false. In every other case they stay editable.
        if (entity.correct != 0
            && entity.correct != 4
            && !showAnswer
        ) {
            holder.editText.visibility = View.GONE
            holder.answerLayout.visibility = View.VISIBLE
            val answerContent = blankEntity.studentAnswer
            // A null or empty studentAnswer is shown as 未作答.
            holder.answerView.text =
                if (TextUtils.isEmpty(answerContent)) "未作答" else answerContent
            if (blankEntity.correct) {
                holder.answerView.setTextColor(
                    ContextCompat.getColor(
                        context, if (isNightMode
                            ) ColorRes.exam_tiku_fill_blank_answer_content_correct_night
                        else ColorRes.exam_tiku_fill_blank_answer_content_correct
                    )
                )
                styleHelper.applyLottieAnimation(styleHelper.rightAfterTextAnimRes,        holder.answerMarkView, entity.showAnswerAnimation)
            } else {
                holder.answerView.setTextColor(
                    ContextCompat.getColor(
                        context, if (isNightMode
                            ) ColorRes.exam_tiku_fill_blank_answer_content_error_night
                        else ColorRes.exam_tiku_fill_blank_answer_content_error
                    )
                )
                styleHelper.applyLottieAnimation(styleHelper.errorAfterTextAnimRes,        holder.answerMarkView, entity.showAnswerAnimation)
            }
            // Only binding the last position clears the flag. Blanks bound before it in the same
            // pass animate, and any later rebind shows them without animation.
            if (position == itemCount - 1) {
                entity.showAnswerAnimation = false
            }
        } else {
            holder.editText.visibility = View.VISIBLE
            holder.textWatcher?.let { holder.editText.removeTextChangedListener(it) }
            holder.textWatcher = null
            // The text is set before this watcher is attached, so restoring the stored answer is
            // not reported back as a new edit.
            holder.editText.setText(blankEntity.studentAnswer?: "")
            holder.answerLayout.visibility = View.GONE
            val watcher = BlankTextWatcher(blankEntity, listener)
            holder.editText.addTextChangedListener(watcher)
            holder.textWatcher = watcher
            // The position is captured at bind time and passed to the listener on every focus
            // change.
            holder.editText.setOnFocusChangeListener { _, hasFocus ->
                listener?.onBlankFocusChanged(position, hasFocus)
            }
        }
    }

    /**
     * The entity and listener are held weakly, so the watcher never keeps them alive. Once the
     * entity is gone, edits are ignored.
     */
    private class BlankTextWatcher(
        blankEntity: ExamBlankEntity,
        listener: AnswerListener?
    ) : TextWatcher {
        private val entityRef: WeakReference<ExamBlankEntity?> =
            WeakReference<ExamBlankEntity?>(blankEntity)
        private val listenerRef: WeakReference<AnswerListener?> =
            WeakReference<AnswerListener?>(listener)


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val entity = entityRef.get()
            if (entity == null) return
            // The answer is stored trimmed, so " abc " is saved as "abc". The listener receives ""
            // when the text is null.
            val answer = s?.toString()?.trim()
            entity.studentAnswer = answer
            val listener = listenerRef.get()
            listener?.onAnswerChanged(answer ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val isNightMode = AccountUtils.isNightMode(context)
        // The layout is chosen when the holder is created. Holders made before a night-mode switch
        // keep their old layout.
        val layoutId = if (isNightMode) LayoutIds.item_work_practice_option_fill_blank_night else LayoutIds.item_work_practice_option_fill_blank
        val itemView =
            LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        // A null blankList gives zero items, so the !! in onBindViewHolder is never reached.
        return if (blankList == null) 0 else blankList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sequenceView: TextView
        val editText: EditText
        val answerView: TextView
        val answerMarkView: LottieAnimationView
        val answerLayout: View
        var textWatcher: TextWatcher? = null

        init {
            sequenceView = itemView.findViewById<TextView>(CourseViewIds.sequence)!!
            editText = itemView.findViewById<EditText>(CourseViewIds.editText)!!
            answerView = itemView.findViewById<TextView>(CourseViewIds.answer)!!
            answerMarkView = itemView.findViewById<LottieAnimationView>(CourseViewIds.answerMark)!!
            answerLayout = itemView.findViewById<View>(CourseViewIds.answerLayout)!!
            DisplayUtils.configureEditText(editText)
        }
    }

    interface AnswerListener {
        /**
         * 学生输入变化
         */
        fun onAnswerChanged(answer: String?)

        /**
         * 多空题焦点切换
         */
        fun onBlankFocusChanged(index: Int, hasFocus: Boolean)
    }
}
