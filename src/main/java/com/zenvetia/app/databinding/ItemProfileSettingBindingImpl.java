/*
 * Drives a settings row from five properties: title and content set two TextViews, and three
 * Boolean flags go to setVisibleFlag for an ImageView, a plain View and the root RelativeLayout.
 * Each setter stores its value, ORs its own bit into dirtyFlags under the object lock, notifies
 * listeners and requests a rebind. executeBindings takes and clears the mask in one locked step
 * and updates only the views whose bit, or the refresh-all bit 0x20, is set. setVariable routes
 * numeric IDs to the same setters.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;

public class ItemProfileSettingBindingImpl extends ItemProfileSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Pending-change mask: 0x1 content, 0x2 iconVisible, 0x4 title, 0x8 dividerVisible, 0x10
     * rootVisible, 0x20 refresh all; accessed under synchronized(this) outside the constructor.
     */
    private long dirtyFlags;

    /**
     * Instantiates a new Item profile setting binding.
     *
     * @param bindingComponent the binding component
     * @param viewRoot         the view root
     */
    public ItemProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // mapBindings fills five slots: 0 is the root, 1 and 2 the title and content TextViews, 3
        // the icon ImageView, 4 the divider View.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 5, sIncludes, sViewsWithIds));
    }

    private ItemProfileSettingBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0);
        // invalidateAll at the end replaces this with 0x20, which still matches every update test
        // in executeBindings.
        this.dirtyFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void setIconVisible(@Nullable Boolean iconVisible) {
        this.iconVisible = iconVisible;
        // The lock keeps this OR from interleaving with executeBindings, which reads and zeroes
        // the mask under the same monitor.
        synchronized (this) {
            // Register to dirty flag.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setDividerVisible(@Nullable Boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
        synchronized (this) {
            // Register to dirty flag.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setRootVisible(@Nullable Boolean rootVisible) {
        this.rootVisible = rootVisible;
        synchronized (this) {
            // Register to dirty flag.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String content = this.content;
        final Boolean iconVisible = this.iconVisible;
        final String title = this.title;
        final Boolean dividerVisible = this.dividerVisible;
        final Boolean rootVisible = this.rootVisible;
        boolean iconVisibleJavaLangBooleanFalse = false;
        boolean rootVisibleJavaLangBooleanFalse = false;
        boolean iconVisibleJavaLangBoolean = false;
        boolean dividerVisibleJavaLangBoolean = false;
        boolean rootVisibleJavaLangBoolean = false;

        // Each test pairs a property bit with 0x20: after only setIconVisible the mask is 0x2, so
        // 0x2 & 0x22 is nonzero and the icon updates, while 0x2 & 0x21 is zero and the content
        // text is left alone.
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox yields false for a null Boolean instead of throwing, so a flag that was
            // never set reaches setVisibleFlag as false.
            iconVisibleJavaLangBoolean = ViewDataBinding.safeUnbox(iconVisible);
            iconVisibleJavaLangBooleanFalse = iconVisibleJavaLangBoolean;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            dividerVisibleJavaLangBoolean = ViewDataBinding.safeUnbox(dividerVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            rootVisibleJavaLangBoolean = ViewDataBinding.safeUnbox(rootVisible);
            rootVisibleJavaLangBooleanFalse = rootVisibleJavaLangBoolean;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.rootView, (rootVisibleJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.mboundView3, (iconVisibleJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.mboundView4, (dividerVisibleJavaLangBoolean));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including 0x20 from invalidateAll, means executeBindings still has updates
            // to apply.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone satisfies all five update tests, so the next
            // pass refreshes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and
        // every change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setContent(@Nullable String content) {
        this.content = content;
        synchronized (this) {
            // Register to dirty flag.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Register to dirty flag.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // An unknown ID returns false to the caller; a value of the wrong type throws
        // ClassCastException at the cast.
        if (28 == variableId) {
            setContent((String) variableValue);
        } else if (148 == variableId) {
            setIconVisible((Boolean) variableValue);
        } else if (181 == variableId) {
            setTitle((String) variableValue);
        } else if (149 == variableId) {
            setDividerVisible((Boolean) variableValue);
        } else if (196 == variableId) {
            setRootVisible((Boolean) variableValue);
        } else {
            return false;
        }
        return true;
    }
}
