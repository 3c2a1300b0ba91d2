/*
 * Runs a quiz paper inside a window-sized activity that sits at the bottom in portrait or at the
 * right otherwise. onCreate reads the intent extras and asks the presenter for content, and the
 * presenter hands the paper back through showExamList. That call fills questionList, builds the
 * answer-card items and answer totals in countQuestions, and moves the pager to the stored
 * position. Answers are kept locally under recordId. saveAnswers writes them and updates the card
 * cells, and the navigation methods reload them to decide whether to open the answer card.
 * Submission sends answerEntities to the presenter.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewCallback
import com.zenvetia.course.R
import com.zenvetia.course.entity.ExamPointLabelEntity
import com.zenvetia.course.entity.IntelliPushResultEntity
import com.zenvetia.course.entity.WrongQuestionLableEntity
import com.zenvetia.course.exam.ExamActivity
import com.zenvetia.course.exam.ExamAnswerEntity
import com.zenvetia.course.exam.ExamAnswerRequest
import com.zenvetia.course.exam.ExamAnswerStoreUtil
import com.zenvetia.course.exam.ExamBaseFragment
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.exam.ExamQuestionUtils
import com.zenvetia.course.exam.ExamRecord
import com.zenvetia.course.newExamlibrary.AiRobotLoadingDialog
import com.zenvetia.course.newExamlibrary.AnswerCardDialog
import com.zenvetia.course.newExamlibrary.AnswerCardEntity
import com.zenvetia.course.newExamlibrary.AnswerCardListener
import com.zenvetia.course.newExamlibrary.ExamLibraryUtils
import com.zenvetia.course.newExamlibrary.NewExamTitleView
import com.zenvetia.course.newExamlibrary.SubmitConfirmDialog
import com.zenvetia.course.newExamlibrary.SubmitConfirmListener
import com.zenvetia.course.newExamlibrary.ExamErrorReportDialog
import com.zenvetia.course.newExamlibrary.homework.ExamPagerAdapter
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog
import com.zenvetia.course.ui.video.OrientationController
import com.zenvetia.course.ui.video.VideoPlayerController
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager

import kotlinx.android.synthetic.main.item_video_new_quizzes_dialog.*

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

/**
 * Implements many callback interfaces. Most video-player callbacks have empty bodies, and
 * isLandscape and isPlaying always return false.
 */
@Route(path = "/course/NewVideoQuizzesDialog")
open class NewVideoQuizzesDialog : BaseActivity(), ExamQuizzesView, NewExamTitleView.TitleActionListener, HomeworkQuestionViewPager.ChangeViewCallback, VideoPlayerController, AnswerCardListener, QuizzesSubmitListener, SubmitConfirmListener, QuizzesMarker{
    /**
     * Number of answer slots in the paper. Each blank of a fill-blank question, each sub-question
     * of a JUDGE_ESSAY and each other answerable item counts one. It is compared with the number
     * of stored answers to decide whether everything is answered.
     */
    private var totalAnswerCount = 0
    private var correctMistakeDialog: ExamErrorReportDialog? = null
    /**
     * Sequence of the last question, or of that question's last sub-question when it has any.
     * goNextOrFinish compares it with the current page index plus one to detect the final page.
     */
    private var lastSequence = 0
    private var isNewQuizzes = false
    private var questionCount = 0
    /**
     * Counts ESSAY questions whose canAnswer is 0, as counted in countQuestions.
     */
    private var noAnswerCount = 0
    private var orientationListener: OrientationEventListener? = null
    /**
     * Starts from the intent and is replaced by the record returned from the server in
     * showExamInfo. It keys every local answer read, write and clear.
     */
    private var recordId = 0
    /**
     * 0 (equal to screenOrientation) selects the bottom-anchored portrait window in onCreate. Any
     * other value selects the right-anchored one.
     */
    private var orientation = 0
    /**
     * 2 loads an analysis and 1 loads the paper in initViews. It defaults to 1 when the intent has
     * no extra.
     */
    private var from = 0
    private var teachUnitId = 0
    private var paperCode: String? = null
    private var courseName: String? = null
    private var relId: String? = null
    private var isOnlive = true
    private var selectQuestionId = 0
    private val screenOrientation = 0
    private val fixedValue = 1
    private var isAnswerOfQuestion = false
    private var presenter: ExamQuizPresenter? = null
    private var pagerAdapter: ExamPagerAdapter? = null
    private var titleFlag = false
    private var orientationHelper: OrientationController? = null
    private var aiRobotDialog: AiRobotLoadingDialog? = null
    /**
     * While true and not in answer-of-question mode, back and the title's finish action show a
     * confirmation dialog instead of closing.
     */
    private var showExitDialog = true
    private var questionList: MutableList<ExamQuestionEntity> = ArrayList()
    /**
     * One cell per answer-card entry. A composite question adds one cell per sub-question.
     * markAnswer rewrites the correct flag of these cells.
     */
    private var answerItems: MutableList<AnswerCardEntity> = ArrayList()
    /**
     * Index of the page the pager last reported. onReportError, onFavorite, onRemove and
     * setSubmitEnabled use it to pick the question.
     */
    private var currentIndex = 0
    /**
     * Filled from the local store by loadStoredAnswers and submitted as is by onConfirmSubmit and
     * onAnswerCardSubmit.
     */
    private var answerEntities: MutableList<ExamAnswerEntity> = ArrayList()

