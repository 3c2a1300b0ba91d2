/*
 * Shows the result page after a push or exam-point practice: a predicted score, a score change
 * note and a five-column answer card. onCreate binds the layout, registers with EventBus, reads
 * intent extras and a cached answer list, builds the grid adapter, fills the score views and wires
 * the buttons, so later steps rely on fields set by earlier ones. In QUESTION_STUDY_ANALYSIS mode
 * an empty cache triggers a StudyAnalysisPresenter request, and the StudyAnalysisView callbacks
 * either refill the views or swap in an empty or error layout. Buttons and card taps navigate by
 * route to the homework page or to another push round.
 */
package com.zenvetia.course.newExamlibrary

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.ResultStub
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.MyScrollView
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.IntelliPushResultEntity
import com.zenvetia.course.newExamlibrary.questionResult.StudyAnalysisPresenter
import com.zenvetia.course.newExamlibrary.questionResult.StudyAnalysisView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 智能提分跟考点练习结果页面
 */
@Route(path = "/course/QuestionPushResultActivity")
class QuestionPushResultActivity : BaseActivity(), AnswerCardItemListener, StudyAnalysisView {

    /**
     * Read from the intent and shown as the score; exactly 100 hides the continue button.
     */
    private var predictScore = 0f
    /**
     * Positive values show a gain line; zero or negative hides it.
     */
    private var increaseScore = 0f
    private var studentAnswers: ArrayList<AnswerCardEntity> = ArrayList() // 答题情况卡
    /**
     * Passed back to openIntelligentPush when the user continues.
     */
    private var knowledgeTreeId = 0     // 知识点ID
    /**
     * Identifies the finished record for the presenter request and for the homework page routes.
     */
    private var recordId: Int = 0
    private var notice: String? = null
    private var answerCardAdapter: NewExamAnswerCardAdapter? = null
    /**
     * QUESTION_STUDY_ANALYSIS selects the exam-point mode; any other value, including null,
     * selects the push mode. It is also forwarded to the homework page.
     */
    private var questionStatus: String? = null

    companion object {

        private fun onContinueClick(activity: QuestionPushResultActivity, view: View) {
            UserActionLogger.logAction(activity,
                "contince_execise",
                "intell_result_page")
            // Opens a new push round for the same knowledge tree and finishes this page so it does
            // not remain underneath.
            AppRouter.openIntelligentPush(activity.knowledgeTreeId)
            activity.finish()
        }

        private fun onBackClick(activity: QuestionPushResultActivity, view: View) {
            UserActionLogger.logAction(activity, "click_back", "intell_result_page")
            activity.finish()
        }

        private fun onAnalysisClick(activity: QuestionPushResultActivity, view: View) {
            UserActionLogger.logAction(activity, "click_view_prasing", "exampoint_result")
            // Opens the homework page with from=2 for the whole record; this page stays open under
            // it.
            ARouter.getInstance()
                .build("/course/NewHomeworkActivity")
                .withInt("from", 2)
                .withInt("recordId", activity.recordId)
                .withString("questionStatus", activity.questionStatus)
                .navigation()
        }

        private fun onScrollChanged(activity: QuestionPushResultActivity, x: Int, y: Int, old_x: Int, old_y: Int) {
            // Fades the toolbar background in over the first 48dp of scroll: at density 3 that is
            // 144px, so y=72 gives (72/144)*255 = 127 alpha, and from 144px on it stays at 255.
            val height = DisplayUtils.dipToPx(activity, 48f)
            if (y < height) {
                val alpha = ((y.toFloat() / height) * 255).toInt()
                // mutate keeps the alpha change on this drawable rather than on every drawable
                // sharing its state.
                activity.findViewById<LinearLayout>(CourseViewIds.ll_toolbar).background.mutate().alpha = alpha
            } else {
                activity.findViewById<LinearLayout>(CourseViewIds.ll_toolbar).background.mutate().alpha = 255
            }
        }

    }

