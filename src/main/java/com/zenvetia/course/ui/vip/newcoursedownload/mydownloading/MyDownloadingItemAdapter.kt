/*
 * Shows a list of course downloads (videos, audio recordings and document files) in a
 * RecyclerView, drawing each row's title, size, type icon, download state and selection box from a
 * DownloadingVideoAndPdfEntity. The adapter holds the list and three listeners; onCreateViewHolder
 * hands the listeners to each new holder, and bindItem picks video, audio or document drawing from
 * courseType, then lays the selection state from isShowSelect over it. Toggling a row's selection
 * writes isShowSelect both to the in-memory entity and to the stored download record, found
 * through DownloadRecordManager for videos or DownloadCoursewareDaoUtil for courseware. Row taps,
 * selection taps and like/dislike changes leave through the listener interfaces, so what happens
 * next is up to the hosting screen.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.ui.customView.CircleProgress
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.course.ui.customView.DrawableSpan

/**
 * The adapter keeps the list and listeners; each holder does its own drawing and its own lookups
 * of stored download records.
 */
class MyDownloadingItemAdapter : RecyclerView.Adapter<MyDownloadingItemAdapter.MyDownloadingItemViewHolder>() {
    /**
     * May be null; getItemCount then reports 0 and nothing is bound. setItems stores the caller's
     * list reference as given, so later edits to that list show up only after a notify call.
     */
    private var items: ArrayList<DownloadingVideoAndPdfEntity>? = ArrayList()
    /**
     * The three listeners are read only in onCreateViewHolder, so each holder keeps the ones set
     * when it was created. Set them before the list is first shown; a later setter call does not
     * reach holders that already exist.
     */
    private var pdfClickListener: OnItemPdfClickListener? = null
    private var videoClickListener: OnItemVideoClickListener? = null
    private var likeListener: OnItemLikeListener? = null

    /**
     * A null list passes null to bindItem, which then returns without drawing.
     */
    override fun onBindViewHolder(holder: MyDownloadingItemViewHolder, position: Int) {
        holder.bindItem(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDownloadingItemViewHolder {
        // The third argument is false because RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_my_downloading_item, parent, false)
        // The holder also gets this adapter, which onLikeChecked passes on so the like listener
        // can refresh the list.
        return MyDownloadingItemViewHolder(
            itemView,
            pdfClickListener,
            videoClickListener,
            likeListener,
            this
        )
    }

    /**
     * Both listeners are replaced together; pass them before holders are created (see the note on
     * the fields above).
     */
    fun setItemClickListeners(onItemPdfClickListener: OnItemPdfClickListener, onItemVideoClickListener: OnItemVideoClickListener) {
        this.pdfClickListener = onItemPdfClickListener
        this.videoClickListener = onItemVideoClickListener

    }
    /**
     * Like the click listeners, this reaches only holders created after the call.
     */
    fun setLikeListener(likeListener: OnItemLikeListener) {
        this.likeListener = likeListener
    }

    /**
     * Redraws every row, with no diffing, each time a list is set.
     */
    fun setItems(items: ArrayList<DownloadingVideoAndPdfEntity>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Returns 0 for a null list, which also keeps onBindViewHolder from being called with a null
     * list and a real position.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Each position gets its own view type, so RecyclerView never hands a holder built for one
     * position to another; a row's views keep whatever an earlier bind of that same position left
     * in them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Holds one row. All drawing goes through bindItem, and clicks are routed to the listeners
     * captured at creation. It also keeps its own DAO helpers so it can read and write selection
     * state straight from storage.
     */
    class MyDownloadingItemViewHolder(itemView: View, private val pdfClickListener: OnItemPdfClickListener?,
                                      private val videoClickListener: OnItemVideoClickListener?,
                                      private val likeListener: OnItemLikeListener?,
                                      private var mAdapter: MyDownloadingItemAdapter) : RecyclerView.ViewHolder(itemView) {

        /**
         * Stores video download records, looked up by downLoadId in setSelectState, isItemSelected
         * and onVodItemClick.
         */
        private var vodDownloadDao = DownloadRecordManager(itemView.context)
        /**
         * Stores courseware records, looked up by filePath or by bundleId depending on courseType.
         */
        private var coursewareDao = DownloadCoursewareDaoUtil(itemView.context)

        /**
         * Sets isShowSelect on the list entity and on the matching stored record. The callers use
         * 2 for selected and 1 for shown but not selected. A null or empty courseType means a
         * video record keyed by downLoadId. The four attachment, make-up, template and bundle
         * types are keyed by filePath. Any other non-empty type, including "courseware", is keyed
         * by bundleId. When no stored record is found, only the in-memory entity changes.
         */
        private fun setSelectState(entity: DownloadingVideoAndPdfEntity, state: Int) {
            //更新本地数据数据
            entity.isShowSelect = state
            // Null and the empty string both count as "no courseType", which marks the row as a
            // video.
            if (entity.courseType != null && entity.courseType != "") {
                if (entity.courseType == CoursewareTypeEnum.ATTACHMENT.type || entity.courseType == CoursewareTypeEnum.MAKEUP.type || entity.courseType == CoursewareTypeEnum.TEMPLATE.type || entity.courseType == CoursewareTypeEnum.BUNDLE.type) {
                    var downloadCoursewareEntity = coursewareDao.getEntity(entity.filePath)
                    downloadCoursewareEntity?.apply {
                        isShowSelect = state
                        coursewareDao.updateEntity(downloadCoursewareEntity)
                    }
                } else {
                    // bundleId.toInt() narrows the id before the lookup, so the stored record must
                    // be reachable by the Int form of the id.
                    val downloadCoursewareEntity = coursewareDao.getDownloadEntity(entity.bundleId.toInt())
                    downloadCoursewareEntity?.apply {
                        isShowSelect = state
                        coursewareDao.updateEntity(downloadCoursewareEntity)
                    }
                }
            } else {
                // Video selection lives in the record from DownloadRecordManager, not in the
                // courseware table.
                val vodDownloadInfo = vodDownloadDao.findByDownloadId(entity.downLoadId)
                vodDownloadInfo?.apply {
                    isShowSelect = state
                    vodDownloadDao.updateRecord(vodDownloadInfo)
                }
            }

        }

        /**
         * Flips selection using the stored value, not the entity's own isShowSelect. Unselected
         * (or no stored record) becomes 2 with the icon checked; selected becomes 1 with the icon
         * unchecked. With no stored record, every tap sets 2 again.
         */
        private fun onSelectIconClick(holder: MyDownloadingItemViewHolder, entity: DownloadingVideoAndPdfEntity, v: View) {

            // isSelected on the ImageView is what the selector drawable reads, so the icon changes
            // without a rebind.
            if (!holder.isItemSelected(entity)) {
                holder.setSelectState(entity, 2)
                holder.itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).isSelected = true
            } else {
                holder.setSelectState(entity, 1)
                holder.itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).isSelected = false
            }
        }

        /**
         * Handles taps on the larger area around the icon, with the same toggle as
         * onSelectIconClick, so both targets stay in step.
         */
        private fun onSelectAreaClick(holder: MyDownloadingItemViewHolder, entity: DownloadingVideoAndPdfEntity, v: View) {

            if (!holder.isItemSelected(entity)) {
                holder.setSelectState(entity, 2)
                holder.itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).isSelected = true
            } else {
                holder.setSelectState(entity, 1)
                holder.itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).isSelected = false
            }
        }

