/*
 * Shows one many-to-many exam question inside a parent fragment, which supplies the option list
 * through OptionListProvider and receives option taps through OptionClickListener. The question,
 * total count and read-only flag arrive as arguments from newInstance and are read in onCreate.
 * onCreateView and onRefreshData then pull the options and bind the title, option list and
 * analysis. The checked options are joined into one string and compared with the stored student
 * answer. That comparison decides whether the page has an unsaved change and supplies the answer
 * list handed back to the exam.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.databinding.FragmentChoiceQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;

import java.util.ArrayList;
import java.util.List;

public class ManyToManyOptionFragment extends ExamBaseFragment implements
        ExamBaseFragment.ComprehensionHost, ExamItemClickListener,AnswerSheetCallback {

    private static final String TAG = ManyToManyOptionFragment.class.getName();
    private ExamQuestionEntity question;
    private int totalCount;
    private FragmentChoiceQuestionBinding binding;
    private ChoiceQuestionRecycleAdapter optionAdapter;
    private boolean readOnly;
    /**
     * Host context kept from onAttach so the answer-sheet action can reach an ExamActivity.
     */
    private Context context;

    /**
     * Implemented by the parent fragment to supply the options; if the parent does not implement
     * it, loadOptions binds nothing.
     */
    public interface OptionListProvider{
        List<ExamOptionEntity> getOptions();
    }


    /**
     * Joins the checked options with ChoiceQuestionFragment.joinOptionTitles, or returns an empty
     * string while no adapter has been created yet.
     */
    private String getSelectedAnswer() {

        if (null == optionAdapter) {
            return "";
        }

        return ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
    }





    /**
     * Writes through binding, so it must only run once onCreateView has inflated the layout.
     */
    private void bindQuestion(@NonNull ExamQuestionEntity question, List<ExamOptionEntity> options) {

        binding.choiceQuestionTitle.setCurQuestionName(CourseResourceIds.question_type_many_to_many);
        binding.choiceQuestionTitle.setCurQuestionSequence(question.sequence);
        binding.choiceQuestionTitle.setCurQuestionTotal(this.totalCount);
        binding.choiceQuestionTitle.setCurQuestionScore(question.score);
        binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);
        // The adapter is attached, with its 20dp spacing decoration and click listener, whenever
        // the current RecyclerView does not hold it yet, for example after the view is recreated
        // with a new binding; otherwise the existing adapter only gets the new options and a full
        // refresh.
        if (null == optionAdapter || binding.choiceQuestionOptions.getAdapter() != optionAdapter) {
            if (null == optionAdapter) {
                optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(), "SINGLE_CHOICE", readOnly,true);
            }
            optionAdapter.setItems(options);
            binding.choiceQuestionOptions.setAdapter(optionAdapter);
            binding.choiceQuestionOptions.addItemDecoration(new VerticalLineSpacingDecoration(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f,
                            getResources().getDisplayMetrics())));
            optionAdapter.setListener(this);
        } else {
            optionAdapter.setItems(options);
            optionAdapter.notifyDataSetChanged();
        }
        binding.questionAnalysis.setQuestion(question);

    }

    /**
     * The bundle keys here must match the ones read back in onCreate.
     */
    public static ManyToManyOptionFragment newInstance(@NonNull ExamQuestionEntity question, int totalCount, boolean readOnly) {
        ManyToManyOptionFragment choiceQuestionFragment = new ManyToManyOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", question);
        bundle.putInt("bundleDataExt", totalCount);
        bundle.putBoolean("bundleDataExt1", readOnly);
        choiceQuestionFragment.setArguments(bundle);
        return choiceQuestionFragment;
    }

    /**
     * Binds only when the parent provides options, the question argument was present and the list
     * is non-empty; otherwise the view keeps whatever it showed before.
     */
    private void loadOptions() {
        if(getParentFragment() instanceof  ManyToManyOptionFragment.OptionListProvider) {
            List<ExamOptionEntity> options = ((ManyToManyOptionFragment.OptionListProvider)getParentFragment()).getOptions();
            if (null!= question && !CollectionUtils.isEmpty(options)) {
                bindQuestion(question, options);
            }
        }

    }
    /**
     * True when the current selection differs from the stored studentAnswer according to
     * ChoiceQuestionFragment.isSameAnswer; false while the adapter or question is missing.
     */
    @Override
    public boolean isAnswerable() {
        boolean answerable = false;
        if (optionAdapter != null && question != null) {
            String selectedAnswer = getSelectedAnswer();
            String storedAnswer = question.studentAnswer;
            answerable = !ChoiceQuestionFragment.isSameAnswer(storedAnswer, selectedAnswer);
        }
        return answerable;
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadOptions();
    }



    /**
     * Copies the selection into question.studentAnswer only when it changed, then returns that
     * same question object.
     */
    @Override
    public ExamQuestionEntity getPageQuestion() {
        if (isAnswerable()) {
            question.studentAnswer = getSelectedAnswer();
        }
        return question;
    }

    /**
     * Returns null without a question; otherwise a one-element list carrying the current
     * selection, even when nothing is checked.
     */
    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        if (null == question) {
            return null;
        }

        List<ExamAnswerEntity> answers = new ArrayList<>();
        ExamAnswerEntity answer = new ExamAnswerEntity();
        answer.setAnswer(getSelectedAnswer());
        answer.setQuestionId(question.questionId);
        answer.setQuestionType(question.questionType);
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
        Bundle bundle = getArguments();
        if (null != bundle) {
            question = bundle.getParcelable("bundleData");
            totalCount = bundle.getInt("bundleDataExt");
            readOnly = bundle.getBoolean("bundleDataExt1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Answer-sheet taps on the title come back through onSheetAction, and options are bound
        // right after inflating.
        binding = FragmentChoiceQuestionBinding.inflate(inflater, container, false);
        binding.choiceQuestionTitle.setClickable(true);
        binding.choiceQuestionTitle.setAnswerSheetsListener(this);
        binding.choiceQuestionOptions.setNestedScrollingEnabled(false);
        loadOptions();
        return binding.getRoot();
    }

    @Override
    public void onSheetAction() {
        // Asks the activity to refresh the answer sheet for this question; nothing happens when
        // the host is not an ExamActivity.
        if (null != context) {
            if (context instanceof ExamActivity) {
                ((ExamActivity) context).refreshAnswerSheet(question.questionId);
            }
        }
    }
    /**
     * Forwards the tapped option to the parent fragment when it implements OptionClickListener;
     * otherwise the tap is ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof OptionClickListener) {
            ExamOptionEntity option =optionAdapter.getItem(position);
            ((OptionClickListener) fragment).onOptionClick(option);
        }
    }



}
