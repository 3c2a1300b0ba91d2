/*
 * Runs a video screen that builds on the landscape video activity and adds selling to it: a goods
 * and coupon list, a goods detail dialog, deposit payments and full purchases. Goods lists from
 * the goods controller go to freeVideoViewModel, and the user's picks in the dialogs start
 * goods-detail or coupon requests. Payments go through payViewModel, whose LiveData results are
 * observed in initViewModels to show the payment dialog or hide the loading dialog. A receiver
 * registered in initViewModels and unregistered in onDestroy shows the success dialog when the
 * pay-result broadcast arrives. All three pay entry points check one shared ClickThrottle
 * instance.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.ui.video.GoBackDialog
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentDialogFragment
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentSucessDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The route path lets this screen be opened through ARouter by path.
 */
@Route(path = "/course/FreeCourseVideoActivity")
open class FreeCourseVideoActivity : FragmentVideoLandActivity() {

    /**
     * Each ViewModel is created on first access and scoped to this activity, so all of its
     * observers and callers share one instance.
     */
    val payViewModel by lazy { ViewModelProvider(this).get(VideoPayViewModel::class.java) }
    val freeVideoViewModel by lazy { ViewModelProvider(this).get(FreeVideoViewModel::class.java) }
    val actionInfoViewModel by lazy { ViewModelProvider(this).get(ActionInfoViewModel::class.java) }


    /**
     * Stays null until registerPayResultReceiver runs, which is why unregistering goes through a
     * null check.
     */
    private var payResultReceiver: ResultOfPayReceiver? = null
    private val clickThrottle = ClickThrottle(1000)

    /**
     * An inner class, so it can read payViewModel and courseEntity of the running activity.
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A finishing activity is skipped so that no dialog is added to a screen being torn
            // down.
            if (context == null || this@FreeCourseVideoActivity.isFinishing) {
                return
            }
            // a missing intent is treated like a successful payment
            val isSuccess = intent?.getBooleanExtra("bundleData", false) ?: true
            if (!isSuccess) {
                ToastHelper.showToast(this@FreeCourseVideoActivity, "支付失败")
                return
            }

            // The dialog reads the message text and order number that the pay entry stored in
            // payViewModel before its request, so deposit and purchase flows each show their own
            // text.
            val sucessDialog = AdvancePaymentSucessDialogFragment.newInstance(
                payViewModel.messageData.value,
                courseEntity.teacherWeChatNumber,
                payViewModel.orderNumberData.value,
                courseEntity
            )
            // commitAllowingStateLoss keeps a broadcast that arrives after the state is saved from
            // throwing; the dialog may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .add(sucessDialog, "")
                .commitAllowingStateLoss()
        }

    }


    /**
     * The empty body means the base class's handling here does not run for this screen.
     */
    override fun checkChatVisibility() {
    }


    /**
     * Ended courses report record-page event names and others report live-page names; the same
     * switch is used for the commodity-list and page names below.
     */
    val addWechatEventName: String
        get() = if (courseEntity.isLiveEnded()) "public_recordpage_addwechat" else "public_livepage_addwechat"

    val commodityListEventName: String
        get() = if (courseEntity.isLiveEnded()) "recordpage_commodity_list" else "livepage_commodity_list"

    /**
     * Builds a new map on each read, and the insertion order keeps classid ahead of videoid.
     */
    val trackingParams: LinkedHashMap<String, String?>
        get() {
            val params = LinkedHashMap<String, String?>()
            params["classid"] = courseEntity.classId
            params["videoid"] = courseEntity.videoId.toString()
            return params
        }

    val pageEventName: String
        get() = if (courseEntity.isLiveEnded()) "public_recordpage" else "public_livepage"


    /**
     * A coupon pick calls drawCoupon. A goods pick requests the goods detail, which comes back
     * through goodsDetailLiveData to showGoodsDetailDialog.
     */
    fun showCourseAndCouponList() {
        val dialog = CourseAndCouponListDialog()
        dialog.attach(
            freeVideoViewModel,
            object : CourseAndCouponListDialog.SelectionListener {
                override fun onCouponSelected(couponId: Int) {
                    requestCouponList(couponId)
                }

                override fun onGoodsSelected(goodsEntity: CourseGoodsEntity) {
                    submitCourseGoods(goodsEntity)
                }
            })
        dialog.show(supportFragmentManager, "CourseAndCouponListDialog")
    }

