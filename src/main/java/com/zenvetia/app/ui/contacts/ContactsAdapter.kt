/*
 * Binds a list of friend entities to ContactsHolder rows. Each bind gives the holder a
 * follow-button callback that reports the row position to the hosting context. A tap anywhere else
 * on the row opens the "/bbs/user" route with that item's userId.
 */
package com.zenvetia.app.ui.contacts

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.ui.setting.RelationListener
import com.zenvetia.core.greendao.entity.MyfriendEntity
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

class ContactsAdapter(val mContext: Context) :
    BaseNoHeadRecyclerAdapter<MyfriendEntity, ContactsHolder>(mContext) {

    override fun onBindViewHolder(holder: ContactsHolder, position: Int) {
        // If the context is not a RelationListener, the cast yields null and the follow tap does
        // nothing.
        holder.bind(getItem(position)) {
            (mContext as? RelationListener)?.onRelationChanged(position)
        }
        holder.itemView.setOnClickListener {
            val item = getItem(position)
            ARouter.getInstance().build("/bbs/user")
                .withInt("otherUserId", item.userId)
                .navigation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsHolder {
        return ContactsHolder(parent)
    }

}
