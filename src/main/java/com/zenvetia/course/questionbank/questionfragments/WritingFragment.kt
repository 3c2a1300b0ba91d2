/*
 * Shows one free-text writing question, takes the student's typed answer and judges it either
 * locally or through a scoring request. newInstance caches the question entity in DataCache under
 * a key and passes the indices in the arguments. loadEntityFromArguments reads them back, and
 * onActivityCreated runs setupViews to fill the title, wire the buttons and restore the saved
 * answer into both the day and night edit texts. Edits update entity.studentAnswer through a
 * watcher; judgeAnswer sets entity.correct and judgeScore and submits the entity, and
 * updateAnswerVisibility switches between the input area and the answer-and-analysis area. View
 * lookups go through a per-view cache that is dropped in onDestroyView.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.databinding.LayoutWritingFragmentBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.questionbank.baseview.QuestionTypeView
import okhttp3.Call
import org.json.JSONObject

class WritingFragment : BaseWorkFragment() {

    companion object {
        /**
         * The int argument is stored under bundleDataExt, and this class reads back only
         * bundleDataExt2 and bundleData.
         */
        fun newInstance(examQuestionEntity: ExamQuestionEntity, int: Int,
                        questionIndex: Int, sequence: Int): WritingFragment {
            val key = QuestionKeys.buildQuestionKey(examQuestionEntity)
            val bundleDate = Bundle()
            bundleDate.putInt("bundleDataExt", int)
            bundleDate.putInt("bundleDataExt2", questionIndex)
            bundleDate.putInt("bundleData", sequence)
            bundleDate.putString("bundleDataExt3", key)
            val fragment = WritingFragment()
            fragment.setArguments(bundleDate)
            val cache = DataCache.ObjectCache.getInstance()
            // The entity is not put in the Bundle but cached by key. The same key is also stored
            // under ExamWorkActivity, so each later newInstance call overwrites that entry.
            cache.putObject(key, examQuestionEntity)
            cache.putString("ExamWorkActivity", key)
            return fragment
        }
    }

    /**
     * Set from the arguments, and replaced by the question id in judgeAnswer when there is no
     * parent fragment. It is sent as samQuestionId.
     */
    private var questionIndex = 0
    private var sequence = 0

    /**
     * This is a getter, so each read builds a new watcher; the two edit texts each get their own
     * instance, and both write to the same entity.
     */
    private val answerWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val answerContent = editable?.toString()
                // A null editable stores the unanswered placeholder; an empty string is stored as
                // is, and judgeAnswer treats the two cases the same way.
                entity.studentAnswer = answerContent ?: "未作答"
                val submitButton = findCachedView(CourseViewIds.tv_submit) as TextView?
                submitButton?.isEnabled = !TextUtils.isEmpty(editable)
                // After submission, every edit is submitted again at once. Empty text sets correct
                // to 4, which keeps the answer module hidden, and any other text sets 5.
                if (submitted) {
                    entity.correct = if (answerContent == null || answerContent.isEmpty()) {
                        4
                    } else {
                        5
                    }
                    submitAnswer(entity)
                }
            }
        }

    private fun bindAnswerInputs() {
        // The listeners are attached after setText, so restoring the saved answer does not fire
        // afterTextChanged; the submit button is enabled here as the watcher would.
        val saveContent =
                if (entity.studentAnswer == "未作答") "" else entity.studentAnswer
        (findCachedView(CourseViewIds.editText) as EditTextAvoidParentScrollView).setText(saveContent)
        (findCachedView(CourseViewIds.editTextNight) as EditTextAvoidParentScrollView).setText(saveContent)
        (findCachedView(CourseViewIds.tv_submit) as TextView).isEnabled = !TextUtils.isEmpty(saveContent)
        (findCachedView(CourseViewIds.editText) as EditTextAvoidParentScrollView).addTextChangedListener(answerWatcher)
        (findCachedView(CourseViewIds.editTextNight) as EditTextAvoidParentScrollView).addTextChangedListener(answerWatcher)
        DisplayUtils.setupEditText(findCachedView(CourseViewIds.editText) as EditTextAvoidParentScrollView)
        DisplayUtils.setupEditText(findCachedView(CourseViewIds.editTextNight) as EditTextAvoidParentScrollView)
    }

    private fun setupViews() {
        if (!loaded) {
            return
        }

        // The content has its p tags stripped first, so content made only of those tags counts as
        // empty and hides the title.
        val content = DisplayUtils.stripTags(entity.questionContent, "<p>", "</p>")
        if (TextUtils.isEmpty(content)) {
            (findCachedView(CourseViewIds.exam_title) as ExamTitleView).visibility = View.GONE
        } else {
            (findCachedView(CourseViewIds.exam_title) as ExamTitleView).visibility = View.VISIBLE
            (findCachedView(CourseViewIds.exam_title) as ExamTitleView).setContent(content)
        }

        // On load, the answer module opens only for a saved result other than 0 or 4, and only
        // while not submitted. For example, correct 1 and not submitted shows the analysis, while
        // correct 4 shows the input area.
        val showAnswerModule =
                entity.correct != 0 && entity.correct != 4 && !submitted
        updateAnswerVisibility(showAnswerModule)

        (findCachedView(CourseViewIds.tv_submit) as TextView).setOnClickListener { onSubmitClicked() }
        (findCachedView(CourseViewIds.seeAnswerNow) as LinearLayout).setOnClickListener { onSeeAnswerClicked() }
        // Inputs are bound last, after visibility is set, so the restored text does not fire the
        // watchers.
        bindAnswerInputs()
    }

    /**
     * Shared tail of both network outcomes. The lambda sets the score fields before the entity is
     * submitted; then the answer module shows unless correct ended at 0 or 4, the keyboard closes
     * and the scroll listener is attached.
     */
    private fun applyAnswerResult(resolveScore: () -> Unit) {
        resolveScore()
        submitAnswer(entity)
        val showAnswerModule =
                entity.correct != 0 && entity.correct != 4
        updateAnswerVisibility(showAnswerModule)
        hideKeyboard()
        attachScrollListener()
    }

    /**
     * A failed request counts as right with full score; for example, score 10 gives judgeScore 10.
     */
    private fun onJudgeError() {
        applyAnswerResult {
            entity.correct = 1
            entity.judgeScore = entity.score
        }
    }

    private fun onJudgeSuccess(correct: Int, score: Double) {
        val defaultScore = score
        applyAnswerResult {
            entity.judge = "AI"
            // A result of 0 counts as right and gets the full score, e.g. score 10 gives
            // judgeScore 10. Any other code keeps the score from the response, or 0 when the
            // field is absent.
            if (correct == 0) {
                entity.correct = 1
                entity.judgeScore = entity.score
            } else {
                // For example, correct 3 with score 6.5 in the response stores correct 3 and
                // judgeScore 6.5f.
                entity.correct = correct
                entity.judgeScore = defaultScore.toFloat()
            }
        }
    }

    /**
     * The submit button and the see-answer row both run the same judging.
     */
    private fun onSubmitClicked() {
        judgeAnswer()
    }

    private fun onSeeAnswerClicked() {
        judgeAnswer()
    }

    private fun judgeAnswer() {
        // An empty or placeholder answer is never sent to the server. correct becomes 2, and the
        // answer module opens straight away showing the placeholder as the student's answer.
        if (TextUtils.isEmpty(entity.studentAnswer)
                || entity.studentAnswer == "未作答") {
            entity.correct = 2
            submitAnswer(entity)
            val showAnswerModule =
                    entity.correct != 0 && entity.correct != 4
            updateAnswerVisibility(showAnswerModule)
            hideKeyboard()
            attachScrollListener()
            return
        }

        val parentFragment = parentFragment
        var resolvedQuestionId: Int
        var resolvedSequence: Int
        // Without a parent fragment, the question id is also written into questionIndex, so
        // samQuestionId equals resolvedQuestionId. With a parent, the sequence from the arguments
        // is used in place of entity.sequence.
        if (parentFragment == null) {
            resolvedQuestionId = entity.questionId
            questionIndex = resolvedQuestionId
            resolvedSequence = entity.sequence
        } else {
            resolvedQuestionId = entity.questionId
            resolvedSequence = sequence.toInt()
        }

        // A question with no score points is judged locally as right (1), without a request.
        if (entity.scorePointList.isNullOrEmpty()) {
            entity.correct = 1
            submitAnswer(entity)
            val showAnswerModule =
                    entity.correct != 0 && entity.correct != 4
            updateAnswerVisibility(showAnswerModule)
            hideKeyboard()
            attachScrollListener()
        } else {
            val nodeId = entity.mainNodeId.toInt()
            val samQuestionId = questionIndex
            val questionTableId = entity.questionType
            val studentAnswer = entity.studentAnswer
            submitWithCallback(
                    nodeId,
                    samQuestionId,
                    resolvedQuestionId,
                    resolvedSequence,
                    questionTableId,
                    studentAnswer,
                    object : JsonObjectCallback() {
                        override fun onError(call: Call?, e: Exception?, id: Int) {
                            onJudgeError()
                        }

                        override fun onResponse(respObject: JSONObject?, id: Int) {
                            // A null response or a missing correct field gives 0, which
                            // onJudgeSuccess treats as full marks; a missing score gives 0.0.
                            val correct = respObject?.optInt("correct") ?: 0
                            val score = respObject?.optDouble("score", 0.0) ?: 0.0
                            onJudgeSuccess(correct, score)
                        }
                    }
            )
        }
    }

    /**
     * Answered here means the question's sequence matches the current position.
     */
    override fun isAnswered(): Boolean {
        return entity.sequence == position
    }

    fun updateAnswerVisibility(showAnswerModule: Boolean) {
        // Does nothing before the views are loaded or once the activity is gone, so callbacks that
        // arrive late leave the UI alone.
        if (!isActivityAlive() || !loaded) {
            return
        }
        // Shown: the input area is hidden, the student's answer and the analysis are bound to the
        // entity, and Next replaces submit without adding time.
        if (showAnswerModule) {
            (findCachedView(CourseViewIds.rl_et) as RelativeLayout).visibility = View.GONE
            (findCachedView(CourseViewIds.seeAnswerNow) as LinearLayout).visibility = View.GONE
            (findCachedView(CourseViewIds.tv_my_answer) as TextView).visibility = View.VISIBLE
            (findCachedView(CourseViewIds.tv_my_answer_content) as TextView).visibility = View.VISIBLE
            (findCachedView(CourseViewIds.divider_analysis) as TextView).visibility = View.VISIBLE
            (findCachedView(CourseViewIds.writing_analysis) as ExamAnalysisViewV3).visibility = View.VISIBLE
            (findCachedView(CourseViewIds.tv_my_answer_content) as TextView).text =
                    if (TextUtils.isEmpty(entity.studentAnswer)) "未作答" else entity.studentAnswer
            (findCachedView(CourseViewIds.writing_analysis) as ExamAnalysisViewV3).bind(entity, examMode)
            (findCachedView(CourseViewIds.writing_analysis) as ExamAnalysisViewV3)
                    .setScrollView(findCachedView(CourseViewIds.exam_scroll) as NestedScrollView)
            (findCachedView(CourseViewIds.tv_submit) as TextView).visibility = View.GONE
            (findCachedView(CourseViewIds.tv_next) as TextView).visibility = View.VISIBLE
            (findCachedView(CourseViewIds.tv_next) as TextView).setOnClickListener { onNextAfterReview() }
        } else {
            // Hidden but already submitted: the input stays visible, Next replaces submit, and
            // Next adds elapsed time first. Not submitted: submit and see-answer are offered.
            if (submitted) {
                (findCachedView(CourseViewIds.seeAnswerNow) as LinearLayout).visibility = View.GONE
                (findCachedView(CourseViewIds.tv_submit) as TextView).visibility = View.GONE
                (findCachedView(CourseViewIds.tv_next) as TextView).visibility = View.VISIBLE
                (findCachedView(CourseViewIds.tv_next) as TextView).setOnClickListener { onNextAfterSubmit() }
            } else {
                (findCachedView(CourseViewIds.seeAnswerNow) as LinearLayout).visibility = View.VISIBLE
                (findCachedView(CourseViewIds.tv_next) as TextView).visibility = View.GONE
                (findCachedView(CourseViewIds.tv_submit) as TextView).visibility = View.VISIBLE
            }
            (findCachedView(CourseViewIds.rl_et) as RelativeLayout).visibility = View.VISIBLE
            (findCachedView(CourseViewIds.tv_my_answer) as TextView).visibility = View.GONE
            (findCachedView(CourseViewIds.tv_my_answer_content) as TextView).visibility = View.GONE
            (findCachedView(CourseViewIds.divider_analysis) as TextView).visibility = View.GONE
            (findCachedView(CourseViewIds.writing_analysis) as ExamAnalysisViewV3).visibility = View.GONE
        }
    }

    private fun onNextAfterReview() {
        // Leaves answerTime unchanged, unlike onNextAfterSubmit.
        tryNavigate(entity.sequence == position, true)
    }

    private fun onNextAfterSubmit() {
        // Adds the seconds spent on this visit to the stored answer time; for example, 30 stored
        // plus 12 elapsed gives 42.
        entity.answerTime = elapsedSeconds + entity.answerTime
        tryNavigate(entity.sequence == position, true)
    }

    override fun onStateChanged(isNight: Boolean) {
        super.onStateChanged(isNight)
        (findCachedView(CourseViewIds.exam_title) as ExamTitleView?)?.refreshTheme()
        // Only the field for the new theme is refreshed. Once bindAnswerInputs has attached the
        // watchers, this setText runs afterTextChanged, which stores the text back and, after
        // submission, submits again.
        if (isNight) {
            (findCachedView(CourseViewIds.editTextNight) as EditTextAvoidParentScrollView?)
                    ?.setText(entity.studentAnswer ?: "")
        } else {
            (findCachedView(CourseViewIds.editText) as EditTextAvoidParentScrollView?)
                    ?.setText(entity.studentAnswer ?: "")
        }
    }

    override fun showScore(score: String) {
        if (!loaded) {
            return
        }

        val edtScore: String
        // The score appears in the label only after submission or in exam mode.
        if (submitted || examMode) {
            edtScore = "文字题(${score}分)"
        } else {
            edtScore = "文字题"
        }

        (findCachedView(CourseViewIds.view_progress_type) as QuestionTypeView).setQuestionProgress(entity.sequence, position, edtScore, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupViews returns at once unless loaded is true, in which case nothing is bound here.
        setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutView = inflater.inflate(
                LayoutIds.layout_writing_fragment, container, false
        )
        val binding = LayoutWritingFragmentBinding.bind(layoutView)
        binding.vModel = dayNightModel
        // Setting the lifecycle owner lets the binding react to observable data only while the
        // fragment's view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return layoutView
    }

    override fun loadEntityFromArguments() {
        super.loadEntityFromArguments()
        // A missing bundle leaves both fields at 0.
        val dataBundle = arguments
        if (dataBundle != null) {
            questionIndex = dataBundle.getInt("bundleDataExt2")
            sequence = dataBundle.getInt("bundleData")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache holds views of the destroyed hierarchy; clearing it makes the next view be
        // looked up fresh.
        clearViewCache()
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

    private val cachedViews = mutableMapOf<Int, View?>()

    /**
     * Only non-null lookups are cached, so an id not found yet is searched again on later calls.
     * Before the view exists, or after it is gone, this returns null.
     */
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null)
                cachedViews[id] = view
        }
        return view
    }
}
