/*
 * Lists question libraries by name and colors each row's container by the entity's isChecked flag:
 * color_value_t0_ffffff when checked, color_value_f2f2f2 otherwise. getView inflates a row only
 * when no recycled view is passed in. It caches the title and container in a LeftListViewHolder
 * stored as the view's tag. The entity is read on every getView, so a changed isChecked shows on
 * the next redraw.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.List;

/**
 * 描述：题库列表适配器
 */
public class ExerciseLeftListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held as the reference passed in; a null list makes the adapter report zero rows.
     */
    private List<QuestionLibraryEntity> items;
    private Activity activity;

    public ExerciseLeftListAdapter(Activity context, List<QuestionLibraryEntity> data) {
        activity = context;
        inflater = LayoutInflater.from(context);
        items = data;
        String abc = "CoursePackageExerciseLeftListAdapter: data = " + items;
    }

    @Override
    public int getCount() {
        String get = "getCount() :  = " + items;
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeftListViewHolder viewHolder = null;
        View dataView = null;
        if (convertView == null) {
            viewHolder = new LeftListViewHolder();
            // Inflating against parent without attaching gives the row the parent's layout params,
            // while the list view attaches the row itself.
            dataView = inflater.inflate(LayoutIds.item_exercise_leftlist,
                    parent, false);
            viewHolder.title = (TextView) dataView.findViewById(CourseViewIds.text_exercise_left);
            viewHolder.container = (RelativeLayout) dataView.findViewById(CourseViewIds.reLayout_item_left);
            dataView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder in the tag, so no lookups are repeated.
            dataView = convertView;
            viewHolder = (LeftListViewHolder) dataView.getTag();
        }
        viewHolder.title.setText(items.get(position).getQuestionLibName());
        // Both branches set a color because a recycled row may still carry the previous row's
        // background.
        if (items.get(position).isChecked()) {
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(activity,ColorRes.color_value_t0_ffffff));
        } else {
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(activity,ColorRes.color_value_f2f2f2));
        }
        return dataView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class LeftListViewHolder {
        TextView title;
        RelativeLayout container;
    }

}
