/*
 * Shows the "my downloads" list as RecyclerView rows, one per DownloadSubjectEntity, where a
 * subjectId of -1 marks a summary row for downloads still in progress. The adapter keeps the list
 * and the click listener and passes both to MyDownloadViewHolder.bind each time a row is bound.
 * For the summary row, the holder queries the courseware and video download stores. For ordinary
 * subject rows, it formats the size and count text. Selection state lives in each entity's
 * isShowSelect field (0 hidden, 1 shown unselected, 2 shown selected), which the click handlers
 * flip so that a rebind shows the same state.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.course.CourseViewIds.iv_file_item_my_download
import com.zenvetia.course.CourseViewIds.iv_icon_item_my_download
import com.zenvetia.course.CourseViewIds.iv_select_my_download
import com.zenvetia.course.CourseViewIds.tv_describe_item_my_download
import com.zenvetia.course.CourseViewIds.tv_downloading_num
import com.zenvetia.course.CourseViewIds.tv_name_item_my_download
import com.zenvetia.course.CourseViewIds.v_select_my_download
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.dao.DownloadRecordManager

class MyDownloadItemAdapter : RecyclerView.Adapter<MyDownloadItemAdapter.MyDownloadViewHolder>() {
    private var dataList = ArrayList<DownloadSubjectEntity>()
    /**
     * Null until setListener is called. Rows bound before then keep the null value in their click
     * closure until they are rebound.
     */
    private var listener: SubjectClickListener? = null
    private val iconList = HashMap<Int, Int>()

    override fun onBindViewHolder(holder: MyDownloadViewHolder, position: Int) {
        // The position also picks the subject row's background through position % 5 in bind.
        holder.bind(dataList[position], listener, position, iconList, dataList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDownloadViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
                LayoutIds.layout_item_my_download, parent, false
        )
        return MyDownloadViewHolder(layout)
    }

    fun setListener(listener: SubjectClickListener) {
        this.listener = listener
    }

    fun setDataList(list: ArrayList<DownloadSubjectEntity>) {
        // Keeps the caller's list itself rather than a copy. notifyDataSetChanged rebinds every
        // visible row, which also runs the download store queries again for the -1 row.
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    class MyDownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Five backgrounds chosen by position % 5, so subject rows cycle through them; for
         * example, position 7 uses index 2.
         */
        private val iconIds = arrayListOf(
                DrawableRes.iv_icon_item_my_download,
                DrawableRes.iv_icon_item_my_download1,
                DrawableRes.iv_icon_item_my_download2,
                DrawableRes.iv_icon_item_my_download3,
                DrawableRes.iv_icon_item_my_download4
        )
        private val coursewareDao = DownloadCoursewareDaoUtil(itemView.context)
        private val vodDao = DownloadRecordManager(itemView.context)

        /**
         * 点击选择图标后的操作
         */
        private fun onSelectIconClick(entity: DownloadSubjectEntity, holder: MyDownloadViewHolder, view: View) {
            // Only values 1 and 2 toggle; with 0, the hidden state, a tap does nothing. Writing
            // the new value into the entity keeps the choice when the row is recycled and rebound.
            when (entity.isShowSelect) {
                1 -> {
                    // 显示已选中
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(v_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).isSelected = true
                    entity.isShowSelect = 2
                }
                2 -> {
                    // 显示未选中
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(v_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).isSelected = false
                    entity.isShowSelect = 1
                }
            }
        }

        /**
         * 点击选择按钮后的操作
         */
        private fun onSelectViewClick(entity: DownloadSubjectEntity, holder: MyDownloadViewHolder, view: View) {
            // Same toggle as onSelectIconClick, wired to the overlay view, so tapping either the
            // icon or the overlay flips the same entity.
            when (entity.isShowSelect) {
                1 -> {
                    // 显示已选中
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(v_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).isSelected = true
                    entity.isShowSelect = 2
                }
                2 -> {
                    // 显示未选中
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(v_select_my_download).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(iv_select_my_download).isSelected = false
                    entity.isShowSelect = 1
                }
            }
        }

        /**
         *点击某一项数据后
         */
        private fun onItemClick(listener: SubjectClickListener?, entity: DownloadSubjectEntity, view: View) {
            // Passes the bound entity's id and name; with a null listener the tap is dropped.
            listener?.onSubjectClick(entity.subjectId, entity.subjectName)
        }

        fun bind(entity: DownloadSubjectEntity, listener: SubjectClickListener?, position: Int,
                 preDataList: HashMap<Int, Int>, dataList: ArrayList<DownloadSubjectEntity>) {
            /**
             * -1表示正在下载
             */

            if (entity.subjectId == -1) {
                // A subjectId of -1 is the summary row: it gets a fixed title, its own background
                // and no file icon instead of subject data.
                itemView.findViewById<TextView>(tv_name_item_my_download).text = "正在下载"
                itemView.findViewById<ImageView>(iv_icon_item_my_download).setImageResource(DrawableRes.iv_icon_item_my_download_bac)
                itemView.findViewById<ImageView>(iv_file_item_my_download).visibility = View.GONE
                // count is the number of active downloads in both stores, temptitle is the name
                // shown under the title, and status becomes 3 once any active item is found.
                var count = 0
                var temptitle = ""
                var status = 0
                // Both lists are read fresh on every bind, so the row reflects the stores at bind
                // time.
                val noFinisherdCW = coursewareDao.unDoneList
                val noFinishedVOD = vodDao.notFinishedRecords
                // Status 3 counts as actively downloading; for example, two courseware items and
                // one video with status 3 give a count of 3.
                for (cw in noFinisherdCW) {
                    if (cw.status == 3) {
                        count++
                    }
                }
                for (entity in noFinishedVOD) {
                    if (entity.nStatus == 3) count++
                }
                if (count == 0) {
                    itemView.findViewById<TextView>(tv_downloading_num).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(tv_downloading_num).visibility = View.VISIBLE
                }
                itemView.findViewById<TextView>(tv_downloading_num).text = count.toString()

                // The loop variable shadows the entity parameter only inside these loops, so the
                // selection code after the branch still uses the bound entity.
                for (entity in noFinishedVOD) {
                    if (entity.nStatus == 3) {
                        status = 3
                        temptitle = entity.vodSubject
                        break
                    }
                }
                // 课件下载中的标题优先于视频
                for (entity in noFinisherdCW) {
                    // Runs after the video loop and overwrites temptitle, so when both kinds have
                    // an active item, the first active courseware's name is shown.
                    if (entity.status == 3) {
                        status = 3
                        temptitle = entity.bundleName
                        break
                    }
                }

                if (status == 3) {
                    itemView.findViewById<ImageView>(iv_icon_item_my_download).setImageResource(DrawableRes.iv_icon_item_my_download_bac1)
                    itemView.findViewById<TextView>(tv_describe_item_my_download).text = temptitle
                } else {
                    // With nothing active, the row shows another background and the first
                    // unfinished courseware name, else the first unfinished video name, else empty
                    // text, so no stale name is left from a recycled row.
                    itemView.findViewById<ImageView>(iv_icon_item_my_download).setImageResource(DrawableRes.iv_icon_item_my_download_bac2)
                    if (noFinisherdCW.isNotEmpty()) {
                        itemView.findViewById<TextView>(tv_describe_item_my_download).text = noFinisherdCW[0].bundleName
                    } else if (noFinishedVOD.isNotEmpty()) {
                        itemView.findViewById<TextView>(tv_describe_item_my_download).text = noFinishedVOD[0].vodSubject
                    } else {
                        itemView.findViewById<TextView>(tv_describe_item_my_download).text = ""
                    }
                }


            } else {
                // Holders are reused, so hiding the badge here and showing the file icon below
                // undo what the -1 branch may have set on this view earlier.
                itemView.findViewById<TextView>(tv_downloading_num).visibility = View.GONE
                /**
                 * 显示课程条目、
                 */
                itemView.findViewById<TextView>(tv_name_item_my_download).text = entity.subjectName
                //设置课程背景
                val view = itemView.findViewById<ImageView>(iv_icon_item_my_download)
                view.setImageResource(iconIds[position % 5])
                itemView.findViewById<ImageView>(iv_file_item_my_download).visibility = View.VISIBLE
                //设置文件大小
                try {
                    // formatFileSize turns the byte count into a short readable size using the
                    // context's locale.
                    val size = Formatter.formatFileSize(itemView.context, entity.fileAllSize)
                    itemView.findViewById<TextView>(tv_describe_item_my_download).text = "共${entity.downloadNum}个下载 · 共$size"
                } catch (e: Throwable) {
                    // If formatting throws, the row still shows the download count without the
                    // size.
                    itemView.findViewById<TextView>(tv_describe_item_my_download).text = "共${entity.downloadNum}个下载"
                }

            }

            // Maps isShowSelect to the selection views; any value other than 0, 1 or 2 leaves them
            // as the recycled view had them.
            when (entity.isShowSelect) {
                0 -> {
                    itemView.findViewById<ImageView>(iv_select_my_download).visibility = View.GONE
                    itemView.findViewById<View>(v_select_my_download).visibility = View.GONE
                }
                1 -> {
                    itemView.findViewById<ImageView>(iv_select_my_download).visibility = View.VISIBLE
                    itemView.findViewById<View>(v_select_my_download).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(iv_select_my_download).isSelected = false
                }
                2 -> {
                    itemView.findViewById<ImageView>(iv_select_my_download).visibility = View.VISIBLE
                    itemView.findViewById<View>(v_select_my_download).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(iv_select_my_download).isSelected = true
                }
            }
            // Listeners are set again on every bind and replace earlier ones, so a recycled view
            // always acts on the entity it now shows.
            itemView.findViewById<ImageView>(iv_select_my_download).setOnClickListener {
                onSelectIconClick(entity, this, it)
            }

            itemView.findViewById<View>(v_select_my_download).setOnClickListener {
                onSelectViewClick(entity, this, it)
            }


            // The whole row, including the -1 summary row, reports its subjectId to the listener.
            itemView.setOnClickListener {
                onItemClick(listener, entity, it)
            }
        }
    }

    /**
     * Both values come straight from the entity and may be null.
     */
    interface SubjectClickListener {
        fun onSubjectClick(subjectId: Int?, subjectName: String?)
    }
}
