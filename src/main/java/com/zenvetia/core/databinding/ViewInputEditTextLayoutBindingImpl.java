/*
 * Implements the input-row binding. It locates the root, the edit text and the send view once, at
 * construction, and has no expressions to evaluate. The dirty flag only records whether a rebind
 * is still pending, and executeBindings just clears it.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.ViewIds;

public class ViewInputEditTextLayoutBindingImpl extends ViewInputEditTextLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by view id. Slot 0, the root, is found through its tag, which the
    // constructor then clears.
    sViewsWithIds.put(ViewIds.input_msg_et, 1);
    sViewsWithIds.put(ViewIds.send_btn, 2);
  }
  /**
   * -1 keeps hasPendingBindings true until the first executeBindings; invalidateAll narrows it to
   * the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewInputEditTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewInputEditTextLayoutBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (EditText) bindings[1]
        , (TextView) bindings[2]
    );
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flag is all that is needed to make
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
