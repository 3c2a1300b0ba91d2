/*
 * Shows a homework paper one question per page in a view pager. It lets the user step forward and
 * back, submits answers, and opens a grid answer card over the pager. Question data comes from the
 * launching intent, or from JSON cached in shared preferences when the intent carries no question
 * list; card states arrive later from the presenter through onCardsLoaded. Each submission goes
 * through QuestionAnswerRepository with the seconds since the previous submission or onStart, and
 * onAnswerConfirmed marks the matching card. The presenter's timer stops in onPause, restarts in
 * onRestart, and its seconds are saved under paperId in onDestroy outside review mode.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityHomeworkDetailBinding;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.QuestionAnswerRepository;
import com.zenvetia.course.ui.vip.exercise.QuestionCardCallback;
import com.zenvetia.course.ui.vip.exercise.WrongQuestionDialog;
import com.zenvetia.course.util.CollectorUtils;

import java.util.ArrayList;

/**
 * Acts as the view for HomeworkDetailPresenter, the pager's page callback, the answer card
 * callback, the click listener for the bottom bar, and the listener for answer confirmations, so
 * all of these share the fields below.
 */
public class HomeworkDetailActivity extends BaseActivity implements QuestionCardCallback, HomeworkDetailView, HomeworkQuestionViewPager.ChangeViewCallback, View.OnClickListener, QuestionAnswerRepository.AnswerConfirmListener {

    private ActivityHomeworkDetailBinding binding;

    /**
     * 答题开始索引
     */
    private int startIndex = 0;

    /**
     * Index of the page on screen: it starts at startIndex and is updated by onPageChanged;
     * onClick reads it to choose the question for logging and for the error report dialog.
     */
    private int currentPosition = 0;

    private TextView titleView;
    private ImageView backButton;
    /**
     * Read from the same "isDestroy" extra as isReview, and set to true again in onDestroy; while
     * true, the timer does not start and onCardsLoaded does not refresh the pager.
     */
    private boolean isDestroyed;
    /**
     * While true, answers are not submitted, the elapsed time is not saved, the last page does not
     * open the answer sheet, and the answer card uses the result adapter.
     */
    private boolean isReview;

    private String userId;
    private HomeworkDetailFragmentPagerAdapter pagerAdapter;


    // 收到题目数据后，下次翻页时提交相邻题目的答案
    private boolean pendingNavigation;
    /**
     * Chooses which neighbour onPageChanged submits: true submits position + 1, false submits
     * position - 1; onScrollSettled and hideLoading set it, and every page change clears it.
     */
    private boolean isMovingForward = false;

    private QuestionAnswerRepository answerRepository;

    /**
     * 试卷数据
     */
    private QuestionDetailEntity questionDetail;
    private String paperId;
    private int teachUnitId;

    private HomeworkDetailPresenter presenter;
    /**
     * Last elapsed seconds passed to updateTime; onDestroy stores this value under paperId.
     */
    private int timeSeconds = 0;
    private String timeText;
    //以上为作业时间的参数

    private long lastTimestamp = 0;
    private int usedTimes = 0;
    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;

    /**
     * Missing extras fall back to null, 0 or false, and currentPosition starts equal to startIndex
     * so that onClick works before any page change.
     */
    private void loadIntentExtras(){
        Intent intent = getIntent();
        if (intent != null) {
            questionDetail = (QuestionDetailEntity) intent.getSerializableExtra("intent_key");
            startIndex = intent.getIntExtra("startIndex", 0);
            currentPosition = startIndex;
            paperId = intent.getStringExtra("paperId");
            teachUnitId = intent.getIntExtra("teachUnitId", 0);
            // Both flags read the same key, so review mode and the disabled timer always start
            // together.
            isReview = intent.getBooleanExtra("isDestroy", false);
            isDestroyed = intent.getBooleanExtra("isDestroy", false);

        }
    }

    /**
     * Puts no "isDestroy" extra, so both flags read false and the screen opens in answering mode
     * with the timer running.
     */
    public static Intent newIntent(Context context, QuestionDetailEntity questionDetail, int startIndex, String paperId, int teachUnitId){
        Intent intent = new Intent();

        intent.setClass(context, HomeworkDetailActivity.class);
        intent.putExtra("intent_key", questionDetail);
        intent.putExtra("startIndex", startIndex);
        intent.putExtra("paperId", paperId);
        intent.putExtra("teachUnitId", teachUnitId);

        return intent;
    }

