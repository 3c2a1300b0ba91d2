/*
 * Declares the important-marks card binding: its two bindable variables, a
 * HomeLearnPayUserViewModel and a CardExhibitionEntity, plus the inflate and bind entry points for
 * view_card_exhibition_importantmark. The setters are abstract so the subclass can set dirty bits
 * and request a rebind after storing the value. The getters here read the stored field directly.
 * No child views are exposed as fields, so callers work through the variables or getRoot.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * Views and variables of the important-marks card on the learn page (view_card_exhibition_importantmark).
 */
public abstract class ViewCardExhibitionImportantmarkBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass, so reading it right after a set returns the new value
   * even before the views are rebound.
   */
  @Bindable
  protected com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel mViewModel;

  /**
   * Follows the same pattern as mViewModel. Null is accepted and leaves the card's texts empty.
   */
  @Bindable
  protected com.zenvetia.core.greendao.entity.CardExhibitionEntity mCard;

  protected ViewCardExhibitionImportantmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so writing the field
   * directly would skip the rebind.
   */
  public abstract void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel viewModel);

  @Nullable
  public com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the card, set its dirty bit and schedule a rebind.
   */
  public abstract void setCard(@Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity card);

  @Nullable
  public com.zenvetia.core.greendao.entity.CardExhibitionEntity getCard() {
    return mCard;
  }

  @NonNull
  public static ViewCardExhibitionImportantmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardExhibitionImportantmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the returned binding
    // still belongs to the inflated card.
    return ViewDataBinding.<ViewCardExhibitionImportantmarkBinding>inflateInternal(inflater, R.layout.view_card_exhibition_importantmark, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardExhibitionImportantmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardExhibitionImportantmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with the given component, so the caller must add getRoot to a parent.
    return ViewDataBinding.<ViewCardExhibitionImportantmarkBinding>inflateInternal(inflater, R.layout.view_card_exhibition_importantmark, null, false, component);
  }

  public static ViewCardExhibitionImportantmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardExhibitionImportantmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_card_exhibition_importantmark inflation for the cast to
    // hold.
    return (ViewCardExhibitionImportantmarkBinding)bind(component, view, R.layout.view_card_exhibition_importantmark);
  }
}
