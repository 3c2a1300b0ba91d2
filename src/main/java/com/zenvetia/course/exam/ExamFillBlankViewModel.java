/*
 * Holds the observable state bound by the fill-in-the-blank question layout: position, total,
 * type, score, the analysis flag and whether sub-questions exist. setQuestion copies most of these
 * from the question entity, and setQuestionAmount sets the total. The fragment sets showAnalysis
 * directly.
 */
package com.zenvetia.course.exam;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.course.CourseTitleViewModel;

public class ExamFillBlankViewModel extends CourseTitleViewModel {
    private Context context;
    public ObservableInt currSequence = new ObservableInt();
    public ObservableInt total = new ObservableInt();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableDouble score = new ObservableDouble();
    public ObservableBoolean showAnalysis = new ObservableBoolean();
    public ObservableBoolean hasSubQuestion = new ObservableBoolean(false);
    public ExamQuestionEntity question;

    public ExamFillBlankViewModel(Context context) {
        // Only the application context is kept, so the view model does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Each call wraps the current question in a new field, so later setQuestion calls do not
     * update fields returned earlier.
     */
    public ObservableField<ExamQuestionEntity> getQuestion() {
        return new ObservableField<>(question);
    }

    /**
     * Builds the type's string resource followed by the score in full-width parentheses. A null
     * question yields a field with no value.
     */
    public ObservableField<String> getTitle() {
        ObservableField<String> stringObservableField = new ObservableField<>();
        if (question != null) {
            stringObservableField.set(context.getString(ExamQuestionUtils.toQuestionType(question.questionType)) + "（" + question.score + "）");
        }
        return stringObservableField;
    }

    public void setQuestion(ExamQuestionEntity question) {
        this.question = question;
        // A null question leaves every observable at its previous value.
        if (question == null) return;
        currSequence.set(question.sequence);
        score.set(question.score);
        type.set(question.questionType);
        // True only when the sub-question list is non-null and has at least one item.
        hasSubQuestion.set(question.subQuestion != null && !question.subQuestion.isEmpty());
    }

    public void setQuestionAmount(int total) {
        this.total.set(total);
    }
}
