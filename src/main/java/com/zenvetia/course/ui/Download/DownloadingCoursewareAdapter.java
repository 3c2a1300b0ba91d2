/*
 * Adapts in-progress courseware downloads (DownloadCoursewareEntity) to
 * DownloadingCoursewareItemView rows, which can show a swipe action or, in edit mode, a checkbox.
 * State set through setItems, setSelectedItems and setEditMode is read back by getView on each
 * bind. The constructor takes the activity from the given fragment; the setters use it to post
 * refreshes to the UI thread, and the fragment itself is passed to each new row. All refreshes
 * pass through the overridden notifyDataSetChanged and are dropped while suppressNotify is true.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownloadingCoursewareAdapter extends BaseAdapter {
    public interface OnDownloadingCoursewareActionListener {
        void onItemOpen(DownloadCoursewareEntity item);
        void onItemDelete(DownloadCoursewareEntity item);
    }

    private Activity activity;
    private List<DownloadCoursewareEntity> items = new ArrayList<>();
    private DownloadingCoursewareFragment frag;
    private OnDownloadingCoursewareActionListener itemListener;
    private boolean editMode = false;
    private Set<DownloadCoursewareEntity> selectedItems;

    /**
     * Gates every refresh of this adapter; while true, the posted and the direct notifications are
     * both ignored.
     */
    private boolean suppressNotify = false;

    public DownloadingCoursewareAdapter(DownloadingCoursewareFragment frag) {
        this.frag = frag;
        this.activity = frag.getActivity();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null, which getView handles as a stale row.
        if (items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A new row receives the fragment once; recycling reuses it without calling
            // setFragment again.
            view = new DownloadingCoursewareItemView(activity);
            ((DownloadingCoursewareItemView)view).setFragment(frag);
        }
        DownloadCoursewareEntity item = (DownloadCoursewareEntity)getItem(position);
        if (item == null) { // 处理脏数据list
            return null;
        }
        ((DownloadingCoursewareItemView)view).setEntity(item);
        // Entering edit mode closes any open swipe on the row, so its checkbox is not covered, and
        // restores the checked state. In normal mode only the checkbox visibility changes.
        if (editMode) {
            ((DownloadingCoursewareItemView)view).showCheckbox();
            ((DownloadingCoursewareItemView)view).closeSwipe();
            ((DownloadingCoursewareItemView)view).setInitialChecked(isSelected(item));
        } else {
            ((DownloadingCoursewareItemView)view).hideCheckbox();
        }
        // The listener is set on every bind, so rows created before setItemListener still receive
        // it.
        if (itemListener != null) {
            ((DownloadingCoursewareItemView)view).setOnCheckStateChangeListner(itemListener);
        }
        return view;
    }

    private boolean isSelected(DownloadCoursewareEntity entity) {
        if (selectedItems == null) {
            return false;
        }
        return selectedItems.contains(entity);
    }

    public void setSelectedItems(Set<DownloadCoursewareEntity> items) {
        // The set is held by reference, not copied, so the caller's later additions and removals
        // show on the next refresh.
        this.selectedItems = items;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadingCoursewareAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setItems(List<DownloadCoursewareEntity> items) {
        // The clear and addAll keep the same list instance that getCount and getItem read from.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItemListener(OnDownloadingCoursewareActionListener listener) {
        this.itemListener = listener;
    }

    public void setEditMode(boolean editMode) {
        // The flag changes before the activity check, so even without a posted refresh the next
        // bind uses it.
        this.editMode = editMode;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadingCoursewareAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        // Overriding here makes the setters' posted refreshes obey the same suppressNotify gate.
        if (!suppressNotify) {
            super.notifyDataSetChanged();
        }
    }

}
