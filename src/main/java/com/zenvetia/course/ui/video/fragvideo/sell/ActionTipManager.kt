/*
 * Shows user-action tips one at a time in one attached TextView, each animating in, staying about
 * two seconds, then animating out. showTip fills the view, starts the in animation and arms a
 * Timer whose task posts the out animation to the UI thread through the activity. When that ends,
 * the out listener hides the view and shows the next queued tip, so the queue drains through that
 * listener. All state is held in this singleton.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.zenvetia.course.AnimRes
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.ui.video.fragvideo.entity.ActionInfoEntity
import java.util.Timer
import java.util.TimerTask

/**
 * 类说明：行为提示管理展示
 */
internal object ActionTipManager {

    /**
     * Delay from showing a tip to starting its out animation, in milliseconds.
     */
    private val displayDurationMs: Long = 2000

    private var hostActivity: Activity? = null

    private var tipView: TextView? = null

    private var pendingTips: MutableList<ActionInfoEntity> = mutableListOf()

    private var hideTimer: Timer? = null

    private fun startHideAnimation() {
        val animation = AnimationUtils.loadAnimation(hostActivity, AnimRes.video_gift_out)
        // Keeps the animation's end state applied after it finishes, so the view does not spring
        // back before the listener hides it.
        animation.fillAfter = true
        animation.setAnimationListener(TipOutAnimationListener())
        tipView?.startAnimation(animation)
    }

    fun submitTips(data: MutableList<ActionInfoEntity>) {

        if (data.isEmpty()) return
        // The queue becomes the passed list itself, not a copy, so each removeAt also shrinks the
        // caller's list.
        pendingTips = data
        // 仅在提示未展示时立即展示下一条
        if (tipView?.visibility == View.GONE) {
            showTip(pendingTips.removeAt(0))
        }
    }

    fun attach(activity: Activity?, textView: TextView) {
        hostActivity = activity
        tipView = textView
    }

    /**
     * Lets go of the activity and the view, unless another view has been attached since.
     */
    fun detach(textView: TextView) {
        if (tipView === textView) {
            hostActivity = null
            tipView = null
        }
    }

    private fun applyTipStyle(backgroundRes: Int, iconRes: Int) {
        tipView?.setBackgroundResource(backgroundRes)
        tipView?.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    private fun setTipContent(entity: ActionInfoEntity) {
        // Types other than 1 to 6 leave the background and icon from the previous tip in place.
        when (entity.actionType) {
            1 -> applyTipStyle(DrawableRes.free_video_red_tips_bg, DrawableRes.free_video_tips_follow_icon)
            2 -> applyTipStyle(DrawableRes.free_video_orange_tips_bg, DrawableRes.free_video_tips_buy_icon)
            3 -> applyTipStyle(DrawableRes.free_video_orange_tips_bg, DrawableRes.free_video_tips_coupon_icon)
            // An icon id of 0 clears the left drawable.
            4 -> applyTipStyle(DrawableRes.free_video_green_tips_bg, 0)
            5 -> applyTipStyle(DrawableRes.free_video_red_tips_bg, DrawableRes.free_video_tips_wx_icon)
            6 -> applyTipStyle(DrawableRes.free_video_brick_red_tips_bg, DrawableRes.free_video_tips_wx_icon)
        }
        // 昵称超过5个字符时截断并加省略号
        val nikeName = if (entity.nikeName.isNullOrEmpty()) {
            ""
        } else {
            // For example ABCDEFG becomes ABCDE..., and Tom becomes Tom plus a space before the
            // action name.
            if (entity.nikeName!!.length > 5) "${entity.nikeName!!.substring(0, 5)}..." else "${entity.nikeName} "
        }
        tipView?.text = "$nikeName${entity.actionName ?: ""}"
    }

    private fun showTip(entity: ActionInfoEntity) {
        setTipContent(entity)
        val animation = AnimationUtils.loadAnimation(hostActivity, AnimRes.video_gift_in)
        animation.setAnimationListener(TipInAnimationListener())
        tipView?.startAnimation(animation)
        scheduleHide()
    }

    private fun scheduleHide() {
        // Each show cancels any pending hide and makes a new Timer, since a cancelled Timer cannot
        // schedule again.
        hideTimer?.cancel()
        hideTimer = Timer()
        hideTimer?.schedule(TipHideTask(), displayDurationMs)
    }

    fun cancelHideTimer() {
        hideTimer?.cancel()
        hideTimer = null
    }

    private class TipHideTask : TimerTask() {
        override fun run() {
            // This runs on the Timer thread, so the animation is posted to the UI thread; once
            // detached, hostActivity is null and nothing runs.
            hostActivity?.runOnUiThread {
                startHideAnimation()
            }
        }
    }

    private class TipOutAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // With an empty queue the view stays hidden and the timer is released.
            tipView?.visibility = View.GONE
            if (pendingTips.isNotEmpty()) {
                showTip(pendingTips.removeAt(0))
            } else {
                cancelHideTimer()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    private class TipInAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            tipView?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
