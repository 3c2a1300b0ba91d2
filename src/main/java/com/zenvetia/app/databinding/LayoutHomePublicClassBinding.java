package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.homepage.publicclass.PublicClassViewModel;
import com.zenvetia.core.bean.PublicClassListBean;
import com.zenvetia.shangxue.youtu.R;

/**
 * The Binding layout_home_public_class  from R.layout.layout_home_public_class.
 */
public abstract class LayoutHomePublicClassBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @Bindable
  protected PublicClassListBean mPublicClass;

  /**
   * Instantiates a new Layout home public class binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param rootLayout        the root layout
   * @param divider           the divider
   * @param recyclerView      the recycler view
   * @param titleText         the title text
   */
  protected LayoutHomePublicClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View divider, RecyclerView recyclerView,
      TextView titleText) {
    // All four views are required and are assigned once here. Subclasses supply them in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Inflate layout home public class binding from R.layout.layout_home_public_class.
   *
   * @param _inflater the _inflater
   * @return The binding.
   */
  @NonNull
  public static LayoutHomePublicClassBinding inflate(@NonNull LayoutInflater _inflater) {
    // This uses the app-wide default binding component, which keeps callers off the deprecated
    // overload.
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout home public class binding from R.layout.layout_home_public_class.
   *
   * @param _inflater        the _inflater
   * @param _bindingComponent the binding component
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static LayoutHomePublicClassBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated without a parent and not attached. The caller must add the root view
    // to a container itself. The cast holds because the layout's generated binding class extends
    // this one.
    return ((LayoutHomePublicClassBinding) ViewDataBinding
        .inflateInternal(_inflater, R.layout.layout_home_public_class, null, false,
            _bindingComponent));
  }

  public abstract void setPublicClass(@Nullable PublicClassListBean publicClass);

  public abstract void setPresenter(@Nullable PublicClassViewModel presenter);

}
