/*
 * RecyclerView adapter that lists one row per exam score, showing the exam name and the score
 * text. It keeps a reference to the list it is given, and updateData swaps that list before
 * refreshing every row. Scores that exactly match a word from TranscriptHelper.statusWordList are
 * drawn in translucent grey. All other scores use the row's original text colors.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.TscriptScoreEntity;

import java.util.ArrayList;
import java.util.List;

public class TranscriptShareAdapter extends BaseRecyclerAdapter<TranscriptShareAdapter.ScoreViewHolder> {
    private Context context;
    private List<TscriptScoreEntity.CurrentScoreListEntity> scoreList;
    /**
     * Copy of TranscriptHelper.statusWordList taken at construction. Score text is checked against
     * it with exact string equality.
     */
    private List<String> highlightScores = new ArrayList<>();

    public TranscriptShareAdapter(Context context, List<TscriptScoreEntity.CurrentScoreListEntity> scoreList) {
        this.context = context;
        this.scoreList = scoreList;
        highlightScores.addAll(TranscriptHelper.statusWordList);
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so the activity can pass a list that has not been loaded
        // yet.
        return scoreList == null ? 0 : scoreList.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout parameters of the item layout's root.
        View view = LayoutInflater.from(context).inflate(LayoutIds.transcript_share_item, null);
        return new ScoreViewHolder(view);
    }

    @Override
    public void bindDataItem(ScoreViewHolder holder, int dataPosition) {
        holder.bind(scoreList, dataPosition);
    }

    class ScoreViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView scoreView;
        ColorStateList defaultScoreColors;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            int resId = CourseViewIds.tv_course_name;
            nameView = itemView.findViewById(resId);
            scoreView = itemView.findViewById(CourseViewIds.tv_score);
            // Saved so that a recycled row that showed a status word gets its original colors
            // back.
            defaultScoreColors = scoreView.getTextColors();
        }

        public void bind(List<TscriptScoreEntity.CurrentScoreListEntity> scoreList, int position) {
            if (scoreList == null) {
                return;
            }
            // position must lie within the list. A null entry leaves the recycled row showing its
            // earlier content.
            TscriptScoreEntity.CurrentScoreListEntity scoreEntity = scoreList.get(position);
            if (scoreEntity == null) {
                return;
            }
            if (highlightScores.contains(scoreEntity.getScore())) {
                scoreView.setTextColor(Color.parseColor("#8c666666"));
            } else {
                scoreView.setTextColor(defaultScoreColors);
            }
            nameView.setText(scoreEntity.getExamName());
            scoreView.setText(scoreEntity.getScore());
        }
    }

    public void updateData(List<TscriptScoreEntity.CurrentScoreListEntity> scoreList) {
        // The reference is replaced, not copied, and all rows are rebound.
        this.scoreList = scoreList;
        notifyDataSetChanged();
    }

}
