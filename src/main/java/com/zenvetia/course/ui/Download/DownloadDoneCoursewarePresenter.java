/*
 * Holds the logic behind the finished-courseware fragment. loadData reads the done entries from
 * the database into coursewareList and either creates the adapter and shows the list, or passes
 * the new items to the existing adapter. Row callbacks (onCheck, onUncheck, onDelete) and button
 * clicks update the shared selection state: selectedSet plus the selectMode and allSelected flags.
 * The resulting count and select-all label are pushed back through the fragment. daoUtil is only
 * created in loadData, and the fragment's onResume calls loadData before any delete or open.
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

public class DownloadDoneCoursewarePresenter implements View.OnClickListener,
		DownloadDoneCoursewareAdapter.OnCheckStateChangeListener,
		DownloadDoneCoursewareAdapter.OnDeleteFileListener,
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
	
	private Activity activity;
	private DownloadDoneCoursewareFragment fragment;
	/**
	 * True between enterEditMode and exitEditMode. onDelete only starts edit mode while it is
	 * false.
	 */
	private boolean selectMode = false;
	/**
	 * Decides the select-all button label and whether the next click on it selects or deselects.
	 */
	private boolean allSelected = false;
	/**
	 * Being a set, re-checking an entity already in it does not raise the reported count.
	 */
	private Set<DownloadCoursewareEntity> selectedSet;
	private DownloadCoursewareDaoUtil daoUtil;
	private List<DownloadCoursewareEntity> coursewareList;
	private DownloadDoneCoursewareAdapter adapter;

	public DownloadDoneCoursewarePresenter(DownloadDoneCoursewareFragment fragment) {
		coursewareList = new ArrayList<DownloadCoursewareEntity>();
		selectedSet = new HashSet<DownloadCoursewareEntity>(); 
		this.fragment = fragment;
		// Captured once at construction, which works because the fragment creates this object in
		// onCreateView while attached.
		this.activity = fragment.getActivity();
	}

	private void updateSelectAllButton() {
		if (allSelected) {
			fragment.showCancelSelectAll();
		} else {
			fragment.showSelectAll();
		}
	}

	/**
	 * Pushing the now empty set to the adapter unchecks the rows, and the button label goes back
	 * to select all.
	 */
	private void deselectAll() {
		if(selectedSet != null) {
			selectedSet.clear();
		}
		allSelected = false;
		fragment.updateSelectedCount(0);
		if(adapter != null) {
			adapter.setCheckedItems(selectedSet);
		}
		updateSelectAllButton();
	}
	
	/**
	 * Removes the file first when the path is non-empty and the file exists, then deletes the
	 * database row in every case.
	 */
	private void deleteEntity(DownloadCoursewareEntity entity) {
		if(entity == null) {
			return;
		}
		if(entity.getDir() != null && entity.getDir().length() > 0) {
			File file = new File(entity.getDir());
			if(file.exists()) {
				file.delete();
			}
		}
		daoUtil.deleteEntity(entity);
	}
	
	/**
	 * Marks the entry opened before starting the viewer, and starts it through the fragment only
	 * when DisplayUtils returns an intent.
	 */
	private void openEntity(DownloadCoursewareEntity entity) {
		if (entity == null) {
			return;
		}
		
		if (entity.getDir() == null || entity.getDir().length() < 1) {
			return;
		}
		
		if (!entity.getHasOpen()) {
			entity.setHasOpen(true);
			daoUtil.updateEntity(entity);
		}
		Intent intent = DisplayUtils.getOpenFileIntent(activity, entity.getDir());
		if(intent != null) {
			fragment.startActivity(intent);
		}
		
		if(activity == null) {
			return;
		}
	}

	@Override
	public void onCheck(DownloadCoursewareEntity entity) {
		if(entity == null) {
			return;
		}
		selectedSet.add(entity);
		fragment.updateSelectedCount(selectedSet.size() );
	}

	/**
	 * Reports zero for a null entity, an empty selection or an entity that was not selected.
	 * Otherwise it removes the entity and clears allSelected. For example, after select-all on 5
	 * items, unchecking one reports 4 and sets the label back to select all.
	 */
	@Override
	public void onUncheck(DownloadCoursewareEntity entity) {
		if(entity == null) {
			fragment.updateSelectedCount(0);
			return;
		}
		if(selectedSet.size() < 1) {
			fragment.updateSelectedCount(0);
			return;
		}
		if(selectedSet.contains(entity)) {
			selectedSet.remove(entity);
			fragment.updateSelectedCount(selectedSet.size());
			allSelected = false;
			updateSelectAllButton();
		} else {
			fragment.updateSelectedCount(0);
		}
	}

	/**
	 * Outside edit mode, the long-pressed row is added first. The fragment's enterEditMode then
	 * calls back into enterEditMode here, which passes the set to the adapter so that row appears
	 * checked. During edit mode a long press is ignored.
	 */
	@Override
	public void onDelete(DownloadCoursewareEntity entity) {
		if(!selectMode) {
			onCheck(entity);
			fragment.enterEditMode();
		}
	}

	/**
	 * Does nothing with an empty selection. Leaving edit mode swaps in a new empty set, and the
	 * reload then shows whatever rows remain.
	 */
	public void deleteSelected() {
		if (selectedSet == null || selectedSet.size() < 1) {
			return;
		}
		for(DownloadCoursewareEntity entity : selectedSet) {
			deleteEntity(entity);
		}
		fragment.updateSelectedCount(0);
		fragment.exitEditMode();
		loadData();
	}

	public void loadData() {
		if(daoUtil == null) {
			daoUtil = new DownloadCoursewareDaoUtil(fragment.getActivity());
		}
		
		// The same list object is cleared and refilled in place rather than replaced, and it is
		// the list given to the adapter.
		coursewareList.clear();
		coursewareList.addAll(daoUtil.getDoneCoursewareList());
		if(coursewareList == null || coursewareList.size() < 1) {
			fragment.showEmptyView();
			// Dropping the adapter makes the next non-empty load build a new one and call showList
			// again.
			adapter = null;
			return;
		}
		
		// The first non-empty load, and the first after an empty one, creates the adapter and
		// shows the list; later loads only hand over the new items.
		if(adapter == null) {
			adapter = new DownloadDoneCoursewareAdapter(fragment);
			adapter.setOnCheckStateChangeListener(this);
			adapter.setOnDeleteFileListener(this);
			adapter.setItems(coursewareList);
			fragment.showList(adapter);
		} else {
			fragment.updateList(adapter, coursewareList);
		}
	}


	public void selectAll() {
		if(coursewareList == null) {
			return;
		}
		// Every loaded entity is added, and the reported count is the list size.
		for(DownloadCoursewareEntity entity : coursewareList) {	
			selectedSet.add(entity);
		}
		fragment.updateSelectedCount(coursewareList.size() );
		allSelected = true;
		updateSelectAllButton();
		if(adapter != null) {
			adapter.setCheckedItems(selectedSet);
		}
	}

	/**
	 * Gives the adapter the current selection before showing the checkboxes, so the row from a
	 * long press starts checked.
	 */
	public void enterEditMode() {
		selectMode = true;
		if(adapter != null) {
			adapter.setCheckedItems(selectedSet);
			adapter.showCheckMode();
		}
	}

	public void exitEditMode() {
		selectMode = false;
		allSelected = false;
		updateSelectAllButton();
		if(selectedSet != null) {
			// Replaced by a new empty set, so the selection starts empty the next time edit mode
			// opens.
			selectedSet = new HashSet<DownloadCoursewareEntity>();
		}
		if(adapter != null) {
			adapter.hideCheckMode();
		}
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this listener. The select-all button toggles between selecting and
		// deselecting everything, based on allSelected.
		int id = v.getId();
		if(id == CourseViewIds.fragment_download_done_btn_select_all) {
			if(allSelected) {
				deselectAll();
			} else {
				selectAll();
			}
		} else if(id == CourseViewIds.fragment_download_done_btn_delete) {
			deleteSelected();
		}
	}

	@Override
	public void onRefresh() {
		loadData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(coursewareList == null || coursewareList.size() == 0) {
			return;
		}
		// Positions past the end of the loaded list are ignored.
		if(coursewareList.size() <= position) {
			return;
		}
		openEntity(coursewareList.get(position));
	}
}
