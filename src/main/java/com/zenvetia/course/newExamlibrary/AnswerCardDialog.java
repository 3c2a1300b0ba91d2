/*
 * Shows an answer card as a full-width dialog anchored to the bottom of the screen: a five-column
 * grid of AnswerCardEntity items, plus submit and cancel buttons. A tapped grid item comes back
 * through onItemSelected and is passed on to the AnswerCardListener. Submit calls
 * onAnswerCardSubmit. Both close the dialog, but only when a listener is set. setMode must be
 * called before the dialog is first shown, because onCreate reads it to label and enable the
 * submit button.
 */
package com.zenvetia.course.newExamlibrary;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.course.databinding.ItemNewExamAnswerCardDialogBinding;
import com.zenvetia.course.CourseViewIds;

import java.util.List;

public class AnswerCardDialog extends Dialog implements AnswerCardItemListener, View.OnClickListener {

    private ItemNewExamAnswerCardDialogBinding binding;
    private Context context;
    private AnswerCardListener listener;
    private List<AnswerCardEntity> questions;
    private NewExamAnswerCardAdapter adapter;
    /**
     * With 1, 2 or 3 setupButtons changes the submit text, and 1 also disables the button. Any
     * other value, including the default 0, leaves the layout's own text.
     */
    private int mode;

    public AnswerCardDialog(@NonNull Context context,
                            @StyleRes int themeResId,
                            List<AnswerCardEntity> choices, AnswerCardListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.questions = choices;
    }

    private void disableSubmit() {
        binding.itemNewExamSubmitBtn.setEnabled(false);
    }

    private void setupButtons() {
        binding.itemNewExamSubmitBtn.setOnClickListener(this);
        binding.itemNewExamCancel.setOnClickListener(this);
        switch (mode) {
            case 1:
                setSubmitText("请先做题");
                disableSubmit();
                break;
            case 2:
                setSubmitText("提交已做并查看解析");
                break;
            case 3:
                setSubmitText("提交并查看全部解析");
                break;
        }
    }

    private void setSubmitText(String content) {
        binding.itemNewExamSubmitBtn.setText(content);
    }

    /**
     * cancel() rather than dismiss(), so an OnCancelListener set on this dialog also runs.
     */
    public void cancelDialog() {
        this.cancel();
    }

    public void setupList() {
        adapter = new NewExamAnswerCardAdapter(this.context, questions, this, false);
        binding.itemNewExamAnswerCardList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The list ends up as a grid of five columns. For example, twelve questions fill rows of
        // 5, 5 and 2.
        binding.itemNewExamAnswerCardList.setLayoutManager(new GridLayoutManager(context, 5));
        binding.itemNewExamAnswerCardList.setAdapter(adapter);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The adapter position is passed through unchanged. With no listener, a tap neither reports
     * nor closes the dialog.
     */
    @Override
    public void onItemSelected(int selectedIndex) {
        if (listener != null) {
            listener.onAnswerSelected(selectedIndex);
            cancelDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Submit closes the dialog only when a listener exists. Cancel always closes it.
        if (v.getId() == CourseViewIds.item_new_exam_submit_btn) {
            if (listener != null) {
                listener.onAnswerCardSubmit();
                cancelDialog();
            }
        } else if (v.getId() == CourseViewIds.item_new_exam_cancel) {
            cancelDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupButtons and setupList run, since both dereference it.
        binding = ItemNewExamAnswerCardDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Bottom gravity, match-parent width and wrap-content height keep the card at the screen's
        // lower edge, only as tall as its content.
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setupButtons();
        setupList();
    }
}
