/*
 * Shows a bottom sheet with a wheel of the view model's merchants, preselects the current one, and
 * on confirm writes the choice back into the view model. onCreate inflates the layout, calls
 * setupWheel and wires both buttons. The wheel reads merchants and selectedMerchant from the
 * shared HomeViewModel. onConfirmClick updates selectedMerchant and calls checkSwitchSubject only
 * when the choice differs.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvetia.app.databinding.DialogMineOfChangeShopLayoutBinding
import com.zenvetia.core.greendao.entity.CourseShopEntity
import com.zenvetia.shangxue.youtu.R

class ChangeShopBottomSheetDialog(mContext: Context,
                                  private val homeViewModel: HomeViewModel,
                                  theme: Int) : BottomSheetDialog(mContext, theme) {
    private lateinit var binding: DialogMineOfChangeShopLayoutBinding

    private fun setupWheel() {
        val shops = homeViewModel.merchants
        binding.myShops.data = shops
        binding.myShops.setTextFormatter(ShopNameFormatter)
        var position = 0
        // Shops are matched by short name. With no match the wheel stays on index 0, and if
        // several shops share the name, the last one wins.
        shops.forEachIndexed { idx, shop ->
            if (shop.merchantShortName == homeViewModel.selectedMerchant.get()?.merchantShortName) {
                position = idx
            }
        }
        binding.myShops.setSelectedItemPosition(position)
        val typeFace = Typeface.DEFAULT
        binding.myShops.setTypeface(typeFace, true)
    }

    private fun onCancelClick(v: View?) {
        this.cancel()
    }

    private fun onConfirmClick(v: View?) {
        val shop = homeViewModel.selectedMerchant
        // Because of this equality check, confirming the already selected shop only closes the
        // sheet and does not call checkSwitchSubject.
        if (shop.get() != binding.myShops.getSelectedItem()) {
            shop.set(binding.myShops.getSelectedItem())
            homeViewModel.checkSwitchSubject("MY", null)
        }
        this.cancel()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogMineOfChangeShopLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        val lay: View? = window?.findViewById(R.id.design_bottom_sheet)
        lay?.setBackgroundColor(Color.TRANSPARENT)
        setupWheel()
        // 监听器
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnOk.setOnClickListener { onConfirmClick(it) }
    }

    private object ShopNameFormatter : (Any?) -> String {
        override fun invoke(arg: Any?): String {
            // Every wheel item must be a CourseShopEntity with a non-null short name, or this
            // throws.
            arg as CourseShopEntity
            return arg.merchantShortName!!
        }
    }
}
