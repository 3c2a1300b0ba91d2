/*
 * Shows one choice question from a question entity passed in the fragment arguments, restores any
 * saved answer onto its options, and reports the checked options back as an answer string. The
 * Builder packs the question, count, optional title and the showAnswer and hideBody flags into
 * arguments, onCreate reads them back, and onCreateView inflates the layout and calls
 * bindQuestion, which builds the option adapter. An answer is the checked option titles joined in
 * list order: isAnswerable compares it with the stored studentAnswer, and getPageQuestion writes
 * it back only when it differs. Option clicks go to a parent fragment implementing
 * OptionClickListener, and the title's answer-sheet action asks a host ExamActivity to refresh its
 * sheet.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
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

public class ChoiceQuestionFragment extends ExamBaseFragment implements
        ExamBaseFragment.ComprehensionHost, ExamItemClickListener, AnswerSheetCallback {

    /**
     * Set in onCreateView before bindQuestion runs, since bindQuestion reads its child views.
     */
    private FragmentChoiceQuestionBinding binding;

    private ExamQuestionEntity questionEntity;

    /**
     * Stays null until bindQuestion runs, so every reader checks for null and falls back to "not
     * answerable" or an empty answer.
     */
    private ChoiceQuestionRecycleAdapter optionAdapter;

    /**
     * Kept from onAttach so onSheetAction can reach the host activity.
     */
    private Context hostContext;
    /**
     * Read from the "bundleDataExt" key that Builder.setIndex fills, and newInstance passes the
     * question total into setIndex, so this is the count shown in the title.
     */
    private int questionTotal;
    private String customTitle;
    /**
     * Also handed to the option adapter as its readOnly flag, so review mode shows correctness and
     * takes no clicks.
     */
    private boolean showAnswer;
    private boolean hideBody;

    // True when the checked options differ from the stored student answer.
    @Override
    public boolean isAnswerable() {
        if (optionAdapter == null || questionEntity == null) {
            return false;
        }

        // Checking A and then C gives "AC", so a stored answer of "AC" makes this return false.
        String studentAnswer = joinOptionTitles(optionAdapter.getCheckedOptions());
        return !ChoiceQuestionFragment.isSameAnswer(questionEntity.studentAnswer, studentAnswer);
    }

    private String getStudentAnswerText() {
        if (optionAdapter == null) {
            return "";
        }
        return joinOptionTitles(optionAdapter.getCheckedOptions());
    }

    /**
     * A null and an empty string count as the same answer. Past the first check, a null current
     * means newAnswer is non-empty, so the call on newAnswer has a receiver and returns false. For
     * example, (null, "") gives true and ("A", "AB") gives false.
     */
    public static boolean isSameAnswer(String current, String newAnswer) {
        boolean sameEmpty = TextUtils.isEmpty(current) && TextUtils.isEmpty(newAnswer);
        if (sameEmpty) {
            return true;
        }

        return current == null ? newAnswer.equals(current) : current.equals(newAnswer);
    }

    /**
     * Titles are appended with no separator, in the order given. A null or empty list gives "".
     */
    public static String joinOptionTitles(List<ExamOptionEntity> optionEntities) {
        String answer = "";
        if (CollectionUtils.isEmpty(optionEntities)) {
            return answer;
        }
        StringBuffer answerBuffer = new StringBuffer();
        for (ExamOptionEntity item : optionEntities) {
            answerBuffer.append(item.optionTitle);
        }
        return answerBuffer.toString();
    }

    /**
     * A non-empty stored answer replaces the one carried by the question, and the option flags are
     * set from it before the adapter is built, so the rows start out checked. Each call creates a
     * new adapter.
     */
    private void bindQuestion(ExamQuestionEntity item) {
        if (binding.choiceQuestionTitle == null) {
            return;
        }

        ExamAnswerStoreEntity answerStore = getAnswerStore(item.questionId, 0);
        if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
            item.studentAnswer = answerStore.getAnswer();
        }

        ChoiceQuestionFragment.applyStudentAnswer(item.optionList, item.studentAnswer);

        // A custom title wins over the type-based name. Any type other than the two matched here
        // falls back to the judge title.
        if (!TextUtils.isEmpty(customTitle)) {
            binding.choiceQuestionTitle.setCurQuestionNameTxt(customTitle);
        } else if ("MULTI_CHOICE".equals(item.questionType)) {
            binding.choiceQuestionTitle.setCurQuestionName(CourseResourceIds.question_type_multi_choice);
        } else if ("SINGLE_CHOICE".equals(item.questionType)) {
            binding.choiceQuestionTitle.setCurQuestionName(CourseResourceIds.question_type_signle_choice);
        } else {
            binding.choiceQuestionTitle.setCurQuestionName(CourseResourceIds.question_type_judge_choice);
        }

        binding.choiceQuestionTitle.setCurQuestionSequence(item.sequence);
        binding.choiceQuestionTitle.setCurQuestionTotal(questionTotal);
        binding.choiceQuestionTitle.setCurQuestionScore(item.score);

        // With hideBody set, the question body view is never filled.
        if (!hideBody) {
            binding.choiceQuestionBody.onQuestionSelected(item, showAnswer);
        }

        optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(),
                item.questionType, showAnswer);
        optionAdapter.setItems(item.optionList);
        // Routes row clicks to onItemClick, which runs after the adapter has already updated the
        // check flags.
        optionAdapter.setListener(ChoiceQuestionFragment.this);
        binding.choiceQuestionOptions.setAdapter(optionAdapter);
        // The list sits inside the scroll view, so it leaves scrolling to that parent.
        binding.choiceQuestionOptions.setNestedScrollingEnabled(false);

        binding.questionAnalysis.setQuestion(item);
    }

    /**
     * The total goes into setIndex, and hideBody is left false here.
     */
    public static ChoiceQuestionFragment newInstance(
            @NonNull ExamQuestionEntity item,
            int questionTotal,
            String tagName,
            boolean showAnswer) {

        Builder builder = new Builder();
        builder.setQuestion(item);
        builder.setIndex(questionTotal);
        builder.setTitle(tagName);
        builder.setShowAnswer(showAnswer);
        return builder.build();
    }

    /**
     * A null title makes bindQuestion pick the title from the question type.
     */
    public static ChoiceQuestionFragment newInstanceWithoutTag(
            @NonNull ExamQuestionEntity item,
            int questionTotal,
            boolean showAnswer) {
        return ChoiceQuestionFragment.newInstance(item, questionTotal, null, showAnswer);
    }

    /**
     * The keys written in build must match the ones onCreate reads.
     */
    public static final class Builder {

        private ExamQuestionEntity question;
        private int index;
        private String title;
        private boolean showAnswer;
        private boolean hideBody;

        public ChoiceQuestionFragment build() {

            ChoiceQuestionFragment f = new ChoiceQuestionFragment();
            Bundle args = new Bundle();
            args.putParcelable("bundleData", this.question);
            args.putInt("bundleDataExt", this.index);
            args.putString("bundleDataExt1", this.title);
            args.putBoolean("bundleDataExt2", this.showAnswer);
            args.putBoolean("bundleDataExt3", this.hideBody);
            f.setArguments(args);

            return f;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setShowAnswer(boolean showAnswer) {
            this.showAnswer = showAnswer;
            return this;
        }

        public Builder setHideBody(boolean hideBody) {
            this.hideBody = hideBody;
            return this;
        }

        public Builder setQuestion(ExamQuestionEntity question) {
            this.question = question;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }
    }

    /**
     * Each option is checked exactly when its title occurs anywhere in the answer string, so "AC"
     * checks A and C and unchecks B. An empty answer or list returns early and leaves the existing
     * flags as they are.
     */
    public static void applyStudentAnswer(List<ExamOptionEntity> entities, String studentAnswer) {
        if (CollectionUtils.isEmpty(entities) || TextUtils.isEmpty(studentAnswer)) {
            return;
        }

        for (ExamOptionEntity optionEntity : entities) {
            optionEntity.optionChecked = studentAnswer.contains(optionEntity.optionTitle);
        }

    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
    }

    /**
     * The entity is updated only when the selection changed, and it is null if no question was
     * passed.
     */
    @Override
    public ExamQuestionEntity getPageQuestion() {
        if (this.isAnswerable()) {
            questionEntity.studentAnswer = this.getStudentAnswerText();
        }
        return questionEntity;
    }

    /**
     * Always one entry for this question, with an empty answer if the adapter is not built yet.
     * Returns null when there is no question.
     */
    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        if (questionEntity == null) {
            return null;
        }

        List<ExamAnswerEntity> answers = new ArrayList<ExamAnswerEntity>();
        ExamAnswerEntity answer = new ExamAnswerEntity();
        answer.setAnswer(this.getStudentAnswerText());
        answer.setQuestionId(questionEntity.questionId);
        answer.setQuestionType(questionEntity.questionType);
        answers.add(answer);
        return answers;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    /**
     * Without arguments, every field keeps its default and questionEntity stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            questionEntity = bundle.getParcelable("bundleData");
            questionTotal = bundle.getInt("bundleDataExt");
            customTitle = bundle.getString("bundleDataExt1");
            showAnswer = bundle.getBoolean("bundleDataExt2");
            hideBody = bundle.getBoolean("bundleDataExt3");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The root is not attached here, because the fragment system adds the returned view.
        binding = FragmentChoiceQuestionBinding.inflate(inflater, container, false);
        // 20dp is converted to pixels for the gap between option rows.
        binding.choiceQuestionOptions.addItemDecoration(new VerticalLineSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                20f, getResources().getDisplayMetrics())));
        binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);
        // The title's answer-sheet control calls back into onSheetAction.
        binding.choiceQuestionTitle.setAnswerSheetsListener(this);
        bindQuestion(questionEntity);

        return binding.getRoot();
    }

    /**
     * Does nothing unless the attached context is an ExamActivity. Otherwise it passes the current
     * question id.
     */
    @Override
    public void onSheetAction() {
        if (hostContext != null && hostContext instanceof ExamActivity) {
            ((ExamActivity) hostContext).refreshAnswerSheet(questionEntity.questionId);
        }
    }

    /**
     * Forwards the clicked option entity only when the parent fragment implements
     * OptionClickListener.
     */
    @Override
    public void onItemClick(View v, int position) {
        if (getParentFragment() instanceof OptionClickListener) {
            ((OptionClickListener) getParentFragment()).onOptionClick(optionAdapter.getItem(position));
        }
    }
}
