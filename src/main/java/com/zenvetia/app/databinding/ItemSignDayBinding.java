package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a sign-in day item. It exposes four views but declares no bindable
 * variables.
 */
public abstract class ItemSignDayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSignGift;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView tvItemSignDay;
  @NonNull
  public final TextView tvMonth;

  /**
   * Instantiates a new Item sign day binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param ivSignGift        the iv sign gift
   * @param container         the container
   * @param tvItemSignDay     the tv item sign day
   * @param tvMonth           the tv month
   */
  protected ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignGift, LinearLayout container, TextView tvItemSignDay, TextView tvMonth) {
    // The view fields are assigned once in this constructor and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignGift = ivSignGift;
    this.container = container;
    this.tvItemSignDay = tvItemSignDay;
    this.tvMonth = tvMonth;
  }

}
