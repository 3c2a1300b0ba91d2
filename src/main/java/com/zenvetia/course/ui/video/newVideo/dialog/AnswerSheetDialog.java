/*
 * Bottom-anchored dialog that collects one answer to a live-lesson question, shown either as four
 * lettered options or as a two-option yes/no sheet. Picking an option submits it, and every exit
 * path submits a null answer: closing, tapping the backdrop view, touching outside, or the
 * countdown ending unanswered. Each exit also shows the same toast and calls the host activity's
 * onAnswerSheetDismissed. The answered flag is shared by the option listener and the countdown
 * callback, so a chosen answer is not followed by a timeout submission. The constructor casts its
 * context to NewVideoOnliveActivity, so the dialog can only be built from that activity.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.ui.customView.CountDownProgress;
import com.zenvetia.core.ui.customView.OutsideTouchDismissDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.databinding.DialogVideoAnswerSheetBinding;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

public class AnswerSheetDialog extends OutsideTouchDismissDialog implements View.OnClickListener {
    /**
     * Inflated in onCreate and null before it, so initWindow, bindListeners and initTimer must run
     * after inflation.
     */
    private DialogVideoAnswerSheetBinding binding;

    private long teachUnitId;
    private String questionId;
    private boolean isChoiceQuestion;
    /**
     * Set on the first checked option and never cleared; it blocks later selections and the
     * timeout submission.
     */
    private boolean answered;
    private NewVideoOnliveActivity activity;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogVideoAnswerSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after setContentView because it both sizes the window and relabels the option
        // buttons held by binding.
        initWindow();
        bindListeners();
        initTimer();
    }

    private void initTimer() {
        // The countdown lasts 31000 ms, that is 31 seconds.
        binding.cdpTimer.setCountdownTime(31000L);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start, after onCreate has set the countdown length.
        binding.cdpTimer.setOnCountDownFinishListener(new CountDownProgress.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                // An answer was already submitted, and its own delayed task closes the sheet.
                if (answered) {
                    return;
                }
                ToastHelper.showToast(context, "答题结束，请听老师讲解");
                // A timeout counts as no answer, so null is posted.
                submitAnswer(null);
                activity.onAnswerSheetDismissed();
                cancel();
            }
        });
    }

    /**
     * Throws ClassCastException if context is not a NewVideoOnliveActivity, because the cast is
     * needed for the dismissal callback.
     */
    public AnswerSheetDialog(@NonNull Context context, int themeResId, boolean isChoiceQuestion, long teachUnitId, String questionId) {
        super(context, themeResId);
        this.context = context;
        this.isChoiceQuestion = isChoiceQuestion;
        this.teachUnitId = teachUnitId;
        this.questionId = questionId;
        this.activity = (NewVideoOnliveActivity) context;
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // If there are no window attributes, animation, gravity and size are all skipped.
        if (layoutParams != null) {
            window.setWindowAnimations(CourseStyles.AnimBottom);
            window.setGravity(Gravity.BOTTOM);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is a fixed 456 dp converted to pixels, and the width fills the screen.
            layoutParams.height = (int) DisplayUtils.dpToPx(context, 456.f);
            window.setAttributes(layoutParams);
        }

        // Yes/no mode reuses rb0 and rb1. rb2 and rb3 become INVISIBLE rather than GONE, so they
        // keep their layout space.
        if (!isChoiceQuestion) {
            binding.rb0.setText("是");
            binding.rb1.setText("否");
            binding.rb2.setVisibility(View.INVISIBLE);
            binding.rb3.setVisibility(View.INVISIBLE);
        }
    }

    private void bindListeners() {
        // Both the backdrop view and the close icon are handled in onClick.
        binding.vvBacDialogAnswer.setOnClickListener(this);

        binding.rb0.setOnCheckedChangeListener(answerChangeListener);
        binding.rb1.setOnCheckedChangeListener(answerChangeListener);
        binding.rb2.setOnCheckedChangeListener(answerChangeListener);
        binding.rb3.setOnCheckedChangeListener(answerChangeListener);

        binding.ivCloseAnswer.setOnClickListener(this);
    }

    /**
     * Shared by all four option buttons, so only the first checked option is accepted.
     */
    private CompoundButton.OnCheckedChangeListener answerChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int id = buttonView.getId();
            // The setChecked(false) calls below re-enter here with isChecked false and return at
            // once. Once answered is true, any later check is ignored.
            if (!isChecked || answered) {
                return;
            }
            // Set before unchecking the siblings, so their re-entrant callbacks cannot submit a
            // second answer.
            answered = true;

            if (id == CourseViewIds.rb_0 && isChecked) {
                binding.rb1.setChecked(false);
                binding.rb2.setChecked(false);
                binding.rb3.setChecked(false);
                // In choice mode rb0 sends "A"; in yes/no mode it sends "Y".
                submitAnswer(isChoiceQuestion ? "A" : "Y");
                // The dialog closes 500 ms after the answer. The countdown keeps running until
                // then, but its finish callback returns early because answered is true.
                binding.rb0.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToast(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.onAnswerSheetDismissed();
                        cancel();
                    }
                }, 500);
            } else if (id == CourseViewIds.rb_1 && isChecked) {
                binding.rb0.setChecked(false);
                binding.rb2.setChecked(false);
                binding.rb3.setChecked(false);
                // In choice mode rb1 sends "B"; in yes/no mode it sends "N".
                submitAnswer(isChoiceQuestion ? "B" : "N");
                binding.rb1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToast(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.onAnswerSheetDismissed();
                        cancel();
                    }
                }, 500);
            } else if (id == CourseViewIds.rb_2 && isChecked) {
                binding.rb0.setChecked(false);
                binding.rb1.setChecked(false);
                binding.rb3.setChecked(false);
                // rb2 is hidden in yes/no mode, so it only ever sends "C".
                submitAnswer("C");
                binding.rb2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToast(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.onAnswerSheetDismissed();
                        cancel();
                    }
                }, 500);
            } else if (id == CourseViewIds.rb_3 && isChecked) {
                binding.rb0.setChecked(false);
                binding.rb2.setChecked(false);
                binding.rb1.setChecked(false);
                // rb3 is hidden in yes/no mode, so it only ever sends "D".
                submitAnswer("D");
                binding.rb3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToast(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.onAnswerSheetDismissed();
                        cancel();
                    }
                }, 500);
            }
        }
    };


    // A null option is sent when the sheet is closed without an answer.
    private void submitAnswer(String option) {
        // Builds a JSON POST to a relative path carrying userId, teachUnitId, questionId and the
        // chosen option.
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_uc/live_room/addQuestionAnswer");
        postBuilder.putIntParam("userId", AccountUtils.getUserId(context));
        postBuilder.putLong("teachUnitId", teachUnitId);
        postBuilder.putValue("questionId", questionId);
        postBuilder.putValue("questionAnswers", option);
        // Runs with a null callback, so neither the response nor a failure is seen here.
        postBuilder.build()
                .execute(null);
    }

    @Override
    protected void onOutsideTouch() {
        // An outside touch is handled like closing without an answer, but unlike the click paths
        // it does not call cancel() here.
        submitAnswer(null);
        binding.cdpTimer.stopCountDown();
        ToastHelper.showToast(context, "答题结束，请听老师讲解");
        activity.onAnswerSheetDismissed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The backdrop view and the close icon run the same steps: submit null, stop the timer,
        // show the toast, notify the activity, close.
        if (id == CourseViewIds.vv_bac_dialog_answer) {
            submitAnswer(null);
            binding.cdpTimer.stopCountDown();
            ToastHelper.showToast(context, "答题结束，请听老师讲解");
            activity.onAnswerSheetDismissed();
            cancel();
        } else if (id == CourseViewIds.iv_close_answer) {
            submitAnswer(null);
            binding.cdpTimer.stopCountDown();
            ToastHelper.showToast(context, "答题结束，请听老师讲解");
            activity.onAnswerSheetDismissed();
            cancel();
        }
    }
}
