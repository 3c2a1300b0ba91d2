/*
 * Drives the list of running video downloads. On creation it loads the unfinished download
 * records, then a Timer reloads them every second and hands a copy to the fragment. It owns the
 * selection set and shares it with the adapter by reference. It updates the fragment's counter and
 * buttons when rows are checked or unchecked, when select-all toggles, or when delete sends each
 * selected record to the download service. cancel stops the reloads and release detaches the
 * fragment, after which loads and clicks do nothing.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.service.VideoDownloadService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 正在下载的视频列表的逻辑层：每秒从下载记录重读未完成的视频，处理全选、删除与行的勾选。
 */
public class VideoDownloadingPresenter implements View.OnClickListener, PlayHistoryManager.CheckStateListener {

    /**
     * This is not final so that release can null it; each method reads or checks it before use.
     */
    private VideoDownloadingFragment fragment;
    private final Activity activity;
    private final DownloadRecordManager dataManager;
    private PlayHistoryManager adapter;
    private final List<VodDownLoadMyEntity> entities = new ArrayList<>();
    /**
     * The same set instance is given to the adapter, so adding or removing entries here changes
     * which rows show as checked at the next rebind.
     */
    private final Set<VodDownLoadMyEntity> selectedSet = new HashSet<>();
    private boolean allSelected;
    private Timer timer;

    public VideoDownloadingPresenter(VideoDownloadingFragment fragment) {
        this.fragment = fragment;
        this.activity = (Activity) fragment.getContext();
        this.dataManager = new DownloadRecordManager(activity);
        // The first load runs on the constructing thread, and later loads run on the Timer thread.
        // loadData is synchronized so that overlapping runs cannot interleave their clear and
        // addAll.
        loadData();
        timer = new Timer();
        // The first delay and the period are both 1000 ms, so reloads start one second after
        // construction and repeat every second until cancel.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadData();
            }
        }, 1000, 1000);
    }

    private synchronized void loadData() {
        VideoDownloadingFragment view = fragment;
        if (view == null) {
            return;
        }
        entities.clear();
        // The list is replaced whole on each load, so a record that no longer counts as unfinished
        // drops out at the next reload.
        entities.addAll(dataManager.getNotFinishedRecords());
        // The adapter is created only once, on the first load, and is wired to this presenter as
        // check listener and to the shared selection set.
        if (adapter == null) {
            adapter = new PlayHistoryManager(view);
            adapter.setCheckStateListener(this);
            adapter.setSelectedEntities(selectedSet);
            view.setListAdapter(adapter);
        }
        // A copy is passed so the fragment never holds the list that the next reload clears.
        view.refreshList(adapter, new ArrayList<>(entities));
    }

    @Override
    public void onClick(View v) {
        VideoDownloadingFragment view = fragment;
        if (view == null) {
            return;
        }
        if (v.getId() == CourseViewIds.activity_downloading_btn_selectall) {
            if (allSelected) {
                selectedSet.clear();
                allSelected = false;
                view.setSelectedCount(0);
                view.setSelectAllState();
            } else {
                synchronized (this) {
                    // This takes the same lock as loadData, so the set is not filled from entities
                    // while a reload is halfway through.
                    selectedSet.addAll(entities);
                }
                allSelected = true;
                view.setSelectedCount(selectedSet.size());
                view.setCancelAllState();
            }
            if (adapter != null) {
                adapter.setSelectedEntities(selectedSet);
            }
        } else if (v.getId() == CourseViewIds.activity_downloading_btn_delete) {
            // The loop iterates a copy of the set, and the set is cleared afterwards. Entries that
            // deleteDownload skips, such as those with an empty live provider, are still dropped
            // from the selection.
            for (VodDownLoadMyEntity entity : new ArrayList<>(selectedSet)) {
                deleteDownload(entity);
            }
            selectedSet.clear();
            allSelected = false;
            view.setSelectedCount(0);
            view.setSelectAllState();
        }
    }

    /** Asks the download service to drop the download; it removes the record and the file. */
    private void deleteDownload(VodDownLoadMyEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getLiveProvider()) || activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, VideoDownloadService.class);
        intent.putExtra("VodDownLoadMyEntity", entity);
        intent.putExtra("downStatus", "delete");
        activity.startService(intent);
    }

    @Override
    public void onChecked(VodDownLoadMyEntity entity) {
        if (entity == null || fragment == null) {
            return;
        }
        selectedSet.add(entity);
        fragment.setSelectedCount(selectedSet.size());
        fragment.updateDeleteButton(selectedSet.size());
    }

    @Override
    public void onUnchecked(VodDownLoadMyEntity entity) {
        if (fragment == null) {
            return;
        }
        if (entity != null) {
            selectedSet.remove(entity);
        }
        // Any uncheck turns select-all off, so the next select-all click adds every row again
        // instead of clearing the set.
        allSelected = false;
        fragment.setSelectedCount(selectedSet.size());
        fragment.updateDeleteButton(selectedSet.size());
    }

    /**
     * A second call does nothing, because the timer is nulled after it is cancelled.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void release() {
        // After this, loadData, onClick and both check callbacks return early. The timer keeps
        // firing until cancel is called.
        fragment = null;
    }
}
