/*
 * Binds the fragment_all_subjects layout: a LinearLayout root holding a ZenvetiaNoNetworkLayout
 * and a RecyclerView. inflate builds the tree and hands its root to bind, which finds both views,
 * stores them in final fields, and throws if either one is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentAllSubjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout allDataNoNetwork;

  @NonNull
  public final RecyclerView rvAllSubjects;

  private FragmentAllSubjectsBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout allDataNoNetwork, @NonNull RecyclerView rvAllSubjects) {
    this.rootView = rootView;
    this.allDataNoNetwork = allDataNoNetwork;
    this.rvAllSubjects = rvAllSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_all_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSubjectsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = CourseViewIds.all_data_no_network;
      // The lookups run in a fixed order, and the first one that fails ends the block.
      ZenvetiaNoNetworkLayout allDataNoNetwork = rootView.findViewById(id);
      if (allDataNoNetwork == null) {
        break missingId;
      }

      id = CourseViewIds.rv_all_subjects;
      RecyclerView rvAllSubjects = rootView.findViewById(id);
      if (rvAllSubjects == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new FragmentAllSubjectsBinding((LinearLayout) rootView, allDataNoNetwork,
          rvAllSubjects);
    }
    // If both views are missing, the message names only all_data_no_network, because that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
