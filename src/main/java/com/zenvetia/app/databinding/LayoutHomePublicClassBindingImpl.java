/*
 * Shows a PublicClassListBean's category name in the title of the home page public-class section,
 * and maps the root, title, line and list views out of one inflated layout. setPublicClass stores
 * the bean, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, and touches the title only when a relevant bit is set.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.homepage.publicclass.PublicClassViewModel;
import com.zenvetia.core.bean.PublicClassListBean;
import com.zenvetia.shangxue.youtu.R;

public class LayoutHomePublicClassBindingImpl extends LayoutHomePublicClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.rv_public_class, 3);
    }

    public LayoutHomePublicClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomePublicClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // Tags are reset only on the root and the title, the two slots that are not listed in
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: the 0x4 bit by itself makes the next pass refresh every
                // bound view.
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
        // 197 and 46 are the BR ids of the presenter and publicClass variables
        if (197 == variableId) {
            setPresenter((PublicClassViewModel) variable);
        }
        else if (46 == variableId) {
            setPublicClass((PublicClassListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PublicClassViewModel Presenter) {
    }
    @Override
    public void setPublicClass(@Nullable PublicClassListBean PublicClass) {
        // The bean is stored before the bit is set, so the pass that requestRebind schedules reads
        // the new value.
        this.mPublicClass = PublicClass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs mid-pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PublicClassListBean publicClass = mPublicClass;
        String publicClassCategoryName = null;

        // 0x6 is the publicClass bit 0x2 plus the full-rebind bit 0x4; after setPublicClass the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the name is read again.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null bean the name stays null, and the title is set to null.
            if (publicClass != null) {
                // read publicClass.categoryName
                publicClassCategoryName = publicClass.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, publicClassCategoryName);
        }
    }
    // dirty flags: 0x2L publicClass changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
