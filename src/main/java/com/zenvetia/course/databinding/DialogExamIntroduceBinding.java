/*
 * Holds typed references to the five views of the exam introduction dialog layout: two
 * RecyclerViews and three TextViews. The binding is built by inflating that layout, optionally
 * adding it to a parent, or by binding an existing root. bind finds each view by id in a fixed
 * order and throws with the resource name of the first one missing, so a returned binding always
 * has every field set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ShareDialog;

public final class DialogExamIntroduceBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvIntroduceAdd;

    @NonNull
    public final RecyclerView rvIntroduceList;

    @NonNull
    public final TextView tvPlacePackage;

    @NonNull
    public final TextView tvTimeConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only once all five views have been found.
     */
    private DialogExamIntroduceBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvIntroduceAdd, @NonNull RecyclerView rvIntroduceList,
            @NonNull TextView tvPlacePackage, @NonNull TextView tvTimeConfirm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvIntroduceAdd = rvIntroduceAdd;
        this.rvIntroduceList = rvIntroduceList;
        this.tvPlacePackage = tvPlacePackage;
        this.tvTimeConfirm = tvTimeConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params; the add
        // happens by hand below only when attachToParent is true. A true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(ShareDialog.dialog_exam_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExamIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a view is absent the break leaves id holding
        // that view's id for the message below.
        missingId: {
            id = CourseViewIds.rv_introduce_add;
            RecyclerView rvIntroduceAdd = rootView.findViewById(id);
            if (rvIntroduceAdd == null) {
                break missingId;
            }

            id = CourseViewIds.rv_introduce_list;
            RecyclerView rvIntroduceList = rootView.findViewById(id);
            if (rvIntroduceList == null) {
                break missingId;
            }

            id = CourseViewIds.tv_place_package;
            TextView tvPlacePackage = rootView.findViewById(id);
            if (tvPlacePackage == null) {
                break missingId;
            }

            id = CourseViewIds.tv_time_confirm;
            TextView tvTimeConfirm = rootView.findViewById(id);
            if (tvTimeConfirm == null) {
                break missingId;
            }

            id = CourseViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; another root type throws
            // ClassCastException.
            return new DialogExamIntroduceBinding((RelativeLayout) rootView, rvIntroduceAdd,
                    rvIntroduceList, tvPlacePackage, tvTimeConfirm, tvTitle);
        }
        // Converts the id into its full resource name so the thrown message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
