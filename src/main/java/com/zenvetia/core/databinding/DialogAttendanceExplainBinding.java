/*
 * Wraps the attendance-explain dialog layout and exposes its know text and tips text as typed
 * fields. Callers either call inflate, which inflates the layout and passes the new view to bind,
 * or call bind on a view they inflated themselves. bind finds each child by id and throws if one
 * is absent, so a binding that is returned never holds a null view.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

/**
 * This class holds a {@link View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogAttendanceExplainBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout root;
    @NonNull
    public final ShapeTextView knowText;
    @NonNull
    public final TextView tipsText;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private DialogAttendanceExplainBinding(@NonNull ShapeLinearLayout root, @NonNull ShapeTextView knowText,
            @NonNull TextView tipsText) {
        this.root = root;
        this.knowText = knowText;
        this.tipsText = tipsText;
    }

    @NonNull
    public static DialogAttendanceExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAttendanceExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, but
        // attachToRoot stays false so the inflater returns the layout root itself rather than the
        // parent. Attaching is then done by hand, and if attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(LayoutIds.dialog_attendance_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAttendanceExplainBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int id;
        missingId: {
            ShapeTextView knowText = rootView.findViewById(ViewIds.i_know_stv);
            if (knowText == null) {
                id = ViewIds.i_know_stv;
                break missingId;
            }

            TextView tipsText = rootView.findViewById(ViewIds.tips_tv);
            if (tipsText == null) {
                id = ViewIds.tips_tv;
                break missingId;
            }

            // Reached only when both lookups found a view; the cast throws ClassCastException if
            // rootView is not a ShapeLinearLayout.
            return new DialogAttendanceExplainBinding((ShapeLinearLayout) rootView, knowText,
                tipsText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return root;
    }
}
