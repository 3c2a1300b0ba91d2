/*
 * Reports whether a call comes within intervalMillis of the previous call, and records each call's
 * time as the next reference.
 */
package com.zenvetia.core.ui;

public class ClickThrottle {
  private long lastClickTime;
  private int intervalMillis;

  public ClickThrottle(int intervalMillis) {
    this.lastClickTime = 0L;
    this.intervalMillis = intervalMillis;
  }

  public boolean isFrequentClick() {
    boolean isFrequent = (System.currentTimeMillis() - lastClickTime) <= intervalMillis;
    lastClickTime = System.currentTimeMillis();
    return isFrequent;
  }
}
