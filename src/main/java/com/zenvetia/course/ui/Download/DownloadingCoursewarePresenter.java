/*
 * Keeps a list of unfinished courseware downloads current by reading them from the database at
 * once and then every second. The reads run on a single-thread executor, and the results are
 * posted to the main thread. There, the same entities list and selectedEntities set that the
 * adapter holds are refilled and redrawn. Clicks toggle select-all or delete the selected items,
 * and adapter callbacks add or remove single items from the selection. releaseView drops the
 * fragment so later reads stop touching views. destroy stops the timer and the executor, after
 * which loadEntities does nothing.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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

/**
 * 正在下载的课件列表的逻辑层：每秒从数据库重读未完成的课件，管理多选与删除（按钮点击由此处理）。
 */
public class DownloadingCoursewarePresenter implements DownloadingCoursewareAdapter.OnDownloadingCoursewareActionListener, View.OnClickListener {

    private DownloadingCoursewareFragment fragment;
    private DownloadingCoursewareAdapter adapter;
    private final DownloadCoursewareDaoUtil daoUtil;
    /**
     * The same set instance is handed to the adapter, so selection changes here and in the adapter
     * act on one collection.
     */
    private final Set<DownloadCoursewareEntity> selectedEntities = new HashSet<>();
    /**
     * The same list instance is given to the adapter once, then cleared and refilled in place on
     * every reload.
     */
    private final List<DownloadCoursewareEntity> entities = new ArrayList<>();
    private boolean allSelected = false;
    private final Activity activity;
    private final ExecutorService executor;
    private Timer timer;

    public DownloadingCoursewarePresenter(DownloadingCoursewareFragment fragment) {
        this.fragment = fragment;
        activity = fragment.getActivity();
        daoUtil = new DownloadCoursewareDaoUtil(activity);
        // With one thread, database reads run one at a time, in the order they were submitted.
        executor = Executors.newFixedThreadPool(1);
        // The first read starts at once. Timer ticks follow after one second and then every
        // second, and each tick only submits another read.
        loadEntities();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadEntities();
            }
        }, 1000, 1000);
    }

    private void loadEntities() {
        // After destroy, timer ticks and delete clicks submit nothing.
        if (executor.isShutdown()) {
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The database read happens on the executor thread, away from the main thread.
                final List<DownloadCoursewareEntity> list = daoUtil.getUnDoneCoursewareList();
                // The list and the views are changed only on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        entities.clear();
                        // A null result from the DAO leaves the list empty.
                        if (list != null) {
                            entities.addAll(list);
                        }
                        showEntities();
                    }
                });
            }
        });
    }

    private void showEntities() {
        DownloadingCoursewareFragment view = fragment;
        // After releaseView, reloads still refresh the list but no longer touch any view.
        if (view == null) {
            return;
        }
        // The first result creates the adapter and hands it the shared list and set. Later results
        // only refresh it.
        if (adapter == null) {
            adapter = new DownloadingCoursewareAdapter(view);
            adapter.setItems(entities);
            adapter.setItemListener(this);
            adapter.setSelectedItems(selectedEntities);
            view.setSelectedCount(selectedEntities.size());
            view.setAdapter(adapter);
        } else {
            adapter.setSelectedItems(selectedEntities);
            view.setSelectedCount(selectedEntities.size());
            view.updateData(adapter, entities);
        }
    }

    public void enableEditing() {
        if (adapter != null) {
            adapter.setEditMode(true);
        }
        if (fragment != null) {
            fragment.showBottomBar();
        }
    }

    public void disableEditing() {
        // Leaving edit mode always drops the whole selection.
        selectedEntities.clear();
        allSelected = false;
        if (adapter != null) {
            adapter.setSelectedItems(selectedEntities);
            adapter.setEditMode(false);
        }
        if (fragment != null) {
            fragment.setSelectedCount(0);
            fragment.hideBottomBar();
        }
    }

    @Override
    public void onClick(View view) {
        if (fragment == null) {
            return;
        }
        if (view.getId() == CourseViewIds.activity_downloading_btn_selectall) {
            // Acts as a toggle. With 5 items, the first tap selects all 5 and shows 5, and the
            // next tap clears the selection and shows 0.
            if (allSelected) {
                selectedEntities.clear();
                allSelected = false;
                fragment.setSelectedCount(0);
                fragment.showSelectAll();
            } else {
                selectedEntities.addAll(entities);
                allSelected = true;
                fragment.setSelectedCount(selectedEntities.size());
                fragment.showCancelSelectAll();
            }
            if (adapter != null) {
                adapter.setSelectedItems(selectedEntities);
            }
        } else if (view.getId() == CourseViewIds.activity_downloading_btn_delete) {
            // Iterates over a copy of the selection, which is cleared right after the loop.
            for (DownloadCoursewareEntity entity : new ArrayList<>(selectedEntities)) {
                deleteEntity(entity);
            }
            selectedEntities.clear();
            allSelected = false;
            fragment.setSelectedCount(0);
            fragment.showSelectAll();
            // Reloads at once instead of waiting for the next timer tick.
            loadEntities();
        }
    }

    @Override
    public void onItemOpen(DownloadCoursewareEntity item) {
        if (item == null) {
            return;
        }
        selectedEntities.add(item);
        // allSelected turns true when the selection size reaches the list size, for example on the
        // third of 3 items.
        allSelected = selectedEntities.size() == entities.size();
        if (fragment != null) {
            fragment.setSelectedCount(selectedEntities.size());
            fragment.updateDeleteText(selectedEntities.size());
        }
    }

    @Override
    public void onItemDelete(DownloadCoursewareEntity item) {
        if (item == null) {
            return;
        }
        // Only removes the item from the selection; nothing is deleted here.
        selectedEntities.remove(item);
        allSelected = false;
        if (fragment != null) {
            fragment.setSelectedCount(selectedEntities.size());
            fragment.updateDeleteText(selectedEntities.size());
        }
    }

    /** Stops the download in the service, then removes its file and its row. */
    private void deleteEntity(DownloadCoursewareEntity entity) {
        // The stop request goes to the service only when an activity was present at construction.
        // The file and the row are removed either way.
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity", entity);
            intent.putExtra("stop", true);
            activity.startService(intent);
        }
        if (entity.getDir() != null) {
            File file = new File(entity.getDir());
            if (file.exists()) {
                file.delete();
            }
        }
        // The row is deleted even when there is no file path or the file delete fails.
        daoUtil.deleteEntity(entity);
    }

    public void releaseView() {
        fragment = null;
    }

    public void destroy() {
        // The timer is cancelled before the executor is shut down, so no new ticks arrive. A read
        // that was already submitted can still finish and post.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        executor.shutdown();
    }
}
