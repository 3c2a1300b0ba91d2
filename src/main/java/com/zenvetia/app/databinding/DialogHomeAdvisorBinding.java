/*
 * Inflates and binds a home dialog that pairs a SimpleDraweeView image with a cancel button under
 * a RelativeLayout root. inflate inflates unattached, attaches the view itself when asked, and
 * passes the root to bind. bind finds the image and then the button, and builds the holder only
 * when both exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.shangxue.youtu.R;

public final class DialogHomeAdvisorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final SimpleDraweeView dialogHomeAdvisorImage;

  /**
   * Takes the image before the button, the same order in which bind finds them.
   */
  private DialogHomeAdvisorBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView dialogHomeAdvisorImage, @NonNull Button cancelBtn) {
    this.rootView = rootView;
    this.dialogHomeAdvisorImage = dialogHomeAdvisorImage;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout's own root because it is inflated without attaching. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_home_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdvisorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_home_advisor_image;
      SimpleDraweeView dialogHomeAdvisorImage = rootView.findViewById(id);
      if (dialogHomeAdvisorImage == null) {
        break missingId;
      }

      // cancelBtn is found under the dialog_home_teacher_btn_cancel id, which does not follow the
      // field's name.
      id = R.id.dialog_home_teacher_btn_cancel;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogHomeAdvisorBinding((RelativeLayout) rootView, dialogHomeAdvisorImage, cancelBtn);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
