/*
 * Declares the data binding for the home public-class item layout. The five views that the
 * layout's expressions touch are exposed as final public fields. The two bindable variables, the
 * course bean and its click presenter, are held as protected fields that a concrete subclass fills
 * through the abstract setters. Inflation goes through inflateInternal with the item layout id, so
 * callers receive a subclass instance whose views and variables are already wired.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassViewModel;
import com.zenvetia.core.bean.PublicClassBean;
import com.zenvetia.shangxue.youtu.R;

public abstract class ItemHomePublicClassBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final SimpleDraweeView tagImage;

  @NonNull
  public final TextView enrollmentView;

  @NonNull
  public final TextView mainTitleView;

  @NonNull
  public final TextView viceTitleView;

  @Bindable
  protected PublicClassBean publicClass;

  @Bindable
  protected PublicClassViewModel presenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The five views arrive already resolved from the inflated hierarchy.
   */
  protected ItemHomePublicClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover, SimpleDraweeView tagImage, TextView enrollmentView,
      TextView mainTitleView, TextView viceTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.tagImage = tagImage;
    this.enrollmentView = enrollmentView;
    this.mainTitleView = mainTitleView;
    this.viceTitleView = viceTitleView;
  }

  public abstract void setPublicClass(@Nullable PublicClassBean publicClass);

  public abstract void setPresenter(@Nullable PublicClassViewModel presenter);

  /**
   * Uses the default component set through DataBindingUtil. No parent is given and attachToRoot is
   * false, so the returned root is detached and the caller must add it to a container.
   */
  @NonNull
  public static ItemHomePublicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePublicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePublicClassBinding>inflateInternal(inflater, R.layout.item_home_public_class, null, false, component);
  }
}
