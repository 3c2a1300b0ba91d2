/*
 * Binds each question-bank package to a card with a title, a student progress bar and a teacher
 * progress bar. The student value comes from a shared position-to-percent map; the teacher value
 * is computed from the entity itself. The list and map are held by reference, so the owning
 * activity fills them in place and then calls notifyDataSetChanged or setProgressMap to redraw.
 * Card backgrounds cycle through ten drawables by position, and taps are forwarded to an
 * ItemClickListener with the row's position.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.List;
import java.util.Map;

public class CourseQuestionsAdapter extends RecyclerView.Adapter<CourseQuestionsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so getItemCount reads the current size on every call.
     */
    private List<CoursePackageEntity> entities;
    private Map<Integer, Integer> progressMap;

    private ItemClickListener listener;

    private int[] backgroundResIds = {
            DrawableRes.package_bg_01,
            DrawableRes.package_bg_02,
            DrawableRes.package_bg_03,
            DrawableRes.package_bg_04,
            DrawableRes.package_bg_05,
            DrawableRes.package_bg_06,
            DrawableRes.package_bg_07,
            DrawableRes.package_bg_08,
            DrawableRes.package_bg_09,
            DrawableRes.package_bg_10,
    };

    public CourseQuestionsAdapter(Context context, ItemClickListener listener, List<CoursePackageEntity> entities, Map<Integer, Integer> progressMap) {
        this.context = context;
        this.listener = listener;
        this.entities = entities;
        this.progressMap = progressMap;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        bindItem(holder, position);
        holder.itemBackground.setBackgroundResource(getBackgroundRes(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time rather than captured during
                // binding, so it follows the holder when rows move.
                listener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.course_packagelist_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return entities == null ? 0 : entities.size();
    }

    private void bindItem(ViewHolder holder, int position) {
        CoursePackageEntity entity = entities.get(position);
        holder.titleText.setText(entity.getPackageName());
        Integer ex;
        // A missing entry yields null, which becomes 0% below, so rows still waiting for their
        // progress reply show 0. Any exception from the lookup, such as a null map, is also
        // treated as 0.
        try {
            ex = progressMap.get(position);
        }catch (Exception e){
            ex = 0;
        }
        int studentProgress = (ex==null) ? 0 : ex;

        holder.studentProgressText.setText(context.getString(CourseResourceIds.questionlib_progress, studentProgress));
        holder.studentProgressBar.setProgress(studentProgress);
        // A zero total shows 0% and avoids dividing by zero.
        if (entity.getTotalCount() == 0) {
            holder.teacherProgressText.setText(context.getString(CourseResourceIds.teacher_progress, 0));
            holder.teacherProgressBar.setProgress(0);
        } else {
            // Truncated integer percentage: 45 finished out of 60 gives 4500 / 60 = 75.
            int teacherProgress = entity.getTeafinishedCount() * 100 / entity.getTotalCount();
            holder.teacherProgressText.setText(context.getString(CourseResourceIds.teacher_progress, teacherProgress));
            holder.teacherProgressBar.setProgress(teacherProgress);
        }
        // An expired package overrides the teacher value just set with 100% and swaps the bar
        // drawable. Both branches set the icon visibility and the drawable, because recycled
        // holders would otherwise keep an earlier row's state.
        if (entity.getIsExpired() == 1) {
            holder.expiredIcon.setVisibility(View.VISIBLE);
            //已过期列表---课程进度显示100%
            holder.teacherProgressText.setText(context.getString(CourseResourceIds.teacher_progress, 100));
            holder.teacherProgressBar.setProgress(100);
            holder.teacherProgressBar.setProgressDrawable(context.getResources().getDrawable(DrawableRes.course_packagelist_item_progressbar_expried));
        } else {
            holder.expiredIcon.setVisibility(View.GONE);
            holder.teacherProgressBar.setProgressDrawable(context.getResources().getDrawable(DrawableRes.course_packagelist_item_progressbar_teacher));
        }
    }

    /**
     * Replaces the reference and redraws all rows. The activity passes in the same map it already
     * shares.
     */
    public void setProgressMap(Map<Integer, Integer> progressMap){
        this.progressMap = progressMap;
        notifyDataSetChanged();
    }

    public int getBackgroundRes(int position){
        // Example: position 13 uses index 13 % 10 = 3, which is the fourth background.
        return backgroundResIds[position % backgroundResIds.length];
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        protected View itemBackground;
        protected TextView titleText;
        protected TextView studentProgressText;
        protected TextView teacherProgressText;
        protected ProgressBar studentProgressBar;
        protected ProgressBar teacherProgressBar;
        protected ImageView expiredIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            itemBackground = itemView.findViewById(CourseViewIds.course_packagelist_item_bg);
            titleText = (TextView) itemView.findViewById(CourseViewIds.course_packagelist_item_tv_title);
            studentProgressText = (TextView) itemView.findViewById(CourseViewIds.course_packagelist_item_tv_studentProgress);
            teacherProgressText = (TextView) itemView.findViewById(CourseViewIds.course_packagelist_item_tv_teacherProgress);
            studentProgressBar = (ProgressBar) itemView.findViewById(CourseViewIds.course_packagelist_item_pb_studentProgress);
            teacherProgressBar = (ProgressBar) itemView.findViewById(CourseViewIds.course_packagelist_item_pb_teacherProgress);
            expiredIcon = (ImageView) itemView.findViewById(CourseViewIds.course_packagelist_item_is_expired_image);
        }
    }

    /**
     * Implemented by the hosting activity, which receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
