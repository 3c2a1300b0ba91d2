/*
 * Binds watch records to list rows and shows a section header on the first today row, the first
 * past-week row and the first older row. It holds the activity's own list rather than a copy. The
 * activity passes in the group sizes and the delete-mode flag through setters before it calls
 * notifyDataSetChanged. Row views are reused through a ViewHolder kept in each view's tag.
 */
package com.zenvetia.course.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.entity.VideoPlayDataEntity2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.WatchRecordListItemBinding;

import java.util.List;

public class RecentWatchAdapter extends BaseAdapter {
    private Context context;
    private List<VideoPlayDataEntity2> entities;
    private LayoutInflater inflater;
    private boolean deleteMode;
    private int todayCount;
    private int weekCount;

    public RecentWatchAdapter(Context context, List<VideoPlayDataEntity2> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Splits both durations with DensityUtils.splitDuration, then folds the first three parts into
     * one value with weights 1440, 60 and 1 and keeps the fourth part as is. For example, parts
     * {0, 1, 2, 30} give 62 and 30.
     */
    private long[] getTimeParts(long startTime, long endTime) {
        long[] start = DensityUtils.splitDuration(startTime);
        long[] end = DensityUtils.splitDuration(endTime);
        long hours = start[0] * 24 * 60 + start[1] * 60 + start[2];
        long minutes = start[3];
        long endHours = end[0] * 24 * 60 + end[1] * 60 + end[2];
        long endMinutes = end[3];
        return new long[]{hours, minutes, endHours, endMinutes};
    }

    public void setDeleteMode(boolean enabled) {
        this.deleteMode = enabled;
    }

    public void setGroupCounts(int todayCount, int weekCount) {
        this.todayCount = todayCount;
        this.weekCount = weekCount;
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        if (entities == null) return null;
        // Positions past the end return null instead of throwing, for example while the list is
        // being cleared.
        return entities.size() > position ? entities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View root;
        // A fresh row is inflated only when there is no recycled view; recycled rows get every
        // header and checkbox field set again below, so stale state is overwritten.
        if (convertView == null) {
            WatchRecordListItemBinding binding = WatchRecordListItemBinding.inflate(inflater, parent, false);
            root = binding.getRoot();
            holder = new ViewHolder(binding);
            root.setTag(holder);
            convertView = root;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Header placement assumes the list is ordered as today's records, then the past week's,
        // then older ones. With todayCount 2 and weekCount 3, headers land at positions 0, 2 and
        // 5.
        if (todayCount != 0 && position == 0) {
            holder.binding.llRecordTag.setVisibility(View.VISIBLE);
            holder.binding.tagCircleView.setBackgroundResource(DrawableRes.recent_watch_list_today_circle);
            holder.binding.tvRecordTag.setText("今日");
        } else if (weekCount != 0 && todayCount == position) {
            holder.binding.llRecordTag.setVisibility(View.VISIBLE);
            holder.binding.tagCircleView.setBackgroundResource(DrawableRes.recent_watch_list_week_circle);
            holder.binding.tvRecordTag.setText("此前一周");
        } else if ((todayCount + weekCount) == position) {
            holder.binding.llRecordTag.setVisibility(View.VISIBLE);
            holder.binding.tagCircleView.setBackgroundResource(DrawableRes.recent_watch_list_earlier_circle);
            holder.binding.tvRecordTag.setText("更早");
        } else {
            holder.binding.llRecordTag.setVisibility(View.GONE);
        }
        // Stops after the header when the position is past the list.
        if (entities.size() <= position) return convertView;
        VideoPlayDataEntity2 entity = entities.get(position);
        holder.binding.watchRecordTvSubjectName.setText(entity.getCourseName());
        // A subject name equal to this literal is shown as blank.
        if("16bit".equals(entity.getSubjectsName())){
            holder.binding.watchRecordTvSubjectName.setText("");
        }else {
            holder.binding.watchRecordTvSubjectName.setText(entity.getSubjectsName());
        }
        long[] times = getTimeParts(entity.getPlayPosition().intValue(), entity.getTotalTime().intValue());
        holder.binding.watchRecordTvTime.setText(context.getString(CourseResourceIds.recent_watch_time, times[0], times[1], times[2], times[3]));
        // Percentage of the record watched: 300 of 1200 gives 25. The presenter drops rows whose
        // total time is 0 before they reach this list.
        int progress = (int) (entity.getPlayPosition().intValue() * 100.0 / entity.getTotalTime().intValue());
        holder.binding.watchRecordPbProgress.setProgress(progress);
        if (deleteMode) {
            holder.binding.cbDeleteStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cbDeleteStatus.setVisibility(View.GONE);
        }
        // The checkbox mirrors the entity's flag on every bind, so a reused row never shows
        // another record's selection.
        if (entity.isChecked()) {
            holder.binding.cbDeleteStatus.setChecked(true);
        } else {
            holder.binding.cbDeleteStatus.setChecked(false);
        }
        return convertView;
    }

    class ViewHolder {
        WatchRecordListItemBinding binding;

        public ViewHolder(WatchRecordListItemBinding binding) {
            this.binding = binding;
        }
    }
}
