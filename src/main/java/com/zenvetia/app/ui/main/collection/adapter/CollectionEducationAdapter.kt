/*
 * Binds education items to rows that show each item's name. A row whose adapter position is listed
 * in selectedPositions gets the selected background and white text, and every other row gets the
 * unselected background and dark text.
 */
package com.zenvetia.app.ui.main.collection.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.app.entity.UserInfoCollectionEntity
import com.zenvetia.shangxue.youtu.R

class CollectionEducationAdapter(
    datas: MutableList<UserInfoCollectionEntity.EducationItem>
) : BaseQuickAdapter<UserInfoCollectionEntity.EducationItem, BaseViewHolder>(
    R.layout.adapter_collection_edu_item_layout,
    datas
) {
    /**
     * Holds adapter positions, not items. Null selects nothing, and assigning a new list does not
     * rebind rows by itself.
     */
    var selectedPositions: List<Int>? = null

    override fun convert(helper: BaseViewHolder, item: UserInfoCollectionEntity.EducationItem) {
        val eduNameTV = helper.getView<TextView>(R.id.mEduNameTv)
        eduNameTV.text = item.name
        // Comparing to true treats a null list as not selected. Both branches set background and
        // color, so a recycled view never keeps an earlier row's look.
        val shouldSelect = selectedPositions?.contains(helper.adapterPosition) == true
        if (shouldSelect) {
            eduNameTV.setBackgroundResource(R.drawable.collection_edu_item_select_bg)
            eduNameTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            eduNameTV.setBackgroundResource(R.drawable.collection_edu_item_unselect_bg)
            eduNameTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_value_333333
                )
            )
        }
    }
}
