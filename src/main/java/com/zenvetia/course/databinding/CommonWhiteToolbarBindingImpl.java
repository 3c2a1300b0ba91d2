/*
 * Binds a toolbar layout to two variables, a ClickActionListener handler and a
 * CourseTitleViewModel. The setters and the observed vmodel.title field set bits in mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. The commonWhiteActionBarTitle text
 * follows vmodel.title, while the handler supplies the click listeners for commonWhiteButtonBack
 * and flShare and decides whether flShare is shown.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.transcript.ClickActionListener;

public class CommonWhiteToolbarBindingImpl extends CommonWhiteToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only commonRightButton is looked up by id; mapBindings puts it at index 4 of the
        // bindings array, which the private constructor casts to ImageView.
        sViewsWithIds.put(CourseViewIds.commonRightButton, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Both listener adapters are created the first time executeBindings needs them and are then
     * reused, with setValue pointing them at the current handler.
     */
    private OnClickListenerImpl1 mHandlerOnRightImageClickAndroidViewViewOnClickListener;

    public CommonWhiteToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonWhiteToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching local field id
        // 0, which executeBindings and onFieldChange use for vmodel.title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags on the mapped views once they have been found, so the views carry no
        // leftover tag values.
        this.commonWhiteActionBarTitle.setTag(null);
        this.commonWhiteButtonBack.setTag(null);
        this.flShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to refresh every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 stands for everything, and 0x8 sits in both the 0xa and 0xd masks in
                // executeBindings, so one bit makes both the handler work and the title work run.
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
        // Returns false for any id other than handler or vmodel so the caller can tell the
        // variable is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setHandler((ClickActionListener) variable);
        }
        else if (BindingVariables.vmodel == variableId) {
            setVmodel((CourseTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ClickActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so the next pass rewires the click listeners and the
            // flShare visibility but leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }
    @Override
    public void setVmodel(@Nullable CourseTitleViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass rereads vmodel.title, moves the observer
            // registration to the new field and resets the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, through updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelTitle(androidx.databinding.ObservableField<String> VmodelTitle, int fieldId) {
        // Only a whole-object change id marks the title dirty; other field ids return false, so no
        // rebind is requested for them.
        if (fieldId == BindingVariables._all) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmodelTitle = null;
        java.lang.String vmodelTitleGet = null;
        int flShareVISIBLEFlShareGONE = 0;
        boolean isClickable = false;
        com.zenvetia.course.ui.transcript.ClickActionListener Handler = mHandler;
        OnClickListenerImpl1 handlerOnRightImageClickAndroidViewViewOnClickListener = null;
        com.zenvetia.course.CourseTitleViewModel Vmodel = mVmodel;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xa is handler (0x2) or invalidate-all (0x8); after setHandler alone dirtyFlags is
        // 0x2, 0x2 & 0xa is nonzero so this block runs, while 0x2 & 0xd is zero so the title block
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler both listeners stay null and isClickable stays false, so the
                // views lose their click listeners and flShare is hidden.
                if (Handler != null) {
                    // read Handler.isClickable()
                    isClickable = Handler.isClickable();
                    // Handler == null ? null : Handler::onViewSelected
                    handlerOnRightImageClickAndroidViewViewOnClickListener = (mHandlerOnRightImageClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRightImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnRightImageClickAndroidViewViewOnClickListener;
                    // setValue returns the adapter itself here because Handler is non-null inside
                    // this branch.
                    handlerOnRightImageClickAndroidViewViewOnClickListener = handlerOnRightImageClickAndroidViewViewOnClickListener.setValue(Handler);


                    // Handler == null ? null : Handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener;
                    handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.setValue(Handler);

                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isClickable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isClickable ? View.VISIBLE : View.GONE
                flShareVISIBLEFlShareGONE = ((isClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd is vmodel.title (0x1), vmodel (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vmodel != null) {
                    // read Vmodel.title
                    vmodelTitle = Vmodel.title;
                }
                // Registers vmodelTitle as local field 0 so its changes come back through
                // onFieldChange; with a null Vmodel nothing is observed and the title text is set
                // to null.
                updateRegistration(0, vmodelTitle);


                if (vmodelTitle != null) {
                    // read Vmodel.title.get()
                    vmodelTitleGet = vmodelTitle.get();
                }
        }
        if ((0xdL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.commonWhiteActionBarTitle, vmodelTitleGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Back clicks go to the handler's onClick, and flShare clicks go to its
            // onViewSelected.
            this.commonWhiteButtonBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.flShare.setOnClickListener(handlerOnRightImageClickAndroidViewViewOnClickListener);
            this.flShare.setVisibility(flShareVISIBLEFlShareGONE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives the forwarded clicks; it is replaced on each handler rebind.
         */
        private ClickActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
        /**
         * Returns null for a null handler, so the caller installs no listener instead of one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(ClickActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards clicks to onViewSelected instead of onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ClickActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewSelected(arg0); 
        }
        public OnClickListenerImpl1 setValue(ClickActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.title
        flag 1 (0x2L): handler
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): isClickable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isClickable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
