/*
 * Fragment that shows the list of finished audio downloads with select-all and delete buttons,
 * acting as the view for DownloadDoneAudioPresenter. The presenter is created in onCreateView
 * after the views are inflated and then receives both button clicks. It calls back into the show
 * and update methods here, and most of them post their view changes through the owning
 * MyDownloadActivity's runOnUiThread. The activity comes from onAttach and is cast to
 * MyDownloadActivity, so the fragment only works inside that activity. Each resume reloads data
 * through the presenter, and becoming visible resets to edit mode.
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

/**
 * Description:音频列表 view
 */
public class DownloadDoneAudioFragment extends Fragment {

    private View rootView;

    private SwipeListViewByDown listView;
    private RelativeLayout emptyView;
    private Button selectAllButton;
    private Button deleteButton;

    /**
     * Null until onCreateView; onResume, showEditMode and showDeleteMode return early while it is
     * null.
     */
    private DownloadDoneAudioPresenter presenter;
    /**
     * Set in onAttach; the update and show methods do nothing while it is null.
     */
    private MyDownloadActivity activity;

    private void initViews(LayoutInflater inflater) {
        // Inflated with a null parent, so no container's layout params are applied to the root.
        rootView = inflater.inflate(LayoutIds.fragment_download_done, null);
        listView = (SwipeListViewByDown) rootView.findViewById(CourseViewIds.fragment_download_done_listview);
        selectAllButton = (Button) rootView
                .findViewById(CourseViewIds.fragment_download_done_btn_select_all);
        deleteButton = (Button) rootView
                .findViewById(CourseViewIds.fragment_download_done_btn_delete);
        emptyView = (RelativeLayout) rootView.findViewById(CourseViewIds.fragment_download_done_rl_empty);
        // Starts hidden; showEmptyState reveals it once a load returns no rows.
        emptyView.setVisibility(View.GONE);
    }

    private void bindListeners() {
        // Both buttons share the presenter as listener, which tells them apart by view id.
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    /**
     * Used by the presenter for loads after the first, when the adapter is already attached to the
     * list and only its items change.
     */
    public void updateList(final DownloadDoneAudioAdapter adapter, final List<DownloadCoursewareEntity> entities) {
        if (adapter == null || entities == null || activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(entities);
            }
        });
    }

    /**
     * Negative counts are ignored. The return text is set on the calling thread while the delete
     * button is posted: 0 gives the plain label, and 3 gives the label followed by (3) in the
     * other color.
     */
    public void updateSelectedCount(final int count) {
        if (count < 0 || activity == null) return;
        activity.setReturnText("选中" + count + "项");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count == 0) {
                    deleteButton.setText("删除");
                    deleteButton.setTextColor(Color.parseColor("#62615f"));
                } else {
                    deleteButton.setTextColor(Color.parseColor("#af221a"));
                    deleteButton.setText("删除(" + count + ")");
                }
            }
        });
    }

    public void showCancelSelectAllText() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectAllButton.setText("取消全选");
            }
        });
    }

    public void showSelectAllText() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectAllButton.setText("全选");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MyDownloadActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews(inflater);
        // Must come after initViews and before bindListeners, because bindListeners registers this
        // presenter on the buttons.
        presenter = new DownloadDoneAudioPresenter(this);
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
        if (presenter == null) return;
        // Reloads on every resume, so the list reflects files added or removed while the fragment
        // was away.
        presenter.loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible exits delete mode so a previous selection does not carry over; if
            // the hint arrives before onCreateView, showEditMode returns early on the null
            // presenter.
            showEditMode();
        }
    }

    public void showList(final DownloadDoneAudioAdapter adapter) {
        if (listView == null || adapter == null || activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                if (activity.rightText != null) {
                    activity.rightText.setVisibility(View.VISIBLE);
                }
                // The adapter is attached and the right text set to the edit label together, so
                // the header matches a non-empty list.
                listView.setAdapter(adapter);
                activity.setRightTextWithColor("编辑", "#000000");
            }
        });
    }

    public void showEmptyState() {
        if (listView == null || activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                emptyView.setVisibility(View.VISIBLE);
                activity.refreshData();
                listView.setVisibility(View.GONE);
            }
        });
    }

    public void showEditMode() {
        if (presenter == null || activity == null) {
            return;
        }

        // Leaving delete mode first clears the presenter's selection and hides the row check
        // boxes, then resets the header label.
        presenter.exitDeleteMode();
        activity.setRightText("编辑");
    }

    public void showDeleteMode() {
        if (presenter == null) {
            return;
        }

        presenter.enterDeleteMode();
        // activity is used here without a null check, so this relies on onAttach having run.
        activity.setRightText("删除");
    }

    public void deleteSelected() {
        if (presenter != null) {
            // The presenter deletes the files and rows, resets the count and returns to edit mode
            // itself.
            presenter.deleteSelected();
        }
        if (activity == null) return;
    }
}
