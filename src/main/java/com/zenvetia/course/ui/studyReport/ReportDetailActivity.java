/*
 * Screen showing the report detail for one subject. It reads the subject and order ids from the
 * intent, asks StudyReportRepository for the analysis, and fills a list whose content is made of
 * header views. The activity is passed to the repository and receives results through onSuccess
 * and onError. onSuccess hides the loading dialog, shows an intro dialog and hands the data to the
 * headers. onError switches to a shared empty layout with a message and a picture. onListShown
 * refreshes the list adapter on the UI thread.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ReportDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.CourseDrawableIds;
import com.zenvetia.course.databinding.ActivityReportDetailBinding;
import com.zenvetia.course.entity.ReportAnalysisEntity;
import com.zenvetia.course.ui.studyReport.views.StudyHeaderView;

import java.util.ArrayList;

/**
 * 学习报告详情页
 */
@Route(path = "/course/ReportDetailActivity")
public class ReportDetailActivity extends BaseActivity implements ReportResultCallback<ReportAnalysisEntity>, OnListShownListener {

    private int subjectId;
    private int ordDetailId;
    private StudyHeaderView headerView;
    private ArrayAdapter adapter;
    private StudyQuicklyMasterView quicklyMasterView;
    private StudyReportRepository presenter;
    private ActivityReportDetailBinding binding;
    private Context context;

    /**
     *  取出传递过来的参数
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            // Missing extras fall back to 0 for both ids and to a null title.
            subjectId = intent.getIntExtra("subjectId", 0);
            ordDetailId = intent.getIntExtra("ordDetailId", 0);
            setActionBarTitle(intent.getStringExtra("subjectName"));
        }
    }

    /**
     *  初始化presenter 并且加载数据
     */
    private void initPresenter() {
        context = this;
        //创建仓库
        presenter = new StudyReportRepository(this);
        // Loading starts here, which shows the loading dialog that both callbacks hide again.
        loadData();
    }

    /**
     *  添加速成试题
     * @param entity
     */
    private void addQuicklyMasterView(ReportAnalysisEntity entity) {
        // A null result adds nothing, so quicklyMasterView may stay null, which onSuccess checks.
        // Each call adds a new header below the ones already added.
        if(entity == null)return;
        quicklyMasterView = new StudyQuicklyMasterView(this, entity.getKnowledgeTreeId(),
                getSupportFragmentManager(), subjectId, ordDetailId);
        binding.list.addHeaderView(quicklyMasterView);
    }

    /**
     *  初始化list
     */
    private void initListView() {
        // The adapter starts with an empty list, so the visible content comes from the header
        // views; StudyHeaderView is added first and stays on top.
        adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, new ArrayList<>());
        //创建头部
        headerView = new StudyHeaderView(this);
        binding.list.addHeaderView(headerView);
        binding.list.setAdapter(adapter);
    }

    /**
     *  拉取数据
     */
    private void loadData() {
        //显示加载动画
        showLoadingDialog();
        //请求数据
        presenter.queryAnalysis(AccountUtils.getUserId(context), ordDetailId, subjectId);
    }

    /**
     *  暂时无法预测得分
     */
    private void showNoPrediction(){
        // The shared empty layout is reused for the no-prediction case, with its refresh button
        // hidden and the empty picture shown.
        binding.noNetLayout.setVisibility(View.VISIBLE);
        binding.list.setVisibility(View.GONE);
        //隐藏 点击屏幕刷新按钮
        binding.noNetLayout.setButtonVisible(false);
        //提示
        binding.noNetLayout.setNoNetworkTips("\u6682\u65f6\u65e0\u6cd5\u9884\u6d4b\u5f97\u5206\u8bf7\u67e5\u770b\u5176\u5b83\u79d1\u76ee~");
        //图片
        binding.noNetLayout.setNoNetworkPicture(CourseDrawableIds.zenvetia_empty_pic);
    }

    /**
     *  显示介绍对话框
     */
    private void showIntroDialog() {
        // Skips the dialog when the activity is finishing or destroyed, because showing a dialog
        // on a window that is going away fails.
        if (isActive()) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            ReportDialog dialog = new ReportDialog(this, "StudyReportActivity");
            dialog.setImages(CourseDrawableIds.report_detail_introduce);
            dialog.show();
        }
    }

    @Override
    public void onSuccess(ReportAnalysisEntity bean) {
        //停止动画
        hideLoadingDialog();
        //显示规则对话框
        showIntroDialog();
        //显示视图
        binding.noNetLayout.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        // The top header gets the data first; the quick-master header is then built from the same
        // result and given it as well.
        headerView.onSuccess(bean);
        addQuicklyMasterView(bean);
        if (quicklyMasterView != null) {
            quicklyMasterView.setHeadData(bean);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // readIntent must run before initPresenter, because the query started there reads
        // subjectId and ordDetailId.
        binding = ActivityReportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        //处理intent数据
        readIntent();
        //初始化数据
        initPresenter();
        //初始化list
        initListView();
    }

    /**
     *  显示页面发生错误
     */
    private void showErrorPage(){
        // Shown for a null exception and for every error message other than the no-prediction one.
        binding.noNetLayout.setVisibility(View.VISIBLE);
        binding.list.setVisibility(View.GONE);
        //隐藏 点击屏幕刷新按钮
        binding.noNetLayout.setButtonVisible(false);
        //提示
        binding.noNetLayout.setNoNetworkTips("\u7f51\u7edc\u597d\u50cf\u51fa\uf9ba\u70b9\u95ee\u9898\uff0c\u8bf7\u68c0\u67e5\u91cd\u8bd5~");
        //图片
        binding.noNetLayout.setNoNetworkPicture(CourseDrawableIds.zenvetia_has_problem_pic);
    }

    @Override
    public void onError(Exception e) {
        // 停止动画
        hideLoadingDialog();
        if (e == null) {
            //显示错误页面
            showErrorPage();
        } else {
            String expectionMessage = e.getMessage();
            // Only the exact message rs == -1 leads to the no-prediction view; rs == 0 and any
            // other message show the error page.
            if ("rs == -1".equals(expectionMessage)) {
                //显示无法预测得分
                showNoPrediction();
            } else if ("rs == 0".equals(expectionMessage)) {
                //显示数据错误
                showErrorPage();
            } else {
                //显示未知错误
                showErrorPage();
            }
        }
    }

    @Override
    public void onListShown() {
        // The notify call is posted to the UI thread because the adapter may only be touched
        // there, whichever thread calls onListShown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
