/*
 * Shows an answer card as a grid of numbered cells, one per AnswerCardEntity, each styled by its
 * answer state and reporting the question id of a tapped cell to the listener. The base adapter
 * asks for the data count, creates holders from the card layout and binds each one by position. A
 * holder's bindItem reads the shared cards list, styles the cell through applyStateStyle and wires
 * the click. updateCards swaps the list and redraws every cell, and when attached to a grid the
 * adapter sets which rows span the full width.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.List;

public class NewExamAnswerCardAdapter extends BaseRecyclerAdapter {
    /**
     * Read by every holder both at bind time and at click time; null is allowed and gives zero
     * items.
     */
    private List<AnswerCardEntity> cards;
    public AnswerCardItemListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Picks the look of unanswered cells: true uses the cant-answer drawable and its own text
     * color, false the plain unanswered style.
     */
    public boolean showCantAnswer;

    public NewExamAnswerCardAdapter(Context context, List<AnswerCardEntity> cards, AnswerCardItemListener listener, boolean showCantAnswer) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.listener = listener;
        this.showCantAnswer = showCantAnswer;
    }

    @Override
    public int getDataCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnswerCardViewHolder) {
            ((AnswerCardViewHolder) holder).bindItem(context, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup viewGroup, int i) {
        return new AnswerCardViewHolder(inflater.inflate(LayoutIds.item_new_exam_answer_card_adapter, viewGroup, false));
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible cell is
     * rebound; passing null empties the grid.
     */
    public void updateCards(List<AnswerCardEntity> cardsNew) {
        this.cards = cardsNew;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Span sizes are only set for a GridLayoutManager. With a span count of 4, a position of
        // the full-width type gets 4 spans and each card cell gets 1.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the special item type spans the whole row
                    return getItemViewType(position) == 2147483632 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    class AnswerCardViewHolder extends RecyclerView.ViewHolder {
        private TextView answerText;
        private RelativeLayout answerLayout;

        public AnswerCardViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            answerText = itemView.findViewById(CourseViewIds.item_new_answer);
            answerLayout = itemView.findViewById(CourseViewIds.item_new_answer_layout);
        }

        public void bindItem(Context context, final int position) {
            // With a null or shorter list, or a null entry, nothing is changed and the holder
            // keeps whatever it showed before.
            if (cards != null && cards.size() > position && cards.get(position) != null) {
                // applyStateStyle styles the layout and the text color as a side effect. The 0 it
                // returns, passed to setBackgroundResource, removes any background from the text
                // itself, so only the layout's drawable shows.
                answerText.setBackgroundResource(applyStateStyle(context, cards.get(position).getCorrect()));
                // The concatenation makes the sequence a String, so if it is an int, setText shows
                // the number instead of treating it as a resource id.
                answerText.setText("" + cards.get(position).getSequence());
                // The listener looks the card up again at click time, using the position captured
                // at bind time.
                answerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemSelected(cards.get(position).getQuestionId());
                        }
                    }
                });
            }
        }

        public int applyStateStyle(Context context, int state) {
            // Maps the state to a layout drawable and a text color. For example, state 3 gives the
            // right-or-error drawable with the same text color as states 1 and 2. State 0 depends
            // on showCantAnswer, and any value outside 0 to 3 reuses the style of state 2.
            switch (state) {
                // 未答
                case 0:
                    if (showCantAnswer) {
                        answerLayout.setBackgroundResource(DrawableRes.new_exam_cant_answer);
                        answerText.setTextColor(context.getResources().getColor(ColorRes.color_value_ff908f));
                    } else {
                        answerLayout.setBackgroundResource(DrawableRes.new_exam_unanswer);
                        answerText.setTextColor(context.getResources().getColor(ColorRes.color_value_888888));
                    }
                    break;
                // 正确
                case 1:
                    answerLayout.setBackgroundResource(DrawableRes.new_exam_answer_right);
                    answerText.setTextColor(context.getResources().getColor(ColorRes.color_value_t0_ffffff));
                    break;
                // 错误
                case 2:
                    answerLayout.setBackgroundResource(DrawableRes.new_exam_answer_error);
                    answerText.setTextColor(context.getResources().getColor(ColorRes.color_value_t0_ffffff));
                    break;
                // 部分正确
                case 3:
                    answerLayout.setBackgroundResource(DrawableRes.new_exam_answer_right_or_error);
                    answerText.setTextColor(context.getResources().getColor(ColorRes.color_value_t0_ffffff));
                    break;
                // 其他
                default:
                    answerLayout.setBackgroundResource(DrawableRes.new_exam_answer_error);
                    answerText.setTextColor(context.getResources().getColor(ColorRes.color_value_t0_ffffff));
                    break;
            }
            return 0;
        }
    }
}
