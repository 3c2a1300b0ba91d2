/*
 * Runs one answering or review session over a list of exam questions. It reads launch extras,
 * picks a presenter load call from `from` and questionStatus, and receives the results through the
 * view callbacks showExamDetail and showExamList. These feed the pager adapter and rebuild the
 * answer-card entries. Answers are written to a local store keyed by recordId in submitAnswers,
 * and loadStoredAnswers reloads them into answerList before each completeness check, so the store,
 * not answerList, is what counts. Submission compares answerList.size + cannotAnswerCount with
 * totalAnswerCount, then either asks for confirmation or hands answerList to the presenter, whose
 * result comes back through showSubmitResult or showIntelligentPush. REAL_EXAM and MODEL_EXAM keep
 * stored answers and timer progress between visits, while other statuses have their stored answers
 * cleared by reportExamAction when questions arrive.
 */
package com.zenvetia.course.newExamlibrary.homework

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity
import com.zenvetia.core.greendao.dao.ExamPaperEntity
import com.zenvetia.core.ui.EmptyStubOne
import com.zenvetia.core.ui.EmptyStubTwo
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewCallback
import com.zenvetia.course.R
import com.zenvetia.course.entity.ExamPointLabelEntity
import com.zenvetia.course.entity.IntelliPushResultEntity
import com.zenvetia.course.entity.QuestionStatusEvent
import com.zenvetia.course.entity.WrongQuestionLableEntity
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
import com.zenvetia.course.newExamlibrary.ExamErrorReportDialog
import com.zenvetia.course.newExamlibrary.NewClozeQuestionFragment
import com.zenvetia.course.newExamlibrary.NewExamBottomTitleView
import com.zenvetia.course.newExamlibrary.NewExamSynthesiseQuestionFragment
import com.zenvetia.course.newExamlibrary.NewExamTitleView
import com.zenvetia.course.newExamlibrary.QuestionPushResultActivity
import com.zenvetia.course.newExamlibrary.SubmitConfirmDialog
import com.zenvetia.course.newExamlibrary.SubmitOrExitDialog
import com.zenvetia.course.newExamlibrary.SubmitConfirmListener
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizPresenter
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizzesView
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesSubmitDialog
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesSubmitListener
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity
import com.zenvetia.course.newquestionlibrary.homepage.AIPracticeResultActivity
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager
import com.zenvetia.course.util.CollectorUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the title bar, bottom bar, pager, dialog and presenter-view interfaces, so each of
 * those parts calls back into this one activity. The route path lets it be opened through ARouter
 * as well as through the companion intent builders.
 */
@Route(path = "/course/NewHomeworkActivity")
open class NewHomeworkActivity : BaseActivity(), NewExamBottomTitleView.BottomTitleListener, HomeworkQuestionViewPager.ChangeViewCallback, QuizzesMarker, SubmitOrExitDialog.SubmitDialogListener, AnswerCardListener, SubmitConfirmListener, QuizzesSubmitListener, ExamQuizzesView {
    /**
     * Compared with tokenSourcePage in finishWithResult: the "INTELLIGENT_EXERCISE" event is
     * posted only when the launcher passed tokenSourcePage 1 and the session ends with result 1.
     */
    private val intelligentExerciseFlag = 1
    /**
     * In classifyQuestions, each question of these types gives exactly one answer-card entry,
     * though it may count for several expected answers.
     */
    private val SIMPLE_TYPES = setOf("MULTI_CHOICE", "ORDER_FILL_BLANK", "SINGLE_CHOICE", "JUDGE_CHOICE", "ESSAY", "JUDGE_ESSAY", "DISORDER_FILL_BLANK") //简单题型
    /**
     * In classifyQuestions, these types give one answer-card entry per sub-question; a question
     * whose type is in neither set is skipped and counts for nothing.
     */
    private val COMPOSITE_TYPES = setOf("MANY_TO_MANY", "COMPREHENSIVE", "READING_COMPREHENSION") //复合题型
    /**
     * Number of answers the paper expects, counted per blank and per judge-essay sub-question;
     * submit and back-button checks compare it with answerList.size + cannotAnswerCount.
     */
    private var totalAnswerCount: Int = 0
    /**
     * Number of answer-card entries built by classifyQuestions, one per simple question plus one
     * per sub-question of a composite one.
     */
    private var displayQuestionCount: Int = 0
    private var pagerAdapter: ExamPagerAdapter? = null
    /**
     * Essays flagged canAnswer 0; the submit checks add this to the stored answer count, so such
     * essays never hold back a complete submission.
     */
    private var cannotAnswerCount: Int = 0
    /**
     * Sequence number of the last shown question (or of its last sub-question); in collection
     * modes it is the paper's totalSubQuestionNum. goNextOrFinish compares it with the pager
     * position to detect the last page.
     */
    private var lastSequence: Int = 0
    private var totalQuestionCount: Int = 0
    /**
     * Stays -1 until showExamInfo copies totalSubQuestionNum; showPageIndex lowers it by the
     * sub-question count of each removed question.
     */
    private var remainingCount: Int = -1
    /**
     * Restored from the saved paper for real and model exams; countAnsweredQuestions returns it
     * when the answer card is empty.
     */
    private var answeredCount: Int = 0
    private var loadingDialog: AiRobotLoadingDialog? = null
    private var currentIndex: Int = 0
    /**
     * Set by setLoadingVisible whatever its argument; once true, closing the page skips the status
     * event and the back button finishes without any dialog.
     */
    private var hasNoData: Boolean = false
    private var wrongQuestionCount: Int = 0
    private var favoriteCount: Int = 0
    /**
     * Filled once by getPageCode and reused for every later tracking call.
     */
    private var pageCode: String? = null
    /**
     * Defaults to -1 when the extra is missing and is passed as is to the chapter question load.
     */
    private var resetFlag: Int = 0
    private var knowledgeTreeId: Int = 0
    private var doneChapterCount: Int = 0
    private var wrongQuestionLabel: WrongQuestionLableEntity? = null
    private var wrongQuestionPushId: Int = 0
    private var examPointLabel: ExamPointLabelEntity? = null
    private var studyAnalysisId: Int = 0
    private var groupHomeResetFlag: Int = 0
    private var selectQuestionId: Int = 0
    private var teachUnitId: Int = 0
    private var paperCode: String? = null
    private var groupId: String? = null
    private var ordDetailId: Int = 0
    private var pageSize: Int = 0
    /**
     * Paging offset for collection modes; onPageChanged moves it forward before asking the
     * presenter for the next page.
     */
    private var pageStart: Int = 0
    private var lastLevelNodeId: Int = 0
    private var times: Int = 0
    private var collectionType: Int = 0
    private var subjectId: Int = 0
    private var recordName: String? = null
    /**
     * Defaults to -1, so the intelligent-exercise event in finishWithResult fires only when the
     * launcher sets it.
     */
    private var tokenSourcePage: Int = -1
    private var isReport: Boolean = false
    private var sequenceType: Int = 0
    /**
     * Set in onCreate when from is 2 or 3; it hides the guide overlay, blocks the answer sheet at
     * the page edge and changes how closing and next-page behave.
     */
    private var isReviewMode: Boolean = false
    private var examPresenter: ExamQuizPresenter? = null
    private var isLocked: Boolean = false
    /**
     * Saved progress for recordId, read in loadPaper; scrollToQuestion uses it to restore the
     * answered count and the question to jump to.
     */
    private var examPaper: ExamPaperEntity? = null
    private var recordId: Int = 0
    /**
     * Chooses the load call, title, page code, empty-state text, submit rules and result screen;
     * an absent extra leaves it empty, which matches none of the branches.
     */
    private var questionStatus: String = ""
    /**
     * 1 loads a paper to answer, 2 loads an analysis and 3 loads a collection; both 2 and 3 turn
     * on review mode, and any other value loads nothing.
     */
    private var from: Int = 1
    /**
     * Refilled from the local store by loadStoredAnswers before each check, and handed to the
     * presenter on submit.
     */
    private var answerList: MutableList<ExamAnswerEntity> = mutableListOf()
    /**
     * Questions shown by the pager; paged loads append to it and showPageIndex removes entries
     * before rebuilding it.
     */
    private var questionList: MutableList<ExamQuestionEntity> = mutableListOf()
    /**
     * Answer-card entries handed to AnswerCardDialog; markAnswerState sets correct to 2 once an
     * answer is stored and to 0 when it is empty.
     */
    private var homeworkItemList: MutableList<AnswerCardEntity> = mutableListOf()

