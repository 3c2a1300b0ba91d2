/*
 * Binds the advance-payment dialog layout: a ConstraintLayout root with ten children, five
 * ImageViews (among them a close button) and five TextViews (among them an amount and a pay
 * label). Both inflate overloads end in bind, which resolves the ten children by id in field
 * declaration order. bind builds the binding only when all ten are present. The binding then just
 * hands out those references and sets no listeners or text itself.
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

public final class DialogAdvancePaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliPayBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView iconAlipay;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView toPay;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ImageView wechatPayBtn;

  /**
   * Argument order matches the lookup order in bind. Swapping two parameters of the same type,
   * such as two ImageViews, would still compile but would store views in the wrong fields.
   */
  private DialogAdvancePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliPayBtn, @NonNull ImageView closeBtn, @NonNull ImageView iconAlipay,
      @NonNull ImageView iconWechat, @NonNull TextView payTv, @NonNull TextView toPay,
      @NonNull TextView tvAlipay, @NonNull TextView tvAmount, @NonNull TextView tvWechat,
      @NonNull ImageView wechatPayBtn) {
    this.rootView = rootView;
    this.aliPayBtn = aliPayBtn;
    this.closeBtn = closeBtn;
    this.iconAlipay = iconAlipay;
    this.iconWechat = iconWechat;
    this.payTv = payTv;
    this.toPay = toPay;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvWechat = tvWechat;
    this.wechatPayBtn = wechatPayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the branch that calls addView is
    // never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_advance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvancePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids here are snake_case resource names, each mapped to a camelCase field. Some of them, such
    // as close_btn, are also looked up by other bindings, which works because lookups are confined
    // to this root.
    missingId: {
      id = CourseViewIds.ali_pay_btn;
      ImageView aliPayBtn = rootView.findViewById(id);
      if (aliPayBtn == null) {
        break missingId;
      }

      id = CourseViewIds.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = CourseViewIds.icon_alipay;
      ImageView iconAlipay = rootView.findViewById(id);
      if (iconAlipay == null) {
        break missingId;
      }

      id = CourseViewIds.icon_wechat;
      ImageView iconWechat = rootView.findViewById(id);
      if (iconWechat == null) {
        break missingId;
      }

      id = CourseViewIds.pay_tv;
      TextView payTv = rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = CourseViewIds.to_pay;
      TextView toPay = rootView.findViewById(id);
      if (toPay == null) {
        break missingId;
      }

      id = CourseViewIds.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = CourseViewIds.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = CourseViewIds.wechat_pay_btn;
      ImageView wechatPayBtn = rootView.findViewById(id);
      if (wechatPayBtn == null) {
        break missingId;
      }

      // Every child has been found by this point, so this is the only place a binding is created.
      // The root cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new DialogAdvancePaymentBinding((ConstraintLayout) rootView, aliPayBtn, closeBtn,
          iconAlipay, iconWechat, payTv, toPay, tvAlipay, tvAmount, tvWechat, wechatPayBtn);
    }
    // Example: if tv_amount is absent, the seven earlier lookups succeed, id keeps the tv_amount
    // id, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
