/*
 * Binds the empty-question dialog layout on a ConstraintLayout root: an arrow image, a button, a
 * title, a close image, a wx text and a wx container layout. inflate creates the view and calls
 * bind, which requires all six ids, in that order, before building a binding. The binding exposes
 * the button, title, close image and wx text as fields.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

/**
 * This class holds a {@link View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogQuestionEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView wxText;

    /**
     * Receives every view bind resolved, in lookup order; private so a binding can only be created
     * after all six lookups have passed.
     */
    private DialogQuestionEmptyBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView arrowImage, @NonNull Button button, @NonNull TextView title,
            @NonNull ImageView closeImage, @NonNull TextView wxText,
            @NonNull LinearLayout wxLayout) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.closeImage = closeImage;
        this.wxText = wxText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater hands back the layout root. parent, when
        // given, only supplies layout params until the explicit addView below, which needs parent
        // to be non-null.
        View root = inflater.inflate(LayoutIds.dialog_question_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionEmptyBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int id;
        missingId: {
            // Each lookup searches rootView and its descendants. The first failure skips all
            // remaining lookups and is the only id reported; for example, d_quest_arrow is
            // reported when the arrow is absent.
            ImageView arrowImage = rootView.findViewById(ViewIds.d_quest_arrow);
            if (arrowImage == null) {
                id = ViewIds.d_quest_arrow;
                break missingId;
            }

            Button button = rootView.findViewById(ViewIds.d_quest_button);
            if (button == null) {
                id = ViewIds.d_quest_button;
                break missingId;
            }

            TextView title = rootView.findViewById(ViewIds.d_quest_title);
            if (title == null) {
                id = ViewIds.d_quest_title;
                break missingId;
            }

            ImageView closeImage = rootView.findViewById(ViewIds.d_quest_title_close);
            if (closeImage == null) {
                id = ViewIds.d_quest_title_close;
                break missingId;
            }

            TextView wxText = rootView.findViewById(ViewIds.d_quest_wx);
            if (wxText == null) {
                id = ViewIds.d_quest_wx;
                break missingId;
            }

            // The wx container is assigned to a LinearLayout variable, so a different widget type
            // under this id fails with ClassCastException rather than being reported as missing.
            LinearLayout wxLayout = rootView.findViewById(ViewIds.layout_wx);
            if (wxLayout == null) {
                id = ViewIds.layout_wx;
                break missingId;
            }

            return new DialogQuestionEmptyBinding((ConstraintLayout) rootView, arrowImage, button,
                title, closeImage, wxText, wxLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
