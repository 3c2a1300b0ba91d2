/*
 * Implements the course review item binding: it maps the layout's views, watches the course and
 * its teacher for property changes, and pushes the course name, teacher name and teacher image
 * into the views. A bit mask records which inputs changed, and each setter or observed change sets
 * its bits and requests a rebind. executeBindings then takes the mask and refreshes only the views
 * whose inputs are flagged. Clicks on the root come back through _internalCallbackOnClick, which
 * passes the current course to the view model.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;

public class ItemExpReviewBindingImpl extends ItemExpReviewBinding implements com.zenvetia.course.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivIcon is found by id here, at slot 4 of the bindings array; slots 0 to 3 are the
        // views resolved by mapBindings through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(CourseViewIds.ivIcon, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A single listener instance is created in the constructor and attached to the root during the
     * first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemExpReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 5 is the number of slots in the bindings array, one for each view mapped
        // below, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExpReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are used: slot 0 holds the course and slot 1 holds its
        // teacher, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate the views are cleared once mapping is done, and setRootTag links
        // the root back to this binding.
        this.ivTeacher.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.zenvetia.course.listener.PositionClickListener(this, 1);
        // invalidateAll must run last, so the first rebind sees the fully built fields and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x40 is the full-rebind bit. Every view mask in executeBindings
                // includes it, so this one bit refreshes all four outputs and sets the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown variable ids, so a caller can tell that this layout does not
        // declare that variable.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.home.ExpReviewItemView.ViewModel) variable);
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
    public void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity Course) {
        // The course is registered in slot 0 before it is stored, so property changes on the new
        // course reach onChangeCourse, and the previous course stops being watched.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.course);
        super.requestRebind();
    }
    @Override
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpReviewItemView.ViewModel Vmodel) {
        // Unlike the course, the view model is never registered, so only replacing it through this
        // setter sets bit 0x4.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the course, and 1 is the teacher
        // taken from it.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((com.zenvetia.course.entity.FreeCourseEntity) object, fieldId);
            case 1 :
                return onChangeCourseFreeTeacher((com.zenvetia.course.entity.FreeTeacherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.zenvetia.course.entity.FreeCourseEntity Course, int fieldId) {
        // Bits used: 0x1 course replaced, 0x2 teacher reference, 0x8 course name, 0x10 teacher
        // name, 0x20 teacher picture URL. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.freeTeacher) {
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
        // A change to every property of the teacher sets 0x2, which re-reads the teacher and
        // updates both its name and its image.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.appBodyPicUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass and are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String freeTeacherGetAppBodyPicUrl = null;
        java.lang.String freeTeacherGetName = null;
        java.lang.String courseName = null;
        com.zenvetia.course.entity.FreeCourseEntity course = mCourse;
        com.zenvetia.course.entity.FreeTeacherEntity courseFreeTeacher = null;

        // The value 0x7b is every input bit except 0x4; a change to the view model alone reads
        // nothing here, because it is needed only at click time.
        if ((dirtyFlags & 0x7bL) != 0) {

            // The mask 0x49 combines 0x40, 0x8 and 0x1. For example, a name change on the course
            // sets 0x8, so only tvIndex is refreshed, and the teacher is not read again.
            if ((dirtyFlags & 0x49L) != 0) {
                // read Course.name
                courseName = ((course != null) ? course.getName() : null);
            }
            // The mask 0x73 covers course, teacher, teacher name, picture URL and full rebind; any
            // of these requires fetching the current teacher from the course.
            if ((dirtyFlags & 0x73L) != 0) {

                if (course != null) {
                    // read Course.freeTeacher
                    courseFreeTeacher = course.getFreeTeacher();
                }
                // The teacher is registered again on each such pass, so after the course switches
                // teachers, only the new teacher's changes are observed; a null course or teacher
                // registers null.
                updateRegistration(1, courseFreeTeacher);

                // For example, bit 0x10 from a teacher name change falls inside 0x53 but not 0x63,
                // so tvName updates while the image is not reloaded.
                if ((dirtyFlags & 0x53L) != 0) {
                    // read FreeTeacher.name
                    freeTeacherGetName = ((courseFreeTeacher != null) ? courseFreeTeacher.getName() : null);
                }
                if ((dirtyFlags & 0x63L) != 0) {
                    // read FreeTeacher.getAppBodyPicUrl()
                    freeTeacherGetAppBodyPicUrl = ((courseFreeTeacher != null) ? courseFreeTeacher.getAppBodyPicUrl() : null);
                }
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // When the URL is null, because there is no course or no teacher, null is still
            // passed, together with the exp_review_teacher drawable.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.loadImage(this.ivTeacher, freeTeacherGetAppBodyPicUrl, 0.0f, 0.0f, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTeacher.getContext(), DrawableRes.exp_review_teacher));
        }
        // The listener is set only on a full rebind, so the same callback object stays attached
        // when the data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, courseName);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, freeTeacherGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The view model and course are read at click time, so a click always uses the values from
        // the latest setters, even if no rebind has happened since.
        com.zenvetia.course.home.ExpReviewItemView.ViewModel vmodel = mVmodel;

        com.zenvetia.course.entity.FreeCourseEntity course = mCourse;

        boolean vmodelJavaLangObjectNull = false;

        vmodelJavaLangObjectNull = (vmodel) != (null);
        // With no view model, the click does nothing; a null course is still passed through when a
        // view model exists.
        if (vmodelJavaLangObjectNull) {
            vmodel.intentCourse(course);
        }
    }
    /**
     * It starts with every bit set, and the constructor's invalidateAll call then replaces that
     * with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
