/*
 * Binds the views of the activity_sunlandlevelandcoin layout to typed fields. Both inflate
 * overloads build the view tree and pass it to bind, which finds the level header, a
 * RelativeLayout, the TabLayout, the included toolbar and the ViewPager by ID in that order and
 * throws on the first one absent. Otherwise the found views go to the private constructor, and
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.app.ui.setting.LevelHeaderView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

public final class ActivitySunlandlevelandcoinBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to LinearLayout, so a layout with another
   * root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LevelHeaderView levelHeaderView;

  @NonNull
  public final RelativeLayout reLayoutLevel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySunlandlevelandcoinBinding(@NonNull LinearLayout rootView,
      @NonNull LevelHeaderView levelHeaderview, @NonNull RelativeLayout reLayoutLevel,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.levelHeaderView = levelHeaderview;
    this.reLayoutLevel = reLayoutLevel;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySunlandlevelandcoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root afterwards when attachToParent is true; parent must
   * then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySunlandlevelandcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sunlandlevelandcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunlandlevelandcoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.level_headerview;
      LevelHeaderView levelHeaderview = rootView.findViewById(id);
      if (levelHeaderview == null) {
        break missingId;
      }

      id = R.id.reLayoutLevel;
      RelativeLayout reLayoutLevel = rootView.findViewById(id);
      if (reLayoutLevel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped by ToolbarBinding.bind rather than
      // kept as a plain view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySunlandlevelandcoinBinding((LinearLayout) rootView, levelHeaderview,
          reLayoutLevel, tabLayout, binding_toolbar, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
