/*
 * Shows a recommendation panel for a replay, listing claimable coupons and course goods, and
 * starts deposit or full-course payments from it. The initial coupon, goods and promote data are
 * read from the activity-scoped TeacherRecommendViewModel when the view is created. LiveData
 * observers then refresh the lists and the two deposit buttons. Adapter callbacks through
 * SellDataCallback ask the view models for coupon draws, goods details and payment data, and the
 * results come back through those observers. A payment-result broadcast, registered in initViews
 * and unregistered in onDestroyView, opens the success dialog. Views are looked up through a
 * per-view cache that onDestroyView empties.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.PromoteEntity
import com.zenvetia.course.ui.video.fragvideo.DepositComparator
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.sell.CouponListAdapter
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsDetailDialog
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsListAdapter
import com.zenvetia.course.ui.video.fragvideo.sell.SellDataCallback
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentDialogFragment
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 *名师推荐
 */
class TeacherRecommendFragment : BaseFragment(), SellDataCallback {
    /**
     * Scoped to the hosting activity, so coupon, goods and promote data loaded by other parts of
     * that activity are visible here. The payment view model below is scoped to this fragment
     * only.
     */
    val recommendViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TeacherRecommendViewModel::class.java)
    }
    val payViewModel by lazy { ViewModelProvider(this).get(VideoPayViewModel::class.java) }

    /**
     * Replaced in readArguments by the view model's current value, which can be null if nothing
     * has been loaded yet.
     */
    private var coupons: List<CouponListEntity>? = ArrayList()
    private var goods: List<CourseGoodsEntity>? = ArrayList()
    private var couponAdapter: CouponListAdapter? = null
    private var goodsAdapter: CourseGoodsListAdapter? = null
    /**
     * Sent as liveId in every draw, detail and payment request; it stays "0" when the argument is
     * missing.
     */
    private var replayId: String = "0"
    private var courseId: Long = 0
    /**
     * Remembered at claim time so the draw-result observer knows which coupon to mark as joined.
     */
    private var selectedCoupon: CouponListEntity? = null
    private var promoteEntity: PromoteEntity? = null
    //广播
    private var payResultReceiver: ResultOfPayReceiver? = null
    /**
     * Maps view id to view and is filled lazily by getCachedView. It is cleared in onDestroyView
     * so a recreated view never gets views from the old hierarchy.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()


    /**
     * One instance serves both deposit buttons and the detail-dialog payment, so a tap on any of
     * them counts against the others.
     */
    private val clickThrottle =
        ClickThrottle(1000)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_teacher_recommend, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //注销广播
        unregisterPayReceiver()
        //清除缓存
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run before initViews, because the adapters are built from the lists
        // it loads.
        readArguments()
        initViews()
        observeData()
        bindDepositClicks()
    }

    private fun readArguments() {
        replayId = arguments?.getString("replayId") ?: "0"
        // getLong returns 0 for a missing key, and the elvis covers a null arguments bundle.
        courseId = arguments?.getLong("courseId") ?: 0L
        coupons = recommendViewModel.getCouponListData().value
        goods = recommendViewModel.getGoodsListData().value
        promoteEntity = recommendViewModel.getPromoteEntityData().value
    }

    private fun initViews() {
        trackClick("p_teacher_recommend_show")
        registerPayReceiver()
        // Each cast throws if the layout lacks the id, because getCachedView returns null in that
        // case.
        val rvCoupon = getCachedView(CourseViewIds.rv_coupon) as RecyclerView
        val rvLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvCoupon.layoutManager = rvLayoutManager
        rvCoupon.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Offsets: the first item gets 9dp left and 5dp right, the last gets 0 and 10dp,
                // and the rest get 0 and 5dp. With a single item, the position-0 branch wins, so
                // it gets 9/5.
                val position = parent.getChildAdapterPosition(view)
                val totalSize: Int = parent.adapter?.itemCount ?: 0
                if (position == 0) {
                    outRect.left = DisplayUtils.dp2px(context, 9f).toInt()
                    outRect.right = DisplayUtils.dp2px(context, 5f).toInt()
                } else if (position == totalSize - 1) {
                    outRect.left = 0
                    outRect.right = DisplayUtils.dp2px(context, 10f).toInt()
                } else {
                    outRect.left = 0
                    outRect.right = DisplayUtils.dp2px(context, 5f).toInt()
                }
            }
        })
        couponAdapter = CouponListAdapter(requireContext(), coupons, this)
        rvCoupon.adapter = couponAdapter
        val rvCourse = getCachedView(CourseViewIds.rv_course) as RecyclerView
        rvCourse.layoutManager = LinearLayoutManager(context)
        rvCourse.isNestedScrollingEnabled = false
        goodsAdapter = CourseGoodsListAdapter(requireContext(), goods, this)
        rvCourse.adapter = goodsAdapter
        // Empty sections start hidden. The observers below make them visible again once non-empty
        // data arrives.
        if (coupons.isNullOrEmpty()) {
            (getCachedView(CourseViewIds.tv_coupon_title) as TextView).visibility = View.GONE
            (getCachedView(CourseViewIds.rv_coupon) as RecyclerView).visibility = View.GONE
        } else {
            trackClick("p_listpage_coupon_show", "recordpage_commodity_list")
        }
        if (goods.isNullOrEmpty()) {
            (getCachedView(CourseViewIds.tv_course_title) as TextView).visibility = View.GONE
            (getCachedView(CourseViewIds.rv_course) as RecyclerView).visibility = View.GONE
        } else {
            trackClick("p_listpage_show", "recordpage_commodity_list")
        }
        // Uses the promote snapshot taken in readArguments.
        refreshDepositButtons()
    }

    private fun observeData() {
        // Only non-empty emissions are applied. An empty list leaves the previous items and
        // visibility unchanged, and each non-empty emission reports the show event again.
        recommendViewModel.goodsListLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                (getCachedView(CourseViewIds.tv_course_title) as TextView).visibility = View.VISIBLE
                (getCachedView(CourseViewIds.rv_course) as RecyclerView).visibility = View.VISIBLE
                goodsAdapter?.setGoodsList(it)
                trackClick("p_listpage_show", "recordpage_commodity_list")
            }
        }
        recommendViewModel.couponListLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                (getCachedView(CourseViewIds.tv_coupon_title) as TextView).visibility = View.VISIBLE
                (getCachedView(CourseViewIds.rv_coupon) as RecyclerView).visibility = View.VISIBLE
                couponAdapter?.updateCouponList(it)
                trackClick("p_listpage_coupon_show", "recordpage_commodity_list")
            }
        }
        // LiveData redelivers its current value on observe, so the deposit buttons are rebuilt
        // once more right after initViews.
        recommendViewModel.getPromoteEntityData().observe(viewLifecycleOwner) {
            promoteEntity = it
            refreshDepositButtons()
        }
        recommendViewModel.couponDrawResultLiveData.observe(viewLifecycleOwner) {
            // Any value other than true, null included, shows the failure toast.
            if (it == true) {
                ToastHelper.showToast(context, getString(CourseResourceIds.receive_coupon_success))
                // Relies on selectedCoupon having been set in onCouponClicked before drawCoupon was
                // called; only that coupon is marked as joined.
                selectedCoupon?.let { coupon -> coupon.isJoined = true }
                couponAdapter?.notifyDataSetChanged()
            } else {
                ToastHelper.showToast(context, getString(CourseResourceIds.receive_coupon_failed))
            }
        }
        recommendViewModel.goodsDetailLiveData.observe(viewLifecycleOwner) {
            // A new detail dialog is created for every non-null emission. Choosing a sale type in
            // it routes to detailPay.
            if (it != null) {
                val dialog = CourseGoodsDetailDialog()
                dialog.setData(it, object : CourseGoodsDetailDialog.SaleTypeListener {
                    override fun onSaleTypeSelected(item: CourseGoodsDetailEntity) {
                        detailPay(item)
                    }
                })
                dialog.show(requireActivity().supportFragmentManager, "CourseGoodsDetailDialog")
            } else {
                ToastHelper.showToast(requireActivity(), getString(CourseResourceIds.get_course_detail_failed))
            }
        }
        // Wraps the deposit data in a CourseEntity with a fixed live status of 4, classId "-1" and
        // courseId narrowed to Int, then shows the advance-payment dialog.
        payViewModel.paymentData.observe(viewLifecycleOwner) {
            hideLoadingDialog()
            val courseEntity = CourseEntity()
            courseEntity.courseLiveStatus = 4
            courseEntity.classId = "-1"
            courseEntity.videoId = courseId.toInt()
            AdvancePaymentDialogFragment.newInstance(it, courseEntity).show(requireActivity().supportFragmentManager, "")
        }
        payViewModel.failedEvent.observe(viewLifecycleOwner) {
            hideLoadingDialog()
            ToastHelper.showErrorToast(requireActivity(), "订金支付失败")
        }
        payViewModel.paidEvent.observe(viewLifecycleOwner) { hideLoadingDialog() }
    }

    //订金按钮点击
    private fun bindDepositClicks() {
        // The amount comes from the tag that refreshDepositButtons sets. Without a Double tag it
        // is 0.0, and onDepositClick then only reports the event.
        getCachedView(CourseViewIds.tv_deposit)!!.setOnClickListener { v: View ->
            val tvDeposit = v as TextView
            val deposit = tvDeposit.tag as? Double ?: 0.0
            onDepositClick(deposit)
        }
        getCachedView(CourseViewIds.tv_buy_deposit)!!.setOnClickListener { v: View ->
            val tvBuyDeposit = v as TextView
            val deposit = tvBuyDeposit.tag as? Double ?: 0.0
            onDepositClick(deposit)
        }
    }

    private fun onDepositClick(deposit: Double) {
        // The throttle check comes before tracking, so rejected taps are not reported.
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(requireActivity(), getString(CourseResourceIds.course_goods_pay_quick_click_tips))
            return
        }
        trackClick("click_p_deposit_entrance")
        if (deposit > 0) {
            if (payViewModel.isWeChatOrAlipayInstalled(requireActivity())) {
                showLoadingDialog()
                // Stored before the request so the broadcast receiver can show this message in the
                // success dialog. It is set synchronously here, unlike the postValue calls in pay.
                payViewModel._messageData.value = "订金支付成功"
                val jsonObject = JsonObject()
                jsonObject.addProperty("liveId", replayId)
                jsonObject.addProperty("classId", "-1")
                jsonObject.addProperty("depositAmount", deposit)
                jsonObject.addProperty("videoType", 2)
                // The deposit buttons have no item, so itemNo is sent empty; the detail-dialog
                // path sends the real one.
                jsonObject.addProperty("itemNo", "") //商品编号
                payViewModel.queryDepositDetail("-1", replayId, jsonObject)
            } else {
                ToastHelper.showToast(requireActivity(), "请安装微信或支付宝支付")
            }
        }
    }

    override fun onCouponClicked(entity: CouponListEntity) {
        // A coupon already joined is not drawn again. Otherwise it is remembered before the
        // request so the result observer can update it.
        if (entity.isJoined) {
            ToastHelper.showToast(context, getString(CourseResourceIds.has_receive_coupon))
        } else {
            selectedCoupon = entity
            recommendViewModel.drawCoupon(
                AccountUtils.getUserId(requireContext()).toString(),
                replayId, "-1", entity.activityId, AccountUtils.getPhoneNum(requireContext())
            )
            trackClick("click_p_listpage_coupon", "recordpage_commodity_list", "couponno", entity.activityId.toString())
        }
    }

    override fun onGoodsLoaded(entity: CourseGoodsEntity) {
        // The detail arrives through goodsDetailLiveData, whose observer opens the detail dialog.
        recommendViewModel.getGoodsDetail(AccountUtils.getUserId(requireContext()).toString(), replayId, "-1", entity)
        trackClick("click_p_listpage_course", "recordpage_commodity_list", "itemno", entity.itemNo)
    }


    /**
     * Inner so it can read this fragment's payViewModel. It does nothing when context is null or
     * the activity is not alive. A false or missing "bundleData" extra means failure; otherwise
     * the success dialog gets the stored message and order number. A null intent makes the
     * comparison null, which is not false, so it takes the success branch.
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let {
                if (isActivityAlive()) {
                    if (intent?.getBooleanExtra("bundleData", false) == false) {
                        ToastHelper.showToast(requireActivity(), "支付失败")
                    } else {
                        val fragment = VideoPaySuccessDialog.newInstance(
                            payViewModel.messageData.value,
                            payViewModel.orderNumberData.value
                        )
                        // commitAllowingStateLoss lets the dialog be added even if the activity
                        // state has already been saved.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(fragment, "VideoPaySuccessDialog")
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Registered on the activity rather than the fragment, so onDestroyView must unregister it.
     * From Android 13, a receiver registered at runtime needs an export flag, and NOT_EXPORTED
     * accepts only broadcasts from this app.
     */
    private fun registerPayReceiver() {
        payResultReceiver = ResultOfPayReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(payResultReceiver, intentFilter)
        }
    }

    private fun refreshDepositButtons() {
        // With no promote beans, the method returns early and leaves both buttons as the layout or
        // an earlier call left them.
        val isValid = promoteEntity?.promoteBeans.isNullOrEmpty()
        if (isValid) return
        (getCachedView(CourseViewIds.tv_deposit) as TextView).visibility = View.GONE
        (getCachedView(CourseViewIds.tv_buy_deposit) as TextView).visibility = View.GONE
        val list = promoteEntity?.promoteBeans
        // Sorts the entity's own list in place with DepositComparator, so the loop visits beans in
        // that order.
        Collections.sort(list, DepositComparator())
        for (cardInfoBean in list!!) {
            // A bean without its fifth component ends the whole method, not just this iteration,
            // so later beans are never examined.
            val activitySeeVideoPayVOList = cardInfoBean.component5() ?: return
            val (_, promoteType, largeActivitySeePrice, largeSaleType, smallSaleType) = activitySeeVideoPayVOList
            // Only beans with an empty promoteType can fill a button.
            if (TextUtils.isEmpty(promoteType)) {
                // The first qualifying bean fills tv_deposit; later beans can only fill
                // tv_buy_deposit.
                if ((getCachedView(CourseViewIds.tv_deposit) as TextView).visibility == View.GONE) {
                    // A positive activity price wins, and continue moves to the next bean without
                    // checking the sale values. For example, price 99 shows live_goods_deposit1
                    // with 99 formatted and tags the button with 99.
                    if (largeActivitySeePrice != null && largeActivitySeePrice > 0) {
                        (getCachedView(CourseViewIds.tv_deposit) as TextView).visibility = View.VISIBLE
                        (getCachedView(CourseViewIds.tv_deposit) as TextView).text = resources.getString(
                                CourseResourceIds.live_goods_deposit1,
                                NumberFormats.formatter.formatDouble(largeActivitySeePrice)
                            )
                        (getCachedView(CourseViewIds.tv_deposit) as TextView).tag = largeActivitySeePrice
                        trackClick("p_deposit_entrance_show")
                        continue
                    }
                    // Without a price, both sale values must be positive. For example, null price,
                    // largeSaleType 100 and smallSaleType 300 show live_goods_deposit with 100 and
                    // 300, and the tag becomes 100.
                    if (largeSaleType != null && largeSaleType > 0 && smallSaleType != null && smallSaleType > 0) {
                        (getCachedView(CourseViewIds.tv_deposit) as TextView).visibility = View.VISIBLE
                        (getCachedView(CourseViewIds.tv_deposit) as TextView).text = resources.getString(
                            CourseResourceIds.live_goods_deposit,
                            NumberFormats.formatter.formatDouble(largeSaleType),
                            NumberFormats.formatter.formatDouble(smallSaleType)
                        )
                        (getCachedView(CourseViewIds.tv_deposit) as TextView).tag = largeSaleType
                        trackClick("p_deposit_entrance_show")
                    }
                } else {
                    //订金文案不包含"抵"时才显示购买订金按钮
                    val text = (getCachedView(CourseViewIds.tv_deposit) as TextView).text
                    // Reads the text this same loop wrote into tv_deposit for an earlier bean.
                    if (!text.contains("抵")) {
                        if (largeSaleType != null && largeSaleType > 0 && smallSaleType != null && smallSaleType > 0) {
                            (getCachedView(CourseViewIds.tv_buy_deposit) as TextView).visibility = View.VISIBLE
                            (getCachedView(CourseViewIds.tv_buy_deposit) as TextView).text = resources.getString(
                                CourseResourceIds.live_goods_deposit,
                                NumberFormats.formatter.formatDouble(largeSaleType),
                                NumberFormats.formatter.formatDouble(smallSaleType)
                            )
                            (getCachedView(CourseViewIds.tv_buy_deposit) as TextView).tag = largeSaleType
                            trackClick("p_deposit_entrance_show")
                        }
                    }
                }
            }
        }
    }

    /**
     * 上报埋点事件
     */
    private fun trackClick(eventId: String, pageName: String = "", k1: String = "", v1: String = "") {
        // Base parameters come from NewVideoOnliveActivity when that is the host, otherwise from
        // an empty map.
        val activity = activity as? NewVideoOnliveActivity
        val map = activity?.getTrackParams() ?: LinkedHashMap<String, String>()
        // The extra key/value pair is added only when a key is given; an empty value is still
        // added under a non-empty key.
        if (k1.isNotEmpty()) {
            map[k1] = v1
        }
        // An explicit page name wins; otherwise the activity's page name is used, or "" when the
        // host is another activity.
        val realPageName = pageName.ifEmpty {
            activity?.getPageName() ?: ""
        }
        StatisticsReporter.trackEventWithMap(
            eventId, realPageName, map
        )
    }

    private fun unregisterPayReceiver() {
        // Skips unregistering when initViews never ran.
        if (payResultReceiver != null) {
            requireActivity().unregisterReceiver(payResultReceiver)
        }
    }

    /**详情页支付回调*/
    private fun detailPay(detailEntity: CourseGoodsDetailEntity) {
        // Shares the throttle with the deposit buttons.
        if (clickThrottle.isFrequentClick()) {
            ToastHelper.showToast(requireActivity(), getString(CourseResourceIds.course_goods_pay_quick_click_tips))
            return
        }
        // Runs in the fragment's lifecycleScope, so the payment is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            pay(
                detailEntity.itemNo,
                detailEntity.orderNumber,
                detailEntity.orderStatus,
                detailEntity.deposit,
                detailEntity.saleType
            )?.takeIf { it.isNotEmpty() }?.let {
                "卡片支付返回值 : $it"
                // A non-empty order number returned by the purchase path is written back onto the
                // detail entity.
                detailEntity.orderNumber = it
            }
        }
    }
    /**
     * saleType 1 starts a deposit and returns null. saleType 2 buys the course and returns
     * queryOrderDetail's result. Any other value only shows and hides the loading dialog and
     * returns null. Runs on the main thread because it touches views and dialogs.
     */
    private suspend fun pay(itemNo: String, orderNumber: String, orderStatus: String, deposit: Double, saleType: Int): String? {
        return withContext(Dispatchers.Main) {
            showLoadingDialog()
            var result: String? = null
            if (saleType == 1) {
                if (payViewModel.isWeChatOrAlipayInstalled(requireActivity())) {
                    // Posted rather than set, so the new value is applied on a later main-thread
                    // pass, not immediately.
                    payViewModel._messageData.postValue("订金支付成功")
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("liveId", replayId)
                    jsonObject.addProperty("classId", "-1")
                    jsonObject.addProperty("depositAmount", deposit)
                    jsonObject.addProperty("videoType", 2)
                    jsonObject.addProperty("itemNo", itemNo) //商品编号
                    payViewModel.queryDepositDetail("-1", replayId, jsonObject)
                } else {
                    ToastHelper.showToast(requireActivity(), "请安装微信或支付宝支付")
                }
            } else if (saleType == 2) {
                // An order already marked PAID is not paid again; loading is hidden here because
                // this path returns before the shared hideLoadingDialog below.
                if (orderStatus == "PAID") {
                    hideLoadingDialog()
                    ToastHelper.showToast(requireActivity(), getString(CourseResourceIds.course_detail_pay_again))
                    return@withContext null
                }
                payViewModel._messageData.postValue("课程购买成功")
                val jsonObject = JsonObject()
                jsonObject.addProperty("liveId", replayId)
                jsonObject.addProperty("classId", "-1")
                jsonObject.addProperty("itemNo", itemNo) //商品编号
                jsonObject.addProperty("orderType", "NORMAL") //订单标记
                jsonObject.addProperty("videoType", 2)
                result = payViewModel.queryOrderDetail(requireActivity(), orderNumber, jsonObject)
            }
            // Shared by the deposit, purchase and unknown-type paths. The deposit path ends its
            // loading again later in the paymentData, failedEvent or paidEvent observers.
            hideLoadingDialog()
            result
        }
    }

    //按 id 查找视图并缓存
    fun getCachedView(id: Int): View? {
        // Looks in the cache first, then searches the fragment's view and caches what it finds.
        // Null results are not cached, so a missing id is searched again next time. The result is
        // null before onCreateView or after the view is destroyed.
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            view?.let {
                viewCache.put(id, it)
            }
        }
        return view
    }

    /**
     * Called from onDestroyView so the next view hierarchy fills the cache again.
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}
