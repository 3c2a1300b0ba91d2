/*
 * Binds the views of the viewstub_point_video_float layout, a RelativeLayout root holding a
 * SeekBar and two TextViews, to typed fields. Both inflate overloads inflate the layout, attach it
 * to the parent only if asked, and pass the root to bind. bind finds the three children by id, in
 * order, and creates the instance through the private constructor. The first view that is missing
 * stops the process with a NullPointerException naming its resource id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Each instance holds three non-null child views, since bind returns only after all three are
 * found.
 */
public final class ViewstubPointVideoFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar fragmentVideoFloatSeekbar;

  @NonNull
  public final TextView fragmentVideoFloatTvCurtime;

  @NonNull
  public final TextView fragmentVideoFloatTvFulltime;

  private ViewstubPointVideoFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar fragmentVideoFloatSeekbar, @NonNull TextView fragmentVideoFloatTvCurtime,
      @NonNull TextView fragmentVideoFloatTvFulltime) {
    this.rootView = rootView;
    this.fragmentVideoFloatSeekbar = fragmentVideoFloatSeekbar;
    this.fragmentVideoFloatTvCurtime = fragmentVideoFloatTvCurtime;
    this.fragmentVideoFloatTvFulltime = fragmentVideoFloatTvFulltime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubPointVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubPointVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.viewstub_point_video_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubPointVideoFloatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // Any null lookup breaks out with id still holding the failed id. For example, if only
    // fragment_video_float_tv_fulltime is missing, the first two lookups pass and id names that
    // view at the throw.
    missingId: {
      id = CourseViewIds.fragment_video_float_seekbar;
      // A view with this id that is not a SeekBar makes the cast throw ClassCastException instead
      // of reaching the null check.
      SeekBar fragmentVideoFloatSeekbar = (SeekBar) rootView.findViewById(id);
      if (fragmentVideoFloatSeekbar == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_tv_curtime;
      TextView fragmentVideoFloatTvCurtime = (TextView) rootView.findViewById(id);
      if (fragmentVideoFloatTvCurtime == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_float_tv_fulltime;
      TextView fragmentVideoFloatTvFulltime = (TextView) rootView.findViewById(id);
      if (fragmentVideoFloatTvFulltime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new ViewstubPointVideoFloatBinding((RelativeLayout) rootView,
          fragmentVideoFloatSeekbar, fragmentVideoFloatTvCurtime, fragmentVideoFloatTvFulltime);
    }
    // Resolves the integer id to its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
