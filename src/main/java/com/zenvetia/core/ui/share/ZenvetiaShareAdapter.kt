/*
 * Lists share targets in a grid. Each row inflates a data-binding item layout whose share listener
 * is the one ShareHelper passed in, so clicks from every row reach that same object. Binding a row
 * hands its ShareItem to the layout and sets the icon from iconRes. The dialog fills the items
 * list and notifies the adapter.
 */
package com.zenvetia.core.ui.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.databinding.ItemviewZenvetiaShareBinding
import org.json.JSONObject

class ZenvetiaShareAdapter(private val context: Context, private val viewModel: ShareHelper)
    : RecyclerView.Adapter<ZenvetiaShareAdapter.VH>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * The dialog assigns this whole list and must call notifyDataSetChanged afterwards, because
     * getItemCount and onBindViewHolder read it directly.
     */
    var items:ArrayList<ShareItem> = ArrayList()//当前激活的按钮

    override fun onBindViewHolder(holder:VH, position:Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):VH {
        val binding = ItemviewZenvetiaShareBinding.inflate(inflater)
        binding.setShareListener(viewModel)
        return VH(binding)
    }
    override fun getItemCount():Int {
        return items.size
    }

    class VH(private val binding: ItemviewZenvetiaShareBinding): RecyclerView.ViewHolder(binding.root) {
        private val icon = binding.iconView

        fun bind(item:ShareItem) {
            binding.setShareItem(item)
            icon.setImageResource(item.iconRes)
        }
    }

    class ShareItem {
        var iconRes:Int = 0
        var label:String = ""
        var shareType:Int = 0
        var title: String = ""
        var content: String = ""
        var flags: Int = 0
        var imageUrls: ArrayList<String> = ArrayList()
        var msgParam: JSONObject? = null
        var url: String = ""
    }
}
