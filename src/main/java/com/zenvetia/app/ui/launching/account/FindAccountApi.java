/*
 * Declares the recovery screen's three server calls: voice code, SMS code and appeal.
 */
package com.zenvetia.app.ui.launching.account;

public interface FindAccountApi {
  void requestVoiceCode(String s);

  void requestSmsCode(String phone);

  void submitAppeal(String phone, String newPhone, String name, String idCard, String code, String remark);
}
