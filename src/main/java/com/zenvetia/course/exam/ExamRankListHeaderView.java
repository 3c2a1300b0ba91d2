/*
 * Inflates the ranking header and fills its three text views with the leading names and scores,
 * each score and its 分 suffix coloured red. When the list's first entry belongs to the current
 * user, that entry is skipped and entries 1 to 3 fill the three slots; otherwise entries 0 to 2
 * do.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.ExamRankListEntity;

import java.util.List;

public class ExamRankListHeaderView extends FrameLayout {
    TextView firstView;
    TextView secondView;
    TextView thirdView;

    private List<ExamRankListEntity> data;
    private Context context;

    public ExamRankListHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ExamRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_exam_ranklist, null);
        bindViews(view);
        addView(view);
    }

    /**
     * The span runs from the end of the name to the end of the text; e.g. name "ab" and score "95"
     * give "ab95分" with indices 2 to 5 in red.
     */
    private SpannableStringBuilder buildScoreText(String stuName, String score) {
        String source = stuName + score + "分";
        SpannableStringBuilder ssb = new SpannableStringBuilder(source);
        ForegroundColorSpan scoreSpan = new ForegroundColorSpan(Color.parseColor("#CE0000"));
        ssb.setSpan(scoreSpan,stuName.length(),source.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private void bindViews(View view) {
        firstView = view.findViewById(CourseViewIds.activity_exam_ranklist_tv_first);
        secondView = view.findViewById(CourseViewIds.activity_exam_ranklist_tv_sec);
        thirdView = view.findViewById(CourseViewIds.activity_exam_ranklist_tv_third);
    }

    /**
     * The loop walks the whole list but fills only three slots. With too few entries, the unfilled
     * views keep their earlier text.
     */
    private void setTopThree(boolean isTheFirstInList) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ExamRankListEntity entity = data.get(i);
            String stuName = entity.getStuName();
            String score = DisplayUtils.formatNumber(entity.getTotalScore());
            if (isTheFirstInList) {
                if (i == 1) {
                    firstView.setText(buildScoreText(stuName, score));
                } else if (i == 2) {
                    secondView.setText(buildScoreText(stuName, score));
                } else if (i == 3) {
                    thirdView.setText(buildScoreText(stuName, score));
                }
            } else {
                if (i == 0) {
                    firstView.setText(buildScoreText(stuName, score));
                } else if (i == 1) {
                    secondView.setText(buildScoreText(stuName, score));
                } else if (i == 2) {
                    thirdView.setText(buildScoreText(stuName, score));
                }
            }
        }
    }

    public void setHeaderData(List<ExamRankListEntity> list) {
        data = list;
        // The list must be non-empty, since its first entry decides whether to skip it.
        int firstId = list.get(0).getStuId();
        int stuId = AccountUtils.getUserId(context);
        boolean isTheFirstInList = stuId == firstId;
        setTopThree(isTheFirstInList);
    }
}
