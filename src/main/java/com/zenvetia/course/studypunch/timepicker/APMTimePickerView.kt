/*
 * Combines an AM/PM wheel with an hour picker (01–12) and a minute picker (00–59), and reads them
 * back as a 24-hour "HH:mm" string. The init block inflates the layout, fills the hour and minute
 * label lists and sets up the wheel. The wheel's adapter styles each AM/PM TextView it creates and
 * records it in textViews, so the wheel's changing listener can restyle those same views. All
 * child lookups go through getChildView, which caches views by id. setPickerSelection and
 * getRemindTime read and write the same index-aligned hourItems and minuteItems lists.
 */
package com.zenvetia.course.studypunch.timepicker

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class APMTimePickerView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only views that findViewById actually found, keyed by view id; ids that were not found
     * are never stored.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private val amPmItems: List<String> = listOf("上午", "下午")
    private val hourItems = mutableListOf<String>()
    private val minuteItems = mutableListOf<String>()
    /**
     * Keyed by AM/PM item index and filled by TimeItemAdapter.getView; a later view for the same
     * index replaces the earlier one.
     */
    private var textViews = SparseArray<TextView>()

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_time_picker_study, this, true)
        // Index i holds hour i + 1, zero-padded, so the list runs "01".."12" and getRemindTime can
        // index it by picker position.
        for (hour in 1 until 13) {
            var hourStr = hour.toString()
            if (hourStr.length < 2) {
                hourStr = "0$hourStr"
            }
            hourItems.add(hourStr)
        }
        (getChildView(CourseViewIds.picker_2) as PickerView).setData(hourItems)
        (getChildView(CourseViewIds.picker_2) as PickerView).setSelected(7)
        // Index equals the minute value, giving "00".."59".
        for (minute in 0 until 60) {
            var minuteStr = minute.toString()
            if (minuteStr.length < 2) {
                minuteStr = "0$minuteStr"
            }
            minuteItems.add(minuteStr)
        }
        (getChildView(CourseViewIds.picker_3) as PickerView).setData(minuteItems)
        (getChildView(CourseViewIds.picker_3) as PickerView).setSelected(0)
        (getChildView(CourseViewIds.apm_wheel) as WheelView).apply {
            // The adapter gets this view so it can read amPmItems and register each TextView it
            // inflates in textViews.
            setViewAdapter(TimeItemAdapter(context, this@APMTimePickerView, LayoutIds.apm_timepicker_view))
            // Highlight the newly selected AM/PM item and dim the others
            addChangingListener { wheel, oldValue, newValue ->
                textViews.let {
                    // Every registered view is restyled, so the one whose index equals newValue
                    // gets 18f and the dark color and all others get 12f and the faded color.
                    for (index in 0 until it.size()) {
                        val key = it.keyAt(index)
                        val textView = it.valueAt(index)
                        textView.textSize = if (key == newValue) 18f else 12f
                        textView.setTextColor(ContextCompat.getColor(context, if (key == newValue) ColorRes.color_value_333333 else ColorRes.color_value_99333333))
                    }
                }
            }
            // Non-cyclic, so the two-item wheel stops at either end instead of wrapping.
            setCyclic(false)
            setShowDividerLine(false)
        }
    }

    /**
     * picker2 is an hour of 1–12 and picker3 the minute, each selected by its label ("08", "30"),
     * as the pickers rotate their lists. Any picker1 other than "上午" selects the second (PM) item.
     */
    fun setPickerSelection(picker1: String, picker2: Int, picker3: Int) {
        (getChildView(CourseViewIds.picker_2) as PickerView).setSelected(0)
        (getChildView(CourseViewIds.picker_3) as PickerView).setSelected(0)
        // Only the exact string "上午" maps to item 0.
        if (picker1 == "上午") (getChildView(CourseViewIds.apm_wheel) as WheelView).currentItem = 0
        else (getChildView(CourseViewIds.apm_wheel) as WheelView).currentItem = 1
        (getChildView(CourseViewIds.picker_2) as PickerView).setSelected("%02d".format(picker2))
        (getChildView(CourseViewIds.picker_3) as PickerView).setSelected("%02d".format(picker3))
    }

    // Returns "HH:mm", adding 12 to the hour when the second (PM) item is selected
    fun getRemindTime(): String {
        // Item 0 is AM and any other item is PM.
        val current = (getChildView(CourseViewIds.apm_wheel) as WheelView).currentItem
        // The pickers' selected indices are used directly as positions in hourItems and
        // minuteItems.
        val hour = hourItems[(getChildView(CourseViewIds.picker_2) as PickerView).currentSelected]
        val minute = minuteItems[(getChildView(CourseViewIds.picker_3) as PickerView).currentSelected]
        // For AM "12" with minute "30": 12 % 12 = 0, which gives "00:30". For PM "03": 3 % 12 + 12
        // = 15, which gives "15:30". For PM "12": 0 + 12 gives "12:30". PM hours are always 12–23,
        // so they need no padding.
        if (current == 0) {
            return "${"%02d".format(hour.toInt() % 12)}:$minute"
        } else return "${hour.toInt() % 12 + 12}:$minute"
    }

    /**
     * Serves the two AM/PM labels. Each call to getView inflates a new TextView without reusing
     * convertView, styles it from the wheel's current item so the first render matches what the
     * changing listener would do, and registers it in textViews.
     */
    internal class TimeItemAdapter(private val context: Context, private val view: APMTimePickerView, resourceId: Int)
        : WheelTextAdapter(context, resourceId) {
        override fun getItemsCount(): Int {
            return view.amPmItems.size
        }

        override fun getItemText(index: Int): CharSequence? {
            return view.amPmItems[index]
        }

        override fun getView(index: Int, convertView: View?, parent: ViewGroup?): View {
            val text = LayoutInflater.from(context).inflate(LayoutIds.apm_timepicker_view, parent, false) as TextView
            if (index == (view.getChildView(CourseViewIds.apm_wheel) as WheelView).currentItem) {
                text.textSize = 18f
                text.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_333333))
            } else {
                text.textSize = 12f
                text.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_99333333))
            }
            text.text = view.amPmItems[index]
            // Registers the view so the changing listener can restyle it later.
            view.textViews.put(index, text)
            return text
        }
    }

    /**
     * Returns the cached view, or looks it up with findViewById and caches it. A missing id
     * returns null without being cached, so it is searched again on every call.
     */
    fun getChildView(id: Int): View? {
        var result: View?
        var fetch = viewCache[id]
        if (fetch == null) {
            result = findViewById(id)
            if (result == null) return null
            else viewCache[id] = result
        } else {
            result = fetch
        }
        return result
    }
}
