/*
 * Drives playback and chat through the singleton live SDK and mirrors SDK events into a
 * ChatViewModel that callers read through getVideoController. setVideoEntity fetches the room's
 * init parameters, or falls back to a local download record, then initialises the SDK into the
 * given views and registers its listeners. The player's onPrepared callback marks the presenter
 * ready and starts a one-second progress poll. The VideoPlayer overrides forward to the SDK only
 * while isPlayerReady holds, and most of them also require isLocked to be false. reset tears the
 * SDK down and sets destroyed, so a late init callback does nothing.
 */
package com.zenvetia.course.ui.video.fragvideo.chat

import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.zenvetia.core.net.RequestCallback
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.course.entity.NewVideoEntity
import com.zenvetia.course.live.LiveSdkInitializer
import com.zenvetia.course.ui.video.fragvideo.barrage.BarrageController
import com.zenvetia.course.ui.video.fragvideo.listeners.ErrorListenerAdapter
import com.zenvetia.course.ui.video.fragvideo.listeners.ImListenerAdapter
import com.zenvetia.course.ui.video.fragvideo.listeners.LiveListenerAdapter
import com.zenvetia.course.ui.video.fragvideo.listeners.PlayerListenerAdapter
import com.zenvetia.course.ui.video.fragvideo.listeners.PromotesListenerAdapter
import app.live.MelsanorLiveSdk
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ExpandPlatformInitParam
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

open class LivePresenter : VideoPlayer{

    /**
     * One shared SDK instance; reset calls onDestroy on it, so other holders of the instance are
     * affected too.
     */
    protected val sdk = MelsanorLiveSdk.instance
    protected val videoCache = DownloadRecordManager(AppEnvironment.getInstance().application)
    val viewModel = ChatViewModel()

    /**
     * The currently scheduled progress poll, if any; it is replaced on every onPrepared and
     * cancelled by reset.
     */
    private var futureTask: ScheduledFuture<*>? = null
    private val scheduledPool: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Runs on scheduledPool's single background thread, so it writes to the view model with
     * postValue.
     */
    private val progressTask = Runnable(::updateProgress)
    private var duration: Int = 0
    /**
     * Read from the scheduler thread and from SDK callbacks, hence volatile; set by reset and
     * cleared by setVideoEntity.
     */
    @Volatile
    private var destroyed = false
    @Volatile
    private var prepared = false

    /**
     * Called once per second after onPrepared: posts the SDK's current position as elapsed time
     * and its speed text as the title. Any exception is swallowed, so one failed tick never stops
     * the schedule, because a scheduleAtFixedRate task that throws is not run again.
     */
    private fun updateProgress() {
        try {
            if (!isPlayerReady()) return

            viewModel.mutableElapsedTime.postValue(sdk.getCurrentPosition().toLong())
            viewModel.title.postValue(sdk.getTcpSpeedText())
        } catch (e: Exception) {

        }

    }

    /**
     * Asks LiveSdkInitializer for the room's init parameters and hands them to callback on
     * success. On failure it tries the local download record instead, and shows a toast only when
     * that fallback is not used.
     */
    private fun loadVideoInfo(videoId: String, callback: (PlatformInitParam) -> Unit) {
        "init roomid $videoId"
        val context = AppEnvironment.getInstance().application
        LiveSdkInitializer.getLiveSign(context, videoId, object : RequestCallback<PlatformInitParam> {

            override fun onFailure(e: Exception) {
                val msg = if (TextUtils.isEmpty(e.message))
                    "获取视频信息失败，请退出后尝试重新进入"
                else
                    "获取视频信息失败，请退出后尝试重新进入，错误信息：${(e.message)}"

                // fall back to a finished local download of this video
                val item = videoCache.findByDownloadId(videoId)
                // The download id must parse as a Long. For example "12345" gives
                // PlatformInitParam("", -1, 12345L, ...). If the parse fails, the exception is
                // printed and control falls through to the toast.
                if (item?.nStatus == 4 && !TextUtils.isEmpty(item.downLoadId)) {
                    try {
                        val parseLong = java.lang.Long.parseLong(item.downLoadId)
                        callback(PlatformInitParam("", -1, parseLong, "", "", -1, "", -1))
                        return
                    } catch (e1: Exception) {
                        e1.printStackTrace()

                    }

                }
                ToastHelper.showToast(context, msg)
            }

            override fun onSuccess(result: PlatformInitParam) {
                callback(result)
            }
        })
    }

