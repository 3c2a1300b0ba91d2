/*
 * Binds the re_sign_in_no_amount_dialog layout, rooted in a RelativeLayout, exposing only its know
 * text view. bind still requires the iv_re_sign_break image to be present before it builds the
 * binding, so either view being absent makes binding throw.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class ReSignInNoAmountDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView knowText;

  private ReSignInNoAmountDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView breakIcon, @NonNull TextView knowText) {
    this.rootView = rootView;
    this.knowText = knowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReSignInNoAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies LayoutParams; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.re_sign_in_no_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReSignInNoAmountDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run iv_re_sign_break first, then tv_re_sign_know; if both are absent, the message
    // names iv_re_sign_break, because the first null breaks out before the second lookup.
    missingId: {
      id = R.id.iv_re_sign_break;
      ImageView breakIcon = rootView.findViewById(R.id.iv_re_sign_break);
      if (breakIcon == null) {
        break missingId;
      }

      id = R.id.tv_re_sign_know;
      TextView knowText = rootView.findViewById(R.id.tv_re_sign_know);
      if (knowText == null) {
        break missingId;
      }

      return new ReSignInNoAmountDialogBinding((RelativeLayout) rootView, breakIcon, knowText);
    }
    // getResourceName renders the failing id as its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
