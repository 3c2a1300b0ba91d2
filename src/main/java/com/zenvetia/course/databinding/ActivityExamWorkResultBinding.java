/*
 * Holds a typed reference to every view with an ID in the exam work result layout, so callers read
 * fields instead of calling findViewById again. inflate builds the view tree from
 * LayoutIds.activity_exam_work_result and hands the root to bind. bind looks up each child by its
 * CourseViewIds constant in a fixed order and passes all of them to the private constructor. If
 * any lookup returns null, bind stops there and throws a NullPointerException that names the
 * resource, so a returned binding never holds a null field. The root must be a RelativeLayout,
 * because bind casts it and also reuses it as rlExamWorkResult.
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Every field is final and set only by the private constructor, and only bind calls that
 * constructor, so the view references never change after construction.
 */
public final class ActivityExamWorkResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object again as rlExamWorkResult, so this
   * field and that one always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHalfError;

  @NonNull
  public final ImageView ivHeadCircle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llTvs;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final com.zenvetia.core.ui.customView.MyScrollView nest;

  /**
   * Declared with the core no-network layout type; the generic findViewById in bind casts on
   * assignment, so a view of another class under the no_data ID fails with ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noData;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlExamWorkResult;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvNodeList;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvGoReExercise;

  @NonNull
  public final TextView tvHalfError;

  @NonNull
  public final TextView tvNextKnowledge;

  @NonNull
  public final TextView tvResultCorrectCount;

  @NonNull
  public final TextView tvResultWrongCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvShortTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongTitle;

  /**
   * No checks are done here; the class relies on bind having already rejected every null before it
   * calls this constructor.
   */
  private ActivityExamWorkResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivError, @NonNull ImageView ivHalfError,
      @NonNull ImageView ivHeadCircle, @NonNull ImageView ivRight, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llTvs, @NonNull LinearLayout llWrong,
      @NonNull com.zenvetia.core.ui.customView.MyScrollView nest,
      @NonNull com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noData,
      @NonNull RelativeLayout rlExamWorkResult, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvNodeList,
      @NonNull RecyclerView rvResultList, @NonNull TextView tvCard,
      @NonNull TextView tvCorrectCount, @NonNull TextView tvError, @NonNull TextView tvErrorCount,
      @NonNull TextView tvGoReExercise, @NonNull TextView tvHalfError,
      @NonNull TextView tvNextKnowledge, @NonNull TextView tvResultCorrectCount,
      @NonNull TextView tvResultWrongCount, @NonNull TextView tvRight,
      @NonNull TextView tvRightLabel, @NonNull TextView tvRightNum, @NonNull TextView tvShortTip,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvWrongTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivHalfError = ivHalfError;
    this.ivHeadCircle = ivHeadCircle;
    this.ivRight = ivRight;
    this.llCard = llCard;
    this.llTvs = llTvs;
    this.llWrong = llWrong;
    this.nest = nest;
    this.noData = noData;
    this.rlExamWorkResult = rlExamWorkResult;
    this.rlHeader = rlHeader;
    this.rlTitle = rlTitle;
    this.rvNodeList = rvNodeList;
    this.rvResultList = rvResultList;
    this.tvCard = tvCard;
    this.tvCorrectCount = tvCorrectCount;
    this.tvError = tvError;
    this.tvErrorCount = tvErrorCount;
    this.tvGoReExercise = tvGoReExercise;
    this.tvHalfError = tvHalfError;
    this.tvNextKnowledge = tvNextKnowledge;
    this.tvResultCorrectCount = tvResultCorrectCount;
    this.tvResultWrongCount = tvResultWrongCount;
    this.tvRight = tvRight;
    this.tvRightLabel = tvRightLabel;
    this.tvRightNum = tvRightNum;
    this.tvShortTip = tvShortTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWrongTitle = tvWrongTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is also exposed as rlExamWorkResult.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityExamWorkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, so the parent only
    // supplies layout params and the returned view is the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_exam_work_result, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree holds every required ID and its
   * root is a RelativeLayout.
   */
  @NonNull
  public static ActivityExamWorkResultBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out to the error code after the
    // block, while full success returns from inside it, so that code runs only on failure.
    missingId: {
      // Lookups follow field declaration order and the first missing one wins; for example, if
      // both iv_error and tv_title are absent, the exception names iv_error.
      id = CourseViewIds.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = CourseViewIds.iv_half_error;
      ImageView ivHalfError = rootView.findViewById(id);
      if (ivHalfError == null) {
        break missingId;
      }

      id = CourseViewIds.iv_head_circle;
      ImageView ivHeadCircle = rootView.findViewById(id);
      if (ivHeadCircle == null) {
        break missingId;
      }

      id = CourseViewIds.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = CourseViewIds.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = CourseViewIds.ll_tvs;
      LinearLayout llTvs = rootView.findViewById(id);
      if (llTvs == null) {
        break missingId;
      }

      id = CourseViewIds.ll_wrong;
      LinearLayout llWrong = rootView.findViewById(id);
      if (llWrong == null) {
        break missingId;
      }

      id = CourseViewIds.nest;
      com.zenvetia.core.ui.customView.MyScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = CourseViewIds.no_data;
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The root fills this slot directly, with no lookup or null check; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlExamWorkResult = (RelativeLayout) rootView;

      id = CourseViewIds.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = CourseViewIds.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = CourseViewIds.rv_node_list;
      RecyclerView rvNodeList = rootView.findViewById(id);
      if (rvNodeList == null) {
        break missingId;
      }

      id = CourseViewIds.rv_result_list;
      RecyclerView rvResultList = rootView.findViewById(id);
      if (rvResultList == null) {
        break missingId;
      }

      id = CourseViewIds.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = CourseViewIds.tv_correct_count;
      TextView tvCorrectCount = rootView.findViewById(id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = CourseViewIds.tv_error_count;
      TextView tvErrorCount = rootView.findViewById(id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_go_re_exercise;
      TextView tvGoReExercise = rootView.findViewById(id);
      if (tvGoReExercise == null) {
        break missingId;
      }

      id = CourseViewIds.tv_half_error;
      TextView tvHalfError = rootView.findViewById(id);
      if (tvHalfError == null) {
        break missingId;
      }

      id = CourseViewIds.tv_next_knowledge;
      TextView tvNextKnowledge = rootView.findViewById(id);
      if (tvNextKnowledge == null) {
        break missingId;
      }

      id = CourseViewIds.tv_result_correct_count;
      TextView tvResultCorrectCount = rootView.findViewById(id);
      if (tvResultCorrectCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_result_wrong_count;
      TextView tvResultWrongCount = rootView.findViewById(id);
      if (tvResultWrongCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = CourseViewIds.tv_right_label;
      TextView tvRightLabel = rootView.findViewById(id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = CourseViewIds.tv_right_num;
      TextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = CourseViewIds.tv_short_tip;
      TextView tvShortTip = rootView.findViewById(id);
      if (tvShortTip == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_wrong_title;
      TextView tvWrongTitle = rootView.findViewById(id);
      if (tvWrongTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot and also passed as rlExamWorkResult, so both
      // parameters receive the same object.
      return new ActivityExamWorkResultBinding((RelativeLayout) rootView, ivBack, ivError,
          ivHalfError, ivHeadCircle, ivRight, llCard, llTvs, llWrong, nest, noData, rlExamWorkResult,
          rlHeader, rlTitle, rvNodeList, rvResultList, tvCard, tvCorrectCount, tvError, tvErrorCount,
          tvGoReExercise, tvHalfError, tvNextKnowledge, tvResultCorrectCount, tvResultWrongCount,
          tvRight, tvRightLabel, tvRightNum, tvShortTip, tvTips, tvTitle, tvWrongTitle);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // message shows which layout ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding that holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
