/*
 * Header placed above the homework result answer cards. It shows the score, total, time used,
 * correct rate and ranking, and for non-homework types the paper difficulty as stars. The layout
 * is inflated in the constructor; if that throws, inflateSucceeded is false and both public
 * methods return without touching the binding. bindResult runs once the result has loaded.
 * updateSequenceGuide is re-run whenever the card-sequence tag flag may have changed, so the guide
 * image follows the stored account setting.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.databinding.ActivityOldExamHeaderBinding;

public class HomeWorkResultHeaderView extends FrameLayout {
    private Context context;
    private ActivityOldExamHeaderBinding binding;
    private boolean inflateSucceeded = true;
    /**
     * Compared only against "QUESTION_EXAM_HOMEWORK"; any other value, including null, counts as
     * non-homework and shows the difficulty stars.
     */
    private String questionType;      // 判断是否是真题还是作业还是小组

    public HomeWorkResultHeaderView(@NonNull Context context, String questionType) {
        super(context);
        this.context = context;
        this.questionType = questionType;
        try {
            // Inflated with attachToRoot false and then added by hand, so the root becomes this
            // FrameLayout's only child.
            binding = ActivityOldExamHeaderBinding.inflate(LayoutInflater.from(context), this, false);
            addView(binding.getRoot());
        } catch (Exception e) {
            inflateSucceeded = false;
            e.printStackTrace();
        }
    }

    public void updateSequenceGuide() {
        if (!inflateSucceeded) {
            return;
        }
        if (AccountUtils.isCardSequenceTagShown(context)) {
            binding.ivSequenceGuide.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the guide's space, so the header height does not
            // change when the tag is toggled.
            binding.ivSequenceGuide.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @param correctRate    得分
     * @param totalScore     总分
     * @param answerTime     作答时间
     * @param rightRate      正确做题比例
     * @param rankHint       排名
     * @param paperDifficuty 试卷难度
     */
    public void bindResult(Double correctRate, Double totalScore, int answerTime, String rightRate,
                           String rankHint, String paperDifficuty) {
        if (!inflateSucceeded) {
            return;
        }
        binding.tvAccurcy.setText(DensityUtils.format(correctRate));
        binding.oldExamQuestCount.setText("总分" + DensityUtils.format(totalScore) + "分");
        // The raw int is shown with no unit or formatting.
        binding.usedTime.setText(answerTime + "");
        binding.rightPro.setText(TextUtils.isEmpty(rightRate) ? "" : rightRate);
        int difficulity = TextUtils.isEmpty(paperDifficuty) ? 2 : 0;
        // 难度缺省或解析失败时取 2
        if (!TextUtils.isEmpty(paperDifficuty)) {
            try {
                difficulity = Integer.parseInt(paperDifficuty);
            } catch (Exception e) {
                difficulity = 2;
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(rankHint)) {
            // A rank such as "5/30" splits into "5" and "30". Style 1 covers "5" (chars 0 to 1)
            // and style 2 covers "/30" (chars 1 to 4), slash included. Text with no slash leaves
            // the label as it was.
            String[] split = rankHint.split("/");
            if (split.length > 1) {
                SpannableString ss = new SpannableString(rankHint);
                ss.setSpan(new TextAppearanceSpan(context, CourseStyles.homeworkResultStyle1),
                        0, split[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new TextAppearanceSpan(context, CourseStyles.homeworkResultStyle2),
                        split[0].length(), rankHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.rankLable.setText(ss, TextView.BufferType.SPANNABLE);
            }
        }
        if (!"QUESTION_EXAM_HOMEWORK".equals(questionType)) {
            binding.realExamQuestLayout.setVisibility(View.VISIBLE);
            // The parsed level is doubled for the star widget, e.g. "3" gives a score of 6, while
            // 0 stays 0.
            binding.realExamQuestStars.setScore(difficulity != 0 ? difficulity * 2 : difficulity);
        } else {
            binding.realExamQuestLayout.setVisibility(View.GONE);
        }
    }
}
