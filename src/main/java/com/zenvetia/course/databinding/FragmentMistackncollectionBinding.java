/*
 * Binds a layout rooted in a RelativeLayout to seven typed views: a TextView, two ImageViews, two
 * RelativeLayouts, a ZenvetiaNoNetworkLayout and a RecyclerView. Both inflate overloads route
 * through bind, which checks the ids one by one. It either returns a binding through the private
 * constructor or throws, naming the first id absent from the tree. getRoot returns the same root
 * bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Fields are final and only bind can construct the class, so a binding always refers to the views
 * found in one bind call.
 */
public final class FragmentMistackncollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allTxt;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final RelativeLayout mistakeNoData;

  @NonNull
  public final ZenvetiaNoNetworkLayout mistakeNoNetwork;

  @NonNull
  public final RecyclerView mistakeRecycler;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final RelativeLayout titleBar;

  private FragmentMistackncollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allTxt, @NonNull ImageView arrows,
      @NonNull RelativeLayout mistakeNoData,
      @NonNull ZenvetiaNoNetworkLayout mistakeNoNetwork,
      @NonNull RecyclerView mistakeRecycler, @NonNull ImageView noDataImg,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.allTxt = allTxt;
    this.arrows = arrows;
    this.mistakeNoData = mistakeNoData;
    this.mistakeNoNetwork = mistakeNoNetwork;
    this.mistakeRecycler = mistakeRecycler;
    this.noDataImg = noDataImg;
    this.titleBar = titleBar;
  }

  /**
   * Returns the tree root typed as RelativeLayout, the same object bind cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMistackncollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, so the root carries no
    // LayoutParams until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMistackncollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not parent, so bind searches the right subtree.
    View root = inflater.inflate(LayoutIds.fragment_mistackncollection, parent, false);
    // parent must be non-null when attachToParent is true; the add happens before bind, so the
    // view stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMistackncollectionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming it; success returns inside, so the code after the
    // block runs only for a missing view.
    missingId: {
      id = CourseViewIds.all_txt;
      TextView allTxt = rootView.findViewById(id);
      if (allTxt == null) {
        break missingId;
      }

      id = CourseViewIds.arrows;
      ImageView arrows = rootView.findViewById(id);
      if (arrows == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_no_data;
      RelativeLayout mistakeNoData = rootView.findViewById(id);
      if (mistakeNoData == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_no_network;
      // The view under this id must be a ZenvetiaNoNetworkLayout or a subclass. Any other class
      // throws ClassCastException on assignment.
      ZenvetiaNoNetworkLayout mistakeNoNetwork = rootView.findViewById(id);
      if (mistakeNoNetwork == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_recycler;
      RecyclerView mistakeRecycler = rootView.findViewById(id);
      if (mistakeRecycler == null) {
        break missingId;
      }

      id = CourseViewIds.no_data_img;
      ImageView noDataImg = rootView.findViewById(id);
      if (noDataImg == null) {
        break missingId;
      }

      id = CourseViewIds.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a RelativeLayout.
      return new FragmentMistackncollectionBinding((RelativeLayout) rootView, allTxt, arrows,
          mistakeNoData, mistakeNoNetwork, mistakeRecycler, noDataImg, titleBar);
    }
    // Only the first missing id is reported, as getResourceName's name string in the exception
    // message; an id with no resource name makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
