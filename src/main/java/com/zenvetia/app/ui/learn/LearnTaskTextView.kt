/*
 * Inflates a layout with a left icon and a text view into this RelativeLayout and fills both from
 * XML attributes read once at construction. Later setters replace the text, its color or the icon,
 * and every child lookup goes through findCachedView, which remembers the views it finds.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenvetia.app.LearnStyleables
import com.zenvetia.app.ViewIds
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.shangxue.youtu.R

/**
 * 标题组件
 */
class LearnTaskTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Maps a view id to the child found for it; only non-null lookups are stored.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        var leftImgRes = 0
        var contentValue: String? = null

        var color = 0

        if (attrs != null) {
            // Index 0 is read as the icon resource id, 1 as the text and 2 as a color resource id;
            // each falls back to 0 or null when absent.
            val a = context.obtainStyledAttributes(attrs, LearnStyleables.LearnTaskTextView, defStyleAttr, 0)
            contentValue = a?.getString(1)
            leftImgRes = a?.getResourceId(0, 0) ?: 0
            color = a?.getResourceId(2, 0) ?: 0
            a?.recycle()
        }

        // This must run before the lookups below, because the children they find exist only once
        // the layout is inflated into this view.
        LayoutInflater.from(context).inflate(R.layout.item_learn_task_textview, this, true)
        (findCachedView(ViewIds.left_img) as ImageView?)?.setImageResource(leftImgRes)
        (findCachedView(ViewIds.learn_task_textview) as TextView).setText(contentValue)
        (findCachedView(ViewIds.learn_task_textview) as TextView).setTextColor(AppUtils.getColor(context, color)) //字体颜色设置

    }

    fun setContent(content: String) {
        (findCachedView(ViewIds.learn_task_textview) as TextView?)?.setText(content)
    }

    /**
     * Expects a resolved color value, unlike the constructor, which passes a resource id through
     * AppUtils.getColor.
     */
    fun setCountentColor(color: Int){
        (findCachedView(ViewIds.learn_task_textview) as TextView?)?.setTextColor(color)
    }

    /**
     * 替换左面的图标
     */
    fun setImgResources(leftRes: Int) {
        (findCachedView(ViewIds.left_img) as ImageView?)?.setImageResource(leftRes)
    }

    /**
     * This overload goes to TextView.setText(int), so content is a string resource id, not a
     * number to display.
     */
    fun setContent(content: Int) {
        (findCachedView(ViewIds.learn_task_textview) as TextView?)?.setText(content)
    }

    /**
     * A miss calls findViewById, and only a non-null result is cached, so an id that is absent is
     * searched again on every call.
     */
    fun findCachedView(id: Int): View?{
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
