/*
 * Shows a bottom-anchored dialog that details a CourseGoodsDetailEntity and lets the user choose a
 * deposit or a full payment. The caller must pass the entity and an optional SaleTypeListener
 * through setData before the dialog is shown. onActivityCreated sizes the window, then binds the
 * header image, name, prices, picture list and payment buttons, and reports a show event. Images
 * load through Fresco with a CourseImageSizeListener, which resizes each view to a fixed width
 * once its picture arrives. Choosing a payment option writes the chosen saleType back into the
 * shared entity before the listener is notified.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity


class CourseGoodsDetailDialog : DialogFragment() {

    /**
     * This is lateinit and assigned only by setData. onActivityCreated checks isInitialized before
     * any use.
     */
    private lateinit var currentEntity: CourseGoodsDetailEntity
    private var saleTypeListener: SaleTypeListener? = null

    /**
     * Both fields hold pixels and are measured in loadContent before bindEntity runs.
     * createImageView reads them, so that order must be kept.
     */
    private var screenWidth = 0
    private var horizontalMargin = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CourseStyles.videoDialogPortraitTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.dialog_course_detail, container, false)
    }

    /**
     * The window is sized even when no entity was supplied. Without one, such as when setData was
     * never called on this instance, the dialog stays empty and no click listeners are bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        if (!::currentEntity.isInitialized) return
        loadContent()
        bindClickListeners()
    }

    private fun setupWindow() {
        // Returns when there is no dialog or no window yet, which is what makes the later non-null
        // assertions hold.
        dialog?.window?: return
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = dialog!!.window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Width spans the screen, and height is fixed at 456dp converted to pixels, for example
        // about 1368px at density 3.
        layoutParams.height = DisplayUtils.dp2px(context, 456f).toInt()
        dialog!!.window!!.attributes = layoutParams
    }

    private fun loadContent() {
        screenWidth = DisplayUtils.getScreenWidth(context)
        // 50dp, for example 150px at density 3, is later subtracted from the screen width to size
        // the content images.
        horizontalMargin = DisplayUtils.dp2px(context, 50f).toInt()
        bindEntity(currentEntity)
        // Reported once per onActivityCreated, after the content has been bound.
        trackEvent(currentEntity.itemNo, "course_detail_show", "p_course_detail_show")
    }

    private fun bindClickListeners() {
        requireView().findViewById<ImageView>(CourseViewIds.iv_close).setOnClickListener {
            // dismissAllowingStateLoss lets the close button work even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
            trackEvent(currentEntity.itemNo, "course_detail_close", "p_course_detail_close")
        }
        requireView().findViewById<TextView>(CourseViewIds.tv_deposit).setOnClickListener {
            // This overwrites the entity's saleType, which may have been 3, with the chosen option
            // before the listener sees it. The dialog stays open afterwards.
            currentEntity.saleType = 1
            saleTypeListener?.onSaleTypeSelected(currentEntity)
            trackEvent(currentEntity.itemNo, "click_course_detail_deposit", "click_p_course_detail_deposit")
        }
        requireView().findViewById<TextView>(CourseViewIds.tv_pay).setOnClickListener {
            currentEntity.saleType = 2
            saleTypeListener?.onSaleTypeSelected(currentEntity)
            trackEvent(currentEntity.itemNo, "click_course_detail_pay", "click_p_course_detail_pay")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindEntity(entity: CourseGoodsDetailEntity) {
        // 图片
        val imageUrl = entity.mainPicUrlList?.firstOrNull()
        // Only the first main picture URL is used. A null or empty list, or an empty URL, hides
        // the header.
        if (imageUrl.isNullOrEmpty()) {
            requireView().findViewById<SimpleDraweeView>(CourseViewIds.iv_header)
                    .visibility = View.GONE
        } else {
            // The header image is sized to the full screen width once it loads.
            val controller = Fresco.newDraweeControllerBuilder().setControllerListener(createImageListener(requireView()
                    .findViewById(CourseViewIds.iv_header), screenWidth))
                    .setUri(Uri.parse(imageUrl))
                    .build()
            requireView().findViewById<SimpleDraweeView>(CourseViewIds.iv_header).controller = controller
        }
        // 课程名称
        requireView().findViewById<TextView>(CourseViewIds.tv_course_name).text = entity.itemName
        // 价格
        requireView().findViewById<TextView>(CourseViewIds.tv_price).text = "\u00A5" + NumberFormats.formatDouble(entity.price)
        // 原价
        if (entity.linePrice == 0.0) {
            requireView().findViewById<TextView>(CourseViewIds.tv_old_price).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(CourseViewIds.tv_old_price).visibility = View.VISIBLE
            requireView().findViewById<TextView>(CourseViewIds.tv_old_price).text = "\u00A5" + NumberFormats.formatDouble(entity.linePrice)
            requireView().findViewById<TextView>(CourseViewIds.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // 图片集合
        if (!entity.mobilePicUrlList.isNullOrEmpty()) {
            entity.mobilePicUrlList.forEach {
                requireView().findViewById<LinearLayout>(CourseViewIds.ll_course).addView(createImageView(it?:""))
            }
        }
        // 付款方式
        when (entity.saleType) {
            1 -> {
                requireView().findViewById<TextView>(CourseViewIds.tv_deposit).visibility = View.VISIBLE
                // The deposit amount is formatted into the string resource. The pay button's text
                // is never set here, so it keeps its layout text.
                requireView().findViewById<TextView>(CourseViewIds.tv_deposit).text = getString(CourseResourceIds.course_detail_deposit, NumberFormats.formatDouble(entity.deposit))
                requireView().findViewById<TextView>(CourseViewIds.tv_deposit).setBackgroundResource(DrawableRes.course_goods_detail_deposit_single_bg)
                requireView().findViewById<TextView>(CourseViewIds.tv_pay).visibility = View.GONE
                trackEvent(entity.itemNo, "course_detail_deposit_show", "p_course_detail_deposit_show")
            }
            3 -> {
                requireView().findViewById<TextView>(CourseViewIds.tv_deposit).visibility = View.VISIBLE
                requireView().findViewById<TextView>(CourseViewIds.tv_deposit).text = getString(CourseResourceIds.course_detail_deposit, NumberFormats.formatDouble(entity.deposit))
                requireView().findViewById<TextView>(CourseViewIds.tv_deposit).setBackgroundResource(DrawableRes.course_goods_detail_deposit_bg)
                requireView().findViewById<TextView>(CourseViewIds.tv_pay).visibility = View.VISIBLE
                requireView().findViewById<TextView>(CourseViewIds.tv_pay).setBackgroundResource(DrawableRes.course_goods_detail_pay_bg)
                trackEvent(entity.itemNo, "course_detail_pay_show", "p_course_detail_pay_show")
                trackEvent(entity.itemNo, "course_detail_deposit_show", "p_course_detail_deposit_show")
            }
            2 -> {
                requireView().findViewById<TextView>(CourseViewIds.tv_deposit).visibility = View.GONE
                requireView().findViewById<TextView>(CourseViewIds.tv_pay).visibility = View.VISIBLE
                requireView().findViewById<TextView>(CourseViewIds.tv_pay).setBackgroundResource(DrawableRes.course_goods_detail_pay_single_bg)
                trackEvent(entity.itemNo, "course_detail_pay_show", "p_course_detail_pay_show")
            }
        }
    }

    /**
     * Builds a full-width, wrap-content image with a placeholder. Its width is fixed once the
     * image loads to screenWidth minus horizontalMargin, for example 1080 - 150 = 930px.
     */
    private fun createImageView(url: String): SimpleDraweeView {
        val image = SimpleDraweeView(requireContext())
        val uri = Uri.parse(url)
        image.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // The listener receives this view's own layout params object and edits it in place when
        // the image arrives.
        val controller = Fresco.newDraweeControllerBuilder().setControllerListener(createImageListener(image, screenWidth - horizontalMargin))
                .setUri(uri).build()
        image.controller = controller
        val hierarchyBuilder = GenericDraweeHierarchyBuilder(resources)
        hierarchyBuilder.setPlaceholderImage(DrawableRes.free_video_course_detail_placeholder)
        image.hierarchy = hierarchyBuilder.build()
        return image
    }

    /**
     * The view must already have layout params. The header gets them from the inflated layout and
     * the content images from createImageView.
     */
    private fun createImageListener(view: SimpleDraweeView, originWidth: Int): ControllerListener<ImageInfo> {
        return CourseImageSizeListener(view.layoutParams, originWidth, view)
    }

    // The live video page reports the page-prefixed event name, other hosts report nothing useful
    private fun trackEvent(itemNo: String?, eventActionName: String, eventPageName: String) {
        val params: MutableMap<String, String?>
        val pageName: String
        val actionName: String
        // The fragment's context is null when the dialog is detached, which falls through to the
        // empty else branch. The page names here are the list-page names, not the card's page
        // keys.
        when (context) {
            is FreeCourseVideoActivity -> {
                val videoActivity = context as FreeCourseVideoActivity
                pageName = videoActivity.commodityListEventName
                params = videoActivity.trackingParams
                actionName = eventActionName
            }
            is NewVideoOnliveActivity -> {
                val liveActivity = context as NewVideoOnliveActivity
                pageName = liveActivity.courseListPageKey
                params = liveActivity.trackingParams
                actionName = eventPageName
            }
            else -> {
                pageName = ""
                params = mutableMapOf()
                actionName = ""
            }
        }
        // The item number is a parameter, so bindEntity can report with its argument instead of
        // reading the field.
        params["itemno"] = itemNo
        StatisticsReporter.trackEventWithMap(actionName, pageName, params)
    }

    /**
     * Must be called before the dialog is shown. Calling it after onActivityCreated stores the
     * data but does not rebind the views.
     */
    fun setData(currentEntity: CourseGoodsDetailEntity, listener: SaleTypeListener?) {
        this.currentEntity = currentEntity
        saleTypeListener = listener
    }

    /**
     * The callback receives the entity with saleType already set to 1 for a deposit or 2 for a
     * full payment.
     */
    interface SaleTypeListener {
        fun onSaleTypeSelected(entity: CourseGoodsDetailEntity)
    }
}
