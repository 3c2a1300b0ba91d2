/*
 * Renders the after-answer analysis panel for one exam question: the score and correctness row,
 * the correct and student answers, the reference answer, the score-point list, the written
 * analysis and the related knowledge node with its short-video link. The view must be built with
 * an ExamWorkActivity as its context, because init and bind cast to it. The caller may hand over
 * the enclosing NestedScrollView, then calls bind, which stores the entity, runs the private
 * binders in a fixed order and wires clicks and a day/night observer. Thumbs-up and thumbs-down
 * feedback goes to the server, and the icons update from the response.
 */
package com.zenvetia.course.questionbank.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.nodestudy.ShortVideoEntity
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.SolveQuestionHelper
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.databinding.ExamAnalysisViewV3Binding
import com.zenvetia.course.entity.ExamScorePointEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.ExamWorkActivity
import com.zenvetia.course.questionbank.questionadapter.ExamAnalysisScorePointAdapter
import okhttp3.Call
import org.json.JSONObject

class ExamAnalysisViewV3 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept nullable, but init and bind cast it to ExamWorkActivity, so any other context fails at
     * construction.
     */
    private val hostContext: Context? = context
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this LinearLayout, and
     * every findViewById below searches that inflated tree.
     */
    private val binding: ExamAnalysisViewV3Binding = ExamAnalysisViewV3Binding.inflate(LayoutInflater.from(hostContext), this, true)
    /**
     * Taken from the activity's ViewModel store, so every instance of this view in the same
     * activity shares one nightMode LiveData.
     */
    private lateinit var vNightModel: DayNightModel
    /**
     * Set on each bind; the ask-classmate and video click handlers read it when clicked, so they
     * act on the most recently bound question.
     */
    private var entity: ExamQuestionEntity? = null
    private var scrollView: NestedScrollView? = null
    /**
     * Kept so a later bind can remove the previous observer before adding a new one; otherwise
     * each rebind would stack another observer on nightMode.
     */
    private var nightObserver: Observer<Boolean?>? = null
    /**
     * The ask-classmate click uses this view as its anchor; while it is null, that click reports
     * its event and then returns without navigating.
     */
    fun setScrollView(scrollView: NestedScrollView?) {
        this.scrollView = scrollView
    }
    init {
        // Scoped to the activity rather than to this view, so the night flag outlives recycled
        // question views.
        vNightModel = ViewModelProviders.of(hostContext as ExamWorkActivity).get(DayNightModel::class.java)
        binding.vModel = vNightModel
        // Lets the layout's LiveData expressions on vModel refresh while the activity is active.
        binding.lifecycleOwner = hostContext as ExamWorkActivity
    }

    /**
     * Type 1 marks the analysis useful and 0 useless, as bindClicks passes them. The icons are not
     * changed at click time; they change only from the type field in the response.
     */
    private fun sendAnalysisFeedback(questionId: Int, type: Int) {
        Http.newParamBuilder().let { builder ->
            builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/common/evaluateAnalysis")
            builder.putInt("questionId", questionId)
            builder.putInt("type", type)
            builder.putInt("studentId", AccountUtils.getUserId(hostContext))
            builder.setDeviceInfo(hostContext)
            builder.build().execute(object : JsonObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    super.onError(call, e, id)
                }

                override fun onResponse(json: JSONObject?, id: Int) {
                    json?.let {
                        if (hostContext != null) {
                            // Defaults to -1 when the response has no type field, which deselects
                            // both icons, picks the second toast text and stores -1. For example,
                            // {"type":1} selects the useful icon and deselects the useless one.
                            val t = it.optInt("type", -1)
                            findViewById<ImageView>(CourseViewIds.iv_analysis_useful)?.let {
                                it.isSelected = t == 1
                            }
                            findViewById<ImageView>(CourseViewIds.iv_analysis_useless)?.let {
                                it.isSelected = t == 0
                            }
                            ToastHelper.showShort(context, if (t == 1) "感谢你的反馈，我们将继续保持" else "感谢你的反馈，我们将尽快优化")
                            // Writing the result back keeps the selection if bindAnalysis later
                            // runs again on this same entity.
                            entity?.apply {
                                analysisType = t
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Uses the same 1/0 mapping as the feedback response, so any other analysisType leaves both
     * icons unselected. A null entity leaves the views untouched.
     */
    private fun bindAnalysis(entity: ExamQuestionEntity?) {
        entity?.let {
            val t = entity.analysisType
            findViewById<ImageView>(CourseViewIds.iv_analysis_useful)!!.isSelected = t == 1
            findViewById<ImageView>(CourseViewIds.iv_analysis_useless)!!.isSelected = t == 0
            findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content)!!.setTextSize(14f)
            // A null analysis is shown as empty content.
            findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content)!!.setContent(entity.analysis ?: "")
        }
    }

    /**
     * Sets the score row, the answer row and the block that holds them. Types in the set below are
     * scored without a right/wrong icon, and when scores are hidden their score row is hidden too.
     */
    private fun bindAnswerState(entity: ExamQuestionEntity?, isShowScore: Boolean) {
        var typeList = entity?.questionType
        val list = setOf("ORDER_FILL_BLANK", "SUBJECTIVE",
                "ESSAY", "JUDGE_ESSAY",
                "DISORDER_FILL_BLANK")
        if (isShowScore) {
            findViewById<LinearLayout>(CourseViewIds.layout_score_answer)!!.visibility = View.VISIBLE
            // A null questionScore is formatted as 0.0.
            val score = DensityUtils.formatDecimal(entity?.questionScore?.toDouble() ?: 0.0)
            // For these subjective types only the earned score is shown. For example, SUBJECTIVE
            // scored 3 shows the score text with no correctness word.
            if (typeList in list) {
                findViewById<ImageView>(CourseViewIds.iv_exam_analysis_result)!!.visibility = View.GONE
                findViewById<TextView>(CourseViewIds.tv_exam_analysis_result_score)!!.text = "此题得${score}分"
            } else {
                findViewById<ImageView>(CourseViewIds.iv_exam_analysis_result)!!.visibility = View.VISIBLE
                findViewById<TextView>(CourseViewIds.tv_exam_analysis_result_score)!!.text =
                        when (entity?.correct) {
                            1 -> "回答正确，得${score}分"
                            2 -> "回答错误，未得分"
                            3 -> "回答半对，得${score}分"
                            else -> "correct错误"
                        }
            }
        } else {
            // With scores hidden, subjective types drop the row, while objective types still show
            // the correctness word without the score. This branch does not change the result
            // icon's visibility.
            if (typeList in list) {
                findViewById<LinearLayout>(CourseViewIds.layout_score_answer)!!.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(CourseViewIds.layout_score_answer)!!.visibility = View.VISIBLE
                findViewById<TextView>(CourseViewIds.tv_exam_analysis_result_score)!!.text =
                        when (entity?.correct) {
                            1 -> "回答正确"
                            2 -> "回答错误"
                            3 -> "回答半对"
                            else -> "correct错误"
                        }
            }
        }
        // These types get no answer row. SUBJECTIVE and JUDGE_ESSAY are absent from the set, so
        // they still show the correct answer.
        val bottomList = setOf("ORDER_FILL_BLANK", "ESSAY", "DISORDER_FILL_BLANK")
        if (typeList in bottomList) {
            findViewById<LinearLayout>(CourseViewIds.answer_bottom_layout)!!.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(CourseViewIds.answer_bottom_layout)!!.visibility = View.VISIBLE
            // A JUDGE_ESSAY question takes both answers from its first sub-question whose type
            // contains JUDGE_CHOICE; if none matches, both stay empty strings.
            val isJudgeAns = typeList == "JUDGE_ESSAY"
            var studentAns = ""
            var rightAns = ""
            if (isJudgeAns)
                // Reached only when questionType is JUDGE_ESSAY, which means entity was non-null.
                entity!!.subQuestion.firstOrNull { it.questionType.contains("JUDGE_CHOICE") }?.let {
                    studentAns = it.studentAnswer ?: ""
                    rightAns = it.questionAnswer
                }
            else {
                studentAns = entity?.studentAnswer ?: ""
                entity?.questionAnswer?.let { rightAns = it }
            }
            findViewById<TextView>(CourseViewIds.etv_correct_answer)!!.text = rightAns
            // The student's answer appears only for choice types and JUDGE_ESSAY. For example,
            // SUBJECTIVE shows the correct answer but hides the student row.
            val isShow = typeList in setOf("MULTI_CHOICE", "SINGLE_CHOICE", "JUDGE_CHOICE", "JUDGE_ESSAY")
            if (isShow)
                findViewById<TextView>(CourseViewIds.etv_student_answer)!!.text = studentAns
            findViewById<LinearLayout>(CourseViewIds.layout_student_answer)!!.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        // When both rows are hidden, the whole block and the divider line go too; for example,
        // ESSAY with isShowScore false. bindScorePoints runs next in bind and sets the divider
        // line's visibility again.
        if (findViewById<LinearLayout>(CourseViewIds.layout_score_answer)!!.visibility == View.GONE && findViewById<LinearLayout>(CourseViewIds.answer_bottom_layout)!!.visibility == View.GONE) {
            findViewById<View>(CourseViewIds.line_score_point)!!.visibility = View.GONE
            findViewById<LinearLayout>(CourseViewIds.answer_whole_layout)!!.visibility = View.GONE
        } else {
            findViewById<View>(CourseViewIds.line_score_point)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(CourseViewIds.answer_whole_layout)!!.visibility = View.VISIBLE
        }
    }

    /**
     * The listeners are replaced on every bind. questionId is captured when bind runs, but the
     * other handlers read the entity field when clicked.
     */
    private fun bindClicks(questionId: Int) {
        //点赞点踩
        findViewById<ImageView>(CourseViewIds.iv_analysis_useful)!!.setOnClickListener { sendAnalysisFeedback(questionId, 1) }
        findViewById<ImageView>(CourseViewIds.iv_analysis_useless)!!.setOnClickListener { sendAnalysisFeedback(questionId, 0) }
        findViewById<TextView>(CourseViewIds.tv_analysis_error)!!.setOnClickListener {
            // Starts at this view and walks up the parent ViewGroups, checking each one's context.
            // It stops at the first ExamWorkActivity or when a parent is not a ViewGroup, in which
            // case nothing happens.
            var v = this as ViewParent?
            while (v != null && v is ViewGroup) {
                val ctx = v.context
                if (ctx is ExamWorkActivity) { // 确保转换时具体Activity
                    ctx.showJumpDialog(questionId)
                    return@setOnClickListener
                }
                v = v.parent
            }
        }
        // The video listener is attached only when the entity has a mainNodeFragment, the same
        // condition under which bindRelevantNode shows the link. The listener builds a
        // CourseEntity from the fragment's live, unit and video-range fields and opens the simple
        // live-video route.
        entity?.mainNodeFragment?.let {
            findViewById<RelativeLayout>(CourseViewIds.exam_tiku_analysis_play_video_layout)?.setOnClickListener { _ ->
                val courseEntity = CourseEntity()
                courseEntity.courseName = entity?.mainNodeName
                courseEntity.playWebcastId = it.liveId.toString()
                courseEntity.attend = false
                courseEntity.courseId = it.teachUnitId
                courseEntity.liveProvider = "melsanor"
                // Only the video id and the start and end sequence come from the fragment; the
                // other arguments are fixed.
                courseEntity.shortVideoEntity = ShortVideoEntity(it.videoId,
                        it.startSequence,
                        it.endSequence, 0, "",
                        0, false)
                AppRouter.openOnliveVideoSimple(courseEntity, 4, "", "POINT", false, "melsanor")
            }
        }
        //问同学
        findViewById<TextView>(CourseViewIds.tv_ask_student)!!.setOnClickListener {
            //打点
            StatisticsReporter.trackEvent("ask_classmate_show",
                    "question_analysis")
            // The node name, question id and source go to SolveQuestionHelper together with the
            // parent title and the content; the non-null assertions need a bound entity when the
            // click happens.
            val map = HashMap<String, String>()
            map["mainNodeName"] = entity!!.mainNodeName
            map["questionId"] = entity!!.questionId.toString()
            map["questionSource"] = entity!!.questionSource
            SolveQuestionHelper.navigateToSolver(
                    scrollView?:return@setOnClickListener,
                    entity?.parentQuestionTitle,
                    entity?.questionContent,
                    map)
        }
    }

    /**
     * Shown only for the four types below. JUDGE_ESSAY shows its last sub-question whose type
     * contains ESSAY; if there is none, the content view is not updated.
     */
    private fun bindReferenceAnswer(entity: ExamQuestionEntity?) {
        val list = setOf("ORDER_FILL_BLANK", "ESSAY", "JUDGE_ESSAY", "DISORDER_FILL_BLANK")
        if (entity?.questionType in list) {
            findViewById<LinearLayout>(CourseViewIds.reference_answer_layout)!!.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(CourseViewIds.reference_answer_layout)!!.visibility = View.GONE
            return
        }
        var target = entity
        if (entity!!.questionType == "JUDGE_ESSAY") {
            target = entity.subQuestion.lastOrNull { it.questionType.contains("ESSAY") }
        }
        target?.let {
            findViewById<ExamTitleView>(CourseViewIds.etv_reference_answer)!!.setTextSize(14f)
            findViewById<ExamTitleView>(CourseViewIds.etv_reference_answer)!!.setContent(it.questionAnswer
                    ?: "")
        }
    }


    /**
     * The list appears only when scores are shown and the list is non-empty. The layout manager
     * and adapter are created again on each bind.
     */
    private fun bindScorePoints(list: List<ExamScorePointEntity>?, isShowScore: Boolean) {
        if (isShowScore && !CollectionUtils.isEmpty(list)) {
            findViewById<View>(CourseViewIds.line_score_point)!!.visibility = View.VISIBLE
            findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)!!.visibility = View.VISIBLE
            findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)!!.layoutManager = LinearLayoutManager(context)
            // True only for the two fill-blank types, which tells the adapter to show item
            // indexes.
            val showIndex = entity?.questionType == "ORDER_FILL_BLANK" || entity?.questionType == "DISORDER_FILL_BLANK"
            findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)!!.adapter = ExamAnalysisScorePointAdapter(list!!, showIndex)
        } else {
            findViewById<View>(CourseViewIds.line_score_point)!!.visibility = View.GONE
            findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)!!.visibility = View.GONE
        }
    }

    /**
     * Shows the node name and its frequency. The short-video text and icon depend on
     * mainNodeFragment, matching the listener set in bindClicks.
     */
    private fun bindRelevantNode(entity: ExamQuestionEntity?) {
        entity?.let {
            findViewById<TextView>(CourseViewIds.tv_relevant_name)!!.text = entity.mainNodeName
            findViewById<TextView>(CourseViewIds.tv_relevant_frequency)!!.text = "考察频次：${entity.mainNodeFrequency}"
            if (entity.mainNodeFragment != null) {
                findViewById<TextView>(CourseViewIds.tv_see_short_video)!!.visibility = View.VISIBLE
                findViewById<ImageView>(CourseViewIds.iv_see_short_video)!!.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(CourseViewIds.tv_see_short_video)!!.visibility = View.GONE
                findViewById<ImageView>(CourseViewIds.iv_see_short_video)!!.visibility = View.GONE
            }
        }
    }


    /**
     * Call after construction. The order matters: bindScorePoints runs after bindAnswerState and
     * decides the final visibility of the divider line, and bindClicks needs this.entity already
     * set.
     */
    fun bind(entity: ExamQuestionEntity?, isShowScore: Boolean) {
        this.entity = entity
        // Feeds the layout's expressions, which call the binding adapters in the companion object
        // with the night flag and this entity.
        binding.entity = entity
        bindAnswerState(entity, isShowScore)
        bindScorePoints(entity?.scorePointList, isShowScore)
        bindReferenceAnswer(entity)
        bindAnalysis(entity)
        bindRelevantNode(entity)
        bindClicks(entity?.questionId ?: 0)
        (hostContext as ExamWorkActivity).let {
            // Removes the observer from the previous bind so a reused view keeps a single
            // observer.
            nightObserver?.let { old -> vNightModel.nightMode.removeObserver(old) }
            // LiveData sends its current value to a newly active observer, so this runs once after
            // observe and again on each mode change. Each run rebuilds the divider in the current
            // theme colour.
            nightObserver = Observer<Boolean?> { isNight ->
                findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)?.adapter?.notifyDataSetChanged()
                //删除之前的divider，重设divider
                val count = findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)!!.itemDecorationCount
                (0 until count).forEach {
                    findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)!!.removeItemDecorationAt(it)
                }
                // The night mode and day mode each use their own divider colour resource.
                val colorRes: Int = if (isNight == true) ColorRes.color_value_33ffffff else ColorRes.color_value_e5e5e5
                // 10dp of side padding, with a 0.5dp divider height set below and no divider after
                // the last item.
                val divider = DensityUtils.dip2px(context, 10f).toInt()
                val builder = SimpleItemDecoration.Builder()
                builder.setDividerHeight(DensityUtils.dip2px(context, 0.5f).toInt())
                builder.setShowLastDivider(false)
                builder.setPaddingLeft(divider)
                builder.setPaddingRight(divider)
                builder.setDividerColor(context.resources.getColor(colorRes))
                val decoration = builder.build()
                findViewById<RecyclerView>(CourseViewIds.scorePointRecyclerView)!!.addItemDecoration(decoration)
                // The two ExamTitleView contents redraw in the current theme.
                findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content)!!.refreshTheme()
                findViewById<ExamTitleView>(CourseViewIds.etv_reference_answer)!!.refreshTheme()
            }
            // The activity is the lifecycle owner, so the observer stays until the activity is
            // destroyed or the next bind removes it.
            vNightModel.nightMode.observe(it, nightObserver!!)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("imgRes", "entity")
        fun bindImageRes(img: ImageView, isNight: Boolean, entity: ExamQuestionEntity?) {
            img.setImageResource(
                    when (entity?.correct) {
                        1 -> if (isNight) DrawableRes.iv_exam_analysis_answer_night_right else DrawableRes.iv_exam_analysis_answer_day_right
                        2 -> if (isNight) DrawableRes.iv_exam_analysis_answer_night_wrong else DrawableRes.iv_exam_analysis_answer_day_wrong
                        3 -> if (isNight) DrawableRes.iv_exam_analysis_answer_night_half_right else DrawableRes.iv_exam_analysis_answer_day_half_right
                        else -> DrawableRes.iv_exam_analysis_answer_night_right
                    })
        }

        @JvmStatic
        @BindingAdapter("textRes", "entity")
        fun bindTextColor(tv: TextView, isNight: Boolean, entity: ExamQuestionEntity?) {
            val colorRes =
                    when (entity?.correct) {
                        1 -> if (isNight) ColorRes.color_value_317e57 else ColorRes.color_value_53cf90
                        2 -> if (isNight) ColorRes.color_value_9d483e else ColorRes.color_value_ff7767
                        3 -> if (isNight) ColorRes.color_value_317e57 else ColorRes.color_value_53cf90
                        else -> ColorRes.color_value_f2f2f2
                    }
            tv.setTextColor(ContextCompat.getColor(tv.context, colorRes))
        }
    }
}
