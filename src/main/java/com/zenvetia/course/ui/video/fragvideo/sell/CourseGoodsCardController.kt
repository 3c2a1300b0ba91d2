/*
 * Keeps a list of goods and shows one at a time in an attached card view, moving to the next every
 * five seconds while there is more than one. setGoods and removeGoods are synchronized on this
 * object, the same lock the rotation task takes, so the list and index are not changed partway
 * through a rotation step. The task runs on the Timer's thread and wraps the index back to the
 * first item.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.view.View
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import java.util.Timer
import java.util.TimerTask

/**
 * 类说明：售卖商品卡片
 */
internal object CourseGoodsCardController {

    private val rotateIntervalMs: Long = 5000L
    /**
     * setGoods copies items into this list rather than keeping the caller's list.
     */
    private var goodsList = mutableListOf<CourseGoodsEntity>()
    private var cardView: CourseGoodsCardView? = null
    private var currentIndex: Int = 0

    private var rotateTimer: Timer? = null

    interface GoodsCardListener {
        fun onGoodsClicked(goods: CourseGoodsEntity)

        fun onGoodsClosed(goods: CourseGoodsEntity)
    }


    private class GoodsRotateTask : TimerTask() {
        override fun run() {
            synchronized(CourseGoodsCardController) {
                if (goodsList.isEmpty()) return
                // With three goods the index runs 0, 1, 2, 0.
                currentIndex = if (currentIndex == goodsList.size - 1) {
                    0
                } else {
                    currentIndex + 1
                }
                cardView?.setCourseInfoWithAnimation(goodsList[currentIndex])
            }
        }
    }

    private fun startRotation() {
        rotateTimer?.cancel()
        rotateTimer = Timer()
        // The first switch comes after one interval, then one every interval.
        rotateTimer?.schedule(GoodsRotateTask(), rotateIntervalMs, rotateIntervalMs)
    }

    @Synchronized
    fun setGoods(data: MutableList<CourseGoodsEntity>) {
        // An empty list is ignored, so the goods already shown stay.
        if (data.isEmpty()) return
        goodsList.clear()
        goodsList.addAll(data)
        currentIndex = 0
        if (goodsList.size == 1) {
            stopRotation()
            cardView?.setCourseInfo(goodsList[0])
        } else {
            cardView?.setCourseInfo(goodsList[currentIndex])
            startRotation()
        }

    }

    fun attachView(view: CourseGoodsCardView, listener: GoodsCardListener) {
        cardView = view
        cardView?.setListener(listener)
    }

    /**
     * Stops the rotation and lets go of the view and its listener, unless another view has been
     * attached since.
     */
    fun detachView(view: CourseGoodsCardView) {
        if (cardView === view) {
            stopRotation()
            cardView = null
        }
    }

    @Synchronized
    fun removeGoods(entity: CourseGoodsEntity) {
        stopRotation()
        cardView?.visibility = View.GONE
        if (goodsList.isNotEmpty()) {
            goodsList.remove(entity)
        }
        // With nothing left the card stays hidden and rotation stays stopped.
        if (goodsList.isEmpty()) return

        // Index 2 with three goods and one removed gives size 2, so it wraps to 0.
        if (currentIndex == goodsList.size) {
            currentIndex = 0
        }
        cardView?.visibility = View.VISIBLE
        cardView?.setCourseInfo(goodsList[currentIndex])

        if (goodsList.size > 1) {
            startRotation()
        }
    }

    fun stopRotation() {
        rotateTimer?.cancel()
        rotateTimer = null
    }

}
