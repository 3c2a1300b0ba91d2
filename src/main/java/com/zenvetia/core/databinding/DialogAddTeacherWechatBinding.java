/*
 * Holds typed references to a dialog layout's ConstraintLayout root, a button, two ImageViews and
 * two TextViews. inflate inflates the layout unattached and passes the root to bind. bind requires
 * six children by id, checked in a fixed order, and either builds the holder or throws
 * NullPointerException carrying the resource name of the first id that is absent.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ViewIds;

public final class DialogAddTeacherWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWx;

  private DialogAddTeacherWechatBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutWx, @NonNull TextView tvNote, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvNote = tvNote;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that bind receives the layout root itself.
    // When attachToParent is true, parent must be non-null, and the root is added to it
    // afterwards.
    View root = inflater.inflate(LayoutIds.dialog_add_teacher_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTeacherWechatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id on the first missing
    // child, and the resource name for that id goes into the exception below.
    missingId: {
      id = ViewIds.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = ViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = ViewIds.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      // layoutWx is checked like the other children, so the holder cannot be built if this id is
      // absent from the layout.
      id = ViewIds.layout_wx;
      LinearLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }
      id = ViewIds.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }
      id = ViewIds.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }
      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogAddTeacherWechatBinding((ConstraintLayout) rootView, button, ivClose, ivIcon,
          layoutWx, tvNote, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
