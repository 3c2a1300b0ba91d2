/*
 * Fills the hand-in answer sheet grid, where each cell shows its one-based number and a background
 * for answered or unanswered. Every card except the last is judged by its isAnswered flag, while
 * the last one is judged by the stored result of the matching question in the paper. The
 * constructor stores the sheet activity and writes the shared static paper id, unit id and paper.
 * updateCards swaps in new cards and a detail. Once a detail is set, a tap opens
 * HomeworkDetailActivity at that question and closes the sheet.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;

/**
 * 显示每个item
 */
public class HomeworkAnswersheetAdapter extends RecyclerView.Adapter<HomeworkAnswersheetAdapter.MyViewHolder> {

    /**
     * Replaced by updateCards; getItemCount treats null as an empty grid.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cards;
    private LayoutInflater inflater;
    /**
     * Apart from sheetActivity and context, these fields are static. Every instance shares them, and
     * the latest constructor call wins.
     */
    private HomeworkAnswerSheetActivity sheetActivity;
    private static String paperId;
    private static int teachUnitId;
    private static QuestionDetailEntity entity;
    private static QuestionDetailEntity questionDetail = null;
    private Context context;

    @Override
    public int getItemCount() {

        return cards == null ? 0 : cards.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(cards, position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(LayoutIds.item_homework_result_activity_rv, parent, false));
    }

    public HomeworkAnswersheetAdapter(Context context, ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, String paperId, int teachUnitId, QuestionDetailEntity entity) {
        this.context = context;
        // The cast throws unless context is a HomeworkAnswerSheetActivity.
        sheetActivity = (HomeworkAnswerSheetActivity) context;
        this.cards = cards;
        this.paperId = paperId;
        this.teachUnitId = teachUnitId;
        this.entity = entity;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A non-static inner class, so the holder can reach its adapter's sheetActivity and context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView numberText;
        private RelativeLayout itemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            numberText = view.findViewById(CourseViewIds.tv_homework_result_rv_item);

            itemLayout = view.findViewById(CourseViewIds.rl_homework_result_rv_item);

        }

        public void bind(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, final int position) {
            numberText.setText((position + 1) + "");

            // The last cell looks up the question at the same index in entity and stays unstyled
            // when entity is null or has no question at that index. An empty questionResult gets
            // already_bac, the same background as a card with isAnswered == -1, and any text gets
            // the plain background.
            if (position == cards.size() - 1) {
                if (entity == null) {
                    return;
                }
                if (entity.getQuestionList().size() <= position) {
                    return;
                }
                if (TextUtils.isEmpty(entity.getQuestionList().get(position).getQuestionResult())) {
                    numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_already_bac);
                } else {
                    numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_bac);
                }
            } else {
                // For the other cells, isAnswered == -1 gives already_bac and any other value
                // gives the plain background.
                int status = cards.get(position).getIsAnswered();
                if (status == -1) {
                    numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_already_bac);
                } else {
                    numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_bac);
                }
            }

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until updateCards has supplied a detail; the intent then
                    // carries entity from the constructor along with the static ids.
                    if (questionDetail == null) {
                        return;
                    }
                    context.startActivity(HomeworkDetailActivity.newIntent(context, entity, position, paperId, teachUnitId));
                    // Finishes the sheet right after starting the detail screen, so the sheet is
                    // not left beneath it.
                    sheetActivity.finish();
                }
            });
        }

    }

    /**
     * Assigns the list reference rather than copying the cards, then redraws every cell through
     * notifyDataSetChanged.
     */
    public void updateCards(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardEntityArrayList, QuestionDetailEntity detailEntity) {
        this.cards = cardEntityArrayList;
        this.questionDetail = detailEntity;
        notifyDataSetChanged();
    }
}
