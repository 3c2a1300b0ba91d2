package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Gives typed access to the three required views of the activity_mistake_n_collection layout: a
 * back ImageView, a TabLayout and a CustomViewPager. inflate builds the view tree and passes its
 * root to bind. bind looks up btn_back, tab_layout and viewpager in that order and casts the root
 * to RelativeLayout. If a lookup returns null, bind throws a NullPointerException naming that ID
 * instead of returning a partial binding.
 */
public final class ActivityMistakeNCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Only bind calls this, after all three views were found.
   */
  private ActivityMistakeNCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the layout root itself; attaching, when
    // asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_mistake_n_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakeNCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Because the lookups stop at the first null, a layout missing both tab_layout and viewpager
    // is reported only for tab_layout.
    missingId: {
      id = CourseViewIds.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = CourseViewIds.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = CourseViewIds.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; another root class throws ClassCastException
      // here.
      return new ActivityMistakeNCollectionBinding((RelativeLayout) rootView, btnBack, tabLayout,
          viewpager);
    }
    // The integer still held in id is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
