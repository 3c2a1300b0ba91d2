/*
 * Implements the screenshot feedback binding. The constructor has mapBindings gather the layout's
 * views into a sixteen-slot array, hands them to the base class and marks the binding dirty, and
 * setActivity stores the activity and sets its own dirty bit. executeBindings then reads and
 * clears the flags under the lock; when the activity or full-rebind bit is set, it gives the
 * submit view a reusable CommitClickListener that forwards clicks to the activity's onCommitClick.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.shangxue.youtu.R;

public class ActivityScreenshotFeedbackBindingImpl extends ActivityScreenshotFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 the submit
        // view, and neither appears in this map. For example, R.id.divider_line fills slot 11,
        // which becomes dividerLine, while R.id.divrider_line fills slot 3, which becomes
        // dividerLine2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divrider_line, 3);
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.tv_feed_type, 5);
        sViewsWithIds.put(R.id.rv_fee_type, 6);
        sViewsWithIds.put(R.id.split_line, 7);
        sViewsWithIds.put(R.id.tv_feed_content, 8);
        sViewsWithIds.put(R.id.et_feed_back, 9);
        sViewsWithIds.put(R.id.tv_limit_length, 10);
        sViewsWithIds.put(R.id.divider_line, 11);
        sViewsWithIds.put(R.id.cl_add_img, 12);
        sViewsWithIds.put(R.id.tv_add_img, 13);
        sViewsWithIds.put(R.id.tv_img_count, 14);
        sViewsWithIds.put(R.id.layout_image, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private CommitClickListener mActivityOnCommitClickAndroidViewViewOnClickListener;

    public ActivityScreenshotFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScreenshotFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with ToolbarBinding.bind only when present, so a layout without the
        // toolbar yields a null toolbar binding instead of an exception.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.zenvetia.core.ui.customView.image.PostSendImageLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (bindings[2] != null) ? com.zenvetia.core.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, replacing the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 197 and id 1 are accepted and return true. Any other id returns false with no
        // change, and a variable of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.signin.SignCardViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x2 under the lock that executeBindings also takes, so a change made after
            // a pass has snapshotted the flags survives for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them together under the lock means bits
            // set by later setters are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity activity = mActivity;
        android.view.View.OnClickListener activityOnCommitClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers both the activity bit and the full-rebind bit. After construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is applied even before any activity
        // is set; while activity is still null, the listener is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (activity != null) {
                        // read activity::onCommitClick
                        activityOnCommitClickAndroidViewViewOnClickListener = (((mActivityOnCommitClickAndroidViewViewOnClickListener == null) ? (mActivityOnCommitClickAndroidViewViewOnClickListener = new CommitClickListener()) : mActivityOnCommitClickAndroidViewViewOnClickListener).setValue(activity));
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(activityOnCommitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CommitClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity that clicks are forwarded to; setValue returns null for a null
         * activity, so the listener is never handed out with no target.
         */
        private com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity value;
        public CommitClickListener setValue(com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommitClick(arg0);
        }
    }
    // dirty flag: 0x2L activity changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
