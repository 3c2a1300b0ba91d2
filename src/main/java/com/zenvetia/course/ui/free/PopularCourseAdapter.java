/*
 * Adapts a list of free courses to rows showing a cover image, lesson name, a lecturer line, join
 * count and reply count. It keeps its own list: setCourses clears it, copies the given entries in
 * and notifies observers, so later changes to the caller's list do not reach the adapter until
 * setCourses runs again. getView recycles rows through a tag-held view holder.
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

import java.util.ArrayList;
import java.util.List;

public class PopularCourseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity activity;
    private List<FreeCourseEntity> courses = new ArrayList<>();

    public PopularCourseAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Should run on the UI thread, since notifyDataSetChanged makes an attached ListView query the
     * adapter again.
     */
    public void setCourses(List<FreeCourseEntity> courses) {
        this.courses.clear();
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return courses == null ? 0 : courses.size();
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
        FreeCourseEntity course = (FreeCourseEntity) getItem(position);
        PopularCourseViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_free_course_list, null);
            holder = new PopularCourseViewHolder();
            holder.headView = (SimpleDraweeView) convertView.findViewById(R.id.item_history_head);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_history_course_name);
            holder.teacherView = (TextView) convertView.findViewById(R.id.item_history_jiangshi);
            holder.joinNumView = (TextView) convertView.findViewById(R.id.item_history_join_in_num);
            holder.commentNumView = (TextView) convertView.findViewById(R.id.item_history_comment_num);
            convertView.setTag(holder);
        } else {
            holder = (PopularCourseViewHolder) convertView.getTag();
        }
        // With no entry for the position, the row is returned as inflated or recycled and keeps
        // any earlier text.
        if (course == null) {
            return convertView;
        }
        holder.headView.setImageURI(Uri.parse(course.getImgUrl()));
        // Appending "" turns the counts into strings before they reach setText.
        holder.joinNumView.setText(course.getPostSlaveCount() + "");
        holder.commentNumView.setText(course.getPostReplyCount() + "");
        holder.nameView.setText(course.getLessonName());
        // The lecturer line is the fixed prefix, the operator, one space, then the operator
        // detail; a null part appears as the text "null".
        holder.teacherView.setText("讲师:" + course.getClassOperator() + " " + course.getClassOperatorDetail());
        return convertView;
    }

    public class PopularCourseViewHolder {
        SimpleDraweeView headView;
        TextView nameView;
        TextView teacherView;
        TextView joinNumView;
        TextView commentNumView;
    }
}
