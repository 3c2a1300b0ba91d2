/*
 * Feeds downloaded DownloadCoursewareEntity records into a list as DownloadDoneAudioItemView rows,
 * with an optional multi-select mode. getView reuses or creates a row and rebinds it from three
 * pieces of adapter state: the item list, the checkMode flag and the checked set. The checked set
 * is held by reference, not copied, and membership is tested with the entities' equals and
 * hashCode. setCheckedItems, showCheckMode and hideCheckMode post their refresh to the UI thread
 * through the fragment's activity, while setItems refreshes on the calling thread.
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

public class DownloadDoneAudioAdapter extends BaseAdapter {

    private List<DownloadCoursewareEntity> items;
    private Activity activity;
    private OnCheckStateChangeListener checkStateListener;
    private OnDeleteFileListener deleteListener;
    /**
     * A null set means no row is checked. The caller can keep changing the set after passing it
     * in, but rows only show those changes after the next refresh.
     */
    private Set<DownloadCoursewareEntity> checkedItems;
    private boolean checkMode = false;
    /**
     * The activity is read once, here. If the fragment is not yet attached, getActivity returns
     * null, and every later refresh that goes through runOnUiThread is skipped.
     */
    public DownloadDoneAudioAdapter(DownloadDoneAudioFragment fragment) {
        items = new ArrayList<>();
        activity = fragment.getActivity();
        LayoutInflater inflater = activity != null ? LayoutInflater.from(activity) : null;
    }

    /**
     * A recycled view is cast without a check, so every row in this list must be a
     * DownloadDoneAudioItemView.
     */
    private View getItemView(View covertView, int position) {
        if (covertView == null) {
            covertView = new DownloadDoneAudioItemView(activity);
        }
        DownloadCoursewareEntity entity = (DownloadCoursewareEntity) getItem(position);
        // For a position at or beyond the list size, getItem returns null and the row is handed
        // back without being rebound.
        if (entity == null) {
            return covertView;
        }
        if (checkMode) {
            ((DownloadDoneAudioItemView)covertView).showCheckBox();
        } else {
            ((DownloadDoneAudioItemView)covertView).hideCheckBox();
        }
        ((DownloadDoneAudioItemView)covertView).setInitialChecked(isItemChecked(entity));
        // The tag holds the row's position. It is rewritten on every bind, so it stays correct
        // after the view is recycled.
        covertView.setTag(position);
        ((DownloadDoneAudioItemView)covertView).setEntity(entity);
        ((DownloadDoneAudioItemView)covertView).resetScroll();
        // A listener is only set when it is non-null, so a recycled row keeps any listener it was
        // given earlier.
        if (checkStateListener != null) {
            ((DownloadDoneAudioItemView)covertView).setOnCheckStateChangeListner(checkStateListener);
        }
        if (deleteListener != null) {
            ((DownloadDoneAudioItemView)covertView).setOnDeleteFileListner(deleteListener);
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
     * The set is stored before the activity is checked, so it takes effect at the next redraw even
     * when no refresh can be posted.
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
     * The entities are copied into the adapter's own list. Passing null clears the list and then
     * throws from addAll. Unlike the mode toggles, this refresh runs on the calling thread.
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
     * showCheckMode sets the flag at once. The refresh is posted, so rows show their checkboxes on
     * the next UI-thread pass.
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
        // Only the upper bound is checked: getItem(5) on a 5-item list returns null, while a
        // negative position throws.
        return items.size() > position ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids do not follow an entity when setItems reorders the
        // list.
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
     * Rows receive this listener in getItemView, whenever it has been set.
     */
    public interface OnCheckStateChangeListener{
        void onCheck(DownloadCoursewareEntity entity);

        void onUncheck(DownloadCoursewareEntity entity);

        void onDelete(DownloadCoursewareEntity entity);
    }
    public interface OnDeleteFileListener{

    }
}
