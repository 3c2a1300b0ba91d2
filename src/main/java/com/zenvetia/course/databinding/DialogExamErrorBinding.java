/*
 * Holds typed references to the four views of the exam error-report dialog layout, built either by
 * inflating that layout or by binding a root that is already inflated. inflate creates the root
 * unattached and adds it to the parent itself when asked. bind looks up each required view by id
 * and fails with the resource name of the first one not found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ShareDialog;

public final class DialogExamErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnMistakSubmit;

    @NonNull
    public final EditText etMistakDetail;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RecyclerView mistakTypeList;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private DialogExamErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnMistakSubmit,
            @NonNull EditText etMistakDetail, @NonNull ImageView ivCancel,
            @NonNull RecyclerView mistakTypeList) {
        this.rootView = rootView;
        this.btnMistakSubmit = btnMistakSubmit;
        this.etMistakDetail = etMistakDetail;
        this.ivCancel = ivCancel;
        this.mistakTypeList = mistakTypeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExamErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExamErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params while the
        // attaching is done by hand below. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(ShareDialog.dialog_exam_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExamErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the missing
        // view. Lookups run in a fixed order, so only the first missing view is reported.
        missingId: {
            id = CourseViewIds.btn_mistak_submit;
            Button btnMistakSubmit = rootView.findViewById(id);
            if (btnMistakSubmit == null) {
                break missingId;
            }

            id = CourseViewIds.et_mistak_detail;
            EditText etMistakDetail = rootView.findViewById(id);
            if (etMistakDetail == null) {
                break missingId;
            }

            id = CourseViewIds.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = CourseViewIds.mistak_type_list;
            RecyclerView mistakTypeList = rootView.findViewById(id);
            if (mistakTypeList == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogExamErrorBinding((LinearLayout) rootView, btnMistakSubmit,
                    etMistakDetail, ivCancel, mistakTypeList);
        }
        // Turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
