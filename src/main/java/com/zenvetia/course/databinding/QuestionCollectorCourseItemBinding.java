/*
 * Holds the root LinearLayout and the single required text view of a collector course item.
 * inflate loads the layout and passes the root to bind, which finds collector_course_termname by
 * id. If that view is absent, the id's resource name is reported in a NullPointerException.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class QuestionCollectorCourseItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collectorCourseTermname;

    private QuestionCollectorCourseItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView collectorCourseTermname) {
        this.rootView = rootView;
        this.collectorCourseTermname = collectorCourseTermname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCollectorCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionCollectorCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand only when requested, so a null parent with
        // attachToParent true fails on addView.
        View root = inflater.inflate(LayoutIds.question_collector_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCollectorCourseItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = CourseViewIds.collector_course_termname;
            TextView collectorCourseTermname = rootView.findViewById(id);
            if (collectorCourseTermname == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of any other type throws
            // ClassCastException even though the lookup succeeded.
            return new QuestionCollectorCourseItemBinding((LinearLayout) rootView,
                    collectorCourseTermname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
