/*
 * Shows the study report for one course package order: a summary of study minutes and questions
 * done, taken from intent extras, and a list of subjects loaded through StudyReportRepository.
 * onCreate sets up the toolbar and list before starting the query. The answer arrives in onSuccess
 * or onError, which switch between the list, an empty view, a frozen view and an error view.
 * Subjects of the current term are listed first. Those of other terms are held back in
 * otherSubjects and appended when the footer button, or the empty view's button, is tapped.
 * Tapping a subject opens that subject's own report route, and scrolling swaps the toolbar between
 * transparent and white styles.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ActivityStudyReportBinding;
import com.zenvetia.course.entity.ReportPageEntity;
import com.zenvetia.course.entity.ReportPageEntity.TermListEntity;
import com.zenvetia.course.entity.ReportPageEntity.TermListEntity.SubjectListEntity;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程包的学习报告页面
 */
@Route(path = "/course/StudyReportActivity")
public class StudyReportActivity extends BaseActivity
    implements ReportResultCallback<ReportPageEntity>, ReportAdapter.OnItemClickListener, OnClickListener {

  private ActivityStudyReportBinding binding;
  private StudyReportRepository presenter;
  private Context context;
  private ReportAdapter reportAdapter;
  private TextView titleView;
  private ImageView backButton;
  private View toolbarView;
  private int ordDetailId; // 订单详情 id
  private int attendTime; // 累计学习时长（单位：分钟）
  private int doneQuestionNum; // 累计已做题目数量
  private int scrollThreshold; // 改变背景色的滚动阈值
  private String packageName; // 课程包名称
  private TextView moreSubjectButton; // 点击展开更多科目
  private List<SubjectListEntity> otherSubjects; // 非当前学期的科目

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    binding = ActivityStudyReportBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    super.onCreate(savedInstanceState);
    context = this;
    // Order is needed: readIntentExtras runs before initToolbar, which puts packageName in the
    // title. initContent creates the adapter and footer button before loadData, because onSuccess
    // uses both.
    initPresenter();
    readIntentExtras();
    initToolbar();

    initContent();
    loadData();
  }

  /**
   * Missing extras fall back to 0, and a missing package name becomes an empty string. With no
   * intent at all, the fields keep their defaults.
   */
  private void readIntentExtras() {
    Intent intent = getIntent();
    if (intent != null) {
      ordDetailId = intent.getIntExtra("ordDetailId", 0);
      packageName = intent.getStringExtra("coursePackageName");
      attendTime = intent.getIntExtra("packageAttendClassTime", 0);
      doneQuestionNum = intent.getIntExtra("packageDoneQuestionNum", 0);
      packageName = packageName == null ? "" : packageName;
    }
  }

  @NonNull
  private RecyclerView.ItemDecoration createItemDecoration() {
    return new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adds a 10 dp gap below every list item; the two draw overrides only call the defaults.
        outRect.set(0, 0, 0, Math.round(DisplayUtils.dpToPx(context, 10)));
      }

      @Override
      public void onDraw(
          Canvas c,
          RecyclerView parent,
          RecyclerView.State state) {
        super.onDraw(c, parent, state);
      }

      @Override
      public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
      }
    };
  }

  @NonNull
  private YScrollView.ScrollListener createScrollListener() {
    return new YScrollView.ScrollListener() {
      @Override
      public void onScrolled(int l, int t, int oldl, int oldt) {
        String tag = "onScrollChanged: " + t;
        if (t >= scrollThreshold) {
          toolbarView.setBackgroundColor(Color.WHITE);
          backButton.setImageResource(DrawableRes.actionbar_button_back);
          titleView.setTextColor(Color.BLACK);
        }
        else {
          toolbarView.setBackgroundColor(Color.TRANSPARENT);
          backButton.setImageResource(DrawableRes.actionbar_button_back_white);
          titleView.setTextColor(Color.WHITE);
        }
      }

      @Override
      public void onScrollToBottom() {

      }

      @Override
      public void onScrollStateChanged(YScrollView view, int state) {

      }
    };
  }

  private void initPresenter() {
    presenter = new StudyReportRepository(this);
  }

  private void initContent() {
    // The footer button built below is only added to the adapter in onSuccess; its click appends
    // otherSubjects and then hides the button.
    reportAdapter = new ReportAdapter(this);
    binding.reportScrollview.setOnScrollListener(createScrollListener());
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    binding.studyReportList.setLayoutManager(layoutManager);
    binding.studyReportList.setAdapter(reportAdapter);
    binding.studyReportList.addItemDecoration(createItemDecoration());

    // 初始化尾部
    moreSubjectButton = new TextView(this);
    MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(DisplayUtils.dpToPx(this, 45)));
    lp.leftMargin = lp.rightMargin = Math.round(DisplayUtils.dpToPx(this, 10));
    moreSubjectButton.setLayoutParams(lp);
    moreSubjectButton.setBackground(ContextCompat.getDrawable(this, DrawableRes.radius_line_bg_white));
    moreSubjectButton.setGravity(Gravity.CENTER);
    moreSubjectButton.setText("更多科目");
    moreSubjectButton.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232));
    moreSubjectButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    moreSubjectButton.setOnClickListener(createMoreSubjectsListener());

    reportAdapter.setOnItemClickListener(this);
  }

  private void initToolbar() {
    binding.toolbarReport.executePendingBindings(); // the binding's first pass would clear the title and back set below
    // The toolbar switches style once the scroll offset reaches 48 dp.
    scrollThreshold = Math.round(DisplayUtils.dpToPx(context, 48));
    View rootView = binding.noNetLayout.findViewById(CourseViewIds.root_view);
    rootView.setBackground(null);
    rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    toolbarView = findViewById(CourseViewIds.toolbar_report);
    toolbarView.setBackgroundColor(Color.TRANSPARENT);
    titleView = toolbarView.findViewById(CourseViewIds.commonWhiteActionBarTitle);
    titleView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
    backButton = toolbarView.findViewById(CourseViewIds.commonWhiteButtonBack);
    backButton.setImageResource(DrawableRes.actionbar_button_back_white);
    backButton.setOnClickListener(this);
    titleView.setText(packageName);
  }

  private void loadData() {
    showLoadingDialog();
    // The result comes back through onSuccess or onError, both of which hide the loading dialog.
    // This activity was passed to the repository and implements ReportResultCallback.
    presenter.queryPage(AccountUtils.getUserId(context), ordDetailId);
  }

  private void showSummary() {
    // Only the number is enlarged 1.8 times. The span ends before the two-character minutes
    // suffix, so 120 gives "120分钟" of length 5 and a span over indices 0 to 3.
    String attendTime = this.attendTime + "分钟";
    SpannableString ssStr = new SpannableString(attendTime);
    ssStr.setSpan(new RelativeSizeSpan(1.8f), 0, attendTime.length() - 2, 0);
    binding.reportListTime.setText(ssStr);

    String target = this.doneQuestionNum + "道";
    ssStr = new SpannableString(target);
    // The same applies with a one-character suffix: 35 gives "35道" and the span covers indices 0
    // to 2.
    ssStr.setSpan(new RelativeSizeSpan(1.8f), 0, target.length() - 1, 0);
    binding.reportListCount.setText(ssStr);
  }

  @Override
  public void onSuccess(ReportPageEntity entity) {
    hideLoadingDialog();
    // Each success first reveals the content, scrolls back to the top and hides the empty layout;
    // the frozen branch then hides the scroll view again.
    binding.reportScrollview.setVisibility(View.VISIBLE);
    binding.reportScrollview.scrollTo(0, 0);
    binding.studyReportList.setVisibility(View.VISIBLE);
    binding.noNetLayout.setVisibility(View.GONE);
    // A frozen package returns before the footer, summary and list are set up.
    if ("FREEZED".equals(entity.getStatusCode())) {
      // 课程包的状态是已冻结
      showFrozenState();
      return;
    }
    // 添加尾部
    reportAdapter.addFooter(moreSubjectButton);
    // 显示概览
    showSummary();
    List<TermListEntity> termList = entity.getTermList();
    if (termList != null && termList.size() != 0) {
      // 在这里筛选出当前学期的科目
      List<SubjectListEntity> currentSubjects = new ArrayList<>();
      otherSubjects = new ArrayList<>();
      for (TermListEntity item : termList) {
        // Only a currentTermFlag of 1 counts as the current term; every other term feeds
        // otherSubjects. otherSubjects is replaced with a fresh list on each success, but only
        // when termList has entries.
        if (item.getCurrentTermFlag() == 1) {
          currentSubjects.addAll(item.getSubjectList());
        } else {
          List<SubjectListEntity> subjectList = item.getSubjectList();
          otherSubjects.addAll(subjectList);
        }
      }
      // When the current term is empty but others are not, the empty view gets a more-subjects
      // button, and the list is still set to an empty list. If every term's subject list is empty,
      // neither empty view appears and the list is simply empty.
      if (currentSubjects.size() == 0 && otherSubjects.size() != 0) {
        // 当前学期没有科目，其它学期有
        showEmptyWithMoreButton();
      }
      reportAdapter.setItems(currentSubjects);
    } else {
      // 没有任何科目
      showEmptyState();
    }
  }

  @Override
  public void onError(Exception e) {
    // Like the frozen view, the error view uses a dark back icon and a black title and has no
    // button; the scroll view is hidden.
    hideLoadingDialog();
    backButton.setImageResource(DrawableRes.actionbar_button_back);
    titleView.setTextColor(ContextCompat.getColor(context, android.R.color.black));
    binding.noNetLayoutOut.setButtonVisible(false);
    binding.noNetLayoutOut.setVisibility(View.VISIBLE);
    binding.noNetLayoutOut.setNoNetworkTips("网络好像出\uf9ba点问题，请检查重试~");
    binding.noNetLayoutOut.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
    binding.reportScrollview.setVisibility(View.GONE);
  }

  @Override
  public void onItemClick(View view, SubjectListEntity entity) {
    // A null subject is ignored. Otherwise the tap is logged with the subject id, and the subject
    // report route opens with the order detail id, subject id and subject name.
    if (entity == null) {
      return;
    }
    UserActionLogger.logActionWithCode(this, "click_subjectReport", "myPackageReport",
        entity.getSubjectId());
    ARouter.getInstance().build("/course/NewStudyReportActivity")
        .withInt("ordDetailId", this.ordDetailId)
        .withInt("subjectId", entity.getSubjectId())
        .withString("subjectName", entity.getSubjectName())
        .navigation();
  }

  /**
   * Used when there are no terms and, through showEmptyWithMoreButton, when only other terms have
   * subjects. It shows a white back icon and title, no button, and hides the list.
   */
  public void showEmptyState() {
    hideLoadingDialog();
    backButton.setImageResource(DrawableRes.actionbar_button_back_white);
    titleView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
    binding.noNetLayout.setVisibility(View.VISIBLE);
    binding.noNetLayoutNo.setButtonVisible(false);
    binding.noNetLayoutNo.setNoNetworkTips("当前学期暂时没有科目，请查看其它科目~");
    binding.noNetLayoutNo.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
    binding.studyReportList.setVisibility(View.GONE);
  }

  private void showEmptyWithMoreButton() {
    // Starts from the plain empty state, then turns its hidden button into a visible more-subjects
    // button.
    showEmptyState();
    TextView moreButton = binding.noNetLayoutNo.getButton();
    moreButton.setOnClickListener(createNoNetRetryListener());
    moreButton.setText("更多科目");
    binding.noNetLayoutNo.setButtonVisible(true);
  }

  @NonNull
  private OnClickListener createNoNetRetryListener() {
    return new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reuses the footer's click, so the other-term subjects are appended and the footer hidden
        // in one place; then the empty view gives way to the list.
        UserActionLogger.logAction(context, "click_moreSubjectReport", "myPackageReport");
        moreSubjectButton.performClick();
        binding.noNetLayoutNo.setButtonVisible(false);
        binding.noNetLayout.setVisibility(View.GONE);
        binding.studyReportList.setVisibility(View.VISIBLE);
      }
    };
  }

  @NonNull
  private OnClickListener createMoreSubjectsListener() {
    return new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Appends the subjects held back in onSuccess. Hiding the footer keeps this button from
        // adding the same list again.
        reportAdapter.addItems(otherSubjects);
        moreSubjectButton.setVisibility(View.GONE);
      }
    };
  }

  private void showFrozenState() {
    // Same layout as onError, with the frozen-package tip and picture.
    hideLoadingDialog();
    backButton.setImageResource(DrawableRes.actionbar_button_back);
    titleView.setTextColor(ContextCompat.getColor(context, android.R.color.black));
    binding.noNetLayoutOut.setVisibility(View.VISIBLE);
    binding.noNetLayoutOut.setButtonVisible(false);
    binding.noNetLayoutOut.setNoNetworkTips("课程包已经冻结暂时无法查看，请联系班主任\uf934师~");
    binding.noNetLayoutOut.setNoNetworkPicture(DrawableRes.zenvetia_frozen_pic);
    binding.reportScrollview.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    // Only the toolbar back button is routed here; other ids are ignored.
    int id = v.getId();
    if (id == CourseViewIds.commonWhiteButtonBack) {
      onBackPressed();
    }
  }
}
