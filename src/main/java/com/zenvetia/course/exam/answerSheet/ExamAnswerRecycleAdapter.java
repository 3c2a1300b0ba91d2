/*
 * Answer-sheet list with one row per question group; each row shows the group's title and a
 * five-column grid of answer cells from a nested ExamAnswerAdapter. The current question id, the
 * showResult flag and the click listener held here are passed to a new nested adapter on every
 * bind. setAnswerList and setCurrentQuestionId change the data and redraw all rows, and this
 * rebuilds the nested adapters so the highlight moves.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;
import com.zenvetia.course.exam.PositionListener;

import java.util.ArrayList;
import java.util.List;

public class ExamAnswerRecycleAdapter extends BaseRecyclerAdapter {

    /**
     * setAnswerList clears and refills this same list object, so a list passed to the constructor
     * is changed in place.
     */
    private List<StudentAnswerInfoEntity> answerList;

    private int currentQuestionId;

    private PositionListener clickListener;

    private boolean showResult;

    private Context context;

    private LayoutInflater inflater;

    public ExamAnswerRecycleAdapter(Context context, List<StudentAnswerInfoEntity> answerList, boolean showResult, int currentQuestionId, PositionListener listener) {
        this.context = context;
        this.answerList = answerList;
        this.showResult = showResult;
        this.currentQuestionId = currentQuestionId;
        this.clickListener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero data rows.
        return answerList == null ? 0 : answerList.size();
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Only AnswerTitleViewHolder rows are bound here; any other holder type is left untouched.
        if (viewHolder instanceof AnswerTitleViewHolder) {
            AnswerTitleViewHolder titleViewHolder = (AnswerTitleViewHolder) viewHolder;
            titleViewHolder.bind(context, answerList, position, currentQuestionId, showResult, clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new AnswerTitleViewHolder(inflater.inflate(LayoutIds.item_exam_answer_title_adapter, parent, false));
    }

    public static class AnswerTitleViewHolder extends RecyclerView.ViewHolder {

        //题目
        private TextView titleView;

        //答案选项列表
        private RecyclerView answerListView;

        //答案选项Adapter
        private ExamAnswerAdapter answerAdapter;

        public AnswerTitleViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            titleView = (TextView) view.findViewById(CourseViewIds.item_exam_answer_title_content);
            answerListView = (RecyclerView) view.findViewById(CourseViewIds.item_exam_answer_list_view);
        }

        /**
         * A new ExamAnswerAdapter is built for this row's entries on every bind, so after
         * notifyDataSetChanged the cells pick up the current question id and showResult flag.
         */
        public void bind(Context context, List<StudentAnswerInfoEntity> answerList, int position, int currentQuestionId, boolean showResult, PositionListener clickListener) {
            titleView.setText(answerList.get(position).getQuestionName());
            answerAdapter = new ExamAnswerAdapter(context, answerList.get(position).getAnswerInfoEntityList(),
                    showResult, currentQuestionId, clickListener);
            answerListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            answerListView.setLayoutManager(new GridLayoutManager(context, 5));
            answerListView.setAdapter(answerAdapter);
        }
    }

    /**
     * Copies the given entries into the held list, creating it if it is null, and redraws; addAll
     * needs a non-null argument.
     */
    public void setAnswerList(List<StudentAnswerInfoEntity> answerList) {
        if (this.answerList == null) {
            this.answerList = new ArrayList<>();
        } else {
            this.answerList.clear();
        }
        this.answerList.addAll(answerList);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, so each nested adapter is rebuilt with the new id and the selected
     * highlight moves to that question.
     */
    public void setCurrentQuestionId(int currentQuestionId) {
        this.currentQuestionId = currentQuestionId;
        notifyDataSetChanged();
    }
}
