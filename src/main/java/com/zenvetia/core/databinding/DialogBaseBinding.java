/*
 * Binds the generic base dialog layout: a title, a second title, content text, left and right
 * buttons and a middle divider line. inflate creates the view and delegates to bind. bind resolves
 * all six children by id in a fixed order and either returns a binding holding every one of them
 * or throws, naming the first id that was not found.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

/**
 * This class holds a {@link View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView leftButton;

    /**
     * Held as a plain View, so any widget type under base_mid_line satisfies the lookup.
     */
    @NonNull
    public final View midLine;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView title;

    /**
     * All arguments come from bind and have already been checked for null.
     */
    private DialogBaseBinding(@NonNull LinearLayout root, @NonNull TextView contentText,
            @NonNull TextView leftButton, @NonNull View midLine, @NonNull TextView rightButton,
            @NonNull TextView secondTitle, @NonNull TextView title) {
        this.root = root;
        this.contentText = contentText;
        this.leftButton = leftButton;
        this.midLine = midLine;
        this.rightButton = rightButton;
        this.secondTitle = secondTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so no parent layout params apply to the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root using parent's
        // layout params while still returning the inflated root, which bind needs. If
        // attachToParent is true the view is then added, and a null parent would throw there.
        View root = inflater.inflate(LayoutIds.dialog_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int id;
        missingId: {
            // Lookups run in constructor-argument order, so when several ids are missing, the
            // exception names the earliest one; for example, base_content is reported before
            // base_title.
            TextView contentText = rootView.findViewById(ViewIds.base_content);
            if (contentText == null) {
                id = ViewIds.base_content;
                break missingId;
            }

            TextView leftButton = rootView.findViewById(ViewIds.base_left_btn);
            if (leftButton == null) {
                id = ViewIds.base_left_btn;
                break missingId;
            }

            View midLine = rootView.findViewById(ViewIds.base_mid_line);
            if (midLine == null) {
                id = ViewIds.base_mid_line;
                break missingId;
            }

            TextView rightButton = rootView.findViewById(ViewIds.base_right_btn);
            if (rightButton == null) {
                id = ViewIds.base_right_btn;
                break missingId;
            }

            TextView secondTitle = rootView.findViewById(ViewIds.base_sec_title);
            if (secondTitle == null) {
                id = ViewIds.base_sec_title;
                break missingId;
            }

            TextView title = rootView.findViewById(ViewIds.base_title);
            if (title == null) {
                id = ViewIds.base_title;
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new DialogBaseBinding((LinearLayout) rootView, contentText, leftButton, midLine, rightButton, secondTitle, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
