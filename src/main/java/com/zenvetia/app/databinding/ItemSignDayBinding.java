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
  public final ImageView giftIcon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView dayText;
  @NonNull
  public final TextView monthText;

  /**
   * Instantiates a new Item sign day binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param giftIcon          the gift icon
   * @param container         the container
   * @param dayText           the day text
   * @param monthText         the month text
   */
  protected ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, LinearLayout container, TextView dayText, TextView monthText) {
    // The view fields are assigned once in this constructor and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.container = container;
    this.dayText = dayText;
    this.monthText = monthText;
  }

}
