/*
 * Shows the score ranking of a homework record. onCreate reads the homework name and record id
 * from the intent, asks RankListPresenter for the ranking and builds a list whose header shows the
 * top three names. A non-empty result fills the header and the adapter, while an empty result or a
 * failed request shows the error layout instead.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩排名
 */
@Route(path = "/course/NewHomeWorkRankListActivity")
public class NewHomeworkRankListActivity extends BaseActivity implements RankListPresenter.RankListCallback {

    RecyclerView rankRecyclerView;
    ZenvetiaNoNetworkLayout noNetworkLayout;
    /**
     * Static, so these values are shared by every instance and overwritten by each onCreate.
     */
    private static String homeworkName;
    private static int recordId;
    private HomeworkRankListAdapter rankAdapter;
    private NewHomeworkRankListHeaderView headerView;
    private List<NewHomeworkRankListEntity> rankList = new ArrayList<>();

    private RankListPresenter rankPresenter;

    private void readIntentExtras() {
        Intent intent = getIntent();
        homeworkName = intent.getStringExtra("homeworkName");
        // Defaults to 1 when the extra is absent.
        recordId = intent.getIntExtra("recordId", 1);
        int teachUnitId = intent.getIntExtra("teachUnitId", 0);

        setActionBarTitle(homeworkName);
    }

    private void initViews() {
        String toString = "initView: " + rankList;
        rankRecyclerView = findViewById(CourseViewIds.activity_exam_ranklist_rv_rank);
        noNetworkLayout = findViewById(CourseViewIds.view_no_data);
        // Hidden until a non-empty ranking arrives.
        rankRecyclerView.setVisibility(View.GONE);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        headerView = new NewHomeworkRankListHeaderView(this);
        rankAdapter = new HomeworkRankListAdapter(this, rankList);
        rankAdapter.addHeader(headerView);
        rankRecyclerView.setAdapter(rankAdapter);
    }

    private void showErrorState() {
        noNetworkLayout.setVisibility(View.VISIBLE);
        noNetworkLayout.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
        noNetworkLayout.setNoNetworkTips("好像出了点问题，请重新试一下吧");
        noNetworkLayout.setButtonVisible(false);
        // Clears the title that readIntentExtras set.
        setActionBarTitle("");
        rankRecyclerView.setVisibility(View.GONE);
    }

    private void loadRankList() {
        rankPresenter = new RankListPresenter(this);
        rankPresenter.setCallback(this);
        rankPresenter.loadRankList(recordId);
    }

    @Override
    public void onRankListLoaded(@Nullable List<NewHomeworkRankListEntity> rankList) {
        // A null or empty list is treated like a failed load.
        if (CollectionUtils.isEmpty(rankList)) {
            showErrorState();
        } else {
            rankRecyclerView.setVisibility(View.VISIBLE);
            this.rankList = rankList;
            headerView.setHeaderData(rankList);
            rankAdapter.setEntities(rankList);
        }
    }

    @Override
    public void onLoadFailed() {
        showErrorState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_exam_rank_list);
        super.onCreate(savedInstanceState);

        readIntentExtras();
        // The request starts before initViews creates the views that the callback methods update.
        loadRankList();

        initViews();
    }


}
