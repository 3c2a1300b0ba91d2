/*
 * An IntentService that takes download requests as Intents, keeps each file's progress in a
 * DAO-backed entity, and runs the transfers on a static pool of three threads. onHandleIntent
 * either sets a per-file stop flag, or reloads the stored entity, resets it and dispatches it.
 * Most files download straight from their file path. Melsanor audio first passes through a token
 * request, a live room sign-in and an SDK audio lookup, which ends in a resumable download of the
 * returned URL. The body callbacks call back into the service for stop flags, file renaming, DAO
 * writes and broadcasts.
 */
package com.zenvetia.course.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zenvetia.core.bean.LiveProvider;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.param.PayLoadParam;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.OptionsConstants;
import com.zenvetia.core.utils.ProblemFeedbackSubmitter;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.api.VodApi;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.blankj.utilcode.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 课件下载服务
 *
 * 断点续传：保存下载进度，下次继续下载时从保存的进度开始下载
 * 随时暂停下载
 * 调用者可以通过Intent传递数据被此服务接受。
 * 当下载进度发生变化时，此服务会发送广播通知调用者。
 */

public class DownloadCoursewareService extends IntentService {
    /**
     * Keyed by file name and static, so the flags are shared by every instance of the service.
     * onHandleIntent stores false before dispatching a file, so running tasks find an entry for
     * it.
     */
    private static HashMap<String, Boolean> stopFlags = new HashMap<>();

    /**
     * Static, so at most three downloads run at once across all instances; further tasks wait in
     * the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Built in onCreate: the DAO helper needs the service's context, which a field initializer
     * does not have yet.
     */
    DownloadCoursewareDaoUtil daoUtil;

    //累计已下载的字节数
    int downloadedBytes = 0;
    //上次读取的大小
    int lastReadSize = 0;

    /**
     * Prefixed with the running app's package name, so receivers listen for this exact string.
     */
    public static final String downloadSuccessAction = AppUtils.getAppInfo().getPackageName() + ".service.downcoursewareservice.intent_download_courseware_successful";

    /**
     * 开启下载线程需要传递的参数Intent
     */
    private static final String INTENT_KEY = "DownloadCoursewareEntity";
    /**
     * When this extra is true, onHandleIntent only sets the file's stop flag and returns.
     */
    private static final String INTENT_KEY_STOP = "stop";

    public DownloadCoursewareService(String name) {
        super(name);
    }

    public DownloadCoursewareService() {
        this("DownloadCoursewareService");
    }

    /**
     * From API 29 the directory sits under the app's external Documents folder; earlier versions
     * use DisplayUtils' root path. mkdir creates only the last level of the path. The file name
     * gets the hidden suffix, which renameTempFile strips once the download completes.
     */
    private String buildLocalFilePath(DownloadCoursewareEntity entity) {
        File dirFile;
        //Android 10 及以上
        if(Build.VERSION.SDK_INT>=29){
            //使用应用私有目录
            String localPath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    .toString()+ OptionsConstants.INSTANCE.getZenvetiaDirPath();
            dirFile = new File(localPath);
        }else {
            dirFile = new File(DisplayUtils.getRootPath() + OptionsConstants.INSTANCE.getZenvetiaDirPath());
        }
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        return dirFile.getAbsolutePath() + File.separator + entity.getFileName()
                + OptionsConstants.INSTANCE.getHiddenSuffix();

    }

    private void submitDownload(DownloadCoursewareEntity entity) {
        // Each call creates a new task, which the pool starts when one of its three threads is
        // free.
        executor.submit(new DownloadTask(this, entity));
    }

    /**
     * Called by AudioUrlCallback once the SDK returns an audio URL. That URL, not the entity's
     * file path, becomes the download source.
     */
    final void submitResumeDownload(DownloadCoursewareEntity entity, String url) {
        executor.submit(new ResumeDownloadTask(this, url, entity));
    }

    /**
     * Synchronized on the service, like setStopped. The body callbacks call this after every chunk
     * they read.
     */
    final synchronized boolean isStopped(String fileId) {
        return stopFlags.get(fileId);
    }

    private synchronized void setStopped(String fileId, boolean flag) {
        stopFlags.put(fileId, flag);
    }

    /**
     * If dir ends with the hidden suffix and the file exists, the suffix is removed. For example,
     * a dir of P plus the suffix becomes P, the file is renamed to it, and the new dir is saved.
     * Otherwise nothing changes.
     */
    final void renameTempFile(DownloadCoursewareEntity entity){
        if(entity.getDir().endsWith(OptionsConstants.INSTANCE.getHiddenSuffix())){
            File file = new File(entity.getDir());
            if(file.exists()){
                entity.setDir(entity.getDir().substring(0, entity.getDir().length() - OptionsConstants.INSTANCE.getHiddenSuffix().length()));
                file.renameTo(new File(entity.getDir()));
                daoUtil.updateEntity(entity);
            }
        }
    }

    /**
     * The finished entity travels under "intent_data_key", so a receiver gets the whole record.
     */
    final void broadcastSuccess(DownloadCoursewareEntity entity){
        Intent intent = new Intent();
        intent.putExtra("intent_data_key", entity);
        intent.setAction(downloadSuccessAction);
        sendBroadcast(intent);

    }

