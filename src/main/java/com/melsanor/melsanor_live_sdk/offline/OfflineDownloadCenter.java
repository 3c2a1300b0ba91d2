/*
 * Caches a live lesson for offline playback: it gets the lesson's data from the video host, then
 * stores the course info JSON, courseware images, chat records and videos under rootPath/<liveId>.
 * One shared instance must have init called before other calls, because init creates the HTTP
 * client, download manager, authenticator and chat fetcher. startDownload runs preDownloadCheck on
 * the download manager's record, then takes either the full-message path (courseFullDataCallback
 * into downloadCourseData) or the media-only path (courseVideoDataCallback); both end in
 * downloadManager.downloadMultiple. OkHttp delivers responses on its own threads, so every
 * listener and audio callback is posted to the main thread through mHandler. restoreCourseInfo and
 * restoreChatRecords read the stored files back and point play URLs at local videos.
 */
package com.melsanor.melsanor_live_sdk.offline;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.melsanor.melsanor_live_sdk.ImMsgRecordFetcher;
import com.melsanor.melsanor_live_sdk.LiveAuthenticator;
import com.melsanor.melsanor_live_sdk.offline.entity.AudioInfo;
import com.melsanor.melsanor_live_sdk.offline.entity.MediaOfflineEntity;
import com.melsanor.melsanor_live_sdk.offline.entity.OfflineFullMessageReq;
import com.melsanor.melsanor_live_sdk.offline.entity.OfflineFullMsgPlatformReq;
import com.melsanor.melsanor_live_sdk.offline.entity.OfflineGetMediaPlatformReq;
import com.melsanor.melsanor_live_sdk.offline.entity.OfflineVideo;
import com.melsanor.melsanor_live_sdk.offline.entity.VideoFullMessageEntity;
import com.melsanor.melsanor_live_sdk.offline.listener.AudioCallback;
import com.melsanor.melsanor_live_sdk.offline.listener.DownLoadObserver;
import com.melsanor.melsanor_live_sdk.offline.listener.OfflineListener;
import com.melsanor.melsanor_live_sdk.utils.JsonParser;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.utils.LogUtil;
import com.melsanor.melsanor_live_sdk.utils.SimpleImageLoader;
import com.melsanor.melsanor_live_sdk.utils.ZenvetiaLiveUtil;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlaybackUrlInfo;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SharedPlaybackUrlInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Registers itself as the ImMsgRecordFetcher listener, so fetched chat records land in the chat
 * file that verifyCourseData and restoreChatRecords read.
 */
public class OfflineDownloadCenter implements ImMsgRecordFetcher.Listener {
    public static final String TAG = "OfflineDownloadCenter";

    /**
     * Appended to the chosen storage directory by initRootPath, giving for example
     * <externalFilesDir>/melsanor_live.
     */
    private static final String DEFAULT_DIR = "/melsanor_live";

    /**
     * Base folder for every lesson: course_info, chat and ppt live under rootPath/<liveId>. The
     * video folder comes from downloadManager, which is given this same path.
     */
    private String        rootPath;
    /**
     * Bound to the main looper so listener callbacks run on the UI thread, not on OkHttp's
     * threads.
     */
    private Handler       mHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient  mOkHttpClient;
    private ImMsgRecordFetcher imMsgRecordFetcher;
    private LiveAuthenticator  liveAuthenticator;
    private VideoDownloadManager downloadManager;

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private volatile static OfflineDownloadCenter instance;

    public static OfflineDownloadCenter getInstance() {
        if (instance == null) { //只有在null的时候才会走到同步操作，效率更高
            synchronized (OfflineDownloadCenter.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new OfflineDownloadCenter();
                }
            }
        }

