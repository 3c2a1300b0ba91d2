/*
 * Wraps a click listener so it runs only for logged-in users; otherwise a login dialog is shown. A
 * null delegate makes logged-in clicks do nothing.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.view.View;

import com.zenvetia.core.utils.AccountUtils;

public class LoginCheckClickListener implements View.OnClickListener {

  private View.OnClickListener delegate;

  public LoginCheckClickListener(View.OnClickListener listener) {
    this.delegate = listener;
  }

  @Override
  public void onClick(View v) {
    final Context context = v.getContext();
    if (AccountUtils.isLoggedIn(context)) {
      if (delegate != null) {
        delegate.onClick(v);
      }
    } else {
      LoginDialogHelper.showLoginDialog(context);
    }
  }
}
