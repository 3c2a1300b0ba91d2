/*
 * Implements the video control binding: it maps the inflated tree into the fields declared by
 * FragmentVideoControlBinding, records what has changed in a bit set, and on each pass pushes
 * VideoControlViewModel state into views and into five included layout bindings. Changes arrive
 * through setVmodel, through invalidateAll, or through onFieldChange when an observed
 * ObservableBoolean or included binding reports a change. Each of these sets a bit in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings then takes and clears those bits
 * and runs only the branches whose masks they hit. Clicks on three views come back through
 * _internalCallbackOnClick, which forwards them to the current view model if one is set.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentVideoControlBindingImpl extends FragmentVideoControlBinding implements com.zenvetia.course.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the five included layouts sit under the view in slot 0
        // and take slots 6 to 10 in array order, each inflated from the matching layout id in the
        // third array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[]{"include_video_progress", "include_video_control_up", "layout_screen_shots", "include_video_control_bottom", "view_screenshots"},
            new int[]{6, 7, 8, 9, 10},
            new int[]{com.zenvetia.course.LayoutIds.include_video_progress, com.zenvetia.course.LayoutIds.include_video_control_up, com.zenvetia.course.LayoutIds.layout_screen_shots, com.zenvetia.course.LayoutIds.include_video_control_bottom, com.zenvetia.course.LayoutIds.view_screenshots});
        // Views found by plain id rather than binding tag: barrage_ll goes to slot 11 and
        // screenshots_tip to slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.barrage_ll, 11);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.screenshots_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listeners are built once in the constructor; the id given to each (2, 1, 3) is the
     * sourceId value that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns the thirteen-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange; slots
        // 1 to 5 of the array hold layoutFrags, ivBarrageIcon, tvSendBarrageTips, ivGiftIcon and
        // seekbarBottom.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11], (com.zenvetia.course.databinding.IncludeVideoControlBottomBinding) bindings[9]
            , (com.zenvetia.course.databinding.IncludeVideoProgressBinding) bindings[6], (com.zenvetia.course.databinding.IncludeVideoControlUpBinding) bindings[7]
            , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4]
            , (com.zenvetia.course.ui.video.fragvideo.VideoFragListLayout) bindings[1], (com.zenvetia.course.databinding.LayoutScreenShotsBinding) bindings[8]
            , (android.widget.TextView) bindings[12], (com.zenvetia.course.databinding.ViewScreenshotsBinding) bindings[10]
            , (android.widget.SeekBar) bindings[5], (android.widget.TextView) bindings[3]
            );
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.includeBottom);
        setContainedBinding(this.includeProgress);
        setContainedBinding(this.includeUp);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivBarrageIcon.setTag(null);
        this.ivGiftIcon.setTag(null);
        this.layoutFrags.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.screenshotsLayout);
        setContainedBinding(this.screenshotsview);
        this.seekbarBottom.setTag(null);
        this.tvSendBarrageTips.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback21 = new com.zenvetia.course.listener.PositionClickListener(this, 2);
        mCallback20 = new com.zenvetia.course.listener.PositionClickListener(this, 1);
        mCallback22 = new com.zenvetia.course.listener.PositionClickListener(this, 3);
        // Leaves only 0x100 set, so the first pass runs every branch, including listener
        // attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are replaced by 0x100, which every mask tested
                // in executeBindings contains.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views as well
        // as this layout's.
        includeProgress.invalidateAll();
        includeUp.invalidateAll();
        screenshotsLayout.invalidateAll();
        includeBottom.invalidateAll();
        screenshotsview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding; pending work in any of them
            // makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        if (includeUp.hasPendingBindings()) {
            return true;
        }
        if (screenshotsLayout.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (screenshotsview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmodel id is accepted; any other id returns false and changes nothing.
        if (com.zenvetia.course.BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel Vmodel) {
        // The field is written before its bit is set, so a pass triggered by that bit reads the
        // new model; null is stored like any other value.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.zenvetia.course.BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all five included bindings so they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
        includeUp.setLifecycleOwner(lifecycleOwner);
        screenshotsLayout.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
        screenshotsview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 and 2 are the ObservableBooleans
        // registered in executeBindings, and the other cases receive the included bindings. Each
        // handler marks its bit and returns true only when fieldId is BindingVariables._all, which
        // makes the library request a rebind; any other field id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelShowControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeProgress((com.zenvetia.course.databinding.IncludeVideoProgressBinding) object, fieldId);
            case 2 :
                return onChangeVmodelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeBottom((com.zenvetia.course.databinding.IncludeVideoControlBottomBinding) object, fieldId);
            case 4 :
                return onChangeIncludeUp((com.zenvetia.course.databinding.IncludeVideoControlUpBinding) object, fieldId);
            case 5 :
                return onChangeScreenshotsview((com.zenvetia.course.databinding.ViewScreenshotsBinding) object, fieldId);
            case 6 :
                return onChangeScreenshotsLayout((com.zenvetia.course.databinding.LayoutScreenShotsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelShowControl(androidx.databinding.ObservableBoolean VmodelShowControl, int fieldId) {
        if (fieldId == com.zenvetia.course.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.zenvetia.course.databinding.IncludeVideoProgressBinding IncludeProgress, int fieldId) {
        if (fieldId == com.zenvetia.course.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the observable obtained from getPlayable(), registered in slot 2.
     */
    private boolean onChangeVmodelIsOpen(androidx.databinding.ObservableBoolean VmodelIsOpen, int fieldId) {
        if (fieldId == com.zenvetia.course.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.zenvetia.course.databinding.IncludeVideoControlBottomBinding IncludeBottom, int fieldId) {
        if (fieldId == com.zenvetia.course.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUp(com.zenvetia.course.databinding.IncludeVideoControlUpBinding IncludeUp, int fieldId) {
        if (fieldId == com.zenvetia.course.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenshotsview(com.zenvetia.course.databinding.ViewScreenshotsBinding Screenshotsview, int fieldId) {
        if (fieldId == com.zenvetia.course.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenshotsLayout(com.zenvetia.course.databinding.LayoutScreenShotsBinding ScreenshotsLayout, int fieldId) {
        if (fieldId == com.zenvetia.course.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 controlsShown, 0x2 includeProgress, 0x4 the playable observable, 0x8
        // includeBottom, 0x10 includeUp, 0x20 screenshotsview, 0x40 screenshotsLayout, 0x80 the
        // vmodel variable, 0x100 invalidateAll. Every mask tested below contains 0x100, so a full
        // invalidate runs every branch.
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmodelControlsShownGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpen = false;
        androidx.databinding.ObservableBoolean vmodelControlsShown = null;
        androidx.databinding.ObservableBoolean vmodelIsOpen = null;
        int vmodelIsOpenViewVISIBLEViewGONE = 0;
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpenImageViewAndroidDrawableBarrageOpenIconImageViewAndroidDrawableBarrageCloseIcon = null;
        boolean vmodelControlsShownAndroidxDatabindingViewDataBindingSafeUnboxVmodelControlsShownGet = false;

        // 0x185 covers both observable bits plus vmodel and invalidate; a new model sets only
        // 0x80, which hits this mask and both inner masks, so both observables are read again from
        // the new model.
        if ((dirtyFlags & 0x185L) != 0) {


            // 0x181 is controlsShown, vmodel or full invalidate; a controlsShown change alone
            // (0x1) runs only this read and the layoutFrags and seekbarBottom update, leaving the
            // icon and tips untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.controlsShown
                        vmodelControlsShown = vmodel.getControlsShown();
                    }
                    // Moves the slot-0 listener onto whichever ObservableBoolean is current, so
                    // after a model swap the old one is no longer tracked; with no model the slot
                    // is left without an observable.
                    updateRegistration(0, vmodelControlsShown);


                    if (vmodelControlsShown != null) {
                        // read vmodel.controlsShown.get()
                        vmodelControlsShownGet = vmodelControlsShown.get();
                    }


                    // read !vmodel.controlsShown.get()
                    vmodelControlsShownAndroidxDatabindingViewDataBindingSafeUnboxVmodelControlsShownGet = !vmodelControlsShownGet;
            }
            // Slot 2 follows the observable returned by getPlayable(); its value drives the
            // barrage icon and the tips visibility.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.isOpen
                        vmodelIsOpen = vmodel.getPlayable();
                    }
                    updateRegistration(2, vmodelIsOpen);


                    if (vmodelIsOpen != null) {
                        // read vmodel.isOpen.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpen = vmodelIsOpen.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpen) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vmodel.isOpen.get() ? View.VISIBLE : View.GONE
                    vmodelIsOpenViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmodel.isOpen.get() ? @drawable/barrage_open_icon : @drawable/barrage_close_icon
                    androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpenImageViewAndroidDrawableBarrageOpenIconImageViewAndroidDrawableBarrageCloseIcon = ((androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpen) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBarrageIcon.getContext(), com.zenvetia.course.DrawableRes.barrage_open_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBarrageIcon.getContext(), com.zenvetia.course.DrawableRes.barrage_close_icon)));
            }
        }
        // Included layouts get the same model object when vmodel changes or everything is
        // invalidated; an observable-only change (0x1 or 0x4) does not pass it again.
        if ((dirtyFlags & 0x180L) != 0) {

                includeBottom.setVmodel(vmodel);
                includeProgress.setVmodel(vmodel);
                includeUp.setVmodel(vmodel);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate; each
        // click reads mVmodel at click time, so a later model change needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivBarrageIcon.setOnClickListener(mCallback21);
            this.ivGiftIcon.setOnClickListener(mCallback22);
            this.mboundView0.setOnClickListener(mCallback20);
        }
        // With playable true the icon is barrage_open_icon and tvSendBarrageTips is VISIBLE; with
        // false, or with no model, it is barrage_close_icon and GONE. Both drawables are loaded
        // through AppCompatResources with the icon's own context.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBarrageIcon, androidxDatabindingViewDataBindingSafeUnboxVmodelIsOpenImageViewAndroidDrawableBarrageOpenIconImageViewAndroidDrawableBarrageCloseIcon);
            this.tvSendBarrageTips.setVisibility(vmodelIsOpenViewVISIBLEViewGONE);
        }
        // With no model or no observable the read stays false, so layoutFrags gets false and
        // seekbarBottom gets true; the two views always receive opposite flags.
        if ((dirtyFlags & 0x181L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.layoutFrags, vmodelControlsShownGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.seekbarBottom, vmodelControlsShownAndroidxDatabindingViewDataBindingSafeUnboxVmodelControlsShownGet);
        }
        // Each included binding's pending work runs at the end of every pass, whatever bits were
        // set; bits 0x2 to 0x40 have no branch above, so a change reported by an included binding
        // is handled here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeProgress);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeUp);
        androidx.databinding.ViewDataBinding.executeBindingsOn(screenshotsLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBottom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(screenshotsview);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmodelJavaLangObjectNull = false;
        // vmodel
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
        boolean vmodelJavaLangObjectNull2 = false;
        boolean vmodelJavaLangObjectNull3 = false;



        // Case 1 comes from the root view mboundView0 and calls toggleControlsLock, case 2 from
        // ivBarrageIcon and calls toggleSpeedPanel, case 3 from ivGiftIcon and calls
        // onCompleteFullScreen; with no model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {



                    vmodel.toggleControlsLock();
                }
                break;
            }
            case 2: {
                // vmodel != null
                vmodelJavaLangObjectNull2 = (vmodel) != (null);
                if (vmodelJavaLangObjectNull2) {



                    vmodel.toggleSpeedPanel();
                }
                break;
            }
            case 3: {
                // vmodel != null
                vmodelJavaLangObjectNull3 = (vmodel) != (null);
                if (vmodelJavaLangObjectNull3) {



                    vmodel.onCompleteFullScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
