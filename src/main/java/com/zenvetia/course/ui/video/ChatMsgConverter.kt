/*
 * Converts three kinds of live chat payloads into GenseeChatEntity objects for display: received
 * notifications, send responses and pulled history records. Each path copies the sender fields and
 * the raw text, and multiplies the timestamp by 1000. Text containing "_gift_" goes through
 * buildGiftMessage, which strips the markup and rebuilds a gift sentence. All other text goes
 * through ChatEmojiParser, and the object keeps no state between calls.
 */
package com.zenvetia.course.ui.video

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.course.entity.UserSendGiftEntity
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord

/**
 * ImLive 消息转换为聊天弹幕实体
 */
object ChatMsgConverter {
    /**
     * ImLiveReceiveMsgNotify 消息转 GenseeChatEntity
     */
    @JvmStatic
    fun fromReceiveMsg(receiveMsg: ImLiveReceiveMsgNotify.DataBean?): GenseeChatEntity? {
        // A null payload yields null rather than an empty entity, so callers must check the result
        // before adding it to a chat list.
        if (receiveMsg == null) {
            return null
        }
        val chatEntity = GenseeChatEntity()
        chatEntity.userLevel = receiveMsg.userLevel
        chatEntity.setTalkFun()
        chatEntity.mSendName = receiveMsg.name
        chatEntity.mUserHeadPortrait = receiveMsg.portrait
        chatEntity.rich = receiveMsg.msgData
        if (!TextUtils.isEmpty("" + receiveMsg.msgTimestamp))
            // The timestamp is read through its string form as an Int and then multiplied by a
            // Long, so the product is a Long, e.g. 1200 becomes 1200000.
            chatEntity.time = ("" + receiveMsg.msgTimestamp).toInt() * 1000L
        // Gift detection is a plain substring test, so any text containing "_gift_" takes this
        // path, even text that buildGiftMessage cannot parse, which is then shown as its stripped
        // text.
        if (receiveMsg.msgData.contains("_gift_")) {
            Log.e("zhangsan", "msg : " + receiveMsg.msgData)

            // userId is passed empty, so the tag built inside buildGiftMessage starts with ":";
            // chatEntity.giftNumber is set there as a side effect.
            chatEntity.msg = SpannableStringBuilder.valueOf(buildGiftMessage("", receiveMsg.name, receiveMsg.msgData, chatEntity))
            chatEntity.isGiftChat = true
        } else {
            // Non-gift text is handed to ChatEmojiParser with the application context taken from
            // AppEnvironment.
            chatEntity.msg = ChatEmojiParser.parseEmoji(AppEnvironment.getInstance().getApplication(), receiveMsg.msgData, "drawable", "melsanor")
        }
        return chatEntity
    }

    /**
     * ImLiveSendMsgRes 消息转 GenseeChatEntity
     */
    @JvmStatic
    fun fromSendMsg(addMsg: ImLiveSendMsgRes.DataBean?): GenseeChatEntity? {
        if (addMsg == null) {
            return null
        }
        val chatEntity = GenseeChatEntity()
        chatEntity.userLevel = addMsg.userLevel
        chatEntity.setTalkFun()
        chatEntity.mSendName = addMsg.name
        chatEntity.mUserHeadPortrait = addMsg.portrait
        chatEntity.rich = addMsg.msgData
        if (!TextUtils.isEmpty("" + addMsg.msgTimestamp))
            chatEntity.time = ("" + addMsg.msgTimestamp).toInt() * 1000L
        // Same gift branch as fromReceiveMsg; only the source field names differ.
        if (addMsg.msgData.contains("_gift_")) {
            Log.e("zhangsan", "msg : " + addMsg.msgData)
            chatEntity.msg = SpannableStringBuilder.valueOf(buildGiftMessage("", addMsg.name, addMsg.msgData, chatEntity))
            chatEntity.isGiftChat = true
        } else {
            chatEntity.msg = ChatEmojiParser.parseEmoji(AppEnvironment.getInstance().getApplication(), addMsg.msgData, "drawable", "melsanor")
        }
        return chatEntity
    }

