/*
 * Feeds a list of public-class beans into a RecyclerView through data binding. The adapter reads
 * items from its showList, which callers replace wholesale, and each holder binds the view model
 * once as presenter and then the current bean on every bind.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemHomePublicClassBinding
import com.zenvetia.core.bean.PublicClassBean

/**
 *公开课recycleview adapter
 */
class HomePublicClassAdapter(
    private val context: Context,
    private val vM: PublicClassViewModel,
    private val columns: Int = 5
) : RecyclerView.Adapter<HomePublicClassAdapter.VH>() {
    private var inflater = LayoutInflater.from(context)
    var showList = ArrayList<PublicClassBean>()

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(showList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomePublicClassBinding.inflate(inflater)
        return VH(binding, vM, columns)
    }

    override fun getItemCount() = showList.size


    class VH(
        private var binding: ItemHomePublicClassBinding,
        private var vM: PublicClassViewModel,
        columns: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The presenter is the same view model for the holder's whole life, so it is set once here
         * rather than on each bind.
         */
        init {
            binding.setPresenter(vM)
        }

        fun bind(bean: PublicClassBean, position: Int) {
            binding.setPublicClass(bean)
        }
    }
}
