/*
 * Concrete choice-question page. newInstance stores the question in the shared ObjectCache under a
 * key and puts only that key and some flags in the arguments. onCreateView inflates the layout,
 * binds the title, body, options, scroll and analysis views, returns them through the overridden
 * accessors, binds questionModel and then makes the body non-editable. An option click is passed
 * to the parent fragment when it implements OptionClickListener, and single or judge choices then
 * call navigatePrevious.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.question.OptionClickListener;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;
import com.zenvetia.course.newExamlibrary.QuestionBinder;
import com.zenvetia.course.newExamlibrary.OnQuestionSelectedListener;
import com.zenvetia.course.questionbank.QuestionKeys;

/**
 * 选择题
 */
public class ChoiceQuestionNewFragment extends ChoiceQuestionOldFragment implements ExamItemClickListener {
    // views
    QuestionTitleView titleView;
    NewExamQuestionView bodyView;
    RecyclerView optionsView;
    NestedScrollView scrollView;
    NewExamAnalysisView analysisView;

    /**
     * Looks up all five views from the inflated root; the accessors below return null until this
     * has run. The analysis view is given the scroll view here.
     */
    private void bindViews(View rootView) {
        titleView = rootView.findViewById(CourseViewIds.choice_question_title);
        bodyView = rootView.findViewById(CourseViewIds.choice_question_body);
        optionsView = rootView.findViewById(CourseViewIds.choice_question_options);
        scrollView = rootView.findViewById(CourseViewIds.choice_question_scrollview);
        analysisView = rootView.findViewById(CourseViewIds.question_analysis);
        analysisView.setScrollView(scrollView);
    }

    /**
     * submitted becomes the show-answer flag and isAnalysisMode the read-only flag. The key from
     * buildQuestionKey serves as both the argument and the cache key, and it is tagged with
     * NewHomeworkActivity, so the question object itself is not put into the Bundle.
     */
    public static ChoiceQuestionNewFragment newInstance(@NonNull ExamQuestionEntity question,
                                                        int position,
                                                        boolean submitted,
                                                        String sourceTag,
                                                        boolean isAnalysisMode) {
        ChoiceQuestionOldFragment.ArgumentsBuilder builder = new ChoiceQuestionOldFragment.ArgumentsBuilder();
        String entityJson = QuestionKeys.buildQuestionKey(question);
        builder.setEntityJson(entityJson);
        builder.setQuestionIndex(position);
        builder.setSourceTag(sourceTag);
        builder.setShowAnswer(submitted);
        builder.setReadOnly(isAnalysisMode);

        ChoiceQuestionNewFragment fragment = new ChoiceQuestionNewFragment();
        fragment.setArguments(builder.build());

        ObjectCache objectCache = ObjectCache.getInstance();
        objectCache.put(entityJson, question);
        objectCache.addTag("NewHomeworkActivity", entityJson);

        return fragment;
    }

    @Override
    protected RecyclerView getOptionsView() {
        return optionsView;
    }

    @Override
    protected QuestionTitleView getTitleView() {
        return titleView;
    }

    @Override
    protected QuestionBinder getAnalysisView() {
        return analysisView;
    }


    @Override
    protected OnQuestionSelectedListener getBodyView() {
        return bodyView;
    }

    /**
     * bindQuestion uses the views, so it runs after bindViews; the body is set non-editable once
     * the question is bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_choice_question_new, container, false);
        bindViews(rootView);
        scrollView.setNestedScrollingEnabled(true);
        titleView.setAnswerSheetsListener(this);
        //试题显示
        bindQuestion(questionModel);
        //设置不可编辑
        bodyView.setBlankEditable(false);
        return rootView;
    }
    /**
     * The parent receives the clicked option from getOptionAt, which is null if no adapter exists.
     * For SINGLE_CHOICE and JUDGE_CHOICE the page then calls navigatePrevious; other types do not.
     */
    @Override
    public void onItemClick(View parentView, int position) {
        if (getParentFragment() instanceof OptionClickListener) {
            OptionClickListener listener = (OptionClickListener) getParentFragment();
            listener.onOptionClick(getOptionAt(position));
        }
        String question_type = questionModel.getQuestion().questionType;
        if ("SINGLE_CHOICE".equals(question_type) ||
                "JUDGE_CHOICE".equals(question_type)) {
            navigatePrevious();
        }
    }
}
