/*
 * Shows the list of finished courseware downloads and acts as the view for
 * DownloadDoneCoursewarePresenter. onCreateView inflates the layout, creates the presenter and
 * makes it the click listener of the select-all and delete buttons. On every resume the presenter
 * reloads from the database and calls back into showList, updateList or showEmptyView, and it
 * reports selection changes through updateSelectedCount and the select-all label methods. UI
 * changes are posted through the host activity's runOnUiThread, and each public method returns
 * early while the host captured in onAttach is still null.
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

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

import java.util.List;

public class DownloadDoneCoursewareFragment extends Fragment {
	private SwipeListViewByDown listView;
	private RelativeLayout emptyLayout;
	private DownloadDoneCoursewarePresenter presenter;
	private Button selectAllButton;
	private Button deleteButton;
	private View rootView;
	/**
	 * Set in onAttach by casting the host, so this fragment can only be attached to a
	 * MyDownloadActivity.
	 */
	private MyDownloadActivity activity;
	
	
	/**
	 * Both buttons share the presenter as their listener, and it tells them apart by view id. This
	 * must run after the presenter is created, or null listeners are set.
	 */
	private void bindListeners() {
		selectAllButton.setOnClickListener(presenter);
		deleteButton.setOnClickListener(presenter);	
	}

	private void initViews(LayoutInflater inflater) {
		// Inflated with a null parent, so the returned view is the layout's own root and is what
		// onCreateView hands back.
		rootView = inflater.inflate(LayoutIds.fragment_download_done, null);
		listView = (SwipeListViewByDown) rootView.findViewById(CourseViewIds.fragment_download_done_listview); 
		selectAllButton = (Button) rootView.findViewById(CourseViewIds.fragment_download_done_btn_select_all);
		deleteButton = (Button) rootView.findViewById(CourseViewIds.fragment_download_done_btn_delete);
		emptyLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.fragment_download_done_rl_empty);
		// Hidden at start and revealed only by showEmptyView when a load finds no entries.
		emptyLayout.setVisibility(View.GONE);
	}

	/**
	 * Used by the presenter on loads after the adapter already exists. It hands the refilled list
	 * to the adapter on the UI thread.
	 */
	public void updateList(final DownloadDoneCoursewareAdapter adapter,final  List<DownloadCoursewareEntity> items) {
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
	 * Used for the first non-empty load after creation or after an empty one. It hides the empty
	 * view, attaches the adapter and sets the host's right-hand text to the black edit label "编辑".
	 */
	public void showList(final DownloadDoneCoursewareAdapter adapter) {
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
	 * Negative counts are ignored. The host's return text becomes "选中N项". The delete button is
	 * grey "删除" at zero and red otherwise, so a count of 3 gives a red "删除(3)".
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
	 * Reached from the presenter's onDelete after a long press. The presenter shows the row
	 * checkboxes and the right-hand label switches to "删除".
	 */
	public void enterEditMode() {
		if (presenter == null || activity == null) {
			return;
		}
		presenter.enterEditMode();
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
	 * Also runs whenever the page becomes visible to the user, so switching to this page always
	 * leaves edit mode and starts with no selection.
	 */
	public void exitEditMode() {
		if (presenter == null || activity == null) {
			return;
		}
		presenter.exitEditMode();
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
		// The presenter's constructor reads getActivity(), which is available here because
		// onCreateView runs after onAttach.
		presenter = new DownloadDoneCoursewarePresenter(this);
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
			// Reloads on every resume, so returning from an opened file or another screen shows
			// the current database contents.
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
				// Tells the host to refresh whenever this list turns out empty.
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
	 * The presenter deletes the selected files and rows, leaves edit mode and reloads the list.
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
