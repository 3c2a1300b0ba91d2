/*
 * Binds the exam-process screen: it fills five ExamProcessItemView rows with fixed labels and
 * shows the province string in a text view. A long of dirty bits records what must be redrawn.
 * invalidateAll and province change notices set bits under a lock and request a rebind.
 * executeBindings later takes and clears the bits and updates only the views those bits cover. The
 * province ObservableField comes from a static getter on ExamProcessViewModel and is registered in
 * listener slot 0, so its changes come back through onFieldChange.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;

public class ActivityExamProcessBindingImpl extends ActivityExamProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 of the bindings array hold views that have ids but no bound expressions;
        // slot 0 is the root and slots 1 to 6 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.layout_toolbar, 7);
        sViewsWithIds.put(CourseViewIds.iv_back, 8);
        sViewsWithIds.put(CourseViewIds.layout_province, 9);
        sViewsWithIds.put(CourseViewIds.scrollView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityExamProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 that the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExamProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to, matching the single
        // slot 0 used for the province.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.home.ExamProcessItemView) bindings[4]
            , (com.zenvetia.course.home.ExamProcessItemView) bindings[5]
            , (com.zenvetia.course.home.ExamProcessItemView) bindings[2]
            , (com.zenvetia.course.home.ExamProcessItemView) bindings[3]
            , (com.zenvetia.course.home.ExamProcessItemView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.itemAdmission.setTag(null);
        this.itemExam.setTag(null);
        this.itemMajor.setTag(null);
        this.itemRegister.setTag(null);
        this.itemScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass sets
        // both the labels and the province text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside both the 0x4 and 0x5 masks in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; sIncludes is null, so there are no included
            // bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; any other id leaves this binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.home.ExamProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.home.ExamProcessViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings reads the province through the static getProvinceField, not through this
        // field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the province field registered in executeBindings; no other slot is in use, so
        // any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelProvince, int fieldId) {
        // Only a change notice carrying the province field id sets bit 0x1; a notice with any
        // other id is ignored and returns false.
        if (fieldId == BindingVariables.province) {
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
            // Taking and clearing the bits in one locked step means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProvinceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProvince = null;

        // 0x5 covers bit 0x1 (province changed) and bit 0x4 (full refresh); for example, a
        // province change leaves 0x1, which passes this test but fails the 0x4 test, so only the
        // text is reset.
        if ((dirtyFlags & 0x5L) != 0) {



                // read the shared province field
                viewModelProvince = com.zenvetia.course.home.ExamProcessViewModel.getProvinceField();
                // Registering on each pass keeps slot 0 pointed at whatever field the getter now
                // returns, so later changes to that field reach onFieldChange.
                updateRegistration(0, viewModelProvince);


                // If getProvinceField returns null, the text view is given null text.
                if (viewModelProvince != null) {
                    // read viewModel.province.get()
                    viewModelProvinceGet = viewModelProvince.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The labels are constants, so they are written only on a full refresh and skipped
            // when just the province changes.
            com.zenvetia.course.home.ExamProcessItemView.bindProcessType(this.itemAdmission, "\u51c6\u8003\u8bc1");
            com.zenvetia.course.home.ExamProcessItemView.bindProcessType(this.itemExam, "\u8003\u8bd5");
            com.zenvetia.course.home.ExamProcessItemView.bindProcessType(this.itemMajor, "\u4e13\u4e1a\u9009\u62e9");
            com.zenvetia.course.home.ExamProcessItemView.bindProcessType(this.itemRegister, "\u62a5\u8003");
            com.zenvetia.course.home.ExamProcessItemView.bindProcessType(this.itemScore, "\u67e5\u5206");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the value read above; when neither bit of 0x5 is set, both the read and this
            // write are skipped, so the text keeps its last value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProvinceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.province
        flag 2 (0x4L): null
    flag mapping end*/
}
