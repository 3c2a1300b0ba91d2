/*
 * An adapter for purchased subjects built on BaseRecyclerAdapter. It supplies the data count, the
 * binding of each item and the creation of view holders, while the dialog adds a header through
 * addHeader. Rows are read directly from selectViewModel.subjectList, and the whole list redraws
 * whenever that LiveData emits. Each row is bound to its SubjectShopEntity and to the shared view
 * model.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemHomeLearnPayuserSubBinding
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils

/**
 * 已购科目adapter
 */
class HomeLearnPayUserSelectSubAdapter(
    private val context: Context,
    val selectViewModel: HomeLearnPayUserSelectViewModel
) :
    BaseRecyclerAdapter<HomeLearnPayUserSelectSubAdapter.ViewHolder>() {

    init {
        selectViewModel.subjectList.observeForever {
            notifyDataSetChanged()
        }
    }
    /**
     * The count and bindDataItem both read subjectList.value, so the count and the row data come
     * from the same list.
     */
    override fun getDataCount(): Int {
        return CollectionUtils.size(selectViewModel.subjectList.value)
    }

    override fun bindDataItem(viewHolder: ViewHolder?, position: Int) {
        val data = selectViewModel.subjectList.value?.get(position)
        viewHolder?.bind(data)
    }

    inner class ViewHolder(val binding: ItemHomeLearnPayuserSubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When data is null, nothing is written to the binding, so the row keeps whatever it was
         * last bound to.
         */
        fun bind(data: SubjectShopEntity?) {
            data?.run {

                binding.subject = this
                binding.viewModel = selectViewModel
            }
        }
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val binding = ItemHomeLearnPayuserSubBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return ViewHolder(binding)
    }
}