    /**
     * 统计应作答数量并生成答题卡条目
     */
    private fun classifyQuestions() {
        // Resets every counter and the card first, so each call from showExamList rebuilds from
        // the full question list instead of adding to old totals.
        totalAnswerCount = 0
        displayQuestionCount = 0
        cannotAnswerCount = 0
        homeworkItemList.clear()
        if (CollectionUtils.isEmpty(questionList)) {
            return
        }

        for (questionEntity: ExamQuestionEntity in questionList) {
            val type = questionEntity.questionType
            // A question with no type adds neither expected answers nor a card entry.
            if (TextUtils.isEmpty(type)) {
                continue
            }
            // Example: a SINGLE_CHOICE adds 1 expected answer, an ORDER_FILL_BLANK with 3 blanks
            // adds 3, and a JUDGE_ESSAY with 2 sub-questions adds 2, yet each adds exactly one
            // card entry.
            if (type in SIMPLE_TYPES) {
                when (type) {
                    MULTI_CHOICE,SINGLE_CHOICE,JUDGE_CHOICE -> {
                        //单选 - 多选 - 判断
                        totalAnswerCount++
                    }
                    ORDER_FILL_BLANK,DISORDER_FILL_BLANK -> {
                        // A missing blank list counts as zero answers, but the question still gets
                        // a card entry.
                        totalAnswerCount += questionEntity.blankList?.size ?: 0
                    }
                    ESSAY -> {
                        totalAnswerCount++
                    }
                    JUDGE_ESSAY -> {
                        totalAnswerCount += questionEntity.subQuestion?.size ?: 0
                    }
                    else -> {
                        totalAnswerCount++
                    }
                }
                // Counted once per simple question, whatever number of answers it expects.
                displayQuestionCount++
                val itemEntity = AnswerCardEntity()
                // Defaults to answerable; only the ESSAY branch below copies the question's own
                // canAnswer.
                itemEntity.canAnswer = 1

                // An essay with canAnswer 0 is shown on the card as answered (correct 2) and added
                // to cannotAnswerCount, so the submit checks treat it as done without a stored
                // answer.
                if (type == ESSAY) {
                    val canAnswer = questionEntity.canAnswer
                    if (canAnswer == 0) {
                        cannotAnswerCount++
                    }
                    itemEntity.correct = when (canAnswer == 0) {
                        true -> {
                            2
                        }
                        false -> {
                            questionEntity.correct
                        }
                    }
                    itemEntity.canAnswer = questionEntity.canAnswer
                } else {
                    itemEntity.correct = questionEntity.correct
                }
                itemEntity.questionId = questionEntity.questionId
                itemEntity.sequence = questionEntity.sequence
                homeworkItemList.add(itemEntity)
            } else if (type in COMPOSITE_TYPES) {
                // A composite question without sub-questions is skipped whole: no card entries and
                // no expected answers.
                val itemEntityList = buildSubQuestionItems(questionEntity) ?: continue
                when (type) {
                    // COMPREHENSIVE counts each sub-question by its own type. Example:
                    // sub-questions of a 4-blank fill-in and a single choice add 4 + 1 = 5
                    // expected answers but only 2 card entries.
                    COMPREHENSIVE -> {
                        // This local name shadows the activity's questionList for the rest of this
                        // branch.
                        val questionList = questionEntity.subQuestion ?: continue
                        for (subQuestionEntity in questionList) {
                            if (subQuestionEntity == null) {
                                continue
                            }
                            val subType = subQuestionEntity.questionType ?: continue
                            when (subType) {
                                JUDGE_ESSAY -> {
                                    totalAnswerCount += subQuestionEntity.subQuestion?.size ?: 0
                                }
                                DISORDER_FILL_BLANK -> {
                                    totalAnswerCount += subQuestionEntity.blankList?.size ?: 0
                                }
                                ORDER_FILL_BLANK -> {
                                    totalAnswerCount += subQuestionEntity.blankList?.size ?: 0
                                }

                                else -> {
                                    totalAnswerCount++
                                }
                            }
                        }
                    }
                    else -> {
                        // Other composite types expect one answer per sub-question, the same
                        // number as their card entries.
                        totalAnswerCount += itemEntityList.size
                    }
                }
                displayQuestionCount += itemEntityList.size
                homeworkItemList.addAll(itemEntityList)
            }
        }
        //真题、模考：已有本地答案的题目标记为已作答
        if (questionStatus == "REAL_EXAM" || "MODEL_EXAM" == questionStatus) {
            // Marks every card entry whose questionId matches a stored answer as answered.
            // answerList is already loaded here because showExamList calls loadPaper, which
            // reloads stored answers for these statuses, before this method.
            if (answerList.size != 0 && homeworkItemList.size != 0) {
                for (i in answerList.indices) {
                    for (index in homeworkItemList.indices) {
                        if (answerList[i].questionId == homeworkItemList[index].questionId) {
                            homeworkItemList[index].correct = 2
                        }
                    }
                }
            }
        }
    }

    /**
     * 读取数据库里的数据 到答案题库里面
     */
    private fun loadStoredAnswers() {
        // If the store returns null, the method returns before clearing, so answerList keeps its
        // previous contents.
        val storedAnswers: List<ExamAnswerStoreEntity> = ExamAnswerStoreUtil.findAnswers(this, recordId) ?: return
        answerList.clear()
        for (answer in storedAnswers) {
            // Stored rows with canAnswer 1 are left out of answerList and so out of every count
            // and submission.
            if (answer.canAnswer == 1) {
                continue
            }
            answerList.add(toAnswerEntity(answer))
        }
    }

    /**
     * A null input yields an empty entity rather than null; only answer, time, ids, type and
     * sequence are copied.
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
     * Returns a questionId, not a pager index: the id of the first card entry still marked 0, or 0
     * when all are answered or the card is empty. scrollToQuestion turns it back into an index
     * with indexOfQuestion.
     */
    private fun getJumpQuestionIndex(): Int {
        if (homeworkItemList.size > 0) {
            for (item in homeworkItemList) {
                if (item.correct == 0) {
                    return item.questionId
                }
            }
        }
        return 0
    }

