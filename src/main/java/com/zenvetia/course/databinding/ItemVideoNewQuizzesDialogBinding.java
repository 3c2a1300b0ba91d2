/*
 * Collects typed references to the views of the quizzes dialog layout: a relative-layout root and
 * nine children, among them a title view, a question pager and a no-data group with a picture and
 * tip text. inflate creates the tree and passes it to bind, which finds each child by id in
 * declared order. It returns a fully filled binding only when all nine are present, and otherwise
 * throws, naming the first absent id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newExamlibrary.NewExamTitleView;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

public final class ItemVideoNewQuizzesDialogBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;
    @NonNull public final LinearLayout activityNewHomeworkNodataLayout;
    @NonNull public final RelativeLayout dialogNewQuizzesOne;
    @NonNull public final TextView dialogNewQuizzesOneContent;
    @NonNull public final NewExamTitleView dialogNewQuizzesTitle;
    @NonNull public final RelativeLayout dialogNewQuizzesTwo;
    @NonNull public final TextView dialogNewQuizzesTwoContent;
    @NonNull public final HomeworkQuestionViewPager dialogNewQuizzesViewpager;
    @NonNull public final ImageView ivNoNetworkPicture;
    @NonNull public final TextView tvNoNetworkTips;
    /**
     * Private so instances come only from bind, after every argument has passed its null check.
     */
    private ItemVideoNewQuizzesDialogBinding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout activityNewHomeworkNodataLayout,
                                             @NonNull RelativeLayout dialogNewQuizzesOne,
                                             @NonNull TextView dialogNewQuizzesOneContent,
                                             @NonNull NewExamTitleView dialogNewQuizzesTitle,
                                             @NonNull RelativeLayout dialogNewQuizzesTwo,
                                             @NonNull TextView dialogNewQuizzesTwoContent,
                                             @NonNull HomeworkQuestionViewPager dialogNewQuizzesViewpager,
                                             @NonNull ImageView ivNoNetworkPicture,
                                             @NonNull TextView tvNoNetworkTips) {
        this.rootView = rootView;
        this.activityNewHomeworkNodataLayout = activityNewHomeworkNodataLayout;
        this.dialogNewQuizzesOne = dialogNewQuizzesOne;
        this.dialogNewQuizzesOneContent = dialogNewQuizzesOneContent;
        this.dialogNewQuizzesTitle = dialogNewQuizzesTitle;
        this.dialogNewQuizzesTwo = dialogNewQuizzesTwo;
        this.dialogNewQuizzesTwoContent = dialogNewQuizzesTwoContent;
        this.dialogNewQuizzesViewpager = dialogNewQuizzesViewpager;
        this.ivNoNetworkPicture = ivNoNetworkPicture;
        this.tvNoNetworkTips = tvNoNetworkTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoNewQuizzesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the dialog with no parent and no attachment, leaving the caller to add the root
        // wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoNewQuizzesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching is done manually below,
        // so a null parent combined with attachToParent true throws at addView.
        View root = inflater.inflate(LayoutIds.item_video_new_quizzes_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoNewQuizzesDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out of this block past the return, leaving id set to the
        // view that was not found.
        missingId: {
            id = CourseViewIds.activity_new_homework_nodata_layout;
            LinearLayout activityNewHomeworkNodataLayout = rootView.findViewById(id);
            if (activityNewHomeworkNodataLayout == null) {
                break missingId;
            }
            id = CourseViewIds.dialog_new_quizzes_one;
            RelativeLayout dialogNewQuizzesOne = rootView.findViewById(id);
            if (dialogNewQuizzesOne == null) {
                break missingId;
            }
            id = CourseViewIds.dialog_new_quizzes_one_content;
            TextView dialogNewQuizzesOneContent = rootView.findViewById(id);
            if (dialogNewQuizzesOneContent == null) {
                break missingId;
            }
            id = CourseViewIds.dialog_new_quizzes_title;
            // findViewById returns the view cast to the declared type, so a view with this id that
            // is not a NewExamTitleView throws ClassCastException here instead of reaching the
            // null check.
            NewExamTitleView dialogNewQuizzesTitle = rootView.findViewById(id);
            if (dialogNewQuizzesTitle == null) {
                break missingId;
            }
            id = CourseViewIds.dialog_new_quizzes_two;
            RelativeLayout dialogNewQuizzesTwo = rootView.findViewById(id);
            if (dialogNewQuizzesTwo == null) {
                break missingId;
            }
            id = CourseViewIds.dialog_new_quizzes_two_content;
            TextView dialogNewQuizzesTwoContent = rootView.findViewById(id);
            if (dialogNewQuizzesTwoContent == null) {
                break missingId;
            }
            id = CourseViewIds.dialog_new_quizzes_viewpager;
            // As with the title, the custom pager type is enforced by the cast rather than by the
            // null check.
            HomeworkQuestionViewPager dialogNewQuizzesViewpager = rootView.findViewById(id);
            if (dialogNewQuizzesViewpager == null) {
                break missingId;
            }
            id = CourseViewIds.iv_no_network_picture;
            ImageView ivNoNetworkPicture = rootView.findViewById(id);
            if (ivNoNetworkPicture == null) {
                break missingId;
            }
            // This is the last lookup; the order only decides which id appears in the error when
            // several are absent, so this one is reported only if the eight before it were all
            // found.
            id = CourseViewIds.tv_no_network_tips;
            TextView tvNoNetworkTips = rootView.findViewById(id);
            if (tvNoNetworkTips == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root of another type fails with ClassCastException
            // even when all children exist.
            return new ItemVideoNewQuizzesDialogBinding((RelativeLayout) rootView,
                    activityNewHomeworkNodataLayout, dialogNewQuizzesOne, dialogNewQuizzesOneContent,
                    dialogNewQuizzesTitle, dialogNewQuizzesTwo, dialogNewQuizzesTwoContent,
                    dialogNewQuizzesViewpager, ivNoNetworkPicture, tvNoNetworkTips);
        }
        // Turns the numeric id into its full resource name, in package:type/name form, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
