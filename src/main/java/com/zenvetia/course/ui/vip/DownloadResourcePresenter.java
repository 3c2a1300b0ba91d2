/*
 * Loads a package's downloadable files, stores them and starts downloads for the rows the user
 * selects. loadPackageResources sends the request, and on a non-empty result saveDownloadIndexes
 * stores each record and gives the activity a parallel list of checkable copies, all preselected.
 * markDownloadingItems then walks both lists by index, and resumeDownload either starts
 * DownloadService or flags that the item is already queued. A Timer can ask the activity to redraw
 * every second while downloads run.
 */
package com.zenvetia.course.ui.vip;

import android.content.Intent;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.daoutils.DownloadIndexEntityUtil;
import com.zenvetia.core.greendao.entity.CheckableDownloadIndexEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.okhttp.callback.DefaultJsonArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.service.DownloadService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class DownloadResourcePresenter {

    private CoursePackageDetailResourceActivity activity;
    /**
     * Set when a selected item is already waiting or downloading. Nothing here resets it, so once
     * true, every later markDownloadingItems call shows the queue toast.
     */
    public boolean inQueue = false;
    private int userId;
    private DownloadIndexDaoUtil downloadDao;
    /**
     * Non-null only between startRefreshTimer and stopRefreshTimer.
     */
    Timer refreshTimer;

    public DownloadResourcePresenter(CoursePackageDetailResourceActivity activity) {
        super();
        this.activity = activity;
        // Read once here and sent with every package request.
        userId = AccountUtils.getUserId(activity);
        downloadDao = new DownloadIndexDaoUtil(activity);
    }

    /**
     * 恢复下载
     */
    private void resumeDownload(DownloadIndexEntity downloadIndex) {
        // A null status counts as a first download. Statuses 2 and 5 restart the service and mark
        // the entity 3 in memory, 1 and 3 only set inQueue, and any other status, such as 0 or 4,
        // does nothing.
        if (downloadIndex == null) return;
        if (downloadIndex.getStatus() == null) { // 首次下载
            startDownloadService(downloadIndex);
        } else {
            switch (downloadIndex.getStatus()) {
                case 1: // 待下载
                    inQueue = true;
                    break;
                case 2: // 已暂停
                    startDownloadService(downloadIndex);
                    downloadIndex.setStatus(3);
                    break;
                case 3: // 正在下载
                    inQueue = true;
                    break;
                case 5: // 下载失败
                    startDownloadService(downloadIndex);
                    downloadIndex.setStatus(3);
                    break;
            }
        }
    }
    /**
     * 开启下载服务
     */
    private void startDownloadService(DownloadIndexEntity downloadEntity) {
        // The entity goes to the service as the "DownloadIndexEntity" extra. Nothing starts when
        // either the entity or the activity is null.
        if (downloadEntity != null && activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, DownloadService.class);
            intent.putExtra("DownloadIndexEntity", downloadEntity);
            activity.startService(intent);
        }
    }
    /**
     * The lists are paired by index, so items must be at least as long as downloadEntities and in
     * the same order, as saveDownloadIndexes builds them. Only checked items are resumed, and the
     * toast shows once, after the loop.
     */
    public void markDownloadingItems(List<DownloadIndexEntity> downloadEntities,
                                     List<CheckableDownloadIndexEntity> items) {
        if(downloadEntities == null){
            return;
        }
        for (int i = 0; i < downloadEntities.size(); i++){
            if(items.get(i).isCheckout()){
                resumeDownload(downloadEntities.get(i));
            }
        }
        if(inQueue){
            activity.showToast("已在下载队列中...");
        }
    }

    /**
     * A network error, an empty or null result, or a JSON failure makes the content visible and
     * hides the dialog. On success only the dialog is hidden here, and the data goes through
     * saveDownloadIndexes.
     */
    public void loadPackageResources(int packageId, final int bundleType){
        activity.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_lesson/getPackageDatum.action");
        builder.putValue("packageId", packageId + "");
        builder.putValue("userId", userId + "");
        builder.putValue("isOld",  "0");
        builder.build().execute(new DefaultJsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.setContentVisible(true);
                activity.hideLoadingDialog();
            }

            @Override
            public void onResponse(JSONArray resultJson, int id) {
                try {
                    List<DownloadIndexEntity> downloadEntities = DownloadIndexEntityUtil.parseJsonArray(resultJson);

                    if(downloadEntities != null && downloadEntities.size() != 0){
                        saveDownloadIndexes(downloadEntities);
                        activity.hideLoadingDialog();
                        return;
                    }
                    activity.setContentVisible(true);
                    activity.hideLoadingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.setContentVisible(true);
                    activity.hideLoadingDialog();
                }
            }
        });
    }
    /**
     * The first run comes after one second, then one every second, on the Timer's own thread. Call
     * stopRefreshTimer before starting again, since a second start replaces the only reference to
     * the running timer.
     */
    public void startRefreshTimer(){
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.notifyAdapterChanged();
            }
        }, 1000, 1000);
    }

    /**
     * Does nothing when no timer is running; cancel stops all future runs.
     */
    public void stopRefreshTimer(){
        if(refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }
    /**
     * The list must not be null. Each record is stored before its copy is made, and copies start
     * checked so every file is selected by default. The activity receives both lists in the same
     * order.
     */
    public void saveDownloadIndexes(List<DownloadIndexEntity> downloadEntities){
        List<CheckableDownloadIndexEntity> items = new ArrayList<>();
        for(int i = 0; i < downloadEntities.size(); i++){
            downloadDao.addEntity(downloadEntities.get(i));

            DownloadIndexEntity entity = downloadEntities.get(i);
            CheckableDownloadIndexEntity item = new CheckableDownloadIndexEntity();

            item.setSize(entity.getSize());
            item.setAddTime(entity.getAddTime());
            item.setBundleId(entity.getBundleId());
            item.setBundleName(entity.getBundleName());
            item.setCreateTime(entity.getCreateTime());
            item.setDir(entity.getDir());
            item.setDsc(entity.getDsc());
            item.setEndPos(entity.getEndPos());
            item.setFileName(entity.getFileName());
            item.setFilePath(entity.getFilePath());
            item.setHasOpen(false);
            item.setId(entity.getId());
            item.setStatus(entity.getStatus());
            item.setCheckout(true);
            items.add(item);
        }

        activity.setDownloadData(items, downloadEntities);
    }
}
