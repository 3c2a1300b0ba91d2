/*
 * Runs a one-screen guided intro built from chained property animations. A greeting grows in and
 * shrinks out, then a book and hand slide in, and a button press turns a page to show two choice
 * buttons. Each stage starts the next from an animator end listener, so control runs onCreate →
 * playHiAnimation → buildHiExitAnimator → animateBookOpen and then waits for clicks. The choice
 * buttons slide the book away and either open a course screen by route or show a trip entry. An
 * EventBus event then plays a thumbs-up that ends at the trip entry, or slides the book back in.
 */
package com.zenvetia.app.ui.launching

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.ViewIds
import com.zenvetia.app.helper.HomeNavigator
import com.zenvetia.core.FreeGoodEvent
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FreeGuideActivity : BaseActivity() {

    /**
     * Screen height in pixels, read once in onCreate. It stays 0 until then, and every slide
     * distance below is scaled from it.
     */
    private var screenHeight = 0f

    /**
     * Set by the exit and entry buttons just before slideHandBook and read only when that slide
     * ends, to choose between routing away and showing the trip entry.
     */
    private var isLoginFlow: Boolean = false

    /**
     * 图书旋转动画
     */
    private fun buildBookRotateAnimator(): ObjectAnimator {
        // Turns the page image from 0 to -60 degrees, which is counterclockwise.
        var guideRotateAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.guide_paper_0), "rotation", 0f, -60f)
        // The pivot takes iv_thumb's left and bottom values, so the page swings around a point
        // tied to where the thumb sits.
        findViewById<ImageView>(ViewIds.guide_paper_0).pivotX =
            findViewById<ImageView>(ViewIds.iv_thumb).left.toFloat()
        findViewById<ImageView>(ViewIds.guide_paper_0).pivotY =
            findViewById<ImageView>(ViewIds.iv_thumb).bottom.toFloat()
        guideRotateAnimator.duration = 300

        guideRotateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // After the turn, the know-way button and the page leave the layout (GONE) and the
            // exit/entry button row takes their place.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<Button>(ViewIds.btn_know_way).visibility = View.GONE
                findViewById<ImageView>(ViewIds.guide_paper_0).visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.ll_btn_exit_entry).visibility =
                    View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        return guideRotateAnimator
    }


    /**
     * 出现hi动画
     */
    private fun playHiAnimation() {
        // Scale X, scale Y and alpha all run from 0 to 1 together, so the greeting grows from
        // nothing while it fades in.
        val hiShowAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_free_course_hi), "scaleX", 0f, 1f)
        val hiShowAnimatorY =
            ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_free_course_hi), "scaleY", 0f, 1f)
        val hiAlphaAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_free_course_hi), "alpha", 0f, 1f)
        // The title rises by half the screen minus 100dp. With a 2000px screen and 100dp equal to
        // 300px, it ends at translationY -700.
        val titleTranslationY =
            ObjectAnimator.ofFloat(
                findViewById<ImageView>(ViewIds.iv_free_course_title),
                "translationY",
                0f,
                -(screenHeight / 2 - DisplayUtils.dpToPx(this, 100f))
            )
        val animatorSet = AnimatorSet()
        // before() chains the exit set, so it starts only once every show animation has finished.
        animatorSet.play(hiShowAnimator).with(hiShowAnimatorY).with(hiAlphaAnimator)
            .with(titleTranslationY)
            .before(buildHiExitAnimator())
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     *
     * 手册滑出
     */
    private fun slideHandBook() {
        val slideAnimator = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(ViewIds.rl_hand_book),
            "translationY",
            0f,
            screenHeight
        )
        slideAnimator.duration = 300
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (isLoginFlow) {
                    ARouter.getInstance().build("/course/FreeLearnVideoActivity")
                        .withString("from", "LOGIN").navigation();
                } else {
                    buildTripAnimator().start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        slideAnimator.start()
    }

    /**
     * 退出hi动画
     */
    private fun buildHiExitAnimator(): AnimatorSet {
        val defListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                animateBookOpen()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
        // This runs when the set is built, not when it plays, so rl_hi becomes visible before the
        // show animation starts.
        findViewById<RelativeLayout>(ViewIds.rl_hi).visibility = View.VISIBLE
        val hideAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_free_course_hi), "scaleX", 1f, 0f)
        val hideAnimatorY =
            ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_free_course_hi), "scaleY", 1f, 0f)
        val hiAlphaAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_free_course_hi), "alpha", 1f, 0f)
        // Starts at the same raised offset that playHiAnimation ends on, so the title returns to 0
        // without a jump.
        val hiTranslateAnimator =
            ObjectAnimator.ofFloat(
                findViewById<ImageView>(ViewIds.iv_free_course_title),
                "translationY",
                -(screenHeight / 2 - DisplayUtils.dpToPx(this, 100f)),
                0f
            )
        val animatorSet = AnimatorSet()
        // after(500) holds back the shrink, the fade and the title's return for 500ms, which keeps
        // the greeting on screen for a moment.
        animatorSet.play(hideAnimator).with(hideAnimatorY).with(hiAlphaAnimator)
            .with(hiTranslateAnimator)
            .with(hiTranslateAnimator).after(500)
        animatorSet.duration = 200
        animatorSet.interpolator = AccelerateInterpolator()
        // This end listener starts the book and hand entrance, so that stage waits until the
        // greeting has gone.
        animatorSet.addListener(defListener)
        return animatorSet
    }

    /**
     * 点赞动画
     */
    private fun buildGoodAnimator(): Animator {
        // Made visible before any animator runs. The scale starts at 2 and alpha at 0, so the
        // thumbs-up shrinks into place while it fades in.
        findViewById<LinearLayout>(ViewIds.ll_good).visibility = View.VISIBLE
        val goodsScaleXAnimator =
            ObjectAnimator.ofFloat(findViewById<LinearLayout>(ViewIds.ll_good), "scaleX", 2f, 1f)
        val goodsScaleYAnimator =
            ObjectAnimator.ofFloat(findViewById<LinearLayout>(ViewIds.ll_good), "scaleY", 2f, 1f)
        val goodsFadeInAnimator =
            ObjectAnimator.ofFloat(findViewById<LinearLayout>(ViewIds.ll_good), "alpha", 0f, 1f)
        val goodSlideAnimator = ObjectAnimator.ofFloat(
            findViewById<LinearLayout>(ViewIds.ll_good), "translationY",
            0f, screenHeight
        )
        goodSlideAnimator.duration = 300
        val slideAnimatorSet = AnimatorSet()
        // The 200ms delay lets the thumbs-up settle before it drops a full screen height out of
        // view.
        slideAnimatorSet.play(goodSlideAnimator).after(200)
        slideAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Once the thumbs-up has left, the trip entry appears. This is the same end state the
            // exit button reaches.
            override fun onAnimationEnd(animation: Animator) {
                buildTripAnimator().start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        val animatorSet = AnimatorSet()
        // The grow-in runs first, and the delayed slide-out set starts only after it ends.
        animatorSet.play(goodsScaleXAnimator).with(goodsScaleYAnimator).with(goodsFadeInAnimator)
            .before(slideAnimatorSet)
        animatorSet.duration = 300
        return animatorSet
    }

    /**
     * 注册交互事件
     */
    private fun bindClickListeners() {
        findViewById<Button>(ViewIds.btn_know_way).setOnClickListener { _ ->
            val thumbAnimator =
                ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_thumb), "rotation", 0f, -20f, 0f)
            // Rotation goes 0, -20, 0 over 400ms, so one animator tilts the thumb and brings it
            // back.
            thumbAnimator.duration = 400
            val handSlideAnimator =
                ObjectAnimator.ofFloat(
                    findViewById<LinearLayout>(ViewIds.ll_btn_exit_entry), "translationY",
                    0f, -DisplayUtils.dpToPx(this, 82f)
                )
            handSlideAnimator.duration = 300
            val animatorSet = AnimatorSet()
            // The thumb tilt and the page turn start together after 200ms. The exit/entry row
            // rises 82dp only after both have finished.
            animatorSet.play(thumbAnimator).with(buildBookRotateAnimator()).after(200).before(handSlideAnimator)
            animatorSet.start()
        }
        // Each choice button sets the flag before calling slideHandBook, because that slide's end
        // listener reads it to pick the next step.
        findViewById<Button>(ViewIds.btn_exit).setOnClickListener { _ ->
            isLoginFlow = false
            slideHandBook()
        }
        findViewById<Button>(ViewIds.btn_entry).setOnClickListener { _ ->
            isLoginFlow = true
            slideHandBook()
        }
        findViewById<Button>(ViewIds.btn_go_trip).setOnClickListener { _ ->

            HomeNavigator.returnToHome(this)
        }
    }

    /**
     * 书和手滑入动画
     */
    private fun animateBookOpen() {
        // The group is made visible before the slides start, since their start values already
        // place the parts off screen.
        findViewById<RelativeLayout>(ViewIds.rl_hand_book).visibility = View.VISIBLE
        // The book drops in from two thirds of a screen above. With a 2000px screen it starts near
        // -1333 and ends at 0.
        val flBookSlideAnimator =
            ObjectAnimator.ofFloat(
                findViewById<FrameLayout>(ViewIds.fl_book),
                "translationY",
                -screenHeight / 3 * 2,
                0f
            )
        flBookSlideAnimator.duration = 300
        flBookSlideAnimator.start()
        // The hand, the thumb and the know-way button all rise together from half a screen below
        // to their layout positions.
        val handTranslateAnimator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(ViewIds.iv_hand), "translationY",
            screenHeight / 2, 0f
        )
        val thumbTransAnimator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(ViewIds.iv_thumb), "translationY",
            screenHeight / 2, 0f
        )
        val kowWayTranslateAnimator = ObjectAnimator.ofFloat(
            findViewById<Button>(ViewIds.btn_know_way), "translationY",
            screenHeight / 2, 0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.play(handTranslateAnimator).with(thumbTransAnimator)
            .with(kowWayTranslateAnimator)
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * 出发入口出现动画
     */
    private fun buildTripAnimator(): AnimatorSet {
        // Visibility is set when the set is built, so the group shows in its start state while the
        // delays run.
        findViewById<RelativeLayout>(ViewIds.rl_go_trip).visibility = View.VISIBLE
        val tripFading = ObjectAnimator.ofFloat(findViewById<ImageView>(ViewIds.iv_trip), "alpha", 0f, 1f)
        tripFading.duration = 300
        val goSlideAnimator = ObjectAnimator.ofFloat(
            findViewById<Button>(ViewIds.btn_go_trip), "translationY",
            0f, -DisplayUtils.dpToPx(this, 89f)
        )
        goSlideAnimator.duration = 300
        val setFading = AnimatorSet()
        setFading.play(tripFading).after(200)
        val animatorSet = AnimatorSet()
        // Timeline: a 300ms delay, then the go button rises 89dp over 300ms, then after 200ms more
        // iv_trip fades in over 300ms. That is about 1.1s in all.
        animatorSet.play(goSlideAnimator).before(setFading).after(300)
        return animatorSet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_guide)
        EventBus.getDefault().register(this)
        // Read before playHiAnimation, since every animator built from here on takes its distances
        // from this value.
        screenHeight = DisplayUtils.getScreenHeight(this).toFloat()
        playHiAnimation()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every sticky event on the default bus, not only the ones this screen used, before
        // unregistering.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because both branches touch views. A null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGoodAnimation(freeGoodEvent: FreeGoodEvent?) {
        if (freeGoodEvent == null) {
            return
        }
        // If isPick is true, the thumbs-up plays and then the trip entry. Otherwise the handbook
        // and the choice row slide back in so the user can choose again.
        if (freeGoodEvent.isPick) {
            buildGoodAnimator().start()
        } else {
            findViewById<RelativeLayout>(ViewIds.rl_hand_book).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.ll_btn_exit_entry).visibility =
                View.VISIBLE
            val slideInAnimator = ObjectAnimator
                .ofFloat(findViewById<RelativeLayout>(ViewIds.rl_hand_book), "translationY", screenHeight, 0f)
            // The row ends at -82dp, the same place the know-way click leaves it, so the choices
            // come back where they were.
            val slideBtnAnimator = ObjectAnimator.ofFloat(
                findViewById<LinearLayout>(ViewIds.ll_btn_exit_entry),
                "translationY", screenHeight / 2, -DisplayUtils.dpToPx(this, 82f)
            )
            val animatorSet = AnimatorSet()
            animatorSet.play(slideInAnimator).with(slideBtnAnimator)
            animatorSet.duration = 300
            animatorSet.start()
        }
    }
}
