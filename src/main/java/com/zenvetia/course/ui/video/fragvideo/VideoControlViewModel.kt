/*
 * Drives the overlay controls of a video player: Observable fields feed the bound layout, gestures
 * and taps are turned into seeks, play/pause calls and volume changes through LivePresenter and
 * AudioManager, and screenshots are uploaded and then saved to the server. bindVideo or
 * resetProgress must set startOffset and totalDuration first: onPlayProgress maps the player's
 * position into clip time, and applySeek and onSeekProgress read that state. A single hideTimer,
 * shared by resetHideTimer, toggleControlsLock and onCleared, hides the controls 5 seconds after
 * the last interaction. The init block watches the speed index and polls until the player reports
 * a duration, which becomes maxProgress.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.finalteam.galleryfinal.StorageDirectoryUtils
import com.google.gson.JsonObject
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.netretrofit.service.IpCourseRetrofit
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.image.ImageUploadManager
import com.zenvetia.core.utils.image.ImageUploadTask
import com.zenvetia.course.ui.video.fragvideo.api.ImportantCardApi
import com.zenvetia.course.ui.video.fragvideo.chat.LivePresenter
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import com.zenvetia.course.ui.video.fragvideo.utils.ScreenshotSaver
import com.zenvetia.course.ui.video.newVideo.PlayerActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.min

/**
 * exitLandscape casts context straight to FragmentVideoLandActivity, so that method needs that
 * activity; notifyActivity and onCompleteFullScreen use a safe cast and do nothing for any other
 * context.
 */