        /**
         * Reads selection from storage rather than from the entity, so a value written by
         * setSelectState is seen even if the list entity is stale. A missing record or a null
         * isShowSelect counts as not selected, and only the value 2 counts as selected.
         */
        private fun isItemSelected(entity: DownloadingVideoAndPdfEntity): Boolean {
            return if (entity.courseType != null && entity.courseType != "") {
                // The type-to-lookup mapping here matches setSelectState. These four types use
                // filePath, and every other non-empty type uses bundleId.
                if (entity.courseType == CoursewareTypeEnum.ATTACHMENT.type || entity.courseType == CoursewareTypeEnum.MAKEUP.type || entity.courseType == CoursewareTypeEnum.TEMPLATE.type || entity.courseType == CoursewareTypeEnum.BUNDLE.type) {
                    val downloadEntity = coursewareDao.getEntity(entity.filePath)
                    downloadEntity != null && downloadEntity.isShowSelect != null && downloadEntity.isShowSelect == 2
                } else {
                    val downloadEntity = coursewareDao.getDownloadEntity(entity.bundleId.toInt())
                    downloadEntity != null && downloadEntity.isShowSelect != null && downloadEntity.isShowSelect == 2
                }
            } else {
                val vodDownloadInfo = vodDownloadDao.findByDownloadId(entity.downLoadId)
                // Video rows read the flag from the record found by downLoadId.
                vodDownloadInfo != null && vodDownloadInfo.isShowSelect != null && vodDownloadInfo.isShowSelect == 2
            }
        }



        /**
         * Shows the like/dislike group only for the five document types when status is 4; every
         * other type, including the empty string, hides it. A null courseType returns at once and
         * leaves the group as it was.
         */
        private fun updateLikeVisibility(entity: DownloadingVideoAndPdfEntity) {
            val type = entity.courseType ?: return

            val isSupport = type == CoursewareTypeEnum.ATTACHMENT.type ||
                    type == CoursewareTypeEnum.BUNDLE.type ||
                    type == CoursewareTypeEnum.MAKEUP.type ||
                    type == CoursewareTypeEnum.TEMPLATE.type ||
                    type == "courseware"

            // status here is the courseware status, which bindDocItem also treats as finished when
            // it is 4.
            if (isSupport && entity.status == 4) {
                itemView.findViewById<RadioGroup>(R.id.rg_course_like_diss).visibility = View.VISIBLE
            } else {
                itemView.findViewById<RadioGroup>(R.id.rg_course_like_diss).visibility = View.GONE
            }
        }

