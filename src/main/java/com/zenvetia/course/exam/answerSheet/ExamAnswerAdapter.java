/*
 * RecyclerView adapter that shows one answer-sheet cell per student answer entry, each cell an
 * ExamAnswerOptionsView. Binding passes the entry, the current question id and the showResult flag
 * to the cell, which then picks answering or result styling. A click reports the entry's question
 * id, not its position, to the PositionListener.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ExamStudentAnswerInfoEntity;
import com.zenvetia.course.exam.PositionListener;

import java.util.List;

public class ExamAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExamStudentAnswerInfoEntity> answerList;

    /**
     * When true, every cell shows result styling with correctness icons; when false, every cell
     * shows answering styling with answered or unanswered backgrounds.
     */
    private boolean showResult;

    private LayoutInflater inflater;

    /**
     * The cell whose entry has this question id gets the selected background.
     */
    private int currentQuestionId;


    private PositionListener clickListener;

    public ExamAnswerAdapter(Context context, List<ExamStudentAnswerInfoEntity> answerList, boolean showResult, int currentQuestionId, PositionListener clickListener) {
        this.answerList = answerList;
        this.showResult = showResult;
        this.currentQuestionId = currentQuestionId;
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return answerList == null ? 0 : answerList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The current question id, the showResult flag and the listener are all fixed when the
            // adapter is built; changing them means building a new adapter.
            holder.bindOption(answerList.get(position), currentQuestionId, position, showResult, clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(LayoutIds.item_exam_answer_adapter_view, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ExamAnswerOptionsView optionsView;

        public ViewHolder(View view) {
            super(view);
            optionsView = (ExamAnswerOptionsView) view.findViewById(CourseViewIds.item_exam_answer_adapter_option_layout);
        }

        /**
         * A fresh click listener is set on every bind, so a recycled view reports the entry it now
         * shows and not the one it showed before.
         */
        public void bindOption(final ExamStudentAnswerInfoEntity entity, int currentQuestionId, int position, boolean showResult, final PositionListener listener) {
            optionsView.bindEntity(entity, currentQuestionId, showResult);
            optionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    // Reports the question id so the listener can go to that question no matter
                    // which row it occupies in this list.
                    listener.onPositionChanged(entity.getQuestionId());
                }
            });
        }
    }
}
