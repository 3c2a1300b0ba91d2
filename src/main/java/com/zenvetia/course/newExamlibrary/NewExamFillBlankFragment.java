/*
 * Shows one fill-in-the-blank exam question as a fragment and reports its answers back to the exam
 * flow. newInstance stores the question in ObjectCache under a key built from it and passes only
 * that key in the arguments. onCreate reads the question back and copies each blank's stored
 * answer into its studentAnswer. onCreateView binds the question to a ViewModel and, each time the
 * question view rebuilds its blanks, refills them from the answer store. getPageQuestion compares
 * the view's current answers with the stored ones and returns the updated question only when they
 * differ.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.databinding.NewFragmentExamFillblankBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamBlankEntity;
import com.zenvetia.course.exam.ExamFillBlankViewModel;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.util.List;

public class NewExamFillBlankFragment extends ExamBaseFragment implements ExamBaseFragment.ComprehensionHost, AnswerSheetCallback {
    private static final String TAG = NewExamFillBlankFragment.class.getSimpleName();
    private ExamQuestionEntity question;
    private int questionAmount;
    private boolean isAnalysis;
    public ExamFillBlankViewModel viewModel;
    private NewFragmentExamFillblankBinding binding;
    /**
     * Set in onAttach, which runs before onCreateView. It is used to build the ViewModel and to
     * reach the ExamActivity host.
     */
    private Context context;

    public static NewExamFillBlankFragment newInstance(ExamQuestionEntity question, int questionAmount, boolean isAnalysis) {
        NewExamFillBlankFragment fragment = new NewExamFillBlankFragment();
        String questionKey = QuestionKeys.buildQuestionKey(question);
        Bundle args = new Bundle();
        args.putString("bundleDataExt4", questionKey);
        args.putInt("questionAmount", questionAmount);
        args.putBoolean("isAnalysis", isAnalysis);
        // The question object goes into the cache, not the Bundle. Its key is also added to a
        // group named after the homework activity.
        ObjectCache.getInstance().put(questionKey, question);
        ObjectCache.getInstance().addKeyToGroup("NewHomeworkActivity", questionKey);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            String questionKey = args.getString("bundleDataExt4");
            // A missing key is replaced so the cache is never queried with null. The lookup can
            // still return null, and every later step treats that as having no question.
            if (questionKey == null) {
                questionKey = "";
            }
            question = (ExamQuestionEntity) ObjectCache.getInstance().get(questionKey);
            questionAmount = args.getInt("questionAmount");
            isAnalysis = args.getBoolean("isAnalysis");
        }
        // Runs even when there are no arguments; it returns at once if question is null.
        loadStoredAnswers();
    }

    /**
     * 回显答案
     */
    private void restoreAnswers() {
        if (question == null) {
            return;
        }
        List<ExamBlankEntity> blanks = question.blankList;
        if (blanks == null) {
            return;
        }
        int size = blanks.size();
        if (size < 1) {
            return;
        }
        // Stored answers are looked up by blankId but written into the view by list index i, so
        // blankList order must match the order of the view's blanks. Records with an empty answer
        // are skipped, so they leave the blank as it is.
        for (int i = 0; i < size; i++) {
            ExamBlankEntity blank = blanks.get(i);
            if (blank == null) {
                continue;
            }
            ExamAnswerStoreEntity store = getAnswerStore(question.questionId, blank.blankId);
            if (store != null && !TextUtils.isEmpty(store.getAnswer())) {
                binding.questionView.fillBlank(i, store.getAnswer());
            }
        }
    }

    /**
     * Copies each blank's persisted answer into studentAnswer, which isAnswerable later uses as
     * the baseline for spotting edits. Blanks without a stored record keep their current value.
     */
    private void loadStoredAnswers() {
        if (question == null) {
            return;
        }
        List<ExamBlankEntity> blanks = question.blankList;
        if (CollectionUtils.isEmpty(blanks)) {
            return;
        }
        int size = blanks.size();
        for (int i = 0; i < size; i++) {
            ExamBlankEntity blank = blanks.get(i);
            if (blank == null) {
                continue;
            }
            int blankId = blanks.get(i).blankId;
            ExamAnswerStoreEntity answerStore = getAnswerStore(question.questionId, blankId);
            if (answerStore != null) {
                blank.studentAnswer = answerStore.getAnswer();
            }
        }
    }

    @Override
    public boolean isAnswerable() {
        if (question == null || question.blankList == null) {
            return false;
        }
        List<ExamAnswerEntity> current = getPageAnswers();
        if (current == null) {
            return false;
        }
        // Answers are paired with blanks by index, up to the shorter list, and the first pair
        // whose texts differ marks the page as changed. Example: stored ["x", null] against typed
        // ["x", "y"] differs at index 1 and returns true. Identical texts, including two nulls,
        // return false.
        for (int i = 0; i < current.size() && i < question.blankList.size(); i++) {
            ExamAnswerEntity answer = current.get(i);
            ExamBlankEntity blank = question.blankList.get(i);
            if (answer != null && blank != null && !TextUtils.equals(answer.getAnswer(), blank.studentAnswer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes answer i into blank i and returns the same question object; a null or empty list
     * returns the question unchanged. Called from getPageQuestion, the list comes from the view's
     * getAnswer, which only returns a list whose size equals the blank count.
     */
    public ExamQuestionEntity applyAnswers(@Nullable List<ExamAnswerEntity> answers) {
        if (answers == null || answers.size() == 0) {
            return question;
        }
        for (int i = 0; i < answers.size(); i++) {
            if (question == null || CollectionUtils.isEmpty(question.blankList)) {
                continue;
            }
            if (question.blankList.get(i) == null || answers.get(i) == null) {
                continue;
            }
            question.blankList.get(i).studentAnswer = answers.get(i).getAnswer();
        }
        return question;
    }

    @Override
    public ExamQuestionEntity getPageQuestion() {
        // A non-null result always carries answers that differ from the stored ones; an unchanged
        // page yields null.
        if (isAnswerable()) {
            return applyAnswers(getPageAnswers());
        } else {
            return null;
        }
    }

    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        if (binding != null && binding.questionView != null) {
            return binding.questionView.getAnswer();
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView: ");
        // Depends on onCreate having already loaded question, because the ViewModel and the bound
        // question view are built from it here.
        binding = NewFragmentExamFillblankBinding.inflate(inflater);
        viewModel = new ExamFillBlankViewModel(context);
        viewModel.setQuestion(question);
        viewModel.setQuestionAmount(questionAmount);
        viewModel.showAnalysis.set(isAnalysis);
        binding.setVmodel(viewModel);
        binding.viewTitle.setAnswerSheetsListener(this);
        binding.viewTitle.hideAnswerSheetsButton();
        binding.layoutAnalysis.setScrollView(binding.fillblankScrollview);
        // The question view calls this after each content refresh, once its blanks exist, so
        // stored answers land in the newly built blanks.
        binding.questionView.addListener(new SimpleCallback() {
            @Override
            public void onAction() {
                restoreAnswers();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "onDetach: ");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSheetAction() {
        // Only an ExamActivity host can refresh the answer sheet for this question; with any other
        // host the action does nothing.
        if (context != null && context instanceof ExamActivity) {
            ((ExamActivity) context).refreshAnswerSheet(question.questionId);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint: " + isVisibleToUser);
    }

}
