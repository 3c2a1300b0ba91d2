/*
 * Shows the result page after a practice run or exam and routes the learner onward from it.
 * onCreate reads the launch extras, then setupLists starts an ExamWorkResultLoader request and
 * installs the list adapters, then bindClickListeners wires the buttons. The loader answers
 * through onResultLoaded, which fills the header, the answer card and the wrong-node list, or
 * through onLoadFinished, which swaps in the no-data view. questionStatus decides where the
 * next-node, restart and answer-card actions lead and which buttons show. The night-mode flag is
 * set when theme colors are applied and is read later by the scroll listener and showResult.
 */
package com.zenvetia.course.questionbank

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.MyScrollView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.ObjectCache
import com.zenvetia.core.utils.expand.ViewExpandUtils
import com.zenvetia.core.utils.stat.UserActionStatistics
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.questionbank.examdialogs.ExamAnswerCardAdapter
import com.zenvetia.course.questionbank.examdialogs.ExamTypeAdapter
import com.zenvetia.course.questionbank.examentity.ExamWorkResultEntity
import com.zenvetia.course.questionbank.examentity.ResultVideoEntity
import com.zenvetia.course.questionbank.rank.ExamRankActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/course/ExamWorkResultActivity")
class ExamWorkResultActivity : BaseActivity(), ExamWorkResultLoader.ResultLoadCallback, ExamAnswerCardAdapter.OnCardClickListener, NodeResultAdapter.OnNodeClickListener {
    /**
     * Pixel height of 44dp, set in setupLists; the scroll listener fades the title bar in over
     * this many pixels.
     */
    private var titleHeight: Int = 0
    private lateinit var adapter: ExamTypeAdapter
    /**
     * Null until onResultLoaded receives data, so the next-node button falls back to -1 before a
     * load succeeds.
     */
    private var resultEntity: ExamWorkResultEntity? = null
    /**
     * Written only by applyThemeColors; the scroll listener and showResult read it to pick night
     * or day resources.
     */
    private var nightIsOpen: Boolean = false
    /**
     * True when the loaded result has modeType 2; homework card clicks forward it as
     * isExamModelAndAnalysis.
     */
    private var isExamModel: Boolean = false

    /**
     * Every int extra defaults to -1 when it is absent from the launch intent.
     */
    private var lastLevelNodeId = -1

    private var recordId: Int = -1

    /**
     * Selects the routing branch in the restart dialog and in card clicks; an empty value matches
     * none of them.
     */
    private var questionStatus: String = ""

    /**
     * Only this initial empty list is grouped; loaded answers are regrouped from the result entity
     * instead.
     */
    private var cardList: List<ExamCardEntity> = ArrayList()

    private var groupList: List<GroupEntity> = ArrayList()

    private var paperCode: Int = -1

    private var teachUnitId: Int = -1

    private var roundId: Int = -1

    private var groupId: Int = -1

    private lateinit var presenter: ExamWorkResultLoader
    /**
     * Built as user id and record id joined by an underscore, for example user 42 and record 7
     * give "42_7". It is passed to the analysis screen and removed from ObjectCache in onDestroy.
     */
    private var resultCacheKey: String = ""

    private fun getColorValue(colorRes: Int): Int {
        return ContextCompat.getColor(this, colorRes)
    }

    private fun getDrawableCompat(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(this, drawableRes)
    }

    /**
     * Missing int extras stay -1 and a missing status becomes an empty string, so later branches
     * see defined values.
     */
    private fun readIntentExtras() {
        val intent = intent ?: return
        lastLevelNodeId = intent.getIntExtra("lastLevelNodeId", -1)
        recordId = intent.getIntExtra("recordId", -1)
        questionStatus = intent.getStringExtra("questionStatus") ?: ""
        paperCode = intent.getIntExtra("paperCode", -1)
        teachUnitId = intent.getIntExtra("teachUnitId", -1)
        roundId = intent.getIntExtra("roundId", -1)
        groupId = intent.getIntExtra("groupId", -1)
    }

