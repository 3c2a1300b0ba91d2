/*
 * Draws the answer-card grid: one cell per QuestionCardEntity, numbered from 1, with a right or
 * error icon chosen by getIsAnswered and a distinct style on the cell at currentPosition. getView
 * reuses recycled views through an AnswerCardViewHolder kept in the view tag. It resets text color
 * and background in every branch, so a recycled cell never keeps the previous cell's look. The
 * card list and current position come only from the constructor. The result icon is removed
 * entirely while the stored type code is the favorite or wrong-question key.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity.QuestionCardEntity;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;

/**
 * 描述：答案卡数字
 */
public class AnswerCardAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<QuestionCardEntity> cards;
    /**
     * Index of the card drawn with the current-state style; it is set once in the constructor and
     * never changed.
     */
    private int currentPosition;
    private LayoutInflater inflater;

    public AnswerCardAdapter(Context context, ArrayList<QuestionCardEntity> cards, int currentPosition) {
        this.context = context;
        this.cards = cards;
        this.currentPosition = currentPosition;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards == null ? null : cards.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the item id.
        return id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AnswerCardViewHolder holder;
        // A value of 1 selects the right icon, 0 the error icon, and any other value hides the
        // icon.
        int isAnswer = cards.get(position).getIsAnswered();
        if (null == view) {
            view = inflater.inflate(LayoutIds.answer_card_item, null);
            holder = new AnswerCardViewHolder();
            holder.numberText = (TextView) view.findViewById(CourseViewIds.tv_answer_card_normal_number);
            holder.resultIcon = (ImageView) view.findViewById(CourseViewIds.iv_answer_card_result_icon);
            view.setTag(holder);
        } else {
            holder = (AnswerCardViewHolder) view.getTag();
        }
        // The label is one-based: position 0 shows "1" and position 9 shows "10".
        holder.numberText.setText((position + 1) + "");
        if (1 == isAnswer) {
            holder.resultIcon.setVisibility(View.VISIBLE);
            holder.resultIcon.setImageResource(DrawableRes.right_tip_icon);
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes.color_value_666666));
            holder.numberText.setBackgroundResource(DrawableRes.answer_card_normal_shape);
        } else if (0 == isAnswer) {
            holder.resultIcon.setVisibility(View.VISIBLE);
            holder.resultIcon.setImageResource(DrawableRes.error_tip_icon);
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes.color_value_666666));
            holder.numberText.setBackgroundResource(DrawableRes.answer_card_normal_shape);
        } else {
            // INVISIBLE keeps the icon's space, so unanswered cells keep the same layout as
            // answered ones.
            holder.resultIcon.setVisibility(View.INVISIBLE);
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes.color_value_666666));
            holder.numberText.setBackgroundResource(DrawableRes.answer_card_normal_shape);
        }
        // This runs after the answer branch, so it overrides only the text color and background;
        // the right or error icon set above stays on the current cell.
        if (position == currentPosition) {
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes.color_value_323232));
            holder.numberText.setBackgroundResource(DrawableRes.answer_card_current_state_shape);
        }
        // The preference is read on every getView call, so a changed type code takes effect on the
        // next redraw.
        String purposeOfPreference = SharedPrefsManager.getInstance(context).getString(PreferenceKeys.typecodeKey, "");
        if (purposeOfPreference.equals(PreferenceKeys.favoriteTypeKey) || purposeOfPreference.equals(PreferenceKeys.wrongQuestionTypeKey)) {

            // GONE rather than INVISIBLE also removes the icon's space in these two modes.
            holder.resultIcon.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches the two child views so that recycled cells skip findViewById.
     */
    class AnswerCardViewHolder {
        TextView numberText;
        ImageView resultIcon;
    }
}
