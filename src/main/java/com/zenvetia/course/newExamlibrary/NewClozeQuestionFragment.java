/*
 * Shows a reading-comprehension or many-to-many question as a body text with numbered blanks above
 * a ViewPager that holds one page per sub-question. The question is not put in the Bundle:
 * newInstance stores it in DataCache under a key kept in the arguments, and onCreate reads it
 * back. When the body reports it is ready, saved or student answers are written into the blanks
 * and a pager adapter for the type is attached. Page changes move the blank focus, and option
 * clicks write text back into the current blank. For many-to-many, blankAnswers (blank index to
 * option title) drives which options getOptions enables, and answer and readiness queries are
 * passed on to the active child page.
 */
package com.zenvetia.course.newExamlibrary;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DataCache;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewCallback;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.NewFragmentClozeQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamPageCallback;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.OptionClickListener;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *完型填空题，阅读理解题，多对多题
 */
public class NewClozeQuestionFragment extends ExamBaseFragment implements ExamPageCallback, NewManyToManyOptionFragment.OptionsProvider, ExamBaseFragment.QuestionGroupHost, ExamBaseFragment.ComprehensionHost, OptionClickListener, CourseViewCallback, IntSelectionListener {

    private NewFragmentClozeQuestionBinding binding;

    private ExamQuestionEntity question;
    private int questionIndex;
    /**
     * Id of the sub-question whose page should be shown; setupBody skips the scroll only when it
     * is -1, and a missing argument reads as 0.
     */
    private int selectId;
    private boolean showAnswer;
    private @Nullable QuizzesMarker quizzesMarker;
    /**
     * Set in onAttach only when the context is an Activity; while null, hideKeyboard,
     * isKeyboardVisible, getNavigationHeight and setSlidingImage do nothing or return 0/false.
     */
    private Activity hostActivity;

    // 记录每一个空填写的答案
    private Map<Integer, String> blankAnswers = new HashMap<>();

    /**
     * Asks ExamActivity.findActiveFragment for the active fragment among this fragment's children
     * (the pager pages) and returns it only if it is a ComprehensionHost, so the query methods
     * below fall back to null/false when no page is active.
     */
    @Nullable
    private ComprehensionHost getComprehensionHost() {
        //取第二层
        if (binding.clozeOptionViewpager != null) {
            ExamBaseFragment parent = ExamActivity.findActiveFragment(getChildFragmentManager());
            if (parent != null && parent instanceof ComprehensionHost) {
                return (ComprehensionHost) parent;
            }
        }
        return null;
    }

    /**
     * Linear search by option title that returns that option's content, e.g. title "B" among
     * options A, B, C gives B's text; an empty list, an empty title or no match gives null.
     */
    @Nullable
    private String findOptionText(List<ExamOptionEntity> optionList, String optionTitle) {
        if (CollectionUtils.isEmpty(optionList)) {
            return null;
        }
        if (!TextUtils.isEmpty(optionTitle)) {
            for (ExamOptionEntity option : optionList) {
                if (optionTitle.equals(option.optionTitle)) {
                    return option.optionContent;
                }
            }
        }
        return null;
    }

