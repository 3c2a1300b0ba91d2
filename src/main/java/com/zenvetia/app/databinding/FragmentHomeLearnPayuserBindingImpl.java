/*
 * Concrete binding for the home learn payuser layout. It shows the selected course's name in a
 * text view, toggles the content area by whether that course has a subject, and forwards the
 * HomeViewModel and Fragment to its three nested bindings. Setters and change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, recomputes only what changed, and then flushes each nested binding.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.shangxue.youtu.R;

public class FragmentHomeLearnPayuserBindingImpl extends FragmentHomeLearnPayuserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Slots 1, 2 and 3 each include one layout, whose bindings land at slots 6, 8 and 7; slots 9
    // to 12 are plain views found by id.
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_home_learn_header_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_home_learn_header_layout});
    sIncludes.setIncludes(2, 
            new String[] {"course_shop_detail_content_layout"},
            new int[] {8},
            new int[] {R.layout.course_shop_detail_content_layout});
    sIncludes.setIncludes(3, 
            new String[] {"toolbar_home_learn_payuser"},
            new int[] {7},
            new int[] {R.layout.toolbar_home_learn_payuser});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 9);
    sViewsWithIds.put(R.id.continue_learn_tv, 10);
    sViewsWithIds.put(R.id.continue_learn_play_iv, 11);
    sViewsWithIds.put(R.id.net_snnl, 12);
  }
  // views
  @NonNull
  private final CollapsingToolbarLayout mboundView3;
  @NonNull
  private final TextView mboundView5;

  public FragmentHomeLearnPayuserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentHomeLearnPayuserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 as the local field count, covering the indexes 0 to 3 that onFieldChange dispatches
    // on.
    super(bindingComponent, root, 4
        , (AppBarLayout) bindings[9]
        , (CoordinatorLayout) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[11]
        , (TextView) bindings[10]
        , (ToolbarHomeLearnHeaderLayoutBinding) bindings[6]
        , (CourseShopDetailContentLayoutBinding) bindings[8]
        , (ZenvetiaNoNetworkLayout) bindings[12]
        , (RelativeLayout) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        , (ToolbarHomeLearnPayuserBinding) bindings[7]
        );
    // Clears the tags on views that mapBindings has already located, since they are now held
    // directly.
    this.coordinatorLayout.setTag(null);
    this.contentCl.setTag(null);
    setContainedBinding(this.toolbarHeader);
    setContainedBinding(this.includeViewPager);
    this.mboundView3 = (CollapsingToolbarLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.payuserContainer.setTag(null);
    this.smartRefresh.setTag(null);
    setContainedBinding(this.toolbarPayuser);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 lies in every mask tested in executeBindings (0x52, 0x50, 0x60), so all
        // branches run; the nested bindings are invalidated as well.
        mDirtyFlags = 0x40L;
    }
    toolbarHeader.invalidateAll();
    toolbarPayuser.invalidateAll();
    includeViewPager.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any nested binding counts, so a clean parent with a dirty header still
    // reports true.
    if (toolbarHeader.hasPendingBindings()) {
      return true;
    }
    if (toolbarPayuser.hasPendingBindings()) {
      return true;
    }
    if (includeViewPager.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 197 or 55 returns false, so the caller knows the value was not applied.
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
      // 0x10 lies in the masks 0x52 and 0x50, so a new view model reloads the course text and
      // visibility and is pushed to all three nested bindings.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(197);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable Fragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x20 only meets the 0x60 mask, so the fragment goes to the two toolbars and nothing else
      // is recomputed.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The nested bindings get the same owner, so they observe under the same lifecycle as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarHeader.setLifecycleOwner(lifecycleOwner);
    toolbarPayuser.setLifecycleOwner(lifecycleOwner);
    includeViewPager.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarPayuserChanged((com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBinding) object, fieldId);
      case 1 :
        return onCourseFieldChanged((androidx.databinding.ObservableField<com.zenvetia.core.greendao.dao.CourseEntity>) object, fieldId);
      case 2 :
        return onCourseDetailChanged((com.zenvetia.app.databinding.CourseShopDetailContentLayoutBinding) object, fieldId);
      case 3 :
        return onToolbarHeaderChanged((com.zenvetia.app.databinding.ToolbarHomeLearnHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarPayuserChanged(ToolbarHomeLearnPayuserBinding Toolbar_payuser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCourseFieldChanged(ObservableField<CourseEntity> CourseField, int fieldId) {
    // Sets 0x2, which only the 0x52 mask checks, so a course change refreshes just the course name
    // and the content visibility.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCourseDetailChanged(CourseShopDetailContentLayoutBinding CourseDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onToolbarHeaderChanged(ToolbarHomeLearnHeaderLayoutBinding ToolbarHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel viewModel = mViewModel;
    Fragment fragment = mFragment;
    String courseName = null;
    boolean hasSubject = false;

    // 0x52 combines the course field (0x2), the view model (0x10) and full rebind (0x40).
    if ((dirtyFlags & 0x52L) != 0) {
      // read vm.selectedCourse
      ObservableField<CourseEntity> selectedCourseField;
      if (viewModel != null) {
        selectedCourseField = viewModel.getSelectedCourse();
      } else {
        selectedCourseField = null;
      }
      // Registering index 1 with a null field drops any earlier listener, so replacing or clearing
      // the view model stops updates from the old course field.
      updateRegistration(1, selectedCourseField);
      CourseEntity course;
      if (selectedCourseField != null) {
        course = selectedCourseField.get();
      } else {
        course = null;
      }
      int subjectId;
      if (course != null) {
        subjectId = course.getSubjectId();
        courseName = course.getCourseName();
      } else {
        courseName = null;
        subjectId = 0;
      }
      // A missing view model, a missing course or a subject id of 0 all leave hasSubject false;
      // for example, subjectId 12 gives true.
      if (subjectId != 0) {
        hasSubject = true;
      }
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // Both views are set from the same course snapshot in one branch, so the name and the
      // visibility always match.
      ViewBindingAdapters.setVisible(this.contentCl, hasSubject);
      TextViewBindingAdapter.setText(this.mboundView5, courseName);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.toolbarHeader.setViewModel(viewModel);
      this.includeViewPager.setViewModel(viewModel);
      this.toolbarPayuser.setViewModel(viewModel);
    }
    // 0x60 is fragment or full rebind. includeViewPager takes no fragment.
    if ((dirtyFlags & 0x60L) != 0) {
      this.toolbarHeader.setFragment(fragment);
      this.toolbarPayuser.setFragment(fragment);
    }
    // Flushes each nested binding after it has received its new values: header first, then the
    // payuser toolbar, then the pager content.
    executeBindingsOn(toolbarHeader);
    executeBindingsOn(toolbarPayuser);
    executeBindingsOn(includeViewPager);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarPayuser
      flag 1 (0x2L): viewModel.selectedCourse
      flag 2 (0x4L): includeViewPager
      flag 3 (0x8L): toolbarHeader
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): fragment
      flag 6 (0x40L): null
    flag mapping end*/
}
