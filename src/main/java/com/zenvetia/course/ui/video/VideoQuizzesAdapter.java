/*
 * Fills RecyclerView rows with quiz papers through the BaseRecyclerAdapter hooks: getDataCount
 * gives the row count, createDataViewHolder inflates a row and bindDataItem fills it. Each row
 * shows a paper name with a status label and an arrow image, and a tap reports the row's position
 * to an OnQuizzClickListener. The list passed in is stored as given and read at bind time, so the
 * caller's list and its positions stay in step.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.QuizzesPaperEntity;

import java.util.List;

public class VideoQuizzesAdapter extends BaseRecyclerAdapter {
    private List<QuizzesPaperEntity> quizzPapers;
    private LayoutInflater inflater;
    private OnQuizzClickListener listener;

    public VideoQuizzesAdapter(Context context, List<QuizzesPaperEntity> data, OnQuizzClickListener listener) {
        this.quizzPapers = data;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getDataCount() {
        // A null list gives zero rows.
        return quizzPapers == null ? 0 : quizzPapers.size();
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are left unbound.
        if (holder instanceof QuizzesViewHodle) {
            ((QuizzesViewHodle) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new QuizzesViewHodle(inflater.inflate(LayoutIds.item_quizzes_list_adapter, parent, false));
    }

    public class QuizzesViewHodle extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView statusView;
        private RelativeLayout itemLayout;
        private ImageView arrowView;

        public QuizzesViewHodle(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        public void bind(final int position) {
            // A position past the end of the list leaves the row as it was.
            if (position >= quizzPapers.size()) return;
            QuizzesPaperEntity quizzesPaperEntity = quizzPapers.get(position);
            // A null paper or blank name clears the row's text and click listener, then returns
            // early.
            if (quizzesPaperEntity == null || TextUtils.isEmpty(quizzesPaperEntity.getPaperName())) {
                titleView.setText("");
                statusView.setText("");
                itemLayout.setOnClickListener(null);
                return;
            }
            titleView.setText(quizzesPaperEntity.getPaperName());
            // A null status matches neither code and gets the red "开始答题" label. "COMPLETE" and
            // "MARKING" both get the grey "查看成绩" label, and these are the same codes that
            // onItemClick treats as a report.
            if ("COMPLETE".equals(quizzesPaperEntity.getQuizzesPaperStatusCode()) || "MARKING".equals(quizzesPaperEntity.getQuizzesPaperStatusCode())) {
                statusView.setText("查看成绩");
                statusView.setTextColor(Color.parseColor("#999999"));
                arrowView.setImageResource(DrawableRes.iv_goto_item_quizz_list_no);
            } else {
                statusView.setText("开始答题");
                statusView.setTextColor(Color.parseColor("#CE0000"));
                arrowView.setImageResource(DrawableRes.iv_goto_item_quizz_list);
            }
            // A new listener is set on each bind and captures the position bound at that time; the
            // receiving handler checks that position against its own list.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }


        public void initViews(View rootView) {
            titleView = rootView.findViewById(CourseViewIds.item_quizzes_list_content_title);
            itemLayout = rootView.findViewById(CourseViewIds.item_quizzes_list_layout);
            statusView = rootView.findViewById(CourseViewIds.tv_goto_item_quizz_list);
            arrowView = rootView.findViewById(CourseViewIds.iv_goto_item_quizz_list);
        }
    }

    public interface OnQuizzClickListener {
        /**
         * Receives the adapter position of a tapped row.
         */
        void onItemClick(int position);
    }
}
