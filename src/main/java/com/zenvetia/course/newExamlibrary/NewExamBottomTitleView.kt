/*
 * Builds the bottom bar of the answering screen from an inflated layout and turns taps on its
 * wrong, answer-card, favourite, submit, delete, previous and next controls into calls on one
 * BottomTitleListener. The host registers that listener with setTitleListener, and until then taps
 * do nothing. updateState sets the favourite mark, picks the submit caption from the question
 * status and hides or shows groups of controls by an option code, while the hide and show methods
 * can also be called on their own. The companion functions take the view explicitly and only
 * forward to the listener.
 */
package com.zenvetia.course.newExamlibrary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.newquestionlibrary.mistakencollection.view.BottomTitleButton

/**
 * 答题界面底部按钮
 */
class NewExamBottomTitleView(context: Context,attrs: AttributeSet?,defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setTitleListener runs; every click handler reads it with a safe call.
     */
    private var titleListener: BottomTitleListener? = null

    /**
     * Gives Java callers and XML inflation the one- and two-argument forms, both using 0 as
     * defStyleAttr.
     */
    @JvmOverloads
    constructor(context: Context,  attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        initViews(context, attrs, defStyleAttr)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Attaching to this view makes the buttons its descendants, so the findViewById calls here
        // and in the other methods search this bar.
        LayoutInflater.from(context)
            .inflate(LayoutIds.new_exam_bottom_title, this, true)
        findViewById<BottomTitleButton>(CourseViewIds.btn_wrong).setOnClickListener { v -> onWrongClick(this, v) }
        findViewById<BottomTitleButton>(CourseViewIds.btn_answer_card).setOnClickListener { v -> onAnswerCardClick(this, v) }
        findViewById<BottomTitleButton>(CourseViewIds.btn_fav).setOnClickListener { v -> onFavClick(this, v) }
        findViewById<Button>(CourseViewIds.submit_have_finished).setOnClickListener { v -> onSubmitClick(this, v) }
        findViewById<BottomTitleButton>(CourseViewIds.btn_delete).setOnClickListener { v -> onDeleteClick(this, v) }
        findViewById<ImageView>(CourseViewIds.btn_pre_question).setOnClickListener { v -> onPreClick(this, v) }
        findViewById<ImageView>(CourseViewIds.btn_next_question).setOnClickListener { v -> onNextClick(this, v) }
    }

    fun hideAnswerCard() {
        val answerCardLayout = this.findViewById<LinearLayout>(CourseViewIds.btn_llyt_answer_card)
        answerCardLayout.visibility = View.GONE
    }

    fun hideFav() {
        val favLayout = this.findViewById<LinearLayout>(CourseViewIds.btn_llyt_fav)
        favLayout.visibility = View.GONE
    }

    fun hideSubmit() {
        val submitButton = this.findViewById<Button>(CourseViewIds.submit_have_finished)
        submitButton.visibility = View.GONE
    }

    /**
     * Apart from showDelete, nothing here makes hidden controls visible again, so a later call
     * cannot undo an earlier hide.
     */
    fun updateState(option: Int, isFav: Boolean, questionStatus: String) {
        this.setFavChecked(isFav)
        // Only the mistake, collection and chapter exercise statuses get the longer caption; any
        // other status, including an unknown one, gets the short one.
        if (questionStatus != "MISTAKE_EXERCISE" && questionStatus != "COLLECTION_EXERCISE" && questionStatus != "CHAPTER_EXERCISE") {
            this.findViewById<Button>(CourseViewIds.submit_have_finished)
                .setText("提交")
        } else {
            this.findViewById<Button>(CourseViewIds.submit_have_finished)
                .setText("提交已做")
        }
        // Option 0 hides the whole bar, 2 drops the answer card and submit, and 3 also drops the
        // favourite and reveals delete; any other value changes no visibility.
        when (option) {
            0 -> this.visibility = View.GONE
            2 -> {
                this.hideAnswerCard()
                this.hideSubmit()
            }
            3 -> {
                this.hideAnswerCard()
                this.showDelete()
                this.hideFav()
                this.hideSubmit()
            }
        }
    }

    fun setFavChecked(isFav: Boolean) {
        // The checked state set here is what onFavClick later reports to the listener.
        this.findViewById<BottomTitleButton>(CourseViewIds.btn_fav).isChecked = isFav
        if (isFav) {
            this.findViewById<BottomTitleButton>(CourseViewIds.btn_fav).setName("已收藏")
        } else {
            this.findViewById<BottomTitleButton>(CourseViewIds.btn_fav).setName("收藏")
        }

    }

    fun setTitleListener(t: BottomTitleListener) {
        this.titleListener = t
    }

    fun showDelete() {
        val deleteLayout = this.findViewById<LinearLayout>(CourseViewIds.btn_llyt_delete)
        deleteLayout.visibility = View.VISIBLE
    }

    /**
     * Adds submit and paging callbacks to the parent listener's report, answer-card, favourite and
     * remove callbacks used by the click handlers.
     */
    interface BottomTitleListener : NewExamTitleView.TitleActionListener {
        fun onSubmitClicked()

        fun onNextQuestionClicked()

        fun onPreQuestionClicked()
    }

    companion object {

        private fun onWrongClick(titleView: NewExamBottomTitleView, v: View) {
            titleView.titleListener?.onReportError()
        }

        private fun onAnswerCardClick(titleView: NewExamBottomTitleView, v: View) {
            titleView.titleListener?.onAnswerCard()
        }

        private fun onFavClick(titleView: NewExamBottomTitleView, v: View) {
            // Passes the favourite button's checked state as read at the moment of the click.
            titleView.titleListener?.onFavorite(titleView.findViewById<BottomTitleButton>(CourseViewIds.btn_fav).isChecked)
        }

        private fun onSubmitClick(titleView: NewExamBottomTitleView, v: View) {
            titleView.titleListener?.onSubmitClicked()
        }

        private fun onDeleteClick(titleView: NewExamBottomTitleView, v: View) {
            titleView.titleListener?.onRemove()
        }

        private fun onPreClick(titleView: NewExamBottomTitleView, v: View) {
            titleView.titleListener?.onPreQuestionClicked()
        }

        private fun onNextClick(titleView: NewExamBottomTitleView, v: View) {
            titleView.titleListener?.onNextQuestionClicked()
        }

    }

}
