/*
 * Exposes a CardView as the root of a renewal dialog for ViewBinding callers; getRoot returns the
 * stored rootView field as it stands.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogExpiredRenewalBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
