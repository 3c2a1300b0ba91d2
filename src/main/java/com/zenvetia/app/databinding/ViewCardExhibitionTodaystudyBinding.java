/*
 * Abstract binding type for the view_card_exhibition_todaystudy layout. Callers inflate it, then
 * set the card entity and the view model through setters that the concrete subclass implements to
 * store the value and schedule a rebind.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.shangxue.youtu.R;

public abstract class ViewCardExhibitionTodaystudyBinding extends ViewDataBinding {
  @NonNull
  public final TextView studyText;

  @Bindable
  protected CardExhibitionEntity cardExhibition;

  @Bindable
  protected HomeLearnPayUserViewModel userViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. studyText
   * must be the already-inflated view.
   */
  protected ViewCardExhibitionTodaystudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView studyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyText = studyText;
  }

  /**
   * Declared abstract so the subclass can tie the new value to its observation slot and dirty bit.
   */
  public abstract void setCardExhibition(@Nullable CardExhibitionEntity cardExhibition);

  @Nullable
  public CardExhibitionEntity getCardExhibition() {
    return cardExhibition;
  }

  public abstract void setUserViewModel(@Nullable HomeLearnPayUserViewModel userViewModel);

  @Nullable
  public HomeLearnPayUserViewModel getUserViewModel() {
    return userViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root may be null, in which case attachToRoot
   * has no effect.
   */
  @NonNull
  public static ViewCardExhibitionTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardExhibitionTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The object returned is the layout's concrete
    // subclass, cast to this type.
    return ViewDataBinding.<ViewCardExhibitionTodaystudyBinding>inflateInternal(inflater, R.layout.view_card_exhibition_todaystudy, root, attachToRoot, component);
  }
}
