/*
 * Concrete binding for the chat-settings dialog: it copies two values from the view model into two
 * text views and two seek bars. Changes arrive in three ways, and each sets a bit in mDirtyFlags.
 * setViewModel sets 0x4, a change to the observable in slot 0 or slot 1 sets 0x1 or 0x2, and
 * invalidateAll sets 0x8. executeBindings takes a snapshot of the bits and clears them, then
 * rereads only the branches those bits affect. It also re-registers the observables so that later
 * changes keep flowing through onFieldChange. This class only writes to the views; it never reads
 * them back.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BindingVariables;

public class DialogVideoChatSettingBindingImpl extends DialogVideoChatSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the close image is looked up by id. mapBindings fills slots 1 to 4 without an id
        // entry, and slot 0 is the root, giving 6 slots in all.
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.iv_close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogVideoChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVideoChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two slots used by updateRegistration: 0 for the
        // float observable and 1 for the int observable. seekbarAlpha and seekbarLine come from
        // slots 1 and 3, and their text views from slots 2 and 4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The seek bars' tags are cleared like those of the other mapped views; the fields
        // themselves were already assigned by the parent constructor.
        this.seekbarAlpha.setTag(null);
        this.seekbarLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag owned by invalidateAll. It is part of both 0xd and 0xe, so a
                // full invalidation refreshes both the alpha views and the line views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so setting a new model, or null, reloads both observables and
            // re-registers the listeners on them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding, then schedules executeBindings instead of running it
        // immediately.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Slot 0 holds an
        // ObservableFloat and slot 1 an ObservableInt, so these casts rely on that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelChatLines((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatAlpha(androidx.databinding.ObservableFloat ViewModelChatAlpha, int fieldId) {
        // Only a change to the whole observable marks flag 0x1; returning true tells the caller a
        // rebind is needed. Any other field id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatLines(androidx.databinding.ObservableInt ViewModelChatLines, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelChatAlphaFloat = 0.0f;
        com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelChatAlphaInt = null;
        androidx.databinding.ObservableFloat viewModelChatAlpha = null;
        androidx.databinding.ObservableInt viewModelChatLines = null;
        java.lang.String stringValueOfViewModelChatLinesInt = null;
        int viewModelChatAlphaFloatMul100Int = 0;
        int viewModelChatLinesInt = 0;
        int viewModelChatLinesIntMinus1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the alpha values reload when their observable changed, the
            // model changed, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.chatAlpha
                    viewModelChatAlpha = viewModel.getDanmakuSpeed();
                }
                // Registers for changes on the current observable in slot 0, replacing any earlier
                // registration. With a null model this passes null, and the value falls back to
                // 0.0f.
                updateRegistration(0, viewModelChatAlpha);

                // read viewModel.chatAlpha.get()
                viewModelChatAlphaFloat = (viewModelChatAlpha != null) ? viewModelChatAlpha.get() : 0.0f;
                // read (int) (viewModel.chatAlpha.get() * 100f)
                viewModelChatAlphaFloatMul100Int = (int) (viewModelChatAlphaFloat * 100f);
                // read ((int) (viewModel.chatAlpha.get() * 100f)) + "%"
                stringValueOfViewModelChatAlphaInt = viewModelChatAlphaFloatMul100Int + "%";
            }
            // 0xe is 0x2 | 0x4 | 0x8: the same rule applied to the value read from
            // getDanmakuCount() in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.chatLines
                    viewModelChatLines = viewModel.getDanmakuCount();
                }
                // With a null model the count stays 0, so the text shows 0 with its suffix and the
                // progress becomes -1.
                updateRegistration(1, viewModelChatLines);

                // read viewModel.chatLines.get()
                viewModelChatLinesInt = (viewModelChatLines != null) ? viewModelChatLines.get() : 0;
                // read viewModel.chatLines.get() + "行"
                stringValueOfViewModelChatLinesInt = viewModelChatLinesInt + "行";
                // read viewModel.chatLines.get() - 1
                viewModelChatLinesIntMinus1 = viewModelChatLinesInt - 1;
            }
        }
        // Uses the same mask as the read step, so the views are written only when their locals
        // were computed above, never with the defaults of a skipped branch.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelChatAlphaInt);
            // Progress is the value scaled by 100 and cast to int, which truncates: 0.755 gives
            // about 75.5, which becomes 75 and is shown as 75%.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarAlpha, viewModelChatAlphaFloatMul100Int);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelChatLinesInt);
            // The seek bar is offset by one from the count: a count of 3 sets progress 2 and the
            // text 3 followed by the suffix.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarLine, viewModelChatLinesIntMinus1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chatAlpha
        flag 1 (0x2L): viewModel.chatLines
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
