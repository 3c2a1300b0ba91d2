/*
 * Shows one fill-in-the-blank question, lets the student type into the blanks listed by
 * FillBlanksAdapter, and grades the answers when the bottom button is pressed. Setup runs in
 * onActivityCreated, and only when the base class reports loaded. It puts the question text into
 * questionContentView and the blank rows into optionRecyclerView, then sets the button and blank
 * placeholders from entity.blankList. The adapter reports typing and focus back through
 * AnswerListener. Grading writes per-blank and whole-question results into the entity, which the
 * factory stores in DataCache under the key passed in the arguments.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragmentPracticeFillBlankBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.questionadapter.FillBlanksAdapter
import kotlinx.android.synthetic.main.fragment_practice_fill_blank.*

class FillBlanksWorkFragment : BaseWorkFragment(), FillBlanksAdapter.AnswerListener {

    // Posts the delayed move to the next question on the main thread; onDestroyView empties its
    // queue so no move fires after the view is gone.
    private val navHandler = Handler(Looper.getMainLooper())

    // Index of the blank that last gained focus, passed to every new FillBlanksAdapter so a
    // rebuilt list keeps it; -1 until a blank is focused.
    private var selectedPosition = -1
    // True only when the question's sequence equals this page's position; the blanks are not
    // inspected.
    override fun isAnswered(): Boolean {
        return entity.sequence == position;
    }


    // Before submission, non-empty text enables the button at once, while emptied text rescans all
    // blanks because another may still hold text. After submission, every edit re-scores and
    // resubmits immediately: correct becomes 5 if this text or any blank is non-empty, and 4 only
    // when all blanks are empty. A null blankList returns before submitAnswer.
    override fun onAnswerChanged(content: String?) {
        if (!submitted) {
            if (!content.isNullOrEmpty()) {
                bottomButton.isEnabled = true;
            } else {
                refreshBottomButton()
            }
        } else {
            if (content.isNullOrEmpty()) {
                val entities = entity.blankList ?: return;
                entity.correct = 4;
                for (fillBlankEntity in entities) {
                    val studentAnswer = fillBlankEntity.studentAnswer;
                    if (studentAnswer?.isNotEmpty() == true) {
                        entity.correct = 5
                        break;
                    }
                }
            } else {
                entity.correct = 5
            }
            submitAnswer(entity);
        }
    }

    // Enables the button when any blank holds text or when correct is neither 0 nor 4; in that
    // second case the label also switches to the move-on text. Example: correct 3 with every blank
    // empty still leaves the button enabled. Once submitted it does nothing, because onViewCreated
    // has already set the button.
    private fun refreshBottomButton(){
        if (submitted){
            return;
        }
        val entities = entity.blankList;
        var enable = false;
        entities?.let {
            for (fillBlankEntity in it) {
                val studentAnswer = fillBlankEntity.studentAnswer;
                if (studentAnswer?.isNotEmpty() == true) {
                    enable = true;
                }
            }
        }
        val together = !(entity.correct == 0 || entity.correct == 4)
        if (!enable) {
            enable = together
        }
        bottomButton.isEnabled = enable;
        if(together){
            bottomButton.text="下一题"
        }
    }

    // Only gaining focus is mirrored into questionContentView and remembered; losing focus keeps
    // the previous selection.
    override fun onBlankFocusChanged(pos: Int, hasFocus: Boolean) {
        if (hasFocus) {
            questionContentView.setBlankFocus(pos)
            this.selectedPosition = pos;
        }
    }

    // A day/night change rebuilds the adapter instead of notifying it, passing selectedPosition so
    // the focused blank carries over.
    override fun onStateChanged(dayNight: Boolean) {
        super.onStateChanged(dayNight)
        setupOptionAdapter()
        questionContentView?.refreshTheme()
    }

    // The score is added only after submission or in exam mode; e.g. score "2.5" gives the base
    // title followed by "(2.5", the points character and ")". The last argument tells
    // setQuestionProgress whether this fragment has no parent fragment.
    override fun showScore(score: String) {
        if (!loaded) {
            return
        }

        var title = "填空题"
        if (submitted || examMode) {
            title =  "填空题" + "(" + score + "分" + ")"
        }
        questionNumber.setQuestionProgress(entity.sequence, position, title, parentFragment == null)
    }

    companion object FillBlanksWorkFactory {
        /**
         * The Bundle holds only the question key and the entrance value; the entity itself goes
         * into the shared ObjectCache under that key, tagged "ExamWorkActivity", so any later
         * lookup depends on that cache entry still existing.
         */
        fun newInstance(entity: ExamQuestionEntity, queryEntrance: Int): FillBlanksWorkFragment {
            val objectId = QuestionKeys.buildQuestionKey(entity);

            val arguments = Bundle()
            val fragment = FillBlanksWorkFragment()
            arguments.putInt("bundleDataExt", queryEntrance)
            arguments.putString("bundleDataExt3", objectId)
            fragment.arguments = arguments

            val objectCache = DataCache.ObjectCache.getInstance()
            objectCache.put(objectId, entity)
            objectCache.bindTag("ExamWorkActivity", objectId)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An already submitted question opens with the button enabled and labelled for moving on,
        // since there is nothing left to check.
        if (submitted) {
            bottomButton.text="下一题"
            bottomButton.isEnabled = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When loaded is false nothing is wired, and the button has no click listener.
        if (loaded) {
            bottomButton.setOnClickListener { onBottomButtonClick() }
            setupQuestionContent()
            setupOptionList()
            updateAnalysisView()
            refreshBottomButton();
            fillBlankTitles();
        }
    }

    private fun setupQuestionContent() {
        var questionContent = entity.questionContent
        // Outer paragraph tags are stripped, and the content view is made read-only; answers come
        // from the list rows.
        questionContent = DisplayUtils.trimTags(questionContent, "<p>", "</p>")
        questionContentView.setContent(questionContent)
        questionContentView.disableEditing()
        questionContentView.setInterceptToChildView(true)
    }

    private fun setupOptionList() {
        // Transparent 15dp gaps between rows, also drawn after the last row.
        val decoration = SimpleItemDecoration.Builder().
                setColor(0).
                setDrawLast(true).
                setSize(DisplayUtils.dp2px(context, 15f).toInt()).
                build()
        val recyclerView = optionRecyclerView;
        recyclerView.addItemDecoration(decoration)
        recyclerView.layoutManager = LinearLayoutManager(context)
        setupOptionAdapter()
    }

    private fun setupOptionAdapter() {
        // Also reached from onStateChanged, so the context check lets it return quietly while
        // detached. A fresh adapter takes the current submitted flag.
        if (!loaded || context == null) {
            return
        }
        val adapter = FillBlanksAdapter(requireContext(), entity, this, selectedPosition, submitted)
        val recyclerView = optionRecyclerView;
        recyclerView?.adapter = adapter
    }

    private fun updateAnalysisView() {
        // On load, the analysis opens only for a question already judged (correct not 0 or 4) and
        // not yet submitted.
        setAnalysisVisible(entity.correct != 0
                && entity.correct != 4 && !submitted)
    }

    // Once the panel is visible this returns at the top, so it cannot be hidden through this
    // method and bind is not repeated.
    fun setAnalysisVisible(visible: Boolean) {
        if (analysisView.visibility == View.VISIBLE) {
            return
        }
        if (!loaded) return
        if (visible) {
            dividingLine.visibility = View.VISIBLE;
            analysisView.visibility = View.VISIBLE;
            analysisView.bind(entity,examMode);
            analysisView.setScrollView(exam_scroll);
        } else {
            dividingLine.visibility = View.GONE
            analysisView.visibility = View.GONE
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_practice_fill_blank, container, false);
        val fragmentPracticeFillBlankBinding = FragmentPracticeFillBlankBinding
                .bind(view)
        fragmentPracticeFillBlankBinding.vModel = dayNightModel

        fragmentPracticeFillBlankBinding.lifecycleOwner = viewLifecycleOwner

        return view
    }

    override fun onDestroyView() {
        navHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Writes each blank's typed answer into the question text, or its 1-based number when the
    // blank is empty; e.g. blanks ["x", ""] show "x" in slot 0 and "2" in slot 1. index is raised
    // before use, so fillBlank gets index - 1 as the zero-based slot.
    private fun fillBlankTitles(){
        if (submitted){
            return;
        }
        val entities = entity.blankList ?: emptyList();
        var index = 0;
        for (fillBlankEntity in entities) {
            index++
            val studentAnswer = fillBlankEntity.studentAnswer;
            val solved = !TextUtils.isEmpty(studentAnswer);
            questionContentView.fillBlank(index - 1, if (solved) studentAnswer!! else index.toString(), solved);
        }
    }

    // The first press on an unjudged, unsubmitted question grades it. Any other press adds
    // elapsedSeconds to answerTime and moves on.
    private fun onBottomButtonClick() {
        if((entity.correct == 0 || entity.correct == 4) && !submitted){
            showAnswerResult()
        }else{
            entity.answerTime = entity.answerTime + elapsedSeconds
            tryNavigate(position == entity.sequence, true)
        }
    }




    // ORDER_FILL_BLANK questions are compared blank by blank, and all other types are matched in
    // any order. After grading the blanks are redrawn with their results. Only a fully correct
    // result (1) schedules an automatic move after 1200 ms, without adding answer time. The
    // analysis and the scroll listener are set up in every case.
    private fun showAnswerResult() {
        if(entity.questionType=="ORDER_FILL_BLANK"){
            checkFillAnswers()
        }else{
            checkOrderFillAnswers()
        }
        fillBlankTitles();
        questionContentView.resetSpans()
        this.optionRecyclerView.adapter?.notifyDataSetChanged()
        if (entity.correct == 1) {
            navHandler.postDelayed({ tryNavigate(position == entity.sequence) }, 1200);
        }
        bottomButton.text="下一题"
        submitAnswer(entity)
        setAnalysisVisible(true);
        hideKeyboard()
        attachScrollListener()
    }

    // Each expected answer may match any blank, but only once.
    private fun checkOrderFillAnswers() {
        val blankList = entity.blankList;
        // Pool of expected answers; each match removes one copy. Example: expected [a, b] and
        // typed [b, b] make the first blank correct and the second wrong, giving 3. A null typed
        // answer matches a null expected answer.
        val answers = mutableListOf<String?>();
        for (fillBlankEntity in blankList) {
            answers.add(fillBlankEntity.answer)
        }
        var hasCorrect = false;
        var hasError = false;
        for (fillBlankEntity in blankList) {
            if (answers.contains(fillBlankEntity.studentAnswer)) {
                fillBlankEntity.correct = true;
                hasCorrect = true;
                answers.remove(fillBlankEntity.studentAnswer)
            } else {
                hasError = true
                fillBlankEntity.correct = false;
            }
        }
        // 1 if every blank matched, 2 if none did, 3 for a mix. An empty blank list leaves
        // hasCorrect false and gives 2.
        if(hasCorrect){
            if (hasError) {
                entity.correct = 3
            } else {
                entity.correct = 1
            }
        } else {
            entity.correct = 2;
        }
    }

    private fun checkFillAnswers() {
        var hasCorrect = false;
        var hasError = false;
        for (fillBlankEntity in entity.blankList) {
            // Exact, case-sensitive match of each blank against its own answer. A null answer
            // equals only a null studentAnswer.
            if (fillBlankEntity.answer.equals(fillBlankEntity.studentAnswer, ignoreCase = false)) {
                fillBlankEntity.correct = true;
                hasCorrect = true;
            } else {
                hasError = true
                fillBlankEntity.correct = false;
            }
        }
        // Same 1/2/3 outcome rule as checkOrderFillAnswers.
        if(hasCorrect){
            if (hasError) {
                entity.correct = 3
            } else {
                entity.correct = 1
            }
        } else {
            entity.correct = 2;
        }
    }
}
