/*
 * Lists the terms on the record screen; each row shows the term title and a nested vertical list
 * of that term's subjects. The list given to the constructor is kept by reference, so the activity
 * changes it in place and then calls notifyDataSetChanged. The subject click listener stored here
 * is handed to each nested RecordItemAdapter when a row binds, so rows bound before it is set have
 * no listener until they bind again.
 */
package com.zenvetia.course.newquestionlibrary.record;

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
import com.zenvetia.course.entity.SubjectItemEntity;
import com.zenvetia.course.entity.TermEntity;

import java.util.List;

/**
 * 学期记录列表，每个学期下由RecordItemAdapter展示其科目
 */
public class QuestionRecordAdapter extends BaseRecyclerAdapter<QuestionRecordAdapter.QuestionRecordHolder> {

    /**
     * Used to build each row's nested layout manager and subject adapter.
     */
    private Context context;
    private List<TermEntity> terms;
    private LayoutInflater inflater;  // 布局
    private RecordItemAdapter.OnSubjectClickListener listener;

    public QuestionRecordAdapter(Context context, List<TermEntity> list) {
        this.context = context;
        terms = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows.
        return terms == null ? 0 : terms.size();
    }

    /**
     * 生成学期条目的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View v = inflater.inflate(LayoutIds.record_term_item, parent, false);
        return new QuestionRecordHolder(v);
    }

    /**
     * 绑定学期数据
     */
    @Override
    public void bindDataItem(QuestionRecordHolder holder, int position) {
        // The position indexes terms directly.
        final TermEntity item = terms.get(position);
        holder.bind(item);
    }

    public void setSubjectClickListener(RecordItemAdapter.OnSubjectClickListener listener) {
        this.listener = listener;
    }

    /**
     * 显示一个学期及其科目列表
     */
    public class QuestionRecordHolder extends RecyclerView.ViewHolder {

        TextView orderText;
        RecyclerView subjectRecycler;

        public QuestionRecordHolder(View itemView) {
            super(itemView);

            orderText = itemView.findViewById(CourseViewIds.tv_record_order);
            subjectRecycler = itemView.findViewById(CourseViewIds.rv_record);
        }

        public void bind(TermEntity info){
            // The title is set even when the row is then hidden for having no subjects.
            orderText.setText(info.getTerm());
            List<SubjectItemEntity> subjects = info.getSubjectList();
            // 没有科目时隐藏整个学期
            if (subjects == null || subjects.size() == 0) {
                orderText.setVisibility(View.GONE);
                subjectRecycler.setVisibility(View.GONE);
            } else {
                // Visibility is set back explicitly because a recycled holder may have hidden an
                // earlier empty term.
                orderText.setVisibility(View.VISIBLE);
                subjectRecycler.setVisibility(View.VISIBLE);

                bindSubjects(subjects);
            }
        }

        /**
         * 填充科目列表，并传递点击监听
         */
        private void bindSubjects(List<SubjectItemEntity> datas) {
            // Each bind creates a new layout manager and a new adapter rather than updating the
            // old ones.
            subjectRecycler.setLayoutManager(
                    new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            final RecordItemAdapter adapter = new RecordItemAdapter(context, datas);
            // Passes on the listener stored in QuestionRecordAdapter, which the activity sets
            // right after construction.
            adapter.setOnSubjectClickListener(listener);
            subjectRecycler.setAdapter(adapter);
        }
    }
}
