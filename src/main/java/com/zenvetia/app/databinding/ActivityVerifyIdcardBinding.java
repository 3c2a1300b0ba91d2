/*
 * Declares the binding contract for the ID-card verification screen: an ID-card input, a name
 * input and a title view, plus a VerifyIDCardViewModel variable. setViewModel is left to a
 * subclass, which decides how a new model reaches the views. getViewModel reads back the protected
 * field, which stays null until a model is set.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.face.VerifyIDCardViewModel;

public abstract class ActivityVerifyIdcardBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can assign it in setViewModel and read it while binding.
   */
  @Bindable
  protected VerifyIDCardViewModel mViewModel;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView tvTitle;

  protected ActivityVerifyIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idCardInput, EditText nameInput, ImageView ivLogo, TextView tvTitle, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardInput = idCardInput;
    this.nameInput = nameInput;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable VerifyIDCardViewModel viewModel);

  @Nullable
  public VerifyIDCardViewModel getViewModel() {
    return mViewModel;
  }
}