    /**
     * Height the display has beyond the area the app may use, e.g. real height 2340 and usable
     * height 2214 give 126; 0 when there is no host activity or no extra height.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getNavigationHeight() {
        if (hostActivity == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        hostActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int deviceHeight = dm.heightPixels;
        hostActivity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int realHeight = dm.heightPixels;

        if (realHeight > deviceHeight) {
            return realHeight - deviceHeight;
        } else {
            return 0;
        }
    }

    /**
     * Hides the soft keyboard only when the input method is active and some view has focus with a
     * window token, so it never calls the manager without a token.
     */
    public void hideKeyboard() {
        if (hostActivity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && null != hostActivity.getCurrentFocus() && null != hostActivity.getCurrentFocus().getWindowToken()) {
            imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The blank-click and split-view listeners are attached before the body and split view are set
     * up, and the ready callback is registered before onQuestionSelected loads the question into
     * the body.
     */
    private void setupBody(final ExamQuestionEntity question) {
        binding.clozeQuestionBody.setOnBlankClickListner(this);
        binding.clozeQuestionBody.initBody();
        binding.clozeQuestionSplitview.setSplitViewSlidingListener(this);
        binding.clozeQuestionSplitview.setupViews(binding.examSynthesiseQuestionSlidingLayout);
        // Kept in a field because the adapters built in the ready callback pass it to every page.
        quizzesMarker = getQuizzes();
        binding.clozeQuestionBody.addListener(new SimpleCallback() {

            @Override
            public void onAction() {
                //控件可能已为空
                if (binding.clozeQuestionBody == null || binding.clozeOptionViewpager == null) {
                    return;
                }
                // Blanks are filled before the adapter is set, so blankAnswers already holds saved
                // many-to-many answers when the first page asks getOptions.
                fillAnswers(NewClozeQuestionFragment.this.question);
                if (!CollectionUtils.isEmpty(NewClozeQuestionFragment.this.question.subQuestion)) {
                    //通过多个题型不同的下标传入其他fragment中
                    if (isReadingComprehension(NewClozeQuestionFragment.this.question)) {
                        final NewClozeQuestionFragmentAdapter adapter = new NewClozeQuestionFragmentAdapter(getContext(), getChildFragmentManager(), NewClozeQuestionFragment.this.question, questionIndex, showAnswer, quizzesMarker);
                        // Both adapters receive getRecordId() as the record id that each child
                        // page is given.
                        adapter.setPosition(getRecordId());
                        binding.clozeOptionViewpager.setAdapter(adapter);
                    } else if (isManyToMany(NewClozeQuestionFragment.this.question)) {
                        final NewManyToManyQuestionFragmentAdapter adapter = new NewManyToManyQuestionFragmentAdapter(getContext(), getChildFragmentManager(), NewClozeQuestionFragment.this.question, questionIndex, showAnswer, quizzesMarker);
                        adapter.setPosition(getRecordId());
                        binding.clozeOptionViewpager.setAdapter(adapter);
                    }

                }
                // Jumps to the sub-question chosen before the pager existed; -1 means none was
                // chosen.
                if (selectId != -1) {
                    scrollToCurrentSubQuestion();
                }
                // Keeps up to ten pages on each side of the current one alive, so nearby child
                // pages are not destroyed as the user swipes.
                binding.clozeOptionViewpager.setOffscreenPageLimit(10);
                binding.clozeOptionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Pager page index equals blank index, so the body highlights the blank
                        // for the page now shown.
                        binding.clozeQuestionBody.setBlankFocus(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
        binding.clozeQuestionBody.onQuestionSelected(question, showAnswer);
        // Any type other than reading comprehension gets the many-to-many title; only these two
        // types reach this method.
        binding.clozeQuestionTitleName.setText(isReadingComprehension(question) ? CourseResourceIds.question_type_reading_comprehension_title : CourseResourceIds.question_type_many_to_many);
        binding.clozeQuestionTitleScore.setText(getResources().getString(CourseResourceIds.question_title_score, QuestionTitleView.formatScore(this.question.score)));
        // Blanks cannot be typed into; their text comes only from fillAnswers and onOptionClick.
        binding.clozeQuestionBody.setBlankEditable(false);
    }

    public static boolean isReadingComprehension(ExamQuestionEntity question) {
        return question != null && isReadingComprehensionType(question.questionType);
    }

    /**
     * Null or empty type gives false; otherwise only an exact, case-sensitive match counts.
     * isManyToManyType follows the same rule.
     */
    public static boolean isReadingComprehensionType(@NonNull String questionType) {
        if (TextUtils.isEmpty(questionType)) {
            return false;
        }
        return "READING_COMPREHENSION".equals(questionType);
    }

    public static boolean isManyToMany(ExamQuestionEntity question) {
        return question != null && isManyToManyType(question.questionType);
    }

    public static boolean isManyToManyType(@NonNull String questionType) {
        if (TextUtils.isEmpty(questionType)) {
            return false;
        }
        return "MANY_TO_MANY".equals(questionType);
    }

    /**
     * The question object goes into the process-wide ObjectCache under a key built by
     * QuestionKeys, registered to the owner "NewHomeworkActivity"; only the key travels in the
     * arguments, so onCreate gets a null question if the cache no longer holds that key.
     */
    public static NewClozeQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int questionIndex, int questionSelectId, boolean showAnswer) {
        NewClozeQuestionFragment fragment = new NewClozeQuestionFragment();
        String questionKey = QuestionKeys.buildQuestionKey(question);
        Bundle bundle = new Bundle();
        bundle.putString("bundleDataExt4", questionKey);
        bundle.putInt("bundleDataExt", questionIndex);
        bundle.putInt("synthesiseSelectId", questionSelectId);
        bundle.putBoolean("bundleDataExt1", showAnswer);
        fragment.setArguments(bundle);
        DataCache.ObjectCache oc = DataCache.ObjectCache.getInstance();
        oc.put(questionKey, question);
        oc.addOwner("NewHomeworkActivity", questionKey);
        return fragment;
    }

    /**
     * For each sub-question index i, a stored answer from getAnswerStore(id, 0) wins over the
     * sub-question's studentAnswer. E.g. in many-to-many, sub-question 2 stored as "C" gives
     * blankAnswers {2: "C"}, and blank 2 shows the content of the parent's option C.
     */
    private void fillAnswers(@NonNull ExamQuestionEntity question) {
        List<ExamQuestionEntity> subQuestions = question.subQuestion;
        if (CollectionUtils.isEmpty(subQuestions)) {
            return;
        }
        for (int i = 0; i < subQuestions.size(); i++) {
            ExamQuestionEntity subQuestion = subQuestions.get(i);
            ExamAnswerStoreEntity answerStore = getAnswerStore(subQuestion.questionId, 0);
            if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                // 阅读理解的选项在子题中，多对多的选项在父题中
                if (isReadingComprehension(this.question)) {
                    binding.clozeQuestionBody.fillBlank(i, findOptionText(subQuestion.optionList, answerStore.getAnswer()));
                } else {
                    blankAnswers.put(i, answerStore.getAnswer());
                    binding.clozeQuestionBody.fillBlank(i, findOptionText(question.optionList, answerStore.getAnswer()));
                }
            } else if (!TextUtils.isEmpty(subQuestion.studentAnswer)) {
                if (isReadingComprehension(this.question)) {
                    binding.clozeQuestionBody.fillBlank(i, findOptionText(subQuestion.optionList, subQuestion.studentAnswer));
                } else {
                    blankAnswers.put(i, subQuestion.studentAnswer);
                    binding.clozeQuestionBody.fillBlank(i, findOptionText(question.optionList, subQuestion.studentAnswer));
                }
            }
        }
    }

    /**
     * Steps forward through the sub-question pages and calls navigateNext on the last one, e.g.
     * with 4 sub-questions page 3 leaves the question; it expects subQuestion to be non-null.
     */
    @Override
    public void onRetryClick() {
        int currentItem = binding.clozeOptionViewpager.getCurrentItem();
        if (currentItem == question.subQuestion.size() - 1) {
            navigateNext();
        } else {
            binding.clozeOptionViewpager.setCurrentItem(currentItem + 1);
        }
    }

    /**
     * Steps back through the pages and calls reviewAnswers when already on page 0.
     */
    @Override
    public void onCloseClick() {
        int currentItem = binding.clozeOptionViewpager.getCurrentItem();
        if (currentItem == 0) {
            reviewAnswers();
        } else {
            binding.clozeOptionViewpager.setCurrentItem(currentItem - 1);
        }
    }

    /**
     * The current page decides which blank is written. In many-to-many an unchecked option clears
     * the blank to "" and drops its map entry; in reading comprehension the option content is
     * always written.
     */
    @Override
    public void onOptionClick(ExamOptionEntity option) {
        int currentItem = binding.clozeOptionViewpager.getCurrentItem();
        if (binding.clozeQuestionBody != null) {
            if (isManyToMany(this.question)) {
                binding.clozeQuestionBody.fillBlank(currentItem, option.optionChecked ? option.optionContent : "");
            } else if (isReadingComprehension(this.question)) {
                binding.clozeQuestionBody.fillBlank(currentItem, option.optionContent);
            }
        }
        if (isManyToMany(question)) {
            if (option.optionChecked) {
                blankAnswers.put(currentItem, option.optionTitle);
            } else if (blankAnswers.containsKey(currentItem)) {
                blankAnswers.remove(currentItem);
            }
        }
    }

    /**
     * Sets the blank focus now if the body is ready, otherwise registers a callback that does it
     * once the body reports ready.
     */
    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        if (binding.clozeQuestionBody.isBodyReady()) {
            binding.clozeQuestionBody.setBlankFocus(binding.clozeOptionViewpager.getCurrentItem());
        } else {
            binding.clozeQuestionBody.addListener(new SimpleCallback() {
                @Override
                public void onAction() {
                    if (binding.clozeOptionViewpager != null) {
                        binding.clozeQuestionBody.setBlankFocus(binding.clozeOptionViewpager.getCurrentItem());
                    }
                }
            });
        }
    }

    /**
     * The three page callbacks (reset, refresh, finish) each switch the sliding handle to a
     * different image.
     */
    @Override
    public void onPageReset() {
        setSlidingImage(DrawableRes.exam_synthesise_question_image_sliding);
    }

    /**
     * Null both when no blank has an answer yet and when this index has none.
     */
    @Nullable
    public String getAnswerText(int index) {
        return CollectionUtils.isMapEmpty(blankAnswers) ? null : blankAnswers.get(index);
    }

    /**
     * Changes the parent's option objects in place for the current page. The option matching this
     * blank's answer (as judged by ChoiceQuestionFragment.isSameAnswer) is enabled and checked,
     * options used by other blanks are disabled, and the rest are enabled and unchecked. E.g. with
     * {0: "A", 1: "B"} on page 1, B is checked, A is disabled and C is free. With no pager,
     * options or sub-questions the list is returned untouched.
     */
    @Nullable
    @Override
    public List<ExamOptionEntity> getOptions() {
        if (question == null
                || binding.clozeOptionViewpager == null
                || CollectionUtils.isEmpty(question.optionList)
                || CollectionUtils.isEmpty(question.subQuestion)) {
            return question != null ? question.optionList : null;
        }
        String answerText = getAnswerText(binding.clozeOptionViewpager.getCurrentItem());
        ExamQuestionEntity subQuestion = question.subQuestion.get(binding.clozeOptionViewpager.getCurrentItem());
        if(subQuestion==null){
            return null;
        }
        for (ExamOptionEntity option : question.optionList) {
            if (ChoiceQuestionFragment.isSameAnswer(option.optionTitle, answerText)) {
                option.optionEnable = true;
                option.optionChecked = true;
            } else {
                if (blankAnswers.containsValue(option.optionTitle)) {
                    option.optionEnable = false;
                    option.optionChecked = false;
                } else {
                    option.optionEnable = true;
                    option.optionChecked = false;
                }
            }
            // When the sub-question carries no answer key, the correct flag keeps whatever value
            // it had; otherwise it is 1 only for the option whose title equals the key.
            if (TextUtils.isEmpty(subQuestion.questionAnswer)) {
            } else {
                if (subQuestion.questionAnswer.equals(option.optionTitle)) {
                    option.correct = 1;
                } else {
                    option.correct = 0;
                }
            }
        }

        return question != null ? question.optionList : null;
    }

    /**
     * Finds the first sub-question whose id equals selectId; if none matches, or the list is null
     * or empty, the pager is left where it is.
     */
    public void scrollToCurrentSubQuestion() {
        if(question!=null){
            List<ExamQuestionEntity> questions = question.subQuestion;
            if(questions!=null){
                if(questions.size()<=0){
                    return;
                }
                for(int i=0; i<questions.size(); i++){
                    if(questions.get(i)!=null && questions.get(i).questionId==selectId){
                        //空指针，上面也有判断
                        if(binding.clozeOptionViewpager==null){
                            return;
                        }
                        final int index = i;
                        // Posted so the jump runs after any pending pager layout; the adapter is
                        // refreshed first, then the page is set without animation.
                        binding.clozeOptionViewpager.post(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.clozeOptionViewpager != null && binding.clozeOptionViewpager.getAdapter() != null) {
                                    binding.clozeOptionViewpager.getAdapter().notifyDataSetChanged();
                                    binding.clozeOptionViewpager.setCurrentItem(index, false);
                                }
                            }
                        });
                        break;
                    }
                }
            }
        }
    }

