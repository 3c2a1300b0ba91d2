/*
 * Abstract data-binding base for a face-verification guide layout that exposes the layout's button
 * text view as a public field. Both inflate methods lead to ViewDataBinding.inflateInternal with
 * this layout's resource id. The three-argument form supplies DataBindingUtil's default component,
 * while the deprecated four-argument form takes the component from the caller.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

public abstract class DialogVerifyFaceGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  protected DialogVerifyFaceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static DialogVerifyFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return the binding already typed, so no
        // cast is needed at the return.
        return ViewDataBinding.<DialogVerifyFaceGuideBinding>inflateInternal(inflater, R.layout.dialog_verify_face_guide, root, attachToRoot, component);
  }
}
