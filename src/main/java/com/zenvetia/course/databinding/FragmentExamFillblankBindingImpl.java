/*
 * Drives a fill-in-the-blank exam page from an ExamFillBlankViewModel. Setting the model marks
 * flag 0x100 and schedules a rebind. Each pass of executeBindings reads eight observables from the
 * model, re-registers listeners on them and pushes the values into the title bar, the question
 * view, the analysis view and two views whose visibility depends on hasSubQuestion. When a
 * registered observable changes, onFieldChange sets that observable's bit and returns true, which
 * makes the base class schedule another pass. Every method reads or writes the flags under the
 * object's lock.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Binds a fill-in-the-blank exam page to its view model: the title bar's sequence, total, score and type, the question and, once shown, its analysis; a question with sub-questions shows its title text instead of the title bar.
 */
public class FragmentExamFillblankBindingImpl extends FragmentExamFillblankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every bound view through the tags the data-binding
        // layout processing put on it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView2 and mboundView3 have no ids and exist only so their visibility, and
     * mboundView3's title text, can be bound.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentExamFillblankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the NestedScrollView root, 1 the title bar, 2 and 3 the two unnamed
        // views, 4 the question view and 5 the analysis view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExamFillblankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 reserves one listener slot per observable read in executeBindings.
        // They are numbered 0 to 7 in the same order as onFieldChange's cases.
        super(bindingComponent, root, 8
            , (com.zenvetia.course.exam.ExamAnalysisView) bindings[5]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[4]
            , (com.zenvetia.course.exam.question.QuestionTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // These three views are assigned by the superclass constructor, and their layout tags are
        // cleared like the others once mapping is done.
        this.viewTitle.setTag(null);
        this.questionView.setTag(null);
        this.layoutAnalysis.setTag(null);
        setRootTag(root);
        // The field initializer left all bits set, and invalidateAll replaces that with the single
        // 0x200 bit. One bit is enough because executeBindings only checks for a non-zero value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Only the vmodel id is accepted; any other id returns false. A non-null value of another
        // type throws ClassCastException at the cast.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.exam.ExamFillBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.exam.ExamFillBlankViewModel Vmodel) {
        // A null or unchanged model still marks 0x100 and rebinds. With null, the next pass uses
        // default values and drops the old registrations.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here must match the updateRegistration indices in executeBindings; for
        // example, 5 is showAnalysis. An id outside 0 to 7 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelHasSubQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmodelScore((androidx.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeVmodelQuestion((androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity>) object, fieldId);
            case 3 :
                return onChangeVmodelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelShowAnalysis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmodelCurrSequence((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmodelTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is ignored by every handler: any notification from the observable counts as a
     * change, and returning true asks for a rebind.
     */
    private boolean onChangeVmodelHasSubQuestion(androidx.databinding.ObservableBoolean VmodelHasSubQuestion, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmodelScore(androidx.databinding.ObservableDouble VmodelScore, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmodelQuestion(androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity> VmodelQuestion, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmodelType(androidx.databinding.ObservableField<java.lang.String> VmodelType, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmodelTitle(androidx.databinding.ObservableField<java.lang.String> VmodelTitle, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmodelShowAnalysis(androidx.databinding.ObservableBoolean VmodelShowAnalysis, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmodelCurrSequence(androidx.databinding.ObservableInt VmodelCurrSequence, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmodelTotal(androidx.databinding.ObservableInt VmodelTotal, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.exam.ExamFillBlankViewModel vmodel = mVmodel;
        // Every bit leads to the same full pass: all eight values are reread and every view setter
        // runs, whichever observable changed.
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableBoolean vmodelHasSubQuestion = vmodel != null ? vmodel.hasSubQuestion : null;
            // updateRegistration moves the listener for slot 0 to the current observable, or
            // removes it when the model or field is null. A replaced model therefore stops
            // triggering rebinds here.
            updateRegistration(0, vmodelHasSubQuestion);
            boolean vmodelHasSubQuestionGet = vmodelHasSubQuestion != null ? vmodelHasSubQuestion.get() : false;
            androidx.databinding.ObservableDouble vmodelScore = vmodel != null ? vmodel.score : null;
            updateRegistration(1, vmodelScore);
            // A null model or field falls back to false, 0, 0.0 or null. For example, a missing
            // model gives the title bar score 0.0, currSequence 0 and total 0.
            double vmodelScoreGet = vmodelScore != null ? vmodelScore.get() : 0.0;
            androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity> vmodelQuestion = vmodel != null ? vmodel.getQuestion() : null;
            updateRegistration(2, vmodelQuestion);
            com.zenvetia.course.exam.ExamQuestionEntity vmodelQuestionGet = vmodelQuestion != null ? vmodelQuestion.get() : null;
            androidx.databinding.ObservableField<java.lang.String> vmodelType = vmodel != null ? vmodel.type : null;
            updateRegistration(3, vmodelType);
            java.lang.String vmodelTypeGet = vmodelType != null ? vmodelType.get() : null;
            androidx.databinding.ObservableField<java.lang.String> vmodelTitle = vmodel != null ? vmodel.getTitle() : null;
            updateRegistration(4, vmodelTitle);
            java.lang.String vmodelTitleGet = vmodelTitle != null ? vmodelTitle.get() : null;
            androidx.databinding.ObservableBoolean vmodelShowAnalysis = vmodel != null ? vmodel.showAnalysis : null;
            updateRegistration(5, vmodelShowAnalysis);
            boolean vmodelShowAnalysisGet = vmodelShowAnalysis != null ? vmodelShowAnalysis.get() : false;
            androidx.databinding.ObservableInt vmodelCurrSequence = vmodel != null ? vmodel.currSequence : null;
            updateRegistration(6, vmodelCurrSequence);
            int vmodelCurrSequenceGet = vmodelCurrSequence != null ? vmodelCurrSequence.get() : 0;
            androidx.databinding.ObservableInt vmodelTotal = vmodel != null ? vmodel.total : null;
            updateRegistration(7, vmodelTotal);
            int vmodelTotalGet = vmodelTotal != null ? vmodelTotal.get() : 0;

            // vmodel.showAnalysis && !vmodel.hasSubQuestion
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleOrGone(this.layoutAnalysis, vmodelShowAnalysisGet && !vmodelHasSubQuestionGet);
            com.zenvetia.course.exam.ExamAnalysisView.bindQuestion(this.layoutAnalysis, vmodelQuestionGet);
            // Visibility follows hasSubQuestion. When it is false, mboundView2 and the title bar
            // show and the title text hides; true reverses that. The analysis view above is shown
            // only when showAnalysis is true and hasSubQuestion is false, so a sub-question hides
            // it even with showAnalysis true. The question view's visibility is never set here.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, !vmodelHasSubQuestionGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleOrGone(this.mboundView3, vmodelHasSubQuestionGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleOrGone(this.viewTitle, !vmodelHasSubQuestionGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmodelTitleGet);
            // showAnalysis goes to the question view as well as controlling the analysis view's
            // visibility.
            com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestion(this.questionView, vmodelQuestionGet, vmodelShowAnalysisGet);
            // The four title-bar values go through separate adapters, each taken from the current
            // model unchanged. For example, currSequence 3 and total 10 are passed as 3 and 10.
            com.zenvetia.course.exam.question.QuestionTitleView.bindCurrentSequence(this.viewTitle, vmodelCurrSequenceGet);
            com.zenvetia.course.exam.question.QuestionTitleView.bindScore(this.viewTitle, vmodelScoreGet);
            com.zenvetia.course.exam.question.QuestionTitleView.bindTotal(this.viewTitle, vmodelTotalGet);
            com.zenvetia.course.exam.question.QuestionTitleView.bindTypeName(this.viewTitle, vmodelTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodelHasSubQuestion
        flag 1 (0x2L): vmodelScore
        flag 2 (0x4L): vmodelQuestion
        flag 3 (0x8L): vmodelType
        flag 4 (0x10L): vmodelTitle
        flag 5 (0x20L): vmodelShowAnalysis
        flag 6 (0x40L): vmodelCurrSequence
        flag 7 (0x80L): vmodelTotal
        flag 8 (0x100L): vmodel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
