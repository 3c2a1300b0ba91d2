/*
 * Holds the question rows shown by CollectorListActivity and binds each one to a list item layout.
 * setData and appendData replace or extend the row list and then redraw. The WithStats variants
 * also pass the list to CollectorUtils, and setDataWithStats passes the counts too. Each bound row
 * reports its position and question id to the registered QuestionClickListener when any of its
 * views is tapped.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ColListItemBinding;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.exam.ExamQuestionUtils;
import com.zenvetia.course.util.CollectorUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CollectorListAdapter extends BaseRecyclerAdapter<CollectorListAdapter.QuestionViewHolder> {

    private Context context;
    private CollectorListEntity entity;
    /**
     * Row list. setData swaps in the entity's own list object, so later appends and clears act on
     * that same list.
     */
    private List<CollectorListEntity.QuestionListEntity> questions = new ArrayList<>();
    private QuestionClickListener clickListener;

    public List<CollectorListEntity.QuestionListEntity> getQuestions() {
        return questions;
    }

    public CollectorListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // setData replaces a null list from the entity with an empty one; null still counts as 0.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void bindDataItem(QuestionViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public QuestionViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ColListItemBinding binding = ColListItemBinding.inflate(inflater, parent, false);
        return new QuestionViewHolder(binding);
    }

    /**
     * A null entity leaves the rows unchanged; a null question list becomes an empty list.
     */
    public void setData(CollectorListEntity entity) {
        if (entity == null) {
            return;
        }
        this.entity = entity;
        questions = entity.getQuestionList() != null ? entity.getQuestionList() : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setDataWithStats(CollectorListEntity entity) {
        if (entity == null) {
            return;
        }
        this.entity = entity;
        questions = entity.getQuestionList() != null ? entity.getQuestionList() : new ArrayList<>();
        // Besides replacing the rows, this passes the list and the total, sub-question, favorite
        // and wrong counts to CollectorUtils.
        CollectorUtils.setCollectorQuestions(questions);
        CollectorUtils.setCounts(entity.getTotal(), entity.getTotalSubQuestionNum(),
                entity.getFavorQuestionCount(), entity.getWrongQuestionCount());
        notifyDataSetChanged();
    }

    /**
     * Adds the reply's rows after the current ones. A null entity is ignored, and the entity's
     * question list is expected to be non-null because it goes straight into addAll.
     */
    public void appendData(CollectorListEntity entity) {
        if (entity == null) {
            return;
        }
        this.entity = entity;
        List<CollectorListEntity.QuestionListEntity> questionsReceived = entity.getQuestionList();
        questions.addAll(questionsReceived);
        notifyDataSetChanged();
    }

    public void appendDataWithStats(CollectorListEntity entity) {
        if (entity == null) {
            return;
        }
        this.entity = entity;
        List<CollectorListEntity.QuestionListEntity> questionsReceived = entity.getQuestionList();
        questions.addAll(questionsReceived);
        // Only the list is passed on here; the counts in CollectorUtils keep the values from the
        // last setDataWithStats.
        CollectorUtils.setCollectorQuestions(questions);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the current list in place instead of swapping the reference.
     */
    public void replaceQuestions(List<CollectorListEntity.QuestionListEntity> entity) {
        questions.clear();
        questions.addAll(entity);
        notifyDataSetChanged();
    }


    /**
     * Empties the rows in place and redraws.
     */
    public void clearQuestions() {
        questions.clear();
        notifyDataSetChanged();
    }

    /**
     * Implemented by CollectorListActivity, which opens the question screen for the tapped row.
     */
    interface QuestionClickListener {
        void onQuestionClick(int currentItem, int questionId);
    }

    public void setOnQuestionClickListener(QuestionClickListener listener) {
        clickListener = listener;
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        private ColListItemBinding binding;
        /**
         * Position from the last bind, read at tap time so the click reports the row currently
         * shown.
         */
        private int position;

        public QuestionViewHolder(ColListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            this.position = position;
            CollectorListEntity.QuestionListEntity question = questions.get(position);
            String questionType = question.getQuestionType();
            int wrongFlag = question.getWrongQuestionFlag();
            int favorFlag = question.getFavorQuestionFlag();
            String collectionTime = question.getCollectionTime();
            int wrongTimes = question.getWrongTimes();
            int answerTimes = question.getAnswerTimes();
            String questionContent = question.getQuestionContent();
            question.getQuestionAnswer();
            // Collection time arrives as yyyy/MM/dd and is shown as yyyy.MM.dd. If parsing fails,
            // the raw time text is shown.
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
            // Label 1 shows the answer and wrong counts; labels 2 and 3 appear only when the wrong
            // or favorite flag is exactly 1.
            binding.colListLabel1.setText("本题作答" + answerTimes + "次,做错" + wrongTimes + "次");
            binding.colListLabel2.setVisibility(wrongFlag == 1 ? View.VISIBLE : View.GONE);
            binding.colListLabel3.setVisibility(favorFlag == 1 ? View.VISIBLE : View.GONE);
            binding.colListType.setText(ExamQuestionUtils.toQuestionType(questionType));
            binding.colListQuestionView.setContentText(questionContent);
            binding.colListQuestionView.setBlankEditable(false);
            binding.colListQuestionView.setInterceptToChildView(true);
            binding.colListQuestionView.setContentPadding(0, 0, 0, 0);
            try {
                Date collectionDate = df.parse(collectionTime);
                SimpleDateFormat newDf = new SimpleDateFormat("yyyy.MM.dd");
                String collectionTimeNew = newDf.format(collectionDate);
                binding.colListTime.setText(collectionTimeNew);
            } catch (ParseException e) {
                e.printStackTrace();
                binding.colListTime.setText(collectionTime);
            }
            // The row and all its child views share one listener, so a tap on any of them reports
            // this question.
            setItemClickListeners(question, itemView, binding.colListQuestionView, binding.colListTime,
                    binding.colListLabel1, binding.colListLabel2, binding.colListLabel3, binding.colListType);
        }

        void setItemClickListeners(final CollectorListEntity.QuestionListEntity question, View... views) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before a listener is registered are ignored.
                    if (clickListener != null) {
                        clickListener.onQuestionClick(position, question.getQuestionId());
                    }
                }
            };
            for (View v : views) {
                v.setOnClickListener(listener);
            }
        }
    }
}
