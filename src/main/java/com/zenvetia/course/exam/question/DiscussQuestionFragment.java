/*
 * Shows one essay question, or one judge-then-essay question, restores any locally saved answer,
 * lets the student type a reply and hands the answer back to the exam screen. newInstance packs
 * the question, total count and analysis flag into the arguments, onCreate unpacks them, and
 * onCreateView inflates the binding and calls bindQuestion only for ESSAY or JUDGE_ESSAY types.
 * For JUDGE_ESSAY, the options of the JUDGE_CHOICE sub-question are listed, and the text input
 * stays disabled while no option is checked; onItemClick enables it on any option tap.
 * isAnswerable compares the stored answers with the current choice and text, getPageQuestion
 * writes the current values into the question only when they differ, and getPageAnswers builds the
 * answer entities.
 */
package com.zenvetia.course.exam.question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ScreenUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.databinding.FragmentDiscussQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 简答和判断简答
 */
public class DiscussQuestionFragment extends ExamBaseFragment implements ExamItemClickListener, ExamBaseFragment.ComprehensionHost,  AnswerSheetCallback {

    /**
     * Set in onCreateView; bindQuestion, updateInputCount and the answer getters dereference it,
     * so they can only run after the view exists.
     */
    private FragmentDiscussQuestionBinding binding;
    /**
     * Saved in onAttach so that onSheetAction can reach the hosting ExamActivity.
     */
    private Context context;
    private int totalCount;
    private ExamQuestionEntity question;
    /**
     * When true, bindQuestion hides the input and shows the read-only answer layout instead.
     */
    private boolean isAnalysis;
    /**
     * Only created for JUDGE_ESSAY; for a plain essay it stays null, so getChoiceAnswer returns
     * null and getPageAnswers adds no choice entry.
     */
    private ChoiceQuestionRecycleAdapter optionAdapter;


    public static boolean isDiscussQuestion(ExamQuestionEntity question) {
        return question != null && isDiscussType(question.questionType);
    }

    /**
     * Only the exact strings ESSAY and JUDGE_ESSAY pass; a null or empty type returns false
     * through TextUtils.isEmpty despite the annotation, and a sub-question type such as
     * JUDGE_CHOICE also returns false.
     */
    public static boolean isDiscussType(@NonNull String type) {
        if (TextUtils.isEmpty(type)) return false;
        return "JUDGE_ESSAY".equals(type) || "ESSAY".equals(type);
    }

    private boolean isJudgeEssay(String type) {
        return "JUDGE_ESSAY".equals(type);
    }

