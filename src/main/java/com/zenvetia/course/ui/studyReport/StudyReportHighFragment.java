/*
 * Shows one study-report page. It reads its options from the fragment arguments and asks a
 * ReportDataLoader for either quick score-increase groups or knowledge-node mastery.
 * Quick-increase results fill the RecyclerView through StudyReportQuickPracticeAdapter. A row
 * click comes back through onNodeSelected, which asks the loader for node detail;
 * onNodeDetailLoaded then opens either the result page or the exercise page. The activity captured
 * in onAttach is shared by the loader, the adapter and the UI-thread posts, and onCreateView runs
 * bindViews before loadData so the views exist when results arrive.
 */
package com.zenvetia.course.ui.studyReport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.customView.WrapContentViewPager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.stat.UserActionStatistics;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.NodeDetailEntity;
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity;

import java.util.List;

public class StudyReportHighFragment extends BaseFragment implements ReportDataLoader.ReportDataListener, ReportNodeCallback {

    private RecyclerView recyclerView;
    private View rootView;
    private Activity activity;
    private ReportDataLoader presenter;
    private StudyReportQuickPracticeAdapter adapter;
    /**
     * Comes from the "isHightFragment" argument. True selects the quick-increase request and false
     * the mastery request, and the flag is also handed to the adapter.
     */
    private boolean isHighFragment;
    private RelativeLayout emptyLayout;
    private int subjectId;
    private int ordDetailId;
    private int frequentness;
    /**
     * Set only by the one-argument constructor. When present, the inflated root is registered with
     * it as the page at viewPosition.
     */
    private WrapContentViewPager viewPager;
    private int viewPosition;
    private int knowledgeTreeId;


    public StudyReportHighFragment() {
    }

    public StudyReportHighFragment(WrapContentViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Absent arguments fall back to 0 for the ids and frequentness, -1 for subjectId and false for
     * the mode. With no arguments at all, every field keeps its zero value, so the mastery request
     * goes out with subjectId 0.
     */
    private void loadData() {
        if (getArguments() != null) {
            knowledgeTreeId = getArguments().getInt("knowledgeTreeId", 0);
            frequentness = getArguments().getInt("frequentness", 0);
            ordDetailId = getArguments().getInt("ordDetailId", 0);
            subjectId = getArguments().getInt("subjectId",-1);
            viewPosition = getArguments().getInt("viewPosition");
            // The key must be spelled exactly as StudyReportQuickPracticeActivity writes it, or
            // the flag quietly falls back to false.
            isHighFragment = getArguments().getBoolean("isHightFragment", false);
        }
        // Relies on activity having been set in onAttach. The fragment itself receives the
        // loader's results.
        presenter = new ReportDataLoader(activity, this);
        if (isHighFragment) {
            presenter.loadQuickIncreaseScore(knowledgeTreeId, frequentness);
        } else {
            presenter.loadKnowledgeNodeMastery(knowledgeTreeId, frequentness, subjectId,ordDetailId);
        }
    }

    private View bindViews(LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against any container.
        rootView = inflater.inflate(LayoutIds.fragment_study_report_layout, null);
        recyclerView = (RecyclerView) rootView.findViewById(CourseViewIds.fragment_study_report_recyclerview);
        emptyLayout = (RelativeLayout) rootView.findViewById(CourseViewIds.activity_study_report_quick_practice_empty_layout);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context only when it is an Activity, because runOnUiThread and the adapter
        // both need one.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound first so the result callbacks can reach recyclerView and emptyLayout.
        bindViews(inflater);
        loadData();
        if (viewPager != null) {
            viewPager.addPageView(rootView,viewPosition);
        }
        return rootView;
    }

    /**
     * The second-level adapter passes a last-level node id here, and the name and business type
     * are not used. A click that arrives before loadData has created the loader is ignored.
     */
    @Override
    public void onNodeSelected(int firstLevelNodeId, String nodeName, String businessType) {
        if (presenter == null) {
            return;
        }
        presenter.loadNodeDetail(firstLevelNodeId);
    }

    @Override
    public void onQuickIncreaseScoreLoaded(List<ReportQuickIncreaseScoreEntity> reportQuickIncreaseScoreEntityList) {
        // A null or empty list leaves the empty layout unchanged, and nothing happens while the
        // fragment has no activity.
        if (reportQuickIncreaseScoreEntityList == null || reportQuickIncreaseScoreEntityList.size() <= 0 || activity == null) {
            return;
        }
        setEmptyVisible(false);
        adapter = new StudyReportQuickPracticeAdapter(activity, reportQuickIncreaseScoreEntityList, isHighFragment, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Lets the host activity react once the list is on screen, but only if it implements
        // OnListShownListener.
        if (activity instanceof OnListShownListener) {
            ((OnListShownListener) activity).onListShown();
        }
    }

    @Override
    public void onNodeDetailLoaded(NodeDetailEntity nodeDetailEntity) {
        if (nodeDetailEntity == null) {
            return;
        }
        // The detail can arrive after the screen has closed, so navigation is skipped when the
        // host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        UserActionLogger.logAction(getActivity(), "click_exercise", "learning_report_page");
        // A node with no questions only shows a short toast. Otherwise, for example, 5 of 5 done
        // opens the result page for the last node, while 3 of 5 reports a statistic and opens the
        // exercise page at index 0.
        if (nodeDetailEntity.getTotalQuestionNum() == 0) {
            ToastHelper.showShort(getActivity(), "该知识点暂无习题哦");
            return;
        }
        if (nodeDetailEntity.getDoneQuestionNum() == nodeDetailEntity.getTotalQuestionNum()) {
            AppRouter.openExamWorkResultByStatus(nodeDetailEntity.getLastNodeId(), "STUDY_REPORT");
        } else {
            UserActionStatistics.report(getActivity(),"enter_studyresult_page");
            AppRouter.openExamWork(nodeDetailEntity.getLastNodeId(), 0, "STUDY_REPORT");
        }
    }

    @Override
    public void onLoadFailed() {
        setEmptyVisible(true);
    }

    /**
     * Does nothing before attach or before bindViews. The change is posted with runOnUiThread, and
     * the final copy lets the anonymous Runnable capture the flag.
     */
    public void setEmptyVisible(boolean isVisible) {
        if (activity == null || emptyLayout == null) {
            return;
        }
        final boolean visible = isVisible;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }
}
