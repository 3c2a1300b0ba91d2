/*
 * Shows a full-screen dialog that introduces a practice set. It fetches the set's details for
 * targetId, then fills in the subject, added score, question count and node list, and animates the
 * predicted score. Source 1 selects the intelligentPushing endpoint and start action, and any
 * other value selects the studyAnalysisExercise ones. The card slide-in starts 500 ms after
 * creation and races the network response, and the score animation waits for both to finish.
 * Closing slides the card out before dismissing, while starting the exercise dismisses at once.
 */
package com.zenvetia.core.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenvetia.core.AnimResources
import com.zenvetia.core.AppRouter
import com.zenvetia.core.FontResources
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.RStyle
import com.zenvetia.core.StringResources
import com.zenvetia.core.ViewIds
import com.zenvetia.core.greendao.entity.QuestionGuideEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.ui.customView.WaveView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class QuestionGuideDialog(context: Context, private val targetId: Int, private val source: Int) : Dialog(context, RStyle.questionGuideTheme), View.OnClickListener {

    /**
     * Null until a successful response is parsed.
     */
    private var guideEntity: QuestionGuideEntity? = null
    /**
     * Set when the slide-in ends; together with a non-null guideEntity it gates animateScore.
     */
    private var cardShown: Boolean = false

    /**
     * Sends the back key through the slide-out animation rather than dismissing at once.
     */
    override fun onBackPressed() {
        slideOutAndDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_question_guide)
        setupWindow()
        setupScoreFont()
        bindClickListeners()
        loadSubjectDetail()
    }

    /**
     * Fills the screen and blurs the content behind it; touches outside do not cancel, leaving the
     * back key and the buttons handled here as the ways out.
     */
    private fun setupWindow() {
        val window = window ?: return
        window.setGravity(Gravity.CENTER)
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        setCanceledOnTouchOutside(false)
    }

    /**
     * Also schedules the card slide-in; if getFont returns null, the score view's border typeface
     * is left unchanged.
     */
    private fun setupScoreFont() {
        scheduleSlideIn()
        val typeface = ResourcesCompat.getFont(context, FontResources.helvetica_lt_condensed_black)
        typeface?.let { findViewById<StrokeTextView>(ViewIds.tv_current_score).setBorderTypeface(it) }
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(this)
        findViewById<Button>(ViewIds.btn_start_exercise).setOnClickListener(this)
    }

    /**
     * Handler() binds to the calling thread's looper, which is the main thread when called from
     * onCreate, so slideIn runs on the UI thread.
     */
    private fun scheduleSlideIn() {
        val handler = Handler()
        handler.postDelayed({ slideIn() }, 500)
    }

    /**
     * Makes the card visible as it slides in; at the end it sets cardShown and tries animateScore,
     * which acts only if the response has already arrived.
     */
    private fun slideIn() {
        val anim = AnimationUtils.loadAnimation(context, AnimResources.question_guide_slide_in)
        findViewById<RelativeLayout>(ViewIds.rl_card).startAnimation(anim)
        findViewById<RelativeLayout>(ViewIds.rl_card).visibility = View.VISIBLE
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                cardShown = true
                animateScore()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * dismiss waits for onAnimationEnd so the exit animation is seen; for source 2 an EmptyStubTwo
     * event is then posted on the default EventBus.
     */
    private fun slideOutAndDismiss() {
        val anim = AnimationUtils.loadAnimation(context, AnimResources.question_guide_slide_out)
        findViewById<RelativeLayout>(ViewIds.rl_card).startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
                if (source == 2) {
                    EventBus.getDefault().post(EmptyStubTwo())
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * With source 1 and targetId 12, the request goes to the intelligentPushing titlePage path
     * with studentId and knowledgeTreeId=12; other sources use the studyAnalysisExercise path and
     * studyAnalysisId=12.
     */
    private fun loadSubjectDetail() {
        val url = if (source == 1) "/intelligentPushing/titlePage" else "/studyAnalysisExercise/titlePage"
        val key = if (source == 1) "knowledgeTreeId" else "studyAnalysisId"

        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppHostUrl() + url)
        builder.putValue("studentId", AccountUtils.getUserId(context))
        builder.putInt(key, targetId)

        builder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                TAG
                "getSubjectDetail() onError:" + e?.message
                // On transport failure only a toast is shown, and nothing is bound.
                ToastHelper.showToast(context, context.getString(StringResources.core_req_date_faile))
            }

            override fun onResponse(result: JSONObject?, id: Int) {
                TAG
                "getSubjectDetail() onResponse:" + result

                if (result == null || result.length() < 1) {
                    ToastHelper.showToast(context, context.getString(StringResources.core_req_date_faile))
                    return
                }
                val rs = result.optInt("rs")
                if (rs == 1) {
                    // A success without resultMessage returns silently, leaving guideEntity null.
                    val messageObj = result.optJSONObject("resultMessage") ?: return
                    guideEntity = Gson().fromJson(messageObj.toString(), QuestionGuideEntity::class.java)
                    guideEntity?.let { bindData(it) }
                } else {
                    // When rsdesp is missing or empty, the generic failure text is shown instead.
                    val rsDesp = result.optString("rsdesp").takeIf { it.isNotEmpty() } ?: context.getString(StringResources.core_req_date_faile)
                    ToastHelper.showToast(context, rsDesp)
                }
            }
        })
    }

    /**
     * Runs after guideEntity is assigned, so the animateScore call here starts the score only if
     * the card has finished sliding in. increaseScore is rounded up, so 4.1 shows as 5.
     */
    private fun bindData(entity: QuestionGuideEntity) {
        animateScore()
        findViewById<TextView>(ViewIds.tv_subject_name).text = entity.subjectName
        findViewById<TextView>(ViewIds.tv_add_score).text = Math.ceil(entity.increaseScore.toDouble()).toInt().toString()
        findViewById<TextView>(ViewIds.tv_question_count).text = entity.questionNum.toString()

        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(context)
        val adapter = QuestionGuideAdapter(context, entity.containNodeList)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
    }

    /**
     * Called from bindData and from the end of the slide-in; the two guards let only the later of
     * those events start the animation. With predictScore 72.3 the counter runs from 0 to 73 and
     * the wave is set to 0.73.
     */
    private fun animateScore() {
        if (!cardShown) return
        guideEntity?.let {
            val currentScore = Math.ceil(it.predictScore.toDouble())
            findViewById<StrokeTextView>(ViewIds.tv_current_score).animateValue(0, currentScore.toInt())
            findViewById<WaveView>(ViewIds.waveView).setPercent(currentScore.toFloat() / 100)
            findViewById<WaveView>(ViewIds.waveView).startAnimation()
        }
    }

    /**
     * Close goes through the slide-out, while the start button dismisses directly, so that path
     * never posts EmptyStubTwo.
     */
    override fun onClick(v: View?) {
        val vId = v?.id
        if (vId == ViewIds.iv_back) {
            UserActionLogger.logAction(context, "click_close", "intro_intell_page")
            slideOutAndDismiss()
        } else if (vId == ViewIds.btn_start_exercise) {
            UserActionLogger.logAction(context, "click_startexercises", "intro_intell_page")
            // Source 1 calls AppRouter.openIntelligentPush with targetId; other sources post an
            // EmptyStubOne event on the default EventBus instead.
            if (source == 1) {
                AppRouter.openIntelligentPush(targetId)
            } else {
                EventBus.getDefault().post(EmptyStubOne())
            }
            dismiss()
        }
    }

    companion object {
        private val TAG = QuestionGuideDialog::class.java.simpleName
    }
}
