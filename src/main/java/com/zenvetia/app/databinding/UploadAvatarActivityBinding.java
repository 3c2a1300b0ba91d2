/*
 * Binds the upload-avatar screen by looking up its title-bar views by id and keeping the found
 * views in final fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks each required view in order and fails at once, naming the first view that is missing.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.shangxue.youtu.R;

public final class UploadAvatarActivityBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SimpleDraweeView backImage;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView saveText;

    private UploadAvatarActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
        @NonNull SimpleDraweeView backImage, @NonNull RelativeLayout titleBar, @NonNull TextView saveText,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backImage = backImage;
        this.titleBar = titleBar;
        this.saveText = saveText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadAvatarActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return while id still holds that
        // view's id. Leaving the block without returning always means a view was missing.
        missingId: {
            id = R.id.actionbarButtonBack;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.activity_upload_avatar_iv_back;
            SimpleDraweeView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.activity_upload_avatar_rl_titlebar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView saveText = rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new UploadAvatarActivityBinding((RelativeLayout) rootView, backButton, backImage, titleBar,
                saveText, tvTitle);
        }
        // getResourceName returns the full name, so a missing tv_save appears in the message in
        // the form package:id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout parameters, with attach set to false. The
        // root is added separately below, so bind receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.upload_avatar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
