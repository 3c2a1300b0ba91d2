/*
 * Maps the views of a RelativeLayout-rooted layout to fields: left and right arrow images, a
 * ViewPager and an included toolbar wrapped in its own binding. inflate creates the view tree and
 * passes it to bind. bind checks the children in the order left arrow, right arrow, ViewPager,
 * toolbar, and stops at the first that is absent. A successful bind yields an immutable holder
 * whose fields are all non-null.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentHomeFreeCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFreeCourseLeftArrow;

  @NonNull
  public final ImageView itemFreeCourseRightArrow;

  @NonNull
  public final ViewPager itemFreeCourseViewpagerCards;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentHomeFreeCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFreeCourseLeftArrow, @NonNull ImageView itemFreeCourseRightArrow,
      @NonNull ViewPager itemFreeCourseViewpagerCards, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.itemFreeCourseLeftArrow = itemFreeCourseLeftArrow;
    this.itemFreeCourseRightArrow = itemFreeCourseRightArrow;
    this.itemFreeCourseViewpagerCards = itemFreeCourseViewpagerCards;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done by the addView below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_home_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFreeCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if both arrows were missing, the exception would name only the
    // left arrow, the first one checked.
    missingId: {
      id = CourseViewIds.item_free_course_Left_arrow;
      ImageView itemFreeCourseLeftArrow = rootView.findViewById(id);
      if (itemFreeCourseLeftArrow == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_right_arrow;
      ImageView itemFreeCourseRightArrow = rootView.findViewById(id);
      if (itemFreeCourseRightArrow == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_viewpager_cards;
      ViewPager itemFreeCourseViewpagerCards = rootView.findViewById(id);
      if (itemFreeCourseViewpagerCards == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarBinding.bind, and the returned object, not the raw
      // view, is stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentHomeFreeCourseBinding((RelativeLayout) rootView, itemFreeCourseLeftArrow,
          itemFreeCourseRightArrow, itemFreeCourseViewpagerCards, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
