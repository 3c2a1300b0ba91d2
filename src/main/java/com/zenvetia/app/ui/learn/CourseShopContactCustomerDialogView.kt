/*
 * Builds dialog content that shows a QR code loaded from a URL with a save button, or an empty
 * placeholder when no URL is given. The choice is made once in init, through setupViews and
 * applyEmptyState. Closing only invokes the caller's callback, so the caller removes the dialog.
 * Saving captures the QR image view as a bitmap, writes it to the album and shows a toast
 * reporting the result.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvetia.app.databinding.ViewCourseShopDetailContactCostomerLayoutBinding
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.ViewCaptureUtils
import com.zenvetia.core.utils.expand.loadImage
import com.zenvetia.core.utils.expand.visible
import com.zenvetia.shangxue.youtu.R

class CourseShopContactCustomerDialogView(
        val mContext: Context,
        val qrUrl: String?,
        val dissmissCallback: Function0<Unit>,
) : ConstraintLayout(mContext, null, 0) {

    var binding:ViewCourseShopDetailContactCostomerLayoutBinding? = null
    init {
        binding = ViewCourseShopDetailContactCostomerLayoutBinding.inflate(LayoutInflater.from(mContext),this, true)
        setupViews()
    }

    private fun setupViews() {
        binding?.ivClose?.setOnClickListener(::onDismissClick)
        binding?.tvSave?.setOnClickListener(::onSaveClick)

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the placeholder.
        applyEmptyState(TextUtils.isEmpty(qrUrl))

        if (!TextUtils.isEmpty(qrUrl)){
            binding?.ivQrCode?.loadImage(qrUrl)
        }
    }

    private fun applyEmptyState(empty: Boolean) {
        binding?.ivEmpty?.visible(empty)
        binding?.tvEmpty?.visible(empty)

        // In the empty state, tvSave is hidden along with the QR views, so onSaveClick is only
        // reachable when a URL was supplied.
        binding?.tvTitle?.visible(!empty)
        binding?.ivQrCode?.visible(!empty)
        binding?.tvFirstTip?.visible(!empty)
        binding?.tvSecondTip?.visible(!empty)
        binding?.tvThirdTip?.visible(!empty)
        binding?.tvSave?.visible(!empty)

        // The background image also changes, so the empty and normal layouts differ even behind
        // the visible views.
        binding?.ivBackground?.setImageResource(
                if (empty)
                    R.drawable.icon_course_shop_detail_contact_customer_dialog_empty_bg
                else
                    R.drawable.icon_course_shop_detail_contact_customer_dialog_bg
        )
    }

    private fun onDismissClick(view: View){
        dissmissCallback.invoke()
    }

    private fun onSaveClick(view: View){
        val qrImg = binding?.ivQrCode
        // This saves the view as it is rendered on screen, not a fresh download, so an image that
        // has not finished loading is captured as shown.
        val success = DensityUtils.saveBitmapToAlbum(context,ViewCaptureUtils.getViewBitmap(qrImg))
        ToastHelper.showToast(mContext, if (success) "保存成功" else "保存失败")
    }
}