    private fun bindClickListeners() {
        findViewById<TextView>(CourseViewIds.tv_next_knowledge).setOnClickListener {
            UserActionStatistics.report(this@ExamWorkResultActivity, "next_zsd_in_exercise")
            // The logged code is the next node id, or -1 when no result is loaded.
            UserActionLogger.logActionWithCode(this@ExamWorkResultActivity, "click_go_next_titlepage", "newexercise_result_page", resultEntity?.nextKnowledgeNodeId ?: -1)
            // Chip exercises only close this page here; they never open a next node.
            if ("QUESTION_CHIP_EXERCISE" == questionStatus) {
                finish()
                return@setOnClickListener
            }
            val nextNodeId = resultEntity?.nextKnowledgeNodeId ?: -1
            // -1 covers both an unloaded result and a result without a next node, and either case
            // shows a toast.
            if (nextNodeId != -1) {
                // Passes 0 as the second argument where the restart dialog passes 1 to the same
                // call.
                AppRouter.openExamWork(nextNodeId, 0, questionStatus)
                finish()
            } else {
                ToastHelper.show(this@ExamWorkResultActivity, "已无下一知识点")
            }
        }

        findViewById<TextView>(CourseViewIds.tv_go_re_exercise).setOnClickListener {
            UserActionLogger.logAction(this@ExamWorkResultActivity, "click_restart_result", "newexercise_result_page")
            UserActionStatistics.report(this@ExamWorkResultActivity, "click_cxlx")
            showRestartDialog()
        }

        findViewById<ImageView>(CourseViewIds.iv_back).setOnClickListener {
            finish()
        }

        // The title bar background fades in while the content scrolls under it
        findViewById<MyScrollView>(CourseViewIds.nest).setOnMyScrollViewListener { x, y, oldx, oldy ->
            findViewById<RelativeLayout>(CourseViewIds.rl_title).setBackgroundResource(if (nightIsOpen) ColorRes.color_value_2e303b else ColorRes.transparent)
            // Three bands of scroll offset: at or above the top the bar is clear, inside
            // titleHeight it is partly opaque, and beyond it the bar is opaque and the title
            // shows.
            when {
                y <= 0 -> {
                    findViewById<ImageView>(CourseViewIds.iv_back).setImageResource(if (nightIsOpen) DrawableRes.exam_work_btn_back_night else DrawableRes.back_white)
                    findViewById<TextView>(CourseViewIds.tv_title).visibility = View.GONE
                    findViewById<RelativeLayout>(CourseViewIds.rl_title).background.mutate().alpha = 0
                }

                y < titleHeight -> {
                    findViewById<ImageView>(CourseViewIds.iv_back).setImageResource(if (nightIsOpen) DrawableRes.exam_work_btn_back_night else DrawableRes.back_white)
                    findViewById<TextView>(CourseViewIds.tv_title).visibility = View.GONE
                    // Alpha grows in proportion to the offset, and the multiply runs before the
                    // integer divide so the value does not truncate to 0. Example: titleHeight 132
                    // and y 66 give 255*66/132 = 127.
                    findViewById<RelativeLayout>(CourseViewIds.rl_title).background.mutate().alpha = 255 * y / titleHeight
                }

                else -> {
                    // Once the bar is opaque, day mode switches to the dark back arrow, because
                    // the white one would not show against the bar.
                    findViewById<ImageView>(CourseViewIds.iv_back).setImageResource(if (nightIsOpen) DrawableRes.exam_work_btn_back_night else DrawableRes.back_black)
                    findViewById<TextView>(CourseViewIds.tv_title).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(CourseViewIds.rl_title).background.mutate().alpha = 255
                }
            }
        }
    }

