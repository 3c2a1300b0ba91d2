/*
 * Gives typed access to layout new_viewstub_point_video_float: a LinearLayout root holding a
 * SeekBar and two TextViews, each kept in a final field. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds each child by id in order and builds the binding only when
 * all three exist; otherwise it throws with the missing view's resource name.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class NewViewstubPointVideoFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar fragmentVideoFloatSeekbar;

  @NonNull
  public final TextView fragmentVideoFloatTvCurtime;

  @NonNull
  public final TextView fragmentVideoFloatTvFulltime;

  private NewViewstubPointVideoFloatBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar fragmentVideoFloatSeekbar,
      @NonNull TextView fragmentVideoFloatTvCurtime,
      @NonNull TextView fragmentVideoFloatTvFulltime) {
    this.rootView = rootView;
    this.fragmentVideoFloatSeekbar = fragmentVideoFloatSeekbar;
    this.fragmentVideoFloatTvCurtime = fragmentVideoFloatTvCurtime;
    this.fragmentVideoFloatTvFulltime = fragmentVideoFloatTvFulltime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewViewstubPointVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewViewstubPointVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated LinearLayout. When attachToParent
    // asks for it, attaching happens through addView below.
    View root = inflater.inflate(LayoutIds.new_viewstub_point_video_float, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewViewstubPointVideoFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checks run seekbar, current-time text, then full-time text. Only the first missing one is
      // reported.
      id = CourseViewIds.fragment_video_float_seekbar;
      SeekBar fragmentVideoFloatSeekbar = rootView.findViewById(id);
      if (fragmentVideoFloatSeekbar == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_tv_curtime;
      TextView fragmentVideoFloatTvCurtime = rootView.findViewById(id);
      if (fragmentVideoFloatTvCurtime == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_tv_fulltime;
      TextView fragmentVideoFloatTvFulltime = rootView.findViewById(id);
      if (fragmentVideoFloatTvFulltime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NewViewstubPointVideoFloatBinding((LinearLayout) rootView,
          fragmentVideoFloatSeekbar, fragmentVideoFloatTvCurtime, fragmentVideoFloatTvFulltime);
    }
    // id holds the first id whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
