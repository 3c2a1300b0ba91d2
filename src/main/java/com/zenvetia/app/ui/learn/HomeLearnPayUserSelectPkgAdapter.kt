/*
 * A RecyclerView adapter for the package list that reads rows directly from
 * selectViewModel.pkgList instead of keeping its own copy. It observes that LiveData and redraws
 * the whole list on every emission. Each row is bound to its OrderGoodsEntity and to the shared
 * view model, so the row layout works on the same selection state as the dialog.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemHomeLearnPayuserPkgBinding
import com.zenvetia.core.greendao.entity.OrderGoodsEntity
import com.zenvetia.core.utils.CollectionUtils

class HomeLearnPayUserSelectPkgAdapter(
    private val context: Context,
    val selectViewModel: HomeLearnPayUserSelectViewModel
) :
    RecyclerView.Adapter<HomeLearnPayUserSelectPkgAdapter.ViewHolder>() {
    init {
        // observeForever ties this refresh to no lifecycle, so it runs for every new value.
        selectViewModel.pkgList.observeForever {
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(private  val binding: ItemHomeLearnPayuserPkgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OrderGoodsEntity?) {
            data?.run {
                binding.orderGoods = this
                binding.viewModel = selectViewModel
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row count comes from the same list that is indexed here, so the positions match that
        // list's size.
        holder.bind(selectViewModel.pkgList.value?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeLearnPayuserPkgBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(selectViewModel.pkgList.value)
    }


}
