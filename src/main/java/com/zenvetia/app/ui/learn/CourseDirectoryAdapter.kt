/*
 * Binds a two-type course directory list: type 0 rows show one lesson currently live, and type 1
 * rows are collapsible modules, each holding a nested child list of lessons. Taps on lessons first
 * pass CourseWatchChecker. buildCourseEntity then turns the CourseDirectoryBean into a
 * CourseEntity, and playCourse routes it by liveSource to one of two LessonNavigator players,
 * optionally storing it through DaoUtil. Each module's expanded or collapsed state is kept as a
 * JSON map keyed by resourceId in AccountUtils; it is read on every bind and rewritten on every
 * header tap. Child adapters made during binding are collected so release can cancel their timers.
 */
package com.zenvetia.app.ui.learn

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.app.CourseEntityDao
import com.zenvetia.core.bean.CourseDirectoryBean
import com.zenvetia.core.bean.CourseDirectoryCategoryBean
import com.zenvetia.core.bean.LiveProvider
import com.zenvetia.core.greendao.dao.AttachmentEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.ScrollLinearLayoutManager
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.VerticalCenterImageSpan
import com.zenvetia.core.utils.expand.CourseWatchChecker
import com.zenvetia.core.utils.expand.dpToPx
import com.zenvetia.core.utils.expand.loadResource
import com.zenvetia.core.utils.expand.setVisible
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.ui.video.newVideo.dialog.VideoInfoDialogFactory
import com.zenvetia.course.ui.vip.CoursewareDialog
import com.zenvetia.shangxue.youtu.R

import java.util.ArrayList

/**
 * orderDetailId is copied into every built CourseEntity and passed to CoursewareDialog, merchantId
 * is stamped onto the entity before playback and given to each child adapter, sourceType feeds
 * each CourseWatchChecker call, and videoDownloadCallback is forwarded from every child adapter.
 */
