/*
 * Shows the bottom sheet of exam settings: day or night theme, auto-advance to the next question,
 * and a close button. onCreate inflates the layout, sizes the window, then wires the views;
 * initViews paints them from the stored night-mode flag through applyTheme. Each handler writes
 * its choice to AccountUtils, logs it, shows a toast and usually closes the dialog. A theme change
 * also posts NightModeChangedEvent on the default EventBus so other subscribers can repaint.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.questionbank.NightModeChangedEvent

import org.greenrobot.eventbus.EventBus

/**
 * hideNext and isInExam both hide the auto-next row; the row shows only when both are false.
 */
class ExamSettingDialog(private var mContext: Context, private var hideNext: Boolean, private val isInExam: Boolean) : Dialog(mContext, CourseStyles.shareDialogTheme) {

    /**
     * Needs setContentView to have run first, or the findViewById lookups find no views and the
     * calls on them fail.
     */
    private fun initViews() {
        applyTheme(AccountUtils.isNightMode(mContext))
        // 关闭
        findViewById<ImageView>(CourseViewIds.iv_exam_setting_close).setOnClickListener(this::onCancelClick)
        // 下一题
        if (isInExam || hideNext) {
            findViewById<TextView>(CourseViewIds.view_setting_divider).visibility = View.GONE
            findViewById<LinearLayout>(CourseViewIds.ll_next).visibility = View.GONE
        } else {
            findViewById<TextView>(CourseViewIds.view_setting_divider).visibility = View.VISIBLE
            findViewById<LinearLayout>(CourseViewIds.ll_next).visibility = View.VISIBLE
        }

        // 日间模式
        findViewById<LinearLayout>(CourseViewIds.ll_day_mode).setOnClickListener(this::onDayModeClick)
        // 夜间模式
        findViewById<LinearLayout>(CourseViewIds.ll_night_mode).setOnClickListener(this::onNightModeClick)
        // 自动下一题
        findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setOnClickListener(this::onAutoJumpClick)

    }

    /**
     * cancel() runs any cancel listener before dismissing, unlike dismiss().
     */
    private fun onCancelClick(view: View) {
        cancel()
    }


    /**
     * The log and toast fire even when day mode is already on; in that case the early return also
     * leaves the dialog open.
     */
    private fun onDayModeClick(view: View) {
        UserActionLogger.logAction(mContext, "click_daymodel", "setup_card")
        ToastHelper.showToast(mContext, "日间模式已开启")
        if (!AccountUtils.isNightMode(mContext)) {
            return
        }
        // The order is persist, notify listeners, repaint this dialog, then close.
        AccountUtils.setNightMode(mContext, false)
        EventBus.getDefault().post(NightModeChangedEvent)
        applyTheme(false)
        cancel()
    }

    /**
     * Mirrors onDayModeClick. The early return when night mode is already on skips the event and
     * keeps the dialog open.
     */
    private fun onNightModeClick(view: View) {
        UserActionLogger.logAction(mContext, "click_nightmode", "setup_card")
        ToastHelper.showToast(mContext, "夜间模式已开启")
        if (AccountUtils.isNightMode(mContext)) {
            return
        }
        AccountUtils.setNightMode(mContext, true)
        EventBus.getDefault().post(NightModeChangedEvent)
        applyTheme(true)
        cancel()
    }

