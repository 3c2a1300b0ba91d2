/*
 * Fills the public-class item views from a PublicClassBean and routes taps on the item to the
 * presenter. The constructor resolves seven views from the inflated layout, stores them and
 * schedules a first bind. Each setter records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and rewrites only the views they cover. Taps
 * on the root reach _internalCallbackOnClick through a PositionClickListener, which reads the
 * current bean and presenter at tap time.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.callback.PositionClickListener;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;

public class ItemHomePublicClassBindingImpl extends ItemHomePublicClassBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomePublicClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are null, so mapBindings fills the seven slots only from views that
        // carry binding tags, with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomePublicClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable exposes observables that this binding
        // watches. Slots 1, 6, 4, 2 and 3 become cover, tagImage, enrollmentView, mainTitleView
        // and viceTitleView, while slots 0 and 5 stay private.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cover.setTag(null);
        this.tagImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.enrollmentView.setTag(null);
        this.mainTitleView.setTag(null);
        this.viceTitleView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the initial-bind bit. Since 0x4
                // lies inside the 0x6 mask used in executeBindings, a full invalidate rewrites
                // every bean-driven view and also attaches the click listener.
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
        boolean variableSet = true;
        if (197 == variableId) {
            setPresenter((com.zenvetia.app.ui.homepage.publicclass.PublicClassViewModel) variable);
        }
        else if (46 == variableId) {
            setPublicClass((com.zenvetia.core.bean.PublicClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.zenvetia.app.ui.homepage.publicclass.PublicClassViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings (0x1 & 0x6 = 0), so a presenter
            // change alone rewrites no view; the presenter is read only when the item is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setPublicClass(@Nullable com.zenvetia.core.bean.PublicClassBean PublicClass) {
        this.publicClass = PublicClass;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new bean, or null, makes the next pass pass
            // both image URLs to loadImage again and rewrite the three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publicClassTagUrl = null;
        java.lang.String publicClassViceTitle = null;
        com.zenvetia.core.bean.PublicClassBean publicClass = this.publicClass;
        boolean hasBaseNum = false;
        java.lang.String publicClassCoverMapUrl = null;
        java.lang.String publicClassEnrollment = null;
        java.lang.String publicClassMainTitle = null;
        int publicClassBaseNum = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves every string null and baseNum 0, so the texts are set to null
                // and hasBaseNum ends false.
                if (publicClass != null) {
                    // read publicClass.tagUrl
                    publicClassTagUrl = publicClass.getTagUrl();
                    // read publicClass.viceTitle
                    publicClassViceTitle = publicClass.getViceTitle();
                    // read publicClass.baseNum
                    publicClassBaseNum = publicClass.getBaseNum();
                    // read publicClass.enrollment
                    publicClassEnrollment = publicClass.getEnrollment();
                    // read publicClass.mainTitle
                    publicClassMainTitle = publicClass.getMainTitle();
                    // read publicClass.coverMapUrl
                    publicClassCoverMapUrl = publicClass.getCoverMapUrl();
                }


                // read (publicClass.baseNum) != (0)
                hasBaseNum = (publicClassBaseNum) != (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapters.loadImage(this.cover, publicClassCoverMapUrl, 0f,0f, null);
                ViewBindingAdapters.loadImage(this.tagImage, publicClassTagUrl, 0f,0f, null);
                ViewBindingAdapters.setVisibleFlag(this.mboundView5, hasBaseNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enrollmentView, publicClassEnrollment);
                ViewBindingAdapters.setVisibleFlag(this.enrollmentView, hasBaseNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitleView, publicClassMainTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viceTitleView, publicClassViceTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial-bind pass; later bean changes keep the same listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        com.zenvetia.app.ui.homepage.publicclass.PublicClassViewModel presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // publicClass
        com.zenvetia.core.bean.PublicClassBean publicClass = this.publicClass;
        // publicClass != null
        boolean publicClassJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        publicClassJavaLangObjectNull = (publicClass) != (null);
        // Both fields are copied to locals first, and the tap is dropped unless the presenter and
        // the bean are both set.
        if (presenterJavaLangObjectNull && publicClassJavaLangObjectNull) {


            // Values come from the bean held at tap time, which can differ from what was last
            // drawn if a rebind is still pending.
            presenter.onFreeCourseClick(publicClass.getMainTitle(), publicClass.getItemNo(), publicClass.getH5Url());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): publicClass
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
