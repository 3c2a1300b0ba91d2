/*
 * Gives typed access to the seven required views of the activity_lectures_share layout. inflate
 * builds the tree from that layout and passes its root to bind. bind looks each view up by its
 * CourseViewIds entry in a fixed order, casts the root to RelativeLayout and builds the binding
 * through the private constructor. If any lookup returns null, no binding is made and a
 * NullPointerException names the first ID not found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityLecturesShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView lecturesShareImgBg;

  @NonNull
  public final LinearLayout lecturesShareLayoutItems;

  @NonNull
  public final LinearLayout lecturesShareLlWechat;

  @NonNull
  public final LinearLayout lecturesShareLlWxtimeline;

  @NonNull
  public final FrameLayout lecturesShareOverlayImg;

  @NonNull
  public final SimpleDraweeView lecturesShareQrcode;

  @NonNull
  public final ImageView lecturesShareShut;

  /**
   * Reached only from bind, so every field of an instance refers to a view that was found.
   */
  private ActivityLecturesShareBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView lecturesShareImgBg,
      @NonNull LinearLayout lecturesShareLayoutItems,
      @NonNull LinearLayout lecturesShareLlWechat,
      @NonNull LinearLayout lecturesShareLlWxtimeline,
      @NonNull FrameLayout lecturesShareOverlayImg,
      @NonNull SimpleDraweeView lecturesShareQrcode,
      @NonNull ImageView lecturesShareShut) {
    this.rootView = rootView;
    this.lecturesShareImgBg = lecturesShareImgBg;
    this.lecturesShareLayoutItems = lecturesShareLayoutItems;
    this.lecturesShareLlWechat = lecturesShareLlWechat;
    this.lecturesShareLlWxtimeline = lecturesShareLlWxtimeline;
    this.lecturesShareOverlayImg = lecturesShareOverlayImg;
    this.lecturesShareQrcode = lecturesShareQrcode;
    this.lecturesShareShut = lecturesShareShut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent: the root is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static ActivityLecturesShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which is what bind
    // expects; parent, when given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_lectures_share, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturesShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The lookup order fixes which ID gets reported when several are absent, because the first
    // null breaks out before later lookups run.
    missingId: {
      id = CourseViewIds.lectures_share_img_bg;
      // Both lecturesShareImgBg and lecturesShareQrcode are cast to SimpleDraweeView on
      // assignment, so the layout must declare that class for these IDs or this line throws
      // ClassCastException.
      SimpleDraweeView lecturesShareImgBg = rootView.findViewById(id);
      if (lecturesShareImgBg == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_share_layout_items;
      LinearLayout lecturesShareLayoutItems = rootView.findViewById(id);
      if (lecturesShareLayoutItems == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_share_ll_wechat;
      LinearLayout lecturesShareLlWechat = rootView.findViewById(id);
      if (lecturesShareLlWechat == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_share_ll_wxtimeline;
      LinearLayout lecturesShareLlWxtimeline = rootView.findViewById(id);
      if (lecturesShareLlWxtimeline == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_share_overlay_img;
      FrameLayout lecturesShareOverlayImg = rootView.findViewById(id);
      if (lecturesShareOverlayImg == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_share_qrcode;
      SimpleDraweeView lecturesShareQrcode = rootView.findViewById(id);
      if (lecturesShareQrcode == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_share_shut;
      ImageView lecturesShareShut = rootView.findViewById(id);
      if (lecturesShareShut == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout for this cast to succeed.
      return new ActivityLecturesShareBinding((RelativeLayout) rootView, lecturesShareImgBg,
          lecturesShareLayoutItems, lecturesShareLlWechat, lecturesShareLlWxtimeline,
          lecturesShareOverlayImg, lecturesShareQrcode, lecturesShareShut);
    }
    // getResourceName turns the integer ID left in id into its full resource name. For example, a
    // layout lacking lectures_share_shut passes every earlier check and is reported under that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
