/*
 * Binds downloaded DownloadCoursewareEntity records to DownloadDoneCoursewareItemView rows in a
 * list, with a switchable multi-select mode. Each getView call reuses or creates a row, then sets
 * its checkbox visibility from checkMode, its checked state from the shared checked set, its tag,
 * its entity and any registered listeners. The checked set and item list are the adapter's only
 * data state. The three UI-changing setters post notifyDataSetChanged through the activity
 * captured at construction, whereas setItems notifies directly.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownloadDoneCoursewareAdapter extends BaseAdapter {

    private List<DownloadCoursewareEntity> items;
    private Activity activity;
    private OnCheckStateChangeListener checkStateListener;
    private OnDeleteFileListener deleteListener;
    /**
     * This is the caller's set, stored by reference. Null is treated as "nothing checked". Lookups
     * depend on DownloadCoursewareEntity equality.
     */
    private Set<DownloadCoursewareEntity> checkedItems;
    private boolean checkMode = false;
    /**
     * The activity is captured once, from fragment.getActivity(). The posted refreshes below are
     * skipped when it is null.
     */
    public DownloadDoneCoursewareAdapter(DownloadDoneCoursewareFragment fragment) {
        items = new ArrayList<>();
        activity = fragment.getActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
    }

    /**
     * Views are created with the activity as context and cast back without a type check, so this
     * list must only recycle DownloadDoneCoursewareItemView rows.
     */
    private View getItemView(View covertView, int position) {
        if (covertView == null) {
            covertView = new DownloadDoneCoursewareItemView(activity);
        }
        DownloadCoursewareEntity entity = (DownloadCoursewareEntity) getItem(position);
        // This covers a position past the end of items: the row is returned unchanged, so it may
        // still show data from an earlier bind.
        if (entity == null) {
            return covertView;
        }
        if (checkMode) {
            ((DownloadDoneCoursewareItemView)covertView).showCheckBox();
        } else {
            ((DownloadDoneCoursewareItemView)covertView).hideCheckBox();
        }
        ((DownloadDoneCoursewareItemView)covertView).setInitialChecked(isItemChecked(entity));
        // The tag is rewritten with the current position on every bind, because recycled rows
        // would otherwise keep a stale one.
        covertView.setTag(position);
        ((DownloadDoneCoursewareItemView)covertView).setEntity(entity);
        ((DownloadDoneCoursewareItemView)covertView).resetScroll();
        // Listeners are attached only when registered, and are never cleared from a recycled row.
        if (checkStateListener != null) {
            ((DownloadDoneCoursewareItemView)covertView).setOnCheckStateChangeListner(checkStateListener);
        }
        if (deleteListener != null) {
            ((DownloadDoneCoursewareItemView)covertView).setOnDeleteFileListner(deleteListener);
        }
        return covertView;
    }

    private boolean isItemChecked(DownloadCoursewareEntity entity) {
        if (checkedItems == null) {
            return false;
        }
        return checkedItems.contains(entity);
    }

    /**
     * The new set is kept even if no activity is available. Only the posted redraw is skipped in
     * that case.
     */
    public void setCheckedItems(Set<DownloadCoursewareEntity> checkedItems) {
        this.checkedItems = checkedItems;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The contents are copied, so later changes to the caller's list do not reach the adapter. A
     * null argument throws after the old items are already cleared.
     */
    public void setItems(List<DownloadCoursewareEntity> entities) {
        items.clear();
        items.addAll(entities);
        notifyDataSetChanged();
    }
    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listner) {
        this.checkStateListener = listner;
    }
    public void setOnDeleteFileListener(OnDeleteFileListener listener) {
        this.deleteListener = listener;
    }

    /**
     * The flag changes immediately. The redraw is queued on the UI thread and is skipped when the
     * activity is null.
     */
    public void showCheckMode() {
        checkMode = true;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // For example, getItem(3) on three items returns null rather than throwing, but a negative
        // index still throws.
        return items.size() > position ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Because the id is just the position, it changes whenever setItems changes the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(convertView, position);
    }

    public void hideCheckMode() {
        checkMode = false;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
    /**
     * getItemView hands this listener to every bound row that exists after it is set.
     */
    public interface OnCheckStateChangeListener{
        void onCheck(DownloadCoursewareEntity entity);

        void onUncheck(DownloadCoursewareEntity entity);

        void onDelete(DownloadCoursewareEntity entity);
    }
    public interface OnDeleteFileListener{

    }
}
