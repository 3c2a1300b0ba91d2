/*
 * Builds a vertical study-report header from three inflated sections: a score and rank section
 * with a vertical bar chart, an analysis section with three horizontal bar charts and advice text,
 * and a mastery section with a pie chart. The constructor inflates and wires the views once, and
 * onSuccess later fills every section from one ReportAnalysisEntity. onSuccess also stores the
 * entity's knowledge tree id, which onClick passes on when it opens quick practice or the question
 * guide dialog. Until a non-null entity arrives, that id stays 0 and the views keep their inflated
 * defaults.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.QuestionGuideDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.course.entity.ReportAnalysisEntity;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.studyReport.ReportResultCallback;

import java.util.ArrayList;
import java.util.List;

public class StudyHeaderView extends LinearLayout implements ReportResultCallback<ReportAnalysisEntity>, OnClickListener {

    /**
     * Kept so that onSuccess and onClick can resolve strings and colours and create dialogs after
     * construction.
     */
    private Context context;

    private View suggestView;
    private VerticalBarChart suggestBarChart;
    private TextView suggestText;
    private View textDescView;
    private TextView scoreText;
    private TextView rankText;
    private TextView improveScoresText;

    private View analyzeView;
    private View fastView;
    private HorizonBarChart wayHighBarChart;
    private HorizonBarChart highBarChart;
    private HorizonBarChart midBarChart;
    private TextView analysisNumText;

    private View masterView;
    private TextView masterNumText;
    private ReportPieChart masterPieChart;

    private View contentView;
    private TextView adviceText;
    private ZenvetiaNoNetworkLayout noNetworkLayout;
    /**
     * Knowledge tree id from the last non-null entity, read by the quick-practice and guide-dialog
     * clicks; it is 0 before any such entity arrives.
     */
    private int knowledgeTreeId = 0;

    public StudyHeaderView(Context context) {
        this(context, null);
    }

    public StudyHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Vertical orientation stacks the three sections top to bottom in the order initViews adds
        // them.
        setOrientation(LinearLayout.VERTICAL);
        // Views must exist before bindClickListeners runs, because it calls setOnClickListener on
        // fields assigned here.
        initViews(context);
        bindClickListeners();
    }

    /**
     * Swaps the analysis content for the empty-state layout, replacing the default tips with the
     * hide tips text.
     */
    private void showNoNetwork() {
        contentView.setVisibility(GONE);
        noNetworkLayout.setVisibility(VISIBLE);
        noNetworkLayout.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
        noNetworkLayout.setNoNetworkTips(context.getString(CourseResourceIds.report_analysis_hide_tips));
    }

    private void initViews(Context context) {
        // Each section is inflated with attachToRoot false, so it can be configured first and then
        // added explicitly at the end of this method.
        suggestView = LayoutInflater.from(context).inflate(LayoutIds.study_detail_header_suggest, this, false);

        suggestBarChart = suggestView.findViewById(CourseViewIds.verticalbarchart);

        textDescView = suggestView.findViewById(CourseViewIds.report_textDesc);
        scoreText = suggestView.findViewById(CourseViewIds.report_scroe);
        rankText = suggestView.findViewById(CourseViewIds.report_rank_present);
        suggestText = suggestView.findViewById(CourseViewIds.tv_report_suggest);
        improveScoresText = suggestView.findViewById(CourseViewIds.improve_scores);

        analyzeView = LayoutInflater.from(context).inflate(LayoutIds.study_detail_header_analyze, this, false);
        fastView = analyzeView.findViewById(CourseViewIds.btn_fast);
        analysisNumText = analyzeView.findViewById(CourseViewIds.reprot_analysis_num);
        wayHighBarChart = analyzeView.findViewById(CourseViewIds.horizonbarchart_way_high);
        highBarChart = analyzeView.findViewById(CourseViewIds.horizonbarchart_high);
        midBarChart = analyzeView.findViewById(CourseViewIds.horizonbarchart_mid);
        contentView = analyzeView.findViewById(CourseViewIds.report_content);
        adviceText = analyzeView.findViewById(CourseViewIds.report_analysis_advice);
        noNetworkLayout = analyzeView.findViewById(CourseViewIds.report_nonetlayout);

        // Default empty state: no retry button, and the no-data tips with the empty picture.
        noNetworkLayout.setButtonVisible(false);
        noNetworkLayout.setNoNetworkTips(context.getString(CourseResourceIds.report_nodata_tips));
        noNetworkLayout.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);

        masterView = LayoutInflater.from(context).inflate(LayoutIds.study_detail_header_master, this, false);
        masterNumText = masterView.findViewById(CourseViewIds.reprot_master_num);
        masterPieChart = masterView.findViewById(CourseViewIds.report_master_pieChart);

        // The order of these calls sets the on-screen order: suggestion, then analysis, then
        // mastery.
        addView(suggestView);
        addView(analyzeView);
        addView(masterView);
    }

    private void bindClickListeners() {
        suggestText.setOnClickListener(this);
        fastView.setOnClickListener(this);
        textDescView.setOnClickListener(this);
        improveScoresText.setOnClickListener(this);
    }

    @Override
    public void onSuccess(ReportAnalysisEntity entity) {
        // A null entity leaves every view, and knowledgeTreeId, unchanged.
        if(entity == null){
            return;
        }
        // 分数 和 排名
        knowledgeTreeId = entity.getKnowledgeTreeId();

        scoreText.setText(String.valueOf(entity.getKnowledgeNodeScore()));
        String rankStr = entity.getRank() + "%";
        SpannableStringBuilder sb = new SpannableStringBuilder("超过 " + rankStr + " 的同学");
        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.color_value_ce0000));
        // The prefix before the rank is two characters plus a space, so the highlight starts at
        // index 3. For rank 85, rankStr is "85%", and the span covers indices 3 to 6, exactly the
        // percentage.
        sb.setSpan(fcs, 3, rankStr.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        rankText.setText(sb);

        // 建议 及 图表
        suggestText.setText(entity.getStudyAdvise());

        int knodeNodeCount = entity.getLastKnowledgeNodeNum();

        int avgStudyTime = entity.getAvgStudyTime();
        int avgDoneQuestionNum = entity.getAvgDoneQuestionNum();
        int avgCorrectRate = entity.getAvgCorrectRate();

        int studyTime = entity.getSubjectAttendClassTime();
        int doneQuestionNum = entity.getSubjectDoneQuestionNum();
        int correctRate = entity.getCorrectRate();

        // Each pair is {average, this user} for one bar group, in the order study time, done
        // questions, correct rate.
        List<float[]> barPersents = new ArrayList<>();
        float studyTimePersent[] = {avgStudyTime, studyTime};
        float doneQuestionNumPersent[] = {avgDoneQuestionNum, doneQuestionNum};
        float correctRatePersent[] = {avgCorrectRate, correctRate};

        barPersents.add(studyTimePersent);
        barPersents.add(doneQuestionNumPersent);
        barPersents.add(correctRatePersent);

        suggestBarChart.setBarPersents(barPersents);

        // 分析 及 图表
        int doneHigh = entity.getDoneVeryTopFrequentnessNum();
        int done = entity.getDoneTopFrequentnessNum();
        int doneMid = entity.getDoneMidFrequentnessNum();

        int masteryWayHigh = entity.getMasteryVeryTopFrequentnessNum();
        int masteryHigh = entity.getMasteryTopFrequentnessNum();
        int masteryMid = entity.getMasteryMidFrequentnessNum();

        int wayHigh = entity.getVeryTopFrequentnessNum();
        int high = entity.getTopFrequentnessNum();
        int mid = entity.getMidFrequentnessNum();

        // The analysis content is hidden only when both the very-high and the high frequency
        // totals are zero. The three bar charts are still given their data below.
        if(wayHigh == 0 && high == 0){
            showNoNetwork();
        }

        // Each chart takes mastered count, total count, done count, a label and a two-colour
        // gradient for its frequency tier.
        wayHighBarChart.setData(masteryWayHigh, wayHigh, doneHigh, "极高频考点", new int[]{Color.parseColor("#b000fb"), Color.parseColor("#eb00fb")});
        highBarChart.setData(masteryHigh, high, done, "高频考点", new int[]{Color.parseColor("#ff0000"), Color.parseColor("#fe6c4a")});
        midBarChart.setData(masteryMid, mid, doneMid, "中频考点", new int[]{Color.parseColor("#ffa800"), Color.parseColor("#ffd933")});
        analysisNumText.setText(context.getString(CourseResourceIds.knowledgenodenum_report, knodeNodeCount));

        // 分析建议
        String score = String.valueOf(entity.getVeryTopMasteryScore());
        String tips = "";
        // Picks the advice by mastery rate: below 60 and from 60 to 89 both show the attainable
        // score, while 90 or more clears the score and shows a message with no number.
        int rate = entity.getVeryTopMasteryRate();
        if (rate < 60) {
            tips = "你的极高频知识点掌握较少，全部掌握可以提高到 ";
        } else if (rate >= 60 && rate < 90) {
            tips = "你的极高频知识点掌握还不错，全部掌握可以提高到 ";
        } else if (rate >= 90) {
            score = "";
            tips = "你的极高频知识点掌握的很不错，看看其他知识点吧~";
        }
        // A zero attainable score overrides every rate branch, so the advice never offers "0".
        if (entity.getVeryTopMasteryScore() == 0) {
            tips = "你的重要知识点掌握较少，建议多做题提高科目预测分数~";
            score = "";
        }
        // The builder from the rank line is reused; clearing it removes its text and the rank span
        // before the advice is built.
        sb.clear();
        // The " 分~" suffix is appended only when a score is shown. For example, with rate 70 and
        // score 82, the text becomes tips + "82" + " 分~".
        sb.append(tips).append(score).append(score.isEmpty() ? "" : " 分~");
        if (!score.isEmpty()) {
            // The same colour span object is reattached here, covering only the score digits that
            // follow the tips text.
            sb.setSpan(fcs, tips.length(), tips.length() + score.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        adviceText.setText(sb);

        // 掌握 及 图表数据
        int masteryNum = entity.getMasteryRate();
        int notMasteryNum = entity.getUnMasteryRate();
        int improveNum = entity.getWeakRate();
        // Shows the same node count as the analysis section, taken from getLastKnowledgeNodeNum.
        masterNumText.setText(context.getString(CourseResourceIds.knowledgenodenum_report, knodeNodeCount));
        // Ratios are passed in the order not mastered, weak, mastered.
        masterPieChart.setRatios(notMasteryNum, improveNum, masteryNum);
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Only the three ids tested below lead to any action.
        int id = v.getId();
        if(id == CourseViewIds.report_textDesc){
            UserActionLogger.logAction(context, "click_knowledgeScore", "myStudyReport");
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(context);
            builder.setTitle("知识点得分");
            builder.setContent("根据您在新题库的做题数据预测您本科目的知识点考试得分情况");
            builder.setNegativeText("确认");
            builder.build().show();
        }else if(id == CourseViewIds.btn_fast){
            UserActionLogger.logAction(context, "click_promoteScore", "myStudyReport");
            // Uses the stored knowledgeTreeId, so a click before a successful load passes 0.
            AppRouter.openStudyReportQuickPractice(knowledgeTreeId);
        }else if(id == CourseViewIds.improve_scores){
            QuestionGuideDialog questionGuideDialog = new QuestionGuideDialog(context, knowledgeTreeId, 1);
            // Any exception thrown by show() is caught and ignored, so a failed dialog display
            // does nothing instead of propagating.
            try{
                questionGuideDialog.show();
            }catch (Exception ignored){
            }
        }
    }
}
