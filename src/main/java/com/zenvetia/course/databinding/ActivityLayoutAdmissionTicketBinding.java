/*
 * Declares the data-binding class for the admission ticket layout. It has typed fields for its
 * TextView, EditText, ImageView, FrameLayout and LinearLayout children and an included
 * CommonWhiteToolbarBinding. It also has two bindable variables, a ClickActionListener and an
 * AdmissionTicketAddViewModel. The class is abstract: a subclass supplies setHandler and
 * setVmodel, while the getters here read the protected fields directly. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.activity_layout_admission_ticket, using DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.transcript.ClickActionListener;
import com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so it supports bound variables;
 * instances come from the static factories, not from the protected constructor directly.
 */
public abstract class ActivityLayoutAdmissionTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaEditTscript;

  @NonNull
  public final ImageView areaPopTscript;

  @NonNull
  public final LinearLayout areaTscript;

  @NonNull
  public final EditText idNumberEditTscript;

  @NonNull
  public final ImageView idNumberPopTscript;

  @NonNull
  public final LinearLayout idNumberTscript;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageHeaderTscript;

  @NonNull
  public final EditText nameEditTscript;

  @NonNull
  public final ImageView namePopTscript;

  @NonNull
  public final LinearLayout nameTscript;

  @NonNull
  public final EditText passwordEditTscript;

  /**
   * Unlike the other *PopTscript fields this one is a FrameLayout, not an ImageView.
   */
  @NonNull
  public final FrameLayout passwordPopTscript;

  @NonNull
  public final LinearLayout passwordTscript;

  @NonNull
  public final EditText ticketNumberEditTscript;

  @NonNull
  public final ImageView ticketNumberPopTscript;

  @NonNull
  public final LinearLayout ticketNumberTscript;

  @NonNull
  public final TextView tipsCertNo;

  @NonNull
  public final TextView tipsPassword;

  @NonNull
  public final TextView tipsTicketId;

  @NonNull
  public final TextView tipsUsername;

  /**
   * Nested binding for the included toolbar, typed as CommonWhiteToolbarBinding rather than a
   * plain view.
   */
  @NonNull
  public final CommonWhiteToolbarBinding toolbarTscript;

  @NonNull
  public final TextView typeEditTscript;

  @NonNull
  public final ImageView typePopTscript;

  @NonNull
  public final LinearLayout typeTscript;

  /**
   * Null until a value is bound; getHandler returns this field as it stands.
   */
  @Bindable
  protected ClickActionListener mHandler;

  /**
   * Null until a view model is bound; getVmodel reads this field directly.
   */
  @Bindable
  protected AdmissionTicketAddViewModel mVmodel;

  /**
   * The binding component, root and _localFieldCount are passed straight to the ViewDataBinding
   * constructor; the view arguments are stored as given, with no null checks here.
   */
  protected ActivityLayoutAdmissionTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaEditTscript, ImageView areaPopTscript,
      LinearLayout areaTscript, EditText idNumberEditTscript, ImageView idNumberPopTscript,
      LinearLayout idNumberTscript, ImageView image, ImageView imageHeaderTscript,
      EditText nameEditTscript, ImageView namePopTscript, LinearLayout nameTscript,
      EditText passwordEditTscript, FrameLayout passwordPopTscript, LinearLayout passwordTscript,
      EditText ticketNumberEditTscript, ImageView ticketNumberPopTscript,
      LinearLayout ticketNumberTscript, TextView tipsCertNo, TextView tipsPassword,
      TextView tipsTicketId, TextView tipsUsername, CommonWhiteToolbarBinding toolbarTscript,
      TextView typeEditTscript, ImageView typePopTscript, LinearLayout typeTscript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaEditTscript = areaEditTscript;
    this.areaPopTscript = areaPopTscript;
    this.areaTscript = areaTscript;
    this.idNumberEditTscript = idNumberEditTscript;
    this.idNumberPopTscript = idNumberPopTscript;
    this.idNumberTscript = idNumberTscript;
    this.image = image;
    this.imageHeaderTscript = imageHeaderTscript;
    this.nameEditTscript = nameEditTscript;
    this.namePopTscript = namePopTscript;
    this.nameTscript = nameTscript;
    this.passwordEditTscript = passwordEditTscript;
    this.passwordPopTscript = passwordPopTscript;
    this.passwordTscript = passwordTscript;
    this.ticketNumberEditTscript = ticketNumberEditTscript;
    this.ticketNumberPopTscript = ticketNumberPopTscript;
    this.ticketNumberTscript = ticketNumberTscript;
    this.tipsCertNo = tipsCertNo;
    this.tipsPassword = tipsPassword;
    this.tipsTicketId = tipsTicketId;
    this.tipsUsername = tipsUsername;
    this.toolbarTscript = toolbarTscript;
    this.typeEditTscript = typeEditTscript;
    this.typePopTscript = typePopTscript;
    this.typeTscript = typeTscript;
  }

  /**
   * Abstract; getHandler reads mHandler, so it reflects whatever the implementation stores there.
   */
  public abstract void setHandler(@Nullable ClickActionListener handler);

  @Nullable
  public ClickActionListener getHandler() {
    return mHandler;
  }

  public abstract void setVmodel(@Nullable AdmissionTicketAddViewModel vmodel);

  @Nullable
  public AdmissionTicketAddViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ActivityLayoutAdmissionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless the app has set
    // one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutAdmissionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated, using the default component; the view is expected
   * to be the root of this layout.
   */
  public static ActivityLayoutAdmissionTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutAdmissionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library maps to it;
    // the explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityLayoutAdmissionTicketBinding>inflateInternal(inflater, LayoutIds.activity_layout_admission_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutAdmissionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityLayoutAdmissionTicketBinding>inflateInternal(inflater, LayoutIds.activity_layout_admission_ticket, null, false, component);
  }

  @Deprecated
  public static ActivityLayoutAdmissionTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int). Passing the component first selects
    // that overload over this class's bind(View, Object), and the cast is needed because the
    // library returns a general ViewDataBinding.
    return (ActivityLayoutAdmissionTicketBinding)bind(component, view, LayoutIds.activity_layout_admission_ticket);
  }
}
