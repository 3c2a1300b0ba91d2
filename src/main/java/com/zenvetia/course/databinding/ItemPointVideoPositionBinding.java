/*
 * Wraps one inflated list-item layout in an object whose final fields point straight at its views,
 * so callers skip their own lookups. Both inflate overloads end in bind. bind takes the root,
 * finds each required child by id and passes all of them to the private constructor in one step.
 * If any child is missing, binding stops with a NullPointerException. The root fills both rootView
 * and itemPointVideoPositionLayout, so those two fields hold the same object.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemPointVideoPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemPointVideoPositionImage;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout itemPointVideoPositionLayout;

  @NonNull
  public final AppCompatTextView itemPointVideoPositionTime;

  @NonNull
  public final RelativeLayout itemPointVideoPositionTimeLayout;

  @NonNull
  public final AppCompatImageView positionIv;

  private ItemPointVideoPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemPointVideoPositionImage,
      @NonNull RelativeLayout itemPointVideoPositionLayout,
      @NonNull AppCompatTextView itemPointVideoPositionTime,
      @NonNull RelativeLayout itemPointVideoPositionTimeLayout,
      @NonNull AppCompatImageView positionIv) {
    this.rootView = rootView;
    this.itemPointVideoPositionImage = itemPointVideoPositionImage;
    this.itemPointVideoPositionLayout = itemPointVideoPositionLayout;
    this.itemPointVideoPositionTime = itemPointVideoPositionTime;
    this.itemPointVideoPositionTimeLayout = itemPointVideoPositionTimeLayout;
    this.positionIv = positionIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // explicit addView below does any attaching. bind therefore receives the layout's own root,
    // not parent.
    View root = inflater.inflate(LayoutIds.item_point_video_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointVideoPositionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = CourseViewIds.item_point_video_position_image;
      SimpleDraweeView itemPointVideoPositionImage = rootView.findViewById(id);
      if (itemPointVideoPositionImage == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The root is taken as this view, and the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout itemPointVideoPositionLayout = (RelativeLayout) rootView;

      id = CourseViewIds.item_point_video_position_time;
      AppCompatTextView itemPointVideoPositionTime = rootView.findViewById(id);
      if (itemPointVideoPositionTime == null) {
        break missingId;
      }

      id = CourseViewIds.item_point_video_position_time_layout;
      RelativeLayout itemPointVideoPositionTimeLayout = rootView.findViewById(id);
      if (itemPointVideoPositionTimeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.position_iv;
      AppCompatImageView positionIv = rootView.findViewById(id);
      if (positionIv == null) {
        break missingId;
      }

      return new ItemPointVideoPositionBinding((RelativeLayout) rootView,
          itemPointVideoPositionImage, itemPointVideoPositionLayout, itemPointVideoPositionTime,
          itemPointVideoPositionTimeLayout, positionIv);
    }
    // id still holds the last value set before the break, so the message names the first missing
    // view in check order. For example, with both the time text and the position icon absent, it
    // reports the item_point_video_position_time id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
