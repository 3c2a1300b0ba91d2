/*
 * Holds typed references to the share dialog's views, found by id under a RelativeLayout root.
 * inflate expands the dialog_share layout without attaching it, attaches it by hand when asked,
 * and then passes the root to bind. bind looks up each of twelve required views in turn and builds
 * the holder only once all of them are found. When a lookup returns null, bind stops and throws a
 * NullPointerException whose message carries the resource name of that view.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ViewIds;

public final class DialogShareBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView groupIv;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final ImageView wechatIv;

    @NonNull
    public final ImageView wxtimelineIv;

    @NonNull
    public final LinearLayout bbsLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView groupText;

    @NonNull
    public final LinearLayout wechatLayout;

    @NonNull
    public final LinearLayout wxtimelineLayout;

    private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bbsIv,
                               @NonNull ImageView groupIv, @NonNull SimpleDraweeView icon,
                               @NonNull ImageView wechatIv,
                               @NonNull ImageView wxtimelineIv, @NonNull LinearLayout layoutItems,
                               @NonNull LinearLayout bbsLayout,
                               @NonNull LinearLayout groupLayout,
                               @NonNull LinearLayout wechatLayout,
                               @NonNull LinearLayout wxtimelineLayout, @NonNull TextView cancelText,
                               @NonNull TextView groupText) {
        this.rootView = rootView;
        this.groupIv = groupIv;
        this.icon = icon;
        this.wechatIv = wechatIv;
        this.wxtimelineIv = wxtimelineIv;
        this.bbsLayout = bbsLayout;
        this.groupLayout = groupLayout;
        this.wechatLayout = wechatLayout;
        this.wxtimelineLayout = wxtimelineLayout;
        this.cancelText = cancelText;
        this.groupText = groupText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind must cast to RelativeLayout. Attaching is then done separately.
        View root = inflater.inflate(LayoutIds.dialog_share, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // This is a labeled block. Each failed lookup breaks out to the code after the block,
        // which reports id. Reaching the return statement inside means every view was found.
        missingId:
        {
            // Lookups run in a fixed order. If several views are absent, only the first one
            // checked is named in the exception.
            id = ViewIds.dialog_share_iv_bbs;
            ImageView bbsIv = rootView.findViewById(id);
            if (bbsIv == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_iv_group;
            ImageView groupIv = rootView.findViewById(id);
            if (groupIv == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_iv_icon;
            SimpleDraweeView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_iv_wechat;
            ImageView wechatIv = rootView.findViewById(id);
            if (wechatIv == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_iv_wxtimeline;
            ImageView wxtimelineIv = rootView.findViewById(id);
            if (wxtimelineIv == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_layout_items;
            LinearLayout layoutItems = rootView.findViewById(id);
            if (layoutItems == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_ll_bbs;
            LinearLayout bbsLayout = rootView.findViewById(id);
            if (bbsLayout == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_ll_group;
            LinearLayout groupLayout = rootView.findViewById(id);
            if (groupLayout == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_ll_wechat;
            LinearLayout wechatLayout = rootView.findViewById(id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_ll_wxtimeline;
            LinearLayout wxtimelineLayout = rootView.findViewById(id);
            if (wxtimelineLayout == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = ViewIds.dialog_share_tv_group;
            TextView groupText = rootView.findViewById(id);
            if (groupText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind throws ClassCastException when it is
            // given a root of another type.
            return new DialogShareBinding((RelativeLayout) rootView, bbsIv, groupIv, icon, wechatIv,
                    wxtimelineIv, layoutItems, bbsLayout, groupLayout, wechatLayout, wxtimelineLayout,
                    cancelText, groupText);
        }
        // Converts the numeric id into its package-qualified resource name, so the message says
        // which view was missing rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