    /**
     * PullVideoMsgRecord.MessageRecord 拉取的历史消息转 GenseeChatEntity
     */
    @JvmStatic
    fun fromMsgRecord(messageRecord: PullVideoMsgRecord.MessageRecord?): GenseeChatEntity? {
        if (messageRecord == null) {
            return null
        }
        val chatEntity = GenseeChatEntity()
        chatEntity.userLevel = -1 // 没有级别信息
        chatEntity.setTalkFun()
        chatEntity.mSendName = messageRecord.user_name
        chatEntity.mUserHeadPortrait = messageRecord.user_portrait
        chatEntity.rich = messageRecord.message_content
        if (!TextUtils.isEmpty("" + messageRecord.message_ts))
            // History records use message_ts with the same string-to-Int conversion and the same
            // factor of 1000.
            chatEntity.time = ("" + messageRecord.message_ts).toInt() * 1000L
        if (messageRecord.message_content.contains("_gift_")) {
            Log.e("zhangsan", "msg : " + messageRecord.message_content)
            chatEntity.msg = SpannableStringBuilder.valueOf(buildGiftMessage("", messageRecord.user_name, messageRecord.message_content, chatEntity))
            chatEntity.isGiftChat = true
        } else {
            chatEntity.msg = ChatEmojiParser.parseEmoji(AppEnvironment.getInstance().getApplication(), messageRecord.message_content, "drawable", "melsanor")
        }
        return chatEntity
    }

    /**
     * 解析xml标签内的内容
     */
    private fun extractTagText(msgDataStr: String): String {
        var msgDataStr = msgDataStr
        // Only the first tagged segment is kept, so "<p>a</p><p>b</p>" gives "a".
        if (msgDataStr.contains(">")) {
            // Takes the text between the first '>' and the next '<' (or the end), e.g. "<p>a&nbsp;b</p>" -> "a
            // b". Text without '>' is returned unchanged.
            val mediue = msgDataStr.substring(msgDataStr.indexOf(">") + 1).substringBefore("<")
            // "&nbsp;" entities in that segment become plain spaces.
            msgDataStr = replaceNbsp(mediue)
        }
        return msgDataStr
    }

    private fun replaceNbsp(mediue: String): String {
        var builder = StringBuffer(mediue)
        // Replaces one "&nbsp;" at a time and searches again until none remain.
        while (builder.indexOf("&nbsp;") != -1) {
            val start = builder.indexOf("&nbsp;")
            builder = builder.replace(start, start + "&nbsp;".length, " ")
        }
        return builder.toString()
    }


    /**
     * 构造礼物弹幕消息
     */
    public fun buildGiftMessage(userId: String, studendName: String, chatMsg: String, chatEntity: GenseeChatEntity): String {
        // Wall-clock milliseconds, used only inside userSendGiftEntity.userTag.
        val tag = System.currentTimeMillis()
        val userSendGiftEntity = UserSendGiftEntity()
        // Markup is stripped first, so "<p>_gift_/rose/3/flower/x</p>" becomes
        // "_gift_/rose/3/flower/x".
        val msgData = extractTagText(chatMsg)
        val data = msgData.split("/".toRegex()).toTypedArray()
        // The stripped text must split on "/" into exactly five parts with an integer third part.
        // In the example, data[1]="rose", data[2]="3" and data[3]="flower". Four parts, or a count
        // like "three", fall through to return the stripped text.
        if (data.size == 5 && data[2].toIntOrNull() != null) {
            val giftInfo = data[1]
            val giftNumber = data[2]
            val giftDesc = data[3]
            // For the example, the sentence is the sender name followed by "学员送给老师flower礼物*3".
            val giftMessage = studendName + "学员送给老师" + giftDesc + "礼物*" + giftNumber
            chatEntity.giftNumber = giftNumber
            // The tag joins userId, the gift name followed by the count, and the millisecond time,
            // e.g. ":rose3:" plus the time when userId is empty.
            userSendGiftEntity.userTag = userId + ":" + giftInfo + giftNumber + ":" + tag
            // The count field is known to be an integer here.
            userSendGiftEntity.giftNumber = Integer.valueOf(giftNumber)!!
            userSendGiftEntity.userGiftName = giftInfo
            userSendGiftEntity.userName = studendName
            if (userId == AccountUtils.getUserIdOrVisitId(AppEnvironment.getInstance().getApplication())) {
            }
            return giftMessage
        }
        return msgData
    }
}
