/*
 * Loads a question list from the server, shows it one question per page in a pager, and sends the
 * learner's answers back. readIntentExtras must run first, because questionStatus and the ids it
 * reads decide which presenter load runs and which result or restart page opens later. The
 * presenter answers through the ExamWorkView methods. showQuestionCard fills questions and
 * recordId, and every later submit, answer card and favourite change reads those two fields.
 * Hand-in, restart and night-mode changes arrive as EventBus events while the activity is
 * registered, between onCreate and onDestroy. Opening a result page or restarting finishes this
 * activity.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.AppRouter
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DataCache
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.databinding.ActivityExamWorkBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.exam.ExamRecord
import com.zenvetia.course.questionbank.baseview.DayNightModel
import com.zenvetia.course.questionbank.baseview.ExamToolbarView
import com.zenvetia.course.questionbank.examdialogs.ExamCardDialog
import com.zenvetia.course.questionbank.examdialogs.ExamSettingDialog
import com.zenvetia.course.questionbank.examdialogs.ReportErrorDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新题库做题页：章节练习、学习报告练习、碎片练习、分组作业和线上考试。
 *
 * Extras: questionStatus picks the source (CHAPTER_EXERCISE, STUDY_REPORT, QUESTION_CHIP_EXERCISE
 * load by lastLevelNodeId; QUESTION_GROUP_HOMEWORK by paperCode, roundId and groupId;
 * QUESTION_EXAM_HOMEWORK by paperCode and teachUnitId). resetFlag 1 starts the exercise again.
 * isExamModel answers a whole paper without judging and hands it in at the end; fromAnalysis opens
 * the questions from the result page at selectQuestionId, cached under resultCacheKey.
 */
@Route(path = "/course/ExamWorkActivity")
class ExamWorkActivity : BaseActivity(), ExamWorkView, ExamToolbarView.ToolbarListener, OnPageChangedListener {

    /** Exam mode: answers are kept unjudged (code 5) until the paper is handed in. */
    var examMode = false
        private set

    /** The questions show their scores, as in an exam paper. */
    var examModelAndAnalysis = false
        private set

    /**
     * The ids below default to -1 and recordId to 0 when the matching extra is absent. recordId is
     * replaced by the record that showQuestionCard receives.
     */
    private var fromAnalysis = false
    private var questionStatus = ""
    private var lastLevelNodeId = -1
    private var resetFlag = 0
    private var paperCode = -1
    private var roundId = -1
    private var groupId = -1
    private var teachUnitId = -1
    private var selectQuestionId = -1
    private var resultCacheKey = ""
    private var recordId = 0

    /**
     * Page i of the pager shows questions[i]. showPage, showAnswerCard and currentQuestion all
     * index this list by pager position.
     */
    private var questions: List<ExamQuestionEntity> = ArrayList()
    private var adapter: ExamWorkAdapter? = null
    /**
     * Handed whole to GuideAnimationUtils.showGuide together with the current question's type. All
     * six entries map to true.
     */
    private val guideMap = hashMapOf("MULTI_CHOICE" to true, "ORDER_FILL_BLANK" to true, "COMPREHENSIVE" to true,
            "JUDGE_ESSAY" to true, "MANY_TO_MANY" to true, "ESSAY" to true)

    private lateinit var binding: ActivityExamWorkBinding
    private lateinit var dayNightModel: DayNightModel
    private lateinit var presenter: QuestionBankPresenter

    /**
     * The ExamWorkView context is the activity itself.
     */
    override val context: Context
        get() = this

    private fun readIntentExtras() {
        // Without an intent every field keeps its default above.
        val intent = intent ?: return
        questionStatus = intent.getStringExtra("questionStatus") ?: ""
        lastLevelNodeId = intent.getIntExtra("lastLevelNodeId", -1)
        resetFlag = intent.getIntExtra("resetFlag", 0)
        paperCode = intent.getIntExtra("paperCode", -1)
        roundId = intent.getIntExtra("roundId", -1)
        groupId = intent.getIntExtra("groupId", -1)
        teachUnitId = intent.getIntExtra("teachUnitId", -1)
        selectQuestionId = intent.getIntExtra("selectQuestionId", -1)
        resultCacheKey = intent.getStringExtra("resultCacheKey") ?: ""
        fromAnalysis = intent.getBooleanExtra("fromAnalysis", false)
        examMode = intent.getBooleanExtra("isExamModel", false)
        // Exam mode always implies the scored layout. For example, isExamModel=true with
        // isExamModelAndAnalysis=false still gives true.
        examModelAndAnalysis = examMode || intent.getBooleanExtra("isExamModelAndAnalysis", false)
    }

