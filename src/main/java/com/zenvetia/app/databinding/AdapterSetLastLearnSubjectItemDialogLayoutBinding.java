/*
 * Declares the data-binding base for the adapter_set_last_learn_subject_item_dialog_layout layout,
 * with two bindable variables: a HomeViewModel and a SubjectShopEntity. Subclasses supply the
 * setters, and the getters here read the protected fields those setters fill. inflate delegates to
 * ViewDataBinding.inflateInternal with the layout's id.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.greendao.entity.SubjectShopEntity;
import com.zenvetia.shangxue.youtu.R;

public abstract class AdapterSetLastLearnSubjectItemDialogLayoutBinding extends
    ViewDataBinding {
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected SubjectShopEntity mEntity;

  protected AdapterSetLastLearnSubjectItemDialogLayoutBinding(Object _bindingComponent, View
      _root, int _localFieldCount, ImageView selectIv, TextView subjectNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until a subclass's setViewModel has stored a value.
    return mViewModel;
  }

  public abstract void setEntity(@Nullable SubjectShopEntity entity);

  @Nullable
  public SubjectShopEntity getEntity() {
    // Returns null until a subclass's setEntity has stored a value.
    return mEntity;
  }

  @NonNull
  public static AdapterSetLastLearnSubjectItemDialogLayoutBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component so callers need not pass one; the four-argument
    // overload it calls is marked deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSetLastLearnSubjectItemDialogLayoutBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSetLastLearnSubjectItemDialogLayoutBinding>inflateInternal(inflater, R.layout.adapter_set_last_learn_subject_item_dialog_layout, parent, attachToParent, component);
  }
}
