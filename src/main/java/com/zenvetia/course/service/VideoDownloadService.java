/*
 * Runs video downloads through four SDK download managers, chosen per record by its liveProvider:
 * Gensee VodDownLoader, talk-fun PlaybackDownloader, TXVodDownloadManager for
 * LiveProvider.SUNLND_LIVE_PRO, and OfflineManager for every other provider. onHandleIntent takes
 * a VodDownLoadMyEntity and an optional downStatus of "delete", "stop" or "stopAll". It looks up
 * the stored row by downloadId and either starts a new download or acts on the existing one.
 * Progress then comes back through SDK callbacks that write status, percent and sizes into the row
 * through downloadDao. The Gensee detail callbacks and ProDownloadListener share the single
 * currentEntity field, so they always write to the record that was set last.
 */
package com.zenvetia.course.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.gensee.common.ServiceType;
import com.gensee.download.ErrorCode;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoader;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;
import com.zenvetia.core.api.VodApi;
import com.zenvetia.core.bean.LiveProvider;
import com.zenvetia.core.bean.ZenvetiaProDownloadUrlBean;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.param.PayLoadParam;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ProblemFeedbackSubmitter;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.live.LiveSdkInitializer;
import com.zenvetia.course.util.DanmuLoaderKt;
import com.zenvetia.course.util.DownloadHelper;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.talkfun.sdk.offline.PlaybackDownloader;
import com.talkfun.sdk.offline.http.DownLoadManager;
import com.talkfun.sdk.offline.http.PreDownLoad;
import com.talkfun.sdk.offline.mode.DownloadInfoMode;

import com.tencent.rtmp.TXPlayerGlobalSetting;
import com.tencent.rtmp.downloader.TXVodDownloadDataSource;
import com.tencent.rtmp.downloader.TXVodDownloadManager;
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Gensee download and VOD listener interfaces itself. initGenseeSite registers this
 * as the VodSite listener, and the onDL methods look up the row by the id each callback passes.
 */
public class VideoDownloadService extends IntentService implements VodDownLoader.OnDownloadListener, VodSite.OnVodListener, ErrorCode {
    /**
     * Replaced by each initGenseeSite call; onVodObject asks the latest instance for details.
     */
    private VodSite vodSite;
    private VodDownLoader vodDownLoader;
    /**
     * initGenseeSite picks one of these two service types from the length of the VOD id.
     */
    private ServiceType webcastType = ServiceType.WEBCAST;
    private ServiceType trainingType = ServiceType.TRAINING;
    /**
     * Single shared record for the Gensee detail step, onMelsanorUrlReady and ProDownloadListener.
     * onHandleIntent assigns it before starting those flows, and each later assignment redirects
     * their writes.
     */
    private VodDownLoadMyEntity currentEntity;
    /**
     * Used by onDLPrepare to find the Gensee SDK entry that matches a callback id.
     */
    private DownloadHelper downloadHelper = new DownloadHelper();

    //保存已加入下载队列的talkfun下载项
    private HashMap<String, PlaybackObserver> observers = new HashMap<>();
    /**
     * Static, so the flags last for the whole process across service instances; the Gensee delete
     * and stop branches of onHandleIntent set them to true.
     */
    private static HashMap<String, Boolean> pauseFlags = new HashMap<>();
    /**
     * Holds one entry per downloadId; a later call for the same id replaces the earlier value.
     */
    private synchronized void setPauseFlag(String downloadId, boolean pause) {
        pauseFlags.put(downloadId, pause);
    }
    /**
     * Time in milliseconds of the last progress write by OfflineProgressObserver. It lives on the
     * service, so the one-second throttle is shared by all offline downloads this instance handles
     * and is not kept per download.
     */
    long lastProgressTime = 0;



    /**
     * The system uses this no-argument constructor to create the service; the name labels the
     * IntentService worker thread.
     */
    public VideoDownloadService() {
        super("VideoDownloadService");
    }

    public VideoDownloadService(String name) {
        super(name);
    }


