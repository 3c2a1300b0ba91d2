/*
 * A floating invitation panel that slides in from the end edge, with a close button and a
 * travel_to button. Its window neither takes focus nor dims the screen. onCreate reads isPoint.
 * updateWindowLayout runs in onStart and on every configuration change to place the window. Close
 * plays the exit animation and dismisses when it ends. Confirm dismisses at once and then calls
 * the listener given to setFinishListener. The animatorSet field holds whichever animation is
 * running, so the exit animation can cancel the entry animation.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class InvitationFinishTestDialog : DialogFragment() {

    /**
     * Replaced by playExitAnimation after the entry set is cancelled.
     */
    private var animatorSet = AnimatorSet()
    private var isPoint = false

    private var finishListener: FinishListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, CourseStyles.InvitationDialog)
        isPoint = arguments?.getBoolean("isPoint",false)?:false
    }

    private fun updateWindowLayout() {
        val window = dialog?.window
        // A window that is not focusable does not take input focus, and touches outside it reach
        // the windows behind it. A dimAmount of 0 leaves the screen behind it fully visible.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val params = window?.attributes
        params?.dimAmount = 0.0f
        // In landscape, or when isPoint is set, the panel is centred vertically on the end edge;
        // otherwise it sits 50 dp below the top.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE||isPoint) {
            params?.y = 0
            params?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            params?.y = DisplayUtils.dp2px(context, 50F).toInt()
            params?.gravity = Gravity.END or Gravity.TOP
        }
        window?.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.dialog_invitation_finish_test, container)
    }

    override fun onStart() {
        super.onStart()
        updateWindowLayout()
    }

    @SuppressLint("Recycle")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playEnterAnimation(view)
        view.findViewById<ImageView>(CourseViewIds.btn_close).setOnClickListener {
            onCloseClick(view,it)
        }
        view.findViewById<ImageView>(CourseViewIds.travel_to).setOnClickListener {
            onConfirmClick(it)
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateWindowLayout()
    }

    /**
     * Any exception from showing is printed and swallowed, so the caller carries on without the
     * dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("Recycle")
    private fun playEnterAnimation(rootView: View){
        // The panel starts 250 dp towards the end and slides to its place in 300 ms. Both buttons
        // begin fading in after 250 ms, so the entry finishes at 650 ms, when the close button's
        // 400 ms fade ends.
        val slideAnimator = ObjectAnimator.ofFloat(rootView, "translationX", DisplayUtils.dp2px(context, 250f), 0f).apply {
            duration = 300
        }

        val desAnimator  = ObjectAnimator.ofFloat(rootView.findViewById<ImageView>(CourseViewIds.travel_to), "alpha",0f, 1f).apply {
            duration = 250
        }
        val closeBtnAnimator  = ObjectAnimator.ofFloat(rootView.findViewById<ImageView>(CourseViewIds.btn_close), "alpha",0f, 1f).apply {
            duration = 400
        }
        animatorSet.apply {
            play(slideAnimator)
            play(desAnimator).with(closeBtnAnimator).after(250)
            start()
        }
    }

    @SuppressLint("Recycle")
    private fun playExitAnimation(rootView: View) {
        val slideAnimator = ObjectAnimator.ofFloat(rootView, "translationX", 0f, DisplayUtils.dp2px(context, 250f)).apply {
            duration = 500
        }

        val desAnimator  = ObjectAnimator.ofFloat(rootView.findViewById<ImageView>(CourseViewIds.travel_to), "alpha",1f, 0f).apply {
            duration = 100
        }
        val closeBtnAnimator  = ObjectAnimator.ofFloat(rootView.findViewById<ImageView>(CourseViewIds.btn_close), "alpha",1f, 0f).apply {
            duration = 100
        }
        // Cancelling the entry set stops its animators from still writing translation and alpha
        // while the exit runs.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        animatorSet.apply {
            play(slideAnimator)
            // Both buttons fade out over 100 ms starting at 400 ms, so they finish at 500 ms
            // together with the slide.
            play(desAnimator).with(closeBtnAnimator).after(400)
            start()
        }
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {}

            // Per the Animator contract, onAnimationEnd also follows a cancel, so the dismiss runs
            // either way.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    dismissAllowingStateLoss()
                }catch (e:Exception){}
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
    }

    private fun onCloseClick(rootView: View,v:View){
        try {
            playExitAnimation(rootView)
        }catch (e:Exception){}
    }

    private fun onConfirmClick(v:View){
        // The listener below is still called if dismissing throws.
        try {
            dismissAllowingStateLoss()
        }catch (e:Exception){}
        finishListener?.onFinish()
    }


    fun setFinishListener(finishListener: FinishListener){
        this.finishListener = finishListener
    }

    interface FinishListener{
        fun onFinish()
    }
}
