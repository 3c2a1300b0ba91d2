/*
 * Inflates the download list layout and keeps its DownloadingListView, so that row swipe state can
 * be forwarded to the list and a sliding row and the list do not both claim one gesture.
 */
package com.zenvetia.course.ui.Download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * 正在下载的课程列表（DownloadingResourceAdapter 的行）。行在横向滑动时通过
 * {@link #setItemTouching} 让列表停止滚动，并以 {@link #onItemSwiping} 登记正在滑动的行。
 */
public class DownloadingFragment extends Fragment {
    /**
     * Null until onCreateView runs; both forwarding methods check it first, so calls made before
     * the view exists are dropped.
     */
    private DownloadingListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.activity_downloading, container, false);
        listView = (DownloadingListView) rootView.findViewById(CourseViewIds.activity_downloading_listview);
        return rootView;
    }

    public void setItemTouching(boolean touching) {
        if (listView != null) {
            // True stops the list from intercepting or handling touches, and false hands them back
            // to it.
            listView.setScrolling(touching);
        }
    }

    public void onItemSwiping(View itemView) {
        if (listView != null) {
            listView.setBlockTouchEventView(itemView);
        }
    }
}
