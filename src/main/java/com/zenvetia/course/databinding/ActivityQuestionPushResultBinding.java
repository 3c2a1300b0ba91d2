/*
 * Holds typed references to fourteen children of a RelativeLayout-rooted layout: an ImageView, two
 * Buttons, a no-network placeholder, three LinearLayouts, a RecyclerView, a MyScrollView and five
 * TextViews. Callers get an instance only through inflate or bind; inflate builds the view tree
 * and passes its root to bind, which resolves each child once in a fixed order and fails fast on
 * the first missing one. The fields are final, so the references never change after construction,
 * though the views themselves stay mutable.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.MyScrollView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityQuestionPushResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinueExtract;

  @NonNull
  public final Button btnGoAnalysis;

  @NonNull
  public final ZenvetiaNoNetworkLayout emptyView;

  @NonNull
  public final LinearLayout llGoAnalysis;

  @NonNull
  public final LinearLayout llGoIntelligent;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvIntelligentResult;

  @NonNull
  public final MyScrollView sv;

  @NonNull
  public final TextView tvIntelligentScore;

  @NonNull
  public final TextView tvIntelligentTip;

  @NonNull
  public final TextView tvIntelligentUpScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpScoreTip;

  private ActivityQuestionPushResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnContinueExtract, @NonNull Button btnGoAnalysis,
      @NonNull ZenvetiaNoNetworkLayout emptyView, @NonNull LinearLayout llGoAnalysis,
      @NonNull LinearLayout llGoIntelligent, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView rvIntelligentResult, @NonNull MyScrollView sv,
      @NonNull TextView tvIntelligentScore, @NonNull TextView tvIntelligentTip,
      @NonNull TextView tvIntelligentUpScore, @NonNull TextView tvTitle,
      @NonNull TextView tvUpScoreTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinueExtract = btnContinueExtract;
    this.btnGoAnalysis = btnGoAnalysis;
    this.emptyView = emptyView;
    this.llGoAnalysis = llGoAnalysis;
    this.llGoIntelligent = llGoIntelligent;
    this.llToolbar = llToolbar;
    this.rvIntelligentResult = rvIntelligentResult;
    this.sv = sv;
    this.tvIntelligentScore = tvIntelligentScore;
    this.tvIntelligentTip = tvIntelligentTip;
    this.tvIntelligentUpScore = tvIntelligentUpScore;
    this.tvTitle = tvTitle;
    this.tvUpScoreTip = tvUpScoreTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPushResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPushResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is what bind needs; parent must then be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(LayoutIds.activity_question_push_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPushResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // findViewById searches rootView and all of its descendants, so a child nested at any depth,
    // including inside the scroll view, is found; if an id appears twice, only one of those views
    // is bound.
    missingId: {
      id = CourseViewIds.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = CourseViewIds.btn_continue_extract;
      Button btnContinueExtract = rootView.findViewById(id);
      if (btnContinueExtract == null) {
        break missingId;
      }

      id = CourseViewIds.btn_go_analysis;
      Button btnGoAnalysis = rootView.findViewById(id);
      if (btnGoAnalysis == null) {
        break missingId;
      }

      id = CourseViewIds.empty_view;
      ZenvetiaNoNetworkLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = CourseViewIds.ll_go_analysis;
      LinearLayout llGoAnalysis = rootView.findViewById(id);
      if (llGoAnalysis == null) {
        break missingId;
      }

      id = CourseViewIds.ll_go_intelligent;
      LinearLayout llGoIntelligent = rootView.findViewById(id);
      if (llGoIntelligent == null) {
        break missingId;
      }

      id = CourseViewIds.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = CourseViewIds.rv_intelligent_result;
      RecyclerView rvIntelligentResult = rootView.findViewById(id);
      if (rvIntelligentResult == null) {
        break missingId;
      }

      // The view with this id must be a MyScrollView; if it is another class, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      id = CourseViewIds.sv;
      MyScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = CourseViewIds.tv_intelligent_score;
      TextView tvIntelligentScore = rootView.findViewById(id);
      if (tvIntelligentScore == null) {
        break missingId;
      }

      id = CourseViewIds.tv_intelligent_tip;
      TextView tvIntelligentTip = rootView.findViewById(id);
      if (tvIntelligentTip == null) {
        break missingId;
      }

      id = CourseViewIds.tv_intelligent_up_score;
      TextView tvIntelligentUpScore = rootView.findViewById(id);
      if (tvIntelligentUpScore == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_up_score_tip;
      TextView tvUpScoreTip = rootView.findViewById(id);
      if (tvUpScoreTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast still requires a RelativeLayout
      // root.
      return new ActivityQuestionPushResultBinding((RelativeLayout) rootView, btnBack,
          btnContinueExtract, btnGoAnalysis, emptyView, llGoAnalysis, llGoIntelligent, llToolbar,
          rvIntelligentResult, sv, tvIntelligentScore, tvIntelligentTip, tvIntelligentUpScore,
          tvTitle, tvUpScoreTip);
    }
    // Order decides the message: if both sv and tv_title are missing, the lookups stop at sv and
    // the error names only sv, so supplying one missing view can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
