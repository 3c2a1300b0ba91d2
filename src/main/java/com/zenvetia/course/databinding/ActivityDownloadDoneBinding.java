/*
 * Holds typed references to 23 views of one layout, plus the root, gathered from a single view
 * tree. Callers either call inflate, which inflates LayoutIds.activity_download_done and hands the
 * result to bind, or call bind on a tree they already have. bind looks up each view by its ID in a
 * fixed order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find. Every field is final and set once,
 * so a binding never changes after it is built, and getRoot gives back the RelativeLayout the
 * lookups started from.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityDownloadDoneBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout; getRoot returns this reference, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once construction finishes, because bind throws before
   * reaching the constructor if any of these views is missing.
   */
  @NonNull
  public final LinearLayout activityDownloadDoneLayout;

  @NonNull
  public final RelativeLayout activityDownloadDoneTitle;

  /**
   * Typed as CustomViewPager, so the view under this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager activityDownloadDoneViewpager;

  @NonNull
  public final ImageView activityDownloadReturnImage;

  @NonNull
  public final TextView activityDownloadReturnText;

  @NonNull
  public final TextView activityDownloadRightText;

  /**
   * Each of the four courseHistoryBtn groups (audio, course, courseware, resource) is looked up as
   * a RelativeLayout, a TextView and a View, by three separate IDs.
   */
  @NonNull
  public final RelativeLayout courseHistoryBtnAudio;

  @NonNull
  public final TextView courseHistoryBtnAudioText;

  /**
   * Declared as plain View, so bind accepts any view class found under this ID.
   */
  @NonNull
  public final View courseHistoryBtnAudioView;

  @NonNull
  public final RelativeLayout courseHistoryBtnCourse;

  @NonNull
  public final TextView courseHistoryBtnCourseText;

  @NonNull
  public final View courseHistoryBtnCourseView;

  @NonNull
  public final RelativeLayout courseHistoryBtnCourseware;

  @NonNull
  public final TextView courseHistoryBtnCoursewareText;

  @NonNull
  public final View courseHistoryBtnCoursewareView;

  @NonNull
  public final RelativeLayout courseHistoryBtnResource;

  @NonNull
  public final TextView courseHistoryBtnResourceText;

  @NonNull
  public final View courseHistoryBtnResourceView;

  @NonNull
  public final ImageView fragmentDownloadDoneIvNowLogo;

  @NonNull
  public final RelativeLayout fragmentDownloadDoneRlNow;

  @NonNull
  public final TextView fragmentDownloadDoneTvNowStream;

  @NonNull
  public final TextView fragmentDownloadDoneTvNowText;

  @NonNull
  public final TextView fragmentDownloadDoneTvSpace;

  /**
   * Private, so bind is the only way to build a binding; the argument order must match the call at
   * the end of bind exactly, since several neighbouring parameters share a type and a swap would
   * compile.
   */
  private ActivityDownloadDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDownloadDoneLayout,
      @NonNull RelativeLayout activityDownloadDoneTitle,
      @NonNull CustomViewPager activityDownloadDoneViewpager,
      @NonNull ImageView activityDownloadReturnImage, @NonNull TextView activityDownloadReturnText,
      @NonNull TextView activityDownloadRightText,
      @NonNull RelativeLayout courseHistoryBtnAudio,
      @NonNull TextView courseHistoryBtnAudioText, @NonNull View courseHistoryBtnAudioView,
      @NonNull RelativeLayout courseHistoryBtnCourse,
      @NonNull TextView courseHistoryBtnCourseText, @NonNull View courseHistoryBtnCourseView,
      @NonNull RelativeLayout courseHistoryBtnCourseware,
      @NonNull TextView courseHistoryBtnCoursewareText, @NonNull View courseHistoryBtnCoursewareView,
      @NonNull RelativeLayout courseHistoryBtnResource,
      @NonNull TextView courseHistoryBtnResourceText, @NonNull View courseHistoryBtnResourceView,
      @NonNull ImageView fragmentDownloadDoneIvNowLogo,
      @NonNull RelativeLayout fragmentDownloadDoneRlNow,
      @NonNull TextView fragmentDownloadDoneTvNowStream,
      @NonNull TextView fragmentDownloadDoneTvNowText,
      @NonNull TextView fragmentDownloadDoneTvSpace) {
    // Only references are stored here; nothing is looked up or checked, because bind has already
    // rejected missing views.
    this.rootView = rootView;
    this.activityDownloadDoneLayout = activityDownloadDoneLayout;
    this.activityDownloadDoneTitle = activityDownloadDoneTitle;
    this.activityDownloadDoneViewpager = activityDownloadDoneViewpager;
    this.activityDownloadReturnImage = activityDownloadReturnImage;
    this.activityDownloadReturnText = activityDownloadReturnText;
    this.activityDownloadRightText = activityDownloadRightText;
    this.courseHistoryBtnAudio = courseHistoryBtnAudio;
    this.courseHistoryBtnAudioText = courseHistoryBtnAudioText;
    this.courseHistoryBtnAudioView = courseHistoryBtnAudioView;
    this.courseHistoryBtnCourse = courseHistoryBtnCourse;
    this.courseHistoryBtnCourseText = courseHistoryBtnCourseText;
    this.courseHistoryBtnCourseView = courseHistoryBtnCourseView;
    this.courseHistoryBtnCourseware = courseHistoryBtnCourseware;
    this.courseHistoryBtnCoursewareText = courseHistoryBtnCoursewareText;
    this.courseHistoryBtnCoursewareView = courseHistoryBtnCoursewareView;
    this.courseHistoryBtnResource = courseHistoryBtnResource;
    this.courseHistoryBtnResourceText = courseHistoryBtnResourceText;
    this.courseHistoryBtnResourceView = courseHistoryBtnResourceView;
    this.fragmentDownloadDoneIvNowLogo = fragmentDownloadDoneIvNowLogo;
    this.fragmentDownloadDoneRlNow = fragmentDownloadDoneRlNow;
    this.fragmentDownloadDoneTvNowStream = fragmentDownloadDoneTvNowStream;
    this.fragmentDownloadDoneTvNowText = fragmentDownloadDoneTvNowText;
    this.fragmentDownloadDoneTvSpace = fragmentDownloadDoneTvSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no parent and can be
   * added anywhere later.
   */
  @NonNull
  public static ActivityDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent. A given parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_download_done, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated root itself, so the lookups cover only this
    // layout's subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDoneBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was absent.
    int id;
    // The labeled block is a single failure exit: any missing view breaks out to the code after
    // the block, skipping the constructor call.
    missingId: {
      id = CourseViewIds.activity_download_done_layout;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view carries the ID. The result type comes from the variable, so a view of another class
      // under this ID throws ClassCastException instead of being reported as missing.
      LinearLayout activityDownloadDoneLayout = rootView.findViewById(id);
      if (activityDownloadDoneLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_download_done_title;
      RelativeLayout activityDownloadDoneTitle = rootView.findViewById(id);
      if (activityDownloadDoneTitle == null) {
        break missingId;
      }

      id = CourseViewIds.activity_download_done_viewpager;
      CustomViewPager activityDownloadDoneViewpager = rootView.findViewById(id);
      if (activityDownloadDoneViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.activity_download_return_image;
      ImageView activityDownloadReturnImage = rootView.findViewById(id);
      if (activityDownloadReturnImage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_download_return_text;
      TextView activityDownloadReturnText = rootView.findViewById(id);
      if (activityDownloadReturnText == null) {
        break missingId;
      }

      id = CourseViewIds.activity_download_right_text;
      TextView activityDownloadRightText = rootView.findViewById(id);
      if (activityDownloadRightText == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported. For example, if both course_history_btn_audio and
      // fragment_download_done_tv_space are missing, the message names course_history_btn_audio.
      id = CourseViewIds.course_history_btn_audio;
      RelativeLayout courseHistoryBtnAudio = rootView.findViewById(id);
      if (courseHistoryBtnAudio == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_audio_text;
      TextView courseHistoryBtnAudioText = rootView.findViewById(id);
      if (courseHistoryBtnAudioText == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_audio_view;
      View courseHistoryBtnAudioView = rootView.findViewById(id);
      if (courseHistoryBtnAudioView == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_course;
      RelativeLayout courseHistoryBtnCourse = rootView.findViewById(id);
      if (courseHistoryBtnCourse == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_course_text;
      TextView courseHistoryBtnCourseText = rootView.findViewById(id);
      if (courseHistoryBtnCourseText == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_course_view;
      View courseHistoryBtnCourseView = rootView.findViewById(id);
      if (courseHistoryBtnCourseView == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_courseware;
      RelativeLayout courseHistoryBtnCourseware = rootView.findViewById(id);
      if (courseHistoryBtnCourseware == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_courseware_text;
      TextView courseHistoryBtnCoursewareText = rootView.findViewById(id);
      if (courseHistoryBtnCoursewareText == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_courseware_view;
      View courseHistoryBtnCoursewareView = rootView.findViewById(id);
      if (courseHistoryBtnCoursewareView == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_resource;
      RelativeLayout courseHistoryBtnResource = rootView.findViewById(id);
      if (courseHistoryBtnResource == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_resource_text;
      TextView courseHistoryBtnResourceText = rootView.findViewById(id);
      if (courseHistoryBtnResourceText == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_resource_view;
      View courseHistoryBtnResourceView = rootView.findViewById(id);
      if (courseHistoryBtnResourceView == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_iv_now_logo;
      ImageView fragmentDownloadDoneIvNowLogo = rootView.findViewById(id);
      if (fragmentDownloadDoneIvNowLogo == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_rl_now;
      RelativeLayout fragmentDownloadDoneRlNow = rootView.findViewById(id);
      if (fragmentDownloadDoneRlNow == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_tv_now_stream;
      TextView fragmentDownloadDoneTvNowStream = rootView.findViewById(id);
      if (fragmentDownloadDoneTvNowStream == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_tv_now_text;
      TextView fragmentDownloadDoneTvNowText = rootView.findViewById(id);
      if (fragmentDownloadDoneTvNowText == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_tv_space;
      TextView fragmentDownloadDoneTvSpace = rootView.findViewById(id);
      if (fragmentDownloadDoneTvSpace == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout, even when every child was found.
      return new ActivityDownloadDoneBinding((RelativeLayout) rootView, activityDownloadDoneLayout,
          activityDownloadDoneTitle, activityDownloadDoneViewpager, activityDownloadReturnImage,
          activityDownloadReturnText, activityDownloadRightText, courseHistoryBtnAudio,
          courseHistoryBtnAudioText, courseHistoryBtnAudioView, courseHistoryBtnCourse,
          courseHistoryBtnCourseText, courseHistoryBtnCourseView, courseHistoryBtnCourseware,
          courseHistoryBtnCoursewareText, courseHistoryBtnCoursewareView, courseHistoryBtnResource,
          courseHistoryBtnResourceText, courseHistoryBtnResourceView, fragmentDownloadDoneIvNowLogo,
          fragmentDownloadDoneRlNow, fragmentDownloadDoneTvNowStream, fragmentDownloadDoneTvNowText,
          fragmentDownloadDoneTvSpace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. The local name missingId does not clash with the
    // label, because Java keeps label names apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout that lacks a required view fails here at bind
    // time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
