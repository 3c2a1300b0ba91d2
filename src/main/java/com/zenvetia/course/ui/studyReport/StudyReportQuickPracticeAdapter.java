/*
 * Renders the first-level rows of a report list, each holding a nested list of its last-level
 * nodes. Every bind builds a StudyReportQuickSecondAdapter from the item's node list and passes
 * down the same mode flag and ReportNodeCallback, so clicks in the nested list go straight to that
 * callback. The mode flag decides which header parts a row shows.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity;

import java.util.List;

public class StudyReportQuickPracticeAdapter extends BaseRecyclerAdapter {

    private List<ReportQuickIncreaseScoreEntity> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * True shows the row layout and the estimated score and hides the first-level name; false does
     * the opposite.
     */
    private boolean isHighMode;
    private ReportNodeCallback listener;


    public StudyReportQuickPracticeAdapter(Context context, List<ReportQuickIncreaseScoreEntity> items, boolean isHighMode, ReportNodeCallback listener) {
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
        // Only holders created by this adapter are bound; any other holder from the base adapter
        // is left alone.
        if (holder instanceof PackageViewHolder) {
            ((PackageViewHolder)holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(inflater.inflate(LayoutIds.item_study_report_quick_practice_adapter,parent,false));
    }

    class PackageViewHolder extends RecyclerView.ViewHolder {
        private TextView nodeNameView;
        private TextView improveScoreView;
        private RecyclerView secondList;
        private StudyReportQuickSecondAdapter secondAdapter;
        private RelativeLayout itemLayout;
        private TextView firstLevelNameView;

        public PackageViewHolder (View itemView) {
            super(itemView);
            nodeNameView = (TextView) itemView.findViewById(CourseViewIds.course_package_item_name);
            improveScoreView = (TextView) itemView.findViewById(CourseViewIds.course_improve_the_score);
            firstLevelNameView = (TextView) itemView.findViewById(CourseViewIds.course_frist_package_name);
            secondList = (RecyclerView) itemView.findViewById(CourseViewIds.course_package_item_listview);
            itemLayout = (RelativeLayout) itemView.findViewById(CourseViewIds.course_package_item_layout);
        }

        public void bind(final ReportQuickIncreaseScoreEntity item) {
            if (item == null) {
                return;
            }
            // The number is wrapped in a coloured font tag and Html.fromHtml turns the markup into
            // styled text. For example, a score of 12 shows 12 in that colour between the fixed
            // words.
            String score = "预计可提升<font color='#ff7767'>"+ String.valueOf(item.getEstimateIncreaseScore()) +"</font>分";
            improveScoreView.setText(Html.fromHtml(score));
            firstLevelNameView.setText(TextUtils.isEmpty(item.getFirstLevelNodeName()) ? "" : item.getFirstLevelNodeName());
            if (isHighMode) {
                itemLayout.setVisibility(View.VISIBLE);
                firstLevelNameView.setVisibility(View.GONE);
                improveScoreView.setVisibility(View.VISIBLE);
            } else {
                itemLayout.setVisibility(View.GONE);
                firstLevelNameView.setVisibility(View.VISIBLE);
                improveScoreView.setVisibility(View.GONE);
            }
            // Checked after the mode branch so that a zero score is hidden in either mode.
            if (item.getEstimateIncreaseScore() == 0) {
                improveScoreView.setVisibility(View.GONE);
            }
            nodeNameView.setText(TextUtils.isEmpty(item.getFirstLevelNodeName()) ? "" : item.getFirstLevelNodeName());
            // A new nested adapter is made on every bind, so a recycled row never shows the
            // previous item's nodes.
            secondAdapter = new StudyReportQuickSecondAdapter(context,item.getLastLevelNodeList(), isHighMode, listener);
            secondList.setLayoutManager(new LinearLayoutManager(context));
            secondList.setAdapter(secondAdapter);
            // With nested scrolling off, scrolling is left to the outer list.
            secondList.setNestedScrollingEnabled(false);
        }
    }
}
