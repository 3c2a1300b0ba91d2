/*
 * onCreate reads the course from ObjectCache and then runs the init steps in a fixed order:
 * orientation flags, view-model queries and observers, then the control layer, chat input and chat
 * visibility. FragmentVideoViewModel is scoped to the activity; VideoControlViewModel lives in a
 * private store and is rebuilt with each activity instance. Databinding callbacks and LiveData
 * observers link the two view models and the LandVideoPresenter. These links carry the orientation
 * flags, overlay visibility, player readiness, position, chat messages and the mute state. onPause
 * saves the study progress; onDestroy clears the store, removes the mute callback, resets the
 * presenter and clears the gift overlay.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.VideoWindowUtils
import com.zenvetia.core.utils.InputLimitConfig
import com.zenvetia.core.utils.ObjectCache
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.course.databinding.ActivityFragVideoMainBinding
import com.zenvetia.course.entity.NewVideoEntity
import com.zenvetia.course.ui.video.fragvideo.chat.LivePresenter
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import com.zenvetia.course.ui.video.fragvideo.gift.GiftOverlayManager
import com.zenvetia.course.ui.video.fragvideo.gift.VideoGiftDialog
import com.zenvetia.course.ui.video.fragvideo.question.QuestionGuideDialog
import com.zenvetia.course.ui.video.newVideo.NewVideoFloatFragment
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The course video screen: the player on top, its control layer, chat, gifts and the knowledge
 * fragments of the video. The course comes through ObjectCache under [COURSE_ENTITY_KEY].
 */
open class FragmentVideoLandActivity : VideoBaseActivity() {

    companion object {
        /**
         * The key under which the CourseEntity is put in ObjectCache for onCreate to read.
         */
        const val COURSE_ENTITY_KEY = "BFFragmentVideoLandActivity.courseEntity"
    }

    @JvmField
    var courseEntity: CourseEntity = CourseEntity()

    /**
     * Built by the activity's own ViewModelProvider, so it lives through configuration changes.
     */
    val videoViewModel: FragmentVideoViewModel by lazy {
        ViewModelProvider(this).get(FragmentVideoViewModel::class.java)
    }

    /**
     * Set in initControl; onDestroy checks isInitialized before resetting it.
     */
    lateinit var control: LandVideoPresenter

    lateinit var playViewModel: VideoControlViewModel

    lateinit var binding: ActivityFragVideoMainBinding

    /** Holds the control layer's view model for this activity instance only, and clears it on destroy. */
    private val controlStore = ViewModelStore()

    /** SystemClock.elapsedRealtime of the first moment the player was ready, 0 before. */
    var startTimeMillis = 0L

    /** This activity's listener on the shared view model's mute flag, removed on destroy. */
    private var mutedCallback: Observable.OnPropertyChangedCallback? = null

    fun getCourseEntity(): CourseEntity = courseEntity

