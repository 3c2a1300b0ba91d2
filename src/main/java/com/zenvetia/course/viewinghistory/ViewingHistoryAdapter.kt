/*
 * Keeps its own list of viewing-history entries and binds them to RecyclerView rows through
 * BaseRecyclerAdapter. Rows are grouped by the relative day label computed from each entry's
 * watchDate. One shared click handler finds the entry from the row's tag. In selection mode a
 * click toggles the entry's isChecked flag and its place in selectedHistories; otherwise it goes
 * to SelectionListener.onItemClicked. Only onClick asks for a redraw itself, so the other
 * selection and list changes appear once rows are rebound.
 */
package com.zenvetia.course.viewinghistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.entity.ViewingHistoryEntity
import java.util.Collections

/**
 * 播放记录适配器
 */
class ViewingHistoryAdapter(
        private val context: Context,
        histories: List<ViewingHistoryEntity>,
        private var listener: SelectionListener?
) : BaseRecyclerAdapter<ViewingHistoryAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Entries are copied into a list the adapter owns, so adding or removing entries later never
     * changes the caller's list. The entity objects themselves are shared, so isChecked changes
     * are seen by anyone else holding them.
     */
    private val histories = ArrayList<ViewingHistoryEntity>()
    /**
     * Holds the entries picked in selection mode, in the order they were picked. isAllSelected
     * compares its size with histories, so it must hold no duplicates and no entries missing from
     * histories.
     */
    private val selectedHistories = ArrayList<ViewingHistoryEntity>()
    /**
     * Controls three things: whether check marks show, whether the last row gets the extra bottom
     * margin, and whether a click selects the row or opens it.
     */
    private var selectionMode = false

    /**
     * Computed once at construction and used as the last row's bottom margin in selection mode.
     */
    private val bottomMarginPx = DisplayUtils.dipToPx(context, 50f).toInt()

    init {
        this.histories.addAll(histories)
    }

    /**
     * Counts data rows only; header rows are tracked by the base class as headerCount.
     */
    override fun getDataCount(): Int {
        return histories.size
    }

    override fun createDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(viewGroup)
    }

    /**
     * position is an index into histories, not an adapter position. The day label shows only when
     * it differs from the row above, and the divider shows only when it differs from the row
     * below. For example, labels [Today, Today, Yesterday] show a label at rows 0 and 2 and a
     * divider only at row 1.
     */
    override fun bindDataItem(viewHolder: ViewHolder?, position: Int) {
        val entity = histories[position]
        // 时间标记处理
        val timeMark = DateTimeUtils.relativeDayLabel(DateTimeUtils.parseDate(entity.watchDate, "yyyy-MM-dd"))
        if (viewHolder == null) return
        viewHolder.timeMarkText.text = timeMark
        if (position == 0) {
            viewHolder.timeMarkText.visibility = View.VISIBLE
        } else {
            // nextItem here holds the row above (position - 1).
            val nextItem = histories[position - 1]
            val nextItemTimeMark = DateTimeUtils
                    .relativeDayLabel(DateTimeUtils.parseDate(nextItem.watchDate, "yyyy-MM-dd"))
            if (nextItemTimeMark == timeMark) {
                viewHolder.timeMarkText.visibility = View.GONE
            } else {
                viewHolder.timeMarkText.visibility = View.VISIBLE
            }
        }
        // 分隔线处理
        if (position == dataCount - 1) {
            viewHolder.divider.visibility = View.GONE
        } else {
            val nextItem = histories[position + 1]
            val nextItemTimeMark = DateTimeUtils
                    .relativeDayLabel(DateTimeUtils.parseDate(nextItem.watchDate, "yyyy-MM-dd"))
            if (nextItemTimeMark == timeMark) {
                viewHolder.divider.visibility = View.GONE
            } else {
                viewHolder.divider.visibility = View.VISIBLE
            }
        }
        // 勾选标记
        viewHolder.checkMark.visibility = if (selectionMode) View.VISIBLE else View.GONE
        if (selectionMode) {
            viewHolder.checkMark.setImageResource(if (entity.isChecked) {
                R.drawable.icon_viewing_history_checked
            } else {
                R.drawable.icon_viewing_history_un_checked
            })
        }
        // 播放记录封面
        viewHolder.coverImage.setImageURI(entity.pictureUrl)
        // A "makeup" entry gets the "-重点串讲" suffix unless its name already contains it. A
        // "fragment" entry then replaces the name with shortVideoKnowledgeName.
        var videoName = entity.teachUnitName
        if (entity.videoType == "makeup" && entity.teachUnitName?.contains("-重点串讲") != true) {
            videoName += "-重点串讲"
        }
        // 如果是录播片段，那么就是显示片段名称
        if (entity.videoType == "fragment") {
            videoName = entity.shortVideoKnowledgeName
        }
        // 播放记录描述
        viewHolder.videoNameText.text = videoName
        // 学习进度
        val progress = (entity.studyProgress * 100).toInt()
        viewHolder.progressText.text = "已看$progress%"
        // The row's data position is stored so that the single shared onClick can look up the
        // entity.
        viewHolder.itemView.tag = position
        viewHolder.itemView.setOnClickListener(this)

        // 多选模式下为最后一项留出下边距
        val marginLayoutParams = viewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams == null) return
        marginLayoutParams.bottomMargin = if (selectionMode && position == histories.lastIndex) bottomMarginPx else 0
        viewHolder.itemView.layoutParams = marginLayoutParams
    }

    /**
     * Unchecks every entry and reports a count of 0, but stays in selection mode.
     */
    fun clearSelection() {
        for (history in histories) {
            history.isChecked = false
        }
        selectedHistories.clear()
        listener?.onSelectedCountChanged(selectedHistories.size)
    }

    /**
     * Builds the remaining list first (contains uses equals). It then empties selectedHistories,
     * deleting each entry's local play data by course id (teachUnitId as text) and short video id.
     * The reported count is therefore always 0. Only local data is touched here; the server
     * request is ViewingHistoryPresenter.deleteHistories.
     */
    fun deleteSelected() {
        val restHistories = ArrayList<ViewingHistoryEntity>()
        histories.filterNotTo(restHistories, { item -> selectedHistories.contains(item) })
        val videoPlayDataEntityDaoUtil = VideoPlayDataEntityDaoUtil(context)
        val videoPlayDataEntity = VideoPlayDataEntity()
        while (selectedHistories.isNotEmpty()) {
            val selectedHistory = selectedHistories.removeAt(0)
            videoPlayDataEntity.setCourseId(selectedHistory.teachUnitId.toString())
            videoPlayDataEntity.setShortVideoId(
                    selectedHistory.shortVideoId)
            videoPlayDataEntityDaoUtil.deleteEntity(videoPlayDataEntity)
        }
        replaceHistories(restHistories)
        listener?.onSelectedCountChanged(selectedHistories.size)
    }

    /**
     * Returns a read-only live view rather than a snapshot, so it changes whenever the selection
     * changes.
     */
    fun getSelectedHistories(): List<ViewingHistoryEntity> {
        return Collections.unmodifiableList(selectedHistories)
    }

    /**
     * Adds entries to the end; the selection is left alone and no redraw is requested.
     */
    fun appendHistories(histories: List<ViewingHistoryEntity>) {
        this.histories.addAll(histories)
    }

    /**
     * Clicks from views whose tag is not an Int are ignored.
     */
    override fun onClick(v: View?) {
        val pos = v?.tag as? Int ?: return
        val entity = histories[pos]
        if (selectionMode) {
            entity.isChecked = !entity.isChecked
            if (entity.isChecked) {
                selectedHistories.add(entity)
            } else {
                selectedHistories.remove(entity)
            }
            listener?.onSelectedCountChanged(selectedHistories.size)
            // Adds headerCount because notifyItemChanged takes an adapter position, which counts
            // header rows.
            notifyItemChanged(pos + headerCount)
        } else {
            listener?.onItemClicked(entity)
        }
    }

    /**
     * Compares sizes only, so two empty lists also count as all selected.
     */
    fun isAllSelected(): Boolean {
        return histories.size == selectedHistories.size
    }

    /**
     * The selection is cleared before adding every entry so that no entry appears twice.
     */
    fun selectAll() {
        for (history in histories) {
            history.isChecked = true
        }
        selectedHistories.clear()
        selectedHistories.addAll(histories)
        listener?.onSelectedCountChanged(selectedHistories.size)
    }

    /**
     * Starts with nothing checked and, unlike the other selection changes, does not notify the
     * listener.
     */
    fun enterSelectionMode() {
        for (history in histories) {
            history.isChecked = false
        }
        selectedHistories.clear()
        selectionMode = true
    }

    /**
     * isChecked flags are left as they are; enterSelectionMode resets them the next time selection
     * mode starts.
     */
    fun exitSelectionMode() {
        selectionMode = false
        selectedHistories.clear()
    }

    /**
     * Fires onListEmpty only when the new list is empty; the selection is not touched.
     */
    fun replaceHistories(histories: List<ViewingHistoryEntity>) {
        this.histories.clear()
        this.histories.addAll(histories)
        if (this.histories.isEmpty()) {
            listener?.onListEmpty()
        }
    }

    /**
     * Inflates item_my_viewing_history without attaching it to the parent and caches the six child
     * views used in bindDataItem.
     */
    class ViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(parent?.context).inflate(
            R.layout.item_my_viewing_history, parent, false)) {
        val timeMarkText: TextView = itemView.findViewById(R.id.timeMark)
        val checkMark: ImageView = itemView.findViewById(R.id.imageMark)
        val coverImage: SimpleDraweeView = itemView.findViewById(R.id.coverImage)
        val videoNameText: TextView = itemView.findViewById(R.id.videoName)
        val progressText: TextView = itemView.findViewById(R.id.progress)
        val divider: View = itemView.findViewById(R.id.line)
    }

    /**
     * onSelectedCountChanged receives the size of selectedHistories after each selection change.
     */
    interface SelectionListener {
        fun onSelectedCountChanged(selectedCount: Int)

        fun onListEmpty()

        fun onItemClicked(entity: ViewingHistoryEntity)
    }

}
