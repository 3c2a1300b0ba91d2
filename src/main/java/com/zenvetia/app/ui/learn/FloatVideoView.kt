/*
 * A draggable floating video window that plays a course item through a LivePresenter. play builds
 * a video entity from the course item and plays it only for the "melsanor" provider; for other
 * providers it hides the window. play attaches mute, error and close observers once for each
 * controller. Touch handling moves the window, and a gesture shorter than a small slop counts as a
 * tap that opens the course. Once the user closes the window, userClose stops any later play call
 * from showing it again.
 */
package com.zenvetia.app.ui.learn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.core.utils.launch.CourseLauncher
import com.zenvetia.course.entity.NewVideoEntity
import com.zenvetia.course.ui.video.GenseeVideoLayout
import com.zenvetia.course.ui.video.RoundOutlineProvider
import com.zenvetia.course.ui.video.fragvideo.chat.LivePresenter
import com.zenvetia.shangxue.youtu.R

class FloatVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): GenseeVideoLayout(context, attrs, defStyleAttr) {

    /**
     * Host layout from float_video_view, passed to the entity as its ppt view.
     */
    lateinit var mainView: ViewGroup
    /**
     * Host layout from float_video_view, passed to the entity as its video view.
     */
    lateinit var minView: ViewGroup
    var control: LivePresenter = LivePresenter()

    var currentData: CourseEntity? = null

    /**
     * Where the current gesture started, used on ACTION_UP to decide whether the gesture was a
     * tap.
     */
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    var userClose = false
    /**
     * The controller that already has observers, compared by identity so that repeated play calls
     * do not add the same observers again.
     */
    private var observedController: Any? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        // Clips the window to the rounded outline supplied by RoundOutlineProvider.
        outlineProvider = RoundOutlineProvider()
        clipToOutline = true

        val view = LayoutInflater.from(context).inflate(R.layout.float_video_view, this, true)

        mainView = view.findViewById<RelativeLayout>(ViewIds.float_video_main_view)
        minView = view.findViewById<RelativeLayout>(ViewIds.float_video_min_view)

        view.findViewById<ImageView>(ViewIds.video_close_img).setOnClickListener {
            StatisticsReporter.trackEvent("auto_floating_close", "studypage")
            dismissByUser()
        }
        view.findViewById<LinearLayout>(ViewIds.video_retry_llyt).setOnClickListener {
            StatisticsReporter.trackEvent("click_auto_floating_retry", "studypage")
            // Hides the retry bar and replays the remembered item; the error observer shows the
            // bar again.
            it.visibility = View.GONE

            currentData?.let(::play)
        }
        // The entrance opens the full course for the current item and does nothing when no item is
        // set.
        setCallBack {
            currentData?.let {
                StatisticsReporter.trackEvent("click_auto_floating_entrance", "studypage")
                CourseLauncher.launch(context, it)
            }

        }

        setCanDrag(true)

    }

    /**
     * Resets playback but leaves visibility and userClose unchanged.
     */
    fun release() {
        control.reset()
    }

    fun replayCurrent() {
        currentData?.let(::play)
    }

    fun dismissByUser() {
        // Sets userClose first, so later play and replayCurrent calls return early.
        userClose = true
        visibility = View.GONE
        control.reset()
    }

    fun play(item: CourseEntity) {
        // Stored before the userClose check, so retry and replay still know the latest item after
        // the window is closed.
        currentData = item
        if (userClose) {
            return
        }

        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        control.reset()

        val entity = NewVideoEntity().apply {
            teachUnitId = item.courseId.toString()

            quizzesGroupId = item.quizzesGroupId
            liveProvider = item.liveProvider
            isFakeLive = "newLive" == item.isFakeLive
            // An ended live session uses the webcast id with isPoint true; a session not yet ended
            // uses the on-show id with isPoint false.
            if (item.isLiveEnded()) {
                isPoint = true
                classNumber = item.playWebcastId

            } else {
                isPoint = false
                classNumber = item.courseOnShowId

            }

            pptView = mainView
            videoView = minView

        }

        // Only the "melsanor" provider is played. For any other provider the window is hidden.
        if (item.liveProvider == "melsanor") {
            StatisticsReporter.trackEvent("auto_floating_show", "studypage")

            control.setVideoEntity(entity)
            (context as? LifecycleOwner)?.let { owner ->
                if (control.getVideoController() === observedController) return@let
                observedController = control.getVideoController()
                control.getVideoController().getMuteEvent().observe(owner) {
                    // Any mute event sets the volume to 0, whatever value the event carries.
                    control.setVolume(0f)
                }

                control.getVideoController().getErrorEvent().observe(owner) {
                    "haveError $it"
                    if (it) {
                        rootView.findViewById<LinearLayout>(ViewIds.video_retry_llyt).visibility = View.VISIBLE
                    }
                }

                control.getVideoController().getCloseEvent().observe(owner) {
                    if (it) {
                        StatisticsReporter.trackEvent("auto_floating_disappear", "studypage")
                        dismissByUser()
                    }
                }

            }

        } else {
            visibility = View.GONE
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets child views receive touches first.
        return false
    }

    /**
     * Returns true so this view receives the MOVE and UP events of every gesture it starts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var x = event.rawX
        var y = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves by the change since the last event; on DOWN, lastRawX and lastRawY get the
                // down point, so the first move is measured from there.
                val moveX = event.rawX - lastRawX
                val moveY = event.rawY - lastRawY
                this.x += moveX
                // maxHeight acts as the smallest allowed y. For example, with y 200, maxHeight 150
                // and moveY -80, the new y would be 120, so the window stays at 150.
                if (this.y + moveY < maxHeight) {
                    this.y = maxHeight
                } else {
                    this.y += moveY
                }
            }
            MotionEvent.ACTION_UP -> {
                //当触摸点在控件内抬起时,说明要响应点击事件
                val touchSlop = DisplayUtils.dpToPx(context, 5F)
                if (Math.abs(event.rawX - touchDownX) < touchSlop
                        && Math.abs(event.rawY - touchDownY) < touchSlop) {
                    callBack?.onStateChanged()
                }
                // Resets the last position to 0 when the gesture ends.
                x = 0f
                y = 0f
            }
        }
        lastRawX = x
        lastRawY = y
        return true
    }

    inner class ClosedSdkBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            // A broadcast that arrives while the window is already hidden is ignored.
            if (this@FloatVideoView.visibility == View.GONE) {
                return
            }

            when (intent?.action) {
                "com.zenvetia.course.CLOSED_FLOAT_VIDEO_ACTION" -> {
                    // A close broadcast is handled like a user close, so userClose blocks later
                    // play calls.
                    this@FloatVideoView.dismissByUser()
                }
                "com.zenvetia.course.RESUME_FLOAT_VIDEO_ACTION" -> {
                    // nothing to do on resume
                }
            }
        }

    }

}