    /**
     * The argument keys must match the ones read in onCreate; the question travels as a
     * Parcelable.
     */
    public static DiscussQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int count, boolean isAnalysis) {
        DiscussQuestionFragment fragment = new DiscussQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("bundleData", question);
        args.putInt("bundleDataExt", count);
        args.putBoolean("bundleDataExt1", isAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default and question stays null, so onCreateView
        // binds nothing.
        Bundle args = getArguments();
        if (args != null) {
            question = args.getParcelable("bundleData");
            totalCount = args.getInt("bundleDataExt");
            isAnalysis = args.getBoolean("bundleDataExt1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscussQuestionBinding.inflate(inflater, container, false);
        if (question != null && isDiscussQuestion(question))
            bindQuestion(question);
        return binding.getRoot();
    }

    /**
     * Any option tap enables typing; the click does not check whether an option ended up checked.
     */
    @Override
    public void onItemClick(View view, int position) {
        binding.discussQuestionInputRelt.setEnabled(true);
        binding.discussQuestionInput.setEnabled(true);
    }

    private void bindQuestion(ExamQuestionEntity question) {

        /**
         * 判断简答特殊处理
         */
        if (isJudgeEssay(question.questionType)) {

            /**
             * 恢复本地保存的子题答案
             */
            for (ExamQuestionEntity child: question.subQuestion) {
                // Saved answers are looked up by parent id plus child id, and only a non-empty
                // saved answer replaces the child's current studentAnswer.
                ExamAnswerStoreEntity answerStore = getAnswerStore(question.questionId, child.questionId);
                if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                    child.studentAnswer = answerStore.getAnswer();
                }
            }

            /**
             * 选择判断特殊处理
             */
            ExamQuestionEntity subChoiceQuestion = findJudgeChoiceSubQuestion(question);
            // Hands the choice sub-question's options and saved answer to
            // ChoiceQuestionFragment.applyStudentAnswer before the options reach the adapter; both
            // are null when no JUDGE_CHOICE sub-question exists.
            ChoiceQuestionFragment.applyStudentAnswer((subChoiceQuestion == null) ? null : subChoiceQuestion.optionList,
                    (subChoiceQuestion == null) ? null : subChoiceQuestion.studentAnswer);

            binding.questionTitle.setCurQuestionName(CourseResourceIds.question_type_judge_essay);
            binding.questionOptions.setVisibility(View.VISIBLE);
            binding.questionOptions.setNestedScrollingEnabled(false);
            optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(), question.questionType, isAnalysis);
            // The 20dp gap is converted to pixels for the current density, for example 60px at
            // density 3.
            binding.questionOptions.addItemDecoration(new VerticalLineSpacingDecoration(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())));
            optionAdapter.setItems(subChoiceQuestion == null ? null : subChoiceQuestion.optionList);
            optionAdapter.setListener(this);
            binding.questionOptions.setAdapter(optionAdapter);
            // getChoiceAnswer joins the adapter's checked option titles, so a restored choice
            // leaves the input enabled, while no choice blocks typing until onItemClick.
            if (TextUtils.isEmpty(getChoiceAnswer())) {
                binding.discussQuestionInputRelt.setEnabled(false);
                binding.discussQuestionInput.setEnabled(false);
            } else {
                binding.discussQuestionInputRelt.setEnabled(true);
                binding.discussQuestionInput.setEnabled(true);
            }

            // The text comes from the ESSAY sub-question and fills both the editable input and the
            // read-only analysis view.
            ExamQuestionEntity subEssayQuestion = findEssaySubQuestion(question);
            binding.discussQuestionInput.setText((subEssayQuestion == null) ? null : subEssayQuestion.studentAnswer);
            binding.discussQuestionAnalyContent.setText((subEssayQuestion == null) ? null : subEssayQuestion.studentAnswer);
            binding.discussQuestionInput.setHint(CourseResourceIds.question_discuss_judge_hint);
        } else {
            // A plain essay is stored under sub id 0 since it has no child questions.
            ExamAnswerStoreEntity answerStore = getAnswerStore(question.questionId, 0);
            if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                question.studentAnswer = answerStore.getAnswer();
            }

            if (!TextUtils.isEmpty(question.studentAnswer)) {
                binding.discussQuestionInput.setText(question.studentAnswer);
            }

            binding.questionTitle.setCurQuestionName(CourseResourceIds.question_type_essay);
            binding.questionOptions.setVisibility(View.GONE);
            binding.discussQuestionInputRelt.setEnabled(true);
            binding.discussQuestionInput.setEnabled(true);
            binding.discussQuestionInput.setText(question.studentAnswer);
            binding.discussQuestionAnalyContent.setText(question.studentAnswer);
            binding.discussQuestionInput.setHint(CourseResourceIds.question_discuss_essay_hint);
        }


        // Exactly one of the input area and the analysis layout is visible.
        if (isAnalysis) {
            binding.discussQuestionInputRelt.setVisibility(View.GONE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.VISIBLE);
        } else {
            binding.discussQuestionInputRelt.setVisibility(View.VISIBLE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.GONE);
        }
        // The input takes half the screen height minus 72dp; for example a 2400px screen at
        // density 3 gives 1200 − 216 = 984px.
        binding.discussQuestionInput.setHeight(ScreenUtils.getScreenHeight(getActivity()) / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                72, getResources().getDisplayMetrics()));
        DisplayUtils.initEditText(binding.discussQuestionInput);
        binding.questionTitle.setCurQuestionSequence(question.sequence);
        binding.questionTitle.setCurQuestionTotal(totalCount);
        binding.questionTitle.setCurQuestionScore(question.score);
        binding.questionTitle.setClickable(true);
        binding.questionTitle.setAnswerSheetsListener(this);
        binding.questionBody.onQuestionSelected(question, isAnalysis);
        binding.questionScrollview.setNestedScrollingEnabled(true);
        // Called directly because the text was set before the watcher is attached, so the counter
        // would otherwise not reflect the restored answer.
        updateInputCount();
        setupTouchListener();
        binding.discussQuestionInput.addTextChangedListener(inputWatcher);
        binding.questionAnalysis.setQuestion(question);
    }

    /**
     * Asks ExamActivity to refresh its answer sheet for this question; with any other host the
     * action does nothing.
     */
    @Override
    public void onSheetAction() {
        if (context != null && context instanceof ExamActivity) {
            ((ExamActivity) context).refreshAnswerSheet(question.questionId);
        }
    }

    /**
     * Returns an empty string when there is no input view, which the comparisons and answer
     * entities then treat as the typed text.
     */
    private String getInputText() {
        return (binding.discussQuestionInput == null) ? "" : binding.discussQuestionInput.getText().toString();
    }

    /**
     * Only afterTextChanged does work, refreshing the character counter after every edit.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateInputCount();
        }
    };

    /**
     * Returns the first sub-question whose type matches exactly, or null; for children
     * [JUDGE_CHOICE, ESSAY] and type ESSAY it returns the second.
     */
    private ExamQuestionEntity findSubQuestion(ExamQuestionEntity head, String subQuestionType) {
        if (CollectionUtils.isEmpty(head.subQuestion)) return null;
        for (ExamQuestionEntity subQuestion : head.subQuestion) {
            if (subQuestionType.equals(subQuestion.questionType)) {
                return subQuestion;
            }
        }
        return null;
    }

    private ExamQuestionEntity findJudgeChoiceSubQuestion(ExamQuestionEntity head) {
        return findSubQuestion(head, "JUDGE_CHOICE");
    }

    private ExamQuestionEntity findEssaySubQuestion(ExamQuestionEntity head) {
        return findSubQuestion(head, "ESSAY");
    }

    private String getChoiceAnswer() {
        return (optionAdapter == null) ? null : ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
    }

    /**
     * The counter turns red only when the length equals 2000 exactly; 1999 characters stay grey.
     */
    private void updateInputCount() {
        if (binding.discussQuestionInput == null) return;
        int count = 0;
        if (binding.discussQuestionInput.getText() != null) {
            count = binding.discussQuestionInput.getText().length();
        }
        binding.discussQuestionCount.setText(String.valueOf(count));
        if (count == 2000) {
            binding.discussQuestionCount.setTextColor(AppUtils.getColor(getContext(), ColorRes.color_value_ce0000));
        } else {
            binding.discussQuestionCount.setTextColor(AppUtils.getColor(getContext(), ColorRes.color_value_999999));
        }
    }

    /**
     * True when the page holds something different from what is stored: for JUDGE_ESSAY it is
     * false if either sub-question is missing or both choice and text are unchanged. For example,
     * stored choice A with current A, and stored text "x" with input "xy", gives true.
     */
    @Override
    public boolean isAnswerable() {
        if (question == null) return false;

        if (isJudgeEssay(question.questionType)) {
            ExamQuestionEntity subEssayQuestion = findEssaySubQuestion(question);
            ExamQuestionEntity subChoiceQuestion = findJudgeChoiceSubQuestion(question);
            if (subChoiceQuestion == null || subEssayQuestion == null) return false;
            if (ChoiceQuestionFragment.isSameAnswer(subChoiceQuestion.studentAnswer, getChoiceAnswer())
                    && ChoiceQuestionFragment.isSameAnswer(subEssayQuestion.studentAnswer, getInputText()))
                return false;
            return true;
        } else return !ChoiceQuestionFragment.isSameAnswer(question.studentAnswer, getInputText());
    }

    /**
     * Returns the same question object, updated in place only when isAnswerable reports a change;
     * if question is null it returns null.
     */
    @Override
    public ExamQuestionEntity getPageQuestion() {
        if (isAnswerable()) {
            if (isJudgeEssay(question.questionType)) {
                ExamQuestionEntity subEssayQuestion = findEssaySubQuestion(question);
                if (subEssayQuestion != null) {
                    subEssayQuestion.studentAnswer = getInputText();
                }
                ExamQuestionEntity subChoiceQuestion = findJudgeChoiceSubQuestion(question);
                if (subChoiceQuestion != null && optionAdapter != null) {
                    subChoiceQuestion.studentAnswer = getChoiceAnswer();
                }
            } else question.studentAnswer = getInputText();
        }
        return question;
    }

    /**
     * Returns null without a question; otherwise the text answer comes last, and for JUDGE_ESSAY
     * the choice answer is added first, both under the parent questionId with their own sub ids.
     */
    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        if (question == null) return null;
        List<ExamAnswerEntity> answeres = new ArrayList<>();

        // The text answer keeps the parent's question type and gets a sub id only for JUDGE_ESSAY.
        ExamAnswerEntity answer = new ExamAnswerEntity();
        answer.setAnswer(getInputText());
        answer.setQuestionId(question.questionId);
        answer.setQuestionType(question.questionType);
        if (isJudgeEssay(question.questionType)) {
            ExamQuestionEntity subEssayQuestion = findEssaySubQuestion(question);
            if (subEssayQuestion != null) {
                answer.setQuestionSubId(subEssayQuestion.questionId);
            }

            if (optionAdapter != null) {
                ExamAnswerEntity answerOption = new ExamAnswerEntity();
                String anset = getChoiceAnswer();
                ExamQuestionEntity subChoiceQuestion = findJudgeChoiceSubQuestion(question);
                if (subChoiceQuestion == null) return answeres;
                answerOption.setAnswer(anset);
                answerOption.setQuestionId(question.questionId);
                answerOption.setQuestionType(subChoiceQuestion.questionType);
                answerOption.setQuestionSubId(subChoiceQuestion.questionId);
                answeres.add(answerOption);
            }
        }

        answeres.add(answer);
        return answeres;
    }

    /**
     * True when the text can scroll up or down, meaning its content is taller than the input.
     */
    public boolean canScrollInside(EditText et) {
        //垂直方向能不能移动
        //如果能，就返回true，就让父控件不再拦截。否则，返回false
        if (et == null) return false;
        return et.canScrollVertically(-1) || et.canScrollVertically(1);
    }

    /**
     * Returning false from onTouch lets the input still handle every event itself, such as cursor
     * placement and text scrolling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        binding.discussQuestionInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (canScrollInside(binding.discussQuestionInput)) {
                    //当子控件可以移动时，不让父控件消耗滑动事件
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        //当手指离开的时候，不让子控件获取事件。否则，点击会失效。
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }
}
