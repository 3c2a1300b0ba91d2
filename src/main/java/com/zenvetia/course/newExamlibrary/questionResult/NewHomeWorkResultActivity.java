/*
 * Result screen for a finished homework, real exam, mock exam or group exercise, chosen by the
 * status string passed in the intent. onCreate reads the extras and builds a five-column answer
 * card grid with HomeWorkResultHeaderView as its header. It then sets up the action bar and its
 * scroll fading, and asks HomeworkResultRequester to load the result for that status. The
 * requester reports back through onResultLoaded, which fills the header and cards, or through
 * onLoadFailed, which shows the no-data view. Tapping a card or a bottom button opens
 * NewHomeworkActivity for analysis or another attempt, and the rank list is opened by route path.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ActivityNewHomeworkResultBinding;
import com.zenvetia.course.entity.NewHomeworkResultEntity;
import com.zenvetia.course.newExamlibrary.AnswerCardEntity;
import com.zenvetia.course.newExamlibrary.AnswerCardItemListener;
import com.zenvetia.course.newExamlibrary.NewExamAnswerCardAdapter;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import java.util.List;

/**
 * 练习结果页
 */
@Route(path = "/course/NewHomeWorkResultActivity")
public class NewHomeWorkResultActivity extends BaseActivity implements HomeworkResultRequester.ResultCallback,
        AnswerCardItemListener, View.OnClickListener {
    private NewExamAnswerCardAdapter answerCardAdapter;
    private ActivityNewHomeworkResultBinding binding;
    private HomeworkResultRequester presenter;
    private HomeWorkResultHeaderView headerView;
    /**
     * Null until a result arrives; the adapter is built with it and later receives the loaded list
     * through updateCards.
     */
    private List<AnswerCardEntity> answerList;

    private ImageView backButton;
    private TextView titleView;
    private TextView rightTextView;

    private int recordId;
    private String homeworkName;
    /**
     * Overwritten in onCreate by the intent extra, which may be null.
     */
    private String questionStatus = "";
    private int teachUnitId;
    /**
     * Replaced by the loaded result's paper code, with null turned into "", and passed on when the
     * paper is started again.
     */
    private String paperCode = "";

    /**
     * The extra keys here must match those read in onCreate, including the "questionStutas"
     * spelling.
     */
    public static Intent newIntent(Context context, int recordId, int teachUnitId, String questionStutas, String paperCode) {
        Intent intent = new Intent();
        intent.setClass(context, NewHomeWorkResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putInt("teachUnitId", teachUnitId);
        bundle.putString("questionStutas", questionStutas);
        bundle.putString("paperCode", paperCode);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityNewHomeworkResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing recordId extra falls back to 1 and a missing teachUnitId to 0.
        recordId = intent.getIntExtra("recordId", 1);
        teachUnitId = intent.getIntExtra("teachUnitId", 0);
        questionStatus = intent.getStringExtra("questionStutas");
        paperCode = intent.getStringExtra("paperCode");
        // headerView is created here and must exist before onResume and the load callbacks call
        // into it, so this runs before initPresenter.
        initRecyclerView();
        setupActionBar();

        setupScrollListener();
        // Started last, so the callbacks find the header, the adapter and the action bar views
        // already set up.
        initPresenter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored card-sequence flag each time the screen returns, e.g. after coming
        // back from the question screen.
        headerView.updateSequenceGuide();
    }

    private void setupScrollListener() {
        binding.itemHomeworkAnswerCardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offsets below 20 keep the bar transparent with white text and a white icon.
                // Offsets from 20 to 49 only set the alpha to 0.5, so the background keeps
                // whatever the last band set. Offsets of 50 and above give an opaque white bar
                // with dark text and a dark back icon. For example, scrolling from 60 back to 35
                // leaves a white bar at half alpha.
                int offsety = recyclerView.computeVerticalScrollOffset();
                if (offsety < 20) {
                    actionBarView.setBackgroundColor(Color.TRANSPARENT);
                    titleView.setTextColor(Color.WHITE);
                    rightTextView.setTextColor(Color.WHITE);
                    backButton.setImageResource(DrawableRes.back_white);
                } else if (offsety < 50) {
                    actionBarView.setAlpha(0.5f);
                    titleView.setTextColor(Color.WHITE);
                    rightTextView.setTextColor(Color.WHITE);
                    backButton.setImageResource(DrawableRes.back_white);
                } else {
                    actionBarView.setBackgroundColor(Color.WHITE);
                    actionBarView.setAlpha(1f);
                    titleView.setTextColor(Color.parseColor("#322F2C"));
                    rightTextView.setTextColor(Color.parseColor("#323232"));
                    backButton.setImageResource(DrawableRes.back_black);
                }
            }
        });
    }

    private void initPresenter() {
        presenter = new HomeworkResultRequester(this, this);
        presenter.setResultCallback(this);
        // Each status maps to its own load call; any other status, including null, calls no load
        // method.
        if ("QUESTION_EXAM_HOMEWORK".equals(questionStatus)) {
            presenter.loadHomeworkResult(recordId);
        } else if ("REAL_EXAM".equals(questionStatus)) {
            presenter.loadRealExamExerciseResult(recordId);
        } else if ("MODEL_EXAM".equals(questionStatus)) {
            presenter.loadMockExaminationResult(recordId);
        } else if ("QUESTION_GROUP_HOMEWORK".equals(questionStatus)) {
            presenter.loadGroupExerciseResult(recordId);
        }
    }

    private void setupActionBar() {
        backButton = actionBarView.findViewById(CourseViewIds.actionbarButtonBack);
        titleView = actionBarView.findViewById(CourseViewIds.actionbarTitle);
        rightTextView = actionBarView.findViewById(CourseViewIds.headerRightText);
        // homeworkName is still unset at this point; the title is set again in onResultLoaded
        // through setActionBarTitle.
        titleView.setText(homeworkName);
        titleView.setTextColor(Color.WHITE);
        titleView.setVisibility(View.VISIBLE);
        // The rank-list button is shown and clickable only for homework; other types hide it and
        // never get the listener.
        if ("QUESTION_EXAM_HOMEWORK".equals(questionStatus)) {
            rightTextView.setText("排行榜");
            rightTextView.setOnClickListener(this);
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
        rightTextView.setTextColor(Color.WHITE);
        actionBarView.setBackgroundColor(Color.TRANSPARENT);
        backButton.setImageResource(DrawableRes.back_white);
    }

    private void initRecyclerView() {
        RecyclerView answerCardRV = binding.itemHomeworkAnswerCardList;
        // Five answer cards per row.
        answerCardRV.setLayoutManager(new GridLayoutManager(this, 5));
        headerView = new HomeWorkResultHeaderView(this, questionStatus);
        answerCardAdapter = new NewExamAnswerCardAdapter(this, answerList, this, true);
        // The header is added to the adapter before the adapter is attached to the list.
        answerCardAdapter.addHeader(headerView);
        answerCardRV.setAdapter(answerCardAdapter);
        binding.homeworkFindResult.setOnClickListener(this);
        binding.questionAnalysisInto.setOnClickListener(this);
        binding.questionRefeshInto.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(int position) {
        // Tapping a card turns the stored tag flag off, so the refreshed header hides the sequence
        // guide from then on.
        AccountUtils.setShowCardSequenceTag(NewHomeWorkResultActivity.this, false);
        headerView.updateSequenceGuide();
        UserActionLogger.logAction(this, "click_subjectButton", "resultOfHomework");
        // Opens the question screen at the tapped card's position, with this record and status.
        startActivity(NewHomeworkActivity.Companion.newIntentForHomework(
                NewHomeWorkResultActivity.this, "",
                teachUnitId,
                2,
                recordId, position, questionStatus));
    }

    @Override
    public void onResultLoaded(@Nullable NewHomeworkResultEntity result) {
        // These visibility changes run before the null check, so a null result still reveals the
        // list and the bottom area, with empty content.
        binding.itemHomeworkAnswerCardList.setVisibility(View.VISIBLE);
        if ("QUESTION_EXAM_HOMEWORK".equals(questionStatus)) {
            binding.homeworkFindResult.setVisibility(View.VISIBLE);
            binding.homeworkFindResultLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeworkFindResultLayout.setVisibility(View.VISIBLE);
            binding.questionBottomBarLayout.setVisibility(View.VISIBLE);
            binding.homeworkFindResult.setVisibility(View.GONE);
        }
        if (result == null) {
            return;
        }
        // A null paper code becomes "", so the retry intent never carries null.
        paperCode = result.getPaperCode() == null ? "" : result.getPaperCode();
        homeworkName = result.getHomeworkName();
        setActionBarTitle(homeworkName);
        // The six values go into bindResult by position, in its documented order: score, total,
        // time, rate, ranking, difficulty.
        headerView.bindResult(result.getTotalScore(), result.getPaperScore(), result.getAnserTime(),
                result.getScoreRate(), result.getRanking(), result.getPaperDifficulty());
        answerList = result.getStudentAnswerInfo();
        // An empty or null card list switches to the no-data view and leaves the adapter
        // unchanged.
        if (CollectionUtils.isEmpty(answerList)) {
            showNoData();
            return;
        }
        answerCardAdapter.updateCards(answerList);
    }

    private void showNoData() {
        // Posted to the UI thread, so it works whether or not a callback arrives on the main
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.viewNoData.setVisibility(View.VISIBLE);
                binding.viewNoData.setButtonVisible(false);
                titleView.setVisibility(View.GONE);
                rightTextView.setVisibility(View.GONE);
                binding.itemHomeworkAnswerCardList.setVisibility(View.GONE);
                binding.homeworkFindResult.setVisibility(View.GONE);
                binding.questionBottomBarLayout.setVisibility(View.GONE);
                binding.homeworkFindResultLayout.setVisibility(View.GONE);
                // When isActive() returns true, the general-problem picture and tip are used;
                // otherwise the no-network ones are.
                if (isActive()) {
                    binding.viewNoData.setNoNetworkPicture(DrawableRes.zenvetia_has_problem_pic);
                    binding.viewNoData.setNoNetworkTips("好像出了点问题，请重新试一下吧");
                } else {
                    binding.viewNoData.setNoNetworkPicture(DrawableRes.zenvetia_no_network_pic);
                    binding.viewNoData.setNoNetworkTips("亲，您的网络不给力哦，请检查网络设置~");
                }
            }
        });
    }

    @Override
    protected void initBackButton() {
        // Logs the back tap, then defers to the base implementation.
        UserActionLogger.logAction(this, "click_backButton", "resultOfHomework");
        super.initBackButton();
    }

    @Override
    public void onLoadFailed() {
        showNoData();
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == CourseViewIds.homework_find_result) {
            UserActionLogger.logAction(this, "click_checkAnalysis", "resultOfHomework");
            // Always opens the analysis at the first question with the homework status, whatever
            // this screen's own status is.
            startActivity(NewHomeworkActivity.Companion.newIntentForHomework(NewHomeWorkResultActivity.this,
                    "", teachUnitId,
                    2, recordId, 0, "QUESTION_EXAM_HOMEWORK"));
        } else if (viewId == CourseViewIds.question_analysis_into) {
            startActivity(NewHomeworkActivity.Companion.newIntentForHomework(NewHomeWorkResultActivity.this, "",
                    teachUnitId,
                    2, recordId, 0, questionStatus));
        } else if (viewId == CourseViewIds.question_refesh_into) {
            // Group exercises ask for confirmation first. The other types start a new attempt of
            // the paper at once and finish this screen, removing it from the back stack.
            if ("QUESTION_GROUP_HOMEWORK".equals(questionStatus)) {
                showResetDialog();
            } else {
                startActivity(NewHomeworkActivity.Companion.newIntentForPaper(NewHomeWorkResultActivity.this,
                        paperCode, recordId, 1, questionStatus));
                finish();
            }
        } else if (viewId == CourseViewIds.headerRightText) {
            UserActionLogger.logAction(this, "click_homeworkResultList", "resultOfHomework");
            // Reached only for homework, since the header text gets this listener only then;
            // passes the record, title and teach unit to the rank list route.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/NewHomeWorkRankListActivity")
                    .withInt("recordId", recordId)
                    .withString("homeworkName", homeworkName)
                    .withInt("teachUnitId", teachUnitId)
                    .navigation();
        }
    }

    private void showResetDialog() {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(getString(CourseResourceIds.chapter_dialog_tv_title));
        builder.setContent(getString(CourseResourceIds.group_re_exercise_content));
        // The cancel label sits on the positive button, which gets no listener here. The confirm
        // label sits on the negative button, whose listener starts the reset.
        builder.setPositiveText("取消");
        builder.setNegativeText("确定");
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restarts the group exercise with the reset flag set, then closes this result
                // screen.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/NewHomeworkActivity")
                        .withInt("from", 1)
                        .withInt("groupHomeResetFlag", 1)
                        .withInt("recordId", recordId)
                        .withString("questionStatus", questionStatus).navigation();
                finish();
            }
        });
        builder.build().show();
    }


}
