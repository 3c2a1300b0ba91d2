/*
 * Gives typed access to the seventeen required views of the activity_mangment_downloading layout.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind looks
 * up every view by its CourseViewIds entry in declaration order, casts the root to LinearLayout
 * and passes the references to the private constructor. The views form a title row, four groups of
 * container, text and plain View for audio, course, courseware and resource, and a
 * CustomViewPager. If any lookup fails, bind throws a NullPointerException naming the first
 * missing ID.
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

public final class ActivityMangmentDownloadingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, so callers can set it as content
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, final and set once in the constructor, and never null on a built
   * binding.
   */
  @NonNull
  public final RelativeLayout activityDownloadDoneTitle;

  @NonNull
  public final ImageView activityDownloadReturnImage;

  @NonNull
  public final TextView activityDownloadReturnText;

  @NonNull
  public final TextView activityDownloadRightText;

  /**
   * First of four parallel groups. The container is a RelativeLayout, its label a TextView and its
   * companion a plain View, and the course, courseware and resource fields repeat the same three
   * types.
   */
  @NonNull
  public final RelativeLayout activityMangmentBtnAudio;

  @NonNull
  public final TextView activityMangmentBtnAudioText;

  @NonNull
  public final View activityMangmentBtnAudioView;

  @NonNull
  public final RelativeLayout activityMangmentBtnCourse;

  @NonNull
  public final TextView activityMangmentBtnCourseText;

  @NonNull
  public final View activityMangmentBtnCourseView;

  @NonNull
  public final RelativeLayout activityMangmentBtnCourseware;

  @NonNull
  public final TextView activityMangmentBtnCoursewareText;

  @NonNull
  public final View activityMangmentBtnCoursewareView;

  @NonNull
  public final RelativeLayout activityMangmentBtnResource;

  @NonNull
  public final TextView activityMangmentBtnResourceText;

  @NonNull
  public final View activityMangmentBtnResourceView;

  /**
   * CustomViewPager comes from the core module; bind only checks that a view of this class exists
   * under activity_mangment_viewPager.
   */
  @NonNull
  public final CustomViewPager activityMangmentViewPager;

  /**
   * Private, so the eighteen arguments are supplied only by bind, in the same order as the fields.
   */
  private ActivityMangmentDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityDownloadDoneTitle,
      @NonNull ImageView activityDownloadReturnImage,
      @NonNull TextView activityDownloadReturnText, @NonNull TextView activityDownloadRightText,
      @NonNull RelativeLayout activityMangmentBtnAudio,
      @NonNull TextView activityMangmentBtnAudioText,
      @NonNull View activityMangmentBtnAudioView,
      @NonNull RelativeLayout activityMangmentBtnCourse,
      @NonNull TextView activityMangmentBtnCourseText,
      @NonNull View activityMangmentBtnCourseView,
      @NonNull RelativeLayout activityMangmentBtnCourseware,
      @NonNull TextView activityMangmentBtnCoursewareText,
      @NonNull View activityMangmentBtnCoursewareView,
      @NonNull RelativeLayout activityMangmentBtnResource,
      @NonNull TextView activityMangmentBtnResourceText,
      @NonNull View activityMangmentBtnResourceView,
      @NonNull CustomViewPager activityMangmentViewPager) {
    this.rootView = rootView;
    this.activityDownloadDoneTitle = activityDownloadDoneTitle;
    this.activityDownloadReturnImage = activityDownloadReturnImage;
    this.activityDownloadReturnText = activityDownloadReturnText;
    this.activityDownloadRightText = activityDownloadRightText;
    this.activityMangmentBtnAudio = activityMangmentBtnAudio;
    this.activityMangmentBtnAudioText = activityMangmentBtnAudioText;
    this.activityMangmentBtnAudioView = activityMangmentBtnAudioView;
    this.activityMangmentBtnCourse = activityMangmentBtnCourse;
    this.activityMangmentBtnCourseText = activityMangmentBtnCourseText;
    this.activityMangmentBtnCourseView = activityMangmentBtnCourseView;
    this.activityMangmentBtnCourseware = activityMangmentBtnCourseware;
    this.activityMangmentBtnCoursewareText = activityMangmentBtnCoursewareText;
    this.activityMangmentBtnCoursewareView = activityMangmentBtnCoursewareView;
    this.activityMangmentBtnResource = activityMangmentBtnResource;
    this.activityMangmentBtnResourceText = activityMangmentBtnResourceText;
    this.activityMangmentBtnResourceView = activityMangmentBtnResourceView;
    this.activityMangmentViewPager = activityMangmentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityMangmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent rather than the
    // layout's LinearLayout root, and bind would then search the wrong tree.
    View root = inflater.inflate(LayoutIds.activity_mangment_downloading, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangmentDownloadingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // All seventeen lookups share the single id variable. A break leaves the failing ID in it, and
    // the name lookup after this block reads it.
    missingId: {
      id = CourseViewIds.activity_download_done_title;
      // findViewById searches the root and all its descendants. A match of a different class than
      // RelativeLayout throws ClassCastException at this assignment instead of counting as
      // missing.
      RelativeLayout activityDownloadDoneTitle = rootView.findViewById(id);
      if (activityDownloadDoneTitle == null) {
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

      id = CourseViewIds.activity_mangment_btn_audio;
      RelativeLayout activityMangmentBtnAudio = rootView.findViewById(id);
      if (activityMangmentBtnAudio == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_audio_text;
      TextView activityMangmentBtnAudioText = rootView.findViewById(id);
      if (activityMangmentBtnAudioText == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_audio_view;
      // Declared as plain View, so this lookup accepts a view of any class and checks only that
      // the ID is present; the same holds for the course, courseware and resource companions.
      View activityMangmentBtnAudioView = rootView.findViewById(id);
      if (activityMangmentBtnAudioView == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_course;
      RelativeLayout activityMangmentBtnCourse = rootView.findViewById(id);
      if (activityMangmentBtnCourse == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_course_text;
      TextView activityMangmentBtnCourseText = rootView.findViewById(id);
      if (activityMangmentBtnCourseText == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_course_view;
      View activityMangmentBtnCourseView = rootView.findViewById(id);
      if (activityMangmentBtnCourseView == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_courseware;
      RelativeLayout activityMangmentBtnCourseware = rootView.findViewById(id);
      if (activityMangmentBtnCourseware == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_courseware_text;
      TextView activityMangmentBtnCoursewareText = rootView.findViewById(id);
      if (activityMangmentBtnCoursewareText == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_courseware_view;
      View activityMangmentBtnCoursewareView = rootView.findViewById(id);
      if (activityMangmentBtnCoursewareView == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_resource;
      RelativeLayout activityMangmentBtnResource = rootView.findViewById(id);
      if (activityMangmentBtnResource == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_resource_text;
      TextView activityMangmentBtnResourceText = rootView.findViewById(id);
      if (activityMangmentBtnResourceText == null) {
        break missingId;
      }

      id = CourseViewIds.activity_mangment_btn_resource_view;
      View activityMangmentBtnResourceView = rootView.findViewById(id);
      if (activityMangmentBtnResourceView == null) {
        break missingId;
      }

      // The last check; once it passes, all seventeen references are non-null and the block
      // returns before reaching the throw.
      id = CourseViewIds.activity_mangment_viewPager;
      CustomViewPager activityMangmentViewPager = rootView.findViewById(id);
      if (activityMangmentViewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivityMangmentDownloadingBinding((LinearLayout) rootView,
          activityDownloadDoneTitle, activityDownloadReturnImage, activityDownloadReturnText,
          activityDownloadRightText, activityMangmentBtnAudio, activityMangmentBtnAudioText,
          activityMangmentBtnAudioView, activityMangmentBtnCourse, activityMangmentBtnCourseText,
          activityMangmentBtnCourseView, activityMangmentBtnCourseware,
          activityMangmentBtnCoursewareText, activityMangmentBtnCoursewareView,
          activityMangmentBtnResource, activityMangmentBtnResourceText,
          activityMangmentBtnResourceView, activityMangmentViewPager);
    }
    // Example: if the first four title views and the audio container are present but
    // activity_mangment_btn_audio_text is absent, id still holds that entry. The message then
    // carries its package:type/entry name, and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
