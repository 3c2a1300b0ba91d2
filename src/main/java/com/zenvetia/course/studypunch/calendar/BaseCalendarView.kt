/*
 * Shows a month-paged study punch calendar. setCalendar builds matching month and year lists that
 * span two years either side of the current month. initPager then installs a fragment pager with
 * one CalendarFragment per month, and wires up the month title and the navigation buttons. Each
 * page gets the current selection date and this view as its day listener. onDaySelected records
 * the chosen date and fills the footer text and icons for that day. The today button and the month
 * buttons are bound only inside initPager, so nothing responds until setCalendar has run.
 */
package com.zenvetia.course.studypunch.calendar

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import java.util.Calendar

class BaseCalendarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        FrameLayout(context, attrs, defStyleAttr), CalendarAdapter.OnDaySelectedListener {
    /**
     * CalendarAdapter's bind calls this for the entity marked selected, so it runs whenever that
     * cell is bound, not only on a tap. Storing the date here means pages rebuilt later carry the
     * same selection.
     */
    override fun onDaySelected(entity: CalendarEntity) {
        UserActionLogger.logAction(getContext(), "click_studyclock_day", "studyclock_date_page")
        currentSelectDate = entity.date
        // Integer division truncates, so a value of 150 becomes 2.
        val targetTimeInMin = entity.targetTime / 60
        val timeTimeInMin = entity.studyTime / 60
        // Status 0 shows the warning icon with studied and target minutes, and status 1 shows the
        // finish icon. Any other value, including the default -1, is resolved by date below.
        when (entity.status) {
            0 -> {
                findViewById<TextView>(CourseViewIds.tv_punch_warning).text = context.getString(CourseResourceIds.tv_punch_warning, timeTimeInMin, targetTimeInMin)
                findViewById<ImageView>(CourseViewIds.iv_punch_warning).visibility = View.VISIBLE
                findViewById<ImageView>(CourseViewIds.iv_punch_finish).visibility = View.GONE
            }
            1 -> {
                findViewById<TextView>(CourseViewIds.tv_punch_warning).text = context.getString(CourseResourceIds.tv_punch_finish, timeTimeInMin, targetTimeInMin)
                findViewById<ImageView>(CourseViewIds.iv_punch_warning).visibility = View.GONE
                findViewById<ImageView>(CourseViewIds.iv_punch_finish).visibility = View.VISIBLE
            }
            else -> {
                // Days before the first plan day get a fixed no-plan message. Days whose parseDay
                // value is past the current time in milliseconds get a not-started message. All
                // other days show zero of the target minutes.
                if (DateTimeUtils.parseDay(entity.date) < DateTimeUtils.parseDay(entity.firstSetDay)) {
                    findViewById<TextView>(CourseViewIds.tv_punch_warning).text = "当日未设置打卡计划"
                } else if (DateTimeUtils.parseDay(entity.date) > System.currentTimeMillis()) {
                    findViewById<TextView>(CourseViewIds.tv_punch_warning).text = "尚未开始"
                } else {
                    findViewById<TextView>(CourseViewIds.tv_punch_warning).text = context.getString(CourseResourceIds.tv_punch_warning, 0, targetTimeInMin)
                }
                findViewById<ImageView>(CourseViewIds.iv_punch_warning).visibility = View.VISIBLE
                findViewById<ImageView>(CourseViewIds.iv_punch_finish).visibility = View.GONE
            }
        }
    }

    /**
     * Both lists are filled only by setCalendar and read by index from the pager. monthList holds
     * running month numbers, which go above 12 after the first year, and yearList holds the
     * matching year at the same index.
     */
    private var monthList: MutableList<Int> = mutableListOf()
    private val yearList: MutableList<Int> = mutableListOf()
    /**
     * Holds the selected day in DateTimeUtils.formatDate's format and is handed to every page
     * created. It starts as today.
     */
    private var currentSelectDate = ""