    /**
     * The parent is ready only when an active child page exists and reports itself answerable.
     */
    @Override
    public boolean isReady() {
        ComprehensionHost activeChild = getComprehensionHost();
        return activeChild != null && activeChild.isAnswerable();
    }

    @Override
    public void onPageRefresh() {
        setSlidingImage(DrawableRes.exam_synthesise_question_image_sliding_up);
    }

    @Nullable
    @Override
    public ExamQuestionEntity getQuestion() {
        ComprehensionHost activeChild = getComprehensionHost();
        return activeChild != null ? activeChild.getPageQuestion() : null;
    }

    /**
     * Stores the id so that a pager built later also scrolls to it, then tries to scroll now.
     */
    @Override
    public void onTabSelected(int selectId) {
        this.selectId = selectId;
        scrollToCurrentSubQuestion();
    }

    /**
     * Animated move to page i, for example after a blank in the body is tapped.
     */
    @Override
    public void onSelected(int i) {
        if (binding.clozeOptionViewpager != null) {
            binding.clozeOptionViewpager.setCurrentItem(i, true);
        }
    }

    /**
     * This fragment implements ComprehensionHost but holds no page data itself; getQuestion and
     * getAnswers get real values from the active child instead.
     */
    @Override
    public ExamQuestionEntity getPageQuestion() {
        return null;
    }

    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        return null;
    }

    @Override
    public boolean isAnswerable() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
    }

    /**
     * A missing key becomes "" before the cache lookup; the other values default to 0 or false
     * when absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            String key = argument.getString("bundleDataExt4");
            key = key == null ? "" : key;
            question = (ExamQuestionEntity) DataCache.ObjectCache.getInstance().get(key);
            questionIndex = argument.getInt("bundleDataExt");
            selectId = argument.getInt("synthesiseSelectId");
            showAnswer = argument.getBoolean("bundleDataExt1");
        }
    }


    /**
     * Questions of any other type get the bare layout with no body, adapter or listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewFragmentClozeQuestionBinding.inflate(getLayoutInflater(),container,false);
        if (isReadingComprehension(question) || isManyToMany(question)) {
            setupBody(question);
        }
        // Closes a keyboard still open from an earlier page, because these blanks are not
        // editable.
        if (isKeyboardVisible()) {
            hideKeyboard();
        }
        return binding.getRoot();
    }

    @Override
    public void onPageFinish() {
        setSlidingImage(DrawableRes.exam_synthesise_question_image_sliding_down);
    }

    /**
     * The keyboard counts as shown when the decor view's bottom, minus the visible frame's bottom,
     * minus the navigation height, is not zero, e.g. 2340 - 2214 - 126 = 0 means hidden.
     */
    public boolean isKeyboardVisible() {
        Rect r = new Rect();
        if (hostActivity == null) {
            return false;
        }
        View currentDecorView = hostActivity.getWindow().getDecorView();
        int activityBottom = currentDecorView.getHeight();
        hostActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return activityBottom - r.bottom - getNavigationHeight() != 0;
    }

    @Override
    public List<ExamAnswerEntity> getAnswers() {
        ComprehensionHost activeChild = getComprehensionHost();
        return activeChild != null ? activeChild.getPageAnswers() : null;
    }

    /**
     * Skipped once the activity is finishing or destroyed; the change is run on the UI thread, so
     * page callbacks may call it from any thread.
     */
    public void setSlidingImage(final int imageRes) {
        if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(imageRes);
                }
            });
        }
    }
}
