/*
 * Holds the root RelativeLayout of a collector subject item, with an image view and two text
 * views. inflate loads the layout and passes its root to bind, which finds the three views by id
 * in a fixed order. The first lookup that returns null ends the search, and that id's resource
 * name goes into a NullPointerException. When all three views are found, the root is cast to
 * RelativeLayout and returned with them.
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

public final class QuestionCollectorSubjectItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView collectorCourseImage;

    @NonNull
    public final TextView collectorCourseNumber;

    @NonNull
    public final TextView collectorCourseSubjectname;

    private QuestionCollectorSubjectItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView collectorCourseImage, @NonNull TextView collectorCourseNumber,
            @NonNull TextView collectorCourseSubjectname) {
        this.rootView = rootView;
        this.collectorCourseImage = collectorCourseImage;
        this.collectorCourseNumber = collectorCourseNumber;
        this.collectorCourseSubjectname = collectorCourseSubjectname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCollectorSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the item is inflated detached, and its root layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionCollectorSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand only when requested, so attachToParent true
        // with a null parent fails on addView.
        View root = inflater.inflate(LayoutIds.question_collector_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCollectorSubjectItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view for the
        // error message.
        missingId: {
            id = CourseViewIds.collector_course_image;
            ImageView collectorCourseImage = rootView.findViewById(id);
            if (collectorCourseImage == null) {
                break missingId;
            }

            id = CourseViewIds.collector_course_number;
            TextView collectorCourseNumber = rootView.findViewById(id);
            if (collectorCourseNumber == null) {
                break missingId;
            }

            id = CourseViewIds.collector_course_subjectname;
            TextView collectorCourseSubjectname = rootView.findViewById(id);
            if (collectorCourseSubjectname == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException after all
            // lookups have succeeded.
            return new QuestionCollectorSubjectItemBinding((RelativeLayout) rootView,
                    collectorCourseImage, collectorCourseNumber, collectorCourseSubjectname);
        }
        // getResourceName throws Resources.NotFoundException instead if the id has no resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