    public static Intent newIntentWithDestroy(Context context, QuestionDetailEntity questionDetail, int startIndex, String paperId, int teachUnitId, boolean isDestroy){
        Intent intent = new Intent();

        intent.setClass(context, HomeworkDetailActivity.class);
        intent.putExtra("intent_key", questionDetail);
        intent.putExtra("startIndex", startIndex);
        intent.putExtra("paperId", paperId);
        intent.putExtra("teachUnitId", teachUnitId);
        intent.putExtra("isDestroy", isDestroy);

        return intent;
    }

    /**
     * 更新答题卡
     */
    private void updateCardList() {

        // Builds a new 5-column grid and adapter each time it is called, passing the card list and
        // currentPosition; isReview picks the result adapter and layout or the answer sheet
        // adapter and layout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isReview) {
                    //当当前做的是阅卷题目的时候
                    binding.homeworkCardNoFinishLayout.setVisibility(View.GONE);
                    binding.homeworkCardFinishLayout.setVisibility(View.VISIBLE);
                    binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(HomeworkDetailActivity.this, 5));
                    HomeworkAnswerResultAdapter mCardAdapter = new HomeworkAnswerResultAdapter(HomeworkDetailActivity.this,
                            questionDetail.getCardList(), currentPosition);
                    binding.gridViewAnswerCard.setAdapter(mCardAdapter);
                } else {
                    //否则就是正常做题
                    binding.homeworkCardNoFinishLayout.setVisibility(View.VISIBLE);
                    binding.homeworkCardFinishLayout.setVisibility(View.GONE);
                    binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(HomeworkDetailActivity.this, 5));
                    HomeworkDetailAnswersheetAdapter mCardAdapter = new HomeworkDetailAnswersheetAdapter(HomeworkDetailActivity.this,
                            questionDetail.getCardList(), currentPosition);
                    binding.gridViewAnswerCard.setAdapter(mCardAdapter);

                }
            }
        });
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // Sends page events from the pager back to this activity, and sends taps on the four
        // bottom-bar controls and the card overlay to onClick.
        binding.homeworkDetailViewpager.setChangeViewCallback(this);
        binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnNextStep.setOnClickListener(this);
        binding.questionBottomBar.btnPreviousStep.setOnClickListener(this);
        binding.homeworkAnswerLayout.setOnClickListener(this);
    }

    /**
     * Whether the card is open is read from the visibility of llAnswerCardNormal. Opening the card
     * rebuilds the grid, so it shows any answered marks set since the card was last opened.
     */
    private void toggleAnswerCard(){
        if(binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE){
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.homeworkAnswerLayout.setVisibility(View.VISIBLE);
            updateCardList();
        }else {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.homeworkAnswerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageChanged(int position) {
        currentPosition = position;

        if (pendingNavigation) {
            pendingNavigation = false;
            if (isMovingForward) {
                submitQuestionAt(questionDetail, position + 1);
            } else {
                submitQuestionAt(questionDetail, position - 1);
            }
        }
        isMovingForward = false;

    }

    @Override
    public void onFavoriteRemoved(int position) {
        removeQuestionAt(position);
    }

    /**
     * Decides whether the bottom-bar control for reporting an error in the question is visible.
     */
    public void setCorrectMistakeHidden(boolean isHidden) {
        if(isHidden){
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
        }else {
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交答案后更新答题卡状态
     */
    @Override
    public void onAnswerConfirmed(int position, boolean success) {
        // An out-of-range position or a missing card list is ignored. A failed confirmation sets
        // the card back to 0, not answered, so the next rebuild of the grid shows it unanswered.
        if(questionDetail != null && questionDetail.getCardList() != null &&
                position < questionDetail.getCardList().size()){
            QuestionDetailEntity.QuestionCardEntity card = questionDetail.getCardList().get(position);
            card.setIsAnswered(success ? 1 : 0);
            questionDetail.getCardList().set(position, card);
        }

    }

    /**
     * 题目数据为空时从本地缓存读取
     */
    public void loadCachedDetail() {
        // A blank entity is created so that the card list from the intent (null here) can be
        // carried over and later card updates have an object to write into.
        if (questionDetail == null) {
            questionDetail = new QuestionDetailEntity();
        }
        if (questionDetail.getQuestionList() == null) {
            // Fixed preferences key; the cached entity replaces the whole intent entity, but the
            // intent's card list is copied onto it.
            String key = "mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action";
            String rawJson = SharedPrefsManager.getInstance(this).getString(key, "");
            if (TextUtils.isEmpty(rawJson)) {
                // This early return also skips the empty-view check below, so questionList stays
                // null.
                return;
            }
            QuestionDetailEntity cachedDetail = new Gson().fromJson(rawJson, QuestionDetailEntity.class);
            cachedDetail.setCardList(questionDetail.getCardList());
            questionDetail = cachedDetail;
        }
        if (questionDetail != null) {
            questionList = questionDetail.getQuestionList();
        }


        // Shows the empty view when the question list is missing or has no items.
        if (questionList == null || questionList.size() == 0) {
            binding.homeworkEmptyview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新时间
     */
    public void updateTime(String time, int timeSeconds){
        // The text is kept so it can be passed to the answer sheet, and the seconds are kept for
        // onDestroy to save.
        binding.tvTimeHomeworkDetail.setText(time);
        timeText = time;
        this.timeSeconds = timeSeconds;
    }

    /**
     * 提交答案
     */
    public void submitQuestionSubmit(QuestionDetailEntity.QuestionListEntity item, int position) {
        // In review mode nothing is sent and lastTimestamp stays unchanged.
        if(!isReview){
            long now = System.currentTimeMillis();
            // Whole seconds since lastTimestamp, truncated: 10 000 ms to 52 500 ms gives 42.
            usedTimes = (int) ((now - lastTimestamp) / 1000);
            answerRepository.confirmMyAnswer(this, item.getQuestionId(),
                    item.getUserPaperId(), item.getQuestionResult(), usedTimes, position);
            // The next answer is timed from this submission.
            lastTimestamp = System.currentTimeMillis();
        }

    }

    public void submitQuestionAt(QuestionDetailEntity mQuestionDetailEntity, int position) {
        // Returns without doing anything for a null entity, a negative index, an index past the
        // end (such as position + 1 on the last page), a null item, or an empty answer.
        if (mQuestionDetailEntity == null || position < 0) {
            return;
        }
        QuestionDetailEntity.QuestionListEntity item = null;
        if (mQuestionDetailEntity.getQuestionList() != null && mQuestionDetailEntity.getQuestionList().size() > position) {
            item = mQuestionDetailEntity.getQuestionList().get(position);
            if (item == null) {
                return;
            }
            String userAnswer = item.getQuestionResult();
            if (TextUtils.isEmpty(userAnswer)) {
                return;
            }
            String questionType = item.getQuestionType();
            // Fill-in and short-answer answers that contain emoji are not sent; a toast is shown
            // instead.
            if (("FILLIN_BLANKS".equals(questionType)
                    || "SHORT_ANSWER".equals(questionType)) &&
                    DisplayUtils.containsEmoji(userAnswer)) {
                ToastHelper.showToast(this, "暂不支持发送emoji表情哦~");
                return;
            }
            submitQuestionSubmit(item, position);
        }
    }

    public void removeQuestionAt(int position) {
        // Removes the question from the list the adapter was given, so every page is rebuilt. The
        // activity closes once the last question is gone. The position must be inside the list.
        if (questionList != null && questionList.size() > 0) {
            questionList.remove(position);
            questionDetail.setQuestionList(questionList);
            pagerAdapter.setQuestionDetail(questionDetail);
            if (questionList.size() == 0) {
                finish();
            }
        }
    }

    @Override
    public void onScrollSettled() {
        isMovingForward = true;
    }

    @Override
    public void onEdgeReached() {

    }

    @Override
    public void showLoading() {
        if (questionDetail != null && binding.homeworkDetailViewpager != null && questionDetail.
                getQuestionList() != null) {
            int currentQuestion = binding.homeworkDetailViewpager.getCurrentItem();
            int totalQuestion = questionDetail.getQuestionList().size() - 1;
            if (currentQuestion < totalQuestion) {
                binding.homeworkDetailViewpager.setCurrentItem(currentQuestion + 1);
            }
            if (!isReview && currentQuestion == totalQuestion) {
                //说明已经答到最后一题, 前往答题卡页面
                CollectorUtils.setCurrentQuestion(questionDetail);
                startActivity(HomeworkAnswerSheetActivity.newIntent(this, paperId, teachUnitId, timeText));
                finish();

            }
        }
    }

    @Override
    public void hideLoading() {

        int currentQuestion = binding.homeworkDetailViewpager.getCurrentItem();
        String message = "lastQuestion : " + currentQuestion;
        if (currentQuestion > 0) {
            isMovingForward = true;
            binding.homeworkDetailViewpager.setCurrentItem(currentQuestion - 1);
        }

        //处理第一道题显示的toast
        if(currentQuestion == 0){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToast(HomeworkDetailActivity.this, "已经是第一题了");
                }
            });
        }

    }

    @Override
    public void onAnswerChanged(int position) {
        binding.homeworkDetailViewpager.setCurrentItem(position);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
                binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
                binding.homeworkAnswerLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onQuestionRemoved(int position) {

    }

    @Override
    public void onCardsLoaded(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardEntities) {
        if(questionDetail != null){
            questionDetail.setCardList(cardEntities);
            if(!isDestroyed){
                pagerAdapter.setQuestionDetail(questionDetail);
            }

        }
    }

    @Override
    protected int getActionBarLayoutRes() {
        return LayoutIds.custom_actionbar_exercise;
    }

    @Override
    protected void initBackButton() {
        if(actionBarView == null){
            return;
        }
        titleView = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        titleView.setText(SharedPrefsManager.getInstance(this).getString(PreferenceKeys.subjectNameKey,""));
        backButton = (ImageView) actionBarView.findViewById(CourseViewIds.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == CourseViewIds.ll_correct_mistak_normal){
            if(questionDetail == null || questionDetail.getQuestionList() == null ||
                    questionDetail.getQuestionList().size() <= currentPosition){
                return;
            }
            if(questionDetail.getQuestionList().get(currentPosition) == null){
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click_mis_report",
                        "assignmentpage", -1);
            }else{
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click_mis_report",
                        "assignmentpage", questionDetail.getQuestionList().get(currentPosition).getQuestionId());
                // The report control is hidden before the dialog is shown and made visible again
                // right after the call to show.
                setCorrectMistakeHidden(true);
                //弹出对话框
                new WrongQuestionDialog(HomeworkDetailActivity.this, CourseStyles.correctMistakDialogTheme, questionDetail.getQuestionList()
                        .get(currentPosition).getQuestionId()).show();
                setCorrectMistakeHidden(false);
            }
        }else if(id == CourseViewIds.rl_bottom_middle){
            // The card opens or closes before the range check, so it toggles even when there are
            // no questions.
            toggleAnswerCard();
            if(questionDetail == null || questionDetail.getQuestionList() == null ||
                    questionDetail.getQuestionList().size() <= currentPosition){
                return;
            }
            if(questionDetail.getQuestionList().get(currentPosition) == null){
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click _answersheet",
                        "assignmentpage", -1);
            }else {
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click _answersheet",
                        "assignmentpage", questionDetail.getQuestionList().get(currentPosition).getQuestionId());
            }

        }else if(id == CourseViewIds.btn_next_step){
            if(questionDetail == null || questionDetail.getQuestionList() == null ||
                    questionDetail.getQuestionList().size() <= currentPosition){
                return;
            }
            // The page moves first and logging follows; logging still runs if showLoading has
            // finished the activity on the last question.
            showLoading();
            if(questionDetail.getQuestionList().get(currentPosition) == null){
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click_nextline",
                        "assignmentpage", -1);
            }else {
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click_nextline",
                        "assignmentpage", questionDetail.getQuestionList().get(currentPosition).getQuestionId());
            }
        }else if(id == CourseViewIds.btn_previous_step){
            if(questionDetail == null || questionDetail.getQuestionList() == null ||
                    questionDetail.getQuestionList().size() <= currentPosition){
                return;
            }
            if(questionDetail.getQuestionList().get(currentPosition) == null){
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click_previousline",
                        "assignmentpage", -1);
            }else {
                UserActionLogger.logActionWithCode(HomeworkDetailActivity.this, "click_previousline",
                        "assignmentpage", questionDetail.getQuestionList().get(currentPosition).getQuestionId());
            }
            // Unlike "next", logging here reads the position before the page moves back.
            hideLoading();
        }else if(id == CourseViewIds.homework_answer_layout){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
                    binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
                    binding.homeworkAnswerLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityHomeworkDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        presenter = new HomeworkDetailPresenter(this);
        answerRepository = new QuestionAnswerRepository();
        answerRepository.setAnswerListener(this);
        loadIntentExtras();
        loadCachedDetail();
        pagerAdapter = new HomeworkDetailFragmentPagerAdapter(getSupportFragmentManager(),
                questionDetail, isReview);
        binding.homeworkDetailViewpager.setAdapter(pagerAdapter);

        userId = AccountUtils.getUserIdOrVisitId(this);
        presenter.loadCardList(paperId, teachUnitId, userId);
        binding.homeworkDetailViewpager.setCurrentItem(startIndex);
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(this);
        int cachedTime = sharedPrefsManager.getInt(paperId, 0);
        if(!isDestroyed) {
            presenter.startTimerFrom(cachedTime);
        }else{
            // In review mode the timer never starts and its text view is hidden.
            binding.tvTimeHomeworkDetail.setVisibility(View.GONE);
        }
        initListeners();

    }

    @Override
    public void showQuestionDetail(QuestionDetailEntity questionDetail) {
        this.questionDetail = questionDetail;
        pendingNavigation = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        isDestroyed = true;
        //将时间存入到缓存中
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager.getInstance(this);
        if (!isReview) {
            sharedPrefsManager.putInt(paperId, timeSeconds);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isDestroyed) {
            presenter.startTimer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lastTimestamp = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
