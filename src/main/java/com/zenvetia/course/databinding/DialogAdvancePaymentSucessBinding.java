/*
 * Binds the advance-payment success dialog layout: a ConstraintLayout root holding a close image,
 * a plain divider view and five text views. Inflation and binding follow the same route as the
 * other bindings. bind checks the seven children in declaration order and throws on the first one
 * that is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogAdvancePaymentSucessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTeacher;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Declared as plain View, so whatever widget carries the line id is accepted without a type
   * check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTeacherWechatNum;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  private DialogAdvancePaymentSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTeacher, @NonNull ImageView closeBtn, @NonNull View line,
      @NonNull TextView tvTeacherWechatNum, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addTeacher = addTeacher;
    this.closeBtn = closeBtn;
    this.line = line;
    this.tvTeacherWechatNum = tvTeacherWechatNum;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent is used only for the root's layout params,
    // and the attach happens below when requested.
    View root = inflater.inflate(LayoutIds.dialog_advance_payment_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so a break always leaves id pointing at the view
    // that was missing. The order is add_teacher, close_btn, line, then the four text views.
    missingId: {
      id = CourseViewIds.add_teacher;
      TextView addTeacher = rootView.findViewById(id);
      if (addTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = CourseViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = CourseViewIds.tv_teacher_wechat_num;
      TextView tvTeacherWechatNum = rootView.findViewById(id);
      if (tvTeacherWechatNum == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views. The ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new DialogAdvancePaymentSucessBinding((ConstraintLayout) rootView, addTeacher,
          closeBtn, line, tvTeacherWechatNum, tvTip1, tvTip2, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if the id has no
    // resource entry, and in that case the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
