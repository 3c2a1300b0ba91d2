/*
 * Backs the list of finished downloads (DownloadIndexEntity) with recycled
 * DownloadDoneResourceItemView rows. setItems copies the caller's list into an internal list and
 * refreshes at once. setSelectedItems, enterEditMode and exitEditMode change state that getView
 * reads, then post a refresh to the UI thread through the activity captured at construction.
 * getView rebinds each row from that shared state: checkbox visibility from editMode, checked
 * state from the selection set, then the entity, the scroll position and both listeners.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 已下载资料adapter
 */
public class DownloadDoneResourceAdapter extends BaseAdapter {
    public interface OnDoneItemActionListener {
        void onItemOpen(DownloadIndexEntity item);
        void onItemDelete(DownloadIndexEntity item);
        void onItemCheckChanged(DownloadIndexEntity item);
    }

    public interface OnDeleteFileListener {

    }

    private Activity activity;
    private List<DownloadIndexEntity> items = new ArrayList<>();
    private OnDoneItemActionListener itemListener;
    private OnDeleteFileListener deleteListener;
    private Set<DownloadIndexEntity> selectedItems;
    private boolean editMode = false;

    public DownloadDoneResourceAdapter(DownloadDoneResourceFragment frag) {
        // The activity is read only once, here. If the fragment is not attached yet it is null,
        // and every setter below then skips its posted refresh.
        activity = frag.getActivity();
        if (activity != null) {
            LayoutInflater.from(activity);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end yields null instead of an exception, and getView treats null as
        // a stale row.
        if (items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an entity when setItems reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Rows are recycled, so every step below must rebind every field. Otherwise a reused
            // view keeps the checkbox, checked state and scroll of the entity it showed last.
            view = new DownloadDoneResourceItemView(activity);
        }
        DownloadIndexEntity entity = (DownloadIndexEntity)getItem(position);
        // The view is returned unbound, so it may still show whatever entity it last held.
        if (entity == null) { // 处理脏数据list
            return view;
        }
        if (editMode) {
            ((DownloadDoneResourceItemView) view).showCheckBox();
        } else {
            ((DownloadDoneResourceItemView) view).hideCheckBox();
        }
        ((DownloadDoneResourceItemView) view).setInitialChecked(isSelected(entity));
        // The tag holds the position of this binding. It changes each time a recycled view is
        // rebound.
        view.setTag(position);
        ((DownloadDoneResourceItemView) view).setEntity(entity);
        ((DownloadDoneResourceItemView) view).resetScroll();
        if (itemListener != null) {
            ((DownloadDoneResourceItemView)view).setOnCheckStateChangeListner(itemListener);
        }
        if (deleteListener != null) {
            ((DownloadDoneResourceItemView)view).setOnDeleteFileListner(deleteListener);
        }
        return view;
    }
    
    /**
     * A null set counts as nothing selected. Membership relies on DownloadIndexEntity's equals and
     * hashCode.
     */
    private boolean isSelected(DownloadIndexEntity entity) {
        if (selectedItems == null) {
            return false;
        }
        return selectedItems.contains(entity);
    }
    
    public void setSelectedItems(Set<DownloadIndexEntity> items) {
        // The set is kept by reference, so later changes the caller makes to it show up on the
        // next refresh.
        this.selectedItems = items;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadDoneResourceAdapter.this.notifyDataSetChanged();                
            }
        });
    }
    
    public void setItems(List<DownloadIndexEntity> items) {
        // Copying into the owned list means later changes to the caller's list are not seen until
        // setItems is called again. A null argument makes addAll throw.
        this.items.clear();
        this.items.addAll(items);
        // Unlike the other setters, this refresh is not posted through runOnUiThread, so setItems
        // must be called on the UI thread.
        notifyDataSetChanged();
    }
    
    public void setItemListener(OnDoneItemActionListener listener) {
        this.itemListener = listener;
    }
    
    public void setDeleteListener(OnDeleteFileListener listener) {
        this.deleteListener = listener;
    }
    
    public void enterEditMode() {
        // The flag is set before the null check, so the mode still applies at the next getView
        // even when no refresh can be posted.
        editMode = true;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadDoneResourceAdapter.this.notifyDataSetChanged();                
            }
        });
    }
    
    public void exitEditMode() {
        editMode = false;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadDoneResourceAdapter.this.notifyDataSetChanged();                
            }
        });
    }
}
