/*
 * Inflates one friend row and fills it from a MyfriendEntity: avatar, name, signature, a badge
 * chosen by isVip and a follow-button image chosen by relation. RecyclerView reuses the views
 * between rows, so bind runs for every position and overwrites what the last item left. A
 * follow-button tap is forwarded to the optional callback supplied by the caller.
 */
package com.zenvetia.app.ui.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.MyfriendEntity
import com.zenvetia.shangxue.youtu.R

open class ContactsHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.my_follow_item,parent,false)
) {
    fun bind(item : MyfriendEntity,
             callback : (() -> Unit)?){
        val userId = item.userId
        val isVip = item.isVip
        val userName = item.userNickName
        val userSignature = item.signature
        val relation = item.relation
        itemView.findViewById<SimpleDraweeView>(ViewIds.iv_user_picture).setImageURI(item.userImg)
        // At most one badge is shown: 1 shows the VIP icon, 2 shows the teacher icon, and 0 or any
        // other value hides both. A reused row therefore never keeps the previous item's badge.
        when(isVip){
            1 -> {
                itemView.findViewById<ImageView>(ViewIds.iv_user_vip).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ViewIds.iv_user_teacher).visibility = View.GONE
            }
            2 -> {
                itemView.findViewById<ImageView>(ViewIds.iv_user_teacher).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ViewIds.iv_user_vip).visibility = View.GONE
            }
            0 -> {
                itemView.findViewById<ImageView>(ViewIds.iv_user_vip).visibility = View.GONE
                itemView.findViewById<ImageView>(ViewIds.iv_user_teacher).visibility = View.GONE
            }
            else ->{
                itemView.findViewById<ImageView>(ViewIds.iv_user_vip).visibility = View.GONE
                itemView.findViewById<ImageView>(ViewIds.iv_user_teacher).visibility = View.GONE
            }
        }
        itemView.findViewById<TextView>(ViewIds.tv_user_name).text = userName
        itemView.findViewById<TextView>(ViewIds.tv_user_signature).text = userSignature
        // Relation 0, 1 and 2 map to the not-followed, followed and both-followed images. Any
        // other value sets nothing, so the button keeps whatever background it last had.
        when(relation){
            0 -> {
                itemView.findViewById<ImageButton>(ViewIds.ib_follow).setBackgroundResource(R.drawable.no_follow)
            }
            1 -> {
                itemView.findViewById<ImageButton>(ViewIds.ib_follow).setBackgroundResource(R.drawable.followed)
            }
            2 -> {
                itemView.findViewById<ImageButton>(ViewIds.ib_follow).setBackgroundResource(R.drawable.both_followed)
            }
        }
        // The listener is replaced on every bind. With a null callback the button still takes taps
        // but does nothing.
        itemView.findViewById<ImageButton>(ViewIds.ib_follow).setOnClickListener {
            callback?.invoke()

        }

    }

}
