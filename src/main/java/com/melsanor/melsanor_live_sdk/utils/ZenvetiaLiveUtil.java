package com.melsanor.melsanor_live_sdk.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.melsanor.melsanor_live_sdk.offline.entity.OfflineVideo;
import com.melsanor.melsanor_live_sdk.offline.entity.VideoFullMessageEntity;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ClientMsgBody;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlaybackUrlInfo;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SharedPlaybackUrlInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Helpers of the SDK's downloads and chat.
 */
public class ZenvetiaLiveUtil {
    /** Courseware event type of a page turn. */
    private static final int EVENT_PAGE = 10008;
    /** Media type of an audio file. */
    private static final int MEDIA_AUDIO = 2;

    /**
     * Cancels the client's queued and running calls that carry the tag.
     */
    public static void cancelOkHttp(OkHttpClient client, String tag) {
        if (client == null || tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(String.valueOf(call.request().tag()))) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(String.valueOf(call.request().tag()))) {
                call.cancel();
            }
        }
    }

    /**
     * A portrait path of the IM service as a full URL; full URLs and empty values stay as they are.
     */
    public static String concatPortraitUrl(String portrait) {
        if (TextUtils.isEmpty(portrait) || portrait.startsWith("http://") || portrait.startsWith("https://")) {
            return portrait;
        }
        return LiveNetEnv.getImHttpHost() + (portrait.startsWith("/") ? "" : "/") + portrait;
    }

    /**
     * The image URLs of the courseware pages that a class's events turn to.
     */
    public static Set<String> fetchPptUrlsFromSequenceMap(Map<?, ClientMsgBody[]> sequenceMap) {
        Set<String> urls = new LinkedHashSet<>();
        for (ClientMsgBody[] bodies : sequenceMap.values()) {
            if (bodies == null) {
                continue;
            }
            for (ClientMsgBody body : bodies) {
                if (body != null && body.geteType() == EVENT_PAGE) {
                    Page page = JsonParser.parseJsonObject(body.getBytes(), Page.class);
                    if (page != null && !TextUtils.isEmpty(page.getsUrl())) {
                        urls.add(page.getsUrl());
                    }
                }
            }
        }
        return urls;
    }

    /**
     * The video files among a class's media files (audio left out).
     */
    public static List<OfflineVideo> getNeedDownloadVideos(PlaybackUrlInfo[] mediaPlayUrls) {
        List<OfflineVideo> videos = new ArrayList<>();
        for (PlaybackUrlInfo info : mediaPlayUrls) {
            if (info == null || info.geteMediaType() == MEDIA_AUDIO) {
                continue;
            }
            String url = TextUtils.isEmpty(info.getPlayUrl()) ? info.getsUrl() : info.getPlayUrl();
            if (!TextUtils.isEmpty(url)) {
                videos.add(new OfflineVideo(url, info.getlFileSize()));
            }
        }
        return videos;
    }

    /**
     * The video files of a class: each play URL and the streams shared with it.
     */
    public static List<OfflineVideo> getNeedDownloadVideos(VideoFullMessageEntity entity) {
        List<OfflineVideo> videos = new ArrayList<>();
        if (entity.getVideoPlayUrls() == null) {
            return videos;
        }
        for (PlaybackUrlInfo info : entity.getVideoPlayUrls()) {
            if (!TextUtils.isEmpty(info.getPlayUrl())) {
                videos.add(new OfflineVideo(info.getPlayUrl(), info.getlFileSize()));
            }
            if (info.getSharedPlaybackUrlInfos() != null) {
                for (SharedPlaybackUrlInfo shared : info.getSharedPlaybackUrlInfos()) {
                    if (!TextUtils.isEmpty(shared.getPlayUrl())) {
                        videos.add(new OfflineVideo(shared.getPlayUrl(), 0));
                    }
                }
            }
        }
        return videos;
    }

    /**
     * The local file name of a video URL: the MD5 of the URL with the URL's extension.
     */
    public static String getVideoFileNameByUrl(String url) {
        String name = getVideoFileNameByUrlLegacy(url);
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (NoSuchAlgorithmException e) {
            return name;
        }
    }

    /**
     * The local file name of a video URL as older versions kept it: the URL's last path segment.
     */
    public static String getVideoFileNameByUrlLegacy(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(segment) ? String.valueOf(url.hashCode()) : segment;
    }
}
