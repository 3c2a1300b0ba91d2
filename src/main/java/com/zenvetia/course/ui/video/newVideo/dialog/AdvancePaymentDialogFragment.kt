/*
 * Shows a dialog asking the user to pay an outstanding deposit. The companion factory stores the
 * payment and course entities in the arguments, onCreateView reads them back, and onViewCreated
 * logs the show event, sets up the payment methods, fills in the amount and wires the clicks. The
 * chosen method lives in selectedPayment: updatePaymentOptions sets it first, the two method
 * buttons change it, and onPayClick passes it to PayHandler. Every analytics event goes to the
 * record page when the course's live session has ended, and to the live page otherwise, including
 * when there is no course.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.core.utils.pay.PayHandler
import com.zenvetia.core.utils.pay.PayListener
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel

class AdvancePaymentDialogFragment : DialogFragment() {
    /**
     * Holds the order number, the amount still to pay and the list of accepted methods, all read
     * from the arguments.
     */
    private var paymentEntity: PaymentEntity? = null

    private var courseEntity: CourseEntity? = null

    /**
     * Holds "FM_ALIPAY", "FM_WEIXIN", or null when neither method has been made available or
     * picked.
     */
    private var selectedPayment: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, CourseStyles.DialogActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These fields are filled here because onCreateView runs before onViewCreated, and every
        // later step reads them.
        arguments?.let {
            paymentEntity = it.getParcelable("paymentEntity")
            courseEntity = it.getParcelable("courseEntity")
        }

        return inflater.inflate(LayoutIds.dialog_advance_payment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window is set up in onStart because the dialog's window exists by then. The width is
        // fixed at 255dp converted to pixels, and the height wraps the content.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                width = DisplayUtils.dpToPx(activity, 255f).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (courseEntity?.isLiveEnded() == true) {
            StatisticsReporter.trackEventWithParams("deposit_popup_show", "public_recordpage", "classid", courseEntity?.classId, "videoid", "${courseEntity?.videoId}")

        } else {
            StatisticsReporter.trackEventWithParams("deposit_popup_show", "public_livepage", "classid", courseEntity?.classId, "videoid", "${courseEntity?.videoId}")

        }

        // This has to run after the view is inflated, because it looks views up through
        // requireView. It also sets the initial selection before any click can happen.
        updatePaymentOptions()

        requireView().findViewById<TextView>(CourseViewIds.tv_amount).apply {
            // The outstanding amount is formatted into the advance-payment string resource.
            text = this@AdvancePaymentDialogFragment.resources.getString(CourseResourceIds.live_advance_payment, "${paymentEntity?.waitPaidAmount}")
        }

        requireView().findViewById<ImageView>(CourseViewIds.close_btn).setOnClickListener { onCloseClick(it) }
        requireView().findViewById<TextView>(CourseViewIds.to_pay).setOnClickListener { onPayClick(it) }
        requireView().findViewById<ImageView>(CourseViewIds.wechat_pay_btn).setOnClickListener { onWechatClick(it) }
        requireView().findViewById<ImageView>(CourseViewIds.ali_pay_btn).setOnClickListener { onAliPayClick(it) }
    }

    /**
     * The ViewModel is scoped to this dialog and created lazily on its first use, which is inside
     * updatePaymentOptions.
     */
    val viewModel: VideoPayViewModel by lazy {
        ViewModelProvider(this@AdvancePaymentDialogFragment).get(VideoPayViewModel::class.java)
    }

    /**
     * Records Alipay as the choice and swaps the two indicator images, so only one of them shows
     * as selected.
     */
    private fun onAliPayClick(view: View) {
        selectedPayment = "FM_ALIPAY"
        requireView().findViewById<ImageView>(CourseViewIds.ali_pay_btn).setImageResource(DrawableRes.icon_payment_selected)
        requireView().findViewById<ImageView>(CourseViewIds.wechat_pay_btn).setImageResource(DrawableRes.icon_payment_unselected)
    }

    /**
     * The WeChat counterpart of onAliPayClick: it records the choice and swaps the same two
     * images.
     */
    private fun onWechatClick(view: View) {
        selectedPayment = "FM_WEIXIN"
        requireView().findViewById<ImageView>(CourseViewIds.wechat_pay_btn).setImageResource(DrawableRes.icon_payment_selected)
        requireView().findViewById<ImageView>(CourseViewIds.ali_pay_btn).setImageResource(DrawableRes.icon_payment_unselected)
    }

    /**
     * Logs the click, starts the payment with the current choice, and dismisses the dialog without
     * waiting for the payment's result.
     */
    private fun onPayClick(view: View) {
        if (courseEntity?.isLiveEnded() == true) {
            StatisticsReporter.trackEventWithMap("click_pay_deposit", "public_recordpage", mapOf(
                    "classid" to "${courseEntity?.classId}", "videoid" to "${courseEntity?.videoId}",
                    "depositid" to paymentEntity?.orderNumber))
        } else {
            StatisticsReporter.trackEventWithMap("click_pay_deposit", "public_livepage", mapOf(
                    "classid" to "${courseEntity?.classId}", "videoid" to "${courseEntity?.videoId}",
                    "depositid" to paymentEntity?.orderNumber))
        }
        // The activity is captured before dismissal, so a failure callback that arrives after the
        // dialog is gone can still show its toast.
        val hostActivity = requireActivity()
        PayHandler().pay(hostActivity,
                PayReqParam.createForPayType(activity, selectedPayment
                        ?: "").apply {
                    orderNumber = paymentEntity?.orderNumber ?: ""
                    payAmountInput = "${paymentEntity?.waitPaidAmount}"
                },
                object : PayListener() {
                    override fun onFailure(errorMessage: String?) {
                        // A failure shows a toast only when the message is non-empty. A successful
                        // response does nothing here.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastHelper.showToast(hostActivity, errorMessage)
                        }
                    }

                    override fun onResponse() {}
                }
        )
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
        // state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Dismisses the dialog first, then logs the close event for the matching page.
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
        if (courseEntity?.isLiveEnded() == true) {
            StatisticsReporter.trackEventWithParams("deposit_popup_close", "public_recordpage", "classid", courseEntity?.classId, "videoid", "${courseEntity?.videoId}")
        } else {
            StatisticsReporter.trackEventWithParams("deposit_popup_close", "public_livepage", "classid", courseEntity?.classId, "videoid", "${courseEntity?.videoId}")
        }
    }

    // WeChat, when available, replaces Alipay as the preselected method.
    fun updatePaymentOptions() {
        // Each method is shown only when it is both listed in payBankList and installed on the
        // device. If only Alipay passes, it stays selected. If neither passes, all six views are
        // GONE and selectedPayment keeps its earlier value, which is null on first display.
        if (viewModel.isPayMethodSupported(paymentEntity?.payBankList, "FM_ALIPAY")
                && viewModel.isPayMethodInstalled(requireContext(), "FM_ALIPAY")) {
            requireView().findViewById<ImageView>(CourseViewIds.icon_alipay).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(CourseViewIds.tv_alipay).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(CourseViewIds.ali_pay_btn).apply {
                visibility = View.VISIBLE
                setImageResource(DrawableRes.icon_payment_selected)
            }
            selectedPayment = "FM_ALIPAY"

        } else {
            requireView().findViewById<ImageView>(CourseViewIds.icon_alipay).apply {
                visibility = View.GONE
            }
            requireView().findViewById<TextView>(CourseViewIds.tv_alipay).apply {
                visibility = View.GONE
            }
            requireView().findViewById<ImageView>(CourseViewIds.ali_pay_btn).apply {
                visibility = View.GONE
            }
        }

        if (viewModel.isPayMethodSupported(paymentEntity?.payBankList, "FM_WEIXIN")
                && viewModel.isPayMethodInstalled(requireContext(), "FM_WEIXIN")) {
            requireView().findViewById<ImageView>(CourseViewIds.icon_wechat).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(CourseViewIds.tv_wechat).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(CourseViewIds.wechat_pay_btn).apply {
                visibility = View.VISIBLE
                setImageResource(DrawableRes.icon_payment_selected)
            }
            // Alipay may have been marked as selected just above, so its image is reset to keep
            // only one indicator selected.
            requireView().findViewById<ImageView>(CourseViewIds.ali_pay_btn).setImageResource(DrawableRes.icon_payment_unselected)
            selectedPayment = "FM_WEIXIN"

        } else {
            requireView().findViewById<ImageView>(CourseViewIds.icon_wechat).apply {
                visibility = View.GONE
            }
            requireView().findViewById<TextView>(CourseViewIds.tv_wechat).apply {
                visibility = View.GONE
            }
            requireView().findViewById<ImageView>(CourseViewIds.wechat_pay_btn).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * This override only calls super and adds nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The argument keys written here must match the ones onCreateView reads. A null course is
     * allowed and leads to the live-page analytics.
     */
    companion object FACTORY {
        fun newInstance(paymentEntity: PaymentEntity, courseEntity: CourseEntity?): DialogFragment {
            return AdvancePaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("courseEntity", courseEntity)
                    putParcelable("paymentEntity", paymentEntity)
                }
            }
        }
    }


}
