/*
 * Turns courseware events into drawing operations queued on the shared CoursewareSynchronizer.
 * Events arrive as JSON strings tagged with numeric event types, or inside video HTTP responses.
 * dispatch routes each type code to a parser, and the parser queues the result with an operation
 * code: 1 trace, 2 erase, 3 page, 4 scroll. Page changes are first either stamped with liveId
 * (offline) or have their image cached through SimpleImageLoader. The response handlers check for
 * token error codes first and return false only in that case.
 */
package com.melsanor.melsanor_live_sdk.courseware;

import android.annotation.SuppressLint;
import android.content.Context;

import com.melsanor.melsanor_live_sdk.channel.PlayType;
import com.melsanor.melsanor_live_sdk.utils.JsonParser;
import com.melsanor.melsanor_live_sdk.utils.LogUtil;
import com.melsanor.melsanor_live_sdk.utils.SimpleImageLoader;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ClientMsgBody;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EraseTrace;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PageScrollNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Trace;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.BaseVideoHttpRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.GetPageRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.VideoBatchRes;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 监听课件（聊天消息）
 * </pre>
 */
public class CoursewareEventManager {
    /**
     * Context handed to SimpleImageLoader when caching page images for non-offline play types.
     */
    private Context mContext;

    private PlayType playType;

    /**
     * Id written into each page by setPageToOffline in offline mode.
     */
    private long liveId;

    public CoursewareEventManager(Context context,PlayType type){
        mContext = context;
        playType = type;
    }

    @SuppressLint("CheckResult")
    private void handlePageChange(Page page) {
        // A failed parse yields null here, so nothing is cached or queued.
        if (page == null) {
            return;
        }
        // Offline pages are stamped instead of cached; the loader gets true only for LIVE, and
        // false for any other non-offline type.
        if (playType == PlayType.OFFLINE) {
            setPageToOffline(page);
        } else {
            boolean isLive = playType == PlayType.LIVE ;
            SimpleImageLoader.getInstance().cacheImage(page, mContext,isLive);
        }
        // 3: page operation
        CoursewareSynchronizer.getInstance().addOperation(page, 3);
    }

    /**
     * A null response counts as expired, so callers return false for an unparsable body as well as
     * for codes 40002 and 40004.
     */
    private boolean isTokenExpired(BaseVideoHttpRes c2vBaseHttpRes) {
        if (c2vBaseHttpRes == null) {
            return true;
        }
        Error error = c2vBaseHttpRes.getErr();
        // 40002 / 40004: token error codes of the video http service
        return error != null && (error.getiCode() == 40002 || error.getiCode() == 40004);
    }

    private void onAddTrace(String bytes) {
        Trace trace = JsonParser.parseJsonObject(bytes, Trace.class);
        // 1: trace operation
        CoursewareSynchronizer.getInstance().addOperation(trace, 1);
    }

    private void onPageChange(String bytes) {
        Page page = JsonParser.parseJsonObject(bytes, Page.class);
        handlePageChange(page);
    }

    private void onPageScroll(String bytes) {
        PageScrollNotify scroll = JsonParser.parseJsonObject(bytes, PageScrollNotify.class);
        // Only a successfully parsed scroll notification is queued.
        if (scroll != null) {
            // 4: page scroll operation
            CoursewareSynchronizer.getInstance().addOperation(scroll, 4);
        }
    }

    private void onRemoveTrace(String bytes) {
        EraseTrace eraseTrace = JsonParser.parseJsonObject(bytes, EraseTrace.class);
        // 2: erase trace operation
        CoursewareSynchronizer.getInstance().addOperation(eraseTrace, 2);
    }


    /**
     * Type codes not listed fall to default and are ignored; for example, 10008 goes to
     * onPageChange, then handlePageChange, and is queued as operation 3.
     */
    public void dispatch(int eType, String bytes) {
        switch (eType) {
            case 10006: // trace
                onAddTrace(bytes);
                break;
            case 10007: // erase trace
                onRemoveTrace(bytes);
                break;
            case 10008: // page
                onPageChange(bytes);
                break;
            case 10021: // global page scroll
                onPageScroll(bytes);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false only on a token error. A parse exception is logged, page stays null,
     * handlePageChange ignores it, and true is returned.
     */
    public boolean onChangeVideoPage(String checkData) {
        Page page = null;
        try {
            GetPageRes c2vPageHttpRes = JsonParser.parseJsonObject(checkData, GetPageRes.class);
            if (isTokenExpired(c2vPageHttpRes)) {
                return false;
            }
            page = c2vPageHttpRes.getPage();

        } catch (Exception e) {
            LogUtil.e(e);
        }
        handlePageChange(page);
        return true;
    }

    /**
     * Each body in each array of the map's values is dispatched, in array order within an array
     * and in the map's iteration order across keys. An empty or missing map returns true with
     * nothing dispatched.
     */
    public boolean onVideoBatchRes(String checkData) {
        try {
            VideoBatchRes c2vBatchHttpRes = JsonParser.parseJsonObject(checkData, VideoBatchRes.class);
            if (isTokenExpired(c2vBatchHttpRes)) {
                return false;
            }
            Map<?, ClientMsgBody[]> sequenceMap = c2vBatchHttpRes.getSequenceMap();
            if (sequenceMap == null || sequenceMap.size() == 0) {
                return true;
            }

            ArrayList<ClientMsgBody[]> msgBodyList = new ArrayList<>(sequenceMap.values());
            for (ClientMsgBody[] msgBodyArray : msgBodyList) {
                for (ClientMsgBody msgBody : msgBodyArray) {
                    parseData(msgBody);
                }
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return true;//TODO:感觉需要区分token异常和正常的情况
    }

    /**
     * Routes a body from a batch response through the same type switch as live messages.
     */
    public void parseData(ClientMsgBody msgBody) {
        dispatch(msgBody.geteType(), msgBody.getBytes());
    }


    /**
     * Keeps the id that setPageToOffline writes into pages.
     */
    public CoursewareEventManager(long ActivityId,PlayType type){
        liveId = ActivityId;
        playType = type;
    }

    /**
     * Mutates the page in place before handlePageChange queues it.
     */
    public void setPageToOffline(Page page){
        page.setOffline(true);
        page.setLiveId(liveId);
    }
}
