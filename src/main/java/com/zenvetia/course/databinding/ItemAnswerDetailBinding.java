/*
 * Wraps the item_answer_detail layout in a ViewBinding that holds its LinearLayout root and two
 * TextViews for score detail and score node. inflate creates the view tree and passes it to bind.
 * bind looks up both children by id and fails fast with the resource name of the first one not
 * found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemAnswerDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvScoreDetail;

    @NonNull
    public final TextView tvScoreNode;

    private ItemAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScoreDetail,
                                    @NonNull TextView tvScoreNode) {
        this.rootView = rootView;
        this.tvScoreDetail = tvScoreDetail;
        this.tvScoreNode = tvScoreNode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach false. The add happens below,
        // so bind always receives the inflated root and not the parent.
        View root = inflater.inflate(LayoutIds.item_answer_detail, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswerDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported.
        int id;
        // A missing view breaks out of this labeled block to the throw; reaching the return means
        // both views were found.
        missingId:
        {
            id = CourseViewIds.tv_score_detail;
            TextView tvScoreDetail = rootView.findViewById(id);
            if (tvScoreDetail == null) {
                break missingId;
            }

            id = CourseViewIds.tv_score_node;
            TextView tvScoreNode = rootView.findViewById(id);
            if (tvScoreNode == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAnswerDetailBinding((LinearLayout) rootView, tvScoreDetail, tvScoreNode);
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
