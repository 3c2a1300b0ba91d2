/*
 * Holds the state behind the finished-audio fragment: the loaded entities, the set of selected
 * ones, and flags for delete mode and select-all. loadData reads rows from
 * DownloadCoursewareDaoUtil and either shows the empty state or builds or refreshes the adapter,
 * registering this object for check and long-press callbacks. Selection changes come from the rows
 * and from the select-all button, and each one pushes the count and button text back to the
 * fragment. Deleting removes each selected file from disk and its database row, then returns to
 * edit mode and reloads.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseViewIds;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownloadDoneAudioPresenter implements DownloadDoneAudioAdapter.OnDeleteFileListener,
        DownloadDoneAudioAdapter.OnCheckStateChangeListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private boolean deleting = false;
    private boolean allSelected = false;

    private DownloadDoneAudioFragment fragment;
    /**
     * Taken from the fragment at construction; the fragment builds this in onCreateView, after
     * onAttach.
     */
    private Activity activity;
    private List<DownloadCoursewareEntity> entities = new ArrayList<>();
    /**
     * A HashSet, so checking an entity that is already selected leaves the count unchanged.
     */
    private Set<DownloadCoursewareEntity> selected = new HashSet<>();
    private DownloadDoneAudioAdapter adapter;
    /**
     * Created by the first loadData, so opening and deleting need a load to have run first.
     */
    private DownloadCoursewareDaoUtil daoUtil;

    public DownloadDoneAudioPresenter(DownloadDoneAudioFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    /**
     * 更新 全选/取消全选 按钮的显示
     */
    private void updateSelectAllButton() {
        if (allSelected) {
            fragment.showCancelSelectAllText();
        } else {
            fragment.showSelectAllText();
        }
    }

    private void deselectAll() {
        if (selected != null) {
            selected.clear();
        }

        allSelected = false;
        fragment.updateSelectedCount(0);

        if (adapter != null) {
            // The adapter receives the now-empty set, so every row shows unchecked.
            adapter.setCheckedItems(selected);
        }
        updateSelectAllButton();
    }

    private void deleteFileAndEntity(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        // A missing or empty path skips the file step, but the database row is still deleted.
        if (entity.getDir() != null && entity.getDir().length() > 0) {
            File file = new File(entity.getDir());
            if (file.exists()) {
                file.delete();
            }
        }
        daoUtil.deleteEntity(entity);

    }

    private void openEntity(DownloadCoursewareEntity entity) {
        if (entity == null || entity.getDir() == null || entity.getDir().length() < 1) {
            return;
        }
        // Boolean.TRUE.equals treats a null hasOpen as unopened without unboxing it.
        if (!Boolean.TRUE.equals(entity.getHasOpen())) {
            entity.setHasOpen(true);
            daoUtil.updateEntity(entity);
        }
        Intent intent = DisplayUtils.getOpenFileIntent(activity,
                entity.getDir());
        if (intent != null) {
            fragment.startActivity(intent);

        }
        if (activity == null) {
            return;
        }
    }

    @Override
    public void onCheck(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        selected.add(entity);
        fragment.updateSelectedCount(selected.size());
    }

    @Override
    public void onUncheck(DownloadCoursewareEntity entity) {
        if (entity == null) {
            fragment.updateSelectedCount(0);
        } else if (selected.size() >= 1 && selected.contains(entity)) {
            selected.remove(entity);
            fragment.updateSelectedCount(selected.size());
            allSelected = false;
            updateSelectAllButton();
        } else {
            fragment.updateSelectedCount(0);
        }
    }

    /**
     * 长按
     * @param entity
     */
    @Override
    public void onDelete(DownloadCoursewareEntity entity) {
        // A long press outside delete mode selects that row and switches to delete mode; during
        // delete mode it is ignored.
        if (!deleting) {
            onCheck(entity);
            fragment.showDeleteMode();
        }
    }

    public void deleteSelected() {
        if (selected == null || selected.size() < 1) {
            return;
        }
        // Every file and row is deleted before the count and mode reset; showEditMode then calls
        // exitDeleteMode, which replaces the set, and loadData refreshes the list.
        for (DownloadCoursewareEntity entity : selected) {
            deleteFileAndEntity(entity);
        }
        fragment.updateSelectedCount(0);
        fragment.showEditMode();
        loadData();
    }

    public void loadData() {
        if (daoUtil == null) {
            daoUtil = new DownloadCoursewareDaoUtil(activity);
        }
        entities.clear();
        entities.addAll(daoUtil.getDoneAudioList());
        // An empty result shows the empty state and drops the adapter, so the next non-empty
        // load shows the list again.
        if (entities == null || entities.size() < 1) {
            fragment.showEmptyState();
            adapter = null;
            return;
        }
        // The adapter is built and attached on the first non-empty load. Later loads only
        // replace its items.
        if (adapter == null) {
            adapter = new DownloadDoneAudioAdapter(fragment);
            adapter.setOnCheckStateChangeListener(this);
            adapter.setOnDeleteFileListener(this);
            adapter.setItems(entities);
            fragment.showList(adapter);
        } else {
            fragment.updateList(adapter, entities);
        }
    }

    /**
     * 全选
     */

    public void selectAll() {
        if (entities == null) {
            return;
        }
        for (DownloadCoursewareEntity entity : entities) {
            selected.add(entity);
        }

        // The count shown is the list size, e.g. 5 loaded rows give 5 even if some were already
        // selected.
        fragment.updateSelectedCount(entities.size());
        allSelected = true;
        updateSelectAllButton();
        if (adapter != null) {
            adapter.setCheckedItems(selected);
        }
    }


    public void enterDeleteMode() {
        deleting = true;
        if (adapter != null) {
            // The current selection, such as the long-pressed row, is handed to the adapter before
            // the check boxes appear.
            adapter.setCheckedItems(selected);
            adapter.showCheckMode();
        }
    }

    public void exitDeleteMode() {
        deleting = false;
        allSelected = false;
        updateSelectAllButton();
        if (selected != null) {
            selected = new HashSet<>();
        }

        if (adapter != null) {
            adapter.hideCheckMode();
        }
    }

    /**
     * 点击全选按钮 或者 删除按钮
     * @param v
     */

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == CourseViewIds.fragment_download_done_btn_select_all) {
            // 点击了 全选
            if (allSelected) {
                deselectAll();
            } else {
                selectAll();
            }
        } else if (i == CourseViewIds.fragment_download_done_btn_delete) {
            deleteSelected();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the loaded list are ignored.
        if (entities == null || entities.size() == 0 || entities.size() <= position) {
            return;
        }
        DownloadCoursewareEntity entity = entities.get(position);
        // 打开文件
        openEntity(entity);
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
