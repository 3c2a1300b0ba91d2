/*
 * Renders coupons as cards in a RecyclerView and reports taps to a SellDataCallback. Unclaimed
 * cards cycle through two background and accent-colour pairs by position, and claimed cards use
 * grey styling. The coupon type picks which value marker is shown. The list is held by reference,
 * and bind reads each entity every time. So a replaced list (updateCouponList) or a changed
 * isJoined shows once the adapter is notified.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.course.R
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity

class CouponListAdapter(
    private val context: Context,
    private var couponList: List<CouponListEntity>?,
    private val listener: SellDataCallback?,
) : BaseRecyclerAdapter<CouponListAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    // 多种卡片样式卡片背景，大主色
    private val cardBgs = arrayListOf(R.drawable.coupon_red_bg, R.drawable.coupon_blue_bg)
    /**
     * Indexed with the same position % size as cardBgs, so both lists must keep the same length
     * for each background to stay paired with its colour.
     */
    private val colors = arrayListOf(
        ContextCompat.getColor(context, R.color.color_value_ff7767),
        ContextCompat.getColor(context, R.color.color_value_4381ff)
    )

    /**
     * A null list counts as zero rows.
     */
    override fun getDataCount(): Int {
        return couponList?.size ?: 0
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the layout params are resolved.
     */
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.layout_video_coupon_item, parent, false
            )
        )
    }

    /**
     * The base class may hand over a null holder, and then nothing is bound.
     */
    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        holder?.bind(position)
    }

    /**
     * Replaces the reference and redraws every row, with no diffing.
     */
    fun updateCouponList(couponList: List<CouponListEntity>) {
        this.couponList = couponList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // With no list the recycled view is left as it was.
            val coupon = couponList?.get(position) ?: return
            // Both branches set the same four properties. A recycled row would keep stale styling
            // from its previous coupon if either branch skipped one.
            if (!coupon.isJoined) {// 未领取
                // Position 0 gets the first style, 1 the second, and 2 the first again.
                itemView.findViewById<RelativeLayout>(R.id.coupon_card)
                    .setBackgroundResource(cardBgs[position % cardBgs.size])
                itemView.findViewById<TextView>(R.id.tv_coin)
                    .setTextColor(colors[position % colors.size])


                itemView.findViewById<TextView>(R.id.tv_receive_coupon)
                    .setTextColor(colors[position % colors.size])
                itemView.findViewById<TextView>(R.id.tv_receive_coupon)
                    .setText(context.getString(R.string.no_receive_coupon_text))
            } else {// 已领取
                itemView.findViewById<RelativeLayout>(R.id.coupon_card)
                    .setBackgroundResource(R.drawable.coupon_grey_bg)
                itemView.findViewById<TextView>(R.id.tv_coin)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_value_b5b5b5))

                itemView.findViewById<TextView>(R.id.tv_receive_coupon)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_value_333333))
                itemView.findViewById<TextView>(R.id.tv_receive_coupon)
                    .setText(context.getString(R.string.receive_coupon_text))
            }

            // Only the exact type "VOUCHER" shows tv_coin. Any other value, or a null detail,
            // takes the tv_zhe branch.
            if(coupon.baseActivityDetail?.couponType == "VOUCHER"){
                itemView.findViewById<TextView>(R.id.tv_coin).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_zhe).visibility = View.GONE
            } else { // 折扣劵
                itemView.findViewById<TextView>(R.id.tv_zhe).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_coin).visibility = View.GONE
            }
            // A missing value is formatted as 0.0.
            itemView.findViewById<TextView>(R.id.tv_price).text = NumberFormats.formatter.formatDouble(coupon.baseActivityDetail?.couponValue ?: 0.0)


            itemView.findViewById<TextView>(R.id.tv_coupon_name).text = coupon.activityName
            // Each end is cut at its first space with hyphens turned into dots. A missing end
            // becomes empty text, leaving just the joining hyphen on that side.
            itemView.findViewById<TextView>(R.id.tv_validity).text = "${
                formatValidDate(coupon.baseActivityDetail?.validStartTime)
            }-${
                formatValidDate(coupon.baseActivityDetail?.validEndTime)
            }"

            // Set on every bind, so a recycled row reports the coupon it currently shows.
            itemView.setOnClickListener {
                listener?.onCouponClicked(coupon)
            }
        }
    }

    /**
     * Only the text before the first space is kept. A string without spaces is used whole.
     */
    private fun formatValidDate(date: String?): String {
        return if (date.isNullOrEmpty()) "" else date.split(" ")[0].replace("-", ".")
    }
}
