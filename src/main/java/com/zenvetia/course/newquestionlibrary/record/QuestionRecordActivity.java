/*
 * Shows a student's practice records grouped by term, after the student picks a course package in
 * the list header. onCreate builds the list and header, then asks RecordPresenter for the
 * packages; onPackagesLoaded attaches the header, and picking a package either shows a frozen
 * notice or asks the presenter for that package's terms. Terms arrive in onTermsLoaded and are
 * copied into the same list object the QuestionRecordAdapter was built with, so the adapter only
 * needs notifying. Empty and error callbacks clear that list and show the no-data view. Tapping a
 * subject opens RecordListActivity with the remembered order-detail id.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ActivityQuestionRecordBinding;
import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.SubjectItemEntity;
import com.zenvetia.course.entity.TermEntity;
import com.zenvetia.course.newquestionlibrary.chapter.AllPackageHeaderView;
import com.zenvetia.course.newquestionlibrary.chapter.PackageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习记录页：
 * 1. QuestionRecordAdapter，加载List<TermEntity>
 * 2. QuestionRecordHolder，属于QuestionRecordAdapter
 * 3. RecordItemAdapter，加载QuestionRecordHolder（RecyclerView）中的List<SubjectItemEntity>
 * 4. RecordItemHolder，属于RecordItemAdapter
 * 5. 点击科目后进入RecordListActivity
 */
public class QuestionRecordActivity extends BaseActivity implements PackageListView,
        AllPackageHeaderView.ChildDataListener, RecordItemAdapter.OnSubjectClickListener {

    // 订单明细ID
    private int ordDetailId;
    private ActivityQuestionRecordBinding binding;

    /**
     * Created in requestPackages, which onCreate runs after initViews, so the adapter and header
     * already exist when presenter callbacks arrive.
     */
    private RecordPresenter loader;
    private QuestionRecordAdapter adapter;
    /**
     * The adapter keeps this same list object, so it is only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<TermEntity> terms = new ArrayList<>();
    private AllPackageHeaderView headerView;  // 头部视图

    // 当前选中课程位置
    private int selectedPackageIndex = -1;

    /**
     * 头部课程包被选中时回调
     */
    @Override
    public void onChildSelected(AllPackageEntity data, int index) {
        // Picking the already selected package sends no new request. The start value -1 lets the
        // first pick through, for example index 0.
        if (selectedPackageIndex == index) return;

        final String status = data.getStuPackageStatus();
        // This local shadows the field; the field changes only when terms arrive in onTermsLoaded,
        // so a frozen pick leaves it at the previous package's value.
        final int ordDetailId = data.getOrdDetailId();

        // Comparing on the literal lets a null status fall through to loading records.
        if ("FREEZED".equals(status)) {
            clearTerms();  // 清空学期记录
            showEmptyState(
                    DrawableRes.zenvetia_frozen_pic,
                    getString(CourseResourceIds.question_record_freezed_tips),
                    true);  // 显示课程被冻结提示
        } else {
            // Answered through onTermsLoaded, or through onLoadingChanged or onRefreshChanged with
            // true on an empty or failed response.
            loader.loadRecords(AccountUtils.getUserId(this), ordDetailId);
        }

        selectedPackageIndex = index;
    }

    /**
     * Reached through the presenter's showEmpty: true when a package has no terms, false when
     * there are no packages.
     */
    @Override
    public void onLoadingChanged(boolean showSpace) {
        clearTerms();  // 清空学期记录
        showEmptyState(
                DrawableRes.zenvetia_empty_pic,
                getString(CourseResourceIds.chapter_no_data_tips),
                showSpace);  // 显示空提示
    }

    /**
     * Reached on a failed request: true for the term request, false for the package request.
     */
    @Override
    public void onRefreshChanged(boolean showSpace) {
        clearTerms();  // 清空学期记录
        showEmptyState(
                DrawableRes.zenvetia_has_problem_pic,
                getString(CourseResourceIds.chapter_no_net_tips),
                showSpace);  // 显示网络出错信息
    }

    @Override
    public void onPackagesLoaded(List<AllPackageEntity> packages) {
        // The header is added only once packages exist, so with no packages the list has no header
        // and only the empty view shows.
        adapter.addHeader(headerView);  // 添加头部视图
        headerView.setHeaderData(packages);  // 设置header显示内容
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityQuestionRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(CourseResourceIds.question_record_title_name));  // 设置标题
        initViews();  // 初始化列表与头部视图
        // Runs last because the presenter callbacks use the adapter and header made in initViews.
        requestPackages();
    }

    /**
     * 学期记录加载完成
     */
    @Override
    public void onTermsLoaded(List<TermEntity> terms, int ordDetailId) {
        // A previous pick may have left the frozen or empty view showing.
        hideEmptyState();  // 隐藏空提示

        // 记录订单明细ID
        this.ordDetailId = ordDetailId;
        // Cleared before adding so terms of an earlier package do not stay in the list.
        this.terms.clear();
        this.terms.addAll(terms);
        adapter.notifyDataSetChanged();  // RecyclerView更新
    }

    /**
     * 科目点击，跳转至练习记录列表
     */
    @Override
    public void onSubjectClicked(SubjectItemEntity bean) {
        UserActionLogger.logActionWithCode(this, "click_recordSubject", "practiceRecord", bean.getSubjectId());
        // Uses the field set by the last onTermsLoaded, which is the package whose terms are on
        // screen.
        Intent intent = RecordListActivity.newIntent(
                this,
                bean.getSubjectName(),
                ordDetailId,
                bean.getSubjectId());
        startActivity(intent);
    }

    private void requestPackages() {
        loader = new RecordPresenter(this);
        loader.loadPackages(AccountUtils.getUserId(this));
    }

    private void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        headerView = new AllPackageHeaderView(this);
        headerView.setChildDataListener(this);
        adapter = new QuestionRecordAdapter(this, terms);
        adapter.setSubjectClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Hides both the spacer and the no-data view; the list itself is not touched.
     */
    private void hideEmptyState() {
        binding.viewSpace.setVisibility(View.GONE);
        binding.viewNoData.setVisibility(View.GONE);
    }

    /**
     * 显示空数据或异常提示
     * @param pic 图标
     * @param tips 提示
     * @param showSpace true时显示间隔视图
     */
    private void showEmptyState(int pic, String tips, boolean showSpace) {
        // The spacer shows only for term-level results (true); package-level results pass false.
        if(showSpace)
            binding.viewSpace.setVisibility(View.VISIBLE);
        else
            binding.viewSpace.setVisibility(View.GONE);

        binding.viewNoData.setVisibility(View.VISIBLE);
        // The retry button stays hidden, so these states offer no action.
        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(pic);
        binding.viewNoData.setNoNetworkTips(tips);
    }

    /**
     * 清空学期记录
     */
    private void clearTerms() {
        terms.clear();
        // Notifying is needed because the adapter reads the list that was just emptied.
        adapter.notifyDataSetChanged();
    }
}
