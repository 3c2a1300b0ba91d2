/*
 * Adds selling features to the live video chat room: goods cards, a shopping-cart count, a coupon
 * icon, deposit labels and payment flows. The activity-scoped teacherViewModel drives which entry
 * views show, while the fragment-scoped payViewModel carries payment requests and results. A click
 * on a card, a detail dialog or a deposit label goes through a shared throttle, then through pay()
 * or depositPay(). Those send requests on payViewModel, whose paymentData observer opens the
 * advance-payment dialog. ResultOfPayReceiver then reports the final outcome. The receiver must be
 * registered in initRichViews and unregistered in onDestroyView, both on the same activity.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R
import com.zenvetia.course.ui.video.VideoChatRoomFragment
import com.zenvetia.course.ui.video.fragvideo.DepositComparator
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.sell.CourseAndCouponListDialog
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardController
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsDetailDialog
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentDialogFragment
import com.zenvetia.course.util.KeyboardHeightObserver
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoChatRoomRecommendFragment : VideoChatRoomFragment() {

    companion object {
        /**
         * Arguments are read back in initRichViews under the same two keys; a missing liveId falls
         * back to "0" and a missing courseId to 0.
         */
        fun newInstance(liveId: String, courseId: Long): VideoChatRoomRecommendFragment {
            return VideoChatRoomRecommendFragment().also {
                it.arguments = bundleOf(
                    "liveId" to liveId,
                    "courseId" to courseId
                )
            }
        }
    }

    /**
     * Holds the receiver created in registerPayReceiver, so that unregisterPayReceiver removes the
     * same instance from the activity.
     */
    private var payResultReceiver: ResultOfPayReceiver? = null

    private var courseId: Long = 0L

    private var liveId: String = "0"

    /**
     * Set from promoteAvailableLiveData and cleared by an empty goods list or a paid status; the
     * keyboard listener reads it to decide whether the cart count reappears when the keyboard
     * hides.
     */
    private var goodsVisible: Boolean = false

    /**
     * Scoped to the activity, so this fragment shares goods, coupon and promotion data with
     * anything else in that activity that asks for the same ViewModel.
     */
    private val teacherViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TeacherRecommendViewModel::class.java)
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Scoped to this fragment, so its payment LiveData and messageData live only as long as the
     * fragment does.
     */
    val payViewModel by lazy {
        ViewModelProvider(this).get(VideoPayViewModel::class.java)
    }

    /**
     * The same instance is consulted by cardPay, detailPay and depositPay, so all three payment
     * entry points share one throttle.
     */
    private val clickThrottle = ClickThrottle(1000)

    override fun initRichViews(view: View) {
        super.initRichViews(view)
        // Registration happens on every view creation and is paired with unregisterPayReceiver in
        // onDestroyView.
        registerPayReceiver()
        liveId = arguments?.getString("liveId") ?: "0"
        courseId = arguments?.getLong("courseId") ?: 0
        teacherViewModel.goodsListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                goodsVisible = false
                return@observe
            }
            shoppingCartText?.visibility = View.VISIBLE
            // The cart badge shows the number of goods, e.g. a list of 3 items shows "3".
            shoppingCartText?.text = list.size.toString()
            goodsCardView.visibility = View.VISIBLE
            CourseGoodsCardController.attachView(
                goodsCardView,
                object : CourseGoodsCardController.GoodsCardListener {
                    override fun onGoodsClicked(entity: CourseGoodsEntity) {
                        cardPay(entity)
                    }

                    // Closing a card requests the goods detail; the answer arrives through
                    // goodsDetailLiveData, whose observer below opens the detail dialog.
                    override fun onGoodsClosed(entity: CourseGoodsEntity) {
                        teacherViewModel.getGoodsDetail(
                            AccountUtils.getUserId(context).toString(),
                            liveId,
                            "-1",
                            entity
                        )
                    }
                }
            )
            CourseGoodsCardController.setGoods(list.toMutableList())
            trackEvent("p_commodity_entrance_show")
        }
        // Only an emission that holds at least one coupon shows the coupon icon.
        teacherViewModel.couponListLiveData.observe(viewLifecycleOwner) {
            couponImage.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        teacherViewModel.promoteAvailableLiveData.observe(viewLifecycleOwner) {
            // This is the only place shown that sets goodsVisible to true, so the cart count can
            // come back after the keyboard hides only once promotion has been reported available.
            goodsVisible = it
            if (!it) {
                shoppingCartText?.visibility = View.GONE
                couponImage.visibility = View.GONE
                depositText.visibility = View.GONE
                buyDepositText.visibility = View.GONE
                goodsCardView.visibility = View.GONE
                CourseGoodsCardController.stopRotation()
            }
        }
        teacherViewModel.getPayStatusData().observe(viewLifecycleOwner) { it ->
            if (it == true) {
                it.let {
                    // Inside this branch it is true, so goodsVisible always becomes false here.
                    goodsVisible = !it
                    shoppingCartText?.visibility = View.GONE
                    couponImage.visibility = View.GONE
                    depositText.visibility = View.GONE
                    buyDepositText.visibility = View.GONE
                    goodsCardView.visibility = View.GONE
                    CourseGoodsCardController.stopRotation()
                }
            }
        }
        teacherViewModel.getPromoteEntityData().observe(viewLifecycleOwner) {
            val promoteBeans = it?.promoteBeans
            if (promoteBeans.isNullOrEmpty()) {
                return@observe
            }
            // Both deposit labels are hidden first, so each emission rebuilds them from scratch in
            // the sorted bean order.
            depositText.visibility = View.GONE
            buyDepositText.visibility = View.GONE
            // Sorts the emitted list in place, so the comparator's order decides which bean claims
            // depositText first.
            Collections.sort(promoteBeans, DepositComparator())
            promoteBeans.forEach { goodsItemEntity ->
                // a bean without location data ends the whole pass
                val pricePlanEntity = goodsItemEntity.component5() ?: return@observe
                val titleName = pricePlanEntity.component2()
                val deposit = pricePlanEntity.component3()
                val depositMinAmount = pricePlanEntity.component4()
                val depositMaxAmount = pricePlanEntity.component5()
                // Beans whose plan has a non-empty title are skipped, so only untitled plans feed
                // the deposit labels.
                if (!TextUtils.isEmpty(titleName)) {
                    return@forEach
                }
                // The first qualifying bean fills depositText; later beans can only fill
                // buyDepositText.
                if (depositText.visibility == View.GONE) {
                    // A fixed deposit takes priority over a range. For example, deposit 50.0 shows
                    // the single-amount label and stores 50.0 as the tag that a click pays.
                    if (deposit != null && deposit > 0) {
                        depositText.visibility = View.VISIBLE
                        depositText.text =
                            resources.getString(
                                R.string.live_goods_deposit1,
                                NumberFormats.formatter.formatDouble(deposit)
                            )
                        depositText.tag = deposit
                        trackEvent("p_deposit_entrance_show")
                    } else if (depositMinAmount != null && depositMinAmount > 0 && depositMaxAmount != null && depositMaxAmount > 0) {
                        depositText.visibility = View.VISIBLE
                        depositText.text =
                            resources.getString(
                                R.string.live_goods_deposit,
                                NumberFormats.formatter.formatDouble(depositMinAmount),
                                NumberFormats.formatter.formatDouble(depositMaxAmount)
                            )
                        depositText.tag = depositMinAmount
                        trackEvent("p_deposit_entrance_show")
                    }
                } else {
                    // buyDepositText is filled only when depositText's text lacks the character
                    // checked here and the bean has a valid range. A later bean that qualifies
                    // overwrites an earlier one's text and tag.
                    if (!depositText.text.contains("抵") && depositMinAmount != null && depositMinAmount > 0 && depositMaxAmount != null && depositMaxAmount > 0) {
                        buyDepositText.visibility = View.VISIBLE
                        buyDepositText.text =
                            resources.getString(
                                R.string.live_goods_deposit,
                                NumberFormats.formatter.formatDouble(depositMinAmount),
                                NumberFormats.formatter.formatDouble(depositMaxAmount)
                            )
                        buyDepositText.tag = depositMinAmount
                        trackEvent("p_deposit_entrance_show")
                    }
                }
            }
        }
        KeyboardHeightObserver.attach(requireActivity(), object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardHidden(keyboardHeight: Int) {
                shoppingCartText?.visibility = if (goodsVisible) View.VISIBLE else View.GONE
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
                shoppingCartText?.visibility = View.GONE
            }
        }, false)
        // A null detail means the request failed and only shows a toast. A non-null detail opens a
        // dialog whose sale-type choice starts detailPay.
        teacherViewModel.goodsDetailLiveData.observe(viewLifecycleOwner) { goodsDetailEntity ->
            if (goodsDetailEntity != null) {
                val courseGoodsDetailDialog = CourseGoodsDetailDialog()
                courseGoodsDetailDialog.setData(
                    goodsDetailEntity, object : CourseGoodsDetailDialog.SaleTypeListener {
                        override fun onSaleTypeSelected(entity: CourseGoodsDetailEntity) {
                            detailPay(entity)
                        }
                    })
                courseGoodsDetailDialog.show(
                    requireActivity().supportFragmentManager,
                    "CourseGoodsDetailDialog"
                )
            } else {
                ToastHelper.showToast(
                    requireActivity(),
                    getString(R.string.get_course_detail_failed)
                )
            }
        }
        // The deposit request from pay() or depositPay ends here. The loading dialog is hidden and
        // an advance-payment dialog opens for this course.
        payViewModel.paymentData.observe(viewLifecycleOwner) { paymentEntity: PaymentEntity ->
            hideLoadingDialog()
            val entity = CourseEntity()
            entity.courseLiveStatus = 1
            entity.classId = "-1"
            // The Long course id is narrowed with toInt, which keeps only the low 32 bits.
            entity.videoId = courseId.toInt()
            val fragment =
                AdvancePaymentDialogFragment.FACTORY.newInstance(
                    paymentEntity, entity
                )
            fragment.show(
                requireActivity().supportFragmentManager, ""
            )

        }
        // Failure and paid events both close the loading dialog opened before the request. Only
        // failure adds a toast.
        payViewModel.failedEvent.observe(viewLifecycleOwner) {
            hideLoadingDialog()
            ToastHelper.showShortToast(requireActivity(), "订金支付失败")
        }
        payViewModel.paidEvent.observe(viewLifecycleOwner) {
            hideLoadingDialog()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_shopping_cart -> {
                showCouponDialog()
                trackEvent("click_p_commodity_entrance")
            }
            R.id.tv_deposit -> {
                // The tag holds the amount stored by the promote observer. A missing or non-Double
                // tag becomes 0.0, which depositPay tracks and then drops.
                depositPay(depositText.tag as? Double ?: 0.0)
            }
            R.id.iv_coupon -> {
                showCouponDialog()
                trackEvent("click_p_get_coupon")
            }
            R.id.tv_buy_deposit -> {
                depositPay(buyDepositText.tag as? Double ?: 0.0)
            }
        }
    }

    /**
     * Undoes the setup of initRichViews: the receiver is removed, the card rotation stops and the
     * view cache is emptied along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterPayReceiver()
        CourseGoodsCardController.stopRotation()
        clearViewCache()
    }


    private fun clearViewCache() {
        viewCache.clear()
    }

    private fun registerPayReceiver() {
        payResultReceiver = ResultOfPayReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        // From API 33 a runtime-registered receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(payResultReceiver, intentFilter)
        }
    }

    private fun unregisterPayReceiver() {
        if (payResultReceiver != null) {
            requireActivity().unregisterReceiver(payResultReceiver)
        }
    }

    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The activity must still be alive, because the broadcast can arrive after the
            // fragment's UI is gone.
            if (context != null && isActivityAlive()) {
                // A missing "bundleData" extra reads as false and is treated as a failed payment.
                if (intent?.getBooleanExtra("bundleData", false) == false) {
                    ToastHelper.showToast(requireActivity(), "支付失败")
                } else {
                    // The success dialog shows the message posted before the request, such as the
                    // deposit or purchase text, plus the last order number held by payViewModel.
                    val dialog =
                        VideoPaySuccessDialog.FACTORY.newInstance(
                            payViewModel.messageData.value,
                            payViewModel.orderNumberData.value
                        )
                    requireActivity().supportFragmentManager
                        .beginTransaction().add(dialog, "VideoPaySuccessDialog")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    private fun showCouponDialog() {
        val dialog = CourseAndCouponListDialog()
        // Both dialog callbacks send requests through teacherViewModel. A selected goods item ends
        // in the same goodsDetailLiveData observer as a closed card.
        dialog.attach(teacherViewModel, object : CourseAndCouponListDialog.SelectionListener {
            override fun onCouponSelected(couponCode: Int) {
                teacherViewModel.drawCoupon(
                    AccountUtils.getUserId(context).toString(),
                    liveId,
                    "-1",
                    couponCode,
                    AccountUtils.getPhoneNum(context)
                )
            }

            override fun onGoodsSelected(goods: CourseGoodsEntity) {
                teacherViewModel.getGoodsDetail(
                    AccountUtils.getUserId(context).toString(),
                    liveId,
                    "-1",
                    goods
                )
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "CourseAndCouponListDialog")
    }

    /**
     * Returns a new order number only for an unpaid saleType 2 purchase. A deposit, an
     * already-paid order or any other sale type returns null.
     */
    private suspend fun pay(itemNo: String?, orderNumber: String, orderStatus: String?, deposit: Double, saleType: Int): String? =
        withContext(Dispatchers.IO) {
            showLoadingDialog()
            var orderNumber1: String? = null
            when (saleType) {
                1 -> {
                    //订金
                    if (payViewModel.isWeChatOrAlipayInstalled(requireActivity())) {
                        // postValue is used because this block runs on the IO dispatcher. The
                        // message is stored before the request so the result receiver can show it
                        // later.
                        payViewModel._messageData.postValue("订金支付成功")
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("liveId", liveId)
                        jsonObject.addProperty("classId", "-1")
                        jsonObject.addProperty("depositAmount", deposit)
                        jsonObject.addProperty("videoType", 1)
                        jsonObject.addProperty("itemNo", itemNo)
                        // The deposit result is not returned here. It arrives asynchronously
                        // through payViewModel.paymentData.
                        payViewModel.queryDepositDetail(
                            "-1",
                            liveId,
                            jsonObject
                        )
                    } else {
                        ToastHelper.showToast(requireActivity(), "请安装微信或支付宝支付")
                    }
                }
                2 -> {
                    //立即购买
                    if (orderStatus == "PAID") {
                        hideLoadingDialog()
                        ToastHelper.showToast(
                            requireActivity(),
                            getString(R.string.course_detail_pay_again)
                        )
                        return@withContext null
                    }
                    payViewModel._messageData.postValue("课程购买成功")
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("liveId", liveId)
                    jsonObject.addProperty("classId", "-1")
                    jsonObject.addProperty("itemNo", itemNo)
                    jsonObject.addProperty("orderType", "NORMAL")
                    jsonObject.addProperty("videoType", 1)
                    // For a purchase the order-detail query returns the order number directly, and
                    // it becomes the result of pay().
                    orderNumber1 = payViewModel.queryOrderDetail(
                        requireActivity(),
                        orderNumber,
                        jsonObject
                    )
                }
            }
            hideLoadingDialog()
            orderNumber1
        }

    private fun cardPay(entity: CourseGoodsEntity) {
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(requireActivity(), getString(R.string.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val itemNo = entity.itemNo
            val orderNumber = entity.orderNumber
            val orderStatus = entity.orderStatus
            val deposit = entity.deposit
            val saleType = entity.saleType

            // A non-empty result is written back to the entity, so a later tap on the same card
            // sends that order number.
            val pay = pay(itemNo, orderNumber, orderStatus, deposit, saleType)
            if (!pay.isNullOrEmpty()) {
                "卡片支付返回值 : $pay"
                entity.orderNumber = pay
            }
        }
    }

    private fun detailPay(entity: CourseGoodsDetailEntity) {
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(requireActivity(), getString(R.string.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val itemNo = entity.itemNo
            val orderNumber = entity.orderNumber
            val orderStatus = entity.orderStatus
            val deposit = entity.deposit
            val saleType = entity.saleType
            // Same flow as cardPay, but the order number is stored on the detail entity rather
            // than the card entity.
            val pay = pay(itemNo, orderNumber, orderStatus, deposit, saleType)
            if (!pay.isNullOrEmpty()) {
                "卡片支付返回值 : $pay"
                entity.orderNumber = pay
            }
        }
    }

    private fun depositPay(deposit: Double) {
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(requireActivity(), getString(R.string.course_goods_pay_quick_click_tips))
            return
        }
        // The click is tracked before the amount check, so a tap with amount 0.0 is still
        // reported.
        trackEvent("click_p_deposit_entrance")
        if (deposit <= 0) {
            return
        }
        if (payViewModel.isWeChatOrAlipayInstalled(requireActivity())) {
            showLoadingDialog()
            // The value is set directly here because this runs on the main thread, unlike the
            // postValue inside pay().
            payViewModel._messageData.value = "订金支付成功"
            val jsonObject = JsonObject()
            jsonObject.addProperty("liveId", liveId)
            jsonObject.addProperty("classId", "-1")
            jsonObject.addProperty("depositAmount", deposit)
            jsonObject.addProperty("videoType", 1)
            // Deposit-label payments carry no item number, unlike the card and detail flows that
            // pass the entity's itemNo.
            jsonObject.addProperty("itemNo", "")
            payViewModel.queryDepositDetail(
                "-1",
                liveId,
                jsonObject
            )
        } else {
            ToastHelper.showToast(requireActivity(), "请安装微信或支付宝支付")
        }

    }

    private fun trackEvent(eventName: String) {
        // When the host is not a NewVideoOnliveActivity, the event is still sent, with an empty
        // session and an empty parameter map.
        val videoOnLiveActivity = activity as? NewVideoOnliveActivity
        val session = videoOnLiveActivity?.getTrackPage() ?: ""
        StatisticsReporter.trackEventWithMap(
            eventName,
            session,
            videoOnLiveActivity?.getTrackParams() ?: LinkedHashMap()
        )
    }
}
