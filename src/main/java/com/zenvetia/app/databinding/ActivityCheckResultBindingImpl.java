/*
 * Drives four views from a CheckFaceResultActivity. setActivity stores the activity, and
 * executeBindings reads its reason, success and desc observables, registers a listener on each,
 * and writes text and an icon. A long of dirty bits, one per source as listed in the flag mapping
 * at the end, records what has changed. onFieldChange sets the bit for whichever observable fired.
 * executeBindings snapshots and clears the bits, then updates only the views whose mask matches. A
 * click on titleText goes through a PositionClickListener into _internalCallbackOnClick, which
 * calls proceedNext on the current activity.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.callback.PositionClickListener;
import com.zenvetia.shangxue.youtu.R;

public class ActivityCheckResultBindingImpl extends ActivityCheckResultBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with no bound expression get ids here. The root and the four bound
        // views are located by mapBindings from their binding tags, in slots 0 to 4.
        sViewsWithIds.put(R.id.layout_noface, 5);
        sViewsWithIds.put(R.id.btn_neg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityCheckResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the four bound views at 1 to 4, and the two views with ids at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching registration slots 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once the view is held in a field.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        // The listener built just above, with this binding as its callback and id 1, must exist
        // before this full rebind, whose 0x10 bit attaches it to titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for bindings that depend on nothing (flag 4). It falls inside
                // all three masks, 0x19, 0x1a and 0x1c, so a full pass refreshes every view and
                // also sets the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity, the same id that setActivity passes to
        // notifyPropertyChanged. A value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.zenvetia.app.ui.face.CheckFaceResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.app.ui.face.CheckFaceResultActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so replacing the activity re-reads all three
            // observables and rewrites every bound view on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding's own property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for reason, 1 for success, 2 for
        // desc. Returning true tells the library that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoolObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubtitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextObservable(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit; any other field id is ignored and
        // returns false. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolObservable(androidx.databinding.ObservableBoolean Bool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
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
        String reasonJavaLangStringGet = null;
        boolean boolGet = false;
        androidx.databinding.ObservableBoolean bool = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;
        java.lang.String subtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> reason = null;
        java.lang.String boolBooleanTextActivityVerifyResultTextSuccessAccountS = null;
        android.graphics.drawable.Drawable boolBooleanDrawableActivityVerifyResultIconSuccessIconErrorNotlawIconImageAndroidContentContextGetDrawableJavaLangObjectBoolBooleanDrawableActivityVerifyResultIconSuccessIconErrorNotlawInt0 = null;

        synchronized(this) {
            // The flags are copied and reset under the lock, so changes that arrive while the
            // views are being written set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.face.CheckFaceResultActivity activity = this.activity;
        // 0x1f covers all five source bits; if none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is reason (0x1), activity (0x8) and full pass (0x10), the three sources
            // descText depends on.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (activity != null) {
                        // read activity.reason
                        reason = activity.getReason();
                    }
                    // Registering on every pass keeps the listener on whichever observable the
                    // current activity returns. reason stays null when there is no activity.
                    updateRegistration(0, reason);


                    if ((dirtyFlags & 0x19L) != 0) {
                        if (reason != null) {
                            // read activity.reason.get()
                            reasonJavaLangStringGet = reason.get();
                        }
                    }
            }
            // 0x1a is success (0x2), activity and full pass. success drives both the titleText
            // label and the icon.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (activity != null) {
                        // read activity.success
                        bool = activity.getSuccess();
                    }
                    updateRegistration(1, bool);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        // A missing activity or observable leaves boolGet false, which selects the
                        // second label and the error icon.
                        if(bool != null) {
                            // read activity.success.get()
                            boolGet = bool.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(boolGet) {
                                dirtyFlags |= 0x40L | 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L | 0x80L;
                        }
                    }


                        // Picks one of two fixed strings depending on boolGet.
                        boolBooleanTextActivityVerifyResultTextSuccessAccountS = ((boolGet) ? ("\u5b8c\u6210\u9a8c\u8bc1") : ("\u91cd\u65b0\u9a8c\u8bc1"));

                        // Resolves the drawable with AppCompatResources, using the icon view's own
                        // context: the success icon when boolGet is true, the error icon
                        // otherwise.
                        boolBooleanDrawableActivityVerifyResultIconSuccessIconErrorNotlawIconImageAndroidContentContextGetDrawableJavaLangObjectBoolBooleanDrawableActivityVerifyResultIconSuccessIconErrorNotlawInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), (boolGet) ? (R.drawable.activity_verify_result_icon_success) : (R.drawable.activity_verify_result_icon_error_notlaw));
                    }
            }
            // 0x1c is desc (0x4), activity and full pass. The desc value is written into
            // subtitleText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (activity != null) {
                        // read activity.desc
                        subtitle = activity.getDesc();
                    }
                    updateRegistration(2, subtitle);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (subtitle != null) {
                            // read activity.desc.get()
                            subtitleGet = subtitle.get();
                        }
                    }
            }
        }
        // The click listener never changes after construction, so only a full pass sets it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleText.setOnClickListener(mCallback6);
        }
        // Example: if only success fires, dirtyFlags is 0x2. Then 0x2 & 0x1a is non-zero while 0x2
        // & 0x19 and 0x2 & 0x1c are zero, so only titleText's label and the icon are rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, boolBooleanTextActivityVerifyResultTextSuccessAccountS);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, boolBooleanDrawableActivityVerifyResultIconSuccessIconErrorNotlawIconImageAndroidContentContextGetDrawableJavaLangObjectBoolBooleanDrawableActivityVerifyResultIconSuccessIconErrorNotlawInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // reasonJavaLangStringGet stays null when the activity or its reason is missing, and
            // that null is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, reasonJavaLangStringGet);
        }
    }
    /**
     * Reached through mCallback6; sourceId and the clicked view are not used. The activity is read
     * once into a local, and proceedNext runs only when one is set, so a click before setActivity
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zenvetia.app.ui.face.CheckFaceResultActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.proceedNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.reason
        flag 1 (0x2L): activity.success
        flag 2 (0x4L): activity.desc
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): activity.success.get() is false
        flag 6 (0x40L), flag 8 (0x100L): activity.success.get() is true
    flag mapping end*/
}
