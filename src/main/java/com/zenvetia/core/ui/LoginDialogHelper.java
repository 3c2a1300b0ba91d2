/*
 * Shows a confirm dialog saying login is required. The negative button, labelled goto_ahead, opens
 * tourist login. The positive cancel button gets no listener here.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.view.View;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.StringResources;
import com.zenvetia.core.utils.CommonDialog;

public class LoginDialogHelper {

  /**
   * 弹出登录对话框
   */
  public static void showLoginDialog(final Context context) {
    CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(context);
    builder.setContent("您需要登录才能使用该功能");
    builder.setNegativeText(StringResources.goto_ahead);
    builder.setPositiveText(StringResources.cancel);
    builder.setNegativeListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppRouter.openTouristLogin(context);
      }
    });
    builder.build().show();
  }
}
