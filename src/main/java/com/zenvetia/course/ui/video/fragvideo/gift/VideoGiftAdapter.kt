/*
 * Binds a grid of gift entities and turns taps into sends. A tap records a statistics event and
 * marks the tapped gift as the combo item. If the selection changed, the flag is cleared on all
 * other gifts; on a repeat tap, the circle animation plays. Each tap also restarts a 2-second
 * timer that clears the flag. The send then stops if the overlay already counts 99 for that gift;
 * otherwise the listener must approve and charge it before the entity goes to
 * GiftOverlayManager.enqueueGift.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity

import java.util.Timer
import java.util.TimerTask

/**
 * @description:   礼物适配器
 */
class VideoGiftAdapter
(private val context: Context,
 private var gifts: List<GiftMessageEntity>?,
 private val listener: OnGiftSendListener?): BaseRecyclerAdapter<VideoGiftAdapter.ViewHolder>(){

    companion object {

        /**
         * Upper bound on the combo count read from GiftOverlayManager.getComboCount.
         */
        private const val MAX_COUNT = 99
        private const val COMBO_TIME_OUT = 2000L
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // -1 means no gift has been tapped yet. It is never reset, so a tap on the same item after the
    // combo timeout still counts as a repeat tap.
    private var selectedPosition = -1

    private var comboTimer: Timer? = null

    override fun getDataCount(): Int {
        return gifts?.size ?: 0
    }

    override fun createDataViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        return ViewHolder(
                inflater.inflate(R.layout.item_gift, group, false))
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {

        // A null list never reaches here because getDataCount then reports 0 items.
        val gift = gifts?.get(position)
        holder?.bind(gift, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(entity: GiftMessageEntity?, position: Int) {

            if (entity != null) {

                itemView.findViewById<SimpleDraweeView>(R.id.iv_gift).setImageURI(entity.giftPicUrl)

                itemView.findViewById<TextView>(R.id.tv_gift_name).text = entity.name

                itemView.findViewById<TextView>(R.id.tv_gold_coin).text =
                        context.getString(R.string.video_gift_price, entity.price)

                if (entity.isCombo) {

                    itemView.findViewById<ImageView>(R.id.iv_double_hit).visibility = View.VISIBLE
                } else {

                    itemView.findViewById<ImageView>(R.id.iv_double_hit).visibility = View.GONE
                }

                // The listener captures this binding's entity and position, so it is replaced on
                // every rebind.
                itemView.setOnClickListener{ onGiftClick(entity,position) }
            }
        }

        private fun onGiftClick(entity: GiftMessageEntity, position: Int) {

            // The event is chosen from the flag as it was before this tap changes it.
            if (entity.isCombo) {

                StatisticsReporter.trackEventWithIntId(
                        "double_hit", "gift_page", entity.id)
            } else {

                StatisticsReporter.trackEventWithIntId(
                        "click_send_gift", "gift_page", entity.id)
            }

            if (selectedPosition != position) {

                // Exactly one item, the tapped one, ends with isCombo true.
                for (i in gifts!!.indices) {

                    gifts?.get(i)?.isCombo = i == position
                }
                notifyDataSetChanged()
            } else {

                if (!entity.isCombo) {

                    entity.isCombo = true
                    notifyDataSetChanged()
                }

                // Looked up on this holder's itemView, so the animation plays on the row that was
                // tapped.
                val circle1 = itemView.findViewById(R.id.iv_circle_1) as ImageView
                val circle2 = itemView.findViewById(R.id.iv_circle_2) as ImageView
                GiftOverlayManager.playComboAnimation(circle1, circle2)
            }

            selectedPosition = position

            scheduleComboReset(entity)

            // The limit check comes after the combo state and timer are updated, so a tap at the
            // limit still refreshes the combo but neither charges nor enqueues.
            if (GiftOverlayManager.getComboCount(entity) >= MAX_COUNT) {

                ToastHelper.showToast(context, context.getString(R.string.video_gift_send_max_count_tips))
                return
            }

            // canSendGift is expected to charge; a false result or a missing listener means the
            // gift is not shown.
            if (listener?.canSendGift(entity) == true) {

                GiftOverlayManager.enqueueGift(entity)
            }
        }
    }

    private fun scheduleComboReset(entity: GiftMessageEntity) {

        synchronized(this) {

            // Cancelling the previous Timer drops its pending reset, so the flag clears only 2000
            // ms after the latest tap.
            comboTimer?.cancel()

            val timer = Timer()
            comboTimer = timer
            timer.schedule(object : TimerTask() {
                override fun run() {
                    (context as? Activity)?.runOnUiThread {
                        entity.isCombo = false
                        notifyDataSetChanged()
                    }
                    synchronized(this@VideoGiftAdapter) {
                        // A newer tap may already have installed another timer, so the field is
                        // cleared only if it still points at this one.
                        if (comboTimer === timer) {
                            comboTimer = null
                        }
                    }
                }
            }, COMBO_TIME_OUT)
        }
    }

    interface OnGiftSendListener {

        fun canSendGift(entity: GiftMessageEntity): Boolean
    }
}
