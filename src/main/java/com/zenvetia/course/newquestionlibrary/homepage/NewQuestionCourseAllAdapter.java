/*
 * Lists course packages, each as one cell with a title and a nested vertical list of subjects.
 * Each cell builds its own NewQuestionCourseCellRowAdapter, and the listener set here is handed
 * down to it. A tap on a subject therefore reaches the caller with that package's order detail id.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.CurrentTermEntity;
import com.zenvetia.course.entity.CurrentTermItemEntity;

import java.util.List;

public class NewQuestionCourseAllAdapter extends BaseRecyclerAdapter<NewQuestionCourseAllAdapter.ViewHolder> {
    private Context context;
    private List<CurrentTermEntity> list;
    private LayoutInflater inflater;
    /**
     * Handed to each nested row adapter when a cell binds, not stored in the row adapters at
     * construction.
     */
    private CourseCellClickListener listener;

    public NewQuestionCourseAllAdapter(Context context, List<CurrentTermEntity> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only cells bound after this call get the new listener, because bindRow copies the field when
     * it runs.
     */
    public void setListener(CourseCellClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getDataCount() {
        // A null list shows no cells, so bindDataItem is not reached with a null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent,
                                                        int viewType) {
        View view = inflater.inflate(
                LayoutIds.activity_new_question_course_cell, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void bindDataItem(NewQuestionCourseAllAdapter.ViewHolder holder, int position) {
        // The total count is passed so a cell can hide its title when only one package exists.
        holder.bind(list.get(position), list.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView rowList;
        TextView emptyView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(CourseViewIds.tv_course_cell_row_title);
            rowList = itemView.findViewById(CourseViewIds.rv_course_cell_row);
            emptyView = itemView.findViewById(CourseViewIds.tv_no_course);
        }

        public void bind(CurrentTermEntity entity, int listSize) {
            // With a single package the title is redundant and hidden; with two or more every cell
            // shows its package name.
            if (listSize == 1) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
            // The text is set even while the title is hidden, so a recycled holder that becomes
            // visible again is already correct.
            titleView.setText(entity.getPackageName());

            List<CurrentTermItemEntity> subjects = entity.getSubjectListEntity();
            int rowId = entity.getOrdDetailId();
            // A package with a null or empty subject list shows the no-course text instead of an
            // empty list.
            if (subjects == null || subjects.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rowList.setVisibility(View.GONE);
            } else {
                rowList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                bindRow(rowId, subjects);
            }
        }

        private void bindRow(int rowId, List<CurrentTermItemEntity> subjects) {
            // Every bind makes a fresh layout manager and adapter, so a recycled cell never keeps
            // another package's subjects or listener.
            rowList.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            NewQuestionCourseCellRowAdapter rowAdapter = new NewQuestionCourseCellRowAdapter(
                    context, rowId, subjects);
            rowAdapter.setListener(listener);
            rowList.setAdapter(rowAdapter);
        }
    }

}
