/*
 * Fills the answer card grid of a finished paper with one cell per QuestionCardEntity, numbered
 * from one, with the current question's cell highlighted and an icon for the card's outcome. The
 * constructor stores the cards and the hosting HomeworkDetailActivity and writes the shared static
 * current index. onCreateViewHolder passes the activity into each holder, and a tapped cell
 * reports its index back through onAnswerChanged.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;

public class HomeworkAnswerResultAdapter extends RecyclerView.Adapter<HomeworkAnswerResultAdapter.MyViewHolder> {

    /**
     * Cards as passed in; getItemCount treats null as an empty grid.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cards;
    private LayoutInflater inflater;
    /**
     * currentPosition is static because the static holder class cannot reach instance fields. Every
     * holder uses the value from the most recently constructed adapter. activity is handed to each
     * holder when it is created.
     */
    private HomeworkDetailActivity activity = null;
    private static int currentPosition;

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(cards, position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout. holder.host is set here because the static holder
        // cannot read this adapter's activity field.
        MyViewHolder holder = new MyViewHolder(inflater.inflate(LayoutIds.item_homework_result_activity_rv, parent, false));
        holder.host = activity;
        return holder;
    }

    public HomeworkAnswerResultAdapter(Context context, ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, int position) {
        // The cast throws ClassCastException unless context is a HomeworkDetailActivity.
        this.activity = (HomeworkDetailActivity) context;
        this.cards = cards;
        inflater = LayoutInflater.from(context);
        currentPosition = position;
    }

    @Override
    public int getItemCount() {

        return cards == null ? 0 : cards.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView numberText;
        private ImageView statusIcon;
        private RelativeLayout itemLayout;
        private Drawable defaultNumberBackground;
        private HomeworkDetailActivity host;

        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            numberText = view.findViewById(CourseViewIds.tv_homework_result_rv_item);
            // Keeps the layout's own background so that a cell which loses the highlight on rebind
            // gets it back.
            defaultNumberBackground = numberText.getBackground();

            statusIcon = view.findViewById(CourseViewIds.iv_homework_result_rv_item);

            itemLayout = view.findViewById(CourseViewIds.rl_homework_result_rv_item);

        }

        /**
         * Sets the number, highlight and icon on every bind because a recycled holder still
         * carries the previous cell's state.
         */
        public void bind(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, final int position) {
            numberText.setText((position + 1) + "");
            String questionResult = cards.get(position).getQuestionType();
            int status = cards.get(position).getIsAnswered();
            //正确与错误判断，根据不同的题目类型显示
            if (position == currentPosition) {
                numberText.setBackgroundResource(DrawableRes.item_homework_answersheet_current_bac);
            } else {
                numberText.setBackground(defaultNumberBackground);
            }
            // A SHORT_ANSWER type wins over status. Otherwise status 1 shows the right icon, 0 the
            // wrong icon, and any other value clears the icon; a SHORT_ANSWER card with status 0
            // still shows the short-answer icon. equals is called on questionResult, so it must be
            // non-null.
            if (questionResult.equals("SHORT_ANSWER")) {
                statusIcon.setImageResource(DrawableRes.jianda_item_homework_result_rv);
            } else if (status == 1) {
                statusIcon.setImageResource(DrawableRes.right_tip_icon);
            } else if (status == 0) {
                statusIcon.setImageResource(DrawableRes.error_tip_icon);

            } else {
                statusIcon.setImageDrawable(null);
            }

            // The listener captures this bind's position, so rebinding the holder replaces it with
            // the new index.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops the tap from doing anything while no adapter has set host.
                    if (host == null) {
                        return;
                    }
                    host.onAnswerChanged(position);
                }
            });

        }

    }
}
