/*
 * Callbacks through which the API client reports code replies, appeal outcomes and errors.
 */
package com.zenvetia.app.ui.launching.account;

public interface FindAccountView {
  void setVerifyCode(int result);

  void showAppealResult(int result, String message);

  void showMessage(String message);
}
