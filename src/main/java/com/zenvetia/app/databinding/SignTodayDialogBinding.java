/*
 * Binds the sign_today_dialog layout, rooted in a FrameLayout, to a success layout, a missed-sign
 * layout with a head and two content texts, amount, leave and supplement-sign texts, and a
 * vertical line view. Both inflate overloads lead into bind, which looks up nine ids in order and
 * fails on the first missing one, so each returned binding carries nine non-null views plus the
 * root. Each looked-up view is kept as a field.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class SignTodayDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final TextView signMissContentDownText;

  @NonNull
  public final TextView signMissContentUpText;

  @NonNull
  public final TextView signMissHeadText;

  @NonNull
  public final LinearLayout signMissLayout;

  @NonNull
  public final LinearLayout signSuccessLayout;

  @NonNull
  public final TextView supplementSignText;

  @NonNull
  public final TextView todayZenvetiaAmountText;

  /**
   * Declared as a plain View, so bind accepts any view type under the verticalLine id.
   */
  @NonNull
  public final View verticalLineView;

  private SignTodayDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView leaveText,
      @NonNull TextView signMissContentDownText, @NonNull TextView signMissContentUpText,
      @NonNull TextView signMissHeadText, @NonNull LinearLayout signMissLayout,
      @NonNull LinearLayout signSuccessLayout, @NonNull TextView supplementSignText,
      @NonNull TextView todayZenvetiaAmountText, @NonNull View verticalLineView) {
    this.rootView = rootView;
    this.leaveText = leaveText;
    this.signMissContentDownText = signMissContentDownText;
    this.signMissContentUpText = signMissContentUpText;
    this.signMissHeadText = signMissHeadText;
    this.signMissLayout = signMissLayout;
    this.signSuccessLayout = signSuccessLayout;
    this.supplementSignText = supplementSignText;
    this.todayZenvetiaAmountText = todayZenvetiaAmountText;
    this.verticalLineView = verticalLineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTodayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTodayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies LayoutParams; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_today_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTodayDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if signMissHead and verticalLine are both missing, the break happens at
    // signMissHead after three successful lookups, so only signMissHead is named in the message.
    missingId: {
      id = R.id.leave;
      TextView leaveText = rootView.findViewById(R.id.leave);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.signMissContentDown;
      TextView signMissContentDownText = rootView.findViewById(R.id.signMissContentDown);
      if (signMissContentDownText == null) {
        break missingId;
      }

      id = R.id.signMissContentUp;
      TextView signMissContentUpText = rootView.findViewById(R.id.signMissContentUp);
      if (signMissContentUpText == null) {
        break missingId;
      }

      id = R.id.signMissHead;
      TextView signMissHeadText = rootView.findViewById(R.id.signMissHead);
      if (signMissHeadText == null) {
        break missingId;
      }

      id = R.id.signMissLayout;
      LinearLayout signMissLayout = rootView.findViewById(R.id.signMissLayout);
      if (signMissLayout == null) {
        break missingId;
      }

      id = R.id.signSuccessLayout;
      LinearLayout signSuccessLayout = rootView.findViewById(R.id.signSuccessLayout);
      if (signSuccessLayout == null) {
        break missingId;
      }

      id = R.id.supplementSign;
      TextView supplementSignText = rootView.findViewById(R.id.supplementSign);
      if (supplementSignText == null) {
        break missingId;
      }

      id = R.id.todayZenvetiaAmount;
      TextView todayZenvetiaAmountText = rootView.findViewById(R.id.todayZenvetiaAmount);
      if (todayZenvetiaAmountText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // Typed as View, this lookup can fail only when the id is absent, never because of the
      // view's class.
      View verticalLineView = rootView.findViewById(R.id.verticalLine);
      if (verticalLineView == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a different root type fails with ClassCastException
      // only after every id was found.
      return new SignTodayDialogBinding((FrameLayout) rootView, leaveText, signMissContentDownText,
          signMissContentUpText, signMissHeadText, signMissLayout, signSuccessLayout,
          supplementSignText, todayZenvetiaAmountText, verticalLineView);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
