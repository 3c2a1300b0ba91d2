/*
 * Backs a list view of Gensee chat entries with gift entries hidden. The count and the item lookup
 * both read chatList with gift chats filtered out. getView binds each visible entry through
 * updateData, and rows are recycled through a ViewHolder kept in the view's tag. richTextEnabled
 * picks rich markup or plain message text for the content.
 */
package com.zenvetia.course.ui.video.newVideo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.gensee.view.MyTextViewEx
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class GenseeChatAdapter(context: Context,private var richTextEnabled:Boolean) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The list is public and replaceable; a null list makes getCount return 0.
     */
    var chatList: ArrayList<GenseeChatEntity>? = ArrayList()

    /**
     * Filters again on every call, so 10 entries of which 3 are gifts give 7 rows.
     */
    override fun getCount(): Int = chatList?.filterNot { it.isGiftChat }?.size ?: 0

    override fun getItem(position: Int): Any? {
        return if (chatList != null && chatList!!.size >= 0 && position < chatList!!.size) {
            chatList!!.filterNot { it.isGiftChat }[position]
        } else {
            null
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v: View

        val bean = getItem(position) as GenseeChatEntity
        if (convertView == null) {
            // The holder is built once per inflated row and read back from the tag later, so
            // recycled rows skip the findViewById lookups.
            v = inflater.inflate(LayoutIds.new_video_land_chat_adapter, null)
            val holder = ViewHolder()
            holder.nameView = v.findViewById(CourseViewIds.new_float_video_land_chat_text_name)
            holder.contentView = v.findViewById(CourseViewIds.new_float_video_land_chat_text_content)
            holder.giftView = v.findViewById(CourseViewIds.new_float_video_land_chat_gift_view)
            holder.giftNumberView = v.findViewById(CourseViewIds.new_float_video_land_chat_gift_number)
            v.tag = holder
            updateData(holder, bean)
        } else {
            v = convertView
            val holder = v.tag as ViewHolder
            updateData(holder, bean)
        }
        return v
    }

    fun updateData(holder: ViewHolder, chatBean: GenseeChatEntity) {
        // A null sender name is replaced by the default label.
        holder.nameView!!.text = chatBean.getmSendName() ?: "学员"
        if (chatBean.isGiftChat) {
            holder.contentView!!.text = "送给老师"
            holder.giftView!!.text = chatBean.giftContent
            holder.giftNumberView!!.text = "X ${chatBean.giftNumber}  "
        } else {
            // Gift fields are cleared because a recycled row may still hold text from a gift
            // entry.
            holder.giftView!!.text = ""
            holder.giftNumberView!!.text = ""
            // Null rich text is passed as an empty string.
            if(richTextEnabled){
                holder.contentView!!.setRichText(chatBean.rich?:"")
            }else{
                holder.contentView!!.text = chatBean.msg
            }
        }
    }


    inner class ViewHolder {

        var nameView: TextView? = null

        var contentView: MyTextViewEx? = null

        var giftView: MyTextViewEx? = null

        var giftNumberView: TextView? = null

    }
}
