/*
 * Declares the typed binding for the ticket item layout: four view references fixed at
 * construction, two bindable values (a size and a ticket-number string) whose setters a subclass
 * must implement, and static factories. The short inflate and bind overloads pass the library's
 * default binding component to the component-taking forms. Those forms inflate or bind against the
 * tscript_ticket_item layout id and return the matching subclass instance.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TscriptTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final View tscriptIndicator;

  @NonNull
  public final TextView tscriptTicket;

  @NonNull
  public final FrameLayout tscriptTicketImage;

  @NonNull
  public final TextView tscriptTicketNumber;

  @Bindable
  protected int mSize;

  /**
   * May be null; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected String mTicketNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must already be resolved from the inflated tree.
   */
  protected TscriptTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tscriptIndicator, TextView tscriptTicket, FrameLayout tscriptTicketImage,
      TextView tscriptTicketNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tscriptIndicator = tscriptIndicator;
    this.tscriptTicket = tscriptTicket;
    this.tscriptTicketImage = tscriptTicketImage;
    this.tscriptTicketNumber = tscriptTicketNumber;
  }

  public abstract void setSize(int size);

  public int getSize() {
    return mSize;
  }

  public abstract void setTicketNumber(@Nullable String ticketNumber);

  @Nullable
  public String getTicketNumber() {
    return mTicketNumber;
  }

  @NonNull
  public static TscriptTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TscriptTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already inflated view instead of inflating a new one.
   */
  public static TscriptTicketItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TscriptTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tscript_ticket_item and builds its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<TscriptTicketItemBinding>inflateInternal(inflater, com.zenvetia.course.LayoutIds.tscript_ticket_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TscriptTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<TscriptTicketItemBinding>inflateInternal(inflater, com.zenvetia.course.LayoutIds.tscript_ticket_item, null, false, component);
  }

  @Deprecated
  public static TscriptTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tscript_ticket_item layout.
    return (TscriptTicketItemBinding)bind(component, view, com.zenvetia.course.LayoutIds.tscript_ticket_item);
  }
}
