/*
 * Shows the outcome of a verification and lets the user continue from it. The binding reads three
 * observable fields from a VerifyFaceResultActivity: reason in slot 0, success in slot 1 and desc
 * in slot 2. Each change sets its own dirty bit; 0x8 marks a new activity and 0x10 a full refresh.
 * executeBindings clears the bits and updates only the title, icon, result text and description
 * that depend on them. A click on the result text goes through a PositionClickListener back to
 * _internalCallbackOnClick, which calls navigateNext on the activity.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.shangxue.youtu.R;

public class ActivityVerifyResultBindingImpl extends ActivityVerifyResultBinding implements com.zenvetia.core.callback.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views btn_neg and layout_noface land at array slots 6 and 5, matching the
        // casts of bindings[6] and bindings[5] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_neg, 6);
        sViewsWithIds.put(R.id.layout_noface, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView4androidViewViewOnClickListener;

    public ActivityVerifyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: tagged views at indexes 0 to 4, plus the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: reason is 0, success is 1 and desc is 2. The casts put tvResultText
        // at 4, the icon at 1, the description at 3 and the title at 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.tvResultText.setTag(null);
        this.ivResultIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mboundView4androidViewViewOnClickListener = new com.zenvetia.core.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c and 0x1f), so a
                // full refresh recomputes every view.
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
        // Only the id that setActivity notifies is accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((com.zenvetia.app.ui.face.VerifyFaceResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.app.ui.face.VerifyFaceResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 is in every read mask, so a new activity re-reads and re-registers all three
            // fields; with a null activity they read as null and false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: reason sets 0x1, success sets 0x2 and desc sets 0x4. A true
        // result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return flagTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return flagSuccessChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return flagDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Tracks Activity.desc in slot 2 and marks 0x4, which refreshes tvDescription.
     */
    private boolean flagDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ActivityDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks Activity.success in slot 1 and marks 0x2, which refreshes the icon and the result
     * text.
     */
    private boolean flagSuccessChanged(androidx.databinding.ObservableBoolean ActivitySuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks Activity.reason in slot 0 and marks 0x1, which refreshes tvTitle.
     */
    private boolean flagTitleChanged(androidx.databinding.ObservableField<java.lang.String> ActivityReason, int fieldId) {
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
            // The flags are copied and reset under the lock, so changes that arrive during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityDesc = null;
        com.zenvetia.app.ui.face.VerifyFaceResultActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activitySuccess = null;
        androidx.databinding.ObservableField<java.lang.String> activityDescandroidxDatabindingObservableFieldString = null;
        java.lang.String stringKZ = null;
        androidx.databinding.ObservableField<java.lang.String> activityReasonandroidxDatabindingObservableFieldString = null;
        java.lang.String activityReason = null;
        boolean activitySuccessGet = false;
        android.graphics.drawable.Drawable stringKZIvResultIconAndroidDrawableDrawable = null;

        // 0x1f is the union of the three read masks, so the whole read phase is skipped when only
        // unrelated bits are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (activity != null) {
                        // read Activity.reason
                        activityReasonandroidxDatabindingObservableFieldString = activity.getReason();
                    }
                    // Registering even a null field stops observation of whatever slot 0 held
                    // before.
                    updateRegistration(0, activityReasonandroidxDatabindingObservableFieldString);


                    if (activityReasonandroidxDatabindingObservableFieldString != null) {
                        // read Activity.reason.get()
                        activityReason = activityReasonandroidxDatabindingObservableFieldString.get();
                    }
            }
            // Example: success true gives the success drawable and the finish text. Success false,
            // a null field or no activity gives the error drawable and the retry text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (activity != null) {
                        // read Activity.success
                        activitySuccess = activity.getSuccess();
                    }
                    updateRegistration(1, activitySuccess);


                    if (activitySuccess != null) {
                        // read Activity.success.get()
                        activitySuccessGet = activitySuccess.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(activitySuccessGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read success ? success icon : error icon
                    stringKZIvResultIconAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivResultIcon.getContext(), activitySuccessGet ? R.drawable.activity_verify_result_icon_success : R.drawable.activity_verify_result_icon_error_notlaw);
                    // read success ? finish text : retry text
                    stringKZ = activitySuccessGet ? "完成验证" : "重新验证";
            }
            // 0x1c re-reads desc; without an activity or field the description text becomes null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (activity != null) {
                        // read Activity.desc
                        activityDescandroidxDatabindingObservableFieldString = activity.getDesc();
                    }
                    updateRegistration(2, activityDescandroidxDatabindingObservableFieldString);


                    if (activityDescandroidxDatabindingObservableFieldString != null) {
                        // read Activity.desc.get()
                        activityDesc = activityDescandroidxDatabindingObservableFieldString.get();
                    }
            }
        }

        // The listener reads mActivity at click time, so a later setActivity needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvResultText.setOnClickListener(mboundView4androidViewViewOnClickListener);
        }
        // Text and icon change together, both derived from the same success value.
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultText, stringKZ);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivResultIcon, stringKZIvResultIconAndroidDrawableDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, activityDesc);
        }
        // tvTitle shows Activity.reason, refreshed on 0x1, on a new activity or on a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, activityReason);
        }
    }
    /**
     * sourceId is not checked, so every click routed here calls navigateNext. The click is dropped
     * when no activity is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.zenvetia.app.ui.face.VerifyFaceResultActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.navigateNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