    /** Whether a course came with the screen; the cached one carries its id. */
    fun hasCourse(): Boolean = courseEntity.courseId != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ObjectCache.getInstance().get(COURSE_ENTITY_KEY) as? CourseEntity)?.let { courseEntity = it }
        binding = ActivityFragVideoMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order counts. The land and isLandscape flags must exist before initViewModels
        // observes land and initControl copies it, and checkChatVisibility reads flags that the
        // first two steps set.
        initOrientationState()
        initViewModels()
        initControl()
        initChatInput()
        checkChatVisibility()
        // Cleared again in onDestroy.
        GiftOverlayManager.init(this, binding.llGiftPortraitContainer)
        // After recreation the fragment manager brings the overlay back under its tag, so that
        // instance gets the callback; NewVideoFloatFactory makes one only when none exists.
        val overlay = supportFragmentManager.findFragmentByTag("NewVideoFloatFragment") as? NewVideoFloatFragment
            ?: NewVideoFloatFactory()
        // The player overlay reports its gestures and buttons to the control layer.
        overlay.setCallback(playViewModel.playerListener)
        // On recreation the fragment manager restores these fragments itself, so adding them again
        // would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.layoutFloat.id, overlay, "NewVideoFloatFragment")
                .add(binding.layoutFloat.id, VideoControlFragment(), "VideoControlFragment")
                .commit()
        }
        // The bottom area hands its chapter tab the chapters it finds, so it comes once they have arrived.
        videoViewModel.chaptersLiveData.observe(this) {
            // The tag check keeps later chapter emissions from adding a second bottom fragment.
            // commitAllowingStateLoss lets an emission that arrives after the state is saved still
            // commit.
            if (supportFragmentManager.findFragmentByTag("VideoPortraitBottomFragment") == null) {
                supportFragmentManager.beginTransaction()
                    .add(binding.fragvideoBottomInfo.id, PortraitBottomFragmentFactory(), "VideoPortraitBottomFragment")
                    .commitAllowingStateLoss()
            }
        }
    }

    open fun initOrientationState() {
        // Both flags start from the current configuration.
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        videoViewModel.isLandscape.value = landscape
        videoViewModel.land.value = landscape
    }

    /** The course's flags and the data the screen shows, then the observers that act on them. */
    open fun initViewModels() {
        // One ended-live check sets everything: a replay sets isPlayback and isPoint to true and
        // live to false, and a live course the reverse.
        val replay = courseEntity.isLiveEnded()
        videoViewModel.isPlayback.value = replay
        videoViewModel.getIsLiveMutable().value = !replay
        videoViewModel.isPoint.value = replay
        videoViewModel.isFree.value = courseEntity.isFree
        // A course with no id is queried as 0.
        val unitId = courseEntity.courseId ?: 0
        videoViewModel.queryChapters(unitId)
        videoViewModel.queryStudyProgress(unitId)
        videoViewModel.getLiveGiftList()
        videoViewModel.queryGoldAmount(AccountUtils.getUserId(this).toString())
        // Only when hasFragment is exactly 1; a null quiz group id is sent as "".
        if (courseEntity.hasFragment == 1) {
            videoViewModel.queryFragData(unitId, AccountUtils.getUserId(this), courseEntity.quizzesGroupId ?: "")
        }
        // True locks the screen to sensor landscape, which allows either landscape side; false or
        // null locks it to portrait.
        videoViewModel.land.observe(this) { land ->
            requestedOrientation = if (land == true) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Covers a land value that arrives before initControl has built playViewModel.
            if (::playViewModel.isInitialized) playViewModel.isMutualOrientationWithSystem.set(land == true)
        }
        // Each progress value launches progressSeekCoroutine in lifecycleScope, which is cancelled
        // when the activity is destroyed.
        videoViewModel.getStudyProgress().observe(this) { progress ->
            lifecycleScope.launch { progressSeekCoroutine(progress) }
        }
    }

    /** Builds the player and its control layer on the layout's video areas and starts the course. */
    open fun initControl() {
        // Gets isOverlayShowing, which its State hands out as the panel's visibility.
        control = LandVideoPresenter(videoViewModel.isOverlayShowing)
        // VideoControlViewModel needs constructor arguments, including this activity, so a factory
        // builds it. Keeping it in controlStore ties it to this activity instance.
        playViewModel = ViewModelProvider(controlStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                VideoControlViewModel(this@FragmentVideoLandActivity, videoViewModel, control, courseEntity.videoId) as T
        }).get(VideoControlViewModel::class.java)
        // Copies the current land value, since the callback below reacts only to later changes.
        playViewModel.isMutualOrientationWithSystem.set(videoViewModel.land.value == true)
        playViewModel.isMutualOrientationWithSystem.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only turning the flag off acts, sending the screen to portrait.
                // ObservableBoolean notifies only on a change, so the land observer setting false
                // again does not loop.
                if (!playViewModel.isMutualOrientationWithSystem.get()) videoViewModel.land.value = false
            }
        })
        playViewModel.overlayVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Mirrors the control layer's overlay flag into the LiveData that the presenter
                // got at construction.
                videoViewModel.isOverlayShowing.value = playViewModel.overlayVisible.get()
            }
        })
        val chat = control.viewModel
        chat.loadingState.observe(this) { ready ->
            if (ready == true) {
                // Only the first ready moment is kept; later ready events leave the time
                // unchanged.
                if (startTimeMillis <= 0) startTimeMillis = SystemClock.elapsedRealtime()
                // A ready player is shown as playing and the paused flag is cleared.
                playViewModel.playOrPause.set(true)
                videoViewModel.getIsPausedMutable().value = false
            }
        }
        chat.elapsedTime.observe(this) { position -> playViewModel.onPlayProgress(position) }
        chat.receivedMessage.observe(this) { videoViewModel.onLiveMessage(it) }
        chat.messageRecords.observe(this) { videoViewModel.handleMessageRecords(it) }
        // A picked knowledge fragment plays between its start and end; at its end its question opens.
        videoViewModel.getCurrentShortVideo().observe(this) { playViewModel.bindVideo(it) }
        val mutedChange = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Volume follows the mute flag: 0 when muted, 1 otherwise.
                control.setVolume(if (videoViewModel.muted.get()) 0f else 1f)
                // The guide opens only when mute is turned on and no guide is showing yet.
                if (!videoViewModel.muted.get() || videoViewModel.guideShowing.value == true) return
                QuestionGuideDialog.findNodeWithQuestions(videoViewModel) { found, node ->
                    if (found && node != null) {
                        // guideShowing is set before the dialog shows, so a further mute change
                        // does not open a second guide.
                        control.start()
                        videoViewModel.guideShowing.value = true
                        QuestionGuideDialog(this@FragmentVideoLandActivity, node).show()
                    }
                }
            }
        }
        // Kept so onDestroy can remove it, since the shared view model outlives this activity.
        mutedCallback = mutedChange
        videoViewModel.muted.addOnPropertyChangedCallback(mutedChange)

        val entity = NewVideoEntity()
        // The replay id or the live id, as liveId picks it.
        entity.classNumber = liveId()
        entity.liveProvider = courseEntity.liveProvider
        entity.setIsPoint(videoViewModel.isPoint.value == true)
        // A null unit id is sent as "0".
        entity.teachUnitId = (courseEntity.teachUnitId ?: 0L).toString()
        entity.quizzesGroupId = courseEntity.quizzesGroupId
        // The presenter gets both video areas: the small one and the main one.
        entity.pptView = binding.fragvideoMinVideo
        entity.videoView = binding.fragvideoMainVideo
        control.setVideoEntity(entity)
        // A seek runs only for a stored seek time above 0.
        if (courseEntity.seekTime > 0) {
            lifecycleScope.launch { seekCoroutine() }
        }
    }

    /** Chat shows beside the video only in landscape during a live lesson. */
    open fun checkChatVisibility() {
        // Landscape during a live lesson shows the chat; portrait or a replay hides it.
        if (videoViewModel.isLandscape.value == true && videoViewModel.isPlayback.value != true) {
            showChatLayout()
        } else {
            hideChatLayout()
        }
    }

    fun initChatInput() {
        // The input bar starts hidden and empty.
        binding.rlSendMessageLayout.visibility = View.GONE
        binding.etSendMessage.setText("")
        binding.etSendMessage.addTextChangedListener(InputLimitWatcher(InputLimitConfig(50, true), this))
        binding.btnSendMessage.setOnClickListener {
            // Text is trimmed, so blank input sends nothing and leaves the field as it is.
            val text = binding.etSendMessage.text?.toString()?.trim() ?: ""
            if (text.isNotEmpty()) {
                control.sendMessage(text)
                binding.etSendMessage.setText("")
                hideKeyboard()
            }
        }
    }

    fun hideChatLayout() {
        binding.layoutChat.visibility = View.GONE
    }

    fun showChatLayout() {
        binding.layoutChat.visibility = View.VISIBLE
    }

    fun getMinVideoVisibility(): Int = binding.fragvideoMinVideo.visibility

    fun setMinVideoVisibility(visibility: Int) {
        binding.fragvideoMinVideo.visibility = visibility
    }

    fun enterPip() {
        // Below API 26, or where picture-in-picture is not supported, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && VideoWindowUtils.isPictureInPictureSupported(this)) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    fun showGiftDialog() {
        val dialog = VideoGiftDialog.create(
            videoViewModel.isPoint.value == true,
            videoViewModel.goldAmountLiveData.value ?: 0.0
        )
        // Set before the dialog shows and cleared in its dismiss listener below.
        playViewModel.giftPanelVisible.set(true)
        dialog.show(supportFragmentManager, "VideoGiftDialog")
        // Running the pending transaction makes the DialogFragment create its dialog now, so
        // dialog.dialog is there for the listener.
        supportFragmentManager.executePendingTransactions()
        dialog.dialog?.setOnDismissListener {
            // Setting this listener replaces the fragment's own, so the fragment's onDismiss is
            // called by hand first.
            dialog.onDismiss(it)
            playViewModel.giftPanelVisible.set(false)
        }
    }

    fun showUserLevelDialog() {
        val dialog = UserInfoDialog()
        dialog.arguments = Bundle().apply {
            // Missing values are sent as 0.0.
            putDouble("totalTime", videoViewModel.getClassTime().value ?: 0.0)
            putDouble("totalGold", videoViewModel.getGoldAmount().value ?: 0.0)
        }
        dialog.show(supportFragmentManager, "UserInfoDialog")
    }

    /** Plays a received dynamic gift's animation over the video. */
    fun onGiftReceived(entity: GiftMessageEntity) {
        binding.lottie.visibility = View.VISIBLE
        binding.lottie.setAnimationFromUrl(entity.giftLotteryZip)
        binding.lottie.playAnimation()
    }

    /** Sends the learner's gift to the room and charges its coins; may run off the main thread. */
    fun sendGift(entity: GiftMessageEntity, count: Int, value: Int) {
        // The gift goes as a JSON object of id, name, price and count to control.setTitle.
        val message = JSONObject()
        message.put("id", entity.id)
        message.put("name", entity.name)
        message.put("price", entity.price)
        message.put("count", count)
        control.setTitle(message.toString())
        // The charge is posted to the main thread, because this method may be called from another
        // one.
        runOnUiThread {
            videoViewModel.sendGift(
                courseEntity.courseId ?: 0,
                liveId(),
                courseEntity.teacherEmail ?: "",
                entity.id, count, value
            )
        }
    }

    /** The replay's id once the live has ended, the live's id before. */
    private fun liveId(): String =
        (if (courseEntity.isLiveEnded()) courseEntity.playWebcastId else courseEntity.courseOnShowId) ?: ""

    /** Suspends until the player knows the video's duration, and returns it in milliseconds. */
    suspend fun waitDuration(): Int = withContext(Dispatchers.IO) {
        // Polls every 100 ms on the IO dispatcher; a duration that never becomes positive keeps it
        // waiting until its coroutine is cancelled.
        while (control.getDuration() <= 0) {
            delay(100)
        }
        control.getDuration()
    }

    /** Resumes at a stored study progress, a percentage of the duration; 0 and 100 start over. */
    fun applyProgress(position: Double, duration: Int) {
        // Duration 600000 ms at position 25 seeks to 150000; 0, 100 and values outside that range
        // do not seek.
        if (position > 0 && position < 100) {
            control.seekTo((duration * position / 100).toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved only once the player has reported a maximum progress above 0, as a percentage.
        if (::playViewModel.isInitialized && playViewModel.maxProgress.get() > 0) {
            videoViewModel.insertStudyRecord(playViewModel.progressPercent.get().toDouble(), courseEntity.courseId ?: 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store clears VideoControlViewModel together with this instance.
        controlStore.clear()
        mutedCallback?.let { videoViewModel.muted.removeOnPropertyChangedCallback(it) }
        mutedCallback = null
        // Reset only if initControl got as far as building the presenter.
        if (::control.isInitialized) control.reset()
        GiftOverlayManager.clear()
    }
}

/**
 * The player of FragmentVideoLandActivity: the live SDK presenter, with the goods pushed to the
 * room and the state of the panel over the video.
 */
class LandVideoPresenter(private val panelShowing: LiveData<Boolean>) : LivePresenter() {

    /**
     * Wraps the presenter's promoteList LiveData.
     */
    class GoodsController(val goodsList: LiveData<List<Promote>>)

    class State(private val panelShowing: LiveData<Boolean>) {
        fun panelShowing(): LiveData<Boolean> = panelShowing
    }

    val goodsController = GoodsController(viewModel.promoteList)

    private val state = State(panelShowing)

    fun state(): State = state

    fun sendMessage(content: String) = setVideoPath(content)

    /**
     * The same view model that the activity observes as control.viewModel.
     */
    fun getChatRoom() = viewModel
}
