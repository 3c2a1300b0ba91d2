/*
 * Shows the merchants from HomeViewModel in a centered dialog and lets the user pick one to become
 * viewModel.selectedMerchant. The adapter starts with the stored last shop id highlighted. Each
 * tap moves the highlight and records selectedMerchantId, and the confirm button looks that id up
 * in the list before dismissing. Dismissal goes through onDismiss, which runs dismissCallback.
 */
package com.zenvetia.app.ui.customview.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.databinding.DialogChangeShopLayoutBinding
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.core.greendao.entity.CourseShopEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R

class ChangeShopDialog constructor(val viewModel: HomeViewModel, private val dismissCallback: () -> Unit) :
    DialogFragment() {

    private lateinit var binding: DialogChangeShopLayoutBinding
    private val adapter: ChangeShopDialogAdapter by lazy {
        ChangeShopDialogAdapter(viewModel.merchants, userId)
    }

    /**
     * Lazy because it needs the attached context. It also seeds the adapter's initial highlight
     * and is the fallback choice on confirm.
     */
    private val userId: Long by lazy {
        AccountUtils.getHomeLearnLastShopId(context)
    }

    private var selectedMerchantId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogChangeShopLayoutBinding.inflate(inflater, container, false)
        // The DialogFragment has already created its dialog by onCreateView, so the window can be
        // sized here.
        setupWindow()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val selectShop = adapter.data[position] as? CourseShopEntity
            // A row that is not a CourseShopEntity selects id 0, which clears the highlight unless
            // some merchant has id 0.
            this.adapter.setSelectedMerchantId(selectShop?.merchantId ?: 0L)
            selectedMerchantId = selectShop?.merchantId ?: 0L
        }
        binding.noChangeTv.setOnClickListener {
            dismiss()
        }
        binding.confirmChangeTv.setOnClickListener {
            // Uses the merchant id last selected, or the stored last shop id if none was tapped.
            val chosenId = selectedMerchantId ?: userId
            // If no listed merchant has the chosen id, selectedMerchant is left unchanged, but the
            // dialog still closes.
            adapter.data.firstOrNull { (it as? CourseShopEntity)?.merchantId == chosenId }?.let {
                viewModel.selectedMerchant.set(it)
            }
           dismiss()
        }
        binding.remindTv.setOnClickListener {
            // The toggled selected state drives both the icon and the preference saved through
            // AccountUtils.
            binding.remindTv.isSelected = !binding.remindTv.isSelected
            if (binding.remindTv.isSelected) {
                binding.remindTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_dialog_change_shop_remind, 0, 0, 0
                )
            } else {
                binding.remindTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_dialog_change_shop_no_remind, 0, 0, 0
                )

            }
            AccountUtils.setShowChangeShopDialog(context, binding.remindTv.isSelected)
        }
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val params = dialog?.window?.attributes
        // The width is the screen width minus 50 dp, which leaves a margin on both sides; the
        // height wraps the content.
        params?.width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(requireActivity(), 50F).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        // Routes the dialog's dismissal to this fragment's onDismiss so that dismissCallback runs.
        dialog?.setOnDismissListener {
            onDismiss(it)
        }
    }
}
