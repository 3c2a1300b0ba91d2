/*
 * Connects a header layout's four clickable views to click handlers on one QuestionBankHeadView
 * object, which is held in the inherited mHeadView field. setHeadView and invalidateAll record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, then creates or reuses one cached listener per target, points
 * it at the current head view and attaches it. Bit 0x1 marks a new head view and bit 0x2 a full
 * invalidation, and either one rebinds all four listeners. With a null head view, every target
 * gets a null listener.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

public class QuestionBankHeadBindingImpl extends QuestionBankHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression map straight to slots of the bindings
        // array: toolbar to slot 5 and ll_exercise_entry to slot 6, matching the casts in the
        // private constructor.
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.toolbar, 5);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.ll_exercise_entry, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    // variables
    private OnClickListenerImpl mHeadViewOnGoHomeAllAndroidViewViewOnClickListener;
    private IntelligentClickListenerImpl mHeadViewOnGoIntelligentAndroidViewViewOnClickListener;
    private CourseClickListenerImpl mHeadViewOnGoCourseAndroidViewViewOnClickListener;
    private CollectionClickListenerImpl mHeadViewOnGoCollectionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuestionBankHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots from the root: slot 0 is the root layout, slots 1 to 4 the
        // tagged clickable views, and slots 5 and 6 the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuestionBankHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange always returns false; the slot order passed here must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llGoCourseExercise.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvGoAllCourse.setTag(null);
        this.tvGoError.setTag(null);
        this.tvGoIntelligent.setTag(null);
        setRootTag(root);
        // Scheduling the first bind here means the click targets are processed even if setHeadView
        // is never called; in that case they receive null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, which changes nothing because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means something changed after the last executeBindings cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the headView variable id is accepted; any other id leaves the state untouched and
        // returns false, so the caller can tell that the variable does not belong here.
        if (BindingVariables.headView == variableId) {
            setHeadView((com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadView(@Nullable com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView HeadView) {
        // The field is written before the dirty bit is set under the lock, so a bind pass that
        // sees bit 0x1 also sees the new head view.
        this.mHeadView = HeadView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the headView property changed, and then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BindingVariables.headView);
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
            // Taking a snapshot and zeroing the field under the lock means a change that arrives
            // while binding runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView headView = mHeadView;
        CollectionClickListenerImpl headViewOnGoCollectionAndroidViewViewOnClickListener = null;
        com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.IntelligentClickListenerImpl headViewOnGoIntelligentAndroidViewViewOnClickListener = null;
        com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.CourseClickListenerImpl headViewOnGoCourseAndroidViewViewOnClickListener = null;
        com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.OnClickListenerImpl headViewOnGoHomeAllAndroidViewViewOnClickListener = null;

        // Example: after setHeadView only bit 0x1 is set, and after invalidateAll only 0x2; 0x1 &
        // 0x3 and 0x2 & 0x3 are both non-zero, so either path rebuilds every listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each of the four blocks below reuses the listener cached in its field and
                // creates it only on the first pass with a non-null head view, so repeated binds
                // do not allocate new listeners.
                if (headView != null) {
                    // read com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView::onAllSubjectsClick
                    com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.OnClickListenerImpl homeAllListener = mHeadViewOnGoHomeAllAndroidViewViewOnClickListener;
                    headViewOnGoHomeAllAndroidViewViewOnClickListener = (homeAllListener == null) ? (mHeadViewOnGoHomeAllAndroidViewViewOnClickListener = new com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.OnClickListenerImpl()) : homeAllListener;
                    // Inside the null check, setValue returns the same listener instance; its null
                    // return matters only when it receives null.
                    headViewOnGoHomeAllAndroidViewViewOnClickListener = headViewOnGoHomeAllAndroidViewViewOnClickListener.setValue(headView);
                }
                if (headView != null) {
                    // read com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView::onEverydayExerciseClick
                    com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.IntelligentClickListenerImpl intelligentListener = mHeadViewOnGoIntelligentAndroidViewViewOnClickListener;
                    headViewOnGoIntelligentAndroidViewViewOnClickListener = (intelligentListener == null) ? (mHeadViewOnGoIntelligentAndroidViewViewOnClickListener = new com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.IntelligentClickListenerImpl()) : intelligentListener;
                    headViewOnGoIntelligentAndroidViewViewOnClickListener = headViewOnGoIntelligentAndroidViewViewOnClickListener.setValue(headView);
                }
                if (headView != null) {
                    // read com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView::onClassExercisesClick
                    com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.CourseClickListenerImpl courseListener = mHeadViewOnGoCourseAndroidViewViewOnClickListener;
                    headViewOnGoCourseAndroidViewViewOnClickListener = (courseListener == null) ? (mHeadViewOnGoCourseAndroidViewViewOnClickListener = new com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.CourseClickListenerImpl()) : courseListener;
                    headViewOnGoCourseAndroidViewViewOnClickListener = headViewOnGoCourseAndroidViewViewOnClickListener.setValue(headView);
                }
                if (headView != null) {
                    // read com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView::onMistakeCollectionClick
                    com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.CollectionClickListenerImpl collectionListener = mHeadViewOnGoCollectionAndroidViewViewOnClickListener;
                    headViewOnGoCollectionAndroidViewViewOnClickListener = (collectionListener == null) ? (mHeadViewOnGoCollectionAndroidViewViewOnClickListener = new com.zenvetia.course.databinding.QuestionBankHeadBindingImpl.CollectionClickListenerImpl()) : collectionListener;
                    headViewOnGoCollectionAndroidViewViewOnClickListener = headViewOnGoCollectionAndroidViewViewOnClickListener.setValue(headView);
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the head view is null the locals were never assigned, so each view has its
            // listener set to null. The mapping is course exercise to onClassExercisesClick, all
            // courses to onAllSubjectsClick, error to onMistakeCollectionClick and intelligent to
            // onEverydayExerciseClick.
            this.llGoCourseExercise.setOnClickListener(headViewOnGoCourseAndroidViewViewOnClickListener);
            this.tvGoAllCourse.setOnClickListener(headViewOnGoHomeAllAndroidViewViewOnClickListener);
            this.tvGoError.setOnClickListener(headViewOnGoCollectionAndroidViewViewOnClickListener);
            this.tvGoIntelligent.setOnClickListener(headViewOnGoIntelligentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value;
        /**
         * Stores the head view and returns this listener, or returns null when the value is null
         * so that the caller attaches no listener.
         */
        public OnClickListenerImpl setValue(com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onAllSubjectsClick; value is non-null here because an instance
            // is attached only after setValue received a non-null head view.
            this.value.onAllSubjectsClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks from tvGoIntelligent to
     * onEverydayExerciseClick.
     */
    public static class IntelligentClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value;
        public IntelligentClickListenerImpl setValue(com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEverydayExerciseClick(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks from llGoCourseExercise to onClassExercisesClick.
     */
    public static class CourseClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value;
        public CourseClickListenerImpl setValue(com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClassExercisesClick(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks from tvGoError to onMistakeCollectionClick.
     */
    public static class CollectionClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value;
        public CollectionClickListenerImpl setValue(com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMistakeCollectionClick(view); 
        }
    }
}
