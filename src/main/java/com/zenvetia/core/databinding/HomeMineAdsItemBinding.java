/*
 * Exposes the CardView root of the ad item layout through the ViewBinding getRoot contract.
 */
package com.zenvetia.core.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class HomeMineAdsItemBinding implements ViewBinding {

    @NonNull
    private CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
