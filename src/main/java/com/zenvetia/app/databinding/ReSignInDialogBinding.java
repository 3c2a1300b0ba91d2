/*
 * Binds the re_sign_in_dialog layout, whose root is a RelativeLayout, to an icon and four text
 * views. inflate creates the view tree and passes it to bind, which looks up the five ids in order
 * and throws on the first missing one, so every returned binding holds five non-null views.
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

public final class ReSignInDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView breakIcon;

  @NonNull
  public final TextView reSignText;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final TextView useMoneyText;

  @NonNull
  public final TextView upgradeDayText;

  private ReSignInDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView breakIcon,
      @NonNull TextView reSignText, @NonNull TextView leaveText, @NonNull TextView useMoneyText,
      @NonNull TextView upgradeDayText) {
    this.rootView = rootView;
    this.breakIcon = breakIcon;
    this.reSignText = reSignText;
    this.leaveText = leaveText;
    this.useMoneyText = useMoneyText;
    this.upgradeDayText = upgradeDayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always choose a parent and whether to attach;
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ReSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply LayoutParams while attachment
    // stays under the addView below.
    View root = inflater.inflate(R.layout.re_sign_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReSignInDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id naming the view that was not
    // found. Because checks stop at the first null, a missing tv_sign_leave is reported even if
    // tv_upgrade_day is missing too.
    missingId: {
      id = R.id.iv_re_sign_break;
      ImageView breakIcon = rootView.findViewById(R.id.iv_re_sign_break);
      if (breakIcon == null) {
        break missingId;
      }

      id = R.id.tv_re_sign;
      TextView reSignText = rootView.findViewById(R.id.tv_re_sign);
      if (reSignText == null) {
        break missingId;
      }

      id = R.id.tv_sign_leave;
      TextView leaveText = rootView.findViewById(R.id.tv_sign_leave);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.tv_sign_use_money;
      TextView useMoneyText = rootView.findViewById(R.id.tv_sign_use_money);
      if (useMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_day;
      TextView upgradeDayText = rootView.findViewById(R.id.tv_upgrade_day);
      if (upgradeDayText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a RelativeLayout
      // fails with ClassCastException only once every id was found.
      return new ReSignInDialogBinding((RelativeLayout) rootView, breakIcon, reSignText, leaveText,
          useMoneyText, upgradeDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
