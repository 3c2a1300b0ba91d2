/*
 * View binding for a renewal warning dialog layout. inflate inflates the layout without attaching
 * it, optionally adds the root to the parent, and then calls bind. bind looks up each required
 * child by id and builds the binding from them. The public fields expose the cancel and skip text
 * views and the close image; the text and icon views are checked for presence but are not kept as
 * fields.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class FragmentGreatRenewalWarnDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ImageView closeImage;

  private FragmentGreatRenewalWarnDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView skipButton, @NonNull TextView greatRenewalText,
      @NonNull ImageView icRenewal, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.skipButton = skipButton;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreatRenewalWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the
    // inflated root rather than on the parent; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_great_renewal_warn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreatRenewalWarnDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.great_renewal_cancel;
      TextView cancelButton = rootView.findViewById(R.id.great_renewal_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.great_renewal_skip;
      TextView skipButton = rootView.findViewById(R.id.great_renewal_skip);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.great_renewal_text;
      TextView greatRenewalText = rootView.findViewById(R.id.great_renewal_text);
      if (greatRenewalText == null) {
        break missingId;
      }

      id = R.id.ic_renewal;
      ImageView icRenewal = rootView.findViewById(R.id.ic_renewal);
      if (icRenewal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(R.id.iv_close);
      if (closeImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentGreatRenewalWarnDialogBinding((ConstraintLayout) rootView, cancelButton,
          skipButton, greatRenewalText, icRenewal, closeImage);
    }
    // For example, if only the skip view is missing, id holds R.id.great_renewal_skip and its
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
