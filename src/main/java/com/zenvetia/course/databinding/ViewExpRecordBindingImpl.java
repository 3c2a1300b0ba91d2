/*
 * Binds a FreeCourseEntity and a view model to the record layout using the androidx data binding
 * library. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set: the course name text and the teacher image. The course is observed in local
 * slot 0 and its current teacher in slot 1, so changes to either object come back through
 * onFieldChange. Two click listeners call _internalCallbackOnClick, which forwards to the view
 * model read at click time.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BindingVariables;

public class ViewExpRecordBindingImpl extends ViewExpRecordBinding implements com.zenvetia.course.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is found by its view id, and it goes into slot 5 of the bindings array;
        // the other slots come from views tagged in the layout.
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tvStatus, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ViewExpRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are index 0 for the root, indexes 1 to 4 for the bound views and index 5
        // for the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewExpRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for the course and slot 1 for its
        // teacher, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivTeacher.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The child tags are cleared once the views are mapped, and setRootTag then ties the root
        // to this binding.
        setRootTag(root);
        // listeners
        mCallback14 = new com.zenvetia.course.listener.PositionClickListener(this, 2);
        mCallback13 = new com.zenvetia.course.listener.PositionClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the bits rather than ORing them in; 0x20 is inside every
                // mask that executeBindings tests (0x3b, 0x29, 0x33, 0x20), so it forces a full
                // refresh.
                mDirtyFlags = 0x20L;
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
        // Ids other than vmodel and course return false; a value of the wrong type fails the cast
        // with ClassCastException.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.home.ExpPostCourseView.ViewModel) variable);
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
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpPostCourseView.ViewModel Vmodel) {
        // No view reads the view model, so bit 0x4 is in none of the executeBindings masks; the
        // model only matters when a click reads mVmodel.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity Course) {
        // Moves the observer in slot 0 to the new course, so property changes of this course
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            // Example: after setCourse only bit 0x1 is set; 0x1 & 0x29 and 0x1 & 0x33 are both
            // nonzero, so the name and image refresh, but 0x1 & 0x20 is zero, so the listeners are
            // not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that the change affects this binding; unknown slots
        // or fields return false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((com.zenvetia.course.entity.FreeCourseEntity) object, fieldId);
            case 1 :
                return onChangeCourseFreeTeacher((com.zenvetia.course.entity.FreeTeacherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.zenvetia.course.entity.FreeCourseEntity Course, int fieldId) {
        // Bits for the course: _all sets 0x1, freeTeacher sets 0x2 and name sets 0x8; any other
        // property is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.courseFreeTeacher) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseFreeTeacher(com.zenvetia.course.entity.FreeTeacherEntity CourseFreeTeacher, int fieldId) {
        // _all on the teacher sets the teacher bit 0x2; appBodyPicUrl sets 0x10, which only mask
        // 0x33 (the image) tests.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.appBodyPicUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseFreeTeacherAppBodyPicUrl = null;
        java.lang.String courseName = null;
        com.zenvetia.course.entity.FreeCourseEntity course = mCourse;
        com.zenvetia.course.entity.FreeTeacherEntity courseFreeTeacher = null;

        // 0x3b is the union of every bit that needs course data: 0x1, 0x2, 0x8, 0x10 and 0x20. It
        // leaves out 0x4, the view model.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (course != null) {
                        // read course.name
                        courseName = course.getName();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (course != null) {
                        // read course.freeTeacher
                        courseFreeTeacher = course.getFreeTeacher();
                    }
                    // This runs even when course is null; slot 1 then holds null and the previous
                    // teacher is no longer observed.
                    updateRegistration(1, courseFreeTeacher);


                    if (courseFreeTeacher != null) {
                        // read course.freeTeacher.appBodyPicUrl
                        courseFreeTeacherAppBodyPicUrl = courseFreeTeacher.getAppBodyPicUrl();
                    }
            }
        }
        // With a null course or teacher the url stays null, and loadImage is still called with it.
        if ((dirtyFlags & 0x33L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.loadImage(this.ivTeacher, courseFreeTeacherAppBodyPicUrl, 0.0f, 0.0f, null);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null course passes a null name to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the listener on mboundView1 and passes the current course, which may
        // be null; case 2 comes from mboundView4. Clicks do nothing until a view model is set, and
        // any other id is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.course.home.ExpPostCourseView.ViewModel vmodel = mVmodel;
                // course
                com.zenvetia.course.entity.FreeCourseEntity course = mCourse;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    vmodel.intentRecord(course);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.course.home.ExpPostCourseView.ViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    vmodel.intentWholeCourse();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
