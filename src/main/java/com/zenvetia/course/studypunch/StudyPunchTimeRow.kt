/*
 * A horizontal picker for values 0 to 480 in steps of 5. A RecyclerView of 97 items snaps one item
 * into place, and a scroll listener writes that item's value into tv_current_time. targetTime
 * reads the text back as the chosen value. setCurrentRow scrolls by a pixel offset, on the
 * assumption that each item is itemWidthPx (23 dp) wide.
 */
package com.zenvetia.course.studypunch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import kotlinx.android.synthetic.main.layout_study_punch_time_row.view.*

class StudyPunchTimeRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Pixel width of one item, set in initView; scrollRecyclerBy multiplies it by the item count
    // to scroll.
    private var itemWidthPx: Long = 0

    // Parses the shown text, so it holds whatever value the scroll listener wrote last.
    val targetTime: Int
        get() = tv_current_time.text.toString().toInt()

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_study_punch_time_row, this, true)
        initView()
    }

    private fun initView() {
        val data = arrayListOf<Int>()
        // 97 items, indexes 0 to 96; each shows as index times 5, so the last one shows 480.
        for (i in 0..96) {
            data.add(i)
        }

        itemWidthPx = DisplayUtils.dpToPx(context, 23.0f).toLong()
        val spaceWidth = DisplayUtils.dpToPx(context, 14.0f).toInt()
        val headerFootView = TextView(context)
        // Header and footer pad the list by half the screen minus 14 dp, so the first and last
        // items can reach the middle, where LinearSnapHelper snaps.
        headerFootView.width = DisplayUtils.screenWidth(context) / 2 - spaceWidth

        rv_study_time.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = StudyPunchTimeAdapter(data)
        adapter.addHeader(headerFootView)
        adapter.addFooter(headerFootView)
        rv_study_time.adapter = adapter

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(rv_study_time)
        rv_study_time.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastPosition = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val view = snapHelper.findSnapView(layoutManager)
                if (view != null) {
                    val position = layoutManager!!.getPosition(view)
                    // Adapter position 0 is the header, so the item index is position minus 1:
                    // position 5 gives index 4, shown as 20.
                    val rowTime = position - 1
                    // lastPosition holds the last index, not the adapter position, so the text is
                    // rewritten only when the snapped item changes.
                    if (rowTime != lastPosition) {
                        lastPosition = rowTime
                        tv_current_time.text = (rowTime * 5).toString()
                    }
                }
            }
        })
    }

    private fun scrollRecyclerBy(row: StudyPunchTimeRow, targetTime: Int) {
        val recyclerView: RecyclerView = row.findViewById(CourseViewIds.rv_study_time)
        // Integer division: 30 gives 6 items, and 32 also gives 6. The scroll is relative, so it
        // lands on targetTime only from the start of the list.
        val offsetCount = targetTime / 5
        recyclerView.smoothScrollBy(offsetCount * itemWidthPx.toInt(), 0)
    }

    fun setCurrentRow(targetTime: Int) {
        // Waits 300 ms on the list's handler before scrolling, so the list has a chance to lay out
        // first.
        rv_study_time.postDelayed({ scrollRecyclerBy(this, targetTime) }, 300)
    }
}
