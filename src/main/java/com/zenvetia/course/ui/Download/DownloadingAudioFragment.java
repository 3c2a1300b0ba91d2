/*
 * Holds the in-progress audio downloads screen and passes its behaviour to
 * DownloadingAudioPresenter, which is created in onCreateView and set as the click listener for
 * the select-all and delete buttons. The presenter calls the public methods here to change views.
 * Each of these methods posts its change through the activity captured in onAttach, so it can be
 * called from any thread and does nothing before attach. Switching edit mode pauses or resumes all
 * downloads through the presenter. onDestroy releases the presenter's receiver, timer and
 * executor, and resumes downloads if edit mode was still on.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.List;

public class DownloadingAudioFragment extends Fragment {
	private Activity activity;
	private DownloadingListView listView;
	private DownloadingAudioPresenter presenter;
	private View rootView;
	/**
	 * Only toggleEditing flips this flag; true means the presenter has been asked to pause all
	 * downloads.
	 */
	private boolean editing = false;
	private Button selectAllButton;
	private Button deleteButton;
	private RelativeLayout bottomLayout;
	/**
	 * This count is set by setSelectedCount and read only by showCancelSelectAll for the delete
	 * label.
	 */
	private int selectedCount;
	
	private void initViews(LayoutInflater inflater){
		// The layout is inflated without a parent, so its root layout params are dropped; the
		// fragment's container adds the returned view.
		rootView = inflater.inflate(LayoutIds.activity_downloading, null);
		listView = (DownloadingListView) rootView.findViewById(CourseViewIds.activity_downloading_listview);
		bottomLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.activity_downloading_rl_bottom);
		selectAllButton = (Button) rootView.findViewById(CourseViewIds.activity_downloading_btn_selectall);
		deleteButton = (Button) rootView.findViewById(CourseViewIds.activity_downloading_btn_delete);
	}
	
	private void bindListeners(){
		selectAllButton.setOnClickListener(presenter);
		deleteButton.setOnClickListener(presenter);
	}

	/**
	 * The listView check only confirms that onCreateView has run; the new list goes into the
	 * adapter, not into the list view.
	 */
	public void refreshData(final DownloadingAudioAdapter adapter, final List<DownloadCoursewareEntity> list) {
		if(listView == null || activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.setItems(list);
			}
		});		
	}
	
	public void setAdapter(final DownloadingAudioAdapter adapter){
		if(listView == null || activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listView.setAdapter(adapter);
			}
		});
	}

	public void setBlockTouchEventView(final View view){
		if(view == null || listView == null || activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listView.setBlockTouchEventView(view);
			}
		});
	}
	
	/**
	 * Negative counts are ignored. A count of 0 resets the label to "删除"; other counts show the count.
	 */
	public void updateDeleteButton(final int count){
		if(count < 0){
			return;
		}
		if(activity == null){
			return;
		}
		// When this is called from the UI thread, for example inside showCancelSelectAll,
		// runOnUiThread runs the update at once instead of queueing it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(count == 0){
					deleteButton.setText("删除");
				}else{
					deleteButton.setText("删除(" + count + ")");
				}
			}
		});
	}

	public void setScrolling(final boolean scrolling){
		if(listView == null || activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listView.setScrolling(scrolling);
			}
		});
	}
	
	public void showBottomBar(){
		if(activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bottomLayout.setVisibility(View.VISIBLE);
			}
		});
	}
	
	public void showCancelSelectAll(){
		if(activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				selectAllButton.setText("取消全选");
				// selectedCount comes from setSelectedCount, and is shown on the delete label.
				updateDeleteButton(selectedCount);
			}
		});
	}
	
	public void showSelectAll(){
		if(activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				selectAllButton.setText("全选");
				updateDeleteButton(0);
			}
		});
	}
	
	public void hideBottomBar(){
		if(activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bottomLayout.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Both onAttach overloads store the host, and this cast assumes the context is an
		// Activity.
		activity = (Activity)context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initViews(inflater);
		presenter = new DownloadingAudioPresenter(this);
		bindListeners();
		return rootView;
	}

	/**
	 * The presenter's receiver, timer and executor are released before edit mode is left, and
	 * leaving edit mode calls resumeAll on the presenter.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(presenter != null){
			presenter.unregisterReceiver();
			presenter.cancelTimer();
            presenter.shutdownExecutor();
		}
		if(editing){
			toggleEditing(null);
		}
	}
	
	public void setSelectedCount(int count){
		selectedCount = count;
	}
	
	/**
	 * The view argument is not used, which lets onDestroy pass null. Nothing happens before
	 * onCreateView has created the presenter.
	 */
	public void toggleEditing(View view){
		if(presenter == null){
			return;
		}
		editing = !editing;
		if(editing){
			presenter.pauseAll();
		}else{
			presenter.resumeAll();
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}
}
