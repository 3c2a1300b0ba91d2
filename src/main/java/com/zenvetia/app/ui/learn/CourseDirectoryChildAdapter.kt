/*
 * Binds each lesson of one course category into a directory row, and drives that row's live
 * countdown and video download controls. convert fills in the text, the progress and the play
 * label. It looks up the saved download record by the lesson's liveLessonId to restore the
 * download button, then wires the fast-download and homework taps. A fast-download tap passes
 * through the access check, the storage permission, buildCoursewareEntity and startDownload.
 * startDownload finds or builds a VodDownLoadMyEntity, checks the network and hands off to
 * handleStatusClick, a state machine that starts or stops VideoDownloadService or opens a player.
 * Live countdown timers are tracked per holder and in one shared list that cancelTimers stops.
 */
package com.zenvetia.app.ui.learn

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.core.AppRouter
import com.zenvetia.core.bean.CourseDirectoryBean
import com.zenvetia.core.bean.CourseDirectoryCategoryBean
import com.zenvetia.core.bean.LiveProvider
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.net.NetworkUtil
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.StoragePermissionHelper
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.expand.CourseWatchChecker
import com.zenvetia.core.utils.expand.loadResource
import com.zenvetia.core.utils.expand.visible
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.ui.Download.DownloadStateButton
import com.zenvetia.course.ui.Download.DownloadStateButton.Status as STATUS
import com.zenvetia.shangxue.youtu.R

/**
 * The rows are a copy of categoryBean's lessonList. categoryBean also supplies the resourceType
 * that picks the play label, plus the resource name and id stored with downloads. teacherUnitId is
 * used only for downloads, and accessMode only for the checkCanWatch gate.
 */
