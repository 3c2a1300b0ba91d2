/*
 * Feeds a list or grid with course entries, each row showing a cover image loaded from the entry's
 * image URL and its subject text. setCourses only swaps the list reference and does not call
 * notifyDataSetChanged, so the owner must refresh or rebind the view afterwards. getView reuses
 * rows through a tag-held view holder and hands the binding to bindItem.
 */
package com.zenvetia.course.ui.free;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.course.R;

import java.util.List;

public class HistoryCourseAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<FreeCourseEntity> courses;

    public HistoryCourseAdapter(Activity c) {
        this.activity = c;
        inflater = LayoutInflater.from(c);
    }

    /**
     * Fills a holder only when the list is set and the position lies inside it; otherwise the row
     * keeps whatever the inflated or recycled view already shows.
     */
    private void bindItem(HistoryCourseViewHolder holder, int position) {
        if (courses != null && position >= 0 && position < courses.size()) {
            holder.headView.setImageURI(Uri.parse(courses.get(position).getImgUrl()));
            holder.nameView.setText(courses.get(position).getClassSubject());
        }
    }

    public void setCourses(List<FreeCourseEntity> courses) {
        this.courses = courses;
    }

    // At most six items are shown
    @Override
    public int getCount() {
        if (courses == null) {
            return 6;
        } else if (courses.size() <= 6) {
            return courses.size();
        }
        return 6;
    }

    @Override
    public Object getItem(int position) {
        return courses == null ? null : courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryCourseViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated with the parent
        // for layout params but not attached, and its two child views are cached in a holder
        // stored as the tag so later reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_free_course_history_list, parent, false);
            holder = new HistoryCourseViewHolder();
            holder.headView = (SimpleDraweeView) convertView.findViewById(R.id.item_free_course_history_head);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_free_course_history_name);
            convertView.setTag(holder);
        } else {
            holder = (HistoryCourseViewHolder) convertView.getTag();
        }
        bindItem(holder, position);
        return convertView;
    }

    public class HistoryCourseViewHolder {
        SimpleDraweeView headView;
        TextView nameView;
    }

}
