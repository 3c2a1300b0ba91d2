/*
 * Drives the finished-downloads screen. It reads completed DownloadIndexEntity rows from the
 * database, drops those whose file is no longer available, and hands the list to a
 * DownloadDoneResourceAdapter through the fragment. Row callbacks from the adapter add entities to
 * a selection set and remove them; button clicks switch between select-all and clear and delete
 * the selected files and rows. loadData creates daoUtil lazily, so it must run before anything
 * that deletes or opens. The constructor takes fragment.getActivity() once, so it should be built
 * after the fragment is attached.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseViewIds;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownloadDoneResourcePresenter implements View.OnClickListener,
		DownloadDoneResourceAdapter.OnDoneItemActionListener, DownloadDoneResourceAdapter.OnDeleteFileListener,
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

	/**
	 * This is one list instance that is shared with the adapter through setItems; loadData clears
	 * and refills it in place.
	 */
	private List<DownloadIndexEntity> entities = new ArrayList<DownloadIndexEntity>();
	private DownloadIndexDaoUtil daoUtil;
	private DownloadDoneResourceAdapter adapter;
	private DownloadDoneResourceFragment fragment;
	private Activity activity;
	private boolean editing = false;
	private boolean allSelected = false;
	/**
	 * Being a HashSet, the same entity added twice counts once; membership depends on
	 * DownloadIndexEntity's equals and hashCode.
	 */
	private Set<DownloadIndexEntity> selectedEntities = new HashSet<DownloadIndexEntity>();

	public DownloadDoneResourcePresenter(DownloadDoneResourceFragment fragment) {
		this.fragment = fragment;
		this.activity = fragment.getActivity();
	}
	
	private void updateSelectView(){
		if(allSelected){
			fragment.showCancelSelectAll();
		}else{
			fragment.showSelectAll();
		}
	}

	private void clearSelection(){
		if (selectedEntities != null) {
			selectedEntities.clear();
        }
        allSelected = false;
        fragment.updateSelectedCount(0);
        if(adapter != null){
        	adapter.setSelectedItems(selectedEntities);
        }
        updateSelectView();
	}
	
	/**
	 * The file at dir is deleted when it exists, and the database row is removed either way.
	 */
	private void deleteEntity(DownloadIndexEntity entity){
		if(entity == null){
			return;
		}
		if(entity.getDir() != null && entity.getDir().length() > 0){
			File file = new File(entity.getDir());
			if(file.exists()){
				file.delete();
			}
		}
		daoUtil.deleteEntity(entity);
	}
	
	/**
	 * This mirrors the row's own openFile, but it starts the activity through the fragment and
	 * runs on the calling thread.
	 */
	private void openEntity(DownloadIndexEntity entity){
		if(entity == null){
			return;
		}
		if (entity.getDir() == null || entity.getDir().length() < 1) {
            return;
        }
        if(!entity.getHasOpen()){
            entity.setHasOpen(true);
            daoUtil.updateEntity(entity);
        }
        Intent i = DisplayUtils.getOpenFileIntent(activity, entity.getDir());
        if(i != null){
            fragment.startActivity(i);
        }
	}

	/**
	 * This adds the entity to the selection and reports the new size. Row check-box checks and
	 * long presses outside edit mode both arrive here.
	 */
	@Override
	public void onItemOpen(DownloadIndexEntity entity) {
		if(entity == null){
			return;
		}
		selectedEntities.add(entity);
		fragment.updateSelectedCount(selectedEntities.size());
	}

	@Override
	public void onItemCheckChanged(DownloadIndexEntity entity) {
		if(entity == null){
			fragment.updateSelectedCount(0);
			return;
		}
		// When the entity is in the set it is removed and select-all is reset. Otherwise the shown
		// count becomes 0 and the set is not changed.
		if (selectedEntities.size() >= 1
				&& selectedEntities.contains(entity)) {
			selectedEntities.remove(entity);
			fragment.updateSelectedCount(selectedEntities.size());
			allSelected = false;
			updateSelectView();
		} else {
			fragment.updateSelectedCount(0);
		}
	}

	@Override
	public void onItemDelete(DownloadIndexEntity entity) {
		// A long press outside edit mode selects the pressed row and asks the fragment to enter
		// edit mode; while editing it does nothing.
		if(!editing){
			onItemOpen(entity);
			fragment.enterEditMode();
		}
	}

	/**
	 * Each selected entity is removed from disk and from the database, then edit mode is left and
	 * the list is reloaded.
	 */
	public void deleteSelected(){
		if(selectedEntities == null || selectedEntities.size() < 1){
			return;
		}
		for(DownloadIndexEntity entity : selectedEntities){
			deleteEntity(entity);
		}
		fragment.updateSelectedCount(0);
		fragment.exitEditMode();
		loadData();
	}
	
	public void loadData(){
		if(daoUtil == null && activity != null){
			daoUtil = new DownloadIndexDaoUtil(activity);
		}
		entities.clear();
		entities.addAll(daoUtil.getDoneList());
		// The loop walks backwards so that removals don't shift indexes it has not visited yet.
		// For example, with 3 rows and row 1 missing, index 2 is kept, 1 is removed and 0 is kept.
		for(int i = entities.size()-1;i>=0;i--){
			if(!DisplayUtils.isFileAvailable(entities.get(i).getFileName())){
				entities.remove(i);
			}
		}
		if (entities == null || entities.size() < 1) {
            fragment.showEmptyView();
            // Dropping the adapter on an empty result makes the next non-empty load build a new
            // one and call showList again.
            adapter = null;
            return;
        }
		// The adapter is created on the first non-empty load, and again after an empty one, and
		// receives this same list instance. Later loads go through updateList.
		if (adapter == null) {
            adapter = new DownloadDoneResourceAdapter(fragment);
            adapter.setItemListener(this);
            adapter.setDeleteListener(this);
            adapter.setItems(entities);
            fragment.showList(adapter);
        } else {
            fragment.updateList(adapter, entities);
        }
	}


	
	public void selectAll(){
		if(entities == null){
			return;
		}
		for(DownloadIndexEntity entity : entities){
			selectedEntities.add(entity);
		}
		// The count shown is the list size, which matches the set only when the set held nothing
		// outside the current list.
		fragment.updateSelectedCount(entities.size());
		allSelected = true;
		updateSelectView();
		if(adapter != null){
			adapter.setSelectedItems(selectedEntities);
		}
	}
	
	public void startEditing(){
		editing = true;
		if(adapter != null){
			adapter.setSelectedItems(selectedEntities);
			adapter.enterEditMode();
		}
	}
	
	/**
	 * This replaces the selection with a new empty set instead of clearing it; allSelected and the
	 * fragment's count are not reset here.
	 */
	public void cancelEditing(){
		editing = false;
		if (selectedEntities != null) {
            selectedEntities = new HashSet<DownloadIndexEntity>();
        }
        if(adapter != null){
            adapter.exitEditMode();
        }
	}

	@Override
	public void onClick(View v) {
		// The select-all button toggles: when everything is selected it clears the selection, and
		// otherwise it selects all.
		if(v.getId() == CourseViewIds.fragment_download_done_btn_select_all){
			if(allSelected){
				clearSelection();
			}else{
				selectAll();
			}
		}else if(v.getId() == CourseViewIds.fragment_download_done_btn_delete){
			deleteSelected();
		}
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (entities == null || entities.size() == 0) {
            return;
        }
        // The bounds check keeps a click on a stale position from indexing past a list that has
        // shrunk since the last load.
        if (entities.size() > position) {
            openEntity(entities.get(position));
        }
    }

	@Override
	public void onRefresh() {
		loadData();
	}
	
}