    fun submitCourseGoods(goodsEntity: CourseGoodsEntity) {
        // The room id depends on isLiveEnded: playWebcastId once the live has ended,
        // courseOnShowId otherwise.
        freeVideoViewModel.getGoodsDetail(
            AccountUtils.getUserId(this).toString(),
            if (courseEntity.isLiveEnded()) courseEntity.playWebcastId else courseEntity.courseOnShowId,
            courseEntity.classId,
            goodsEntity
        )
    }

    /**
     * Checks run in this order: the throttle, the amount, tracking, then the check that a pay app
     * is installed. A zero or negative amount returns without tracking or a request.
     */
    fun payDeposit(depositAmount: Double) {
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(this,
                getString(CourseResourceIds.course_goods_pay_quick_click_tips))
            return
        }
        if (depositAmount <= 0) {
            return
        }
        if (courseEntity.isLiveEnded()) {
            StatisticsReporter.trackEventWithParams(
                "click_deposit_entrance",
                "public_recordpage",
                "classid", courseEntity.classId,
                "videoid", courseEntity.videoId.toString()
            )
        } else {
            StatisticsReporter.trackEventWithParams(
                "click_deposit_entrance",
                "public_livepage",
                "classid", courseEntity.classId,
                "videoid", courseEntity.videoId.toString()
            )
        }

