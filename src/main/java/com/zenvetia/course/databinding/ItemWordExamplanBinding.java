/*
 * Abstract data-binding type for the item_word_examplan layout that exposes one TextView besides
 * the root. Every static bind and inflate overload ends in the ViewDataBinding helpers, passing
 * the layout id from LayoutIds. The short overloads fetch DataBindingUtil's default component and
 * delegate to the component-taking versions, which cast the helper's result to this type, such as
 * an ItemWordExamplanBindingImpl.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

/**
 * Data-binding base for the item_word_examplan layout. Only tvCityName has an ID, so it is the one
 * view exposed besides the root.
 */
public abstract class ItemWordExamplanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  /**
   * Called only by subclasses; the Impl passes a local field count of zero and, as the TextView,
   * the view it mapped at index 1.
   */
  protected ItemWordExamplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  public static ItemWordExamplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordExamplanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the helper which binding class to
    // produce, and the cast relies on that.
    return (ItemWordExamplanBinding)bind(component, view, LayoutIds.item_word_examplan);
  }

  @Deprecated
  @NonNull
  public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWordExamplanBinding)inflateInternal(inflater, LayoutIds.item_word_examplan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return (ItemWordExamplanBinding)inflateInternal(inflater, LayoutIds.item_word_examplan, null, false, component);
  }
}
