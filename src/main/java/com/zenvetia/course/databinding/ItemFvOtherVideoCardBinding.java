/*
 * Gives typed access to an other-video card layout whose root is itself a LinearLayout, plus four
 * child views found by id. Inflate creates the layout without attaching it, optionally adds it to
 * a parent, then calls bind. Bind throws a NullPointerException naming the first missing child, so
 * a returned object has all fields set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFvOtherVideoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the root it receives.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView theLength;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemFvOtherVideoCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull RelativeLayout container,
      @NonNull View placeholder, @NonNull TextView theLength, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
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
  public static ItemFvOtherVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFvOtherVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card root rather than the parent; the parent
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_fv_other_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFvOtherVideoCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when every child exists. The root itself needs no id lookup.
      LinearLayout cardLayout = (LinearLayout) rootView;

      // If container is absent, id still holds container at the break, and the thrown message
      // names that resource.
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

      return new ItemFvOtherVideoCardBinding((LinearLayout) rootView, cardLayout, container,
          placeholder, theLength, title);
    }
    // This line is reached only after a break, so id names the first view, in lookup order, that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
