/*
 * Shows sent gifts as rows in one vertical LinearLayout, shared process-wide through this
 * singleton. init must run first to supply the context and the container, because new rows cannot
 * be created without them. enqueueGift queues an entity, putting the current user's gifts at the
 * front, and may evict the top row to make room. showNextGift then pops the front entry into
 * showGift, which either adds a new GiftShowView row or bumps the count on a row already showing
 * the same user and gift. setShowEnabled(false) empties both the queue and the rows, and later
 * enqueueGift calls return early.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout

import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity

/**
 * @description:   礼物覆盖层管理器
 */
object GiftOverlayManager {

    private var appContext: Context? = null
    private var container: LinearLayout? = null
    /**
     * Pending gifts; index 0 is shown next.
     */
    private val giftQueue = ArrayList<GiftMessageEntity>()
    /**
     * Filled and read only through addPreloadUrl and getPreloadUrls; clear leaves it untouched.
     */
    private val preloadUrls = ArrayList<String>()
    /**
     * 是否显示礼物
     */
    private var enabled = true

    private fun createGiftView(entity: GiftMessageEntity): View? {

        if (appContext == null) return null

        return GiftShowView(appContext!!, entity)
    }

    private fun setContainer(container: LinearLayout?): Boolean {

        // A null or horizontal layout is rejected, and any previously set container is kept.
        if (null == container || container.orientation == LinearLayout.HORIZONTAL) return false

        this.container = container

        return true
    }

    private fun findGiftView(entity: GiftMessageEntity) : View? {

        // Matches a row whose tag has the same userId and id as the entity, so repeated sends of
        // one gift by one user land on the same row; returns null when no container is set.
        for (i in 0 until (container?.childCount ?: 0)) {

            val tag = container!!.getChildAt(i).tag as GiftMessageEntity

            if (tag.userId == entity.userId && tag.id == entity.id) {

                return container!!.getChildAt(i)
            }
        }

        return null
    }

    private fun removeGiftAt(index: Int) {

        container?.removeViewAt(index)
    }

    fun removeView(view: View) {
        container?.removeView(view)
    }

    private fun showGift(entity: GiftMessageEntity) {

        // 看是否存在相同的礼物
        val giftView = findGiftView(entity)

        // 如果存在，则取出该元素并增加数字
        if (giftView == null) {

            val view = createGiftView(entity) ?: return

            // The current user's or visitor's row is inserted at the top, and other users' rows
            // are appended below.
            if (AccountUtils.getUserIdOrVisitId(appContext) == entity.userId) {

                container?.addView(view, 0)
            } else {

                container?.addView(view)
            }
            container?.invalidate()
        } else {

            // The row's tag is replaced by the newest entity before its count is increased.
            giftView.tag = entity
            (giftView as GiftShowView).bumpGiftCount()
        }
    }

    fun enqueueGift(entity: GiftMessageEntity?) {

        if (!enabled) {
            return
        }

        entity?: return

        if (entity.userId == AccountUtils.getUserIdOrVisitId(appContext)) {

            // The current user's gift jumps the queue so it is shown before other users' gifts.
            giftQueue.add(0, entity)
        } else {

            giftQueue.add(entity)
        }

        // With two or more rows on screen, another user's gift stays queued and nothing is shown
        // now. The current user's gift evicts the top row unless it matches an existing row.
        // Example: with two rows showing, the user sends a new gift, so row 0 is removed, the gift
        // is at the queue front, and showGift adds it back at index 0.
        if ((container?.childCount ?: 0) >= 2) {

            if (entity.userId != AccountUtils.getUserIdOrVisitId(appContext)) return

            if (findGiftView(entity) == null) {
                removeGiftAt(0)
            }
        }

        showNextGift()
    }

    fun addPreloadUrl(url: String) {
        preloadUrls.add(url)
    }

    fun getPreloadUrls(): List<String> {
        // Returns the live backing list, so later addPreloadUrl calls show up in it.
        return preloadUrls
    }

    fun init(applicationContext: Context?, container: LinearLayout?) {

        appContext = applicationContext
        setContainer(container)
    }

    /**
     * The container and appContext are released, so no new rows can be created until init runs
     * again.
     */
    fun clear() {
        giftQueue.clear()
        container?.removeAllViews()
        container = null
        appContext = null
    }

    fun getComboCount(message: GiftMessageEntity): Int {

        // Returns 0 when no row for this user and gift is showing, so the combo count restarts
        // once its row is gone.
        val view = findGiftView(message)

        return when (view) {

            is GiftShowView -> {

                view.getGiftCount()
            }

            else -> 0
        }
    }

    fun setShowEnabled(enabled: Boolean) {

        this.enabled = enabled

        // Disabling drops queued and displayed gifts; re-enabling does not restore them.
        if (!this.enabled) {

            giftQueue.clear()
            container?.removeAllViews()
        }
    }

    fun showNextGift() {

        // Shows at most one queued gift per call; an empty queue is a no-op.
        if (giftQueue.size > 0) {

            val entity = giftQueue.removeAt(0)
            showGift(entity)
        }
    }

    //连击动画
    fun playComboAnimation(circle1: View, circle2: View) {

        val an1 = ObjectAnimator.ofFloat(circle1, "scaleX", 0.0f, 0.9f)
        val an2 = ObjectAnimator.ofFloat(circle1, "scaleY", 0.0f, 0.9f)
        val an3 = ObjectAnimator.ofFloat(circle2, "scaleX", 0.0f, 0.9f)
        val an4 = ObjectAnimator.ofFloat(circle2, "scaleY", 0.0f, 0.9f)
        val an5 = ObjectAnimator.ofFloat(circle1, "alpha", 0.0f, 1.0f)
        val an6 = ObjectAnimator.ofFloat(circle2, "alpha", 0.0f, 1.0f)
        val an7 = ObjectAnimator.ofFloat(circle1, "alpha", 1.0f, 0.0f)
        val an8 = ObjectAnimator.ofFloat(circle2, "alpha", 1.0f, 0.0f)
        val animSet = AnimatorSet()
        // The set's duration applies to each child animator, and the overshoot interpolator makes
        // the scale briefly pass 0.9.
        animSet.duration = 300
        animSet.interpolator = OvershootInterpolator()
        // an6 anchors the builder: the two scale-ups and the two fade-ins run together for 300 ms,
        // then both fade-outs start when an6 ends, about 600 ms in total.
        animSet.play(an6).with(an3).with(an4).with(an5).with(an1).with(an2).before(an7).before(an8)
        animSet.start()
    }
}
