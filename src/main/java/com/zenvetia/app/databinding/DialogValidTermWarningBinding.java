/*
 * Abstract data-binding base for a warning dialog layout. Its protected constructor forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogValidTermWarningBinding extends ViewDataBinding {
  protected DialogValidTermWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView ivTop, TextView tvTime, TextView tvTitle, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
