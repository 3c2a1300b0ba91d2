/*
 * Wraps one inflated introduction layout, whose root must be a RelativeLayout, and exposes 32
 * views found under that root as final public fields, so callers reach them without repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks each view up
 * by id in a fixed order and either builds the binding through the private constructor or throws,
 * naming the first id it could not find. getRoot returns that same root for placing on screen. A
 * binding holds nothing but these references, so each new view tree needs its own bind call.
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

/**
 * Because the constructor is private, bind is the only way to get an instance, so every field of
 * an existing binding has already passed its null check there.
 */
public final class FragmentIntroductionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps referring to the view
   * found at bind time even if the tree is later rebuilt or changed.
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
   * Unlike its neighbours this is not a plain TextView, and bind assigns the lookup result
   * straight into this type, so the layout must hold this class or a subclass under the id.
   */
  @NonNull
  public final ExpandableTextViewL introductionCourseIntroduceTitleContent;

  @NonNull
  public final TextView introductionCourseRecommended;

  @NonNull
  public final TextView introductionCourseRecommendedLine;

  /**
   * Only the list widget is bound here; nothing in this class sets its adapter or layout manager,
   * so the owning code has to supply both before the list can show items.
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
   * Bound as NoConflicScrollView rather than a stock scroll view, so code using this field gets
   * that class's own methods without a cast.
   */
  @NonNull
  public final NoConflicScrollView introductionLayout;

  @NonNull
  public final SimpleDraweeView introductionLayoutImage;

  @NonNull
  public final LinearLayout introductionLayoutNative;

  @NonNull
  public final LinearLayout introductionLayoutUnimageLayout;

  @NonNull
  public final RelativeLayout introductionNoDataLayout;

  @NonNull
  public final ZenvetiaNoNetworkLayout introductionNoNetworkLayout;

  @NonNull
  public final TextView introductionSignBtn;

  @NonNull
  public final LinearLayout introductionSignBtnLayout;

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

  @NonNull
  public final ImageView ivNoData;

  /**
   * Parameters arrive in the exact order bind passes them; since most share the TextView type,
   * swapping two of them in either place still compiles but wires a field to the wrong view.
   */
  private FragmentIntroductionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introductionCourseFromLine, @NonNull TextView introductionCourseFromTitle,
      @NonNull TextView introductionCourseFromTitleContent,
      @NonNull TextView introductionCourseIntroduceLine,
      @NonNull TextView introductionCourseIntroduceTitle,
      @NonNull ExpandableTextViewL introductionCourseIntroduceTitleContent,
      @NonNull TextView introductionCourseRecommended,
      @NonNull TextView introductionCourseRecommendedLine,
      @NonNull RecyclerView introductionCourseRecommendedList,
      @NonNull TextView introductionCourseShareBtn, @NonNull TextView introductionCourseSystemLine,
      @NonNull TextView introductionCourseSystemTitle,
      @NonNull TextView introductionCourseSystemTitleContent,
      @NonNull NoConflicScrollView introductionLayout,
      @NonNull SimpleDraweeView introductionLayoutImage,
      @NonNull LinearLayout introductionLayoutNative,
      @NonNull LinearLayout introductionLayoutUnimageLayout,
      @NonNull RelativeLayout introductionNoDataLayout,
      @NonNull ZenvetiaNoNetworkLayout introductionNoNetworkLayout,
      @NonNull TextView introductionSignBtn, @NonNull LinearLayout introductionSignBtnLayout,
      @NonNull LinearLayout introductionTeacherCourseSystemLayout,
      @NonNull RelativeLayout introductionTeacherHeadLayout,
      @NonNull SimpleDraweeView introductionTeacherHeadView,
      @NonNull RelativeLayout introductionTeacherHeadViewLayout,
      @NonNull TextView introductionTeacherIntroduce,
      @NonNull TextView introductionTeacherIntroduceTitle,
      @NonNull TextView introductionTeacherName, @NonNull TextView introductionYouCanGitIt,
      @NonNull TextView introductionYouCanGitItContent,
      @NonNull TextView introductionYouCanGitItLine, @NonNull ImageView ivNoData) {
    // Plain assignments only; no view is checked or changed here, since bind has already done
    // every null check.
    this.rootView = rootView;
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
    this.introductionSignBtn = introductionSignBtn;
    this.introductionSignBtnLayout = introductionSignBtnLayout;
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
    this.ivNoData = ivNoData;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns the same object bind received, typed as
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater ignores the
   * root's layout_ attributes, so the root carries no LayoutParams until something adds it to a
   * parent.
   */
  @NonNull
  public static FragmentIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the LayoutParams for the root, and attachToParent decides whether
   * the root is added to it once inflation is done.
   */
  @NonNull
  public static FragmentIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching; with true it would return parent instead
    // of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(LayoutIds.fragment_introduction_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so a missing id still leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, taking whatever view findViewById returns for each id,
   * and returns a binding only when all 32 lookups succeed.
   */
  @NonNull
  public static FragmentIntroductionLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block can name
    // exactly which view was missing.
    int id;
    // Labeled block with two exits: success returns from inside it and every null lookup breaks
    // out of it, so reaching the lines after it always means a view was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is ever reported; if
      // both this view and iv_no_data are absent, the message names only this one.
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
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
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
      // The same cast rule holds for each specialised type in this block, such as RecyclerView
      // here and the scroll, drawee and no-network views below.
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

      // Views nested inside this scroll view still resolve in the lookups that follow, because
      // findViewById walks the whole subtree under rootView, not only its direct children.
      id = CourseViewIds.introduction_layout;
      NoConflicScrollView introductionLayout = rootView.findViewById(id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_layout_image;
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

      id = CourseViewIds.introduction_no_data_layout;
      RelativeLayout introductionNoDataLayout = rootView.findViewById(id);
      if (introductionNoDataLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_no_network_layout;
      ZenvetiaNoNetworkLayout introductionNoNetworkLayout = rootView.findViewById(id);
      if (introductionNoNetworkLayout == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_sign_btn;
      TextView introductionSignBtn = rootView.findViewById(id);
      if (introductionSignBtn == null) {
        break missingId;
      }

      id = CourseViewIds.introduction_sign_btn_layout;
      LinearLayout introductionSignBtnLayout = rootView.findViewById(id);
      if (introductionSignBtnLayout == null) {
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

      id = CourseViewIds.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentIntroductionLayoutBinding((RelativeLayout) rootView,
          introductionCourseFromLine, introductionCourseFromTitle,
          introductionCourseFromTitleContent, introductionCourseIntroduceLine,
          introductionCourseIntroduceTitle, introductionCourseIntroduceTitleContent,
          introductionCourseRecommended, introductionCourseRecommendedLine,
          introductionCourseRecommendedList, introductionCourseShareBtn,
          introductionCourseSystemLine, introductionCourseSystemTitle,
          introductionCourseSystemTitleContent, introductionLayout, introductionLayoutImage,
          introductionLayoutNative, introductionLayoutUnimageLayout, introductionNoDataLayout,
          introductionNoNetworkLayout, introductionSignBtn, introductionSignBtnLayout,
          introductionTeacherCourseSystemLayout, introductionTeacherHeadLayout,
          introductionTeacherHeadView, introductionTeacherHeadViewLayout,
          introductionTeacherIntroduce, introductionTeacherIntroduceTitle, introductionTeacherName,
          introductionYouCanGitIt, introductionYouCanGitItContent, introductionYouCanGitItLine,
          ivNoData);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name and itself throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name, which is what callers can catch or log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
