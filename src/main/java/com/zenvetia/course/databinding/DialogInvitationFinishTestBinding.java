/*
 * Wraps the view tree of the dialog_invitation_finish_test layout. inflate builds the tree,
 * optionally adds it to a parent and passes it to bind. bind requires two ImageViews, btn_close
 * and travel_to, under a LinearLayout root and stores them in final public fields for callers.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogInvitationFinishTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView travelTo;

  private DialogInvitationFinishTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView travelTo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.travelTo = travelTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationFinishTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from the layout_ attributes in its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationFinishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below does the attaching; that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_invitation_finish_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationFinishTestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = CourseViewIds.btn_close;
      // The assignment casts to ImageView, so a view of another class at btn_close throws
      // ClassCastException rather than the missing-view error.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = CourseViewIds.travel_to;
      ImageView travelTo = rootView.findViewById(id);
      if (travelTo == null) {
        break missingId;
      }

      // Reached only when both ImageViews are found; the root must be a LinearLayout for this cast
      // to succeed.
      return new DialogInvitationFinishTestBinding((LinearLayout) rootView, btnClose, travelTo);
    }
    // If both views are absent, id still holds btn_close from the first check, so the message
    // names btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
