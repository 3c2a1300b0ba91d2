/*
 * Declares the data-binding type for an input row: an edit text and a send text view under a
 * RelativeLayout root. It has no bindable variables, so callers use the three public view fields
 * directly. Both inflate methods go through the data-binding runtime with the caller's parent and
 * attach choice.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.LayoutIds;

public abstract class ViewInputEditTextLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputEditText;
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView sendButton;

  /**
   * The parameters come in the order root, edit text, send view, which differs from the order the
   * fields are declared. The implementation passes slots 0, 1 and 2 in this order.
   */
  protected ViewInputEditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,RelativeLayout rootView, EditText inputEditText, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.rootView=rootView;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ViewInputEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast works only if the runtime maps this layout to a subclass of this class. When
    // attachToRoot is true, the view is also added to root.
    return (ViewInputEditTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_input_edit_text_layout, root, attachToRoot, bindingComponent);
  }
}