class CourseDirectoryAdapter(private val orderDetailId: String?, val merchantId: Long?, val sourceType: Int, val videoDownloadCallback: () -> Unit) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    /**
     * These two view types are the only values convert switches on, so items must report itemType
     * 0 or 1 to be bound.
     */
    init {
        addItemType(0, R.layout.adapter_course_directory_live_now_item_layout) //正在直播
        addItemType(1, R.layout.adapter_course_directory_item_main_layout) //模块
    }

    /**
     * Only read by release, which cancels each entry and then drops the list.
     */
    private var countDownTimers: ArrayList<CountDownTimer>? = arrayListOf()
    /**
     * Every child adapter built in setupChildList is appended here, including those made when a
     * recycled holder is bound again, so release can call cancelTimers on each of them.
     */
    private var childAdapters: ArrayList<CourseDirectoryChildAdapter>? = arrayListOf()

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> { //正在直播
                // The safe cast leaves bean null for a non-matching item, and the texts are then
                // bound as null.
                val bean: CourseDirectoryBean? = item as? CourseDirectoryBean
                helper.getView<ImageView>(R.id.course_play_iv)
                    .loadResource(R.drawable.icon_course_detail_live_play)
                helper.setText(R.id.course_title_tv, bean?.lessonName)
                helper.setText(R.id.course_teacher_name_tv, bean?.teacher)
                // If today's formatted date equals attendClassDate, only the time is shown;
                // otherwise the date and the time are joined by a space.
                if (DisplayUtils.formatDate(System.currentTimeMillis()) == bean?.attendClassDate) {
                    helper.setText(R.id.live_time_date_tv, "${bean?.attendClassTime}")
                } else {
                    helper.setText(R.id.live_time_date_tv, "${bean?.attendClassDate} ${bean?.attendClassTime}")
                }

                helper.itemView.setOnClickListener {
                    // The watch check runs before anything else; a liveSource of -1 only shows a
                    // toast, and any other source plays as ONLIVE with saveDb true.
                    if (CourseWatchChecker.checkCanWatch(sourceType, context)) {
                        val courseEntity = buildCourseEntity(bean, true)
                        if (bean != null && bean.liveSource == -1) {
                            ToastHelper.showToast(context, "暂时无法查看课程")
                        } else {
                            playCourse(bean?.liveSource!!, "ONLIVE", courseEntity, true)
                        }
                    }
                }

                // Returning true consumes the long press, so the click listener does not also
                // fire; a null liveLessonId is passed as the text "null".
                helper.itemView.setOnLongClickListener {
                    VideoInfoDialogFactory.show(
                        context as FragmentActivity,
                        bean?.lessonName,
                        bean?.teacher,
                        bean?.liveLessonId.toString(),
                        bean?.attendClassDate, "", ""
                    )
                    true
                }
            }

            1 -> { //模块
                val bean: CourseDirectoryCategoryBean? = item as? CourseDirectoryCategoryBean

                // Resource types 6, 7 and 8 get the live flag icon, and the same three types make
                // setupChildList treat taps as live playback.
                if (bean?.resourceType == 6 || bean?.resourceType == 7 || bean?.resourceType == 8) { //标题前加直播标识
                    bindLiveFlagTitle(helper, item as CourseDirectoryCategoryBean)
                } else {
                    helper.setText(R.id.course_category_title_tv, bean?.resourceName)
                }

                val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
                val recyclerViewLp = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                // Margins are set on every bind because holders are recycled: only the last row
                // keeps a 5dp bottom margin, and every other row is reset to 0.
                if (helper.adapterPosition == data.size - 1) {
                    recyclerViewLp.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(5))
                } else {
                    recyclerViewLp.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), 0)
                }
                recyclerView.layoutParams = recyclerViewLp

                val arrowImageView = helper.getView<ImageView>(R.id.arrow_iv)

                // A new child adapter is created and attached on every bind of a module row.
                setupChildList(helper, bean, recyclerView) //设置子列表

                //记住当前item上次点击的状态
                val recyclerViewState = JsonUtils.jsonToMap(AccountUtils.getCourseDirectoryListViewType(context))
                // When the stored JSON yields no map, the visibility left from the previous bind
                // of this holder stays as it is.
                if (recyclerViewState != null) {
                    // A resourceId missing from the map shows the list expanded, while a stored
                    // value that is not a Boolean true collapses it.
                    val resourceState = recyclerViewState["${bean?.resourceId}"]
                    if (resourceState == null) {
                        recyclerView.setVisible(true)
                    } else {
                        recyclerView.setVisible(resourceState as? Boolean == true)
                    }
                }

                // The down arrow marks an expanded list and the up arrow a collapsed one, matching
                // the toggle below.
                if (recyclerView.visibility == View.VISIBLE) {
                    arrowImageView.setImageResource(R.drawable.icon_course_shop_detail_directory_down_arrow)
                } else {
                    arrowImageView.setImageResource(R.drawable.icon_course_shop_detail_directory_up_arrow)
                }

                helper.itemView.setOnClickListener {
                    // isVisible counts only View.VISIBLE, so a list that is INVISIBLE or GONE is
                    // treated as collapsed and the tap expands it.
                    val visible = recyclerView.visibility.isVisible()
                    recyclerView.setVisible(!visible)
                    if (visible) {
                        arrowImageView.setImageResource(R.drawable.icon_course_shop_detail_directory_up_arrow)
                    } else {
                        arrowImageView.setImageResource(R.drawable.icon_course_shop_detail_directory_down_arrow)
                    }
                    //记录是否当前点击状态
                    val recyclerViewStateMap = JsonUtils.jsonToMap(AccountUtils.getCourseDirectoryListViewType(context)) ?: hashMapOf()
                    // The key is the resourceId as text, and it becomes "null" when bean is null;
                    // the value saved is the new visibility.
                    recyclerViewStateMap["${bean?.resourceId}"] = !visible
                    AccountUtils.setCourseDirectoryListViewType(context, JsonUtils.mapToJson(recyclerViewStateMap))
                }
            }
        }
    }

    //设置子view
    private fun setupChildList(helper: BaseViewHolder, bean: CourseDirectoryCategoryBean?, recycleView: RecyclerView?) {
        // Scrolling is turned off on the child list so the outer list does the scrolling.
        recycleView?.apply {
            val linearLayoutManager = ScrollLinearLayoutManager(context)
            linearLayoutManager.setScrollEnabled(false)//禁止滑动
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false

            val adapterEmpty = LayoutInflater.from(context)
                .inflate(
                    R.layout.adapter_course_shop_detail_directory_item_empty_layout,
                    null,
                    false
                )
            // Download events from the child adapter are only forwarded to the callback this
            // adapter was given.
            val adapter = CourseDirectoryChildAdapter(bean, merchantId, sourceType) {
                videoDownloadCallback.invoke()
            }
            adapter.setEmptyView(adapterEmpty)
            this.adapter = adapter

            //点击播放
            adapter.setOnItemClickListener { _, _, position ->
                if (CourseWatchChecker.checkCanWatch(sourceType, this.context)) {
                    // Live or recorded handling is decided by the module's resourceType (6, 7 or
                    // 8), not by the tapped lesson.
                    handleChildPlay(adapter, bean?.resourceType == 6 || bean?.resourceType == 7 || bean?.resourceType == 8, position)
                }
            }

            //长按事件
            adapter.setOnItemLongClickListener { _, _, position ->
                showLiveDialog(adapter, bean, position)
            }

            //打开课件
            adapter.setOnItemChildClickListener { _, view, position ->
                openChildItem(adapter, view, helper, bean, position)
            }

            // Once release has set childAdapters to null, this add is skipped.
            childAdapters?.add(adapter)
        }
    }

    /**
     * The title is prefixed with four spaces, and the first of them, range 0 to 1, is replaced by
     * the live flag image, drawn at the drawable's minimum size.
     */
    private fun bindLiveFlagTitle(helper: BaseViewHolder, bean: CourseDirectoryCategoryBean?) {
        val categoryTitleTv = helper.getView<TextView>(R.id.course_category_title_tv)
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.icon_course_shop_detail_directory_live_flag
        )
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val imageSpan = drawable?.let { VerticalCenterImageSpan(it) }
        val stringBuilder = SpannableString("    " + bean?.resourceName)
        stringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        categoryTitleTv.text = stringBuilder
    }

    private fun openChildItem(
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        helper: BaseViewHolder,
        bean: CourseDirectoryCategoryBean?,
        position: Int
    ) {
        // The tapped child item must be a CourseDirectoryBean; its courseware is always opened
        // with recordOrLive true.
        val item = adapter.data[position]
        openCourseDialog(context, item as CourseDirectoryBean, true)
    }

    /**
     * A null bean still yields an entity: the fields stay null, subjectId becomes 0, the provider
     * is SUNLND_LIVE_PRO and type is empty.
     */
    private fun buildCourseEntity(courseDirectoryBean: CourseDirectoryBean?, recordOrLive: Boolean): CourseEntity {

        //附件列表
        val attachmentList = ArrayList<AttachmentEntity>()
        courseDirectoryBean?.courseDataList?.forEach {
            // Courseware entries without a url are skipped, so they never reach the attachment
            // list.
            if (it.url == null) {
                return@forEach
            }

            val bean = AttachmentEntity()
            bean.createTime = it.createTime
            bean.fileSize = it.size
            //资料名称
            bean.coursePdfName = it.dataName.orEmpty()
            //资料id
            bean.coursePdfId = it.dataId
            //pdf地址
            bean.coursePdfUrL = it.url
            bean.type = it.dataType

            attachmentList.add(bean)
        }

        //课程实体信息
        val courseEntity = CourseEntity().apply {
            // Only liveSource 1 selects MELSANOR; any other value, and a null bean, select
            // SUNLND_LIVE_PRO.
            liveProvider =
                if (courseDirectoryBean != null && courseDirectoryBean.liveSource == 1) LiveProvider.MELSANOR.type else LiveProvider.SUNLND_LIVE_PRO.type
            playWebcastId = courseDirectoryBean?.liveLessonId?.toString()
            productionName = courseDirectoryBean?.lessonName //课程名称
            courseLiveStatus = courseDirectoryBean?.liveStatus
            ordDetailId = orderDetailId
            courseId = courseDirectoryBean?.lessonId?.toInt() //课程id
            courseName = courseDirectoryBean?.lessonName //课程名称
            courseTeacherName = courseDirectoryBean?.teacher //教师名称
            attendClassDate = courseDirectoryBean?.attendClassDate// 开始上课时间
            setRecordOrLive(recordOrLive)
            attachments = attachmentList
            quizzesGroupId = courseDirectoryBean?.quizzesGroupId
            teachUnitId = courseDirectoryBean?.teachUnitId
            // subjectId falls back to 0, and playCourse uses it with ordDetailId to look up stored
            // records.
            subjectId = courseDirectoryBean?.subjectId?.toInt() ?: 0
            // isNewLive 1 marks the entity as "newLive"; any other value leaves type empty.
            type =
                if (courseDirectoryBean != null && courseDirectoryBean.isNewLive == 1) "newLive" else ""
        }
        return courseEntity
    }

    //处理子列表点击播放
    private fun handleChildPlay(adapter: BaseQuickAdapter<*, *>, isLive: Boolean, position: Int) {
        // A liveSource of -1 ends the tap with a toast before any entity is built.
        val bean = adapter.data[position]
        val courseDirectoryBean = bean as? CourseDirectoryBean
        if (courseDirectoryBean != null && courseDirectoryBean.liveSource == -1) {
            ToastHelper.showToast(context, "暂时无法查看课程")
            return
        }
        val courseEntity = buildCourseEntity(courseDirectoryBean, isLive)
        // Live lessons go through playByLiveStatus, and recorded lessons play directly as POINT
        // with saveDb true.
        if (isLive) { //直播
            playByLiveStatus(isLive, courseDirectoryBean, courseEntity, true)
        } else { //录播
            playCourse(courseDirectoryBean?.liveSource!!, "POINT", courseEntity, true)
        }
    }

    //根据video的状态进行播放
    fun playByLiveStatus(isLive: Boolean, courseDirectoryBean: CourseDirectoryBean?, courseEntity: CourseEntity, saveDb: Boolean) {
        // liveStatus 1 and 2 play as ONLIVE, 5 plays the replay as POINT, and 4 only shows a
        // toast; any other or null status does nothing.
        if (isLive) { //直播
            when (courseDirectoryBean?.liveStatus) {
                1 -> {
                    playCourse(courseDirectoryBean!!.liveSource, "ONLIVE", courseEntity, saveDb)
                }
                2 -> {
                    playCourse(courseDirectoryBean!!.liveSource, "ONLIVE", courseEntity, saveDb)
                }
                5 -> {
                    playCourse(courseDirectoryBean!!.liveSource, "POINT", courseEntity, saveDb)
                }
                4 -> {
                    ToastHelper.showToast(context, "回放生成中，请稍后")
                }
            }
        } else { // 点播
            // When isLive is false, playback is always POINT, whatever liveStatus holds.
            playCourse(courseDirectoryBean?.liveSource!!, "POINT", courseEntity, saveDb)
        }
    }

    //根据liveSource选择播放方式，并按需保存课程记录
    private fun playCourse(
        liveSource: Int, VideoRole: String, courseEntity: CourseEntity,
        saveDb: Boolean
    ) {
        // merchantId is set first so both players and the stored record carry it.
        courseEntity.merchantId = merchantId

        // liveSource 1 hands the whole entity to startLiveCourse; every other source builds a
        // ZenvetiaLiveProDto from the entity's fields.
        if (liveSource == 1) {
            LessonNavigator.startLiveCourse(VideoRole, courseEntity)
        } else {
            val zenvetiaLiveProDto = ZenvetiaLiveProDto()
            zenvetiaLiveProDto.courseName = courseEntity.courseName //课程名称
            zenvetiaLiveProDto.courseTeacherName = courseEntity.courseTeacherName //教师名称
            // roomId takes the text of playWebcastId, which becomes "null" when the bean had no
            // liveLessonId.
            zenvetiaLiveProDto.roomId = courseEntity.playWebcastId.toString() //直播课roomId
            zenvetiaLiveProDto.teachUnitId = courseEntity.teachUnitId?.toString()
            zenvetiaLiveProDto.attendClassDate = courseEntity.attendClassDate // 开始上课时间
            zenvetiaLiveProDto.playWebcastId = courseEntity.playWebcastId //直播课播放ID
            // VideoRole, either ONLIVE or POINT here, tells the player whether to play live or on
            // demand.
            zenvetiaLiveProDto.videoType = VideoRole //播放点播还是直播的状态
            zenvetiaLiveProDto.courseTeacherName = courseEntity.courseTeacherName

            zenvetiaLiveProDto.isRecordOrLive = courseEntity.isRecordOrLive()
            LessonNavigator.startLiveProPlayer(zenvetiaLiveProDto)
        }

        // The lookup matches both ordDetailId and subjectId; with no match the entity is inserted,
        // otherwise insertOrReplace is used, and the matched rows are not read further.
        if (saveDb) {
            val daoSession = DaoUtil.getDaoSession(context)
            val queryBuilder = daoSession.queryBuilder(CourseEntity::class.java)
            queryBuilder.where(
                queryBuilder.and(
                    CourseEntityDao.Properties.OrdDetailId.eq(courseEntity.ordDetailId),
                    CourseEntityDao.Properties.SubjectId.eq(courseEntity.subjectId)
                )
            )
            val queryList = queryBuilder.list() //查找得到的记录的集合或列表
            if (queryList.isEmpty()) {
                daoSession.insert(courseEntity) //插入关联购课信息
            } else {
                daoSession.insertOrReplace(courseEntity) //更新关联购课信息
            }
        }
    }

    private fun openCourseDialog(context: Context, bean: CourseDirectoryBean?, recordOrLive: Boolean) {
        // The same watch check as the other click paths runs first, since this is reached only
        // from child clicks.
        if (!CourseWatchChecker.checkCanWatch(sourceType, context)) {
            return
        }
        // A lesson without courseware shows a toast and opens nothing.
        if (bean?.courseDataList.isNullOrEmpty()) {
            ToastHelper.showToast(context, "")
            return
        } else {
            // The dialog gets the attachments built by buildCourseEntity, so entries with a null
            // url are not among them.
            val courseEntity = buildCourseEntity(bean, recordOrLive)
            // The context must be an Activity for this cast, as the long-press dialogs need a
            // FragmentActivity.
            CoursewareDialog(
                context as Activity,
                R.style.shareDialogTheme,
                courseEntity,
                "",
                0, bean?.lessonName, orderDetailId
            ).show()
        }
    }

    private fun showLiveDialog(adapter: BaseQuickAdapter<*, *>, bean: CourseDirectoryCategoryBean?, position: Int): Boolean {
        // Items of the child list must be CourseDirectoryBean, as this cast is not a safe cast.
        val data = adapter.data[position]
        val courseDirectoryBean = data as CourseDirectoryBean

        val url = if (bean?.resourceType == 1 || bean?.resourceType == 2 || bean?.resourceType == 3) {
            ""
        } else {
            if (courseDirectoryBean.liveStatus == 1 || courseDirectoryBean.liveStatus == 2) {
                ""
            } else {
                ""
            }
        }

        VideoInfoDialogFactory.show(
            context as FragmentActivity,
            courseDirectoryBean.lessonName,
            courseDirectoryBean.teacher,
            courseDirectoryBean.liveLessonId.toString(),
            courseDirectoryBean.attendClassDate, url, ""
        )
        // Returning true consumes the long press so the child item click does not also start
        // playback.
        return true
    }

    //取消计时器并释放子列表
    fun release() {
        // Each child adapter is told to cancel its timers before both lists are set to null, after
        // which binds no longer track new adapters.
        this.countDownTimers?.forEach {
            it.cancel()
        }
        this.childAdapters?.forEach {
            it.cancelTimers()
        }
        this.countDownTimers = null
        this.childAdapters = null
    }

    //可见性是否为 View.VISIBLE
    private fun Int.isVisible(): Boolean = this == View.VISIBLE
}
