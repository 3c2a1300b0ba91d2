/*
 * Binds the views of the collector classify pop layout, whose RelativeLayout root holds three
 * groups of views named all, fav and wrong, each a LinearLayout, an ImageView and two TextViews,
 * plus a bar LinearLayout and a FrameLayout space. inflate builds the view tree and passes its
 * root to bind, and bind can also wrap a root inflated elsewhere. Each view is resolved once by ID
 * and kept in a final field, so callers reach it without searching again.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CollectorClassifyPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout classifyPopAll;

  @NonNull
  public final ImageView classifyPopAllIcon;

  @NonNull
  public final TextView classifyPopAllNum;

  @NonNull
  public final TextView classifyPopAllText;

  @NonNull
  public final LinearLayout classifyPopBar;

  @NonNull
  public final LinearLayout classifyPopFav;

  @NonNull
  public final ImageView classifyPopFavIcon;

  @NonNull
  public final TextView classifyPopFavNum;

  @NonNull
  public final TextView classifyPopFavText;

  @NonNull
  public final FrameLayout classifyPopSpace;

  @NonNull
  public final LinearLayout classifyPopWrong;

  @NonNull
  public final ImageView classifyPopWrongIcon;

  @NonNull
  public final TextView classifyPopWrongNum;

  @NonNull
  public final TextView classifyPopWrongText;

  /**
   * Private, so instances come only from bind, which has already found all fourteen child views by
   * the time it calls this.
   */
  private CollectorClassifyPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout classifyPopAll, @NonNull ImageView classifyPopAllIcon,
      @NonNull TextView classifyPopAllNum, @NonNull TextView classifyPopAllText,
      @NonNull LinearLayout classifyPopBar, @NonNull LinearLayout classifyPopFav,
      @NonNull ImageView classifyPopFavIcon, @NonNull TextView classifyPopFavNum,
      @NonNull TextView classifyPopFavText, @NonNull FrameLayout classifyPopSpace,
      @NonNull LinearLayout classifyPopWrong, @NonNull ImageView classifyPopWrongIcon,
      @NonNull TextView classifyPopWrongNum, @NonNull TextView classifyPopWrongText) {
    this.rootView = rootView;
    this.classifyPopAll = classifyPopAll;
    this.classifyPopAllIcon = classifyPopAllIcon;
    this.classifyPopAllNum = classifyPopAllNum;
    this.classifyPopAllText = classifyPopAllText;
    this.classifyPopBar = classifyPopBar;
    this.classifyPopFav = classifyPopFav;
    this.classifyPopFavIcon = classifyPopFavIcon;
    this.classifyPopFavNum = classifyPopFavNum;
    this.classifyPopFavText = classifyPopFavText;
    this.classifyPopSpace = classifyPopSpace;
    this.classifyPopWrong = classifyPopWrong;
    this.classifyPopWrongIcon = classifyPopWrongIcon;
    this.classifyPopWrongNum = classifyPopWrongNum;
    this.classifyPopWrongText = classifyPopWrongText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorClassifyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorClassifyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the returned root is this layout's own
    // rather than the parent. The root is added manually when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.collector_classify_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectorClassifyPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from classify_pop_all to classify_pop_wrong_text, and the first
    // null result breaks out of the labeled block. For example, if only the fav icon is absent,
    // the first six lookups succeed, id ends as classify_pop_fav_icon, the exception names that
    // ID, and the later views are never searched for.
    missingId: {
      id = CourseViewIds.classify_pop_all;
      LinearLayout classifyPopAll = rootView.findViewById(id);
      if (classifyPopAll == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_all_icon;
      ImageView classifyPopAllIcon = rootView.findViewById(id);
      if (classifyPopAllIcon == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_all_num;
      TextView classifyPopAllNum = rootView.findViewById(id);
      if (classifyPopAllNum == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_all_text;
      TextView classifyPopAllText = rootView.findViewById(id);
      if (classifyPopAllText == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_bar;
      LinearLayout classifyPopBar = rootView.findViewById(id);
      if (classifyPopBar == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_fav;
      LinearLayout classifyPopFav = rootView.findViewById(id);
      if (classifyPopFav == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_fav_icon;
      ImageView classifyPopFavIcon = rootView.findViewById(id);
      if (classifyPopFavIcon == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_fav_num;
      TextView classifyPopFavNum = rootView.findViewById(id);
      if (classifyPopFavNum == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_fav_text;
      TextView classifyPopFavText = rootView.findViewById(id);
      if (classifyPopFavText == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_space;
      FrameLayout classifyPopSpace = rootView.findViewById(id);
      if (classifyPopSpace == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_wrong;
      LinearLayout classifyPopWrong = rootView.findViewById(id);
      if (classifyPopWrong == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_wrong_icon;
      ImageView classifyPopWrongIcon = rootView.findViewById(id);
      if (classifyPopWrongIcon == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_wrong_num;
      TextView classifyPopWrongNum = rootView.findViewById(id);
      if (classifyPopWrongNum == null) {
        break missingId;
      }

      id = CourseViewIds.classify_pop_wrong_text;
      TextView classifyPopWrongText = rootView.findViewById(id);
      if (classifyPopWrongText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. A root of another type fails here
      // with ClassCastException instead of reaching the missing-view exception below.
      return new CollectorClassifyPopBinding((RelativeLayout) rootView, classifyPopAll,
          classifyPopAllIcon, classifyPopAllNum, classifyPopAllText, classifyPopBar, classifyPopFav,
          classifyPopFavIcon, classifyPopFavNum, classifyPopFavText, classifyPopSpace, classifyPopWrong,
          classifyPopWrongIcon, classifyPopWrongNum, classifyPopWrongText);
    }
    // getResourceName turns the int ID into its resource name so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