    private fun isAllAnswered(): Boolean {
        // Reloads from the store first, so answers saved since the last check are counted.
        loadStoredAnswers()
        if (answerList.size == 0) {
            return false
        }
        // The stored count must equal totalAnswerCount exactly; cannotAnswerCount is not added
        // here as it is in the submit checks.
        if (answerList.size != totalAnswerCount) {
            return false
        }
        for (answer: ExamAnswerEntity? in answerList) {
            if (answer != null) {
                // Any stored answer with empty text means the paper is not complete.
                if (TextUtils.isEmpty(answer.answer)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 关闭页面
     */
    fun finishWithResult(result: Int) {
        // In review mode only the two collection statuses return a result, handing back
        // currentIndex as "currentItem" so the caller can restore its position; node mode also
        // sends "currentNode" as -1.
        if (isReviewMode) {
            if (questionStatus == QUESTION_START_COLLECTION_NEW) {
                val totalIntent = Intent()
                val bundle = Bundle()
                bundle.putInt("currentItem", currentIndex)
                totalIntent.putExtras(bundle)
                setResult(Activity.RESULT_OK, totalIntent)
            } else if (questionStatus == QUESTION_STATUS_COLLECTION_NODE) {
                val totalIntent = Intent()
                val bundle = Bundle()
                bundle.putInt("currentItem", currentIndex)
                bundle.putInt("currentNode", -1)
                totalIntent.putExtras(bundle)
                setResult(Activity.RESULT_OK, totalIntent)
            }
        } else {
            // Outside review mode, every status except CHAPTER_EXERCISE posts a
            // QuestionStatusEvent with the result (1 after a submit, 0 on other exits), unless the
            // page showed the no-data view.
            if (questionStatus != "CHAPTER_EXERCISE" && !hasNoData) {
                EventBus.getDefault().post(QuestionStatusEvent(recordId, result, recordName, questionStatus, lastLevelNodeId, currentIndex))
            }
        }

        //真题、模考保存做题进度
        if (questionStatus == "REAL_EXAM" || questionStatus == "MODEL_EXAM") {
            // Saves elapsed time, the answered count and the first unanswered question id so the
            // next visit restores the timer and jumps to that question.
            val exampaper = ExamPaperEntity()
            exampaper.recordId = recordId
            exampaper.totalTime = findViewById<NewExamTitleView>(R.id.activity_new_homework_title).getRecordTime()
            exampaper.answeredCount = countAnsweredQuestions()
            exampaper.jumpQuestionIndex = getJumpQuestionIndex()
            ExamAnswerStoreUtil.savePaper(this, exampaper)
        }
        //智能练习
        if (intelligentExerciseFlag == tokenSourcePage && result == 1) {
            EventBus.getDefault().post("INTELLIGENT_EXERCISE")
        }
        // Called last, after the result, events and saved progress are all in place.
        finish()
    }

    /**
     * 点击答题卡按钮回调
     */
    override fun onAnswerCard() {
        trackAction("click_answerSheet", -1)
        // Asks the visible page to flush its answers before the card is built, so the card
        // reflects the page just edited.
        val currentFragment = pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem)
        (currentFragment as? ExamBaseFragment)?.flushAnswers()
        showAnswerSheet()
    }

    /**
     * 展示答题卡
     */
    private fun showAnswerSheet() {
        // The dialog shares homeworkItemList itself, and this activity is its listener for
        // selection and submit.
        val dialog = AnswerCardDialog(this, R.style.shareDialogTheme, homeworkItemList, this)
        if ("MISTAKE_EXERCISE" == questionStatus || "COLLECTION_EXERCISE" == questionStatus || "CHAPTER_EXERCISE" == questionStatus) {
            // For these three statuses the mode follows the stored count. Example:
            // totalAnswerCount 5 and cannotAnswerCount 1 give mode 1 with no answers, 2 with three
            // stored and 3 with four stored. Other statuses keep the dialog's default mode.
            loadStoredAnswers()
            if (answerList.size == 0) {
                dialog.setMode(1)
            } else if (answerList.size + cannotAnswerCount != totalAnswerCount) {
                dialog.setMode(2)
            } else {
                dialog.setMode(3)
            }
        }
        dialog.show()
    }

    /**
     * 点击下一题回调
     */
    override fun onNextQuestionClicked() {
        trackAction("click_next_question", -1)
        // Uses the nested lookup, so on a composite page the move goes to the active sub-question
        // fragment.
        val currentFragment = getCurrentExamFragment()
        if (currentFragment != null) {
            currentFragment.navigateNext()
        }
    }

    /**
     * 点击上一题回调
     */
    override fun onPreQuestionClicked() {
        trackClick("click_prev_question")
        val currentFragment = getCurrentExamFragment()
        if (currentFragment != null) {
            currentFragment.navigatePrevious()
        }
    }

    /**
     * 退出答题
     */
    override fun onExit() {
        // Logged with the chapter page code and node id whatever the status, then the page closes
        // without posting a status event or saving progress.
        UserActionLogger.logActionWithCode(this, "click_exit_answer", "chapterPractice", lastLevelNodeId)
        finish()
    }

    /**
     * 答题结果提交成功后跳转结果页
     */
    override fun showSubmitResult() {
        // Statuses not listed here get no navigation; QUESTION_INTELLIGENT_PUSH and
        // QUESTION_STUDY_ANALYSIS receive their result through showIntelligentPush instead.
        when (questionStatus) {
            "MODEL_EXAM", "QUESTION_GROUP_HOMEWORK", "REAL_EXAM" -> {
                startActivity(NewHomeWorkResultActivity.newIntent(this, recordId, teachUnitId, questionStatus, paperCode))
                // Of these three statuses only QUESTION_GROUP_HOMEWORK has its stored answers
                // cleared here, because reportExamAction keeps the real and model exam stores.
                reportExamAction(recordId)
                finishWithResult(1)
            }
            "QUESTION_EXAM_QUIZZES" -> {
                // Shows the result as a dialog and leaves this page open.
                ExamResultDialog(this, R.style.aiRobotTheme, recordId, recordName, questionStatus, -1).show()
            }
            "CHAPTER_EXERCISE" -> {
                // When launched with isReport, the result page opens with the report flag, and
                // finish skips the status event that finishWithResult would post.
                if (isReport) {
                    ARouter.getInstance().build("/course/NewExamResultActivity").withInt("recordId", recordId)
                            .withString("questionName", recordName).withString("questionStatus", questionStatus)
                            .withBoolean("isReport", true).navigation()
                    finish()
                    return
                }
                ARouter.getInstance().build("/course/NewExamResultActivity").withInt("recordId", recordId)
                        .withString("questionName", recordName).withString("questionStatus", questionStatus).withInt("lastNodeId", -1)
                        .withInt("doneChapterCount", doneChapterCount).navigation()
                finish()
            }
            "MISTAKE_EXERCISE", "COLLECTION_EXERCISE" -> {
                ARouter.getInstance().build("/course/NewExamResultActivity").withInt("recordId", recordId)
                        .withString("questionName", recordName).withString("questionStatus", questionStatus).navigation()
                finish()
            }
            "INTELLIGENT_EXERCISE" -> {
                startActivity(AIPracticeResultActivity.createIntent(this, recordId))
                finishWithResult(1)
            }
            "QUESTION_GROUP_MISTAKE_HOMEWORK" -> {
                ARouter.getInstance().build("/course/NewExamResultActivity").withInt("recordId", recordId)
                        .withString("questionStatus", questionStatus).navigation()
                finish()
            }
            "QUESTION_EXAM_HOMEWORK" -> {
                // Unlike the group and exam branch above, this path keeps the stored answers for
                // recordId.
                startActivity(NewHomeWorkResultActivity.newIntent(this, recordId, teachUnitId, questionStatus, paperCode))
                finishWithResult(1)
            }
        }
    }

    /**
     * 点击提交回调
     */
    override fun onSubmit() {
        // Flushes the visible page first so its latest input reaches the store before the checks
        // below reload it.
        val currentFragment = pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem)
        (currentFragment as? ExamBaseFragment)?.flushAnswers()
        onAnswerCardSubmit()
    }

    override fun onAnswerCardSubmit() {
        // Nothing happens until initViews has created the presenter.
        if (null == examPresenter) {
            return
        }
        trackClick("click_saveAnswerSheet")
        // Reloads so the checks below see every answer saved so far.
        loadStoredAnswers()
        // These four statuses refuse an empty submission with a toast; for other statuses an empty
        // answerList simply falls through to the completeness check.
        if ((questionStatus == "MISTAKE_EXERCISE" || questionStatus == "COLLECTION_EXERCISE" || questionStatus == "CHAPTER_EXERCISE" || questionStatus == "QUESTION_GROUP_MISTAKE_HOMEWORK") && answerList.size == 0) {
            ToastHelper.showToast(this, "请答题后再提交")
        } else if (answerList.size + cannotAnswerCount != totalAnswerCount) {
            val dialog = QuizzesSubmitDialog(this, R.style.commonDialogTheme, this)
            dialog.show()
            dialog.setTitleText("确认提交")
        } else {
            // Smart-push and study-analysis submissions use submitAndGetResult. Their result
            // arrives through showIntelligentPush instead of showSubmitResult.
            if (questionStatus == "QUESTION_INTELLIGENT_PUSH" || questionStatus == "QUESTION_STUDY_ANALYSIS") {
                examPresenter?.submitAndGetResult(answerList, recordId, questionStatus)
            } else {
                examPresenter?.submitExamAnswers(answerList, recordId, questionStatus)
            }
        }
    }

    /**
     * 未答完时确认提交
     */
    override fun onConfirmSubmit() {
        // Sends answerList as last loaded, without reloading, so callers reload the store first.
        if (questionStatus == "QUESTION_INTELLIGENT_PUSH" || questionStatus == "QUESTION_STUDY_ANALYSIS") {
            examPresenter?.submitAndGetResult(answerList, recordId, questionStatus)
        } else {
            examPresenter?.submitExamAnswers(answerList, recordId, questionStatus)
        }
    }

    /**
     * Only an active page that also implements CourseViewCallback is told to close.
     */
    fun pauseFragment() {
        val currentFragment = findExamFragment(supportFragmentManager)
        if (null != currentFragment && currentFragment.isActivePage()) {
            if (currentFragment is CourseViewCallback) {
                (currentFragment as CourseViewCallback).onCloseClick()
            }
        }
    }

    /**
     * Only an active page that also implements CourseViewCallback is asked to retry.
     */
    fun refreshFragment() {
        val currentFragment = findExamFragment(supportFragmentManager)
        if (null != currentFragment && currentFragment.isActivePage() && currentFragment is CourseViewCallback) {
            (currentFragment as CourseViewCallback).onRetryClick()
        }
    }

    /**
     * Handles both the back button and the title bar's close. Review mode or the no-data view
     * closes at once with result 0; real and model exams close and save their progress without
     * asking.
     */
    override fun onFinish() {
        //结束答题界面
        if ("INTELLIGENT_EXERCISE" == questionStatus) {
            UserActionLogger.logAction(this, "click_backButton", "everydayPractice")
        } else if ("CHAPTER_EXERCISE" == questionStatus) {
            UserActionLogger.logAction(this, "click_backButton", "chapterPractice")
        }
        if (isReviewMode || hasNoData) {
            finishWithResult(0)
        } else {
            if (questionStatus == "REAL_EXAM" || questionStatus == "MODEL_EXAM") {
                finishWithResult(0)
            } else if (questionStatus == "CHAPTER_EXERCISE") {
                // A chapter session with no stored answers closes without an event or a dialog;
                // otherwise the exit dialog text depends on whether every expected answer is
                // stored.
                loadStoredAnswers()
                if (answerList.size == 0) {
                    finish()
                } else {
                    if (answerList.size + cannotAnswerCount != totalAnswerCount) {
                        SubmitOrExitDialog(this, R.style.commonDialogTheme, this, getString(R.string.dialog_chapter_submit_content_part)).show()
                    } else {
                        SubmitOrExitDialog(this, R.style.commonDialogTheme, this, getString(R.string.dialog_chapter_submit_content)).show()
                    }
                }
            } else {
                loadStoredAnswers()
                // The group mistake homework closes directly when nothing was answered; every
                // other case asks through SubmitConfirmDialog, whose confirmation comes back in
                // onSubmitConfirmed.
                if (questionStatus == "QUESTION_GROUP_MISTAKE_HOMEWORK" && answerList.size == 0) {
                    finish()
                } else {
                    val dialog = SubmitConfirmDialog(this, R.style.commonDialogTheme, this, 1)
                    dialog.show()
                }
            }
        }
    }

    fun submitAnswers(question: ExamQuestionEntity?, answers: List<ExamAnswerEntity>) {
        //本地存储答案并更新答题卡
        val request = ExamAnswerRequest()
        // The request carries recordId and the current user or visitor id so the converted store
        // rows are keyed to this session.
        request.setAnswerList(answers)
        request.setRecordId(recordId)
        request.setStudentId(AccountUtils.getUserIdOrVisitId(this))
        val storeEntityList = ExamAnswerStoreUtil.toStoreEntities(request)
        // When nothing converts to store rows, the method returns before the answer card and
        // progress are touched.
        if (storeEntityList == null || storeEntityList!!.size < 1) {
            return
        }
        //本地存储答案
        for (answer in storeEntityList!!) {
            // Each row is inserted or overwritten, so answering a question again replaces its
            // earlier stored answer.
            ExamAnswerStoreUtil.saveOrUpdateAnswer(this, answer)
        }
        // A null question still stores its answers but leaves the card and saved progress
        // unchanged.
        if (question == null) {
            return
        }
        when (question!!.questionType) {
            // Every blank reports against the parent id, so the last blank decides the entry.
            // Example: blanks answered "a" then "" leave the entry at 0.
            DISORDER_FILL_BLANK, ORDER_FILL_BLANK -> for (i in question!!.blankList.indices) {
                markAnswerState(question!!.questionId, question!!.blankList[i]!!.studentAnswer)
            }
            // Composite questions report per sub-question id, matching the entries that
            // buildSubQuestionItems created.
            COMPREHENSIVE, READING_COMPREHENSION, MANY_TO_MANY -> for (i in question!!.subQuestion.indices) {
                markAnswerState(question!!.subQuestion[i]!!.questionId, question!!.subQuestion[i]!!.studentAnswer)
            }
            JUDGE_ESSAY -> for (i in question!!.subQuestion.indices) {
                // For JUDGE_ESSAY the first sub-question always updates the entry, and later ones
                // only when their canAnswer is not 0.
                if (i == 0 || question!!.subQuestion[i]!!.canAnswer != 0) {
                    markAnswerState(question!!.questionId, question!!.subQuestion[i]!!.studentAnswer)
                }
            }
            else -> markAnswerState(question!!.questionId, question!!.studentAnswer)
        }
        //保存做题进度
        val examPaper = ExamPaperEntity()
        // Progress is saved after every answer for every status, though only real and model exams
        // restore the timer from it.
        examPaper.recordId = recordId
        examPaper.totalTime = findViewById<NewExamTitleView>(R.id.activity_new_homework_title).getRecordTime()
        examPaper.answeredCount = countAnsweredQuestions()
        examPaper.jumpQuestionIndex = getJumpQuestionIndex()
        ExamAnswerStoreUtil.savePaper(this, examPaper)
    }

    private fun scrollToQuestion(selectQuestionId: Int) {
        var index = selectQuestionId
        // Favorite state comes from the first question because the pager starts at position 0;
        // onPageChanged updates it as the position changes.
        findViewById<NewExamTitleView>(R.id.activity_new_homework_title).setFavorite(questionList!!.get(0).favorite == 1)
        findViewById<NewExamBottomTitleView>(R.id.activity_new_homework_bottom_title).setFavChecked(questionList!!.get(0).favorite == 1)
        // For real and model exams the argument is ignored: the saved jump question id (when
        // answering) is turned into a pager index.
        if (questionStatus == "REAL_EXAM" || questionStatus == "MODEL_EXAM") {
            if (!isReviewMode) {
                if (examPaper != null) {
                    answeredCount = examPaper!!.getAnsweredCount()
                    this.selectQuestionId = examPaper!!.getJumpQuestionIndex()
                }
            }
            index = ExamQuestionUtils.indexOfQuestion(questionList, this.selectQuestionId)
        }
        // Index 0 or -1 means no jump, and the pager stays on the first page.
        if (index <= 0) {
            return
        }
        val targetIndex = index
        // Posted so the jump runs later on the UI thread, after the adapter has taken the
        // questions passed to it just before.
        findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager)!!.post(Runnable { findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager)!!.setCurrentItem(targetIndex, false) })
    }

