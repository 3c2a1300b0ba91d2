/*
 * Binds shop rows for the change-shop dialog. The row whose merchantId equals selectedMerchantId
 * shows select_iv and gets a gradient, stroked background. initialMerchantId only seeds that id;
 * setSelectedMerchantId replaces it and rebinds every row.
 */
package com.zenvetia.app.ui.customview.dialog

import android.graphics.Color
import android.widget.ImageView
import co.lujun.androidtagview.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zenvetia.core.greendao.entity.CourseShopEntity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.expand.visibleWhenCondition
import com.zenvetia.shangxue.youtu.R

class ChangeShopDialogAdapter(datas: MutableList<CourseShopEntity>, private val initialMerchantId: Long) :
    BaseQuickAdapter<CourseShopEntity, BaseViewHolder>(
        R.layout.adapter_change_shop_item_layout, datas
    ) {

    private var selectedMerchantId: Long = initialMerchantId

    private var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: CourseShopEntity) {
        helper.setText(R.id.shop_name_tv, item.merchantShortName)
        helper.getView<ImageView>(R.id.select_iv).visibleWhenCondition(item.merchantId == selectedMerchantId)
        // Both branches rebuild the background because row views are recycled, and skipping one
        // would leave a reused row showing the previous highlight. Duplicate merchant ids
        // highlight every matching row.
        if (item.merchantId == selectedMerchantId) {
            // Updated only when the selected row is bound, so it reads 0 until then. With
            // duplicate ids it holds the last bound match.
            selectedPosition = helper.adapterPosition
            (helper.itemView as? ShapeConstraintLayout)?.let { layout ->
                layout.shapeDrawableBuilder
                    ?.setSolidGradientColors(Color.parseColor("#F3FFF7"), Color.parseColor("#FFF8EF"))
                    ?.setRadius(Utils.dp2px(layout.context, 20F))
                    ?.setStrokeWidth(Utils.dp2px(layout.context, 1F).toInt())
                    ?.setStrokeColor(Color.parseColor("#78CBA3"))
                    ?.intoBackground()
            }
        } else {
            (helper.itemView as? ShapeConstraintLayout)?.let { layout ->
                layout.shapeDrawableBuilder
                    ?.setSolidColor(Color.WHITE)
                    ?.setRadius(DisplayUtils.dpToPx(layout.context, 20F))
                    ?.setStrokeWidth(DisplayUtils.dpToPx(layout.context, 0.5f).toInt())
                    ?.setStrokeColor(Color.parseColor("#7F8D97"))
                    ?.intoBackground()
            }
        }
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedMerchantId(merchantId: Long) {
        selectedMerchantId = merchantId
        // Rebinding every row clears the old highlight, wherever it is, and applies the new one.
        notifyDataSetChanged()
    }
}
