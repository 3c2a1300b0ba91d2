/*
 * Binds a small dialog layout with three text views to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up the three ids in order. It either returns a holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityForOnliveVideoSingleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityForChangeNicknameCopyContent;

  @NonNull
  public final TextView activityForOnliveVideoLine;

  @NonNull
  public final TextView activityForOnliveVideoOk;

  /**
   * Private, so bind is the only way to create an instance, which keeps all three fields non-null.
   */
  private ActivityForOnliveVideoSingleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityForChangeNicknameCopyContent,
      @NonNull TextView activityForOnliveVideoLine, @NonNull TextView activityForOnliveVideoOk) {
    this.rootView = rootView;
    this.activityForChangeNicknameCopyContent = activityForChangeNicknameCopyContent;
    this.activityForOnliveVideoLine = activityForOnliveVideoLine;
    this.activityForOnliveVideoOk = activityForOnliveVideoOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForOnliveVideoSingleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForOnliveVideoSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root, which bind
    // then casts. A null parent is fine here but not when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_for_onlive_video_single_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForOnliveVideoSingleDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // lands on the error lines, with id still holding the id being looked up.
    missingId: {
      id = CourseViewIds.activity_for_change_nickname_copy_content;
      TextView activityForChangeNicknameCopyContent = rootView.findViewById(id);
      if (activityForChangeNicknameCopyContent == null) {
        break missingId;
      }

      id = CourseViewIds.activity_for_onlive_video_line;
      TextView activityForOnliveVideoLine = rootView.findViewById(id);
      if (activityForOnliveVideoLine == null) {
        break missingId;
      }

      id = CourseViewIds.activity_for_onlive_video_ok;
      TextView activityForOnliveVideoOk = rootView.findViewById(id);
      if (activityForOnliveVideoOk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, after all three lookups have succeeded.
      return new ActivityForOnliveVideoSingleDialogBinding((RelativeLayout) rootView,
          activityForChangeNicknameCopyContent, activityForOnliveVideoLine, activityForOnliveVideoOk);
    }
    // Turns the int id into its resource name so the exception text identifies the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
