/*
 * Header for the new exam result screen, showing time used, correct rate and total score.
 * Inflation happens in the constructor. A failed inflate leaves the binding null and clears
 * inflateSucceeded; updateSequenceGuide checks the first and bindResult checks the second, so
 * neither touches missing views.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.ExamResultHeaderDialogBinding;

public class NewExamResultHeaderView extends FrameLayout {
    private ExamResultHeaderDialogBinding binding;
    private boolean inflateSucceeded = true;
    private Context context;

    public NewExamResultHeaderView(@NonNull Context context) {
        super(context);
        this.context = context;
        try {
            binding = ExamResultHeaderDialogBinding.inflate(LayoutInflater.from(context), this, false);
            addView(binding.getRoot());
        } catch (Exception e) {
            inflateSucceeded = false;
            e.printStackTrace();
        }
    }

    public void updateSequenceGuide() {
        if (binding == null || binding.ivSequenceGuide == null) {
            return;
        }
        if (AccountUtils.isCardSequenceTagShown(context)) {
            binding.ivSequenceGuide.setVisibility(View.VISIBLE);
        } else {
            binding.ivSequenceGuide.setVisibility(View.INVISIBLE);
        }
    }

    public void bindResult(int answerTime, double correctRate, double totalScore) {
        if (!inflateSucceeded) {
            return;
        }
        // answerTime is printed as a number of minutes, with no conversion.
        binding.tvUsedTime.setText("用时" + answerTime + "分钟");
        // Formatted rates of three or more characters get the smaller size, e.g. "100" is drawn at
        // 60sp and "85" at 70sp.
        if (DensityUtils.format(correctRate).length() >= 3) {
            binding.tvAccurcy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        } else {
            binding.tvAccurcy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 70);
        }
        binding.tvAccurcy.setText(DensityUtils.format(correctRate));
        binding.newExamResultTotalScore.setText("总分" + DensityUtils.format(totalScore) + "分");
    }
}
