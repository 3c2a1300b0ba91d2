/*
 * Contract for owners that can show or hide a loading dialog and report being active.
 */
package com.zenvetia.core.ui.base;

public interface LoadingCapable {

  boolean isActive();

  void hideLoadingDialog();

  void showLoadingDialog();
}
