/*
 * Lists the subjects of one course package, showing for each its name and the done and total
 * question counts. Every cell reports taps with the same order detail id given at construction.
 * The listener is read when a cell is tapped, so it may be set after binding.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.CurrentTermItemEntity;

import java.util.List;

public class NewQuestionCourseCellRowAdapter extends RecyclerView.Adapter<NewQuestionCourseCellRowAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<CurrentTermItemEntity> list;
    private CourseCellClickListener listener;
    /**
     * Shared by every cell in this row; it identifies the package, not the individual subject.
     */
    private int ordDetailId;

    public NewQuestionCourseCellRowAdapter(Context context, int ordDetailId,
                                           List<CurrentTermItemEntity> list) {
        this.ordDetailId = ordDetailId;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.new_question_course_cell_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null subject list simply shows no cells.
        return list == null ? 0 : list.size();
    }

    public void setListener(CourseCellClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView progressView;
        TextView totalView;
        private View cellView;

        public ViewHolder(View itemView) {
            super(itemView);
            cellView = itemView;
            titleView = itemView.findViewById(CourseViewIds.tv_course_title);
            progressView = itemView.findViewById(CourseViewIds.tv_course_progress);
            totalView = itemView.findViewById(CourseViewIds.tv_course_total_progress);
        }

        public void bind(final CurrentTermItemEntity item) {
            titleView.setText(item.getSubjectName());
            // The two views together read as, for example, "3" and "/20", which the layout shows
            // as 3/20.
            progressView.setText(String.valueOf(item.getHasDoneQuestionNum()));
            totalView.setText("/" + item.getTotalQuestionNum());
            cellView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at tap time, so a missing listener makes taps do
                    // nothing instead of failing.
                    if (listener != null) {
                        listener.onItemClick(ordDetailId, item);
                    }
                }
            });
        }
    }
}