        if (payViewModel.isWeChatOrAlipayInstalled(this)) {
            showLoadingDialog()
            // The text is stored before the request so the success dialog shown by the receiver
            // uses the deposit wording.
            payViewModel._messageData.value = "订金支付成功"
            // Here the id follows isPlayback, not isLiveEnded; a null isPlayback counts as live.
            val playWebcastId = if (videoViewModel.isPlayback.value == true) {
                courseEntity.playWebcastId
            } else {
                courseEntity.courseOnShowId
            }
            val requestParams = JsonObject().apply {
                addProperty("liveId", playWebcastId)
                addProperty("classId", courseEntity.classId)
                // videoType is 2 for playback and 1 for live. itemNo stays empty because this
                // deposit is not tied to a goods item.
                addProperty("depositAmount", depositAmount)
                addProperty(
                    "videoType",
                    if (videoViewModel.isPlayback.value == true) 2 else 1
                )
                addProperty("itemNo", "")
            }
            // The answer arrives through the paymentData, failedEvent and paidEvent observers, and
            // each of them hides the loading dialog.
            payViewModel.queryDepositDetail(courseEntity.classId, playWebcastId, requestParams)
        } else {
            ToastHelper.showToast(this, "请安装微信或支付宝支付")
        }
    }


    /**
     * Sets the landscape flag once from the current configuration.
     */
    override fun initOrientationState() {
        videoViewModel.isLandscape.value =
            (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

    }

    override fun initControl() {
        super.initControl()
        // Each new goods list is passed on to onGoodsListChanged.
        control.goodsController.goodsList.observe(this, { onGoodsListChanged(it) })
    }


    /**
     * A back press first closes the overlay. A live course with a positive id that is not yet
     * stored as the class number gets a reminder for up to 30 minutes after startTimeMillis. Every
     * other case leaves at once.
     */
    override fun onBackPressed() {
        if (videoViewModel.isOverlayShowing.value == true) {
            playViewModel.overlayVisible.set(false)
            return
        }

        if (videoViewModel.isPlayback.value == false &&
            courseEntity.courseId.toInt() > 0 &&
            courseEntity.courseId.toString() != AccountUtils.getClassNumber(
                this,
                courseEntity.courseId.toString()
            )
        ) {
            AccountUtils.getPlayVideoOnBack(this)

            // The difference from startTimeMillis is the elapsed time in milliseconds. Once it
            // reaches 1,800,000 the screen is left without a dialog.
            val realTime = SystemClock.elapsedRealtime()
            if (TextUtils.isEmpty(courseEntity.courseId.toString()) ||
                realTime - startTimeMillis >= 30 * 60 * 1000
            ) {
                returnToVideoTask()
                return
            }

            // The dialog gets the remaining time. For example, after 10 minutes it gets 1,800,000
            // - 600,000 = 1,200,000 ms.
            val goBackDialog: GoBackDialog =
                GoBackDialog(
                    this,
                    CourseStyles.shareDialogTheme,
                    30 * 60 * 1000 - (realTime - startTimeMillis)
                )
            // Choosing the dialog's action stores the course id, so later back presses on this
            // course skip the dialog.
            goBackDialog.setListener {
                openCourseDetail()
            }
            goBackDialog.show()
            return
        }

        returnToVideoTask()
    }

    private fun openCourseDetail() {
        AccountUtils.setClassNumber(this, courseEntity.courseId.toString())
        returnToVideoTask()
    }


    /**
     * Stops the goods card rotation and removes the pay receiver so the activity no longer gets
     * broadcasts.
     */
    override fun onDestroy() {
        super.onDestroy()
        CourseGoodsCardController.stopRotation()
        unregisterPayResultReceiver()
    }

    override fun initViewModels() {
        super.initViewModels()
        // The receiver is registered before the observers are attached. It is unregistered in
        // onDestroy.
        registerPayResultReceiver()

        payViewModel.paymentData.observe(this, {
            showAdvancePaymentDialog(it)
        })

        payViewModel.failedEvent.observe(this, {
            onDepositPayFailed(it)
        })

        payViewModel.paidEvent.observe(this, {
            onPayStateFinished(it)
        })

        freeVideoViewModel.goodsDetailLiveData.observe(this, {
            showGoodsDetailDialog(it)
        })
    }

    /**
     * Throttled like the other pay entries. A non-empty order number returned by processPayment is
     * written back into the item so later calls reuse it.
     */
    fun cardPay(item: CourseGoodsEntity) {
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(this,
                getString(CourseResourceIds.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val orderNumber = processPayment(
                item.itemNo, item.orderNumber, item.orderStatus, item.deposit, item.saleType
            )
            if (!orderNumber.isNullOrEmpty()) {
                // message is built but not logged
                "卡片支付返回值 : " + orderNumber
                item.orderNumber = orderNumber
            }
        }
    }

    private fun showAdvancePaymentDialog(payment: PaymentEntity) {
        hideLoadingDialog()
        val dialog = AdvancePaymentDialogFragment.newInstance(payment, courseEntity)
        dialog.show(supportFragmentManager, "")
    }

    private fun onDepositPayFailed(fail: Boolean?) {
        hideLoadingDialog()
        ToastHelper.showError(this, "订金支付失败")
    }

    private fun onPayStateFinished(finished: Boolean?) {
        hideLoadingDialog()
    }

    /**
     * A null detail means the request failed, and the user sees a failure toast instead of the
     * dialog.
     */
    private fun showGoodsDetailDialog(goodsDetail: CourseGoodsDetailEntity?) {
        if (goodsDetail != null) {
            val dialog = CourseGoodsDetailDialog()
            dialog.setData(
                goodsDetail,
                object : CourseGoodsDetailDialog.SaleTypeListener {
                    override fun onSaleTypeSelected(goodsDetail: CourseGoodsDetailEntity) {
                        startDetailPay(goodsDetail)
                    }
                }
            )
            dialog.show(supportFragmentManager, "CourseGoodsDetailDialog")
        } else {
            ToastHelper.showToast(this, getString(CourseResourceIds.get_course_detail_failed))
        }
    }

    /**
     * Same flow as cardPay, but driven by the detail dialog's sale type choice.
     */
    private fun startDetailPay(goodsDetail: CourseGoodsDetailEntity) {
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(this,
                getString(CourseResourceIds.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val orderNumber = processPayment(
                goodsDetail.itemNo,
                goodsDetail.orderNumber,
                goodsDetail.orderStatus,
                goodsDetail.deposit,
                goodsDetail.saleType
            )
            if (!orderNumber.isNullOrEmpty()) {
                // message is built but not logged
                "卡片支付返回值 : " + orderNumber
                goodsDetail.orderNumber = orderNumber
            }
        }
    }

    /**
     * Sends the list with the user id, the room id chosen by isLiveEnded and the class id.
     */
    private fun onGoodsListChanged(list: List<Promote>) {
        freeVideoViewModel.updatePromote(
            list,
            AccountUtils.getUserId(this).toString(),
            if (courseEntity.isLiveEnded()) courseEntity.playWebcastId else courseEntity.courseOnShowId,
            courseEntity.classId
        )
    }

    /**
     * Runs on Dispatchers.IO, so the message text is set with postValue. saleType 1 starts a
     * deposit request and always returns null. saleType 2 buys the course and returns whatever
     * queryOrderDetail gives back. Any other value returns null.
     */
    private suspend fun processPayment(
        itemNo: String,
        orderNumber: String?,
        orderStatus: String,
        deposit: Double,
        saleType: Int
    ): String? = withContext(Dispatchers.IO) {
        showLoadingDialog()
        val playWebcastId = if (videoViewModel.isPlayback.value == true) {
            courseEntity.playWebcastId
        } else {
            courseEntity.courseOnShowId
        }
        when (saleType) {
            1 -> {
                if (payViewModel.isWeChatOrAlipayInstalled(this@FreeCourseVideoActivity)) {
                    payViewModel._messageData.postValue("订金支付成功")
                    val requestParams = JsonObject().apply {
                        addProperty("liveId", playWebcastId)
                        addProperty("classId", courseEntity.classId)
                        addProperty("depositAmount", deposit)
                        addProperty(
                            "videoType",
                            if (videoViewModel.isPlayback.value == true) 2 else 1
                        )
                        addProperty("itemNo", itemNo)
                    }
                    payViewModel.queryDepositDetail(courseEntity.classId, playWebcastId, requestParams)
                } else {
                    ToastHelper.showToast(this@FreeCourseVideoActivity, "请安装微信或支付宝支付")
                }
                null
            }

            2 -> {
                // An order that is already paid returns early, which skips the also block, so the
                // loading dialog is hidden here.
                if (orderStatus == "PAID") {
                    hideLoadingDialog()
                    ToastHelper.showToast(this@FreeCourseVideoActivity, getString(CourseResourceIds.course_detail_pay_again))
                    return@withContext null
                } else {
                    val requestParams = JsonObject().apply {
                        // The purchase wording is stored before queryOrderDetail runs, so the
                        // success dialog shows it.
                        payViewModel._messageData.postValue("课程购买成功")
                        addProperty("liveId", playWebcastId)
                        addProperty("classId", courseEntity.classId)
                        addProperty("itemNo", itemNo)
                        addProperty("orderType", "NORMAL")
                        addProperty(
                            "videoType",
                            if (videoViewModel.isPlayback.value == true) 2 else 1
                        )
                    }
                    payViewModel.queryOrderDetail(this@FreeCourseVideoActivity, orderNumber, requestParams)
                }
            }

            else -> null
        }.also {
            // Hides the loading dialog after every branch that reaches the end of the when.
            hideLoadingDialog()
        }
    }

    private fun requestCouponList(couponId: Int) {
        // Sends the chosen coupon id with the user id, room id, class id and the account phone
        // number.
        freeVideoViewModel.drawCoupon(
            AccountUtils.getUserId(this).toString(),
            if (courseEntity.isLiveEnded()) courseEntity.playWebcastId else courseEntity.courseOnShowId,
            courseEntity.classId,
            couponId,
            AccountUtils.getPhoneNum(this)
        )
    }

    private fun registerPayResultReceiver() {
        payResultReceiver = ResultOfPayReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        // On Android 13 and later the receiver is registered as not exported, so other apps'
        // broadcasts do not reach it. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(payResultReceiver, intentFilter)
        }
    }

    private fun unregisterPayResultReceiver() {
        payResultReceiver?.let { unregisterReceiver(it) }
    }


}