        return instance;
    }

    public void init(Context context) {
        init(context, 3);
    }

    /**
     * Safe to call repeatedly: each helper is created only once, so maxRunning takes effect only
     * on the first call. rootPath is computed only on the first call and handed to the download
     * manager only when the manager is created.
     */
    public void init(Context context, int maxRunning) {
        // Only the first init picks the folder, so a folder set later through setRootFolder is not
        // overwritten.
        if (rootPath == null) {
            initRootPath(context);
        }
        if (mOkHttpClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC level logs only request and response lines, never the JSON payloads.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Read timeout is 30 s, write and connect timeouts are 20 s; all requests in this
            // class share this client.
            mOkHttpClient = new OkHttpClient.Builder()
                    .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                    .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(interceptor)
                    .build();
        }
        if (downloadManager == null) {
            // maxRunning is passed to VideoDownloadManager.getInstance; init(Context) supplies 3.
            downloadManager = VideoDownloadManager.getInstance(context, maxRunning);
            // rootPath must be set before the manager is handed it here, which is why initRootPath
            // runs first.
            downloadManager.setRootPath(rootPath);

        }

        if(liveAuthenticator==null){
            liveAuthenticator = new LiveAuthenticator();
        }

        if(imMsgRecordFetcher == null) {
            imMsgRecordFetcher = new ImMsgRecordFetcher(this);
        }

    }

    /**
     * Needs init first, because downloadManager is dereferenced. Paths built later use the new
     * folder; files already under the old folder stay where they are.
     */
    void setRootFolder(String folder) {
        this.rootPath = folder;
        downloadManager.setRootPath(rootPath);
    }

    /**
     * 开始下载课程数据和视频，
     * 如果课程数据损坏，会在下载前重新下载课程数据
     */
    void startDownload(String accessToken, String authSecret, String liveId, OfflineListener listener) {
        // A null flag means a download is already active or has just been resumed, so the method
        // returns without calling the listener.
        final int[] downloadFlag = preDownloadCheck(liveId, getDownLoadInfo(liveId));
        if (downloadFlag == null) {
            return;
        }

        // The callbacks run on the authenticator's thread. A failure is forwarded through
        // onOfflineFail, which posts it to the main thread.
        liveAuthenticator.auth(false,true,accessToken,authSecret,liveId,new LiveAuthenticator.OnAuthListener() {
            @Override
            public void onAuthFailed(String error, Exception e, int errorCode) {
                // 鉴权失败
                OfflineDownloadCenter.this.onOfflineFail(error,e,listener);
            }

            // The second argument (md5) is what the request bodies send as the lesson secret.
            @Override
            public void onAuthSuccess(String content, String md5) {
                // 0 is DOWNLOAD_DATA_AND_VIDEO: the local course data is missing or incomplete, so
                // it is fetched again together with the videos.
                if(downloadFlag[0] == 0) {
                    //下载课程数据和视频
                    fetchCourseFullDataAndDownload(liveId,md5, listener);
                } else {
                    //只下载视频数据
                    fetchVideoAndDownload(liveId, md5, listener);
                }
            }

        });
    }

    /**
     * Authenticates, posts to /video/getmedia, and reports the first media entry whose type is 2
     * as the audio.
     */
    void fetchAudioInfo(String appKey, String appSecret, String liveId, AudioCallback audioCallback) {

        liveAuthenticator.auth(false, true, appKey, appSecret, liveId, new LiveAuthenticator.OnAuthListener() {
            @Override
            public void onAuthFailed(String error, Exception e,int errorCode) {
               //鉴权失败
                if(audioCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            audioCallback.onAudioCallbackFailed(error);
                        }
                    });
                }

            }

            @Override
            public void onAuthSuccess(String liveId, String liveSecret) {
                // This liveId parameter hides the method's own liveId; only the second value is
                // used, as the secret in the request body.
                final Request request = new Request.Builder()
                        .url(LiveNetEnv.getVideoHttpHost() + "/video/getmedia")
                        .post(RequestBody.create(JSON_MEDIA_TYPE, JsonParser.toJson(new OfflineFullMessageReq(liveSecret))))
                        .build();

                // No tag is set, so this call carries no liveId tag for deleteDownload's
                // cancellation.
                mOkHttpClient.newCall(request).enqueue(courseAudioDataCallback(audioCallback));

            }
        });


    }

    /**
     * Platform variant: there is no authentication step, and the platform parameters are posted as
     * they are to /video/thirdGetMedia.
     */
    void fetchAudioInfo(PlatformInitParam params, AudioCallback audioCallback) {
        final Request request = new Request.Builder()
                .url(LiveNetEnv.getVideoHttpHost() + "/video/thirdGetMedia")
                .post(RequestBody.create(JSON_MEDIA_TYPE, JsonParser.toJson(new OfflineGetMediaPlatformReq(params))))
                .build();

        mOkHttpClient.newCall(request).enqueue(courseAudioDataCallback(audioCallback));
    }

    void startDownload(final PlatformInitParam params,OfflineListener listener){
        // The numeric id becomes the string key used for every path and manager lookup, for
        // example 1024 becomes "1024".
        final String liveId = params.getLiveId() + "";
        //下载前检测
        final int[] downloadFlag = preDownloadCheck(liveId, getDownLoadInfo(liveId));

        if (downloadFlag == null) {
            return;
        }

        // Unlike the token variant, no auth round trip happens; the chosen request is sent at
        // once.
        if (downloadFlag[0] == DOWNLOAD_DATA_AND_VIDEO) {
            //下载课程数据和视频
            fetchCourseFullDataAndDownload(params, listener);
        } else {
            //只下载视频数据
            fetchVideoAndDownload(params, listener);
        }
    }

    /**
     * 从本地恢复课程信息，已下载的视频播放地址替换为本地文件路径
     */
    public VideoFullMessageEntity restoreCourseInfo(String liveId) {

        // The file is the Gson dump written by downloadCourseData, so its layout matches
        // VideoFullMessageEntity.
        String courseInfoFilePath = getCourseInfoFilePath(liveId);

        if (!FileUtils.isFileExists(courseInfoFilePath)) {
            return null;
        }

        JsonReader jsonReader = null;
        try {
            // The existence check above does not rule out this failing, for example if the file is
            // removed in between, hence the null check that follows.
            jsonReader = new JsonReader(new FileReader(courseInfoFilePath));
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG + ": " + e.getMessage());
        }

        if (jsonReader == null) {
            return null;
        }

        Gson gson = new Gson();
        VideoFullMessageEntity videoFullMessageEntity;
        try {
            // Any malformed or truncated JSON lands in the catch and yields null, so callers treat
            // corrupt data the same as missing data.
            videoFullMessageEntity = gson.fromJson(jsonReader, REVIEW_TYPE);
        } catch (Exception e) {
            LogUtil.e(TAG + ": " + e.getMessage());
            return null;
        } finally {
            // The close runs on both the success and the failure path, so the file handle is
            // released either way.
            try {
                jsonReader.close();
            } catch (IOException ignored) {
            }
        }

        if (videoFullMessageEntity == null) {
            return null;
        }

        //拼接下载视频地址
        PlaybackUrlInfo[] videoPlayUrls = videoFullMessageEntity.getVideoPlayUrls();
        // Each main play URL is swapped for its local file when that file exists. If the video was
        // not downloaded, the remote URL stays and the player can still stream it.
        for (PlaybackUrlInfo videoPlayUrl : videoPlayUrls) {
            String targetFileUrl = videoPlayUrl.getPlayUrl();
            File videoFile = getVideoFile(liveId, targetFileUrl);
            if (FileUtils.isFileExists(videoFile)) {
                videoPlayUrl.setPlayUrl(videoFile.getAbsolutePath());
            }
            // Shared playback entries are optional; when present, each one gets the same
            // local-file swap as its parent.
            SharedPlaybackUrlInfo[] sharedPlaybackUrlInfos = videoPlayUrl.getSharedPlaybackUrlInfos();
            if (sharedPlaybackUrlInfos == null || sharedPlaybackUrlInfos.length == 0) {
                continue;
            }
            for (SharedPlaybackUrlInfo sharedInfo : sharedPlaybackUrlInfos) {
                String sharedVideoUrl = sharedInfo.getPlayUrl();
                File sharedVideoFile = getVideoFile(liveId, sharedVideoUrl);
                if (FileUtils.isFileExists(sharedVideoFile)) {
                    sharedInfo.setPlayUrl(sharedVideoFile.getAbsolutePath());
                }
            }
        }

        return videoFullMessageEntity;
    }

    /**
     * Reads what onVideoMsgRecordFetch stored. It returns null when the file is missing or the
     * JSON does not parse into PullVideoMsgRecord.
     */
    public List<PullVideoMsgRecord.MessageRecord> restoreChatRecords(String liveId) {
        String read = FileIOUtils.readFile2String(getChatRecordsFilePath(liveId));
        PullVideoMsgRecord msgRecord = JsonParser.parseJsonObject(read, PullVideoMsgRecord.class);

        return msgRecord != null ? msgRecord.getMessage_list() : null;
    }

    /**
     * 判断下载项是否已经全部下载完成
     */
    public boolean isOfflineCompleted(String liveId) {
        // Before init there is no manager, so a lesson is reported as not completed.
        if (downloadManager == null) {
            return false;
        }

        boolean videoDownloaded;
        DownloadInfoMode info = getDownLoadInfo(liveId);

        // Every URL recorded for the lesson must have a file. For example, urls ["a","b"] with
        // only a's file on disk gives false. With no URL list at all, the videos count as done.
        if (info != null && info.urls != null && info.urls.size() > 0) {
            boolean downloaded = true;
            for (String url : info.urls) {
                File videoFile   = getVideoFile(liveId, url);
                boolean fileExists = FileUtils.isFileExists(videoFile);
                if (!fileExists) {
                    downloaded = false;
                }
            }
            videoDownloaded = downloaded;
        } else {
            videoDownloaded = true;
        }

        // Also requires the manager's state to equal 32 and the course info file to exist. Chat
        // records and the image flag checked by verifyCourseData are not part of this test.
        return videoDownloaded && getDownloadState(liveId) == 32 && isCourseInfoFileExist(liveId);
    }

    void pauseDownload(String liveId) {
        downloadManager.pauseDownload(liveId);
    }

    int getDownloadState(String liveId) {
        return downloadManager.getDownloadState(liveId);
    }

    /**
     * May return null for a lesson the manager does not know; preDownloadCheck and
     * isOfflineCompleted both allow for that.
     */
    DownloadInfoMode getDownLoadInfo(String liveId) {
        return downloadManager.getDownLoadInfo(liveId);
    }

    void addDownLoadObserver(String liveId, DownLoadObserver downLoadObserver) {
        downloadManager.addDownLoadObserver(liveId, downLoadObserver);
    }

    void removeObserver(String liveId) {
        downloadManager.removeObserver(liveId);
    }

    void removeAllObserver() {
        downloadManager.removeAllObserver();
    }

    /**
     * In-flight HTTP calls and the chat fetch are cancelled first, before any files are removed.
     */
    boolean deleteDownload(final String liveId) {
        ZenvetiaLiveUtil.cancelOkHttp(mOkHttpClient, liveId);
        imMsgRecordFetcher.cancelFetch(liveId);
        // Long.valueOf throws NumberFormatException if liveId is not numeric, so only numeric ids
        // can be deleted.
        boolean imageDeleted = SimpleImageLoader.getInstance().clearOfflineCache(Long.valueOf(liveId), getImageDir(liveId));
        boolean infoDeleted  = FileUtils.delete(getCourseInfoFilePath(liveId));
        // Removing the image flag makes verifyCourseData return false, so the next startDownload
        // fetches the full data again.
        CacheDiskUtils.getInstance().remove(liveId);
        boolean videoDeleted = downloadManager.delete(liveId);
        // The whole lesson folder is removed later on the main thread; that result is only logged
        // and is not part of the returned value.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String path = rootPath + "/" + liveId;
                String msg = FileUtils.delete(path) ? "清理成功" : "清理失败";
                LogUtil.dTag(TAG, msg + " 目录：" + path);
            }
        });
        // Returns true only when the images, the course info file and the videos were all deleted.
        return imageDeleted && infoDeleted && videoDeleted;
    }

    /**
     * @return 返回0：下载视频+数据；1：只下载视频；null：下载中或已下载
     */
    @Nullable
    private int[] preDownloadCheck(String liveId, DownloadInfoMode info) {
        // 0: 下载数据和视频
        // 1：下载视频
        int[] downloadFlag = {0};

        // The state is checked only when a record exists and the local course data is complete;
        // otherwise the flag stays 0 and everything is fetched again.
        if (info != null && verifyCourseData(liveId)) {
            int downloadState = info.getState();
            // States 4 and 1 from the manager stop the request here with no new work.
            if (downloadState == 4 || downloadState == 1) {
                return null;
            }

            // State 8 resumes the existing task only if the manager still holds this liveId. For
            // example, state 8 for a liveId the manager does not hold falls through and returns
            // flag 1.
            if (downloadState == 8 && downloadManager.containsLiveId(liveId)) {
                downloadManager.resumeDownload(liveId);
                return null;
            }

            //下载视频
            downloadFlag[0] = 1;
        }
        return downloadFlag;
    }

    private void fetchCourseFullDataAndDownload(PlatformInitParam params, final OfflineListener listener) {
        // Tagged with the numeric id as a Long; the token path tags with the liveId string
        // instead.
        mOkHttpClient.newCall(new Request.Builder()
                .url(LiveNetEnv.getVideoHttpHost() + "/video/thirdGetFullMsg")
                .tag(Long.valueOf(params.getLiveId()))
                .post(RequestBody.create(JSON_MEDIA_TYPE, JsonParser.toJson(new OfflineFullMsgPlatformReq(params))))
                .build()).enqueue(courseFullDataCallback(listener));
    }

    /**
     * @param liveId   直播课id
     */
    private void fetchCourseFullDataAndDownload(String liveId, String liveSecret, final OfflineListener listener) {
        // Tagged with the liveId string, the same key deleteDownload passes to
        // ZenvetiaLiveUtil.cancelOkHttp.
        mOkHttpClient.newCall(new Request.Builder()
                .url(LiveNetEnv.getVideoHttpHost() + "/video/getfullmsg")
                .tag(liveId)
                .post(RequestBody.create(JSON_MEDIA_TYPE, JsonParser.toJson(new OfflineFullMessageReq(liveSecret))))
                .build()).enqueue(courseFullDataCallback(listener));
    }

    /**
     * @param liveId 直播课id
     */
    private void fetchVideoAndDownload(final String liveId, String liveSecret,final OfflineListener listener) {
        // Media-only request: the course data on disk is reused, and only the video list is
        // fetched.
        mOkHttpClient.newCall(new Request.Builder()
                .url(LiveNetEnv.getVideoHttpHost() + "/video/getmedia")
                .tag(liveId)
                .post(RequestBody.create(JSON_MEDIA_TYPE, JsonParser.toJson(new OfflineFullMessageReq(liveSecret))))
                .build()).enqueue(courseVideoDataCallback(liveId,listener));

    }

    /**
     * The platform media request also logs its liveId and JSON body at verbose level before
     * sending.
     */
    private void fetchVideoAndDownload(PlatformInitParam params, final OfflineListener listener) {
        String liveId = params.getLiveId() + "";
        String requestEnrollContent = JsonParser.toJson(new OfflineGetMediaPlatformReq(params));
        LogUtils.vTag(TAG, "request liveId:" + liveId);
        LogUtils.vTag(TAG, "request param:" + requestEnrollContent);

        mOkHttpClient.newCall(new Request.Builder()
                .url(LiveNetEnv.getVideoHttpHost() + "/video/thirdGetMedia")
                .tag(liveId)
                .post(RequestBody.create(JSON_MEDIA_TYPE, requestEnrollContent))
                .build()).enqueue(courseVideoDataCallback(liveId, listener));

    }

    /**
     * Delegates to the manager; needs init first.
     */
    void destroy() {
        downloadManager.onDestroy();
    }

    // ----------------------------------------
    // call backs

    @NonNull
    private Callback courseAudioDataCallback(final AudioCallback audioCallback) {
        // For each response, at most one of onAudioCallback and onAudioCallbackFailed is posted,
        // and none when audioCallback is null.
        return new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (audioCallback != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            audioCallback.onAudioCallbackFailed(e.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body can be read only once; the string read here is used for both the
                    // log and the parse.
                    String content = response.body().string();
                    LogUtils.v(TAG, content);
                    MediaOfflineEntity mediaPlayback = JsonParser.parseJsonObject(content, MediaOfflineEntity.class);
                    boolean audioFound = false;
                    if (mediaPlayback != null && mediaPlayback.getMediaPlayUrls() != null && mediaPlayback.getMediaPlayUrls().length > 0) {
                        PlaybackUrlInfo[] mediaPlayUrls = mediaPlayback.getMediaPlayUrls();
                        for (final PlaybackUrlInfo audioPlayUrl : mediaPlayUrls) {
                            // Only entries whose media type is 2 count; the loop stops at the
                            // first match, so later matches are ignored.
                            if (audioCallback != null && audioPlayUrl != null && audioPlayUrl.geteMediaType() == 2) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        audioCallback.onAudioCallback(new AudioInfo(audioPlayUrl.getsUrl(), audioPlayUrl.getlFileSize()));
                                    }
                                });
                                audioFound = true;
                                break;
                            }
                        }

                    }
                    // This covers an empty or unparsable media list and a list with no type-2
                    // entry alike.
                    if (!audioFound && audioCallback != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                audioCallback.onAudioCallbackFailed("没有音频下载数据");
                            }
                        });
                    }
                } catch (final Exception e) {
                    if (audioCallback != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                audioCallback.onAudioCallbackFailed(e.getMessage());
                            }
                        });
                    }
                }
            }
        };
    }

    @NonNull
    private Callback courseFullDataCallback(final OfflineListener listener) {
        // Rejects a null entity, a non-zero server error code or a missing room info before any
        // file is written.
        return new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                onOfflineFail("课程信息获取异常", e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    VideoFullMessageEntity entity = JsonParser.parseJsonObject(response.body().string(), VideoFullMessageEntity.class);
                    if (entity == null) {
                        onOfflineFail("数据获取失败", new Exception("数据获取失败"), listener);
                        return;
                    }
                    com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error error = entity.getErr();
                    // For example, iCode 1001 with sError "x" reports "x ErrorCode: 1001".
                    if (error != null && error.getiCode() != 0) {
                        onOfflineFail(error.getsError() + " ErrorCode: " + error.getiCode(), new Exception(error.getsError()), listener);
                        return;
                    }
                    if (entity.getRoomInfo() == null) {
                        onOfflineFail("数据获取失败", new Exception("数据获取失败"), listener);
                        return;
                    }
                    downloadCourseData(entity, listener);
                } catch (Exception e) {
                    onOfflineFail("数据获取异常" + e.getMessage(), e, listener);
                }
            }
        };
    }

    @NonNull
    private Callback courseVideoDataCallback(final String liveId, final OfflineListener listener) {
        // Reads the media list, reports success, then queues the videos for liveId.
        return new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                onOfflineFail("课程信息获取异常", e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // toString here does not read the body, so string() on the next line can still
                    // consume it.
                    LogUtils.vTag(TAG, "response:" + response.body().toString());
                    MediaOfflineEntity mediaPlayback = JsonParser.parseJsonObject(response.body().string(), MediaOfflineEntity.class);
                    if (mediaPlayback == null || mediaPlayback.getMediaPlayUrls() == null || mediaPlayback.getMediaPlayUrls().length<=0) {
                        onOfflineFail("数据获取失败", new Exception("数据获取失败"), listener);
                        return;
                    }
                    // The media URLs are turned into OfflineVideo items by
                    // ZenvetiaLiveUtil.getNeedDownloadVideos.
                    List<OfflineVideo> videoList = ZenvetiaLiveUtil.getNeedDownloadVideos(mediaPlayback.getMediaPlayUrls());

                    // success is posted before the videos are queued; it means the media info was
                    // received, not that the videos are done.
                    if (listener != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.success();
                            }
                        });
                    }
                    downloadVideos(liveId, videoList);

                } catch (Exception e) {
                    // Any failure while parsing or queuing is reported with the same generic
                    // message.
                    onOfflineFail("数据获取失败", new Exception("数据获取失败"), listener);
                }
            }
        };
    }

    // --------------------------------------------------
    // private file utils

    private boolean isCourseInfoFileExist(String liveId) {
        return FileUtils.isFileExists(getCourseInfoFilePath(liveId));
    }

    @NonNull
    private String getChatRecordsFilePath(String liveId) {
        // For example, rootPath "/x/melsanor_live" and liveId "42" give
        // "/x/melsanor_live/42/chat".
        return rootPath + "/" + liveId + "/" + "chat";
    }

    @NonNull
    private String getCourseInfoFilePath(String liveId) {
        return rootPath + "/" + liveId + "/" + "course_info";
    }

    @NonNull
    public String getImageDir(String liveId) {
        // Public so callers can find the cached courseware; deleteDownload clears this folder
        // through SimpleImageLoader.
        return rootPath + "/" + liveId + "/" + "ppt";
    }

    /**
     * 先按当前文件名规则查找本地视频，不存在时返回按旧版文件名规则得到的文件
     */
    private File getVideoFile(String liveId, String fileUrl) {

        // Returns null for a null or empty URL instead of building a path.
        if (TextUtils.isEmpty(fileUrl)) {
            return null;
        }

        // The video folder comes from the manager, not from the path helpers in this class.
        String targetVideoDir = downloadManager.getVideoDir(liveId);

        File targetVideoFile = FileUtils.getFileByPath(
                targetVideoDir
                        + "/"
                        + ZenvetiaLiveUtil.getVideoFileNameByUrl(fileUrl));

        // The file from getVideoFileNameByUrl wins when it exists; otherwise the
        // getVideoFileNameByUrlLegacy path is returned even if that file is absent too.
        if (FileUtils.isFileExists(targetVideoFile)) {
            return targetVideoFile;
        }

        return FileUtils.getFileByPath(
                targetVideoDir
                        + "/"
                        + ZenvetiaLiveUtil.getVideoFileNameByUrlLegacy(fileUrl));
    }

    private void initRootPath(Context context) {

        // getExternalFilesDir(null) can return null when external storage is not available.
        File sdRoot = context.getExternalFilesDir(null);
        File root = Environment.getExternalStorageDirectory();

        if (sdRoot != null) {
            rootPath = sdRoot.getPath() + DEFAULT_DIR;

        } else {
            // Fallback: the public external storage root plus DEFAULT_DIR.
            rootPath = root.getPath() + DEFAULT_DIR;
        }

    }

    /**
     * Values of the single-element flag returned by preDownloadCheck.
     */
    private static final int DOWNLOAD_DATA_AND_VIDEO = 0;
    private static final int DOWNLOAD_VIDEO_DATA     = 1;

    // --------------------------------------------------
    // private download utils

    /**
     * @return true, 本地课程数据完整； false 本地课程数据丢失或损坏
     */
    private boolean verifyCourseData(String liveId) {
        // The chat file is written by onVideoMsgRecordFetch after the chat fetch succeeds.
        boolean hasChatRecords = FileUtils.isFileExists(getChatRecordsFilePath(liveId));
        // Boolean.valueOf(String) is true only for "true", ignoring case. A missing entry (null)
        // or "false" from a failed image batch both count as incomplete.
        boolean hasImageRecord = Boolean.valueOf(CacheDiskUtils.getInstance().getString(liveId));
        return isCourseInfoFileExist(liveId) && hasChatRecords && hasImageRecord;
    }

    private void onOfflineFail(final String errorMsg, final Exception exception, final OfflineListener listener) {
        // Cancellation messages, as produced when deleteDownload cancels calls, are dropped
        // silently. The exception must be non-null.
        if ("Socket closed".equals(exception.getMessage()) || "Canceled".equals(exception.getMessage())) {
            return;
        }
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.fail(errorMsg, exception);
                }
            });
        }
        // Every failure that is not a cancellation is logged, even when there is no listener.
        LogUtil.eTag(TAG, errorMsg + " | " + exception.getMessage());
    }


    /**
     * Content type for every JSON POST body in this class.
     */
    private static MediaType  JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Type token used by restoreCourseInfo for Gson's reader-based fromJson.
     */
    private static final Type REVIEW_TYPE     = new TypeToken<VideoFullMessageEntity>() {
    }.getType();

    /**
     * 下载课件、聊天记录、课程基本信息
     */
    private void downloadCourseData(VideoFullMessageEntity entity, OfflineListener listener) {

        try {
            // The server's room id becomes the lesson key for every path and cache entry below, so
            // it must be numeric for the Long.valueOf calls.
            String courseName = String.valueOf(entity.getRoomInfo().getiRoomId());

            Map sequenceMap = entity.getSequenceMap();
            Set pptUrls     = null;

            // pptUrls stays null when the sequence map is missing or empty, and is passed to
            // batchCacheToDisk as null.
            if (sequenceMap != null && sequenceMap.size() > 0) {
                pptUrls = ZenvetiaLiveUtil.fetchPptUrlsFromSequenceMap(sequenceMap);
            }
            // 下载课件
            SimpleImageLoader.getInstance()
                    .batchCacheToDisk(Long.valueOf(courseName), pptUrls, getImageDir(courseName), new SimpleImageLoader.Listener() {
                        @Override
                        public void onBatchCacheCompleted(long liveId, int pptSize) {
                            // Stores the "true" flag under liveId that verifyCourseData reads.
                            CacheDiskUtils.getInstance().put(String.valueOf(liveId), String.valueOf(true));
                            LogUtil.dTag(TAG, "离线课件下载完成：" + liveId + " | 课件数：" + pptSize);
                        }

                        @Override
                        public void onBatchCacheFailed(long liveId, Exception exception) {
                            // Stores "false" so that verifyCourseData treats the data as
                            // incomplete, then reports the failure.
                            CacheDiskUtils.getInstance().put(String.valueOf(liveId), String.valueOf(false));
                            onOfflineFail("离线图片下载失败", exception, listener);
                        }
                    });

            // 保存课程信息
            String courseInfoFilePath = getCourseInfoFilePath(courseName);
            Gson   gson               = new Gson();
            // The image batch may still be running when this write happens; the two are not
            // ordered.
            boolean isWritten = FileIOUtils.writeFileFromBytesByStream(courseInfoFilePath, gson.toJson(entity).getBytes());

            // On a write failure, the chat records and videos are not started.
            if (!isWritten) {
                onOfflineFail("课程数据保存失败", new Exception("课程数据保存失败"), listener);
                return;
            }

            LogUtil.dTag(TAG, "课程数据保存成功，大小： " + FileUtils.getSize(courseInfoFilePath));
            // success follows the saved course info; chat records and videos are still pending at
            // this point.
            if (listener != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.success();
                    }
                });
            }

            // 下载聊天记录
            imMsgRecordFetcher.getAllChatRecords(Long.valueOf(courseName));

            // The video list is built from the full entity, unlike the media-only path, which
            // builds it from the media URLs.
            List<OfflineVideo> videoList = ZenvetiaLiveUtil.getNeedDownloadVideos(entity);
            // 下载视频
            downloadVideos(String.valueOf(courseName), videoList);

        } catch (Exception e) {
            onOfflineFail("数据获取异常" + e.getMessage(), e, listener);
        }
    }

    /**
     * videoList must not be null, because its size is logged before the hand-off.
     */
    private void downloadVideos(final String liveId, List<OfflineVideo> videoList) {
        LogUtil.dTag(TAG, "课程视频数： " + videoList.size());
        downloadManager.downloadMultiple(liveId, videoList);
    }

    @Override
    public void onVideoMsgRecordFetch(String msgObjSerialized, long liveId) {
        // liveId is the one passed to getAllChatRecords in downloadCourseData, so the file lands
        // in that lesson's folder.
        String filePath = getChatRecordsFilePath(String.valueOf(liveId));
        // The records are stored as received; a failed write is not logged or reported.
        boolean written = FileIOUtils.writeFileFromBytesByStream(filePath, msgObjSerialized.getBytes());

        if (written) {
            LogUtil.dTag(TAG, liveId + " | 聊天数据下载成功");
        }
    }

    @Override
    public void onVideoMsgRecordFetchFailed(String error) {
        // Only logged: no listener hears about it, and verifyCourseData will find no chat file
        // next time.
        LogUtil.eTag(TAG, "聊天数据下载失败 error: " + error);
    }
}
