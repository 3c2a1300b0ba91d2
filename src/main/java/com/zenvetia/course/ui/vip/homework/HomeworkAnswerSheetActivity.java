/*
 * Shows the answer sheet of one homework paper as a five-column grid and lets the user hand the
 * paper in. onCreate lays out the views. initData then reads the paper id, teaching unit id and
 * time label from the intent, takes the current question detail from CollectorUtils, attaches an
 * adapter with an empty card list and asks HomeworkAnswerSheetPresenter to load the paper.
 * refreshCards and updateSubmitState are the entry points that replace the cards and switch the
 * hand-in button. A hand-in tap measures the seconds since onStart and submits through the
 * presenter. jumpToResult opens the result screen, resets the paper's stored value and closes this
 * screen.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Logger;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.util.CollectorUtils;

import java.util.ArrayList;

public class HomeworkAnswerSheetActivity extends BaseActivity {
    private TextView handTextView;
    private TextView hintTextView;
    private RecyclerView rv;
    /**
     * Read from AccountUtils before the intent check, so it is set even when initData returns
     * early.
     */
    private int userId;
    private String paperId;
    private int teachUnitId;
    private HomeworkAnswerSheetPresenter presenter;
    private HomeworkAnswersheetAdapter adapter = null;
    private QuestionDetailEntity questionDetail;
    private String teachUnitId_time;
    /**
     * Reset on every onStart, so the submitted span counts only from the latest time the screen
     * was started.
     */
    private long startTime;
    private long endTime;
    /**
     * Empty list given to the adapter at creation; refreshCards hands the adapter a new list
     * instead of filling this one.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cards = new ArrayList<>();

    private void initViews() {
        hintTextView = (TextView) findViewById(CourseViewIds.tv_hint_activity_answer_sheet);
        handTextView = (TextView) findViewById(CourseViewIds.tv_hand_activity_homework_answer_sheet);
        rv = (RecyclerView) findViewById(CourseViewIds.rv_answer_activity_homework_answer_sheet);
        rv.setLayoutManager(new GridLayoutManager(this, 5));
    }

    private void initData() {
        userId = AccountUtils.getUserId(this);
        Intent intent = getIntent();
        // Returns before the adapter and presenter are created.
        if (intent == null) {
            return;
        }
        paperId = intent.getStringExtra("new_paperId");
        teachUnitId = intent.getIntExtra("new_teachUnitId", 0);
        teachUnitId_time = intent.getStringExtra("new_teachUnitId_time");
        // The question detail comes from CollectorUtils, not from the intent; the same object is
        // later passed to submitAnswer.
        questionDetail = CollectorUtils.getCurrentQuestion();
        adapter = new HomeworkAnswersheetAdapter(this, cards, paperId, teachUnitId, questionDetail);
        rv.setAdapter(adapter);
        presenter = new HomeworkAnswerSheetPresenter(this);
        presenter.loadQuestionDetail(paperId, teachUnitId, userId);
    }

    public static Intent newIntent(Context context, String paperId, int teachUnitId, String teachUnitId_time) {
        Intent intent = new Intent();
        intent.setClass(context, HomeworkAnswerSheetActivity.class);
        intent.putExtra("new_paperId", paperId);
        intent.putExtra("new_teachUnitId", teachUnitId);
        intent.putExtra("new_teachUnitId_time", teachUnitId_time);
        return intent;
    }

    private void setListeners() {
        handTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTime = System.currentTimeMillis();
                // Whole seconds since onStart, truncated by long division before the int cast; for
                // example 2,999 ms gives 2.
                int timeSpan = (int) ((endTime - startTime) / 1000);
                Logger.log("febmaple", "timeSpan" + timeSpan);
                UserActionLogger.logActionWithCode(HomeworkAnswerSheetActivity.this, "click_submitassigment", "assignmentpage", -1);
                // Submits the detail captured in initData, not the one passed to refreshCards.
                presenter.submitAnswer(paperId, teachUnitId, userId, questionDetail, timeSpan);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_homework_answer_sheet);
        super.onCreate(savedInstanceState);
        // Views must be found before initData, which sets the adapter on rv, and before
        // setListeners, which needs handTextView.
        initViews();
        initData();
        setListeners();
    }


    private void setupActionBar() {
        // The title is the stored subject name, or empty when none is stored. The right header
        // shows the time label from the intent at a fixed size and color, and both text views are
        // looked up inside the action bar's custom view.
        SharedPrefsManager prefsManager = SharedPrefsManager.getInstance(this);

        View actionBarView = getSupportActionBar().getCustomView();
        TextView actionBarTitle = actionBarView.findViewById(CourseViewIds.actionbarTitle);
        actionBarTitle.setText(prefsManager.getString(PreferenceKeys.subjectNameKey, ""));

        TextView headerRightText = actionBarView.findViewById(CourseViewIds.headerRightText);
        headerRightText.setText(teachUnitId_time);
        headerRightText.setTextSize(16);
        headerRightText.setTextColor(Color.parseColor("#FF5E2D"));
        headerRightText.setVisibility(View.VISIBLE);
    }

    public void jumpToResult() {
        // Starts the result screen, sets the int stored under the paper id to 0, then finishes
        // this screen.
        startActivity(HomeworkResultActivity.newIntent(HomeworkAnswerSheetActivity.this, paperId, teachUnitId));
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(HomeworkAnswerSheetActivity.this);
        sharedPrefsManager.putInt(paperId, 0);
        finish();
    }

    /**
     * 更新提交状态
     */
    public void updateSubmitState(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards) {
        // Starts true and turns false at the first card with isAnswered == -1. The loop stops
        // before the last card, whose state comes from the last question's questionResult instead;
        // with 5 cards only indexes 0 to 3 are checked, and with 0 cards the loop does not run.
        boolean allQuestionFinished = true;
        for (int i = 0; i < cards.size() - 1; i++) {
            int isAnswered = cards.get(i).getIsAnswered();
            if (isAnswered == -1) {
                allQuestionFinished = false;
                break;
            }
        }
        // Without a detail or a question list, the button and hint keep their current state.
        if (questionDetail == null) {
            return;
        }
        ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
        if (questionList == null) {
            return;
        }
        String questionResult = questionList.get(questionList.size() - 1).getQuestionResult();
        // The button is enabled only when every checked card is answered and the last question's
        // result is non-empty; otherwise it is disabled and the hint asks the user to finish the
        // remaining questions.
        if (allQuestionFinished && !TextUtils.isEmpty(questionResult)) {
            handTextView.setEnabled(true);
            handTextView.setBackgroundResource(DrawableRes.item_homework_answersheet_can_hand);
            hintTextView.setText("您已完成所有题目，快去交作业吧！");
        } else {
            handTextView.setEnabled(false);
            handTextView.setBackgroundResource(DrawableRes.item_homework_answersheet_can_not_hand);
            hintTextView.setText("您还有题目未完成，请完成后提交！");
        }
    }

    /**
     * 更新答题卡
     */
    public void refreshCards(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardEntityArrayList, QuestionDetailEntity questionDetail){
        // Delegates to the adapter, which swaps in the list and detail and redraws every cell.
        adapter.updateCards(cardEntityArrayList,questionDetail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar is refilled on each resume, after teachUnitId_time has been read in
        // onCreate.
        setupActionBar();
    }

    @Override
    protected void onStart() {
        super.onStart();

        startTime = System.currentTimeMillis();
    }

}
