/*
 * Abstract data binding for a course question list screen. It publishes two nested bindings, one
 * for the toolbar header and one for the content block, plus the root LinearLayout. It also holds
 * two bindable variables, a HomeViewModel and a Fragment. The setters are abstract, so the
 * subclass decides how a new value marks the binding dirty, and the getters simply return the
 * stored fields.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenvetia.app.ui.main.HomeViewModel;

public abstract class FragmentCourseQuestionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCourseQuestionListContentLayoutBinding contentBinding;

  @NonNull
  public final ToolbarHomeLearnHeaderLayoutBinding toolbarBinding;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Written by the subclass setters and read during binding; null is allowed and is passed on as
   * is.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected Fragment mFragment;

  protected FragmentCourseQuestionListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCourseQuestionListContentLayoutBinding contentBinding,
      ToolbarHomeLearnHeaderLayoutBinding toolbarBinding, LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.toolbarBinding = toolbarBinding;
    this.listContainer = listContainer;
  }

  /**
   * Implementations store the value, set a dirty bit and schedule a rebind.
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
}
