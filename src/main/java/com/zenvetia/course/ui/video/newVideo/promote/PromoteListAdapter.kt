/*
 * Binds a copy of the promote beans to rows that show each picture, a close button and a view
 * button. Closing a row reports its id to the listener, removes it from the copy and refreshes the
 * list, and reports an empty list after the last removal. The view button opens the bean's locate
 * URL through WebViewBuilder.
 */
package com.zenvetia.course.ui.video.newVideo.promote

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.PromoteBean

class PromoteListAdapter(context: Context, list: List<PromoteBean>, val listener: OnDeletePromoteItemListener):
        BaseRecyclerAdapter<PromoteListAdapter.ViewHolder>() {
    /**
     * Removals change only this copy, not the list the caller passed in.
     */
    private var beans = list.toMutableList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getDataCount(): Int {
        return beans.size
    }

    override fun bindDataItem(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun createDataViewHolder(group: ViewGroup?, viewType: Int): ViewHolder {
        var view = inflater.inflate(LayoutIds.fragment_promote_item, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The bean is read by position on every bind, so rows follow the current contents of
         * beans.
         */
        fun bind(position: Int) {
            val bean = this@PromoteListAdapter.beans[position]
            //推广图片
            itemView.findViewById<SimpleDraweeView>(CourseViewIds.item_promote_imageview)
                    .setImageURI(bean.pictureUrl)

            //点击关闭按钮删除当前项
            itemView.findViewById<RelativeLayout>(CourseViewIds.promote_close).setOnClickListener {
                // The id is read before removeAt, while the item is still at this position.
                listener.onPromoteDeleted(this@PromoteListAdapter.beans[position].id)
                this@PromoteListAdapter.beans.removeAt(position)
                // A full refresh rebinds the rows, which gives these click listeners their new
                // positions after the shift.
                notifyDataSetChanged()
                if (this@PromoteListAdapter.beans.size == 0) {
                    //推广全部移除后通知监听者
                    listener.onPromoteListEmpty()
                }
            }

            //点击查看按钮跳转到链接地址
            itemView.findViewById<RelativeLayout>(CourseViewIds.promote_view_layout).setOnClickListener {
                val builder = WebViewBuilder()
                // locate must be non-null here; a null value throws.
                builder.setUrl(this@PromoteListAdapter.beans[position].locate!!)
                builder.navigate()
            }
        }
    }
}
