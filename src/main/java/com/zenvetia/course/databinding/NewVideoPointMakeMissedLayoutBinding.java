/*
 * Gives typed access to layout new_video_point_make_missed_layout: a RelativeLayout root and eight
 * children of mixed types (LinearLayout, ProgressBar, PDFView, RelativeLayout, SimpleDraweeView
 * and three TextViews), each kept in a final field. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks the children one by one and calls the private constructor
 * only when every lookup succeeded. The first missing child stops the process with an exception
 * that names its id, so a caller either gets a fully populated binding or none.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.barteksc.pdfviewer.PDFView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class NewVideoPointMakeMissedLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it typed as RelativeLayout, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityTalkfunVideoCourseFeedBackLayout;

  @NonNull
  public final ProgressBar activityTalkfunVideoMakeMissedPro;

  @NonNull
  public final PDFView activityTalkfunVideoMakeMissedWebview;

  @NonNull
  public final RelativeLayout activityTalkfunVideoMakeTitle;

  @NonNull
  public final SimpleDraweeView activityTalkfunVideoReadBookImage;

  @NonNull
  public final TextView activityTalkfunVideoRecommendedCourseTime;

  @NonNull
  public final TextView activityTalkfunVideoRecommendedReadTime;

  @NonNull
  public final TextView activityTalkfunVideoTeacherName;

  /**
   * Private, so instances come only from bind, which supplies all eight children after
   * null-checking each. That keeps every public field non-null, as its annotation states.
   */
  private NewVideoPointMakeMissedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityTalkfunVideoCourseFeedBackLayout,
      @NonNull ProgressBar activityTalkfunVideoMakeMissedPro,
      @NonNull PDFView activityTalkfunVideoMakeMissedWebview,
      @NonNull RelativeLayout activityTalkfunVideoMakeTitle,
      @NonNull SimpleDraweeView activityTalkfunVideoReadBookImage,
      @NonNull TextView activityTalkfunVideoRecommendedCourseTime,
      @NonNull TextView activityTalkfunVideoRecommendedReadTime,
      @NonNull TextView activityTalkfunVideoTeacherName) {
    this.rootView = rootView;
    this.activityTalkfunVideoCourseFeedBackLayout = activityTalkfunVideoCourseFeedBackLayout;
    this.activityTalkfunVideoMakeMissedPro = activityTalkfunVideoMakeMissedPro;
    this.activityTalkfunVideoMakeMissedWebview = activityTalkfunVideoMakeMissedWebview;
    this.activityTalkfunVideoMakeTitle = activityTalkfunVideoMakeTitle;
    this.activityTalkfunVideoReadBookImage = activityTalkfunVideoReadBookImage;
    this.activityTalkfunVideoRecommendedCourseTime = activityTalkfunVideoRecommendedCourseTime;
    this.activityTalkfunVideoRecommendedReadTime = activityTalkfunVideoRecommendedReadTime;
    this.activityTalkfunVideoTeacherName = activityTalkfunVideoTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoPointMakeMissedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideoPointMakeMissedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent while keeping root as the inflated view, not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(LayoutIds.new_video_point_make_missed_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideoPointMakeMissedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If several views are absent, only
      // the earliest in this sequence is named in the exception.
      id = CourseViewIds.activity_talkfun_video_course_feed_back_layout;
      LinearLayout activityTalkfunVideoCourseFeedBackLayout = rootView.findViewById(id);
      if (activityTalkfunVideoCourseFeedBackLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_talkfun_video_make_missed_pro;
      ProgressBar activityTalkfunVideoMakeMissedPro = rootView.findViewById(id);
      if (activityTalkfunVideoMakeMissedPro == null) {
        break missingId;
      }

      id = CourseViewIds.activity_talkfun_video_make_missed_webview;
      // findViewById is generic, so the cast to PDFView happens at this assignment. If the view
      // with this id has another class, a ClassCastException is thrown here rather than the
      // missing-view exception.
      PDFView activityTalkfunVideoMakeMissedWebview = rootView.findViewById(id);
      if (activityTalkfunVideoMakeMissedWebview == null) {
        break missingId;
      }

      id = CourseViewIds.activity_talkfun_video_make_title;
      // This nested RelativeLayout is found by id and is separate from the root RelativeLayout
      // that is cast and stored in rootView.
      RelativeLayout activityTalkfunVideoMakeTitle = rootView.findViewById(id);
      if (activityTalkfunVideoMakeTitle == null) {
        break missingId;
      }

      id = CourseViewIds.activity_talkfun_video_read_book_image;
      SimpleDraweeView activityTalkfunVideoReadBookImage = rootView.findViewById(id);
      if (activityTalkfunVideoReadBookImage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_talkfun_video_recommended_course_time;
      TextView activityTalkfunVideoRecommendedCourseTime = rootView.findViewById(id);
      if (activityTalkfunVideoRecommendedCourseTime == null) {
        break missingId;
      }

      id = CourseViewIds.activity_talkfun_video_recommended_read_time;
      TextView activityTalkfunVideoRecommendedReadTime = rootView.findViewById(id);
      if (activityTalkfunVideoRecommendedReadTime == null) {
        break missingId;
      }

      id = CourseViewIds.activity_talkfun_video_teacher_name;
      TextView activityTalkfunVideoTeacherName = rootView.findViewById(id);
      if (activityTalkfunVideoTeacherName == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root itself must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new NewVideoPointMakeMissedLayoutBinding((RelativeLayout) rootView,
          activityTalkfunVideoCourseFeedBackLayout, activityTalkfunVideoMakeMissedPro,
          activityTalkfunVideoMakeMissedWebview, activityTalkfunVideoMakeTitle,
          activityTalkfunVideoReadBookImage, activityTalkfunVideoRecommendedCourseTime,
          activityTalkfunVideoRecommendedReadTime, activityTalkfunVideoTeacherName);
    }
    // id is the last value assigned before the break, that is, the id of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
