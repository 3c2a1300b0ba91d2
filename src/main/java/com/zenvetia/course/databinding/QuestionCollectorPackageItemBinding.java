/*
 * Holds the root RelativeLayout of a collector package item, with one name text view and two image
 * views. inflate loads the layout and passes its root to bind, which looks up the three views by
 * id in order. The first view not found stops the search, and its resource name is reported in a
 * NullPointerException. Otherwise the root is cast to RelativeLayout and wrapped together with the
 * views.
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

public final class QuestionCollectorPackageItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView collectorItemPackagename;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivSubjectStatus;

    private QuestionCollectorPackageItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView collectorItemPackagename, @NonNull ImageView ivSelected,
            @NonNull ImageView ivSubjectStatus) {
        this.rootView = rootView;
        this.collectorItemPackagename = collectorItemPackagename;
        this.ivSelected = ivSelected;
        this.ivSubjectStatus = ivSubjectStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCollectorPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the item is inflated detached, and its root layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionCollectorPackageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand only when requested, so attachToParent true
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(LayoutIds.question_collector_package_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCollectorPackageItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it names the first missing view, and
        // the later lookups are skipped.
        missingId: {
            id = CourseViewIds.collector_item_packagename;
            TextView collectorItemPackagename = rootView.findViewById(id);
            if (collectorItemPackagename == null) {
                break missingId;
            }

            id = CourseViewIds.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = CourseViewIds.iv_subject_status;
            ImageView ivSubjectStatus = rootView.findViewById(id);
            if (ivSubjectStatus == null) {
                break missingId;
            }

            return new QuestionCollectorPackageItemBinding((RelativeLayout) rootView,
                    collectorItemPackagename, ivSelected, ivSubjectStatus);
        }
        // getResourceName throws Resources.NotFoundException instead if the id has no resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
