package com.melsanor.melsanor_live_sdk.offline.entity;

import com.melsanor.melsanor_live_sdk.listener.entity.Room;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ClientMsgBody;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlaybackUrlInfo;

import java.util.Map;

/**
 * All of a recorded class: its room, video files and courseware events by sequence; err is set
 * when the service failed.
 */
public class VideoFullMessageEntity {
    private Error err;
    private Room roomInfo;
    private PlaybackUrlInfo[] videoPlayUrls;
    private Map<String, ClientMsgBody[]> sequenceMap;

    public Error getErr() {
        return err;
    }

    public Room getRoomInfo() {
        return roomInfo;
    }

    public PlaybackUrlInfo[] getVideoPlayUrls() {
        return videoPlayUrls;
    }

    public Map<String, ClientMsgBody[]> getSequenceMap() {
        return sequenceMap;
    }
}
