/*
 * Shows a reading-comprehension or many-to-many question as a body view with numbered blanks above
 * a ViewPager of sub-question pages, where page position and blank position are the same index.
 * onCreate reads the arguments written by newInstance, and onCreateView inflates the binding and
 * runs bindBody only for those two types. Once the body reports its blanks ready, saved answers
 * are written into the blanks, a pager adapter is picked by type, and page changes move the blank
 * focus. For many-to-many, the answers map feeds getOptions, which disables options already used
 * by other blanks. Question, answer and readiness queries go to the active child page.
 */
package com.zenvetia.course.exam.question;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewCallback;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.FragmentClozeQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamPageCallback;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.newExamlibrary.IntSelectionListener;
import com.zenvetia.course.newExamlibrary.SimpleCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClozeQuestionFragment extends ExamBaseFragment implements ExamBaseFragment.ComprehensionHost,
        ManyToManyOptionFragment.OptionListProvider,
        IntSelectionListener, OptionClickListener, CourseViewCallback, ExamBaseFragment.QuestionGroupHost,
        ExamPageCallback{
    private FragmentClozeQuestionBinding binding;
    private ExamQuestionEntity question;
    private Activity activity;
    /**
     * Passed unchanged to whichever pager adapter bindBody creates.
     */
    private int index;
    /**
     * questionId of the sub-question whose page should be shown; -1 means none, and bindBody skips
     * refreshSelection in that case.
     */
    private int selectId;
    private boolean showAnswer;
    /**
     * Maps a blank/page position to the chosen option title, for example {0:"A", 2:"C"}. It is
     * written only on the many-to-many paths, by restoreAnswers and onOptionClick, and read by
     * getOptions.
     */
    private Map<Integer, String> answers = new HashMap<Integer, String>();
    
    @Nullable
    @Override
    public ExamQuestionEntity getQuestion() {
        // The question comes from the current child page, so this returns null until the pager has
        // an active page.
        ComprehensionHost host = findComprehensionHost();
        
        if (host != null) {
            return host.getPageQuestion();
        }
        
        return null;
    }
    
    @Nullable
    @Override
    public List<ExamAnswerEntity> getAnswers() {
        ComprehensionHost host = findComprehensionHost();
        
        if (host != null) {
            return host.getPageAnswers();
        }
        
        return null;
    }
    
    /**
     * Used as a ComprehensionHost itself, this fragment reports nothing: not answerable, no
     * question and no answers of its own. The real values come from the child page that
     * findComprehensionHost returns.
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
    
    @Nullable
    private ComprehensionHost findComprehensionHost() {
        // Reads binding, so this must run after onCreateView has set it.
        if (binding.clozeOptionViewpager != null) {
            // The active child counts only if it implements ComprehensionHost; any other fragment
            // gives null.
            ExamBaseFragment currentFragment = ExamActivity.findActiveFragment(
                    getChildFragmentManager());
            if (currentFragment != null && currentFragment instanceof ComprehensionHost) {
                return (ComprehensionHost) currentFragment;
            }
        }
        
        return null;
    }
    
    /**
     * Returns the content of the first option whose title equals the answer, for example answer
     * "B" gives B's optionContent. It returns null for an empty list, an empty answer or no match.
     */
    private String findOptionContent(List<ExamOptionEntity> options, String answer) {
        if (CollectionUtils.isEmpty(options) || TextUtils.isEmpty(answer)) {
            return null;
        }
        
        for (ExamOptionEntity option : options) {
            if (answer.equals(option.optionTitle)) {
                return option.optionContent;
            }
        }
        
        return null;
    }
    
    /**
     * Listeners are set and initView is called first. Pager setup waits in the blank-state
     * callback because it writes into blanks that exist only after the body has loaded. Title and
     * score are set right away.
     */
    private void bindBody(final ExamQuestionEntity question) {
        binding.clozeQuestionBody.setOnBlankClickListner(this);
        binding.clozeQuestionBody.initView();
        binding.clozeQuestionSplitview.setSplitViewSlidingListener(this);
        binding.clozeQuestionSplitview.setupViews(binding.examSynthesiseQuestionSlidingLayout);
        binding.clozeQuestionBody.addBlankStateListener(new SimpleCallback() {
            @Override
            public void onAction() {
                // The callback can fire after the views are gone, so it exits early instead of
                // dereferencing them.
                if (binding.clozeQuestionBody == null || binding.clozeOptionViewpager == null) {
                    return;
                }
    
                // Saved answers go into the blanks before the adapter is attached, so pages and
                // blanks start with the same state.
                restoreAnswers(ClozeQuestionFragment.this.question);
                
                List<ExamQuestionEntity> subQuestion = ClozeQuestionFragment.this.question.subQuestion;
    
                if (!CollectionUtils.isEmpty(subQuestion)) {
                    // Only these two types get an adapter. Any other type with sub-questions
                    // leaves the pager empty.
                    if (isReadingComprehension(ClozeQuestionFragment.this.question)) {
                        ClozeQuestionFragmentAdapter questionAdapter =
                                new ClozeQuestionFragmentAdapter(
                                getContext(), getChildFragmentManager(), subQuestion,
                                index, showAnswer);
                        questionAdapter.setRecordId(getRecordId());
                        binding.clozeOptionViewpager.setAdapter(questionAdapter);
                    } else if (isManyToMany(ClozeQuestionFragment.this.question)) {
                        ManyToManyQuestionFragmentAdapter adapter = new ManyToManyQuestionFragmentAdapter(
                                getContext(), getChildFragmentManager(), subQuestion,
                                index, showAnswer);
                        adapter.setIndex(getRecordId());
                        binding.clozeOptionViewpager.setAdapter(adapter);
                    }
                }
    
                // If a sub-question was preselected through the arguments, this jumps to its page
                // once the adapter exists.
                if (selectId != -1) {
                    refreshSelection();
                }
    
                // Keeps up to 10 pages on each side of the current one alive, so child fragments
                // and their selections are not rebuilt while swiping.
                binding.clozeOptionViewpager.setOffscreenPageLimit(10);
                binding.clozeOptionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    
                    }
    
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the highlighted blank in step with the visible sub-question page.
                        binding.clozeQuestionBody.setBlankFocus(position);
                    }
    
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    
                    }
                });
            }
        });
        binding.clozeQuestionBody.onQuestionSelected(question, showAnswer);
        // Any question that is not reading comprehension gets the many-to-many title.
        binding.clozeQuestionTitleName.setText(isReadingComprehension(question)?
                CourseResourceIds.question_type_reading_comprehension_title:CourseResourceIds.question_type_many_to_many);
        binding.clozeQuestionTitleScore.setText(getResources().getString(CourseResourceIds.question_title_score,
                QuestionTitleView.formatScore(this.question.score)));
    }

    // 阅读理解
    public static boolean isReadingComprehension(ExamQuestionEntity question) {
        // The type check is an exact, case-sensitive match, and a null question gives false.
        return question != null && isReadingComprehensionType(question.questionType);
    }
    
    public static boolean isReadingComprehensionType(@NonNull String questionType) {
        // TextUtils.isEmpty also returns true for null, so a null type returns false despite the
        // annotation.
        if (TextUtils.isEmpty(questionType)) {
            return false;
        }
        
        return "READING_COMPREHENSION".equals(questionType);
    }

    // 多对多
    public static boolean isManyToMany(ExamQuestionEntity question) {
        return question != null && isManyToManyType(question.questionType);
    }

    public static boolean isManyToManyType(@NonNull String questionType) {
        if(TextUtils.isEmpty(questionType)) {
            return false;
        }
        return "MANY_TO_MANY".equals(questionType);
    }
    
    /**
     * The bundle keys here must match the ones read in onCreate. Pass -1 as selectQuestionId to
     * open on no particular sub-question.
     */
    public static ClozeQuestionFragment newInstance(@NonNull ExamQuestionEntity question,
                                                    int index, int selectQuestionId, boolean showAnswer) {
        ClozeQuestionFragment fragment = new ClozeQuestionFragment();
        
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", question);
        bundle.putInt("bundleDataExt", index);
        bundle.putInt("synthesiseSelectId", selectQuestionId);
        bundle.putBoolean("bundleDataExt1", showAnswer);
        
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * For each sub-question i, a non-empty stored answer (looked up with its questionId and 0)
     * wins over studentAnswer. Reading comprehension looks the title up in the sub-question's own
     * options. Many-to-many uses the parent's shared option list and also records it in answers.
     * Example: stored "C" on sub-question 2 of a many-to-many question gives answers {2:"C"}, and
     * blank 2 shows option C's content.
     */
    private void restoreAnswers(@NonNull ExamQuestionEntity parentQuestion) {
        List<ExamQuestionEntity> subQuestionList = parentQuestion.subQuestion;
        if (subQuestionList == null) {
            return;
        }
        
        for (int i = 0; i < subQuestionList.size(); i++) {
            ExamQuestionEntity subQuestion = subQuestionList.get(i);
            ExamAnswerStoreEntity answerStore = getAnswerStore(subQuestion.questionId, 0);
            
            if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                if (isReadingComprehension(question)) {
                    binding.clozeQuestionBody.setBlankText(i,
                            findOptionContent(subQuestion.optionList, answerStore.getAnswer()));
                } else {
                    answers.put(i, answerStore.getAnswer());
                    binding.clozeQuestionBody.setBlankText(i,
                            findOptionContent(parentQuestion.optionList, answerStore.getAnswer()));
                }
            } else if (!TextUtils.isEmpty(subQuestion.studentAnswer)) {
                if (isReadingComprehension(question)) {
                    binding.clozeQuestionBody.setBlankText(i,
                            findOptionContent(subQuestion.optionList, subQuestion.studentAnswer));
                } else {
                    answers.put(i, subQuestion.studentAnswer);
                    binding.clozeQuestionBody.setBlankText(i,
                            findOptionContent(parentQuestion.optionList, subQuestion.studentAnswer));
                }
            }
        }
    }
    
    @Override
    public void onOptionClick(ExamOptionEntity option) {
        // The current pager page is also the blank that this choice fills.
        int index = binding.clozeOptionViewpager.getCurrentItem();
        if (binding.clozeQuestionBody != null) {
            if(isManyToMany(question)){
                // Unchecking a many-to-many option clears the blank to an empty string. Reading
                // comprehension always writes the clicked option's content.
                binding.clozeQuestionBody.setBlankText(index, option.optionChecked ? option.optionContent : "");

            }else if(isReadingComprehension(question)){
                binding.clozeQuestionBody.setBlankText(index, option.optionContent);
            }
        }
        // Only many-to-many tracks answers here; unchecking removes that position so the option
        // becomes free for other blanks in getOptions.
        if(isManyToMany(question)){
            if (option.optionChecked) {
                answers.put(index, option.optionTitle);
            } else {
                // 取消选择
                if (answers.containsKey(index)) {
                    answers.remove(index);
                }
            }
        }
    }
    
    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        
        // If the blanks are not loaded yet, focusing is deferred to the blank-state callback
        // instead of being dropped.
        if (binding.clozeQuestionBody.isLoaded()) {
            binding.clozeQuestionBody.setBlankFocus(binding.clozeOptionViewpager.getCurrentItem());
        } else {
            binding.clozeQuestionBody.addBlankStateListener(new SimpleCallback() {
                @Override
                public void onAction() {
                    if (binding.clozeOptionViewpager != null) {
                        binding.clozeQuestionBody.setBlankFocus(
                                binding.clozeOptionViewpager.getCurrentItem());
                    }
                }
            });
        }
    }
    
    /**
     * Each page-state callback swaps the sliding handle image to match.
     */
    @Override
    public void onPageReset() {
        showSlidingImage(DrawableRes.exam_synthesise_question_image_sliding);
    }
    
    @Override
    public void onPageRefresh() {
        showSlidingImage(DrawableRes.exam_synthesise_question_image_sliding_up);
    }
    
    @Override
    public void onPageFinish() {
        showSlidingImage(DrawableRes.exam_synthesise_question_image_sliding_down);
    }
    
    @Override
    public void onRetryClick() {
    }
    
    @Override
    public void onCloseClick() {
    }

    /**
     * Returns null when no option is recorded for that position.
     */
    public String getAnswerAt(int index){
        return answers.get(index);
    }
    
    /**
     * Changes the shared option list in place for the current page. The option matching this
     * blank's answer is enabled and checked, options used by other blanks are disabled, and the
     * rest are enabled and unchecked. With answers {0:"A", 1:"C"} on page 1, C is checked, A is
     * disabled and B is free. The first branch must come first, because containsValue also matches
     * this blank's own answer.
     */
    @Override
    public List<ExamOptionEntity> getOptions() {
        //多对多，面板中显示本组题目的选项，还需要把题目答过的选项标记为不可点击

        if(question != null && question.optionList != null && binding.clozeOptionViewpager != null && question.subQuestion != null) {
            String answer = getAnswerAt(binding.clozeOptionViewpager.getCurrentItem());

            ExamQuestionEntity subQuestion = question.subQuestion.get(binding.clozeOptionViewpager.getCurrentItem());
            for (ExamOptionEntity option : question.optionList) {
                if (ChoiceQuestionFragment.isSameAnswer(option.optionTitle, answer)) {
                    option.optionEnable = true;
                    option.optionChecked = true;
                }else if(answers.containsValue(option.optionTitle)){
                    option.optionEnable = false;
                    option.optionChecked = false;
                }else {
                    option.optionEnable = true;
                    option.optionChecked = false;
                }

                // correct is set to 1 or 0 from the current sub-question's questionAnswer only
                // when that answer is non-empty; otherwise earlier values stay.
                if(!TextUtils.isEmpty(subQuestion.questionAnswer)){
                    if(subQuestion.questionAnswer.equals(option.optionTitle)){
                        option.correct = 1;
                    }else {
                        option.correct = 0;
                    }
                }

            }
        }
        
        // When the guard fails, the list is returned without changes.
        return question != null ? question.optionList : null;
    }
    
    /**
     * Finds the first sub-question whose questionId equals selectId and moves the pager to it
     * without animation. If nothing matches, nothing changes.
     */
    public void refreshSelection() {
        if (question != null) {
            List<ExamQuestionEntity> subQuestion = question.subQuestion;
            
            if (subQuestion == null || subQuestion == null || subQuestion.size() <=0) {
                return;
            }
            
            for (int i = 0; i < subQuestion.size(); i++) {
                if (subQuestion.get(i).questionId == selectId) {
                    ViewGroup vgPage = binding.clozeOptionViewpager;
                    
                    if (vgPage == null) {
                        return;
                    }
                    
                    final int position = i;
    
                    // Posting runs the jump after pending view work, and the run method checks
                    // again that an adapter exists before using it.
                    vgPage.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.clozeOptionViewpager == null || binding.clozeOptionViewpager.getAdapter() == null) {
                                return;
                            }
                            
                            // Notifying first makes the adapter's page count current before
                            // setCurrentItem uses the position.
                            binding.clozeOptionViewpager.getAdapter().notifyDataSetChanged();
                            binding.clozeOptionViewpager.setCurrentItem(position, false);
                        }
                    });
                    
                    break;
                }
            }
        }
    }
    
    @Override
    public boolean isReady() {
        // True only when there is an active child page and it reports itself answerable.
        ComprehensionHost host = findComprehensionHost();
        
        if (host != null) {
            return host.isAnswerable();
        }
        
        return false;
    }
    
    @Override
    public void onTabSelected(int selectQuestionId) {
        // The id is stored before scrolling because refreshSelection reads selectId.
        this.selectId = selectQuestionId;
        refreshSelection();
    }
    
    @Override
    public void onSelected(int index) {
        // Scrolls with animation to the page for the selected blank index.
        if (binding.clozeOptionViewpager != null) {
            binding.clozeOptionViewpager.setCurrentItem(index, true);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        // Kept so showSlidingImage can post to the UI thread; until attach it stays null and
        // images are skipped.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bundle bundle = getArguments();
        
        // Without arguments, question stays null and onCreateView builds an empty layout.
        if (bundle != null) {
            question = bundle.getParcelable("bundleData");
            index = bundle.getInt("bundleDataExt");
            selectId = bundle.getInt("synthesiseSelectId");
            showAnswer = bundle.getBoolean("bundleDataExt1");
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClozeQuestionBinding.inflate(inflater, container, false);
        
        // Other question types get the inflated layout with nothing bound.
        if (question != null && (isReadingComprehension(question) || isManyToMany(question))) {
            bindBody(question);
        }
        
        return binding.getRoot();
    }
    
    public void showSlidingImage(final int drawableResId) {
        if (activity == null) {
            return;
        }
        
        // Callers may run off the main thread, so the background change is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(drawableResId);
            }
        });
    }

}
