/*
 * Drives the seek overlay from a VideoControlViewModel: while a seek gesture runs, it shows the
 * panel, picks a forward or rewind icon, and shows the seek progress and time text. setVmodel and
 * each of the three observed fields set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views whose masks match. The direction field
 * decides both the panel's visibility and its icon, so these two are refreshed together.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.DrawableIds;

public class IncludeVideoProgressBindingImpl extends IncludeVideoProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means all four views are found by their binding tags, in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Four slots, one per view.
     */
    public IncludeVideoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeVideoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching ids 0 to 2 in onFieldChange; slot 0 is the
        // root layout, 1 the icon, 2 the time text and 3 the progress bar.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find the views during mapping.
        this.activityGenseeSlidingLayout.setTag(null);
        this.activitySlidingProgressbar.setTag(null);
        this.ivProgressNote.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 lies in every refresh mask (0x19, 0x1a, 0x1c), so setting it alone redraws all
     * three groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only the vmodel id is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is also in every refresh mask, so a new model refreshes every view; with a null
     * model the panel is hidden, the icon falls back to the rewind drawable, progress is 0 and the
     * time text is null.
     */
    @Override
    public void setVmodel(@Nullable com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; a true result marks the binding dirty,
     * and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelScrollMode((androidx.databinding.ObservableField<com.zenvetia.course.ui.video.fragvideo.GestureType>) object, fieldId);
            case 1 :
                return onChangeVmodelFastProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmodelFastShowTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its bit only when fieldId equals BindingVariables._all; any other
     * field id changes nothing.
     */
    private boolean onChangeVmodelScrollMode(androidx.databinding.ObservableField<com.zenvetia.course.ui.video.fragvideo.GestureType> VmodelScrollMode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelFastProgress(androidx.databinding.ObservableInt VmodelFastProgress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelFastShowTime(androidx.databinding.ObservableField<java.lang.String> VmodelFastShowTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during the pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmodelFastProgressGet = 0;
        boolean vmodelScrollModeButtonVisible = false;
        androidx.databinding.ObservableField<com.zenvetia.course.ui.video.fragvideo.GestureType> vmodelScrollMode = null;
        androidx.databinding.ObservableInt vmodelFastProgress = null;
        java.lang.String tvTimeAndroidTextVmodelFastShowTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelFastShowTime = null;
        android.graphics.drawable.Drawable ivProgressNoteAndroidSrcVmodelScrollModeButtonForwardVmodelScrollModeButtonRetreat = null;
        com.zenvetia.course.ui.video.fragvideo.GestureType vmodelScrollModeGet = null;
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
        boolean vmodelScrollModeButtonScroll = false;
        boolean vmodelScrollModeButtonForward = false;

        // 0x1f covers bits 0x1 to 0x10; the branch bits 0x20 to 0x100 are set only on the local
        // copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = invalidate 0x10 | new model 0x8 | direction 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmodel != null) {
                        vmodelScrollMode = vmodel.getProgressDirection();
                    }
                    updateRegistration(0, vmodelScrollMode);


                    if (vmodelScrollMode != null) {
                        vmodelScrollModeGet = vmodelScrollMode.get();
                    }


                    // Compares enum constants by identity; a null direction makes both flags
                    // false.
                    vmodelScrollModeButtonScroll = (vmodelScrollModeGet) == (com.zenvetia.course.ui.video.fragvideo.GestureType.ProgressLeft);
                    vmodelScrollModeButtonForward = (vmodelScrollModeGet) == (com.zenvetia.course.ui.video.fragvideo.GestureType.ProgressRight);
                // Records each test's outcome: 0x40 or 0x20 for the left test, 0x100 or 0x80 for
                // the right test.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmodelScrollModeButtonScroll) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmodelScrollModeButtonForward) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: ProgressRight gives the fast-forward drawable and a visible panel;
                    // ProgressLeft gives the rewind drawable and a visible panel; any other value
                    // or null gives the rewind drawable with the panel hidden.
                    ivProgressNoteAndroidSrcVmodelScrollModeButtonForwardVmodelScrollModeButtonRetreat = ((vmodelScrollModeButtonForward) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProgressNote.getContext(), DrawableIds.video_fast_forward)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProgressNote.getContext(), DrawableIds.video_retreat_quickly)));
                    // the panel is shown while seeking in either direction
                    vmodelScrollModeButtonVisible = ((vmodelScrollModeButtonScroll) ? (true) : (vmodelScrollModeButtonForward));
            }
            // 0x1a = 0x10 | 0x8 | progress bit 0x2; a missing field leaves progress at 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmodel != null) {
                        vmodelFastProgress = vmodel.getSeekProgress();
                    }
                    updateRegistration(1, vmodelFastProgress);


                    if (vmodelFastProgress != null) {
                        vmodelFastProgressGet = vmodelFastProgress.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | time bit 0x4; a missing field leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmodel != null) {
                        vmodelFastShowTime = vmodel.getSeekTimeText();
                    }
                    updateRegistration(2, vmodelFastShowTime);


                    if (vmodelFastShowTime != null) {
                        tvTimeAndroidTextVmodelFastShowTimeGet = vmodelFastShowTime.get();
                    }
            }
        }
        // Visibility and icon are set together because both come from the one direction value.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.activityGenseeSlidingLayout, vmodelScrollModeButtonVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProgressNote, ivProgressNoteAndroidSrcVmodelScrollModeButtonForwardVmodelScrollModeButtonRetreat);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the model's int straight through; the bar's maximum is not set here.
            this.activitySlidingProgressbar.setProgress(vmodelFastProgressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidTextVmodelFastShowTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
