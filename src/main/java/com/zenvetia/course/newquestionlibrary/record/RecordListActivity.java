/*
 * Shows one subject's practice records page by page and opens each record's answer or result page.
 * newIntent puts subject name, order-detail id and subject id in the intent; onCreate reads them,
 * attaches a footer, asks RecordListLoader for the first page and starts a scroll listener that
 * asks for more near the bottom. The loader answers through the RecordListCallback methods here,
 * which append rows, switch the footer between loading, retry and removed, or replace the list
 * with an empty or error view. The activity is on EventBus from onCreate to onDestroy so a
 * QuestionStatusEvent can update the last clicked record.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ActivityRecordListBinding;
import com.zenvetia.course.entity.QuestionStatusEvent;
import com.zenvetia.course.entity.RecordListEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;
import com.zenvetia.course.newquestionlibrary.homepage.AIPracticeResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordListActivity extends BaseActivity implements RecordListAdapter.OnRecordClickListener, RecordListLoader.RecordListCallback {

    private ActivityRecordListBinding binding;
    /**
     * Also held by the adapter, so pages are appended in place.
     */
    private List<RecordListEntity> records = new ArrayList<>();  // Recycler adapter填充元素
    private RecordListAdapter adapter;
    private PreloadFooterView footerView;  // 预加载视图
    /**
     * Built once on the first load-more error and reused after that.
     */
    private View.OnClickListener retryListener;  // 加载失败后点击重试
    /**
     * Set before each scroll-triggered request. It is cleared again only by showLoadMore and
     * showNoMoreData.
     */
    private boolean loadingMore;  // 是否正在加载更多
    private RecordListLoader presenter;

    private String subjectName;
    /**
     * Taken from AccountUtils in initPresenter, not from the intent.
     */
    private int studentId;  // 学生码
    private int ordDetailId;  // 订单码
    private int subjectId;  // 科目码
    /**
     * Set on each record click and read by questionEventBus; it is 0 before any click.
     */
    private int clickedPosition;

    /**
     * The extra keys must match those read in readIntentExtras.
     */
    public static Intent newIntent(Context context, String subjectName, int ordDetailId, int subjectId) {
        Intent intent = new Intent();
        intent.setClass(context, RecordListActivity.class);

        intent.putExtra("subjectName", subjectName);
        intent.putExtra("ordDetailId", ordDetailId);
        intent.putExtra("subjectId", subjectId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy so the bus drops this activity when it is destroyed.
        EventBus.getDefault().register(this);  // 注册EventBus
        // Must run before setActionBarTitle, which uses subjectName.
        readIntentExtras();  // 读取Intent参数
        setActionBarTitle(subjectName);  // 设置TitleBar名字

        // The adapter and footer must exist before the first request can call back.
        initRecyclerView();
        initPresenter();
        initScrollLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);  // 注销EventBus
    }

    /**
     * 响应滑动
     */
    private void initScrollLoadMore() {
        binding.rvRecordList.addScrollListener(new PostRecyclerView.OnPostScrollListener() {

            /**
             * 未加载完全部条目且距离底部不足5条时加载下一页
             */
            @Override
            public void onScroll(
                    PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int dy) {
                // Loads only when no request is running, the items do not all fit on screen, and
                // fewer than 5 lie below the visible ones. Example: total 30, first 20, visible 6
                // gives 30 - 20 - 6 = 4, so the next page is requested; with first 10 it gives 14
                // and nothing happens.
                if (loadingMore
                        || visibleItemCount == totalItemCount
                        || (totalItemCount - firstVisibleItem - visibleItemCount >= 5)) {
                    return;
                }
                // Set before the request so scroll events that follow do not send the same request
                // again.
                loadingMore = true;
                presenter.loadRecords(studentId, ordDetailId, subjectId);
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        // A missing extra gives 0.
        ordDetailId = intent.getIntExtra("ordDetailId", 0);
        subjectId = intent.getIntExtra("subjectId", 0);
    }

    private void initPresenter() {
        presenter = new RecordListLoader(this);
        studentId = AccountUtils.getUserId(this);
        // The loading dialog shows before the first page request.
        this.showLoadingDialog();
        presenter.loadRecords(studentId, ordDetailId, subjectId);
    }

    /**
     * 初始试题记录序列
     */
    private void initRecyclerView() {
        // The adapter takes this activity as its click listener because it implements
        // OnRecordClickListener.
        this.adapter = new RecordListAdapter(this, records);
        footerView = new PreloadFooterView(this);
        // The footer is attached from the start. showNoMoreData removes it.
        adapter.addFooter(footerView);
        // The adapter goes on the inner list returned by getRefreshableView, not on the
        // PostRecyclerView itself.
        binding.rvRecordList.getRefreshableView().setAdapter(adapter);
    }

    private void showEmptyOrError(int drawableId, String hint) {
        // The whole list, footer included, is hidden behind the no-data view.
        binding.rvRecordList.setVisibility(View.GONE);
        binding.viewNoData.setVisibility(View.VISIBLE);

        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(drawableId);
        binding.viewNoData.setNoNetworkTips(hint);
    }

    @Override
    public void showEmptyView() {
        showEmptyOrError(DrawableRes.zenvetia_has_problem_pic, getString(CourseResourceIds.chapter_no_net_tips));
    }

    @Override
    public void onError() {
        // Only a toast; the list and footer stay as they are.
        ToastHelper.showToast(this, getString(CourseResourceIds.network_unavailable));
    }

    @Override
    public void onSuccess() {
        // Replaces the list with the no-record picture and tips.
        showEmptyOrError(DrawableRes.zenvetia_empty_pic, getString(CourseResourceIds.question_record_no_data_tips));
    }

    @Override
    public void appendRecords(List<RecordListEntity> datas) {
        // Rows are added after the existing ones; nothing is cleared first.
        records.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMore() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoadingState();
        // Clearing the flag lets the next scroll near the bottom request another page.
        loadingMore = false;
    }

    @Override
    public void showNoMoreData() {
        footerView.setVisibility(View.GONE);
        // The count check makes the removal happen only while a footer is attached.
        if (adapter.getFooterCount() > 0) {
            adapter.removeFooter(footerView);
        }
        loadingMore = false;
    }

    @Override
    public void showLoadMoreError() {
        if (retryListener == null) {
            retryListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry asks again with the same student, order-detail and subject ids.
                    presenter.loadRecords(studentId, ordDetailId, subjectId);
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(retryListener);
    }

    /**
     * 答题状态变化后刷新被点击的记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        // The event is applied to the last clicked row; MAIN thread mode keeps the adapter update
        // on the UI thread.
        final RecordListEntity item = records.get(clickedPosition);
        item.setHasSubmit(event.getHasSubmit());
        item.setRecordId(event.getRecordId());
        adapter.notifyDataSetChanged();
    }

    /**
     * 按记录类型跳转到答题页或结果页
     */
    @Override
    public void onRecordClicked(RecordListEntity item, int position) {
        UserActionLogger.logAction(this, "click_recordDetail", "practiceRecord");
        // Stored before the type check, so even a click on a record with no type changes it.
        clickedPosition = position;
        final String type = item.getRecordType();
        // A null or empty type opens nothing.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        final int hasSubmit = item.getHasSubmit();
        final int recordId = item.getRecordId();
        // For each known type, hasSubmit 0 opens the answering page and any other value opens the
        // result page.
        switch (type) {
            case "CHAPTER_EXERCISE":  // 正课练习
                if (hasSubmit == 0) {
                    // This call gets only fixed values; none of the record's fields are passed to
                    // it.
                    startActivity(NewHomeworkActivity.Companion.newIntentForChapter(this,
                            -1, 0, 1,
                            "CHAPTER_EXERCISE",
                            0));
                } else {
                    // Opened by route path through ARouter, passing the record id, name and type.
                    ARouter.getInstance().build("/course/NewExamResultActivity")
                            .withInt("recordId", recordId)
                            .withString("questionName", item.getRecordName())
                            .withString("questionStatus", "CHAPTER_EXERCISE")
                            .navigation();
                }
                break;
            case "MODEL_EXAM":  // 模拟考试
            // Both exam types share one branch and pass their own type on.
            case "REAL_EXAM":  // 真题练习
                if (hasSubmit == 0) {
                    startActivity(NewHomeworkActivity.Companion.newIntentForPaper(this, "", recordId, 1, type));
                } else {
                    startActivity(NewHomeWorkResultActivity.newIntent(this, recordId, -1, type, ""));
                }
                break;
            case "INTELLIGENT_EXERCISE":  // 智能练习
                if (hasSubmit == 0) {
                    startActivity(NewHomeworkActivity.Companion.newIntent(this, recordId, 1, "INTELLIGENT_EXERCISE", -1));
                } else {
                    startActivity(AIPracticeResultActivity.createIntent(this, recordId));
                }
                break;
            // Other types open nothing.
            default:
                String title = "试题类型：" + type;
                break;
        }
    }
}
