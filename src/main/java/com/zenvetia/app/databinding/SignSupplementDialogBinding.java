/*
 * Binds the sign_supplement_dialog layout, a RelativeLayout root, to a product image, name, unit
 * price, inventory, total price, an amount selector and a submit button. Either inflate overload
 * ends in bind, which looks up nine ids in a fixed order and throws naming the first missing one.
 * Field names differ from the layout ids: bind uses id-based local names and the constructor maps
 * them, so confirmOrderBtn becomes submitBtn and dialogNum becomes tvInventory.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.ui.customview.CommodityAmountSelectorView;
import com.zenvetia.shangxue.youtu.R;

public final class SignSupplementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommodityAmountSelectorView amountSelector;

  /**
   * Holds the Button with id confirmOrderBtn.
   */
  @NonNull
  public final Button submitBtn;

  /**
   * Holds the TextView with id dialogNum.
   */
  @NonNull
  public final TextView tvInventory;

  /**
   * Holds the TextView with id dialogPrice.
   */
  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Holds the TextView with id dialogProdName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Holds the Fresco SimpleDraweeView with id dialogThumbImage.
   */
  @NonNull
  public final SimpleDraweeView ivProduct;

  /**
   * Holds the TextView with id totalAmount2Pay.
   */
  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters arrive in the lookup order of bind and are mapped onto differently named fields;
   * amount2Pay and totalText get no field, so they can be reached only by searching from getRoot.
   */
  private SignSupplementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount2PayText, @NonNull CommodityAmountSelectorView amountSelector,
      @NonNull Button confirmButton, @NonNull TextView dialogNumText,
      @NonNull TextView dialogPriceText, @NonNull TextView dialogProdNameText,
      @NonNull SimpleDraweeView dialogThumbImage, @NonNull TextView totalAmount2PayText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.amountSelector = amountSelector;
    this.submitBtn = confirmButton;
    this.tvInventory = dialogNumText;
    this.tvUnitPrice = dialogPriceText;
    this.tvName = dialogProdNameText;
    this.ivProduct = dialogThumbImage;
    this.tvTotalPrice = totalAmount2PayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignSupplementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignSupplementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies LayoutParams, and attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_supplement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignSupplementDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if dialogPrice is missing, the four earlier lookups succeed, id becomes
    // R.id.dialogPrice, the break skips the constructor, and the message names dialogPrice.
    missingId: {
      id = R.id.amount2Pay;
      TextView amount2PayText = rootView.findViewById(R.id.amount2Pay);
      if (amount2PayText == null) {
        break missingId;
      }

      id = R.id.amountSelector;
      // findViewById is generic, so a view under this id that is not a CommodityAmountSelectorView
      // fails with ClassCastException at this assignment instead of yielding null.
      CommodityAmountSelectorView amountSelector = rootView.findViewById(R.id.amountSelector);
      if (amountSelector == null) {
        break missingId;
      }

      id = R.id.confirmOrderBtn;
      Button confirmButton = rootView.findViewById(R.id.confirmOrderBtn);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogNum;
      TextView dialogNumText = rootView.findViewById(R.id.dialogNum);
      if (dialogNumText == null) {
        break missingId;
      }

      id = R.id.dialogPrice;
      TextView dialogPriceText = rootView.findViewById(R.id.dialogPrice);
      if (dialogPriceText == null) {
        break missingId;
      }

      id = R.id.dialogProdName;
      TextView dialogProdNameText = rootView.findViewById(R.id.dialogProdName);
      if (dialogProdNameText == null) {
        break missingId;
      }

      id = R.id.dialogThumbImage;
      SimpleDraweeView dialogThumbImage = rootView.findViewById(R.id.dialogThumbImage);
      if (dialogThumbImage == null) {
        break missingId;
      }

      id = R.id.totalAmount2Pay;
      TextView totalAmount2PayText = rootView.findViewById(R.id.totalAmount2Pay);
      if (totalAmount2PayText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = rootView.findViewById(R.id.totalText);
      if (totalText == null) {
        break missingId;
      }

      return new SignSupplementDialogBinding((RelativeLayout) rootView, amount2PayText,
          amountSelector, confirmButton, dialogNumText, dialogPriceText, dialogProdNameText,
          dialogThumbImage, totalAmount2PayText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