    /**
     * Runs after readIntentExtras, because the request below uses the ids read from the intent.
     */
    private fun setupLists() {
        titleHeight = DisplayUtils.dpToPx(this, 44f).toInt()
        DisplayUtils.dpToPx(this, 100f)

        // The activity acts both as the loader's context and as its callback, so results come back
        // through onResultLoaded or onLoadFinished.
        presenter = ExamWorkResultLoader(this, this)
        presenter.requestResult(lastLevelNodeId, questionStatus, recordId)

        findViewById<RecyclerView>(CourseViewIds.rv_result_list).apply {
            layoutManager = LinearLayoutManager(this@ExamWorkResultActivity)
            // Nested scrolling is off so both lists scroll with the enclosing MyScrollView rather
            // than on their own.
            setNestedScrollingEnabled(false)
        }

        findViewById<RecyclerView>(CourseViewIds.rv_node_list).apply {
            layoutManager = LinearLayoutManager(this@ExamWorkResultActivity)
            setNestedScrollingEnabled(false)
        }

        // Builds the answer-card adapter from the empty initial list; onResultLoaded later hands
        // it real groups through updateGroups.
        groupList = ExamAnswerUtils.groupByType(cardList)
        adapter = ExamTypeAdapter(this, groupList, -1, this, false)
        findViewById<RecyclerView>(CourseViewIds.rv_result_list).adapter = adapter

        // Theme colors are applied last, and this is where nightIsOpen gets its value.
        applyThemeColors()
    }

    private fun isActivityFinishing(): Boolean = this.isFinishing || this.isDestroyed

