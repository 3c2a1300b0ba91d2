/*
 * Pushes the content string into the dialog's text view. Construction maps the inflated tree into
 * three slots, clears their tags and calls invalidateAll. setContent and invalidateAll set dirty
 * bits and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates the text when either bit is set.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;

public class DialogSubscribeRemindSuccessBindingImpl extends DialogSubscribeRemindSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the close button is found by id; 2 is its slot in the bindings array, while slots 0 and
    // 1 are filled from the layout's binding tags.
    sViewsWithIds.put(CourseViewIds.iv_close, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public DialogSubscribeRemindSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 the text view and 2 the close button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogSubscribeRemindSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag once the view is captured; the same is done for the text view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings writes the current content even while
    // it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: bit 1 alone forces a full pass, and the 0x3 mask in
        // executeBindings covers any content bit it overwrites.
        mDirtyFlags = 0x2L;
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
    if (BindingVariables.content == variableId) {
      setContent((String) variable);
    }
    else {
      // Unknown variable ids are reported as false instead of throwing.
      variableSet = false;
    }
    return variableSet;
  }

      @Override
      public void setContent(@Nullable String Content) {
          this.mContent = Content;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          // Notifies property observers of the content change before the rebind is scheduled.
          notifyPropertyChanged(BindingVariables.content);
          super.requestRebind();
      }

      @Override
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // The local field count is 0, so no observable field exists whose change could require a
          // rebind.
          return false;
      }

      @Override
      protected void executeBindings() {
          long dirtyFlags = 0;
          synchronized(this) {
              // Snapshot and clear under the lock, so a setContent arriving during binding sets a
              // fresh bit and gets its own pass.
              dirtyFlags = mDirtyFlags;
              mDirtyFlags = 0;
          }
          java.lang.String content = mContent;

          // Mask 0x3 fires on either bit: flags 0x1 after setContent and 0x2 after invalidateAll
          // both update the text, while 0 skips it.
          if ((dirtyFlags & 0x3L) != 0) {
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
          }
      }
      // dirty flag
      private  long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
          flag 0 (0x1L): content
          flag 1 (0x2L): null
        flag mapping end*/
}
