/*
 * Runs an exam or its review. A ViewPager shows one page per question plus a final submit page,
 * and an answer sheet fragment sits in an overlay layout that is shown or hidden over the pager.
 * In exam mode it binds ExamService first and starts loading only once the binder arrives; review
 * mode starts loading at once and never binds. ExamDataLoader is given this activity and fetches
 * the paper: setQuestions fills the pager, submitAnswer passes each answer to the service, and a
 * countdown forces submission when time runs out. Submitting posts the paper through the loader,
 * then opens the result page and clears the stored answers.
 */
package com.zenvetia.course.exam;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.customView.ImagePreviewDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseViewCallback;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.answerSheet.ExamAnswerSheetFragment;
import com.zenvetia.course.exam.guide.ExamChangeTitleActivity;
import com.zenvetia.course.exam.guide.ExamCountDownTimer;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.ClozeQuestionFragment;
import com.zenvetia.course.exam.question.DiscussQuestionFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 书考主activity，包括头部标题栏，中间的切换题目viewpager，和答题卡
 */
@Route(path = "/course/exam")
public class ExamActivity extends ExamChangeTitleActivity implements PositionListener, ExamAnswerSheetFragment.OnSendExamListener, ViewTreeObserver.OnGlobalLayoutListener {
    // 考试id
    private int examId,
    // 试卷id
            paperId,
    // 题目总数
            questionAmount,
    // 需要直接显示的题目id
            showQuestionId;
    // 考试名称
    private String examName;

    // 是否是解析模式
    private boolean reviewMode;
    // 当前展示的题目id，详见 onPositionChanged
    private int currentQuestionId = -1;
    // 页面切换监听只添加一次
    private boolean pageChangeListenerAdded;

    /**
     * Created once in setQuestions and reused on every later call; getFragmentAt calls test it for
     * null because no pages exist before the first question list arrives.
     */
    private QuestionPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Replaced as a whole by setQuestions; the pager adapter reads it for the page count and for
     * each page's entity.
     */
    private List<ExamQuestionEntity> questionList = new ArrayList<>();
    // 答案卡fragment
    private ExamAnswerSheetFragment submitFragment;
    /**
     * The overlay sheet shown in fragmentLayout. initViews gives it a placeholder instance, and
     * initExam replaces it with one built from the exam arguments.
     */
    private ExamAnswerSheetFragment answerSheetFragment;
    private RelativeLayout fragmentLayout, rootLayout;
    private Button refreshButton;
    private ExamDataLoader examController;
    /**
     * Stays null until the service connects, and for the whole run in review mode, where the
     * service is never bound; the countdown and send-exam paths return early when it is null.
     */
    private ExamService.ExamBinder serviceBinder;
    private View noDataLayout;

