/*
 * Compound title bar for the video dialogs. It inflates a shared title layout into itself, fills
 * the title and description from XML attributes, and sets the colours of its text and the image of
 * its close icon. Construction runs initViews once. applyTheme and setCloseListener can be called
 * later, because they look up the already-inflated children by ID each time.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseAttrs
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds

class ViewDialogCommonTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    init {
        initViews(context, attrs, defStyle)
    }

    /**
     * Without attributes the defaults hold: portrait mode is on, and the title and description are
     * null, so both text views stay empty.
     */
    private fun initViews(context: Context, attrs: AttributeSet?, defStyle: Int) {
        var title: String? = null
        var desc: String? = null
        var isPortrait = true
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, CourseAttrs.VideoCommonTitle, defStyle, 0)
            isPortrait = a.getBoolean(CourseAttrs.VideoCommonTitle_is_portrait, true)
            title = a.getString(CourseAttrs.VideoCommonTitle_common_title)
            desc = a.getString(CourseAttrs.VideoCommonTitle_common_desc)
            // The TypedArray is recycled right after the three reads, so it must not be read later
            // in this method.
            a.recycle()
        }

        // Inflation has to come before applyTheme and the text assignments, because both look up
        // children by ID and would find nothing before the layout is attached.
        LayoutInflater.from(context).inflate(LayoutIds.video_dialog_title, this, true)
        applyTheme(isPortrait)

        findViewById<TextView>(CourseViewIds.common_dialog_title).text = title
        findViewById<TextView>(CourseViewIds.common_dialog_desc).text = desc
    }

    /**
     * Needs the title layout to be inflated already, since the title, description and close views
     * are found by ID on every call.
     */
    fun applyTheme(portraitMode: Boolean) {
        if (portraitMode) {
            findViewById<TextView>(CourseViewIds.common_dialog_title).setTextColor(ContextCompat.getColor(context, ColorRes.color_value_333333))
            findViewById<TextView>(CourseViewIds.common_dialog_desc).setTextColor(ContextCompat.getColor(context, ColorRes.color_value_888888))
            findViewById<ImageView>(CourseViewIds.common_dialog_close).setImageResource(DrawableRes.icon_close_white)
        } else {
            findViewById<TextView>(CourseViewIds.common_dialog_title).setTextColor(ContextCompat.getColor(context, ColorRes.color_value_333333))
            findViewById<TextView>(CourseViewIds.common_dialog_desc).setTextColor(ContextCompat.getColor(context, ColorRes.color_value_888888))
            findViewById<ImageView>(CourseViewIds.common_dialog_close).setImageResource(DrawableRes.icon_close_white)
        }
    }

    /**
     * Passing null removes the close button's click handler.
     */
    fun setCloseListener(l: View.OnClickListener?) {
        findViewById<ImageView>(CourseViewIds.common_dialog_close).setOnClickListener(l)
    }

}
