/*
 * Renders an exam question's text with fill-in blanks and collects what the student typed.
 * setupViews adds a text view and a single edit field, and a FillBlankHelper is built over both to
 * lay out the blanks from the content string. Content arrives either as a plain string or as a
 * question through data binding. Every content change is handed to the helper first and then
 * announced to the registered callbacks, which can refill blanks. getAnswer pairs the helper's
 * blank texts with the question's blank list to build answer entities.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBlankEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class NewExamQuestionView extends RelativeLayout implements
        OnQuestionSelectedListener {
    private Context context;

    private TextView contentView;
    private EditText blankInput;

    private ExamQuestionEntity question;

    private boolean questionBound;
    /**
     * When true, onInterceptTouchEvent claims every touch gesture for this layout, so its children
     * stop receiving it.
     */
    private boolean interceptToChild;

    private String content;
    /**
     * Callbacks run after each content change. addListener ignores one that is already present,
     * and initBody clears them all.
     */
    private List<SimpleCallback> listeners = new ArrayList<>();
    private FillBlankHelper blankController;

    public NewExamQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Sets 10 dp of padding on the left and right, and none on the top or bottom.
        setPadding((int) DisplayUtils.dipToPx(context, 10), 0, (int) DisplayUtils.dipToPx(context, 10), 0);
        setupViews();
        createController();
        if (!CollectionUtils.isEmpty(listeners)) {
            for (SimpleCallback callback : listeners) {
                callback.onAction();
            }
        }
    }

    public boolean isAnalysisMode() {
        return false;
    }

    public void setAnalysisMode(boolean analysis) {

    }

    private void setupViews() {
        contentView = new TextView(context);
        blankInput = new EditText(context);

        contentView.setLineSpacing(0, 1.5f);

        LayoutParams contentParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
        LayoutParams blankParams =
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);

        contentView.setLayoutParams(contentParams);
        blankInput.setLayoutParams(blankParams);

        // The edit field is stripped of padding and background, kept to a single line, and given
        // the content's 16 sp text size.
        blankInput.setPadding(0, 0, 0, 0);
        blankInput.setBackground(null);
        blankInput.setBackgroundColor(Color.TRANSPARENT);
        blankInput.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_light));
        blankInput.setSingleLine(true);
        blankInput.setEllipsize(TextUtils.TruncateAt.END);
        blankInput.setGravity(Gravity.TOP);
        blankInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // In a RelativeLayout, later children draw on top, so contentView, added second, is drawn
        // over the edit field.
        addView(blankInput);
        addView(contentView);
    }

    private void createController() {
        blankController = new FillBlankHelper(
                context,
                contentView,
                blankInput);
    }

    /**
     * Data binding uses this adapter when a plain string is bound to question. It marks the view
     * as bound and rebuilds the blanks from the string.
     */
    @BindingAdapter("question")
    public static void bindQuestionText(NewExamQuestionView view, String content) {
        view.questionBound = true;
        view.setContentText(content);
    }

    /**
     * Data binding uses this adapter when a question entity and isAnalysis are both bound.
     * onQuestionSelected also keeps the entity for getAnswer.
     */
    @BindingAdapter(requireAll = true, value = {"question", "isAnalysis"})
    public static void bindQuestion(NewExamQuestionView examQuestionView, ExamQuestionEntity question, boolean isAnalysis) {
        examQuestionView.onQuestionSelected(question, isAnalysis);
    }

    private void refreshContent() {
        // The helper must get the new content before the callbacks run, because a callback such as
        // the fragment's restore fills blanks that only exist after setContent.
        blankController.setContent(content);
        if (!CollectionUtils.isEmpty(listeners)) {
            for (SimpleCallback callback : listeners) {
                callback.onAction();
            }
        }
    }

    @Override
    public void onQuestionSelected(ExamQuestionEntity question, boolean isAnalysis) {
        // The question is stored even when it is null or has no content; only the content refresh
        // is skipped, and getAnswer then returns null for a null question.
        this.question = question;
        if (question == null || TextUtils.isEmpty(question.questionContent)) {
            return;
        }

        content = question.questionContent;
        refreshContent();

        // Analysis mode locks the blanks; a false flag leaves their current editability unchanged.
        if (isAnalysis) {
            setBlankEditable(false);
        }
    }

    public void addListener(SimpleCallback callback) {
        if (listeners.contains(callback)) {
            return;
        }
        listeners.add(callback);
    }

    /**
     * Drops the ready listeners of an earlier setup, so a new setup's listeners run alone.
     */
    public void initBody() {
        listeners.clear();
    }

    /**
     * True once content has been set, which builds the blanks.
     */
    public boolean isBodyReady() {
        return content != null;
    }

    public void lockBlanks() {
        setBlankEditable(false);
    }

    public void setContentText(String question) {
        content = question;
        refreshContent();
    }

    /**
     * 获取答案
     */
    @Nullable
    public List<ExamAnswerEntity> getAnswer() {
        List<ExamAnswerEntity> result = new ArrayList<>();

        if (question == null) {
            return null;
        }
        List<ExamBlankEntity> blankEntities = question.blankList;
        if (blankEntities == null) {
            return null;
        }
        int blankCount = blankEntities.size();
        if (blankController == null) {
            return null;
        }
        List<String> answers = blankController.getAnswers();
        // The result is null unless the question, its blank list, the helper and the helper's
        // answers all exist, there is at least one blank, and the counts match. Example: three
        // blanks and three typed strings give three entities; two strings give null.
        if (answers == null
                || blankCount < 1
                || blankCount != answers.size()) {
            return null;
        }
        // Each entity takes the question's id, type and sequence, plus the blankId at the same
        // index as its sub id.
        for (int i = 0; i < blankCount; i++) {
            ExamBlankEntity blankEntity = question.blankList.get(i);
            ExamAnswerEntity answer = new ExamAnswerEntity();
            answer.setAnswer(answers.get(i));
            answer.setQuestionId(question.questionId);
            answer.setQuestionSubId(blankEntity.blankId);
            answer.setQuestionType(question.questionType);
            answer.setSequence(question.sequence);
            result.add(answer);
        }
        return result;
    }

    public void fillBlank(int index, String answer) {
        if (blankController == null || blankController.getBlanks() == null) {
            return;
        }
        // An index past the last blank is ignored.
        if (index >= blankController.getBlanks().size()) {
            return;
        }
        blankController.getBlanks().get(index).setText(answer);
        // Asks contentView to redraw after the blank's text changes.
        contentView.invalidate();
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptToChild || super.onInterceptTouchEvent(ev);
    }

    /**
     * This setter, like the other blank setters below, does nothing when no helper exists.
     */
    public void setBlankEditable(boolean editable) {
        if (blankController == null) {
            return;
        }
        blankController.setEditable(editable);
    }

    public void setBlankFocus(int blankNumber) {
        if (blankController == null) {
            return;
        }
        blankController.drawBlank(blankNumber);
    }

    public void setContentTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setInterceptToChildView(boolean intercept) {
        interceptToChild = intercept;
    }

    public void setOnBlankClickListner(IntSelectionListener listener) {
        if (blankController == null) {
            return;
        }
        blankController.setListener(listener);
    }
}
