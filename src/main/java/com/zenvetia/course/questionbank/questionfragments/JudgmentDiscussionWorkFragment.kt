/*
 * Shows a compound practice question made of a judgment choice and an essay: the student picks one
 * option and writes text, then both parts are graded and the analysis is revealed. The parent
 * entity's sub-questions are split by type into entityOption and entityWriting, and every later
 * step reads and writes those two plus entity. The status codes stored in their correct fields
 * decide which views show and what the bottom button does. onActivityCreated wires everything only
 * after both sub-questions are found; the bottom button then runs checkAnswer on the first press
 * and navigates on later presses, while the see-answer link reveals the answer without grading. A
 * day and a night edit field share one watcher that keeps entityWriting.studentAnswer current.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragmentPracticeJudgmentDiscussionBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.questionbank.baseview.OptionListener
import com.zenvetia.course.questionbank.baseview.QuestionTypeView
import com.zenvetia.course.questionbank.questionadapter.JudgmentDiscussionOptionsAdapter

import okhttp3.Call

import org.json.JSONObject

//连判断加论述
class JudgmentDiscussionWorkFragment : BaseWorkFragment(), OptionListener {
    /**
     * Filled by loadQuestionEntities from entity.subQuestion, so the other methods reach it only
     * after that has returned true or after hasQuestionEntities has checked it.
     */
    private lateinit var entityOption: ExamQuestionEntity
    private lateinit var entityWriting: ExamQuestionEntity
    /**
     * Question index from the "bundleData" argument, read in loadEntityFromArguments and sent with
     * the essay to submitWithCallback.
     */
    private var bundleIndex = 0


    override fun isAnswered(): Boolean {
        // True only when the question's sequence equals this page's position; no answer field is
        // consulted.
        return entity.sequence == position
    }

    fun setAnswerVisible(isVisible: Boolean) {
        // Nothing to show before the view is loaded and both sub-questions are set.
        if (!isActivityAlive || !this.loaded || !hasQuestionEntities()) return
        // Once the analysis is visible, every later call returns here, so neither branch runs
        // again and the answer stays shown.
        if (requireView().findViewById<ExamAnalysisViewV3>(R.id.analysisView).visibility == View.VISIBLE) return
        if (isVisible) {
            requireView().findViewById<TextView>(R.id.dividingLine).visibility = View.VISIBLE
            requireView().findViewById<ExamAnalysisViewV3>(R.id.analysisView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.answerLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.seeAnswerNow).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.editTextLayout).visibility = View.GONE
            val answerContent = entityWriting.studentAnswer
            // A null or empty essay is shown as the 未作答 placeholder instead of a blank line.
            requireView().findViewById<TextView>(R.id.answerTv).text = if (TextUtils.isEmpty(answerContent)) "未作答" else answerContent
            requireView().findViewById<ExamAnalysisViewV3>(R.id.analysisView).bind(entity, examMode)
            requireView().findViewById<ExamAnalysisViewV3>(R.id.analysisView).setScrollView(requireView().findViewById<NestedScrollView>(R.id.exam_scroll))
        } else {
            requireView().findViewById<TextView>(R.id.dividingLine).visibility = View.GONE
            requireView().findViewById<ExamAnalysisViewV3>(R.id.analysisView).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.answerLayout).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.editTextLayout).visibility = View.VISIBLE
            // In submitted mode the see-answer link stays hidden, as onViewCreated set it.
            if (!submitted) {
                requireView().findViewById<LinearLayout>(R.id.seeAnswerNow).visibility = View.VISIBLE
            }
        }
    }

    override fun onStateChanged(night: Boolean) {
        super.onStateChanged(night)
        // The option rows and the title are redrawn for the new theme.
        view?.findViewById<RecyclerView>(R.id.optionRecyclerView)?.adapter?.notifyDataSetChanged()
        view?.findViewById<ExamTitleView>(R.id.questionContentView)?.refreshTheme()
        // Sub-questions are looked up again; without both, the edit fields are left alone.
        if (!loadQuestionEntities()) return
        if (night) {
            // Only the field of the active theme receives the stored essay, so text typed in the
            // other field carries over; this setText also fires the shared watcher.
            view?.findViewById<EditText>(R.id.editTextNight)?.setText(entityWriting.studentAnswer ?: "")
        } else {
            view?.findViewById<EditText>(R.id.editText)?.setText(entityWriting.studentAnswer ?: "")
        }
    }

    override fun showScore(score: String) {
        if (!loaded) return
        // The score appears in the title only after submission or in exam mode, e.g. score "10"
        // gives 判断论述题(10分).
        val titleExt = if (submitted || examMode) "判断论述题(${score}分)" else "判断论述题"
        requireView().findViewById<QuestionTypeView>(R.id.questionNumber).setQuestionProgress(entity.sequence, position, titleExt, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without both sub-questions the page cannot be built, so the whole view is hidden rather
        // than reading the unset lateinit fields.
        if (!loaded || !loadQuestionEntities()) {
            view?.visibility = View.GONE
        } else {
            bindClickListeners()
            initQuestionContent()
            initOptionList()
            updateAnswerVisibility()
            updateBottomButton()
            initEditTexts()
        }
    }

    private fun initEditTexts() {
        DisplayUtils.setupEditText(requireView().findViewById<EditTextAvoidParentScrollView>(R.id.editText))
        DisplayUtils.setupEditText(requireView().findViewById<EditTextAvoidParentScrollView>(R.id.editTextNight))

        // One watcher serves both fields, so whichever field was edited last decides
        // entityWriting.studentAnswer.
        val watcher = createAnswerWatcher()
        view?.findViewById<EditText>(R.id.editText)?.addTextChangedListener(watcher)
        view?.findViewById<EditText>(R.id.editTextNight)?.addTextChangedListener(watcher)

        // The watcher is already attached, so these calls pass through afterTextChanged, which
        // trims the stored text and, in submitted mode, sends it again.
        view?.findViewById<EditText>(R.id.editText)?.setText(entityWriting.studentAnswer)
        view?.findViewById<EditText>(R.id.editTextNight)?.setText(entityWriting.studentAnswer)
    }

    private fun createAnswerWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Trimmed, so whitespace-only text counts as empty below.
            val content = s?.toString()?.trim()
            entityWriting.studentAnswer = content
            // Only in submitted mode are edits graded and sent at once; before that, checkAnswer
            // reads the stored text when the button is pressed.
            if (this@JudgmentDiscussionWorkFragment.submitted) {
                // Empty essay gives 4 unless an option is checked; any text gives 5. E.g. cleared
                // text with no option checked gives 4, which updateBottomButton and submitAnswer
                // treat like 0.
                entity.correct = if (content.isNullOrEmpty()) {
                    if (entityOption.optionList.any { it.isChecked }) 5 else 4
                } else 5
                submitAnswer(entity)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_practice_judgment_discussion, container, false)
        val binding = FragmentPracticeJudgmentDiscussionBinding.bind(view)
        // The layout binding reads dayNightModel, and the view's lifecycle owner lets observable
        // values in it update the views.
        binding.vModel = dayNightModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, and updateBottomButton returns early in
        // submitted mode, so this is the state the button keeps.
        if (submitted) {
            requireView().findViewById<TextView>(R.id.bottomButton).text = "下一题"
            requireView().findViewById<TextView>(R.id.bottomButton).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.seeAnswerNow).visibility = View.GONE
        }
    }

    private fun initOptionList() {
        // The adapter receives this fragment as its OptionListener, so row taps arrive in
        // onOptionSelected.
        val adapter = JudgmentDiscussionOptionsAdapter(requireContext(), entity, entityOption, this, submitted)
        val decoration = SimpleItemDecoration.Builder().apply {
            setOrientation(LinearLayout.HORIZONTAL)
            setShowLast(false)
            // 10 dp between rows, with no spacing after the last one.
            setSpacing(DisplayUtils.dpToPx(context, 10.0f).toInt())
        }.build()

        requireView().findViewById<RecyclerView>(R.id.optionRecyclerView).addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.optionRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.optionRecyclerView).adapter = adapter
    }

    override fun onOptionSelected(option: ExamOptionEntity, pos: Int) {
        // Tapping the option that is already checked does nothing.
        if (option.isChecked) return
        // Every option is cleared first so that only the tapped one remains checked.
        entityOption.optionList.forEach { it.checked(false) }
        option.checked(true)

        requireView().findViewById<TextView>(R.id.bottomButton).isEnabled = true
        requireView().findViewById<RecyclerView>(R.id.optionRecyclerView).adapter?.notifyDataSetChanged()

        // In submitted mode a new choice is recorded and sent at once with status 5, together with
        // the current essay.
        if (submitted) {
            entityOption.studentAnswer = option.optionTitle
            entity.correct = 5
            // The essay is the text last stored by the shared watcher from either field.
            val currentContent = entityWriting.studentAnswer
            entityWriting.studentAnswer = currentContent
            submitAnswer(entity)
        }
    }

    private fun initQuestionContent() {
        val content = DisplayUtils.getTagContent(entity.questionContent, "<p>", "</p>")
        requireView().findViewById<ExamTitleView>(R.id.questionContentView).setContent(content)
        requireView().findViewById<ExamTitleView>(R.id.questionContentView).disableEditing()
        requireView().findViewById<ExamTitleView>(R.id.questionContentView).setInterceptToChildView(true)
    }

    private fun hasQuestionEntities(): Boolean {
        // isInitialized avoids the exception that reading an unset lateinit property throws.
        return this::entityOption.isInitialized && this::entityWriting.isInitialized
    }

    private fun updateAnswerVisibility() {
        // A question already judged (correct other than 0 or 4) shows its analysis when not in
        // submitted mode; in submitted mode the hide branch runs and the editor is shown.
        setAnswerVisible(entity.correct != 0 &&
                entity.correct != 4 &&
                !submitted)
    }

    private fun updateBottomButton() {
        // In submitted mode onViewCreated has already configured the button.
        if (submitted) return
        // Enabled once an option is checked, or whenever the question is already judged, e.g.
        // correct 2 with no checked option still enables it.
        var enabled = entityOption.optionList.any { it.isChecked }
        if (entity.correct != 0 && entity.correct != 4) {
            enabled = true
        }
        requireView().findViewById<TextView>(R.id.bottomButton).isEnabled = enabled
        if (entity.correct != 0 && entity.correct != 4) {
            requireView().findViewById<TextView>(R.id.bottomButton).text = "下一题"
        }
    }

    private fun loadQuestionEntities(): Boolean {
        // Matching is case-sensitive, other types are ignored, and a later sub-question of the
        // same type replaces an earlier one.
        entity.subQuestion.forEach { newEntity ->
            if (newEntity.questionType.equals("JUDGE_CHOICE", ignoreCase = false)) {
                entityOption = newEntity
            }
            if (newEntity.questionType.equals("ESSAY", ignoreCase = false)) {
                entityWriting = newEntity
            }
        }
        // False when either type is missing, which leaves that field unset.
        return hasQuestionEntities()
    }

    private fun bindClickListeners() {
        // The button calls the private no-argument submitAnswer, which grades or navigates;
        // submitAnswer(entity) with an argument is a different method.
        requireView().findViewById<TextView>(R.id.bottomButton).setOnClickListener { submitAnswer() }
        requireView().findViewById<LinearLayout>(R.id.seeAnswerNow).setOnClickListener { showAnswer() }
    }

    private fun submitAnswer() {
        // An unjudged question (0 or 4) outside submitted mode is graded on this press; any other
        // state navigates.
        if ((entity.correct == 0 ||
                entity.correct == 4) && !submitted) {
            checkAnswer()
            attachScrollListener()
        } else {
            // Time of this visit is added to the stored total, e.g. 30 stored plus 12 elapsed
            // gives 42; each navigating press adds elapsedSeconds again.
            entity.answerTime = elapsedSeconds + entity.answerTime
            tryNavigate(position == entity.sequence, true)
        }
    }

    private fun showAnswer() {
        // Reveals without grading: all three entities get status 2 and only options whose correct
        // flag is 1 stay checked, so the list shows the right choice.
        setAnswerVisible(true)
        entity.correct = 2
        entityOption.correct = 2
        entityWriting.correct = 2
        entityOption.optionList.forEach {
            it.checked(it.correct == 1)
        }
        view?.findViewById<EditText>(R.id.editText)?.isEnabled = false
        requireView().findViewById<TextView>(R.id.bottomButton).isEnabled = true
        requireView().findViewById<TextView>(R.id.bottomButton).text = "下一题"
        requireView().findViewById<RecyclerView>(R.id.optionRecyclerView).adapter?.notifyDataSetChanged()
        hideKeyboard()
        // The revealed state is sent through submitAnswer(entity) the same way as a graded one.
        submitAnswer(entity)
        attachScrollListener()
    }

    /**
     * Grades only the first checked option; if none is checked, the loop ends without calling
     * showResult, so nothing is submitted and the question stays unjudged.
     */
    private fun checkAnswer() {
        val answers = entityOption.optionList
        var answered = false
        // The trimmed essay is written back so the stored answer matches the text being graded.
        val content = (entityWriting.studentAnswer ?: "").trim()
        entityWriting.studentAnswer = content.toString()

        for (wrapper in answers) {
            if (!wrapper.isChecked) continue
            answered = true

            entityOption.studentAnswer = wrapper.optionTitle
            // A correct choice still needs the essay judged before the parent status is settled.
            if (wrapper.correct == 1) {
                entityOption.correct = 1
                // Right choice with an empty essay: parent status 3, essay status 2 with an empty
                // answer and score 0.
                if (TextUtils.isEmpty(content)) {
                    entity.correct = 3
                    entityWriting.correct = 2
                    entityWriting.studentAnswer = ""
                    entityWriting.judgeScore = 0.0f
                    showResult(answered)
                } else {
                    if (entityWriting.scorePointList.isNullOrEmpty()) {
                        // 没有评分标准不判，显示正确，给分值全部
                        entityWriting.correct = 1
                        entityWriting.judgeScore = entityWriting.score
                        entity.correct = 1
                        showResult(answered)
                    } else {
                        // With scoring points the essay is graded remotely; showResult then runs
                        // later from the callback, after the caller has already attached the
                        // scroll listener.
                        submitWithCallback(entity.mainNodeId.toInt(), entity.questionId, entityWriting.questionId, bundleIndex, entityWriting.questionType, entityWriting.studentAnswer, object : JsonObjectCallback() {
                            // A failed request grades the essay as correct with full score, the
                            // same as having no scoring points.
                            override fun onError(call: Call?, e: Exception?, id: Int) {
                                super.onError(call, e, id)
                                entityWriting.correct = 1
                                entity.correct = 1
                                entityWriting.judgeScore = entityWriting.score
                                showResult(answered)
                            }

                            override fun onResponse(json: JSONObject?, id: Int) {
                                // A null body or a missing correct field yields 0, and a missing
                                // score yields 0.0.
                                var correct = json?.optInt("correct") ?: 0
                                var score = json?.optDouble("score") ?: 0.0
                                // 0 falls back to full marks; any other value is taken as
                                // returned, e.g. correct 2 and score 3.5 store status 2,
                                // judgeScore 3.5 and judge "AI", and the parent then gets 3.
                                if(correct == 0){
                                    entityWriting.correct = 1
                                    entityWriting.judgeScore = entityWriting.score
                                }else{
                                    entityWriting.correct = correct
                                    entityWriting.judgeScore = score.toFloat()
                                    entityWriting.judge = "AI"
                                }
                                if(entityWriting.correct == 1){
                                    entity.correct = 1
                                }else{
                                    entity.correct = 3
                                }
                                showResult(answered)
                            }
                        })
                    }
                }
            } else {
                // Wrong choice: all three get status 2, and the essay's judgeScore is still set to
                // its full score.
                entity.correct = 2
                entityOption.correct = 2
                entityWriting.correct = 2
                entityWriting.judgeScore = entityWriting.score
                showResult(answered)
            }
            break
        }
    }

    /**
     * Every grading branch in checkAnswer ends here, either directly or from the network callback,
     * always with answered set to true.
     */
    private fun showResult(answered: Boolean) {
        if(answered){
            view?.findViewById<RecyclerView>(R.id.optionRecyclerView)?.adapter?.notifyDataSetChanged()
            view?.findViewById<TextView>(R.id.bottomButton)?.text = "下一题"
            view?.findViewById<EditText>(R.id.editText)?.isEnabled = false
        }else{
            // 选项都没有选中
            Log.e("judgeScore", "未找到选中项")
        }
        // The parent entity is submitted, then the answer panel is opened and the keyboard closed,
        // whether or not an option was found.
        submitAnswer(entity)
        setAnswerVisible(true)
        hideKeyboard()
    }

    override fun loadEntityFromArguments() {
        super.loadEntityFromArguments()
        // A missing argument gives 0.
        bundleIndex = arguments?.getInt("bundleData", 0) ?: 0
    }

    companion object Factory {
        /**
         * The bundle carries only the cache key, the part and the question index; the entity
         * itself is put in DataCache under that key, which is bound to "ExamWorkActivity", and
         * loadEntityFromArguments reads the index back from "bundleData".
         */
        fun newInstance(entity: ExamQuestionEntity, part: Int, questionIndex: Int): JudgmentDiscussionWorkFragment {
            val key = QuestionKeys.buildQuestionKey(entity)
            val bundle = Bundle().apply {
                putInt("bundleDataExt", part)
                putString("bundleDataExt3", key)
                putInt("bundleData", questionIndex)
            }
            val fragment = JudgmentDiscussionWorkFragment().apply { arguments = bundle }
            DataCache.ObjectCache.getInstance().apply { put(key, entity) }.bind("ExamWorkActivity", key)
            return fragment
        }
    }
}
