/*
 * Loads a course package's downloadable items from the server, turns each package into a list of
 * display items and stores a local download record for each file, then starts download services
 * for the items the user ticked. loadAttachments posts the request, onAttachmentsLoaded builds one
 * list per package with buildCoursewareList and hands the index-keyed map to the activity, and
 * downloadSelected later walks that same map. Videos go through downloadVideo to dispatchVideo and
 * VideoDownloadService, and other items go through downloadSingle or enqueueCourseware to
 * dispatchDownload and DownloadCoursewareService. The hasQueued and hasDownloaded flags are reset
 * at the start of each batch and read at its end to pick the toasts. The attachments list must be
 * filled by onAttachmentsLoaded before a make-up video is downloaded, because downloadVideo
 * indexes it by package position.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.BaiJiaAudioDetailsEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.NetworkUtil;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.entity.CourseAllAttachmentEntityUtil;
import com.zenvetia.course.entity.CourseAllAttachmentsEntity;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.video.CoursewareDownloader;
import com.zenvetia.course.ui.video.DownloadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程包的批量下载的提供的显示与课件的实现
 */
public class CoursePackageBatchDownloadPresenter implements DownloadCallback {
    /**
     * Used as the Context for services, the DAO helpers, dialogs and the network check, and as the
     * target of every loading, empty-state and list callback.
     */
    private CoursePackageBatchDownloadActivity activity;
    /**
     * Read once in the constructor and sent as the userId parameter of every loadAttachments
     * request, so an account change after construction is not seen here.
     */
    private int userId;
    /**
     * Copied into every video item built by buildLiveVideo and buildMakeUpVideo, and from there
     * into new video records in downloadVideo.
     */
    private String packageName;
    /**
     * Holds the file download records: courseware is looked up by its joined file path, and audio
     * is looked up by its bundle or course id.
     */
    private DownloadCoursewareDaoUtil daoUtil;
    /**
     * Holds the video download records, which downloadVideo looks up by the item's webcast id.
     */
    public DownloadRecordManager downloadRecordManager;
    private AlertDialog alertDialog;
    /**
     * Each onAttachmentsLoaded call adds the size of every package list to this value, and nothing
     * in this class sets it back to zero.
     */
    public int totalCount = 0;
    /**
     * Holds the packages in the same order as the map keys, so downloadVideo can take the package
     * behind a make-up item from its key.
     */
    public List<CourseAllAttachmentsEntity> attachments;
    /**
     * Set during a batch when an item's stored status already counts as queued, and read at the
     * end of downloadSelected to show the queue toast.
     */
    public boolean hasQueued = false;
    /**
     * Set during a batch when an item's stored status shows it finished, and read at the end of
     * downloadSelected to show the already-downloaded toast.
     */
    public boolean hasDownloaded = false;

