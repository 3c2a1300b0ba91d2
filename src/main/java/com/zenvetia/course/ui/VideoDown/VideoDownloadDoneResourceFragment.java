/*
 * Hosts the finished-video download list, with select-all and delete buttons and an empty-state
 * layout, inside MyDownloadActivity. The presenter is created in onCreateView and receives button
 * clicks, and it reloads data on every resume. The presenter calls back into showList, showEmpty,
 * updateData and the selection-label methods. Those methods post their view changes to the
 * activity's UI thread and update the activity's title-bar texts. The fragment leaves edit mode
 * whenever it becomes visible to the user.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

import java.util.List;

public class VideoDownloadDoneResourceFragment extends Fragment {
	private MyDownloadActivity activity;
	private VideoDownloadDoneResourcePresenter presenter;
	private View rootView;
	private SwipeListViewByDown listView;
	private Button selectAllButton, deleteButton;
	private RelativeLayout emptyLayout;
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		// Can run before onCreateView; exitEditMode returns early while the presenter is still
		// null.
		if (isVisibleToUser) {
			exitEditMode();
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a MyDownloadActivity, or this cast throws ClassCastException.
		this.activity = (MyDownloadActivity) activity;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (presenter != null) {
			// Reloads each time the fragment returns, so records finished or deleted elsewhere
			// appear without a manual refresh.
			presenter.loadData();
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The views must exist before the presenter's listeners are attached to the buttons. The
		// presenter's constructor reads getContext, which depends on onAttach having run already.
		initView(inflater);
		presenter = new VideoDownloadDoneResourcePresenter(this);
		initListeners();
		return rootView;
	}
	
	private void initListeners() {
		selectAllButton.setOnClickListener(presenter);
		deleteButton.setOnClickListener(presenter);
	}
	
	public void initView(LayoutInflater inflater) {
		rootView = inflater.inflate(LayoutIds.fragment_video_download_done, null);
		listView = (SwipeListViewByDown) rootView.findViewById(CourseViewIds.fragment_video_download_done_listview);
		selectAllButton = (Button) rootView.findViewById(CourseViewIds.fragment_video_download_done_btn_select_all);
		deleteButton = (Button) rootView.findViewById(CourseViewIds.fragment_video_download_done_btn_delete);
		emptyLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.fragment_video_download_done_rl_empty);
		emptyLayout.setVisibility(View.GONE);
	}
	
	@Override
	public Context getContext() {
		// Returns the host activity stored in onAttach, or null before attachment; the presenter
		// casts this value to Activity.
		return activity;
	}
	
	public void showList(final VideoDownloadDoneAdapter adapter) {
		if (listView != null) {
			if (adapter != null) {
				if (activity != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listView.setVisibility(View.VISIBLE);
							emptyLayout.setVisibility(View.GONE);
							if (activity.rightText != null) {
								activity.rightText.setVisibility(View.VISIBLE);
							}
							listView.setAdapter(adapter);
							
							// Switches the activity's right-hand text back to the edit label with
							// black colour each time a new adapter is shown.
							activity.setRightTextWithColor("编辑", "#000000");
						}
					});
				}
			}
		}
	}
	
	public void showEmpty() {
		if (listView == null) {
			return;
		}
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					emptyLayout.setVisibility(View.VISIBLE);
					// Asks the activity to refresh its own state when the list becomes empty.
					activity.refreshData();
					listView.setVisibility(View.GONE);
				}
			});
		}
	}
	
	public void updateData(final VideoDownloadDoneAdapter adapter, final List<VodDownLoadMyEntity> entities) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.setData(entities);
			}
		});
	}
	
	/**
	 * A negative count is ignored. Zero shows the plain delete label in the inactive colour; a
	 * count such as 3 shows the label with "(3)" in the active colour. The activity's return text
	 * is updated directly, off the posted runnable.
	 */
	public void updateSelectedCount(final int selectedCount) {
		if (selectedCount < 0) {
			return;
		}
		if (activity == null) {
			return;
		}
		activity.setReturnText("选中" + selectedCount + "项");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (selectedCount == 0) {
					deleteButton.setText("删除");
					deleteButton.setTextColor(Color.parseColor("#62615f"));
				} else {
					deleteButton.setTextColor(Color.parseColor("#af221a"));
					deleteButton.setText("删除("+ selectedCount +")");
				}
				
			}
		});
	}
	
	public void showDeselectAllText() {
		if(activity == null) return;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				selectAllButton.setText("取消全选");
				
			}
		});
	}
	
	public void showSelectAllText() {
		if(activity == null) return;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				selectAllButton.setText("全选");
				
			}
		});
	}
	
	/**
	 * The presenter switches to edit mode first, then the activity's right text changes to the
	 * delete label.
	 */
	public void enterEditMode() {
		if (presenter == null) {
			return;
		}
		presenter.enterEditMode();
		activity.setRightText("删除");
	}
	
	public void exitEditMode() {
		if (presenter == null || activity == null) {
			return;
		}
		presenter.exitEditMode();
		activity.setRightText("编辑");
	}
	
	public void deleteSelected() {
		if (presenter != null) {
			presenter.deleteSelected();
		}
		
	}
}
