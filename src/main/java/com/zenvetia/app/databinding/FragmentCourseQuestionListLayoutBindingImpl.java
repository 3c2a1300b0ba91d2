/*
 * Concrete binding for the course question list screen that forwards its HomeViewModel and
 * Fragment to the included toolbar header binding. A setter stores the value, sets its dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the bits under the object's
 * lock, pushes only the changed values down, and then runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the toolbar, which keeps
 * parent and included layout in step.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.shangxue.youtu.R;

public class FragmentCourseQuestionListLayoutBindingImpl extends FragmentCourseQuestionListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes the toolbar header layout, and mapBindings places its binding
    // object in slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_home_learn_header_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_home_learn_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_content, 1);
  }

  public FragmentCourseQuestionListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentCourseQuestionListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view found at slot 1 is wrapped by IncludeCourseQuestionListContentLayoutBinding.bind,
    // and contentBinding is null if that view is absent.
    super(bindingComponent, root, 1
        , bindings[1] != null ? IncludeCourseQuestionListContentLayoutBinding.bind((View) bindings[1]) : null
        , (com.zenvetia.app.databinding.ToolbarHomeLearnHeaderLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    setContainedBinding(this.toolbarBinding);
    this.listContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with the full-rebind bit, which lies in both the 0xa and 0xc masks,
        // so the next executeBindings pushes both variables.
        mDirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 197 or 55 returns false, so the caller can tell the value was not applied.
    if (197 == variableId) {
      setViewModel((com.zenvetia.app.ui.main.HomeViewModel) variable);
    }
    else if (55 == variableId) {
      setFragment((androidx.fragment.app.Fragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(197);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable Fragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((com.zenvetia.app.databinding.ToolbarHomeLearnHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarHomeLearnHeaderLayoutBinding Toolbar, int fieldId) {
    // Only fieldId 0 sets the toolbar bit; any other field id is ignored and reported as
    // unhandled.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setter that runs during binding leaves its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenvetia.app.ui.main.HomeViewModel viewModel = mViewModel;
    androidx.fragment.app.Fragment fragment = mFragment;

    // For example, after only setViewModel the flags are 0x2, so this branch runs and the 0xc
    // branch is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      toolbarBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      toolbarBinding.setFragment(fragment);
    }
    // Flushes the toolbar's pending work in this same pass, after it has received the values set
    // above.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): fragment
      flag 3 (0x8L): null
    flag mapping end*/
}
