/*
 * Renders a ticket number into a list-item layout. The text, its color, a side indicator and the
 * image visibility all follow from one nullable string. Setting the ticket number or calling
 * invalidateAll records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits under the lock, derives the view states and applies them in one
 * batch. The constructor resolves six views through mapBindings, clears their tags and forces the
 * first pass.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;

public class TscriptTicketItemBindingImpl extends TscriptTicketItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by id; slots 0 to 3 are the root and the tagged views.
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tscript_ticket, 4);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tscript_ticket_image, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public TscriptTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TscriptTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor: indicator from slot 3, ticket text from 4,
        // image frame from 5, number text from 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tscriptIndicator.setTag(null);
        this.tscriptTicketNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; together with 0x1 for ticketNumber it forms the
                // 0x5 mask that executeBindings tests.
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
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
        if (BindingVariables.ticketNumber == variableId) {
            setTicketNumber((java.lang.String) variable);
        }
        else if (BindingVariables.size == variableId) {
            // This is an unboxing cast, so a null or non-Integer variable throws here.
            setSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketNumber(@Nullable String TicketNumber) {
        this.mTicketNumber = TicketNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ticketNumber);
        // Only ticketNumber feeds executeBindings, so this setter marks a dirty bit and asks for a
        // rebind.
        super.requestRebind();
    }
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketNumber = mTicketNumber;
        boolean ticketNumberEqualsDidntAdd = false;
        boolean ticketNumberIsNull = false;
        int ticketNumberColor = 0;
        int indicatorVisibility = 0;
        boolean imageTicketNumberEqualsDidntAdd = false;
        boolean hideImage = true;
        int imageVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (ticketNumber != null) {
                // A null number skips the comparison, which leaves the flag false.
                ticketNumberEqualsDidntAdd = ticketNumber.equals(tscriptTicketNumber.getResources().getString(CourseResourceIds.tscript_didnt_add));
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (ticketNumberEqualsDidntAdd) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            ticketNumberIsNull = ticketNumber == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (ticketNumberIsNull) {
                    dirtyFlags |= 0x40L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }
            // placeholder text "not added" is shown in a lighter color
            if (ticketNumberEqualsDidntAdd) {
                ticketNumberColor = ViewDataBinding.getColorFromResource(tscriptTicketNumber, ColorRes.color_value_acacac);
            }
            else {
                ticketNumberColor = ViewDataBinding.getColorFromResource(tscriptTicketNumber, ColorRes.color_value_323232);
            }
            // Null hides the indicator with GONE, which frees its space; any string, even the
            // didnt_add text, shows it.
            indicatorVisibility = ticketNumberIsNull ? View.GONE : View.VISIBLE;
        }
        // Bit 0x200 is set above only when the number is non-null, so this second comparison runs
        // only in that case.
        if ((dirtyFlags & 0x200L) != 0 && ticketNumber != null) {
            imageTicketNumberEqualsDidntAdd = ticketNumber.equals(mboundView2.getResources().getString(CourseResourceIds.tscript_didnt_add));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (!ticketNumberIsNull) {
                // Null keeps hideImage true. For example, "A12" gives false, so imageVisibility
                // stays 0 (VISIBLE); the didnt_add string gives true, so the image becomes
                // INVISIBLE.
                hideImage = imageTicketNumberEqualsDidntAdd;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hideImage) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (hideImage) {
                imageVisibility = View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Views change only when the number bit or the invalidate-all bit was dirty; a pass
            // triggered any other way leaves them untouched.
            this.mboundView2.setVisibility(imageVisibility);
            this.tscriptIndicator.setVisibility(indicatorVisibility);
            TextViewBindingAdapter.setText(this.tscriptTicketNumber, ticketNumber);
            this.tscriptTicketNumber.setTextColor(ticketNumberColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
