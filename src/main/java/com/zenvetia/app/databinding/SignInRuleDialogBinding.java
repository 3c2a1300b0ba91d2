/*
 * Binds the sign_in_rule_dialog layout, rooted in a RelativeLayout, to its single close text view.
 * inflate builds the view and hands it to bind, which throws with the resource name if
 * sign_rule_close is absent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class SignInRuleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeText;

  private SignInRuleDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeText) {
    this.rootView = rootView;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInRuleDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.sign_rule_close;
      // The lookup uses id directly, which already holds R.id.sign_rule_close, so the message
      // after a break names that view.
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a missing close view is reported before
      // a wrong root type would be.
      return new SignInRuleDialogBinding((RelativeLayout) rootView, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
