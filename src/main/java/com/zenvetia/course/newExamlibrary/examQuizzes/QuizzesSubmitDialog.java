/*
 * Confirmation dialog for submitting a quiz. onCreate inflates the layout and wires its cancel and
 * confirm buttons. Confirm calls the listener's onConfirmSubmit, if a listener was given, and then
 * cancels the dialog; cancel only closes it.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public class QuizzesSubmitDialog extends Dialog implements View.OnClickListener{

    TextView titleText;
    TextView cancelButton;
    TextView confirmButton;

    private  QuizzesSubmitListener listener;

    public QuizzesSubmitDialog(@NonNull Context context, @StyleRes int themeResId,QuizzesSubmitListener listener) {
        super(context,themeResId);
        this.listener = listener;

    }

    private void bindViews() {
        titleText=findViewById(CourseViewIds.item_quizzes_submit_title);
        cancelButton=findViewById(CourseViewIds.item_quizzes_submit_cancel);
        confirmButton=findViewById(CourseViewIds.item_quizzes_submit_btn);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }
    private void closeDialog() {
        cancel();
    }
    /**
     * Needs titleText to be bound, so it works only after onCreate has run.
     */
    public void setTitleText(String title){
        titleText.setText(title);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.item_quizzes_submit_cancel) {
            closeDialog();
        } else if (id == CourseViewIds.item_quizzes_submit_btn) {
            // The listener runs before the dialog is cancelled; with a null listener the dialog
            // just closes.
            if(null!=listener)listener.onConfirmSubmit();
            closeDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds. item_new_quizzes_submit_answer);
        bindViews();
    }


}