    /**
     * Despite its name this sends content as a chat message. It is ignored until the player is
     * ready and while in picture-in-picture.
     */
    override fun setVideoPath(content: String) {
        if (isPlayerReady() && !isLocked())
            sdk.sendMsg(content)
    }

    /**
     * Pauses the SDK and the barrage together so the scrolling comments freeze with the video.
     */
    override fun start() {
        if (isPlayerReady() && !isLocked()) {
            sdk.pause()
            BarrageController.pause()
        }
    }

    /**
     * Sends content with message type 6. onSendMsgFailed treats type "6" as a gift when choosing
     * its toast.
     */
    override fun setTitle(content: String) {
        if (isPlayerReady() && !isLocked()) {
            sdk.sendMsg(content, 6)
            "发送礼物：$content"
        }
    }

    override fun getVideoController() = viewModel

    /**
     * Resumes the SDK and the barrage, the counterpart of start above.
     */
    override fun release() {
        if (isPlayerReady() && !isLocked()) {
            sdk.start()
            BarrageController.resume()
        }
    }

    override fun seekTo(pos: Int) {
        "seekToVideo start $pos"
        if (isPlayerReady() && !isLocked()) {
            "seekToVideo excu $pos"
            sdk.seekTo(pos)
        }
    }

    override fun isPlaying() = isPlayerReady()

    override fun getCurrentPosition() = if (isPlayerReady()) sdk.getCurrentPosition() else 0

    /**
     * Caches the first positive duration the SDK reports. For example, while the SDK still returns
     * 0 the method returns 0 and caches nothing; once it returns 3600, later calls return 3600
     * without asking the SDK. setVideoEntity clears the cache.
     */
    override fun getDuration(): Int {
        "getDuration start mDuration $duration"
        return if (duration > 0) duration else {
            if (isPlayerReady()) {
                "getDuration excu ${sdk.getDuration()}"
                if (sdk.getDuration() > 0) {
                    duration = sdk.getDuration()
                }
                duration
            } else 0
        }
    }

    override fun getRenderView() = if (isPlayerReady()) sdk.getRenderView()?.view else null

    /**
     * Swaps which of the two views shows the video and which shows the slides.
     */
    override fun pausePlayback() {
        if (isPlayerReady() && !isLocked()) sdk.exchangeVideoAndPpt()
    }

    /**
     * Clearing destroyed and duration here lets a presenter that was reset be started again. The
     * two views in initParam must be ViewGroups, or the casts below throw.
     */
    override fun setVideoEntity(initParam: NewVideoEntity) {
        destroyed = false
        duration = 0
        sdk.setEnvironment(LiveNetEnv.Env.RELEASE)
        var version = AppUtils.getVersionName(AppEnvironment.getInstance().application)
        if (TextUtils.isEmpty(version)) {
            version = "版本号未知"
        }
        val videoId = initParam.classNumber
        loadVideoInfo(videoId) {
            // The init request is asynchronous; if reset ran in the meantime, the result is
            // dropped instead of initialising a destroyed SDK.
            if (destroyed) return@loadVideoInfo
            val videoParam = ExpandPlatformInitParam(it, initParam.watchVideoDuration)
            sdk.setRenderType(2)

            // The pseudo-live init is used only when the entity is fake-live and not a point.
            // Every other case uses initSDK, whose third argument is !isPoint.
            if (initParam.isFakeLive && !initParam.isPoint) {
                sdk.initSDKWithPseudoLive(initParam.pptView as ViewGroup, initParam.videoView as ViewGroup, version, videoParam)
            } else {
                sdk.initSDK(initParam.pptView as ViewGroup, initParam.videoView as ViewGroup, !initParam.isPoint, version, videoParam)
            }
            // Listeners are registered only after init, and each call replaces the previous set on
            // the SDK.
            registerListeners()
        }
    }

