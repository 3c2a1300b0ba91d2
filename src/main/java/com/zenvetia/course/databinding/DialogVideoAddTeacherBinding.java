/*
 * Wraps a teacher dialog layout for view binding: inflate builds the view tree and bind finds five
 * child views by id and keeps them in public fields. The first missing view stops bind with a
 * NullPointerException naming that view's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * An instance exists only after bind has found all five views, so none of its fields is null.
 */
public final class DialogVideoAddTeacherBinding implements ViewBinding{

    @NonNull
    private final ConstraintLayout rootView;

    // views
    @NonNull
    public final ImageView    ivClose;
    @NonNull
    public final ImageView    ivHeader;
    @NonNull
    public final TextView    tvAddTeacher;
    @NonNull
    public final TextView    tvTeacherWechat;
    @NonNull
    public final View    viewBg;

    private DialogVideoAddTeacherBinding(@NonNull ConstraintLayout rootView
                      , @NonNull ImageView  ivClose
                      , @NonNull ImageView  ivHeader
                      , @NonNull TextView  tvAddTeacher
                      , @NonNull TextView  tvTeacherWechat
                      , @NonNull View  viewBg
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.tvAddTeacher = tvAddTeacher;
        this.tvTeacherWechat = tvTeacherWechat;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoAddTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only on request; a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(LayoutIds.dialog_video_add_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast at construction throws a
     * ClassCastException.
     */
    @NonNull
    public static DialogVideoAddTeacherBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = CourseViewIds.iv_close;
            ImageView  ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = CourseViewIds.iv_header;
            ImageView  ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = CourseViewIds.tv_add_teacher;
            TextView  tvAddTeacher = rootView.findViewById(id);
            if (tvAddTeacher == null) {
                break missingId;
            }

            id = com.zenvetia.course.CourseViewIds.tv_teacher_wechat;
            TextView  tvTeacherWechat = rootView.findViewById(id);
            if (tvTeacherWechat == null) {
                break missingId;
            }

            // Held as a plain View, so any view type with this id passes the lookup.
            id = CourseViewIds.view_bg;
            View  viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            return new DialogVideoAddTeacherBinding((ConstraintLayout) rootView, ivClose, ivHeader
                    , tvAddTeacher, tvTeacherWechat, viewBg);
        }
        // Only reached by a break, when id still holds the missing view's id, which is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
