/*
 * Feeds in-progress audio downloads (DownloadCoursewareEntity) into DownloadingAudioItemView rows,
 * with an edit mode that shows a checkbox on each row. The fragment passed to the constructor
 * supplies the activity used for UI-thread refreshes and is also handed to each newly built row.
 * setItems, setSelectedItems and setEditMode change state that getView reads. Every refresh goes
 * through the overridden notifyDataSetChanged, which drops it while suppressNotify is true.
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

public class DownloadingAudioAdapter extends BaseAdapter {
    public interface OnDownloadingAudioActionListener {
        void onItemSelected(DownloadCoursewareEntity item);
        void onItemDeselected(DownloadCoursewareEntity item);
    }

    private Activity activity;
    private List<DownloadCoursewareEntity> items = new ArrayList<>();
    private DownloadingAudioFragment frag;
    private OnDownloadingAudioActionListener itemListener;
    private boolean editMode = false;
    private Set<DownloadCoursewareEntity> selectedItems;

    /**
     * While true, every notifyDataSetChanged on this adapter is dropped, including the ones the
     * setters post.
     */
    private boolean suppressNotify = false;

    public DownloadingAudioAdapter(DownloadingAudioFragment frag) {
        this.frag = frag;
        // If the fragment is detached at this point the activity stays null, and the setters then
        // skip their refreshes.
        this.activity = frag.getActivity();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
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
            // setFragment runs only when a row is first built. Recycled rows keep the same
            // fragment, since this adapter holds only one.
            view = new DownloadingAudioItemView(activity);
            ((DownloadingAudioItemView)view).setFragment(frag);
        }
        DownloadCoursewareEntity item = (DownloadCoursewareEntity)getItem(position);
        if (item == null) { // 处理脏数据list
            return null;
        }
        ((DownloadingAudioItemView)view).setEntity(item);
        // In edit mode the row's scroll is reset and its checked state is restored from the
        // selection set. Outside edit mode only the checkbox is hidden, and the checked state is
        // not rebound.
        if (editMode) {
            ((DownloadingAudioItemView)view).showCheckBox();
            ((DownloadingAudioItemView)view).resetScroll();
            ((DownloadingAudioItemView)view).setInitialChecked(isSelected(item));
        } else {
            ((DownloadingAudioItemView)view).hideCheckBox();
        }
        // The listener is reapplied on every bind, because a recycled row may have been built
        // before setItemListener was called.
        if (itemListener != null) {
            ((DownloadingAudioItemView)view).setOnCheckStateChangeListner(itemListener);
        }
        return view;
    }

    private boolean isSelected(DownloadCoursewareEntity entity) {
        if (selectedItems == null) {
            return false;
        }
        // Matching uses DownloadCoursewareEntity's equals and hashCode; a null set means nothing
        // is selected.
        return selectedItems.contains(entity);
    }

    public void setSelectedItems(Set<DownloadCoursewareEntity> items) {
        this.selectedItems = items;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadingAudioAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setItems(List<DownloadCoursewareEntity> items) {
        this.items.clear();
        // The list is copied, so the caller may reuse its own list afterwards. The refresh runs
        // directly, so this call belongs on the UI thread.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItemListener(OnDownloadingAudioActionListener listener) {
        this.itemListener = listener;
    }

    public void setEditMode(boolean editMode) {
        // The mode is stored even when the activity is null, so it takes effect at the next
        // getView.
        this.editMode = editMode;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadingAudioAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        // This adapter's own calls and any from outside both land here, so the flag gates them
        // all.
        if (!suppressNotify) {
            super.notifyDataSetChanged();
        }
    }

}
