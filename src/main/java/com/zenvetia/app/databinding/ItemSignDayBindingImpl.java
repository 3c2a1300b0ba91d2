/*
 * Binds views only, with no data variables: the static map assigns three child IDs to slots,
 * mapBindings fills a four-slot array, and the constructor passes those views to the base class
 * fields. Because nothing is bound, executeBindings just clears the dirty mask and setVariable
 * accepts any ID.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

public class ItemSignDayBindingImpl extends ItemSignDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags;

  static {
    // Slots 1 to 3 hold the month text, gift icon and day text; slot 0 is the root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_month, 1);
    sViewsWithIds.put(R.id.iv_sign_gift, 2);
    sViewsWithIds.put(R.id.tv_item_sign_day, 3);
  }

  /**
   * Instantiates a new Item sign day binding.
   *
   * @param bindingComponent the binding component
   * @param viewRoot         the view root
   */
  public ItemSignDayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View viewRoot) {
    this(bindingComponent, viewRoot,
        mapBindings(bindingComponent, viewRoot, 4, sIncludes, sViewsWithIds));
  }

  private ItemSignDayBindingImpl(DataBindingComponent bindingComponent, View viewRoot,
      Object[] bindings) {
    // Slot order must match sViewsWithIds: 2 is the ImageView, 0 the LinearLayout root, 3 and 1
    // the day and month TextViews.
    super(bindingComponent, viewRoot, 0, (ImageView) bindings[2], (LinearLayout) bindings[0],
        (TextView) bindings[3], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    setRootTag(viewRoot);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because executeBindings has no per-view updates to select.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    // Returns true for every ID, including ones this layout never declares, and ignores the value.
    return true;
  }
}
