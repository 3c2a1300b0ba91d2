/*
 * Binds finished download records to VideoDownloadDoneItemView rows and passes both listeners on
 * to each row. The check box visibility flag and the selection set are pushed in by the caller and
 * read for each row in getView. Every setter calls notifyDataSetChanged so that visible rows
 * rebind.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 已下载视频列表的 adapter，每行是一个 {@link VideoDownloadDoneItemView}。编辑模式下显示勾选框，
 * 勾选状态由 {@link #setSelectedEntities} 给出的集合决定。
 */
public class VideoDownloadDoneAdapter extends BaseAdapter {

    /** A row's check box was ticked or cleared, or the row was long-pressed. */
    public interface OnCheckStateChangeListener {
        void onItemChecked(VodDownLoadMyEntity entity);

        void onItemUnchecked(VodDownLoadMyEntity entity);

        void onItemLongClick(VodDownLoadMyEntity entity);
    }

    /** Receives the rows' delete requests. */
    public interface OnDeleteFileListener {
    }

    private final Activity activity;
    private final List<VodDownLoadMyEntity> entities = new ArrayList<>();
    /**
     * The set is held by reference. A row shows as checked when the set contains its entity, so
     * this relies on the entity's equality.
     */
    private Set<VodDownLoadMyEntity> selectedEntities = new HashSet<>();
    private OnCheckStateChangeListener checkStateChangeListener;
    private OnDeleteFileListener deleteFileListener;
    private boolean checkBoxesShown;

    public VideoDownloadDoneAdapter(VideoDownloadDoneResourceFragment fragment) {
        // Only the fragment's context is kept, and it must be an Activity for the cast to succeed.
        this.activity = (Activity) fragment.getContext();
    }

    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listener) {
        this.checkStateChangeListener = listener;
    }

    public void setOnDeleteFileListener(OnDeleteFileListener listener) {
        this.deleteFileListener = listener;
    }

    public void setData(List<VodDownLoadMyEntity> data) {
        // The data is copied so the caller's list can change without affecting the adapter; null
        // shows an empty list.
        List<VodDownLoadMyEntity> copy = data == null ? new ArrayList<VodDownLoadMyEntity>() : new ArrayList<>(data);
        entities.clear();
        entities.addAll(copy);
        notifyDataSetChanged();
    }

    public void setSelectedEntities(Set<VodDownLoadMyEntity> selected) {
        // Null is replaced by an empty set, so getView can call contains without a null check.
        this.selectedEntities = selected == null ? new HashSet<VodDownLoadMyEntity>() : selected;
        notifyDataSetChanged();
    }

    public void showCheckBoxes() {
        checkBoxesShown = true;
        notifyDataSetChanged();
    }

    public void hideCheckBoxes() {
        checkBoxesShown = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convert view of another type is not reused; a new row is made instead.
        VideoDownloadDoneItemView itemView = convertView instanceof VideoDownloadDoneItemView
                ? (VideoDownloadDoneItemView) convertView : new VideoDownloadDoneItemView(activity);
        VodDownLoadMyEntity entity = entities.get(position);
        // Listeners are set again on every bind, so a recycled row always carries the ones
        // registered most recently.
        itemView.setOnCheckStateChangeListner(checkStateChangeListener);
        itemView.setOnDeleteFileListner(deleteFileListener);
        itemView.setEntity(entity);
        if (checkBoxesShown) {
            itemView.showCheckBox();
        } else {
            itemView.hideCheckBox();
        }
        // Checked state is set on every bind, after the box's visibility, so a recycled row does
        // not keep the checked state of the entity it showed before.
        itemView.setInitialChecked(selectedEntities.contains(entity));
        return itemView;
    }
}
