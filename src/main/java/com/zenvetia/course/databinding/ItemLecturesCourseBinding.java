/*
 * Binds the lecture course card layout: a RelativeLayout root carrying a Fresco course image,
 * three label TextViews, name, start, people-count and live-status texts, several icons, an info
 * LinearLayout and a sign-up Button. Callers inflate through either overload or pass an existing
 * root to bind, and both routes run bind's thirteen lookups in the order the fields are declared.
 * The first absent id aborts binding with a NullPointerException naming it. A binding that is
 * successfully built therefore holds every view, and callers need no null checks on its fields.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemLecturesCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind; the thirteen view fields
   * are found by searching from this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Fresco's SimpleDraweeView. The lookup assigns by generic inference, so a different
   * view class at lectures_course_img throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final SimpleDraweeView lecturesCourseImg;

  @NonNull
  public final TextView lecturesCourseLabelF;

  @NonNull
  public final TextView lecturesCourseLabelS;

  @NonNull
  public final TextView lecturesCourseLabelT;

  @NonNull
  public final TextView lecturesCourseName;

  @NonNull
  public final TextView lecturesFromStart;

  @NonNull
  public final ImageView lecturesInLiveImg;

  @NonNull
  public final TextView lecturesInLiveText;

  @NonNull
  public final LinearLayout lecturesInfoLlyt;

  @NonNull
  public final TextView lecturesPeopleNum;

  /**
   * Typed as Button, so the view at lectures_sign_up must be a Button or a subclass of it;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final Button lecturesSignUp;

  @NonNull
  public final ImageView lecturesTeacherAvatar;

  @NonNull
  public final ImageView lecturesTimeImg;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null.
   */
  private ItemLecturesCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView lecturesCourseImg, @NonNull TextView lecturesCourseLabelF,
      @NonNull TextView lecturesCourseLabelS, @NonNull TextView lecturesCourseLabelT,
      @NonNull TextView lecturesCourseName, @NonNull TextView lecturesFromStart,
      @NonNull ImageView lecturesInLiveImg, @NonNull TextView lecturesInLiveText,
      @NonNull LinearLayout lecturesInfoLlyt, @NonNull TextView lecturesPeopleNum,
      @NonNull Button lecturesSignUp, @NonNull ImageView lecturesTeacherAvatar,
      @NonNull ImageView lecturesTimeImg) {
    this.rootView = rootView;
    this.lecturesCourseImg = lecturesCourseImg;
    this.lecturesCourseLabelF = lecturesCourseLabelF;
    this.lecturesCourseLabelS = lecturesCourseLabelS;
    this.lecturesCourseLabelT = lecturesCourseLabelT;
    this.lecturesCourseName = lecturesCourseName;
    this.lecturesFromStart = lecturesFromStart;
    this.lecturesInLiveImg = lecturesInLiveImg;
    this.lecturesInLiveText = lecturesInLiveText;
    this.lecturesInfoLlyt = lecturesInfoLlyt;
    this.lecturesPeopleNum = lecturesPeopleNum;
    this.lecturesSignUp = lecturesSignUp;
    this.lecturesTeacherAvatar = lecturesTeacherAvatar;
    this.lecturesTimeImg = lecturesTimeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturesCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturesCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. Passing false keeps the inflater from
    // attaching, so the addView below is the single place attachment happens, and it needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_lectures_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturesCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below with id
    // still naming it. Leaving the block normally is impossible because it ends in return.
    missingId: {
      id = CourseViewIds.lectures_course_img;
      SimpleDraweeView lecturesCourseImg = rootView.findViewById(id);
      if (lecturesCourseImg == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_course_label_f;
      TextView lecturesCourseLabelF = rootView.findViewById(id);
      if (lecturesCourseLabelF == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_course_label_s;
      TextView lecturesCourseLabelS = rootView.findViewById(id);
      if (lecturesCourseLabelS == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_course_label_t;
      TextView lecturesCourseLabelT = rootView.findViewById(id);
      if (lecturesCourseLabelT == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_course_name;
      TextView lecturesCourseName = rootView.findViewById(id);
      if (lecturesCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_from_start;
      TextView lecturesFromStart = rootView.findViewById(id);
      if (lecturesFromStart == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_in_live_img;
      ImageView lecturesInLiveImg = rootView.findViewById(id);
      if (lecturesInLiveImg == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_in_live_text;
      TextView lecturesInLiveText = rootView.findViewById(id);
      if (lecturesInLiveText == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_info_llyt;
      LinearLayout lecturesInfoLlyt = rootView.findViewById(id);
      if (lecturesInfoLlyt == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_people_num;
      TextView lecturesPeopleNum = rootView.findViewById(id);
      if (lecturesPeopleNum == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_sign_up;
      Button lecturesSignUp = rootView.findViewById(id);
      if (lecturesSignUp == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_teacher_avatar;
      ImageView lecturesTeacherAvatar = rootView.findViewById(id);
      if (lecturesTeacherAvatar == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_time_img;
      ImageView lecturesTimeImg = rootView.findViewById(id);
      if (lecturesTimeImg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // the type TextView or ImageView, so a swap would still compile but bind the wrong views.
      return new ItemLecturesCourseBinding((RelativeLayout) rootView, lecturesCourseImg,
          lecturesCourseLabelF, lecturesCourseLabelS, lecturesCourseLabelT, lecturesCourseName,
          lecturesFromStart, lecturesInLiveImg, lecturesInLiveText, lecturesInfoLlyt,
          lecturesPeopleNum, lecturesSignUp, lecturesTeacherAvatar, lecturesTimeImg);
    }
    // For example, if the first eleven lookups succeed but lectures_teacher_avatar is missing, the
    // message names that id and lectures_time_img is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
