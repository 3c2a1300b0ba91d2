/*
 * Plays a one-time guide animation of a question-type icon on an ImageView. showGuide reads and
 * clears a per-type flag in the caller's guideMap, sets the icon, and posts playGuideAnimation
 * after delay milliseconds. That runs a pulse set, then a move-out set that slides the view toward
 * the upper left while shrinking and fading it. GuideHideListener hides the view at the end.
 */
package com.zenvetia.course.questionbank

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R

class GuideAnimationUtils {
    companion object Helper {
        /**
         * The three fill-blank and reading types share the ORDER_FILL_BLANK icon; a type with no
         * entry, or null, falls back to R.color.transparent.
         */
        private fun getGuideIcon(questionType: String?): Int {
            val map = HashMap<String, Int>()
            map.put("MULTI_CHOICE", R.drawable.exam_work_mutil_choice_icon)
            map.put("ORDER_FILL_BLANK", R.drawable.exam_work_tiankong_icon)
            map.put("COMPREHENSIVE", R.drawable.exam_work_zonghe_icon)
            map.put("JUDGE_ESSAY", R.drawable.exam_work_judge_essay_icon)
            map.put("MANY_TO_MANY", R.drawable.exam_work_many_to_many_icon)
            map.put("ESSAY", R.drawable.exam_work_writing_icon)

            return when (questionType) {
                "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK", "READING_COMPREHENSION" -> {
                    map.get("ORDER_FILL_BLANK")
                }
                else -> {
                    map.get(questionType)
                }
            } ?: R.color.transparent
        }

        /**
         * 显示指引动画
         */
        private fun createPulseAnimator(view: View): AnimatorSet {
            // Translation and alpha are reset first, so a view left shifted and faded by an
            // earlier move-out starts again at its origin, fully opaque. The pulse ends at 0.5,
            // the scale the move-out starts from.
            val pulseAnimatorSet = AnimatorSet()

            view.visibility = View.VISIBLE
            view.translationX = 0f
            view.translationY = 0f
            view.alpha = 1f

            val pulseValueAnimator = ValueAnimator.ofFloat(0.5f, 0.7f, 0.7f, 0.5f)
            pulseValueAnimator.duration = 700

            pulseValueAnimator.addUpdateListener {
                applyPulseScale(view, it)
            }

            pulseAnimatorSet.play(pulseValueAnimator)

            return pulseAnimatorSet
        }

        private fun applyPulseScale(target: View, animation: ValueAnimator) {
            val scaleX = animation.animatedValue as Float
            target.scaleX = scaleX
            target.scaleY = scaleX
        }

        private fun playGuideAnimation(view: ImageView, guideX: Float, guideY: Float) {
            val animatorSet = AnimatorSet()
            view.clearAnimation()

            // before() makes the move-out start only after the pulse ends.
            animatorSet.play(createPulseAnimator(view)).before(createMoveOutAnimator(view, guideX, guideY))
            animatorSet.start()
        }

        private fun createMoveOutAnimator(view: View, guideX: Float, guideY: Float): AnimatorSet {
            val animatorSet = AnimatorSet()

            val scaleValueAnimator = ValueAnimator.ofFloat(0.5f, 0f)
            scaleValueAnimator.addUpdateListener {
                applyFadeScale(view, it)
            }
            val animatorX = ObjectAnimator.ofFloat(view, "translationX", 0f, guideX)
            val animatorY = ObjectAnimator.ofFloat(view, "translationY", 0f, guideY)

            animatorSet.playTogether(scaleValueAnimator, animatorX, animatorY)
            // Set on the AnimatorSet, the 600 ms applies to all three children, so scale, fade and
            // slide finish together.
            animatorSet.duration = 600

            animatorSet.addListener(GuideHideListener(view))
            return animatorSet
        }

        private fun applyFadeScale(target: View, animation: ValueAnimator) {
            val scaleX = animation.animatedValue as Float
            // Doubling the scale ties alpha to size: 0.5 gives alpha 1, 0.25 gives 0.5 and 0 gives
            // 0.
            target.alpha = scaleX * 2f
            target.scaleX = scaleX
            target.scaleY = scaleX
        }

        fun showGuide(view: ImageView, questionType: String, context: Context, guideMap: HashMap<String, Boolean>, delay: Long) {
            val type = if (questionType == "ORDER_FILL_BLANK" || questionType == "DISORDER_FILL_BLANK" || questionType == "READING_COMPREHENSION") {
                "ORDER_FILL_BLANK"
            } else {
                questionType
            }
            // A type missing from guideMap counts as false and shows nothing. The flag is cleared
            // before animating, so each key plays at most once per map.
            val showGuide = guideMap[type] ?: false
            if (showGuide) {
                view.setImageResource(getGuideIcon(questionType))
                guideMap[type] = false
                // Offsets are relative to the view's own position. For example, on a 1080 by 1920
                // screen where dp2px gives 150 for 50 dp, the view travels to -540, -810.
                val guideX = -DisplayUtils.getScreenWidth(context) / 2f
                val guideY = -DisplayUtils.getScreenHeight(context) / 2f + DisplayUtils.dp2px(context, 50f)
                view.postDelayed({
                    playGuideAnimation(view, guideX, guideY)
                }, delay)
            }
        }

        private class GuideHideListener(private val view: View) : AnimatorListenerAdapter() {
            /**
             * onAnimationEnd also runs when the set is cancelled, so the view is hidden either
             * way.
             */
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        }
    }
}
