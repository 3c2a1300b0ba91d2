/*
 * Shows one fill-in-the-blank exam question as a fragment and keeps its blanks in step with saved
 * answers. newInstance packs the question, the question count and the analysis flag into
 * arguments. onCreate unpacks them and copies each blank's stored answer into the blank entities.
 * onCreateView builds and binds the view model and registers a callback on the question view that
 * writes the stored answers into the displayed blanks. Answer-sheet actions from the title view
 * are forwarded to the hosting ExamActivity.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.course.databinding.FragmentExamFillblankBinding;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;
import com.zenvetia.course.newExamlibrary.SimpleCallback;

import java.util.List;

/**
 * 填空题
 */
public class ExamFillBlankFragment extends ExamBaseFragment implements ExamBaseFragment.ComprehensionHost, AnswerSheetCallback {
    private static final String TAG = ExamFillBlankFragment.class.getSimpleName();
    private Context context;
    private FragmentExamFillblankBinding binding;
    private ExamQuestionEntity question;
    private int questionAmount;
    private boolean showAnalysis;
    public ExamFillBlankViewModel viewModel;


    /**
     * The argument keys here must match the ones read in loadArguments; the question travels as a
     * Parcelable.
     */
    public static ExamFillBlankFragment newInstance(ExamQuestionEntity question, int questionAmount, boolean showAnalysis) {
        Bundle args = new Bundle();
        ExamFillBlankFragment fragment = new ExamFillBlankFragment();
        args.putParcelable("questionEntity", question);
        args.putInt("questionAmount", questionAmount);
        args.putBoolean("isAnalysis", showAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreate, before any view exists. Without arguments the fields keep their defaults
     * (null question, 0, false), and loadStoredAnswers then returns at once.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            question = args.getParcelable("questionEntity");
            questionAmount = args.getInt("questionAmount");
            showAnalysis = args.getBoolean("isAnalysis");
        }
        // Must come after the argument reads, because loadStoredAnswers needs the question.
        loadStoredAnswers();
    }

    /**
     * Pushes stored answers into the question view, so the binding must already exist; it is
     * called only from the question view callback set up in onCreateView. Blanks with no stored
     * record or an empty answer are left as they are.
     */
    private void restoreAnswers() {
        if (question == null) {
            return;
        }
        List<ExamBlankEntity> blanks = question.blankList;
        if (blanks != null) {
            int size = blanks.size();
            if (size >= 1) {
                for (int i = 0; i < size; i++) {
                    ExamBlankEntity blank = blanks.get(i);
                    if (blank != null) {
                        ExamAnswerStoreEntity answerStore = getAnswerStore(question.questionId, blank.blankId);
                        if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                            // The position i counts null entries that were skipped, so view
                            // positions follow the order of blankList rather than blankId.
                            binding.questionView.fillBlank(i, answerStore.getAnswer());
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the blank entities inside the question object that onCreateView later passes to the
     * view model. Any stored record overwrites studentAnswer, even when its answer is empty.
     */
    private void loadStoredAnswers() {
        if (question == null) {
            return;
        }
        List<ExamBlankEntity> blanks = question.blankList;
        if (blanks == null) {
            return;
        }
        int size = blanks.size();

        for (int i = 0; i < size; i++) {
            //存储的答案
            if (blanks.get(i) == null) {
                continue;
            }
            int blankId = blanks.get(i).blankId;
            ExamAnswerStoreEntity answerStoreEntity = getAnswerStore(question.questionId, blankId);
            if (answerStoreEntity != null) {
                blanks.get(i).studentAnswer = answerStoreEntity.getAnswer();
            }
        }
    }

    /**
     * Returns false when the question, its blank list or the view's answers are missing. Otherwise
     * it returns true unless the view's answer list equals the question's blank list.
     */
    @Override
    public boolean isAnswerable() {
        if (question == null || question.blankList == null) return false;
        List<ExamAnswerEntity> answer = getPageAnswers();
        if (answer == null) {
            return false;
        } else {
            return !answer.equals(question.blankList);
        }
    }

    @Nullable
    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        // Both are null until onCreateView has inflated the layout.
        if (binding == null || binding.questionView == null) return null;
        return binding.questionView.getAnswer();
    }

    @Override
    public ExamQuestionEntity getPageQuestion() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is kept for building the view model and for onSheetAction.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        // Loading here means the question and stored answers are ready before onCreateView runs.
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView: ");
        binding = FragmentExamFillblankBinding.inflate(inflater);
        viewModel = new ExamFillBlankViewModel(context);
        // The question passed here already carries the stored studentAnswer values.
        viewModel.setQuestion(question);
        viewModel.setQuestionAmount(questionAmount);
        viewModel.showAnalysis.set(showAnalysis);
        binding.setVmodel(viewModel);
        binding.viewTitle.setAnswerSheetsListener(this);
        // Stored answers are written into the blanks only when the question view calls back
        // through onAction, not directly in this method.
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
        // Any other host type does nothing, as does a null context because the instanceof check
        // fails.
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
