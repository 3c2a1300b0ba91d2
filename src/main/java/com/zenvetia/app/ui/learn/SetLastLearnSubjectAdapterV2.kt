/*
 * Feeds a RecyclerView from the subject list held by a HomeViewModel. Data binding lets each item
 * layout read its entity and the shared view model directly. The base adapter asks getDataCount
 * for the size and calls createDataViewHolder and bindDataItem for each row.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.AdapterSetLastLearnSubjectItemDialogLayoutBinding
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils

class SetLastLearnSubjectAdapterV2(private val context: Context, val viewModel: HomeViewModel) : BaseRecyclerAdapter<SetLastLearnSubjectAdapterV2.ViewHolder>(){

    override fun getDataCount(): Int {
        return CollectionUtils.sizeOf(viewModel.subjects)

    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterSetLastLearnSubjectItemDialogLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        holder?.bind(viewModel.subjects[position] as SubjectShopEntity)
    }

    // 内部类ViewHolder
    inner class ViewHolder(val binding: AdapterSetLastLearnSubjectItemDialogLayoutBinding): androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root){
        /**
         * ViewHolder is an inner class, so bind can reach the adapter's viewModel. A null entity
         * leaves the binding with its previous values.
         */
        fun bind(entity: SubjectShopEntity?){
            entity?.let {
                binding.setEntity(entity)
                binding.viewModel = viewModel
            }

        }
    }
}