        /**
         * Sets the two button backgrounds from likeType: one button takes the selected drawable
         * and the other the unselected one. A likeType that is neither LIKE nor DISS leaves both
         * backgrounds as they were.
         */
        private fun updateLikeButtons(entity: DownloadingVideoAndPdfEntity) {
            if (entity.likeType == CoursewareOptionTypeEnum.LIKE.type) {
                itemView.findViewById<RadioButton>(R.id.rb_course_status_like).setBackgroundResource(R.drawable.status_download_select_like)
                itemView.findViewById<RadioButton>(R.id.rb_course_status_unlike).setBackgroundResource(R.drawable.status_download_unselect_unlike)
            }
            if (entity.likeType == CoursewareOptionTypeEnum.DISS.type) {
                itemView.findViewById<RadioButton>(R.id.rb_course_status_unlike).setBackgroundResource(R.drawable.status_download_select_unlike)
                itemView.findViewById<RadioButton>(R.id.rb_course_status_like).setBackgroundResource(R.drawable.status_download_unselect_like)
            }
        }

        /**
         * Draws one row in two steps. First the row type is picked from courseType (one of the
         * five document types gives a document, any other non-empty value gives audio, null or
         * empty gives video), along with its tap handler. Then the selection layer is applied from
         * isShowSelect. The selection step runs last, so it overrides the like group and status
         * icon set by the type-specific binder. A null entity draws nothing.
         */
        @SuppressLint("SetTextI18n")
        fun bindItem(downloadingVideoAndPdfEntity: DownloadingVideoAndPdfEntity?) {
            if (downloadingVideoAndPdfEntity == null) return
            if (downloadingVideoAndPdfEntity.courseType != null && downloadingVideoAndPdfEntity.courseType != "") {
                if (downloadingVideoAndPdfEntity.courseType == CoursewareTypeEnum.ATTACHMENT.type || downloadingVideoAndPdfEntity.courseType == CoursewareTypeEnum.BUNDLE.type || downloadingVideoAndPdfEntity.courseType == CoursewareTypeEnum.MAKEUP.type || downloadingVideoAndPdfEntity.courseType == CoursewareTypeEnum.TEMPLATE.type || downloadingVideoAndPdfEntity.courseType == "courseware") {
                    // Document rows report taps through onPdfItemClick, which copies likeType and
                    // type as well.
                    bindDocItem(downloadingVideoAndPdfEntity)
                    itemView.setOnClickListener {
                        onPdfItemClick(this@MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity, it)
                    }
                } else {
                    // Audio rows also end up at the PDF listener, through onCourseItemClick.
                    bindAudioItem(downloadingVideoAndPdfEntity)
                    itemView.setOnClickListener {
                        onCourseItemClick(this@MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity, it)
                    }
                }
            } else {
                // Video rows look up their stored record on tap and go to the video listener.
                bindVideoItem(downloadingVideoAndPdfEntity)
                itemView.setOnClickListener {
                    onVodItemClick(this@MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity, it)
                }
            }
            //选择条目布局是否显示
            if (downloadingVideoAndPdfEntity.isShowSelect == 1) {
                //不选择条目，
                itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).visibility = View.VISIBLE
                // isShowSelect 1 shows the selection box unchecked and hides the like group and
                // the status icon, which clears what the type binder set.
                itemView.findViewById<View>(R.id.v_select_my_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).isSelected = false
                itemView.findViewById<RadioGroup>(R.id.rg_course_like_diss).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.GONE
            } else if (downloadingVideoAndPdfEntity.isShowSelect == 0) {
                // isShowSelect 0 hides the selection layer and lets updateLikeVisibility decide
                // the like group, which can override the visibility bindDocItem chose. Values
                // other than 0, 1 and 2 leave the row as the type binder drew it.
                itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).visibility = View.GONE
                itemView.findViewById<View>(R.id.v_select_my_downloading).visibility = View.GONE
                updateLikeVisibility(downloadingVideoAndPdfEntity)
            } else if (downloadingVideoAndPdfEntity.isShowSelect == 2) {

                // isShowSelect 2 is the checked form of state 1, with the same views hidden.
                itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.v_select_my_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).isSelected = true
                itemView.findViewById<RadioGroup>(R.id.rg_course_like_diss).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.GONE
            }
            //需要加三处点击监听处理
            //1、小范围的圆形ImageView的点击监听，点击它，就反转它的状态
            itemView.findViewById<ImageView>(R.id.iv_select_my_downloading).setOnClickListener {
                // The listeners are reset on each bind, so they always hold this bind's entity
                // rather than one from an earlier bind.
                onSelectIconClick(this@MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity, it)
            }
            //2、大范围区域的点击监听，点击它，就反转它的状态
            itemView.findViewById<View>(R.id.v_select_my_downloading).setOnClickListener {
                // Shares its toggle with the icon, so a tap on either one flips the same state.
                onSelectAreaClick(this@MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity, it)
            }
            //3、点赞和踩的选择监听
            itemView.findViewById<RadioGroup>(R.id.rg_course_like_diss).setOnCheckedChangeListener { group, checkedId ->
                onLikeChecked(this@MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity, group, checkedId)
            }
        }

        /**
         * Passes the change to the like listener with adapterPosition, which RecyclerView reports
         * as NO_POSITION (-1) while the holder has no current data position. The adapter is passed
         * too, so the listener can update the row.
         */
        private fun onLikeChecked(holder: MyDownloadingItemViewHolder,
                                  entity: DownloadingVideoAndPdfEntity,
                                  group: RadioGroup,
                                  checkedId: Int) {
            holder.likeListener?.onLikeChanged(group, checkedId, entity, holder.adapterPosition, holder.mAdapter)
        }
        /**
         * Draws a video row from the n-prefixed fields (nStatus, nPercent) and videoSizes.
         * bindItem never passes null here. Status codes: 0 and 1 wait with different icons, 2 is
         * paused, 3 is in progress, 4 is finished and 5 is failed. Any other value leaves the
         * progress views as they were.
         */
        private fun bindVideoItem(downloadingVideoAndPdfEntity: DownloadingVideoAndPdfEntity?) {
            val empty = ""
            val videoSuffix = "_视频"
            val highlightSuffix = "_精华"
            try {
                // videoSizes is converted with toLong(); any throw, such as a value that does not
                // parse, leaves the size text empty instead of failing the bind.
                itemView.findViewById<TextView>(R.id.tv_size_downloading).text = Formatter.formatFileSize(itemView.context, downloadingVideoAndPdfEntity!!.videoSizes.toLong())
            } catch (throwable: Throwable) {
                itemView.findViewById<TextView>(R.id.tv_size_downloading).text = empty
            }

            // Titles for finished videos take the suffix. When the item is not yet opened (open is
            // null or false), the title also gets the trailing icon from buildTitleWithIcon.
            // isMakeUp picks the highlight suffix over the plain video suffix.
            if (downloadingVideoAndPdfEntity!!.nStatus != null && downloadingVideoAndPdfEntity.nStatus == 4) {
                if (downloadingVideoAndPdfEntity.isMakeUp ?: false) {
                    if (downloadingVideoAndPdfEntity.open == null || !downloadingVideoAndPdfEntity.open!!) {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = buildTitleWithIcon(downloadingVideoAndPdfEntity.vodSubject, highlightSuffix)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = (if (downloadingVideoAndPdfEntity.vodSubject != null) downloadingVideoAndPdfEntity.vodSubject else empty) + highlightSuffix
                    }
                } else {
                    if (downloadingVideoAndPdfEntity.open == null || !downloadingVideoAndPdfEntity.open!!) {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = buildTitleWithIcon(downloadingVideoAndPdfEntity.vodSubject, videoSuffix)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = (if (downloadingVideoAndPdfEntity.vodSubject != null) downloadingVideoAndPdfEntity.vodSubject else empty) + videoSuffix
                    }
                }
            } else {
                // Unfinished videos show the bare subject with no suffix; only a null subject
                // falls back to showing the suffix alone.
                if (downloadingVideoAndPdfEntity.isMakeUp ?: false) {
                    itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = if (downloadingVideoAndPdfEntity.vodSubject == null) highlightSuffix else downloadingVideoAndPdfEntity.vodSubject
                } else {
                    itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = if (downloadingVideoAndPdfEntity.vodSubject == null) videoSuffix else downloadingVideoAndPdfEntity.vodSubject
                }
            }
            // The type icon is always the video icon, whatever the subject or provider.
            itemView.findViewById<ImageView>(R.id.iv_course_type_downloading).setImageResource(R.drawable.iv_course_type_download_video)
            // Codes 0 and 1 share the same text and differ only in the status icon drawn.
            if (downloadingVideoAndPdfEntity.nStatus != null && downloadingVideoAndPdfEntity.nStatus == 0) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "待下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_not_start)

            } else if (downloadingVideoAndPdfEntity.nStatus != null && downloadingVideoAndPdfEntity.nStatus == 1) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "待下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_ing)
            } else if (downloadingVideoAndPdfEntity.nStatus != null && downloadingVideoAndPdfEntity.nStatus == 2) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "已暂停，点击继续下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_stop)
            } else if (downloadingVideoAndPdfEntity.nStatus != null && downloadingVideoAndPdfEntity.nStatus == 3) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                // nPercent is truncated toward zero for the label, so 42.9 shows "42%", while the
                // ring below gets the unrounded float.
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = downloadingVideoAndPdfEntity.nPercent.toFloat().toInt().toString() + "%"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.GONE

                val liveProvider = downloadingVideoAndPdfEntity.liveProvider
                // When liveProvider contains the checked marker, the ring is shown but its value
                // is not set here, so it keeps whatever it last held.
                if (!liveProvider.contains("baijia")) {
                    itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).setProgress(downloadingVideoAndPdfEntity.nPercent.toFloat())
                }

            } else if (downloadingVideoAndPdfEntity.nStatus != null && downloadingVideoAndPdfEntity.nStatus == 4) {
                // A finished video hides the ring and shows the done icon; the text line below
                // then shows watch progress if any is stored.
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_done)


                //获取视频的播放时间和总时间，存储在VideoPlayDataEntity表中
                val videoPlayDaoEntity = VideoPlayDataEntityDaoUtil(itemView.context).getEntity(downloadingVideoAndPdfEntity.downLoadId)
                // The watch line is shown only when both playPosition and totalTime are stored.
                // Otherwise the line is hidden, since a finished download has no download progress
                // to show.
                if (videoPlayDaoEntity != null && videoPlayDaoEntity.playPosition != null && videoPlayDaoEntity.totalTime != null) {
                    itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                    // Truncated percentage watched. For example, playPosition 90000 of totalTime
                    // 360000 gives 25, so the text reads "已观看25%".
                    val temProgress = (videoPlayDaoEntity.playPosition!!.toFloat() / videoPlayDaoEntity.totalTime!! * 100).toInt()
                    // The &nbsp; entities keep spacing that Html.fromHtml would otherwise
                    // collapse.
                    val watchText = "已观看" + temProgress + "%&nbsp;&nbsp;"
                    // totalTime is divided by 1000 before formatting, so it is read as
                    // milliseconds and formatDuration gets whole seconds, with the remainder
                    // dropped.
                    val durationText = formatDuration((videoPlayDaoEntity.totalTime!!/1000))

                    // Builds two colored runs with Html font tags. fromHtml is what turns the
                    // &nbsp; entities from both parts into spaces.
                    val spasTitle = Html.fromHtml("<font color='#FF7767'>" + watchText + "</font>" +
                            "<font color='#888888'>" + durationText + "</font>")
                    itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = spasTitle
                } else {
                    itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.GONE
                }
            } else if (downloadingVideoAndPdfEntity.nStatus != null && downloadingVideoAndPdfEntity.nStatus == 5) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "下载失败，点击重新下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_error)

            }
        }
        /**
         * Takes whole seconds and returns total minutes and leftover seconds, not hours. The
         * seconds are zero-padded to two digits. For example, 3725 s gives hours = 60 and minute = 125, so
         * the result is "时长62:05&nbsp;&nbsp;·". The entities mean the result must go through
         * Html.fromHtml.
         */
        fun formatDuration(seconds: Int): String {
            // Integer division throughout. A duration under a minute, such as 59 s, gives
            // "时长0:59", and minutes are never rolled into hours.
            val hours = seconds / 3600 * 60 // 整小时折算成的分钟数
            val minute = seconds % 3600 // 计算剩余的秒数
            return "时长" + (hours+minute/60) + ":" + (minute % 60).toString().padStart(2, '0') + "&nbsp;&nbsp;·" // 返回格式化后的时长字符串
        }
        /**
         * Appends the suffix and three spaces, then puts a DrawableSpan over the last space so the
         * icon sits after a two-space gap. A null title becomes an empty string. On API levels
         * below 21, no span is set and the text ends in three plain spaces.
         */
        private fun buildTitleWithIcon(title: String?, suffix: String): Spanned {
            val text = (title ?: "") + suffix + "   "
            val spannable = SpannableString(text)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Bounds are set from the drawable's minimum size; without bounds the span would
                // have no area to draw in.
                val drawable = itemView.context.getDrawable(R.drawable.tv_downloading_num1)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // The span covers only the final character, so the title text itself stays plain.
                spannable.setSpan(DrawableSpan(drawable), spannable.length - 1, spannable.length, 1)
            }

            return spannable
        }

        /**
         * Draws a document row from the courseware fields (status, endPos, size, hasOpen,
         * fileName). bindItem never passes null here. It uses the same status codes as the video
         * binder, but on status 4 it shows the like group in place of any status icon.
         */
        @SuppressLint("SetTextI18n")
        private fun bindDocItem(downloadingVideoAndPdfEntity: DownloadingVideoAndPdfEntity?) {
            try {
                // Any throw while formatting the size leaves the size text empty.
                itemView.findViewById<TextView>(R.id.tv_size_downloading).text = Formatter.formatFileSize(itemView.context, downloadingVideoAndPdfEntity!!.size)
            } catch (e: Throwable) {
                itemView.findViewById<TextView>(R.id.tv_size_downloading).text = ""
            }

            // A finished document that has not been opened (hasOpen null or false) gets the
            // trailing icon after its file name. In every other case the title is the bare file
            // name, whatever isMakeUp holds.
            if (downloadingVideoAndPdfEntity!!.status != null && downloadingVideoAndPdfEntity.status == 4) {
                if (downloadingVideoAndPdfEntity.isMakeUp ?: false) {
                    if (downloadingVideoAndPdfEntity.hasOpen == null || !downloadingVideoAndPdfEntity.hasOpen!!) {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = buildTitleWithIcon(downloadingVideoAndPdfEntity.fileName, "")
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = downloadingVideoAndPdfEntity.fileName
                    }
                } else {
                    if (downloadingVideoAndPdfEntity.hasOpen == null || !downloadingVideoAndPdfEntity.hasOpen!!) {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = buildTitleWithIcon(downloadingVideoAndPdfEntity.fileName, "")
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = downloadingVideoAndPdfEntity.fileName
                    }
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = if (downloadingVideoAndPdfEntity.isMakeUp ?: false) downloadingVideoAndPdfEntity.fileName else downloadingVideoAndPdfEntity.fileName
            }

            /*根据文件名后缀的不同，对课件类型分类*/
            val fileName = downloadingVideoAndPdfEntity.fileName
            // The type is everything after the last dot. For example, "notes.v2.pdf" yields
            // "pdf". A null name, a name with no dot, or a name whose only dot leads gives the
            // pdf icon.
            val firstSpot = fileName?.lastIndexOf(".") ?: 0
            // Matching is case-sensitive and exact, so "report.PDF" or "slides.PPTX" falls to the
            // else branch and shows the pdf icon.
            if (firstSpot > 0) {
                val type = fileName!!.substring(firstSpot + 1, fileName.length)
                val imageView = itemView.findViewById<ImageView>(R.id.iv_course_type_downloading)
                when (type) {
                    "doc" -> imageView.setImageResource(R.drawable.iv_course_type_download_word)
                    "docx" -> imageView.setImageResource(R.drawable.iv_course_type_download_word)
                    "xls" -> imageView.setImageResource(R.drawable.iv_course_type_download_excel)
                    "xlsx" -> imageView.setImageResource(R.drawable.iv_course_type_download_excel)
                    "zip" -> imageView.setImageResource(R.drawable.iv_course_type_download_zip)
                    "rar" -> imageView.setImageResource(R.drawable.iv_course_type_download_zip)
                    "txt" -> imageView.setImageResource(R.drawable.iv_course_type_download_txt)
                    "jpg" -> imageView.setImageResource(R.drawable.iv_course_type_download_jpg)
                    "png" -> imageView.setImageResource(R.drawable.iv_course_type_download_png)
                    "ppt" -> imageView.setImageResource(R.drawable.iv_course_type_download_pptx)
                    "pptx" -> imageView.setImageResource(R.drawable.iv_course_type_download_pptx)
                    "pdf" -> imageView.setImageResource(R.drawable.iv_course_type_download_pdf)
                    else -> imageView.setImageResource(R.drawable.iv_course_type_download_pdf)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.iv_course_type_downloading).setImageResource(R.drawable.iv_course_type_download_pdf)
            }

            // The type icon is tagged with the row's filePath, and the next line returns early
            // only if the tag does not match that path.
            itemView.findViewById<ImageView>(R.id.iv_course_type_downloading).tag = downloadingVideoAndPdfEntity.filePath
            if (itemView.findViewById<ImageView>(R.id.iv_course_type_downloading).tag != downloadingVideoAndPdfEntity.filePath) return

            // The like group is hidden first, so only status 4 below turns it back on; the
            // selection step in bindItem may still change it afterwards.
            itemView.findViewById<RadioGroup>(R.id.rg_course_like_diss).visibility = View.GONE
            // Codes 0 and 1 share the waiting text and differ only in icon, as in the video
            // binder.
            if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 0) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "待下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_not_start)
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 1) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "待下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_ing)
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 2) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "已暂停，点击继续下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_stop)
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 3) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                // Download share is endPos * 100 / size, truncated. For example, 512000 of 2048000
                // bytes gives "25%". A null endPos or a zero size shows "0%".
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = (if (downloadingVideoAndPdfEntity.endPos != null && downloadingVideoAndPdfEntity.size != null && downloadingVideoAndPdfEntity.size != 0L) (downloadingVideoAndPdfEntity.endPos!!.toFloat() * 100 / downloadingVideoAndPdfEntity.size.toFloat()).toInt() else 0).toString() + "%"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.GONE
                // The ring is updated only when the share can be computed; with a null endPos or a
                // zero size it keeps its previous value, while the text already reads "0%".
                if (downloadingVideoAndPdfEntity.endPos != null && downloadingVideoAndPdfEntity.size != null && downloadingVideoAndPdfEntity.size != 0L) {
                    itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).setProgress(downloadingVideoAndPdfEntity.endPos!!.toFloat() * 100 / downloadingVideoAndPdfEntity.size.toFloat())
                }
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 4) {
                // Finished documents hide all three status views and show the like/dislike group
                // with its buttons set from likeType. The done drawable is set on the hidden icon,
                // so it shows only if a later step makes the icon visible.
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.GONE
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_done)
                itemView.findViewById<RadioGroup>(R.id.rg_course_like_diss).visibility = View.VISIBLE
                updateLikeButtons(downloadingVideoAndPdfEntity)


            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 5) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "下载失败，点击重新下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_error)
            }
        }

        /**
         * Draws an audio row: any non-empty courseType that is not one of the five document types.
         * The title is bundleName plus the recording suffix, and the status codes match the
         * document binder, except that status 4 shows the done icon and does not touch the like
         * group.
         */
        @SuppressLint("SetTextI18n")
        private fun bindAudioItem(downloadingVideoAndPdfEntity: DownloadingVideoAndPdfEntity?) {
            // A null bundleName gives the text "null_录音" through string concatenation in the two
            // plain branches; buildTitleWithIcon replaces null with an empty string.
            if (downloadingVideoAndPdfEntity!!.status != null && downloadingVideoAndPdfEntity.status == 4) {
                if (downloadingVideoAndPdfEntity.hasOpen == null || !downloadingVideoAndPdfEntity.hasOpen!!) {
                    itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = buildTitleWithIcon(downloadingVideoAndPdfEntity.bundleName, "_录音")
                } else {
                    itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = downloadingVideoAndPdfEntity.bundleName + "_录音"
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_course_name_downloading).text = downloadingVideoAndPdfEntity.bundleName + "_录音"
            }

            // Audio rows always use the audio type icon, whatever the file name.
            itemView.findViewById<ImageView>(R.id.iv_course_type_downloading).setImageResource(R.drawable.iv_course_type_download_audio)

            try {
                // The size comes from the courseware size field; any throw leaves the text empty.
                itemView.findViewById<TextView>(R.id.tv_size_downloading).text = Formatter.formatFileSize(itemView.context, downloadingVideoAndPdfEntity.size)
            } catch (throwable: Throwable) {
                itemView.findViewById<TextView>(R.id.tv_size_downloading).text = ""
            }

            // Same codes as bindDocItem: 0 and 1 waiting, 2 paused, 3 in progress, 4 done, 5
            // failed.
            if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 0) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "待下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_not_start)
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 1) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "待下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_ing)
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 2) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "已暂停，点击继续下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_stop)
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 3) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                // Truncated share of bytes: endPos 300000 of size 1200000 gives "25%"; a null
                // endPos or a zero size shows "0%".
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = (if (downloadingVideoAndPdfEntity.endPos != null && downloadingVideoAndPdfEntity.size != null && downloadingVideoAndPdfEntity.size != 0L) (downloadingVideoAndPdfEntity.endPos!!.toFloat() * 100 / downloadingVideoAndPdfEntity.size.toFloat()).toInt() else 0).toString() + "%"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.GONE
                // The ring keeps its previous value when the share cannot be computed.
                if (downloadingVideoAndPdfEntity.endPos != null && downloadingVideoAndPdfEntity.size != null && downloadingVideoAndPdfEntity.size != 0L) {
                    itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).setProgress(downloadingVideoAndPdfEntity.endPos!!.toFloat() * 100 / downloadingVideoAndPdfEntity.size.toFloat())
                }
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 4) {
                // The done icon is shown for audio, unlike documents, which hide it and show the
                // like group instead.
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.GONE
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_done)
            } else if (downloadingVideoAndPdfEntity.status != null && downloadingVideoAndPdfEntity.status == 5) {
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_downloading).text = "下载失败，点击重新下载"
                itemView.findViewById<CircleProgress>(R.id.pb_course_status_downloading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_course_status_downloading).setImageResource(R.drawable.status_todownload_error)
            }
        }


        /**
         * Audio row tap. Only when DisplayUtils.canHandleClick() returns true, it builds a new
         * DownloadCoursewareEntity from the row's fields and hands it to the PDF listener. Unlike
         * onPdfItemClick it does not copy likeType or type, so those stay at the new entity's
         * defaults. The object is fresh and not read from storage, so changing it does not change
         * the stored record.
         */
        private fun onCourseItemClick(holder: MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity: DownloadingVideoAndPdfEntity, view: View) {
            //点击底层布局，
            if (DisplayUtils.canHandleClick()) {
                val downloadCoursewareEntity = DownloadCoursewareEntity()
                downloadCoursewareEntity.fileName = downloadingVideoAndPdfEntity.fileName
                downloadCoursewareEntity.filePath = downloadingVideoAndPdfEntity.filePath
                downloadCoursewareEntity.bundleId = downloadingVideoAndPdfEntity.bundleId
                downloadCoursewareEntity.bundleName = downloadingVideoAndPdfEntity.bundleName
                downloadCoursewareEntity.courseType = downloadingVideoAndPdfEntity.courseType
                downloadCoursewareEntity.subjectName = downloadingVideoAndPdfEntity.subjectName
                downloadCoursewareEntity.subjectId = downloadingVideoAndPdfEntity.subjectId
                downloadCoursewareEntity.status = downloadingVideoAndPdfEntity.status
                downloadCoursewareEntity.dir = downloadingVideoAndPdfEntity.dir
                downloadCoursewareEntity.hasOpen = downloadingVideoAndPdfEntity.hasOpen
                downloadCoursewareEntity.endPos = downloadingVideoAndPdfEntity.endPos
                downloadCoursewareEntity.size = downloadingVideoAndPdfEntity.size
                holder.pdfClickListener?.onItemPdfClick(downloadCoursewareEntity)
            }
        }

        /**
         * Video row tap. It reads the stored record by downLoadId at tap time, so the listener
         * gets current storage data rather than the list entity. It does nothing unless
         * DisplayUtils.canHandleClick() returns true.
         */
        private fun onVodItemClick(holder: MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity: DownloadingVideoAndPdfEntity, view: View) {
            //点击底层布局，
            if (DisplayUtils.canHandleClick()) {

                val vodDownLoadEntity = holder.vodDownloadDao.findByDownloadId(downloadingVideoAndPdfEntity.downLoadId)
                holder.videoClickListener?.onItemVideoClick(vodDownLoadEntity)
            }
        }
        /**
         * Document row tap. It copies the same fields as onCourseItemClick plus likeType and type
         * into a new entity for the PDF listener, and does nothing unless
         * DisplayUtils.canHandleClick() returns true.
         */
        private fun onPdfItemClick(holder: MyDownloadingItemViewHolder, downloadingVideoAndPdfEntity: DownloadingVideoAndPdfEntity, view: View) {
            //点击底层布局，
            if (DisplayUtils.canHandleClick()) {
                val downloadCoursewareEntity = DownloadCoursewareEntity()
                downloadCoursewareEntity.fileName = downloadingVideoAndPdfEntity.fileName
                downloadCoursewareEntity.filePath = downloadingVideoAndPdfEntity.filePath
                downloadCoursewareEntity.bundleId = downloadingVideoAndPdfEntity.bundleId
                downloadCoursewareEntity.bundleName = downloadingVideoAndPdfEntity.bundleName
                downloadCoursewareEntity.courseType = downloadingVideoAndPdfEntity.courseType
                downloadCoursewareEntity.subjectName = downloadingVideoAndPdfEntity.subjectName
                downloadCoursewareEntity.subjectId = downloadingVideoAndPdfEntity.subjectId
                downloadCoursewareEntity.status = downloadingVideoAndPdfEntity.status
                downloadCoursewareEntity.dir = downloadingVideoAndPdfEntity.dir
                downloadCoursewareEntity.hasOpen = downloadingVideoAndPdfEntity.hasOpen
                downloadCoursewareEntity.endPos = downloadingVideoAndPdfEntity.endPos
                downloadCoursewareEntity.size = downloadingVideoAndPdfEntity.size
                downloadCoursewareEntity.likeType = downloadingVideoAndPdfEntity.likeType
                downloadCoursewareEntity.type = downloadingVideoAndPdfEntity.type
                holder.pdfClickListener?.onItemPdfClick(downloadCoursewareEntity)
            }
        }
    }

    /**
     * 点击课程条目事件的回调
     */
    interface OnItemPdfClickListener {
        /**
         * Receives a new entity built from the tapped row's fields, for both document and audio
         * rows; it is not the stored record.
         */
        fun onItemPdfClick(coursewareEntity: DownloadCoursewareEntity)
    }
    /**
     * 点击视频课程条目事件的回调
     */
    interface OnItemVideoClickListener {
        /**
         * Receives the video record looked up by downLoadId when the row was tapped.
         */
        fun onItemVideoClick(vodDownLoadMyEntity: VodDownLoadMyEntity)
    }
    interface OnItemLikeListener {
        /**
         * Called from the like group's check listener with the row's adapterPosition and this
         * adapter, so the receiver can store the choice and refresh that row.
         */
        fun onLikeChanged(group: RadioGroup, checkedId: Int, entity: DownloadingVideoAndPdfEntity, position: Int,        adapter: MyDownloadingItemAdapter
        )
    }
}
