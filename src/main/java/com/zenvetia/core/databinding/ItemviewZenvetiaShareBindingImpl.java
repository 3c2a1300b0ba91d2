/*
 * Implements the share-row binding. Setting either variable marks a dirty bit and requests a
 * rebind. executeBindings then copies the item's label into the title, and on a full rebind it
 * also attaches one click listener to the root layout. When the root is clicked, that listener
 * calls back into this class, which reads the current item and handler and forwards the click to
 * the handler. All changes to the dirty flags happen under the binding's own lock.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.core.PropertyIds;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.callback.PositionClickListener;
import com.zenvetia.core.ui.share.ZenvetiaShareAdapter;
import com.zenvetia.core.ui.share.ShareHelper;

public class ItemviewZenvetiaShareBindingImpl extends ItemviewZenvetiaShareBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The icon has no binding expression, so it is found by view id and stored in slot 2. The root
    // and the title are found through their tags, and the constructor clears those tags
    // afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icon, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener mCallback;
  // bit 0: shareItem, bit 1: shareListener, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ItemviewZenvetiaShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are requested: 0 is the root layout, 1 is the title and 2 is the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemviewZenvetiaShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned here rather than ORed in, because bit 2 alone makes
        // executeBindings run every step; bits 0 and 1 would add nothing.
        mDirtyFlags = 0x4L;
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
    // An id this binding does not know returns false. A value of the wrong type fails the cast
    // with a ClassCastException.
    if (PropertyIds.shareItem == variableId) {
      setShareItem((ZenvetiaShareAdapter.ShareItem) variable);
    }
    else if (PropertyIds.shareListener == variableId) {
      setShareListener((ShareHelper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShareItem(@Nullable ZenvetiaShareAdapter.ShareItem ShareItem) {
    this.shareItem = ShareItem;
    synchronized(this) {
      // executeBindings reads and clears the flags under the same lock. So a change that arrives
      // during a rebind keeps its bit for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(PropertyIds.shareItem);
    super.requestRebind();
  }

  @Override
  public void setShareListener(@Nullable ShareHelper ShareListener) {
    this.shareListener = ShareListener;
    synchronized(this) {
      // Bit 1 requests a rebind, but executeBindings tests no mask that includes it. The handler
      // takes effect because it is read at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(PropertyIds.shareListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together under the lock, so no setter's bit is lost between
    // reading and clearing.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String shareItemLabel = null;
    ZenvetiaShareAdapter.ShareItem shareItem = this.shareItem;

    // Mask 0x5 matches an item change (bit 0) or a full rebind (bit 2). For example, flags of 0x2
    // from setShareListener alone skip every step. A null item leaves the label null, and that
    // null is passed to the title.
    if ((dirtyFlags & 0x5L) != 0) {
      if (shareItem != null) {
        // read ShareItem.label
        shareItemLabel = shareItem.getLabel();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on a full rebind, since mCallback is final and never
      // changes.
      this.rootLayout.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, shareItemLabel);
    }
  }

  /**
   * Both fields are copied into locals before use. A null handler makes the click do nothing, and
   * the item passed on may be null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // localize variables for thread safety
    ZenvetiaShareAdapter.ShareItem shareItem = this.shareItem;
    // shareListener != null
    boolean shareListenerJavaLangObjectNull = false;
    ShareHelper shareListener = this.shareListener;

    shareListenerJavaLangObjectNull = (shareListener) != (null);
    if (shareListenerJavaLangObjectNull) {
      shareListener.shareItem(view, shareItem);
    }
  }
}
