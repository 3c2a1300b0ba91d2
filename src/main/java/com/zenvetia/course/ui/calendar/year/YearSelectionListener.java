/*
 * Callbacks the year calendar fires for a picked month and a bottom swipe.
 */
package com.zenvetia.course.ui.calendar.year;

public interface YearSelectionListener {
  void onMonthChanged(int startYearIndex, int month);
  void onReachBottom();
}
