/*
 * Compound title bar for an exam question that inflates its own layout and shows the sequence
 * number, total, type name and score, plus an answer-sheet button. Values are pushed in by callers
 * directly or through the data-binding attributes current, score, total and typeName, which route
 * to the same setters. A tap on the button goes to the listener set by setAnswerSheetsListener,
 * or, if none is set, to the hosting context when it implements AnswerSheetCallback.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.ExamQuestionUtils;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;

import java.text.NumberFormat;

/**
 * 试题标题View
 */

public class QuestionTitleView extends LinearLayout {
    public QuestionTitleView(Context context) {
        this(context, null);
    }

    /**
     * Renders a score with at most one fractional digit in the default locale's number format,
     * e.g. 3.0 becomes "3" and 1.5 stays "1.5"; NaN gives "0".
     */
    public static String formatScore(double score) {
        String result = "0";
        if (!Double.isNaN(score)) {
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(1);
            result = format.format(score);
        }
        return result;
    }
    public QuestionTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the child views are looked up before any setter can write to
     * them.
     */
    public QuestionTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates directly into this layout (attach is true) and caches the child views that the
     * setters write to.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.question_title_layout, this, true);
        sequenceView = (TextView) findViewById(CourseViewIds.qestion_title_sequence);
        totalView = (TextView) findViewById(CourseViewIds.qestion_title_total);
        typeView = (TextView) findViewById(CourseViewIds.qestion_title_type);
        scoreView = (TextView) findViewById(CourseViewIds.qestion_title_score);
        answerSheetsButton = (Button) findViewById(CourseViewIds.question_title_answer_sheets);
        answerSheetsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit listener takes precedence over the context fallback.
                if (null != answerSheetsListener) {
                    answerSheetsListener.onSheetAction();
                } else if (getContext() instanceof AnswerSheetCallback) {
                    ((AnswerSheetCallback) getContext()).onSheetAction();
                }
            }
        });
    }

    @BindingAdapter("current")
    public static void bindCurrentSequence(final QuestionTitleView view, int current) {
        view.setCurQuestionSequence(current);
    }

    @BindingAdapter("score")
    public static void bindScore(final QuestionTitleView view, double score) {
        view.setCurQuestionScore(score);
    }

    @BindingAdapter("total")
    public static void bindTotal(final QuestionTitleView view, int total) {
        view.setCurQuestionTotal(total);
    }

    @BindingAdapter("typeName")
    public static void bindTypeName(final QuestionTitleView view, String typeName) {
        view.setCurrQuestionTypeName(typeName);
    }

    /**
     * GONE removes the button from the layout entirely instead of leaving an empty gap.
     */
    public void hideAnswerSheetsButton() {
        answerSheetsButton.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setAnswerSheetsListener(AnswerSheetCallback listener) {
        this.answerSheetsListener = listener;
    }

    /**
     * Converts the name to a resource id via ExamQuestionUtils and sets it directly, without the
     * zero check that the int overload applies.
     */
    public void setCurQuestionName(String questionName) {
        int type = ExamQuestionUtils.toQuestionType(questionName);
        typeView.setText(type);
    }

    public void setCurQuestionNameTxt(String questionNameTxt) {
        typeView.setText(questionNameTxt);
    }

    public void setCurQuestionScore(double score) {
        // The score goes through formatScore first, so a NaN score shows as 0 inside the score
        // template.
        scoreView.setText(getResources().getString(CourseResourceIds.question_title_score, formatScore(score)));
    }

    public void setCurQuestionSequence(int sequence) {
        sequenceView.setText(String.valueOf(sequence));
    }

    public void setCurQuestionTotal(int total) {
        totalView.setText(getResources().getString(CourseResourceIds.question_title_total, total));
    }

    /**
     * Routes the converted id through the int overload, so a result of 0 leaves the type text
     * unchanged.
     */
    public void setCurrQuestionTypeName(String typeName) {
        setCurQuestionName(ExamQuestionUtils.toQuestionType(typeName));
    }

    /**
     * An id of 0 is skipped and the current text stays as it is.
     */
    public void setCurQuestionName(@StringRes int typeNameResId) {
        if (0 != typeNameResId) {
            typeView.setText(typeNameResId);
        }
    }

    TextView sequenceView;
    TextView totalView;
    TextView typeView;
    TextView scoreView;
    Button answerSheetsButton;
    /**
     * Null until set; while it is null, button clicks fall back to the context.
     */
    private AnswerSheetCallback answerSheetsListener;
}
