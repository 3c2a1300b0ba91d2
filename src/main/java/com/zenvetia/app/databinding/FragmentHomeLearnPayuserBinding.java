/*
 * Abstract data binding for the fragment_home_learn_payuser layout, built around a
 * SmartRefreshLayout, an app bar and a coordinator layout. It holds three nested bindings: the
 * header toolbar, the payuser toolbar and a view pager content block. A HomeViewModel and a
 * Fragment are its bindable variables, and their setters are left to the subclass. The static
 * inflate methods hand the layout id to the data binding library, which builds the concrete
 * binding for it.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.shangxue.youtu.R;

public abstract class FragmentHomeLearnPayuserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ToolbarHomeLearnHeaderLayoutBinding toolbarHeader;

  @NonNull
  public final CourseShopDetailContentLayoutBinding includeViewPager;

  @NonNull
  public final ZenvetiaNoNetworkLayout netSnnl;

  @NonNull
  public final RelativeLayout payuserContainer;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ToolbarHomeLearnPayuserBinding toolbarPayuser;

  /**
   * Read by the subclass during binding to reach the selected course and to pass on to the nested
   * bindings.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected Fragment mFragment;

  /**
   * Receives views the subclass has already found in the tree; _localFieldCount tells the parent
   * how many observed slots the subclass tracks.
   */
  protected FragmentHomeLearnPayuserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      ConstraintLayout contentCl, ImageView continueLearnPlayIv, TextView continueLearnTv,
      ToolbarHomeLearnHeaderLayoutBinding toolbarHeader,
      CourseShopDetailContentLayoutBinding includeViewPager,
      ZenvetiaNoNetworkLayout netSnnl, RelativeLayout payuserContainer,
      SmartRefreshLayout smartRefresh, ToolbarHomeLearnPayuserBinding toolbarPayuser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.contentCl = contentCl;
    this.toolbarHeader = toolbarHeader;
    this.includeViewPager = includeViewPager;
    this.netSnnl = netSnnl;
    this.payuserContainer = payuserContainer;
    this.smartRefresh = smartRefresh;
    this.toolbarPayuser = toolbarPayuser;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeLearnPayuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLearnPayuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library maps to it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeLearnPayuserBinding>inflateInternal(inflater, R.layout.fragment_home_learn_payuser, root, attachToRoot, component);
  }
}
