/*
 * Binds country-code entries to RecyclerView rows and reports taps. The host Context is cast to
 * OnItemClickListener once; if it does not implement the interface, taps do nothing. The base
 * adapter uses getDataCount, createDataViewHolder and bindDataItem, and each bind sets the name,
 * code, divider and click handler.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.CountryCodeEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.shangxue.youtu.R

class CountryCodeAdapter (context: Context, private var countryCodes: List<CountryCodeEntity> ?) : BaseRecyclerAdapter<CountryCodeAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val listener: OnItemClickListener? = context as? OnItemClickListener

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            // The divider is hidden under the last entry.
            if (position == getDataCount() - 1) {
                itemView.findViewById<View>(ViewIds.line).visibility = View.GONE
            } else {
                itemView.findViewById<View>(ViewIds.line).visibility = View.VISIBLE
            }
            val item = countryCodes?.get(position)
            item?.apply {
                itemView.findViewById<TextView>(ViewIds.tv_country).text = name
                itemView.findViewById<TextView>(ViewIds.tv_code).text = tel
                itemView.setOnClickListener {
                    // Inside apply, this is the CountryCodeEntity, so the tapped entry is passed
                    // on.
                    listener?.onCountryCodeSelected(this)
                }
            }
        }
    }

    override fun getDataCount(): Int {
        return countryCodes?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return inflater.inflate(R.layout.country_code_item, parent, false).let {
            ViewHolder(it)
        }
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        holder?.bind(position)
    }

    interface OnItemClickListener {
        fun onCountryCodeSelected(entity: CountryCodeEntity)
    }
}
