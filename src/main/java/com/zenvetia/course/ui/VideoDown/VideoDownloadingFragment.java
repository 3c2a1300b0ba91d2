/*
 * Shows the list of in-progress video downloads and connects it to the download service's progress
 * feed. When attached, it keeps the host activity. In onCreateView it inflates the layout, creates
 * the presenter that handles both bottom buttons, subscribes an observer to the shared
 * DownloadProgressObservable singleton and starts VideoDownloadService. The observer records the
 * name and progress value of the latest update. refreshList passes those values to the adapter on
 * the UI thread. The observer is removed in onDestroyView, and the presenter is cancelled and
 * released in onDestroy.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.service.DownloadProgressObservable;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.Download.DownloadingListView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class VideoDownloadingFragment extends Fragment{

    private DownloadingListView listView;
    private RelativeLayout bottomLayout;
    private Button selectAllButton;
    private Button deleteButton;
    private VideoDownloadingPresenter presenter;
    private Activity activity;
    private View rootView;
    /**
     * Written by DownloadInfoObserver.update, which may run off the UI thread, and read inside
     * refreshList's UI runnable; volatile makes each write visible to that reading thread.
     */
    private volatile String currentName;
    private volatile long currentId;
    /**
     * Shown in the delete label only when setCancelAllState runs, so callers set it before
     * switching to that state.
     */
    private int selectedCount;
    private DownloadProgressObservable observable;
    private DownloadInfoObserver downloadInfoObserver;

    /**
     * Needs both buttons from initViews and the presenter, so it may only run after both exist;
     * the presenter is the click listener for both buttons.
     */
    private void bindListeners() {
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
        startDownloadService();
    }
    /**
     * Does nothing until onAttach has stored the activity. The intent carries no extras, which is
     * what the service gets when asked to start plainly.
     */
    private void startDownloadService() {
        if (activity == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, VideoDownloadService.class);
        activity.startService(intent);
    }
    public String getCurrentName() {
        return currentName == null ? null : currentName;
    }

    public void setSelectedCount(int count) {
        this.selectedCount = count;
    }

    public long getCurrentId(){
        return currentId;
    }

    /**
     * Inflated with no parent. Until this runs, listView stays null and refreshList,
     * setListAdapter, blockTouchView and setScrolling all return without doing anything.
     */
    public void initViews(LayoutInflater inflater) {
        rootView = inflater.inflate(LayoutIds.activity_video_downloading, null);
        TextView returnText = (TextView) rootView.findViewById(CourseViewIds.activity_download_return_text);
        listView = (DownloadingListView) rootView.findViewById(CourseViewIds.activity_downloading_listview);
        bottomLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.activity_downloading_rl_bottom);
        selectAllButton = (Button) rootView.findViewById(CourseViewIds.activity_downloading_btn_selectall);
        deleteButton = (Button) rootView.findViewById(CourseViewIds.activity_downloading_btn_delete);
    }

    /**
     * Skips quietly if the view, list, adapter or activity is missing. Otherwise it hands the
     * adapter the list together with the latest name and id recorded by the observer, on the UI
     * thread.
     */
    public void refreshList(final PlayHistoryManager adapter, final List<VodDownLoadMyEntity> list) {
        if (listView == null) return;
        if (list == null) return;
        if (adapter == null) return;
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.updateData(list, currentName, currentId);
            }
        });

    }

    public void setListAdapter(final PlayHistoryManager  adapter) {
        if (listView == null) return;
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setAdapter(adapter);
            }
        });
    }

    /**
     * Row views call this with themselves once a drag turns out to be mostly horizontal.
     */
    public void blockTouchView(View view) {
        if (view == null) return;
        if (listView == null) return;
        listView.setBlockTouchEventView(view);
    }

    /**
     * Negative counts are ignored. A count of zero shows "删除", any other shows the count.
     */
    public void updateDeleteButton(final int count) {
        if(count < 0) return;
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count == 0) {
                    deleteButton.setText("删除");
                } else {
                    deleteButton.setText("删除(" + count + ")");
                }
            }
        });

    }

    /**
     * Row views set this to true when a drag starts on them and back to false on release or
     * cancel.
     */
    public void setScrolling(boolean flag) {
        if (listView == null) return;
        listView.setScrolling(flag);
    }

    /**
     * updateDeleteButton is called from inside a UI runnable, so its own runOnUiThread runs at
     * once. For example, with selectedCount 3 the label ends as the delete text followed by "(3)".
     */
    public void setCancelAllState() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectAllButton.setText("取消全选");
                updateDeleteButton(selectedCount);
            }
        });
    }

    /**
     * Resetting the label to zero matches the state where nothing is selected.
     */
    public void setSelectAllState() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectAllButton.setText("全选");
                updateDeleteButton(0);
            }
        });
    }

    /**
     * Returns the activity kept by onAttach, so it is null only before the first attach.
     */
    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews(inflater);
        presenter = new VideoDownloadingPresenter(this);
        observable = DownloadProgressObservable.getInstance();
        downloadInfoObserver = new DownloadInfoObserver();
        // The observable is a shared singleton, so this registration lasts until onDestroyView
        // removes it.
        observable.addObserver(downloadInfoObserver);

        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the observer stops the singleton from updating this fragment after its view is
        // gone. Setting it to null makes a repeated call do nothing.
        if (observable != null && downloadInfoObserver != null) {
            observable.deleteObserver(downloadInfoObserver);
            downloadInfoObserver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
            presenter.release();
        }
    }

    /**
     * Both onAttach overloads store the activity, so it is set whichever one the platform calls.
     */
    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.activity = mActivity;
    }

    class DownloadInfoObserver implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // The cast means this observer only works when it is registered with a
            // DownloadProgressObservable.
            DownloadProgressObservable progressObservable = (DownloadProgressObservable) observable;
            currentName = progressObservable.getFileName();
            currentId = progressObservable.getProgress();
        }
    }
}
