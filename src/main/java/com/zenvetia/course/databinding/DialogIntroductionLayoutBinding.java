/*
 * Wraps the view tree of the dialog_introduction_layout layout, a RelativeLayout root that holds
 * 33 required children of mixed types: TextViews, ImageViews, layouts, a RecyclerView, two
 * SimpleDraweeViews and several custom view classes. inflate builds the tree, optionally adds it
 * to a parent and passes it to bind. bind looks up each child by its CourseViewIds value in a
 * fixed order and fails fast on the first one that is absent. On success the children go to the
 * private constructor, which stores them in final public fields. From then on the binding is the
 * single holder of these references, and callers never call findViewById themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.NoConflicScrollView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.ExpandableTextViewL;

public final class DialogIntroductionLayoutBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it unchanged each
   * time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBack;

  /**
   * A RelativeLayout field, so the view at dialog_introduction_title_layout must be a
   * RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dialogIntroductionTitleLayout;

  /**
   * Five fields ending in Line (the From, Introduce, Recommended, System and YouCanGitIt ones) are
   * typed TextView, not View, so each of those ids must resolve to a TextView in the layout.
   */
  @NonNull
  public final TextView introductionCourseFromLine;

  @NonNull
  public final TextView introductionCourseFromTitle;

  @NonNull
  public final TextView introductionCourseFromTitleContent;

  @NonNull
  public final TextView introductionCourseIntroduceLine;

  @NonNull
  public final TextView introductionCourseIntroduceTitle;

  /**
   * The only field of type ExpandableTextViewL. A plain TextView at this id would fail the cast in
   * bind even though the other title_content fields accept one.
   */
  @NonNull
  public final ExpandableTextViewL introductionCourseIntroduceTitleContent;

  @NonNull
  public final TextView introductionCourseRecommended;

  @NonNull
  public final TextView introductionCourseRecommendedLine;

  /**
   * bind only finds this RecyclerView; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView introductionCourseRecommendedList;

  @NonNull
  public final TextView introductionCourseShareBtn;

  @NonNull
  public final TextView introductionCourseSystemLine;

  @NonNull
  public final TextView introductionCourseSystemTitle;

  @NonNull
  public final TextView introductionCourseSystemTitleContent;

  /**
   * Held as NoConflicScrollView, so its own methods can be called without a cast, but the view at
   * introduction_layout must be exactly that class or a subclass.
   */
  @NonNull
  public final NoConflicScrollView introductionLayout;

  /**
   * One of two SimpleDraweeView fields, with introductionTeacherHeadView; both ids must hold that
   * class.
   */
  @NonNull
  public final SimpleDraweeView introductionLayoutImage;

  @NonNull
  public final LinearLayout introductionLayoutNative;

  @NonNull
  public final LinearLayout introductionLayoutUnimageLayout;

  @NonNull
  public final RelativeLayout introductionNoDataLayout;

  /**
   * Held as the core UI no-network layout type, not as a generic ViewGroup, so callers can use its
   * own methods directly.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout introductionNoNetworkLayout;

  @NonNull
  public final LinearLayout introductionTeacherCourseSystemLayout;

  @NonNull
  public final RelativeLayout introductionTeacherHeadLayout;

  @NonNull
  public final SimpleDraweeView introductionTeacherHeadView;

  @NonNull
  public final RelativeLayout introductionTeacherHeadViewLayout;

  @NonNull
  public final TextView introductionTeacherIntroduce;

  @NonNull
  public final TextView introductionTeacherIntroduceTitle;

  @NonNull
  public final TextView introductionTeacherName;

  @NonNull
  public final TextView introductionYouCanGitIt;

  @NonNull
  public final TextView introductionYouCanGitItContent;

  @NonNull
  public final TextView introductionYouCanGitItLine;

  /**
   * This field and ivNoData come from the iv_ ids, which sort after every introduction_ id and so
   * are checked last in bind.
   */
  @NonNull
  public final ImageView ivMoreOperationChangeline;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Takes the root plus 33 children in the same order that bind finds them. The parameter list,
   * the call in bind and the field list have to change together when a view is added or removed.
   */
  private DialogIntroductionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogBack,
      @NonNull RelativeLayout dialogIntroductionTitleLayout,
      @NonNull TextView introductionCourseFromLine,
      @NonNull TextView introductionCourseFromTitle,
      @NonNull TextView introductionCourseFromTitleContent,
      @NonNull TextView introductionCourseIntroduceLine,
      @NonNull TextView introductionCourseIntroduceTitle,
      @NonNull ExpandableTextViewL introductionCourseIntroduceTitleContent,
      @NonNull TextView introductionCourseRecommended,
      @NonNull TextView introductionCourseRecommendedLine,
      @NonNull RecyclerView introductionCourseRecommendedList,
      @NonNull TextView introductionCourseShareBtn,
      @NonNull TextView introductionCourseSystemLine,
      @NonNull TextView introductionCourseSystemTitle,
      @NonNull TextView introductionCourseSystemTitleContent,
      @NonNull NoConflicScrollView introductionLayout,
      @NonNull SimpleDraweeView introductionLayoutImage,
      @NonNull LinearLayout introductionLayoutNative,
      @NonNull LinearLayout introductionLayoutUnimageLayout,
      @NonNull RelativeLayout introductionNoDataLayout,
      @NonNull ZenvetiaNoNetworkLayout introductionNoNetworkLayout,
      @NonNull LinearLayout introductionTeacherCourseSystemLayout,
      @NonNull RelativeLayout introductionTeacherHeadLayout,
      @NonNull SimpleDraweeView introductionTeacherHeadView,
      @NonNull RelativeLayout introductionTeacherHeadViewLayout,
      @NonNull TextView introductionTeacherIntroduce,
      @NonNull TextView introductionTeacherIntroduceTitle,
      @NonNull TextView introductionTeacherName,
      @NonNull TextView introductionYouCanGitIt,
      @NonNull TextView introductionYouCanGitItContent,
      @NonNull TextView introductionYouCanGitItLine, @NonNull ImageView ivMoreOperationChangeline,
      @NonNull ImageView ivNoData) {
    // Plain assignments: no lookup, null check or change to any view happens here, because bind
    // has already done all of that.
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogIntroductionTitleLayout = dialogIntroductionTitleLayout;
    this.introductionCourseFromLine = introductionCourseFromLine;
    this.introductionCourseFromTitle = introductionCourseFromTitle;
    this.introductionCourseFromTitleContent = introductionCourseFromTitleContent;
    this.introductionCourseIntroduceLine = introductionCourseIntroduceLine;
    this.introductionCourseIntroduceTitle = introductionCourseIntroduceTitle;
    this.introductionCourseIntroduceTitleContent = introductionCourseIntroduceTitleContent;
    this.introductionCourseRecommended = introductionCourseRecommended;
    this.introductionCourseRecommendedLine = introductionCourseRecommendedLine;
    this.introductionCourseRecommendedList = introductionCourseRecommendedList;
    this.introductionCourseShareBtn = introductionCourseShareBtn;
    this.introductionCourseSystemLine = introductionCourseSystemLine;
    this.introductionCourseSystemTitle = introductionCourseSystemTitle;
    this.introductionCourseSystemTitleContent = introductionCourseSystemTitleContent;
    this.introductionLayout = introductionLayout;
    this.introductionLayoutImage = introductionLayoutImage;
    this.introductionLayoutNative = introductionLayoutNative;
    this.introductionLayoutUnimageLayout = introductionLayoutUnimageLayout;
    this.introductionNoDataLayout = introductionNoDataLayout;
    this.introductionNoNetworkLayout = introductionNoNetworkLayout;
    this.introductionTeacherCourseSystemLayout = introductionTeacherCourseSystemLayout;
    this.introductionTeacherHeadLayout = introductionTeacherHeadLayout;
    this.introductionTeacherHeadView = introductionTeacherHeadView;
    this.introductionTeacherHeadViewLayout = introductionTeacherHeadViewLayout;
    this.introductionTeacherIntroduce = introductionTeacherIntroduce;
    this.introductionTeacherIntroduceTitle = introductionTeacherIntroduceTitle;
    this.introductionTeacherName = introductionTeacherName;
    this.introductionYouCanGitIt = introductionYouCanGitIt;
    this.introductionYouCanGitItContent = introductionYouCanGitItContent;
    this.introductionYouCanGitItLine = introductionYouCanGitItLine;
    this.ivMoreOperationChangeline = ivMoreOperationChangeline;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give it no LayoutParams; use the
    // three-argument form to supply a parent for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the parent only shapes the
    // LayoutParams.
    View root = inflater.inflate(LayoutIds.dialog_introduction_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate runs all 33 subtree searches once; after that the fields are read directly.
    return bind(root);
  }

  /**
   * Works on any view whose root is a RelativeLayout and whose subtree contains every listed id,
   * not only on views made by inflate.
   */
  @NonNull
  public static DialogIntroductionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each break jumps past the return at the end of this block straight to the throw below, with
    // id left at the lookup that failed.
    missingId: {
      // Lookups follow the alphabetical order of the id names, from dialog_back to iv_no_data. If
      // introduction_no_data_layout and iv_no_data are both absent, the message names
      // introduction_no_data_layout, because it is checked first.
      id = CourseViewIds.dialog_back;
      ImageView dialogBack = rootView.findViewById(id);
      if (dialogBack == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_introduction_title_layout;
      RelativeLayout dialogIntroductionTitleLayout = rootView.findViewById(id);
      if (dialogIntroductionTitleLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_from_line;
      TextView introductionCourseFromLine = rootView.findViewById(id);
      if (introductionCourseFromLine == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_from_title;
      TextView introductionCourseFromTitle = rootView.findViewById(id);
      if (introductionCourseFromTitle == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_from_title_content;
      TextView introductionCourseFromTitleContent = rootView.findViewById(id);
      if (introductionCourseFromTitleContent == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_introduce_line;
      TextView introductionCourseIntroduceLine = rootView.findViewById(id);
      if (introductionCourseIntroduceLine == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_introduce_title;
      TextView introductionCourseIntroduceTitle = rootView.findViewById(id);
      if (introductionCourseIntroduceTitle == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_introduce_title_content;
      // The generic findViewById is cast to ExpandableTextViewL by this assignment, so a wrong
      // class throws here and not at the null check.
      ExpandableTextViewL introductionCourseIntroduceTitleContent = rootView.findViewById(id);
      if (introductionCourseIntroduceTitleContent == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_recommended;
      TextView introductionCourseRecommended = rootView.findViewById(id);
      if (introductionCourseRecommended == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_recommended_line;
      TextView introductionCourseRecommendedLine = rootView.findViewById(id);
      if (introductionCourseRecommendedLine == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_recommended_list;
      // Must be a RecyclerView or a subclass; an absent view reports
      // introduction_course_recommended_list, and a view of the wrong class throws
      // ClassCastException instead.
      RecyclerView introductionCourseRecommendedList = rootView.findViewById(id);
      if (introductionCourseRecommendedList == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_share_btn;
      TextView introductionCourseShareBtn = rootView.findViewById(id);
      if (introductionCourseShareBtn == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_system_line;
      TextView introductionCourseSystemLine = rootView.findViewById(id);
      if (introductionCourseSystemLine == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_system_title;
      TextView introductionCourseSystemTitle = rootView.findViewById(id);
      if (introductionCourseSystemTitle == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_course_system_title_content;
      TextView introductionCourseSystemTitleContent = rootView.findViewById(id);
      if (introductionCourseSystemTitleContent == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_layout;
      // The NoConflicScrollView is matched by id only; bind does not check whether it is the
      // parent of the other children.
      NoConflicScrollView introductionLayout = rootView.findViewById(id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_layout_image;
      // A SimpleDraweeView is required here; the teacher head view below needs the same class.
      SimpleDraweeView introductionLayoutImage = rootView.findViewById(id);
      if (introductionLayoutImage == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_layout_native;
      LinearLayout introductionLayoutNative = rootView.findViewById(id);
      if (introductionLayoutNative == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_layout_unimage_layout;
      LinearLayout introductionLayoutUnimageLayout = rootView.findViewById(id);
      if (introductionLayoutUnimageLayout == null) {
        break missingId;
      }

      // The no-data container and the no-network layout after it are both required, so a layout
      // variant without either one cannot be bound.
      id = CourseViewIds.introduction_no_data_layout;
      RelativeLayout introductionNoDataLayout = rootView.findViewById(id);
      if (introductionNoDataLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_no_network_layout;
      // Must be a ZenvetiaNoNetworkLayout; any other class under this id throws ClassCastException.
      ZenvetiaNoNetworkLayout introductionNoNetworkLayout = rootView.findViewById(id);
      if (introductionNoNetworkLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_teacher_course_system_layout;
      LinearLayout introductionTeacherCourseSystemLayout = rootView.findViewById(id);
      if (introductionTeacherCourseSystemLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_teacher_head_layout;
      RelativeLayout introductionTeacherHeadLayout = rootView.findViewById(id);
      if (introductionTeacherHeadLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_teacher_head_view;
      // Second SimpleDraweeView lookup; a missing one is reported by its own id,
      // introduction_teacher_head_view.
      SimpleDraweeView introductionTeacherHeadView = rootView.findViewById(id);
      if (introductionTeacherHeadView == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_teacher_head_view_layout;
      RelativeLayout introductionTeacherHeadViewLayout = rootView.findViewById(id);
      if (introductionTeacherHeadViewLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_teacher_introduce;
      TextView introductionTeacherIntroduce = rootView.findViewById(id);
      if (introductionTeacherIntroduce == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_teacher_introduce_title;
      TextView introductionTeacherIntroduceTitle = rootView.findViewById(id);
      if (introductionTeacherIntroduceTitle == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_teacher_name;
      TextView introductionTeacherName = rootView.findViewById(id);
      if (introductionTeacherName == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_you_can_git_it;
      TextView introductionYouCanGitIt = rootView.findViewById(id);
      if (introductionYouCanGitIt == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_you_can_git_it_content;
      TextView introductionYouCanGitItContent = rootView.findViewById(id);
      if (introductionYouCanGitItContent == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_you_can_git_it_line;
      TextView introductionYouCanGitItLine = rootView.findViewById(id);
      if (introductionYouCanGitItLine == null) {
        break missingId;
      }

      id = CourseViewIds.iv_more_operation_changeline;
      ImageView ivMoreOperationChangeline = rootView.findViewById(id);
      if (ivMoreOperationChangeline == null) {
        break missingId;
      }

      // Last check; if it passes, all 33 lookups returned non-null views.
      id = CourseViewIds.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a layout with a non-RelativeLayout
      // root but a missing child reports the missing child first.
      return new DialogIntroductionLayoutBinding((RelativeLayout) rootView, dialogBack,
          dialogIntroductionTitleLayout, introductionCourseFromLine, introductionCourseFromTitle,
          introductionCourseFromTitleContent, introductionCourseIntroduceLine,
          introductionCourseIntroduceTitle, introductionCourseIntroduceTitleContent,
          introductionCourseRecommended, introductionCourseRecommendedLine,
          introductionCourseRecommendedList, introductionCourseShareBtn,
          introductionCourseSystemLine, introductionCourseSystemTitle,
          introductionCourseSystemTitleContent, introductionLayout, introductionLayoutImage,
          introductionLayoutNative, introductionLayoutUnimageLayout, introductionNoDataLayout,
          introductionNoNetworkLayout, introductionTeacherCourseSystemLayout,
          introductionTeacherHeadLayout, introductionTeacherHeadView,
          introductionTeacherHeadViewLayout, introductionTeacherIntroduce,
          introductionTeacherIntroduceTitle, introductionTeacherName, introductionYouCanGitIt,
          introductionYouCanGitItContent, introductionYouCanGitItLine, ivMoreOperationChangeline,
          ivNoData);
    }
    // getResourceName turns the int into a package:type/entry string, so the message names the
    // view, for example ending in id/introduction_no_data_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the message is built by concat
    // onto the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