    private fun isHomework() = questionStatus == "QUESTION_GROUP_HOMEWORK" || questionStatus == "QUESTION_EXAM_HOMEWORK"

    /** Homework papers load by paper code; the other sources by their last-level node. */
    private fun loadQuestions() {
        // modeType reaches only the two homework paper loads. The node-based load does not receive
        // examMode.
        val modeType = if (examMode) 2 else 1
        // Any other status goes to the node load, including "" when the questionStatus extra was
        // missing.
        when (questionStatus) {
            "QUESTION_GROUP_HOMEWORK" ->
                presenter.loadPaper(paperCode, roundId, groupId, resetFlag, modeType,
                        "appServer/proxy/tiku/groupExercise/paperContent", resultCacheKey)
            "QUESTION_EXAM_HOMEWORK" ->
                presenter.loadTeachUnitPaper(paperCode, teachUnitId, resetFlag, modeType,
                        "appServer/proxy/tiku/assignments/paperContentForLexueCloud", resultCacheKey)
            else ->
                presenter.loadLastNodeQuestions(lastLevelNodeId, resetFlag, questionStatus, resultCacheKey)
        }
    }

    override fun showQuestionCard(recordInfo: ExamRecord) {
        // A load that finishes after the screen started closing is dropped.
        if (isFinishing || isDestroyed) return
        // questions is replaced before the empty check, so an empty record leaves an empty list
        // and the earlier recordId.
        questions = recordInfo.questionList
        if (questions.isEmpty()) {
            showEmptyView(true)
            return
        }
        // Later submits, the essay marking call and the homework result pages all send this record
        // id.
        recordId = recordInfo.recordId
        binding.noData.visibility = View.GONE
        binding.vpExamWork.visibility = View.VISIBLE

        // The first page: the question picked on the result page (or the one holding that part), else where the learner stopped.
        var start = questions.indexOfFirst { it.questionId == selectQuestionId || it.subQuestion?.any { s -> s.questionId == selectQuestionId } == true }
        // If there is no match for selectQuestionId (default -1), take the page whose sequence
        // equals lastPositionSequence. For example, a sequence of 7 opens the question with
        // sequence 7, and with no such question the pager falls back to page 0.
        if (start < 0) start = questions.indexOfFirst { it.sequence == recordInfo.lastPositionSequence }
        if (start < 0) start = 0

        adapter = ExamWorkAdapter(questions, questions.size, supportFragmentManager,
                recordInfo.lastPositionSubSequence, 0, 0)
        binding.vpExamWork.setQuestions(questions, examMode || fromAnalysis)
        binding.vpExamWork.adapter = adapter
        // The page is set before the listener is added, so this jump does not trigger
        // onPageSelected. That is why showPage(start) is called explicitly at the end.
        binding.vpExamWork.setCurrentItem(start, false)
        binding.vpExamWork.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        // The toolbar timer does not run while reviewing from the result page. Its elapsed time is
        // what onSubmitExam hands in.
        if (!fromAnalysis) {
            binding.examToolBar.startTimer()
        }
        showPage(start)
    }

    private fun showPage(position: Int) {
        // Positions outside the list, which includes every position when the list is empty, change
        // nothing.
        if (position !in questions.indices) return
        val question = questions[position]
        // The progress count is 1-based: page 0 of 10 questions shows 1 of 10.
        binding.examToolBar.updateProgress(position + 1, questions.size)
        binding.examToolBar.setFavChecked(question.favorite == 1)
        stopGuideAnimation()
        // The result button shows only on the last page, and only in exam mode, in analysis, or
        // once the last question is judged. For example, with 10 questions in practice it stays
        // hidden on page 9 until onQuestionDone reports that question.
        updateResultButton(position == questions.size - 1 && (examMode || fromAnalysis || isDone(question)))
    }

    /** Judged right, wrong or half right: the pager lets the learner move on (ExamControlViewPager). */
    private fun isDone(question: ExamQuestionEntity): Boolean = ExamAnswerUtils.getCorrectStatus(question) in 1..3

    /** The card's code: in exam mode 5 marks an answered question, otherwise the judged result. */
    private fun cardStatus(question: ExamQuestionEntity): Int =
            if (examMode) question.correct else ExamAnswerUtils.getCorrectStatus(question)

