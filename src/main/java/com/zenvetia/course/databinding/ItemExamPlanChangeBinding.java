/*
 * Holds typed references to the root LinearLayout of item_exam_plan_change, along with one Button
 * and six TextViews. The inflate overloads produce the tree and then call bind, which requires
 * every one of these children. Each lookup records its id before searching, so the first view not
 * found can be named in a NullPointerException. When bind succeeds, it gives a holder whose final
 * fields all point into that single view tree.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemExamPlanChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final TextView tvBikao;

  @NonNull
  public final TextView tvJiakao;

  @NonNull
  public final TextView tvSubjectInfo;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTikao;

  @NonNull
  public final TextView tvXuankao;

  private ItemExamPlanChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull TextView tvBikao, @NonNull TextView tvJiakao, @NonNull TextView tvSubjectInfo,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTikao, @NonNull TextView tvXuankao) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.tvBikao = tvBikao;
    this.tvJiakao = tvJiakao;
    this.tvSubjectInfo = tvSubjectInfo;
    this.tvSubjectName = tvSubjectName;
    this.tvTikao = tvTikao;
    this.tvXuankao = tvXuankao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // requires. Attaching is done by hand below, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.item_exam_plan_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamPlanChangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Lookup order is btn_select, tv_bikao, tv_jiakao, tv_subject_info, tv_subject_name, tv_tikao,
    // tv_xuankao, and the first missing one in that order is the one reported.
    missingId: {
      id = CourseViewIds.btn_select;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = CourseViewIds.tv_bikao;
      TextView tvBikao = rootView.findViewById(id);
      if (tvBikao == null) {
        break missingId;
      }

      id = CourseViewIds.tv_jiakao;
      TextView tvJiakao = rootView.findViewById(id);
      if (tvJiakao == null) {
        break missingId;
      }

      id = CourseViewIds.tv_subject_info;
      TextView tvSubjectInfo = rootView.findViewById(id);
      if (tvSubjectInfo == null) {
        break missingId;
      }

      id = CourseViewIds.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tikao;
      TextView tvTikao = rootView.findViewById(id);
      if (tvTikao == null) {
        break missingId;
      }

      id = CourseViewIds.tv_xuankao;
      TextView tvXuankao = rootView.findViewById(id);
      if (tvXuankao == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemExamPlanChangeBinding((LinearLayout) rootView, btnSelect, tvBikao, tvJiakao,
          tvSubjectInfo, tvSubjectName, tvTikao, tvXuankao);
    }
    // id is still the last value assigned before the break, so getResourceName turns that failing
    // id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
