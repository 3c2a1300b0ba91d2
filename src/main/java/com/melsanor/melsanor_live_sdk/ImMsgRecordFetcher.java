/*
 * Loads the chat-message history of one live session, either from records restored from the
 * offline store or from an HTTP endpoint, and hands the results to callbacks on the main thread.
 * The constructor used decides which callback is set: an ImListener receives parsed message lists,
 * while a Listener receives the raw JSON text and the live id. startPullRecord picks the source
 * for each call, and getAllChatRecords sets liveId before asking the server for the widest time
 * range. Portrait URLs are rewritten through concatPortraitUrl before delivery. release cancels
 * in-flight calls and drops the ImListener, so later online callbacks reach only the Listener.
 */
package com.melsanor.melsanor_live_sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melsanor.melsanor_live_sdk.listener.ImListener;
import com.melsanor.melsanor_live_sdk.offline.OfflineDownloadCenter;
import com.melsanor.melsanor_live_sdk.utils.JsonParser;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.utils.LogUtil;
import com.melsanor.melsanor_live_sdk.utils.ZenvetiaLiveUtil;
import com.blankj.utilcode.util.TimeUtils;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImMsgRecordFetcher {

    private static final String TAG = "ImMsgRecordFetcher";

    /**
     * Set only by the single-argument constructor, and never cleared by release.
     */
    private Listener listener;
    private OkHttpClient mClient;
    /**
     * Serves as the query parameter, the request tag and the offline store key; the Listener
     * constructor leaves it at 0 until getAllChatRecords assigns it.
     */
    private long liveId;

    private ImListener imListener;

    public interface Listener {

        void onVideoMsgRecordFetch(String jsonResponse, long liveId);

        void onVideoMsgRecordFetchFailed(String msg);
    }

    /**
     * OkHttp runs its callbacks on background threads, so every listener call is posted through
     * this main-looper handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public ImMsgRecordFetcher(ImListener imListener, long liveId) {
        this.liveId = liveId;
        this.imListener = imListener;

        mClient = new OkHttpClient();
    }

    public ImMsgRecordFetcher(Listener listener) {
        this.listener = listener;

        mClient = new OkHttpClient();
    }

    /**
     * Runs synchronously on the caller's thread and keeps the half-open window [lower, upper):
     * with bounds 100 and 200, timestamps 100 and 199 pass but 200 does not. It returns with no
     * callback at all when there is no ImListener, no stored record, or no record in range. The
     * Listener is never told.
     */
    private void fetchChatRecordsOffline(long tsLowerBound, long tsUpperBound) {

        final List<PullVideoMsgRecord.MessageRecord> list_MsgRecord =
                OfflineDownloadCenter.getInstance().restoreChatRecords(String.valueOf(liveId));
        if (imListener == null) {
            return;
        }

        if (list_MsgRecord == null || list_MsgRecord.size() == 0) {
            return;
        }

        List<PullVideoMsgRecord.MessageRecord> messageList = new ArrayList<>();
        for (PullVideoMsgRecord.MessageRecord msgRecord : list_MsgRecord) {
            long ltime = msgRecord.getMessage_ts();
            if (ltime >= tsLowerBound && ltime < tsUpperBound) {

                // The restored record objects are changed in place.
                msgRecord.setUser_portrait(ZenvetiaLiveUtil.concatPortraitUrl(msgRecord.getUser_portrait()));
                messageList.add(msgRecord);
            }
        }

        if (messageList.size() > 0) {

            if (imListener != null) {
                imListener.onVideoMsgRecordFetch(messageList);
            }
        }
    }

    /**
     * The bounds go into the query as given; getAllChatRecords passes seconds. The request is
     * tagged with String.valueOf(liveId) so that cancelFetch can find it.
     */
    private void fetchChatRecordsOnline(long tsLowerBound, long tsUpperBound) {

        String url = LiveNetEnv.getImHttpHost() + "/h/get_live_message_history"
                + "?live_id=" + liveId
                + "&ts_lower_bound=" + tsLowerBound
                + "&ts_upper_bound=" + tsUpperBound;

        LogUtil.d("----------fetchChatRecordsOnline-----------" + "start: " + tsLowerBound + " | end:" + tsUpperBound);
        final Request request = new Request.Builder()
                .url(url)
                .tag(String.valueOf(liveId))
                .build();
        mClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                // The ImListener always hears of the failure. The Listener is skipped when the
                // message is exactly "Socket closed".
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (imListener != null) {
                            imListener.onVideoMsgRecordFetchFailed(e.getMessage());
                        }

                        if (listener != null) {
                            if (!"Socket closed".equals(e.getMessage())) {
                                listener.onVideoMsgRecordFetchFailed(e.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read and parsed on the OkHttp thread. Any exception from here
                    // on, including one from a null parse result, lands in the catch below.
                    final String strJson = response.body().string();
                    final PullVideoMsgRecord videoMsgRecord = JsonParser.parseJsonObject(strJson,
                            PullVideoMsgRecord.class);
                    // A nonzero result is reported to both listeners with the server's reason,
                    // without the "Socket closed" filter.
                    if (videoMsgRecord.getResult() != 0) {

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (imListener != null) {
                                    imListener.onVideoMsgRecordFetchFailed(videoMsgRecord.getReason());
                                }
                                if (listener != null) {
                                    listener.onVideoMsgRecordFetchFailed(videoMsgRecord.getReason());
                                }
                            }
                        });
                    } else {

                        final List<PullVideoMsgRecord.MessageRecord> messageList = videoMsgRecord.getMessage_list();
                        // An empty or missing list posts nothing, so an empty history yields
                        // neither a success nor a failure callback.
                        if (imListener == null && listener == null) {
                            return;
                        }

                        if (messageList == null || messageList.size() == 0) {
                            return;
                        }

                        // The rewrite happens before posting, so the ImListener sees the rewritten
                        // URLs, while the Listener gets strJson, which is the unaltered response
                        // text.
                        for (PullVideoMsgRecord.MessageRecord msgRecord : messageList) {
                            msgRecord
                                    .setUser_portrait(ZenvetiaLiveUtil.concatPortraitUrl(msgRecord.getUser_portrait()));
                        }

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (imListener != null) {
                                    imListener.onVideoMsgRecordFetch(messageList);
                                }
                                if (listener != null) {
                                    listener.onVideoMsgRecordFetch(strJson, liveId);
                                }
                            }
                        });
                    }
                } catch (final Throwable e) {
                    LogUtil.e(e);
                    // A Throwable with a null or empty message is only logged and reaches no
                    // listener.
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (imListener != null) {
                                    imListener.onVideoMsgRecordFetchFailed(e.getMessage());
                                }

                                if (listener != null) {
                                    if (!"Socket closed".equals(e.getMessage())) {
                                        listener.onVideoMsgRecordFetchFailed(e.getMessage());
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The tag must equal the request tag, String.valueOf(liveId), for the call to be matched.
     */
    public void cancelFetch(String tag) {
        ZenvetiaLiveUtil.cancelOkHttp(mClient, tag);
    }

    /**
     * The upper bound is 2100/01/01 converted to milliseconds and then divided by 1000 to get
     * seconds. The lower bound of 0 covers everything before it.
     */
    public void getAllChatRecords(long liveId) {
        this.liveId = liveId;
        // 最大时间: 2100/01/01
        fetchChatRecordsOnline(0, TimeUtils.date2Millis(new Date("2100/01/01")) / 1000);
    }

    public void release() {

        if (mClient != null) {
            // Cancelled calls can still report through onFailure. With imListener cleared, only a
            // Listener, if set, receives them.
            mClient.dispatcher().cancelAll();
        }

        imListener = null;
    }

    public void startPullRecord(long tsLowerBound, long tsUpperBound, boolean isTwoWay) {
        // true reads the offline store, which notifies only an ImListener. false queries the
        // server.
        if (isTwoWay) {
            fetchChatRecordsOffline(tsLowerBound, tsUpperBound);
        } else {
            fetchChatRecordsOnline(tsLowerBound, tsUpperBound);
        }
    }
}