class CourseDirectoryChildAdapter(
    private val categoryBean: CourseDirectoryCategoryBean?,
    private val teacherUnitId: Long?,
    private val accessMode: Int,
    val videoDownloadCallback: () -> Unit // 回调接口
) : BaseQuickAdapter<CourseDirectoryBean, BaseViewHolder>(
    R.layout.adapter_course_directory_item_layout,
    categoryBean?.lessonList?.toMutableList()
) {

    /**
     * Only course_material_rl is registered, so taps on it reach whatever child-click listener the
     * owner sets on this adapter; this class only styles it in convert.
     */
    init {
        // 添加子控件点击监听
        addChildClickViewIds(
            R.id.course_material_rl
        )
    }

    // 已启动的倒计时，便于统一取消
    private val timers by lazy { arrayListOf<CountDownTimer>() }
    /**
     * Maps a holder to the one countdown that currently drives its play label, so rebinding or
     * recycling the holder can cancel that countdown before the row shows another lesson.
     */
    private val holderTimers by lazy { HashMap<BaseViewHolder, CountDownTimer>() }
    /**
     * Created on first use during binding. Records are found by the lesson's liveLessonId string,
     * the same value startDownload uses as downLoadId.
     */
    private val downloadHelper by lazy { DownloadRecordManager(context) }

    /**
     * Runs on every bind, including for recycled holders, so each view one lesson may change is
     * reset here or in the helpers. bindPlayLabel must cancel the holder's old timer before a new
     * one can start.
     */
    override fun convert(holder: BaseViewHolder, entity: CourseDirectoryBean) {
        // 设置基本课程信息
        holder.setText(R.id.course_title_tv, entity.lessonName)
        holder.setText(R.id.course_teacher_name_tv, entity.teacher)
        // Progress is hidden at 0% and for live resource types 6, 7 and 8. For example, a lesson
        // at 40% shows the label in a type 2 category but not in a type 7 category.
        holder.setGone(R.id.already_learn_progress_tv, entity.learnedPercent == 0 || isLiveReplayType())
        holder.setText(R.id.already_learn_progress_tv, "已学  ${entity.learnedPercent}%")

        holder.setText(R.id.live_time_date_tv, entity.attendClassDateNotice)
        bindPlayLabel(holder, entity)

        val downloadStateButton = holder.getView<DownloadStateButton>(R.id.item_view_courseware_downloadbtn)
        downloadStateButton.setShowStopIcon(false)
        // Every row except the last gets 15 dp of bottom spacing. The !! makes a null categoryBean
        // or lessonList throw here.
        holder.itemView.setPadding(
            0,
            0,
            0,
            if (holder.adapterPosition == categoryBean?.lessonList?.size!! - 1) 0 else DensityUtils.dp2px(context, 15f).toInt()
        )

        val courseMaterialRl = holder.getView<ShapeTextView>(R.id.course_material_rl)
        val fastDownloadCl = holder.getView<ConstraintLayout>(R.id.video_fast_download_cl)
        val downloadVideoTv = holder.getView<TextView>(R.id.download_video_tv)
        // The tag keeps the layout's original label from the first bind, so a recycled view that
        // showed a download state can get that label back when the next lesson has no record.
        if (downloadVideoTv.tag == null) downloadVideoTv.tag = downloadVideoTv.text


        // 根据数据库记录设置下载状态
        val downloadRecord = downloadHelper.findByDownloadId(entity.liveLessonId.toString())
        downloadRecord?.let {
            Log.e("下载视频", "status = ${it.nStatus},percent = ${it.nPercent}")
            downloadStateButton.setProgressRate(it.nPercent.toFloat())
            downloadStateButton.status = toDownloadState(it.nStatus)
            updateDownloadViews(it.nStatus, downloadVideoTv, downloadStateButton)
        } ?: run {
            // 默认状态
            downloadStateButton.status = STATUS.INITIAL
            downloadStateButton.visible(false)
            downloadVideoTv.visible(true)
            downloadVideoTv.text = downloadVideoTv.tag as? CharSequence
        }

        // 设置课程资料按钮样式
        if (entity.courseDataList?.isNotEmpty() == true) {
            // A lesson with course data gets the main-color outline on white; an empty or null
            // list gets the grey look. The tap is registered either way.
            courseMaterialRl.shapeDrawableBuilder.apply {
                setStrokeColor(ContextCompat.getColor(context, R.color.color_value_main))
                setSolidColor(ContextCompat.getColor(context, R.color.white))
                intoBackground()
            }
            courseMaterialRl.textColorBuilder.apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_value_586074))
                intoTextColor()
            }
        } else {
            courseMaterialRl.shapeDrawableBuilder.apply {
                setStrokeColor(ContextCompat.getColor(context, R.color.color_value_f6f6f6))
                setSolidColor(ContextCompat.getColor(context, R.color.color_value_f6f6f6))
                intoBackground()
            }
            courseMaterialRl.textColorBuilder.apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_value_b1b1b1))
                intoTextColor()
            }
        }

        // 设置快速下载按钮样式和点击事件
        if (entity.liveStatus == 5) {
            // Only liveStatus 5 gets the enabled look, matching the check in
            // handleFastDownloadClick. The listener is still set for every status, so other rows
            // show a toast when tapped.
            fastDownloadCl.setBackgroundResource(R.drawable.all_course_item_btn_bg)
            downloadVideoTv.setTextColor(ContextCompat.getColor(context, R.color.color_value_586074))
        } else {
            fastDownloadCl.setBackgroundResource(R.drawable.all_course_item_fast_download_disable_bg)
            downloadVideoTv.setTextColor(ContextCompat.getColor(context, R.color.color_value_b1b1b1))
        }
        fastDownloadCl.setOnClickListener {
            handleFastDownloadClick(entity, downloadStateButton,it)
        }

        // 设置作业按钮点击事件
        // 设置查看作业按钮
        val homeWorkRl = holder.getView<ShapeTextView>(R.id.home_work_stv)
        // 有作业时才显示作业按钮
        homeWorkRl.visible(entity.homeworkId != null && entity.homeworkId != "-1")
        // Goes through the same access gate as downloads before the homework screen opens.
        homeWorkRl.setOnClickListener {
            handleHomeworkClick(entity,it)
        }

    }

    /**
     * Cancels every countdown started since the adapter was created, including ones already
     * cancelled on recycle; cancelling a CountDownTimer twice has no further effect.
     */
    fun cancelTimers() {
        timers.forEach { it.cancel() }
    }

    /**
     * Stops the countdown of a row that leaves the screen, so its onFinish cannot repaint a holder
     * that now shows another lesson.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holderTimers.remove(holder)?.cancel()
    }

    /**
     * Types 6, 7 and 8 are the live kinds handled in bindPlayLabel; here they hide the learned
     * progress.
     */
    private fun isLiveReplayType(): Boolean =
        categoryBean?.resourceType in listOf(6, 7, 8)

    /** 把 Int 状态转为 DownloadStateButton.STATUS */
    private fun toDownloadState(status: Int): STATUS = when (status) {
        // Codes outside 1 to 5, including 0, fall back to INITIAL, while updateDownloadViews still
        // labels 0 as failed.
        1 -> STATUS.WAIT
        2 -> STATUS.STOP
        3 -> STATUS.START
        4 -> STATUS.DONE
        5 -> STATUS.ERROR
        else -> STATUS.INITIAL
    }

    /** 绑定播放/学习按钮逻辑 */
    private fun bindPlayLabel(holder: BaseViewHolder, entity: CourseDirectoryBean) {
        // Cancelling first keeps at most one timer per holder. Without this, a timer from the
        // lesson this holder showed before would still fire onFinish on it.
        holderTimers.remove(holder)?.cancel()
        // Resource types outside 1 to 3 and 6 to 8 leave the play views as an earlier bind set
        // them.
        when (categoryBean?.resourceType) {
            1, 2, 3 -> {
                bindPlayButton(holder, "观看课程", R.color.color_value_586074,
                    R.drawable.icon_course_directory_play, R.color.color_value_main,R.color.white)
            }

            6, 7, 8 -> { // 直播
                if (entity.liveStatus == 1) {
                    // Between 1801 and 7199 seconds before class, the label says not started and a
                    // timer runs down to the 1800-second mark. For example, 3600 seconds gives a
                    // 1800-second timer, after which onFinish switches to enter classroom. At 1800
                    // or less, including 0 and negative values, the room opens at once; at 7200 or
                    // more it stays not started with no timer.
                    if (entity.countDownSecond in 1801..7199) {
                        // 处于倒计时
                        bindPlayButton(holder, "未开始", R.color.color_value_b1b1b1,
                            R.drawable.icon_course_detail_live_play_disable, R.color.color_value_f6f6f6,R.color.color_value_f6f6f6)


                        var countDownTimer = object : CountDownTimer(1000L * (entity.countDownSecond - 1800), 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Decrementing the bean keeps the remaining time in the data, so a
                                // later rebind starts a shorter timer from the current value.
                                entity.countDownSecond = entity.countDownSecond - 1
                                android.util.Log.e("倒计时子类", "onTick: entity.countDownSecond=${entity.countDownSecond}")
                            }

                            override fun onFinish() {
                                // onFinish writes to the captured holder, which is why the timer
                                // is cancelled when that holder is rebound or recycled.
                                bindPlayButton(holder, "进入教室", R.color.color_value_ff6e44,
                                    R.drawable.icon_course_detail_live_play, R.color.color_value_fff1ec,R.color.color_value_fff1ec)
                            }
                        }
                        countDownTimer.start()
                        // Stored per holder for cancellation on rebind and recycle, and in the
                        // shared list for cancelTimers.
                        holderTimers[holder] = countDownTimer
                        timers.add(countDownTimer)
                    } else if (entity.countDownSecond <= 1800) {
                        bindPlayButton(holder, "进入教室", R.color.color_value_ff6e44,
                            R.drawable.icon_course_detail_live_play, R.color.color_value_fff1ec,R.color.color_value_fff1ec)
                    } else {
                        bindPlayButton(holder, "未开始", R.color.color_value_b1b1b1,
                            R.drawable.icon_course_detail_live_play_disable, R.color.color_value_f6f6f6,R.color.color_value_f6f6f6)
                    }

                } else if (entity.liveStatus == 4 || entity.liveStatus == 5) {
                    // 回放或已上课
                    bindPlayButton(holder, "观看回放", R.color.color_value_586074,
                        R.drawable.icon_course_directory_play, R.color.color_value_main,R.color.white)
                } else {
                    // 默认直播中状态
                    bindPlayButton(holder, "进入教室", R.color.color_value_ff6e44,
                        R.drawable.icon_course_detail_live_play, R.color.color_value_fff1ec,R.color.color_value_fff1ec)
                }
            }


        }

    }

    /** 绑定播放按钮 UI */
    private fun bindPlayButton(holder: BaseViewHolder, text: String, textColor: Int, drawableRes: Int, solidColor: Int,stroidColor: Int) {
        // The parameter solidColor sets the outline and stroidColor sets the fill. Most callers
        // pass the same color for both; the watch-course and replay styles pass a main-color
        // outline on white.
        val ivIcon = holder.getView<ImageView>(R.id.course_play_iv)
        val tvName = holder.getView<TextView>(R.id.course_play_tv)
        val srlTvName = holder.getView<ShapeRelativeLayout>(R.id.course_play_srl)
        tvName.text = text
        tvName.setTextColor(ContextCompat.getColor(tvName.context, textColor))
        ivIcon.loadResource(drawableRes)
        srlTvName.shapeDrawableBuilder.apply {
            setStrokeColor(ContextCompat.getColor(context, solidColor))
            setSolidColor(ContextCompat.getColor(context, stroidColor))
            intoBackground()
        }
    }

    /** 更新下载相关 UI */
    private fun updateDownloadViews(status: Int, downloadVideoTv: TextView?, downloadStateButton: DownloadStateButton?) {
        // Only status 3 shows the progress button and hides the text label. Every other listed
        // status shows a text label, and unlisted codes leave both views unchanged.
        when (status) {
            1 -> {
                downloadVideoTv?.visible(true)
                downloadStateButton?.visible(false)
                downloadVideoTv?.text = "开始下载"
            }

            2 -> {
                downloadVideoTv?.visible(true)
                downloadStateButton?.visible(false)
                downloadVideoTv?.text = "下载暂停"
            }

            3 -> {
                downloadVideoTv?.visible(false)
                downloadStateButton?.visible(true)
                downloadVideoTv?.text = "下载中"
            }

            4 -> {
                downloadVideoTv?.visible(true)
                downloadStateButton?.visible(false)
                downloadVideoTv?.text = "下载完成"
            }

            0, 5 -> {
                downloadVideoTv?.visible(true)
                downloadStateButton?.visible(false)
                downloadVideoTv?.text = "下载失败"

            }
        }
    }


    /** 快速下载按钮点击事件 */
    private fun handleFastDownloadClick(entity: CourseDirectoryBean, downloadStateButton: DownloadStateButton,view:View) {
        // The access gate runs first. Only liveStatus 5 may download; other statuses get a toast
        // saying the video is still being generated.
        if (!CourseWatchChecker.checkCanWatch(accessMode, context)) return

        if (entity.liveStatus == 5) {
            // Casting context to FragmentActivity requires the adapter's RecyclerView to live
            // inside a FragmentActivity; otherwise the cast throws.
            StoragePermissionHelper.requestStoragePermission(context as FragmentActivity) {
                val coursewareEntity = buildCoursewareEntity(entity, categoryBean)
                startDownload(coursewareEntity, downloadStateButton)

                // Runs after startDownload returns, even when it stopped early on a toast or a
                // dialog.
                videoDownloadCallback()
            }
        } else {
            ToastHelper.show(context, "视频正在生成中，请稍后再试")
        }


    }


    /**
     * Builds the download description from the lesson and its category. With a null entity the ids
     * become the text "null", because toString on a null Kotlin value returns that string.
     */
    private fun buildCoursewareEntity(entity: CourseDirectoryBean?, categoryBean: CourseDirectoryCategoryBean?): CoursewareEntity {
        return CoursewareEntity().apply {
            // liveSource 1 selects MELSANOR; any other value, including a null entity, selects
            // SUNLND_LIVE_PRO.
            liveProvider = if (entity?.liveSource == 1) LiveProvider.MELSANOR.type else LiveProvider.SUNLND_LIVE_PRO.type
            // playWebcastId and courseOnShowId both take liveLessonId, the key that convert uses
            // to find the record.
            playWebcastId = entity?.liveLessonId.toString()
            courseId = entity?.lessonId.toString()
            courseName = entity?.lessonName
            packageName = categoryBean?.resourceName
            teacherUnitId = this@CourseDirectoryChildAdapter.teacherUnitId.toString()
            type = CoursewareTypeEnum.VIDEO.type
            courseOnShowId = entity?.liveLessonId.toString()
            // filePath starts empty and is copied into the record's downLoadUrl in startDownload.
            filePath =  ""
            isMakeUp = false
            // A null resourceId gives subject 0.
            subjectId = categoryBean?.resourceId?.toInt() ?: 0
            subjectName = categoryBean?.resourceName
            attendClassDate = entity?.attendClassDate
            attendClassTime = entity?.attendClassTime
            attendClassTeacher = entity?.teacher

        }
    }

    /**
     * Checks run in order: missing courseware, an expired replay that is not a make-up, then a
     * missing id. An existing record is reused so its saved status and path carry over; otherwise
     * a new record is filled in memory only.
     */
    private fun startDownload(coursewareEntity: CoursewareEntity?, downloadButton: DownloadStateButton) {
        if (coursewareEntity == null) {
            ToastHelper.show(context, "此课程暂无法下载")
            return
        }
        // buildCoursewareEntity sets isMakeUp to false, so on this path replayState alone decides
        // expiry.
        if (!coursewareEntity.isMakeUp && coursewareEntity.replayState == 1) {
            ToastHelper.show(context, "课程已过期，如有问题请联系班主任")
            return
        }
        val downLoadId = coursewareEntity.playWebcastId
        if (downLoadId.isNullOrEmpty()) {
            return
        }
        var vodDownLoadMyEntity = downloadHelper.findByDownloadId(coursewareEntity.playWebcastId)
        if (vodDownLoadMyEntity == null) {
            vodDownLoadMyEntity = VodDownLoadMyEntity()

            vodDownLoadMyEntity.liveProvider = coursewareEntity.liveProvider
            vodDownLoadMyEntity.downLoadId = coursewareEntity.playWebcastId
            vodDownLoadMyEntity.courseId = coursewareEntity.courseId
            vodDownLoadMyEntity.vodSubject = coursewareEntity.courseName

            // 课程名字
            vodDownLoadMyEntity.coursePackageName = coursewareEntity.packageName
            vodDownLoadMyEntity.isTraining = coursewareEntity.isTraining.toString()
            vodDownLoadMyEntity.isMakeUp = coursewareEntity.isMakeUp
            vodDownLoadMyEntity.downLoadUrl = coursewareEntity.filePath //下载地址
            vodDownLoadMyEntity.teacherName = coursewareEntity.fileName //下载文件名
            vodDownLoadMyEntity.courseTime = coursewareEntity.courseTime
            vodDownLoadMyEntity.readTime = coursewareEntity.bundleName
            
            vodDownLoadMyEntity.subjectId = coursewareEntity.subjectId //科目id
            vodDownLoadMyEntity.subjectName = coursewareEntity.subjectName//科目名称
            vodDownLoadMyEntity.teacherUnitId = coursewareEntity.teacherUnitId
            vodDownLoadMyEntity.courseOnShowId = coursewareEntity.courseOnShowId
            // Path is <external files dir>/melsanor_live/<teacherUnitId>/<courseName>. For
            // example, unit 12 and course "A" give ".../melsanor_live/12/A". A null teacherUnitId
            // in the constructor becomes the folder "null".
            vodDownLoadMyEntity.localPath = context.getExternalFilesDir(null)
                .toString() + "/melsanor_live/" + coursewareEntity.teacherUnitId + "/" + coursewareEntity.courseName
            //助教名字
            vodDownLoadMyEntity.attendClassTeacher =
                if (TextUtils.isEmpty(coursewareEntity.attendClassTeacher)) "讲师待定" else coursewareEntity.attendClassTeacher
            vodDownLoadMyEntity.attendClassTime = coursewareEntity.attendClassTime
            vodDownLoadMyEntity.attendClassDate = coursewareEntity.attendClassDate
            vodDownLoadMyEntity.teacherAvatar = coursewareEntity.teacherAvatar

        }
        //未下载完成时先检查网络状态
        if (downloadButton.status !== STATUS.DONE) {
            // A finished download skips the network check so it can be played offline. Network
            // type 0 stops with a check-connection toast. Type 2 pauses a running download at once
            // and sends any other state through the mobile-data dialog. Other types fall through
            // to handleStatusClick.
            if (NetworkUtil.getNetworkType(context) == 0) {
                ToastHelper.show(context, "请检查网络连接")
                return
            } else if (NetworkUtil.getNetworkType(context) == 2) {
                if (downloadButton.status === STATUS.START) {
                    downloadButton.status = STATUS.STOP
                    stopDownload(vodDownLoadMyEntity)
                } else {
                    showWifiWarning(coursewareEntity, vodDownLoadMyEntity, downloadButton)
                }
                return
            }
        }
        handleStatusClick(coursewareEntity, vodDownLoadMyEntity, downloadButton)
    }

    /**
     * Each tap moves the button one step and acts on it: INITIAL, STOP and ERROR go to WAIT and
     * start the service, WAIT and START go to STOP and send a stop, and DONE opens playback chosen
     * by liveProvider. The button status is set before the service call, so the UI changes even
     * when startService fails and its exception is caught.
     */
    private fun handleStatusClick(
        cw: CoursewareEntity?,
        entity: VodDownLoadMyEntity,
        button: DownloadStateButton
    ) {
        cw ?: return
        // The expiry check is repeated here because showWifiWarning calls this method directly
        // from its dialog.
        if (cw.replayState == 1) {// 过期
            ToastHelper.show(context, "课程已过期，如有问题请联系班主任")
            return
        }
        when (button.status) {
            STATUS.INITIAL -> {
                // 用户点击了开始下载
                // 1、按钮变成等待状态
                // 2、开启下载服务
                button.status = STATUS.WAIT// 等待下载
                startDownloadService(entity)
            }

            STATUS.WAIT -> {
                // 用户点击取消下载
                // 1、按钮变成停止状态
                // 2、更新数据库
                // 3、停止服务
                button.status = STATUS.STOP
                stopDownload(entity)
            }

            STATUS.START -> {
                // 用户点击了暂停下载
                // 1、更新UI按钮
                // 2、更新数据库
                // 3、停止服务
                button.status = STATUS.STOP
                stopDownload(entity)
            }

            STATUS.STOP -> {
                // 用户点击继续下载
                // 1、更新UI按钮
                // 2、开启下载服务
                button.status = STATUS.WAIT
                startDownloadService(entity)
            }

            STATUS.DONE -> {
                // 用户点击继续查看（播放）
                when (cw.liveProvider) {
                    LiveProvider.TALK_FUN.type , LiveProvider.RYE_TEACH.type-> {
                        ToastHelper.show(context, "本地视频暂时不支持播放")

                    }
                    LiveProvider.SUNLND_LIVE_PRO.type -> {
                        // The Live Pro player gets the record's localPath with officeLine true,
                        // plus fileId, pSign and appId taken from the record.
                        LessonNavigator.startLiveProPlayer(
                            ZenvetiaLiveProDto(
                                roomId = cw.courseOnShowId,
                                teachUnitId = cw.teacherUnitId,
                                courseName = cw.courseName,
                                courseTeacherName = entity.attendClassTeacher,
                                teacherAvatar = cw.teacherAvatar,
                                attendClassDate = entity.attendClassDate,
                                officeLine = true,
                                filePath = entity.localPath,
                                playWebcastId = cw.playWebcastId,
                                videoType = "POINT",
                                fileId = entity.fileId,
                                pSign = entity.getpSign(),
                                appId = entity.appId
                            )
                        )
                    }
                    LiveProvider.BAI_JIA.type-> {
                    }
                    else -> {
                        // An empty provider shows the unavailable toast. Any other provider opens
                        // the online video screen through ARouter with the converted course in
                        // "POINT" mode, always under the MELSANOR supplier code.
                        if (TextUtils.isEmpty(cw.liveProvider)) {
                            ToastHelper.show(context, context.getString(R.string.core_temporarily_unavailable_for_viewing_course))
                        } else {
                            val dto = cw.convertCourseEntity()
                            ARouter.getInstance()
                                .build("/course/NewVideoOnliveActivity")
                                .withParcelable("intent_data_key", dto)
                                .withInt("courseStatus", dto.courseLiveStatus)
                                .withString("courseSubjectsName", dto.subjectName)
                                .withString("newVideoStatus", "POINT")
                                .withBoolean("isMakeMissed", false)
                                .withBoolean("IS_RECORD_OR_LIVE", dto.isRecordOrLive())
                                .withInt("newVideoSupplier", AppRouter.supplierCode(LiveProvider.MELSANOR.type))
                                .navigation()
                        }
                    }
                }

            }

            STATUS.ERROR -> {
                button.status = STATUS.WAIT
                startDownloadService(entity)
            }
            else -> {}
        }
    }


    /**
     * Tells VideoDownloadService to stop through the "downStatus" extra set to "stop", then saves
     * the record. startDownloadService sends the same entity extra without that flag.
     */
    private fun stopDownload(entity: VodDownLoadMyEntity) {
        val i = Intent()
        i.setClass(context, VideoDownloadService::class.java)
        i.putExtra("VodDownLoadMyEntity", entity)
        i.putExtra("downStatus", "stop")
        context.startService(i)
        //更新数据库
        downloadHelper.updateRecord(entity)
    }

    /** 显示非 WiFi 下载警告 */
    private fun showWifiWarning(cw: CoursewareEntity?, entity: VodDownLoadMyEntity, button: DownloadStateButton) {
        // The positive button, labelled cancel, has no listener here. The negative one, labelled
        // continue, runs the normal state step only when the courseware type is non-empty;
        // buildCoursewareEntity sets that type to the video type.
        CommonDialog.CommonDialogBuilder(context).apply {
            setTitle("网络提示")
            setContent("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
            setPositiveText("取消")
            setNegativeText("继续")
            setNegativeListener {
                cw?.type?.takeIf { it.isNotEmpty() }?.let {
                    handleStatusClick(cw, entity, button)
                }
            }
        }.build().show()
    }


    /**
     * Exceptions from startService are printed and swallowed, so a failed start leaves the button
     * in WAIT with no message.
     */
    private fun startDownloadService(vodDownLoadMyEntity: VodDownLoadMyEntity) {
        try {
            val i = Intent()
            //指定启动服务的组件
            i.setClass(context, VideoDownloadService::class.java)
            i.putExtra("VodDownLoadMyEntity", vodDownLoadMyEntity)
            //启动服务
            context.startService(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 作业 点击监听 跳转 作业 界面 */
    private fun handleHomeworkClick(entity: CourseDirectoryBean, view: View) {
        // Uses the same access gate as downloads, then passes the homework id and teachUnitId,
        // narrowed with toInt, to AppRouter.startExamWork.
        if (!CourseWatchChecker.checkCanWatch(accessMode, context)) return

        AppRouter.startExamWork(
            context,
            entity.homeworkId,
            entity.teachUnitId.toInt(),
            0,
            true,
            false
        )
    }
}
