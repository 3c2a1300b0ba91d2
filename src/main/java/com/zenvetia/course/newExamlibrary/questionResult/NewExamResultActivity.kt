/*
 * Shows the result of a finished exercise. It reads the record and status from the intent extras
 * and picks a log page name from questionStatus. It then asks ExamResultLoader for the matching
 * result, which fills a header plus a five-column grid of answer cards. Buttons on the page route
 * through ARouter to NewHomeworkActivity, or to another instance of this page, to review, redo or
 * continue. The fields are shared state: recordId may be swapped for the result's fakeRecordId
 * once loading finishes, and the redo and continue actions do nothing until examResult is set. The
 * onSuccess callback decides whether the single review button or the bottom bar is shown.
 */
package com.zenvetia.course.newExamlibrary.questionResult

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import com.zenvetia.course.entity.ExamDialogResultEntity
import com.zenvetia.course.entity.QuestionDetailEvent
import com.zenvetia.course.entity.QuestionStatusEvent
import com.zenvetia.course.newExamlibrary.AnswerCardEntity
import com.zenvetia.course.newExamlibrary.AnswerCardItemListener
import com.zenvetia.course.newExamlibrary.NewExamAnswerCardAdapter
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

@Route(path = "/course/NewExamResultActivity")
class NewExamResultActivity : BaseActivity(), ExamResultLoader.ExamResultCallback, AnswerCardItemListener {

    private var questionStatus: String? = null
    private var teachUnitId = 0
    private var recordId = -1
    private var lastNodeId = -1
    private var questionName: String? = ""
    private var doneChapterCount = 0
    private var isReport = false
    private var nextSubmitted = false
    private var examResult: ExamDialogResultEntity? = null
    private var scrollThreshold = 0f
    private var presenter: ExamResultLoader? = null
    private var headerView: NewExamResultHeaderView? = null
    private var adapter: NewExamAnswerCardAdapter? = null
    private var pageName: String? = null
    private var answerItems: List<AnswerCardEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate, so BaseActivity's setup already has this
        // layout in place.
        setContentView(R.layout.activity_new_exam_result_kt)
        super.onCreate(savedInstanceState)

        // 读取 Intent extras
        recordId = intent.getIntExtra("recordId", 0)
        questionStatus = intent.getStringExtra("questionStatus")
        teachUnitId = intent.getIntExtra("teachUnitId", 0)
        questionName = intent.getStringExtra("questionName")
        lastNodeId = intent.getIntExtra("lastNodeId", 0)
        doneChapterCount = intent.getIntExtra("doneChapterCount", 0)
        isReport = intent.getBooleanExtra("isReport", false)

        // 确定页面名称（用于日志上报）
        pageName = when {
            "MISTAKE_EXERCISE" == questionStatus ||
            "COLLECTION_EXERCISE" == questionStatus ->
                "mistakes_practice_result_page"
            "CHAPTER_EXERCISE" == questionStatus ->
                "chapterPracticeResult"
            else ->
                "resultOfClassWork"
        }

        // 加载结果数据
        loadExamResult()

        // 初始化 RecyclerView
        setupRecyclerView()

        // 设置 Toolbar 渐变监听
        setupScrollListener()

