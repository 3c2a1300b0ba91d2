/*
 * Shows a homework result summary and an answer sheet for one paper. onCreate builds the views and
 * the answer-sheet adapter. initData then reads the paper id and unit id from the intent and asks
 * the presenter to load the ranking and the result. showRankSummary and setQuestionData take those
 * results and fill the screen. The loading dialog can be shown or dismissed from any thread, and
 * on each resume the action bar gets the subject title and a button that opens the ranking screen
 * with the last summary received.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Logger;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.Locale;

public class HomeworkResultActivity extends BaseActivity
        implements View.OnClickListener {

    private TextView correctNumView;


    private TextView totalNumView;


    private TextView rightRateView;


    private TextView winRateView;


    private TextView useTimeView;


    private TextView encourageView;


    private TextView detailButton;


    private RecyclerView answerSheetView;
    private HomeworkResultAdapter adapter = null;
    private HomeworkRanklistEntity rankListEntity;
    private QuestionDetailEntity questionDetail;

    /**
     * Created on the first showLoadingDialog call and dropped in onPause, so the next show after
     * resuming builds a new dialog.
     */
    private CommonLoadingDialog loadingDialog;

    /**
     * Empty list given to the adapter at creation; setQuestionData passes new lists straight to
     * the adapter, so this one stays empty.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();

    private String paperId;
    private int teachUnitId;
    private int userId;

    private HomeworkResultPresenter resultLoader;

    /**
     * 将秒转换为 时分秒
     */
    private String seconds2Time(long totalSeconds) {
        long hour = totalSeconds / 3600;
        long minute = (totalSeconds % 3600) / 60;
        long second = totalSeconds % 60;
        // Same conversion as the rank adapter: 3725 s prints as 01:02:05, with hours not capped at
        // 24.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    private void initData() {
        // Read before the loads start because each load call takes userId.
        userId = AccountUtils.getUserId(this);
        paperId = getIntent().getStringExtra("new_paperId");
        // A missing extra gives 0 for the unit id and null for the paper id; both go unchecked
        // into the loads and to the detail screen.
        teachUnitId = getIntent().getIntExtra("new_teachUnitId", 0);
        resultLoader = new HomeworkResultPresenter(this);
        // Started only after initViews, so anything that then calls setQuestionData or
        // showRankSummary finds the adapter and text views in place.
        resultLoader.loadRankList(paperId, teachUnitId, userId);
        resultLoader.loadResult(paperId, teachUnitId, userId);
    }

    /**
     * 变量初始化
     */
    private void initViews() {

        correctNumView = (TextView) findViewById(CourseViewIds.activity_homework_result_tv_right_number_concreat);
        totalNumView = (TextView) findViewById(CourseViewIds.activity_homework_result_tv_total_number);
        rightRateView = (TextView) findViewById(CourseViewIds.activity_homework_result_tv_right_rate);
        winRateView = (TextView) findViewById(CourseViewIds.activity_homework_result_tv_win_rate);
        useTimeView = (TextView) findViewById(CourseViewIds.activity_homework_result_tv_use_time);
        encourageView = (TextView) findViewById(CourseViewIds.activity_homework_result_tv_encourage);
        detailButton = (TextView) findViewById(CourseViewIds.activity_homework_result_tv_homework_detail);

        answerSheetView = (RecyclerView) findViewById(CourseViewIds.activity_homework_result_rv_answer_sheet);
        // Answer-sheet cells are laid out five per row.
        answerSheetView.setLayoutManager(new GridLayoutManager(this, 5));
        // initData 还未执行，直接从 intent 读取 paperId 和 teachUnitId
        adapter = new HomeworkResultAdapter(this, cardList, getIntent().getStringExtra("new_paperId"),
                getIntent().getIntExtra("new_teachUnitId", 0));
        answerSheetView.setAdapter(adapter);
    }

    /**
     * HomeworkResultActivity 的启动
     */
    public static Intent newIntent(Context context, String paperId, int unitId) {
        Intent i = new Intent();
        i.setClass(context, HomeworkResultActivity.class);
        i.putExtra("new_paperId", paperId);
        i.putExtra("new_teachUnitId", unitId);
        return i;
    }

    private void initListeners() {
        detailButton.setOnClickListener(this);
    }

    private void updateActionBar() {
        android.view.View titleView = getSupportActionBar().getCustomView();

        TextView textView = (TextView) titleView.findViewById(CourseViewIds.actionbarTitle);
        textView.setText(SharedPrefsManager.getInstance(this).getString(PreferenceKeys.subjectNameKey, ""));

        ImageView rightBtn = (ImageView) titleView.findViewById(CourseViewIds.headerRightImage);
        rightBtn.setImageResource(DrawableRes.activity_homework_result_right_icom);
        titleView.findViewById(CourseViewIds.headerRightImage).setVisibility(android.view.View.VISIBLE);
        // Runs on every resume; a View holds one click listener, so the listener is replaced each
        // time rather than stacked.
        bindRankButton(titleView);
    }

    public void dismissLoading() {
        // runOnUiThread runs at once when already on the UI thread, so the call from onPause
        // dismisses before the dialog field is cleared.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void showRankSummary(HomeworkRanklistEntity ranklistEntity) {
        this.rankListEntity = ranklistEntity;
        // Integer percentage, rounded down: 7 correct of 9 gives 700 / 9 = 77. A total of 0 throws
        // ArithmeticException, which is caught, leaving the rate at 0 and the lowest message.
        int corruteRate = 0;
        try {
            corruteRate = ranklistEntity.getQuestionCorrect() * 100 / ranklistEntity.getQuestionTotal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        correctNumView.setText(ranklistEntity.getQuestionCorrect() + "");
        // The objective count is total minus short-answer questions, e.g. 10 total with 2 short
        // answers shows 8.
        totalNumView.setText("共" + ranklistEntity.getQuestionTotal() + "题" + "，" + "客观题" + (ranklistEntity.getQuestionTotal() - ranklistEntity.getShortAnswerNum()) + "道");
        rightRateView.setText(corruteRate + "%");
        winRateView.setText(ranklistEntity.getCorrectLevel() != null ? ranklistEntity.getCorrectLevel() : "");
        Logger.log("devuser", "usetime" + ranklistEntity.getTotalTime());
        String timestr = seconds2Time(ranklistEntity.getTotalTime());
        useTimeView.setText(timestr);
        // Rates below 20, 20 to 49, 50 to 79, and 80 or more each pick one message; 77% takes the
        // third.
        if (corruteRate < 20) {
            encourageView.setText("您本次太差劲了！！急需努力！");
        } else if (corruteRate < 50) {
            encourageView.setText("您本次差强人意，需要加油了！");
        } else if (corruteRate < 80) {
            encourageView.setText("您表现不错！下次要更厉害额～");
        } else {
            encourageView.setText("您简直考神附体！继续保持呦～");
        }
    }

    //添加排行榜监听
    protected void bindRankButton(android.view.View view) {
        view.findViewById(CourseViewIds.headerRightImage).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // rankListEntity is null until showRankSummary has run, and the ranking screen
                // then shows an empty list.
                Intent intent = HomeworkRankListActivity.newIntent(HomeworkResultActivity.this, rankListEntity);
                startActivity(intent);
            }
        });
    }

    public void setQuestionData(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList, QuestionDetailEntity detail) {
        this.questionDetail = detail;
        // The activity keeps the detail for its own detail button, while the adapter stores it for
        // cell taps.
        adapter.updateData(cardList, detail);
    }

    @Override
    public void showLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog already showing is left as is, so repeated calls do not stack dialogs.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    return;
                }
                if (loadingDialog == null) {
                    loadingDialog = new CommonLoadingDialog(HomeworkResultActivity.this);
                }
                loadingDialog.show();
            }
        });
    }

    @Override
    public void onClick(android.view.View v) {
        int id = v.getId();
        if (id == CourseViewIds.activity_homework_result_tv_homework_detail) {
            // The detail button does nothing until setQuestionData has supplied the detail; after
            // that it opens the detail screen at question index 0.
            if (questionDetail != null) {
                Intent intent = HomeworkDetailActivity.newIntentWithDestroy(this, questionDetail, 0,
                        paperId, teachUnitId, true);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_homework_result);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
        loadingDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume, so a subject name changed elsewhere shows on return.
        updateActionBar();
    }
}