    override fun showExamInfo(exam: ExamRecord?) {
        // A null record shows the no-data view with the empty-content variant.
        if (exam == null) {
            setLoadingVisible(false)
            return
        }
        // Each of these fields is asserted non-null, so a record missing a count throws here.
        recordId = exam?.recordId!!
        recordName = exam?.recordName
        paperCode = exam?.paperCode
        totalQuestionCount = exam?.total!!
        remainingCount = exam?.totalSubQuestionNum!!
        wrongQuestionCount = exam?.wrongQuestionCount!!
        favoriteCount = exam?.favorQuestionCount!!
    }

    /**
     * 加载试卷数据
     */
    override fun showExamList(exam: ExamRecord?) {
        // A null record shows the empty-content view and stops before any state changes.
        if (exam == null) {
            setLoadingVisible(false)
            return
        }
        showExamInfo(exam)
        // When answering, stored answers for every status except real and model exams are cleared
        // as soon as questions arrive.
        if (!isReviewMode) {
            reportExamAction(exam.recordId)
        }
        //没有题目时直接展示空页面
        if (CollectionUtils.isEmpty(exam?.questionList)) {
            setLoadingVisible(false)
            return
        }
        //读取试卷本地缓存
        loadPaper(recordId)
        var selectedIndex: Int
        // When questions are already shown (a further page), the selected index is offset by the
        // old list size. Example: 20 questions shown and the chosen id at index 3 of the new page
        // gives 23.
        if (!CollectionUtils.isEmpty(questionList)) {
            selectedIndex = ExamQuestionUtils.indexOfQuestion(exam?.questionList, selectQuestionId)
            if (selectedIndex != -1) {
                selectedIndex += questionList!!.size
            }
            questionList!!.addAll(exam!!.questionList)
        } else {
            questionList!!.addAll(exam!!.questionList)
            selectedIndex = ExamQuestionUtils.indexOfQuestion(exam?.questionList, selectQuestionId)
        }
        // Collection modes take the paper's sub-question total; other modes take the sequence of
        // the last question, or of its last sub-question when it has any.
        if (questionStatus == QUESTION_STATUS_COLLECTION_NODE || questionStatus == QUESTION_START_COLLECTION_NEW) {
            lastSequence = exam!!.totalSubQuestionNum
        } else {
            val last = questionList!!.get(questionList!!.size - 1)
            var intSequence = 0
            if (CollectionUtils.isEmpty(last?.subQuestion)) {
                intSequence = questionList!!.get(questionList!!.size - 1)!!.sequence
            } else {
                var lastSubQuestion: ExamQuestionEntity? = last?.subQuestion?.get(last!!.subQuestion!!.size - 1)
                if (lastSubQuestion != null) {
                    intSequence = lastSubQuestion!!.sequence
                }
            }
            lastSequence = intSequence
        }
        findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setItemNum(questionList!!.size)
        pagerAdapter?.updateQuestions(questionList, lastSequence, from, selectQuestionId, recordId)
        if (questionStatus == QUESTION_START_COLLECTION_NEW) {
            CollectorUtils.setQuestionList(questionList)
        }
        // Scrolls before classifyQuestions rebuilds the card; scrollToQuestion relies on examPaper
        // set by loadPaper above.
        scrollToQuestion(selectedIndex)
        classifyQuestions()
    }

    /**
     * 关闭加载弹窗
     */
    override fun hideSubmitLoading() {
        // Skips dismissing once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * 展示加载弹窗
     */
    override fun showEmpty() {
        // The loading dialog is created on first use and reused afterwards; it is shown only if
        // not already showing and the activity is still alive.
        if (loadingDialog == null) {
            loadingDialog = AiRobotLoadingDialog(this, R.style.aiRobotTheme)
        }
        if (!isFinishing && !isDestroyed) {
            if (!(loadingDialog?.isShowing() ?: false)) {
                loadingDialog?.show()
            }
        }
    }

    /**
     * 请求试卷题目
     */
    private fun requestQuestionData() {
        // Picks exactly one presenter call from `from` and questionStatus; the questions come back
        // through the view callbacks, usually showExamDetail.
        if (from == 2) {
            examPresenter?.loadAnalysis(recordId, questionStatus)
        } else if (from == 1) {
            if ("QUESTION_EXAM_HOMEWORK" == questionStatus || "QUESTION_EXAM_QUIZZES" == questionStatus) {
                examPresenter?.loadHomeworkPaper(paperCode, teachUnitId)
            } else if (questionStatus == "CHAPTER_EXERCISE") {
                //章节练习
                examPresenter?.loadKnowledgeNodeQuestions(lastLevelNodeId, resetFlag)
            } else if (questionStatus == "INTELLIGENT_EXERCISE") {
                //智能练习
                examPresenter?.loadIntelligentExerciseQuestions(recordId)
            } else if (questionStatus == "REAL_EXAM") {
                //真题训练
                examPresenter?.loadRealExamPaper(paperCode, recordId)
            } else if (questionStatus == "MODEL_EXAM") {
                //模拟训练
                examPresenter?.loadMockExamPaper(paperCode, recordId)
            } else if ("QUESTION_GROUP_HOMEWORK" == questionStatus) {
                //小组作业
                if (groupHomeResetFlag == 1) {
                    // A group homework launched with the reset flag 1 reloads by record instead of
                    // by paper code and group.
                    examPresenter?.loadGroupPaperAgain(recordId)
                } else {
                    examPresenter?.loadGroupPaper(paperCode, recordId, groupId)
                }
            } else if (questionStatus == "MISTAKE_EXERCISE") {
                //错题练习
                examPresenter?.loadQuestionCollectionExercises(recordId, subjectId, "WRONG_QUESTION_EXERCISE", sequenceType)
            } else if (questionStatus == "COLLECTION_EXERCISE") {
                //收藏练习
                examPresenter?.loadQuestionCollectionExercises(recordId, subjectId, "FAVORITE_QUESTION_EXERCISE", sequenceType)
            } else if (questionStatus == "QUESTION_INTELLIGENT_PUSH") {
                //智能推送
                examPresenter?.loadIntelligentPushQuestions(knowledgeTreeId)
            } else if (questionStatus == "QUESTION_GROUP_MISTAKE_HOMEWORK") {
                //小组错题推送
                examPresenter?.loadWrongQuestionLabels(wrongQuestionPushId)
            } else if (questionStatus == "QUESTION_STUDY_ANALYSIS") {
                //考点测试
                examPresenter?.loadStudyAnalysisLabels(studyAnalysisId)
            }
        } else if (from == 3) {
            if (questionStatus == QUESTION_STATUS_COLLECTION_NODE) {
                //收藏节点查询
                examPresenter?.loadAllCollectionByNode(ordDetailId, subjectId, lastLevelNodeId, collectionType, pageSize, pageStart, times)
            } else if (questionStatus == QUESTION_START_COLLECTION_NEW) {
                // For this mode the request body is built from the collection state shared in
                // CollectorUtils rather than from intent extras.
                val obj = CollectorUtils.buildCollectorJson()
                examPresenter?.showQuestionCollection(obj)
            }
        }
    }

    private fun initViews() {
        // The presenter is created first because requestQuestionData, called last, needs it.
        examPresenter = ExamQuizPresenter(this, this)
        // The adapter starts with the empty question list; showExamList later fills it through
        // updateQuestions.
        pagerAdapter = ExamPagerAdapter(questionList, lastSequence, from, selectQuestionId, recordId, this, supportFragmentManager, questionStatus)
        findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setAdapter(pagerAdapter)
        val titleView = findViewById<NewExamTitleView>(R.id.activity_new_homework_title)
        titleView.configure(false, from, isLocked, this)
        titleView.showTitleContent()
        findViewById<NewExamBottomTitleView>(R.id.activity_new_homework_bottom_title).setTitleListener(this)
        findViewById<NewExamBottomTitleView>(R.id.activity_new_homework_bottom_title).updateState(from, isLocked, questionStatus)
        updateTitleText(from, questionStatus)
        findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setChangeViewCallback(this)
        setupQuizButtons()
        requestQuestionData()
    }

    /**
     * Titles depend on `from` first; an unlisted status in mode 1 leaves the title null.
     */
    private fun updateTitleText(from: Int, questionStatus: String?) {
        var title: String? = null
        when (from) {
            1 -> if ("QUESTION_EXAM_HOMEWORK" == questionStatus || "QUESTION_EXAM_QUIZZES" == questionStatus) {
                title = "课后作业"
            } else if (questionStatus == "CHAPTER_EXERCISE") {
                //章节练习
                title = "章节练习"
            } else if (questionStatus == "INTELLIGENT_EXERCISE") {
                //智能练习
                title = "智能练习"
            } else if (questionStatus == "REAL_EXAM") {
                //真题训练
                title = "真题训练"
            } else if (questionStatus == "MODEL_EXAM") {
                //模拟训练
                title = "考前模拟"
            } else if ("QUESTION_GROUP_HOMEWORK" == questionStatus) {
                //小组作业
                title = "课后作业"
            } else if (questionStatus == "MISTAKE_EXERCISE" || "QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus) {
                //错题练习
                title = "错题练习"
            } else if (questionStatus == "COLLECTION_EXERCISE") {
                //收藏练习
                title = "收藏练习"
            } else if (questionStatus == "QUESTION_INTELLIGENT_PUSH") {
                //智能推送
                title = "提分练习"
            } else if (questionStatus == "QUESTION_STUDY_ANALYSIS") {
                title = "考点练习"
            }
            2 -> title = "题目解析"
            3 -> title = "题目解析"
        }
        findViewById<NewExamTitleView>(R.id.activity_new_homework_title).setTitle(title)
    }

    private fun setupQuizButtons() {
        //答题新手引导
        if (AccountUtils.isExamQuizzesDone(this) || isReviewMode) {
            findViewById<RelativeLayout>(R.id.dialog_new_quizzes_one).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.dialog_new_quizzes_one).visibility = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.dialog_new_quizzes_one).setOnClickListener(View.OnClickListener { findViewById<RelativeLayout>(R.id.dialog_new_quizzes_one).visibility = View.GONE; findViewById<RelativeLayout>(R.id.dialog_new_quizzes_two).visibility = View.VISIBLE })
        findViewById<RelativeLayout>(R.id.dialog_new_quizzes_two).setOnClickListener(View.OnClickListener { AccountUtils.markExamQuizzes(this@NewHomeworkActivity); findViewById<RelativeLayout>(R.id.dialog_new_quizzes_two).visibility = View.GONE })
    }