    /**
     * 初始化Intent传参
     */
    private fun initIntentData() {
        val mIntent = intent
        predictScore = mIntent.getFloatExtra("predictScore", 0f)
        increaseScore = mIntent.getFloatExtra("increaseScore", 0f)
        // The answer list travels through an in-memory cache under this key rather than in the
        // intent.
        val cacheKey = mIntent.getStringExtra("studentAnswerInfoFromCacheKey")
        // 直接从ObjectCache中去拿
        if (!TextUtils.isEmpty(cacheKey)) {
            // A missing entry or an object that is not an ArrayList falls back to an empty list;
            // an empty key keeps the initial empty list.
            studentAnswers = DataCache.ObjectCache.getInstance().get(cacheKey) as? ArrayList<AnswerCardEntity> ?: ArrayList()
        }
        knowledgeTreeId = mIntent.getIntExtra("knowledgeTreeId", 0)
        recordId = mIntent.getIntExtra("recordId", 0)
        notice = mIntent.getStringExtra("notice")
        questionStatus = mIntent.getStringExtra("questionStatus")
    }

    /**
     * 初始化点击监听
     */
    private fun bindClickListeners() {
        findViewById<Button>(CourseViewIds.btn_continue_extract).setOnClickListener { onContinueClick(this@QuestionPushResultActivity, it) }
        findViewById<ImageView>(CourseViewIds.btn_back).setOnClickListener { onBackClick(this@QuestionPushResultActivity, it) }
        findViewById<Button>(CourseViewIds.btn_go_analysis).setOnClickListener { onAnalysisClick(this@QuestionPushResultActivity, it) }
    }


    private fun initScrollListener() {
        findViewById<MyScrollView>(CourseViewIds.sv).setOnMyScrollViewListener { x, y, old_x, old_y -> onScrollChanged(this@QuestionPushResultActivity, x, y, old_x, old_y) }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(CourseViewIds.rv_intelligent_result).layoutManager = GridLayoutManager(this, 5)
        // Built from the cached answers, with this activity receiving card taps in onItemSelected.
        answerCardAdapter = NewExamAnswerCardAdapter(this, studentAnswers, this, true)
        findViewById<RecyclerView>(CourseViewIds.rv_intelligent_result).adapter = answerCardAdapter


        // 判断是否为直接考点测试智能解析
        if ("QUESTION_STUDY_ANALYSIS" == questionStatus) {
            // 考点练习
            findViewById<TextView>(CourseViewIds.tv_title).text = "考点练习"
            findViewById<LinearLayout>(CourseViewIds.ll_go_analysis).visibility = View.VISIBLE
            findViewById<LinearLayout>(CourseViewIds.ll_go_intelligent).visibility = View.GONE
            // 缓存中如果没有数据,重新请求
            if (CollectionUtils.isEmpty(studentAnswers)) {
                // The presenter receives this activity as its StudyAnalysisView, whose
                // showPredictResult and showLoadError below display the outcome.
                val analysisPresenter = StudyAnalysisPresenter(this)
                analysisPresenter.requestPredictResult(recordId)
            }
        } else {
            findViewById<TextView>(CourseViewIds.tv_title).text = "提分练习"
            findViewById<LinearLayout>(CourseViewIds.ll_go_intelligent).visibility = View.VISIBLE
            findViewById<LinearLayout>(CourseViewIds.ll_go_analysis).visibility = View.GONE
        }
    }


    /**
     * 初始化结果页页面数据
     */
    private fun updateResultView() {
        // In exam-point mode with an empty cache, these intent values show first, until
        // showPredictResult, if called, overwrites them.
        findViewById<TextView>(CourseViewIds.tv_intelligent_score).text = DisplayUtils.formatNumber(predictScore)
        findViewById<TextView>(CourseViewIds.tv_intelligent_tip).text = notice ?: ""
        if (increaseScore > 0) {
            findViewById<TextView>(CourseViewIds.tv_up_score_tip).text = getString(CourseResourceIds.intelligent_result_predict_score1)
            // For example, an increaseScore of 3 shows " +", the formatted 3 and then 分.
            findViewById<TextView>(CourseViewIds.tv_intelligent_up_score).text = " +" + DisplayUtils.formatNumber(increaseScore) + "分"
        } else {
            findViewById<TextView>(CourseViewIds.tv_up_score_tip).text = getString(CourseResourceIds.intelligent_result_predict_score2)
            findViewById<TextView>(CourseViewIds.tv_intelligent_up_score).visibility = View.GONE
        }
        answerCardAdapter?.updateCards(studentAnswers)
        // Exact float comparison: only a score of exactly 100 hides the continue button and
        // reveals the analysis entry, in either mode.
        if (predictScore == 100f) {
            findViewById<Button>(CourseViewIds.btn_continue_extract).visibility = View.GONE // 去掉继续提分按钮
            findViewById<LinearLayout>(CourseViewIds.ll_go_analysis).visibility = View.VISIBLE
        }
    }


