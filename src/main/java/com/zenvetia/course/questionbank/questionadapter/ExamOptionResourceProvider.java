/*
 * Picks day or night variants of exam option icons, option title colours and Lottie animation
 * resources, and runs the press and result animations for option views. Each resource getter calls
 * AccountUtils.isNightMode every time, so a theme change shows up on the next lookup without
 * rebuilding the shared instance. applyLottieAnimation takes a raw animation id, such as those
 * returned here, and either plays it or jumps straight to its last frame.
 */
package com.zenvetia.course.questionbank.questionadapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.CourseRawRes;

// 主要提供考试中资源
public class ExamOptionResourceProvider {
    private static ExamOptionResourceProvider instance;
    /**
     * Holds the application context rather than the caller's, so the process-wide instance keeps
     * no Activity alive.
     */
    private Context appContext;

    /**
     * Uses double-checked locking, so the lock is taken only while the instance is still null. The
     * context from the first call is the one kept, and later calls ignore their argument.
     */
    public static ExamOptionResourceProvider getInstance(Context appContext) {
        if (instance == null) {
            synchronized (ExamOptionResourceProvider.class) {
                if (instance == null) {
                    instance = new ExamOptionResourceProvider(appContext);
                }
            }
        }

        return instance;
    }

    private ExamOptionResourceProvider(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Each getter below returns the night resource when AccountUtils reports night mode, and the
     * day resource otherwise.
     */
    @DrawableRes
    int getOptionCorrectIcon() {
        return AccountUtils.isNightMode(appContext) ? R.drawable.exam_option_correct_night : R.drawable.exam_option_correct_day;
    }

    @DrawableRes
    int getOptionErrorIcon() {
        return AccountUtils.isNightMode(appContext) ? R.drawable.exam_option_error_night : R.drawable.exam_option_error_day;
    }

    @DrawableRes
    int getOptionNormalIcon() {
        return AccountUtils.isNightMode(appContext) ? R.drawable.exam_option_normal_night : R.drawable.exam_option_normal_day;
    }

    @DrawableRes
    int getOptionSelectIcon() {
        return AccountUtils.isNightMode(appContext) ? R.drawable.exam_option_select_night : R.drawable.exam_option_select_day;
    }


    @RawRes
    int getErrorOptionAnimRes() {
        return AccountUtils.isNightMode(appContext) ? CourseRawRes.json_exam_option_error_night : CourseRawRes.json_exam_option_error;
    }

    @RawRes
    int getRightOptionAnimRes() {
        return AccountUtils.isNightMode(appContext) ? CourseRawRes.json_exam_option_right_night : CourseRawRes.json_exam_option_right;
    }



    @ColorRes
    int getOptionTitleColor() {
        return AccountUtils.isNightMode(appContext)  ? R.color.exam_tiku_adapter_option_title_night : R.color.exam_tiku_adapter_option_title_day;
    }


    @ColorRes
    int getSelectedOptionTitleColor() {
        return AccountUtils.isNightMode(appContext) ? R.color.exam_tiku_adapter_option_title_select_night : R.color.exam_tiku_adapter_option_title_select_day;
    }


    @RawRes
    int getErrorAfterTextAnimRes() {
        return AccountUtils.isNightMode(appContext) ? CourseRawRes.json_exam_after_text_error_night : CourseRawRes.json_exam_after_text_error;
    }

    @RawRes
    int getRightAfterTextAnimRes() {
        return AccountUtils.isNightMode(appContext) ? CourseRawRes.json_exam_after_text_right_night : CourseRawRes.json_exam_after_text_right;
    }

    /**
     * Briefly shrinks the view to 90% on both axes and then restores it. When isPlay is false,
     * nothing happens. The four keyframes are spaced evenly over 200 ms, so the view shrinks
     * during about the first 67 ms, holds, and then grows back.
     */
    public void playScaleBounce(View target, boolean isPlay) {
        if (isPlay) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 1, 0.9f, 0.9f, 1);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 1, 0.9f, 0.9f, 1);
            AnimatorSet animatorSet = new AnimatorSet();
            // Both scale animators run together so the view keeps its aspect ratio while bouncing.
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.setDuration(200);
            animatorSet.start();
        }
    }

    /**
     * Loads the raw animation into the view. When isPlay is false it shows the final frame at
     * once, so a result mark can be displayed without replaying the animation.
     */
    void applyLottieAnimation(@RawRes int anim, LottieAnimationView animView, boolean isPlay) {
        animView.setAnimation(anim);
        if (isPlay) {
            animView.playAnimation();
        } else {
            animView.setProgress(1);
        }
    }
}
