/*
 * Plays a course video as a live stream, as an online replay, or as a downloaded offline file,
 * with a chat list and timed danmu on top. onCreate reads the intent DTO and sets onLive and
 * offlineMode. Offline, cached danmu are queued and the local file plays. Online, the view model
 * is asked for a server value; when messageLiveData emits, the live SDK is configured and
 * connected, and its listener callbacks choose which status stub (waiting, paused, ended, error)
 * shows and what the player receives. Chat entries live in chatAdapter, whose list is handed to
 * the full-screen adapter and back as the player enters and leaves full screen. Danmu reach
 * mainHandler as delayed Messages, and onDestroy clears the handler, timers, SDK client, player
 * and offline recorder.
 */
package com.zenvetia.course.ui.video.newVideo

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.bean.OfflineDanmuEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.param.AccusationChatParam
import com.zenvetia.core.param.PayLoadParam
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.ui.InputDialog
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AttendanceSync
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.RandomUtil
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WatermarkHelper
import com.zenvetia.core.utils.expand.loadUrl
import com.zenvetia.core.utils.expand.setVisible
import com.zenvetia.core.utils.expand.visible
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.course.databinding.ActivityZenvetiaLiveProPlayLayoutBinding
import com.zenvetia.course.ui.video.AccusationPopup
import com.zenvetia.course.ui.video.newVideo.dialog.VideoInfoDialog
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.ChatMessageEntity
import com.melsanor.live.entity.DanmuItemEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LiveAuthReqParam
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import com.melsanor.live.entity.PublicChatEntity
import com.tencent.liteav.superplayer.SuperPlayerDef
import com.tencent.liteav.superplayer.SuperPlayerErrorCode
import com.tencent.liteav.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.superplayer.SuperPlayerModel
import com.tencent.liteav.superplayer.SuperPlayerVideoId
import com.tencent.liteav.superplayer.SuperPlayerView

import app.live.MelsanorLiveSdk as LiveSdk
import live.auth.HttpCanceller
import app.live.net.ServerConfig
import live.listener.LiveRoomListener

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * ARouter opens this activity by this path; callers must put a ZenvetiaLiveProDto under
 * "intent_data_key", otherwise liveDto is null and most fields read from it become null.
 */
@Route(path = "/course/ZenvetiaLiveProPlayActivity")
class ZenvetiaLiveProPlayActivity : BaseActivity() {
    /**
     * Backs the portrait chat list; its data list is passed to fullScreenChatAdapter on the first
     * switch to full screen and taken back with setNewInstance when full screen ends.
     */
    internal val chatAdapter by lazy { ZenvetiaLiveProChatListAdapter(ArrayList()) }
    /**
     * Receives the danmu Messages queued by addDanmu and also runs delayed runnables (the
     * screen-record tip, the exit after onReset); removeCallbacksAndMessages(null) in onSeek and
     * onDestroy drops all of them together.
     */
    private val mainHandler:ChatMessageHandler by lazy {
        ChatMessageHandler(this@ZenvetiaLiveProPlayActivity)
    }
    /**
     * Read once on first access; when the extra is missing this is null, so onLive compares null
     * with "ONLIVE" and ends up false.
     */
    private val liveDto by lazy {
        intent?.getParcelableExtra<ZenvetiaLiveProDto>("intent_data_key")
    }
    /**
     * Used only in loadPlaybackInfo to look up a downloaded copy by playWebcastId.
     */
    private val vodRepository by lazy {
        DownloadRecordManager(this@ZenvetiaLiveProPlayActivity)
    }
    internal lateinit var binding: ActivityZenvetiaLiveProPlayLayoutBinding
    private lateinit var viewModel: ZenvetiaLiveProPlayViewModel
    /**
     * True only when videoType equals "ONLIVE" exactly; it makes playUrl use a direct URL, turns
     * player gestures off and shows the bottom send bar.
     */
    var onLive = true
        private set
    /**
     * True only while a live stream is playing (status 2 on login, or onBeginLive) and false on
     * waiting, pause and end; full-screen switches read it to keep the title bar shown while
     * nothing plays.
     */
    var liveActive = false
    /**
     * Latest login reply from the SDK; playUrl takes the vod appId, psign and fileId from it, and
     * the error retry takes the pull URLs from it.
     */
    var loginReply:LoginReplyEntity?=null
    /**
     * Set by the full-screen callbacks; while true, onPublicChat writes to the full-screen list
     * and onConfigurationChanged requests sensor landscape.
     */
    var fullScreen = false

