/*
 * Inflates the make-up sign-in product layout and resolves its eight child views into typed final
 * fields, so an activity can reach them without further lookups. Both inflate overloads lead to
 * bind, which looks the views up one at a time. If a view is absent, bind stops at the first
 * missing one and throws with that view's resource name. The returned object only holds references
 * and sets no text or listeners itself.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.shangxue.youtu.R;

/**
 * View binding for activity_sign_supplement: the make-up sign-in card product page.
 */
public final class ActivitySignSupplementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvDeactivateTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final Button payBtn;

  private ActivitySignSupplementBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivProduct, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvOriginalPrice, @NonNull TextView tvInventory, @NonNull TextView tvDeactivateTime, @NonNull TextView tvRemark, @NonNull Button payBtn) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvInventory = tvInventory;
    this.tvDeactivateTime = tvDeactivateTime;
    this.tvRemark = tvRemark;
    this.payBtn = payBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must attach getRoot
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSupplementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the parent only supplies layout params and
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_sign_supplement, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSupplementBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the first view not found.
    int id;
    // Any break leaves the block and falls through to the exception, so only a full set of eight
    // views reaches the return. Example: if tv_price is absent, iv_product and tv_name are found
    // first. id is R.id.tv_price when the break runs, and the message ends with that id's resource
    // name.
    missingId: {
      id = R.id.iv_product;
      SimpleDraweeView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_deactivate_time;
      TextView tvDeactivateTime = rootView.findViewById(id);
      if (tvDeactivateTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.payBtn;
      Button payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      return new ActivitySignSupplementBinding((LinearLayout) rootView, ivProduct, tvName, tvPrice, tvOriginalPrice, tvInventory, tvDeactivateTime, tvRemark, payBtn);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
