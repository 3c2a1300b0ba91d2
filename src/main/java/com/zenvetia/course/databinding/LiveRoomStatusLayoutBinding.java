/*
 * Wraps a status layout whose root is a ConstraintLayout and that holds a loading image, a
 * description text and a status image. inflate creates the view tree and passes it to bind. bind
 * finds the three children by id in a fixed order and throws on the first one missing. The public
 * fields are final and are set only through the private constructor, so every instance holds all
 * three views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LiveRoomStatusLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView roomDescTv;

  @NonNull
  public final ImageView roomStatusIv;

  private LiveRoomStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingIv, @NonNull TextView roomDescTv, @NonNull ImageView roomStatusIv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.roomDescTv = roomDescTv;
    this.roomStatusIv = roomStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container is used for the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the parent, if given, only supplies layout parameters until
    // addView runs.
    View root = inflater.inflate(LayoutIds.live_room_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. The
    // order is loadingIv, then roomDescTv, then roomStatusIv.
    missingId: {
      id = CourseViewIds.loading_iv;
      ImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      id = CourseViewIds.room_desc_tv;
      TextView roomDescTv = rootView.findViewById(id);
      if (roomDescTv == null) {
        break missingId;
      }

      id = CourseViewIds.room_status_iv;
      ImageView roomStatusIv = rootView.findViewById(id);
      if (roomStatusIv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to ConstraintLayout without
      // a check.
      return new LiveRoomStatusLayoutBinding((ConstraintLayout) rootView, loadingIv, roomDescTv,
          roomStatusIv);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
