/*
 * Gives typed access to the homework detail layout. Its RelativeLayout root holds a
 * HomeworkQuestionViewPager, an answer-card RecyclerView, several card state layouts, an empty
 * view and two included layouts, the toolbar and the question bottom bar. inflate builds
 * LayoutIds.activity_homework_detail and passes the root to bind. bind looks up eighteen children
 * in a fixed order and turns each included view into its own nested binding as soon as it is
 * found. The binding is built only if every lookup succeeds; otherwise the first missing id
 * becomes a resource name in a thrown NullPointerException.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

public final class ActivityHomeworkDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to RelativeLayout, so the layout's top view
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishTextView;

  @NonNull
  public final RecyclerView gridViewAnswerCard;

  @NonNull
  public final LinearLayout homeworkAnswerLayout;

  /**
   * Both this view and homeworkCardNoFinishLayout are required by bind, so removing either from
   * the layout makes binding throw.
   */
  @NonNull
  public final RelativeLayout homeworkCardFinishLayout;

  @NonNull
  public final LinearLayout homeworkCardFinishNoSelect;

  @NonNull
  public final LinearLayout homeworkCardFinishSelect;

  @NonNull
  public final RelativeLayout homeworkCardNoFinishLayout;

  @NonNull
  public final LinearLayout homeworkCardNoSelect;

  @NonNull
  public final LinearLayout homeworkCardSelect;

  @NonNull
  public final LinearLayout homeworkCardThis;

  /**
   * The view with this id must be a HomeworkQuestionViewPager or a subclass of it, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final HomeworkQuestionViewPager homeworkDetailViewpager;

  @NonNull
  public final LinearLayout homeworkEmptyview;

  @NonNull
  public final LinearLayout homeworkFinishCardThis;

  /**
   * Nested binding of the included bottom bar. questionBottomBarLayout below is a separate
   * LinearLayout found by its own id.
   */
  @NonNull
  public final HomeworkQuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final LinearLayout questionBottomBarLayout;

  @NonNull
  public final TextView textView;

  /**
   * Nested binding of the included toolbar, looked up with the same CourseViewIds.toolbar id that
   * the other screen bindings use.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTimeHomeworkDetail;

  /**
   * Private, so instances come only from bind once all eighteen views are found.
   */
  private ActivityHomeworkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishTextView, @NonNull RecyclerView gridViewAnswerCard,
      @NonNull LinearLayout homeworkAnswerLayout, @NonNull RelativeLayout homeworkCardFinishLayout,
      @NonNull LinearLayout homeworkCardFinishNoSelect,
      @NonNull LinearLayout homeworkCardFinishSelect,
      @NonNull RelativeLayout homeworkCardNoFinishLayout,
      @NonNull LinearLayout homeworkCardNoSelect, @NonNull LinearLayout homeworkCardSelect,
      @NonNull LinearLayout homeworkCardThis,
      @NonNull HomeworkQuestionViewPager homeworkDetailViewpager,
      @NonNull LinearLayout homeworkEmptyview, @NonNull LinearLayout homeworkFinishCardThis,
      @NonNull HomeworkQuestionBottomLayoutBinding questionBottomBar,
      @NonNull LinearLayout questionBottomBarLayout, @NonNull TextView textView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvTimeHomeworkDetail) {
    this.rootView = rootView;
    this.finishTextView = finishTextView;
    this.gridViewAnswerCard = gridViewAnswerCard;
    this.homeworkAnswerLayout = homeworkAnswerLayout;
    this.homeworkCardFinishLayout = homeworkCardFinishLayout;
    this.homeworkCardFinishNoSelect = homeworkCardFinishNoSelect;
    this.homeworkCardFinishSelect = homeworkCardFinishSelect;
    this.homeworkCardNoFinishLayout = homeworkCardNoFinishLayout;
    this.homeworkCardNoSelect = homeworkCardNoSelect;
    this.homeworkCardSelect = homeworkCardSelect;
    this.homeworkCardThis = homeworkCardThis;
    this.homeworkDetailViewpager = homeworkDetailViewpager;
    this.homeworkEmptyview = homeworkEmptyview;
    this.homeworkFinishCardThis = homeworkFinishCardThis;
    this.questionBottomBar = questionBottomBar;
    this.questionBottomBarLayout = questionBottomBarLayout;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvTimeHomeworkDetail = tvTimeHomeworkDetail;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned to bind, while parent
    // still supplies layout params. Attaching happens on the next lines.
    View root = inflater.inflate(LayoutIds.activity_homework_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order: if both homework_emptyview and tv_time_homework_detail are
      // missing, the break comes at homework_emptyview, so only that name reaches the message.
      id = CourseViewIds.finish_textView;
      // A view with this id but of another class fails the cast with ClassCastException before the
      // null check is reached.
      TextView finishTextView = (TextView) view.findViewById(id);
      if (finishTextView == null) {
        break missingId;
      }

      id = CourseViewIds.gridView_answer_card;
      RecyclerView gridViewAnswerCard = (RecyclerView) view.findViewById(id);
      if (gridViewAnswerCard == null) {
        break missingId;
      }

      id = CourseViewIds.homework_answer_layout;
      LinearLayout homeworkAnswerLayout = (LinearLayout) view.findViewById(id);
      if (homeworkAnswerLayout == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_finish_layout;
      RelativeLayout homeworkCardFinishLayout = (RelativeLayout) view.findViewById(id);
      if (homeworkCardFinishLayout == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_finish_no_select;
      LinearLayout homeworkCardFinishNoSelect = (LinearLayout) view.findViewById(id);
      if (homeworkCardFinishNoSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_finish_select;
      LinearLayout homeworkCardFinishSelect = (LinearLayout) view.findViewById(id);
      if (homeworkCardFinishSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_no_finish_layout;
      RelativeLayout homeworkCardNoFinishLayout = (RelativeLayout) view.findViewById(id);
      if (homeworkCardNoFinishLayout == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_no_select;
      LinearLayout homeworkCardNoSelect = (LinearLayout) view.findViewById(id);
      if (homeworkCardNoSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_select;
      LinearLayout homeworkCardSelect = (LinearLayout) view.findViewById(id);
      if (homeworkCardSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_this;
      LinearLayout homeworkCardThis = (LinearLayout) view.findViewById(id);
      if (homeworkCardThis == null) {
        break missingId;
      }

      id = CourseViewIds.homework_detail_viewpager;
      HomeworkQuestionViewPager homeworkDetailViewpager = (HomeworkQuestionViewPager) view.findViewById(id);
      if (homeworkDetailViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.homework_emptyview;
      LinearLayout homeworkEmptyview = (LinearLayout) view.findViewById(id);
      if (homeworkEmptyview == null) {
        break missingId;
      }

      id = CourseViewIds.homework_finish_card_this;
      LinearLayout homeworkFinishCardThis = (LinearLayout) view.findViewById(id);
      if (homeworkFinishCardThis == null) {
        break missingId;
      }

      id = CourseViewIds.question_bottom_bar;
      // Found as a plain View first, so a missing include is reported under question_bottom_bar.
      View questionBottomBar = view.findViewById(id);
      if (questionBottomBar == null) {
        break missingId;
      }
      // Bound before questionBottomBarLayout and the later views are checked; the result is thrown
      // away if any of them is missing.
      HomeworkQuestionBottomLayoutBinding binding_questionBottomBar = HomeworkQuestionBottomLayoutBinding.bind(questionBottomBar);

      id = CourseViewIds.question_bottom_bar_layout;
      LinearLayout questionBottomBarLayout = (LinearLayout) view.findViewById(id);
      if (questionBottomBarLayout == null) {
        break missingId;
      }

      id = CourseViewIds.textView;
      TextView textView = (TextView) view.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // findViewById returns the first view with this id that it reaches in the tree, so a layout
      // holding two such views binds only one of them.
      View toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_time_homework_detail;
      TextView tvTimeHomeworkDetail = (TextView) view.findViewById(id);
      if (tvTimeHomeworkDetail == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. For questionBottomBar and toolbar, the
      // nested bindings are stored rather than the raw included views.
      return new ActivityHomeworkDetailBinding((RelativeLayout) view, finishTextView,
          gridViewAnswerCard, homeworkAnswerLayout, homeworkCardFinishLayout,
          homeworkCardFinishNoSelect, homeworkCardFinishSelect, homeworkCardNoFinishLayout,
          homeworkCardNoSelect, homeworkCardSelect, homeworkCardThis, homeworkDetailViewpager,
          homeworkEmptyview, homeworkFinishCardThis, binding_questionBottomBar, questionBottomBarLayout,
          textView, binding_toolbar, tvTimeHomeworkDetail);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
