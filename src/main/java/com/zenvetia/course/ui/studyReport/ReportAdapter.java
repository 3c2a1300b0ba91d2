/*
 * Adapter for the study report's per-subject list. It keeps a list of subject entries, inflates
 * one row layout per item, and binds each row with the subject name, the class minutes and the
 * finished question count. The numbers are drawn larger than their units. A click on a row goes to
 * an optional listener, set through setOnItemClickListener, which receives the subject itself.
 */
package com.zenvetia.course.ui.studyReport;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ReportPageEntity;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseRecyclerAdapter<ReportAdapter.ItemViewHolder> {

    List<ReportPageEntity.TermListEntity.SubjectListEntity> items = new ArrayList<>();
    LayoutInflater inflater;

    public ReportAdapter(StudyReportActivity studyReportActivity) {
        inflater = LayoutInflater.from(studyReportActivity);
    }

    @NonNull
    private View.OnClickListener createClickListener(final ReportPageEntity.TermListEntity.SubjectListEntity subject) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener !=  null){
                    onItemClickListener.onItemClick(v, subject);
                }
            }
        };
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(LayoutIds.report_adapter_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindDataItem(ItemViewHolder holder, int position) {
        ReportPageEntity.TermListEntity.SubjectListEntity item = items.get(position);
        // A null entry leaves the row as it was last bound, including its old click listener.
        if (item == null) {
            return;
        }
        holder.nameText.setText(item.getSubjectName());

        String timeStr = item.getSubjectAttendClassTime() + "分钟";
        SpannableString timeSpanStr = new SpannableString(timeStr);
        // The span covers all but the last two characters, which are the minute unit, so for 45
        // the text 45分钟 enlarges only 45, to 1.8 times its size.
        timeSpanStr.setSpan(new RelativeSizeSpan(1.8f), 0, timeStr.length() - 2, 0);
        holder.timeText.setText(timeSpanStr);

        String questionStr = item.getSubjectDoneQuestionNum() + "道";
        SpannableString questionSpanStr = new SpannableString(questionStr);
        // Here the unit is one character, so for 12 only the 12 is enlarged.
        questionSpanStr.setSpan(new RelativeSizeSpan(1.8f), 0, questionStr.length() - 1, 0);
        holder.doneCountText.setText(questionSpanStr);

        holder.itemView.setOnClickListener(createClickListener(item));
    }


    /**
     * Appends to the current items and refreshes the whole list; null is ignored.
     */
    public void addItems(List<ReportPageEntity.TermListEntity.SubjectListEntity> subjectEntity) {
        if (subjectEntity != null) {
            items.addAll(subjectEntity);
            notifyDataSetChanged();
        }
    }

    /**
     * The passed list itself becomes the store rather than a copy, so later addItems calls append
     * into the caller's list; null is ignored.
     */
    public void setItems(List<ReportPageEntity.TermListEntity.SubjectListEntity> terms) {
        if (terms != null) {
            items = terms;
            notifyDataSetChanged();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView doneCountText;
        TextView nameText;

        ItemViewHolder(View itemView) {
            super(itemView);
            doneCountText = itemView.findViewById(CourseViewIds.report_item_donecount);
            timeText = itemView.findViewById(CourseViewIds.report_item_time);
            nameText = itemView.findViewById(CourseViewIds.report_item_name);
        }
    }

    OnItemClickListener onItemClickListener;
    interface OnItemClickListener {
        void onItemClick(View v, ReportPageEntity.TermListEntity.SubjectListEntity subjectListEntity);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }

}
