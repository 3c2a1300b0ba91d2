/*
 * Gives typed access to the close image and icon image of the invite introduction layout under a
 * ConstraintLayout root. inflate expands the layout without attaching it, attaches it by hand when
 * asked, and calls bind. bind looks up the icon before the close view and throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ViewIds;

public final class InviteIntroductionViewLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView iconView;

    private InviteIntroductionViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeView,
                                                @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteIntroductionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.invite_introduction_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteIntroductionViewLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // The icon is checked first, so when both views are absent the icon's id is the one
            // reported.
            id = ViewIds.iv_invite_introduction_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.iv_iv_invite_introduction_close;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            // The constructor takes closeView before iconView, the reverse of lookup order. The
            // cast requires the root to be a ConstraintLayout.
            return new InviteIntroductionViewLayoutBinding((ConstraintLayout) rootView, closeView,
                    iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
