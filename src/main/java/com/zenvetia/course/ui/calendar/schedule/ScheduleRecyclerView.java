/*
 * A RecyclerView that, after the usual child-focus handling, also reports each focus move to its
 * own focus-change listener, telling it that the child holding the focus lost focus and that the
 * focused view gained it.
 */
package com.zenvetia.course.ui.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScheduleRecyclerView extends RecyclerView {

  public ScheduleRecyclerView(Context context) {
    this(context, null);
  }

  public ScheduleRecyclerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScheduleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void requestChildFocus(View child, View focused) {
    super.requestChildFocus(child, focused);
    // With no listener set, only the default handling runs. The false call comes before the true
    // call, so a listener sees the loss before the gain.
    if (getOnFocusChangeListener() != null) {
      getOnFocusChangeListener().onFocusChange(child, false);
      getOnFocusChangeListener().onFocusChange(focused, true);
    }
  }
}
