/*
 * Concrete data binding for the subject-item dialog layout. The public constructor lets
 * mapBindings fill a three-slot array, with slot 0 the ShapeConstraintLayout root and slots 1 and
 * 2 the views listed in viewIdMap; the private constructor then casts those slots and calls
 * invalidateAll. dirtyFlags, guarded by synchronized(this), tracks pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it
 * without touching any view.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.greendao.entity.SubjectShopEntity;
import com.zenvetia.shangxue.youtu.R;

public class AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl extends
    AdapterSetLastLearnSubjectItemDialogLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Maps each child id to its slot in the array that mapBindings fills; slot 0 is left for the
    // root.
    viewIdMap.put(R.id.subject_name_tv, 1);
    viewIdMap.put(R.id.selectIv, 2);
  }

  private long dirtyFlags = -1L;

  // views
  @NonNull
  private final ShapeConstraintLayout rootView;

  public AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private AdapterSetLastLearnSubjectItemDialogLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(ImageView) bindings[2]
        ,(TextView) bindings[1]
        );
    this.rootView = (ShapeConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 0x4 so hasPendingBindings reports true until executeBindings resets it to 0.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 197 routes to setViewModel and 158 to setEntity; any other id changes nothing
    // and returns false, and a value of the wrong type throws ClassCastException.
    if (197 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else if (158 == variableId) {
      setEntity((SubjectShopEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setEntity(@Nullable SubjectShopEntity entity) {
    this.mEntity = entity;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

}
