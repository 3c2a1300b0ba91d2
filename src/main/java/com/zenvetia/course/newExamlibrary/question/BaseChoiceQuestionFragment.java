/*
 * Base for choice-question pages that gets its concrete views from subclasses through four
 * abstract accessors. bindQuestion stores the params, fills the title and restores any saved
 * answer into the question. It then binds the body unless in analysis mode, builds the option
 * adapter and hands the question to the analysis view. Later the current selection is read back
 * from the adapter as joined option titles, both to detect a changed answer and to build the
 * page's answer list.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.text.TextUtils;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;
import com.zenvetia.course.exam.question.ChoiceQuestionRecycleAdapter;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.ExamOptionUtils;
import com.zenvetia.course.newExamlibrary.QuestionBinder;
import com.zenvetia.course.newExamlibrary.OnQuestionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChoiceQuestionFragment extends ExamBaseFragment implements ExamBaseFragment.ComprehensionHost{
    /**
     * Null until bindQuestion receives params with a question; every public method checks it
     * first.
     */
    private DiscussQuestionParams params;
    private ChoiceQuestionRecycleAdapter adapter;
    private VerticalLineSpacingDecoration spacingDecoration;
    //选项
    protected abstract RecyclerView getOptionsView();
    // 头部视图
    protected abstract QuestionTitleView getTitleView();

    // 解析视图
    protected abstract QuestionBinder getAnalysisView();

    // 题干视图
    protected abstract OnQuestionSelectedListener getBodyView();

    /**
     * Returns true only when the current selection differs from the stored studentAnswer, so an
     * unchanged page counts as not answerable; unbound pages return false.
     */
    @Override
    public boolean isAnswerable() {
        if (adapter == null || params == null || params.getQuestion() == null) {
            return false;
        }
        String answer = collectAnswer();
        return !ExamOptionUtils.isSameText(params.getQuestion().studentAnswer, answer);
    }
    /**
     * The index is an adapter position; returns null before the adapter exists.
     */
    protected ExamOptionEntity getOptionAt(int index) {
        if (adapter == null) return null;
        return (ExamOptionEntity) adapter.getItem(index);
    }

    // 获取用户的选择
    private String collectAnswer() {
        // With no adapter the answer is an empty string, which callers compare or store as it is.
        if (adapter == null) {
            return "";
        }
        List<ExamOptionEntity> choices = adapter.getCheckedOptions();
        return ExamOptionUtils.joinOptionTitles(choices);
    }

    /**
     * Creates a fresh adapter on every call and removes the earlier spacing decoration first, so
     * rebinding does not stack spacing. The spacing is 20dp converted with the display density,
     * for example 60px at density 3.
     */
    private void setupOptions() {
        adapter = new ChoiceQuestionRecycleAdapter(getContext(),
                params.getQuestion().questionType, params.isSubmittable());
        adapter.setItems(params.getQuestion().optionList);
        // Option clicks reach the fragment only if the subclass implements ExamItemClickListener.
        if (this instanceof ExamItemClickListener) {
            adapter.setListener((ExamItemClickListener) this);
        }
        if (spacingDecoration != null) {
            getOptionsView().removeItemDecoration(spacingDecoration);
        }
        spacingDecoration = new VerticalLineSpacingDecoration(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                        getResources().getDisplayMetrics()));
        getOptionsView().addItemDecoration(spacingDecoration);
        getOptionsView().setAdapter(adapter);
        getOptionsView().setNestedScrollingEnabled(false);
    }

    private void bindBody() {
        // In analysis mode the body view is not bound here.
        if (!params.isAnalysisMode()) {
            getBodyView().onQuestionSelected(params.getQuestion(),
                    params.isSubmittable());
        }
    }

    private void restoreAnswer() {
        //还原答案视图
        ExamAnswerStoreEntity answerStoreEntity = getAnswerStore(params.getQuestion().questionId, 0);
        // A non-empty stored answer overrides the question's studentAnswer; otherwise the answer
        // already on the question is kept.
        if (answerStoreEntity != null && !TextUtils.isEmpty(answerStoreEntity.getAnswer())) {
            //从数据库拿的答案，写入question实体
            params.getQuestion().studentAnswer = answerStoreEntity.getAnswer();
        }
        // Runs before setupOptions, so the option list handed to the adapter already reflects the
        // restored answer.
        ExamOptionUtils.markCheckedOptions(params.getQuestion().optionList,
                params.getQuestion().studentAnswer);
    }

    private void bindTitle() {
        if (getTitleView() == null) {
            return;
        }
        // A non-empty answer in the params blanks the type name. Otherwise MULTI_CHOICE and
        // SINGLE_CHOICE get their own labels, and any other type falls back to the judge label.
        if (!TextUtils.isEmpty(params.getAnswer())) {
            getTitleView().setCurQuestionNameTxt("");
        } else if ("MULTI_CHOICE".equals(params.getQuestion().questionType)) {
            getTitleView().setCurQuestionName(CourseResourceIds.question_type_multi_choice);
        } else if ("SINGLE_CHOICE".equals(params.getQuestion().questionType)) {
            getTitleView().setCurQuestionName(CourseResourceIds.question_type_signle_choice);
        } else {
            getTitleView().setCurQuestionName(CourseResourceIds.question_type_judge_choice);
        }
        getTitleView().setCurQuestionSequence(params.getQuestion().sequence);
        getTitleView().setCurQuestionTotal(params.getPosition());
        getTitleView().setCurQuestionScore(params.getQuestion().score);
        getTitleView().hideAnswerSheetsButton();
        if (this instanceof AnswerSheetCallback) {
            getTitleView().setAnswerSheetsListener((AnswerSheetCallback) this);
        }
    }

    /**
     * Ignores null params or params without a question and keeps any earlier binding. The order
     * matters: restoreAnswer updates the option list before setupOptions builds the adapter from
     * it.
     */
    protected void bindQuestion(DiscussQuestionParams params) {
        if (params == null || params.getQuestion() == null) {
            return;
        }
        this.params = params;
        bindTitle();
        restoreAnswer();
        bindBody();
        setupOptions();
        getAnalysisView().setQuestion(this.params.getQuestion());
    }

    @Override
    public ExamQuestionEntity getPageQuestion() {
        if (params == null || params.getQuestion() == null) {
            return null;
        }
        // Writes the collected selection back only when it has changed, and returns the same
        // question object, so callers see the updated studentAnswer.
        if (isAnswerable()) {
            //答案如果发生改变，需保存到student answer
            params.getQuestion().studentAnswer = collectAnswer();
        }
        return params.getQuestion();
    }

    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        if (params == null || params.getQuestion() == null) {
            return null;
        }
        // Always a one-element list built from the current selection; an unbound page returns null
        // instead.
        List<ExamAnswerEntity> answers = new ArrayList<>();
        ExamAnswerEntity answer = new ExamAnswerEntity();
        answer.setAnswer(collectAnswer());
        answer.setQuestionId(params.getQuestion().questionId);
        answer.setQuestionType(params.getQuestion().questionType);
        answer.setSequence(params.getQuestion().sequence);
        answers.add(answer);
        return answers;
    }
}
