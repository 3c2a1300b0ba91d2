/*
 * Shows the ranking for one exam. newIntent packs the exam name and id. onCreate reads them back,
 * sets the title, builds the list with a header view, then asks ExamRankLoader for the ranks. The
 * loaded list is handed to both the header, which shows the top three, and the adapter, which
 * shows every row.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ExamRankListEntity;

import java.util.ArrayList;
import java.util.List;

public class ExamRankListActivity extends BaseActivity implements ExamRankLoader.RankListListener {
    RecyclerView recyclerView;
    private ExamRankListAdapter adapter;
    private List<ExamRankListEntity> rankList = new ArrayList<>();
    private ExamRankListHeaderView headerView;
    private ExamRankLoader presenter;
    private int examId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_exam_rank_list);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initRecyclerView();
        initPresenter();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        String examName = intent.getStringExtra("examName");
        // A missing id reads as 0 and is still passed to the loader.
        examId = intent.getIntExtra("examId", 0);
        setActionBarTitle(examName);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(CourseViewIds.activity_exam_ranklist_rv_rank);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        headerView = new ExamRankListHeaderView(this);
        // The adapter starts on the activity's empty list; setData later replaces that reference.
        adapter = new ExamRankListAdapter(this, rankList);
        adapter.addHeader(headerView);
        recyclerView.setAdapter(adapter);
    }

    public static Intent newIntent(Context context, String examName, int examId) {
        Intent intent = new Intent();
        intent.setClass(context, ExamRankListActivity.class);
        intent.putExtra("examName", examName);
        intent.putExtra("examId", examId);
        return intent;
    }

    private void initPresenter() {
        presenter = new ExamRankLoader(this);
        // The listener is attached before loading starts, so the result reaches onRankListLoaded.
        presenter.setListener(this);
        presenter.loadRankList(examId);
    }

    @Override
    public void onRankListLoaded(List<ExamRankListEntity> list) {
        // A null or empty result leaves the screen unchanged. This check also keeps setHeaderData
        // from reading index 0 of an empty list.
        if (list == null || list.size() == 0) {
            return;
        }
        headerView.setHeaderData(list);
        adapter.setData(list);
    }
}
