/*
 * Shows teacher comments, each an avatar plus a nickname and content line, in a list that repeats
 * without end. When at least one comment exists, the adapter reports Integer.MAX_VALUE items and
 * maps each position onto a comment by modulo. The view holder fills in each row.
 */
package com.zenvetia.course.ui.free

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.FreeLearnCommentEntity

class FreeCommentAdapter(private val context: Context, private var comments: List<FreeLearnCommentEntity>?) : BaseRecyclerAdapter<FreeCommentAdapter.ViewHolder>() {

    // Endless list: items repeat, indexed by position modulo the comment count
    override fun getDataCount(): Int {
        // A null or empty list gives 0 rows, so the modulo in bindDataItem never divides by zero.
        return if (comments?.size ?: 0 > 0) Integer.MAX_VALUE else 0
    }

    override fun createDataViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_comment_teacher, group, false)
        return ViewHolder(view)
    }

    override fun bindDataItem(viewHolder: ViewHolder?, position: Int) {
        if (CollectionUtils.isEmpty(comments)) {
            return
        }
        // With 3 comments, position 7 gives 7 % 3 = 1, so the row shows the second comment.
        val itemPos = position % comments!!.size
        viewHolder?.bind(comments!![itemPos])
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(entity: FreeLearnCommentEntity?) {
            val headView = itemView.findViewById<SimpleDraweeView>(CourseViewIds.sv_head)
            // A null entity or avatar loads an empty URI instead of a null one.
            val avatarUrl = entity?.avatar ?: ""
            headView.setImageURI(avatarUrl)
            val tvCommentContent = itemView.findViewById<TextView>(CourseViewIds.tv_comment_content)
            // Nickname and content fill the string resource's placeholders and pass null when the
            // entity is null.
            tvCommentContent.text = context.getString(CourseResourceIds.free_learn_danmaku_content, entity?.nickname, entity?.content)
        }
    }
}