    /**
     * BIND_AUTO_CREATE starts the service if it is not running; the exam itself begins in
     * onServiceConnected, not here.
     */
    private void bindExamService() {
        Intent intent = new Intent(this, ExamService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 绑定service回调
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is stored before initExam runs, so uploads from submitAnswer and the
            // callbacks set by onSendExam and the countdown find it already set.
            serviceBinder = (ExamService.ExamBinder) service;
            initExam();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 交卷提示框
     */
    private void submitOrConfirm() {
        // Submits at once when the loader reports every question answered; otherwise the user must
        // confirm in the dialog first.
        if (!examController.hasUnansweredQuestions()) {
            submitExam(false);
        } else {
            showSubmitDialog();
        }
    }

    //查询活动的fragment
    public static ExamBaseFragment findActiveFragment(FragmentManager fragmentMgr) {
        // Returns the first ExamBaseFragment, in FragmentManager order, whose isActivePage is true.
        // Returns null when the list is null or no fragment is active.
        List<Fragment> mFragments = fragmentMgr.getFragments();
        // A null fragment list is treated as having no active page.
        if (mFragments == null) return null;
        for (Fragment f : mFragments) {//查找活动的fragment
            if (f instanceof ExamBaseFragment) {
                ExamBaseFragment fragment = (ExamBaseFragment) f;
                if (fragment.isActivePage()) {
                    return fragment;
                }
            }
        }
        return null;
    }


    private void readIntentExtras() {
        // Missing int extras default to 0, and a showQuestionId of 0 means no question was
        // requested. examMode defaults to true, so reviewMode is false unless examMode=false is
        // passed.
        examId = getIntent().getIntExtra("examId", 0);
        paperId = getIntent().getIntExtra("paperId", 0);
        questionAmount = getIntent().getIntExtra("questionAmount", 0);
        examName = getIntent().getStringExtra("examName");
        reviewMode = !getIntent().getBooleanExtra("examMode", true);
        showQuestionId = getIntent().getIntExtra("showQuestoinId", 0);
    }

    /**
     * 开启考试，绑定试卷
     */
    private void initExam() {
        // A new loader is built on each call, and the refresh button later restarts this same
        // instance with the same ids and mode.
        examController = new ExamDataLoader(this);
        if (!TextUtils.isEmpty(examName)) {
            setTitleText(examName);
        }
        setTitleText(examName);
        showLoadingDialog();
        //请求考试数据
        examController.start(examId, paperId, !reviewMode);

        // Two sheet instances are built. This one goes into the overlay layout, while
        // submitFragment, built with the last flag, is served as the final pager page; both send
        // back and send-exam events to this activity.
        answerSheetFragment = ExamAnswerSheetFragment.newInstance(examName, examId, paperId, !reviewMode, questionAmount);
        answerSheetFragment.setBackListener(this);
        answerSheetFragment.setSendExamListener(this);
        submitFragment = ExamAnswerSheetFragment.newInstanceWithLastFlag(examName, examId, paperId, !reviewMode, questionAmount, true);
        submitFragment.setBackListener(this);
        submitFragment.setSendExamListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(CourseViewIds.activity_exam_fragment_layout, answerSheetFragment);
        // commitAllowingStateLoss lets the add go through even when it runs after state was saved,
        // which is possible because onServiceConnected arrives asynchronously.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The refresh listener below uses examController, which exists only after initExam has run.
     */
    private void initViews() {
        answerSheetFragment = new ExamAnswerSheetFragment();
        viewPager = (ViewPager) findViewById(CourseViewIds.viewPager);
        rootLayout = (RelativeLayout) findViewById(CourseViewIds.activity_exam_layout);
        // Registered for keyboard detection, which onGlobalLayout handles.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        fragmentLayout = (RelativeLayout) findViewById(CourseViewIds.activity_exam_fragment_layout);
        noDataLayout = findViewById(CourseViewIds.activity_exam_layout_nodata);
        // Keeps up to three pages on each side of the current one alive, so getFragmentAt can
        // still find nearby pages in its cache.
        viewPager.setOffscreenPageLimit(3);
        refreshButton = (Button) findViewById(CourseViewIds.exam_fail_refresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examController.start(examId, paperId, !reviewMode);
                hideNoData();
                showLoadingDialog();
            }
        });
    }

    /**
     * 显示 “继续考试”或者“交卷”提示
     */
    private void showSubmitDialog() {
        // A dialog cannot be shown on a finishing or destroyed activity, so the method stops early
        // in that case.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);
        // The positive button only dismisses the dialog and keeps the exam open; the negative
        // button submits without force.
        builder.setTitle("交卷提醒")
                .setMessage("你还有题目未做答，确认要交卷？")
                .setPositiveButton("继续考试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitExam(false);
                    }
                });
        hideLoadingDialog();
        // The state is checked again inside the runnable because it may run later, after the
        // activity has begun to finish.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    builder.create().show();
                }
            }
        });
    }

    /**
     * @param isForce 是否强制交卷，交卷失败时直接关闭页面
     */
    private void submitExam(boolean isForce) {
        // isForce matters only on failure: a forced submission closes the activity, and an
        // unforced one stays open for a retry. On success, the result page opens after 3000 ms,
        // the activity finishes, and the stored answers for the loader's record id are cleared.
        showLoadingDialog();
        examController.submitPaper(new JsonObjectCallback() {
            @Override
            public void onAfter(int taskId) {
                super.onAfter(taskId);
            }

            @Override
            public void onError(Call call, Exception e, int taskId) {
                super.onError(call, e, taskId);
                ToastHelper.showToast(ExamActivity.this, "交卷失败，请稍后重试");
                hideLoadingDialog();
                if (isForce) {
                    finish();
                }
            }

            @Override
            public void onResponse(JSONObject object, int id) {
                // Posting through the pager runs the follow-up on the main thread, where opening a
                // page and finishing the activity must happen.
                viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppRouter.openExamResult(examName, examId, paperId,questionAmount );
                        hideLoadingDialog();
                        finish();
                        ExamAnswerStoreUtil.clearAnswers(ExamActivity.this, examController.getRecordId());
                    }
                }, 3000);
            }
        });
    }

    /**
     * @see PositionListener
     */
