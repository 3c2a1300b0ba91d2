/*
 * Shows a fixed-size, centered dialog that asks whether lecture sessions should be added to the
 * system calendar, with a checkbox that switches the confirm button's label. On confirm it stores
 * the checkbox choice through AccountUtils, dismisses itself and then passes the lecture entity
 * given at construction to the OnConfirmListener; the close button only dismisses. The view
 * binding is created in onCreate, so the listener wiring and window sizing there must run after
 * inflation.
 */
package com.zenvetia.course.ui.free.lectures;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.LecturesAddCalendarDialogBinding;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

public class AddCalendarDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private LecturesAddCalendarDialogBinding binding;

    private OnConfirmListener listener;

    private LecturesCourseLiveEntity liveEntity;

    /**
     * Receives the same entity that was given to the constructor, after the dialog has been
     * dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm(LecturesCourseLiveEntity liveEntity);
    }

    public AddCalendarDialog(Context context, int themeResId, LecturesCourseLiveEntity liveEntity, OnConfirmListener listener) {
        super(context, themeResId);
        this.liveEntity = liveEntity;
        this.listener = listener;
    }


    /**
     * Converts 290 by 480 dp to pixels with the current display density, so at density 2.0 the
     * window is 580 px wide and 960 px tall; touches outside it do not cancel it.
     */
    private void configureWindow() {

        Window dialogWindow = getWindow();
        if (dialogWindow == null) {

            return;
        }

        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480, getContext().getResources().getDisplayMetrics());
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 290, getContext().getResources().getDisplayMetrics());
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
    }

    private void bindListeners() {
        binding.lecturesCalendarConfirm.setOnClickListener(this);
        binding.lecturesCalendarClose.setOnClickListener(this);
        binding.lecturesCalendarCheckbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The confirm label follows the checkbox: checked shows the add text, and unchecked shows
        // the not-add text.
        if (isChecked) {
            UserActionLogger.logAction(getContext(),"Cancle_default_Calendar","Authorize_Calendar_system");
            binding.lecturesCalendarConfirm.setText(CourseResourceIds.add_the_calendar);
        } else {
            UserActionLogger.logAction(getContext(),"Cancle_default_Calendar","Authorize_Calendar_system");
            binding.lecturesCalendarConfirm.setText(CourseResourceIds.not_add_the_calendar);

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.lectures_calendar_confirm) {
            if (binding.lecturesCalendarCheckbox.isChecked()) {
                UserActionLogger.logAction(getContext(),"ues_authorize","Authorize_Calendar_system");
            } else {
                UserActionLogger.logAction(getContext(),"OpenView","nonues_authorize");
            }
            // Persists 1 when the box is checked and 2 when it is not.
            AccountUtils.setSignUpCourseSyncCalendar(getContext(), binding.lecturesCalendarCheckbox.isChecked() ? 1 : 2);
//            确认
            dismiss();
            // The listener runs after dismiss and may be null, in which case confirming only
            // stores the choice.
            if (listener != null) {
                listener.onConfirm(liveEntity);
            }
        }else if (id == CourseViewIds.lectures_calendar_close) {
//            关闭
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in the constructor, so binding is null until the dialog is
        // first created.
        binding = LecturesAddCalendarDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserActionLogger.logAction(getContext(),"OpenView","Authorize_Calendar_system");
        bindListeners();
        configureWindow();
    }

    /**
     * Empty and without a call to super, so the back key leaves the dialog open; only the two
     * buttons close it.
     */
    @Override
    public void onBackPressed() {

    }
}
