/*
 * Keeps the VIP course card in step with a HomeCourseItemCardViewModel, whose thirteen observable
 * fields supply counts, colours, backgrounds, flags and the title. The constructor resolves
 * fourteen view slots and schedules a first bind. Each observable is watched through
 * updateRegistration under a local id from 0 to 12, and onFieldChange turns a change on id n into
 * dirty bit 1 << n. executeBindings reads and clears the bits, re-reads and re-registers only the
 * observables whose masks match, then writes only the matching views. Taps on the root call
 * intentStudyResult on the current view model.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.callback.PositionClickListener;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.shangxue.youtu.R;

public class ItemHomevipCourseBindingImpl extends ItemHomevipCourseBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids carry no expressions but are still needed as fields, so they take slots 12
        // and 13 after the twelve tagged slots. The constructor passes them on as quizzLayout and
        // timeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_time, 12);
        sViewsWithIds.put(R.id.layout_quizz, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemHomevipCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 11 for views carrying binding tags, and 12 and 13 for the two
        // id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomevipCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields, one per watched observable, matching the ids 0 to 12 handled in
        // onFieldChange and passed to updateRegistration. Slot 6 becomes titleView.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, yet every view mask in executeBindings
                // contains 0x4000 (for example 0x6001 = 0x4000 | 0x2000 | 0x1). A full invalidate
                // therefore re-reads all thirteen observables and rewrites every view.
                mDirtyFlags = 0x4000L;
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
        // Any other id is reported as not set, leaving the caller free to offer it to another
        // binding.
        if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.HomeCourseItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.HomeCourseItemCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every per-observable mask. Swapping the view model therefore
            // re-reads all thirteen fields from the new instance and moves each registration over
            // to it.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. An unknown id falls through
        // to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFreezed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAttendTeachUnitCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgressBack((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeTeachUnitCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeReportTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeExamBack((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeAttendLessonTime((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeIsExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMarginLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmodelPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDoQuestionCount((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeBack((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeDaysLeftForExam((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0; any other field id returns false and the change is
     * ignored. A true result lets the base class schedule a rebind. The handlers below follow the
     * same rule with their own bit.
     */
    private boolean onChangeIsFreezed(androidx.databinding.ObservableBoolean IsFreezed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the text of mboundView4.
     */
    private boolean onChangeAttendTeachUnitCount(androidx.databinding.ObservableInt AttendTeachUnitCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the background of mboundView3.
     */
    private boolean onChangeProgressBack(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ProgressBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the text of mboundView5.
     */
    private boolean onChangeTeachUnitCount(androidx.databinding.ObservableInt TeachUnitCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the text colour of mboundView9.
     */
    private boolean onChangeReportTextColor(androidx.databinding.ObservableInt ReportTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the background of mboundView1.
     */
    private boolean onChangeExamBack(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ExamBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the text of mboundView7.
     */
    private boolean onChangeAttendLessonTime(androidx.databinding.ObservableInt AttendLessonTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the flag given to setVisibleFlag for mboundView10.
     */
    private boolean onChangeIsExpired(androidx.databinding.ObservableBoolean IsExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the left-margin call made on the root view.
     */
    private boolean onChangeMarginLeft(androidx.databinding.ObservableInt MarginLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the text of titleView.
     */
    private boolean onChangeVmodelPackageName(androidx.databinding.ObservableField<java.lang.String> vmodelPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the text of mboundView8.
     */
    private boolean onChangeDoQuestionCount(androidx.databinding.ObservableInt DoQuestionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the background of the root view.
     */
    private boolean onChangeBack(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Back, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives three outputs at once: the visibility flags of mboundView1 and
     * mboundView3, and the text of mboundView2.
     */
    private boolean onChangeDaysLeftForExam(androidx.databinding.ObservableInt DaysLeftForExam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change signalled during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsFreezed = null;
        com.zenvetia.app.ui.main.HomeCourseItemCardViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelTeachUnitCount = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelProgressBack = null;
        boolean viewModelDaysLeftForExamInt0 = false;
        boolean viewModelDaysLeftForExamNotNegative = false;
        java.lang.String viewModelDaysLeftForExamJavaLangStringEmpty = null;
        androidx.databinding.ObservableInt viewModelAttendTeachUnitCount = null;
        boolean viewModelIsFreezedGet = false;
        android.graphics.drawable.Drawable viewModelExamBackGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelExamBack = null;
        java.lang.String viewModelAttendLessonTimeJavaLangStringEmpty = null;
        androidx.databinding.ObservableInt viewModelAttendLessonTime = null;
        boolean viewModelIsExpiredGet = false;
        androidx.databinding.ObservableBoolean viewModelIsExpired = null;
        androidx.databinding.ObservableInt viewModelDaysLeftForExam = null;
        int viewModelDaysLeftForExamGet = 0;
        androidx.databinding.ObservableInt viewModelReportTextColor = null;
        int viewModelMarginLeftGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVmodelPackageName = null;
        androidx.databinding.ObservableInt viewModelMarginLeft = null;
        java.lang.String viewModelDoQuestionCountJavaLangStringEmpty = null;
        androidx.databinding.ObservableInt viewModelDoQuestionCount = null;
        android.graphics.drawable.Drawable viewModelBackGet = null;
        android.graphics.drawable.Drawable viewModelProgressBackGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBack = null;
        int viewModelReportTextColorGet = 0;
        java.lang.String viewModelVmodelPackageNameGet = null;
        java.lang.String viewModelTeachUnitCountJavaLangStringEmpty = null;
        java.lang.String viewModelAttendTeachUnitCountJavaLangStringEmpty = null;

        // 0x7fff covers all fifteen bits, so the whole read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFreezed
                    viewModelIsFreezed = viewModel.isFreezed;
                }
                // Each block reads one observable from the view model and registers it under its
                // local id. With a null view model the observable is null, and registering null
                // drops any listener still held on an earlier instance's field.
                updateRegistration(0, viewModelIsFreezed);

                // A missing observable leaves the flag false.
                if (viewModelIsFreezed != null) {
                    // read viewModel.isFreezed.get()
                    viewModelIsFreezedGet = viewModelIsFreezed.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attendTeachUnitCount
                    viewModelAttendTeachUnitCount = viewModel.attendTeachUnitCount;
                }
                // Registered even when null, then turned into text by concatenation: a null
                // observable becomes "0" and a count of 12 becomes "12".
                updateRegistration(1, viewModelAttendTeachUnitCount);

                // read "" + viewModel.attendTeachUnitCount.get()
                viewModelAttendTeachUnitCountJavaLangStringEmpty = "" + (viewModelAttendTeachUnitCount != null ? viewModelAttendTeachUnitCount.get() : 0);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressBack
                    viewModelProgressBack = viewModel.progressBack;
                }
                updateRegistration(2, viewModelProgressBack);

                if (viewModelProgressBack != null) {
                    // read viewModel.progressBack.get()
                    viewModelProgressBackGet = viewModelProgressBack.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.teachUnitCount
                    viewModelTeachUnitCount = viewModel.teachUnitCount;
                }
                updateRegistration(3, viewModelTeachUnitCount);

                // read "" + viewModel.teachUnitCount.get()
                viewModelTeachUnitCountJavaLangStringEmpty = "" + (viewModelTeachUnitCount != null ? viewModelTeachUnitCount.get() : 0);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reportTextColor
                    viewModelReportTextColor = viewModel.reportTextColor;
                }
                updateRegistration(4, viewModelReportTextColor);

                // A null observable leaves the colour at 0.
                if (viewModelReportTextColor != null) {
                    // read viewModel.reportTextColor.get()
                    viewModelReportTextColorGet = viewModelReportTextColor.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.examBack
                    viewModelExamBack = viewModel.examBack;
                }
                updateRegistration(5, viewModelExamBack);

                if (viewModelExamBack != null) {
                    // read viewModel.examBack.get()
                    viewModelExamBackGet = viewModelExamBack.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attendLessonTime
                    viewModelAttendLessonTime = viewModel.attendLessonTime;
                }
                updateRegistration(6, viewModelAttendLessonTime);

                // read "" + viewModel.attendLessonTime.get()
                viewModelAttendLessonTimeJavaLangStringEmpty = "" + (viewModelAttendLessonTime != null ? viewModelAttendLessonTime.get() : 0);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isExpired
                    viewModelIsExpired = viewModel.isExpired;
                }
                updateRegistration(7, viewModelIsExpired);

                if (viewModelIsExpired != null) {
                    // read viewModel.isExpired.get()
                    viewModelIsExpiredGet = viewModelIsExpired.get();
                }
            }
            // Unlike the other fields, this observable comes from a getter call, which is made
            // again on each pass whose mask matches.
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMarginLeft()
                    viewModelMarginLeft = viewModel.getMarginLeft();
                }
                updateRegistration(8, viewModelMarginLeft);

                if (viewModelMarginLeft != null) {
                    // read viewModel.getMarginLeft().get()
                    viewModelMarginLeftGet = viewModelMarginLeft.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.packageName
                    viewModelVmodelPackageName = viewModel.packageName;
                }
                updateRegistration(9, viewModelVmodelPackageName);

                if (viewModelVmodelPackageName != null) {
                    // read viewModel.packageName.get()
                    viewModelVmodelPackageNameGet = viewModelVmodelPackageName.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doQuestionCount
                    viewModelDoQuestionCount = viewModel.doQuestionCount;
                }
                updateRegistration(10, viewModelDoQuestionCount);

                // read "" + viewModel.doQuestionCount.get()
                viewModelDoQuestionCountJavaLangStringEmpty = "" + (viewModelDoQuestionCount != null ? viewModelDoQuestionCount.get() : 0);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.back
                    viewModelBack = viewModel.back;
                }
                updateRegistration(11, viewModelBack);

                if (viewModelBack != null) {
                    // read viewModel.back.get()
                    viewModelBackGet = viewModelBack.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.daysLeftForExam
                    viewModelDaysLeftForExam = viewModel.daysLeftForExam;
                }
                updateRegistration(12, viewModelDaysLeftForExam);

                // A null observable counts as 0, which is treated as not negative. For 0 the text
                // is "0", the non-negative flag is true and the negative flag is false. For -3 the
                // text is "-3" and the flags swap, so the two flags are always opposite.
                if (viewModelDaysLeftForExam != null) {
                    // read viewModel.daysLeftForExam.get()
                    viewModelDaysLeftForExamGet = viewModelDaysLeftForExam.get();
                }

                // read viewModel.daysLeftForExam < 0
                viewModelDaysLeftForExamInt0 = viewModelDaysLeftForExamGet < 0;
                // read viewModel.daysLeftForExam >= 0
                viewModelDaysLeftForExamNotNegative = viewModelDaysLeftForExamGet >= 0;
                // read "" + viewModel.daysLeftForExam.get()
                viewModelDaysLeftForExamJavaLangStringEmpty = "" + viewModelDaysLeftForExamGet;
            }
        }
        // From here each view is written only when its own bit, the view-model bit or the
        // initial-bind bit is set.
        if ((dirtyFlags & 0x6100L) != 0) {

                // The margin value, 0 when the observable is null, goes to the view model's static
                // setLeftMargin together with the root view.
                com.zenvetia.app.ui.main.HomeCourseItemCardViewModel.setLeftMargin(this.mboundView0, viewModelMarginLeftGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                // The background is null when back is missing or holds no drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Attached only on the initial-bind pass and left in place on later passes.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelExamBackGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // mboundView1 takes its background from examBack under 0x6020 and its visibility flag
            // from daysLeftForExam under 0x7000, so either change alone updates only its own part.
            ViewBindingAdapters.setVisibleFlag(this.mboundView1, viewModelDaysLeftForExamNotNegative);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDaysLeftForExamJavaLangStringEmpty);
            // mboundView3 gets the opposite flag of mboundView1, so for any day count exactly one
            // of the two receives true.
            ViewBindingAdapters.setVisibleFlag(this.mboundView3, viewModelDaysLeftForExamInt0);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // A null isExpired observable passes false here; the same holds for isFreezed below.
            ViewBindingAdapters.setVisibleFlag(this.mboundView10, viewModelIsExpiredGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ViewBindingAdapters.setVisibleFlag(this.mboundView11, viewModelIsFreezedGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelProgressBackGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAttendTeachUnitCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTeachUnitCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAttendLessonTimeJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDoQuestionCountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // A null reportTextColor sets colour 0, which as an ARGB value is fully transparent.
            this.mboundView9.setTextColor(viewModelReportTextColorGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // A null packageName observable, or a null value inside it, gives a null title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelVmodelPackageNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.zenvetia.app.ui.main.HomeCourseItemCardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The tap is ignored when no view model is set, and sourceId is not checked because this
        // binding has one listener.
        if (viewModelJavaLangObjectNull) {


            viewModel.intentStudyResult();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreezed
        flag 1 (0x2L): viewModel.attendTeachUnitCount
        flag 2 (0x4L): viewModel.progressBack
        flag 3 (0x8L): viewModel.teachUnitCount
        flag 4 (0x10L): viewModel.reportTextColor
        flag 5 (0x20L): viewModel.examBack
        flag 6 (0x40L): viewModel.attendLessonTime
        flag 7 (0x80L): viewModel.isExpired
        flag 8 (0x100L): viewModel.getMarginLeft()
        flag 9 (0x200L): viewModel.packageName
        flag 10 (0x400L): viewModel.doQuestionCount
        flag 11 (0x800L): viewModel.back
        flag 12 (0x1000L): viewModel.daysLeftForExam
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): initial bind
    flag mapping end*/
}
