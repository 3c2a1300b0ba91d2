/*
 * Keeps the upcoming-class card in step with a pre-course view model and a course entity. Setting
 * either variable, or a change in the countdown text, the course's teacher or the remind-enabled
 * flag, sets a bit in mDirtyFlags and schedules a rebind. executeBindings clears the flags,
 * re-registers the three observers on the current objects and recomputes every view. The remind
 * view always stays visible; the flag only enables or disables it, and its listener needs both the
 * view model and the course.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Shows the class, its teacher and the countdown to it; the remind button adds a calendar reminder while one can be added.
 */
public class ViewExpNextBindingImpl extends ViewExpNextBinding {

    /**
     * Both null: no included layouts and no views picked out only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewExpNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped: the root at index 0, the teacher image at 1 and three text
        // views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExpNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the slots 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The teacher image's tag is cleared too, after the base constructor has stored it;
        // setRootTag then marks the root for lookup by bind.
        this.ivTeacher.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the empty state is shown before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for no variable and only forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observed change until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the vmodel and course ids; others return false, and a wrong object type for
        // a known id fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.home.ExpPreCourseView.PreCourseViewModel) variable);
        }
        else if (BindingVariables.course == variableId) {
            setCourse((com.zenvetia.course.entity.FreeCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpPreCourseView.PreCourseViewModel Vmodel) {
        this.mVmodel = Vmodel;
        // Same lock as the read-and-clear in executeBindings, so a bit set during a pass survives
        // for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.course);
        // Schedules the rebind only; the views update later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the countdown text, 1 the teacher and 2 the remind flag; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCourseFreeTeacher((com.zenvetia.course.entity.FreeTeacherEntity) object, fieldId);
            case 2 :
                return onChangeVmodelRemindEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelCountdownText(androidx.databinding.ObservableField<java.lang.String> VmodelCountdownText, int fieldId) {
        // The changed property's fieldId is ignored, so any change marks the countdown dirty, and
        // true asks for a rebind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeCourseFreeTeacher(com.zenvetia.course.entity.FreeTeacherEntity CourseFreeTeacher, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmodelRemindEnabled(androidx.databinding.ObservableBoolean VmodelRemindEnabled, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here means changes that arrive during this pass set fresh bits and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        com.zenvetia.course.home.ExpPreCourseView.PreCourseViewModel vmodel = mVmodel;
        com.zenvetia.course.entity.FreeCourseEntity course = mCourse;
        // No bit is checked on its own, so each change, for example a new countdown string, also
        // re-reads the name and the image url.
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmodelCountdownText = vmodel != null ? vmodel.getCountdownText() : null;
            updateRegistration(0, vmodelCountdownText);
            java.lang.String courseName = course != null ? course.getName() : null;
            com.zenvetia.course.entity.FreeTeacherEntity courseFreeTeacher = course != null ? course.getFreeTeacher() : null;
            // When the course or its teacher is null, the registration is dropped and later
            // teacher changes are not heard.
            updateRegistration(1, courseFreeTeacher);
            java.lang.String courseFreeTeacherAppBodyPicUrl = courseFreeTeacher != null ? courseFreeTeacher.getAppBodyPicUrl() : null;
            androidx.databinding.ObservableBoolean vmodelRemindEnabled = vmodel != null ? vmodel.getRemindEnabled() : null;
            updateRegistration(2, vmodelRemindEnabled);
            // Passes a null url when the course or teacher is missing.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.loadImage(this.ivTeacher, courseFreeTeacherAppBodyPicUrl, 0.0f, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmodelCountdownText != null ? vmodelCountdownText.get() : null);
            // Disabled when the view model or its flag is null, or the flag holds false; the view
            // is never hidden.
            this.mboundView4.setEnabled(vmodelRemindEnabled != null && vmodelRemindEnabled.get());
            // vmodel.addReminder(course)
            this.mboundView4.setOnClickListener(vmodel == null || course == null ? null : v -> vmodel.addReminder(course));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodelCountdownText
        flag 1 (0x2L): courseFreeTeacher
        flag 2 (0x4L): vmodelRemindEnabled
        flag 3 (0x8L): vmodel
        flag 4 (0x10L): course
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