    override fun onReportError() {
        // Uses currentIndex, the last pager position reported to onPageChanged, to pick the
        // question being reported.
        if (questionList.size > currentIndex && currentIndex >= 0) {
            val FROM_HOMEWORK = 1
            val FROM_INTELLIGENT = 2
            var source = 0
            when (questionStatus) {
                "QUESTION_EXAM_HOMEWORK" -> source = FROM_HOMEWORK
                "INTELLIGENT_EXERCISE" -> source = FROM_INTELLIGENT
            }
            this@NewHomeworkActivity.trackAction("click_wrongButton", -1)
            val dialog = ExamErrorReportDialog(this@NewHomeworkActivity, R.style.correctMistakDialogTheme, questionList!![currentIndex]!!.questionId, isReviewMode, source, 0)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * Clears the stored answers of every status except real and model exams, whose answers carry
     * over between visits.
     */
    private fun reportExamAction(recordId: Int) {
        //真题、模考之外清除本地答案缓存
        if (questionStatus != "REAL_EXAM" && questionStatus != "MODEL_EXAM") {
            ExamAnswerStoreUtil.clearAnswers(this, recordId)
        }
    }

    override fun onBackPressed() {
        // Routes back presses through the same exit flow as the title bar close.
        onFinish()
    }

    private fun trackAction(actionCode: String, categoryId: Int) {
        val pageCode = getPageCode()
        // With no page code for the current status, the action is not logged.
        if (TextUtils.isEmpty(pageCode)) {
            return
        }
        UserActionLogger.logActionWithCode(this, actionCode, pageCode, categoryId)
    }

    protected fun trackClick(actionKey: String) {
        trackAction(actionKey, -1)
    }

    private fun getPageCode(): String? {
        // Computed only while still empty; statuses with no mapping leave it null, so it is
        // re-checked on each call and tracking stays off.
        if (TextUtils.isEmpty(pageCode)) {
            if (isReviewMode) {
                //试题解析
                pageCode = "answerOfQuestion"
            } else {
                if ("INTELLIGENT_EXERCISE" == questionStatus) {
                    //智能练习
                    pageCode = "everydayPractice"
                } else if ("QUESTION_EXAM_HOMEWORK" == questionStatus) {
                    //课后作业
                    pageCode = "doHomework"
                } else if ("CHAPTER_EXERCISE" == questionStatus) {
                    //章节练习
                    pageCode = "chapterPractice"
                } else if ("MISTAKE_EXERCISE" == questionStatus || "COLLECTION_EXERCISE" == questionStatus) {
                    //错题、收藏练习
                    pageCode = "mistakes_practice_page"
                }
            }
        }
        return pageCode
    }

    override fun setLoadingVisible(show: Boolean) {
        // Whatever the argument, this marks the session as having no data, shows the empty layout
        // and hides the bottom bar.
        hasNoData = true
        findViewById<LinearLayout>(R.id.activity_new_homework_nodata_layout).visibility = View.VISIBLE
        findViewById<NewExamBottomTitleView>(R.id.activity_new_homework_bottom_title).visibility = View.GONE
        // false picks an empty-content message per status; true picks an error message, choosing
        // between the problem and the no-network picture by isActive().
        if (!show) {
            if (questionStatus == "QUESTION_INTELLIGENT_PUSH") {
                findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_empty_pic)
                findViewById<TextView>(R.id.tv_no_network_tips).text = "所有题都被你刷完了，换个科目练习吧"
            } else if (questionStatus == "QUESTION_STUDY_ANALYSIS") {
                // For study analysis, an offline label shows the ended-activity message and any
                // other case shows the everything-mastered message.
                if (examPointLabel != null && examPointLabel!!.getHasOffline() == 1) {
                    findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_has_problem_pic)
                    findViewById<TextView>(R.id.tv_no_network_tips).text = "当前刷题活动已结束，\n请联系老师或等待新的活动吧"
                } else {
                    findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_empty_pic)
                    findViewById<TextView>(R.id.tv_no_network_tips).text = "老师选的考点范围\n你已全部掌握啦"
                }
            } else if (questionStatus == "QUESTION_GROUP_MISTAKE_HOMEWORK") {
                // For group mistake homework, an offline label shows the ended-activity message
                // and any other case shows the no-wrong-questions message.
                if (wrongQuestionLabel != null && wrongQuestionLabel!!.hasOffline == 1) {
                    findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_has_problem_pic)
                    findViewById<TextView>(R.id.tv_no_network_tips).text = "当前刷题活动已结束，\n请联系老师或等待新的活动吧"
                } else {
                    findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_empty_pic)
                    findViewById<TextView>(R.id.tv_no_network_tips).text = "老师选的考点范围\n你还没有错题呢"
                }
            } else if (questionStatus == "CHAPTER_EXERCISE") {
                findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_empty_pic)
                findViewById<TextView>(R.id.tv_no_network_tips).text = "该知识点下暂时没有题，换个知识点练习吧~"
            } else if (questionStatus == "QUESTION_GROUP_HOMEWORK") {
                findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.homework_for_group_no_data_image)
                findViewById<TextView>(R.id.tv_no_network_tips).text = "作业已下线，请完成其他作业"
            } else {
                findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_empty_pic)
                findViewById<TextView>(R.id.tv_no_network_tips).text = "该分类下暂时还没有内容哦~"
            }
        } else {
            if (isActive()) {
                findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_has_problem_pic)
                findViewById<TextView>(R.id.tv_no_network_tips).text = "好像出了点问题，请重新试下~"
            } else {
                findViewById<ImageView>(R.id.iv_no_network_picture).setImageResource(R.drawable.zenvetia_no_network_pic)
                findViewById<TextView>(R.id.tv_no_network_tips).text = "亲，您的网络不给力哦，请检查网络设置~"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyEvent(event: EmptyStubOne) {
        examPresenter?.loadStudyAnalysisQuestions(if (examPointLabel != null) examPointLabel!!.getStudyAnalysisId() else 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyEvent(stubTwo: EmptyStubTwo) {
        finish()
    }

    /**
     * 页面切换
     */
    override fun onPageChanged(position: Int) {
        // Ignores page changes until questions are loaded.
        if (CollectionUtils.isEmpty(questionList)) {
            return
        }
        currentIndex = position
        if (questionList!!.size > currentIndex && currentIndex >= 0) {
            // Favorite state is set on the UI thread from the question now shown.
            runOnUiThread(Runnable {
                if (questionList!!.get(position) != null) {
                    findViewById<NewExamTitleView>(R.id.activity_new_homework_title).setFavorite(questionList!!.get(position)!!.favorite == 1)
                    findViewById<NewExamBottomTitleView>(R.id.activity_new_homework_bottom_title).setFavChecked(questionList!!.get(position)!!.favorite == 1)
                }
            })
            // Stops paging once the loaded count equals the total for the collection type: 0 uses
            // totalQuestionCount, 1 wrongQuestionCount and 2 favoriteCount.
            if (questionList!!.size == totalQuestionCount && collectionType == 0 || questionList!!.size == wrongQuestionCount && collectionType == 1 || questionList!!.size == favoriteCount && collectionType == 2) {
                return
            }
            // A further page is asked for only on the last loaded page and while still inside the
            // total question count.
            if (currentIndex >= questionList!!.size - 1 && currentIndex <= totalQuestionCount - 1) {
                when (questionStatus) {
                    QUESTION_STATUS_COLLECTION_NODE -> {
                        // Node mode moves the offset by one page. Example: pageStart 0 and
                        // pageSize 10 give 10, and the load runs if 10 is within the type's total.
                        pageStart = pageStart + pageSize
                        if (pageStart <= totalQuestionCount && collectionType == 0 || pageStart <= wrongQuestionCount && collectionType == 1 || pageStart <= favoriteCount && collectionType == 2) {
                            //如果仍有新一页的题量
                            examPresenter?.loadQuestionCollectionByNode(ordDetailId, subjectId, lastLevelNodeId, collectionType, pageSize, pageStart)
                        }
                    }
                    QUESTION_START_COLLECTION_NEW -> {
                        // Time-ordered mode restarts from the loaded count plus one. Example: 20
                        // questions loaded gives pageStart 21.
                        pageStart = questionList!!.size + 1
                        //加载下一页
                        if (pageStart <= totalQuestionCount && collectionType == 0 || pageStart <= wrongQuestionCount && collectionType == 1 || pageStart <= favoriteCount && collectionType == 2) {
                            //如果仍有新一页的题量
                            examPresenter?.loadQuestionCollectionByTime(ordDetailId, subjectId, collectionType, pageSize, pageStart)
                        }
                    }
                }
            }
        }
    }

    override fun onScrollSettled() {}

    /**
     * 答题卡点击选中题目回调
     */
    override fun onAnswerSelected(questionId: Int) {
        // Stored so later reloads can find the chosen question.
        selectQuestionId = questionId
        trackClick("click_answerSheetNumber")
        // Turns the question id into a pager position; the active page is then told the id through
        // onTabSelected, which a composite page can use to pick the sub-question.
        val targetItemIndex = ExamQuestionUtils.indexOfQuestion(questionList, questionId)
        if (findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager) != null) {
            findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setCurrentItem(targetItemIndex, false)
            val fragment = findExamFragment(supportFragmentManager)
            if (null != fragment && fragment.isActivePage() && fragment is CourseViewCallback) {
                (fragment as CourseViewCallback).onTabSelected(questionId)
            }
        }
    }

    /**
     * 移除题目后刷新计数与列表
     */
    override fun showPageIndex(index: Int) {
        // Runs on the UI thread; an index outside the list is ignored.
        runOnUiThread(Runnable {
            if (questionList.size <= index) {
                return@Runnable
            }
            val question = questionList!![index]
            // Records the removed id in the shared collected-id list when CollectorUtils has one.
            val collectedIds = CollectorUtils.getCollectedIds()
            if (collectedIds != null) {
                collectedIds.add(question.questionId)
                CollectorUtils.setCollectedIds(collectedIds)
            }
            // A composite question removes all of its sub-questions from the counts. Example: a
            // reading question with 4 sub-questions lowers remainingCount from 30 to 26 and the
            // matching totals by 4.
            val isComplexQuestion = question.questionType == READING_COMPREHENSION || question.questionType == MANY_TO_MANY || question.questionType == COMPREHENSIVE
            var questionCount = if (isComplexQuestion) question.subQuestion.size else 1
            remainingCount = remainingCount - questionCount
            CollectorUtils.totalSubQuestionCount -= questionCount
            questionList.removeAt(index)
            if (!CollectionUtils.isEmpty(questionList)) {
                //选中移除位置之后的一题，若已是末尾则选中最后一题
                selectQuestionId = if (questionList!!.size - 1 <= index) questionList!![questionList!!.size - 1]!!.questionId else questionList!![index]!!.questionId
            }
            // Type 0 (all) lowers the favorite count when the question was a favorite, otherwise
            // the wrong count if it was marked wrong.
            when (collectionType) {
                0 -> if (question!!.favorQuestionFlag == 1) {
                    favoriteCount = favoriteCount - questionCount
                    CollectorUtils.favorCount -= questionCount
                } else if (question!!.wrongQuestionFlag == 1) {
                    wrongQuestionCount = wrongQuestionCount - questionCount
                    CollectorUtils.wrongCount -= questionCount
                }
                1 -> {
                    wrongQuestionCount = wrongQuestionCount - questionCount
                    CollectorUtils.wrongCount -= questionCount
                }
                2 -> {
                    favoriteCount = favoriteCount - questionCount
                    CollectorUtils.favorCount -= questionCount
                }
            }
            totalQuestionCount = totalQuestionCount - questionCount
            CollectorUtils.totalCount -= questionCount
            //copy一份新的list
            val questionsCopy = mutableListOf<ExamQuestionEntity>()
            questionsCopy.addAll(questionList!!)
            questionList!!.clear()
            pagerAdapter?.notifyDataSetChanged()
            // Removing the last question closes the page with result 0.
            if (questionsCopy.size == 0) {
                //结束界面
                finishWithResult(0)
            } else {
                // Builds a record from the updated counts and runs it through the normal load
                // path, so the pager, card and sequences all refresh together.
                val examEntity = ExamRecord()
                examEntity.questionList = questionsCopy
                examEntity.total = totalQuestionCount
                examEntity.totalSubQuestionNum = remainingCount
                examEntity.paperCode = paperCode
                examEntity.recordName = recordName
                examEntity.favorQuestionCount = favoriteCount
                examEntity.wrongQuestionCount = wrongQuestionCount
                showExamDetail(examEntity)
            }
        })
    }

    override fun showExamDetail(examDetail: ExamRecord) {
        // Collection modes with questions already shown continue numbering after the last shown
        // sequence, so a new page follows the old one.
        if (!CollectionUtils.isEmpty(questionList) && (questionStatus == QUESTION_STATUS_COLLECTION_NODE || questionStatus == QUESTION_START_COLLECTION_NEW)) {
            //接着已有题目的题号继续编号
            val lastQuestionEntity: ExamQuestionEntity = questionList!!.get(questionList!!.size - 1) ?: return
            var intSequence = 0
            // For a composite last question, its last sub-question's sequence is used when it has
            // sub-questions.
            if (lastQuestionEntity.questionType == READING_COMPREHENSION || lastQuestionEntity.questionType == MANY_TO_MANY || lastQuestionEntity.questionType == COMPREHENSIVE) {
                if (CollectionUtils.isEmpty(lastQuestionEntity.subQuestion)) {
                    intSequence = lastQuestionEntity.sequence
                } else {
                    intSequence = lastQuestionEntity.subQuestion[lastQuestionEntity.subQuestion!!.size - 1].sequence
                }
            } else {
                intSequence = lastQuestionEntity.sequence
            }
            val finalIntSequence = intSequence
            val list = examDetail.questionList
            renumberSequences(list, finalIntSequence)
            examDetail.questionList = list
        } else {
            val list = examDetail.questionList
            // Every other case, including the rebuild after a removal, numbers from 1.
            renumberSequences(list, 0)
            examDetail.questionList = list
        }
        showExamList(examDetail)
    }

    /**
     * 重新编排题号
     */
    private fun renumberSequences(list: List<ExamQuestionEntity?>?, i: Int): List<ExamQuestionEntity?>? {
        // Each question is numbered one past the last sequence of the question before it, which
        // was renumbered earlier in this pass; sub-questions of a composite get consecutive
        // numbers. Example with offset 0: single, reading with 3 subs, single give 1; 2, 3, 4; 5.
        for (i1 in list!!.indices) {
            var num = i1 + i
            if (i1 > 0) {
                val liter = list!!.get(i1 - 1)
                if (liter!!.questionType == READING_COMPREHENSION || liter.questionType == MANY_TO_MANY || liter.questionType == COMPREHENSIVE) {
                    if (!CollectionUtils.isEmpty(liter.subQuestion)) {
                        // A composite predecessor without sub-questions leaves num at index plus
                        // offset.
                        num = liter.subQuestion[liter.subQuestion!!.size - 1].sequence
                    }
                } else {
                    num = liter.sequence
                }
            }
            val literK = list!!.get(i1)
            if (literK!!.questionType == READING_COMPREHENSION || literK.questionType == MANY_TO_MANY || literK.questionType == COMPREHENSIVE) {
                if (CollectionUtils.isEmpty(literK.subQuestion)) {
                    literK.sequence = num + 1
                } else {
                    var j = 0
                    while (j < literK.subQuestion!!.size) {
                        literK.subQuestion[j].sequence = j + num + 1
                        j++
                    }
                }
            } else {
                literK.sequence = num + 1
            }
        }
        // The same list is returned after its items have been changed in place.
        return list
    }

    /**
     * 加载做题信息
     */
    private fun loadPaper(recordId: Int) {
        // The saved paper is read for every status, but only real and model exams restore the
        // timer from it and reload stored answers.
        examPaper = ExamAnswerStoreUtil.findPaper(this, recordId)
        if (questionStatus != "REAL_EXAM" && questionStatus != "MODEL_EXAM") {
            findViewById<NewExamTitleView>(R.id.activity_new_homework_title).resetTimer()
        } else {
            if (examPaper == null) {
                findViewById<NewExamTitleView>(R.id.activity_new_homework_title).resetTimer()
            } else {
                findViewById<NewExamTitleView>(R.id.activity_new_homework_title).rewindTimer(examPaper!!.getTotalTime())
            }
            loadStoredAnswers()
        }
    }

    /**
     * 从收藏或错题中移出当前题目
     */
    override fun onRemove() {
        // Requires the presenter and a valid current position; the collection mode removes with
        // "ALL", the others with "WRONG".
        if (null != examPresenter) {
            if (questionList.size > currentIndex && currentIndex >= 0) {
                if (from == 3) {
                    examPresenter?.removeFromCollection("ALL", questionList!!.get(currentIndex)!!.questionId, currentIndex)
                } else {
                    examPresenter?.removeFromCollection("WRONG", questionList!!.get(currentIndex)!!.questionId, currentIndex)
                }
            }
        }
    }

    /**
     * 收藏或取消收藏当前题目
     */
    override fun onFavorite(isFavorite: Boolean) {
        // isFavorite is the current state: false adds the question to favorites and true removes
        // it with "FAVORITE".
        if (null != examPresenter) {
            if (questionList.size > currentIndex && currentIndex >= 0) {
                if (!isFavorite) {
                    trackClick("click_saveButton")
                    examPresenter?.addToFavorites(questionList[currentIndex].questionId)
                } else {
                    trackClick("click_unsaveButton")
                    examPresenter?.removeFromCollection("FAVORITE", questionList[currentIndex].questionId, currentIndex)
                }
            }
        }
    }

    override fun onEdgeReached() {
        // In review mode reaching the pager edge does nothing; when answering it flushes the page
        // and opens the answer card.
        if (isReviewMode) {
            return
        }
        val currentFragment = pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem)
        (currentFragment as? ExamBaseFragment)?.flushAnswers()
        showAnswerSheet()
    }

    /**
     * 更新答题卡
     */
    private fun markAnswerState(questionId: Int, answer: String?) {
        // Updates only the first card entry with this id, setting 2 for any non-empty answer and 0
        // for an empty one.
        if (CollectionUtils.isEmpty(homeworkItemList)) {
            return
        }
        for (i in homeworkItemList.indices) {
            if (homeworkItemList[i].questionId == questionId) {
                if (TextUtils.isEmpty(answer)) {
                    homeworkItemList[i].correct = 0
                } else {
                    homeworkItemList[i].correct = 2
                }
                break
            }
        }
    }

    private fun getCurrentExamFragment(): ExamBaseFragment? {
        val fragment = findExamFragment(supportFragmentManager)
        // For composite pages the lookup goes one level down to their child fragments; it falls
        // back to null when no child is active.
        if (fragment != null && (fragment is NewExamSynthesiseQuestionFragment || fragment is NewClozeQuestionFragment)) {
            return findExamFragment(fragment.childFragmentManager)
        }
        return fragment
    }

    /**
     * Returns the first fragment that is an ExamBaseFragment and reports isActivePage. It returns
     * null if the manager has no such fragment.
     */
    private fun findExamFragment(fragmentManager: FragmentManager): ExamBaseFragment? {
        // Returns the first fragment of the manager that is an ExamBaseFragment and reports itself
        // as the active page.
        val fragments = fragmentManager.fragments ?: return null
        for (fragment: Fragment? in fragments) {
            if (fragment is ExamBaseFragment && fragment.isActivePage()) {
                return fragment
            }
        }
        return null
    }

    /**
     * An empty card falls back to the restored answeredCount.
     */
    private fun countAnsweredQuestions(): Int {
        if (homeworkItemList.size <= 0) {
            return answeredCount
        }
        var count = 0
        for (item in homeworkItemList) {
            // Entries with canAnswer 0 are left out, so an unanswerable essay marked 2 does not
            // count as answered.
            if (item.canAnswer != 0 && item.correct == 2) {
                count++
            }
        }
        return count
    }

    /**
     * Returns null when there are no sub-questions, which makes classifyQuestions skip the
     * question.
     */
    private fun buildSubQuestionItems(entity: ExamQuestionEntity?): List<AnswerCardEntity>? {
        if (entity?.subQuestion == null) {
            return null
        }
        val subAnswerList: MutableList<AnswerCardEntity> = mutableListOf()
        val questionList = entity.subQuestion ?: return null
        for (subEntity in questionList) {
            val answerEntity = AnswerCardEntity()
            // Each entry takes its sub-question's id and sequence but the parent's correct value;
            // only a parent of type ESSAY also passes its own canAnswer and shows 2 when that is
            // 0.
            if (entity.questionType == ESSAY) {
                answerEntity.canAnswer = entity.canAnswer
                answerEntity.correct = when (entity.canAnswer == 0) {
                    true -> 2
                    false -> entity.correct
                }
            } else {
                answerEntity.canAnswer = 1
                answerEntity.correct = entity.correct
            }
            answerEntity.questionId = subEntity.questionId
            answerEntity.sequence = subEntity.sequence
            subAnswerList.add(answerEntity)
        }
        return subAnswerList
    }

    protected fun getQuestionStatus(): String {
        return questionStatus
    }

    protected fun getCurrentIndex(): Int {
        return currentIndex
    }

    protected fun isReviewMode(): Boolean {
        return isReviewMode
    }

    /**
     * Returns the live list, so changes made by this activity show through to subclasses.
     */
    protected fun getQuestionList(): List<ExamQuestionEntity> {
        return questionList
    }

    override fun onSubmitConfirmed() {
        // Confirming exit from SubmitConfirmDialog closes with result 0, posting the status event
        // and saving progress where those apply.
        trackAction("click_backButtonYes", -1)
        finishWithResult(0)
    }

    /**
     * 展示智能结果
     */
    override fun showIntelligentPush(intelliEntity: IntelliPushResultEntity?) {
        // A null result leaves the page as it is.
        if (intelliEntity == null) {
            return
        }
        val intent = Intent()
        intent.setClass(this, QuestionPushResultActivity::class.java)
        val bundle = Bundle()
        bundle.putFloat("predictScore", intelliEntity!!.predictScore)
        bundle.putFloat("increaseScore", intelliEntity!!.increaseScore)
        bundle.putInt("knowledgeTreeId", knowledgeTreeId)
        bundle.putString("questionStatus", questionStatus)
        bundle.putInt("recordId", recordId)
        bundle.putString("notice", intelliEntity!!.notice)
        // The answer details go through DataCache rather than the intent, and only the key travels
        // in the extras; the key is also registered under PREFIX.
        val cacheKey = buildCacheKey(intelliEntity)
        bundle.putString("studentAnswerInfoFromCacheKey", PREFIX + cacheKey)
        intent.putExtras(bundle)
        DataCache.ObjectCache.getInstance().put(PREFIX + cacheKey, intelliEntity!!.studentAnswerInfo)
        DataCache.ObjectCache.getInstance().addKey(PREFIX, PREFIX + cacheKey)
        startActivity(intent)
        finish()
    }

    private fun buildCacheKey(intelliEntity: IntelliPushResultEntity): String {
        // Combines the identity hashes of this activity and of the result with its scores and
        // notice, so each result gets its own cache key.
        return ("" + System.identityHashCode(this)) + intelliEntity!!.increaseScore + "_" + intelliEntity!!.notice + "_" + intelliEntity!!.predictScore + System.identityHashCode(intelliEntity)
    }

    override fun cancel() {
        // Logged with the chapter page code and node id whatever the status.
        UserActionLogger.logActionWithCode(this@NewHomeworkActivity, "click_close_tooltips", "chapterPractice", lastLevelNodeId)
    }

    fun goNextOrSubmit() {
        // In review mode this moves to the next page unless already on the last one.
        val pos = findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem
        if (isReviewMode) {
            if (pos < questionList!!.size - 1) {
                findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setCurrentItem(pos + 1)
            }
        } else {
            // When answering, the last page or a fully answered paper flushes the page and opens
            // the answer card; otherwise the pager moves on by one.
            if (pos == questionList!!.size - 1) {
                val currentFragment = pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem)
                (currentFragment as? ExamBaseFragment)?.flushAnswers()
                showAnswerSheet()
            } else {
                if (isAllAnswered()) {
                    val currentFragment = pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem)
                    (currentFragment as? ExamBaseFragment)?.flushAnswers()
                    showAnswerSheet()
                } else {
                    findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setCurrentItem(pos + 1)
                }
            }
        }
    }

    fun goPreviousQuestion() {
        val pos = findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem
        if (pos > 0) {
            findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setCurrentItem(pos - 1)
        }
    }

    open fun goNextOrFinish() {
        if (isReviewMode) {
            // Compares lastSequence, a question number, with the pager position plus one rather
            // than with the list size. Example: lastSequence 12 on position 11 opens the answer
            // card when answering.
            if (lastSequence > findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem + 1) {
                findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setCurrentItem(getCurrentIndex() + 1)
            }
        } else {
            if (lastSequence == findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem + 1) {
                val currentFragment = pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem)
                (currentFragment as? ExamBaseFragment)?.flushAnswers()
                showAnswerSheet()
            } else {
                if (isAllAnswered()) {
                    val currentFragment = pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem)
                    (currentFragment as? ExamBaseFragment)?.flushAnswers()
                    showAnswerSheet()
                } else {
                    // Moves from currentIndex, the position last reported by onPageChanged, not
                    // from the pager's current item.
                    findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setCurrentItem(getCurrentIndex() + 1)
                }
            }
        }
    }

    override fun onSubmitClicked() {
        // Skips the completeness dialog: it flushes the page, reloads the store and submits
        // straight away through onConfirmSubmit.
        if (examPresenter == null) {
            return
        }
        (pagerAdapter?.getFragmentAt(findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem) as? ExamBaseFragment)?.flushAnswers()
        loadStoredAnswers()
        onConfirmSubmit()
        UserActionLogger.logActionWithCode(this, "click_sumbit_answer", "chapterPractice", lastLevelNodeId)
    }

    open fun goPreviousOrFinish() {
        // Does nothing on the first page; otherwise moves back from currentIndex.
        if (0 == findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).currentItem) {
            return
        }
        findViewById<HomeworkQuestionViewPager>(R.id.activity_new_homework_viewpager).setCurrentItem(getCurrentIndex() - 1)
    }

    override fun setSubmitEnabled(favorite: Boolean) {
        // Sets the favorite state on both bars and on the current question, ignoring an
        // out-of-range position.
        if (questionList.size > currentIndex && currentIndex >= 0) {
            findViewById<NewExamTitleView>(R.id.activity_new_homework_title).setFavorite(favorite)
            findViewById<NewExamBottomTitleView>(R.id.activity_new_homework_bottom_title).setFavChecked(favorite)
            questionList!![currentIndex]!!.favorite = if (favorite) 1 else 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so no further events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_homework_layout_kt)
        // Registered before initViews so events raised during the first load are received.
        EventBus.getDefault().register(this)
        // Must run before review mode is set and before initViews, which read from, questionStatus
        // and the other extras.
        readIntentExtras()
        if (from == 2 || from == 3) {
            isReviewMode = true
        }
        initViews()
    }

    private fun readIntentExtras() {
        val intent = intent
        // Each extra falls back to a default when missing, so each intent builder only needs to
        // set the extras its mode uses.
        recordId = intent.getIntExtra("recordId", 0)
        from = intent.getIntExtra("from", 1)
        teachUnitId = intent.getIntExtra("teachUnitId", 0)
        selectQuestionId = intent.getIntExtra("selectQuestionId", 0)
        paperCode = intent.getStringExtra("paperCode")
        groupId = intent.getStringExtra("groupId")
        questionStatus = intent.getStringExtra("questionStatus") ?: ""
        ordDetailId = intent.getIntExtra("ordDetailId", 0)
        pageSize = intent.getIntExtra("pageSize", 0)
        pageStart = intent.getIntExtra("pageStart", 0)
        lastLevelNodeId = intent.getIntExtra("lastLevelNodeId", 0)
        times = intent.getIntExtra("times", 0)
        collectionType = intent.getIntExtra("collectionType", 0)
        subjectId = intent.getIntExtra("subjectId", 0)
        recordName = intent.getStringExtra("recordName")
        tokenSourcePage = intent.getIntExtra("tokenSourcePage", -1)
        isReport = intent.getBooleanExtra("isReport", false)
        sequenceType = intent.getIntExtra("sequenceType", 0)
        resetFlag = intent.getIntExtra("resetFlag", -1)
        knowledgeTreeId = intent.getIntExtra("knowledgeTreeId", 0)
        doneChapterCount = intent.getIntExtra("doneChapterCount", 0)
        wrongQuestionPushId = intent.getIntExtra("wrongQuestionPushId", 0)
        studyAnalysisId = intent.getIntExtra("studyAnalysisId", 0)
        groupHomeResetFlag = intent.getIntExtra("groupHomeResetFlag", 0)
    }

    /**
     * 展示错题题型
     */
    override fun showWrongQuestionLabels(wrongQuestionLableEntity: WrongQuestionLableEntity?) {
        // A null label shows the error variant of the no-data view.
        if (wrongQuestionLableEntity == null) {
            setLoadingVisible(true)
            return
        }
        wrongQuestionLabel = wrongQuestionLableEntity!!
        // An unsubmitted push loads questions only when it is online and has wrong questions;
        // otherwise the empty view is shown.
        if (wrongQuestionLableEntity!!.hasSubmit == 0) {
            //如果没有提交过
            if (wrongQuestionLableEntity!!.hasOffline != 0) {
                setLoadingVisible(false)
            } else {
                if (wrongQuestionLableEntity!!.hasWrongQuestion != 1) {
                    setLoadingVisible(false)
                } else {
                    //直接请求题目
                    examPresenter?.loadWrongQuestionPushQuestions(wrongQuestionLableEntity!!.wrongQuestionPushId)
                }
            }
        } else {
            //提交过就直接显示汇报
            ARouter.getInstance().build("/course/NewExamResultActivity").withInt("recordId", wrongQuestionLableEntity!!.recordId).withString("questionStatus", questionStatus).navigation()
            finish()
        }
    }

    /**
     * 展示考点题型
     *
     * @param labelEntity
     */
    override fun showExamPointLabels(labelEntity: ExamPointLabelEntity?) {
        // A null label shows the error variant of the no-data view.
        if (labelEntity == null) {
            setLoadingVisible(true)
            return
        }
        examPointLabel = labelEntity
        // An unsubmitted, offline label shows the empty view, and an online one shows the guide
        // dialog; a failure to show it is ignored.
        if (examPointLabel!!.getHasSubmit() == 0) {
            //如果没有提交过
            if (examPointLabel!!.getHasOffline() == 1) {
                setLoadingVisible(false)
            } else {
                //考点练习指导弹框
                val guideDialog = QuestionGuideDialog(this, labelEntity!!.getStudyAnalysisId(), 2)
                try {
                    guideDialog.show()
                } catch (exception: Exception) {
                }
            }
        } else {
            //提交过就直接显示汇报
            ARouter.getInstance().build("/course/QuestionPushResultActivity").withInt("recordId", labelEntity!!.getRecordId()).withString("questionStatus", questionStatus).navigation()
            finish()
        }
    }

    /**
     * Type and status names compared against question data and questionStatus, plus the prefix
     * used for result cache keys.
     */
    companion object {
        private val MULTI_CHOICE = "MULTI_CHOICE"
        private val SINGLE_CHOICE = "SINGLE_CHOICE"
        private val JUDGE_CHOICE = "JUDGE_CHOICE"
        private val ESSAY = "ESSAY"
        private val DISORDER_FILL_BLANK = "DISORDER_FILL_BLANK"
        private val ORDER_FILL_BLANK = "ORDER_FILL_BLANK"
        private val JUDGE_ESSAY = "JUDGE_ESSAY"
        private val MANY_TO_MANY = "MANY_TO_MANY"
        private val COMPREHENSIVE = "COMPREHENSIVE"
        private val READING_COMPREHENSION = "READING_COMPREHENSION"
        private val QUESTION_STATUS_COLLECTION_NODE = "QUESTION_STATUS_COLLECTION_NODE"
        private val QUESTION_START_COLLECTION_NEW = "QUESTION_START_COLLECTION_NEW"
        private val PREFIX = "NewHomeworkActivity"

        /**
         * Sets only mode, record, status and the question to select; every other extra takes its
         * default in readIntentExtras.
         */
        fun newIntent(context: Context, recordId: Int, from: Int, questionStatus: String, selectQuestionId: Int): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putString("questionStatus", questionStatus)
            bundle.putInt("selectQuestionId", selectQuestionId)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Adds the subject and sequence type used by the mistake and collection exercise loads.
         */
        fun newIntentForSubject(context: Context, recordId: Int, from: Int, questionStatus: String, subjectId: Int, sequenceType: Int): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putString("questionStatus", questionStatus)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("sequenceType", sequenceType)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Adds the paper code and teaching unit used by the homework paper load and the homework
         * result page.
         */
        fun newIntentForHomework(context: Context, paperCode: String?, teachUnitId: Int, from: Int, recordId: Int, selectQuestionId: Int, questionStatus: String): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("teachUnitId", teachUnitId)
            bundle.putString("paperCode", paperCode)
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putInt("selectQuestionId", selectQuestionId)
            bundle.putString("questionStatus", questionStatus)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Adds the knowledge node, reset flag and done chapter count used by the chapter load and
         * chapter result page.
         */
        fun newIntentForChapter(context: Context, lastLevelNodeId: Int, from: Int, resetFlag: Int, questionStatus: String, doneChapterCount: Int): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("lastLevelNodeId", lastLevelNodeId)
            bundle.putInt("from", from)
            bundle.putInt("resetFlag", resetFlag)
            bundle.putString("questionStatus", questionStatus)
            bundle.putInt("doneChapterCount", doneChapterCount)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Carries every paging value that the collection loads and onPageChanged need.
         */
        fun newIntentForCollectionNode(context: Context, from: Int, subjectId: Int, ordDetailId: Int, collectionType: Int, pageSize: Int, pageStart: Int, lastLevelNodeId: Int, questionStatus: String, selectQuestionId: Int, times: Int): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ordDetailId", ordDetailId)
            bundle.putInt("collectionType", collectionType)
            bundle.putInt("from", from)
            bundle.putInt("pageSize", pageSize)
            bundle.putInt("pageStart", pageStart)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("selectQuestionId", selectQuestionId)
            bundle.putInt("lastLevelNodeId", lastLevelNodeId)
            bundle.putInt("times", times)
            bundle.putString("questionStatus", questionStatus)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Adds the paper code used by the real and mock exam loads.
         */
        fun newIntentForPaper(context: Context, paperCode: String, recordId: Int, from: Int, questionStatus: String): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putString("paperCode", paperCode)
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putString("questionStatus", questionStatus)
            intent.putExtras(bundle)
            return intent
        }
    }
}
