/*
 * Builds a one-month calendar grid for the year and month passed in arguments, then fills each day
 * with study data from the shared view model. buildCalendar creates one entry per day and puts
 * blank placeholders in front, so day 1 falls under its weekday in a seven-column, Sunday-first
 * grid. It also marks the argument date as selected and installs a fresh CalendarAdapter.
 * initViewModel then requests the month's data, and each firstSetDayLiveData emission merges
 * status and times into the same entries. Selection changes arrive as CalendarSelectEvent on the
 * EventBus while the view exists.
 */
package com.zenvetia.course.studypunch.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.studypunch.StudyPunchVModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class CalendarFragment : BaseFragment()  {

    private lateinit var vModel: StudyPunchVModel

    private var year: Int = 0
    private var month: Int = 0
    private var listener: CalendarAdapter.OnDaySelectedListener? = null

    /**
     * Holds the placeholders followed by the day entries, so an index here is also the adapter
     * position. The adapter is built over this list, and updateDays and onCalendarSelectEvent
     * change its entries in place.
     */
    private var days: MutableList<CalendarEntity> = mutableListOf()

    private lateinit var emptyStrList: List<CalendarEntity>

    private var selectedDate = ""

    /**
     * Reads calendarDaysLiveData's value at call time rather than observing it. A day with no
     * matching record keeps its earlier status and times. A null firstSetDay is stored as "".
     */
    private fun updateDays(firstSetDay: String?) {
        val calendarList = vModel.calendarDaysLiveData.value
        for (entity in days) {
            entity.firstSetDay = firstSetDay ?: ""
            if (calendarList.isNullOrEmpty()) {
                continue
            }
            for (calendarEntity in calendarList) {
                calendarEntity ?: continue
                if (DateTimeUtils.parseDay(entity.date) == DateTimeUtils.parseDay(calendarEntity.date)) {
                    entity.status = calendarEntity.status
                    entity.studyTime = calendarEntity.studyTime
                    entity.targetTime = calendarEntity.targetTime
                }
            }
        }
        // Needs buildCalendar to have installed a CalendarAdapter first, because the cast expects
        // a non-null adapter.
        val calendarAdapter = requireView().findViewById<RecyclerView>(CourseViewIds.rv_calendar).adapter as CalendarAdapter
        calendarAdapter.setPunchList(days)
    }

    private fun buildCalendar() {
        val calendar = Calendar.getInstance()
        // 当前选中日期
        val nowDateArray = selectedDate.split("-")
        // Any selectedDate that does not split into three parts, including the "" default, leaves
        // the grid unbuilt. A part that is not numeric makes toInt throw.
        if (nowDateArray.size != 3)
            return
        val nowYear = nowDateArray[0].toInt()
        val nowMonth = nowDateArray[1].toInt()
        val nowDay = nowDateArray[2].toInt()

        // Calendar months start at 0, so month 3 becomes index 2. Setting day 1 makes DAY_OF_WEEK
        // below give the weekday of the month's first day.
        calendar.set(year, month - 1, 1)

        // 获取当前月份的所有日期
        val monthStr = if (month < 10) "0$month" else month
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        days.clear()
        for (day in 1..daysInMonth) {
            val dayStr = if (day < 10) "0$day" else day
            // Only the day whose year, month and day all match the selected date starts out
            // selected.
            val entity = if (nowYear == year && nowMonth == month && nowDay == day)
                CalendarEntity(-1, 0, 0, "$year-$monthStr-$dayStr", day, true, "")
            else
                CalendarEntity(-1, 0, 0, "$year-$monthStr-$dayStr", day, false, "")
            days.add(entity)
        }

        // 计算第一天是星期几，在前面补足空白占位
        val placeholder = CalendarEntity(-1,0,0,"",0,false,"")
        // The number of blanks is DAY_OF_WEEK minus one because Sunday is the first column. For
        // example, a month starting on Wednesday gets three placeholders. Each placeholder is the
        // same instance.
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> emptyStrList = List(0){
                placeholder
            }
            Calendar.MONDAY -> emptyStrList = List(1){
                placeholder
            }
            Calendar.TUESDAY -> emptyStrList = List(2){
                placeholder
            }
            Calendar.WEDNESDAY -> emptyStrList = List(3){
                placeholder
            }
            Calendar.THURSDAY -> emptyStrList = List(4){
                placeholder
            }
            Calendar.FRIDAY -> emptyStrList = List(5){
                placeholder
            }
            Calendar.SATURDAY -> emptyStrList = List(6){
                placeholder
            }
        }
        // Inserting at the front shifts every day's index by the number of placeholders.
        days.addAll(0, emptyStrList)
        (requireView().findViewById<RecyclerView>(CourseViewIds.rv_calendar)).run {
                layoutManager = GridLayoutManager(this@CalendarFragment.context, 7)
                adapter = CalendarAdapter(year, month, days, listener)
            }
    }

    private fun initViewModel() {
        vModel = ViewModelProviders.of(this)[StudyPunchVModel::class.java]
        val monthStr = if (month < 10) "0$month" else month
        vModel.requestCalendar("$year-$monthStr")
    }

    private fun readArguments() {
        if (arguments != null) {
            year = requireArguments().getInt("year")
            month = requireArguments().getInt("month")
            selectedDate = arguments?.getString("currentSelectDate")?:""
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        vModel.firstSetDayLiveData.observe(viewLifecycleOwner) {
            updateDays(it)
        }
    }

    /**
     * The listener is handed to the adapter only when buildCalendar creates it. A call made after
     * onViewCreated therefore does not reach the current adapter.
     */
    fun setListener(listener: CalendarAdapter.OnDaySelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.calendar_rv_fragment, container,false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalendarSelectEvent(event: CalendarSelectEvent) {
        // Placeholders are skipped. Every other entry ends up selected only if its day matches the
        // event. If the event's day is not in this month, position stays -1, and any earlier
        // selection is still cleared and redrawn.
        var lastSelectPosition = -1
        var position = -1
        days.forEachIndexed { index, value ->
            if (value.date.isNullOrEmpty()){
                return@forEachIndexed
            }
            if (value.selected){
                lastSelectPosition = index
            }
            if (DateTimeUtils.parseDay(value.date) == DateTimeUtils.parseDay(event.entity.date)) {
                value.selected = true
                position = index
            } else {
                value.selected = false
            }
        }
        // Only the new and the old positions are redrawn, not the whole grid.
        if (position != -1) {
            val calendarAdapter = requireView().findViewById<RecyclerView>(CourseViewIds.rv_calendar).adapter as CalendarAdapter
            calendarAdapter.notifyItemChanged(position)
        }
        if (lastSelectPosition != -1){
            val calendarAdapter = requireView().findViewById<RecyclerView>(CourseViewIds.rv_calendar).adapter as CalendarAdapter
            calendarAdapter.notifyItemChanged(lastSelectPosition)
        }
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so no events reach the fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // The order matters: buildCalendar needs the arguments, and initViewModel needs year and
        // month.
        readArguments()
        buildCalendar()
        initViewModel()
        observeViewModel()
    }
}
