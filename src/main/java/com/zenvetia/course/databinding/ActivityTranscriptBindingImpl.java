/*
 * Keeps the transcript screen in step with its view model through a dirty mask. Two observable
 * fields and three variable setters set bits, and executeBindings takes and clears the mask. It
 * then sets the title text, the visibility and click action of the add-ticket entry, and the
 * toolbar's view model and handler. The toolbar is an included binding whose pending work runs at
 * the end of every executeBindings and is counted in hasPendingBindings. Assigning student info
 * sets bit 4 and schedules a rebind, but the views set in executeBindings take their values only
 * from the view model and handler.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.LayoutIds;

/**
 * Shows the ticket holder's title, the add-ticket entry when the learner has no ticket, and hands the title bar the view model and click handler.
 */
public class ActivityTranscriptBindingImpl extends ActivityTranscriptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings; slot 0 is the root and includes
        // the common_white_toolbar layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"common_white_toolbar"},
            new int[] {1},
            new int[] {LayoutIds.common_white_toolbar});
        // Views found by id alone. Slots 3 and 4, the title and add-ticket texts, are found by
        // their layout tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.R.id.avatar, 2);
        sViewsWithIds.put(com.zenvetia.course.R.id.viewpager_tab_tscript, 5);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.viewpager_content_tscript, 6);
        sViewsWithIds.put(com.zenvetia.course.R.id.no_net_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title text, filled from vmodel.nameTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Add-ticket entry; its visibility depends on vmodel.hasTicket and its click calls
     * onClickAddTicket.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityTranscriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTranscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for nameTitle and 1 for hasTicket.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[7]
            , (com.zenvetia.course.databinding.CommonWhiteToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbarTscript);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 5, which nothing else sets. Because any non-zero mask rebinds all views, this
     * forces a full pass and also invalidates the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbarTscript.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTscript.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids other than vmodel, handler and modelStuInfo.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel) variable);
        }
        else if (BindingVariables.handler == variableId) {
            setHandler((com.zenvetia.course.ui.transcript.ClickActionListener) variable);
        }
        else if (BindingVariables.modelStuInfo == variableId) {
            setModelStuInfo((com.zenvetia.course.entity.StuInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.zenvetia.course.ui.transcript.ClickActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    @Override
    public void setModelStuInfo(@Nullable com.zenvetia.course.entity.StuInfoEntity ModelStuInfo) {
        this.mModelStuInfo = ModelStuInfo;
        synchronized(this) {
            // Bit 4 schedules a rebind, although the views bound in executeBindings take nothing
            // from modelStuInfo.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.modelStuInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTscript.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 and 1 match the registrations made in executeBindings. Each handler sets its bit and
     * returns true, so the base class schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelNameTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelHasTicket((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelNameTitle(androidx.databinding.ObservableField<java.lang.String> VmodelNameTitle, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmodelHasTicket(androidx.databinding.ObservableBoolean VmodelHasTicket, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes during the bind set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel vmodel = mVmodel;
        com.zenvetia.course.ui.transcript.ClickActionListener handler = mHandler;
        com.zenvetia.course.entity.StuInfoEntity modelStuInfo = mModelStuInfo;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmodelNameTitle = vmodel != null ? vmodel.nameTitle : null;
            // Moves the observer to the current view model's nameTitle, or drops it when there is
            // no view model.
            updateRegistration(0, vmodelNameTitle);
            androidx.databinding.ObservableBoolean vmodelHasTicket = vmodel != null ? vmodel.hasTicket : null;
            updateRegistration(1, vmodelHasTicket);
            // No view model, or no hasTicket field, counts as having no ticket.
            boolean vmodelHasTicketGet = vmodelHasTicket != null && vmodelHasTicket.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmodelNameTitle != null ? vmodelNameTitle.get() : null);
            // !vmodel.hasTicket
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleOrGone(this.mboundView4, !vmodelHasTicketGet);
            this.mboundView4.setOnClickListener(vmodel != null ? vmodel::onClickAddTicket : null);
            this.toolbarTscript.setVmodel(vmodel);
            this.toolbarTscript.setHandler(handler);
        }
        // Always runs the toolbar's own pending bindings, even when this pass found no dirty bits.
        executeBindingsOn(toolbarTscript);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodelNameTitle
        flag 1 (0x2L): vmodelHasTicket
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): handler
        flag 4 (0x10L): modelStuInfo
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
