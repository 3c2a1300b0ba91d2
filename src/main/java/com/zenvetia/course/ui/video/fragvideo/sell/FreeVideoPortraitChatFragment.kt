/*
 * Drives the selling layer of the free course portrait chat: the shopping cart count, coupon
 * entry, up to two deposit entries, rotating goods cards, the teacher WeChat entry and, in live
 * mode, scrolling action tips. onCreateView binds the host FreeCourseVideoActivity and observes
 * its view models' LiveData for goods, coupons, promote availability and playback state.
 * onViewCreated adds a fragment-scoped VideoPortraitBottomViewModel whose promote data fills the
 * deposit entries. Each emission sets view visibility directly, so whichever observer emits last
 * decides what stays shown. onClick routes taps back to the activity, and most shows and clicks
 * also send a StatisticsReporter event.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.entity.PromoteEntity
import com.zenvetia.course.ui.video.PortraitChatAdapter
import com.zenvetia.course.ui.video.VideoPortraitChatFragment
import com.zenvetia.course.ui.video.fragvideo.DepositComparator
import com.zenvetia.course.ui.video.fragvideo.VideoPortraitBottomViewModel
import com.zenvetia.course.ui.video.fragvideo.entity.ActionInfoEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import java.util.Collections
import java.util.LinkedHashMap

class FreeVideoPortraitChatFragment : VideoPortraitChatFragment() {
    /**
     * Assigned in onCreateView and stays null when the host is not a FreeCourseVideoActivity. The
     * !! uses in the handlers and in the view model factory need it set, so onCreateView must run
     * before them.
     */
    private var freeCourseActivity: FreeCourseVideoActivity? = null
    private var bottomViewModel: VideoPortraitBottomViewModel? = null
    /**
     * Written by both panel handlers and by showGoodsCards on an empty list. Only
     * setReplayInputStyle reads it, to decide whether the cart button is shown.
     */
    private var goodsPanelShown = false
    /**
     * Amount of the last deposit entry written by showDepositPromotion. The amounts actually paid
     * come from the views' tags.
     */
    private var depositAmount = 0.0

    /**
     * Receives promoteAvailableLiveData and stores the flag as given. False hides the cart marker
     * (the tip in live mode, the button otherwise), the coupon, both deposit entries and the goods
     * card, and stops card rotation. True shows nothing by itself; views come back only when their
     * own LiveData emits again.
     */
    private fun handleGoodsPanelClosed(isGoodsPanelOpen: Boolean) {
        goodsPanelShown = isGoodsPanelOpen
        if (!isGoodsPanelOpen) {
            //购物车
            if (freeCourseActivity!!.videoViewModel.liveLiveData.value == true) {
                shoppingCartTip.setVisibility(View.GONE)
            } else {
                shoppingCartButton?.setVisibility(View.GONE)
            }
            // 优惠券
            couponView.setVisibility(View.GONE)
            // 订金
            depositView.setVisibility(View.GONE)
            //定金
            buyDepositView.setVisibility(View.GONE)
            // 商品卡片
            goodsCardView.setVisibility(View.GONE)
            CourseGoodsCardController.stopRotation()
        }
    }

    /**
     * Receives the player's playing LiveData, and only true acts. The flag is cleared and every
     * selling view is hidden as in handleGoodsPanelClosed; false leaves the views as they are.
     */
    private fun handleGoodsPanelOpened(isPlaying: Boolean) {
        //点播播放后隐藏
        if (isPlaying) {
            goodsPanelShown = !isPlaying
            //购物车
            if (freeCourseActivity!!.videoViewModel.liveLiveData.value == true) {
                shoppingCartTip.setVisibility(View.GONE)
            } else {
                shoppingCartButton?.setVisibility(View.GONE)
            }
            // 优惠券
            couponView.setVisibility(View.GONE)
            // 订金
            depositView.setVisibility(View.GONE)
            //定金
            buyDepositView.setVisibility(View.GONE)
            // 商品卡片
            goodsCardView.setVisibility(View.GONE)
            // 停止卡片旋转
            CourseGoodsCardController.stopRotation()
        }
    }

    /**
     * Fills the two deposit entries from promote data. Both are hidden first, so an emission with
     * no qualifying entry leaves none shown. Null or empty data returns before that and keeps the
     * previous state.
     */
    private fun showDepositPromotion(operatingEntity: PromoteEntity?) {
        val entities = operatingEntity?.promoteBeans ?: return
        if (CollectionUtils.isEmpty(entities)) {
            return
        }
        depositView.setVisibility(View.GONE)
        buyDepositView.setVisibility(View.GONE)
        val msg = "总共" + entities.size + " 条优惠信息"
        // Sorts the entity's own list in place, so this order decides which entry takes the first
        // view. The loop stops at the first bean without a net entity, and only entries with an
        // empty title are used.
        Collections.sort(entities, DepositComparator())
        for ((_, _, _, _, netEntity) in entities) {
            val (_, title, newDepositMoney, buyingDepositMoney, buyingDepositMoney1) = netEntity ?: break
            if (TextUtils.isEmpty(title)) {
                // The first qualifying entry goes to depositView. It is a general deposit when
                // newDepositMoney is positive, otherwise a deduction deposit when both the buy and
                // use amounts are positive. Example: entries (new 50) then (buy 10, use 30) give
                // depositView tagged 50.0 and buyDepositView tagged 10.0, unless the first label
                // contains 抵.
                if (depositView.getVisibility() == View.GONE) {
                    //没有要完成的订金
                    if (newDepositMoney!=null && newDepositMoney > 0) {
                        val s = "=== 通用订金 === deposit: $newDepositMoney"
                        reportDepositEntranceShow()
                        depositView.setVisibility(View.VISIBLE)
                        depositView.setText(
                            resources.getString(
                                CourseResourceIds.live_goods_deposit1,
                                NumberFormats.formatDouble(newDepositMoney)
                            )
                        )
                        depositAmount = newDepositMoney
                        // The tag holds the amount onClick passes to payDeposit; the text only
                        // shows the formatted value.
                        depositView.setTag(depositAmount)
                    } else if (buyingDepositMoney!=null &&buyingDepositMoney > 0&&buyingDepositMoney1!=null&& buyingDepositMoney1 > 0) {
                        val s = ("=== 抵用订金 === buy: $buyingDepositMoney==== use: " + buyingDepositMoney1).also { }

                        //上报订金入口的展示
                        reportDepositEntranceShow()
                        depositView.setVisibility(View.VISIBLE)
                        depositView.setText(
                            resources.getString(
                                CourseResourceIds.live_goods_deposit,
                                NumberFormats.formatDouble(buyingDepositMoney),
                                NumberFormats.formatDouble(buyingDepositMoney1)
                            )
                        )
                        depositAmount = buyingDepositMoney
                        depositView.setTag(buyingDepositMoney)
                    }
                } else {
                    // With depositView already shown, a deduction entry goes to buyDepositView,
                    // unless depositView's label already contains 抵. Nothing checks whether
                    // buyDepositView is already shown, so each later deduction entry overwrites
                    // its text and tag.
                    val txt = depositView.getText()
                    if (txt.contains("抵")) {
                    } else if (buyingDepositMoney!=null&&buyingDepositMoney > 0&&buyingDepositMoney1!=null&& buyingDepositMoney1 > 0) {
                        val s = ("=== 抵用订金 === buy: $buyingDepositMoney==== use: " + buyingDepositMoney1).also { }

                        //上报订金入口的展示
                        reportDepositEntranceShow()
                        buyDepositView.setVisibility(View.VISIBLE)
                        buyDepositView.setText(
                            resources.getString(
                                CourseResourceIds.live_goods_deposit,
                                NumberFormats.formatDouble(buyingDepositMoney),
                                NumberFormats.formatDouble(buyingDepositMoney1)
                            )
                        )
                        depositAmount = buyingDepositMoney
                        buyDepositView.setTag(buyingDepositMoney)
                    }
                }
            }
        }
    }


    /**
     * 上报订金入口的展示
     */
    private fun reportDepositEntranceShow() {

        // Called once for each deposit view filled, so every promote emission reports again.
        val entity = freeCourseActivity?.courseEntity

        //判断是否是直播的回放
        val isReplay: Boolean = freeCourseActivity != null &&
            entity != null && entity.isLiveEnded()

        // A course whose live has ended counts as replay and reports under public_recordpage.
        // Anything else, including a missing activity or course, reports under public_livepage.
        // Missing ids are turned into strings with toString, so they arrive as "null".
        if (isReplay) {//直播回放

            val hashMap = LinkedHashMap<String, String>()
            hashMap.put("classid", freeCourseActivity?.courseEntity?.classId.toString())
            hashMap.put(
                "videoid",
                if (freeCourseActivity == null) null.toString() else freeCourseActivity?.courseEntity?.videoId.toString()
            )
            StatisticsReporter.trackEventWithMap(
                "deposit_entrance_show",
                "public_recordpage",
                hashMap
            )
        } else {//直播页

            val hashMap = LinkedHashMap<String, String>()
            hashMap.put("classid", freeCourseActivity?.courseEntity?.classId.toString())
            hashMap.put(
                "videoid",
                if (freeCourseActivity == null) null.toString() else freeCourseActivity?.courseEntity?.videoId.toString()
            )
            StatisticsReporter.trackEventWithMap(
                "deposit_entrance_show",
                "public_livepage",
                hashMap
            )
        }
    }

    /**
     * Drops actions whose nikeName equals the current user's name. The user's own entry tip is
     * submitted directly in onCreateView instead.
     */
    private fun submitFilteredActions(actionList: List<ActionInfoEntity>) {
        val filterList = ArrayList<ActionInfoEntity>()
        for (action in actionList) {
            if (action.nikeName != AccountUtils.getUserName(freeCourseActivity)) {
                filterList.add(action)
            }
        }
        ActionTipManager.submitTips(filterList)
    }

    /**
     * A null or empty list only clears goodsPanelShown. Views already shown stay until a panel
     * handler hides them.
     */
    private fun showGoodsCards(goodsList: List<CourseGoodsEntity>?) {
        //商品卡片
        if (goodsList == null || goodsList.isEmpty()) {
            goodsPanelShown = false
        } else {
            //购物车
            if (freeCourseActivity!!.videoViewModel.liveLiveData.value == true) {
                shoppingCartTip.setVisibility(View.VISIBLE)
                shoppingCartTip.setText(goodsList.size.toString())
            } else {
                shoppingCartButton?.setVisibility(View.VISIBLE)
                shoppingCartButton?.setText(goodsList.size.toString())
            }
            goodsCardView.setVisibility(View.VISIBLE)
            // The listener is attached again on every emission. Tapping a card pays for it through
            // the activity; closing one passes the goods to submitCourseGoods.
            CourseGoodsCardController.attachView(
                goodsCardView,
                object : CourseGoodsCardController.GoodsCardListener {
                    override fun onGoodsClicked(goods: CourseGoodsEntity) {
                        freeCourseActivity?.cardPay(goods)
                    }

                    override fun onGoodsClosed(goods: CourseGoodsEntity) {
                        freeCourseActivity?.submitCourseGoods(goods)
                    }
                })
            // Passes a new mutable copy, so the controller's list is separate from the LiveData
            // value.
            CourseGoodsCardController.setGoods(goodsList.toMutableList())

            //上报卡片商品展示
            val className = freeCourseActivity?.pageEventName ?: ""
            val params = freeCourseActivity?.trackingParams ?: LinkedHashMap()
            // Reported on every non-empty emission. An empty page name or a new empty map is used
            // when the activity lacks them.
            StatisticsReporter.trackEventWithMap("commodity_entrance_show", className, params)
        }
    }

    private fun showCouponEntry(couponList: List<*>?) {
        // Shown only when the emission holds at least one coupon.
        couponView.setVisibility(if (couponList.isNullOrEmpty()) View.GONE else View.VISIBLE)
    }

    override fun createChatAdapter(): PortraitChatAdapter {
        return PortraitChatItemView(requireContext())
    }

    /**
     * 直播模式
     */
    override fun setLiveInputStyle() {
        super.setLiveInputStyle()
        // In live mode showGoodsCards puts the count on shoppingCartTip, so the button is hidden
        // here.
        shoppingCartButton?.setVisibility(View.GONE)
    }

    /**
     * 回放模式
     */
    override fun setReplayInputStyle() {
        super.setReplayInputStyle()
        // In replay the button comes back only if the last promote-availability emission was true
        // and nothing has cleared the flag since.
        shoppingCartButton?.setVisibility(if (goodsPanelShown) View.VISIBLE else View.GONE)
        if (freeCourseActivity?.videoViewModel?.fullScreenLiveData?.value == true) {
            giftButton?.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // super.onClick runs first for the shared controls. The view must be non-null here.
        val id = view!!.id
        if (id == CourseViewIds.tv_point_shopping_cart || id == CourseViewIds.tv_shopping_cart) {
            freeCourseActivity?.showCourseAndCouponList()
            //点击购物车上报购物车的点击事件
            val className = freeCourseActivity?.pageEventName ?: ""
            val params = freeCourseActivity?.trackingParams ?: LinkedHashMap()
            StatisticsReporter.trackEventWithMap("click_commodity_entrance", className, params)
        } else if (id == CourseViewIds.tv_deposit) {
            // The tags are written in showDepositPromotion. A view never filled has no Double tag,
            // so 0.0 is passed.
            val deposit = depositView.getTag()
            freeCourseActivity?.payDeposit(if (deposit is Double) deposit else 0.0)
        } else if (id == CourseViewIds.tv_buy_deposit) {
            val deposit = buyDepositView.getTag()
            freeCourseActivity?.payDeposit(if (deposit is Double) deposit else 0.0)
        } else if (id == CourseViewIds.iv_add_teacher_wx) {
            val courseEntity = freeCourseActivity?.courseEntity
            val wechatNo = courseEntity?.teacherWeChatNumber ?: ""
            val dialog = VideoAddTeacherDialog.newInstance(wechatNo)
            dialog.show(freeCourseActivity!!.supportFragmentManager, "VideoAddTeacherDialog")
            //点击添加班主任微信按钮时上报
            val className = freeCourseActivity?.addWechatEventName ?: ""
            val params = freeCourseActivity?.trackingParams ?: LinkedHashMap()
            StatisticsReporter.trackEventWithMap("click_livepage_addwechat", className, params)

            //点击按钮时弹出提示框时上报(添加班主任微信上报)
            val popupParams = freeCourseActivity?.trackingParams ?: return
            popupParams["type"] = "2"
            val popupClassName = freeCourseActivity?.addWechatEventName ?: ""
            StatisticsReporter.trackEventWithMap("addwechat_popup_show", popupClassName, popupParams)
        } else if (id == CourseViewIds.iv_coupon) {
            freeCourseActivity?.showCourseAndCouponList()
            val className = freeCourseActivity?.pageEventName ?: ""
            val params = freeCourseActivity?.trackingParams ?: LinkedHashMap()
            StatisticsReporter.trackEventWithMap("click_get_coupon", className, params)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment and calls the factory only when no instance is
        // stored yet. A recreated view therefore reuses the existing model and the control it was
        // built with.
        bottomViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val application = AppContextHolder.getInstance().application
                return VideoPortraitBottomViewModel(
                    application,
                    freeCourseActivity!!.control
                ) as T
            }
        })[VideoPortraitBottomViewModel::class.java]
        // Observing on the view lifecycle drops this observer at onDestroyView, and the next view
        // registers a new one.
        bottomViewModel!!.operatingPromoteData.observe(
            getViewLifecycleOwner()
        ) {
            showDepositPromotion(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Bound here, before any observer below or onViewCreated uses it.
        freeCourseActivity = activity as? FreeCourseVideoActivity
        // fullScreenLiveData decides live mode here. The gift button hiding, the teacher WeChat
        // entry and the action tips apply only in that mode.
        val isLive = freeCourseActivity?.videoViewModel?.fullScreenLiveData?.value == true
        if (isLive) {
            //直播间禁用打赏
            giftButton?.setVisibility(View.GONE)
            //添加班主任微信号入口
            val wx = freeCourseActivity?.courseEntity?.teacherWeChatNumber
            if (!wx.isNullOrEmpty()) {
                teacherWxView.setVisibility(View.VISIBLE)
            }
            ActionTipManager.attach(freeCourseActivity, tipsView)
            //进入直播间
            val actions =
                mutableListOf<ActionInfoEntity>(ActionInfoEntity(
                    AccountUtils.getUserName(
                        freeCourseActivity
                    ), 4, "进入直播间"
                ))
            // Submits a local entry tip with type 4 for the current user. The action stream
            // observed next filters out this user's own actions.
            ActionTipManager.submitTips(actions)
            //用户行为
            freeCourseActivity?.actionInfoViewModel?.actionInfo
                ?.observe(viewLifecycleOwner, Observer<List<ActionInfoEntity?>> { actionList ->
                    submitFilteredActions(
                        actionList as List<ActionInfoEntity>
                    )
                })
        }
        //商品卡片
        freeCourseActivity?.freeVideoViewModel?.goodsListLiveData?.observe(
            getViewLifecycleOwner()
        ) { courseGoodsEntities ->
            showGoodsCards(
                courseGoodsEntities as List<CourseGoodsEntity>?
            )
        }
        //优惠券
        freeCourseActivity?.freeVideoViewModel?.couponListLiveData?.observe(
            getViewLifecycleOwner()
        ) { couponList ->
            showCouponEntry(
                couponList as List<Any>?
            )
        }
        //根据播放状态控制商品卡片等显示
        freeCourseActivity?.freeVideoViewModel?.promoteAvailableLiveData?.observe(
            getViewLifecycleOwner(),
            Observer<Boolean> { this.handleGoodsPanelClosed(it) })
        // Playback and promote availability both hide the selling views, so whichever emits last
        // sets goodsPanelShown.
        freeCourseActivity?.control?.getVideoController()?.playing?.observe(
            getViewLifecycleOwner()
        ) { isPlaying -> handleGoodsPanelOpened(isPlaying) }
        return view
    }

    /**
     * The hide timer is cancelled so it cannot fire against a destroyed view, and both managers let
     * go of this view's tip and goods card, which stops the card rotation. A new view attaches
     * them again and its goods restart the rotation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ActionTipManager.cancelHideTimer()
        ActionTipManager.detach(tipsView)
        CourseGoodsCardController.detachView(goodsCardView)
    }
}
