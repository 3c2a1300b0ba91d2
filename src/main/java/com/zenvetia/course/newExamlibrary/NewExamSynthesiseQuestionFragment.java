/*
 * Shows one comprehensive question as a split screen, with the stem view on top and a pager of
 * sub-question pages below built by NewExamSynthesiseQuestionAdapter. The question travels through
 * ObjectCache: newInstance stores it and puts only its key in the arguments, and onAttach reads it
 * back before onCreateView inflates, binds and scrolls to the chosen sub-question. Readiness, the
 * question and the answers are not held here. They are taken from whichever child page is active,
 * found through the child fragment manager. Retry and close clicks step through the sub-pages and
 * hand off to navigateNext or reviewAnswers at either end, and the page callbacks swap the sliding
 * handle image.
 */
package com.zenvetia.course.newExamlibrary;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.CourseViewCallback;
import com.zenvetia.course.R;
import com.zenvetia.course.databinding.NewFragmentExamSynthesisQusetionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamPageCallback;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.util.List;

public class NewExamSynthesiseQuestionFragment extends ExamBaseFragment
        implements ExamPageCallback,
        CourseViewCallback, ExamBaseFragment.QuestionGroupHost, ExamBaseFragment.ComprehensionHost {

    private ExamQuestionEntity question;
    private int questionIndex;
    /**
     * Id of the sub-question to open, where bindQuestion treats -1 as none; onTabSelected replaces
     * it later.
     */
    private int selectedSubQuestionId;
    private boolean showAnswer;
    private NewFragmentExamSynthesisQusetionBinding binding;
    private QuizzesMarker quizzes;
    private NewExamSynthesiseQuestionAdapter adapter;
    private Activity activity;
    private View rootView;
    private String questionStatus;

    /**
     * Returns the active child page of the pager if it implements ComprehensionHost, else null.
     * isReady, getQuestion and getAnswers all route through this, so they give false or null while
     * no such page is active.
     */
    @Nullable
    private ComprehensionHost findAnswerCallback() {
        if (binding.fragmentExamSynthesiseQuestionViewPage != null) {
            ExamBaseFragment f = ExamActivity.findActiveFragment(getChildFragmentManager());
            if (f != null && f instanceof ComprehensionHost) {
                return (ComprehensionHost) f;
            }
        }
        return null;
    }

    /**
     * Returns the real display height minus the height reported by getMetrics, or 0 when the real
     * height is not larger; for example 2400 real and 2280 reported give 120. isKeyboardVisible
     * subtracts this so that gap alone does not count as a keyboard, and getRealMetrics needs API
     * 17.
     */
    @TargetApi(17)
    private int getKeyboardHeight() {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int sh = metrics.heightPixels;
        int stableHeight = sh;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        sh = metrics.heightPixels;
        stableHeight = sh >= stableHeight ? sh - stableHeight : 0;
        return stableHeight;
    }

    /**
     * Hides the soft keyboard from the focused view's window; it does nothing without an activity,
     * without a focused view, or when that view has no window token.
     */
    private void hideSoftInput() {
        if (activity == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Only the cache key goes into the arguments, while the question itself is put in ObjectCache
     * and the key registered under the "NewHomeworkActivity" group, so onAttach can fetch the
     * object back by that key.
     */
    public static NewExamSynthesiseQuestionFragment newInstance(@NonNull ExamQuestionEntity question,
                                                                int questionIndex,
                                                                int selectedSubQuestionId,
                                                                boolean isShowAnswer, String examStatus) {
        NewExamSynthesiseQuestionFragment f = new NewExamSynthesiseQuestionFragment();
        String questionKey = QuestionKeys.buildQuestionKey(question);
        Bundle args = new Bundle();
        args.putString("bundleDataExt4", questionKey);
        args.putInt("bundleDataExt", questionIndex);
        args.putInt("synthesiseSelectId", selectedSubQuestionId);
        args.putBoolean("bundleDataExt1", isShowAnswer);
        args.putString("questionStatus", examStatus);
        f.setArguments(args);
        ObjectCache cache = ObjectCache.getInstance();
        cache.put(questionKey, question);
        cache.registerKey("NewHomeworkActivity", questionKey);
        return f;
    }

    @Override
    public void onRetryClick() {
        // Moves to the next sub-question, or leaves this question through navigateNext at the last
        // one. With three sub-questions, position 1 goes to 2 and position 2 calls navigateNext.
        int position = binding.fragmentExamSynthesiseQuestionViewPage.getCurrentItem();
        if (question == null || question.subQuestion == null) return;
        if (position == question.subQuestion.size() - 1) {
            navigateNext();
        } else {
            binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(position + 1);
        }
    }

    @Override
    public void onCloseClick() {
        // Mirror of onRetryClick: position 0 calls reviewAnswers, and any later position steps
        // back one page.
        int position = binding.fragmentExamSynthesiseQuestionViewPage.getCurrentItem();
        if (question == null || question.subQuestion == null) return;
        if (position == 0) {
            reviewAnswers();
        } else {
            binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(position - 1);
        }

    }

    /**
     * Searches the sub-questions for the first whose questionId matches selectedSubQuestionId and
     * jumps the pager there without animation; if none matches, the pager stays where it is.
     */
    public void scrollToSelectedSubQuestion() {
        if (question != null && question.subQuestion != null) {
            List<ExamQuestionEntity> subQuestions = question.subQuestion;
            if (subQuestions.size() <= 0) return;
            for (int i = 0; i < subQuestions.size(); i++) {
                ExamQuestionEntity subQuestion = subQuestions.get(i);
                if (subQuestion.questionId == selectedSubQuestionId) {
                    if (binding.fragmentExamSynthesiseQuestionViewPage != null) {
                        final int selectPosition = i;
                        // Posted so the jump runs after the current layout pass, with the adapter
                        // set in bindQuestion already attached. The pager and adapter are checked
                        // again inside because the view may be gone by then, and the adapter is
                        // refreshed before setCurrentItem.
                        binding.fragmentExamSynthesiseQuestionViewPage.post(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.fragmentExamSynthesiseQuestionViewPage != null && binding.fragmentExamSynthesiseQuestionViewPage.getAdapter() != null) {
                                    binding.fragmentExamSynthesiseQuestionViewPage.getAdapter().notifyDataSetChanged();
                                    binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(selectPosition, false);
                                }
                            }
                        });
                    }
                    break;
                }
            }
        }
    }

    /**
     * Needs the binding from inflateLayout and the fields read in onAttach, and does nothing if
     * the cached question was not found; the title text carries the question's score.
     */
    public void bindQuestion() {
        if (question == null) return;
        binding.fragmentExamSynthesiseQuestionTopicOfDry.onQuestionSelected(question, showAnswer);
        binding.fragmentExamSynthesiseQuestionTitle.setText("综合题（" + question.score + "分）");
        binding.fragmentExamSynthesiseQuestionTitle.setVisibility(View.VISIBLE);
        // Quizzes and the start index from getRecordId are read from this fragment's base state at
        // the moment the view is built, and every sub-page gets them through the adapter.
        quizzes = getQuizzes();
        adapter = new NewExamSynthesiseQuestionAdapter(getChildFragmentManager(), activity, question, questionIndex, showAnswer, quizzes, questionStatus);
        adapter.setStartIndex(getRecordId());
        binding.fragmentExamSynthesiseQuestionViewPage.setAdapter(adapter);
        binding.fragmentExamSynthesiseQuestionViewPage.setOffscreenPageLimit(10);//设置page的缓存数量
        // With -1 no sub-question was chosen, so no scroll is made.
        if (selectedSubQuestionId != -1) {
            scrollToSelectedSubQuestion();
        }
        binding.fragmentExamSynthesiseQuestionTopicOfDry.setBlankEditable(false);
    }

    @Override
    public void onPageReset() {
        setSlidingImage(R.drawable.exam_synthesise_question_image_sliding);

    }

    /**
     * Sets up the split layout around the sliding panel and registers this fragment as the
     * listener for its sliding.
     */
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        binding = NewFragmentExamSynthesisQusetionBinding.inflate(this.getLayoutInflater(), container, false);
        rootView = binding.getRoot();
        binding.fragmentExamSynthesiseQuestionLayout.setupViews(binding.examSynthesiseQuestionSlidingLayout);
        binding.fragmentExamSynthesiseQuestionLayout.setSplitViewSlidingListener(this);
    }

    /**
     * True when the decor view height minus the visible frame bottom, minus getKeyboardHeight, is
     * not zero. For example, decor 2280, visible bottom 1400 and offset 0 give 880, so true;
     * without an activity it returns false.
     */
    public boolean isKeyboardVisible() {
        int offset = 0;
        Rect r = new Rect();
        if (activity == null) {
            return false;
        }
        offset = getKeyboardHeight();
        int rootY = activity.getWindow().getDecorView().getHeight();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return (rootY - r.bottom) - offset != 0 ? true : false;
    }

    /**
     * Posts to the UI thread through the activity so callers on any thread can change the handle
     * image; it does nothing before onAttach has set the activity.
     */
    public void setSlidingImage(final int resId) {
        if (activity == null) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(resId);
            }
        });
    }

    @Override
    public boolean isReady() {
        ComprehensionHost f = findAnswerCallback();
        if (f != null) {
            return f.isAnswerable();
        }
        return false;
    }

    @Override
    public void onPageRefresh() {
        setSlidingImage(R.drawable.exam_synthesise_question_image_sliding_up);

    }

    @Nullable
    @Override
    public ExamQuestionEntity getQuestion() {
        ComprehensionHost f = findAnswerCallback();
        if (f != null) {
            return f.getPageQuestion();
        }
        return null;
    }

    @Override
    public void onTabSelected(int subQuestionId) {
        selectedSubQuestionId = subQuestionId;
        scrollToSelectedSubQuestion();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null for a non-Activity context, and the keyboard and image helpers then
        // do nothing.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        Bundle args = getArguments();
        if (args != null) {
            String questionKey = args.getString("bundleDataExt4");
            if (questionKey == null) questionKey = "";
            question = (ExamQuestionEntity) ObjectCache.getInstance().get(questionKey);
            questionIndex = args.getInt("bundleDataExt");
            selectedSubQuestionId = args.getInt("synthesiseSelectId");
            showAnswer = args.getBoolean("bundleDataExt1");
            questionStatus = args.getString("questionStatus", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters: bindQuestion writes into the binding that inflateLayout creates.
        inflateLayout(inflater, container);
        bindQuestion();
        // A soft keyboard that is open when the page is built gets hidden.
        if (isKeyboardVisible()) {
            hideSoftInput();
        }
        return rootView;
    }


    @Override
    public void onPageFinish() {
        setSlidingImage(R.drawable.exam_synthesise_question_image_sliding_down);
    }

    @Nullable
    @Override
    public List<ExamAnswerEntity> getAnswers() {
        ComprehensionHost f = findAnswerCallback();
        if (f != null) {
            return f.getPageAnswers();
        }
        return null;
    }

    /**
     * This fragment's own ComprehensionHost answers are always false and null; the real values
     * come from the active child page through findAnswerCallback.
     */
    @Override
    public boolean isAnswerable() {
        return false;
    }

    @Override
    public ExamQuestionEntity getPageQuestion() {
        return null;
    }

    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        return null;
    }
}