    /**
     * The two views form a two-step guide. This hides the first step and shows the second.
     */
    private fun onPrevClick(view: View) {
        dialog_new_quizzes_one.visibility = View.GONE
        dialog_new_quizzes_two.visibility = View.VISIBLE
    }

    /**
     * Hides the second guide step and records the marker that makes setupButtons hide the first
     * step on later openings.
     */
    private fun onNextClick(view: View) {
        dialog_new_quizzes_two.visibility = View.GONE
        AccountUtils.markExamQuizzes(this)
    }

    /**
     * Clears the answers stored locally for the record. showExamList calls it before adding the
     * loaded questions, so the new paper starts with no stored answers.
     */
    private fun saveRecord(recordId: Int) {
        ExamAnswerStoreUtil.clearAnswers(this, recordId)
    }

    // 统计答题卡条目数与需要作答的数量
    private fun countQuestions() {
        if (CollectionUtils.isEmpty(questionList)) {
            return
        }
        questionList.toString()
        for (questionEntity in questionList) {
            val questionType = questionEntity.questionType
            if (TextUtils.isEmpty(questionType)) {
                continue
            }
            // Example: a SINGLE_CHOICE question, an ORDER_FILL_BLANK with 3 blanks and a
            // JUDGE_ESSAY with 2 sub-questions give totalAnswerCount 1 + 3 + 2 = 6, but only 3
            // card cells.
            when (questionType) {
                "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> {
                    // A fill-blank question gets one card cell but contributes one answer slot per
                    // blank. A null blank list contributes no slots.
                    val blanks = questionEntity.blankList
                    if (blanks != null) {
                        totalAnswerCount += blanks.size
                    }
                    questionCount++
                    val entity = AnswerCardEntity()
                    entity.canAnswer = 1
                    entity.correct = questionEntity.correct
                    entity.questionId = questionEntity.questionId
                    entity.sequence = questionEntity.sequence
                    answerItems.add(entity)
                }
                "MULTI_CHOICE", "SINGLE_CHOICE", "JUDGE_CHOICE", "ESSAY", "JUDGE_ESSAY" -> {
                    if ("JUDGE_ESSAY" == questionType) {
                        val subQues = questionEntity.subQuestion
                        if (subQues != null) {
                            totalAnswerCount += subQues.size
                        }
                    } else {
                        totalAnswerCount++
                    }
                    questionCount++
                    val entity = AnswerCardEntity()
                    entity.canAnswer = 1
                    // An ESSAY question with canAnswer 0 is counted in noAnswerCount. Its cell
                    // keeps that canAnswer and gets correct set to 2 instead of the question's own
                    // flag.
                    if ("ESSAY" == questionType) {
                        val canAnswer = questionEntity.canAnswer
                        if (canAnswer == 0) {
                            noAnswerCount++
                        }
                        entity.correct = if (canAnswer == 0) 2 else questionEntity.correct
                        entity.canAnswer = questionEntity.canAnswer
                    } else {
                        entity.correct = questionEntity.correct
                    }
                    entity.questionId = questionEntity.questionId
                    entity.sequence = questionEntity.sequence
                    answerItems.add(entity)
                }
                "MANY_TO_MANY", "COMPREHENSIVE", "READING_COMPREHENSION" -> {
                    // Composite questions contribute one card cell per sub-question. If the
                    // sub-question list is null, buildSubAnswers returns null and the whole
                    // question is skipped, adding neither cells nor slots.
                    val subEntities = buildSubAnswers(questionEntity) ?: continue
                    // Only COMPREHENSIVE counts slots by each sub-question's own type. Example:
                    // sub-questions SINGLE_CHOICE and ORDER_FILL_BLANK with 2 blanks add 1 + 2 = 3
                    // slots but only 2 cells. Null sub-questions, or ones with a null type, add no
                    // slots.
                    if ("COMPREHENSIVE" == questionType) {
                        val subQuestion = questionEntity.subQuestion ?: continue
                        for (entity in subQuestion) {
                            if (entity == null) {
                                continue
                            }
                            val subQuesType = entity.questionType ?: continue
                            if ("JUDGE_ESSAY" == subQuesType) {
                                val subQues = entity.subQuestion
                                if (subQues != null) {
                                    totalAnswerCount += subQues.size
                                }
                            } else if ("ORDER_FILL_BLANK" == subQuesType || "DISORDER_FILL_BLANK" == subQuesType) {
                                val ques = entity.blankList
                                if (ques != null) {
                                    totalAnswerCount += ques.size
                                }
                            } else {
                                totalAnswerCount++
                            }
                        }
                    } else {
                        // MANY_TO_MANY and READING_COMPREHENSION count one slot per sub-question.
                        totalAnswerCount += subEntities.size
                    }
                    questionCount += subEntities.size
                    answerItems.addAll(subEntities)
                }
            }
        }
    }

    /**
     * A null stored entry yields an empty answer entity rather than null, so callers can always
     * add the result.
     */
    private fun toAnswerEntity(entity: ExamAnswerStoreEntity?): ExamAnswerEntity {
        val answerEntity = ExamAnswerEntity()
        if (entity == null) {
            return answerEntity
        }
        answerEntity.answer = entity.answer
        answerEntity.answerTime = entity.answerTime
        answerEntity.questionId = entity.questionId
        answerEntity.questionSubId = entity.questionSubId
        answerEntity.questionType = entity.questionType
        answerEntity.sequence = entity.sequence
        return answerEntity
    }

    /**
     * Replaces answerEntities with the stored answers for recordId, keeping only entries whose
     * canAnswer is not 1. When the store returns null, the list is left as it was.
     */
    private fun loadStoredAnswers() {
        val entities = ExamAnswerStoreUtil.findAnswers(this, recordId) ?: return
        answerEntities.clear()
        val size = entities.size
        for (i in 0 until size) {
            if (entities[i].canAnswer != 1) {
                answerEntities.add(toAnswerEntity(entities[i]))
            }
        }
    }

    /**
     * Reloads from the store first, so the result reflects answers saved up to now. Example:
     * totalAnswerCount 6 with 6 stored entries, one with an empty answer, gives false. With 5
     * stored entries it also gives false, and with none it always gives false.
     */
    private fun isAllAnswered(): Boolean {
        loadStoredAnswers()
        if (answerEntities.size == 0) {
            return false
        }
        if (!answerEntities.size.equals(totalAnswerCount)) {
            return false
        }
        val size = answerEntities.size
        for (i in 0 until size) {
            if (TextUtils.isEmpty(answerEntities[i].answer)) {
                return false
            }
        }
        return true
    }

    /**
     * Missing extras fall back to 0, 1 for from, and the current field values for the two
     * booleans.
     */
    private fun readIntentExtras() {
        val intent = intent
        recordId = intent.getIntExtra("recordId", 0)
        orientation = intent.getIntExtra("orientation", 0)
        from = intent.getIntExtra("from", 1)
        teachUnitId = intent.getIntExtra("teachUnitId", 0)
        val teacherId = intent.getIntExtra("teacherId", 0)
        paperCode = intent.getStringExtra("paperCode")
        courseName = intent.getStringExtra("courseName")
        relId = intent.getStringExtra("relId")
        isOnlive = intent.getBooleanExtra("isOnlive", isOnlive)
        selectQuestionId = intent.getIntExtra("selectQuestionId", 0)
        isNewQuizzes = intent.getBooleanExtra("isNewQuizzes", isNewQuizzes)
    }

    /**
     * Builds one card cell per sub-question. The cell takes the id and sequence from the
     * sub-question but the canAnswer and correct values from the parent. An ESSAY parent with
     * canAnswer 0 marks every cell with correct 2. A null sub-question list returns null.
     */
    private fun buildSubAnswers(questionEntity: ExamQuestionEntity): ArrayList<AnswerCardEntity>? {
        val subQuestions = questionEntity.subQuestion ?: return null
        val result = ArrayList<AnswerCardEntity>()
        val size = subQuestions.size
        for (i in 0 until size) {
            val entity = AnswerCardEntity()
            if ("ESSAY" == questionEntity.questionType) {
                val canAnswer = questionEntity.canAnswer
                entity.canAnswer = canAnswer
                entity.correct = if (canAnswer == 0) 2 else questionEntity.correct
            } else {
                entity.canAnswer = 1
                entity.correct = questionEntity.correct
            }
            entity.questionId = subQuestions[i].questionId
            entity.sequence = subQuestions[i].sequence
            result.add(entity)
        }
        return result
    }

    /**
     * Forwards each rotation reading in degrees to orientationHelper. onStart creates the listener
     * lazily and enables it, and onStop disables it.
     */
    private fun initOrientationListener() {
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(rotation: Int) {
                orientationHelper?.onOrientationChanged(rotation)
            }
        }
    }

    //保存答案
    fun saveAnswers(entity: ExamQuestionEntity?, answerEntities: List<ExamAnswerEntity>) {
        val request = ExamAnswerRequest()
        request.setAnswerList(answerEntities)
        request.setRecordId(recordId)
        request.setStudentId(AccountUtils.getUserIdOrVisitId(this))
        val storeEntities = ExamAnswerStoreUtil.toStoreEntities(request) ?: return
        val num = storeEntities.size
        if (num < 1) {
            return
        }
        for (i in 0 until num) {
            ExamAnswerStoreUtil.saveOrUpdateAnswer(this, storeEntities[i])
        }
        if (entity == null) return
        val questionType = entity.questionType
        // With no type, the question is marked as a single item using its own answer.
        if (questionType == null) {
            markAnswer(entity.questionId, entity.studentAnswer, entity.canAnswer)
            return
        }
        when (questionType) {
            "MANY_TO_MANY", "COMPREHENSIVE", "READING_COMPREHENSION" -> {
                val qNum = entity.subQuestion.size
                for (j in 0 until qNum) {
                    markAnswer(entity.subQuestion[j].questionId, entity.subQuestion[j].studentAnswer, entity.canAnswer)
                }
            }
            "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> {
                val bNum = entity.blankList.size
                for (j in 0 until bNum) {
                    markAnswer(entity.questionId, entity.blankList[j].studentAnswer, entity.canAnswer)
                }
            }
            "JUDGE_ESSAY" -> {
                val jNum = entity.subQuestion.size
                for (j in 0 until jNum) {
                    markAnswer(entity.questionId, entity.subQuestion[j].studentAnswer, entity.canAnswer)
                }
            }
            else -> markAnswer(entity.questionId, entity.studentAnswer, entity.canAnswer)
        }
    }

    /**
     * The presenter must exist before the load calls below. The adapter starts with the
     * still-empty questionList and receives the real data through updateQuestions in showExamList.
     * A from value other than 1 or 2 loads nothing.
     */
    private fun initViews() {
        presenter = ExamQuizPresenter(this, this)
        pagerAdapter = ExamPagerAdapter(questionList, lastSequence, from, selectQuestionId, recordId, this, supportFragmentManager, "QUESTION_EXAM_QUIZZES")
        dialog_new_quizzes_viewpager.setAdapter(pagerAdapter)
        dialog_new_quizzes_title.configure(true, from, titleFlag, this)
        dialog_new_quizzes_title.setFavoriteVisible(false)//关闭收藏
        dialog_new_quizzes_title.setReportErrorVisible(false)//关闭纠错
        dialog_new_quizzes_viewpager.setChangeViewCallback(this)
        if (from == 2) {
            presenter?.loadAnalysis(recordId, "QUESTION_EXAM_QUIZZES")
        } else if (from == 1) {
            if (isNewQuizzes) {
                presenter?.loadNewQuizContent(paperCode, teachUnitId)
            } else {
                presenter?.loadHomeworkPaper(paperCode, teachUnitId)
            }
        }
        orientationHelper = OrientationController(this)
        setupButtons()
    }

    //记录答案
    private fun markAnswer(questionId: Int, answer: String?, canAnswer: Int) {
        if (CollectionUtils.isEmpty(answerItems)) {
            return
        }
        for (answerItem in answerItems) {
            if (answerItem.questionId != questionId) {
                continue
            }
            if (canAnswer == 0) {
                answerItem.correct = 2
            } else if (TextUtils.isEmpty(answer)) {
                answerItem.correct = 0
            } else {
                answerItem.correct = 2
            }
            return
        }
    }

    /**
     * isAnswerOfQuestion is set to false in onCreate, so the target id here comes from the stored
     * position for recordId. An id of 0 leaves the pager where it is. An id not found in
     * questionList falls back to the first page.
     */
    private fun restoreCurrentPosition() {
        if (!isAnswerOfQuestion) {
            selectQuestionId = ExamQuestionUtils.getQuestionSubIdOrId(this, recordId)
        }
        if (selectQuestionId == 0) {
            return
        }
        val index = ExamQuestionUtils.indexOfQuestion(questionList, selectQuestionId)
        dialog_new_quizzes_viewpager.setCurrentItem(if (index == -1) 0 else index, false)
        dialog_new_quizzes_title.setFavorite(questionList[if (index == -1) 0 else index].favorite == 1)
    }

    private fun setupButtons() {
        // The first guide step is hidden once the marker from onNextClick exists.
        if (AccountUtils.isExamQuizzesDone(this) || isAnswerOfQuestion) dialog_new_quizzes_one.visibility = View.GONE
        dialog_new_quizzes_one.setOnClickListener { view -> onPrevClick(view) }
        dialog_new_quizzes_two.setOnClickListener { view -> onNextClick(view) }
    }

    //切换页面
    override fun onPageChanged(position: Int) {
        if (questionList.size <= currentIndex) {
            return
        }
        currentIndex = position
        dialog_new_quizzes_title.setFavorite(questionList[position].favorite == 1)
    }

    /**
     * Broadcasts QuizEvent first. The result dialog is then shown only while the activity is
     * neither finishing nor destroyed.
     */
    override fun showSubmitResult() {
        EventBus.getDefault().post(QuizEvent)
        if (!isFinishing && !isDestroyed) {
            val resultDialog = ExamResultDialog(this, R.style.reportShareDialogTheme, recordId, teachUnitId, true, courseName, relId, isOnlive, "QUESTION_EXAM_QUIZZES")
            resultDialog.show()
        }
    }

    //点击纠错
    override fun onReportError() {
        if (questionList.size <= currentIndex) {
            return
        }
        if (isAnswerOfQuestion) {
            UserActionLogger.logAction(this, "click_wrongButton", "answerOfQuestion")
        } else {
            UserActionLogger.logAction(this, "click_wrongButton", "doClassWork")
        }
        if (correctMistakeDialog != null) {
            correctMistakeDialog = null
        }
        correctMistakeDialog = ExamErrorReportDialog(this, R.style.correctMistakDialogTheme, questionList[currentIndex].questionId, isAnswerOfQuestion, 0, orientation)
        correctMistakeDialog?.setCanceledOnTouchOutside(false)
        correctMistakeDialog?.show()

    }

    protected fun getAnswerItems(): MutableList<AnswerCardEntity> {
        return answerItems
    }

    /**
     * Adopts the server's recordId and paperCode. A null record only switches to the no-data
     * layout.
     */
    override fun showExamInfo(record: ExamRecord?) {
        if (record == null) {
            setLoadingVisible(false)
            return
        }
        recordId = record.recordId
        paperCode = record.paperCode
        val paperId = record.paperId
    }

    protected fun getCourseName(): String? {
        return courseName
    }

    protected fun getFixedValue(): Int {
        return fixedValue
    }

    protected fun getOrientation(): Int {
        return orientation
    }

    protected fun getRecordId(): Int {
        return recordId
    }

    protected fun getRelId(): String? {
        return relId
    }

    protected fun getTeachUnitId(): Int {
        return teachUnitId
    }

    protected fun isOnlive(): Boolean {
        return isOnlive
    }

    /**
     * Flushes the visible page's pending answers into the store before opening the card, so the
     * card and later checks include them.
     */
    override fun onAnswerCard() {
        UserActionLogger.logAction(this, "click_answerSheet", "doClassWork")
        val fragment = pagerAdapter?.getFragmentAt(dialog_new_quizzes_viewpager.currentItem)
        if (fragment is ExamBaseFragment) {
            fragment.flushAnswers()
        }
        showAnswerSheet()
    }

    /**
     * Confirming the exit dialog closes the screen without submitting.
     */
    override fun onSubmitConfirmed() {
        UserActionLogger.logAction(this, "click_backButtonYes", "doClassWork")
        finish()
    }

    /**
     * Dismisses the loading dialog only while the activity is alive and the dialog is showing. An
     * IllegalArgumentException from dismiss is ignored.
     */
    override fun hideSubmitLoading() {
        if (!isFinishing && !isDestroyed) {
            if (aiRobotDialog != null && aiRobotDialog!!.isShowing) {
                try {
                    aiRobotDialog!!.dismiss()
                } catch (e: IllegalArgumentException) {
                }
            }
        }
    }

    /**
     * Sets both the title's favorite icon and the current question's favorite flag (1 or 0) from
     * the argument.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        if (questionList.size <= currentIndex) {
            return
        }
        dialog_new_quizzes_title.setFavorite(enabled)
        questionList[currentIndex].favorite = if (enabled) 1 else 0
    }

    /**
     * Submits answerEntities as last loaded. onAnswerCardSubmit reloads them just before it shows
     * the dialog that leads here.
     */
    override fun onConfirmSubmit() {
        presenter?.submitExamAnswers(answerEntities, recordId, "QUESTION_EXAM_QUIZZES")
    }

    /**
     * Reuses one loading dialog instance and never calls show on it while it is already showing or
     * while the activity is finishing.
     */
    override fun showEmpty() {
        if (aiRobotDialog != null && aiRobotDialog!!.isShowing) {
            return
        }
        if (aiRobotDialog == null) {
            aiRobotDialog = AiRobotLoadingDialog(this, R.style.aiRobotTheme)
        }
        if (!isFinishing && aiRobotDialog != null && !aiRobotDialog!!.isShowing) {
            aiRobotDialog!!.show()
        }
    }


    /**
     * The false branch also swaps in the empty-state picture and text.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            activity_new_homework_nodata_layout.visibility = View.VISIBLE
        } else {
            activity_new_homework_nodata_layout.visibility = View.VISIBLE
            iv_no_network_picture.setImageResource(R.drawable.zenvetia_empty_pic)
            tv_no_network_tips.text = "该分类下暂时还没有内容哦~"
        }
    }

    /**
     * Removes the current question from the "WRONG" collection, passing its page index along.
     */
    override fun onRemove() {
        if (presenter == null || questionList.size <= currentIndex) {
            return
        }
        if (questionList[currentIndex] == null) {
            return
        }
        presenter?.removeFromCollection("WRONG", questionList[currentIndex].questionId, currentIndex)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    /**
     * Reaching the pager edge flushes the current page and opens the answer card, except in
     * answer-of-question mode.
     */
    override fun onEdgeReached() {
        if (isAnswerOfQuestion) {
            return
        }
        val fragment = pagerAdapter?.getFragmentAt(dialog_new_quizzes_viewpager.currentItem)
        if (fragment is ExamBaseFragment) {
            fragment.flushAnswers()
        }
        showAnswerSheet()
    }

    override fun setPlaybackSpeed(speedType: Int) {

    }


    /**
     * requestWindowFeature has to come before setContentView, and both run here before
     * super.onCreate. The window is then sized: in portrait it is 455dp tall, full width and
     * bottom-anchored, otherwise it is 375dp wide, full height and right-anchored.
     * ExamLibraryUtils.reset runs before initViews starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.item_video_new_quizzes_dialog)
        super.onCreate(savedInstanceState)
        readIntentExtras()
        val wmLayoutParams = window.attributes
        //竖屏的时候
        if (orientation == screenOrientation) {
            window.setGravity(Gravity.BOTTOM)
            wmLayoutParams.height = DisplayUtils.dp2px(this, 455f).toInt()
            wmLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            window.setGravity(Gravity.RIGHT)
            wmLayoutParams.width = DisplayUtils.dp2px(this, 375f).toInt()
            wmLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        isAnswerOfQuestion = false
        window.attributes = wmLayoutParams
        ExamLibraryUtils.reset()
        //初始化view
        initViews()
    }

    /**
     * Same rule as the back key: either close at once or ask for confirmation in a non-cancelable
     * dialog.
     */
    override fun onFinish() {
        UserActionLogger.logAction(this, "click_backButton", "doClassWork")
        if (isAnswerOfQuestion || !showExitDialog) {
            finish()
        } else {
            val dialog = SubmitConfirmDialog(this, R.style.commonDialogTheme, this, 0)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Back returns true after showing the confirmation dialog, so the key is consumed. It returns
     * false after finishing directly. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val result: Boolean
            if (isAnswerOfQuestion || !showExitDialog) {
                finish()
                result = false
            } else {
                val dialog = SubmitConfirmDialog(this, R.style.commonDialogTheme, this, 0)
                dialog.setCancelable(false)
                dialog.show()
                result = true
            }
            return result
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * sForeground is true from onStart until onStop. The orientation listener is built on first
     * start and enabled each time.
     */
    override fun onStart() {
        sForeground = true
        super.onStart()
        if (orientationListener == null) {
            initOrientationListener()
        }
        orientationListener?.enable()
    }

    override fun onStop() {
        sForeground = false
        orientationListener?.disable()
        super.onStop()
    }

    /**
     * 点击答案卡
     * @param questionId 题目ID
     */
    override fun onAnswerSelected(questionId: Int) {
        selectQuestionId = questionId
        UserActionLogger.logAction(this, "click_answerSheetNumber", "doClassWork")
        val index = ExamQuestionUtils.indexOfQuestion(questionList, questionId)
        val viewpager = dialog_new_quizzes_viewpager
        if (viewpager != null) {
            viewpager.setCurrentItem(index, false)

            val fragment = ExamActivity.findActiveFragment(supportFragmentManager)
            if (fragment != null && fragment.isActivePage() && fragment is CourseViewCallback) {
                fragment.onTabSelected(questionId)

            }
        }
    }

    /**
     * The value is ignored. The activity finishes whenever its requested orientation is landscape.
     */
    override fun setOrientation(value: Int) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            finish()
        }
    }

    //完成答案卡提交按钮
    override fun onAnswerCardSubmit() {
        UserActionLogger.logAction(this, "click_saveAnswerSheet", "doClassWork")
        loadStoredAnswers()
        if (answerEntities.size != totalAnswerCount) {
            val dialog = QuizzesSubmitDialog(this, R.style.commonDialogTheme, this)
            dialog.setCancelable(false)
            dialog.show()
            dialog.setTitleText("确认提交")
        } else {
            presenter?.submitExamAnswers(answerEntities, recordId, "QUESTION_EXAM_QUIZZES")
        }
    }

    override fun showExamDetail(record: ExamRecord?) {

    }

    override fun onProgressChanged(progress: Int) {

    }

    override fun onBufferingEnd() {

    }

    override fun onError() {

    }

    override fun onScrollSettled() {

    }

    override fun isLandscape(): Boolean {
        return false
    }

    override fun onPlayStart() {

    }

    override fun onPlayEnd() {

    }

    override fun isPlaying(): Boolean {
        return false
    }

    override fun onPlayPause() {

    }

    override fun onPlayResume() {

    }

    override fun exitFullScreen() {

    }

    override fun exitSmallWindow() {

    }

    override fun showDanmaku() {

    }

    override fun hideDanmaku() {

    }

    override fun switchSource() {

    }

    override fun seekTo(position: Int) {

    }

    override fun showIntelligentPush(intellPushResultEntity: IntelliPushResultEntity?) {

    }

    override fun showExamPointLabels(entity: ExamPointLabelEntity?) {

    }

    override fun showWrongQuestionLabels(entity: WrongQuestionLableEntity?) {

    }

    /**
     * The order matters. showExamInfo sets recordId before saveRecord clears that record's store
     * and before the adapter receives it. countQuestions then needs the filled list, and
     * restoreCurrentPosition needs the updated pager.
     */
    override fun showExamList(record: ExamRecord?) {
        if (record == null || CollectionUtils.isEmpty(record.questionList)) {
            setLoadingVisible(false)
            return
        } else {
            showExamInfo(record)
            dialog_new_quizzes_title.resetTimer()
            saveRecord(record.recordId)
            questionList.addAll(record.questionList)
            val QuestionEntity = questionList[questionList.size - 1]
            // Example: when the last question has sub-questions with sequences 8, 9 and 10,
            // lastSequence is 10. Without sub-questions it is the question's own sequence.
            lastSequence = if (QuestionEntity?.subQuestion != null && QuestionEntity?.subQuestion!!.size > 0) {
                QuestionEntity.subQuestion[QuestionEntity.subQuestion.size - 1].sequence
            } else {
                questionList[questionList.size - 1].sequence
            }
            dialog_new_quizzes_viewpager.setItemNum(questionList.size)
            pagerAdapter?.updateQuestions(questionList, lastSequence, from, selectQuestionId, recordId)
            countQuestions()
            restoreCurrentPosition()
        }
    }

    /**
     * Calls onRetryClick on the active page fragment when it is active and implements
     * CourseViewCallback.
     */
    fun pauseCurrentFragment(){
        val fragment = ExamActivity.findActiveFragment(supportFragmentManager)
        if (fragment != null && fragment.isActivePage() && fragment is CourseViewCallback) {
            fragment.onRetryClick()
        }
    }

    /**
     * Calls onCloseClick on the active page fragment under the same conditions.
     */
    fun resumeCurrentFragment() {
        val fragment = ExamActivity.findActiveFragment(supportFragmentManager)
        if (fragment != null && fragment.isActivePage() && fragment is CourseViewCallback) {
            fragment.onCloseClick()
        }
    }

    //下一题，如果点击最后一题就是打开答题卡
    fun goNext() {
        if (dialog_new_quizzes_viewpager.currentItem == questionList.size - 1) {
            val fragment = pagerAdapter?.getFragmentAt(dialog_new_quizzes_viewpager.currentItem)
            if (fragment is ExamBaseFragment) {
                fragment.flushAnswers()
            }
            showAnswerSheet()
        } else {
            if (isAllAnswered()) {
                val fragment = pagerAdapter?.getFragmentAt(dialog_new_quizzes_viewpager.currentItem)
                if (fragment is ExamBaseFragment) {
                    fragment.flushAnswers()
                }
                showAnswerSheet()
            } else {
                dialog_new_quizzes_viewpager.currentItem = dialog_new_quizzes_viewpager.currentItem + 1
            }
        }
    }

    //点击下一题或提交
    open fun goNextOrFinish() {
        if (lastSequence == dialog_new_quizzes_viewpager.currentItem + 1) {
            ToastHelper.showToast(this, "当前已是最后一题")
            val fragment = pagerAdapter?.getFragmentAt(dialog_new_quizzes_viewpager.currentItem)
            if (fragment is ExamBaseFragment) {
                fragment.flushAnswers()
            }
            showAnswerSheet()
        } else {
            if (isAllAnswered()) {
                val fragment = pagerAdapter?.getFragmentAt(dialog_new_quizzes_viewpager.currentItem)
                if (fragment is ExamBaseFragment) {
                    fragment.flushAnswers()
                }
                showAnswerSheet()
            } else {
                dialog_new_quizzes_viewpager.setCurrentItem(currentIndex + 1)
            }
        }
    }

    /**
     * Does nothing on the first page. If everything is answered it opens the card instead of going
     * back one page.
     */
    fun goPrevious() {
        if (dialog_new_quizzes_viewpager.currentItem == 0) {
            return
        }
        if (isAllAnswered()) {
            val fragment = pagerAdapter?.getFragmentAt(dialog_new_quizzes_viewpager.currentItem)
            if (fragment is ExamBaseFragment) {
                fragment.flushAnswers()
            }
            showAnswerSheet()
        } else {
            dialog_new_quizzes_viewpager.currentItem = dialog_new_quizzes_viewpager.currentItem - 1
        }
    }

    /**
     * Steps back one page from currentIndex without checking the stored answers.
     */
    open fun goPreviousSimple() {
        if (dialog_new_quizzes_viewpager.currentItem == 0) {
            return
        }
        dialog_new_quizzes_viewpager.setCurrentItem(currentIndex - 1)
    }

    /**
     * Clears the current question's favorite state.
     */
    override fun showPageIndex(pageIndex: Int) {
        setSubmitEnabled(false)
    }

    /**
     * isCollect true means the question is currently a favorite, so the tap removes it. False adds
     * it. Each branch logs the click under the current mode.
     */
    override fun onFavorite(isCollect: Boolean) {
        if (presenter == null || questionList.size <= currentIndex) {
            return
        }
        if (isCollect) {
            if (isAnswerOfQuestion) {
                UserActionLogger.logAction(this, "click_unsaveButton", "answerOfQuestion")
            } else {
                UserActionLogger.logAction(this, "click_unsaveButton", "doClassWork")
            }
            presenter!!.removeFromCollection("FAVORITE", questionList[currentIndex].questionId, currentIndex)
        } else {
            if (isAnswerOfQuestion) {
                UserActionLogger.logAction(this, "click_saveButton", "answerOfQuestion")
            } else {
                UserActionLogger.logAction(this, "click_saveButton", "doClassWork")
            }
            presenter?.addToFavorites(questionList[currentIndex].questionId)
        }
    }

    /**
     * 展示答题卡
     */
    protected open fun showAnswerSheet() {
        val dialog = AnswerCardDialog(this, R.style.shareDialogTheme, answerItems, this)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The flag is shared by every instance of this activity and reports whether one is between
     * onStart and onStop.
     */
    companion object {
        private var sForeground = false

        fun isForeground(): Boolean {
            return sForeground
        }
    }
}
