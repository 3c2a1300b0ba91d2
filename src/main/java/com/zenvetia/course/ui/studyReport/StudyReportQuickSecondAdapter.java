/*
 * Renders the last-level knowledge nodes inside one first-level row. Each row shows a coloured
 * badge and the node name, and a click logs a user action and passes the node to the shared
 * ReportNodeCallback. The integer from getLastLevelNodeMastery is read in two ways depending on
 * the mode flag from the parent adapter: as a mastery level in high mode and as a frequency level
 * otherwise. Wherever a badge is shown, its text, text colour and background drawable are set
 * together.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.LastLevelNodeListEntity;

import java.util.List;

public class StudyReportQuickSecondAdapter extends BaseRecyclerAdapter {
    private List<LastLevelNodeListEntity> items;
    private LayoutInflater inflater;
    private Context context;
    private boolean isHighMode;
    private ReportNodeCallback listener;

    public StudyReportQuickSecondAdapter(Context context, List<LastLevelNodeListEntity> items, boolean isHighMode,ReportNodeCallback listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.isHighMode = isHighMode;
        this.listener = listener;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SecondLevelViewHolder) {
            ((SecondLevelViewHolder)holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new SecondLevelViewHolder(inflater.inflate(LayoutIds.item_study_report_quick_second_adapter,parent,false));
    }

    class SecondLevelViewHolder extends RecyclerView.ViewHolder {
        private TextView masteryView;
        private TextView nameView;
        private RelativeLayout itemLayout;

        public SecondLevelViewHolder (View itemView) {
            super(itemView);
            masteryView = (TextView) itemView.findViewById(CourseViewIds.course_package_item_head);
            nameView = (TextView) itemView.findViewById(CourseViewIds.course_package_item_exam_course);
            itemLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.course_package_item_layout);
        }

        public void bind(final LastLevelNodeListEntity item){
            if (item == null) {
                return;
            }
            // Reset first, because a recycled holder may have had its badge hidden by an earlier
            // bind.
            masteryView.setVisibility(View.VISIBLE);
            if (isHighMode) {
                // In high mode, 0 gives the weak badge on the high-level background and 1 gives
                // the not-mastered badge on the very-high background. Any other value, for example
                // 2, hides the badge.
                if (item.getLastLevelNodeMastery() == 0) {
                    masteryView.setText("薄弱");
                    masteryView.setTextColor(context.getResources().getColor(ColorRes.color_value_f5a623));
                    masteryView.setBackgroundResource(DrawableRes.high_level_bg);
                } else if(item.getLastLevelNodeMastery() == 1) {
                    masteryView.setText("未掌握");
                    masteryView.setTextColor(context.getResources().getColor(ColorRes.color_value_ff7767));
                    masteryView.setBackgroundResource(DrawableRes.very_high_level_bg);
                } else {
                    masteryView.setVisibility(View.GONE);
                }
            } else {
                // In the other mode, 0, 1 and 2 map to the medium, high and very-high frequency
                // badges.
                if (item.getLastLevelNodeMastery() == 0) {
                    masteryView.setText("中频");
                    masteryView.setTextColor(context.getResources().getColor(ColorRes.color_value_bbc6d0));
                    masteryView.setBackgroundResource(DrawableRes.middle_level_bg);
                } else if (item.getLastLevelNodeMastery() == 1) {
                    masteryView.setText("高频");
                    masteryView.setTextColor(context.getResources().getColor(ColorRes.color_value_f5a623));
                    masteryView.setBackgroundResource(DrawableRes.high_level_bg);
                } else if (item.getLastLevelNodeMastery() == 2) {
                    masteryView.setText("极高频");
                    masteryView.setTextColor(context.getResources().getColor(ColorRes.color_value_ff7767));
                    masteryView.setBackgroundResource(DrawableRes.very_high_level_bg);
                }
            }
            // A null or empty name shows as blank text.
            nameView.setText(TextUtils.isEmpty(item.getLastLevelNodeName()) ? "" : item.getLastLevelNodeName());
            // Each bind replaces the old click listener. Because item is final, the click uses
            // this row's node.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context == null) {
                        return;
                    }
                    // The logged event depends on the mode, so clicks on the two report screens
                    // are counted separately.
                    if (isHighMode) {
                        UserActionLogger.logAction(context, "click_chapterExcercise_frequentness", "promoteScore");
                    } else {
                        UserActionLogger.logAction(context, "click_chapterExcercise_report", "myStudyReport");
                    }
                    // Passes the last-level node id. StudyReportHighFragment loads that node's
                    // detail and ignores the name and business type.
                    listener.onNodeSelected(item.getLastLevelNodeId(),item.getLastLevelNodeName(), "CHAPTER_EXERCISE");
                }
            });
        }
    }
}
