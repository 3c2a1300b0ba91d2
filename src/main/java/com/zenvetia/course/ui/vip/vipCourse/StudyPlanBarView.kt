/*
 * A study-progress bar that shows how many lessons have started and animates an avatar and an
 * attendance label to the attended position. Callers set the counts and avatar URL through
 * chainable setters, then call scheduleInitialAnimation. That posts the work so the bar's width
 * can be read after layout. It sets the started-lessons bar width, slides the avatar and label
 * together, then shows the label and scales it up once the slide ends.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds

class StudyPlanBarView : FrameLayout {

    private var avatarUrl: String? = null
    private var attendedLessonCount = 0
    private var totalLessonCount = 0
    private var openCourseCount = 0

    /**
     * Only the XML-inflation constructor exists; it adds the bar's layout as children of this
     * FrameLayout.
     */
    constructor(mContext: Context, attributeSet: AttributeSet) : super(mContext, attributeSet) {
        LayoutInflater.from(mContext).inflate(LayoutIds.view_study_plan_bar, this, true)
    }

    private fun bindHeaderViews() {
        // Label reads "attended N lessons" (已经出勤N节课).
        findViewById<TextView>(CourseViewIds.tv_attend_course).text = "已经出勤" + attendedLessonCount + "节课"
        findViewById<SimpleDraweeView>(CourseViewIds.sd_avatar).setImageURI(avatarUrl)
    }

    private fun animateProgressBar() {
        val progressView = findViewById<ImageView>(CourseViewIds.open_course_count)
        val layoutParams = progressView.layoutParams
        // No lessons means nothing to scale against, so the method returns before dividing by
        // totalLessonCount.
        if (totalLessonCount == 0) {
            return
        }
        // 先设置已开课程进度条的宽度
        val totalWidth = width
        // Integer math, multiplying before dividing to keep precision: width 600, 5 open of 20
        // gives 150px.
        val totalProgressWidth = totalWidth * openCourseCount / totalLessonCount
        layoutParams.width = totalProgressWidth
        progressView.layoutParams = layoutParams
        // 40dp in pixels, used as the label's arrow width; the examples below take 120px (40dp at
        // 3x density).
        val arrowWidth = DisplayUtils.dipToPx(context, 40.0f).toFloat()
        val attendEndPosition =
            (width * attendedLessonCount).toFloat() / totalLessonCount
        // Pulls the end position back by a quarter arrow: width 600 with 4 of 20 attended gives
        // 120, minus 30, so 90; at or below 30px it is kept as is.
        var effectiveEndPosition = if (attendEndPosition > arrowWidth / 4) {
            (width * attendedLessonCount).toFloat() / totalLessonCount - arrowWidth / 4
        } else {
            attendEndPosition
        }
        var attendCountTranslationX = effectiveEndPosition

        // Picks one of three label backgrounds by where the end point falls: near the left edge,
        // in the middle, or too close to the right edge.
        if (effectiveEndPosition > arrowWidth) {
            if (width - effectiveEndPosition > arrowWidth) {
                // 说明箭头所在位置向右的路程还足够放下文本
                findViewById<TextView>(CourseViewIds.tv_attend_course)
                    .background = resources.getDrawable(DrawableRes.study_arrow_bg)
                // Middle case: 10 of 20 gives 270, and 600 - 270 = 330 > 120, so the label moves
                // to 270 - 120 + 6 = 156.
                attendCountTranslationX = effectiveEndPosition - arrowWidth + arrowWidth / 20
            } else {
                // 说明要将文本整个放到头像的左面
                findViewById<TextView>(CourseViewIds.tv_attend_course)
                    .background = resources.getDrawable(DrawableRes.study_arrow_bg_right)
                // Near the right edge: 19 of 20 gives 540, only 60px remain, so the label moves to
                // 540 - 240 + 40 = 340 and sits left of the avatar.
                attendCountTranslationX =
                    effectiveEndPosition - 2 * arrowWidth + arrowWidth / 3
            }
        } else {
            // Near the left edge, e.g. 90 ≤ 120, the label keeps translationX equal to the
            // avatar's end position.
            findViewById<TextView>(CourseViewIds.tv_attend_course)
                .background = resources.getDrawable(DrawableRes.study_arrow_bg_left)
        }
        // 设置头像右移的动画
        val avaterAnimator = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(CourseViewIds.rl_avater),
            "translationX",
            0f,
            effectiveEndPosition
        )
        // 设置出勤人数右移的动画
        val attendCountAnimator = ObjectAnimator.ofFloat(
            findViewById<TextView>(CourseViewIds.tv_attend_course),
            "translationX",
            0f,
            attendCountTranslationX
        )
        // 动画集合，将头像和出勤人数的动画合并，一起执行右移动画
        val translationXSet = AnimatorSet()
        // Avatar and label slide from 0 at the same time over 700ms.
        translationXSet.play(avaterAnimator).with(attendCountAnimator)
        translationXSet.setDuration(700)

        translationXSet.start()
        // 出勤人数的放大动画
        val scaleXAnimator = ObjectAnimator.ofFloat(
            findViewById<TextView>(CourseViewIds.tv_attend_course),
            "scaleX",
            0f,
            1f
        )
        val scaleYAnimator = ObjectAnimator.ofFloat(
            findViewById<TextView>(CourseViewIds.tv_attend_course),
            "scaleY",
            0f,
            1f
        )
        // 动画集合，将出勤人数横向与纵向的放大动画合并
        val scaleSet = AnimatorSet()
        // The scale animations are built now but started only from the slide's end callback.
        scaleSet.play(scaleXAnimator).with(scaleYAnimator)
        scaleSet.duration = 400
        // 右移动画播放完成后再执行放大动画
        translationXSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The label stays hidden during the slide, then appears and grows from zero size to
            // full size over 400ms.
            override fun onAnimationEnd(animation: Animator) {
                // 右移完成后再显示文本
                findViewById<TextView>(CourseViewIds.tv_attend_course).visibility = View.VISIBLE
                scaleSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    companion object {
        /**
         * Runs the animation before binding the label text and avatar image.
         */
        private fun applyInitialState(view: StudyPlanBarView) {
            view.animateProgressBar()
            view.bindHeaderViews()
        }
    }

    fun scheduleInitialAnimation() {
        // Deferred to a later pass of the UI thread so that width holds the laid-out size rather
        // than 0.
        post {
            applyInitialState(this)
        }
    }

    /**
     * Each setter only stores its value and returns this for chaining; nothing is redrawn until
     * scheduleInitialAnimation runs.
     */
    fun setTotalLessonCount(totalLessonCount: Int): StudyPlanBarView {
        this.totalLessonCount = totalLessonCount
        return this
    }

    fun setOpenCourseCount(openCourseCount: Int): StudyPlanBarView {
        this.openCourseCount = openCourseCount
        return this
    }

    fun setAttendedLessonCount(attendedLessonCount: Int): StudyPlanBarView {
        this.attendedLessonCount = attendedLessonCount
        return this
    }

    fun setAvatarUrl(avatarUrl: String): StudyPlanBarView {
        this.avatarUrl = avatarUrl
        return this
    }
}
