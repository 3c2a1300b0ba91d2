/*
 * Declares the data-binding class for item_term_subject: typed references to five views, plus two
 * bindable variables — the activity that handles clicks and the subject entity shown. The setters
 * are abstract and implemented by a subclass that records changes and rebinds; the getters here
 * only read the stored fields. Every inflate and bind overload routes into ViewDataBinding with
 * the item_term_subject layout id, and uses DataBindingUtil's default component when none is
 * given.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.AfterAllTermEntity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity;

public abstract class ItemTermSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final RelativeLayout rlItemSubject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTermSequence;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected ExtraSubjectListActivity mActivity;

  /**
   * Holds the entity whose name, term and showTerm values the subclass copies into the views.
   */
  @Bindable
  protected AfterAllTermEntity.SubjectEntity mSubjectItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding may watch. The
   * view arguments are supplied already resolved by the subclass.
   */
  protected ItemTermSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoto, RelativeLayout rlItemSubject, TextView tvSubject, TextView tvTermSequence,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoto = ivGoto;
    this.rlItemSubject = rlItemSubject;
    this.tvSubject = tvSubject;
    this.tvTermSequence = tvTermSequence;
    this.viewSpace = viewSpace;
  }

  public abstract void setActivity(@Nullable ExtraSubjectListActivity activity);

  public abstract void setSubjectItem(@Nullable AfterAllTermEntity.SubjectEntity subjectItem);

  @Nullable
  public ExtraSubjectListActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public AfterAllTermEntity.SubjectEntity getSubjectItem() {
    return mSubjectItem;
  }

  @NonNull
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library both inflates and, when asked, attaches the
    // root to the given parent.
    return ViewDataBinding.<ItemTermSubjectBinding>inflateInternal(inflater, LayoutIds.item_term_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTermSubjectBinding>inflateInternal(inflater, LayoutIds.item_term_subject, null, false, component);
  }

  public static ItemTermSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this class; bind returns the binding instance
    // that ViewDataBinding creates for that layout.
    return (ItemTermSubjectBinding)bind(component, view, LayoutIds.item_term_subject);
  }
}
