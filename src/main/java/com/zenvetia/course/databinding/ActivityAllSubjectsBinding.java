/*
 * Binds a layout whose root is a LinearLayout to five typed fields, one of which is a nested
 * ToolbarBinding. inflate inflates the resource and calls bind, which checks each required view in
 * turn and builds the instance only when all are found. A missing view ends bind with a
 * NullPointerException naming that view's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityAllSubjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout allDataNoNetwork;

  @NonNull
  public final CustomViewPager allDataViewpager;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAllSubjectsBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout allDataNoNetwork,
      @NonNull CustomViewPager allDataViewpager, @NonNull View line,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.allDataNoNetwork = allDataNoNetwork;
    this.allDataViewpager = allDataViewpager;
    this.line = line;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_all_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSubjectsBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that after a break the exception names the view
    // that was not found.
    int id;
    missingId: {
      id = CourseViewIds.all_data_no_network;
      ZenvetiaNoNetworkLayout allDataNoNetwork = rootView.findViewById(id);
      if (allDataNoNetwork == null) {
        break missingId;
      }

      id = CourseViewIds.all_data_viewpager;
      CustomViewPager allDataViewpager = rootView.findViewById(id);
      if (allDataViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = CourseViewIds.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Fetched as a plain View because it is wrapped by ToolbarBinding.bind rather than stored
      // directly; callers reach its children through the nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view; any
      // failure inside it comes from that binding, not from this method's message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must actually be a LinearLayout, or this cast throws ClassCastException after
      // every lookup has passed.
      return new ActivityAllSubjectsBinding((LinearLayout) rootView, allDataNoNetwork,
          allDataViewpager, line, tabLayout, binding_toolbar);
    }
    // Converts the recorded id into its resource name so the message identifies which view in the
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
