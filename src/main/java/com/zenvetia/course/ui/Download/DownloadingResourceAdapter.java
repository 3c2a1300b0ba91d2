/*
 * Shows in-progress downloads of DownloadIndexEntity in DownloadingResourceItemView rows, with an
 * edit mode that exposes per-row checkboxes. The constructor takes the fragment and its current
 * activity; the activity posts refreshes to the UI thread and the fragment is handed to every new
 * row. setItems, setSelectedItems and setEditMode change state that getView rebinds into each
 * recycled row. Each refresh passes through the overridden notifyDataSetChanged, which ignores it
 * while suppressNotify is true.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 正在下载课程adapter
 */
public class DownloadingResourceAdapter extends BaseAdapter {
    public interface OnDownloadingItemActionListener {
        void onItemOpen(DownloadIndexEntity item);
        void onItemDelete(DownloadIndexEntity item);
    }

    private Activity activity;
    private List<DownloadIndexEntity> items = new ArrayList<>();
    private DownloadingFragment frag;
    private OnDownloadingItemActionListener itemListener;
    private boolean editMode = false;
    private Set<DownloadIndexEntity> selectedItems;
    
    /**
     * While true, notifyDataSetChanged does nothing, so rows keep their last binding.
     */
    private boolean suppressNotify = false;

    public DownloadingResourceAdapter(DownloadingFragment frag) {
        this.frag = frag;
        // A null activity here makes each setter below skip its posted refresh.
        this.activity = frag.getActivity();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions must lie in 0 to getCount() minus 1, the range a list view asks for.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = new DownloadingResourceItemView(activity);
            ((DownloadingResourceItemView)view).setFragment(frag);
        }
        DownloadIndexEntity item = (DownloadIndexEntity)getItem(position);
        // Only a null entry stored in the list reaches this branch, since getItem does not return
        // null for a missing position.
        if (item == null) {
            return null;
        }
        ((DownloadingResourceItemView)view).setEntity(item);
        // In edit mode any open delete menu is closed first, then the checked state is restored
        // from the selection set. In normal mode only the checkbox is hidden.
        if (editMode) {
            ((DownloadingResourceItemView)view).showCheckbox();
            ((DownloadingResourceItemView) view).closeDeleteMenu();
            ((DownloadingResourceItemView)view).setInitialChecked(isSelected(item));
        } else {
            ((DownloadingResourceItemView)view).hideCheckbox();
        }
        // The listener is set again on each bind, so recycled rows always carry the current one.
        if (itemListener != null) {
            ((DownloadingResourceItemView)view).setOnCheckStateChangeListner(itemListener);
        }
        return view;
    }
    
    private boolean isSelected(DownloadIndexEntity entity) {
        if (selectedItems == null) {
            return false;
        }
        // Membership uses DownloadIndexEntity's equals and hashCode; a null set selects nothing.
        return selectedItems.contains(entity);
    }
    
    public void setSelectedItems(Set<DownloadIndexEntity> items) {
        this.selectedItems = items;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadingResourceAdapter.this.notifyDataSetChanged();                
            }
        });
    }
    
    public void setItems(List<DownloadIndexEntity> items) {
        // Copying into the owned list decouples it from the caller's list. The direct refresh
        // below requires the UI thread.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    
    public void setItemListener(OnDownloadingItemActionListener listener) {
        this.itemListener = listener;
    }
    
    public void setEditMode(boolean editMode) {
        // The mode is stored before the activity check, so it applies at the next bind even
        // without a refresh.
        this.editMode = editMode;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadingResourceAdapter.this.notifyDataSetChanged();                
            }
        });
    }
    
    @Override
    public void notifyDataSetChanged() {
        // Both direct and posted refreshes land here, so suppressNotify gates them all.
        if (!suppressNotify) {            
            super.notifyDataSetChanged();
        }
    }
}