    /**
     * destroyed is set before the SDK is torn down so that callbacks already in flight see it.
     * Cancelling the future stops the progress poll.
     */
    override fun reset() {
        destroyed = true
        prepared = false
        sdk.onDestroy()
        futureTask?.cancel(true)
    }

    /**
     * Ready means onPrepared has fired, the posted loading state has reached the LiveData and no
     * reset has happened since. Because postValue is delivered later on the main thread, this can
     * stay false briefly after onPrepared.
     */
    @Synchronized
    fun isPlayerReady() = prepared && viewModel.mutableLoadingState.value == true && !destroyed

    /**
     * Maps SDK error codes to a user message in draftText. A null code or any code not listed is
     * ignored.
     */
    fun handleErrorCode(code: Int?) {
        when (code) {
            1002 -> getVideoController().draftText.postValue("错误码[1002]：登录超时，请重新登录。")
            1003 -> getVideoController().draftText.postValue("错误码[1003]：您的账号在其他设备登录，需要退出重新登录。")
            40004 -> getVideoController().draftText.postValue("错误码[40004]：房间进入失败，请重新登录后进入房间")
            10008 -> getVideoController().draftText.postValue("错误码[10008]：您的账号在其他设备登录，需要退出重新登录。")
            10009 -> getVideoController().draftText.postValue("错误码[10009]：连接超时，请重新登录后进入房间。")
            10010 -> getVideoController().draftText.postValue("错误码[10010]：服务超时，请重新登录后进入房间")
            10020 -> getVideoController().draftText.postValue("错误码[10020]服务异常，请退出直播间后重新进入")
        }
    }

    override fun setSpeed(speed: Float) {
        if (isPlayerReady() && !isLocked())
            sdk.setSpeed(speed)
    }

