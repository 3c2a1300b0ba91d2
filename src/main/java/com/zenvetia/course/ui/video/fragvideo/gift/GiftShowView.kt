/*
 * Shows one gift message as an animated row with the sender's avatar and name, the gift name and
 * picture, and a count badge. When the in-animation ends, the badge appears and bumpGiftCount adds
 * one, then starts a two-second hide timer. Each later bumpGiftCount call restarts that timer.
 * When it finally fires, a row for the user's own gift reports its count to
 * FragmentVideoLandActivity, and then the out-animation runs. The row then leaves
 * GiftOverlayManager and asks it to show the next gift. The running count lives as an Int in the
 * badge TextView's tag, and the message lives in the row's own tag.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.AnimRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import java.util.Timer
import java.util.TimerTask

class GiftShowView : RelativeLayout {

    /**
     * Quiet time after the last count bump before the row hides.
     */
    private val delayMillis: Long = 2000
    /**
     * Holds only the newest pending hide, because scheduleHide replaces it on every bump.
     */
    private var timer: Timer? = null

    /**
     * True when the sender is the current user or visitor. It sets the starting count and decides
     * whether hiding sends the gift.
     */
    private var isSelf: Boolean = false

    private lateinit var entity: GiftMessageEntity

    constructor(context: Context) : super(context)

    /**
     * Only this constructor sets entity and builds the row.
     */
    constructor(context: Context, message: GiftMessageEntity) : this(context) {
        this.entity = message
        isSelf = AccountUtils.getUserIdOrVisitId(context) == this.entity.userId
        setupView()
    }

    private fun loadGiftInAnimation(): Animation = AnimationUtils.loadAnimation(context, AnimRes.video_gift_in)

    private fun setupView() {
        LayoutInflater.from(context).inflate(LayoutIds.layout_gift_show_item, this)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivAvatar = findViewById<SimpleDraweeView>(CourseViewIds.iv_avatar)
        ivAvatar.setImageURI(AccountUtils.buildUserUrl(entity.userId))
        val tvUserName = findViewById<TextView>(CourseViewIds.tv_user_name)
        tvUserName.text = entity.userName
        val tvGiftName = findViewById<TextView>(CourseViewIds.tv_gift_name)
        tvGiftName.text = context.getString(CourseResourceIds.video_gift_name, entity.name)
        val ivGift = findViewById<SimpleDraweeView>(CourseViewIds.iv_gift)
        ivGift.setImageURI(entity.giftPicUrl)
        val tvCount = findViewById<TextView>(CourseViewIds.tv_gift_count)
        // The first bump at the end of the in-animation adds one. So another user's giftNum 5
        // starts at 4 and shows 5, while the user's own gift starts at 0 and shows 1.
        tvCount.tag = if (isSelf) 0 else entity.giftNum - 1

        // The hide task reads the message back from this tag.
        tag = entity
        playInAnimation()
        // Only dynamic gifts with a non-empty zip notify the activity, once at construction. Other
        // hosts are skipped by the as? cast.
        if (entity.giftType == "dynamic" && entity.giftLotteryZip.isNotEmpty()) {
            (context as? FragmentVideoLandActivity)?.onGiftReceived(entity)
        }
    }

    private fun playInAnimation() {
        loadGiftInAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The badge is shown only after the row has finished its in-animation.
                    findViewById<TextView>(CourseViewIds.tv_gift_count).visibility = View.VISIBLE
                    bumpGiftCount()
                }

                override fun onAnimationStart(animation: Animation?) {}
            })
        }.run { startAnimation(this) }
    }

    private fun scheduleHide() {
        // Stops the previous countdown so a run of quick bumps ends in a single hide.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                // Runs on the Timer thread and posts the send and the out-animation to the UI
                // thread. Own gifts are sent once with the final count, e.g. price 10 × count 3
                // sends value 30.
                override fun run() {
                    (context as? Activity)?.let { context ->
                        context.runOnUiThread {
                            // A task already posted before a newer scheduleHide sees a different
                            // timer here and does nothing. This stops a stale task from hiding a
                            // row that was just bumped.
                            if (timer === this@apply) {
                                timer = null
                                this@apply.cancel()
                                if (isSelf) {
                                    val entity = tag as GiftMessageEntity
                                    // The count at this moment is the accumulated total of all
                                    // bumps.
                                    val count = findViewById<TextView>(CourseViewIds.tv_gift_count).tag.toString().toInt()
                                    val value = entity.price * count
                                    (context as? FragmentVideoLandActivity)?.sendGift(entity, count, value)
                                }
                                playOutAnimation()
                            }
                        }
                    }
                }
            }, delayMillis)
        }
    }

    fun playOutAnimation() {
        // The badge fades and the row's own out-animation starts 300 ms later. fillAfter keeps
        // both at their end frames until the row is removed.
        AnimationUtils.loadAnimation(context, AnimRes.video_gift_count_out).run {
            fillAfter = true
            findViewById<TextView>(CourseViewIds.tv_gift_count).startAnimation(this)
        }
        AnimationUtils.loadAnimation(context, AnimRes.video_gift_out).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Removal comes first, then the manager is asked for the next gift.
                    GiftOverlayManager.removeView(this@GiftShowView)

                    GiftOverlayManager.showNextGift()
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            fillAfter = true
            startOffset = 300
        }.run { startAnimation(this) }
    }


    /**
     * Each call adds one to the count, pops the badge from 1.4x to 1x over 300 ms, and restarts
     * the hide countdown.
     */
    fun bumpGiftCount() {
        val tvCount = findViewById<TextView>(CourseViewIds.tv_gift_count)
        // The tag holds an Int, so it goes through toString and back, for example 4 to 5.
        tvCount.tag = tvCount.tag.toString().toInt() + 1
        tvCount.text = context.getString(CourseResourceIds.video_gift_count, tvCount.tag.toString())
        val scaleX = ObjectAnimator.ofFloat(tvCount, "scaleX", 1.4f, 1f).apply {}
        val scaleY = ObjectAnimator.ofFloat(tvCount, "scaleY", 1.4f, 1f).apply {}
        val alpha = ObjectAnimator.ofFloat(tvCount, "alpha", 0f, 1f).apply {}
        AnimatorSet().apply {
            duration = 300
            play(scaleX).with(scaleY)
        }.start()
        scheduleHide()
    }

    /**
     * Before the in-animation ends, this returns the starting value, either 0 or giftNum minus 1.
     */
    fun getGiftCount(): Int {
        return findViewById<TextView>(CourseViewIds.tv_gift_count).tag.toString().toInt()
    }


}