    /**
     * The DAO helper and the record manager are created here once and are shared by every later
     * load and download call.
     */
    public CoursePackageBatchDownloadPresenter(CoursePackageBatchDownloadActivity activity, String packageName) {
        this.activity = activity;
        this.userId = AccountUtils.getUserId(activity);
        this.packageName = packageName;
        daoUtil = new DownloadCoursewareDaoUtil(activity);
        downloadRecordManager = new DownloadRecordManager(activity);
    }
    /**
     * Routes a file record that already has a status. Statuses 1 and 3 mark the batch as queued
     * and 4 marks it as downloaded. Status 2 restarts the service and then sets the record to 3,
     * and status 5 is only set to 3 without starting anything. Any other value does nothing. For
     * example, a record with status 2 is sent to DownloadCoursewareService and leaves here with
     * status 3. These changes touch only the object in memory, since no DAO call is made here.
     */
    private void handleStatus(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        switch (entity.getStatus()) {
            case 1:
                this.hasQueued = true;
                break;
            case 2:
                this.startCoursewareService(entity);
                entity.setStatus(3);
                break;
            case 3:
                this.hasQueued = true;
                break;
            case 4:
                this.hasDownloaded = true;
                break;
            case 5:
                entity.setStatus(3);
        }

    }
    /**
     * Asks before a video download on network type 2. The continue button calls dispatchVideo
     * later, after downloadSelected has already shown its toasts, so flags set by that call
     * produce no toast in the current batch.
     */
    private void showMobileDataDialog(CoursewareEntity courseware, VodDownLoadMyEntity record) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("网络提示");
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A missing item or an empty type ends the click without starting anything.
                if (courseware == null || TextUtils.isEmpty(courseware.getType())) {
                    return;
                }
                dispatchVideo(courseware, record);

            }
        });
        // The cancel button does nothing, so the video is neither started nor recorded.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(true);
        // The dialog is kept in a field, and each new dialog replaces the reference to the
        // previous one.
        alertDialog = builder.create();
        // Any exception from show is swallowed, so the dialog may simply not appear and the
        // download is not started.
        try {
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same extra key as dispatchDownload, so the service gets the record the same way on
     * both paths.
     */
    private void startCoursewareService(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        activity.startService(intent);
    }
    /**
     * getLiveProvider must be non-null because equals is called on it. The one provider tested
     * here returns without starting any service, and every other provider goes to
     * VideoDownloadService.
     */
    private void startVodService(VodDownLoadMyEntity entity) {
        Intent intent = new Intent();
        if (entity.getLiveProvider().equals("baijia")) {
            return;
        } else {
            intent.setClass(activity, VideoDownloadService.class);
        }

        intent.putExtra("VodDownLoadMyEntity", entity);
        activity.startService(intent);
    }
    /**
     * Posts to the UI thread, so network callbacks such as the error handler in fetchBaijiaAudio
     * can call this method. It does nothing once the activity reference is null.
     */
    public void showToast(final String message) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showShort(activity, message);
            }
        });
    }

    /**
     * Routes a video record by its NStatus. Values 0, 2 and 5 mark the item with nstatus 1 and
     * start the video service, 1 and 3 mark the batch as queued, and 4 marks it as downloaded. For
     * example, a record with NStatus 2 starts the service again, while a record with NStatus 4
     * only sets hasDownloaded. Other values do nothing.
     */
    public void dispatchVideo(CoursewareEntity courseware, VodDownLoadMyEntity record) {
        switch (record.getNStatus()) {
            case 0:
                courseware.setNstatus(1);
                startVodService(record);
                break;
            case 1:
                hasQueued = true;
                break;
            case 2:
                courseware.setNstatus(1);
                startVodService(record);
                break;
            case 3:
                hasQueued = true;
                break;
            case 4:
                hasDownloaded = true;
                break;
            case 5:
                courseware.setNstatus(1);
                startVodService(record);
        }
    }

    /**
     * Runs one batch over the map built by onAttachmentsLoaded. Only ticked items are handled,
     * videos get their package key so a make-up PDF can be found, and the flags are cleared first
     * so the toasts reflect only this batch.
     */
    public void downloadSelected(HashMap<Integer, List<CoursewareEntity>> map) {
        hasQueued = false;
        hasDownloaded = false;
        activity.showLoadingDialog();
        if (map == null) {
            return;
        }
        // Keys are read as 0..size-1, which matches how onAttachmentsLoaded fills the map. The
        // loop stops at the first missing list, and items after it are not downloaded. Note that
        // hideLoadingDialog and the toasts are then skipped as well.
        for (int i =0;i<map.size(); i++) {
            // map.get(i) works with int keys because i is autoboxed to the same Integer keys that
            // onAttachmentsLoaded used.
            List<CoursewareEntity> packageList = map.get(i);
            if (packageList == null) {
                return;
            }
            for (int j = 0; j<packageList.size(); j++) {
                CoursewareEntity courseware = packageList.get(j);
                if (!courseware.isCheckout()) {
                    continue;
                }
                // getType must be non-null here, and only the exact string "video" takes the video
                // path.
                if (courseware.getType().equals("video")) {
                    this.downloadVideo(courseware, i);
                } else {
                    this.downloadSingle(courseware);
                }
            }
        }
        activity.hideLoadingDialog();
        // Both toasts can appear in one batch when some items were queued and others had already
        // finished.
        if (hasQueued) {
            activity.showToast("已在下载队列中...");
        }
        if (hasDownloaded) {
            activity.showToast("所选项已经下载了");
        }

    }

    /**
     * Posts the user, subject, order detail id and date range, and a null or empty date is sent as
     * an empty string. On success the list is shown and both empty states are cleared. A null
     * response or an empty parsed list shows the empty state, while a request error or a
     * JSONException shows the no-data state.
     */
    public void loadAttachments(int classId, String beginDate, String endDate, int subTypeId) {
        activity.showLoadingDialog();

        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "/lessonUpgrade/getAllAttachments");
        jsonPostBuilder.putIntParam("userId", userId);
        jsonPostBuilder.putIntParam("subjectId", classId);
        jsonPostBuilder.putValue("beginDate", TextUtils.isEmpty(beginDate) ? "" : beginDate);
        jsonPostBuilder.putValue("endDate", TextUtils.isEmpty(endDate) ? "" : endDate);
        jsonPostBuilder.putIntParam("orderDetailId", subTypeId);
        jsonPostBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback runs first, and then the loading dialog is hidden.
                super.onError(call, e, id);
                activity.hideLoadingDialog();
                activity.showNoDataState(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    activity.hideLoadingDialog();
                    activity.showEmptyState(true);
                    return;
                }
               try {

                   // optJSONArray gives null instead of throwing when the data key is missing or
                   // is not an array, so that case is left to the parser and the empty check
                   // below.
                   JSONArray jsonArray = response.optJSONArray("data");
                   List<CourseAllAttachmentsEntity> entityList = CourseAllAttachmentEntityUtil.parseFromJsonArray(jsonArray);
                   if (entityList == null || entityList.size() == 0) {
                       activity.hideLoadingDialog();
                       activity.showEmptyState(true);
                       return;
                   }
                   // The list is built and handed to the activity before the loading dialog is
                   // hidden.
                   onAttachmentsLoaded(entityList);

                   activity.hideLoadingDialog();
                   activity.showNoDataState(false);
                   activity.showEmptyState(false);
               } catch (JSONException e) {
                   e.printStackTrace();
                   activity.hideLoadingDialog();
                   activity.showNoDataState(true);
               }

            }
        });
    }

    /**
     * Keys the map 0..n-1 in list order, which downloadSelected and the attachments lookup in
     * downloadVideo both rely on. For example, three packages with 4, 2 and 0 items give keys 0, 1
     * and 2 and raise totalCount by 6.
     */
    public void onAttachmentsLoaded(List<CourseAllAttachmentsEntity> entityList) {
        if (entityList == null) {
            return;
        }
        this.attachments = entityList;
        HashMap<Integer, List<CoursewareEntity>> map = new HashMap<>();
        for (int i = 0; i< entityList.size(); i++) {
            CourseAllAttachmentsEntity entity = entityList.get(i);
            List<CoursewareEntity> coursewareList = buildCoursewareList(entity);
            totalCount += coursewareList.size();
            map.put(i, coursewareList);
        }
        activity.showPackageList(map, entityList);
    }

    /**
     * Builds one package's items in a fixed order: the live video, then the make-up video, the
     * audio, the make-up PDF, and finally the plain attachments. The first four are added only
     * when the package has a webcast id and live status 4, and the two make-up items need a
     * non-zero make-up teach unit id. Building an item can also insert its download record into
     * the DAO. The method returns null only for a null package.
     */
    public List<CoursewareEntity> buildCoursewareList(CourseAllAttachmentsEntity entity) {
        if (entity == null) {
            return null;
        }
        List<AttachmentEntity> coursewares = entity.getAttachmentList();
        List<CoursewareEntity> coursewareEntityList = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getPlayWebcastId()) && entity.getCourseLiveStatus() == 4) {
            CoursewareEntity videoEntity = buildLiveVideo(entity);
            coursewareEntityList.add(videoEntity);
            if (entity.getAttachmentForMakeUp().getTeachUnitId() != 0) {
                coursewareEntityList.add(buildMakeUpVideo(entity));
            }
            coursewareEntityList.add(buildAudioCourseware(entity));
            if (entity.getAttachmentForMakeUp().getTeachUnitId() != 0) {
                CoursewareEntity makeUpCourseware = buildMakeUpPdfAndStore(entity);
                coursewareEntityList.add(makeUpCourseware);
            }

        }
        if (coursewares != null && coursewares.size() > 0) {
            for (int i = 0; i< coursewares.size(); i++) {
                CoursewareEntity courseware = new CoursewareEntity();
                courseware.setFileName(coursewares.get(i).coursePdfName);
                // A null prefix gives an empty path even when a path part exists, and a null path
                // part leaves the prefix alone. For example, prefix "/a/" and path "b.pdf" give
                // "/a/b.pdf".
                courseware.setFilePath(coursewares.get(i).coursePdfUrlPrefix == null ? "" : coursewares.get(i).coursePdfUrlPrefix + (coursewares.get(i).coursePdfUrL == null ? "" : coursewares.get(i).coursePdfUrL));
                // A null coursePdfId becomes bundle id 0.
                courseware.setBundleId(coursewares.get(i).coursePdfId == null ? 0 : coursewares.get(i).coursePdfId.intValue());
                // The bundle name is the file name up to its first dot, so "lesson1.pdf" becomes
                // "lesson1". A name without a dot is used whole.
                courseware.setBundleName(nameBeforeFirstDot(coursewares.get(i).coursePdfName));
                courseware.setType("courseware");
                // Every item starts ticked, so downloadSelected takes it unless the user unticks
                // it.
                courseware.setCheckout(true);
                courseware.setFileSize(coursewares.get(i).fileSize);
                coursewareEntityList.add(courseware);
                // The record is looked up by the joined prefix and path, and a new record is added
                // only when none exists, so reloading the package does not duplicate it.
                DownloadCoursewareEntity dbEntity = daoUtil.getEntity(coursewares.get(i).coursePdfUrlPrefix + coursewares.get(i).coursePdfUrL);

                if (dbEntity == null) {
                    DownloadCoursewareEntity downloadEntity = new DownloadCoursewareEntity();
                    downloadEntity.setFileName(coursewares.get(i).coursePdfName == null ? "" : coursewares.get(i).coursePdfName);
                    downloadEntity.setFilePath(coursewares.get(i).coursePdfUrlPrefix == null ? "" : coursewares.get(i).coursePdfUrlPrefix + (coursewares.get(i).coursePdfUrL == null ? "" : coursewares.get(i).coursePdfUrL));
                    downloadEntity.setBundleId(coursewares.get(i).coursePdfId == null ? 0 : coursewares.get(i).coursePdfId.intValue());
                    downloadEntity.setBundleName(nameBeforeFirstDot(coursewares.get(i).coursePdfName));
                    downloadEntity.setCourseType("courseware");
                    downloadEntity.setFileSize(coursewares.get(i).fileSize);
                    daoUtil.addEntity(downloadEntity);
                }

            }

        }
        return coursewareEntityList;
    }

    /**
     * Cuts at the first dot, not the last one, so "a.b.pdf" gives "a". The name must be non-null
     * because indexOf is called on it.
     */
    private static String nameBeforeFirstDot(String name) {
        int dot = name.indexOf(".");
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * Called by downloadSingle when no record exists for an item. A courseware item and most audio
     * items get a record whose path is the fixed host followed by the item's path, and the record
     * is saved and dispatched. Audio from the provider that fetchBaijiaAudio serves has no path
     * yet. It is marked with nstatus 1 and returns early, so it is saved and dispatched only if
     * the asynchronous URL fetch succeeds.
     */
    public void enqueueCourseware(CoursewareEntity coursewareEntity) {
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
        if (coursewareEntity.getType().equals("courseware")) {
            entity.setFileName(coursewareEntity.getFileName());
            entity.setFilePath("http://static.courses.example"+coursewareEntity.getFilePath());
            entity.setBundleId(coursewareEntity.getBundleId());
            entity.setBundleName(coursewareEntity.getBundleName());
            entity.setCourseType("courseware");
        } else if (coursewareEntity.getType().equals("audio")) {
            if (coursewareEntity.getLiveProvider().equals("baijia")) {
                entity.setFileName(coursewareEntity.getFileName());
                entity.setBundleId(coursewareEntity.getBundleId());
                entity.setBundleName(coursewareEntity.getBundleName());
                entity.setCourseType("audio");
                coursewareEntity.setNstatus(1);
                fetchBaijiaAudio(coursewareEntity.getCourseOnShowId(), entity);
                return;
            } else {
                entity.setFileName(coursewareEntity.getFileName());
                entity.setFilePath("http://static.courses.example" + coursewareEntity.getFilePath());
                entity.setBundleId(coursewareEntity.getBundleId());
                entity.setBundleName(coursewareEntity.getBundleName());
                entity.setCourseType("audio");
                entity.setLiveProvider(coursewareEntity.getLiveProvider());
            }


        }

        // The record is saved before the item is marked and dispatched, so the service receives a
        // record that is already stored.
        daoUtil.addEntity(entity);
        coursewareEntity.setNstatus(1);
        dispatchDownload(entity);
    }
    /**
     * Builds the audio item with the course id as its bundle id, which is the same key
     * downloadSingle uses to find the audio record. A record with the audio URL is added only when
     * none exists and the provider is not the one whose URL is fetched later. getLiveProvider must
     * be non-null here.
     */
    public CoursewareEntity buildAudioCourseware(CourseAllAttachmentsEntity entity) {
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        coursewareEntity.setFileName(entity.getTeachUnitName());
        coursewareEntity.setFilePath(entity.getAudioURL());
        coursewareEntity.setBundleName(entity.getTeachUnitName());
        coursewareEntity.setBundleId(entity.getCourseId());
        coursewareEntity.setType("audio");
        coursewareEntity.setCheckout(true);
        coursewareEntity.setLiveProvider(entity.getLiveProvider());
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setCourseOnShowId(entity.getCourseOnShowId());
        DownloadCoursewareEntity dbEntity = daoUtil.getDownloadEntity(entity.getCourseId());
        if (dbEntity == null && !entity.getLiveProvider().equals("baijia")) {
            DownloadCoursewareEntity downloadEntity = new DownloadCoursewareEntity();
            downloadEntity.setBundleName(entity.getTeachUnitName());
            downloadEntity.setFilePath(entity.getAudioURL());
            downloadEntity.setFileName(entity.getTeachUnitName());
            downloadEntity.setBundleId(entity.getCourseId());
            downloadEntity.setCourseType("audio");
            daoUtil.addEntity(downloadEntity);
        }
        return coursewareEntity;
    }

    /**
     * Fetches the audio URL for one room id and completes the record asynchronously. A result code
     * other than 1 stores the size and URL, saves the record and dispatches it, while code 1 or a
     * null parse does nothing. A network error shows a retry toast. A missing resultMessage throws
     * a JSONException, which is only printed. Because this finishes after downloadSelected
     * returns, any flags it sets are not toasted in that batch.
     */
    public void fetchBaijiaAudio(String courseOnShowId, DownloadCoursewareEntity entity_db) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl("mobile_uc/live/getBaijiaAudioUrlBatch.action");
        jsonPostBuilder.putValue("roomIds", courseOnShowId);
        jsonPostBuilder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                String s = "getBaiJiaAudioLink :" + e.toString();
                showToast("音频下载失败，请重试");
            }

            @Override
            public void onResponse(JSONObject responseObject, int id) {
                if (responseObject == null) {
                    return;
                }
                try {
                    BaiJiaAudioDetailsEntity entity = BaiJiaAudioDetailsEntity.parseFromJsonObject(responseObject.getJSONObject("resultMessage"), courseOnShowId);
                    if (entity == null) {
                        return;
                    }
                    if (entity.getCode() != 1) {
                        entity_db.setSize(entity.getSize());
                        entity_db.setFilePath(entity.getAudioUrl());
                        daoUtil.addEntity(entity_db);
                        dispatchDownload(entity_db);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Builds the make-up video item and places video record values in unrelated item fields, which
     * downloadVideo reads back. The teacher name goes in fileName, the read time in bundleName,
     * the make-up PDF path in filePath, and the PDF id in bundleId. The provider falls back to the
     * main one when the make-up provider is empty.
     */
    public CoursewareEntity buildMakeUpVideo(CourseAllAttachmentsEntity entity) {
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        if (TextUtils.isEmpty(entity.getLiveProviderMakeUp())) {
            coursewareEntity.setLiveProvider(entity.getLiveProvider());
        } else {
            coursewareEntity.setLiveProvider(entity.getLiveProviderMakeUp());
        }

        coursewareEntity.setPlayWebcastId(entity.getPlayWebCastIdForMakeUp());

        coursewareEntity.setCourseId(entity.getCourseId() + "");
        coursewareEntity.setCourseName(entity.getTeachUnitName() + "【精华版】");
        coursewareEntity.setPackageName(packageName);
        coursewareEntity.setTeacherUnitId(entity.getCourseOnShowId());
        coursewareEntity.setType("video");
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setTraining(entity.getIsTraining());
        coursewareEntity.setCourseOnShowId(entity.getCourseOnShowId());
        coursewareEntity.setFilePath((TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) +
                (TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));
        coursewareEntity.setFileName(entity.getCourseTeacherName());
        coursewareEntity.setBundleName("" + entity.getAttachmentForMakeUp().getPdfReadTimeForMakeUp());
        // An empty id gives 0, and a non-numeric id throws NumberFormatException out of
        // buildCoursewareList.
        coursewareEntity.setBundleId((TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? 0 : Integer.parseInt(entity.getAttachmentForMakeUp().getPdfIdForMakeUp())));
        coursewareEntity.setMakeUp(true);
        coursewareEntity.setCheckout(true);
        coursewareEntity.setCourseTime(entity.getAttendClassDate());
        return coursewareEntity;
    }
    /**
     * Uses the main webcast id, which downloadVideo uses to look up an existing video record. The
     * file path is left empty and the item is marked as not make-up, so downloadVideo downloads no
     * PDF for it.
     */
    public CoursewareEntity buildLiveVideo(CourseAllAttachmentsEntity entity) {
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        coursewareEntity.setLiveProvider(entity.getLiveProvider());

        coursewareEntity.setPlayWebcastId(entity.getPlayWebcastId());

        coursewareEntity.setCourseId(entity.getCourseId() + "");
        coursewareEntity.setCourseName(entity.getTeachUnitName());
        coursewareEntity.setPackageName(packageName);
        coursewareEntity.setTeacherUnitId(entity.getCourseOnShowId());
        coursewareEntity.setType("video");
        coursewareEntity.setTraining(entity.getIsTraining());
        coursewareEntity.setCourseOnShowId(entity.getCourseOnShowId());
        coursewareEntity.setFilePath("");
        coursewareEntity.setCheckout(true);
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setMakeUp(false);
        return coursewareEntity;
    }

    /**
     * Used only by downloadVideo to download the make-up PDF alongside a make-up video, and it
     * writes nothing to the DAO. It returns null when the make-up teach unit id is 0. The bundle
     * name is cut before the dot only when the dot is past index 1: "ab.pdf" gives "ab" plus the
     * suffix, while "a.pdf" and ".pdf" keep their whole name before the suffix. An empty name
     * gives an empty bundle name.
     */
    public CoursewareEntity buildMakeUpPdf(CourseAllAttachmentsEntity entity) {

        if (entity.getAttachmentForMakeUp().getTeachUnitId() == 0) {
            return null;
        }
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        String s="";
        if(!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfNameForMakeUp())){
            int index = entity.getAttachmentForMakeUp().getPdfNameForMakeUp().indexOf(".");
            if(index>1){
                s=entity.getAttachmentForMakeUp().getPdfNameForMakeUp().substring(0,index)+"【精华版】";
            }
            else{
                s=entity.getAttachmentForMakeUp().getPdfNameForMakeUp()+"【精华版】";
            }
        }
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setFileName(entity.getAttachmentForMakeUp().getPdfNameForMakeUp());
        coursewareEntity.setFilePath((TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) +
                (!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? entity.getAttachmentForMakeUp().getPdfUrlForMakeUp() : ""));
        coursewareEntity.setBundleId(!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? Integer.parseInt(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) : 0);
        coursewareEntity.setBundleName(s);
        coursewareEntity.setType("courseware");
        coursewareEntity.setCheckout(true);
        return coursewareEntity;
    }
    /**
     * Uses the same naming rule as buildMakeUpPdf, and also sets the file size and the make-up
     * flag. It stores a make-up record keyed by the joined prefix and path when none exists.
     * buildCoursewareList calls it only when the make-up teach unit id is non-zero.
     */
    public CoursewareEntity buildMakeUpPdfAndStore(CourseAllAttachmentsEntity entity) {

        CoursewareEntity coursewareEntity = new CoursewareEntity();
        String string="";
        if(!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfNameForMakeUp())){
            int index=entity.getAttachmentForMakeUp().getPdfNameForMakeUp().indexOf(".");
            if(index>1){
                string=entity.getAttachmentForMakeUp().getPdfNameForMakeUp().substring(0,index)+"【精华版】";
            }else{
                string=entity.getAttachmentForMakeUp().getPdfNameForMakeUp()+"【精华版】";
            }
        }
        coursewareEntity.setFileName(entity.getAttachmentForMakeUp().getPdfNameForMakeUp());

        coursewareEntity.setFilePath((TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) +
                (TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));
        coursewareEntity.setBundleId(TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? 0 : Integer.parseInt(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()));
        coursewareEntity.setBundleName(string);
        coursewareEntity.setType("courseware");
        coursewareEntity.setMakeUp(true);
        coursewareEntity.setFileSize(entity.getAttachmentForMakeUp().getPdfSizeForMakeUp());
        coursewareEntity.setCheckout(true);
        DownloadCoursewareEntity dbEntity = daoUtil.getEntity(entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix() + entity.getAttachmentForMakeUp().getPdfUrlForMakeUp());
        if (dbEntity == null) {
            DownloadCoursewareEntity downloadEntity = new DownloadCoursewareEntity();
            downloadEntity.setFileName(entity.getAttachmentForMakeUp().getPdfNameForMakeUp());
            downloadEntity.setFilePath((TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) +
                    (!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ?entity.getAttachmentForMakeUp().getPdfUrlForMakeUp() : ""));
            downloadEntity.setBundleId(!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? Integer.parseInt(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) : 0);
            downloadEntity.setBundleName(string);
            downloadEntity.setCourseType("courseware");
            downloadEntity.setFileSize(entity.getAttachmentForMakeUp().getPdfSizeForMakeUp());
            downloadEntity.setIsMakeUp(true);
            daoUtil.addEntity(downloadEntity);
        }
        return coursewareEntity;
    }

    /**
     * Handles one non-video item. A non-make-up item with replay state 1 gets a toast and is not
     * downloaded. Audio is matched by bundle id, and other items are matched by file path, the
     * same keys the build methods stored. No record sends the item to enqueueCourseware. A record
     * with a null status is started directly, and otherwise status 3 sets nstatus 2 and any other
     * status sets 1, after which the record is routed by dispatchDownload.
     */
    public void downloadSingle(CoursewareEntity coursewareEntity) {
        if (activity == null) {
            return;
        }
        if (coursewareEntity == null) {
            return;
        }
        if (!coursewareEntity.isMakeUp() && coursewareEntity.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任。");
            return;
        }
        if (coursewareEntity != null) {
            DownloadCoursewareEntity entity_db = null;
            if (coursewareEntity.getType().equals("audio")) {
                UserActionLogger.logActionWithCode(activity, "download_audio", "vipclassdetailpage", -1);

                entity_db = daoUtil.getDownloadEntity(coursewareEntity.getBundleId());
            } else {
                UserActionLogger.logActionWithCode(activity, "download_coursefile", "vipclassdetailpage", -1);
                entity_db = daoUtil.getEntity(coursewareEntity.getFilePath());
            }
            if (entity_db != null) {
                // The item's provider is copied onto the found record before it is dispatched.
                entity_db.setLiveProvider(coursewareEntity.getLiveProvider());
            }
                if (entity_db == null) {
                    enqueueCourseware(coursewareEntity);
                } else {
                    if (entity_db.getStatus() == null) {
                        coursewareEntity.setNstatus(1);
                        dispatchDownload(entity_db);
                    } else {
                        if (entity_db.getStatus().intValue() == 3) {
                            coursewareEntity.setNstatus(2);
                        } else {
                            coursewareEntity.setNstatus(1);
                        }
                        // Status 4 sets the flag here, and handleStatus sets it again for the same
                        // record.
                        if (entity_db.getStatus().intValue() == 4) {
                            this.hasDownloaded = true;
                        }
                        dispatchDownload(entity_db);
                    }
                }


        }
    }

    /**
     * Handles one video item. Expired non-make-up items are stopped as in downloadSingle. For a
     * make-up item, the package at index packageId supplies the make-up PDF, which
     * CoursewareDownloader fetches before the video itself is handled. Without a stored record, a
     * new one is built from the item's fields, and the network type then decides whether a toast,
     * the confirm dialog or a direct dispatch follows.
     */
    public void downloadVideo(CoursewareEntity coursewareEntity, int packageId) {
        if (coursewareEntity == null) {
            return;
        }
        if (!coursewareEntity.isMakeUp() && coursewareEntity.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任。");
            return;
        }
        VodDownLoadMyEntity dbEntity = downloadRecordManager.findByDownloadId(coursewareEntity.getPlayWebcastId());
        UserActionLogger.logActionWithCode(activity, "download_video", "vipclassdetailpage", -1);
        // The downloader gets this presenter as its callback, and onDownloadFinished below is
        // where it reports back.
        CoursewareDownloader downloader = new CoursewareDownloader(activity, this);
        if (coursewareEntity.isMakeUp()) {
            CourseAllAttachmentsEntity entity = attachments.get(packageId);
            if (entity == null) {
                return;
            }
            CoursewareEntity entityMakeUp = buildMakeUpPdf(entity);
            downloader.download(entityMakeUp);
        }

        // An existing record is reused as it is, so its stored NStatus decides the route in
        // dispatchVideo.
        VodDownLoadMyEntity entity = dbEntity;
        if (dbEntity == null) {
            entity = new VodDownLoadMyEntity();
            entity.setLiveProvider(coursewareEntity.getLiveProvider());
            entity.setDownLoadId(coursewareEntity.getPlayWebcastId());
            entity.setCourseId(coursewareEntity.getCourseId());
            entity.setVodSubject(coursewareEntity.getCourseName());

            entity.setCoursePackageName(coursewareEntity.getPackageName());
            entity.setIsTraining("" + coursewareEntity.isTraining());
            entity.setIsMakeUp(coursewareEntity.isMakeUp());
            entity.setDownLoadUrl(coursewareEntity.getFilePath());
            entity.setTeacherName(coursewareEntity.getFileName());

            entity.setCourseTime(coursewareEntity.getCourseTime());
            entity.setReadTime(coursewareEntity.getBundleName());
            // This provider stops here only when no record exists, after the log entry and any
            // make-up PDF download have already happened.
            if (coursewareEntity.getLiveProvider().equals("baijia")) {
                return;
            }
        }
        // Network type 0 gets the connection toast and type 2 gets the confirm dialog, and any
        // other type dispatches at once.
        if (NetworkUtil.getNetworkType(activity) == 0) {
            showToast("请检查网络连接");
        } else if (NetworkUtil.getNetworkType(activity) == 2) {
            showMobileDataDialog(coursewareEntity, entity);
        } else {
            dispatchVideo(coursewareEntity, entity);
        }

    }

    /**
     * A record with no status is sent straight to DownloadCoursewareService. A record with a
     * status goes to handleStatus, which may start the service, change the status or only set a
     * flag.
     */
    public void dispatchDownload(DownloadCoursewareEntity coursewareEntity) {
        if (coursewareEntity.getStatus() == null) {
            Intent intent = new Intent();
            intent.setClass(activity, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity", coursewareEntity);
            activity.startService(intent);
        } else {
            handleStatus(coursewareEntity);
        }
    }

    /**
     * Nothing happens when CoursewareDownloader reports a finished download.
     */
    @Override
    public void onDownloadFinished(DownloadCoursewareEntity downLoadEntity) {
    }

}