    /**
     * Reads night mode again on every call, so onNewIntent picks up a changed setting. Each branch
     * sets the same views, except that the card panel gets a flat color at night and a bordered
     * drawable by day, and the day labels use a grey secondary color.
     */
    private fun applyThemeColors() {
        nightIsOpen = AccountUtils.isNightMode(this)
        if (nightIsOpen) {
            findViewById<ImageView>(CourseViewIds.iv_back).setImageResource(DrawableRes.exam_work_btn_back_night)
            findViewById<TextView>(CourseViewIds.tv_title).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_t50_ffffff))
            findViewById<RelativeLayout>(CourseViewIds.rl_exam_work_result).setBackgroundColor(getColorValue(ColorRes.color_value_2e303b))
            findViewById<TextView>(CourseViewIds.tv_go_re_exercise).apply {
                setBackground(getDrawableCompat(DrawableRes.exam_answer_card_btn_night))
                setTextColor(ContextCompat.getColor(this@ExamWorkResultActivity, ColorRes.color_value_t50_ffffff))
            }
            findViewById<TextView>(CourseViewIds.tv_next_knowledge).apply {
                setBackground(getDrawableCompat(DrawableRes.exam_work_result_go_analysis_bg_night))
                setTextColor(ContextCompat.getColor(this@ExamWorkResultActivity, ColorRes.color_value_99ffffff))
            }
            findViewById<TextView>(CourseViewIds.tv_right).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_t50_ffffff))
            findViewById<TextView>(CourseViewIds.tv_right_num).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_t50_ffffff))
            findViewById<TextView>(CourseViewIds.tv_tips).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_t50_ffffff))
            val textColor = getColorValue(ColorRes.color_value_t50_ffffff)
            findViewById<TextView>(CourseViewIds.tv_correct_count).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_error_count).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_result_correct_count).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_result_wrong_count).setTextColor(textColor)
            findViewById<LinearLayout>(CourseViewIds.ll_card).setBackgroundColor(getColorValue(ColorRes.color_value_222031))
            findViewById<TextView>(CourseViewIds.tv_card).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_right_label).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_error).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_half_error).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_wrong_title).setTextColor(textColor)
            findViewById<ImageView>(CourseViewIds.iv_right).setBackgroundResource(DrawableRes.exam_card_right_answer_night)
            findViewById<ImageView>(CourseViewIds.iv_error).setBackgroundResource(DrawableRes.exam_card_right_error_night)
            findViewById<ImageView>(CourseViewIds.iv_half_error).setBackgroundResource(DrawableRes.exam_half_right_icon_night)
        } else {
            findViewById<ImageView>(CourseViewIds.iv_back).setImageResource(DrawableRes.back_white)
            findViewById<TextView>(CourseViewIds.tv_title).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_000000))
            findViewById<RelativeLayout>(CourseViewIds.rl_exam_work_result).setBackgroundColor(getColorValue(ColorRes.color_value_ffffff))
            findViewById<TextView>(CourseViewIds.tv_go_re_exercise).apply {
                setBackground(getDrawableCompat(DrawableRes.exam_answer_card_btn))
                setTextColor(ContextCompat.getColor(this@ExamWorkResultActivity, ColorRes.color_value_main))
            }
            findViewById<TextView>(CourseViewIds.tv_next_knowledge).apply {
                setBackground(getDrawableCompat(DrawableRes.exam_work_result_go_analysis_bg))
                setTextColor(ContextCompat.getColor(this@ExamWorkResultActivity, ColorRes.color_value_ffffff))
            }
            findViewById<TextView>(CourseViewIds.tv_right).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_ffffff))
            findViewById<TextView>(CourseViewIds.tv_right_num).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_ffffff))
            findViewById<TextView>(CourseViewIds.tv_tips).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_ffffff))
            val textColor = getColorValue(ColorRes.color_value_000000)
            findViewById<TextView>(CourseViewIds.tv_correct_count).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_error_count).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_result_correct_count).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_result_wrong_count).setTextColor(textColor)
            findViewById<LinearLayout>(CourseViewIds.ll_card).setBackground(getDrawableCompat(DrawableRes.bg_fafafa_border_f2f2f2_1dp))
            findViewById<TextView>(CourseViewIds.tv_card).setTextColor(textColor)
            findViewById<TextView>(CourseViewIds.tv_wrong_title).setTextColor(textColor)
            val secondaryColor = getColorValue(ColorRes.color_value_666666)
            findViewById<TextView>(CourseViewIds.tv_right_label).setTextColor(secondaryColor)
            findViewById<TextView>(CourseViewIds.tv_error).setTextColor(secondaryColor)
            findViewById<TextView>(CourseViewIds.tv_half_error).setTextColor(secondaryColor)
            findViewById<ImageView>(CourseViewIds.iv_right).setBackgroundResource(DrawableRes.exam_card_right_answer)
            findViewById<ImageView>(CourseViewIds.iv_error).setBackgroundResource(DrawableRes.exam_card_right_error)
            findViewById<ImageView>(CourseViewIds.iv_half_error).setBackgroundResource(DrawableRes.exam_half_right_icon)
        }
    }

    /**
     * The positive button only dismisses the dialog. Restarting happens in the negative listener.
     */
    private fun showRestartDialog() {
        val builder = CommonDialog.CommonDialogBuilder(this@ExamWorkResultActivity)
            .setTitle(getString(CourseResourceIds.chapter_dialog_tv_title))
            .setContent(getString(CourseResourceIds.chapter_dialog_tv_content))
            .setPositiveText("取消")
            .setNegativeText("确定")
            .setNegativeListener {
                // Each status restarts in its own flow and passes 1 as the flag. Any other status
                // opens nothing, but the page still finishes.
                when (questionStatus) {
                    "CHAPTER_EXERCISE", "STUDY_REPORT", "QUESTION_CHIP_EXERCISE" ->
                        AppRouter.openExamWork(lastLevelNodeId, 1, questionStatus)
                    "QUESTION_GROUP_HOMEWORK" ->
                        AppRouter.openGroupWorkGuideRound(paperCode.toString(), roundId, groupId, 1)
                    "QUESTION_EXAM_HOMEWORK" ->
                        AppRouter.openGroupWorkGuide(paperCode.toString(), teachUnitId, 1)
                }
                finish()
            }
        builder.build().show()
    }

    /**
     * A null entity is ignored. Otherwise the clicked wrong-question node becomes a CourseEntity
     * for the live-video screen.
     */
    override fun onNodeClick(text: String?, entity: ResultVideoEntity?) {
        if (entity == null) return
        val videoEntity = CourseEntity()
        videoEntity.courseId = entity.teachUnitId.toInt()
        videoEntity.playWebcastId = entity.liveId.toString()
        videoEntity.courseName = text ?: ""
        videoEntity.attend = false
        // Only the first short video is used. A null or empty list leaves shortVideoEntity unset.
        entity.shortVideoList?.takeIf { it.isNotEmpty() }?.first()?.let { shortVideo ->
            videoEntity.shortVideoEntity = ShortVideoEntity(shortVideo.videoId.toInt(), shortVideo.startSequence, shortVideo.endSequence,0,"",0,false)
        }
        AppRouter.openOnliveVideoSimple(videoEntity, 4, "", "POINT", false,"melsanor")
    }

    /**
     * Fills the header and counters in one of two layouts. Exam mode shows score, total, correct
     * rate, ranking and time, always with the good header. Other modes show correct rate, right
     * and wrong counts, and pick the header by mastery.
     */
    @SuppressLint("SetTextI18n")
    fun showResult(entity: ExamWorkResultEntity) {
        isExamModel = entity.modeType == 2
        var head_bg: Int
        var head_circle: Int
        var topTextColorRes: Int
        var topCenterTips: String
        var shortTipString: String
        if (isExamModel) {
            // The next-node button is hidden in exam mode, whatever the status.
            findViewById<TextView>(CourseViewIds.tv_next_knowledge).visibility = View.GONE
            findViewById<TextView>(CourseViewIds.tv_right).text = "本次得分"
            findViewById<TextView>(CourseViewIds.tv_right_num).text = DisplayUtils.formatScore(entity.totalScore)
            findViewById<TextView>(CourseViewIds.tv_tips).text = "总分" + DisplayUtils.formatScore(entity.paperScore) + "分"
            findViewById<TextView>(CourseViewIds.tv_short_tip).text = "正确率" + entity.rightRate + "%"
            findViewById<TextView>(CourseViewIds.tv_correct_count).text = "考试排行榜 >"
            findViewById<TextView>(CourseViewIds.tv_result_correct_count).text = entity.ranking ?: ""
            findViewById<TextView>(CourseViewIds.tv_error_count).text = "用时"
            // answerTime is multiplied by 1000 before formatting, so 75 becomes 75000.
            findViewById<TextView>(CourseViewIds.tv_result_wrong_count).text = DateTimeUtils.formatHms(entity.answerTime * 1000L)
            findViewById<TextView>(CourseViewIds.tv_result_wrong_count).textSize = 40f
            findViewById<TextView>(CourseViewIds.tv_result_correct_count).textSize = 40f
            // The ranking label opens the rank page for this result's record id.
            findViewById<TextView>(CourseViewIds.tv_correct_count).setOnClickListener {
                startActivity(ExamRankActivity.createIntent(this, entity.recordId))
            }

            findViewById<TextView>(CourseViewIds.tv_tips).textSize = 20f
            head_bg = if (nightIsOpen)  DrawableRes.exam_result_head_night_good_bg else DrawableRes.exam_result_head_day_good_bg
            head_circle = if (nightIsOpen)  DrawableRes.exam_result_circle_night_good_bg else DrawableRes.exam_result_circle_day_good_bg
            topTextColorRes = if (nightIsOpen)  ColorRes.color_value_801051a6 else ColorRes.color_value_486daa
            findViewById<TextView>(CourseViewIds.tv_short_tip).setTextColor(ContextCompat.getColor(this, topTextColorRes))
            findViewById<RelativeLayout>(CourseViewIds.rl_header).setBackgroundResource(head_bg)
            findViewById<ImageView>(CourseViewIds.iv_head_circle).setImageResource(head_circle)

            val correctCount = findViewById<TextView>(CourseViewIds.tv_correct_count)
            ViewExpandUtils.setOption(correctCount, false)
            val resultCorrectCount = findViewById<TextView>(CourseViewIds.tv_result_correct_count)
            ViewExpandUtils.setOption(resultCorrectCount, false)
        } else {

            // Homework statuses hide the next-node button; every other status shows it.
            if ("QUESTION_EXAM_HOMEWORK" == questionStatus || "QUESTION_GROUP_HOMEWORK" == questionStatus) {
                findViewById<TextView>(CourseViewIds.tv_next_knowledge).visibility = View.GONE
            } else {
                findViewById<TextView>(CourseViewIds.tv_next_knowledge).visibility = View.VISIBLE
            }

            findViewById<TextView>(CourseViewIds.tv_right).text = "正确率"
            findViewById<TextView>(CourseViewIds.tv_right_num).text = "${entity.rightRate}%"
            findViewById<TextView>(CourseViewIds.tv_correct_count).text = "答对题数"
            findViewById<TextView>(CourseViewIds.tv_error_count).text = "答错题数"
            findViewById<TextView>(CourseViewIds.tv_tips).textSize = 14f
            findViewById<TextView>(CourseViewIds.tv_result_wrong_count).textSize = 50f
            findViewById<TextView>(CourseViewIds.tv_result_correct_count).textSize = 50f
            // Only the exact value MASTERY_MASTERED gets the good header. Any other value,
            // including null, gets the bad header and the encouragement text.
            if ("MASTERY_MASTERED" == entity.mastery) {
                head_bg = if (nightIsOpen)  DrawableRes.exam_result_head_night_good_bg else DrawableRes.exam_result_head_day_good_bg
                head_circle = if (nightIsOpen)  DrawableRes.exam_result_circle_night_good_bg else DrawableRes.exam_result_circle_day_good_bg
                topTextColorRes = if (nightIsOpen)  ColorRes.color_value_801051a6 else ColorRes.color_value_486daa
                shortTipString = "超级学霸"
                topCenterTips = "恭喜您，掌握了这个知识点！"
            } else {
                head_bg = if (nightIsOpen)  DrawableRes.exam_result_head_night_bad_bg else DrawableRes.exam_result_head_day_bad_bg
                head_circle = if (nightIsOpen)  DrawableRes.exam_result_circle_night_bad_bg else DrawableRes.exam_result_circle_day_bad_bg
                topTextColorRes = if (nightIsOpen)  ColorRes.color_value_80a5400e else ColorRes.color_value_f46946
                shortTipString = "再接再厉"
                topCenterTips = "知识点还没有掌握哦，加油！"
            }

            findViewById<TextView>(CourseViewIds.tv_short_tip).text = shortTipString
            findViewById<TextView>(CourseViewIds.tv_short_tip).setTextColor(ContextCompat.getColor(this, topTextColorRes))
            findViewById<TextView>(CourseViewIds.tv_tips).text = topCenterTips
            // The two counters read the right and wrong counts from the entity, which replace the
            // exam-mode ranking and time.
            findViewById<TextView>(CourseViewIds.tv_result_correct_count).text = "${entity.rightQuestionNumber}"
            findViewById<TextView>(CourseViewIds.tv_result_wrong_count).text = "${entity.wrongQuestionNumber}"

            findViewById<RelativeLayout>(CourseViewIds.rl_header).setBackgroundResource(head_bg)
            findViewById<ImageView>(CourseViewIds.iv_head_circle).setImageResource(head_circle)
        }
    }

    /**
     * Nothing is touched once the activity is finishing or destroyed. Null data is treated as a
     * failed load.
     */
    override fun onResultLoaded(data: ExamWorkResultEntity?) {
        if (this.isActivityFinishing()) return

        if (data == null) {
            onLoadFinished(true)
            return
        }

        resultEntity = data
        // Key built from the current user and the record id, as in the example at the field.
        resultCacheKey = "${AccountUtils.getUserId(this)}_${data.recordId}"
        // A successful load reverses what onLoadFinished hid: content visible, no-data view gone.
        findViewById<MyScrollView>(CourseViewIds.nest).visibility = View.VISIBLE
        findViewById<LinearLayout>(CourseViewIds.ll_tvs).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.no_data).visibility = View.GONE

        // The answer card is regrouped only when answers are present; otherwise the adapter keeps
        // its initial groups.
        if (data.studentAnswerInfo?.isNotEmpty() == true) {
            groupList = ExamAnswerUtils.groupByType(data.studentAnswerInfo as List<ExamCardEntity>)
            adapter.updateGroups(groupList)
        }

        // Runs after the theme was applied in setupLists, so nightIsOpen already holds the current
        // mode.
        showResult(data)

        // The wrong-node section appears only when the list is non-empty, and its adapter reports
        // clicks to onNodeClick.
        if (!data.wrongQuestionNodeInfo.isNullOrEmpty()) {
            findViewById<LinearLayout>(CourseViewIds.ll_wrong).visibility = View.VISIBLE
            findViewById<RecyclerView>(CourseViewIds.rv_node_list).adapter = NodeResultAdapter(data.wrongQuestionNodeInfo!!, this)
        } else {
            findViewById<LinearLayout>(CourseViewIds.ll_wrong).visibility = View.GONE
        }
    }

    /**
     * With fitsSystemWindows off, the content can extend under the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            init()
        }
    }

    /**
     * Opens the question screen in analysis mode on the tapped question, with fields chosen by
     * questionStatus. Other statuses do nothing beyond the log entry.
     */
    override fun onCardClick(entity: ExamCardEntity) {
        UserActionLogger.logAction(this@ExamWorkResultActivity, "click_questionnum_result", "newexercise_result_page")
        when (questionStatus) {
            "CHAPTER_EXERCISE", "STUDY_REPORT", "QUESTION_CHIP_EXERCISE" -> {
                ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("lastLevelNodeId", lastLevelNodeId)
                    .withInt("resetFlag", 0)
                    .withString("questionStatus", questionStatus)
                    .withInt("selectQuestionId", entity.questionId)
                    .withString("resultCacheKey", resultCacheKey)
                    .withBoolean("fromAnalysis", true)
                    .navigation()
            }

            "QUESTION_GROUP_HOMEWORK" -> {
                // Both homework branches pass isExamModel false and carry the real mode in
                // isExamModelAndAnalysis.
                ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("paperCode", paperCode)
                    .withBoolean("isExamModel", false)
                    .withString("questionStatus", "QUESTION_GROUP_HOMEWORK")
                    .withInt("roundId", roundId)
                    .withInt("groupId", groupId)
                    .withInt("resetFlag", 0)
                    .withInt("selectQuestionId", entity.questionId)
                    .withBoolean("isExamModelAndAnalysis", isExamModel)
                    .withString("resultCacheKey", resultCacheKey)
                    .withBoolean("fromAnalysis", true)
                    .navigation()
            }

            "QUESTION_EXAM_HOMEWORK" -> {
                ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("paperCode", paperCode)
                    .withBoolean("isExamModel", false)
                    .withString("questionStatus", "QUESTION_EXAM_HOMEWORK")
                    .withInt("resetFlag", 0)
                    .withInt("teachUnitId", teachUnitId)
                    .withInt("selectQuestionId", entity.questionId)
                    .withBoolean("isExamModelAndAnalysis", isExamModel)
                    .withString("resultCacheKey", resultCacheKey)
                    .withBoolean("fromAnalysis", true)
                    .navigation()
            }
        }
    }

    /**
     * Registers with EventBus before anything loads, then reads extras before setupLists uses
     * them, and binds clicks last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_exam_work_result)
        EventBus.getDefault().register(this)
        readIntentExtras()
        setupLists()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register in onCreate. The cached entry under resultCacheKey
        // is dropped with the page.
        EventBus.getDefault().unregister(this)
        ObjectCache.getInstance().remove(resultCacheKey)
    }

    /**
     * Reapplies the theme and rereads only lastLevelNodeId and questionStatus. recordId and the
     * homework ids keep their earlier values for the new request.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        applyThemeColors()
        intent?.let {
            lastLevelNodeId = it.getIntExtra("lastLevelNodeId", -1)
            questionStatus = it.getStringExtra("questionStatus") ?: ""
        }
        presenter.requestResult(lastLevelNodeId, questionStatus, recordId)
    }

    /**
     * Delivered on the main thread; closes this page when a restart is announced, unless it is
     * already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReExercise(event: RestartExerciseEvent) {
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    /**
     * Called for a null result as well as by the loader. It hides the content, shows the no-data
     * layout with its button hidden, and does not read showError.
     */
    override fun onLoadFinished(showError: Boolean) {
        if (this.isActivityFinishing()) return

        findViewById<MyScrollView>(CourseViewIds.nest).visibility = View.GONE
        findViewById<LinearLayout>(CourseViewIds.ll_tvs).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.no_data).apply {
            visibility = View.VISIBLE
            setButtonVisible(false)
        }
    }
}
