/*
 * Defines integer command codes as compile-time constants in a companion object, so they can serve
 * as `when` branch values without an instance. The leading digits show the ranges: 1000xx for
 * login and logout, 1100xx for live room control, 2xxxxx for heartbeats and user presence, 3xxxxx
 * for chat, 4xxxxx for danmu login, 6xxxxx for VOD and 7xxxxx for the VOD heartbeat.
 */
package com.melsanor.live.entity

class CmdCode {
    companion object {

        const val CMD_LIVE_LOGIN = 100001
        const val CMD_LIVE_LOGOUT = 100002
        const val CMD_LIVE_HEART_BEAT = 200001
        /**
         * This has the same value as CMD_LIVE_HEART_BEAT, so a received 200001 matches both
         * constants.
         */
        const val CMD_DANMU_HEART_BEAT = 200001
        const val CMD_DANMU_LOGIN = 400001

        /**
         * Live room control codes run from 110000 to 110004 here and continue at 110007 below.
         */
        const val CMD_LIVE_BEGIN_LIVE = 110000
        const val CMD_LIVE_PAUSE_LIVE = 110001
        const val CMD_LIVE_END_LIVE = 110002
        const val CMD_LIVE_BEGIN_RAFFLE = 110003
        const val CMD_LIVE_END_RAFFLE = 110004
        /**
         * User presence codes start at 210001, apart from the 200001 heartbeat.
         */
        const val CMD_LIVE_USER_ENTER = 210001
        const val CMD_LIVE_USER_LEAVE = 210002
        const val CMD_LIVE_USER_KICK = 210003
        const val CMD_LIVE_PUBLIC_CHAT_AGREEMENT = 300002
        const val CMD_LIVE_PUBLIC_CHAT = 310002
        const val CMD_LIVE_DELETE_PUBLIC_CHAT = 310003
        const val CMD_LIVE_ALL_PROHIBITIONS = 110007
        const val CMD_LIVE_CANCEL_PROHIBITIONS = 110008
        const val CMD_LIVE_SINGLE_PROHIBITIONS = 110009
        const val CMD_LIVE_CANCEL_SINGLE_PROHIBITIONS = 110010
        const val CMD_LIVE_ANNOUNCEMENT = 110012

        const val CMD_LIVE_BROADCAST = 110013  //直播间播报
        const val CMD_LIVE_CUSTOM_MESSAGE = 110014  //自定义消息

        const val CMD_VOD_LOGIN = 600001
        const val CMD_VOD_LOGOUT = 600002
        const val CMD_VOD_PULL_DANMU = 600003

        const val CMD_VOD_HEART_BEAT = 700001
    }
}