    private var liveClient: LiveSdk?=null
    private var inputText:String?=null
    /**
     * Each status view is inflated from its ViewStub the first time it is needed and afterwards
     * only toggled, since a ViewStub can be inflated once; the null check on the view guards the
     * second inflate.
     */
    private var roomStatusView:View?=null
    private var roomStatusStub:ViewStub?=null
    private var pauseView:View?=null
    private var pauseStub:ViewStub?=null
    private var roomEndView:View?=null
    private var roomEndStub:ViewStub?=null
    private var playErrorView:View?=null
    private var playErrorStub:ViewStub?=null
    /**
     * Last position from onPlayProgress; addDanmu reads it only for danmu without a start time.
     */
    private var playProgress = 0L //直播点播进度数据
    /**
     * Runs the watermark refresh on its own background thread until onDestroy cancels it.
     */
    private var userCodeTimer:Timer?=null
    private var extraTimer:Timer?=null
    var fullScreenChatRv:RecyclerView?=null
    var fullScreenChatAdapter:ZenvetiaLiveProFullScreenChatListAdapter?=null
    /**
     * Set in loadPlaybackInfo, which must run before playOfflineVod; true when the DTO's
     * officeLine is true or the download record has nStatus 4.
     */
    private var offlineMode = false
    /**
     * Created and started only in offline mode, and stopped in onDestroy under the same condition.
     */
    private var offlineWatcher:AttendanceSync.AttendanceRecorder?=null
    private var offlineVod:VodDownLoadMyEntity?=null
    private var videoInfoDialog:VideoInfoDialog?=null

    /**
     * Each configuration change calls the empty initImmersionBar and closes the info dialog; on a
     * landscape change during full screen, sensor landscape is requested again so the device can
     * turn to either landscape side.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
        videoInfoDialog?.dismissSafely()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullScreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
    }

    /**
     * Order matters: binding must exist before initViews, onLive must be set before initViews and
     * configurePlayerGlobal read it, and loadPlaybackInfo fills offlineVod and offlineMode before
     * playOfflineVod uses them. The observer is registered after fetchMessages, and LiveData hands
     * its latest value to a newly active observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window content out of screenshots, screen recordings and
        // non-secure displays.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_zenvetia_live_pro_play_layout)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ZenvetiaLiveProPlayViewModel::class.java)
        onLive = liveDto?.videoType == "ONLIVE"
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initViews()
        loadPlaybackInfo()
        configurePlayerGlobal()
        bindListeners()
        observeViewModel()
        playOfflineVod()
    }

    /**
     * Empty override, so nothing is applied here, including on every configuration change that
     * calls it.
     */
    override fun initImmersionBar() {
    }

    /**
     * Pending handler messages are cleared so no queued danmu or delayed finish runs after
     * destruction; then the SDK client is released, the player reset and both timers cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        liveClient?.release()
        binding.superVodPlayerView.resetPlayer()
        userCodeTimer?.cancel()
        extraTimer?.cancel()
        if(offlineMode){
            offlineWatcher?.stop()
        }
    }

    /**
     * Forwards the lifecycle to the player view so playback follows the activity into the
     * background and back.
     */
    override fun onPause() {
        super.onPause()
        binding.superVodPlayerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.superVodPlayerView.onResume()
    }


    /*点播播放录播和直播*/
    fun playUrl(url:String?){
        // For live rooms the argument is the stream URL; otherwise it is ignored and the model
        // uses appId, fileId and psign from loginReply.vods, which is why replay callers pass "".
        // When loginReply is null on a replay, the model carries only the title.
        val model = SuperPlayerModel()
        if(onLive){
            model.url = url
        }else{
            if(loginReply!=null){
                // A null vods appId falls back to 0.
                model.appId = loginReply?.roomInfo?.vods?.appId?.toInt() ?: 0
                val videoIdModel = SuperPlayerVideoId()
                videoIdModel.pSign = loginReply?.roomInfo?.vods?.psign
                videoIdModel.fileId = loginReply?.roomInfo?.vods?.fileId
                model.videoId = videoIdModel
            }
        }
        model.title = liveDto?.courseName
        binding.superVodPlayerView.playWithModelNeedLicence(model)
    }

