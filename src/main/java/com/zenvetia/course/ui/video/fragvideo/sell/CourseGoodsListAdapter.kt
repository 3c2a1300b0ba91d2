/*
 * Shows a list of course goods in a RecyclerView, with each row giving a picture, name, price and
 * an optional original price, and passes a tapped item to a SellDataCallback. The base adapter's
 * hooks supply the row count, create holders from one layout and bind by position. Each inner
 * ViewHolder reads the adapter's current goodsList when it binds, so setGoodsList followed by a
 * full refresh is how new data reaches the rows.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

/**
 * goodsList may be null until setGoodsList is called. A null list renders as zero rows.
 */
class CourseGoodsListAdapter(private var context: Context, private var goodsList: List<CourseGoodsEntity>?, private var listener: SellDataCallback?) : BaseRecyclerAdapter<CourseGoodsListAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getDataCount(): Int {
        return goodsList?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.layout_course_goods_item, parent, false)
        return ViewHolder(view)
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        holder?.bind(position)
    }

    fun setGoodsList(list: List<CourseGoodsEntity>) {
        this.goodsList = list
        // Every visible row is rebound and reads the new list, since no per-item change is
        // computed.
        notifyDataSetChanged()
    }

    /**
     * Being inner lets bind read goodsList and getDataCount from the adapter at bind time instead
     * of holding its own copy.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // The last item shows the "no more" hint instead of the divider
            if (position == getDataCount() - 1) {
                itemView.findViewById<View>(CourseViewIds.split_line).visibility = View.GONE
                itemView.findViewById<TextView>(CourseViewIds.tv_no_more).visibility = View.VISIBLE
            } else {
                // Both branches set both views because a recycled row may have been the last row
                // before, and it would otherwise keep a hidden divider.
                itemView.findViewById<View>(CourseViewIds.split_line).visibility = View.VISIBLE
                itemView.findViewById<TextView>(CourseViewIds.tv_no_more).visibility = View.GONE
            }
            val entity = goodsList?.get(position)
            entity?.let {
                // A null picture URL is passed as an empty string.
                itemView.findViewById<SimpleDraweeView>(CourseViewIds.iv_course).setImageURI(it.mobilePicUrl ?: "")
                itemView.findViewById<TextView>(CourseViewIds.tv_course_name).text = it.itemName
                itemView.findViewById<TextView>(CourseViewIds.tv_price).text = "¥" + NumberFormats.formatDouble(it.price)
                // Only an exact 0.0 hides the original price; a linePrice of 199.0 shows "¥" plus
                // the formatted number.
                if(it.linePrice == 0.0) {
                    itemView.findViewById<TextView>(CourseViewIds.tv_old_price).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(CourseViewIds.tv_old_price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(CourseViewIds.tv_old_price).text = "¥" + NumberFormats.formatDouble(it.linePrice)
                    // Original price is shown struck through
                    itemView.findViewById<TextView>(CourseViewIds.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // The listener is replaced on each bind so a recycled row reports its current
                // entity. With no listener, a tap does nothing.
                itemView.setOnClickListener { view ->
                    listener?.onGoodsLoaded(it)
                }
            }
        }
    }
}
