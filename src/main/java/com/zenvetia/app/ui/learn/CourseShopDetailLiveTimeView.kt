/*
 * Compound view with an optional icon and a title over a background; it is inflated into this
 * LinearLayout and styled from XML attributes at construction, and setters change the background,
 * title and title color later.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvetia.app.LearnStyleables
import com.zenvetia.app.databinding.ViewCourseShopDetialLiveTimeLayoutBinding
import com.zenvetia.core.utils.expand.loadResource
import com.zenvetia.core.utils.expand.setVisible
import com.zenvetia.shangxue.youtu.R

class CourseShopDetailLiveTimeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var binding: ViewCourseShopDetialLiveTimeLayoutBinding? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view and
        // binding.root is that child, not this LinearLayout; the backgrounds set below go on the
        // child.
        binding = ViewCourseShopDetialLiveTimeLayoutBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        applyAttributes(context, attrs)
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            LearnStyleables.CourseShopDetailLiveTimeView
        )
        // Attributes are read by index in the styleable array: 0 background, 1 icon, 2 icon
        // visibility, 3 title and 4 title color, each with the fallback given beside it; the title
        // is null when unset.
        val title = typedArray.getString(3)
        val showIcon = typedArray.getBoolean(2, false)
        val iconResId = typedArray.getResourceId(
            1,
            R.drawable.icon_course_detail_live_play
        )
        val rootBackResId = typedArray.getResourceId(
            0,
            R.drawable.bg_view_course_shop_detail_live_time_go_classroom
        )
        val titleColor = typedArray.getColor(
            4,
            ContextCompat.getColor(context, R.color.black)
        )
        binding?.icon?.setVisible(showIcon)
        binding?.icon?.loadResource(iconResId)
        binding?.title?.setTextColor(titleColor)
        binding?.title?.text = title
        binding?.root?.setBackgroundResource(rootBackResId)
        // Recycled last, after every value has been read; the array must not be used afterwards.
        typedArray.recycle()
    }

    fun setRootBackground(resId : Int){
        binding?.root?.setBackgroundResource(resId)
    }

    fun setTitle(title : String){
        binding?.title?.text = title
    }

    /**
     * Takes a color resource id and resolves it, unlike the attribute path, which reads a color
     * value directly.
     */
    fun setTitleColor(resId: Int) {
        binding?.title?.setTextColor(ContextCompat.getColor(context, resId))
    }
}
