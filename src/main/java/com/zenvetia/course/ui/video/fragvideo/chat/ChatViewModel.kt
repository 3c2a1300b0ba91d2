/*
 * Keeps the state of a video chat and player screen as LiveData and observable lists, and turns
 * chat packets into GenseeChatEntity rows. Most state has a private MutableLiveData exposed twice:
 * a read-only LiveData getter and a mutable getter that return the same object. Writers post
 * through the mutable getter, and views observe the read-only one. Received and sent messages flow
 * into messageList, and pulled records flow into chatHistory, through observers set up at
 * construction. Work that must wait until picture-in-picture mode is off is queued and runs once
 * pipMode turns false.
 */
package com.zenvetia.course.ui.video.fragvideo.chat

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.course.ui.video.ChatMsgConverter
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import java.util.LinkedList

class ChatViewModel {
    private val _loadingState = MutableLiveData<Boolean>()
    private val _messageRecords = MutableLiveData<List<PullVideoMsgRecord.MessageRecord>>()
    val chatHistory = ObservableArrayList<GenseeChatEntity>()

    /**
     * Returns the same object as messageRecords, so a list set here reaches appendHistory.
     */
    val mutableMessageRecords get() = _messageRecords
    private val _enabled = MutableLiveData<Boolean>()
    private val _elapsedTime = MutableLiveData<Long>()

    val mutableEnabled get() = _enabled
    val title = MutableLiveData<String>()
    private val _playing = MutableLiveData<Boolean>()
    private val _buffering = MutableLiveData<Boolean>()
    private val _paused = MutableLiveData<Boolean>(false)
    private val _receivedMessage = MutableLiveData<ImLiveReceiveMsgNotify.DataBean>()
    val messageList = ObservableArrayList<GenseeChatEntity>()
    private val _promotes = MutableLiveData<List<Promote>>()
    val promoteList = MutableLiveData<List<Promote>>()
    private val _viewerCount = MutableLiveData<Long>()
    val mutableViewerCount get() = _viewerCount
    val sentMessage = MutableLiveData<ImLiveSendMsgRes.DataBean>()
    val playing: LiveData<Boolean> get() = _playing
    val elapsedTime: LiveData<Long> get() = _elapsedTime
    val paused: LiveData<Boolean> get() = _paused
    private val _chatEnabled = MutableLiveData<Boolean>(false)
    val chatEnabled: LiveData<Boolean> get() = _chatEnabled
    val loadingState: LiveData<Boolean> get() = _loadingState
    val buffering: LiveData<Boolean> get() = _buffering
    val receivedMessage: LiveData<ImLiveReceiveMsgNotify.DataBean> get() = _receivedMessage
    val promotes: LiveData<List<Promote>> get() = _promotes
    val messageRecords: LiveData<List<PullVideoMsgRecord.MessageRecord>> get() = _messageRecords
    val enabled: LiveData<Boolean> get() = _enabled
    val viewerCount: LiveData<Long> get() = _viewerCount

    val mutableElapsedTime get() = _elapsedTime
    val mutablePaused get() = _paused
    val mutableChatEnabled get() = _chatEnabled
    val mutableLoadingState get() = _loadingState
    val mutablePlaying get() = _playing
    val mutableBuffering get() = _buffering
    val mutableReceivedMessage get() = _receivedMessage
    val draftText = MutableLiveData("")
    private val muteEvent = MutableLiveData<Boolean>()
    private val errorEvent = MutableLiveData<Boolean>()
    private val closeEvent = MutableLiveData<Boolean>()
    fun getMuteEvent(): LiveData<Boolean> = muteEvent
    fun getErrorEvent(): LiveData<Boolean> = errorEvent
    fun getCloseEvent(): LiveData<Boolean> = closeEvent

    val pipMode = MutableLiveData(false)
    val pipModeResult: LiveData<Unit>

    // Callbacks held back while picture-in-picture mode is on
    private val pendingCallbacks = LinkedList<() -> Unit>()

    init {
        val source = MutableLiveData<Any>()
        // Transformations.map runs flushPendingCallbacks only while pipModeResult has an active
        // observer, so queued callbacks are drained only if some view observes it.
        pipModeResult = Transformations.map(pipMode) { pipMode -> flushPendingCallbacks(pipMode) }
        // observeForever must be called on the main thread, so this object has to be built there.
        // None of these three sources has an initial value, so nothing is appended at
        // construction. Each later set, even of an equal value, appends again.
        _receivedMessage.observeForever { appendReceivedMessage(it) }
        sentMessage.observeForever { appendSentMessage(it) }
        _messageRecords.observeForever { appendHistory(it) }
    }

    private fun flushPendingCallbacks(isPipMode: Boolean?) {
        // Only an exact false drains the queue; true or null leaves it as it is, and an empty
        // queue returns at once.
        if (isPipMode != false || pendingCallbacks.size <= 0) return
        // Drains in insertion order: with A then B queued during picture-in-picture, switching
        // pipMode to false runs A, then B, and leaves the queue empty.
        while (pendingCallbacks.size > 0) {
            val callback = pendingCallbacks.poll()
            callback?.invoke()
        }
    }

    private fun appendReceivedMessage(bean: ImLiveReceiveMsgNotify.DataBean) {
        messageList.add(ChatMsgConverter.fromReceiveMsg(bean))
    }

    private fun appendSentMessage(bean: ImLiveSendMsgRes.DataBean) {
        messageList.add(ChatMsgConverter.fromSendMsg(bean))
    }

    private fun appendHistory(list: List<PullVideoMsgRecord.MessageRecord>) {
        // Appends rather than replaces, so the same record list posted twice appears twice in
        // chatHistory.
        chatHistory.addAll(list.map { ChatMsgConverter.fromMsgRecord(it) })
    }

    fun runWhenPipOff(callback: () -> Unit) {
        // Runs at once only when pipMode is exactly false; true or null queues the callback for
        // flushPendingCallbacks.
        if (pipMode.value == false) {
            callback()
        } else {
            pendingCallbacks.add(callback)
        }
    }
}
