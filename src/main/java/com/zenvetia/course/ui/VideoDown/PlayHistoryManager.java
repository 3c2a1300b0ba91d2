/*
 * Binds a list of download records to reusable row views, gives the row currently downloading the
 * latest byte count, and reflects an edit mode and a selection set owned by the caller. Callers
 * push state through updateData, setEditMode and setSelectedEntities, and each of them calls
 * notifyDataSetChanged so the list rebinds. getView then reads all of that state for each row. The
 * static play-history lookup goes through VideoPlayDataEntityDaoUtil and does not touch the
 * adapter's state.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the running video downloads ({@link VideoDownloadingItemVIew}), with the play history
 * of the players: {@link #getEntityForHistoryPlay} gives the saved position of a lesson.
 */
public class PlayHistoryManager extends BaseAdapter {

    /** A row's check box was ticked or cleared. */
    public interface CheckStateListener {
        void onChecked(VodDownLoadMyEntity entity);

        void onUnchecked(VodDownLoadMyEntity entity);
    }

    private final VideoDownloadingFragment fragment;
    private final Activity activity;
    private final List<VodDownLoadMyEntity> entities = new ArrayList<>();
    /**
     * The set is held by reference, not copied, so changes the caller makes later show up at the
     * next rebind. Rows are marked checked through contains, so entity equality decides which rows
     * count as selected.
     */
    private Set<VodDownLoadMyEntity> selectedEntities = new HashSet<>();
    private CheckStateListener checkStateListener;
    private boolean editMode;
    private String currentName;
    private long currentBytes;

    public PlayHistoryManager(VideoDownloadingFragment fragment) {
        this.fragment = fragment;
        // The fragment's context must be an Activity or this cast throws; new rows are built with
        // it.
        this.activity = (Activity) fragment.getContext();
    }

    /** Saved play record of a lesson (course id and short-video id), or null. */
    public static VideoPlayDataEntity getEntityForHistoryPlay(String courseId, String shortVideoId) {
        // A new DAO helper is built on the application context for every call.
        return new VideoPlayDataEntityDaoUtil(AppEnvironment.getInstance().getApplication())
                .getEntityForHistoryPlay(courseId, shortVideoId);
    }

    public void setCheckStateListener(CheckStateListener listener) {
        this.checkStateListener = listener;
    }

    public void setSelectedEntities(Set<VodDownLoadMyEntity> selected) {
        // Null is replaced by an empty set, so getView can call contains without a null check.
        this.selectedEntities = selected == null ? new HashSet<VodDownLoadMyEntity>() : selected;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Shows the list; the row whose lesson is the one being downloaded ({@code name}) gets the
     * byte count the download service reported.
     */
    public void updateData(List<VodDownLoadMyEntity> list, String name, long bytes) {
        // The list is copied, so later changes to the caller's list do not alter what the adapter
        // shows; null becomes an empty list.
        List<VodDownLoadMyEntity> copy = list == null ? new ArrayList<VodDownLoadMyEntity>() : new ArrayList<>(list);
        entities.clear();
        entities.addAll(copy);
        currentName = name;
        currentBytes = bytes;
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
        VideoDownloadingItemVIew itemView;
        if (convertView instanceof VideoDownloadingItemVIew) {
            itemView = (VideoDownloadingItemVIew) convertView;
        } else {
            // Only fresh rows are given the fragment, because recycled rows already carry it from
            // when they were created.
            itemView = new VideoDownloadingItemVIew(activity);
            itemView.setFragment(fragment);
        }
        VodDownLoadMyEntity entity = entities.get(position);
        itemView.setOnCheckStateChangeListner(checkStateListener);
        // The match is by subject text, so every row with that subject gets the progress. A null
        // name means no row does, and those rows bind normally through setEntity.
        if (currentName != null && currentName.equals(entity.getVodSubject())) {
            itemView.updateProgress(entity, currentBytes);
        } else {
            itemView.setEntity(entity);
        }
        if (editMode) {
            itemView.showCheckBox();
        } else {
            itemView.hideCheckBox();
        }
        itemView.setInitialChecked(selectedEntities.contains(entity));
        return itemView;
    }
}
