/*
 * Binds the report share dialog layout, a RelativeLayout holding a close image, a screenshot in a
 * SimpleDraweeView, and save, wechat and wxtimeline entries. Each entry has its own image and
 * container layout, and the layout also has an items container and a save label. inflate produces
 * the view and calls bind, which resolves all ten ids in a fixed order and throws on the first one
 * missing. A returned binding exposes the close image, the three entry containers and the
 * screenshot.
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
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

/**
 * This class holds a {@link View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogReportShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final LinearLayout wechatLayout;

    /**
     * Container of the wxtimeline entry; its image and this layout are looked up under separate
     * ids.
     */
    @NonNull
    public final LinearLayout wxTimelineLayout;

    /**
     * Typed as SimpleDraweeView, so the lookup under iv_screenshot throws ClassCastException if
     * that id belongs to a different widget type.
     */
    @NonNull
    public final SimpleDraweeView screenshot;

    /**
     * Takes all ten resolved views in bind's lookup order, after the root.
     */
    private DialogReportShareBinding(@NonNull RelativeLayout root, @NonNull ImageView closeImage,
            @NonNull ImageView saveImage, @NonNull ImageView wechatImage,
            @NonNull ImageView wxTimelineImage, @NonNull LinearLayout itemsLayout,
            @NonNull LinearLayout saveLayout, @NonNull LinearLayout wechatLayout,
            @NonNull LinearLayout wxTimelineLayout, @NonNull TextView saveText,
            @NonNull SimpleDraweeView screenshot) {
        this.root = root;
        this.closeImage = closeImage;
        this.saveLayout = saveLayout;
        this.wechatLayout = wechatLayout;
        this.wxTimelineLayout = wxTimelineLayout;
        this.screenshot = screenshot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogReportShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not taken
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false returns the layout root itself.
        // Attaching is done afterward by hand, only when asked, and requires parent to be
        // non-null.
        View root = inflater.inflate(LayoutIds.dialog_report_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportShareBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int id;
        missingId: {
            // Ten lookups follow in this order. If, for example, both the close image and the
            // screenshot are absent, the message names dialog_share_iv_close, because it is
            // checked first and the break skips the rest.
            ImageView closeImage = rootView.findViewById(ViewIds.dialog_share_iv_close);
            if (closeImage == null) {
                id = ViewIds.dialog_share_iv_close;
                break missingId;
            }

            ImageView saveImage = rootView.findViewById(ViewIds.dialog_share_iv_save);
            if (saveImage == null) {
                id = ViewIds.dialog_share_iv_save;
                break missingId;
            }

            ImageView wechatImage = rootView.findViewById(ViewIds.dialog_share_iv_wechat);
            if (wechatImage == null) {
                id = ViewIds.dialog_share_iv_wechat;
                break missingId;
            }

            ImageView wxTimelineImage = rootView.findViewById(ViewIds.dialog_share_iv_wxtimeline);
            if (wxTimelineImage == null) {
                id = ViewIds.dialog_share_iv_wxtimeline;
                break missingId;
            }

            // Containers are assigned to LinearLayout variables, so a view of another type under
            // these ids throws ClassCastException rather than being reported as missing.
            LinearLayout itemsLayout = rootView.findViewById(ViewIds.dialog_share_layout_items);
            if (itemsLayout == null) {
                id = ViewIds.dialog_share_layout_items;
                break missingId;
            }

            LinearLayout saveLayout = rootView.findViewById(ViewIds.dialog_share_ll_save);
            if (saveLayout == null) {
                id = ViewIds.dialog_share_ll_save;
                break missingId;
            }

            LinearLayout wechatLayout = rootView.findViewById(ViewIds.dialog_share_ll_wechat);
            if (wechatLayout == null) {
                id = ViewIds.dialog_share_ll_wechat;
                break missingId;
            }

            LinearLayout wxTimelineLayout = rootView.findViewById(ViewIds.dialog_share_ll_wxtimeline);
            if (wxTimelineLayout == null) {
                id = ViewIds.dialog_share_ll_wxtimeline;
                break missingId;
            }

            TextView saveText = rootView.findViewById(ViewIds.dialog_share_tv_save);
            if (saveText == null) {
                id = ViewIds.dialog_share_tv_save;
                break missingId;
            }

            SimpleDraweeView screenshot = rootView.findViewById(ViewIds.iv_screenshot);
            if (screenshot == null) {
                id = ViewIds.iv_screenshot;
                break missingId;
            }

            // Reached only when all ten views were found; the root must be a RelativeLayout for
            // the cast to succeed.
            return new DialogReportShareBinding((RelativeLayout) rootView, closeImage, saveImage,
                wechatImage, wxTimelineImage, itemsLayout, saveLayout, wechatLayout,
                wxTimelineLayout, saveText, screenshot);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
