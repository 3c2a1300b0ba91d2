/*
 * A RelativeLayout that inflates a layout holding a check box image and a checked text view, and
 * presents them as one Checkable item. The flag stored in checked is the source of truth;
 * setChecked copies it onto both children, and toggle flips it. XML attributes are read once
 * during construction and can set the image, the text colour and the title; the public setters
 * change the same child views later. Each child is found through findChildView, which caches it by
 * id. Both children are made non-clickable, so their checked state changes only through
 * setChecked.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.course.CourseAttrs
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class BottomTitleButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Holds the value returned by isChecked. The children only mirror it, and only setChecked
     * writes it.
     */
    private var checked: Boolean = false
    /**
     * Caches child views by id, filled lazily by findChildView. A failed lookup is never stored,
     * so the next call searches again.
     */
    private val childViews: MutableMap<Int, View> = mutableMapOf()

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * 初始化相关自定义属性
     */
    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // These vals are assigned in both branches below, so they are definitely set before use.
        val resId: Int
        val buttonTitle: String?
        val textColor: ColorStateList?

        if(attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs,
                    CourseAttrs.bottom_title, defStyleAttr, 0)
            buttonTitle = typeArray.getString(CourseAttrs.bottom_title_my_button_text)
            // A value of 0 means the attribute was absent, and the check at the image step skips
            // it.
            resId = typeArray.getResourceId(CourseAttrs.bottom_title_my_button_src, 0)
            textColor = typeArray.getColorStateList(CourseAttrs.bottom_title_my_text_color)
            // The TypedArray must not be read after recycle, so every value is copied out first.
            typeArray.recycle()
        }else {
            resId = 0
            buttonTitle = null
            textColor = null
        }

        val layoutInflater = LayoutInflater.from(context)
        // The layout has to be inflated into this view, with attachToRoot true, before any setter
        // runs. Until then findChildView returns null, and the non-null casts in the setters would
        // throw.
        layoutInflater.inflate(LayoutIds.new_exam_bottom_title_button, this, true)
        if (resId != 0) {
            setImgResourse(resId)
        }
        if (textColor != null) {
            (findChildView(CourseViewIds.bottom_title_button_text) as CheckedTextView).setTextColor(textColor)
        }
        // TextUtils.isEmpty is true for both null and "", so the title from the layout stays
        // unless a non-empty title is given.
        if (!TextUtils.isEmpty(buttonTitle)) {
            setName(buttonTitle)
        }

        (findChildView(CourseViewIds.bottom_title_button_img) as AppCompatCheckBox).isClickable = false
        (findChildView(CourseViewIds.bottom_title_button_text) as CheckedTextView).isClickable = false

    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * The qualified this@BottomTitleButton tells the field apart from the parameter of the same
     * name. The field is written first, then pushed to both children.
     */
    override fun setChecked(checked: Boolean) {
        this@BottomTitleButton.checked = checked

        (findChildView(CourseViewIds.bottom_title_button_img) as AppCompatCheckBox).isChecked = this@BottomTitleButton.checked
        (findChildView(CourseViewIds.bottom_title_button_text) as CheckedTextView).isChecked = this@BottomTitleButton.checked
    }

    /**
     * A single colour set through setTextColor(int) replaces any ColorStateList from XML, so the
     * text colour no longer changes with the checked state.
     */
    fun setColorRes(colorRes: Int) {
        (findChildView(CourseViewIds.bottom_title_button_text) as CheckedTextView)
                .setTextColor(AppUtils.getColor(this@BottomTitleButton.context, colorRes))
    }

    /**
     * The check box uses the given drawable as its button, so a state-list drawable here follows
     * the checked flag.
     */
    fun setImgResourse(resId: Int) {
        (findChildView(CourseViewIds.bottom_title_button_img) as AppCompatCheckBox).setButtonDrawable(resId)
    }

    fun setName(resId: Int) {
        (findChildView(CourseViewIds.bottom_title_button_text) as CheckedTextView).setText(resId)
    }

    fun setName(str: String?) {
        (findChildView(CourseViewIds.bottom_title_button_text) as CheckedTextView).text = str
    }


    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Returns the cached view when there is one; otherwise it calls findViewById and caches any
     * hit. Callers cast the result with as, so an id missing from the layout throws at the caller.
     */
    fun findChildView(id: Int) : View? {
        var ret = childViews[id]
        if (ret == null) {
            ret = this.findViewById<View>(id) ?: return null
            childViews[id] = ret
        }
        return ret
    }

}
