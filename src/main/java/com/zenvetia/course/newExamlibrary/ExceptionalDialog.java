/*
 * Shows a reward popup with three coin buttons and records which one the user picks. The
 * isHighTier flag chooses between the 1/3/5 and 3/5/10 coin sets, and it drives both the button
 * labels and the recorded amount. The submit and cancel buttons each log the click and pass the
 * reward to ExceptionalRewardSubmitter before closing the dialog. Cancel sends zero coins and asks
 * for no success message. onCreate creates the binding, so selectCoinOption, bindClickListeners
 * and refreshCoinLabels can only run after the dialog has been created.
 */
package com.zenvetia.course.newExamlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ItemExceptionalLayoutBinding;
import com.zenvetia.course.CourseViewIds;

/**
 * 打赏弹窗
 */
public class ExceptionalDialog extends Dialog implements View.OnClickListener {

    private int teacherId;
    private int courseId;
    private String courseName;
    private String relId;
    private ItemExceptionalLayoutBinding binding;
    private Activity activity;
    /**
     * Fixed at construction and read by both refreshCoinLabels and selectCoinOption, which keeps
     * each button's label equal to the amount it records.
     */
    private boolean isHighTier;
    /**
     * Starts at 0 and is set only by selectCoinOption; the submit branch of onClick sends whatever
     * value it holds at that moment.
     */
    private int selectedCoins;//表示打赏金币数
    private ExceptionalRewardSubmitter submitter;

    public ExceptionalDialog(@NonNull Activity context, @StyleRes int themeResId,
                             int teacherId, int courseId, String courseName, String relId,
                             boolean isHighTier) {
        super(context, themeResId);
        this.activity = context;
        this.teacherId = teacherId;
        this.courseId = courseId;
        this.courseName = courseName;
        this.relId = relId;
        this.isHighTier = isHighTier;
        // The submitter reads the user id from the activity now, so the id is fixed for the life
        // of this dialog.
        submitter = new ExceptionalRewardSubmitter(context, this);
    }

    /**
     * 更新打赏数按钮
     */
    private void refreshCoinLabels() {
        // Each label must match the amount set for the same button in selectCoinOption; for
        // example, in the high tier the second button reads "5金币" and selecting it sets
        // selectedCoins to 5.
        if (isHighTier) {
            binding.sendGoldCoinsOne.setText("3金币");
            binding.sendGoldCoinsTwo.setText("5金币");
            binding.sendGoldCoinsThree.setText("10金币");
        } else {
            binding.sendGoldCoinsOne.setText("1金币");
            binding.sendGoldCoinsTwo.setText("3金币");
            binding.sendGoldCoinsThree.setText("5金币");
        }
    }

    /**
     * @param index 按钮索引
     */
    public void selectCoinOption(final int index) {
        // This runs right away, outside the runnable, so the submit area is enabled as soon as any
        // option is chosen, even for an index the switch does not handle.
        binding.dialogExceptionalSubmitLayou.setEnabled(true);
        //下方代码会涉及到view的调用，需要保证在主线程调用
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An index other than 1 to 3 changes no selection and leaves selectedCoins as it
                // was.
                switch (index) {
                    case 1:
                        //第一个打赏按钮
                        binding.sendGoldCoinsOne.setSelected(true);
                        binding.sendGoldCoinsOneSmile.setVisibility(View.VISIBLE);
                        binding.sendGoldCoinsTwo.setSelected(false);
                        binding.sendGoldCoinsTwoSmile.setVisibility(View.INVISIBLE);
                        binding.sendGoldCoinsThree.setSelected(false);
                        binding.sendGoldCoinsThreeSmile.setVisibility(View.INVISIBLE);
                        if (isHighTier) {
                            selectedCoins = 3;
                        } else {
                            selectedCoins = 1;
                        }
                        break;
                    case 2:
                        //第二个打赏按钮
                        binding.sendGoldCoinsOne.setSelected(false);
                        binding.sendGoldCoinsOneSmile.setVisibility(View.INVISIBLE);
                        binding.sendGoldCoinsTwo.setSelected(true);
                        binding.sendGoldCoinsTwoSmile.setVisibility(View.VISIBLE);
                        binding.sendGoldCoinsThree.setSelected(false);
                        binding.sendGoldCoinsThreeSmile.setVisibility(View.INVISIBLE);
                        if (isHighTier) {
                            selectedCoins = 5;
                        } else {
                            selectedCoins = 3;
                        }
                        break;
                    case 3:
                        //第三个打赏按钮
                        binding.sendGoldCoinsOne.setSelected(false);
                        binding.sendGoldCoinsOneSmile.setVisibility(View.INVISIBLE);
                        binding.sendGoldCoinsTwo.setSelected(false);
                        binding.sendGoldCoinsTwoSmile.setVisibility(View.INVISIBLE);
                        binding.sendGoldCoinsThree.setSelected(true);
                        binding.sendGoldCoinsThreeSmile.setVisibility(View.VISIBLE);
                        if (isHighTier) {
                            selectedCoins = 10;
                        } else {
                            selectedCoins = 5;
                        }
                        break;
                }
            }
        });
    }

    public void dismissDialog() {
        cancel();
    }

    public void bindClickListeners() {
        binding.sendGoldCoinsOne.setOnClickListener(this);
        binding.sendGoldCoinsTwo.setOnClickListener(this);
        binding.sendGoldCoinsThree.setOnClickListener(this);
        binding.dialogExceptionalSubmitLayou.setOnClickListener(this);
        binding.dialogExceptionalCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id that matches none of the five branches is ignored.
        int viewId = v.getId();
        if (viewId == CourseViewIds.send_gold_coins_one) {
            selectCoinOption(1);
        } else if (viewId == CourseViewIds.send_gold_coins_two) {
            selectCoinOption(2);
        } else if (viewId == CourseViewIds.send_gold_coins_three) {
            selectCoinOption(3);
        } else if (viewId == CourseViewIds.dialog_exceptional_cancel) {
            UserActionLogger.logAction(activity, "click_closeReward", "resultOfClassWork");
            if (submitter != null) {
                // Closing still sends a request, with 0 coins and isReward false, so a successful
                // response shows no toast and only a failure shows one.
                submitter.submitReward(teacherId, courseId, courseName, "QUIZZES", relId, 0, false);
            }
            dismissDialog();
        } else if (viewId == CourseViewIds.dialog_exceptional_submit_layou) {
            UserActionLogger.logAction(activity, "click_reward", "resultOfClassWork");
            if (submitter != null) {
                // Sends the chosen amount; for example, the third button in the high tier sends
                // 10. The dialog closes without waiting for the response, and the submitter later
                // shows the result as a toast on the activity.
                submitter.submitReward(teacherId, courseId, courseName, "QUIZZES", relId, selectedCoins, true);
            }
            dismissDialog();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before refreshCoinLabels and bindClickListeners run, because both
        // use its views.
        binding = ItemExceptionalLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refreshCoinLabels();
        bindClickListeners();
    }
}
