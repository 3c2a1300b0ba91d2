/*
 * Binds each LogOutEntity to a reason row and shows its select flag through the circle's enabled
 * state. A tap flips that flag, reports the id to the listener and redraws the row.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.item_reason_un.view.*

/**
 *
 * 选择注销原因的RecyclerView adapter
 */
class LogOutAdapter(
    private val reasons: List<LogOutEntity>,
    private val listener: ReasonSelectListener?
) : BaseRecyclerAdapter<LogOutAdapter.ReasonHolder>() {

    interface  ReasonSelectListener {
        /**
         * 选择注销原因的点击回调
         * @param id 注销原因的ID
         */
        fun onReasonToggled(id: Int)
    }

    override fun getDataCount() = reasons.size

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder = LayoutInflater.from(parent?.context).inflate(R.layout.item_reason_un, parent, false)
        return ReasonHolder(holder)
    }

    override fun bindDataItem(holder: ReasonHolder?, position: Int) {
        // A null holder is skipped.
        holder?.bind(reasons[position], position)
    }

    inner class ReasonHolder(mView: View): RecyclerView.ViewHolder(mView){
        fun bind(reason: LogOutEntity, position: Int) {
            itemView.tv_reason.text = reason.detail
            itemView.btn_circle.isEnabled = reason.select
            itemView.setOnClickListener {
                // The flag is changed on the shared entity itself, so it survives rebinding and
                // any adapter built from the same list.
                reason.select = !reason.select
                listener?.onReasonToggled(reason.id)
                // Rebinds the row at the position captured during bind, so the circle reflects the
                // new flag.
                notifyItemChanged(position)
            }
        }
    }
}
