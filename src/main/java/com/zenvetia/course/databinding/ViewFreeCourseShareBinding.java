/*
 * Holds direct references to the four views of the view_free_course_share layout using the
 * androidx view binding API. inflate creates the layout and passes the root to bind. bind finds
 * the two RelativeLayouts and two ImageViews by id and throws a NullPointerException that names
 * the first one missing. The root must be a LinearLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * A view binding class for the layout {@link LayoutIds#view_free_course_share}.
 */
public final class ViewFreeCourseShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout shareCancel;

  @NonNull
  public final RelativeLayout shareGotoBbs;

  @NonNull
  public final ImageView shareSessionImage;

  @NonNull
  public final ImageView shareTimelineImage;

  private ViewFreeCourseShareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout shareCancel, @NonNull RelativeLayout shareGotoBbs,
      @NonNull ImageView shareSessionImage, @NonNull ImageView shareTimelineImage) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareGotoBbs = shareGotoBbs;
    this.shareSessionImage = shareSessionImage;
    this.shareTimelineImage = shareTimelineImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeCourseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false, so the parent only supplies layout params; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.view_free_course_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeCourseShareBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the code after the labelled block can name the view that
    // was missing.
    int id;
    missingId: {
      id = CourseViewIds.share_cancel;
      RelativeLayout shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = CourseViewIds.share_goto_bbs;
      RelativeLayout shareGotoBbs = rootView.findViewById(id);
      if (shareGotoBbs == null) {
        break missingId;
      }

      id = CourseViewIds.share_session_image;
      ImageView shareSessionImage = rootView.findViewById(id);
      if (shareSessionImage == null) {
        break missingId;
      }

      id = CourseViewIds.share_timeline_image;
      ImageView shareTimelineImage = rootView.findViewById(id);
      if (shareTimelineImage == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new ViewFreeCourseShareBinding((LinearLayout) rootView, shareCancel, shareGotoBbs,
          shareSessionImage, shareTimelineImage);
    }
    // getResourceName turns the numeric id into its resource name for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
