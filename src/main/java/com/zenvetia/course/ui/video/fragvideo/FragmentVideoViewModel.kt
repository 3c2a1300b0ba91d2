/*
 * A view model that holds the state of a video screen: a list of short video fragments and the one
 * playing, live chapters, replay, live, pause and full-screen flags, danmaku settings, the gold
 * balance and gifts. Query methods start network calls and write the results to LiveData that
 * views observe. Coroutine calls run Retrofit services on Dispatchers.IO, while the Http builder
 * requests report through callbacks. Failures become empty lists, zeros or false rather than
 * exceptions. Gift messages from the live socket or from pulled history are matched against the
 * catalogue that getLiveGiftList loads, so that list should arrive first. The timeline helpers
 * treat the fragments as one continuous track by summing their durations.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.netretrofit.bean.RespJavaBean
import com.zenvetia.core.netretrofit.bean.RespJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.netretrofit.service.CommunityRetrofit
import com.zenvetia.core.netretrofit.service.ExamRetrofit
import com.zenvetia.core.netretrofit.service.IpCourseRetrofit
import com.zenvetia.core.netretrofit.service.LearnerCenterRetrofit
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.ui.video.fragvideo.api.ImportantCardApi
import com.zenvetia.course.ui.video.fragvideo.api.VideoApiService
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import com.zenvetia.course.ui.video.fragvideo.gift.GiftOverlayManager
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord
import com.talkfun.sdk.module.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.Call
import java.util.ArrayList

/**
 * Extends AndroidViewModel so that getApplication() can serve as the context for account lookups,
 * toasts and device info in the requests below.
 */
class FragmentVideoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Only queryFragData writes this list. Its order defines the track that playNext,
     * getShortVideoByTime and getVideoStartTime walk.
     */
    private val shortVideoList = MutableLiveData<List<FragShortVideoEntity>>()

    /**
     * Is false both for null and for the empty ArrayList that queryFragData sets on failure, so
     * observers learn that loading ended with nothing. The map only recomputes while something
     * observes it.
     */
    private val hasShortVideos: LiveData<Boolean> = Transformations.map(shortVideoList) { isNotEmptyList(it) }

    /**
     * playNext compares this against the list with indexOf, so equality with a list entry matters.
     * submitVideoExercise reads its videoId, sending 0 when it is unset.
     */
    private val currentShortVideo = MutableLiveData<FragShortVideoEntity>()

    private val studyProgress = MutableLiveData<Double>()

    /**
     * Created lazily by addVideoId and changed in place. Duplicates are kept, and adding an id
     * does not notify observers.
     */
    private val videoIds = MutableLiveData<MutableList<Int>>()

    /**
     * Set to an empty list by queryChapters when the request fails or returns no chapters, so an
     * empty value means "none" and not "not loaded".
     */
    private val chapters = MutableLiveData<List<ChapterEntity>>()

    val currentChapter = MutableLiveData<ChapterEntity>()

    /**
     * Starts true. sendGift and getLiveGiftList read it to send "replay" or else "live" as the
     * liveType.
     */
    private val isReplay = MutableLiveData<Boolean>(true)

    private val isLive = MutableLiveData<Boolean>(false)

    private val isPaused = MutableLiveData<Boolean>(true)

    private val selectedIndex = MutableLiveData<Int>()

    private val notesSaved = MutableLiveData<Boolean>()

    /**
     * Filled by queryGoldAmount from the classTime field. getUnreadCount returns this same object.
     */
    private val classTime = MutableLiveData<Double>()

    /**
     * Filled by queryGoldAmount. sendGift lowers it locally after a successful send instead of
     * asking the server again.
     */
    private val goldAmount = MutableLiveData<Double>()

    /**
     * Filled by getLiveGiftList. handleGiftMessage reads it to find a gift's picture, animation
     * zip and type by id.
     */
    private val giftList = MutableLiveData<List<GiftMessageEntity>>()

    private val giftSent = MutableLiveData<Boolean>()

    private val isFullScreen = MutableLiveData<Boolean>()

    /**
     * 3 is only the starting value. The init block replaces it with the stored preference, and 3
     * is passed there as the fallback.
     */
    val danmakuCount = ObservableInt(3)

    /**
     * The init block replaces this value with the one that AccountUtils.getVideoChatAlpha returns.
     */
    val danmakuSpeed = ObservableFloat(1.0f)

    val danmakuVisible = ObservableBoolean(true)

    val danmakuMuted = ObservableBoolean(false)

    // The screen's state, set by FragmentVideoLandActivity and read by its fragments and dialogs.
    val isLandscape = MutableLiveData<Boolean>(false)

    /** Asked-for full screen: the activity turns the screen to follow it. */
    val land = MutableLiveData<Boolean>(false)

    val isPoint = MutableLiveData<Boolean>(false)

    val isFree = MutableLiveData<Boolean>(false)

    val isOverlayShowing = MutableLiveData<Boolean>(false)

    /** Set near the end of a fragment, while its question guide may be shown. */
    val muted = ObservableBoolean(false)

    /** True while a question guide is open, so the next fragment end does not open another. */
    val guideShowing = MutableLiveData<Boolean>(false)

    // Other names under which callers read the same state.
    val isPlayback: MutableLiveData<Boolean> get() = isReplay
    val liveLiveData: LiveData<Boolean> get() = isLive
    val fullScreenLiveData: LiveData<Boolean> get() = isFullScreen
    val giftLiveData: LiveData<List<GiftMessageEntity>> get() = giftList
    val giftSentLiveData: LiveData<Boolean> get() = giftSent
    val goldAmountLiveData: LiveData<Double> get() = goldAmount
    val chaptersLiveData: LiveData<List<ChapterEntity>> get() = chapters
    fun getReplayState(): LiveData<Boolean> = isReplay
    fun getLiveState(): LiveData<Boolean> = isLive
    /**
     * Returns classTime, the value queryGoldAmount fills, and not a separate counter.
     */
    fun getUnreadCount(): LiveData<Double> = classTime

    fun clearGuideState() {
        // Uses setValue, so it must be called on the main thread, as LiveData requires.
        guideShowing.value = false
    }

    /**
     * Runs after the property initializers above, so the danmaku fields already exist and only
     * their values are overwritten from stored settings.
     */
    init {
        danmakuCount.set(AccountUtils.getVideoChatLines(application, 3))
        danmakuSpeed.set(AccountUtils.getVideoChatAlpha(application))
    }

    private fun isNotEmptyList(list: List<*>?): Boolean {
        return !(list == null || list.isEmpty())
    }

    /**
     * The body sends courseId under the key "unitId". Any exception from creating the service or
     * making the call becomes a RespJavaBeanError, so queryFragData always gets a response object
     * and never has to catch.
     */
    private suspend fun fetchFragData(courseId: Int, studentId: Int, paperCode: String): RespJavaBean<List<FragShortVideoEntity>> = withContext(Dispatchers.IO) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("studentId", studentId)
        jsonObject.addProperty("paperCode", paperCode)
        jsonObject.addProperty("unitId", courseId)
        try {
            val service = ExamRetrofit.createService(VideoApiService::class.java)
            service.getVideoQuestionInfo(jsonObject)
        } catch (e: Exception) {
            RespJavaBeanError("网络请求异常")
        }
    }

    /**
     * Ignores ids of zero or below. The request is sent with a null callback, so its outcome is
     * never read or reported.
     */
    fun recordJoin(teachUnitId: Int, statisticsType: Int) {
        if (teachUnitId <= 0) return
        val builder = Http.newParamBuilder()
        builder.setUrl("mobile_uc/live/joinRecord.action")
        builder.putValue("userId", AccountUtils.getUserId(getApplication()))
        builder.putIntParam("teachUnitId", teachUnitId)
        builder.putIntParam("statisticsType", statisticsType)
        builder.build().execute(null)
    }

    /**
     * The statistics event goes out before the advance, with the first knowledge node id of the
     * current fragment or 0, even when there is no next fragment.
     */
    fun playNext() {
        if (shortVideoList.value == null) return
        val knowledgeNodeId = currentShortVideo.value?.knowledgeNodeList?.firstOrNull()?.knowledgeNodeId ?: 0
        StatisticsReporter.trackEventWithIntId("short_viedo_over", "short_replay_page", knowledgeNodeId)
        // indexOf returns -1 when there is no current fragment or it is not in the list. Then -1 <
        // size - 1 moves to index 0. Example: with three fragments, the current at index 0 moves
        // to 1, and the one at index 2 stays.
        var index = shortVideoList.value!!.indexOf(currentShortVideo.value)
        if (index < shortVideoList.value!!.size - 1) {
            currentShortVideo.value = shortVideoList.value!![++index]
        }
    }

    /**
     * Both the error path and a missing or empty "chapters" array set an empty list, so observers
     * of chapters always receive an answer.
     */
    fun queryChapters(unitId: Int) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getLiveApiServer() + "/app/getLiveChapterInfoList")
        builder.putIntParam("unitId", unitId)
        builder.setDeviceInfo(getApplication())
        builder.build().execute(object : JsonObjectCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                super.onError(call, e, id)
                chapters.value = emptyList()
            }

            override fun onResponse(response: JSONObject, id: Int) {
                val array = response.optJSONArray("chapters")
                if ((array?.length() ?: 0) > 0) {
                    chapters.value = JsonUtils.jsonToList<ChapterEntity>(array?.toString(), object : TypeToken<List<ChapterEntity>>() {})
                } else {
                    chapters.value = emptyList()
                }
            }
        })
    }

    /**
     * Success needs both isSuccess and a non-empty list. Anything else sets a new empty list,
     * which turns hasShortVideos false. currentShortVideo is left as it was.
     */
    fun queryFragData(courseId: Int, studentId: Int, paperCode: String) {
        viewModelScope.launch {
            val response = fetchFragData(courseId, studentId, paperCode)
            if (response.isSuccess && !response.value.isNullOrEmpty()) {
                shortVideoList.value = response.value
            } else {
                shortVideoList.value = ArrayList()
            }
        }
    }

    /**
     * A missing goldNumber or classTime field gives 0.0 through optDouble. Example: a value of
     * {"goldNumber":12.5} posts gold 12.5 and class time 0.0. A failure posts zeros, so stale
     * amounts are not left showing.
     */
    fun queryGoldAmount(userId: String) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()
                jsonObject.put("userId", userId)
                try {
                    val service = LearnerCenterRetrofit.createService(VideoApiService::class.java)
                    service.queryGoldAmount(jsonObject)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }
            if (response.isSuccess) {
                val value = response.value
                val gold = value?.optDouble("goldNumber", 0.0) ?: 0.0
                val time = value?.optDouble("classTime", 0.0) ?: 0.0
                goldAmount.postValue(gold)
                classTime.postValue(time)
            } else {
                goldAmount.postValue(0.0)
                classTime.postValue(0.0)
            }
        }
    }

    /**
     * Ignores a null bean. Only messages whose msgType is 6 reach handleGiftMessage, and every
     * other type is dropped.
     */
    fun onLiveMessage(bean: ImLiveReceiveMsgNotify.DataBean?) {
        if (bean == null) return
        val msgType = bean.msgType
        if (msgType == 6) {
            val message = bean.msgData
            val userId = bean.userId
            val userName = bean.name
            handleGiftMessage(message, userId, userName)
        }
    }

    /**
     * Applies the same rule to pulled history as onLiveMessage does to live messages: records with
     * message_type 6 are handled in list order, and a null or empty list does nothing.
     */
    fun handleMessageRecords(messages: List<PullVideoMsgRecord.MessageRecord>?) {
        if (messages == null || messages.isEmpty()) return
        messages.forEach { item ->
            val messageType = item.message_type
            if (messageType == 6) {
                val message = item.message_content
                val userId = item.sender_id_str
                val userName = item.user_name
                handleGiftMessage(message, userId, userName)
            }
        }
    }

    /**
     * The message text must be JSON. The JSONObject constructor throws JSONException on bad text,
     * and nothing here catches it. Missing id, price or count fields become 0, and a missing name
     * becomes "".
     */
    private fun handleGiftMessage(message: String, userId: String, userName: String) {
        val jsonObject = JSONObject(message)
        val giftId = jsonObject.optInt("id")
        val giftName = jsonObject.optString("name")
        val giftCoinCount = jsonObject.optInt("price")
        val giftCount = jsonObject.optInt("count")
        // The picture, animation and type come from the catalogue by id. If getLiveGiftList has
        // not loaded yet or the id is unknown, those three become empty strings.
        val gift = giftList.value?.find { it.id == giftId }
        val messageBean = GiftMessageEntity(
            giftId,
            userId,
            userName,
            giftName,
            1,
            giftCoinCount,
            gift?.giftPicUrl ?: "",
            gift?.giftLotteryZip ?: "",
            gift?.giftType ?: "",
            0L,
            giftCount,
        )
        // Hands the gift to GiftOverlayManager for display. Nothing here tracks the gift after
        // that.
        GiftOverlayManager.enqueueGift(messageBean)
    }

    /**
     * Chapter times are compared as seconds against a time in milliseconds. findLast picks the
     * last chapter in list order that starts strictly before the play time, so it relies on
     * chapters sorted by time. Example: times 0, 60, 120 and playTimeMs 90000 select 60. At
     * playTimeMs 0 none match, so the first chapter is used.
     */
    fun updateCurrentChapter(playTimeMs: Long) {
        if (chapters.value.isNullOrEmpty()) return
        val chapter = chapters.value!!.findLast { it.time.toDouble() * 1000 < playTimeMs } ?: chapters.value!!.first()
        currentChapter.value = chapter
    }

    /**
     * The progress is sent as given, with a null callback, so a failure is neither reported nor
     * retried.
     */
    fun insertStudyRecord(progress: Double, teachUnitId: Int) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getStudyRecordServer() + "/studyRecord/insertStudyRecord")
        builder.putValue("stuId", AccountUtils.getUserId(getApplication()))
        builder.putIntParam("teachUnitId", teachUnitId)
        builder.putValue("studyProgress", progress)
        builder.putValue("watchDevice", "android")
        builder.putValue("videoType", "normal")
        builder.build().execute(null)
    }

    /**
     * The liveType comes from isReplay when the call is made.
     */
    fun sendGift(teachUnitId: Int, liveId: String, teacher263: String, giftId: Int, giftCount: Int, coinCount: Int) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()
                jsonObject.put("userId", AccountUtils.getUserId(getApplication()))
                jsonObject.put("teachUnitid", teachUnitId)
                jsonObject.put("liveType", if (isReplay.value == true) "replay" else "live")
                jsonObject.put("liveId", liveId)
                jsonObject.put("channel", "app")
                jsonObject.put("teacher263", teacher263)
                jsonObject.put("giftId", giftId)
                jsonObject.put("giftCount", giftCount)
                jsonObject.put("coinCount", coinCount)
                try {
                    val api = CommunityRetrofit.createService(VideoApiService::class.java)
                    api.sendGift(jsonObject)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }
            if (response.isSuccess) {
                giftSent.postValue(true)
                // Subtracts from the last known balance. Example: 100.0 minus 30 coins posts 70.0.
                // If the balance was never loaded, the result is null and null is posted.
                val gold = goldAmount.value?.minus(coinCount)
                goldAmount.postValue(gold)
            } else {
                // On failure, giftSent becomes false and a toast is shown. The balance stays
                // unchanged.
                giftSent.postValue(false)
                ToastHelper.showToast(getApplication(), "礼物发送失败，请重新发送")
            }
        }
    }

    /**
     * Sends a single-answer list for the current fragment. The response is discarded and
     * exceptions become Unit, so callers get no signal either way.
     */
    fun submitVideoExercise(
        courseId: Int,
        studentId: Int,
        knowledgeNodeId: Int,
        answerTime: Int,
        optionEntity: ExamOptionEntity,
        entity: ExamQuestionEntity
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()
                jsonObject.put("unitId", courseId)
                jsonObject.put("studentId", studentId)
                jsonObject.put("lastLevelNodeId", knowledgeNodeId)
                jsonObject.put("videoId", currentShortVideo.value?.videoId?.toInt() ?: 0)
                jsonObject.put("status", "COMPLETE")
                val answerList = JSONArray()
                val questionJsonObject = JSONObject()
                questionJsonObject.put("questionId", entity.questionId)
                questionJsonObject.put("sequence", entity.sequence)
                questionJsonObject.put("questionType", entity.questionType)
                questionJsonObject.put("answer", optionEntity.optionTitle)
                questionJsonObject.put("answerTime", answerTime)
                // The option's correct flag of 1 is sent as 1, and any other value is sent as 2.
                if (optionEntity.correct == 1) {
                    questionJsonObject.put("correct", 1)
                } else {
                    questionJsonObject.put("correct", 2)
                }
                questionJsonObject.put("questionScore", entity.score)
                // A correct answer earns the question's full score, and any other answer earns 0.
                if (optionEntity.correct == 1) {
                    questionJsonObject.put("stuScore", entity.score)
                } else {
                    questionJsonObject.put("stuScore", 0F)
                }
                answerList.put(questionJsonObject)
                jsonObject.put("answerList", answerList)
                try {
                    val service = ExamRetrofit.createService(VideoApiService::class.java)
                    service.submitVideoExercise(jsonObject)
                } catch (e: Exception) {
                    Unit
                }
            }
        }
    }

    /**
     * Does nothing for an id of zero or below, or for empty notes. Success is judged by rs equal
     * to 1, not by isSuccess. Any other result, including the fallback built on an exception,
     * shows a failure toast and sets notesSaved to false.
     */
    fun updateTagNotes(id: Int, notes: String?) {
        if (id <= 0 || notes.isNullOrEmpty()) return
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("stuId", AccountUtils.getUserId(getApplication()))
        jsonObject.addProperty("notes", notes)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    val service = IpCourseRetrofit.createService(ImportantCardApi::class.java)
                    service.updateTagNotes(jsonObject)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }
            if (response.rs == 1) {
                ToastHelper.showToast(getApplication(), "保存成功")
                notesSaved.value = true
            } else {
                ToastHelper.showToast(getApplication(), "保存失败")
                notesSaved.value = false
            }
        }
    }

    /**
     * Does nothing when no fragment is current or the fragment has no videoId. The id is narrowed
     * to Int before it is recorded.
     */
    fun addCurrentVideoId() {
        val videoId = currentShortVideo.value?.videoId
        if (videoId != null) {
            addVideoId(videoId.toInt())
        }
    }

    /**
     * The first call creates the list with setValue, so this must run on the main thread. Later
     * adds change the list in place without notifying observers.
     */
    fun addVideoId(videoId: Int) {
        if (videoIds.value == null) {
            videoIds.value = ArrayList()
        }
        videoIds.value!!.add(videoId)
    }

    // Walks the summed durations to find the video playing at the given time
    fun getShortVideoByTime(time: Int): FragShortVideoEntity? {
        // time uses the same unit as duration, and 0 returns the first fragment directly.
        if (shortVideoList.value.isNullOrEmpty()) return null
        val list = shortVideoList.value!!
        if (time == 0) return list[0]
        var index = 0
        var total = 0
        // The loop never adds the last duration, so any time past the earlier totals maps to the
        // last fragment. Example: durations 10, 20, 30 and time 25 reach a total of 30 at index 1,
        // which returns the second fragment. A time of 100 returns the third.
        while (index < list.size - 1) {
            total += list[index].duration.toInt()
            if (total > time) break
            index++
        }
        if (index >= list.size) return null
        return list[index]
    }

    // Sum of the durations of all videos before the given one
    fun getVideoStartTime(shortVideo: FragShortVideoEntity): Long {
        // A null list gives index 0, so the whole expression falls through to 0L. A fragment
        // missing from the list also returns 0L, the same start as the first fragment. Example:
        // durations 10, 20, 30 give 30 for the third fragment.
        val index = shortVideoList.value?.indexOf(shortVideo) ?: 0
        if (index == -1) return 0L
        return shortVideoList.value?.take(index)?.map { it.duration }?.sum() ?: 0L
    }

    /**
     * Returns false when no id has been recorded yet.
     */
    fun containsVideoId(videoId: Int): Boolean {
        if (videoIds.value != null) {
            return videoIds.value!!.contains(videoId)
        }
        return false
    }

    fun getChapters(): LiveData<List<ChapterEntity>> {
        return chapters
    }

    /**
     * Loads the gift catalogue that handleGiftMessage decorates incoming gifts from, so it should
     * run before those messages arrive.
     */
    fun getLiveGiftList() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()
                jsonObject.put("liveType", if (isReplay.value == true) "replay" else "live")
                jsonObject.put("channel", "app")
                try {
                    val api = CommunityRetrofit.createService(VideoApiService::class.java)
                    api.getLiveGiftList(jsonObject)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }
            if (response.isSuccess) {
                val jsonData = response.value?.optJSONArray("giftList")
                // A missing or empty giftList array posts an empty list and stops early, so JSON
                // parsing is never tried on nothing.
                if ((jsonData?.length() ?: 0) < 1) {
                    giftList.postValue(ArrayList())
                    return@launch
                }
                val gifts = JsonUtils.jsonToList<GiftMessageEntity>(jsonData.toString(), object : TypeToken<List<GiftMessageEntity>>() {})
                // Each catalogue entry is stamped with the current user's id and name, for gifts
                // that this user sends.
                gifts.forEach {
                    it.userId = AccountUtils.getUserId(getApplication()).toString()
                    it.userName = AccountUtils.getUserName(getApplication())
                }
                giftList.postValue(gifts)
            } else {
                giftList.postValue(ArrayList())
            }
        }
    }

    /**
     * Ignores ids of zero or below. Only onResponse is overridden, so a failed request leaves
     * studyProgress as it was.
     */
    fun queryStudyProgress(teachUnitId: Int) {
        if (teachUnitId <= 0) return
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getStudyRecordServer() + "/studyRecord/getStudyRecordByUnitId")
        builder.putIntParam("teachUnitId", teachUnitId)
        builder.putValue("videoType", "normal")
        builder.putValue("stuId", AccountUtils.getUserId(getApplication()))
        builder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(response: JSONObject, id: Int) {
                // optDouble without a default returns NaN when studyProgress is absent, so
                // observers may receive NaN.
                val studyProgress = response.optDouble("studyProgress")
                this@FragmentVideoViewModel.studyProgress.postValue(studyProgress)
            }
        })
    }

    /**
     * The mutable getters return the same objects as the read-only getters and aliases, so a write
     * through any of them reaches every observer.
     */
    fun getGiftListMutable(): MutableLiveData<List<GiftMessageEntity>> {
        return giftList
    }

    fun getIsFullScreenMutable(): MutableLiveData<Boolean> {
        return isFullScreen
    }

    fun getIsLiveMutable(): MutableLiveData<Boolean> {
        return isLive
    }

    fun getIsPausedMutable(): MutableLiveData<Boolean> {
        return isPaused
    }

    fun getIsReplayMutable(): MutableLiveData<Boolean> {
        return isReplay
    }

    fun getGiftSentMutable(): MutableLiveData<Boolean> {
        return giftSent
    }

    fun getGoldAmountMutable(): MutableLiveData<Double> {
        return goldAmount
    }

    fun getClassTimeMutable(): MutableLiveData<Double> {
        return classTime
    }

    fun getIsFullScreen(): LiveData<Boolean> {
        return isFullScreen
    }

    fun getIsLive(): LiveData<Boolean> {
        return isLive
    }

    fun getIsPaused(): LiveData<Boolean> {
        return isPaused
    }

    fun getIsReplay(): LiveData<Boolean> {
        return isReplay
    }

    fun getGiftSent(): LiveData<Boolean> {
        return giftSent
    }

    fun getNotesSaved(): MutableLiveData<Boolean> {
        return notesSaved
    }

    fun getSelectedIndex(): MutableLiveData<Int> {
        return selectedIndex
    }

    fun getCurrentShortVideo(): MutableLiveData<FragShortVideoEntity> {
        return currentShortVideo
    }

    fun getGiftList(): LiveData<List<GiftMessageEntity>> {
        return giftList
    }

    fun getHasShortVideos(): LiveData<Boolean> {
        return hasShortVideos
    }

    fun getShortVideoList(): LiveData<List<FragShortVideoEntity>> {
        return shortVideoList
    }

    fun getGoldAmount(): LiveData<Double> {
        return goldAmount
    }

    fun getStudyProgress(): LiveData<Double> {
        return studyProgress
    }

    fun getClassTime(): LiveData<Double> {
        return classTime
    }

    /**
     * Returns the same selectedIndex object as getSelectedIndex.
     */
    fun getSelectedIndexData(): MutableLiveData<Int> {
        return selectedIndex
    }

}
