/*
 * Header card of the exam result page. It inflates its own binding layout, fills the title, date,
 * score, total, difficulty stars, answer time and hint from an ExamResultEntity, and turns taps on
 * its ranking and analysis links into calls on the host activity. The constructor casts its
 * Context to ExamResultActivity, so the view can only be built with that activity as its context.
 * For sharing, getExamHeaderBitmapUri draws the background block into a bitmap through the drawing
 * cache, writes it as a PNG under the app files directory and returns the file path.
 * refreshSequenceGuide shows or hides the guide image from a flag kept by AccountUtils.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.HeaderviewExamResultBinding;
import com.zenvetia.course.entity.ExamResultEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class ExamResultHeaderView extends FrameLayout implements View.OnClickListener {
    private ImageView[] starViews;

    private HeaderviewExamResultBinding binding;
    private ExamResultActivity activity;

    /**
     * Folds the hours into minutes and writes minutes with ′ and seconds with ″. Example: 3725
     * gives hour 1, minute 2 and seconds 5, so the text is "62′5″".
     */
    private static String formatTime(long seconds) {
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        seconds = seconds % 60;
        return String.format(Locale.CHINA, "%d′%d″", hour * 60 + minute, seconds);
    }

    private void initStarViews() {
        // Index i holds star i+1, so setStars fills the stars from the left.
        starViews = new ImageView[5];
        starViews[0] = binding.activityExamResultHeaderIv1star;
        starViews[1] = binding.activityExamResultHeaderIv2star;
        starViews[2] = binding.activityExamResultHeaderIv3star;
        starViews[3] = binding.activityExamResultHeaderIv4star;
        starViews[4] = binding.activityExamResultHeaderIv5star;
    }

    private void bindClickListeners() {
        binding.activityExamResultHeaderLlRanking.setOnClickListener(this);
        binding.activityExamResultHeaderTvAnalysis.setOnClickListener(this);
    }

    public ExamResultHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ExamResultHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamResultHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A context of any other type throws ClassCastException here.
        activity = (ExamResultActivity) context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the root is attached to this FrameLayout by addView below.
        binding = HeaderviewExamResultBinding.inflate(inflater);
        initStarViews();
        bindClickListeners();
        addView(binding.getRoot());
    }

    /**
     * Each call writes a new file named after the current time in milliseconds, and mkdir creates
     * only the last directory level. If writing fails, the exception is printed and the path is
     * returned anyway.
     */
    private String saveBitmap(Bitmap bitmap) {
        File examImageDir = new File(StorageUtils.getInstance(getContext()).getFilesDirectory(), "zenvetia_exam");
        if (!examImageDir.exists()) {
            examImageDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(examImageDir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    private Bitmap getHeaderBitmap() {
        // The drawing cache is turned on only around the capture and turned off again afterwards.
        binding.activityExamResultHeaderBac.setDrawingCacheEnabled(true);
        binding.activityExamResultHeaderBac.buildDrawingCache();
        Bitmap b = Bitmap.createBitmap(binding.activityExamResultHeaderBac.getDrawingCache());
        binding.activityExamResultHeaderBac.setDrawingCacheEnabled(false);
        return b;
    }

    /**
     * Clamps the count to 0..5, for example 7 becomes 5 solid stars and 3 becomes three solid
     * stars then two hollow ones. A count of 0 or below returns before any image is set.
     */
    private void setStars(int starCount) {
        if (starCount < 0) {
            starCount = 0;
        } else if (starCount > 5) {
            starCount = 5;
        }

        if (starCount == 0) {
            return;
        }
        for (int i = 0; i < starViews.length; i++) {
            if (i < starCount) {
                starViews[i].setImageResource(DrawableRes.exam_result_star_solid);
            } else {
                starViews[i].setImageResource(DrawableRes.exam_result_star_hollow);
            }
        }
    }

    public void refreshSequenceGuide() {
        // INVISIBLE rather than GONE keeps the guide's space, so the rest of the header does not
        // shift when it toggles.
        if (AccountUtils.isCardSequenceTagShown(activity)) {
            binding.ivSequenceGuide.setVisibility(VISIBLE);
        } else {
            binding.ivSequenceGuide.setVisibility(INVISIBLE);
        }
    }

    public void bindData(String examName, ExamResultEntity resultEntity) {
        binding.activityExamResultHeaderTvTitle.setFocusableInTouchMode(true);
        binding.activityExamResultHeaderTvTitle.requestFocus();
        binding.activityExamResultHeaderTvTitle.setText(examName);

        String startTime = resultEntity.getStartTime();
        binding.activityExamResultHeaderTvDate.setText("考试时间：" + startTime);

        // Only the block matching the current status is shown; the other is hidden. The rate and
        // rank fields are filled only for COMPLETE.
        if (!"COMPLETE".equals(resultEntity.getStudentExamStatus())) {
            binding.activityExamResultHeaderLlIng.setVisibility(View.VISIBLE);
            binding.activityExamResultHeaderLlComplete.setVisibility(View.GONE);
        } else {
            binding.activityExamResultHeaderLlIng.setVisibility(View.GONE);
            binding.activityExamResultHeaderLlComplete.setVisibility(View.VISIBLE);
            String scoreRate = resultEntity.getScoreRate();
            binding.activityExamResultHeaderTvCorrectRate.setText(scoreRate);
            int studentSumSituation = resultEntity.getRank();
            int studentSum = resultEntity.getTotalStudentNum();
            binding.activityExamResultHeaderTvStudentRanking.setText(studentSumSituation + "/" + studentSum);
        }
        // Score, total, stars, time and hint are filled whatever the status is.
        double score = resultEntity.getTotalScore();
        binding.activityExamResultHeaderTvScore.setText(DisplayUtils.formatNumber(score));

        double totalScore = resultEntity.getPaperScore();
        binding.activityExamResultHeaderTvTotalScore.setText("总分" + DisplayUtils.formatNumber(totalScore) + "分");

        int paperDifficulty = resultEntity.getPaperDifficulty();
        setStars(paperDifficulty);

        // The answer time in seconds is shown through formatTime.
        int answerPaperTime = resultEntity.getAnswerPaperTime();
        binding.activityExamResultHeaderTvAnswerTime.setText(formatTime(answerPaperTime));

        String hint = resultEntity.getHint();
        binding.activityExamResultHeaderTvTips.setText(hint);
    }

    /**
     * Writes a new image file on every call and returns its absolute path.
     */
    public String getExamHeaderBitmapUri() {
        Bitmap bitmap = getHeaderBitmap();
        return saveBitmap(bitmap);
    }


    /* *************************** override ************************** */


    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Both links only delegate to the host activity, which opens the rank list or the
        // analysis.
        if (viewId == CourseViewIds.activity_exam_result_header_ll_ranking) {
            activity.openRankList();
        } else if (viewId == CourseViewIds.activity_exam_result_header_tv_analysis) {
            activity.openAnalysis();
        }
    }
}
