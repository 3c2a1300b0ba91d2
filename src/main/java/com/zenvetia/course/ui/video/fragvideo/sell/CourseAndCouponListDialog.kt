/*
 * Bottom dialog that lists coupons horizontally and course goods vertically, and forwards taps to
 * a SelectionListener. attach must be called before the dialog is created, because
 * onActivityCreated reads the ViewModel's coupon and goods LiveData values once. Later changes to
 * those lists do not reach the adapters. A tapped unclaimed coupon is remembered and its id
 * forwarded. The ViewModel's draw-result LiveData then marks it joined and refreshes the coupon
 * list. Tracking event names differ depending on whether the host is FreeCourseVideoActivity.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

class CourseAndCouponListDialog : DialogFragment(), SellDataCallback {
    /**
     * Implemented by the host. It receives the tapped coupon's activityId, or the goods entity
     * passed back through onGoodsLoaded.
     */
    interface SelectionListener {
        fun onCouponSelected(couponId: Int)
        fun onGoodsSelected(goods: CourseGoodsEntity)
    }

    /**
     * If attach was not called this stays null, refreshData yields null lists, and both sections
     * are hidden.
     */
    private var viewModel: FreeVideoViewModel? = null
    private var couponAdapter: CouponListAdapter? = null
    private var goodsAdapter: CourseGoodsListAdapter? = null
    private var coupons: List<CouponListEntity>? = ArrayList()
    private var selectionListener: SelectionListener? = null
    private var goods: List<CourseGoodsEntity>? = ArrayList()
    /**
     * Only the most recently tapped unclaimed coupon. A success result marks just this entity as
     * joined.
     */
    private var selectedCoupon: CouponListEntity? = null

    /**
     * The data snapshot must be taken before setupLists builds the adapters. bindListeners comes
     * last so its observer can refresh couponAdapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyWindowLayout()
        refreshData()
        setupLists()
        bindListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.videoDialogPortraitTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_course_and_coupon, container, false)
    }

    fun attach(viewModel: FreeVideoViewModel?, listener: SelectionListener?) {
        this.viewModel = viewModel
        this.selectionListener = listener
    }

    /**
     * Null values here mean that section is empty.
     */
    private fun refreshData() {
        coupons = viewModel?.couponListLiveData?.value
        goods = viewModel?.goodsListLiveData?.value
    }

    private fun applyWindowLayout() {
        // Anchors the window to the bottom at full width, with its height following the content.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    private fun setupLists() {
        // An empty or null list hides both the title and the list, and skips the show event.
        if (coupons.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_coupon_title).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_coupon).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_coupon).apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The first item gets 9dp left and 5dp right, the last 0 and 10dp, and the
                        // rest 0 and 5dp. A single coupon matches the first branch, so its right
                        // spacing is 5dp, not 10dp.
                        val position = parent.getChildAdapterPosition(view)
                        val itemCount = parent.adapter?.itemCount ?: 0
                        when (position) {
                            0 -> {
                                outRect.left = DisplayUtils.dpToPx(this@CourseAndCouponListDialog.context, 9f).toInt()
                                outRect.right = DisplayUtils.dpToPx(this@CourseAndCouponListDialog.context, 5f).toInt()
                            }

                            itemCount - 1 -> {
                                outRect.left = 0
                                outRect.right = DisplayUtils.dpToPx(this@CourseAndCouponListDialog.context, 10f).toInt()
                            }

                            else -> {
                                outRect.left = 0
                                outRect.right = DisplayUtils.dpToPx(this@CourseAndCouponListDialog.context, 5f).toInt()
                            }
                        }
                    }
                })
                // The dialog is passed as the SellDataCallback, so card taps come back to
                // onCouponClicked.
                couponAdapter = CouponListAdapter(requireContext(), coupons, this@CourseAndCouponListDialog)
                adapter = couponAdapter
            }
            // An empty parameter name means no extra property is added to the tracking map.
            trackPageEvent("", "", eventNameFor("listpage_coupon_show", "p_listpage_coupon_show"))
        }

        if (goods.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_course_title).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_course).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_course).apply {
                // No orientation is given, so the course list is vertical.
                layoutManager = LinearLayoutManager(this@CourseAndCouponListDialog.context)
                goodsAdapter = CourseGoodsListAdapter(requireContext(), goods, this@CourseAndCouponListDialog)
                adapter = goodsAdapter
            }
            trackPageEvent("", "", eventNameFor("listpage_show", "p_listpage_show"))
        }
    }

    private fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackPageEvent("", "", eventNameFor("listpage_close", "p_listpage_close"))
            dismissAllowingStateLoss()
        }
        // Tied to viewLifecycleOwner, so it stops when the dialog's view is destroyed. A null or
        // false result shows the failure toast.
        viewModel?.couponDrawResultLiveData?.observe(viewLifecycleOwner, { success ->
            if (success == true) {
                ToastHelper.showToast(context, getString(R.string.receive_coupon_success))
                // If no coupon is selected, nothing is marked and the list is only redrawn.
                selectedCoupon?.isJoined = true
                couponAdapter?.notifyDataSetChanged()
            } else {
                ToastHelper.showToast(context, getString(R.string.receive_coupon_failed))
            }
        })
    }

    /**
     * Nothing is reported unless the host activity is FreeCourseVideoActivity, whose
     * trackingParams supplies the base properties.
     */
    private fun trackPageEvent(parameterName: String, parameterValue: String, eventName: String) {
        val activity = activity as? FreeCourseVideoActivity ?: return
        val statisticProperty = activity.trackingParams
        // The property is added only when a name is given. For example, "itemno" is set to
        // goods.itemNo for a course tap.
        if (parameterName.isNotEmpty()) statisticProperty[parameterName] = parameterValue
        StatisticsReporter.trackEventWithMap(eventName, listEventName(), statisticProperty)
    }

    // 课程页与直播页使用不同的埋点事件名
    private fun eventNameFor(courseEvent: String, livePageEvent: String): String {
        return if (context is FreeCourseVideoActivity) courseEvent else livePageEvent
    }

    /**
     * Gives the list-level name passed to StatisticsReporter, taken from the host activity on the
     * course page or the fixed live-page name otherwise.
     */
    private fun listEventName(): String {
        return if (context is FreeCourseVideoActivity) {
            (activity as FreeCourseVideoActivity).commodityListEventName
        } else {
            "livepage_commodity_list"
        }
    }

    /**
     * Reached through SellDataCallback. The goods are forwarded first and the tap is tracked after
     * that.
     */
    override fun onGoodsLoaded(goods: CourseGoodsEntity) {
        selectionListener?.onGoodsSelected(goods)
        trackPageEvent("itemno", goods.itemNo,
            eventNameFor("click_listpage_course", "click_p_listpage_course"))
    }

    override fun onCouponClicked(coupon: CouponListEntity) {
        // An already-claimed coupon only shows a toast, and no claim is forwarded.
        if (coupon.isJoined) {
            ToastHelper.showToast(context, getString(R.string.has_receive_coupon))
            return
        }
        // Stored before forwarding so the draw-result observer knows which entity to mark as
        // joined.
        selectedCoupon = coupon
        selectionListener?.onCouponSelected(coupon.activityId)
        trackPageEvent("couponno", coupon.activityId.toString(),
            eventNameFor("click_listpage_coupon", "click_p_listpage_coupon"))
    }
}