    /**
     * Returns null when the pager position is outside the list, for example before any questions
     * have loaded.
     */
    private fun currentQuestion(): ExamQuestionEntity? = questions.getOrNull(binding.vpExamWork.currentItem)

    /** A question was answered (practice mode): its answers go to the server at once. */
    fun onQuestionDone(question: ExamQuestionEntity) {
        // "COMPLETE" is sent only when every question in the list passes isDone at the moment of
        // this call.
        val status = if (questions.all { isDone(it) }) "COMPLETE" else "INCOMPLETE"
        // Only the one question passed in is sent, with the flag false. The whole-paper hand-in in
        // onSubmitExam sends all questions with true.
        presenter.submitChapterAnswers(lastLevelNodeId, recordId, status,
                ExamAnswerUtils.toSubmitAnswers(listOf(question), false).toMutableList(), questionStatus)
        // Identity comparison, so only the object that is the list's last element enables the
        // result button.
        if (questions.lastOrNull() === question) {
            updateResultButton(true)
        }
    }

    /** Sends an essay to the server for marking; the fragment handles the answer. */
    fun saveAnswer(lastLevelNodeId: Int, questionId: Int, questionSubId: Int, sequence: Int, questionType: String,
                   answer: String, answerTime: Int, callback: JsonObjectCallback) {
        // The presenter receives sequence before questionSubId, with this activity's recordId
        // added at the end.
        presenter.submitSubjectiveMarking(lastLevelNodeId, questionId, sequence, questionSubId, questionType,
                answer, answerTime, recordId, callback)
    }

    fun slideToNext() {
        val next = binding.vpExamWork.currentItem + 1
        // On the last page there is no next page, so the result button is shown instead.
        if (next < questions.size) {
            binding.vpExamWork.currentItem = next
        } else {
            updateResultButton(true)
        }
    }