    protected fun registerListeners() {

        sdk.setPlayerListener(object : PlayerListenerAdapter() {
            override fun onCompletion(iMediaPlayer: IMediaPlayer?) {
                if (!isLocked())
                    viewModel.mutablePlaying.postValue(true)
            }

            // Cancels any earlier poll before scheduling a new one, so only one progress task
            // ticks. The first tick is after one second. No poll is started once destroyed is set.
            override fun onPrepared(iMediaPlayer: IMediaPlayer?) {
                prepared = true
                viewModel.mutableLoadingState.postValue(true)
                viewModel.mutablePlaying.postValue(false)
                futureTask?.cancel(true)
                if (!destroyed)
                    futureTask = scheduledPool.scheduleAtFixedRate(progressTask, 1, 1, TimeUnit.SECONDS)
            }

            override fun onVideoRenderingStart() {
                viewModel.mutableEnabled.postValue(true)
            }
        })

        sdk.setOnLiveListener(object : LiveListenerAdapter() {

            override fun onReceiveSuiTangKaoNotify(suiTangKaoNotify: SuiTangKaoNotify) {
                super.onReceiveSuiTangKaoNotify(suiTangKaoNotify)
                // The viewer count is posted only through runWhenPipOff, which the view model
                // controls.
                viewModel.runWhenPipOff{
                    viewModel.mutableViewerCount.postValue(suiTangKaoNotify.getlSequence())
                }
            }


            override fun onVideoKickOutNotify(iKickOutTime: Int) {
                if (!isLocked())
                    viewModel.mutableBuffering.postValue(true)
            }

            override fun onEndLive(endLive: EndLive) {
                super.onEndLive(endLive)
                if (!isLocked())
                    viewModel.mutablePlaying.postValue(true)
            }
        })

        sdk.setImListener(object : ImListenerAdapter() {

            override fun onImKickOutNotify(iKickOutTime: Int) {
                super.onImKickOutNotify(iKickOutTime)
                if (!isLocked())
                    viewModel.mutableBuffering.postValue(true)
            }

            override fun onForbidStatusNotify(dataBean: ImLiveForbidStatus.DataBean, forbidAll: Boolean) {
                super.onForbidStatusNotify(dataBean, forbidAll)
                if (!isLocked())
                    viewModel.mutablePaused.postValue(dataBean.status == 1)
            }

            // Posted even in picture-in-picture: the user counts as forbidden if either the
            // room-wide or the per-user flag equals 1.
            override fun onImLoginSuccess(imLoginResponse: ImLiveLoginRes.DataBean) {
                super.onImLoginSuccess(imLoginResponse)
                val forbiden = imLoginResponse.forbiddenStatus == 1 || imLoginResponse.forbiddenStatusSingle ==1
                "login success forbiden $forbiden"
                viewModel.mutablePaused.postValue(forbiden)
            }

            override fun onSendMsgFailed(errCode: Int, dataBean: ImLiveSendMsgRes.DataBean) {
                super.onSendMsgFailed(errCode, dataBean)
                Log.e("ykn", "发送消息失败：userName:${dataBean.name} userLevel${dataBean.userLevel} msgTpye:${dataBean.msgType}  content:${dataBean.msgData}")
                // message type "6" is a gift, error code 14 means sent too often
                val toast = if (dataBean.msgType == "6") {
                    when (errCode) {
                        14 -> "发送礼物频繁，请2秒后重试"
                        else -> "发送礼物失败"
                    }
                } else {
                    when (errCode) {
                        14 -> "发送消息频繁，请2秒后重试"
                        else -> "发送消息失败"
                    }
                }
                ToastHelper.showToast(AppEnvironment.getInstance().application, toast)
            }

            override fun onSendMsgSuccess(msgData: ImLiveSendMsgRes.DataBean) {
                super.onSendMsgSuccess(msgData)
                if (!isLocked())
                    viewModel.sentMessage.postValue(msgData)
                "发送消息成功：userName:${msgData.name} userLevel:${msgData.userLevel} msgTpye:${msgData.msgType}  content:${msgData.msgData}"
            }

            override fun onVideoMsgRecordFetch(msgRecords: List<PullVideoMsgRecord.MessageRecord>) {
                if (!isLocked())
                    viewModel.mutableMessageRecords.postValue(msgRecords)
            }

            override fun onReceiveMsgNotify(msgNotify: ImLiveReceiveMsgNotify.DataBean) {
                super.onReceiveMsgNotify(msgNotify)
                if (!isLocked())
                    viewModel.mutableReceivedMessage.postValue(msgNotify)
                Log.e("ykn", "直播接收消息：userName:${msgNotify.name} userLevel:${msgNotify.userLevel} msgTpye:${msgNotify.msgType}  content:${msgNotify.msgData}")
            }
        })

        sdk.setOnErrorListener(object : ErrorListenerAdapter() {

            // All three error callbacks post to mutableChatEnabled even in picture-in-picture.
            // onPlayError passes the player's what code to handleErrorCode.
            override fun onLiveError(error: Error?) {
                super.onLiveError(error)
                handleErrorCode(error?.getiCode())
                getVideoController().mutableChatEnabled.postValue(true)
            }

            override fun onPlayError(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int) {
                super.onPlayError(iMediaPlayer, what, extra)
                handleErrorCode(what)
                getVideoController().mutableChatEnabled.postValue(true)
            }

            override fun onVideoError(error: Error?) {
                super.onVideoError(error)
                handleErrorCode(error?.getiCode())
                getVideoController().mutableChatEnabled.postValue(true)
            }
        })

        sdk.setPromotesListener(object : PromotesListenerAdapter() {
            // A single live promote is wrapped in a list, and a null promote becomes an empty
            // list, so observers always receive a list.
            override fun onLivePromotesNotify(promotes: Promote?) {
                super.onLivePromotesNotify(promotes)
                val promoteList = mutableListOf<Promote>()
                promotes?.let { promoteList.add(it) }
                if (!isLocked())
                    viewModel.promoteList.postValue(promoteList)
            }

            override fun onPlaybackPromotesNotify(promotes: Array<out Promote>?) {
                super.onPlaybackPromotesNotify(promotes)
                val promoteList = promotes?.toList() ?: listOf()
                if (!isLocked())
                    viewModel.promoteList.postValue(promoteList)
            }

        })

    }

    /**
     * True only while the view model reports picture-in-picture. Most commands and listener
     * updates are skipped then.
     */
    fun isLocked() = viewModel.pipMode.value == true

    /**
     * Unlike the other controls, this ignores isLocked and works in picture-in-picture.
     */
    open fun setVolume(volume: Float) {
        if (isPlayerReady())
            sdk.setVolume(volume)
    }
}
