/*
 * Binds the views of the collector detail action bar layout, whose RelativeLayout root serves both
 * as the binding root and as the toolbar field. It exposes a back ImageView, a title TextView, a
 * right ImageView, two RelativeLayouts named classify and new with their TextViews, two indicator
 * Views and a mid line View. inflate produces the root and passes it to bind, which resolves the
 * ten child views by ID in order and throws with the name of the first one missing.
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

public final class CollectorDetailActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colDetailBackImage;

  @NonNull
  public final RelativeLayout colDetailClassify;

  @NonNull
  public final TextView colDetailClassifyText;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup. Only its
   * presence is checked. The same holds for the other indicator and for the mid line.
   */
  @NonNull
  public final View colDetailIndicatorClassify;

  @NonNull
  public final View colDetailIndicatorNew;

  @NonNull
  public final View colDetailMidLine;

  @NonNull
  public final RelativeLayout colDetailNew;

  @NonNull
  public final TextView colDetailNewText;

  @NonNull
  public final ImageView colDetailRightImage;

  @NonNull
  public final TextView colDetailTitle;

  /**
   * Refers to the same object as rootView, so getRoot and toolbar give one instance under two
   * names.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private CollectorDetailActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colDetailBackImage, @NonNull RelativeLayout colDetailClassify,
      @NonNull TextView colDetailClassifyText, @NonNull View colDetailIndicatorClassify,
      @NonNull View colDetailIndicatorNew, @NonNull View colDetailMidLine,
      @NonNull RelativeLayout colDetailNew, @NonNull TextView colDetailNewText,
      @NonNull ImageView colDetailRightImage, @NonNull TextView colDetailTitle,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.colDetailBackImage = colDetailBackImage;
    this.colDetailClassify = colDetailClassify;
    this.colDetailClassifyText = colDetailClassifyText;
    this.colDetailIndicatorClassify = colDetailIndicatorClassify;
    this.colDetailIndicatorNew = colDetailIndicatorNew;
    this.colDetailMidLine = colDetailMidLine;
    this.colDetailNew = colDetailNew;
    this.colDetailNewText = colDetailNewText;
    this.colDetailRightImage = colDetailRightImage;
    this.colDetailTitle = colDetailTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorDetailActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorDetailActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached manually when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(LayoutIds.collector_detail_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectorDetailActionbarBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched for. A break therefore leaves id on
    // the first absent view, and that ID is named in the exception message.
    int id;
    missingId: {
      id = CourseViewIds.col_detail_back_image;
      ImageView colDetailBackImage = rootView.findViewById(id);
      if (colDetailBackImage == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_classify;
      RelativeLayout colDetailClassify = rootView.findViewById(id);
      if (colDetailClassify == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_classify_text;
      TextView colDetailClassifyText = rootView.findViewById(id);
      if (colDetailClassifyText == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_indicator_classify;
      View colDetailIndicatorClassify = rootView.findViewById(id);
      if (colDetailIndicatorClassify == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_indicator_new;
      View colDetailIndicatorNew = rootView.findViewById(id);
      if (colDetailIndicatorNew == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_mid_line;
      View colDetailMidLine = rootView.findViewById(id);
      if (colDetailMidLine == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_new;
      RelativeLayout colDetailNew = rootView.findViewById(id);
      if (colDetailNew == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_new_text;
      TextView colDetailNewText = rootView.findViewById(id);
      if (colDetailNewText == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_right_image;
      ImageView colDetailRightImage = rootView.findViewById(id);
      if (colDetailRightImage == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_title;
      TextView colDetailTitle = rootView.findViewById(id);
      if (colDetailTitle == null) {
        break missingId;
      }

      // The root view itself is the toolbar.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // toolbar is taken from the root rather than found by ID, so it is the one field that can
      // never reach the missing-view path. A root that is not a RelativeLayout fails at the
      // toolbar cast before this constructor runs.
      return new CollectorDetailActionbarBinding((RelativeLayout) rootView, colDetailBackImage,
          colDetailClassify, colDetailClassifyText, colDetailIndicatorClassify,
          colDetailIndicatorNew, colDetailMidLine, colDetailNew, colDetailNewText,
          colDetailRightImage, colDetailTitle, toolbar);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
