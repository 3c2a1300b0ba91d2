/*
 * Underlined text view for one blank in an exam question. bind attaches it to a question and
 * index. In read-only mode it shows the student's answer in green or red; otherwise it starts
 * empty. Tapping reports the index to a listener and, when editable, adds an ExamBlankEditView to
 * the same parent that writes typed text back through setText. For reading and many-to-many
 * questions the text is prefixed with the sub-question's sequence number, and while attached the
 * view listens to layout changes of the activity window.
 */
package com.zenvetia.course.exam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;

/**
 * Blank filling in exam.
 *
 */

public class ExamBlankView extends AppCompatTextView
        implements PopupWindow.OnDismissListener, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = ExamBlankView.class.getSimpleName();
    private int strokeWidth = 1;
    private boolean focused = false;
    private boolean readOnly = false;

    /**
     * The value -1 means no prefix; setText adds one only for values above 0.
     */
    private int sequence = -1;
    /**
     * Position of this blank in the question's blank list or sub-question list.
     */
    private int blankIndex;
    private ExamQuestionEntity question;
    /**
     * Tracks whether toggleEditor has added an editor; onDismiss also clears it.
     */
    private boolean editing = false;
    private OnBlankClickListener clickListener;
    private ExamBlankPopup popupWindow;
    private EditText editText;
    private Context context;
    /**
     * Last height difference seen in onGlobalLayout; popupHeight is computed lazily the first time
     * it is needed.
     */
    private int keyboardHeight;
    private int popupHeight = 0;

    public ExamBlankView(Context context) {
        this(context, null);
    }

    public ExamBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExamBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        strokeWidth = (int) DisplayUtils.dp2px(context, 1.0F);
        setBackground(null);
        setFocusable(true);
        // Focusable, but not focusable in touch mode, so a tap goes straight to onClick instead of
        // first taking focus.
        setFocusableInTouchMode(false);
        setOnClickListener(this);
    }

    public static ExamBlankView create(Context context) {
        ExamBlankView blankView = new ExamBlankView(context);
        blankView.setId(View.generateViewId());
        blankView.setGravity(Gravity.CENTER);
        blankView.setTextColor(Color.parseColor("#6BBFFF"));
        blankView.setTextSize(14);
        blankView.setPadding(0, 0, 0, 0);
        blankView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        blankView.setMaxLines(1);
        blankView.setSingleLine(true);
        blankView.setIncludeFontPadding(false);
        blankView.setEllipsize(TextUtils.TruncateAt.END);
        return blankView;
    }

    /**
     * Prefers the blank list: when it has an entry at blankIndex, the color comes from that
     * entry's correct flag. With no blanks but with sub-questions, correctness is a case-sensitive
     * text comparison, so answer "B" with student answer "b" shows red. A null student answer
     * leaves the text and color unchanged.
     */
    private void refreshAnswerText() {
        ExamBlankEntity entity;
        if (question == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(question.blankList)) {
            if (blankIndex < question.blankList.size()) {
                entity = question.blankList.get(blankIndex);
                if (entity == null || entity.studentAnswer == null) {
                    return;
                }

                if (entity.correct) {
                    setTextColor(Color.parseColor("#50BD72"));
                } else {
                    setTextColor(Color.parseColor("#CE0000"));
                }

                // An empty answer clears the text but keeps the result color.
                if (!TextUtils.isEmpty(entity.studentAnswer)) {
                    setText(entity.studentAnswer);
                } else {
                    setText("");
                }
            }
        } else if (!CollectionUtils.isEmpty(question.subQuestion)) {
            ExamQuestionEntity subQuestion = question.subQuestion.get(blankIndex);
            if (subQuestion != null && subQuestion.answer != null && subQuestion.studentAnswer != null) {
                if (TextUtils.equals(subQuestion.answer, subQuestion.studentAnswer)) {
                    setTextColor(Color.parseColor("#50BD72"));
                } else {
                    setTextColor(Color.parseColor("#CE0000"));
                }

                if (!TextUtils.isEmpty(subQuestion.studentAnswer)) {
                    setText(subQuestion.studentAnswer);
                } else {
                    setText("");
                }
            }
        }
    }

    private void resetText() {
        setTextColor(Color.parseColor("#6BBFFF"));
        setText("");
    }

    /**
     * Creates a new editor on every call; nothing is cached.
     */
    private EditText getEditText() {
        return new ExamBlankEditView(context, this);
    }

    /**
     * setReadOnly must be called before this for the answer display to apply, because readOnly is
     * checked only here.
     */
    public void bind(ExamQuestionEntity entity, int index, OnBlankClickListener blankClickListener) {
        this.question = entity;
        this.blankIndex = index;
        this.clickListener = blankClickListener;

        // The sequence is taken from the sub-question at index only for these two types; other
        // questions keep the current value, which is -1 if never set.
        if (question != null
                && (TextUtils.equals(question.questionType, "READING_COMPREHENSION")
                || TextUtils.equals(question.questionType, "MANY_TO_MANY"))
                && !CollectionUtils.isEmpty(question.subQuestion)) {
            ExamQuestionEntity subQuestion = question.subQuestion.get(index);
            if (subQuestion != null) {
                sequence = subQuestion.sequence;
            }
        }

        if (readOnly) {
            refreshAnswerText();
        } else {
            resetText();
        }
    }

    public void setReadOnly() {
        readOnly = true;
        requestLayout();
        invalidate();
    }

    /**
     * When starting an edit, the editor takes this view's text and layout params and is added to
     * the same parent, and this view is cleared so the text is not shown twice. A second call
     * removes the editor. Nothing happens while the view has no parent.
     */
    public void toggleEditor() {
        if (getParent() == null) {
            return;
        }

        if (!editing) {
            editText = getEditText();
            editText.setText(getText());
            setText("");
            editText.setLayoutParams(this.getLayoutParams());
            ((ViewGroup) getParent()).addView(editText);
            editText.requestFocus();
            editing = true;
        } else {
            ((ViewGroup) getParent()).removeView(editText);
            editing = false;
        }
    }

    /**
     * Registers on the decor view's observer so window resizes trigger onGlobalLayout;
     * onDetachedFromWindow removes the listener under the same context check.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        Log.e(TAG, "onClick: ");
        if (clickListener != null) {
            clickListener.onBlankClick(blankIndex);
        }

        // The listener is told first, even in read-only mode; the editor toggles only when the
        // view is editable.
        if (!readOnly) {
            toggleEditor();
        }
    }

    @Override
    public void onDismiss() {
        editing = false;
    }

    /**
     * The underline is blue when focused, dark when editable and unfocused, and light grey when
     * read-only. It is drawn at the measured height plus the top padding.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getMeasuredHeight();

        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        if (!readOnly) {
            paint.setColor(Color.parseColor(focused ? "#6BBFFF" : "#353E54"));
        } else {
            paint.setColor(Color.parseColor("#D9D9D9"));
        }
        canvas.drawLine(getPaddingLeft(), height + getPaddingTop(), width - getPaddingRight() + getScrollX(), height + getPaddingTop(), paint);
    }

    /**
     * Acts only while the popup is showing and the context is an Activity. The decor view height
     * minus the height of the content's first child is used as the keyboard height, and 0 means
     * there is nothing to handle. popupHeight is set once: 600 when the screen height exceeds
     * 1920, otherwise 450. When the difference changes, it is stored and the popup is shown again
     * for this blank.
     */
    @Override
    public void onGlobalLayout() {
        if (popupWindow != null && popupWindow.isShowing()) {
            Context context = getContext();
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                if (window == null) {
                    return;
                }
                View rootView = window.getDecorView();
                final ViewGroup contentView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
                View realContentView = contentView.getChildAt(0);
                int diff = rootView.getHeight() - realContentView.getHeight();

                if (diff == 0) {
                    return;
                }

                if (popupHeight == 0) {
                    popupHeight = DisplayUtils.getScreenSize(context)[1] > 1920 ? 600 : 450;
                }

                if (diff != keyboardHeight) {
                    keyboardHeight = diff;
                    this.popupWindow.showBlank(this);
                    throw null;
                }

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        Log.e(TAG, "onTouchEvent: " + TAG + "  ------> " + result);
        return result;
    }

    /**
     * Losing focus also closes the popup if it is showing.
     */
    public void setFocused(boolean focused) {
        this.focused = focused;
        requestLayout();

        if (!focused && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * A null text or type is ignored, so setText(null) does not clear the view. With a positive
     * sequence, the text is built as HTML: sequence 3 with "cat" shows "3 cat", with 3 in dark
     * grey, and the answer text itself is parsed as HTML too.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (text == null || type == null) {
            return;
        }

        if (sequence > 0) {
            super.setText(Html.fromHtml("<font color='#353E54'>" + sequence + " </font>" + text), type);
        } else {
            super.setText(text, type);
        }
    }

    public interface OnBlankClickListener {
        /**
         * Callback when the user click on the blank view.
         *
         * @param index which one the blank it is of the whole question.
         */
        void onBlankClick(int index);
    }

}
