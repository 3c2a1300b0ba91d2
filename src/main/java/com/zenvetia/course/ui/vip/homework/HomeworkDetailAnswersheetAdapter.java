/*
 * Fills the answer card grid shown inside the detail screen while a paper is still being answered.
 * Each cell shows its one-based number and one of three backgrounds, and the current question
 * takes precedence over answered state. The constructor records the current index in a shared
 * static and keeps the host HomeworkDetailActivity. onCreateViewHolder copies that activity into
 * each holder so a tapped cell can pass its index to onAnswerChanged.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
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

public class HomeworkDetailAnswersheetAdapter extends RecyclerView.Adapter<HomeworkDetailAnswersheetAdapter.MyViewHolder> {

    /**
     * Cards as given; a null list yields zero cells.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cards;
    private LayoutInflater inflater;
    /**
     * currentPosition is static so the static holder can read it. All instances share the value from
     * the latest constructor call. activity is handed to each holder when it is created.
     */
    private HomeworkDetailActivity activity;
    private static int currentPosition;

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
        MyViewHolder holder = new MyViewHolder(inflater.inflate(LayoutIds.item_homework_result_activity_rv, parent, false));
        holder.host = activity;
        return holder;
    }

    public HomeworkDetailAnswersheetAdapter(Context context, ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, int position) {
        inflater = LayoutInflater.from(context);
        // The cast throws ClassCastException unless context is a HomeworkDetailActivity.
        activity = (HomeworkDetailActivity) context;
        this.cards = cards;
        currentPosition = position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView numberText;
        private RelativeLayout itemLayout;
        private HomeworkDetailActivity host;

        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            numberText = view.findViewById(CourseViewIds.tv_homework_result_rv_item);

            itemLayout = view.findViewById(CourseViewIds.rl_homework_result_rv_item);

        }

        public void bind(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, final int position) {
            // The current index is checked first, then isAnswered == -1 for already_bac, else the
            // plain background. With currentPosition 2, cell 2 is highlighted even if it is
            // unanswered. Every branch sets a background, so a recycled cell never keeps its old
            // one.
            numberText.setText((position + 1) + "");
            int status = cards.get(position).getIsAnswered();
            if (position == currentPosition) {
                numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_current_bac);
            } else if (status == -1) {
                numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_already_bac);
            } else {
                numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_bac);
            }

            // The listener is replaced on each bind so that it captures the new position.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the tapped index to the detail activity. host is always assigned
                    // by the adapter when the holder is created.
                    host.onAnswerChanged(position);
                }
            });
        }

    }
}
