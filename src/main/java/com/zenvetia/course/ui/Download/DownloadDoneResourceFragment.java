/*
 * Shows the list of finished resource downloads (DownloadIndexEntity) and acts as the view for
 * DownloadDoneResourcePresenter. onCreateView inflates the shared done-download layout, creates
 * the presenter and makes it the click listener of the select-all and delete buttons. The
 * presenter reloads on every resume and calls back into showList, updateList, showEmptyView and
 * updateSelectedCount. Edit mode is started with startEditing and ended with cancelEditing. UI
 * changes are posted through the host captured in onAttach.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

import java.util.List;

public class DownloadDoneResourceFragment extends Fragment {
	private SwipeListViewByDown listView;
	private RelativeLayout emptyLayout;
	private DownloadDoneResourcePresenter presenter;
	private Button selectAllButton;
	private Button deleteButton;
	private View rootView;
	/**
	 * Set in onAttach by casting the host, so only a MyDownloadActivity can host this fragment.
	 * The UI methods check it before posting.
	 */
	private MyDownloadActivity activity;
	
	
	/**
	 * The presenter receives both buttons' clicks, so this runs only after it exists.
	 */
	private void bindListeners() {
		selectAllButton.setOnClickListener(presenter);
		deleteButton.setOnClickListener(presenter);	
	}

	private void initViews(LayoutInflater inflater) {
		rootView = inflater.inflate(LayoutIds.fragment_download_done, null);
		listView = (SwipeListViewByDown) rootView.findViewById(CourseViewIds.fragment_download_done_listview); 
		selectAllButton = (Button) rootView.findViewById(CourseViewIds.fragment_download_done_btn_select_all);
		deleteButton = (Button) rootView.findViewById(CourseViewIds.fragment_download_done_btn_delete);
		emptyLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.fragment_download_done_rl_empty);
		// Stays hidden until showEmptyView finds no entries to list.
		emptyLayout.setVisibility(View.GONE);
	}

	/**
	 * Used on loads after the adapter already exists, handing the new items to it on the UI
	 * thread.
	 */
	public void updateList(final DownloadDoneResourceAdapter adapter,final  List<DownloadIndexEntity> items) {
		if (adapter == null || items == null) {
			return;
		}
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				adapter.setItems(items);
			}
		});
	}

	/**
	 * Used when a load first yields entries. It swaps the empty view for the list, attaches the
	 * adapter and shows the black "编辑" label.
	 */
	public void showList(final DownloadDoneResourceAdapter adapter) {
		if (listView == null) {
			return;
		}
		if (adapter == null) {
			return;
		}

		if (activity == null) {
			return;
		}

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				if(activity.rightText != null) {
					activity.rightText.setVisibility(View.VISIBLE);
				}
				listView.setAdapter(adapter);
				activity.setRightTextWithColor("编辑", "#000000");
			}
		});

	}

	/**
	 * Negative counts are ignored. For example, a count of 2 shows "选中2项" in the host and a red
	 * "删除(2)" on the delete button, while zero shows a grey "删除".
	 */
	public void updateSelectedCount(final int count) {
		if (count < 0) {
			return;
		}

		if (activity == null) {
			return;
		}

		activity.setReturnText("选中" + count + "项");
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(count == 0) {
					deleteButton.setText("删除");
					deleteButton.setTextColor(Color.parseColor("#62615f"));
				} else {
					deleteButton.setTextColor(Color.parseColor("#af221a"));
					deleteButton.setText("删除(" + count + ")");
				}
			}
		});
	}

	public void showCancelSelectAll() {
		if (activity == null) {
			return;
		}

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				selectAllButton.setText("取消全选");
			}
		});
	}

	/**
	 * Asks the presenter to start editing, then switches the right-hand label to "删除".
	 */
	public void enterEditMode() {
		if(presenter == null) {
			return;
		}
		presenter.startEditing();
		activity.setRightText("删除");
	}

	public void showSelectAll() {
		if (activity == null) {
			return;
		}

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				selectAllButton.setText("全选");
			}
		});
	}

	/**
	 * Also runs each time the page becomes visible, so the user never returns to a page that is
	 * still in edit mode.
	 */
	public void exitEditMode() {
		if (presenter == null || activity == null) {
			return;
		}
		presenter.cancelEditing();
		activity.setRightText("编辑");
		
	}
	

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (MyDownloadActivity) activity;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initViews(inflater);
		// Created after initViews and before bindListeners, because both buttons take this
		// presenter as their listener.
		presenter = new DownloadDoneResourcePresenter(this);
		bindListeners();
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onResume() {
		super.onResume();
		if (presenter != null) {
			// Reloads on every resume so the list matches the database.
			presenter.loadData();
		}
	}

	public void showEmptyView() {
		if (listView == null) {
			return;
		}
		
		if (activity == null) {
			return;
		}
		
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				emptyLayout.setVisibility(View.VISIBLE);
				// Lets the host refresh once this list has nothing to show.
				activity.refreshData();
				listView.setVisibility(View.GONE);
			}
		});
		
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			exitEditMode();
		}
	}

	/**
	 * Delegates the deletion of the selected entries to the presenter.
	 */
	public void deleteSelected() {
		if (presenter != null) {
			presenter.deleteSelected();
		}
		if (activity == null) {
			return;
		}
	}
}
