/*
 * Asks the user to confirm leaving an exercise that has not been submitted. Cancel logs a click
 * for the page chosen by type and closes the dialog. Confirm calls the listener and then closes.
 * onCreate creates the binding, then sets the message and wires the two buttons.
 */
package com.zenvetia.course.newExamlibrary;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ItemNewQuizzesSubmitAnswerBinding;
import com.zenvetia.course.CourseViewIds;

public class SubmitConfirmDialog extends Dialog implements View.OnClickListener {
    private SubmitConfirmListener listener;
    private Context context;
    /**
     * Chooses the page name for the log: 0 for classwork and 1 for homework; any other value logs
     * nothing.
     */
    private int type;
    private ItemNewQuizzesSubmitAnswerBinding binding;


    public SubmitConfirmDialog(@NonNull Context context, @StyleRes int themeResId, SubmitConfirmListener listener, int type) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    private void bindViews() {
        binding.itemQuizzesSubmitCancel.setOnClickListener(this);
        binding.itemQuizzesSubmitBtn.setOnClickListener(this);

        // The message is the same for every type.
        binding.itemQuizzesSubmitContent.setText("还未提交，退出后将不保存做题记录，确认退出？");
    }

    private void dismissDialog() {
        cancel();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == CourseViewIds.item_quizzes_submit_cancel) {
            if (type == 0) {
                UserActionLogger.logAction(context, "click_backButtonNo", "doClassWork");
            } else if (type == 1) {
                UserActionLogger.logAction(context, "click_backButtonNo", "doHomework");

            }
            dismissDialog();
        } else if (viewId == CourseViewIds.item_quizzes_submit_btn) {
            // The listener runs before the dialog closes.
            if (listener != null) {
                listener.onSubmitConfirmed();
            }
            dismissDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemNewQuizzesSubmitAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
    }
}