    init {
        LayoutInflater.from(context).inflate(LayoutIds.canlendar_view, this, true)
        currentSelectDate = DateTimeUtils.formatDate(System.currentTimeMillis())
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(CourseViewIds.iv_pre_month).setOnClickListener {
            UserActionLogger.logAction(context, "click_switch_month", "studyclock_date_page")
            // ViewPager clamps the target index, so previous on the first month or next on the
            // last month leaves the page unchanged.
            findViewById<ViewPager>(CourseViewIds.vp_calendar)?.setCurrentItem(findViewById<ViewPager>(CourseViewIds.vp_calendar).currentItem - 1)
        }
        findViewById<ImageView>(CourseViewIds.iv_next_month).setOnClickListener {
            UserActionLogger.logAction(context, "click_switch_month", "studyclock_date_page")
            findViewById<ViewPager>(CourseViewIds.vp_calendar)?.setCurrentItem(findViewById<ViewPager>(CourseViewIds.vp_calendar).currentItem + 1)
        }
        findViewById<TextView>(CourseViewIds.tv_today).setOnClickListener {
            // The middle index is the current month, given how setCalendar builds the lists.
            findViewById<ViewPager>(CourseViewIds.vp_calendar).currentItem = monthList.size / 2
            // Pages are rebuilt only when the selection actually moves back to today.
            if (currentSelectDate != DateTimeUtils.formatDate(System.currentTimeMillis())) {
                currentSelectDate = DateTimeUtils.formatDate(System.currentTimeMillis())
                findViewById<ViewPager>(CourseViewIds.vp_calendar).adapter?.notifyDataSetChanged()
            }
        }
    }


    private fun initPager(manager: FragmentManager) {
        findViewById<ViewPager>(CourseViewIds.vp_calendar)?.run {
            adapter = object : FragmentStatePagerAdapter(manager) {
                override fun getCount(): Int = monthList.size

                override fun getItem(position: Int): Fragment {
                    val fragment = CalendarFragment()
                    val bundle = Bundle()
                    // Maps the running month back to the range 1 to 12: 29 becomes 5, and 24
                    // becomes 12 because 24 % 12 is 0.
                    bundle.putInt("month", if (monthList[position] % 12 != 0) monthList[position] % 12 else 12)
                    bundle.putInt("year", yearList[position])
                    bundle.putString("currentSelectDate", currentSelectDate)
                    fragment.arguments = bundle
                    fragment.setListener(this@BaseCalendarView)
                    return fragment
                }

                // Recreate every page on notifyDataSetChanged so the selected date is refreshed
                override fun getItemPosition(`object`: Any): Int {
                    return PagerAdapter.POSITION_NONE
                }
            }
            // The listener is registered before currentItem is set, so the first jump to the
            // middle page also fills in the year and month title.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val month = if (monthList[position] % 12 != 0) monthList[position] % 12 else 12
                    this@BaseCalendarView.findViewById<TextView>(CourseViewIds.current_time).text = "${yearList[position]}年${month}月"
                }
            })
            currentItem = monthList.size / 2
        }
        bindClickListeners()
    }

    /**
     * With current month 5, monthCount is 12 - 5 + 12*3 + 5 = 48. The loop therefore adds 49
     * entries, running months 5 through 53, starting with month 5 of startYear.
     */
    fun setCalendar(fm: FragmentManager) {
        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)
        val currentMonth = today[Calendar.MONTH] + 1
        val startYear = currentYear - 2
        val endYear = currentYear + 2
        // endYear always exceeds startYear here, so this always comes to 12 * (endYear -
        // startYear) = 48, whatever the month.
        val monthCount = if (endYear > startYear)
            12 - currentMonth + 12 * (endYear - startYear - 1) + currentMonth
        else currentMonth - currentMonth
        for (i in 0 until monthCount + 1) {
            this.monthList.add(i + currentMonth)
            val month = currentMonth + i
            // Months above 12 add whole years to startYear, and a multiple of 12 stays in the year
            // before. For example, 24 gives offset 1 and 29 gives offset 2, so index 24 lands in
            // the current year.
            if (month > 12) {
                val year = if (month % 12 == 0) {
                    month / 12 - 1
                } else {
                    month / 12
                }
                yearList.add(startYear + year)
            } else {
                yearList.add(startYear)
            }
        }

        // The lists must be complete before the pager is set up, because getCount, getItem and
        // onPageSelected index into them.
        initPager(fm)
    }

}