//切换题目回调
    @Override
    public void onPositionChanged(int position) {
        // The argument is a question id, not a pager index; indexOfQuestion maps it to the page.
        // For example, id 12 stored at list index 4 opens page 4, and -1 stops here once the
        // overlay is hidden.
        setFragmentLayoutVisible(false);
        // 设置当前题目id
        currentQuestionId = position;
        if (currentQuestionId == -1) return;

        if (questionList == null) return;
        // 题目在列表中的位置
        final int index = ExamQuestionUtils.indexOfQuestion(questionList, position);
        if (viewPager == null) return;
        viewPager.setCurrentItem(index, false);
        // The flag keeps the listener from being added again on later position changes.
        if (!pageChangeListenerAdded) {
        pageChangeListenerAdded = true;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        }
        // The active fragment also gets the question id through onTabSelected when it implements
        // CourseViewCallback.
        ExamBaseFragment fragment = findActiveFragment(getSupportFragmentManager());
        if (fragment != null && fragment.isActivePage() && fragment instanceof CourseViewCallback) {
            ((CourseViewCallback) fragment).onTabSelected(position);
        }
    }


    public void hideNoData() {
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * 上传答案
     *
     * @param entity 题目实体
     */
    public void submitAnswer(ExamQuestionEntity entity, List<ExamAnswerEntity> answerEntities) {
        // 包装 api请求数据
        final ExamAnswerRequest request = new ExamAnswerRequest();
        // The request carries the loader's record id and the current user or visitor id. It goes
        // to the service binder, which needs the service connected, and the loader then records
        // the updated question.
        request.setAnswerList(answerEntities);
        request.setRecordId(examController.getRecordId());
        request.setStudentId(AccountUtils.getUserIdOrVisitId(this));
        //service 上传接口
        serviceBinder.submitAnswer(request);
        examController.updateQuestion(entity);
    }

    public void setQuestions(List<ExamQuestionEntity> questions) {
        // An empty or null list leaves the questions, the pager and the counts unchanged.
        if (CollectionUtils.isEmpty(questions)) return;
        // 传过来的题目总数 为0 时，使用list的最后一题取得总数
        if (questionAmount == 0) {
            ExamQuestionEntity lastQuestion = questions.get(questions.size() - 1);
            if (lastQuestion == null) return;
            if (!CollectionUtils.isEmpty(lastQuestion.subQuestion)) {
                questionAmount = lastQuestion.subQuestion.get(lastQuestion.subQuestion.size() - 1).sequence;
            } else {
                questionAmount = lastQuestion.sequence;
            }
        }
        //设置viewpager 的 adapter
        if (pagerAdapter == null) {
            pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
        }

        // 得到考试题目
        questionList = questions;
        // An exception from setting the adapter is printed and otherwise ignored, so the position
        // restore below still runs.
        try {
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 指定了要显示的题目
        if (showQuestionId != 0) {
            // A requested id is used once and reset to 0, so a later reload falls back to the
            // saved progress. In review mode with no request, no position is restored.
            currentQuestionId = showQuestionId;
            showQuestionId = 0;// 重置当前题目id
        } else {
            if (reviewMode) return;
            // 没有选择题目，就获得上次记录的题目
            currentQuestionId = ExamQuestionUtils.getQuestionSubIdOrId(this, examController.getRecordId());
        }

        //设置当前选择的题目
        final int index = ExamQuestionUtils.indexOfQuestion(questions, currentQuestionId);

        // A negative index means the id is not in the list, so the pager stays on its current
        // page.
        if (index < 0) return;

        // Posted to the pager's queue, so the page change runs after this call returns and after
        // the adapter has been set.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(index, false);
            }
        });
    }

    //切换答案卡，同步显示当前题目
    public void refreshAnswerSheet(int mCurrentPosition) {
        // The sheet is synced to the position and reloaded, then shown. The current page is asked
        // to flush its answers; getFragmentAt returns an empty Fragment for an uncached page, so
        // nothing is flushed then.
        if (answerSheetFragment == null) {
            return;
        }
        answerSheetFragment.setCurrentPosition(mCurrentPosition);
        answerSheetFragment.reloadAnswerInfo();
        setFragmentLayoutVisible(true);
        if(pagerAdapter == null){
            return;
        }
        Fragment answerFragment = pagerAdapter.getFragmentAt(viewPager.getCurrentItem());
        if(answerFragment != null && answerFragment instanceof ExamBaseFragment){
            ((ExamBaseFragment) answerFragment).flushAnswers();
        }
    }
    //开启倒计时
    public void startCountdown(final int totalTime) {
        // totalTime is in seconds and is multiplied by 1000 in int arithmetic, so 5400 becomes
        // 5,400,000 ms, and values above 2,147,483 seconds overflow. When time runs out, a service
        // callback is set: on success submitExam(true) runs, and on error the activity closes.
        if (reviewMode) return;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        startCountDown(totalTime * 1000, new ExamCountDownTimer.OnFinishListener() {
            @Override
            public void onCountDownFinished() {
                ToastHelper.showToast(ExamActivity.this, "考试结束，强制收卷");
                showLoadingDialog();
                if (serviceBinder == null) return;
                serviceBinder.setCallback(new ExamService.ExamCallback() {
                    @Override
                    public void onError() {
                        hideLoadingDialog();
                        ToastHelper.showToast(ExamActivity.this, "上传答案失败");
                        finish();
                    }

                    //上传答案成功
                    @Override
                    public void onSuccess() {
                        submitExam(true);
                    }
                });
            }
        });
    }

    /**
     * 考试/答案卡切换
     * @param isVisiable
     */
    public void setFragmentLayoutVisible(final boolean isVisiable) {
        // Wrapped in runOnUiThread so callers on any thread can toggle the overlay; on the main
        // thread it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isVisiable) {
                    fragmentLayout.setVisibility(View.VISIBLE);
                } else {
                    fragmentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showNoData() {
        noDataLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // The first back press only closes the answer sheet overlay; leaving the activity takes a
        // second press.
        if(fragmentLayout != null && fragmentLayout.getVisibility() == View.VISIBLE){
            fragmentLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
    /**
     * activity life cycle
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Review mode starts at once, while exam mode waits for the service. In both cases
        // initExam runs after initViews and readIntentExtras, since it uses the views and the ids
        // read there.
        setContentView(LayoutIds.activity_exam);
        super.onCreate(savedInstanceState);
        initViews();
        readIntentExtras();
        if (reviewMode) {
            initExam();
        } else {
            bindExamService();
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled with the activity. unbindService throws when nothing is
        // bound, as in review mode, so that exception is swallowed.
        super.onDestroy();
        cancelCountDown();
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
        }
    }

    @Override
    public void onGlobalLayout() {
        // The keyboard is detected by comparing the root height with the visible frame: for a root
        // of 1920 px with a visible bottom of 1100, the difference is 820, which is over 200, so a
        // composite question page gets its sliding layout closed.
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        rootLayout.getWindowVisibleDisplayFrame(r);
        int height = rootLayout.getRootView().getHeight();
        int heightDiff = height - r.bottom;
        if (heightDiff > 200) { // 说明键盘是弹出状态
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pagerAdapter == null) return;
                    Fragment fragment = pagerAdapter.getFragmentAt(viewPager.getCurrentItem());
                    if (fragment instanceof ExamSynthesiseQuestionFragment) {
                        ((ExamSynthesiseQuestionFragment) fragment).closeSlidingLayout();
                    }
                }
            });
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the overlay is visible hides it without calling the parent handler;
        // onBackPressed has the same check.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragmentLayout.getVisibility() == View.VISIBLE) {
            setFragmentLayoutVisible(false);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 提醒
     */

    @Override
    protected void onStart() {
        super.onStart();
        // A new preview dialog is built on each onStart, tagged with this class's simple name.
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(this, ExamActivity.class.getSimpleName());
        imagePreviewDialog.setImages(DrawableRes.
                indicator_exam_1, DrawableRes.indicator_exam_2);
        imagePreviewDialog.show();
    }


    @Override
    public void onSendExam() {
        // 答题卡直接交卷时，主动向service发送答题卡里面的答案完成响应，然后提交试卷
        showLoadingDialog();
        // Only a callback is registered here. When the service reports success, submitOrConfirm
        // decides whether to submit directly or ask first; on error, the loading dialog is hidden
        // and the activity stays open.
        if (serviceBinder == null) return;
        serviceBinder.setCallback(new ExamService.ExamCallback() {
            @Override
            public void onError() {
                hideLoadingDialog();
                ToastHelper.showToast(ExamActivity.this, "上传答案失败");
            }

            @Override
            public void onSuccess() {
                submitOrConfirm();
            }
        });
    }


    /**
     * 考试题目adapter
     */
    class QuestionPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Caches the pages this adapter has created, keyed by pager position; destroyItem removes
         * an entry when its page is torn down.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getFragmentAt(int index) {
            // Returns a fresh empty Fragment instead of null when no page is cached, so callers'
            // instanceof checks simply fail.
            if (fragments == null || fragments.size() == 0 || fragments.get(index) == null) {
                return new Fragment();
            }
            return fragments.get(index);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            fragments.remove(position);
        }

        /**
         * One page is added after the questions: 10 questions give a count of 11, with position 10
         * as the submit page.
         */
        @Override
        public int getCount() {
            //viewpager末尾追加一页交卷
            return questionList.size() + 1;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == getCount() - 1) {
                // The last position always serves the shared submitFragment rather than a new
                // instance.
                return submitFragment;
            } else {
                final ExamQuestionEntity entity = questionList.get(position);
                String questionType = entity.questionType;
                // A type not listed below leaves the fragment null, and that null is still cached
                // and returned.
                if (questionType.equals("SINGLE_CHOICE")
                        || questionType.equals("MULTI_CHOICE")
                        || questionType.equals("JUDGE_CHOICE")) {
                    // 选择题fragment
                    fragment = ChoiceQuestionFragment.newInstanceWithoutTag(entity, questionAmount, reviewMode);
                } else if (questionType.equals("DISORDER_FILL_BLANK")
                        || questionType.equals("ORDER_FILL_BLANK")) {
                    // 填空题
                    fragment = ExamFillBlankFragment.newInstance(entity, questionAmount, reviewMode);
                } else if (questionType.equals("JUDGE_ESSAY")) {
                    // 判断题
                    fragment = DiscussQuestionFragment.newInstance(entity, questionAmount, reviewMode);
                } else if (questionType.equals("ESSAY")) {
                    // 问答题
                    fragment = DiscussQuestionFragment.newInstance(entity, questionAmount, reviewMode);
                } else if (questionType.equals("COMPREHENSIVE")) {
                    // 综合题
                    fragment = ExamSynthesiseQuestionFragment.newInstance(entity, questionAmount, currentQuestionId, reviewMode);
                    // Composite pages receive currentQuestionId so they can open at a
                    // sub-question. Resetting it to -1 means only the first such page built
                    // afterwards gets it.
                    currentQuestionId = -1;
                } else if (questionType.equals("READING_COMPREHENSION")) {
                    // 完形填空
                    fragment = ClozeQuestionFragment.newInstance(entity, questionAmount, currentQuestionId, reviewMode);
                    currentQuestionId = -1;
                } else if (questionType.equals("MANY_TO_MANY")) {
                    // 匹配
                    fragment = ClozeQuestionFragment.newInstance(entity, questionAmount, currentQuestionId, reviewMode);
                    currentQuestionId = -1;
                }

                // Each question page gets the loader's record id, and submitting is suppressed in
                // review mode.
                if (fragment != null) {
                    ((ExamBaseFragment) fragment).setRecordId(examController.getRecordId());
                    ((ExamBaseFragment) fragment).setSuppressSubmit(reviewMode);
                }
            }
            // Both the submit page and question pages are cached under their position for
            // getFragmentAt.
            fragments.put(position, fragment);
            return fragment;
        }
    }
}