    /**
     * Two requests run in a row. The string returned by fetchLoginToken becomes the downloadId for
     * fetchDownloadUrl, and through onMelsanorUrlReady it is also the vid handed to
     * ProDownloadListener.
     */
    private void requestDownloadUrl(VodDownLoadMyEntity entity){
        Context context = VideoDownloadService.this;
        String userId = AccountUtils.getUserIdOrVisitId(context);
        String nickName = AccountUtils.getNickName(context);
        String courseOnShowId = entity.getCourseOnShowId();
        String userUrl = AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(context));
        String teacherUnitId = entity.getTeacherUnitId();
        // entity only supplies the request fields here. The follow-up steps write to
        // currentEntity, which onHandleIntent set to this same entity just before the call. The
        // lambda returns Unit so it fits the Kotlin callback type.
        VodApi.fetchLoginToken(  new PayLoadParam(courseOnShowId, teacherUnitId, userUrl, userId, nickName),token-> onUrlFetched(token));
    }

    /**
     * 开始下载
     * @param appId 应用id
     * @param fileId 文件Id
     * @param pSign 视频播放码
     * @param vid vid
     */
    private void startMelsanorDownload(int appId, String fileId, String pSign, String vid) {
        // The listener and the request both go to the process-wide manager instance, so the
        // listener set below replaces any earlier one.
        TXVodDownloadManager manager = TXVodDownloadManager.getInstance();
        //设置文件保存目录
        TXPlayerGlobalSetting.setCacheFolderPath(getApplicationContext().getExternalFilesDir(null).getPath());
        // The 3 and the empty last argument are passed as they stand. onHandleIntent later finds
        // the task by the same appId, fileId and 3, so the two places must stay in step.
        TXVodDownloadDataSource request = new TXVodDownloadDataSource(appId, fileId, 3, pSign, "");

        //可以设置监听器
        ProDownloadListener listener = new ProDownloadListener(vid);
        manager.setListener(listener);

        //请求下载
        manager.startDownload(request);

    }

    private void startGenseeDownload(VodDownLoadMyEntity entity){
        // Reached from onVodDetail after the Gensee object lookup and the detail lookup.
        vodDownLoader.download(entity.getDownLoadId());
    }

    /**
     * 把毫秒转化成日期(yyyy-MM-dd)
     *
     * @param millSec(毫秒数)
     */
    private String formatDate(long millSec) {
        // Uses the device's default locale and time zone; if formatting throws, the empty string
        // set below is returned.
        String dateFormat = "yyyy-MM-dd";
        Date date = new Date(millSec);
        String dateStr = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            dateStr = sdf.format(date);
            System.out.println(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }



    /**
     * Completion runs onMelsanorUrlReady with this same downloadId as its vid.
     */
    private void loadMelsanorUrl(String downloadId){
        VodApi.fetchDownloadUrl(downloadId, bean ->onMelsanorUrlReady( downloadId, bean));
    }

    /**
     * Created during construction with the service as context; every callback and branch persists
     * records through this one instance.
     */
    DownloadRecordManager downloadDao=new DownloadRecordManager(this);
    /**
     * Written by both talk-fun token requests; OfflineStartListener also copies its current value
     * into offline records.
     */
    String  accessToken;

    /**
     * Gets a talk-fun access token and then queues the download. A network error is only logged,
     * and a response without access_token marks the record failed with status 5.
     */
    private void requestTalkFunToken(VodDownLoadMyEntity entity) {
         JsonPostBuilder postBuilder =Http.newParamBuilder();
        postBuilder.setUnsafe();
        String url =NetEnvironment.getPanServer() + "player-war/pt_uc/newLive/getJoinRoomToken.action";
        postBuilder.setUrl(url);
        postBuilder.putValue("userId",AccountUtils.getUserIdOrVisitId(this));
        // The server field teachUnitId is filled from the record's courseId, not from
        // teacherUnitId.
        postBuilder.putValue("teachUnitId",entity.getCourseId());
        postBuilder.putValue("joinType","1");
        postBuilder.setDeviceInfo(this);
        postBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("VideoDownloadService","getToken : onError");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                try {
                    accessToken = response.getString("access_token");
                    // If access_token is an empty string, appendDownloadTask returns at once, so
                    // the row stays at status 1 with no task queued.
                    appendDownloadTask(entity,accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                    entity.setNStatus(5);
                    downloadDao.saveRecord(entity);
                }
            }
        });
    }


    /**
     * Same flow as requestTalkFunToken, but against the makeup endpoint, which also sends the
     * record's downloadId as playWebcastId. Success and failure are handled the same way: through
     * accessToken and appendDownloadTask, or status 5.
     */
    private void requestMakeUpToken(VodDownLoadMyEntity entity) {
        JsonPostBuilder postBuilder =Http.newParamBuilder();
        postBuilder.setUnsafe();
        String url =NetEnvironment.getPanServer() + "player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action";
        postBuilder.setUrl(url);
        postBuilder.putValue("userId",AccountUtils.getUserIdOrVisitId(this));
        postBuilder.putValue("teachUnitId",entity.getCourseId());
        postBuilder.putValue("playWebcastId",entity.getDownLoadId());
        postBuilder.putValue("joinType","1");
        postBuilder.setDeviceInfo(this);
        postBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("VideoDownloadService","getToken : onError");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                try {
                    accessToken = response.getString("access_token");
                    appendDownloadTask(entity,accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                    entity.setNStatus(5);
                    downloadDao.saveRecord(entity);
                }
            }
            });
    }


    /**
     * The sign request reports to OfflineInitCallback, which passes the result to
     * OfflineManager.startDownload. That begins the OfflineStartListener and
     * OfflineProgressObserver chain for this entity object.
     */
    private void startOfflineDownload(VodDownLoadMyEntity entity){
        String downLoadId = entity.getDownLoadId();
                LiveSdkInitializer.getLiveSign(getApplicationContext(), downLoadId, new OfflineInitCallback(this, entity));}

    /**
     * Called from onStart on every start. onHandleIntent repeats the set-up only when isInited is
     * false, and there it also sets a connect timeout of 90.
     */
    private void initPlaybackDownloader() {
        PlaybackDownloader.getInstance().init(getApplicationContext());
        PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
    }

    private Unit onMelsanorUrlReady(String vid, ZenvetiaProDownloadUrlBean vodDownloadUrlBean) {
        // Integer.valueOf throws NumberFormatException for a non-numeric appId, and then nothing
        // is saved or started. The three fields stored here are what the stop, delete and resume
        // branches of onHandleIntent read back.
        currentEntity.setAppId(Integer.valueOf(vodDownloadUrlBean.getAppId()));
        currentEntity.setFileId(vodDownloadUrlBean.getFileId());
        currentEntity.setpSign(vodDownloadUrlBean.getPsign());
        downloadDao.updateRecord(currentEntity);
        // vid is the token string, forwarded from onUrlFetched through loadMelsanorUrl.
        startMelsanorDownload(Integer.valueOf(vodDownloadUrlBean.getAppId()), vodDownloadUrlBean.getFileId(), vodDownloadUrlBean.getPsign(), vid);
        return null;
    }

    private Unit onUrlFetched(String token){
        // The login token string is used directly as the downloadId of the URL request.
        loadMelsanorUrl(token);
        return null;
    }

    public void pauseOfflineDownload(String downloadId) {
        // Empty ids are ignored. Status is not touched here: stopAllDownloads re-saves the row as
        // it was, and the offline stop branch sets status 2 itself.
        if (TextUtils.isEmpty(downloadId) || PlaybackDownloader.getInstance() == null) return;
        OfflineManager.getInstance().pauseDownload(downloadId);
    }
    public void startPlaybackDownload(String downloadId) {
        // Resumes a task the downloader already holds; onHandleIntent calls this only after
        // getDownLoadInfo has returned one.
        PlaybackDownloader.getInstance().startDownload(downloadId);
    }

    public void stopAllDownloads() {
        //遍历未完成的下载记录，按直播服务商暂停下载
        List<VodDownLoadMyEntity> downLoadMyEntities = downloadDao.getNotFinishedRecords();
        // A null list means there is nothing to pause.
        if (downLoadMyEntities == null) return;
        for (int i = 0; i < downLoadMyEntities.size(); i++) {
            VodDownLoadMyEntity entity = downLoadMyEntities.get(i);
            if (entity == null) continue;
            // Rows without a downloadId are skipped, because every pause call needs the id.
            if (TextUtils.isEmpty(entity.getDownLoadId())) continue;
            // Java throws NullPointerException when a string switch gets null, so a null
            // liveProvider ends the loop here. Provider strings other than these three match no
            // case and are only re-saved.
            switch (entity.getLiveProvider()) {
                case "talk-fun": {
                    pausePlaybackDownload(entity.getDownLoadId());
                    break;
                }
                case "melsanor": {
                    pauseOfflineDownload(entity.getDownLoadId());
                    break;
                }
                case "gensee":
                    vodDownLoader.stop(entity.getDownLoadId());
                    break;

            }
            // Each visited row is saved without a status change, including talk-fun and offline
            // rows, whose pause calls act only on the SDK.
            downloadDao.saveRecord(entity);
        }
    }


    /**
     * 下载失败通知后台
     * @param courseId 课程id
     * @param sVodSubject 课程名
     * @param errMsg 错误信息
     */
    public void notifyDownloadFailed(int courseId, String sVodSubject, String errMsg){
        // Callers pass Integer.parseInt of the record's courseId, so a non-numeric courseId throws
        // in the caller before anything is submitted. The user id comes from getUserId, not from
        // the visitor fallback that the other requests use.
        Context context = this;
        int userId = AccountUtils.getUserId(context);
        String encrypt = "Android视频下载失败";
        String errotInfo = errMsg;
        String checkType   ="1";
        ProblemFeedbackSubmitter.submitProblemBack(context, userId, 3,
                courseId, encrypt,
                errotInfo, sVodSubject,"",Integer.parseInt(checkType));
    }


    public void deleteTalkFunDownload(VodDownLoadMyEntity entity) {
        // The SDK task is deleted only when PlaybackDownloader still knows the id. The row is
        // deleted in every case, so a later intent for this id starts a new download.
        if (entity.getDownLoadId() != null && PlaybackDownloader.getInstance() != null && PlaybackDownloader.getInstance().getDownLoadInfo(entity.getDownLoadId()) != null) {
            //删除下载任务
            PlaybackDownloader.getInstance().deleteDownload(entity.getDownLoadId());
        }
        downloadDao.deleteRecord(entity);
    }

    public void deleteOfflineDownload(VodDownLoadMyEntity entity) {
        // Same rule with OfflineManager: the SDK task is deleted only if it exists, and the row
        // always.
        if (entity.getDownLoadId() != null && OfflineManager.getInstance() != null && OfflineManager.getInstance().getDownLoadInfo(entity.getDownLoadId()) != null) {
            //删除下载任务
            OfflineManager.getInstance().deleteDownload(entity.getDownLoadId());
        }
        downloadDao.deleteRecord(entity);
    }

    /**
     * 将数据交给下载队列
     */
    public void appendDownloadTask(final VodDownLoadMyEntity entity, String token) {
        // A null or empty token returns here with no change, leaving the row with whatever status
        // the caller saved.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        PlaybackDownloader.getInstance().appendDownloadTask(token, entity.getDownLoadId(), null, null, new PreDownLoad.OnappendDownloadListener() {
            //加入下载队列成功
            @Override
            public void success() {
                // Starts right after queueing. The row is then reset to status 1 and percent 0 and
                // keeps the token, which the resume branch of onHandleIntent uses to queue the
                // task again if the downloader no longer has it.
                PlaybackDownloader.getInstance().startDownload(entity.getDownLoadId());
                PlaybackObserver observer = new PlaybackObserver();
                entity.setNStatus(1);
                entity.setToken(token);
                entity.setNPercent(0);
                entity.setIsOpen(false);
                downloadDao.saveRecord(entity);
                observer.setEntity(entity);
                if (entity.getNStatus() != 4) {
                    // Registered after saveRecord, so the observer's lookup by downloadId finds
                    // the saved row.
                    PlaybackDownloader.getInstance().addDownLoadObserver(entity.getDownLoadId(), observer);
                    observers.put(entity.getDownLoadId(), observer);
                }
            }

            @Override
            public void fail(int authStatus, String error) {
                // Rejection deletes the row, so the next intent for this id is treated as a new
                // download.
                ToastHelper.showToast(getApplicationContext(), "下载失败");
                downloadDao.deleteRecord(entity);
            }
        });
    }


    /**
     * Per-download observer for PlaybackDownloader. Both places that create it call setEntity
     * before registering it, which replaces the empty default entity.
     */
    class PlaybackObserver implements DownLoadManager.DownLoadObserver {
        VodDownLoadMyEntity entity = new VodDownLoadMyEntity();
        public void setEntity(VodDownLoadMyEntity entity) {
            this.entity = entity;
        }
        @Override
        public void onDownLoadInfoChange(DownloadInfoMode dim) {
            // Stores the size on every event, before the id check and with no throttle, unlike
            // OfflineProgressObserver.
            entity.setVideoSizes(dim.totalSize);
            downloadDao.updateRecord(entity);
            //下载信息变化回调
            if (!dim.id.equals(entity.getDownLoadId())) return;
            // Reads the row fresh, so fields written by other paths are kept. If the row was
            // deleted but the downloader still has the task, the observer's own entity is updated
            // and inserted again; if neither exists, the event is dropped.
            VodDownLoadMyEntity currentEntity = downloadDao.findByDownloadId(entity.getDownLoadId());
            if (currentEntity == null) {
                DownloadInfoMode mInfoMode = PlaybackDownloader.getInstance().getDownLoadInfo(entity.getDownLoadId());
                if (mInfoMode == null) return;
                updateEntityFromTalkFun(dim, entity, this);
                downloadDao.saveRecord(entity);
                return;
            }
            updateEntityFromTalkFun(dim, currentEntity, this);
        }
    }

    public void pausePlaybackDownload(String downloadId) {
        // Only pauses the SDK task; callers handle the record.
        if (TextUtils.isEmpty(downloadId) || PlaybackDownloader.getInstance() == null) return;
        PlaybackDownloader.getInstance().pauseDownload(downloadId);
    }

    /**
     * Maps PlaybackDownloader states 0 to 5 onto the record; any other state changes nothing.
     * States 0, 1 and 2 share one percent rule. finishSize 0 gives 0, and finishSize at or above
     * totalSize gives 100, so a zero total never reaches the division. Otherwise 250 of 1000 gives
     * 250 / 1000 * 100 = 25, truncated by the int cast.
     */
    public void updateEntityFromTalkFun(DownloadInfoMode dim, VodDownLoadMyEntity entity, DownLoadManager.DownLoadObserver downLoadObserver) {
        int percent = 0;
        switch (dim.state) {
            case 0: {
                if (dim.finishSize == 0) {
                    percent = 0;
                } else if (dim.finishSize >= dim.totalSize) {
                    percent = 100;
                } else {
                    // Float arithmetic and then truncation: 999 of 1000 gives 99.9, stored as 99,
                    // not 100.
                    percent = (int) (dim.finishSize * 1.0f / dim.totalSize * 1.0f * 100);
                }
                entity.setNPercent(percent);
                downloadDao.updateRecord(entity);
                break;
            }
            case 1: {
                entity.setNPercent((int) dim.finishSize);
                // State 1 sets status 3 and the total length along with the percent.
                entity.setNStatus(3);
                entity.setNLength(dim.totalSize);
                if (dim.finishSize == 0) {
                    percent = 0;
                } else if (dim.finishSize >= dim.totalSize) {
                    percent = 100;
                } else {
                    percent = (int) (dim.finishSize * 1.0f / dim.totalSize * 1.0f * 100);
                }
                entity.setNPercent(percent);
                downloadDao.updateRecord(entity);
                break;
            }
            case 2: {
                // State 2 sets status 2 and keeps the percent reached so far.
                entity.setNStatus(2);
                if (dim.finishSize == 0) {
                    percent = 0;
                } else if (dim.finishSize >= dim.totalSize) {
                    percent = 100;
                } else {
                    percent = (int) (dim.finishSize * 1.0f / dim.totalSize * 1.0f * 100);
                }
                entity.setNPercent(percent);
                downloadDao.updateRecord(entity);
                break;
            }
            case 3: {
                // State 3 sets status 1 and leaves the percent as it was.
                entity.setNStatus(1);
                downloadDao.updateRecord(entity);
                break;
            }
            case 4: {
                //error
                int courseId = Integer.parseInt(entity.getCourseId());
                String errMsg = "Talk-fun 下载失败";
                String sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                entity.setNStatus(5);
                downloadDao.updateRecord(entity);
                break;
            }
            case 5: {
                //finish
                entity.setNStatus(4);
                entity.setNPercent(100);
                entity.setNLength(dim.totalSize);
                entity.setTotalTime(dim.duration);
                downloadDao.updateRecord(entity);
                // Dropping the observer ends updates for this id once the download completes.
                PlaybackDownloader.getInstance().removeObserver(entity.getDownLoadId());
                break;
            }
        }
    }

    /**
     * Applies the same rules as updateEntityFromTalkFun with OfflineManager state values. 0
     * updates percent only, 1 sets status 1, 4 sets status 3 with length and percent, and 8 sets
     * status 2 with percent. 16 sends feedback and sets status 5, and 32 completes the row. Any
     * other value changes nothing.
     */
    public void updateEntityFromOffline(com.melsanor.melsanor_live_sdk.offline.DownloadInfoMode dim, VodDownLoadMyEntity entity) {
        switch (dim.getState()) {
            case 0: {
                if (dim.getFinish() == 0) {
                    entity.setNPercent(0);
                } else if (dim.getFinish() >= dim.getTotalSize()) {
                    entity.setNPercent(100);
                } else {
                    // Example: 300 of 1200 gives 300 / 1200 * 100 = 25.
                    entity.setNPercent((int) (dim.getFinish() * 1.0f / dim.getTotalSize() * 1.0f * 100));
                }
                downloadDao.updateRecord(entity);
                break;
            }
            case 1: {
                entity.setNStatus(1);
                downloadDao.updateRecord(entity);
                break;
            }
            case 4: {
                entity.setNPercent((int) dim.getFinish());
                entity.setNStatus(3);
                entity.setNLength(dim.getTotalSize());
                if (dim.getFinish() == 0) {
                    entity.setNPercent(0);
                } else if (dim.getFinish() >= dim.getTotalSize()) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (dim.getFinish() * 1.0f / dim.getTotalSize() * 1.0f * 100));
                }
                downloadDao.updateRecord(entity);
                break;
            }
            case 8: {
                entity.setNStatus(2);
                if (dim.getFinish() == 0) {
                    entity.setNPercent(0);
                } else if (dim.getFinish() >= dim.getTotalSize()) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (dim.getFinish() * 1.0f / dim.getTotalSize() * 1.0f * 100));
                }
                downloadDao.updateRecord(entity);
                break;
            }
            case 16: {
                //error
                int courseId = Integer.parseInt(entity.getCourseId());
                String errMsg = "Talk-fun 下载失败";
                String sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                entity.setNStatus(5);
                downloadDao.updateRecord(entity);
                break;
            }
            case 32: {
                //finish
                entity.setNStatus(4);
                entity.setNPercent(100);
                entity.setNLength(dim.getTotalSize());
                // Completion also stores length and duration; 32 is the one state
                // OfflineProgressObserver lets through its one-second throttle.
                entity.setTotalTime(dim.getDuration());
                downloadDao.updateRecord(entity);
                // Removing the observer ends updates for this id.
                OfflineManager.getInstance().removeObserver(entity.getDownLoadId());
                break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDLError(String id, int errCode) {
        StringBuilder builder = new StringBuilder();
        builder.append("下载失败");
        builder.append("  gensee : ");
        builder.append(errCode);
        // Every error code ends with status 5, whether or not it is listed below; the listed codes
        // also send feedback with their own message.
        int errType = 5;
        VodDownLoadMyEntity entity = downloadDao.findByDownloadId(id);
        // Callbacks for ids with no stored row are ignored.
        if (entity == null) return;
        switch (errCode) {
            case 4:
                //目标不存在
                int courseId = Integer.parseInt(entity.getCourseId());
                String errMsg = "Gensee 目标不存在";
                String sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
            case 5:
                //对象为空
                courseId = Integer.parseInt(entity.getCourseId());
                errMsg = "Gensee 对象为空";
                sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
            case 6:
                //下载地址为空
                courseId = Integer.parseInt(entity.getCourseId());
                errMsg = "Gensee 下载地址为空";
                sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
            case 9:
                //SD或传入的存储目录不可用
                courseId = Integer.parseInt(entity.getCourseId());
                errMsg = "Gensee SD或传入的存储目录不可用";
                sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
            case 3:
                //SD卡异常
                courseId = Integer.parseInt(entity.getCourseId());
                errMsg = "Gensee SD卡异常";
                sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
            case 12:
                //license(点播并发)满
                courseId = Integer.parseInt(entity.getCourseId());
                errMsg = "Gensee license(点播并发) 满";
                sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
            case 7:
                //下载失败
                courseId = Integer.parseInt(entity.getCourseId());
                errMsg = "Gensee 下载失败";
                sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
            case -201:
                //没有调用getVodObject
                courseId = Integer.parseInt(entity.getCourseId());
                errMsg = "Gensee 没有调用getVodObject";
                sVodSubject =  entity.getVodSubject();
                notifyDownloadFailed(courseId, sVodSubject, errMsg);
                break;
        }
        entity.setNStatus(errType);
        downloadDao.updateRecord(entity);
    }

    @Override
    public void onDLFinish(String id, String path) {
        StringBuilder builder = new StringBuilder();
        builder.append("onDLFinish : id ").append(id).append(" path :").append(path);
        VodDownLoadMyEntity entity = downloadDao.findByDownloadId(id);
        // Ids without a row are ignored; the SDK path is stored as localPath along with status 4.
        if (entity == null) return;
        entity.setNStatus(4);
        entity.setLocalPath(path);
        downloadDao.updateRecord(entity);
    }

    @Override
    public void onDLPosition(String id, int percent) {
        StringBuilder builder = new StringBuilder();
        builder.append("onDLPosition : ").append(id);
        VodDownLoadMyEntity entity = downloadDao.findByDownloadId(id);
        if (entity == null) return;
        // The percent is stored as the SDK reports it, without the clamping the other providers
        // apply.
        entity.setNPercent(percent);
        downloadDao.updateRecord(entity);
    }

    @Override
    public void onDLPrepare(String id) {
        VodDownLoadMyEntity entity = downloadDao.findByDownloadId(id);
        VodDownLoadEntity geDl = downloadHelper.findDownloadEntity(id, vodDownLoader.getDownloadList());
        if (entity == null) return;
        entity.setNStatus(3);
        // The SDK entry's id is preferred when present; otherwise the callback id is kept.
        if (geDl != null && geDl.getDownLoadId() != null) {
            entity.setDownLoadId(geDl.getDownLoadId());
        } else {
            entity.setDownLoadId(id);
        }
        // 下载列表中没有对应项时只保存状态
        if (geDl == null) {
            downloadDao.updateRecord(entity);
            return;
        }
        entity.setNickName(TextUtils.isEmpty(geDl.getNickName()) ? "" : entity.getNickName());
        entity.setConnectSvr(geDl.getConnectSvr());
        entity.setUserId(geDl.getUserId());
        // When an SDK entry is found, its percent, reserved fields, UUID, site id and user id are
        // copied over and isOpen is reset.
        entity.setNPercent(geDl.getnPercent());
        entity.setNReserved1(geDl.getnReserved1());
        entity.setNReserved2(geDl.getnReserved2());
        entity.setSReserved3(geDl.getsReserved3());
        entity.setSReserved4(geDl.getsReserved4());
        entity.setUUID(geDl.getUUID());
        entity.setIsOpen(false);
        entity.setSiteId(geDl.getSiteId());
        entity.setUserId(geDl.getUserId());
        downloadDao.updateRecord(entity);
    }

    @Override
    public void onDLStart(String id) {
        VodDownLoadMyEntity entity = downloadDao.findByDownloadId(id);
        if (entity == null) return;
        // Start sets status 3, the same value onDLPrepare sets.
        entity.setNStatus(3);
        downloadDao.updateRecord(entity);
    }

    @Override
    public void onDLStop(String id) {
        StringBuilder builder = new StringBuilder();
        builder.append("onDLStop : ").append(id);
        VodDownLoadMyEntity entity = downloadDao.findByDownloadId(id);
        if (entity == null) return;
        // Stop sets status 2, as the stop branch of onHandleIntent does.
        entity.setNStatus(2);
        downloadDao.updateRecord(entity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. It returns once the chosen
     * SDK call is made, and progress arrives later through callbacks.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // PlaybackDownloader is set up once per process through isInited, while
        // OfflineManager.init and setEnvironment run again on every intent.
        if (!PlaybackDownloader.getInstance().isInited()) {
            PlaybackDownloader.getInstance().init(this);
            PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
            PlaybackDownloader.getInstance().seConnectTimeOut(90);
        }
        com.melsanor.melsanor_live_sdk.offline.OfflineManager.getInstance().init(getApplicationContext(), 3);
        // A Dev build uses the QA environment; any other build type uses RELEASE.
        if (NetEnvironment.buildType.equals("Dev")) {
            com.melsanor.melsanor_live_sdk.offline.OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.QA);
        } else {
            com.melsanor.melsanor_live_sdk.offline.OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.RELEASE);
        }
        // Extras: the record under VodDownLoadMyEntity and an optional downStatus. Without a
        // record or a downloadId the intent is dropped.
        VodDownLoadMyEntity entity = (VodDownLoadMyEntity) intent.getSerializableExtra("VodDownLoadMyEntity");
        String downingStatus = intent.getStringExtra("downStatus");
        if (entity == null || entity.getDownLoadId() == null) return;
        // This local shadows the currentEntity field; branches that need the field assign it
        // through this.
        com.zenvetia.core.greendao.dao.VodDownLoadMyEntity currentEntity = downloadDao.findByDownloadId(entity.getDownLoadId());
        // A missing provider is treated as gensee and written back, so the saved row carries it.
        if (entity.getLiveProvider() == null || entity.getLiveProvider().equals("gensee")) {
            entity.setLiveProvider("gensee");
            if (currentEntity == null) {
                // New Gensee download: the row is saved with status 1, and initGenseeSite starts
                // the chain onVodObject, onVodDetail, startGenseeDownload.
                entity.setNStatus(1);
                this.currentEntity = entity;
                initGenseeSite(entity.getDownLoadId());
                downloadDao.saveRecord(entity);
            } else if (downingStatus != null) {
                // For an existing Gensee row, any command other than these three does nothing.
                switch (downingStatus) {
                    case "delete":
                        setPauseFlag(currentEntity.getDownLoadId(), true);
                        vodDownLoader.delete(currentEntity.getDownLoadId());
                        downloadDao.deleteRecord(currentEntity);
                        break;
                    case "stopAll":
                        stopAllDownloads();
                        break;
                    case "stop":
                        setPauseFlag(currentEntity.getDownLoadId(), true);
                        currentEntity.setNStatus(2);
                        vodDownLoader.stop(currentEntity.getDownLoadId());
                        downloadDao.saveRecord(currentEntity);
                        break;
                }
            } else {
                // With no command, an existing row resumes the download under its stored id.
                this.currentEntity = currentEntity;
                currentEntity.setNStatus(1);
                vodDownLoader.download(currentEntity.getDownLoadId());
                downloadDao.saveRecord(currentEntity);
            }

        } else if (entity.getLiveProvider().equals("talk-fun")) {

            // The token request is asynchronous, so the status-1 record below is saved before
            // appendDownloadTask runs.
            if (currentEntity == null) {
                entity.setNStatus(1);
                // getIsMakeUp chooses the makeup token endpoint, which also sends the downloadId
                // as playWebcastId.
                boolean isMakeUp = entity.getIsMakeUp();
                if(isMakeUp){
                    requestMakeUpToken(entity);
                }else{
                    requestTalkFunToken(entity);
                }
                downloadDao.saveRecord(entity);
            } else {
                Log.e("VideoDownloadService","downingStatus" + downingStatus);
                if (downingStatus != null) {
                    switch (downingStatus) {
                        case "delete":
                            deleteTalkFunDownload(currentEntity);
                            break;
                        case "stopAll":
                            stopAllDownloads();
                            break;
                        case "stop":

                                // stop: a task PlaybackDownloader does not know only gets status 2
                                // saved; a known task is set to status 2 in memory and paused.
                                String id = currentEntity.getDownLoadId();
                                if (TextUtils.isEmpty(id)) return;
                                com.talkfun.sdk.offline.PlaybackDownloader downloader = com.talkfun.sdk.offline.PlaybackDownloader.getInstance();
                                DownloadInfoMode mode = null;
                                if (downloader != null) {
                                    mode = downloader.getDownLoadInfo(id);
                                }
                                if (mode == null) {
                                    currentEntity.setNStatus(2);
                                    downloadDao.saveRecord(currentEntity);
                                    return;
                                }
                                currentEntity.setNStatus(2);
                                pausePlaybackDownload(id);
                            break;
                    }
                } else {

                    // Resume: a fresh observer is bound to the stored row every time.
                    PlaybackObserver observer = new PlaybackObserver();
                    observer.setEntity(currentEntity);
                    String id = currentEntity.getDownLoadId();
                    if (TextUtils.isEmpty(id)) return;
                    DownloadInfoMode mode = PlaybackDownloader.getInstance().getDownLoadInfo(id);

                    // A task the downloader no longer has is queued again, using the token saved
                    // by appendDownloadTask.
                    if (mode == null) {
                        appendDownloadTask(currentEntity, currentEntity.getToken());
                    } else {
                        startPlaybackDownload(id);
                    }
                    //添加观察者
                    PlaybackDownloader.getInstance().addDownLoadObserver(id, observer);
                    // Status 1 is written here whichever branch ran above.
                    currentEntity.setNStatus(1);
                    downloadDao.updateRecord(currentEntity);
                }
            }
        }else if (entity.getLiveProvider().equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
            // Here a null downStatus always fetches a new URL, even when a record exists. Any
            // other value needs the appId stored by onMelsanorUrlReady.
            if (downingStatus == null) {
                this.currentEntity = entity;
                requestDownloadUrl(entity);
            } else {
                // Stop, delete, resume and stopAll all work from the stored row, whose appId,
                // fileId and pSign came from onMelsanorUrlReady. Without an appId the download is
                // reported as failed and nothing else happens.
                this.currentEntity = currentEntity;
                if (currentEntity.getAppId() == null) {
                    ToastHelper.showToast(this, "下载失败");
                    return;
                }
                //获取下载任务
                TXVodDownloadMediaInfo task = TXVodDownloadManager.getInstance().getDownloadMediaInfo(currentEntity.getAppId(), currentEntity.getFileId(), 3);
                //设置文件保存目录
                TXPlayerGlobalSetting.setCacheFolderPath(getApplicationContext().getExternalFilesDir(null).getPath());
                //可以设置监听器
                ProDownloadListener listener = new ProDownloadListener();
                // This listener has no danmuUrl, so downloads resumed here never load danmu.
                TXVodDownloadManager.getInstance().setListener(listener);
                // Any downStatus outside the three cases below restarts the download from the
                // stored appId, fileId and pSign.
                switch (downingStatus) {
                    // 删除
                    case "delete": {
                        TXVodDownloadManager.getInstance().deleteDownloadMediaInfo(task);
                        break;
                    }
                    // 暂停
                    case "stop": {
                        TXVodDownloadManager.getInstance().stopDownload(task);
                        break;
                    }
                    // 暂停所有
                    case "stopAll": {
                        // Stops every task the TX manager lists, not only this provider's rows.
                        List<TXVodDownloadMediaInfo> currentDownloadVodList = TXVodDownloadManager.getInstance().getDownloadMediaInfoList();
                        for (int i = 0; i < currentDownloadVodList.size(); i++) {
                            TXVodDownloadMediaInfo m3u8Task = currentDownloadVodList.get(i);
                            TXVodDownloadManager.getInstance().stopDownload(m3u8Task);
                        }
                        break;
                    }
                    // 开始下载
                    default:
                        TXVodDownloadDataSource request = new TXVodDownloadDataSource(currentEntity.getAppId(), currentEntity.getFileId(), 3, currentEntity.getpSign(), "");
                        TXVodDownloadManager.getInstance().startDownload(request);
                        break;
                }
            }
        }else{
            // Every provider string not matched above goes through OfflineManager. A new download
            // saves a status-1 row after startOfflineDownload returns, and OfflineStartListener
            // saves it again when the download is accepted.
            if (currentEntity == null) {
                entity.setNStatus(1);
                // 下载
                startOfflineDownload(entity);
                downloadDao.saveRecord(entity);
            } else {
                Log.e("VideoDownloadService","downingStatus" + downingStatus);
                if (downingStatus != null) {
                    switch (downingStatus) {
                        case "delete":
                            deleteOfflineDownload(currentEntity);
                            break;
                        case "stopAll":
                            stopAllDownloads();
                            break;
                        case "stop":
                            String id = currentEntity.getDownLoadId();
                            if (TextUtils.isEmpty(id)) return;
                            // Without an OfflineManager instance, only the status-2 row is saved.
                            if (com.melsanor.melsanor_live_sdk.offline.OfflineManager.getInstance() == null) {
                                currentEntity.setNStatus(2);
                                downloadDao.saveRecord(currentEntity);
                                return;
                            }
                            currentEntity.setNStatus(2);
                            pauseOfflineDownload(id);
                            downloadDao.saveRecord(currentEntity);
                            break;
                    }
                } else {
                    // id 为downLoadId
                    String id = currentEntity.getDownLoadId();
                    if (TextUtils.isEmpty(id)) return;
                    // Resume passes the intent's entity, not the stored row, so
                    // OfflineInitCallback and its listeners write to that object while the stored
                    // row is set to status 1 here.
                    startOfflineDownload(entity);
                    currentEntity.setNStatus(1);
                    // 保存entity
                    downloadDao.updateRecord(currentEntity);
                }
            }
        }
    }

    /**
     * super.onStart queues the intent for onHandleIntent. The rest runs on every start: it
     * launches DownLoadingChangeNetService and repeats the PlaybackDownloader and VodSite set-up.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        startService(new Intent(this, DownLoadingChangeNetService.class));
        initPlaybackDownloader();
        VodSite.init(getApplicationContext(), new OnTaskRet() {
            @Override
            public void onTaskRet(boolean ret, int id, String msg) {
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onChatHistory(String vodObjectId, List<ChatMsg> chatMsgs, int pageIndex, boolean more) {

    }

    @Override
    public void onQaHistory(String vodObjectId, List<QAMsg> qaMsgs, int pageIndex, boolean more) {

    }

    /**
     * Second Gensee callback: fills length, add date and total time from the VOD object, then
     * starts the download even when vodObject is null.
     */
    @Override
    public void onVodDetail(VodObject vodObject) {
        if (vodObject != null) {
            vodObject.getDuration();
            vodObject.getEndTime();
            vodObject.getStartTime();
            vodObject.getStorage();
            currentEntity.setNLength(vodObject.getStorage());
            currentEntity.setSAddTime(formatDate(vodObject.getStartTime()));
            // Total time is end minus start, cast to int: a start of 1000 and an end of 61000 give
            // 60000.
            currentEntity.setTotalTime((int) (vodObject.getEndTime() - vodObject.getStartTime()));
            downloadDao.updateRecord(currentEntity);
        }
        // 开始下载
        startGenseeDownload(currentEntity);
    }

    @Override
    public void onVodErr(int errCode) {

    }

    /**
     * First Gensee callback: asks the current vodSite for details, which arrive in onVodDetail.
     */
    @Override
    public void onVodObject(String vodObjectId) {
        vodSite.getVodDetail(vodObjectId);
    }

    public void initGenseeSite(String vodId) {
        StringBuilder builder = new StringBuilder();
        builder.append("initComp : ").append(vodId);
        InitParam initParam = new InitParam();
        initParam.setDomain("school.gensee.example");
        initParam.setLiveId(vodId);
        initParam.setLoginAccount("account@mail.example");
        initParam.setLoginPwd("PASSWORD_PLACEHOLDER");
        initParam.setVodPwd("PASSWORD_PLACEHOLDER");
        initParam.setNickName("暂时没有");
        initParam.setDownload(true);
        // An id of exactly 32 characters selects webcastType; any other length selects
        // trainingType.
        if (vodId.length() == 32) {
            initParam.setServiceType(webcastType);
        } else {
            initParam.setServiceType(trainingType);
        }
        // A new VodSite is created per call, with this service as listener; getVodObject answers
        // through onVodObject.
        vodSite = new VodSite(this);
        vodSite.setVodListener(this);
        vodSite.getVodObject(initParam);
    }

    /**
     * Writes TX download events into whatever record currentEntity holds when each event arrives,
     * not a record bound when the listener was created.
     */
    private class ProDownloadListener implements com.tencent.rtmp.downloader.ITXVodDownloadListener {
        /**
         * Set only by the one-argument constructor; otherwise it stays null, which turns off danmu
         * loading.
         */
        private String danmuUrl;
        public ProDownloadListener() {

        }
        public ProDownloadListener(String danmuUrl) {
            this.danmuUrl = danmuUrl;
        }

        //下载进度更新
        @Override
        public void onDownloadProgress(TXVodDownloadMediaInfo task) {
            currentEntity.setNStatus(3);
            currentEntity.setVideoSizes(task.getSize());
            // On TX downloads, NLength takes the task duration.
            currentEntity.setNLength(task.getDuration());
            // Progress is scaled by 100 and truncated: 0.375 gives 37.
            int percent = (int) (task.getProgress() * 100);
            Log.e("尚直播pro", "下载进度=" + percent);
            currentEntity.setNPercent(percent);
            downloadDao.updateRecord(currentEntity);
        }

        //下载停止
        @Override
        public void onDownloadStop(TXVodDownloadMediaInfo task) {
            currentEntity.setNStatus(2);
            // Stop keeps the percent reached, computed the same way.
            int percent = (int) (task.getProgress() * 100);
            currentEntity.setNPercent(percent);
            downloadDao.updateRecord(currentEntity);
        }

        //下载开始，没有离线弹幕时加载弹幕
        @Override
        public void onDownloadStart(TXVodDownloadMediaInfo task) {
            currentEntity.setNStatus(1);
            downloadDao.updateRecord(currentEntity);
            // Danmu is fetched only when the record has none yet and this listener was given a
            // URL.
            if (TextUtils.isEmpty(currentEntity.getOfflineDanmu()) && danmuUrl != null) {
                DanmuLoaderKt.loadDanmus(danmuUrl, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String danmu) {
                        // Runs when loading finishes and writes to currentEntity as it stands at
                        // that moment.
                        currentEntity.setOfflineDanmu(danmu);
                        downloadDao.updateRecord(currentEntity);
                        return null;
                    }
                });
            }
        }

        //下载失败
        @Override
        public void onDownloadError(TXVodDownloadMediaInfo task, int errorCode, String errorMsg) {
            // The error code and message are not stored; only status 5 is saved.
            currentEntity.setNStatus(5);
            downloadDao.updateRecord(currentEntity);
        }

        //下载完成
        @Override
        public void onDownloadFinish(TXVodDownloadMediaInfo task) {
            // Finish sets status 4 and 100 percent, and leaves length and size as the last
            // progress event set them.
            currentEntity.setNStatus(4);
            currentEntity.setNPercent(100);
            downloadDao.updateRecord(currentEntity);
        }
    }
}
