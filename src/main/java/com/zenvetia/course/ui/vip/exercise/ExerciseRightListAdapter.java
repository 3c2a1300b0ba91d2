/*
 * Shows one row per subject with its name, its test-point count followed by 考点, a finished/total
 * count and a percentage progress bar. Rows are recycled through a RightListViewHolder kept in the
 * view tag. All four fields are rewritten on every getView, so no value from a recycled row
 * survives.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.List;

public class ExerciseRightListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Subjects as passed to the constructor; a null list shows no rows.
     */
    private List<SubjectEntity> subjects;

    public ExerciseRightListAdapter(Activity context, List<SubjectEntity> subjects) {
        inflater = LayoutInflater.from(context);
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects == null ? 0 : subjects.size();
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

        RightListViewHolder viewHolder;
        View dataView;

        if (convertView == null) {
            dataView = inflater.inflate(LayoutIds.item_exercise_rightlist,
                    parent, false);
            viewHolder = new RightListViewHolder();
            viewHolder.title = (TextView) dataView
                    .findViewById(CourseViewIds.title_exercise_rightlist);
            viewHolder.point = (TextView) dataView
                    .findViewById(CourseViewIds.point_exercise_rightlist);
            viewHolder.num = (TextView) dataView
                    .findViewById(CourseViewIds.num_exercise_rightlist);
            viewHolder.progress = (ProgressBar) dataView
                    .findViewById(CourseViewIds.progress_exercise_rightlist);
            dataView.setTag(viewHolder);
        } else {
            dataView = convertView;
            viewHolder = (RightListViewHolder) dataView.getTag();
        }

        int finishedNum = subjects.get(position).getFinishedNum();// 已完成数
        int totalNum = subjects.get(position).getTotalNum();// 总数
        viewHolder.title.setText(subjects.get(position).getSubjectName());
        // getTestNum is concatenated with 考点, so a count of 5 displays as "5考点".
        viewHolder.point.setText(subjects.get(position).getTestNum() + "考点");
        // For example, 7 finished of 9 total reads "7/9".
        viewHolder.num.setText(finishedNum + "/" + totalNum);
        if (totalNum != 0) {// 判断分母是否为0
            // Multiplying before dividing keeps the percentage: 7 * 100 / 9 = 77 after integer
            // truncation, while 7 / 9 * 100 would give 0.
            viewHolder.progress.setProgress(finishedNum * 100 / totalNum);
        } else {
            // With no questions the bar shows empty instead of dividing by zero.
            viewHolder.progress.setProgress(0);
        }

        return dataView;
    }


    /**
     * Holds the four row views, which are looked up once per inflated row.
     */
    static class RightListViewHolder {
        TextView title;
        TextView point;
        TextView num;
        ProgressBar progress;
    }
}
