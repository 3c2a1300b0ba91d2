/*
 * Binds a header layout: a LinearLayout root holding twelve required views found by id, of which
 * six are text views, three are RelativeLayout containers and three are typed only as View. bind
 * is the single path to an instance. Both inflate overloads here call it, and so does
 * ItemStudyReportQuickFragmentBinding.bind when this layout sits inside that one. Each lookup sets
 * id before searching, so a break from the labeled block leaves the first absent view's id for the
 * exception message. Fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemStudyReportQuickHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind accepts any widget class under this id without a cast failure. The same
   * holds for the other two line fields.
   */
  @NonNull
  public final View activityStudyReportMiddleFrequencyLine;

  @NonNull
  public final TextView itemStudyReportQuickHeadNoHaveNumber;

  @NonNull
  public final RelativeLayout itemStudyReportQuickHeadViewFrequencyLayout;

  @NonNull
  public final View itemStudyReportQuickHeadViewFrequencyLine;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewHaveNumber;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewHaveTitle;

  /**
   * Looked up by id rather than cast from the root. It is therefore a separate required view,
   * unless the root itself carries this id, since findViewById also matches the view it is called
   * on.
   */
  @NonNull
  public final RelativeLayout itemStudyReportQuickHeadViewLayout;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewLetterHaveNumber;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewLetterHaveTitle;

  @NonNull
  public final View itemStudyReportQuickHeadViewLine;

  @NonNull
  public final RelativeLayout itemStudyReportQuickHeadViewMiddleFrequencyLayout;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewTitle;

  /**
   * Takes the twelve children in the same order bind checks and passes them. Several parameters
   * share a type, so swapping two TextView arguments still compiles and silently binds the wrong
   * views.
   */
  private ItemStudyReportQuickHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull View activityStudyReportMiddleFrequencyLine,
      @NonNull TextView itemStudyReportQuickHeadNoHaveNumber,
      @NonNull RelativeLayout itemStudyReportQuickHeadViewFrequencyLayout,
      @NonNull View itemStudyReportQuickHeadViewFrequencyLine,
      @NonNull TextView itemStudyReportQuickHeadViewHaveNumber,
      @NonNull TextView itemStudyReportQuickHeadViewHaveTitle,
      @NonNull RelativeLayout itemStudyReportQuickHeadViewLayout,
      @NonNull TextView itemStudyReportQuickHeadViewLetterHaveNumber,
      @NonNull TextView itemStudyReportQuickHeadViewLetterHaveTitle,
      @NonNull View itemStudyReportQuickHeadViewLine,
      @NonNull RelativeLayout itemStudyReportQuickHeadViewMiddleFrequencyLayout,
      @NonNull TextView itemStudyReportQuickHeadViewTitle) {
    this.rootView = rootView;
    this.activityStudyReportMiddleFrequencyLine = activityStudyReportMiddleFrequencyLine;
    this.itemStudyReportQuickHeadNoHaveNumber = itemStudyReportQuickHeadNoHaveNumber;
    this.itemStudyReportQuickHeadViewFrequencyLayout = itemStudyReportQuickHeadViewFrequencyLayout;
    this.itemStudyReportQuickHeadViewFrequencyLine = itemStudyReportQuickHeadViewFrequencyLine;
    this.itemStudyReportQuickHeadViewHaveNumber = itemStudyReportQuickHeadViewHaveNumber;
    this.itemStudyReportQuickHeadViewHaveTitle = itemStudyReportQuickHeadViewHaveTitle;
    this.itemStudyReportQuickHeadViewLayout = itemStudyReportQuickHeadViewLayout;
    this.itemStudyReportQuickHeadViewLetterHaveNumber = itemStudyReportQuickHeadViewLetterHaveNumber;
    this.itemStudyReportQuickHeadViewLetterHaveTitle = itemStudyReportQuickHeadViewLetterHaveTitle;
    this.itemStudyReportQuickHeadViewLine = itemStudyReportQuickHeadViewLine;
    this.itemStudyReportQuickHeadViewMiddleFrequencyLayout = itemStudyReportQuickHeadViewMiddleFrequencyLayout;
    this.itemStudyReportQuickHeadViewTitle = itemStudyReportQuickHeadViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportQuickHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the header is inflated on its own. Inside ItemStudyReportQuickFragmentBinding the
    // header is bound through bind, not inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportQuickHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the header's LinearLayout itself. With true it would
    // return parent, and bind would search the wrong root.
    View root = inflater.inflate(LayoutIds.item_study_report_quick_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportQuickHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = CourseViewIds.activity_study_report_middle_frequency_line;
      // Typed as View, so this assignment needs no narrowing and cannot throw ClassCastException.
      // Only a null result stops binding.
      View activityStudyReportMiddleFrequencyLine = rootView.findViewById(id);
      if (activityStudyReportMiddleFrequencyLine == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_no_have_number;
      // The generic findViewById result is cast to TextView at this assignment. A non-TextView
      // under this id throws ClassCastException here instead of reaching the missing-view message.
      TextView itemStudyReportQuickHeadNoHaveNumber = rootView.findViewById(id);
      if (itemStudyReportQuickHeadNoHaveNumber == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_frequency_layout;
      RelativeLayout itemStudyReportQuickHeadViewFrequencyLayout = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewFrequencyLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_frequency_line;
      View itemStudyReportQuickHeadViewFrequencyLine = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewFrequencyLine == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_have_number;
      TextView itemStudyReportQuickHeadViewHaveNumber = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewHaveNumber == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_have_title;
      TextView itemStudyReportQuickHeadViewHaveTitle = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewHaveTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_layout;
      RelativeLayout itemStudyReportQuickHeadViewLayout = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_letter_have_number;
      TextView itemStudyReportQuickHeadViewLetterHaveNumber = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewLetterHaveNumber == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_letter_have_title;
      TextView itemStudyReportQuickHeadViewLetterHaveTitle = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewLetterHaveTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_line;
      View itemStudyReportQuickHeadViewLine = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewLine == null) {
        break missingId;
      }

      id = CourseViewIds.item_study_report_quick_head_view_middle_frequency_layout;
      RelativeLayout itemStudyReportQuickHeadViewMiddleFrequencyLayout = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewMiddleFrequencyLayout == null) {
        break missingId;
      }

      // This is the last check. If only this title is missing, eleven lookups succeed first and
      // the message names the item_study_report_quick_head_view_title id. If the first line view
      // is missing too, that view's id is reported instead.
      id = CourseViewIds.item_study_report_quick_head_view_title;
      TextView itemStudyReportQuickHeadViewTitle = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast requires a
      // LinearLayout root, which ItemStudyReportQuickFragmentBinding also depends on when it binds
      // this layout as its header.
      return new ItemStudyReportQuickHeadViewBinding((LinearLayout) rootView,
          activityStudyReportMiddleFrequencyLine, itemStudyReportQuickHeadNoHaveNumber,
          itemStudyReportQuickHeadViewFrequencyLayout, itemStudyReportQuickHeadViewFrequencyLine,
          itemStudyReportQuickHeadViewHaveNumber, itemStudyReportQuickHeadViewHaveTitle,
          itemStudyReportQuickHeadViewLayout, itemStudyReportQuickHeadViewLetterHaveNumber,
          itemStudyReportQuickHeadViewLetterHaveTitle, itemStudyReportQuickHeadViewLine,
          itemStudyReportQuickHeadViewMiddleFrequencyLayout, itemStudyReportQuickHeadViewTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/item_study_report_quick_head_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
