/*
 * Gives typed access to a play-video card layout: the LinearLayout root and five child views found
 * by id, among them a collector button that the other-video card lacks. Inflate creates the layout
 * detached, optionally adds it to a parent, and passes the root to bind. Bind checks each child in
 * a fixed order and throws a NullPointerException naming the first one missing, so a returned
 * object has every field non-null.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFvPlayVideoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView and getRoot, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView collectorBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView theLength;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private ItemFvPlayVideoCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull ImageView collectorBtn,
      @NonNull RelativeLayout container, @NonNull View placeholder, @NonNull TextView theLength,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.collectorBtn = collectorBtn;
    this.container = container;
    this.placeholder = placeholder;
    this.theLength = theLength;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFvPlayVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFvPlayVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attach stays false so that bind receives
    // the card root, and the view is added afterwards when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_fv_play_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFvPlayVideoCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type fails with a
      // ClassCastException instead of the missing-view message.
      LinearLayout cardLayout = (LinearLayout) rootView;

      // The collector button is checked first, so if it and the title are both missing, the
      // message names collector_btn.
      id = CourseViewIds.collector_btn;
      ImageView collectorBtn = rootView.findViewById(id);
      if (collectorBtn == null) {
        break missingId;
      }

      id = CourseViewIds.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = CourseViewIds.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = CourseViewIds.the_length;
      TextView theLength = rootView.findViewById(id);
      if (theLength == null) {
        break missingId;
      }

      id = CourseViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemFvPlayVideoCardBinding((LinearLayout) rootView, cardLayout, collectorBtn,
          container, placeholder, theLength, title);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
