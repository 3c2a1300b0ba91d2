/*
 * Holds typed references to a nickname-editing dialog's input field, its cancel, save, tips and
 * title text views, and two plain View children, all under a RelativeLayout root. Both inflate
 * methods end in bind. bind resolves seven required ids one after another and throws a
 * NullPointerException naming the first one missing; otherwise the private constructor stores the
 * views it found.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class EditNicknameDialog1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewSplit;

    private EditNicknameDialog1Binding(@NonNull RelativeLayout root, @NonNull EditText etNickname,
                                       @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTips,
                                       @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewSplit) {
        this.root = root;
        this.etNickname = etNickname;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewSplit = viewSplit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditNicknameDialog1Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root gets no layout params supplied by a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditNicknameDialog1Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to inflate. The view is added by hand afterwards, so the
        // method still returns the dialog's own root and not the parent. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.edit_nickname_dialog_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
    return bind(root);
    }

    @NonNull
    public static EditNicknameDialog1Binding bind(@NonNull View rootView) {
        int id;
        // Example: if tv_tips is missing, the block is exited with id still set to R.id.tv_tips,
        // so the message names that id, and tv_title, view_line and view_split are never looked
        // up.
        missingId: {
            id = R.id.et_nickname;
            EditText etNickname = rootView.findViewById(id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // view_line and view_split are typed as plain View, so any view class placed under
            // those ids in the layout satisfies bind.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_split;
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is a RelativeLayout; a root of any other
            // type throws ClassCastException.
            return new EditNicknameDialog1Binding((RelativeLayout) rootView, etNickname, tvCancel,
                    tvSave, tvTips, tvTitle, viewLine, viewSplit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
