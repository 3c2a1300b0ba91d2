/*
 * Concrete binding for activity_extra_work_list that keeps two group headers in step with an
 * ExtraWorkListViewModel. setVModel and the observable selectLeft and selectRight flags each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then reads those bits and updates only
 * the views whose inputs changed. Each header's text color and underline visibility follow one
 * flag. Clicks on the two header containers go through PositionClickListener objects created with
 * this binding and a source id, and _internalCallbackOnClick switches on that id to call the
 * model's onGroupWork or onGroupLink.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BR;
import com.zenvetia.course.R;
import com.zenvetia.course.listener.PositionClickListener;

public class ActivityExtraWorkListBindingImpl extends ActivityExtraWorkListBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the fragment container are found by id; mapBindings fills the other
        // slots, 0 to 6, from the layout's binding tags.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.fragment_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityExtraWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExtraWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local observable slots are 0 for vModel.selectLeft and 1 for vModel.selectRight,
        // matching updateRegistration and onFieldChange below. The array slots are 5 for
        // tvGroupLink, 2 for tvGroupWork, 3 for viewLineLeft and 6 for viewLineRight.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once each view is stored, and the root is then tagged with this
        // binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGroupLink.setTag(null);
        this.tvGroupWork.setTag(null);
        this.viewLineLeft.setTag(null);
        this.viewLineRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new PositionClickListener(this, 2);
        mCallback24 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind and is the only bit that attaches the click listeners,
                // so the listeners are set on the first pass after construction. 0x1, 0x2 and 0x4
                // stand for selectLeft, selectRight and a new vModel.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (BR.vModel == variableId) {
            setVModel((com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // 0x4 makes both the left and the right bindings re-evaluate, because masks 0xd and
            // 0xe both contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelSelectLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVModelSelectRight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelSelectLeft(androidx.databinding.ObservableBoolean VModelSelectLeft, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that field id marks the left
        // bindings dirty; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSelectRight(androidx.databinding.ObservableBoolean VModelSelectRight, int fieldId) {
        // Follows the same rule as the left flag, but uses bit 0x2 so only the right-hand header
        // is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vModelSelectLeft = null;
        int vModelSelectLeftViewVISIBLEViewGONE = 0;
        boolean vModelSelectLeftGet = false;
        androidx.databinding.ObservableBoolean vModelSelectRight = null;
        int vModelSelectRightViewVISIBLEViewGONE = 0;
        com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel vModel = mVModel;
        int tvGroupLinkAndroidColorColor_value_323232TvGroupWorkAndroidColorColor_value_666666 = 0;
        boolean vModelSelectRightGet = false;
        int tvGroupLinkTextColor = 0;

        // 0xd is 0x1|0x4|0x8 (left flag, new model or full rebind), 0xe is 0x2|0x4|0x8, and 0xf
        // covers any of them.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vModel != null) {
                        // read vModel.selectLeft
                        vModelSelectLeft = vModel.selectLeft;
                    }
                    // Re-registering slot 0 moves the change listener to the current model's
                    // selectLeft; with no model the value is null and the slot is cleared.
                    updateRegistration(0, vModelSelectLeft);


                    // A missing model or flag reads as false, which leaves viewLineLeft GONE and
                    // tvGroupWork in color_value_666666.
                    if (vModelSelectLeft != null) {
                        // read vModel.selectLeft.get()
                        vModelSelectLeftGet = vModelSelectLeft.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vModelSelectLeftGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vModel.selectLeft.get() ? View.VISIBLE : View.GONE
                    vModelSelectLeftViewVISIBLEViewGONE = ((vModelSelectLeftGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vModel.selectLeft.get() ? @color/color_value_323232 : @color/color_value_666666
                    tvGroupLinkAndroidColorColor_value_323232TvGroupWorkAndroidColorColor_value_666666 = ((vModelSelectLeftGet) ? (getColorFromResource(tvGroupWork, R.color.color_value_323232)) : (getColorFromResource(tvGroupWork, R.color.color_value_666666)));
            }
            // Example: selectLeft true and selectRight false give tvGroupWork color_value_323232
            // with viewLineLeft VISIBLE, and tvGroupLink color_value_666666 with viewLineRight
            // GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vModel != null) {
                        // read vModel.selectRight
                        vModelSelectRight = vModel.selectRight;
                    }
                    updateRegistration(1, vModelSelectRight);


                    if (vModelSelectRight != null) {
                        // read vModel.selectRight.get()
                        vModelSelectRightGet = vModelSelectRight.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vModelSelectRightGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vModel.selectRight.get() ? View.VISIBLE : View.GONE
                    vModelSelectRightViewVISIBLEViewGONE = ((vModelSelectRightGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vModel.selectRight.get() ? @color/color_value_323232 : @color/color_value_666666
                    tvGroupLinkTextColor = ((vModelSelectRightGet) ? (getColorFromResource(tvGroupLink, R.color.color_value_323232)) : (getColorFromResource(tvGroupLink, R.color.color_value_666666)));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind; they read mVModel at click time, so
            // swapping the model needs no new listeners.
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Right-hand results are applied only when a right-related bit is set, so a change to
            // the left flag alone leaves these views untouched.
            this.tvGroupLink.setTextColor(tvGroupLinkTextColor);
            this.viewLineRight.setVisibility(vModelSelectRightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvGroupWork.setTextColor(tvGroupLinkAndroidColorColor_value_323232TvGroupWorkAndroidColorColor_value_666666);
            this.viewLineLeft.setVisibility(vModelSelectLeftViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel vModel = mVModel;



        // mVModel is read once into a local, so the null check and the call use the same model
        // even if setVModel runs in between; a click with no model does nothing.
        switch(sourceId) {
            case 1: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onGroupWork();
                }
                break;
            }
            case 2: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onGroupLink();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