    /**
     * Does nothing unless offlineMode is set. The DTO's filePath wins over the record's localPath,
     * the video id is attached only when the record has a fileId, appId is -1 without a record,
     * and the attendance room id falls back to "0".
     */
    private fun playOfflineVod(){
        if(offlineMode){
            val vodPath = liveDto?.filePath ?: offlineVod?.localPath
            val model = SuperPlayerModel()
            model.url = vodPath
            val id = SuperPlayerVideoId()
            id.fileId = offlineVod?.fileId
            id.pSign = offlineVod?.pSign
            if(offlineVod?.fileId != null){
                model.videoId = id
            }
            model.appId = offlineVod?.appId ?: -1
            binding.superVodPlayerView.playWithModelNeedLicence(model)
            ToastHelper.show(this,"您处于离线观看模式，无需消耗流量")
            //考勤
            offlineWatcher = AttendanceSync.AttendanceRecorder((this@ZenvetiaLiveProPlayActivity),
                    liveDto?.roomId ?: "0", 2, liveDto?.teachUnitId, AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(
                AppContextHolder.getInstance().application)))
            // The recorder gets this check, which is true only while the player state is PLAYING.
            offlineWatcher?.setPlayingState {
                binding.superVodPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING
            }
            offlineWatcher?.start()
        }
    }

    /**
     * Called on every messageLiveData emission with the emitted value: takes the SDK singleton,
     * starts the session for onLive with that value, an empty auth param and an empty canceller,
     * and only then sets the listener.
     */
    private fun connectLiveClient(value:String){
        // get client
        liveClient = LiveSdk.instance
        liveClient?.setDebug(true)
        liveClient?.startLive(this@ZenvetiaLiveProPlayActivity,onLive,value,LiveAuthReqParam(),object : HttpCanceller.Cancelable{})
        //listener
        liveClient?.setListener(object : LiveRoomListener{
            // Left empty, so a closed room changes no view here.
            override fun onRoomClosed() {

            }
            // Clears every status view and stores the reply first. A reply that carries vods is
            // treated as a replay and plays by video id before status is checked; a missing
            // roomInfo shows the end view; otherwise status chooses, for example status 2 with
            // roomMode 3 plays hlsPullUrl, and status 2 with any other roomMode plays flvPullUrl.
            override fun onLoginReply(entity: LoginReplyEntity?) {
                hideAllStatusViews()
                loginReply = entity
                if(entity?.roomInfo?.vods != null){
                    playUrl("")
                    return
                }
                if(entity?.roomInfo == null){
                    showRoomEnd()
                    return
                }
                binding.superVodPlayerView.updateTitle(liveDto?.courseName)
                when(entity.roomInfo?.status){
                    1 ->{
                        if(roomStatusView ==null) {
                            roomStatusStub = binding.viewStubRoomStatus.viewStub
                            roomStatusView = roomStatusStub?.inflate()
                        }
                        // The loading image is loaded into loading_iv each time status 1 arrives.
                        roomStatusView?.findViewById<ImageView>(CourseViewIds.loading_iv)?.let {
                            Glide.with(this@ZenvetiaLiveProPlayActivity)
                                    .load(DrawableRes.app_loading)
                                    .into(it)
                        }
                        roomStatusView?.setVisible(true)
                        binding.superVodPlayerView.keepTitleVisible()
                        liveActive = false
                    }
                    // Only this status starts playback from the login reply and marks the stream
                    // active.
                    2 ->{

                        if(loginReply?.roomInfo?.roomMode == 3){
                            playUrl(loginReply?.roomInfo?.hlsPullUrl)
                        }else{
                            playUrl(loginReply?.roomInfo?.flvPullUrl)
                        }
                        binding.superVodPlayerView.endTitleVisible()
                        liveActive = true
                    }
                    3 -> {
                        showPausedRoom()
                        binding.superVodPlayerView.keepTitleVisible()
                        liveActive = false
                    }
                    4 -> {
                        showRoomEnd()
                        binding.superVodPlayerView.keepTitleVisible()
                        liveActive = false
                    }
                    // Shows the end view and the reply's desc, then releases the client and closes
                    // after 3000 ms. The delay is posted on a new Handler, not mainHandler, so
                    // clearing mainHandler does not remove it.
                    5->{
                        showRoomEnd()
                        liveActive = false
                        binding.superVodPlayerView.keepTitleVisible()
                        Toast.makeText(this@ZenvetiaLiveProPlayActivity,entity?.desc,Toast.LENGTH_LONG).show()
                        val handler = Handler()
                        handler.postDelayed({
                            liveClient?.release()
                            finish()
                        }, 3000)
                    }
                    else -> {

                    }
                }
            }
            //live
            override fun onBeginLive(entity: BeginLiveEntity?) {
                // The pull URLs come from the begin entity, while the HLS/FLV choice still reads
                // roomMode from loginReply.
                liveActive = true
                binding.superVodPlayerView.endTitleVisible()
                binding.superVodPlayerView.visible(true)
                hideAllStatusViews()
                if(loginReply?.roomInfo?.roomMode == 3){
                    playUrl(entity?.hlsPullUrl)
                }else{
                    playUrl(entity?.flvPullUrl)
                }
            }

            // The end view also resets the player, so the stream stops here.
            override fun onEndLive(entity: EndLiveEntity?) {
                liveActive = false
                showRoomEnd()
                binding.superVodPlayerView.keepTitleVisible()
            }

            // showPausedRoom stops the player, so a later onBeginLive must supply a URL again.
            override fun onPauseLive(entity: PauseLiveEntity?) {
                showPausedRoom()
                liveActive = false
                binding.superVodPlayerView.keepTitleVisible()
            }

            // The toast is posted with runOnUiThread; the exit goes through mainHandler after 3000
            // ms, so anything that clears mainHandler before then drops it.
            override fun onReset() {
                runOnUiThread {
                    Toast.makeText(this@ZenvetiaLiveProPlayActivity, "网络连接失败，WebSocket重连失败，3s后退出直播间",Toast.LENGTH_SHORT).show()
                }
                mainHandler.postDelayed({
                    this@ZenvetiaLiveProPlayActivity.finish()
                },3000)

            }
            // Any text from the SDK is shown briefly and the activity closes at once.
            override fun onText(text: String?) {
                Toast.makeText(this@ZenvetiaLiveProPlayActivity, text,Toast.LENGTH_SHORT).show()
                finish()
            }
            //聊天
            override fun onPublicChat(entity: PublicChatEntity?) {
                // Null entries are dropped. In full screen an entry is added only once the
                // full-screen adapter exists, then scrolled to and the overlay brought to the
                // front; otherwise it goes to chatAdapter and scrolls to the last row.
                if(fullScreen){
                    if(entity == null){
                        return
                    }
                    if(fullScreenChatAdapter != null){
                        fullScreenChatAdapter?.addData(entity)
                        fullScreenChatRv?.scrollToPosition(fullScreenChatAdapter?.data?.size!!-1)
                        binding.superVodPlayerView.fullScreenChatRecyclerView.bringToFront()
                    }
                }else{
                    if(entity == null){
                        return
                    }
                    chatAdapter.addData(entity)
                    binding.chatListRv.scrollToPosition(chatAdapter.data.size - 1)
                }
            }
            //弹幕
            override fun onDanmu(danmus: List<DanmuItemEntity>?) {
                // Each item passes through addDanmu, so it is delayed by its own start time.
                danmus?.forEach {
                    addDanmu(it)
                }
            }
        })

    }

    /**
     * The first refresh runs 60 s after start and then every 120 s, on the Timer thread rather
     * than the UI thread.
     */
    private fun startDynamicWatermark(){
        userCodeTimer = Timer()
       userCodeTimer?.schedule(object :TimerTask(){
           override fun run() {
               WatermarkHelper().refresh(this@ZenvetiaLiveProPlayActivity,binding.userCodeTv)
           }
       },60000,120000)
    }

    /**
     * Fills the header from the DTO, shows the send bar only for live rooms, wires the chat list
     * and report popup, starts the watermark and schedules the tip. A DTO with isRecordOrLive
     * false enters full screen at once, and leaving full screen then closes the activity.
     */
    private fun initViews() {
        binding.teacherHeaderIv.loadUrl(liveDto?.teacherAvatar ?: "", DrawableRes.img_live_icon_default, DrawableRes.img_live_icon_default)
        binding.courseNameTv.text = liveDto?.courseName
        binding.teacherNameTv.text = "${liveDto?.courseTeacherName} ${liveDto?.attendClassDate ?: ""}"
        binding.bottomEditSendRl.setVisible(onLive)
        binding.superVodPlayerView.updateTitle(liveDto?.courseName)
        binding.chatListRv.layoutManager = LinearLayoutManager(this)
        binding.chatListRv.adapter = chatAdapter
        // The item is cast to ChatMessageEntity; for other types msg is null, so the popup shows
        // empty text and the report carries a null message.
        chatAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = (adapter.data!![position] as? ChatMessageEntity)

            AccusationPopup(this@ZenvetiaLiveProPlayActivity, AccusationChatParam(
                    AccountUtils.getUserIdOrVisitId(this@ZenvetiaLiveProPlayActivity),
                    "",
                    liveDto?.roomId,item?.msg)
            ).showWithText(view, item?.msg ?:"")
            return@setOnItemLongClickListener true
        }
        //动态水印
        startDynamicWatermark()

        //显示无录屏提示
        binding.noScreenRecordMv.setOnFinishListener { hideNoScreenRecordTip() }
        // The tip is shown once, after a delay picked from 30, 60 or 90 seconds; its finish
        // listener hides it again.
        mainHandler.postDelayed(Runnable {
            showNoScreenRecordTip()
        },RandomUtil.pickRandom(intArrayOf(30000,60000,90000) ).toLong())

        if(liveDto?.isRecordOrLive == false){
            //点播直接全屏
            binding.superVodPlayerView.startFullScreen()
            binding.superVodPlayerView.hideDanmuButton(false)
        }
        // The flag passed is true only for a live room whose DTO has isRecordOrLive true.
        binding.superVodPlayerView.hideFullScreenSendButtonContainer(onLive && liveDto?.isRecordOrLive!!)

    }

    private fun hideNoScreenRecordTip(){
        binding.noScreenRecordMv.setVisible(false)
    }

    private fun showNoScreenRecordTip(){
        binding.noScreenRecordMv.setVisible(true)
        binding.noScreenRecordMv.setContent(getString(CourseResourceIds.core_no_screen_record_tip))
    }

    /**
     * Offline, the cached danmu are queued locally and no server request is made. Online, the
     * payload carries room id, teachUnitId as a string, avatar, user id and nickname, and the
     * reply arrives through messageLiveData.
     */
    fun loadPlaybackInfo() {
        offlineVod = vodRepository.findByDownloadId(liveDto?.playWebcastId)
        offlineMode = (liveDto?.officeLine ?: false) || (offlineVod?.nStatus == 4)
        if(offlineMode){
            loadOfflineDanmu()
        }else{
            viewModel.fetchMessages(PayLoadParam(liveDto?.roomId,liveDto?.teachUnitId.toString(),AccountUtils.getImageUrl(this@ZenvetiaLiveProPlayActivity),
                    AccountUtils.getUserIdOrVisitId(this@ZenvetiaLiveProPlayActivity),
                    AccountUtils.getNickName(this@ZenvetiaLiveProPlayActivity)))
        }
    }

    /**
     * Flattens cached groups so every message in a group gets the group's start; one group with
     * start 12 and two messages yields two danmu, both queued 12000 ms later. A null parse result
     * queues nothing.
     */
    private fun loadOfflineDanmu() {
        val localCache = JsonUtils.jsonToList<OfflineDanmuEntity>(offlineVod?.offlineDanmu, object : TypeToken<List<OfflineDanmuEntity>>() {})
        val list = ArrayList<DanmuItemEntity>()
        localCache?.forEach { t ->
            t.msgs?.forEach {
                list.add(DanmuItemEntity().apply {
                    start = t.start?.toLong()
                    name = it.userName
                    msg = it.msg
                    msgId = it.msgId
                    role = it.userRole
                    avatar = it.userAvatar
                })
            }
        }
        list.forEach {
            addDanmu(it)
        }
    }

    /**
     * The config object is a shared instance, so these values apply to player views created with
     * it; gestures are on only for non-live playback.
     */
    private fun configurePlayerGlobal() {
        SuperPlayerGlobalConfig.getInstance().apply {
            renderMode = 1
            isGesture = !onLive
        }
    }

    private fun bindListeners() {
        binding.courseNameTv.setOnClickListener {
            onCourseNameClick(it)
        }
        binding.superVodPlayerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onShowCacheListClick() {
            }

            override fun onStartFloatWindowPlay() {
            }

            override fun onClickFloatCloseBtn() {
            }

            // The small-screen back button closes the activity.
            override fun onClickSmallReturnBtn() {
                this@ZenvetiaLiveProPlayActivity.finish()
            }

            // The first entry builds the full-screen adapter from chatAdapter's list; later
            // entries refresh it with setNewInstance and scroll to the end. Requesting sensor
            // landscape then triggers onConfigurationChanged.
            override fun onStartFullScreenPlay() {
                fullScreen = true
                if(fullScreenChatRv == null){
                    fullScreenChatRv = binding.superVodPlayerView.fullScreenChatRecyclerView
                    fullScreenChatRv?.layoutManager =  LinearLayoutManager(this@ZenvetiaLiveProPlayActivity)
                    fullScreenChatAdapter = ZenvetiaLiveProFullScreenChatListAdapter(chatAdapter.data as ArrayList<ChatMessageEntity>)
                    fullScreenChatRv?.adapter = fullScreenChatAdapter
                }else{
                    fullScreenChatAdapter?.setNewInstance(chatAdapter.data)
                    fullScreenChatRv?.scrollToPosition(chatAdapter.data.size - 1)
                }
                if(onLive && !liveActive){
                    binding.superVodPlayerView.keepTitleVisible()
                }
                binding.superVodPlayerView.hideFullMore(!onLive)
                binding.superVodPlayerView.hideBottomProgressbar(!onLive)
                binding.superVodPlayerView.setPlayType(onLive)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            // A DTO with isRecordOrLive false began in full screen, so leaving it closes the
            // activity; otherwise the full-screen list goes back to chatAdapter and portrait is
            // requested.
            override fun onStopFullScreenPlay() {

                    if(liveDto!=null && !(liveDto!!.isRecordOrLive)){
                        finish()
                        return
                    }
                fullScreen = false
                chatAdapter.setNewInstance(fullScreenChatAdapter?.data)
                binding.chatListRv.scrollToPosition(fullScreenChatAdapter?.data?.size!!-1)
                if(onLive && !liveActive){
                    binding.superVodPlayerView.keepTitleVisible()
                }
                binding.superVodPlayerView.hideBottomProgressbar(!onLive)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // The toggle only affects the full-screen chat overlay; the portrait list stays as it
            // is.
            override fun onDanmuToggle(show: Boolean) {
                if(fullScreen){
                    fullScreenChatRv?.setVisible(show)
                }
            }

            // End of playback is reported to the SDK as pauseVod.
            override fun onPlayEnd() {
                liveClient?.pauseVod()
            }

            // Full-screen input is sent through joinRoom, like the portrait input dialog.
            override fun onSendClick(message: String) {
                liveClient?.joinRoom(message)
            }

            override fun onPlayProgress(current: Long, duration: Long) {
                playProgress = current
            }

            // The code and its description are toasted. The error view is inflated once, and its
            // retry replays with the current loginReply: the pull URL picked by roomMode when
            // live, the vod ids otherwise. The player is then reset behind the visible error view.
            override fun onError(i: Int) {
                val toast = SuperPlayerErrorCode.PLAY_ERR_FILE_NOT_FOUND.getDesc(i)
                Toast.makeText(this@ZenvetiaLiveProPlayActivity,"$i:$toast",Toast.LENGTH_SHORT).show()
                binding.superVodPlayerView.keepTitleVisible()
                hideAllStatusViews()
                if(playErrorView == null){
                    playErrorStub = findViewById(CourseViewIds.view_stub_play_error)
                    playErrorView = playErrorStub?.inflate()
                    playErrorView?.findViewById<TextView>(CourseViewIds.retry_tv)?.setOnClickListener {
                        if(onLive) {
                            playUrl(if(loginReply?.roomInfo?.roomMode == 3){
                                loginReply?.roomInfo?.hlsPullUrl
                            }else{
                                loginReply?.roomInfo?.flvPullUrl
                            })
                        }else{
                            playUrl("")
                        }
                        playErrorView?.setVisible(false)
                    }
                }
                playErrorView?.setVisible(true)
                binding.superVodPlayerView.resetPlayer()
            }

            // Re-applies the progress bar rule each time playback starts, since a reset can change
            // it.
            override fun onPlaying() {
                binding.superVodPlayerView.hideBottomProgressbar(!onLive)
            }

            // Clears every pending mainHandler message (queued danmu, the tip, a delayed exit) and
            // sends the new time to the SDK.
            override fun onSeek(time: Int) {
                mainHandler.removeCallbacksAndMessages(null)
                liveClient?.seekVod(time)
            }
        })
        // The dialog opens with the saved draft; the first callback sends the text and scrolls the
        // chat, and the second saves the draft and copies it into the field.
        binding.inputMsgEt.setOnClickListener { view->
            InputDialog(this, inputText,{
                    liveClient?.joinRoom(it)
                    binding.chatListRv.scrollToPosition(chatAdapter.data.size - 1)
            },{
                inputText = it
                binding.inputMsgEt.setText(inputText)
            }).show()
        }
    }

    /**
     * Each emitted value becomes the SDK host, with UAT on when NetEnvironment.env is "Dev", and
     * then opens a connection.
     */
    private fun observeViewModel() {
        viewModel.messageLiveData.observe(this, {
            ServerConfig.setHost(it)
            ServerConfig.setUat(NetEnvironment.env == "Dev")
            connectLiveClient(it)
        })
    }

    /**
     * Hides other status views, inflates the end view once and resets the player so nothing keeps
     * playing behind it.
     */
    private fun showRoomEnd(){
        hideAllStatusViews()
        if(roomEndView == null){
            roomEndStub = findViewById(CourseViewIds.view_stub_live_room_end)
            roomEndView = roomEndStub?.inflate()
        }
        roomEndView?.setVisible(true)
        binding.superVodPlayerView.resetPlayer()
    }


    /**
     * Hides other status views, shows the pause view, pauses and stops the player, and keeps the
     * course title shown.
     */
    private fun showPausedRoom() {
        hideAllStatusViews()
        if(pauseView == null){
            pauseStub = findViewById(CourseViewIds.view_stub_live_room_pause)
            pauseView = pauseStub?.inflate()
        }
        pauseView?.setVisible(true)
        binding.superVodPlayerView.onPause()
        binding.superVodPlayerView.updateTitle(liveDto?.courseName)
        binding.superVodPlayerView.stopPlay()
    }

    /**
     * The delay in seconds is start when start is non-null, else minus playProgress, floored at 0,
     * then times 1000. Example: start 8 gives 8000 ms whatever the progress; start null with
     * progress 5 gives -5, so 0 ms.
     */
    private fun addDanmu(danmaku:DanmuItemEntity){
        val msg = Message.obtain()
        msg.obj = danmaku
        //将弹幕加入队列等待处理...
        mainHandler.sendMessageDelayed(msg, (if((danmaku.start ?: (0 - playProgress)) > 0){(danmaku.start ?: (0 - playProgress))}else{0L}) * 1000)
    }


    /**
     * Views never inflated are still null and are skipped.
     */
    fun hideAllStatusViews(){
        roomStatusView?.setVisible(false)
        pauseView?.setVisible(false)
        roomEndView?.setVisible(false)
        playErrorView?.setVisible(false)
    }

    /**
     * Clicking the course name has no effect; the body is empty.
     */
    private fun onCourseNameClick(view: View) {}
}