class VideoControlViewModel(
    val context: Context,
    val actVmodel: FragmentVideoViewModel,
    val control: LivePresenter,
    val videoId: Int
) : ViewModel() {

    /**
     * The init callback maps this index to playbackSpeedText: -1 or 0 gives 1.0X, 1 to 3 give
     * 1.25X, 1.5X and 2.0X, and any other value shows the generic speed label.
     */
    val playbackSpeedIndex = ObservableInt()
    val playbackSpeedText = ObservableField<String>("1.0X")
    val videoTitle = ObservableField<String>()

    // 核心进度状态
    val maxProgress = ObservableInt()
    /**
     * Set from the absolute player position on each accepted progress callback, in milliseconds.
     */
    val currentPlayTime = ObservableInt()

    // UI 交互与模式切换
    val fullScreenVisible = ObservableBoolean(true)
    val playable = ObservableBoolean(true)
    val uploadResult = MutableLiveData<Boolean>()

    /**
     * The clip's start on the player timeline; seeks add it back, and progress callbacks subtract
     * it.
     */
    private val startOffset = ObservableLong()
    /**
     * Clip-relative position, clamped to 0..totalDuration; for example, startOffset 30000 and
     * player position 45000 give 15000.
     */
    private val currentPosition = ObservableLong()
    private val totalDuration = ObservableLong()
    /**
     * Computed from the absolute position against maxProgress, not from the clip-relative values.
     */
    val progressPercent = ObservableFloat()

    val seekTimeText = ObservableField<String>()
    val seekProgress = ObservableInt()

    // 知识节点名称
    private val knowledgeNodeName = ObservableField<String>()
    val progressDirection = ObservableField<GestureType>() //手势滑动的方向

    val touchLocked = ObservableBoolean(false)
    val replayVisible = ObservableBoolean(false)
    val playAgainVisible = ObservableBoolean(false)
    val readyFlag = ObservableBoolean(false)
    val controlsShown = ObservableBoolean(true)
    val finishFlag = ObservableBoolean(false)
    val panelVisible = ObservableBoolean(false)

    val activityViewModel: FragmentVideoViewModel get() = actVmodel

    /** True while the video plays, when the play button shows the pause icon. */
    val playOrPause = ObservableBoolean(false)

    /** The knowledge panel over the video; back closes it first. */
    val overlayVisible: ObservableBoolean get() = panelVisible

    /** True while the screen turns with the device in full screen; cleared to leave it. */
    val isMutualOrientationWithSystem = ObservableBoolean(false)

    val giftPanelVisible = ObservableBoolean(false)

    /**
     * The identity map re-exposes the activity ViewModel's LiveData as read-only LiveData.
     */
    val isLandscapeLive: LiveData<Boolean> = Transformations.map(actVmodel.isLandscape) { it }
    val isPointLive: LiveData<Boolean> = Transformations.map(actVmodel.isPoint) { it }
    val isFreeLive: LiveData<Boolean> = Transformations.map(actVmodel.isFree) { it }

    // UI 逻辑与系统状态
    val playerListener = object : PlayerActionHandler {
        // Toggles the knowledge panel, not playback, and restarts the hide timer.
        override fun togglePlayPause() {
            toggleControlsVisibility()
        }

        override fun resetPlayer() {
            playAgainVisible.set(true)
        }

        override fun showControls() {
        }

        override fun hideControls() {
        }

        override fun toggleLock() {
        }

        override fun fullScreen() {
            fullScreenVisible.set(true)
        }

        // Locks touch and restarts the 5-second hide countdown.
        override fun release() {
            touchLocked.set(true)
            resetHideTimer()
        }

        override fun seekTo(progress: Int) {
            control.seekTo(progress)
        }

        override fun setBrightness(brightness: Int) {
        }

        override fun switchDefinition() {
        }


        override fun setPortrait() {
            fullScreenVisible.set(false)
        }

        override fun setMuted(muted: Boolean) {
        }

        override fun onBackPressed() {
            readyFlag.set(true)
        }

        override fun showLoading() {
            replayVisible.set(true)
        }

        override fun hideLoading() {
        }

        override fun finish() {
            finishFlag.set(true)
        }
    }

    /**
     * When no AudioManager is returned, maxVolume and currentVolume fall back to 0. currentVolume
     * is read once here and then tracked only by onVolumeGesture.
     */
    private val audioManager: AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: 0f
    private var currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: 0f

    // 获取当前屏幕宽度和高度
    private val screenWidth = DisplayUtils.getScreenWidth(context)
    private val screenHeight = DisplayUtils.getScreenHeight(context)
    /**
     * A vertical drag of this many pixels changes the volume by the full maxVolume range.
     */
    private val minScreenSize = min(screenWidth, screenHeight).toFloat()

    // --- 初始化 ---

    init {
        /**
         * 播放器倍速 index
         */
        playbackSpeedIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = playbackSpeedIndex.get()
                playbackSpeedText.set(
                    when (value) {
                        -1, 0 -> "1.0X"
                        1 -> "1.25X"
                        2 -> "1.5X"
                        3 -> "2.0X"
                        else -> "倍速"
                    }
                )
            }
        })

        // Until this finishes, maxProgress stays 0: onPlayProgress skips progressPercent and
        // seekToPercent seeks to 0.
        viewModelScope.launch {
            // 等待播放器时长可用后设置进度最大值
            maxProgress.set(waitDuration())
        }
    }

    // --- 核心方法 ---

    fun hideFullScreen() {
        fullScreenVisible.set(false)
    }


    // 根据手势位移跳转进度
    fun applySeek(startX: Float, endX: Float) {
        // Works in clip time: the drag moves currentPosition, and startOffset is added back for
        // the player. Example: a 108 px drag on a 1080 px screen adds 36000, so 15000 becomes
        // 51000, and with startOffset 30000 the seek goes to 81000.
        progressDirection.set(if (endX > startX) GestureType.ProgressRight else GestureType.ProgressLeft)
        val curTime = currentPosition.get()
        val total = totalDuration.get()

        // Returns before calculateProgress divides by screenWidth; total is 0 until a video is
        // bound or reset.
        if (total == 0L || screenWidth == 0) return

        val time = calculateProgress(curTime, total, startX, endX)
        val position = (time + startOffset.get()).toInt()
        control.seekTo(position)
    }

    // 知识点点击跳转
    fun onKnowledgeClick(frag: FragShortVideoEntity) {
        // Tapping the short video that is already current does nothing.
        if (frag == actVmodel.getCurrentShortVideo().value) return
        // postValue delivers asynchronously, so observers see the new video after this method
        // returns.
        actVmodel.getCurrentShortVideo().postValue(frag)
        // getVideoStartTime is scaled by 1000 before seeking.
        control.seekTo(actVmodel.getVideoStartTime(frag).toInt() * 1000)
        panelVisible.set(true)
        control.release()
        resetHideTimer()
        StatisticsReporter.trackEventWithIntId("click_knowledge_list","knowledge_list_page",frag.videoId ?:0)
    }

    fun onPlayOrPauseClick() {
        // LivePresenter.start pauses the player and release resumes it.
        val playing = playOrPause.get()
        // playOrPause true means playing. Example: a press while true calls start, sets the flag
        // to false and publishes paused = true.
        if (playing) control.start() else control.release()
        playOrPause.set(!playing)
        actVmodel.getIsPausedMutable().value = playing
        resetHideTimer()
    }

    fun onFullSizeClick() {
        // A null or false value becomes true, and true becomes false.
        actVmodel.land.value = actVmodel.land.value != true
    }

    fun exitLandscape() {
        (context as FragmentVideoLandActivity).initChatInput()
    }

    fun seekToPercent(offset: Int, totalOffset: Int) {
        val maxWidth = maxProgress.get()
        // Percent of maxProgress in absolute player time, with the multiplication done first; for
        // example, 25 of 200000 gives 50000.
        val targetPosition = (maxWidth * offset) / 100
        control.seekTo(targetPosition)
    }

    // 切换面板显示/隐藏
    fun toggleControlsVisibility() {
        val visible = panelVisible.get()
        panelVisible.set(!visible)
        resetHideTimer()
    }

    // 通知所在的 Activity
    private fun notifyActivity() {
        val activity = context as? FragmentVideoLandActivity
        activity?.hideKeyboard()
    }

    // 控制条 5 秒后自动淡出的计时器
    fun resetHideTimer() {
        // Cancelling the previous Timer leaves only the newest 5-second hide pending; each call
        // starts a new Timer thread, and the task runs on that thread.
        hideTimer?.cancel()
        hideTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // 只有在可见时才执行隐藏动作
                    if (controlsShown.get()) {
                        controlsShown.set(false)
                    }
                    // If a newer timer has replaced this one, the newer reference is kept; the
                    // cancel then ends this timer's thread.
                    if (hideTimer === this@apply) hideTimer = null // 计时结束，释放引用
                    this@apply.cancel()
                }
            }, 5000) // 5秒自动淡出
        }
    }

    // 资源适配与重置///
    fun bindVideo(video: FragShortVideoEntity) {
        // getVideoStartTime is multiplied by 1000 here, as in onKnowledgeClick, so startOffset is in
        // the same unit as the player position.
        startOffset.set(actVmodel.getVideoStartTime(video) * 1000L)
        currentPosition.set(0)
        // video.duration is scaled by 1000 to match the millisecond player positions.
        totalDuration.set(video.duration * 1000L)
        // The first knowledge node names the clip; without nodes a placeholder label is used.
        if (CollectionUtils.isNotEmpty(video.knowledgeNodeList)) {
            knowledgeNodeName.set(video.knowledgeNodeList!![0].knowledgeNodeName)
        } else {
            knowledgeNodeName.set("未划分知识点")
        }
    }

    // 重置进度
    fun resetProgress() {
        // Treats the whole media as the clip: no offset, and the length is the player's duration.
        val videoOffsetStart = 0L
        val currentOffset = 0L
        val videoDuration = control.getDuration()
        startOffset.set(videoOffsetStart)
        currentPosition.set(currentOffset)
        totalDuration.set(videoDuration.toLong())
    }

    fun onPlayProgress(position: Long) {
        "current progress $position initstatus ${control.viewModel.loadingState.value}"
        // Progress is ignored unless loadingState is exactly true; null or false skips all
        // updates.
        if (control.viewModel.loadingState.value != true) return
        // True within 1000 of the full media duration, so every callback in that last second sends
        // the report again.
        val isEnd = abs(position - control.getDuration()) < 1000 //小于1s的间隔
        if (isEnd) {
            StatisticsReporter.trackEventWithIntId("full_viedo_over", "short_replay_page", videoId)
        }
        currentPlayTime.set(position.toInt())
        // Prevents division by zero before waitDuration has set maxProgress.
        if (maxProgress.get() != 0) {
            progressPercent.set(position.toFloat() / maxProgress.get() * 100)
        }

        // Example: startOffset 30000, totalDuration 20000 and position 55000 give 25000, which is
        // clamped to 20000.
        var updateTime = position - startOffset.get()
        if (updateTime > totalDuration.get()) {
            updateTime = totalDuration.get()
        } else if (updateTime < 0) {
            updateTime = 0
        }
        // An unchanged clip position returns early, so the chapter update and the mute check run
        // only when the position moves.
        if (updateTime == currentPosition.get()) {
            return
        }
        currentPosition.set(updateTime)

        actVmodel.updateCurrentChapter(position)

        // 剩余时间少于1秒
        if (totalDuration.get() - updateTime < 1000) {
            actVmodel.muted.set(true)
        }
    }

    // 手势滑动时预览目标进度与时间文本
    fun onSeekProgress(startX: Float, endX: Float) {
        // Same calculation as applySeek, but it only previews the target as a percent and as time
        // text, without seeking.
        progressDirection.set(if (endX > startX) GestureType.ProgressRight else GestureType.ProgressLeft)
        val curTime = currentPosition.get()
        val total = totalDuration.get()

        if (total == 0L || screenWidth == 0) return

        val time = calculateProgress(curTime, total, startX, endX)
        // Example: a target time of 10000 in a 40000 clip gives 25.
        seekProgress.set((100 * time / total).toInt())
        seekTimeText.set("${DateTimeUtils.formatSeconds(time.toInt())}/${DateTimeUtils.formatMillisAsTime(total)}")
    }

    fun onVolumeGesture(startY: Float, endY: Float) {
        // A positive value is a downward drag, which lowers the volume; the change applies only
        // when there is room in that direction, then the result is clamped.
        val position = (endY - startY).toInt()
        if ((position > 0 && currentVolume > 0 || position < 0 && currentVolume < maxVolume)) {
            // Example: maxVolume 15, minScreenSize 1080 and an upward drag of 216 px give position
            // -216, so the volume rises by 3.
            currentVolume += -position * maxVolume / (minScreenSize)
        }

        if (currentVolume < 0) {
            currentVolume = 0f
        } else if (currentVolume > maxVolume) {
            currentVolume = maxVolume
        }
        setSystemVolume(currentVolume)
    }

    private fun setSystemVolume(volume: Float) {
        // The float volume is truncated to an int index, and FLAG_SHOW_UI shows the system volume
        // indicator.
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, volume.toInt(), AudioManager.FLAG_SHOW_UI)
    }

    // 按屏幕宽度把滑动距离换算为时间，并限制在 0 到总时长之间
    private fun calculateProgress(curTime: Long, total: Long, oldx: Float, x: Float): Float {
        // A drag across the full screen width shifts by 360000 ms; the result is clamped to
        // 0..total.
        val c = curTime + (x - oldx) / screenWidth * 360000
        return when {
            c > total -> total.toFloat()
            c < 0 -> 0f
            else -> c
        }
    }

    // 控制面板自动淡出的计时器
    var hideTimer: Timer? = null

    override fun onCleared() {
        // Cancelling here keeps a pending hide from touching fields after the ViewModel is
        // cleared.
        hideTimer?.cancel()
        super.onCleared()
    }

    /**
     * On success it writes the uploaded image's URL and size into the caller's JsonObject, then
     * passes it to uploadScreenshotsUrl; on failure it only shows a toast.
     */
    class ScreenshotUploadCallback(
        private val json: JsonObject,
        private val model: VideoControlViewModel
    ) : ImageUploadTask.ImageUploadCallback {
        override fun onSuccess(imageInfo: ImageLinkEntity) {
            json.addProperty("fileUrl", imageInfo.linkUrl)
            json.addProperty("imageWidth", imageInfo.getsWidth())
            json.addProperty("imageHeight", imageInfo.getsHeight())
            model.uploadScreenshotsUrl(json)
        }

        override fun onFailure() {
            ToastHelper.show(model.context, "上传失败")
        }

    }

    fun uploadScreenshot(bitmap: Bitmap?, json: JsonObject) {
        // A null or recycled bitmap shows the failure toast and nothing is saved or uploaded.
        if (bitmap == null || bitmap.isRecycled) {
            ToastHelper.show(context, "上传失败")
            return
        }
        ScreenshotSaver.saveBitmap(context, bitmap)
        val basePath = StorageDirectoryUtils.getInstance(context).storageDirectory + "/video_screenshots/img"
        ImageUploadManager.instance.upload(
            ImageUploadTask(
                1,
                basePath,
                ScreenshotUploadCallback(json, this)
            )
        )
    }


    private fun uploadScreenshotsUrl(json: JsonObject) {
        "上传截屏数据到学术服务器 params : $json"
        // The request runs on the IO dispatcher and the result is handled back in viewModelScope;
        // any exception becomes a response with rs 0, so the failure branch runs.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    IpCourseRetrofit.createService(ImportantCardApi::class.java).saveImportantCard(json)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }
            "接口请求成功 ==== rs = ${result.rs} ==== rsdesp = ${result.rsdesp}"
            // Only rs 1 counts as success; the failure branch resets the selected index to 0 and
            // reports false.
            if (result.rs == 1) {
                ToastHelper.show(context, "保存图片成功")
                actVmodel.getSelectedIndexData().value = result.value?.optInt("id")
                uploadResult.value = true
            } else {
                ToastHelper.show(context, "保存图片失败")
                actVmodel.getSelectedIndexData().value = 0
                uploadResult.value = false
            }
        }
    }

    fun toggleSpeedPanel() {
        playable.set(!playable.get())
    }

    /**
     * Shows the gift dialog only when context is FragmentVideoLandActivity, and hides the controls
     * in every case.
     */
    fun onCompleteFullScreen() {
        val activity = context as? FragmentVideoLandActivity
        activity?.showGiftDialog()
        controlsShown.set(false)
    }

    /**
     * Hides the keyboard, then flips controlsShown: showing the controls restarts the 5-second
     * hide, and hiding them cancels any pending timer.
     */
    fun toggleControlsLock() {
        notifyActivity()
        val world = controlsShown.get()
        controlsShown.set(!world)
        if (controlsShown.get()) {
            resetHideTimer()
        } else {
            hideTimer?.cancel()
        }
    }

    /**
     * Polls every 100 ms on the IO dispatcher until the duration is positive. If it never becomes
     * positive, the loop runs until viewModelScope is cancelled.
     */
    private suspend fun waitDuration(): Int {
        return withContext(Dispatchers.IO) {
            while (control.getDuration() <= 0) {
                // delay 会暂停协程，而不是阻塞线程
                delay(100)
            }
            // 返回duration给外部的 withContext
            control.getDuration().toInt()
        }
    }
}
