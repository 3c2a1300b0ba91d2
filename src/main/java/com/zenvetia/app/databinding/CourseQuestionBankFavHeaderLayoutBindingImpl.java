/*
 * Concrete data binding for the favourite header. mapBindings fills a five-slot array: slot 0 is
 * the ConstraintLayout root, and slots 1 to 4 hold the views listed in viewIdMap, which the
 * private constructor casts and passes up. With no variables, dirtyFlags just records whether
 * invalidateAll has run since the last executeBindings.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

public class CourseQuestionBankFavHeaderLayoutBindingImpl extends
    CourseQuestionBankFavHeaderLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.fav_question_bg_iv, 1);
    viewIdMap.put(R.id.wrong_question_bg_iv, 2);
    viewIdMap.put(R.id.total_fav_practise_tv, 3);
    viewIdMap.put(R.id.total_wrong_practise_tv, 4);
  }

  private long dirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootView;

  public CourseQuestionBankFavHeaderLayoutBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private CourseQuestionBankFavHeaderLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 1 comes first, then
    // the text views in slots 3 and 4, and the second image from slot 2 comes last.
    super(bindingComponent, root, 0
        ,(ImageView) bindings[1]
        ,(TextView) bindings[3]
        ,(TextView) bindings[4]
        ,(ImageView) bindings[2]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks pending work, so hasPendingBindings returns true until executeBindings resets
        // it to 0.
        dirtyFlags = 0x1L;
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
    // Reports true for any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

}