    /**
     * Flips the stored flag, then reads it back to pick the icon for the current theme. For
     * example, with auto-next off in night mode, one click stores true and shows the open-night
     * icon.
     */
    private fun onAutoJumpClick(view: View) {
        AccountUtils.setAutomaticNext(mContext, !AccountUtils.isAutomaticNext(mContext))
        if (AccountUtils.isAutomaticNext(mContext)) {
            if (AccountUtils.isNightMode(mContext)) {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_open_night)
            } else {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_open)
            }
        } else {
            if (AccountUtils.isNightMode(mContext)) {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_close_night)
            } else {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_close)
            }
        }
        // The suffix follows the new state. Turning the feature on gives the base text plus the
        // enabled suffix and logs the open action.
        var content = "自动跳转下一题"
        if (AccountUtils.isAutomaticNext(mContext)) {
            UserActionLogger.logAction(mContext, "open_auto_jumbquestion", "setup_card")
            content += "已开启"
        } else {
            UserActionLogger.logAction(mContext, "close_auton_jumbquestion", "setup_card")
            content += "已关闭"
        }
        ToastHelper.showToast(mContext, content)
        cancel()
    }

    /**
     * The window may be null, so each step is a safe call and becomes a no-op. The changed
     * attributes are assigned back to window, which applies the full width and wrap-content
     * height.
     */
    private fun setWindowLayout() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(ColorRes.transparent)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    /**
     * Takes the theme as a parameter rather than reading it, so the handlers can repaint with the
     * value they just stored. The auto-next icon is still drawn from the stored flag, so it
     * matches both settings.
     */
    private fun applyTheme(night: Boolean) {
        if (night) {
            findViewById<RelativeLayout>(CourseViewIds.rl_exam_setting_dialog).setBackgroundColor(ContextCompat.getColor(mContext, ColorRes.color_value_2e303b))
            findViewById<ImageView>(CourseViewIds.iv_set_day_mode).setImageResource(DrawableRes.exam_setting_day_night)
            findViewById<TextView>(CourseViewIds.tv_day_mode).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_33ffffff))
            findViewById<TextView>(CourseViewIds.tv_exam_setting).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_t50_ffffff))
            // The divider is a TextView that serves only as a line, so only its background colour
            // is set.
            findViewById<TextView>(CourseViewIds.view_setting_divider).setBackgroundColor(ContextCompat.getColor(mContext, ColorRes.color_value_1affffff))
            findViewById<ImageView>(CourseViewIds.iv_set_night_mode).setImageResource(DrawableRes.exam_setting_night_night)
            findViewById<TextView>(CourseViewIds.tv_night_mode).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_3c5f96))
            findViewById<TextView>(CourseViewIds.tv_next).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_t50_ffffff))
            findViewById<ImageView>(CourseViewIds.iv_exam_setting_close).setImageResource(DrawableRes.exam_setting_close_up_night)
            // Uses the same four icon choices as onAutoJumpClick; both places must change
            // together.
            if (AccountUtils.isAutomaticNext(mContext)) {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_open_night)
            } else {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_close_night)
            }

        } else {
            findViewById<RelativeLayout>(CourseViewIds.rl_exam_setting_dialog).setBackgroundColor(ContextCompat.getColor(mContext, ColorRes.white))
            findViewById<ImageView>(CourseViewIds.iv_set_day_mode).setImageResource(DrawableRes.exam_setting_day)
            findViewById<TextView>(CourseViewIds.tv_day_mode).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_ff7767))
            findViewById<TextView>(CourseViewIds.tv_exam_setting).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_323232))
            findViewById<TextView>(CourseViewIds.view_setting_divider).setBackgroundColor(ContextCompat.getColor(mContext, ColorRes.color_value_f2f2f2))
            findViewById<ImageView>(CourseViewIds.iv_set_night_mode).setImageResource(DrawableRes.exam_setting_night)
            findViewById<TextView>(CourseViewIds.tv_night_mode).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_e5e5e5))
            findViewById<TextView>(CourseViewIds.tv_next).setTextColor(ContextCompat.getColor(mContext, ColorRes.color_value_666666))
            findViewById<ImageView>(CourseViewIds.iv_exam_setting_close).setImageResource(DrawableRes.exam_setting_close_up)
            if (AccountUtils.isAutomaticNext(mContext)) {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_open)
            } else {
                findViewById<ImageView>(CourseViewIds.iv_exam_mode_open).setImageResource(DrawableRes.exam_setting_close)
            }
        }
    }


    /**
     * Order matters: the content view must exist before initViews looks up its children.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_exam_setting)
        setWindowLayout()
        initViews()
    }

}
