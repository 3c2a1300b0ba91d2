/*
 * Keeps one exam-question layout in step with an ExamFillBlankViewModel through dirty bits in
 * mDirtyFlags. setVmodel, invalidateAll and the observable-change callbacks only set bits and ask
 * for a rebind. executeBindings later takes and clears the bits under the lock, re-reads only the
 * model fields whose bits are set, re-registers listeners on those observables, and pushes the
 * values into the title view, the question and analysis views, and two plain views. Local field
 * indices 0 to 7 link each observable to its bit in both onFieldChange and updateRegistration; the
 * table at the end lists every bit.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.exam.ExamFillBlankViewModel;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public class NewFragmentExamFillblankBindingImpl extends NewFragmentExamFillblankBinding  {

    /**
     * No included layouts are declared. The id table only tells mapBindings to put the view with
     * id fillblank_scrollview in slot 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.fillblank_scrollview, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * invalidate bit alone.
     */
    private long mDirtyFlags = -1L;
    public NewFragmentExamFillblankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root, and the private constructor reads
        // slots 0 to 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewFragmentExamFillblankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can listen to, matching local field ids 0 to
        // 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.zenvetia.course.newExamlibrary.NewExamAnalysisView) bindings[5]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[4]
            , (com.zenvetia.course.exam.question.QuestionTitleView) bindings[1]
            );
        this.layoutAnalysis.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionView.setTag(null);
        this.viewTitle.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x200 is in every mask in executeBindings
                // except the 0x800 test, so this bit alone makes the next pass refresh every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VMODEL id is accepted; for any other id nothing changes, and false tells the
        // caller this binding has no such variable.
        if (BindingVariables.VMODEL == variableId) {
            setVmodel((com.zenvetia.course.exam.ExamFillBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.exam.ExamFillBlankViewModel Vmodel) {
        // Bit 0x100 is in every section mask, so a new model, or null, refreshes every view and
        // moves every listener to the new model's observables.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.VMODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration, so case n
        // must stay in step with registration n; an unknown id returns false.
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
    private boolean onChangeVmodelHasSubQuestion(androidx.databinding.ObservableBoolean VmodelHasSubQuestion, int fieldId) {
        // Only a whole-object change (the _all id) marks the bit; the seven handlers below do the
        // same for bits 0x2 through 0x80. Returning true makes the base class schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelScore(androidx.databinding.ObservableDouble VmodelScore, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelQuestion(androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity> VmodelQuestion, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelType(androidx.databinding.ObservableField<java.lang.String> VmodelType, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTitle(androidx.databinding.ObservableField<java.lang.String> VmodelTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowAnalysis(androidx.databinding.ObservableBoolean VmodelShowAnalysis, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelCurrSequence(androidx.databinding.ObservableInt VmodelCurrSequence, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTotal(androidx.databinding.ObservableInt VmodelTotal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets new bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. If it is null, each value below keeps its default (0.0, null or false), so
        // hasSubQuestionNot comes out true.
        com.zenvetia.course.exam.ExamFillBlankViewModel vmodel = mVmodel;
        double vmodelScoreGet = 0.0;
        ObservableField<ExamQuestionEntity> vmodelQuestion = null;
        ObservableField<String> vmodelType = null;
        java.lang.String vmodelTypeGet = null;
        ObservableField<String> vmodelTitle = null;
        ObservableBoolean vmodelShowAnalysis = null;
        boolean vmodelShowAnalysisGet = false;
        java.lang.String vmodelTitleGet = null;
        ExamQuestionEntity vmodelQuestionGet = null;
        ObservableDouble vmodelScore = null;
        int vmodelCurrSequenceGet = 0;
        int vmodelTotalGet = 0;
        ObservableInt vmodelCurrSequence = null;
        ObservableInt vmodelTotal = null;
        boolean vmodelHasSubQuestionNot = false;
        boolean layoutAnalysisVisible = false;
        ObservableBoolean vmodelHasSubQuestion = null;
        boolean vmodelHasSubQuestion1 = false;

        // 0x3ff covers bits 0 to 9: every field bit plus the model and invalidate bits. Bits 10
        // and 11 are set only within this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section's mask is its own field bit plus 0x300, so it also runs when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.hasSubQuestion
                        vmodelHasSubQuestion = vmodel.hasSubQuestion;
                    }
                    // Moves listener 0 to the current observable, or drops it when there is no
                    // model, so later changes reach onChangeVmodelHasSubQuestion.
                    updateRegistration(0, vmodelHasSubQuestion);


                    if (vmodelHasSubQuestion != null) {
                        // read vmodel.hasSubQuestion.get()
                        vmodelHasSubQuestion1 = vmodelHasSubQuestion.get();
                    }


                    // read !vmodel.hasSubQuestion.get()
                    vmodelHasSubQuestionNot = !vmodelHasSubQuestion1;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.score
                        vmodelScore = vmodel.score;
                    }
                    updateRegistration(1, vmodelScore);


                    if (vmodelScore != null) {
                        // read vmodel.score.get()
                        vmodelScoreGet = vmodelScore.get();
                    }
            }
            // Also keyed on showAnalysis (0x20), because the question view is bound with both
            // values.
            if ((dirtyFlags & 0x324L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.question
                        vmodelQuestion = vmodel.getQuestion();
                    }
                    updateRegistration(2, vmodelQuestion);


                    if (vmodelQuestion != null) {
                        // read vmodel.question.get()
                        vmodelQuestionGet = vmodelQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.type
                        vmodelType = vmodel.type;
                    }
                    updateRegistration(3, vmodelType);


                    if (vmodelType != null) {
                        // read vmodel.type.get()
                        vmodelTypeGet = vmodelType.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.title
                        vmodelTitle = vmodel.getTitle();
                    }
                    updateRegistration(4, vmodelTitle);


                    if (vmodelTitle != null) {
                        // read vmodel.title.get()
                        vmodelTitleGet = vmodelTitle.get();
                    }
            }
            // 0x325 adds hasSubQuestion (0x1) and question (0x4): both the analysis visibility and
            // the question binding need the current showAnalysis value whenever either of those is
            // refreshed.
            if ((dirtyFlags & 0x325L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.showAnalysis
                        vmodelShowAnalysis = vmodel.showAnalysis;
                    }
                    updateRegistration(5, vmodelShowAnalysis);


                    if (vmodelShowAnalysis != null) {
                        // read vmodel.showAnalysis.get()
                        vmodelShowAnalysisGet = vmodelShowAnalysis.get();
                    }

                // Records which branch applies: bit 0x800 when showAnalysis is true and 0x400 when
                // it is false. Only the local copy changes, never mDirtyFlags.
                if((dirtyFlags & 0x321L) != 0) {
                    if(vmodelShowAnalysisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.currSequence
                        vmodelCurrSequence = vmodel.currSequence;
                    }
                    updateRegistration(6, vmodelCurrSequence);


                    if (vmodelCurrSequence != null) {
                        // read vmodel.currSequence.get()
                        vmodelCurrSequenceGet = vmodelCurrSequence.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.total
                        vmodelTotal = vmodel.total;
                    }
                    updateRegistration(7, vmodelTotal);


                    if (vmodelTotal != null) {
                        // read vmodel.total.get()
                        vmodelTotalGet = vmodelTotal.get();
                    }
            }
        }
        // the analysis is shown only when showAnalysis is set, so hasSubQuestion is read again here
        if ((dirtyFlags & 0x800L) != 0) {

                // Example: only showAnalysis changed to true, so dirtyFlags is 0x20 | 0x800. The
                // 0x301 section was skipped, so without this read hasSubQuestionNot would keep its
                // false default and the analysis would stay hidden.
                if (vmodel != null) {
                    // read vmodel.hasSubQuestion
                    vmodelHasSubQuestion = vmodel.hasSubQuestion;
                }
                updateRegistration(0, vmodelHasSubQuestion);


                if (vmodelHasSubQuestion != null) {
                    // read vmodel.hasSubQuestion.get()
                    vmodelHasSubQuestion1 = vmodelHasSubQuestion.get();
                }


                // read !vmodel.hasSubQuestion.get()
                vmodelHasSubQuestionNot = !vmodelHasSubQuestion1;
        }
        // read vmodel.showAnalysis.get() ? !vmodel.hasSubQuestion.get() : false
        if ((dirtyFlags & 0x321L) != 0 && vmodelShowAnalysisGet) {
                // When showAnalysis is false this stays false, whatever hasSubQuestion is.
                layoutAnalysisVisible = vmodelHasSubQuestionNot;
        }
        if ((dirtyFlags & 0x321L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.layoutAnalysis, layoutAnalysisVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Rebound only when the question or the model changes; a showAnalysis change alone
            // does not reach it.
            NewExamAnalysisView.bindQuestion(this.layoutAnalysis, vmodelQuestionGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // hasSubQuestion splits these views into two groups: the view in slot 2 and the title
            // view get its negation, while the text view in slot 3 gets the value itself.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, vmodelHasSubQuestionNot);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, vmodelHasSubQuestion1);
            ViewBindingAdapters.setVisibleOrGone(this.viewTitle, vmodelHasSubQuestionNot);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The title text goes only to the slot-3 view, whose visibility follows
            // hasSubQuestion.
            TextViewBindingAdapter.setText(this.mboundView3, vmodelTitleGet);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            NewExamQuestionView.bindQuestion(this.questionView, vmodelQuestionGet, vmodelShowAnalysisGet);
        }
        // Each title-view value has its own mask. For example, a change to total alone (0x80)
        // rebinds only the total, not the sequence, score or type.
        if ((dirtyFlags & 0x340L) != 0) {

            QuestionTitleView.bindCurrentSequence(this.viewTitle, vmodelCurrSequenceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            QuestionTitleView.bindScore(this.viewTitle, vmodelScoreGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            QuestionTitleView.bindTotal(this.viewTitle, vmodelTotalGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            QuestionTitleView.bindTypeName(this.viewTitle, vmodelTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmodel.hasSubQuestion
        flag 1 (0x2L): vmodel.score
        flag 2 (0x4L): vmodel.question
        flag 3 (0x8L): vmodel.type
        flag 4 (0x10L): vmodel.title
        flag 5 (0x20L): vmodel.showAnalysis
        flag 6 (0x40L): vmodel.currSequence
        flag 7 (0x80L): vmodel.total
        flag 8 (0x100L): vmodel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): vmodel.showAnalysis.get() is false
        flag 11 (0x800L): vmodel.showAnalysis.get() is true
    flag mapping end*/
}
