/*
 * Abstract data-binding holder for the fragment_web layout, exposing the WebView and the
 * no-network layout as final fields. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which creates the concrete binding for this layout. The
 * three-argument form supplies the default binding component.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.shangxue.youtu.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ZenvetiaNoNetworkLayout webNetworkError;

  /**
   * Receives the views found by the generated subclass and stores webView and webNetworkError;
   * titleBarCl is accepted here but not kept as a field.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ConstraintLayout titleBarCl, ZenvetiaNoNetworkLayout webNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webNetworkError = webNetworkError;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }
}
