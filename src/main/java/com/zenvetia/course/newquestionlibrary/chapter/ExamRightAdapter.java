/*
 * Renders real exam papers as rows with a name, a count whose done part is colored, and a divider
 * hidden on the first row. The done count comes from the paper's submit flag or from answers
 * stored on the device under the paper's record id. Row clicks go to OnExamClickListener.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.ExamPaperEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.databinding.ExamRightItemBinding;
import com.zenvetia.course.entity.RealExamEntity;
import com.zenvetia.course.exam.ExamAnswerStoreUtil;

import java.util.List;

public class ExamRightAdapter extends BaseRecyclerAdapter<ExamRightAdapter.ExamRightHolder> {
    private ExamRightAdapter.OnExamClickListener listener;
    /**
     * The list instance owned by ExamRightFragment, which appends pages to it and notifies this
     * adapter.
     */
    private List<RealExamEntity> exams;
    private Context context;

    public ExamRightAdapter(Context context, List<RealExamEntity> exams, ExamRightAdapter.OnExamClickListener listener){
        this.context = context;
        this.exams = exams;
        this.listener = listener;
        LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        return exams == null ? 0 : exams.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup viewGroup, int i) {
        ExamRightItemBinding binding = ExamRightItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ExamRightHolder(binding);
    }

    @Override
    public void bindDataItem(ExamRightHolder examRightHolder, int i) {
        examRightHolder.bind(exams.get(i), i);
    }

    public class ExamRightHolder extends RecyclerView.ViewHolder{
        private ExamRightItemBinding binding;

        public ExamRightHolder(ExamRightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RealExamEntity exam, int position){

            // The divider is shown between rows only, so the first row has none.
            if(position == 0){
                binding.viewLine.setVisibility(View.GONE);
            }else{
                binding.viewLine.setVisibility(View.VISIBLE);
            }

            binding.tvPaperName.setText(exam.getPaperName());
            int qcount = exam.getQuestionAmount();
            int done = getDoneCount(exam, qcount);
            // Papers with no questions show 0; others show a colored done/total from
            // buildCountText.
            if(qcount == 0){
                binding.tvCount.setText("0");
            }else{
                SpannableString sp = buildCountText(done, qcount);
                binding.tvCount.setText(sp);
            }

            // A new listener is set on each bind, so a recycled holder reports its current paper
            // and position.
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExamClick(exam, position);
                    }
                }
            });
        }
    }

    /**
     * 获取模考做题数量
     * @param exam 考卷
     * @param qcount 总题数量
     */
    private int getDoneCount(RealExamEntity exam, int qcount) {
        // A submitted paper counts every question as done.
        if(exam.getHasSubmit() == 1){
            return qcount;
        }

        // An unsubmitted paper uses the answer count stored on the device for its record; with no
        // stored paper the count stays 0.
        ExamPaperEntity paperEntity = ExamAnswerStoreUtil.findPaper(context, exam.getRecordId());

        int doneCount = 0;
        if(paperEntity != null){
            doneCount = paperEntity.getAnsweredCount();
        }
        // The stored count is capped to the total. Example: 45 stored answers on a 40-question
        // paper shows 40/40.
        if(doneCount > qcount){
            doneCount = qcount;
        }

        return doneCount;
    }

    private SpannableString buildCountText(int done, int total) {
        String doneStr = String.valueOf(done);
        String qcountStr = "/" + total;
        String result = doneStr + qcountStr;
        SpannableString sp = new SpannableString(result);
        // Only the done digits are colored. Example: done 7, total 20 gives 7/20 with the color on
        // the range 0 to 1.
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.color_value_main)), 0, doneStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Implemented by ExamRightFragment to open a paper from a row.
     */
    public interface OnExamClickListener{
        void onExamClick(RealExamEntity exam, int position);
    }
}
