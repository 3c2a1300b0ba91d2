/*
 * Checkable cell showing a text label with a status icon. bindEntity picks bindAnswering, which
 * colors the label by answered state and highlights the current question, or bindResult, which
 * also highlights the current question and shows an icon for the correctness code.
 * setOptionContent instead labels a choice option and shows a right or wrong icon from resultMode
 * and the checked state that setChecked and toggle keep.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ExamStudentAnswerInfoEntity;

public class ExamAnswerOptionsView extends RelativeLayout implements Checkable {
    private boolean checked = false;
    private TextView contentView;
    private ImageView iconView;
    /**
     * The label's background from the layout, kept so that bindResult can put it back on cells
     * that aren't the current question.
     */
    private Drawable defaultContentBackground;

    public ExamAnswerOptionsView(Context context) {
        super(context);
        initViews(context);
    }

    public ExamAnswerOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ExamAnswerOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the cell layout into this view and caches the label and the icon; every constructor
     * calls it, and the other methods assume both views exist.
     */
    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.item_exam_answer_adapter, this);
        contentView = (TextView) findViewById(CourseViewIds.item_exam_answer_adapter_option_content);
        defaultContentBackground = contentView.getBackground();
        iconView = (ImageView) findViewById(CourseViewIds.item_exam_answer_adapter_option_icon);
    }

    /**
     * A null label changes nothing. resultMode 1 shows the right icon, while 0 shows the error
     * icon only when this option is checked and hides the icon otherwise; any other value hides
     * it. So a checked option with mode 0 gets the wrong mark, and an unchecked one gets no icon.
     */
    public void setOptionContent(String optionLabel, int resultMode) {
        if (optionLabel == null) {
            return;
        }
        contentView.setText(optionLabel);
        if (resultMode == 0 || resultMode == 1) {
            iconView.setVisibility(VISIBLE);
            switch (resultMode) {
                case 1:
                    iconView.setBackgroundResource(DrawableRes.exam_right_representation);
                    break;
                case 0:
                    // The checked state has to be set before this call, because it decides whether
                    // a wrong answer is marked.
                    if (checked) {
                        iconView.setBackgroundResource(DrawableRes.exam_select_error_representation);
                    } else {
                        iconView.setVisibility(GONE);
                    }
                    break;
            }
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void bindResult(ExamStudentAnswerInfoEntity entity, int currentQuestionId) {
        // A null entry shows only the error icon and leaves the text and background from any
        // earlier bind.
        if (entity == null) {
            iconView.setVisibility(VISIBLE);
            iconView.setBackgroundResource(DrawableRes.exam_select_error_representation);
            return;
        }
        contentView.setText(entity.getSequence() + "");
        iconView.setVisibility(VISIBLE);
        if (currentQuestionId == entity.getQuestionId()) {
            contentView.setBackgroundResource(DrawableRes.radius_line_bg_answer_select);
        } else {
            // Restoring the saved background matters because recycled views may still carry the
            // selected background from an earlier bind.
            contentView.setBackgroundDrawable(defaultContentBackground);
        }
        int result = entity.getCorrect();
        // Codes 2 and 4 both get the error icon, 0 the testing icon, 1 the right icon and 3 the
        // right-or-error icon; any other code keeps the icon drawable left from an earlier bind.
        switch (result) {
            case 0:
                iconView.setBackgroundResource(DrawableRes.exam_select_testing_representation);
                break;
            case 1:
                iconView.setBackgroundResource(DrawableRes.exam_right_representation);
                break;
            case 2:
                iconView.setBackgroundResource(DrawableRes.exam_select_error_representation);
                break;
            case 3:
                iconView.setBackgroundResource(DrawableRes.exam_select_right_or_error_representation);
                break;
            case 4:
                iconView.setBackgroundResource(DrawableRes.exam_select_error_representation);
                break;
        }
    }

    public void bindEntity(ExamStudentAnswerInfoEntity entity, int currentQuestionId, boolean showResult) {
        if (showResult) {
            bindResult(entity, currentQuestionId);
        } else {
            bindAnswering(entity, currentQuestionId);
        }
    }

    public void bindAnswering(ExamStudentAnswerInfoEntity entity, int currentQuestionId) {
        // A null entry gets the unanswered background but keeps the text and icon state from an
        // earlier bind.
        if (entity == null) {
            contentView.setBackgroundResource(DrawableRes.radius_line_bg_no_ansered);
            return;
        }
        contentView.setText(entity.getSequence() + "");
        iconView.setVisibility(GONE);
        // An answered value other than 0 or 1 leaves the background from an earlier bind.
        switch (entity.getAnswered()) {
            case 0:
                contentView.setBackgroundResource(DrawableRes.radius_line_bg_no_ansered);
                break;
            case 1:
                contentView.setBackgroundResource(DrawableRes.radius_line_bg_already_answer);
                break;
        }
        // This comes after the answered background so that the highlight wins; for example, an
        // answered current question shows as selected.
        if (currentQuestionId == entity.getQuestionId()) {
            contentView.setBackgroundResource(DrawableRes.radius_line_bg_answer_select);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Copies the checked state to the label's selected state so that its background can
        // reflect it.
        contentView.setSelected(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the enabled state on to the label as well, so its look can follow it.
        contentView.setEnabled(enabled);
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    /**
     * Switches the label between the two option backgrounds, overwriting any background set by
     * bindAnswering or bindResult.
     */
    public void setOptionBackground(boolean isChoice) {
        if (isChoice) {
            contentView.setBackgroundResource(DrawableRes.item_choice_question_option_bg);
        } else {
            contentView.setBackgroundResource(DrawableRes.item_single_choice_question_option_bg);
        }
    }
}
