/*
 * Shows a list of courseware items, where each row names the file, looks up its local download
 * record and offers copy-link and preview buttons. setCoursewareList replaces the data and
 * redraws. onCreateViewHolder builds the two record lookups from the parent's context and passes
 * them, with the adapter's viewType and click listener, into each holder. bind picks the record by
 * courseware type: none for videos, a lookup by bundleId for audio, and a lookup by prefix plus
 * filePath otherwise. Both buttons first pass the adapter's viewType to CourseWatchChecker, and
 * preview then reports the item to the listener.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.utils.ClipboardUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StoragePermissionHelper
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.expand.CourseWatchChecker
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.dao.DownloadRecordManager

/**
 * This viewType is the constructor value handed to every holder for the watch check, not the
 * RecyclerView view type of a row.
 */
class DownloadItemAdapter(private val viewType: Int) : RecyclerView.Adapter<DownloadItemAdapter.DownloadItemViewHolder>() {

    private lateinit var indexEntityUtil : DownloadCoursewareDaoUtil
    private lateinit var vodEntityUtil : DownloadRecordManager
    private var onItemClickListener: OnItemClickListener? = null
    private var coursewareList = arrayListOf<CoursewareEntity>()

    override fun onBindViewHolder(holder: DownloadItemViewHolder, position: Int) {
        // The whole list and the position go to bind, which passes them on to updateStatusView.
        holder.bind(coursewareList[position], coursewareList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadItemViewHolder {
        indexEntityUtil = DownloadCoursewareDaoUtil(parent.context)
        vodEntityUtil = DownloadRecordManager(parent.context)
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_download_course_item, parent, false)
        return DownloadItemViewHolder(itemView, this.viewType, onItemClickListener, indexEntityUtil, vodEntityUtil)
    }

    /**
     * Holders copy the listener when they are created, so a listener set after rows exist reaches
     * only rows created later.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCoursewareList(courseList: ArrayList<CoursewareEntity>) {
        // The caller's list is kept as is, not copied, so later changes to it reach the rows only
        // after another set or notify.
        coursewareList = courseList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return coursewareList.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemClick(coursewareEntity: CoursewareEntity, yPosition: Int)
    }

    class DownloadItemViewHolder(itemView: View,
                                 private val viewType: Int,
                                 val onItemClickListener: OnItemClickListener?,
                                 private val indexEntityUtil : DownloadCoursewareDaoUtil,
                                 private val vodEntityUtil : DownloadRecordManager)
        : RecyclerView.ViewHolder(itemView) {

        private fun updateStatusView(coursewareEntity: CoursewareEntity,
                                     downloadEntity: DownloadCoursewareEntity?,
                                     coursewareList: ArrayList<CoursewareEntity>,
                                     position: Int?) {
            itemView.findViewById<TextView>(CourseViewIds.tv_course_name_download).text =
                    if (coursewareEntity.isMakeUp) coursewareEntity.fileName else coursewareEntity.fileName
            downloadEntity?.let {
                // The stored status selects one of six handlers. A null record, as for videos, or
                // a status outside 0 to 5 leaves the row as bound.
                when (it.status) {
                    0 -> showWaiting(itemView)
                    1 -> showDownloading(itemView)
                    2 -> showPaused(itemView)
                    3 -> showFailed(itemView)
                    4 -> showCompleted(itemView)
                    5 -> showError(itemView)
                }
            }
        }

        private fun showDownloading(itemView: View) {

        }

        private fun showPaused(itemView: View) {

        }

        private fun showFailed(itemView: View) {

        }

        private fun showError(itemView: View) {

        }

        private fun showWaiting(itemView: View) {

        }

        private fun showCompleted(itemView: View) {

        }

        @SuppressLint("SetTextI18n")
        fun bind(coursewareEntity: CoursewareEntity, coursewareList: ArrayList<CoursewareEntity>, position: Int?) {
            if (coursewareEntity.type == CoursewareTypeEnum.VIDEO.type) {
                // A video's record is a VodDownLoadMyEntity, not a courseware record, so only the
                // name is shown.
                updateStatusView(coursewareEntity, null, coursewareList, position)
            } else if (coursewareEntity.type == CoursewareTypeEnum.AUDIO.type) {
                val entity = indexEntityUtil.getDownloadEntity(coursewareEntity.bundleId)
                updateStatusView(coursewareEntity, entity, coursewareList, position)
            } else {
                // Records for types other than audio and video are keyed by prefix plus filePath,
                // the same string the copy-link button puts on the clipboard.
                val aliasName = coursewareEntity.prefix + coursewareEntity.filePath
                val entity = indexEntityUtil.getEntity(aliasName)
                updateStatusView(coursewareEntity, entity, coursewareList, position)
            }
            // Listeners are set again on each bind so a reused row acts on its current courseware,
            // not the one it first showed.
            itemView.findViewById<ShapeTextView>(CourseViewIds.copy_link_stv).setOnClickListener {
                onCopyLinkClick(this, coursewareEntity, it)
            }

            itemView.findViewById<ShapeTextView>(CourseViewIds.download_preview_stv).setOnClickListener {
                onPreviewClick(this, coursewareEntity, it);
            }
        }

        private fun onCopyLinkClick(holder: DownloadItemViewHolder, coursewareEntity: CoursewareEntity, view: View) {
            // If CourseWatchChecker refuses this viewType, nothing is copied and no toast appears.
            if (!CourseWatchChecker.checkCanWatch(holder.viewType, holder.itemView.context)) {
                return;
            }
            ClipboardUtils.copyText(coursewareEntity.prefix + coursewareEntity.filePath)
            ToastHelper.showToast(holder.itemView.context, "复制成功")
        }

        private fun onPreviewClick(holder: DownloadItemViewHolder, coursewareEntity: CoursewareEntity, view: View) {
            if (!CourseWatchChecker.checkCanWatch(holder.viewType, holder.itemView.context)) {
                return
            }
            // The listener is reached only after the watch check, isClickAllowed and the
            // storage-permission request all let the tap through.
            if (DisplayUtils.isClickAllowed()) {
                // The cast needs the row's context to be a FragmentActivity. For example, an item
                // with bottom 600 and measured height 200 reports 600 - 100 = 500.
                StoragePermissionHelper.requestStoragePermission(holder.itemView.context as FragmentActivity) {
                    // vertical centre of the item
                    holder.onItemClickListener?.onItemClick(coursewareEntity,
                            holder.itemView.bottom - (holder.itemView.measuredHeight / 2))
                }
            }
        }
    }
}
