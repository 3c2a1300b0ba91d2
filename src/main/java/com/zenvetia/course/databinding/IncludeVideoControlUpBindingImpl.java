/*
 * Keeps the top bar of the video control overlay in step with a VideoControlViewModel: the bar's
 * own visibility, the title text, the speed text and whether the chapter and speed labels show.
 * Changes arrive through setVmodel or through the five observed fields, and each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks match. A click on the back image is routed back
 * into this class and ends the model's full-screen mode.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.listener.PositionClickListener;

public class IncludeVideoControlUpBindingImpl extends IncludeVideoControlUpBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 5, 6 and 7, so those three views are found by id and carry no
     * bound expressions; mapBindings fills the same slots that the private constructor hands to
     * the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.iv_more, 5);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.iv_change, 6);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.video_picture_in_picture, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Maps the root's views into an array of eight slots, then hands that array to the private
     * constructor.
     */
    public IncludeVideoControlUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeVideoControlUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange; slots
        // 1, 6, 5, 2, 3 and 7 become the superclass's view fields in that order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // The views mapped by tag (slots 0 to 4) have their tags cleared once mapping is done.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvChapter.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.zenvetia.course.listener.PositionClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them in: bit 0x40 alone is enough, because it sits in
     * every refresh mask (0x63, 0x64, 0x68, 0x70) and also triggers the click-listener set-up.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Pending means at least one bit is set in mDirtyFlags; executeBindings resets the field to 0
     * at its start.
     */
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
     * Accepts only the vmodel variable id; any other id returns false and changes nothing, and a
     * value of the wrong type fails the cast with ClassCastException.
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
     * Stores the model before marking bit 0x20, which lies in every refresh mask, so the next pass
     * reads and re-registers the fields of the new model; a null model leaves the views at
     * defaults (null text, false visibility).
     */
    @Override
    public void setVmodel(@Nullable com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    /**
     * Local ids 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10; a true result tells the base class
     * the binding is dirty, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelMIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmodelMIsPointVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmodelVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmodelShowControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmodelSpeedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its own bit only when fieldId equals BindingVariables._all; for
     * any other field id it reports no change and leaves the flags as they are.
     */
    private boolean onChangeVmodelMIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelMIsLandscape, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelMIsPointVideo(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelMIsPointVideo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelVideoTitle(androidx.databinding.ObservableField<java.lang.String> VmodelVideoTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowControl(androidx.databinding.ObservableBoolean VmodelShowControl, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelSpeedText(androidx.databinding.ObservableField<java.lang.String> VmodelSpeedText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during the pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelVideoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelVideoTitle1 = null;
        java.lang.String vmodelSpeedText = null;
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
        java.lang.Boolean vmodelMIsPointVideoGetValue = null;
        boolean vmodelMIsPointVideoViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmodelMIsLandscape = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmodelMIsLandscapeGet = false;
        androidx.databinding.ObservableBoolean vmodelShowControl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmodelMIsPointVideoGet = false;
        boolean vmodelShowControlGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmodelPlaybackSpeedText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmodelMIsPointVideo = null;

        // 0x7f covers bits 0x1 to 0x40; when none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 = invalidate 0x40 | new model 0x20 | point flag 0x2 | landscape flag 0x1;
            // safeUnbox turns a null value into false, and a missing LiveData leaves the flag
            // false too.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (vmodel != null) {
                        vmodelMIsLandscape = vmodel.isLandscapeLive();
                    }
                    // Points observation slot 0 at the current LiveData, which is null when the
                    // model is null.
                    updateLiveDataRegistration(0, vmodelMIsLandscape);


                    if (vmodelMIsLandscape != null) {
                        androidxDatabindingViewDataBindingSafeUnboxVmodelMIsLandscapeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmodelMIsLandscape.getValue());
                    }
                // Records the branch taken by the landscape test: 0x100 when landscape, 0x80
                // otherwise.
                if((dirtyFlags & 0x63L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmodelMIsLandscapeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x64 = 0x40 | 0x20 | title bit 0x4; the title goes to mboundView4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vmodel != null) {
                        vmodelVideoTitle1 = vmodel.getVideoTitle();
                    }
                    updateRegistration(2, vmodelVideoTitle1);


                    if (vmodelVideoTitle1 != null) {
                        vmodelVideoTitle = vmodelVideoTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vmodel != null) {
                        vmodelShowControl = vmodel.getControlsShown();
                    }
                    updateRegistration(3, vmodelShowControl);


                    if (vmodelShowControl != null) {
                        vmodelShowControlGet = vmodelShowControl.get();
                    }
            }
            // 0x70 = 0x40 | 0x20 | speed bit 0x10; the text goes to tvSpeed.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vmodel != null) {
                        vmodelPlaybackSpeedText = vmodel.getPlaybackSpeedText();
                    }
                    updateRegistration(4, vmodelPlaybackSpeedText);


                    if (vmodelPlaybackSpeedText != null) {
                        vmodelSpeedText = vmodelPlaybackSpeedText.get();
                    }
            }
        }
        // The point LiveData is read and observed only when landscape was true. Example: landscape
        // true with a null point value gives false, so both labels get false; landscape false
        // skips this block, and the labels get false without the point value.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vmodel != null) {
                    vmodelMIsPointVideo = vmodel.isPointLive();
                }
                updateLiveDataRegistration(1, vmodelMIsPointVideo);


                if (vmodelMIsPointVideo != null) {
                    vmodelMIsPointVideoGetValue = vmodelMIsPointVideo.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxVmodelMIsPointVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(vmodelMIsPointVideoGetValue);
        }

        if ((dirtyFlags & 0x63L) != 0) {

                // chapter and speed are shown only for point videos in landscape
                vmodelMIsPointVideoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmodelMIsLandscapeGet) ? (androidxDatabindingViewDataBindingSafeUnboxVmodelMIsPointVideoGet) : (false));
        }
        // Only a full invalidation sets 0x40, so the listener is attached on the first pass and
        // after later invalidateAll calls, not on ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Root visibility follows the showControl field; a null model or field passes false.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView0, vmodelShowControlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmodelVideoTitle);
        }
        // Chapter and speed share the one flag computed above.
        if ((dirtyFlags & 0x63L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.tvChapter, vmodelMIsPointVideoViewVISIBLEViewGONE);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.tvSpeed, vmodelMIsPointVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, vmodelSpeedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // sourceId is not checked, so any click routed here acts as the back action; with no model
        // set, the click does nothing.
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;



        vmodelJavaLangObjectNull = (vmodel) != (null);
        if (vmodelJavaLangObjectNull) {


            vmodel.hideFullScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
