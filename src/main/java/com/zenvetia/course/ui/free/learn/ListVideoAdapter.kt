/*
 * Binds one full-screen video page per series course for a vertically snapping list, and only the
 * selected page plays. Setting a selection, new data or comments calls notifyDataSetChanged, so
 * every visible holder rebinds. The selected holder restarts its video and reports back through
 * showTeacherInfo and scrollTeacherTo. setComments sets a one-shot flag, so the next bind of the
 * selected page shows an auto-scrolling comment list instead of restarting playback.
 */
package com.zenvetia.course.ui.free.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.FreeLearnCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity
import com.zenvetia.course.ui.free.FreeCommentAdapter

/**
 * The list may be null, and getDataCount then reports 0 items.
 */
class ListVideoAdapter(private val context: Context, private var seriesCourses: List<SeriesCoursesEntity>?) : BaseRecyclerAdapter<ListVideoAdapter.VideoViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val listener: FreeLearnVideoView?
    private var selectedPosition: Int = 0

    /**表明要显示评论*/
    private var commentsShown: Boolean = false

    /**评论数据*/
    private var comments: List<FreeLearnCommentEntity> = ArrayList<FreeLearnCommentEntity>()


    /**展示所有的专栏课程和老师视频*/
    override fun getDataCount(): Int {
        return seriesCourses?.size ?: 0
    }

    init {
        // Callbacks go to the context only if it implements FreeLearnVideoView; otherwise listener
        // is null and they are skipped.
        listener = if (context is FreeLearnVideoView) context as FreeLearnVideoView else null
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.item_video, parent, false)
        return VideoViewHolder(itemView)
    }

    override fun bindDataItem(holder: VideoViewHolder?, position: Int) {
        holder?.bind(position)
    }

    /**
     * 设置选中的视频下标
     * @param position
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    fun setComments(comments: List<FreeLearnCommentEntity>) {
        // The flag is consumed and cleared by the next bind of the selected position.
        this.commentsShown = true
        this.comments = comments
        notifyDataSetChanged()
    }

    fun setSeriesCourses(seriesCourses: List<SeriesCoursesEntity>){
        this.seriesCourses = seriesCourses
        notifyDataSetChanged()
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            val mLayoutParams = itemView.getLayoutParams()
            // Stretches each item to fill the RecyclerView, so the snap helper pages one video at
            // a time.
            mLayoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
            mLayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT

            val data: SeriesCoursesEntity? = seriesCourses?.get(position)
            // A null or empty mapping list or null URL gives "".
            val url = data?.teacherMappings?.firstOrNull()?.videoUrl?:""

            val dataSource = JZDataSource(url, "")
            // The video repeats until another page is selected or players are released.
            dataSource.looping = true

            itemView.findViewById<FreeLearnVideoPlayer>(CourseViewIds.mp_video).setUp(dataSource, 0)
            if (position == selectedPosition) {
                if (commentsShown) {
                    initComments()
                    // Cleared so that a later rebind of the selected page plays the video again
                    // instead of redrawing comments.
                    commentsShown = false
                } else {
                    itemView.findViewById<AutoScrollRecyclerView>(CourseViewIds.rv_comment).visibility = View.GONE
                    // Stops every other player before this one starts, so only the selected page
                    // plays.
                    Jzvd.releaseAllVideos()
                    itemView.findViewById<FreeLearnVideoPlayer>(CourseViewIds.mp_video).startVideo()
                    listener?.showTeacherInfo(position)
                    listener?.scrollTeacherTo(position)
                }
            } else {
                // Pages that are not selected hide their comment list and stop its auto-scroll.
                itemView.findViewById<AutoScrollRecyclerView>(CourseViewIds.rv_comment).visibility = View.GONE
                itemView.findViewById<AutoScrollRecyclerView>(CourseViewIds.rv_comment).stopAutoScroll()
            }
        }

        /**
         * 初始化评论
         */
        private fun initComments() {
            val rvComment = itemView.findViewById<AutoScrollRecyclerView>(CourseViewIds.rv_comment)
            rvComment.visibility = View.VISIBLE
            // Each call builds a new layout manager and a new FreeCommentAdapter over the current
            // comments.
            rvComment?.layoutManager = LinearLayoutManager(context)
            val adapter = FreeCommentAdapter(context, comments)
            itemView.findViewById<AutoScrollRecyclerView>(CourseViewIds.rv_comment).adapter = adapter
            itemView.findViewById<AutoScrollRecyclerView>(CourseViewIds.rv_comment).startAutoScroll()

        }
    }


}