        // 绑定点击事件
        bindClickListeners()
    }

    private fun loadExamResult() {
        presenter = ExamResultLoader(this)
        presenter?.setCallback(this)
        // Each status group calls a different loader method. A status outside these five, null
        // included, starts no load at all.
        if ("MISTAKE_EXERCISE" == questionStatus ||
            "COLLECTION_EXERCISE" == questionStatus) {
            presenter?.loadCollectionResult(recordId)
        } else if ("QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus ||
                   "QUESTION_STUDY_ANALYSIS" == questionStatus) {
            presenter?.loadWrongQuestionResult(recordId, questionStatus)
        } else if ("CHAPTER_EXERCISE" == questionStatus) {
            presenter?.loadChapterResult(recordId, lastNodeId)
        }
    }

    private fun setupRecyclerView() {
        // initViews sets scrollThreshold here, which is before setupScrollListener is attached.
        initViews()
        val recyclerView = findViewById<RecyclerView>(R.id.exam_result_list)
        // Answer cards are laid out five per row.
        recyclerView.layoutManager = GridLayoutManager(this, 5)
        headerView = NewExamResultHeaderView(this)
        adapter = NewExamAnswerCardAdapter(this, answerItems, this, true)
        headerView?.let { adapter?.addHeader(it) }
        recyclerView.adapter = adapter
    }

    private fun setupScrollListener() {
        val recyclerView = findViewById<RecyclerView>(R.id.exam_result_list)
        recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Toolbar opacity follows how far the list has scrolled. For example, with a 96px
                // threshold, an offset of 48 gives alpha (48 / 96 × 255) = 127. Any offset at or
                // past the threshold is fully opaque.
                val offset = recyclerView.computeVerticalScrollOffset().toFloat()
                if (offset < scrollThreshold) {
                    // The drawable is mutated first so the alpha change stays on this toolbar's
                    // background and does not affect other views sharing the same drawable state.
                    findViewById<View>(R.id.toolbar).background.mutate().alpha = (offset / scrollThreshold * 255).toInt()
                } else {
                    findViewById<View>(R.id.toolbar).background.mutate().alpha = 255
                }
            }
        })
    }

    private fun initViews() {
        scrollThreshold = DensityUtils.dpToPx(this, 48f)
        // The action bar title is only replaced when the questionName extra is non-empty.
        if (!TextUtils.isEmpty(questionName)) {
            setActionBarTitle(questionName)
        }
    }

    private fun bindClickListeners() {
        val activity = this
        // The first two listeners run helpers that build identical routes to NewHomeworkActivity,
        // with from = 2 and no question selected.
        findViewById<Button>(R.id.exam_find_result).setOnClickListener { navigateToHomework(activity) }
        findViewById<TextView>(R.id.question_analysis_into).setOnClickListener { navigateToHomeworkAnalysis(activity) }
        findViewById<TextView>(R.id.question_refesh_into).setOnClickListener { onReDoClick(activity) }
        findViewById<TextView>(R.id.question_next_konwledge).setOnClickListener { onContinueClick(activity) }
    }

    override fun onResultLoaded(result: ExamDialogResultEntity?) {
        // A null result is ignored, so the page keeps whatever it showed before.
        if (result == null) return
        examResult = result
        headerView?.bindResult(result.answerTime, result.totalScore, result.paperScore)
        // An empty or missing answer list swaps the page to the no-data view and stops. In that
        // case recordId is not replaced and no event is posted.
        if (CollectionUtils.isEmpty(result.studentAnswerInfo)) {
            showErrorView(false)
            return
        }
        adapter?.updateCards(result.studentAnswerInfo)
        if ("CHAPTER_EXERCISE" == questionStatus) {
            // From here on, navigation uses the record id returned by the server, not the one from
            // the intent.
            recordId = result.fakeRecordId
            // When hasFinish is 0, the redo row and its divider are hidden and the continue button
            // is relabelled.
            if (result.hasFinish == 0) {
                findViewById<LinearLayout>(R.id.ll_refresh_into).visibility = View.GONE
                findViewById<TextView>(R.id.tv_line).visibility = View.GONE
                findViewById<TextView>(R.id.question_next_konwledge).text = "继续做题"
            }
            val cardInfo = result.studentAnswerInfo ?: return
            // The count keeps growing across loads. For example, an intent value of 10 plus 5
            // cards posts 15.
            doneChapterCount += cardInfo.size
            // The event carries the current node, the running count and hasFinish, and is posted
            // for any subscriber to react to the chapter progress.
            QuestionStatusEvent(result.currentKnowledgeNodeId, doneChapterCount, "CHAPTER_EXERCISE", result.hasFinish)
                .also { EventBus.getDefault().post(it) }
        } else if ("QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus ||
                   "QUESTION_STUDY_ANALYSIS" == questionStatus) {
            recordId = result.fakeRecordId
        }
    }

    override fun onLoadFailed() {
        showErrorView(true)
    }

    /**
     * The card position is forwarded as selectQuestionId, with the current, possibly replaced,
     * recordId.
     */
    override fun onItemSelected(position: Int) {
        AccountUtils.setShowCardSequenceTag(this, false)
        headerView?.updateSequenceGuide()
        UserActionLogger.logAction(this, "click_subjectButton", pageName)
        ARouter.getInstance().build("/course/NewHomeworkActivity")
            .withInt("teachUnitId", teachUnitId)
            .withInt("from", 2)
            .withInt("recordId", recordId)
            .withInt("selectQuestionId", position)
            .withString("questionStatus", questionStatus)
            .navigation()
    }

    /**
     * These helpers take the activity as a parameter and read its private fields directly.
     */
    companion object {

        @JvmStatic
        private fun navigateToHomework(activity: NewExamResultActivity) {
            UserActionLogger.logAction(activity, "click_checkAnalysis", activity.pageName)
            ARouter.getInstance().build("/course/NewHomeworkActivity")
                .withInt("teachUnitId", activity.teachUnitId)
                .withInt("from", 2)
                .withString("questionStatus", activity.questionStatus)
                .withInt("recordId", activity.recordId)
                .navigation()
        }

        @JvmStatic
        private fun navigateToHomeworkAnalysis(activity: NewExamResultActivity) {
            UserActionLogger.logAction(activity, "click_checkAnalysis", activity.pageName)
            ARouter.getInstance().build("/course/NewHomeworkActivity")
                .withInt("teachUnitId", activity.teachUnitId)
                .withInt("from", 2)
                .withInt("recordId", activity.recordId)
                .withString("questionStatus", activity.questionStatus)
                .navigation()
        }

        @JvmStatic
        private fun resetChapterPractice(activity: NewExamResultActivity) {
            // from = 1 and resetFlag = 1 restart the current knowledge node. The node id comes
            // from examResult and falls back to 0.
            ARouter.getInstance().build("/course/NewHomeworkActivity")
                .withInt("from", 1)
                .withInt("lastLevelNodeId", activity.examResult?.currentKnowledgeNodeId ?: 0)
                .withInt("resetFlag", 1)
                .withInt("recordId", activity.recordId)
                .withString("questionStatus", "CHAPTER_EXERCISE")
                .navigation()
            // After finishing, an event with count 0 and hasFinish 0 is posted for the same node.
            activity.finish()
            val nodeId = activity.examResult?.currentKnowledgeNodeId ?: 0
            QuestionStatusEvent(nodeId, 0, "CHAPTER_EXERCISE", 0)
                .also { EventBus.getDefault().post(it) }
        }

        @JvmStatic
        private fun onReDoClick(activity: NewExamResultActivity) {
            // The click is logged even when no result has loaded yet, but nothing else happens
            // until one has.
            UserActionLogger.logAction(activity, "click_reDoRealPaper", activity.pageName)
            if (activity.examResult == null) return
            if ("CHAPTER_EXERCISE" == activity.questionStatus) {
                val dialogBuilder = CommonDialog.CommonDialogBuilder(activity)
                dialogBuilder.setTitle(activity.getString(R.string.chapter_dialog_tv_title))
                dialogBuilder.setContent(activity.getString(R.string.chapter_dialog_tv_content))
                // The positive button is labelled "cancel" and the negative one "confirm". That is
                // why the reset is wired to the negative listener.
                dialogBuilder.setPositiveText("取消")
                dialogBuilder.setNegativeText("确定")
                dialogBuilder.setNegativeListener { resetChapterPractice(activity) }
                dialogBuilder.build().show()
            } else {
                // Outside chapter mode, redo opens the exercise again with from = 1, passes
                // isReport through, and closes this page at once.
                ARouter.getInstance().build("/course/NewHomeworkActivity")
                        .withInt("teachUnitId", activity.teachUnitId)
                        .withInt("from", 1)
                        .withInt("lastLevelNodeId", activity.examResult?.currentKnowledgeNodeId ?: 0)
                        .withInt("recordId", activity.recordId)
                        .withString("questionStatus", activity.questionStatus)
                        .withBoolean("isReport", activity.isReport)
                        .navigation()
                activity.finish()
            }
        }

        @JvmStatic
        private fun onContinueClick(activity: NewExamResultActivity) {
            val examDialogResultEntity = activity.examResult ?: return
            // -1 for the next node means this is the last knowledge point. An unfinished chapter
            // skips this check, so it can still be resumed.
            if (examDialogResultEntity.nextKnowledgeNodeId == -1 &&
                !("CHAPTER_EXERCISE" == activity.questionStatus && examDialogResultEntity.hasFinish == 0)) {
                UserActionLogger.logAction(activity, "click_continuePractice", activity.pageName)
                ToastHelper.show(activity, "当前已经是最后一个知识点")
                return
            }

            if ("CHAPTER_EXERCISE" == activity.questionStatus) {
                // An unfinished chapter resumes the current node with resetFlag 0. It carries
                // doneChapterCount forward so the count keeps accumulating on the next result.
                if (activity.examResult?.hasFinish == 0) {
                    UserActionLogger.logAction(activity, "click_continue_practice", activity.pageName)
                    ARouter.getInstance().build("/course/NewHomeworkActivity")
                            .withInt("from", 1)
                            .withInt("lastLevelNodeId", activity.examResult?.currentKnowledgeNodeId ?: 0)
                            .withInt("resetFlag", 0)
                            .withString("questionStatus", "CHAPTER_EXERCISE")
                            .withInt("doneChapterCount", activity.doneChapterCount)
                            .navigation()
                    activity.finish()

                } else {
                    UserActionLogger.logAction(activity, "click_continuePractice", activity.pageName)
                    // A finished chapter opens nothing itself. It posts the next node id as a
                    // QuestionDetailEvent and closes.
                    EventBus.getDefault().post(QuestionDetailEvent(activity.examResult?.nextKnowledgeNodeId ?: 0))
                    activity.finish()
                }
            } else {
                UserActionLogger.logAction(activity, "click_continuePractice", activity.pageName)

                // When the next node was already submitted (submit == 1), its result page opens
                // with that node's record id and name. Otherwise the exercise for the next node
                // opens.
                val isSubmit = activity.examResult?.submit == 1
                if (isSubmit) {
                    activity.nextSubmitted = true
                    ARouter.getInstance().build("/course/NewExamResultActivity")
                            .withInt("recordId", activity.examResult?.nextKnowledgeNodeRecordId ?: 0)
                            .withString("questionName", activity.examResult?.nextKnowledgeNodeRecordName ?: "")
                            .withString("questionStatus", activity.questionStatus)
                            .navigation()
                } else {
                    activity.nextSubmitted = false
                    ARouter.getInstance().build("/course/NewHomeworkActivity")
                            .withInt("teachUnitId", activity.teachUnitId)
                            .withInt("from", 1)
                            .withInt("lastLevelNodeId", activity.examResult?.nextKnowledgeNodeId ?: 0)
                            .withInt("recordId", activity.recordId)
                            .withString("recordName", activity.examResult?.nextKnowledgeNodeRecordName ?: "")
                            .withString("questionStatus", activity.questionStatus)
                            .navigation()
                }
                // This page is closed after either branch.
                activity.finish()
            }
        }
    }

    private fun showErrorView(isError: Boolean) {
        // The no-data view is shown without its button, using the problem picture and retry text.
        // The list, the review button and the bottom bar are all hidden.
        val svr = findViewById<ZenvetiaNoNetworkLayout>(R.id.view_no_data)
        svr.setButtonVisible(false)
        svr.setNoNetworkPicture(R.drawable.zenvetia_has_problem_pic)
        svr.setNoNetworkTips("好像出了点问题，请重新试一下吧")
        svr.visibility = View.VISIBLE
        findViewById<Button>(R.id.exam_find_result).visibility = View.GONE
        findViewById<RecyclerView>(R.id.exam_result_list).visibility = View.GONE
        findViewById<LinearLayout>(R.id.question_bottom_bar_layout).visibility = View.GONE
    }

    override fun onSuccess() {
        findViewById<RecyclerView>(R.id.exam_result_list).visibility = View.VISIBLE
        // Review-type statuses show only the single review button. Chapter and other statuses show
        // the bottom bar with the redo and continue actions instead.
        if ("MISTAKE_EXERCISE" == questionStatus ||
            "COLLECTION_EXERCISE" == questionStatus ||
            "QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus ||
            "QUESTION_STUDY_ANALYSIS" == questionStatus) {
            findViewById<Button>(R.id.exam_find_result).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.question_bottom_bar_layout).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.exam_find_result).visibility = View.GONE
            findViewById<LinearLayout>(R.id.question_bottom_bar_layout).visibility = View.VISIBLE
        }
    }
}
