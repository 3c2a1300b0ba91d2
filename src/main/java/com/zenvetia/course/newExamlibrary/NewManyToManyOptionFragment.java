/*
 * One sub-question page of a many-to-many question, showing the stem header, a list of options and
 * an analysis view, and turning the checked options into an answer. The question arrives through
 * ObjectCache by the key set in newInstance. The options come from the parent fragment through
 * OptionsProvider, loaded when the view is created and again on onRefreshData. Option clicks go to
 * the parent as an OptionClickListener rather than being handled here. As a ComprehensionHost it
 * reports whether the choice changed and builds the question and answer list for the parent.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.R;
import com.zenvetia.course.databinding.FragmentChoiceQuestionNewBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.ChoiceQuestionRecycleAdapter;
import com.zenvetia.course.exam.question.OptionClickListener;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.util.ArrayList;
import java.util.List;

public class NewManyToManyOptionFragment extends ExamBaseFragment implements AnswerSheetCallback, ExamItemClickListener, ExamBaseFragment.ComprehensionHost {
    private static final String TAG = NewManyToManyOptionFragment.class.getName();
    /**
     * Set in onAttach, and onSheetAction uses it only when it is an ExamActivity.
     */
    private Context context;
    private FragmentChoiceQuestionNewBinding binding;
    private int questionTotal;
    private ExamQuestionEntity question;
    private ChoiceQuestionRecycleAdapter optionAdapter;
    private boolean showAnswer;

    /**
     * Joins the titles of the checked options into one answer string, and gives an empty string
     * before the adapter exists.
     */
    private String getSelectedAnswer() {
        if (optionAdapter == null) return "";
        return ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
    }

    private void bindQuestion(ExamQuestionEntity question, List<ExamOptionEntity> options) {
        binding.choiceQuestionTitle.setCurQuestionName(R.string.question_type_many_to_many);
        binding.choiceQuestionTitle.setCurQuestionSequence(question.sequence);
        binding.choiceQuestionTitle.setCurQuestionTotal(questionTotal);
        binding.choiceQuestionTitle.setCurQuestionScore(question.score);
        binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);
        // The adapter is created once; it and the spacing decoration are attached once per view.
        // Later calls only swap the items, so the decoration is never added twice to one view.
        // The spacing is 20dp converted to pixels.
        if (optionAdapter == null || binding.choiceQuestionOptions.getAdapter() != optionAdapter) {
            if (optionAdapter == null) optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(), "SINGLE_CHOICE", showAnswer, true);
            optionAdapter.setItems(options);
            binding.choiceQuestionOptions.setAdapter(optionAdapter);
            binding.choiceQuestionOptions.addItemDecoration(new VerticalLineSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())));
            optionAdapter.setListener(this);
        } else {
            optionAdapter.setItems(options);
            optionAdapter.notifyDataSetChanged();
        }
        binding.questionAnalysis.setQuestion(question);
        binding.questionAnalysis.setScrollView(binding.choiceQuestionScrollview);
    }

    /**
     * Uses the same key scheme as the comprehensive question fragment: only the cache key, the
     * total count and the show-answer flag go into the arguments.
     */
    public static NewManyToManyOptionFragment newInstance(@NonNull ExamQuestionEntity question, int questionTotal, boolean showAnswer) {
        NewManyToManyOptionFragment f = new NewManyToManyOptionFragment();
        Bundle args = new Bundle();
        String questionKey = QuestionKeys.buildQuestionKey(question);
        args.putInt("bundleDataExt", questionTotal);
        args.putBoolean("bundleDataExt1", showAnswer);
        args.putString("bundleDataExt4", questionKey);
        ObjectCache cache = ObjectCache.getInstance();
        cache.put(questionKey, question);
        cache.registerKey("NewHomeworkActivity", questionKey);
        f.setArguments(args);
        return f;
    }

    /**
     * Binds only when the parent implements OptionsProvider, returns a non-empty list and the
     * question was found in the cache. Otherwise the view keeps whatever it showed before.
     */
    private void loadOptions() {
        if (getParentFragment() instanceof OptionsProvider) {
            List<ExamOptionEntity> options = ((OptionsProvider) getParentFragment()).getOptions();
            if (question != null && !CollectionUtils.isEmpty(options)) {
                bindQuestion(question, options);
            }
        }
    }

    /**
     * True only when the checked options differ from the saved studentAnswer as judged by
     * isSameAnswer, so an unchanged choice counts as nothing to submit.
     */
    @Override
    public boolean isAnswerable() {
        if (optionAdapter != null && question != null) {
            String answer = ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
            return !ChoiceQuestionFragment.isSameAnswer(question.studentAnswer, answer);
        }
        return false;
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadOptions();
    }

    /**
     * Writes the current selection into question.studentAnswer only when it changed. The next
     * isAnswerable call then compares against it and returns false until the choice changes again.
     */
    @Override
    public ExamQuestionEntity getPageQuestion() {
        if (isAnswerable() && question != null) {
            question.studentAnswer = getSelectedAnswer();
        }
        return question;
    }

    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        // Gives a single entry for this sub-question carrying the current selection, whether or
        // not it changed.
        if (question == null) return null;
        List<ExamAnswerEntity> answers = new ArrayList<>();
        ExamAnswerEntity answer = new ExamAnswerEntity();
        answer.setAnswer(getSelectedAnswer());
        answer.setQuestionId(question.questionId);
        answer.setQuestionType(question.questionType);
        answer.setSequence(question.sequence);
        answers.add(answer);
        return answers;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The question is looked up here, before onCreateView calls loadOptions, which needs it.
        Bundle args = getArguments();
        if (args != null) {
            String questionKey = args.getString("bundleDataExt4");
            question = (ExamQuestionEntity) ObjectCache.getInstance().get(questionKey == null ? "" : questionKey);
            questionTotal = args.getInt("bundleDataExt");
            showAnswer = args.getBoolean("bundleDataExt1");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChoiceQuestionNewBinding.inflate(inflater, container, false);
        binding.choiceQuestionTitle.setClickable(true);
        binding.choiceQuestionTitle.setAnswerSheetsListener(this);
        binding.choiceQuestionTitle.hideAnswerSheetsButton();
        // Nested scrolling is off for the option list so the outer scroll view takes the
        // scrolling.
        binding.choiceQuestionOptions.setNestedScrollingEnabled(false);
        loadOptions();
        return binding.getRoot();
    }

    /**
     * Asks the exam activity to refresh its answer sheet for this question; it is ignored outside
     * an ExamActivity or without a question.
     */
    @Override
    public void onSheetAction() {
        if (context != null && context instanceof ExamActivity) {
            if (question != null) {
                ((ExamActivity) context).refreshAnswerSheet(question.questionId);
            }
        }
    }

    /**
     * Negative positions are dropped, and the clicked option is passed to the parent, which
     * decides what the click means.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position < 0) return;
        if (getParentFragment() instanceof OptionClickListener) {
            ((OptionClickListener) getParentFragment()).onOptionClick(optionAdapter.getItem(position));
        }
    }

    /**
     * Implemented by the parent fragment to supply the option list these pages display.
     */
    public interface OptionsProvider {
        List<ExamOptionEntity> getOptions();
    }
}
