/*
 * Declares the binding for one subject row: an icon and a text view plus two bindable inputs, the
 * SubjectShopEntity shown and the HomeLearnPayUserSelectViewModel. A subclass implements both
 * setters and applies them to the views. The getters return whatever was last set, or null.
 * Callers obtain an instance through inflate, which uses the default binding component unless one
 * is passed.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.core.greendao.entity.SubjectShopEntity;
import com.zenvetia.shangxue.youtu.R;

public abstract class ItemHomeLearnPayuserSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView subjectIcon;

  @NonNull
  public final TextView subjectText;

  /**
   * View model last given to setViewModel; null until set.
   */
  @Bindable
  protected HomeLearnPayUserSelectViewModel mViewModel;

  /**
   * Subject shown by this row; null until setSubject is called.
   */
  @Bindable
  protected SubjectShopEntity mSubject;

  /**
   * Keeps both views located in the inflated layout as fields.
   */
  protected ItemHomeLearnPayuserSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView subjectIcon, TextView subjectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectIcon = subjectIcon;
    this.subjectText = subjectText;
  }

  public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel viewModel);

  public abstract void setSubject(@Nullable SubjectShopEntity subject);

  @Nullable
  public HomeLearnPayUserSelectViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SubjectShopEntity getSubject() {
    return mSubject;
  }

  @NonNull
  public static ItemHomeLearnPayuserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLearnPayuserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_learn_payuser_sub with the given component and returns the
    // binding inflateInternal creates; the three-argument inflate passes the default component
    // here.
    return ViewDataBinding.<ItemHomeLearnPayuserSubBinding>inflateInternal(inflater, R.layout.item_home_learn_payuser_sub, root, attachToRoot, component);
  }
}
