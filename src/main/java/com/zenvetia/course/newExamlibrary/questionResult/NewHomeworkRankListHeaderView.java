/*
 * Header for the ranking list that inflates a layout with three name labels and fills them from
 * the ranking. setHeaderData compares the first entry's user id with the signed-in user and then
 * chooses which three entries supply the names.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import java.util.List;

public class NewHomeworkRankListHeaderView extends FrameLayout {

    TextView tvFirst,tvSecond, tvThird;
    /**
     * Kept from the last non-empty setHeaderData call.
     */
    private List<NewHomeworkRankListEntity> rankList;
    private Context context;
    /**
     * Maps null or empty text to an empty string before it reaches a label.
     */
    private String emptyIfNull(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    private void bindViews(View view) {
        tvFirst = view.findViewById(CourseViewIds.activity_exam_ranklist_tv_first);
        tvSecond = view.findViewById(CourseViewIds.activity_exam_ranklist_tv_sec);
        tvThird = view.findViewById(CourseViewIds.activity_exam_ranklist_tv_third);
    }


    /**
     * When current is true, the first entry is skipped and entries 1 to 3 fill first, second and
     * third; otherwise entries 0 to 2 do. Example: [me, A, B, C] with me first shows A, B, C, and
     * [A, B, C] shows A, B, C. A null entry or a short list leaves the matching label unchanged.
     */
    private void setTopThree(boolean current) {
        if (CollectionUtils.isEmpty(rankList)) {
            return;
        }
        int size = rankList.size();
        for (int i = 0; i < size; i++) {
            NewHomeworkRankListEntity entity = rankList.get(i);
            if (entity != null) {
                String userName = entity.getUsername();
                entity.getScore();
                if (current){
                    if (i == 1) {
                        tvFirst.setText(emptyIfNull(userName));
                    } else if (i == 2) {
                        tvSecond.setText(emptyIfNull(userName));
                    } else if (i == 3) {
                        tvThird.setText(emptyIfNull(userName));
                    }
                }else{
                    if (i == 0) {
                        tvFirst.setText(emptyIfNull(userName));
                    } else if (i == 1) {
                        tvSecond.setText(emptyIfNull(userName));
                    } else if (i == 2) {
                        tvThird.setText(emptyIfNull(userName));
                    }
                }
            }
        }
    }


    public void setHeaderData(List<NewHomeworkRankListEntity> rankList) {
        // A null or empty list leaves the labels and the stored list as they were.
        if (CollectionUtils.isEmpty(rankList)) {
            return;
        }
        this.rankList = rankList;
       int firstRankId = rankList.get(0).getUserId();
       int currentUserId = AccountUtils.getUserId(context);
       // True when the signed-in user holds first place.
       boolean isCurrentUserTopOne = currentUserId == firstRankId;
       setTopThree(isCurrentUserTopOne);
    }

    public NewHomeworkRankListHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public NewHomeworkRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewHomeworkRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without a parent, then added as this FrameLayout's only child.
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_new_homework_ranklist, null);
        bindViews(view);

        addView(view);
    }

}
