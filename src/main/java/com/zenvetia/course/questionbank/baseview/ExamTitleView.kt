/*
 * Shows a question's stem in a TextView whose fill-in blanks are handled by a QuestionBlankView
 * built over that TextView and an EditText. Content comes in through onQuestionSelected or
 * setContent and is stored in questionContent. renderContent then hands it to the span manager's
 * setHtml and runs every SimpleCallback in listeners. getAnswer reads the span manager's answers
 * and pairs them one-to-one with the stored question's blankList. Text colour follows AccountUtils
 * night mode, read at creation and again on each refreshTheme.
 */
package com.zenvetia.course.questionbank.baseview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.exam.ExamAnswerEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.newExamlibrary.IntSelectionListener
import com.zenvetia.course.newExamlibrary.OnQuestionSelectedListener
import com.zenvetia.course.newExamlibrary.SimpleCallback
import java.util.ArrayList

/**
 * 习题见的题干展示控件
 */
class ExamTitleView @JvmOverloads constructor(
  mContext: Context,
  set: AttributeSet? = null,
  defStyle: Int = 0
) : RelativeLayout(mContext, set, defStyle), OnQuestionSelectedListener {
  private lateinit var mTv: TextView
  private lateinit var mBlankView: EditText
  private var questionContent: String? = null
  private var question: ExamQuestionEntity? = null
  private lateinit var mSpansManager: QuestionBlankView
  /**
   * When true, onInterceptTouchEvent claims every touch, so the text and the blank editor
   * underneath receive none.
   */
  private var interceptToChildView = false
  private lateinit var context: Context
  /**
   * Callbacks run after each render, so they can see the updated spans.
   */
  private val listeners = ArrayList<SimpleCallback>()

  init {
    this.context = mContext
    initView()
    // initView must come first: the span manager is built from mTv and mBlankView, which are
    // lateinit and only assigned in initView.
    initSpansManager()
    if(!CollectionUtils.isEmpty(listeners)){
      for(listner in listeners){
        listner.onAction()
      }
    }
  }


  private fun initView() {
    // Attaching to this layout puts the inflated views under it, so the findViewById calls below
    // can find them.
    LayoutInflater.from(context).inflate(LayoutIds.layout_axam_question_body_container, this, true)
    val night = AccountUtils.isNightMode(context)
    mTv = findViewById(CourseViewIds.questionTV)
    mBlankView = findViewById(CourseViewIds.questionEt)
    mTv.setTextColor(
      ContextCompat.getColor(
        context, if (night) ColorRes.exam_tiku_question_body_night
        else ColorRes.exam_tiku_question_body
      )
    )

  }

  private fun initSpansManager() {
    mSpansManager = QuestionBlankView(context, mTv, mBlankView)
  }

  // span style and span content
  private fun renderContent() {
    // A null content renders as an empty string.
    mSpansManager.setHtml(questionContent ?: "")
    if(!CollectionUtils.isEmpty(listeners)){
      for(listener in listeners){
        listener.onAction()
      }
    }
  }

  override fun onQuestionSelected(question: ExamQuestionEntity?, refreshFav: Boolean) {
    // The question is stored before the check. A null or contentless question leaves the old text
    // on screen, but getAnswer then works against the new question, and a null one makes it return
    // null.
    this.question = question
    if (question == null || TextUtils.isEmpty(question.questionContent)) {
      return
    }
    questionContent = question.questionContent
    renderContent()
    // With refreshFav true, the freshly rendered blanks are locked right after setHtml.
    if (refreshFav) {
      setBlankEditable(false)
    }
  }

  fun resetSpans() {
    mSpansManager.clearSelection()
  }

  fun disableEditing() {
    setBlankEditable(false)
  }

  /**
   * Only the text changes; the stored question stays the one given to onQuestionSelected, and
   * getAnswer pairs answers with it.
   */
  fun setContent(content: String) {
    questionContent = content
    renderContent()
  }

  fun setBlankIndex(index: Int) {
    mSpansManager.setFixedWidth(index)
  }

  /**
   * Returns null when the number of filled answers does not match the question's blanks.
   */
  fun getAnswer(): List<ExamAnswerEntity>? {
    // Example: a blankList of 3 with 3 span answers gives 3 entities, each carrying its blank's
    // blankId as questionSubId. With 2 answers, or with no question (size 0), the result is null.
    val answerList = ArrayList<ExamAnswerEntity>()
    val blankList = question?.blankList
    val size = blankList?.size ?: 0
    val answers = mSpansManager.getAnswers()
    if (answers == null || size < 1 || size != answers.size) {
      return null
    }
    for (i in 0 until size) {
      // size is at least 1 only when question and its blankList are non-null, so neither !! throws
      // inside this loop.
      val question = this.question!!
      val blank = blankList!![i]
      val examAnswerEntity = ExamAnswerEntity()
      examAnswerEntity.answer = answers[i]
      examAnswerEntity.questionId = question.questionId
      examAnswerEntity.questionSubId = blank.blankId
      examAnswerEntity.questionType = question.questionType
      examAnswerEntity.sequence = question.sequence
      answerList.add(examAnswerEntity)
    }
    return answerList
  }

  fun fillBlank(blankIndex: Int, content: String, editable: Boolean) {
    val spans = mSpansManager.getSpans()
    // A missing span list, or an index at or past its end, leaves everything unchanged.
    if (spans == null || blankIndex >= spans.size) {
      return
    }
    val mSpan = spans[blankIndex]
    mSpan.text = content
    // The span's selected state is set from editable, and refreshSpanColors then repaints all
    // spans to match it.
    mSpan.setSelected(editable)
    mSpansManager.refreshSpanColors()
  }

  fun setAnalysisMode(analysisMode: Boolean) {
  }

  fun setLineSpacing(spacingMultiplier: Float, add: Float) {
    mTv.setLineSpacing(spacingMultiplier, add)
  }

  fun resetTypeface() {
    mTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
  }

  /**
   * Night mode is read fresh on every call, so this picks up setting changes that DayNightModel
   * does not.
   */
  fun refreshTheme() {
    val night = AccountUtils.isNightMode(context)
    val resId =
      if (night) ColorRes.exam_tiku_question_body_night else ColorRes.exam_tiku_question_body
    mTv.setTextColor(ContextCompat.getColor(context, resId))
    mSpansManager.refreshSpanColors()
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    return interceptToChildView || super.onInterceptTouchEvent(ev)
  }
  fun setBlankEditable(editable: Boolean) {
    mSpansManager.setEditable(editable)
  }

  fun setBlankFocus(blankIndex: Int) {
    mSpansManager.showSpan(blankIndex)
  }

  /**
   * The argument goes straight to TextView.setTextColor as a colour value, whereas refreshTheme
   * first resolves a resource id with ContextCompat.getColor.
   */
  fun setContentTextColor(selectedResId: Int) {
    mTv.setTextColor(selectedResId)
  }

  fun setInterceptToChildView(interceptToChildView: Boolean) {
    this.interceptToChildView = interceptToChildView
  }

  fun setOnBlankClickListner(clickListener: IntSelectionListener) {
    mSpansManager.setListener(clickListener)
  }

  fun setTextSize(size: Float) {
    // TextView.setTextSize(float) takes the size in sp.
    mTv.setTextSize(size)
  }
}
