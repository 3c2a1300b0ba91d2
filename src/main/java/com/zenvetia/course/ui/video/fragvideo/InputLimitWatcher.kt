/*
 * Refreshes the chat input's counter and send button after every edit, based on InputLimitConfig.
 * The text length is capped at options.count, and the remaining surplus drives the display. With
 * isEnabled, the counter shows "length/max" and the button switches drawable. Otherwise only the
 * remaining count is shown, and its color changes once five or fewer remain. Views are looked up
 * on the activity on every call.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvetia.core.utils.InputLimitConfig
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes

/**
 * 输入框的长度限制
 */
internal class InputLimitWatcher(
    private val options: InputLimitConfig,
    private val activity: FragmentVideoLandActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val length = when {
            // Over-long text is clamped to the limit, so surplus is never negative; with count 50,
            // typing 60 characters gives length 50 and surplus 0, and null text counts as 0.
            s?.length ?: 0 > options.count -> options.count
            s != null -> s.length
            else -> 0
        }
        val surplus = options.count - length

        when (options.isEnabled) {
            true -> {
                activity.findViewById<TextView>(CourseViewIds.tv_limit).run {
                    text = "$length/${options.count}"
                    setTextColor(
                        ContextCompat.getColor(activity, ColorRes.color_value_999999)
                    )
                }
                activity.findViewById<Button>(CourseViewIds.btn_send_message).background = when {
                    // Because surplus is never negative after clamping, the send drawable in
                    // practice depends only on the text being non-empty.
                    surplus >= 0 && length != 0 -> activity.resources.getDrawable(
                        DrawableRes.viewstub_video_portrait_chat_bcg_send, null
                    )
                    else -> activity.resources.getDrawable(
                        DrawableRes.viewstub_video_portrait_chat_bcg_unsend, null
                    )
                }
            }
            false -> {
                activity.findViewById<TextView>(CourseViewIds.tv_limit).run {
                    setTextColor(
                        ContextCompat.getColor(
                            activity,
                            if (surplus <= 5) ColorRes.color_value_ff7767 else ColorRes.color_value_999999
                        )
                    )
                    text = surplus.toString()
                }
            }
        }
    }
}
