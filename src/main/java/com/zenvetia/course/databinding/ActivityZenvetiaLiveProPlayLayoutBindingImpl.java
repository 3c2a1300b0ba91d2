/*
 * Concrete binding for the live playback layout: it maps the fourteen id'd views of the inflated
 * tree into the fields of its abstract parent and runs the rebind cycle for the view stubs. The
 * public constructor calls mapBindings, which walks the tree and puts each view into the array
 * slot given by sViewsWithIds, with slot 0 holding the root LinearLayout. The private constructor
 * passes those slots to the parent, wraps the four ViewStubs in ViewStubProxy objects and ties
 * them to this binding. It then calls invalidateAll to mark the binding dirty and request a
 * rebind. No variables or observed fields are handled, so executeBindings only clears the flag and
 * rebinds stubs that have been inflated.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.CourseViewIds;

public class ActivityZenvetiaLiveProPlayLayoutBindingImpl extends ActivityZenvetiaLiveProPlayLayoutBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example, send_btn goes
        // to slot 14 and becomes sendBtn in the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.superVodPlayerView, 1);
        sViewsWithIds.put(CourseViewIds.view_stub_room_status, 2);
        sViewsWithIds.put(CourseViewIds.view_stub_play_error, 3);
        sViewsWithIds.put(CourseViewIds.view_stub_live_room_pause, 4);
        sViewsWithIds.put(CourseViewIds.view_stub_live_room_end, 5);
        sViewsWithIds.put(CourseViewIds.user_code_tv, 6);
        sViewsWithIds.put(CourseViewIds.no_screen_record_mv, 7);
        sViewsWithIds.put(CourseViewIds.course_name_tv, 8);
        sViewsWithIds.put(CourseViewIds.teacher_header_iv, 9);
        sViewsWithIds.put(CourseViewIds.teacher_name_tv, 10);
        sViewsWithIds.put(CourseViewIds.chat_list_rv, 11);
        sViewsWithIds.put(CourseViewIds.bottom_edit_send_rl, 12);
        sViewsWithIds.put(CourseViewIds.input_msg_et, 13);
        sViewsWithIds.put(CourseViewIds.send_btn, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZenvetiaLiveProPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 1 to 14 from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityZenvetiaLiveProPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order;
        // bindings[12], for instance, is bottom_edit_send_rl. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.zenvetia.core.ui.customView.MarqueeView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.tencent.liteav.superplayer.SuperPlayerView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, leaving the view's tag
        // free.
        this.mboundView0.setTag(null);
        // Links each proxy to this binding so that, when its stub inflates, the inner binding is
        // created with this binding's component.
        this.viewStubLiveRoomEnd.setContainingBinding(this);
        this.viewStubLiveRoomPause.setContainingBinding(this);
        this.viewStubPlayError.setContainingBinding(this);
        this.viewStubRoomStatus.setContainingBinding(this);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before work starts, so an invalidate during
            // this pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until a stub inflates, so only inflated stubs have their pending
        // bindings run.
        if (viewStubLiveRoomEnd.getBinding() != null) {
            executeBindingsOn(viewStubLiveRoomEnd.getBinding());
        }
        if (viewStubLiveRoomPause.getBinding() != null) {
            executeBindingsOn(viewStubLiveRoomPause.getBinding());
        }
        if (viewStubPlayError.getBinding() != null) {
            executeBindingsOn(viewStubPlayError.getBinding());
        }
        if (viewStubRoomStatus.getBinding() != null) {
            executeBindingsOn(viewStubRoomStatus.getBinding());
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
