/*
 * Holds five views of a data-bound layout as public final fields. A subclass fills them once
 * through the protected constructor, which also passes the binding component, the root and the
 * observed-field count on to ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectionEducationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView currentProgressIv;

  @NonNull
  public final RecyclerView highEduRv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final TextView pleaseSelectHighEduTv;

  /**
   * Arguments arrive in declared field order; the subclass decides which mapped slot feeds each
   * one.
   */
  protected ActivityCollectionEducationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, ImageView currentProgressIv, RecyclerView highEduRv,
      TextView nextStepTv, TextView pleaseSelectHighEduTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.currentProgressIv = currentProgressIv;
    this.highEduRv = highEduRv;
    this.nextStepTv = nextStepTv;
    this.pleaseSelectHighEduTv = pleaseSelectHighEduTv;
  }
}
