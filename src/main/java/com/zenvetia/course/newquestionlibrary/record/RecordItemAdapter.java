/*
 * Fills the nested subject list inside one term row; each item shows a subject name and its
 * question count. A click on an item hands that item's entity to the OnSubjectClickListener.
 * QuestionRecordAdapter copies this listener from its own field when it creates this adapter
 * during a term row's bind.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.SubjectItemEntity;

import java.util.List;

/**
 * 1. RecordItemAdapter，加载QuestionRecordHolder（RecyclerView）中的List<SubjectItemEntity>
 * 2. RecordItemHolder，属于RecordItemAdapter
 */
public class RecordItemAdapter extends BaseRecyclerAdapter<RecordItemAdapter.RecordItemHolder> {

    private LayoutInflater inflater;
    /**
     * Kept by reference from the term's own subject list.
     */
    private List<SubjectItemEntity> subjects;
    private OnSubjectClickListener listener;

    public RecordItemAdapter(Context context, List<SubjectItemEntity> datas) {
        subjects = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero items.
        return subjects == null ? 0 : subjects.size();
    }

    /**
     * 生成科目条目的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item itself.
        final View v = inflater.inflate(LayoutIds.record_child_item, parent, false);
        return new RecordItemHolder(v);
    }

    /**
     * 绑定科目数据
     */
    @Override
    public void bindDataItem(RecordItemHolder holder, int position) {
        // The position indexes subjects directly.
        final SubjectItemEntity item = subjects.get(position);
        holder.bind(item);
    }

    /**
     * The field is read at click time, not bind time, so setting it after items are bound still
     * reaches them.
     */
    public void setOnSubjectClickListener(OnSubjectClickListener listener) {
        this.listener = listener;
    }

    // 科目点击回调，由QuestionRecordActivity实现
    public interface OnSubjectClickListener {
        /**
         * Receives the entity bound to the clicked item.
         */
        void onSubjectClicked(SubjectItemEntity entity);
    }

    /**
     * 显示科目名称与题数，点击时回调onSubjectClicked
     */
    public class RecordItemHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView nameText;
        TextView countText;

        public RecordItemHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(CourseViewIds.ll_item);
            nameText = itemView.findViewById(CourseViewIds.tv_name);
            countText = itemView.findViewById(CourseViewIds.tv_count);
        }

        public void bind(final SubjectItemEntity entity) {
            nameText.setText(entity.getSubjectName());
            // String.valueOf is needed because setText with a plain int would treat it as a
            // resource id.
            countText.setText(String.valueOf(entity.getQuestionCount()));
            // Set again on each bind so a recycled holder reports the subject it now shows.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a click does nothing.
                    if (listener != null) {
                        listener.onSubjectClicked(entity);
                    }
                }
            });
        }
    }
}
