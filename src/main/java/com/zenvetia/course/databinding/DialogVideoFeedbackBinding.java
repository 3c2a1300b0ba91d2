/*
 * Holds direct references to the nine child views of the dialog_video_feedback layout, whose root
 * must be a RelativeLayout. The inflate methods build the view tree and pass it to bind. bind
 * finds each view by id once and throws if any is absent, so callers can use the public fields
 * without null checks.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogVideoFeedbackBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView dialogBack;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final View dialogLine;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final EditText etDetail;

    @NonNull
    public final ImageView ivMoreOperationFeed;

    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final TextView tvHintFeedback;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private DialogVideoFeedbackBinding(@NonNull RelativeLayout rootView,
                                       @NonNull Button btnSubmit,
                                       @NonNull ImageView dialogBack,
                                       @NonNull TextView dialogCancel,
                                       @NonNull View dialogLine,
                                       @NonNull TextView dialogTitle,
                                       @NonNull EditText etDetail,
                                       @NonNull ImageView ivMoreOperationFeed,
                                       @NonNull RecyclerView rvFeedback,
                                       @NonNull TextView tvHintFeedback) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.dialogBack = dialogBack;
        this.dialogCancel = dialogCancel;
        this.dialogLine = dialogLine;
        this.dialogTitle = dialogTitle;
        this.etDetail = etDetail;
        this.ivMoreOperationFeed = ivMoreOperationFeed;
        this.rvFeedback = rvFeedback;
        this.tvHintFeedback = tvHintFeedback;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving it to the caller to add the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates with attach set to false, so a parent only supplies layout params and
        // the view is added below instead; passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(LayoutIds.dialog_video_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the first
        // missing view, and the labeled block skips the constructor call.
        missingId: {
            id = CourseViewIds.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = CourseViewIds.dialog_back;
            ImageView dialogBack = rootView.findViewById(id);
            if (dialogBack == null) {
                break missingId;
            }

            id = CourseViewIds.dialog_cancel;
            TextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = CourseViewIds.dialog_line;
            View dialogLine = rootView.findViewById(id);
            if (dialogLine == null) {
                break missingId;
            }

            id = CourseViewIds.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = CourseViewIds.et_detail;
            EditText etDetail = rootView.findViewById(id);
            if (etDetail == null) {
                break missingId;
            }

            id = CourseViewIds.iv_more_operation_feed;
            ImageView ivMoreOperationFeed = rootView.findViewById(id);
            if (ivMoreOperationFeed == null) {
                break missingId;
            }

            id = CourseViewIds.rv_feedback;
            RecyclerView rvFeedback = rootView.findViewById(id);
            if (rvFeedback == null) {
                break missingId;
            }

            id = CourseViewIds.tv_hint_feedback;
            TextView tvHintFeedback = rootView.findViewById(id);
            if (tvHintFeedback == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new DialogVideoFeedbackBinding((RelativeLayout) rootView, btnSubmit, dialogBack,
                    dialogCancel, dialogLine, dialogTitle, etDetail, ivMoreOperationFeed, rvFeedback,
                    tvHintFeedback);
        }
        // Reached only through a break; getResourceName turns the missing id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
