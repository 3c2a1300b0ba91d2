/*
 * Binds the exam-guide screen's layout and holds final references to its root LinearLayout and
 * eight direct views: the agree checkbox, two containers, four text fields and the start button.
 * It also holds nested bindings for the toolbar and the exam-guide failure view. The inflate
 * overloads create the view tree unattached, add it to the parent only when asked, and then
 * delegate to bind. bind resolves the ids one after another and stops at the first one that is
 * absent, reporting that id's resource name in a NullPointerException.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExamGuideBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox examPaperAgree;

  @NonNull
  public final LinearLayout examPaperAgreeLlyt;

  @NonNull
  public final LinearLayout examPaperLlyt;

  @NonNull
  public final TextView examPaperName;

  @NonNull
  public final TextView examPaperRule;

  @NonNull
  public final TextView examPaperScore;

  @NonNull
  public final Button examPaperStart;

  @NonNull
  public final TextView examPaperTime;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Binding for the failure view, built by ViewExamGuideFailBinding.bind from the view found under
   * view_exam_guide_fail. Callers reach the failure view's children through it.
   */
  @NonNull
  public final ViewExamGuideFailBinding viewExamGuideFail;

  /**
   * Reachable only through bind, so every stored reference has already passed a null check.
   */
  private ActivityExamGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox examPaperAgree, @NonNull LinearLayout examPaperAgreeLlyt,
      @NonNull LinearLayout examPaperLlyt, @NonNull TextView examPaperName,
      @NonNull TextView examPaperRule, @NonNull TextView examPaperScore,
      @NonNull Button examPaperStart, @NonNull TextView examPaperTime,
      @NonNull ToolbarBinding toolbar, @NonNull ViewExamGuideFailBinding viewExamGuideFail) {
    this.rootView = rootView;
    this.examPaperAgree = examPaperAgree;
    this.examPaperAgreeLlyt = examPaperAgreeLlyt;
    this.examPaperLlyt = examPaperLlyt;
    this.examPaperName = examPaperName;
    this.examPaperRule = examPaperRule;
    this.examPaperScore = examPaperScore;
    this.examPaperStart = examPaperStart;
    this.examPaperTime = examPaperTime;
    this.toolbar = toolbar;
    this.viewExamGuideFail = viewExamGuideFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params from the XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the inflated root itself is returned
    // while parent, if given, still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_exam_guide, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamGuideBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the labeled block reports the view that
    // failed.
    int id;
    // Any missing view breaks out of this block. The constructor runs only when all ten lookups
    // have produced non-null views.
    missingId: {
      id = CourseViewIds.exam_paper_agree;
      CheckBox examPaperAgree = rootView.findViewById(id);
      if (examPaperAgree == null) {
        break missingId;
      }

      id = CourseViewIds.exam_paper_agree_llyt;
      LinearLayout examPaperAgreeLlyt = rootView.findViewById(id);
      if (examPaperAgreeLlyt == null) {
        break missingId;
      }

      id = CourseViewIds.exam_paper_llyt;
      LinearLayout examPaperLlyt = rootView.findViewById(id);
      if (examPaperLlyt == null) {
        break missingId;
      }

      id = CourseViewIds.exam_paper_name;
      TextView examPaperName = rootView.findViewById(id);
      if (examPaperName == null) {
        break missingId;
      }

      id = CourseViewIds.exam_paper_rule;
      TextView examPaperRule = rootView.findViewById(id);
      if (examPaperRule == null) {
        break missingId;
      }

      id = CourseViewIds.exam_paper_score;
      TextView examPaperScore = rootView.findViewById(id);
      if (examPaperScore == null) {
        break missingId;
      }

      id = CourseViewIds.exam_paper_start;
      Button examPaperStart = rootView.findViewById(id);
      if (examPaperStart == null) {
        break missingId;
      }

      id = CourseViewIds.exam_paper_time;
      TextView examPaperTime = rootView.findViewById(id);
      if (examPaperTime == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Read as a plain View and then wrapped, because the toolbar field stores a ToolbarBinding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.view_exam_guide_fail;
      // Like the toolbar, this view is wrapped in its own binding instead of being stored raw.
      View viewExamGuideFail = rootView.findViewById(id);
      if (viewExamGuideFail == null) {
        break missingId;
      }
      ViewExamGuideFailBinding binding_viewExamGuideFail = ViewExamGuideFailBinding.bind(viewExamGuideFail);

      // The cast to LinearLayout throws ClassCastException when bind receives a root of another
      // type.
      return new ActivityExamGuideBinding((LinearLayout) rootView, examPaperAgree,
          examPaperAgreeLlyt, examPaperLlyt, examPaperName, examPaperRule, examPaperScore,
          examPaperStart, examPaperTime, binding_toolbar, binding_viewExamGuideFail);
    }
    // getResourceName converts the failing numeric id into its package:type/name string before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
