/*
 * Binds the layout LayoutIds.knowledge_tree_explistview_childitem, turning its LinearLayout root
 * and eight child views into final fields of one object. Callers get an instance either from
 * inflate, which inflates the layout and calls bind, or from bind called directly on a view that
 * already contains these children. bind checks the eight IDs one after another and throws at the
 * first one that finds nothing, so a returned binding never has a null field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Only bind creates instances, and the private constructor just copies the references it is given.
 */
public final class KnowledgeTreeExplistviewChilditemBinding implements ViewBinding {
  /**
   * The root returned by getRoot; knowledgeTreeExplistviewChilditemLl is found separately by its
   * own ID and is held as a separate reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton knowledgeTreeExplistviewChilditemIbClear;

  @NonNull
  public final LinearLayout knowledgeTreeExplistviewChilditemLl;

  @NonNull
  public final ImageView knowledgeTreeExplistviewChilditemMiddleIcon;

  /**
   * Declared as plain View, like the field after it, so a view of any class under this ID
   * satisfies bind.
   */
  @NonNull
  public final View knowledgeTreeExplistviewChilditemRedFirst;

  @NonNull
  public final View knowledgeTreeExplistviewChilditemRedLast;

  @NonNull
  public final TextView knowledgeTreeExplistviewChilditemTvProgress;

  @NonNull
  public final TextView knowledgeTreeExplistviewChilditemTvTitle;

  @NonNull
  public final TextView knowledgeTreeExplistviewChilditemTvWrongCount;

  /**
   * Takes references that bind has already null-checked; it performs no validation of its own.
   */
  private KnowledgeTreeExplistviewChilditemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton knowledgeTreeExplistviewChilditemIbClear,
      @NonNull LinearLayout knowledgeTreeExplistviewChilditemLl,
      @NonNull ImageView knowledgeTreeExplistviewChilditemMiddleIcon,
      @NonNull View knowledgeTreeExplistviewChilditemRedFirst,
      @NonNull View knowledgeTreeExplistviewChilditemRedLast,
      @NonNull TextView knowledgeTreeExplistviewChilditemTvProgress,
      @NonNull TextView knowledgeTreeExplistviewChilditemTvTitle,
      @NonNull TextView knowledgeTreeExplistviewChilditemTvWrongCount) {
    this.rootView = rootView;
    this.knowledgeTreeExplistviewChilditemIbClear = knowledgeTreeExplistviewChilditemIbClear;
    this.knowledgeTreeExplistviewChilditemLl = knowledgeTreeExplistviewChilditemLl;
    this.knowledgeTreeExplistviewChilditemMiddleIcon = knowledgeTreeExplistviewChilditemMiddleIcon;
    this.knowledgeTreeExplistviewChilditemRedFirst = knowledgeTreeExplistviewChilditemRedFirst;
    this.knowledgeTreeExplistviewChilditemRedLast = knowledgeTreeExplistviewChilditemRedLast;
    this.knowledgeTreeExplistviewChilditemTvProgress = knowledgeTreeExplistviewChilditemTvProgress;
    this.knowledgeTreeExplistviewChilditemTvTitle = knowledgeTreeExplistviewChilditemTvTitle;
    this.knowledgeTreeExplistviewChilditemTvWrongCount = knowledgeTreeExplistviewChilditemTvWrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must put getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static KnowledgeTreeExplistviewChilditemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeTreeExplistviewChilditemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be built; the inflater does not
    // attach it, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(LayoutIds.knowledge_tree_explistview_childitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeTreeExplistviewChilditemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each miss breaks out to the error path below, and success returns from
    // inside it, so the lines after the block run only on failure.
    missingId: {
      // The order only affects which ID is reported: the clear button is checked first, so it is
      // the one named when it and others are all absent.
      id = CourseViewIds.knowledge_tree_explistview_childitem_ib_clear;
      // The generic findViewById result is cast to ImageButton on assignment, so a view of another
      // class under this ID throws ClassCastException rather than the missing-view error.
      ImageButton knowledgeTreeExplistviewChilditemIbClear = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemIbClear == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_explistview_childitem_ll;
      LinearLayout knowledgeTreeExplistviewChilditemLl = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemLl == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_explistview_childitem_middle_icon;
      ImageView knowledgeTreeExplistviewChilditemMiddleIcon = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemMiddleIcon == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_explistview_childitem_red_first;
      View knowledgeTreeExplistviewChilditemRedFirst = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemRedFirst == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_explistview_childitem_red_last;
      View knowledgeTreeExplistviewChilditemRedLast = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemRedLast == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_explistview_childitem_tv_progress;
      TextView knowledgeTreeExplistviewChilditemTvProgress = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemTvProgress == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_explistview_childitem_tv_title;
      TextView knowledgeTreeExplistviewChilditemTvTitle = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemTvTitle == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_explistview_childitem_tv_wrong_count;
      TextView knowledgeTreeExplistviewChilditemTvWrongCount = rootView.findViewById(id);
      if (knowledgeTreeExplistviewChilditemTvWrongCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups have passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new KnowledgeTreeExplistviewChilditemBinding((LinearLayout) rootView,
          knowledgeTreeExplistviewChilditemIbClear, knowledgeTreeExplistviewChilditemLl,
          knowledgeTreeExplistviewChilditemMiddleIcon, knowledgeTreeExplistviewChilditemRedFirst,
          knowledgeTreeExplistviewChilditemRedLast, knowledgeTreeExplistviewChilditemTvProgress,
          knowledgeTreeExplistviewChilditemTvTitle, knowledgeTreeExplistviewChilditemTvWrongCount);
    }
    // Reached only when a required view is missing; id holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: on a root missing only the progress TextView, the first five checks pass, id is set
    // to knowledge_tree_explistview_childitem_tv_progress, the sixth check breaks, and the
    // exception names that resource in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
