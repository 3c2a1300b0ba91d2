/*
 * Wraps the item_calendar_view layout in a ViewBinding that holds its RelativeLayout root, a
 * completion ImageView and a day TextView. inflate builds the tree and hands it to bind. bind
 * looks up the children by id and throws with the resource name of the first missing one. The root
 * itself doubles as rlItemCalendar.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemCalendarViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivComplete;

    /**
     * Same object as rootView; getRoot and this field return one view.
     */
    @NonNull
    public final RelativeLayout rlItemCalendar;

    @NonNull
    public final TextView tvDayCalendar;

    private ItemCalendarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComplete,
            @NonNull RelativeLayout rlItemCalendar, @NonNull TextView tvDayCalendar) {
        this.rootView = rootView;
        this.ivComplete = ivComplete;
        this.rlItemCalendar = rlItemCalendar;
        this.tvDayCalendar = tvDayCalendar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind always gets the layout's own root; attaching happens
        // next if requested.
        View root = inflater.inflate(LayoutIds.item_calendar_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported.
        int id;
        // Breaking out of this block skips the return and reaches the throw, with id holding the
        // id looked up last.
        missingId:
        {
            id = CourseViewIds.iv_complete;
            ImageView ivComplete = rootView.findViewById(id);
            if (ivComplete == null) {
                break missingId;
            }

            // rlItemCalendar is the root, not a child, so it needs no lookup and cannot be
            // missing. The cast fails with ClassCastException if the root is another type.
            RelativeLayout rlItemCalendar = (RelativeLayout) rootView;

            id = CourseViewIds.tv_day_calendar;
            TextView tvDayCalendar = rootView.findViewById(id);
            if (tvDayCalendar == null) {
                break missingId;
            }

            return new ItemCalendarViewBinding((RelativeLayout) rootView, ivComplete,
                    rlItemCalendar, tvDayCalendar);
        }
        // The numeric id is resolved to its resource name so the error shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
