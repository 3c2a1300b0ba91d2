/*
 * Binds the item_study_time_small layout, holding its RelativeLayout root (also exposed as
 * rlShortLine) and one LinearLayout child. Only ll_short_line is looked up, so that id is the only
 * one bind can report as missing, with its resource name in the thrown exception.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemStudyTimeSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShortLine;

  @NonNull
  public final RelativeLayout rlShortLine;

  private ItemStudyTimeSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShortLine, @NonNull RelativeLayout rlShortLine) {
    this.rootView = rootView;
    this.llShortLine = llShortLine;
    this.rlShortLine = rlShortLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTimeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTimeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it afterward solely when
    // attachToParent is true, then bound.
    View root = inflater.inflate(LayoutIds.item_study_time_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTimeSmallBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup fails, the break leaves id holding ll_short_line for the error message.
    missingId: {
      id = CourseViewIds.ll_short_line;
      LinearLayout llShortLine = rootView.findViewById(id);
      if (llShortLine == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so rlShortLine and getRoot always return the same
      // view.
      RelativeLayout rlShortLine = (RelativeLayout) rootView;

      return new ItemStudyTimeSmallBinding((RelativeLayout) rootView, llShortLine, rlShortLine);
    }
    // Converts the missing id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
