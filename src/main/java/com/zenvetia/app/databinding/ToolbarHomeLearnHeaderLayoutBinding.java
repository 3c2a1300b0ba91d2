/*
 * Declares a data-binding holder for a header with a ConstraintLayout background, a ShapeTextView
 * and title and subtitle texts, plus two bindable variables, a HomeViewModel and a Fragment. The
 * class is abstract: setting either variable is left to a subclass, while the getters here just
 * return the protected fields.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.app.ui.main.HomeViewModel;

public abstract class ToolbarHomeLearnHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerBackground;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected HomeViewModel viewModel;

  @Bindable
  protected Fragment fragment;

  /**
   * The first three arguments go straight to ViewDataBinding; the four views are stored as final
   * fields.
   */
  protected ToolbarHomeLearnHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerBackground, ShapeTextView shapeTextView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.shapeTextView = shapeTextView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the protected field; Java starts it at null and nothing in this class assigns it.
    return viewModel;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }
}
