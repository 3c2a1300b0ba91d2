package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.service.VideoDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the list state for the finished-downloads fragment: the loaded records, the selected set,
 * whether edit mode is on (selectionLocked) and whether select-all is active. loadData reads
 * finished records on the UI thread; it creates and shows an adapter on the first non-empty load
 * and only pushes new data after that. Checkbox and long-press events from the adapter change
 * selectedSet and report counts to the fragment. Button clicks toggle select-all or delete, and
 * deletion ends edit mode and triggers a reload after one second.
 */
public class VideoDownloadDoneResourcePresenter implements View.OnClickListener, VideoDownloadDoneAdapter.OnCheckStateChangeListener, VideoDownloadDoneAdapter.OnDeleteFileListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
	
	private VideoDownloadDoneResourceFragment fragment;
	private Activity activity;
	private VideoDownloadDoneAdapter adapter;
	private DownloadRecordManager dataManager;
	private List<VodDownLoadMyEntity> entities = new ArrayList<>();
	/**
	 * Set semantics keep a repeated check of the same record from raising the count.
	 */
	private Set<VodDownLoadMyEntity> selectedSet = new HashSet<>();
	/**
	 * True while edit mode is on; it stops further long presses from entering edit mode again.
	 */
	private boolean selectionLocked = false;
	/**
	 * Decides whether the select-all button offers select-all or deselect-all, and which action
	 * its next click performs.
	 */
	private boolean allSelected = false;
	
	Timer refreshTimer;
	
	/**
	 * getContext here returns the fragment's stored activity, so the fragment must already be
	 * attached.
	 */
	public VideoDownloadDoneResourcePresenter(VideoDownloadDoneResourceFragment fragment) {
		this.fragment = fragment;
		this.activity = (Activity) fragment.getContext();
	}
	
	private void updateSelectAllButton() {
		if (allSelected) {
			fragment.showDeselectAllText();
		} else {
			fragment.showSelectAllText();
		}
	}
	
	private void clearSelection() {
		if (selectedSet != null) {
			selectedSet.clear();
		}
		allSelected = false;
		if (adapter != null) {
			adapter.setSelectedEntities(selectedSet);
		}
		updateSelectAllButton();
	}
	
	/**
	 * Records with no provider or the baijia provider are skipped entirely. For the others, the
	 * download service is started with the record and a "delete" status, and then the local file
	 * under the fixed download folder, joined with localPath, is removed if it exists.
	 */
	private void deleteDownload(final VodDownLoadMyEntity entity) {
		if (entity == null || TextUtils.isEmpty(entity.getLiveProvider())) {
			return;
		}
		Intent intent = new Intent();
		if (entity.getLiveProvider().equals("baijia")) {
			return;
		}
		intent.setClass(fragment.getContext(), VideoDownloadService.class);
		intent.putExtra("VodDownLoadMyEntity", entity);
		intent.putExtra("downStatus", "delete");
		fragment.getContext().startService(intent);
		if (!entity.getLiveProvider().equals("baijia")) {
			File file = new File("/storage/emulated/0/GSVod/DownLoad/0/" + entity.getLocalPath());
			if (file.exists()) {
				file.delete();
			}
		}
		
	}
	
	/**
	 * The task reloads and then cancels its own timer, so although a one-second period is given,
	 * it runs only once, one second after deletion.
	 */
	private void startRefreshTimer() {
		int delayMillis = 1000;
		refreshTimer = new Timer();
		refreshTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				
				loadData();
				cancelRefreshTimer();
			}
		}, delayMillis, delayMillis);
	}
	
	private void onEntityClick(VodDownLoadMyEntity entity) {
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (entities == null || entities.size() == 0) return;
		// Positions outside the loaded list are ignored.
		if (entities.size() > position) {
			VodDownLoadMyEntity entity = entities.get(position);
			onEntityClick(entity);
		}
	}
	
	/**
	 * Cancels only the most recent timer, since each start replaces the field.
	 */
	public void cancelRefreshTimer() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
	}
	
	@Override
	public void onRefresh() {
		loadData();
	}
	
	@Override
	public void onItemUnchecked(VodDownLoadMyEntity entity) {
		if (entity == null) {
			fragment.updateSelectedCount(0);
			return;
		}
		// Only a record that is actually in the set is removed. Every other path reports a count
		// of zero and leaves the select-all state unchanged.
		if (selectedSet.size() < 1) {
			fragment.updateSelectedCount(0);
			return;
		}
		if (selectedSet.contains(entity)) {
			selectedSet.remove(entity);
		} else {
			fragment.updateSelectedCount(0);
			return;
		}
		
		fragment.updateSelectedCount(selectedSet.size());
		// Removing any record means the list is no longer fully selected, so the button goes back
		// to offering select-all.
		allSelected = false;
		updateSelectAllButton();
	}
	
	@Override
	public void onItemChecked(VodDownLoadMyEntity entity) {
		if (entity == null) {
			return;
		}
		selectedSet.add(entity);
		fragment.updateSelectedCount(selectedSet.size());
	}
	
	@Override
	public void onItemLongClick(VodDownLoadMyEntity entity) {
		// Outside edit mode, a long press checks the pressed record and then enters edit mode.
		// Inside edit mode, it does nothing.
		if (!selectionLocked) {
			onItemChecked(entity);
			fragment.enterEditMode();
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == CourseViewIds.fragment_video_download_done_btn_select_all) {
			if (allSelected) {
				clearSelection();
			} else {
				selectAll();
			}
		} else if (v.getId() == CourseViewIds.fragment_video_download_done_btn_delete) {
			deleteSelected();
		}
	}
	
	/**
	 * An empty selection does nothing. After the deletes are issued, the count label is reset and
	 * edit mode is left, which replaces selectedSet with an empty set.
	 */
	public void deleteSelected() {
		if (selectedSet == null || selectedSet.size() < 1) {
			return;
		}
		Iterator<VodDownLoadMyEntity> iterator = selectedSet.iterator();

		while (iterator.hasNext()) {
			VodDownLoadMyEntity entity = iterator.next();
			deleteDownload(entity);
		}
		
		fragment.updateSelectedCount(0);
		fragment.exitEditMode();
		// The service may still be deleting, so the reload is delayed by the timer instead of
		// running at once.
		startRefreshTimer();

	}
	
	public void loadData() {
		// The record manager is created lazily on the first load and kept for later loads.
		if (dataManager == null) {
			if(activity != null) {
				dataManager = new DownloadRecordManager(activity);
			}
			
		}
		if(activity == null) return;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The shared list is cleared and refilled in place, so the adapter that was given
				// it earlier sees the same list object.
				entities.clear();
				entities.addAll(dataManager.getFinishedRecords());
				if (entities == null || entities.size() < 1) {
					fragment.showEmpty();
					// Dropping the adapter means the next non-empty load builds a new one through
					// showList.
					adapter = null;
				} else {
					// The adapter is created on the first non-empty load and on the first one after
					// an empty load, which shows the list again. Later loads only update its data.
					if (adapter == null) {
						adapter = new VideoDownloadDoneAdapter(fragment);
						adapter.setOnCheckStateChangeListener(VideoDownloadDoneResourcePresenter.this);
						adapter.setOnDeleteFileListener(VideoDownloadDoneResourcePresenter.this);
						adapter.setData(entities);
						fragment.showList(adapter);
					} else {
						fragment.updateData(adapter, entities);
					}
				}
				
			}
		});
	}
	
	public void selectAll() {
		if (entities == null) {
			return;
		}
		for (VodDownLoadMyEntity entity : entities) {
			selectedSet.add(entity);
		}
		// Reports the list size rather than the set size; after a full select-all the two match.
		fragment.updateSelectedCount(entities.size());
		allSelected = true;
		updateSelectAllButton();
		if (adapter != null) {

			adapter.setSelectedEntities(selectedSet);
		}
	}
	
	public void enterEditMode() {
		// The adapter receives the current set, which already holds the long-pressed record,
		// before the checkboxes appear.
		selectionLocked = true;
		if (adapter != null) {

			adapter.setSelectedEntities(selectedSet);
			adapter.showCheckBoxes();
		}
	}
	
	public void exitEditMode() {
		selectionLocked = false;
		if (selectedSet != null) {
			// A new set is created instead of clearing the old one, so the next edit session
			// starts with no records selected.
			selectedSet = new HashSet<>();
		}
		allSelected = false;
		updateSelectAllButton();
		if (adapter != null) {
			adapter.hideCheckBoxes();
		}
	}
	
	
}
