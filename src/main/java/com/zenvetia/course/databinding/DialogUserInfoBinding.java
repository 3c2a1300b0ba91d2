/*
 * Wraps a user info dialog layout for view binding: inflate creates the view tree and bind looks
 * up eleven child views by id and stores them in public final fields. bind returns a binding only
 * if every view is found; otherwise it throws a NullPointerException naming the first missing
 * view's resource.
 */
package com.zenvetia.course.databinding;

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
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Instances are built only through bind, so every field is non-null once an instance exists.
 */
public final class DialogUserInfoBinding implements ViewBinding{

    @NonNull
    private final RelativeLayout rootView;

    // views
    @NonNull
    public final ImageView    close;
    @NonNull
    public final ImageView    goldIcon;
    @NonNull
    public final TextView    tvCurGetGold;
    @NonNull
    public final SimpleDraweeView    userIcon;
    @NonNull
    public final LinearLayout    userInfoRl;
    @NonNull
    public final TextView    userLevel;
    @NonNull
    public final TextView    userLevelPrivileges;
    @NonNull
    public final TextView    userName;
    @NonNull
    public final TextView    userNextLevelTotalTime;
    @NonNull
    public final TextView    userTotalGold;
    @NonNull
    public final TextView    userTotalTime;

    /**
     * Private, so callers must go through inflate or bind, which check every view first.
     */
    private DialogUserInfoBinding(@NonNull RelativeLayout rootView
                      , @NonNull ImageView  close
                      , @NonNull ImageView  goldIcon
                      , @NonNull TextView  tvCurGetGold
                      , @NonNull SimpleDraweeView  userIcon
                      , @NonNull LinearLayout  userInfoRl
                      , @NonNull TextView  userLevel
                      , @NonNull TextView  userLevelPrivileges
                      , @NonNull TextView  userName
                      , @NonNull TextView  userNextLevelTotalTime
                      , @NonNull TextView  userTotalGold
                      , @NonNull TextView  userTotalTime
    ) {
        this.rootView = rootView;
        this.close = close;
        this.goldIcon = goldIcon;
        this.tvCurGetGold = tvCurGetGold;
        this.userIcon = userIcon;
        this.userInfoRl = userInfoRl;
        this.userLevel = userLevel;
        this.userLevelPrivileges = userLevelPrivileges;
        this.userName = userName;
        this.userNextLevelTotalTime = userNextLevelTotalTime;
        this.userTotalGold = userTotalGold;
        this.userTotalTime = userTotalTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params from, so the root's XML
     * layout attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds by hand; parent still supplies layout params.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.dialog_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs the root itself to be a RelativeLayout; any other root type fails the cast at
     * construction with a ClassCastException.
     */
    @NonNull
    public static DialogUserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = CourseViewIds.close;
            ImageView  close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing, the error names the
            // earliest one in this sequence.
            id = com.zenvetia.course.CourseViewIds.gold_icon;
            ImageView  goldIcon = rootView.findViewById(id);
            if (goldIcon == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.tv_cur_get_gold;
            TextView  tvCurGetGold = rootView.findViewById(id);
            if (tvCurGetGold == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_icon;
            SimpleDraweeView  userIcon = rootView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_info_rl;
            LinearLayout  userInfoRl = rootView.findViewById(id);
            if (userInfoRl == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_level;
            TextView  userLevel = rootView.findViewById(id);
            if (userLevel == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_level_privileges;
            TextView  userLevelPrivileges = rootView.findViewById(id);
            if (userLevelPrivileges == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_name;
            TextView  userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_next_level_total_time;
            TextView  userNextLevelTotalTime = rootView.findViewById(id);
            if (userNextLevelTotalTime == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_total_gold;
            TextView  userTotalGold = rootView.findViewById(id);
            if (userTotalGold == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.user_total_time;
            TextView  userTotalTime = rootView.findViewById(id);
            if (userTotalTime == null) {
                break missingId;
            }

            return new DialogUserInfoBinding((RelativeLayout) rootView, close, goldIcon, tvCurGetGold
                    , userIcon, userInfoRl, userLevel, userLevelPrivileges
                    , userName, userNextLevelTotalTime, userTotalGold, userTotalTime);
        }
        // Reached only through a break, with id holding the missing view's id, which is converted
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