    fun updateResultButton(enabled: Boolean) {
        binding.tvGoResult.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun startGuideAnimation() {
        // Nothing is shown when there is no current question. A null questionType is passed as "".
        val question = currentQuestion() ?: return
        GuideAnimationUtils.showGuide(binding.ivQuestionGuide, question.questionType ?: "", this, guideMap, 300)
    }

    fun stopGuideAnimation() {
        // Runs on every page change through showPage, so a guide never carries over to another
        // question.
        binding.ivQuestionGuide.clearAnimation()
        binding.ivQuestionGuide.visibility = View.GONE
    }

    fun showJumpDialog(questionId: Int) {
        ReportErrorDialog(this, questionId).show()
    }

    /** The result page of this source; the answers are on the server already. */
    private fun openResult() {
        // Homework results are opened by paper and record id, and every other source by node id
        // and status. The activity then finishes.
        when (questionStatus) {
            "QUESTION_GROUP_HOMEWORK" -> AppRouter.openGroupWorkResult(paperCode, roundId, groupId, recordId)
            "QUESTION_EXAM_HOMEWORK" -> AppRouter.openExamWorkResult(paperCode, teachUnitId, recordId)
            else -> AppRouter.openExamWorkResultByStatus(lastLevelNodeId, questionStatus)
        }
        finish()
    }

    private fun showAnswerCard() {
        val current = currentQuestion() ?: return
        // There is one card per question, in list order. Because currentQuestion() returned
        // non-null, the current pager index is valid for cards as well.
        val cards = questions.map { ExamCardEntity(it.questionId, it.sequence, cardStatus(it), it.questionType ?: "") }
        val currentCard = cards[binding.vpExamWork.currentItem]
        ExamCardDialog(this, cards, currentCard, this, isDone(current), examMode).show()
    }

    /** From the answer card: questionId of the card tapped. */
    override fun onPageChanged(position: Int) {
        // An id that is not in the list leaves the page unchanged. A real change fires
        // onPageSelected, which refreshes the toolbar through showPage.
        val index = questions.indexOfFirst { it.questionId == position }
        if (index >= 0) binding.vpExamWork.setCurrentItem(index, false)
    }

    override fun onCollectionToggled(isCollection: Boolean) {
        val question = currentQuestion() ?: return
        if (isCollection) {
            presenter.addToFavorite(question.questionId)
        } else {
            // Adding takes only the question id; removing also passes the "FAVORITE" category.
            presenter.removeFromFavorite("FAVORITE", question.questionId)
        }
    }

    override fun onSettingClicked() {
        ExamSettingDialog(this, fromAnalysis, examMode).show()
    }

    override fun onCardClicked() {
        showAnswerCard()
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    /** The presenter's answer to a favourite change: true once added, false once removed. */
    override fun setLoadingVisible(visible: Boolean) {
        // The flag is stored on the question so that showPage restores the toolbar state when the
        // learner comes back to this page.
        val question = currentQuestion() ?: return
        question.favorite = if (visible) 1 else 0
        binding.examToolBar.setFavChecked(visible)
    }

    override fun setAnswerEnabled(enabled: Boolean) {
        // Re-sends the same list to the pager with the presenter's flag.
        binding.vpExamWork.setQuestions(questions, enabled)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showEmptyView(noData: Boolean) {
        // The noData argument is not read. Any call hides the pager and the result button and
        // shows the empty view.
        if (isFinishing || isDestroyed) return
        binding.vpExamWork.visibility = View.GONE
        updateResultButton(false)
        binding.noData.visibility = View.VISIBLE
        // Refresh repeats the same load with the extras read in onCreate.
        binding.noData.setOnRefreshListener { loadQuestions() }
    }

    override fun onSubmitPaperSuccess() {
        // After a successful hand-in, the result page opens and this screen finishes.
        openResult()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitExam(event: SubmitExamEvent) {
        // The toolbar time is in milliseconds and is sent as whole seconds. For example, 125400 ms
        // becomes 125.
        val seconds = (binding.examToolBar.getAnswerTime() / 1000).toInt()
        // The whole list is sent, with the flag true. Success comes back through
        // onSubmitPaperSuccess.
        presenter.submitPaper(recordId, seconds, ExamAnswerUtils.toSubmitAnswers(questions, true), questionStatus)
    }

    /** 重新练习: the source starts again with resetFlag 1 (homework through its guide page). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartExercise(event: RestartExerciseEvent) {
        // Every branch reopens its source with resetFlag 1. Homework sources go through their
        // guide pages, with paperCode passed as a string.
        when (questionStatus) {
            "QUESTION_GROUP_HOMEWORK" -> AppRouter.openGroupWorkGuideRound(paperCode.toString(), roundId, groupId, 1)
            "QUESTION_EXAM_HOMEWORK" -> AppRouter.openGroupWorkGuide(paperCode.toString(), teachUnitId, 1)
            else -> AppRouter.openExamWork(lastLevelNodeId, 1, questionStatus)
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNightModeChanged(event: NightModeChangedEvent) {
        // Because binding.lifecycleOwner is set, the layout bound to vModel follows this value.
        dayNightModel.nightMode.value = AccountUtils.isNightMode(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: fromAnalysis and examMode are read below, and loadQuestions uses the
        // ids.
        readIntentExtras()
        dayNightModel = ViewModelProviders.of(this).get(DayNightModel::class.java)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_exam_work)
        // The view model is created before binding so the layout can be given it here.
        binding.vModel = dayNightModel
        binding.lifecycleOwner = this
        // Registered before loading, so the three @Subscribe handlers can receive events for the
        // whole life of the screen.
        EventBus.getDefault().register(this)
        // The presenter must exist before loadQuestions, which is the last step of onCreate.
        presenter = QuestionBankPresenter(this)

        binding.examToolBar.setTitleListener(this)
        binding.tvGoResult.setOnClickListener {
            // In exam mode the button opens the answer card, where the paper is handed in. In
            // practice mode the answers are already sent, so it opens the result page directly.
            if (examMode) showAnswerCard() else openResult()
        }
        // The setting guide shows only while its stored flag is on and not in analysis. A tap
        // turns the flag off for later visits.
        binding.ivSettingGuide.visibility = if (AccountUtils.isShowExamGuide(this) && !fromAnalysis) View.VISIBLE else View.GONE
        binding.ivSettingGuide.setOnClickListener {
            AccountUtils.setShowExamGuide(this, false)
            it.visibility = View.GONE
        }
        // The result button stays hidden until showPage, onQuestionDone or slideToNext shows it.
        updateResultButton(false)
        loadQuestions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
        // The cache is cleared only when the activity is really finishing, not when it is
        // recreated. toList copies the group's keys before any remove runs.
        if (isFinishing) {
            val cache = DataCache.ObjectCache.getInstance()
            cache.getGroupKeys("ExamWorkActivity").toList().forEach { cache.remove(it) }
        }
    }
}