    /**
     * Delivered on the main thread because the handler finishes the activity; registering in
     * onCreate and unregistering in onDestroy limit when events arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aiPushEventBus(result: ResultStub?) {
        // 事件值为1时关闭当前页面
        if (result != null && result.computeValue() == 1) {
            finish()
        }
    }

    /**
     * 答题卡点击
     *
     * @param position 点击的位置
     */
    override fun onItemSelected(position: Int) {
        UserActionLogger.logAction(this, "click_execise_result", "intell_result_page")
        // Same route as the analysis button plus selectQuestionId, which receives the tapped
        // card's position.
        ARouter.getInstance()
            .build("/course/NewHomeworkActivity")
            .withInt("from", 2)
            .withInt("recordId", recordId)
            .withInt("selectQuestionId", position)
            .withString("questionStatus", questionStatus)
            .navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must exist before any findViewById, the intent fields must be read before the
        // adapter and mode are set up, and the adapter must exist before updateResultView fills
        // it.
        setContentView(LayoutIds.activity_question_push_result)
        EventBus.getDefault().register(this)
        initScrollListener()
        initIntentData()
        initRecyclerView()
        updateResultView()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 拉取题库信息回调
     *
     * @param result
     */
    override fun showPredictResult(result: IntelliPushResultEntity?) {
        // 没有数据时显示空页面
        if (result == null || CollectionUtils.isEmpty(result.studentAnswerInfo)) {
            // A null result or one without answers replaces the scroll content with the empty
            // layout and leaves the current cards untouched.
            val empty_view = findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.empty_view)
            empty_view.visibility = View.VISIBLE
            findViewById<MyScrollView>(CourseViewIds.sv).visibility = View.GONE
            empty_view.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic)
            empty_view.setButtonVisible(false)
            empty_view.setNoNetworkTips("暂无数据哦，请稍候重试～")
            return
        }
        findViewById<TextView>(CourseViewIds.tv_intelligent_score).text = DisplayUtils.formatNumber(result.predictScore)
        // Fetched results show only the predicted score: the notice and gain lines are hidden, and
        // at exactly 100 the tip line is hidden too.
        findViewById<TextView>(CourseViewIds.tv_intelligent_tip).visibility = View.GONE
        if (result.predictScore == 100f) {
            findViewById<TextView>(CourseViewIds.tv_up_score_tip).visibility = View.GONE
        } else {
            findViewById<TextView>(CourseViewIds.tv_up_score_tip).text = getString(CourseResourceIds.intelligent_result_predict_score2)
        }
        findViewById<TextView>(CourseViewIds.tv_intelligent_up_score).visibility = View.GONE
        // Replaces the adapter's cards with the fetched answers; the studentAnswers field itself
        // is not updated.
        answerCardAdapter?.updateCards(result.studentAnswerInfo)
    }

    /**
     * 加载失败
     */
    override fun showLoadError() {
        // Same swap to the empty layout as for missing data, with the picture and text chosen by
        // isActive().
        val empty_view = findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.empty_view)
        empty_view.visibility = View.VISIBLE
        findViewById<MyScrollView>(CourseViewIds.sv).visibility = View.GONE
        empty_view.setButtonVisible(false)
        if (isActive()) {
            empty_view.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic)
            empty_view.setNoNetworkTips("好像出了点问题，请重新试下~")
        } else {
            empty_view.setNoNetworkPicture(DrawableRes.zenvetia_no_network_pic)
            empty_view.setNoNetworkTips("亲，您的网络不给力哦，请检查网络设置")
        }
    }

    /**
     * Satisfies the inherited context property with the activity itself.
     */
    override val context: Context
        get() = this
}