    /**
     * The intent carries no extras. DownloadBodyCallback and ResumeBodyCallback send it after
     * every chunk they write.
     */
    final void broadcastProgress(){
        //发送广播 (通知下载进度)
        Intent intent = new Intent();
        intent.setAction("com.zenvetia.app.service.downcoursewareservice.intent_progress_change");
        sendBroadcast(intent);
    }

    final void showAudioError(){
        // Body callbacks call this from a pool thread, and the toast is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(DownloadCoursewareService.this,"此音频文件有问题，技术人员正在火速排查中！");
            }
        });
    }

    /**
     * Melsanor audio has no direct URL. It needs a token, then a live room, then an SDK audio
     * lookup before a ResumeDownloadTask is submitted. Anything other than audio from the two live
     * providers downloads straight from its file path.
     */
    private void dispatchDownload(DownloadCoursewareEntity entity){
        // For Melsanor audio, the player server is asked for a download token for the entity's
        // bundle id, and LiveRoomCallback handles the response.
        if(LiveProvider.MELSANOR.getType().equals(entity.getLiveProvider()) &&  CoursewareTypeEnum.AUDIO.getType().equals(entity.getCourseType())){
            Integer teachUnitId = entity.getBundleId();
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUrl(NetEnvironment.getPlayerServer() + "player-war/player/mbToken");
            builder.putValue("teachUnitId", teachUnitId);
            builder.putValue("type", "download");
            // live_id 固定传 -1
            builder.putIntParam("live_id", -1);
            builder.setDeviceInfo(this);
            builder.build().enqueue(new LiveRoomCallback(this, entity));
        }else if (LiveProvider.SUNLND_LIVE_PRO.getType().equals(entity.getLiveProvider()) && CoursewareTypeEnum.AUDIO.getType().equals(entity.getCourseType()) ){
            String userId = AccountUtils.getUserIdOrVisitId(this);
            String userName = AccountUtils.getNickName(this);
            String courseOnShowId = entity.getCourseOnShowId();
            String avatar = AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(this));
            // This branch sends the entity's teach unit id as the bundle id, the reverse of the
            // Melsanor branch above.
            int bundleId = entity.getTeachUnitId();
            PayLoadParam param = new PayLoadParam(courseOnShowId,bundleId+"",avatar,userId,userName);
            VodApi.fetchLoginToken(param, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    return null;
                }
            });
        }
        else {
            // Any entity that is not audio from either provider downloads directly from
            // getFilePath.
            submitDownload(entity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The DAO helper and the offline SDK are set up here, before any intent is handled. Dev
        // builds point the SDK at QA and all other builds at release.
        daoUtil = new DownloadCoursewareDaoUtil(this);
        OfflineManager.getInstance().init(getApplicationContext(), 3);
        if ("Dev".equals(NetEnvironment.buildType)) {
            OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.QA);
        } else {
            OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.RELEASE);
        }
    }

    /**
     * 调用startService启动服务会执行的方法，运行在默认的工作线程中，可以直接在此线程中执行耗时的逻辑操作
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // IntentService runs this on its worker thread, one intent at a time. The checks run in
        // order: missing entity, already finished, stop request, then loading the stored record.
        DownloadCoursewareEntity entity = (DownloadCoursewareEntity) intent
                .getSerializableExtra(INTENT_KEY);

        if (entity == null) {
            return;
        }
        // Status 4 is what the body callbacks set after a complete download, so such an entity is
        // not fetched again.
        if (entity.getStatus() != null && entity.getStatus() == 4) {
            return;
        }
        boolean stop = intent.getBooleanExtra(INTENT_KEY_STOP, false);
        if (stop) {
            setStopped(entity.getFileName(), stop);
            // A stop sets only the flag and the intent's copy of the entity. A running task sees
            // the flag on its next chunk.
            entity.setStatus(2);
            return;
        }

        // The stored record, found by file path, is used instead of the intent's copy, so its
        // saved endPos drives the resume. A file with no stored record is ignored.
        DownloadCoursewareEntity oldEntity = daoUtil.getEntity(entity.getFilePath());

        if (oldEntity == null) {
            return;
        }

        // Status 1 is saved before dispatch, and the body callback replaces it with 3 when the
        // response arrives.
        oldEntity.setStatus(1);
        oldEntity.setHasOpen(false);
        if (oldEntity.getAddTime() == null) {
            oldEntity.setAddTime(System.currentTimeMillis());
        }
        // The path is built only when dir is empty, so a resumed download keeps writing to the
        // same file.
        if (oldEntity.getDir() == null || oldEntity.getDir().length() < 1) {
            oldEntity.setDir(buildLocalFilePath(oldEntity));
        }
        daoUtil.updateEntity(oldEntity);
        // Clearing the flag before dispatch keeps an earlier stop from ending the new download at
        // its first chunk.
        setStopped(oldEntity.getFileName(), false);

        dispatchDownload(oldEntity);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * 每次启动服务时执行的方法
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 提交错误日志
     *
     * @param type 类型（音频或课件）
     */
    public void showDownloadFailNotification(String type, int id, String title, String filePath) {

        // Submits a problem report through ProblemFeedbackSubmitter rather than showing anything.
        // A type of "audio" gets the audio label; any other type gets the courseware label.
        String typeStr;
        if (type.equals("audio")) {
            typeStr = "音频";
        } else {
            typeStr = "课件";
        }
        String msg = typeStr + "下载失败";
        ProblemFeedbackSubmitter.submitProblemBack(this, AccountUtils.getUserId(this), 3,
                id, "Android下载文件失败", msg, title, filePath, 1);
    }

}
