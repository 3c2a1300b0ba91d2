/*
 * Binds the answer-sheet grid of the result screen. Each cell shows its 1-based number and an icon
 * for a short answer, right or wrong, and a tap opens the detail screen at that question. The
 * question detail, paper id and unit id used by taps are static, so the static holder can reach
 * them.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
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

public class HomeworkResultAdapter extends RecyclerView.Adapter<HomeworkResultAdapter.MyViewHolder> {

    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cards;
    /**
     * Shared by every instance: each constructor call and updateData overwrite these for all
     * adapters, and cell taps read whichever values were set last.
     */
    private static QuestionDetailEntity questionDetail;
    private static String paperId;
    private static int teachUnitId;
    private LayoutInflater inflater;
    private Context context;


    public HomeworkResultAdapter(Context context,
                                 ArrayList<QuestionDetailEntity.QuestionCardEntity> cards,
                                 String paperId, int teachUnitId) {
        this.context = context;
        this.cards = cards;
        this.paperId = paperId;
        this.teachUnitId = teachUnitId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindItem(cards, position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(LayoutIds.item_homework_result_activity_rv, parent, false));
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    /**
     * detail must not be null, since its card list is read at once; when that list is null it is
     * set to these cards.
     */
    public void updateData(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, QuestionDetailEntity detail) {
        this.cards = cards;
        this.questionDetail = detail;
        if (detail.getCardList() == null) {
            detail.setCardList(cards);
        }
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView numberView;


        private ImageView statusIcon;


        private RelativeLayout itemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            numberView = (TextView) view.findViewById(CourseViewIds.tv_homework_result_rv_item);
            statusIcon = (ImageView) view.findViewById(CourseViewIds.iv_homework_result_rv_item);
            itemLayout = (RelativeLayout) view.findViewById(CourseViewIds.rl_homework_result_rv_item);
        }

        public void bindItem(final ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, final int position) {
            // Cells are numbered from position, so position 0 shows 1.
            numberView.setText((position + 1) + "");
            String questionType = cards.get(position).getQuestionType();
            int isAnswered = cards.get(position).getIsAnswered();
            // questionType must not be null, as equals is called on it. Short answers always get
            // their own icon, whatever isAnswered holds.
            if (questionType.equals("SHORT_ANSWER")) {
                statusIcon.setImageResource(DrawableRes.jianda_item_homework_result_rv);
            } else {
                // For other types, 1 shows right_tip_icon, 0 shows error_tip_icon, and any other
                // value clears the image so a recycled cell keeps no old icon.
                if (isAnswered == 1) {
                    statusIcon.setImageResource(DrawableRes.right_tip_icon);
                } else if (isAnswered == 0) {
                    statusIcon.setImageResource(DrawableRes.error_tip_icon);
                } else {
                    statusIcon.setImageDrawable(null);
                }
            }

            // A new listener is set on every bind so the captured position matches the current
            // cell.
            itemLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Taps before updateData has supplied a detail are ignored.
                    if (questionDetail == null) {
                        return;
                    }
                    v.getContext().startActivity(HomeworkDetailActivity.newIntentWithDestroy(v.getContext(), questionDetail,
                            position, paperId, teachUnitId, true));
                }
            });

        }

    }
}
