/*
 * Keeps the list returned by getUnDoneAudioList and the user's selection for the downloading-audio
 * screen. The list is reloaded on a single background thread every second by a Timer and on each
 * broadcast received. Each result is posted to the main thread, where the shared list is refilled
 * and the adapter is created once and refreshed after that. Checkbox callbacks from the rows
 * maintain the selected set, which drives the select-all toggle, the selected count and bulk
 * deletion. cancelTimer, shutdownExecutor and unregisterReceiver stop the background work.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.service.DownloadCoursewareService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadingAudioPresenter extends BroadcastReceiver implements DownloadingAudioAdapter.OnDownloadingAudioActionListener, View.OnClickListener {

    private DownloadingAudioFragment fragment;
    private DownloadingAudioAdapter adapter;
    private DownloadCoursewareDaoUtil daoUtil;
    /**
     * Entities the user has checked. The set is handed to the adapter through setSelectedItems,
     * and its size feeds the fragment's selected count.
     */
    private Set<DownloadCoursewareEntity> selectedEntities;
    /**
     * Refilled in place on the main thread by each reload; the adapter receives this same
     * instance.
     */
    private List<DownloadCoursewareEntity> entities = new ArrayList<>();

    /**
     * Decides whether the select-all button clears or selects. selectAll sets it, and
     * clearSelection or any real deselection resets it.
     */
    private boolean allSelected = false;
    private Activity activity;
    private ExecutorService executor;
    Timer timer;

    public DownloadingAudioPresenter(DownloadingAudioFragment fragment) {
        selectedEntities = new HashSet<>();
        this.fragment = fragment;
        activity = fragment.getActivity();
        daoUtil = new DownloadCoursewareDaoUtil(activity);
        // Uses a single worker thread, so overlapping reloads from the timer and from broadcasts
        // run one after another in submission order.
        executor = Executors.newFixedThreadPool(1);
        // An initial load is queued before the one-second timer starts. The constructor does not
        // register the receiver itself.
        loadEntities();
        startTimer();
    }

    private DownloadCoursewareDaoUtil getDaoUtil() {
        if (null == daoUtil) {
            if (activity != null) {
                daoUtil = new DownloadCoursewareDaoUtil(activity);
            }
        }
        return daoUtil;
    }

    private void clearSelection() {
        if (selectedEntities != null) {
            selectedEntities.clear();
        }
        allSelected = false;
        fragment.setSelectedCount(selectedEntities == null ? 0 : selectedEntities.size());
        updateView();
        if (adapter != null) {
            adapter.setSelectedItems(selectedEntities);
        }
    }

    private void updateView() {
        if (allSelected) {
            fragment.showCancelSelectAll();
        } else {
            fragment.showSelectAll();
        }
    }

    private void selectAll() {
        if (entities == null) {
            return;
        }
        for (DownloadCoursewareEntity entity : entities) {
            selectedEntities.add(entity);
        }
        allSelected = true;
        fragment.setSelectedCount(selectedEntities.size());
        updateView();
        if (adapter != null) {
            adapter.setSelectedItems(selectedEntities);
        }
    }

    private void deleteEntityRecord(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        getDaoUtil().deleteEntity(entity);
    }

    private void deleteEntityFile(DownloadCoursewareEntity entity) {
        if (entity != null && entity.getDir() != null) {
            File file = new File(entity.getDir());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Sends the stop request first, then deletes the file, then the database row. The visible list
     * catches up on the next reload.
     */
    private void deleteEntityFully(DownloadCoursewareEntity entity) {
        stopDownloadService(entity);
        deleteEntityFile(entity);
        deleteEntityRecord(entity);
    }

    private void stopDownloadService(DownloadCoursewareEntity entity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        intent.putExtra("stop", true);
        activity.startService(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == CourseViewIds.activity_downloading_btn_selectall) {
            Log.e("AudioPresenter", "onEmojiClick: activity_downloading_btn_selectall");
            if (allSelected) {
                clearSelection();
            } else {
                selectAll();
            }
        } else if (view.getId() == CourseViewIds.activity_downloading_btn_delete) {
            // Each selected entity is fully deleted before the selection is cleared; the entity
            // list itself is not edited here.
            if (selectedEntities != null && selectedEntities.size() >= 1) {
                for (DownloadCoursewareEntity entity : selectedEntities) {
                    deleteEntityFully(entity);
                }
                clearSelection();
            }
        }
    }

    @Override
    public void onItemSelected(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        selectedEntities.add(entity);
        fragment.setSelectedCount(selectedEntities.size());
        fragment.updateDeleteButton(selectedEntities.size());
    }

    @Override
    public void onItemDeselected(DownloadCoursewareEntity entity) {
        if (entity == null) {
            fragment.updateDeleteButton(0);
            return;
        }
        if (selectedEntities.size() >= 1 && selectedEntities.contains(entity)) {
            selectedEntities.remove(entity);
            fragment.updateDeleteButton(selectedEntities.size());
            fragment.setSelectedCount(selectedEntities.size());
            allSelected = false;
            updateView();
        } else {
            fragment.updateDeleteButton(0);
        }
    }

    /**
     * Any broadcast delivered to this receiver triggers a reload, whatever its action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        loadEntities();
    }

    /**
     * Does nothing after shutdownExecutor. Errors from submitting the task are swallowed. The same
     * list instance is cleared and refilled on the main thread.
     */
    private void loadEntities() {
        if (executor == null || executor.isShutdown()) {
            return;
        }
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Runs on the executor thread, which keeps the database query off the main
                    // thread.
                    final List<DownloadCoursewareEntity> loaded = daoUtil.getUnDoneAudioList();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing and refilling happen on the main thread, so the list the
                            // adapter holds only changes on that thread.
                            entities.clear();
                            entities.addAll(loaded);
                            setupAdapter(entities);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * The first load creates the adapter, registers this presenter as its row listener and hands
     * the adapter to the fragment. Later loads reuse it and ask the fragment to refresh with the
     * new list.
     */
    private void setupAdapter(List<DownloadCoursewareEntity> entities) {
        if (adapter == null) {
            adapter = new DownloadingAudioAdapter(fragment);
            adapter.setItems(entities);
            adapter.setItemListener(DownloadingAudioPresenter.this);
            fragment.setSelectedCount(selectedEntities.size());
            adapter.setSelectedItems(selectedEntities);
            fragment.setAdapter(adapter);
        } else {
            fragment.setSelectedCount(selectedEntities.size());
            adapter.setSelectedItems(selectedEntities);
            fragment.refreshData(adapter, entities);
        }
    }

    public void shutdownExecutor() {
        if (null != executor) {
            executor.shutdown();
        }
    }

    /**
     * pauseAll and resumeAll only switch the adapter into or out of edit mode and show or hide the
     * bottom bar; no download is paused or resumed here.
     */
    public void pauseAll() {
        if (adapter != null) {
            adapter.setEditMode(true);
        }
        fragment.showBottomBar();
    }

    public void resumeAll() {
        if (adapter != null) {
            adapter.setEditMode(false);
        }
        fragment.hideBottomBar();
    }

    /**
     * The first run comes after 1 s and then every 1 s on the Timer's own thread. Each run only
     * queues a reload, so the query itself still happens on the executor.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadEntities();
            }
        }, 1000, 1000);
    }

    /**
     * Swallows exceptions, such as the one Android throws when this receiver was never registered.
     */
    public void unregisterReceiver() {
        try {
            activity.unregisterReceiver(this);
        } catch (Exception e) {
        }
    }

    /**
     * Cancelling stops further reloads from the timer, but a reload already queued on the executor
     * still runs.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
