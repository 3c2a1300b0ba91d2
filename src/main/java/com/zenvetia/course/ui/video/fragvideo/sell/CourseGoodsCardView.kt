/*
 * Shows one course goods card filled from a CourseGoodsEntity and wired to a
 * CourseGoodsCardController.GoodsCardListener. A caller attaches the listener with setListener and
 * binds data through setCourseInfo, or through setCourseInfoWithAnimation, which fades the card
 * out before it rebinds. The entity stored by the last bind is shared by the click handlers and by
 * every analytics report, so clicks only work after a first bind. Each report takes its page name,
 * parameter map and event name from the hosting activity, chosen by the type of the view's
 * context.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.AnimRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

class CourseGoodsCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setCourseInfo. The click handlers assert that it is non-null, so a tap before
     * the first bind throws.
     */
    private var courseEntity: CourseGoodsEntity? = null
    /**
     * Null until setListener is called. Until then, card and buy taps only report analytics.
     */
    private var listener: CourseGoodsCardController.GoodsCardListener? = null

    /**
     * Inflation must come first, because the id lookups in bindClickListeners need the inflated
     * children.
     */
    init {
        inflateLayout()
        bindClickListeners()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(LayoutIds.layout_course_goods_card, this)
    }

    /**
     * Card, buy and close taps each notify their target first and then report their own pair of
     * event names.
     */
    private fun bindClickListeners() {
        findViewById<RelativeLayout>(CourseViewIds.rl_card).setOnClickListener {
            listener?.onGoodsClosed(courseEntity!!)
            trackEvent("click_course_card", "click_p_course_card")
        }
        findViewById<TextView>(CourseViewIds.tv_buy).setOnClickListener {
            listener?.onGoodsClicked(courseEntity!!)
            trackEvent("click_course_card_buy", "click_p_course_card_buy")
        }
        findViewById<ImageView>(CourseViewIds.iv_close).setOnClickListener {
            // Closing goes to the controller's static removeGoods instead of the listener, so it
            // also acts when no listener is set.
            CourseGoodsCardController.removeGoods(courseEntity!!)
            trackEvent("course_card_close", "p_course_card_close")
        }
    }

    // The live video page reports the page-prefixed event name, other hosts report nothing useful
    private fun trackEvent(eventActionName: String, eventPageName: String) {
        // These values are declared without initial values, so every branch of the when below must
        // assign all three before they are read.
        val params: MutableMap<String, String?>
        val pageName: String
        val actionName: String
        // The first matching type wins. A context of any other type, including a wrapped context,
        // falls through to the empty else branch.
        when (context) {
            is FreeCourseVideoActivity -> {
                val videoActivity = context as FreeCourseVideoActivity
                pageName = videoActivity.pageEventName
                params = videoActivity.trackingParams
                actionName = eventActionName
            }
            is NewVideoOnliveActivity -> {
                val liveActivity = context as NewVideoOnliveActivity
                pageName = liveActivity.videoPageKey
                params = liveActivity.trackingParams
                actionName = eventPageName
            }
            else -> {
                pageName = ""
                params = mutableMapOf()
                actionName = ""
            }
        }
        // The item number is written last, so it replaces any itemno already in the host's map. It
        // is null before the first bind.
        params["itemno"] = courseEntity?.itemNo
        StatisticsReporter.trackEventWithMap(actionName, pageName, params)
    }

    private fun playAlphaInAnimation() {
        val animation = AnimationUtils.loadAnimation(context, AnimRes.course_goods_card_alpha_in)
        startAnimation(animation)
    }

    /**
     * This only acts when the context is an Activity; in any other context the call does nothing.
     * Posting through runOnUiThread lets it be called from a background thread.
     */
    fun setCourseInfoWithAnimation(entity: CourseGoodsEntity) {
        val activity = context as? Activity
        activity?.runOnUiThread {
            val animation = AnimationUtils.loadAnimation(context, AnimRes.course_goods_card_alpha_out)
            animation.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }
                // The new data is bound only when the fade-out ends. setCourseInfo then starts the
                // fade-in, so the card vanishes and reappears with the new content.
                override fun onAnimationEnd(animation: Animation?) {
                    setCourseInfo(entity)
                }
                override fun onAnimationStart(animation: Animation?) {
                }
            })
            startAnimation(animation)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCourseInfo(entity: CourseGoodsEntity) {
        // The entity is stored first, so the show event at the end of this method and later clicks
        // carry this item number.
        courseEntity = entity
        findViewById<SimpleDraweeView>(CourseViewIds.iv_course).setImageURI(entity.mobilePicUrl ?: "")
        findViewById<TextView>(CourseViewIds.tv_course_name).text = entity.itemName
        findViewById<TextView>(CourseViewIds.tv_price).text = "\u00A5" + NumberFormats.formatDouble(entity.price)
        // Only a line price of exactly 0.0 hides the original price; any other value is shown
        // struck through. For example, 199.0 shows the yuan sign followed by formatDouble(199.0).
        if (entity.linePrice == 0.0) {
            findViewById<TextView>(CourseViewIds.tv_old_price).visibility = View.GONE
        } else {
            findViewById<TextView>(CourseViewIds.tv_old_price).visibility = View.VISIBLE
            findViewById<TextView>(CourseViewIds.tv_old_price).text = "\u00A5" + NumberFormats.formatDouble(entity.linePrice)
            // This replaces all paint flags with strike-through plus anti-alias, rather than
            // adding to the existing ones.
            findViewById<TextView>(CourseViewIds.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // saleType 1 labels the buy button with the deposit text and 2 with the pay text. Any
        // other value, such as 3, hides the button.
        when (entity.saleType) {
            1 -> {
                findViewById<TextView>(CourseViewIds.tv_buy).visibility = View.VISIBLE
                findViewById<TextView>(CourseViewIds.tv_buy).text = context.getString(CourseResourceIds.video_course_goods_card_deposit_text)
            }
            2 -> {
                findViewById<TextView>(CourseViewIds.tv_buy).visibility = View.VISIBLE
                findViewById<TextView>(CourseViewIds.tv_buy).text = context.getString(CourseResourceIds.video_course_goods_card_pay_text)
            }
            else -> {
                findViewById<TextView>(CourseViewIds.tv_buy).visibility = View.GONE
            }
        }
        // The fade-in runs on every bind, whether or not the call came through the animated path.
        playAlphaInAnimation()
        trackEvent("course_card_show", "p_course_card_show")

    }

    /**
     * A new listener replaces any earlier one; only one listener is held.
     */
    internal fun setListener(listener: CourseGoodsCardController.GoodsCardListener) {
        this.listener = listener
    }

}
