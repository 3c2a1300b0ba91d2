/*
 * Wraps a calendar dialog layout whose root is a RelativeLayout and that holds a checkbox, a close
 * image, a confirm button and two text views. inflate builds the view tree and passes it to bind,
 * which finds each child by id and throws if any is absent. A caller may also call bind directly
 * on a view that was inflated elsewhere.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LecturesAddCalendarDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox lecturesCalendarCheckbox;

  @NonNull
  public final ImageView lecturesCalendarClose;

  @NonNull
  public final Button lecturesCalendarConfirm;

  @NonNull
  public final TextView lecturesCalendarDesc;

  @NonNull
  public final TextView lecturesCalendarTitle;

  private LecturesAddCalendarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox lecturesCalendarCheckbox, @NonNull ImageView lecturesCalendarClose,
      @NonNull Button lecturesCalendarConfirm, @NonNull TextView lecturesCalendarDesc,
      @NonNull TextView lecturesCalendarTitle) {
    this.rootView = rootView;
    this.lecturesCalendarCheckbox = lecturesCalendarCheckbox;
    this.lecturesCalendarClose = lecturesCalendarClose;
    this.lecturesCalendarConfirm = lecturesCalendarConfirm;
    this.lecturesCalendarDesc = lecturesCalendarDesc;
    this.lecturesCalendarTitle = lecturesCalendarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturesAddCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturesAddCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards. The parent is still
    // passed so layout parameters are generated from it.
    View root = inflater.inflate(LayoutIds.lectures_add_calendar_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturesAddCalendarDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing.
    // Only a full set of views reaches the return.
    missingId: {
      id = CourseViewIds.lectures_calendar_checkbox;
      CheckBox lecturesCalendarCheckbox = rootView.findViewById(id);
      if (lecturesCalendarCheckbox == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_calendar_close;
      ImageView lecturesCalendarClose = rootView.findViewById(id);
      if (lecturesCalendarClose == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_calendar_confirm;
      Button lecturesCalendarConfirm = rootView.findViewById(id);
      if (lecturesCalendarConfirm == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_calendar_desc;
      TextView lecturesCalendarDesc = rootView.findViewById(id);
      if (lecturesCalendarDesc == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_calendar_title;
      TextView lecturesCalendarTitle = rootView.findViewById(id);
      if (lecturesCalendarTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LecturesAddCalendarDialogBinding((RelativeLayout) rootView, lecturesCalendarCheckbox,
          lecturesCalendarClose, lecturesCalendarConfirm, lecturesCalendarDesc,
          lecturesCalendarTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
