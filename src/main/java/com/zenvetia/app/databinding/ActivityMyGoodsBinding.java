/*
 * Gives typed access to the goods screen from its LinearLayout root. bind looks up the content
 * area, the empty area, the toolbar and the empty-tips text, and inflate only loads the layout
 * before calling bind. All four lookups must succeed; the first absent one stops binding with a
 * NullPointerException carrying its resource name. The root itself is the view that getRoot
 * returns.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * Binding for the goods layout: the root LinearLayout (rootView), the goods area ll_cotent
 * (contentLayout), the empty area ll_my_goods_empty (emptyLayout) and its tips.
 */
public final class ActivityMyGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object that bind casts
   * from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emptyTips;

  /**
   * Arguments are positional: the same root reference comes in as both rootView and rootLayout,
   * contentLayout receives ll_cotent and emptyLayout the ll_my_goods_empty view.
   */
  private ActivityMyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout rootLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView emptyTips) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.emptyTips = emptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent goes to the inflater only for layout parameters, and the root
   * is added to it afterwards when attachToParent is true.
   */
  @NonNull
  public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoodsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is ll_cotent, ll_my_goods_empty, toolbar, tv_empty_tips; if both ll_cotent and
    // tv_empty_tips are absent, the message names ll_cotent because it is tried first.
    missingId: {
      id = R.id.ll_cotent;
      LinearLayout llCotent = rootView.findViewById(id);
      if (llCotent == null) {
        break missingId;
      }

      id = R.id.ll_my_goods_empty;
      LinearLayout llMyGoodsEmpty = rootView.findViewById(id);
      if (llMyGoodsEmpty == null) {
        break missingId;
      }

      // A cast, not a lookup: the root must itself be a LinearLayout, otherwise a
      // ClassCastException is thrown before the toolbar is searched.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = rootView.findViewById(id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new ActivityMyGoodsBinding(llEmpty, llCotent, llMyGoodsEmpty, llEmpty,
          binding_toolbar, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
