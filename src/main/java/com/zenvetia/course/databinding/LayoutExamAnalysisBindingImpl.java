/*
 * Binds an exam-analysis layout to an ExamAnalysisViewModel and keeps its views in step with the
 * model's observable fields. The constructor maps the inflated views into a 27-slot array and
 * clears their tags, then marks everything dirty so the first frame is fully bound. Each
 * observable the model exposes is registered under a local id from 0 to 16, and a change to it ORs
 * one bit into the shared mDirtyFlags. Replacing the model sets bit 0x20000, and invalidateAll
 * sets bit 0x40000. executeBindings takes and clears those flags under the object lock, rereads
 * only the values whose bits are set, and pushes them into text, colour, background, visibility
 * and click-listener setters.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.exam.ExamAnalysisViewModel;

/**
 * Holds the views that have no field on the parent binding, the cached click-listener stub and the
 * dirty-bit mask that decides which expressions executeBindings recomputes.
 */
public class LayoutExamAnalysisBindingImpl extends LayoutExamAnalysisBinding {

    /**
     * Null because the layout pulls in no other binding layouts through include tags, so
     * mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; the static block below fills slots 19 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Slots 0 to 18 are taken by views with binding expressions, so these id-only views start
        // at 19; a slot here must agree with the index cast in the private constructor.
        sViewsWithIds.put(CourseViewIds.ll_score_node, 19);
        sViewsWithIds.put(CourseViewIds.rv_answer_detail, 20);
        sViewsWithIds.put(CourseViewIds.layout_average, 21);
        sViewsWithIds.put(CourseViewIds.tv_analyse_title, 22);
        sViewsWithIds.put(CourseViewIds.tv_import_title, 23);
        sViewsWithIds.put(CourseViewIds.tv_from_title, 24);
        sViewsWithIds.put(CourseViewIds.view_line_label, 25);
        sViewsWithIds.put(CourseViewIds.tv_analysis_label, 26);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * A plain View shown only when showScoresNode is false, the opposite of llScoreDetail.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Shows avgSiteScore and is visible only while isSelect is false.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Shows avgCorrectRate and is visible only while isSelect is true, together with mboundView12.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows errorProneAnswer and shares its visibility rule with mboundView11.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Shows answerTime.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Shows avgAnswerTime.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    private com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.OnClickListenerImpl mVmodelOnHelpClickAndroidViewViewOnClickListener;

    /**
     * Public entry point: it collects the layout's views into a 27-slot array before handing off
     * to the private constructor.
     */
    public LayoutExamAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one slot per bound or id-only view (indices 0 to 26); a smaller count would drop
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands the parent's fields to the super
     * constructor; a wrong index or type here fails with a ClassCastException when the layout is
     * bound.
     */
    private LayoutExamAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids that updateRegistration and onFieldChange use,
        // 0 through 16.
        super(bindingComponent, root, 17
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (com.zenvetia.course.exam.ExamQuestionView) bindings[3]
            , (com.zenvetia.course.exam.ExamQuestionView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[25]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[14]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, which frees
        // the view's tag for other code.
        this.analyseLine.setTag(null);
        this.btnHasHelp.setTag(null);
        this.btnNoHelp.setTag(null);
        this.llScoreDetail.setTag(null);
        // Views without a field on the parent binding are read from their slots here and kept in
        // this class's own final fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvAnswerCorrect.setTag(null);
        this.tvFrom.setTag(null);
        this.tvImport.setTag(null);
        this.tvResult.setTag(null);
        this.tvScoreDetail.setTag(null);
        this.tvScoreNode.setTag(null);
        this.webviewAnalyse.setTag(null);
        // Records this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // Sets bit 0x40000, which every block mask in executeBindings includes, so the first pass
        // computes and applies every expression.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the single 0x40000 bit. Any pending field bits are dropped
     * because 0x40000 already makes every block run.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against field-change callbacks that may come from other
        // threads while the mask is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules a rebind; the views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a change has been recorded but executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code assign the model by variable id. Only BindingVariables.vmodel is accepted,
     * and the variable must be an ExamAnalysisViewModel or null, or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared for any other id, so the caller learns that this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((ExamAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the model that every expression reads and forces a full recompute of the values that
     * depend on it.
     */
    @Override
    public void setVmodel(@Nullable ExamAnalysisViewModel Vmodel) {
        // The field is written before the dirty bit is set, so the pass triggered below sees the
        // new model.
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x20000 is part of every block mask, so a new model, null included, rereads all
            // 17 observables and re-registers listeners on the new instances.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that the vmodel variable changed, then queues the
        // rebind.
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and the switch routes it to the handler that owns that field's dirty
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id; ids 0 to 16 must match the
        // updateRegistration calls in executeBindings or the wrong bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelAvgCorrectRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelAvgAnswerTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelNoHelpLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmodelShowScoresNode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmodelAnswerTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelExamPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmodelShowAnalysis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmodelAnalysis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmodelIsHelpLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmodelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmodelAvgSiteScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmodelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmodelErrorProneAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmodelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmodelResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmodelShowAnalysisLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmodelTotalscore((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown id changes nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0; its bit 0x1 triggers only the block guarded by 0x60001, so a change here rewrites
     * just mboundView11's text.
     */
    private boolean onChangeVmodelAvgCorrectRate(androidx.databinding.ObservableField<java.lang.String> VmodelAvgCorrectRate, int fieldId) {
        // Only a whole-value change (the _all id that ObservableField and ObservableBoolean report
        // on set) counts; any other property id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAvgAnswerTime(androidx.databinding.ObservableField<java.lang.String> VmodelAvgAnswerTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 recomputes btnNoHelp's colour and background together, since both derive
     * from the same boolean.
     */
    private boolean onChangeVmodelNoHelpLabel(androidx.databinding.ObservableBoolean VmodelNoHelpLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 flips five visibilities at once, because showScoresNode and its negation
     * both come from this one value.
     */
    private boolean onChangeVmodelShowScoresNode(androidx.databinding.ObservableBoolean VmodelShowScoresNode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswerTime(androidx.databinding.ObservableField<java.lang.String> VmodelAnswerTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelExamPoint(androidx.databinding.ObservableField<java.lang.String> VmodelExamPoint, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowAnalysis(androidx.databinding.ObservableBoolean VmodelShowAnalysis, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnalysis(androidx.databinding.ObservableField<java.lang.String> VmodelAnalysis, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; bit 0x100 drives btnHasHelp's colour and background, mirroring the noHelpLabel
     * handler for btnNoHelp.
     */
    private boolean onChangeVmodelIsHelpLabel(androidx.databinding.ObservableBoolean VmodelIsHelpLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAnswer(androidx.databinding.ObservableField<java.lang.String> VmodelAnswer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAvgSiteScore(androidx.databinding.ObservableField<java.lang.String> VmodelAvgSiteScore, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11; bit 0x800 swaps between the average-site-score view and the correct-rate and
     * error-prone views.
     */
    private boolean onChangeVmodelIsSelect(androidx.databinding.ObservableBoolean VmodelIsSelect, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelErrorProneAnswer(androidx.databinding.ObservableField<java.lang.String> VmodelErrorProneAnswer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelFrom(androidx.databinding.ObservableField<java.lang.String> VmodelFrom, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelResult(androidx.databinding.ObservableField<java.lang.String> VmodelResult, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowAnalysisLine(androidx.databinding.ObservableBoolean VmodelShowAnalysisLine, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds an ObservableInt, the only non-String and non-boolean observable; its bit
     * 0x10000 recomputes the score text and its colour.
     */
    private boolean onChangeVmodelTotalscore(androidx.databinding.ObservableInt VmodelTotalscore, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. A block's value is computed only when its own field
     * bit or one of the model bits (0x20000, 0x40000) is set, and the matching view setter below
     * uses the same mask. Example: after setVmodel the mask is 0x20000, and since 0x20000 is in
     * every block mask, every block runs. If only answerTime then changes, the mask is 0x10, and
     * only the 0x60010 block runs, updating mboundView8's text.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the flags; the branches below test this snapshot rather than the shared
        // field.
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 are what the views receive when the model or one of its
        // observables is null.
        java.lang.String vmodelAvgCorrectRateGet = null;
        java.lang.String vmodelAvgAnswerTimeGet = null;
        int vmodelNoHelpLabelColor = 0;
        boolean vmodelShowScoresNodeGet = false;
        android.graphics.drawable.Drawable vmodelNoHelpLabelBtnNoHelp = null;
        java.lang.String vmodelAnswerTimeGet = null;
        java.lang.String vmodelExamPointGet = null;
        com.zenvetia.course.exam.ExamAnalysisViewModel vmodel = mVmodel;
        int vmodelScoreColor = 0;
        boolean vmodelShowAnalysisGet = false;
        boolean notVmodelShowScoresNodeGet = false;
        boolean vmodelIsSelectGet = false;
        boolean notVmodelIsSelectGet = false;
        java.lang.String vmodelAvgSiteScoreGet = null;
        android.graphics.drawable.Drawable vmodelIsHelpLabelBtnHasHelp = null;
        int vmodelIsHelpLabelColor = 0;
        java.lang.String vmodelAnalysisGet = null;
        java.lang.String vmodelErrorProneAnswerGet = null;
        int vmodelTotalscoreGetInt = 0;
        boolean vmodelShowAnalysisLineGet = false;
        java.lang.String vmodelFromGet = null;
        com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.OnClickListenerImpl vmodelOnHelpClickAndroidViewViewOnClickListener = null;
        java.lang.String vmodelScoreNodeText = null;
        java.lang.String vmodelResultGet = null;
        java.lang.String vmodelAnswerGet = null;

        // 0x7ffff covers the 17 field bits plus the two model bits; if none are set, no expression
        // values are computed.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x60001 is the avgCorrectRate bit (0x1) combined with the new-model bit (0x20000)
            // and the invalidate-all bit (0x40000); every block below follows this pattern.
            if ((dirtyFlags & 0x60001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAvgCorrectRate = null;
                    if (vmodel != null) {
                        // read Vmodel.avgCorrectRate
                        vmodelAvgCorrectRate = vmodel.avgCorrectRate;
                    }
                    // Moves the listener for slot 0 to the current observable, so later sets on it
                    // reach onFieldChange; passing null unregisters the old one when the model is
                    // gone.
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(0, vmodelAvgCorrectRate);
                    // With a null observable the value stays null, and the text setter later
                    // receives null.
                    if (vmodelAvgCorrectRate != null) {
                        // read Vmodel.avgCorrectRate.get()
                        vmodelAvgCorrectRateGet = vmodelAvgCorrectRate.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAvgAnswerTime = null;
                    if (vmodel != null) {
                        // read Vmodel.avgAnswerTime
                        vmodelAvgAnswerTime = vmodel.avgAnswerTime;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(1, vmodelAvgAnswerTime);
                    if (vmodelAvgAnswerTime != null) {
                        // read Vmodel.avgAnswerTime.get()
                        vmodelAvgAnswerTimeGet = vmodelAvgAnswerTime.get();
                    }
            }
            // The colour and drawable for btnNoHelp are chosen together from one read of
            // noHelpLabel. Example: true gives color_value_ce0000 with btn_analysis_label_chosen,
            // and false or a null model gives color_value_323232 with btn_analysis_label_unchosen.
            if ((dirtyFlags & 0x60004L) != 0) {
                androidx.databinding.ObservableBoolean vmodelNoHelpLabel = null;
                boolean vmodelNoHelpLabelGet = false;
                    if (vmodel != null) {
                        // read Vmodel.noHelpLabel
                        vmodelNoHelpLabel = vmodel.noHelpLabel;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(2, vmodelNoHelpLabel);
                    if (vmodelNoHelpLabel != null) {
                        // read Vmodel.noHelpLabel.get()
                        vmodelNoHelpLabelGet = vmodelNoHelpLabel.get();
                    }
                if((dirtyFlags & 0x60004L) != 0) {
                    if(vmodelNoHelpLabelGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read Vmodel.noHelpLabel.get() ? @color/color_value_ce0000 : @color/color_value_323232
                    vmodelNoHelpLabelColor = vmodelNoHelpLabelGet ? getColorFromResource(btnNoHelp, com.zenvetia.course.ColorRes.color_value_ce0000) : getColorFromResource(btnNoHelp, com.zenvetia.course.ColorRes.color_value_323232);
                    // read Vmodel.noHelpLabel.get() ? @drawable/btn_analysis_label_chosen : @drawable/btn_analysis_label_unchosen
                    vmodelNoHelpLabelBtnNoHelp = vmodelNoHelpLabelGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNoHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_chosen) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNoHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_unchosen);
                }
            // The negated value is kept as well, so each view can be bound either directly or
            // inverted without reading the observable twice.
            if ((dirtyFlags & 0x60008L) != 0) {
                androidx.databinding.ObservableBoolean vmodelShowScoresNode = null;
                    if (vmodel != null) {
                        // read Vmodel.showScoresNode
                        vmodelShowScoresNode = vmodel.showScoresNode;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(3, vmodelShowScoresNode);
                    if (vmodelShowScoresNode != null) {
                        // read Vmodel.showScoresNode.get()
                        vmodelShowScoresNodeGet = vmodelShowScoresNode.get();
                    }
                // read !Vmodel.showScoresNode.get()
                notVmodelShowScoresNodeGet = !vmodelShowScoresNodeGet;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAnswerTime = null;
                    if (vmodel != null) {
                        // read Vmodel.answerTime
                        vmodelAnswerTime = vmodel.answerTime;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(4, vmodelAnswerTime);
                    if (vmodelAnswerTime != null) {
                        // read Vmodel.answerTime.get()
                        vmodelAnswerTimeGet = vmodelAnswerTime.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelExamPoint = null;
                    if (vmodel != null) {
                        // read Vmodel.examPoint
                        vmodelExamPoint = vmodel.examPoint;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(5, vmodelExamPoint);
                    if (vmodelExamPoint != null) {
                        // read Vmodel.examPoint.get()
                        vmodelExamPointGet = vmodelExamPoint.get();
                    }
            }
            // showAnalysis later controls the root layout's visibility, so it hides or shows the
            // whole layout at once.
            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.databinding.ObservableBoolean vmodelShowAnalysis = null;
                    if (vmodel != null) {
                        // read Vmodel.showAnalysis
                        vmodelShowAnalysis = vmodel.showAnalysis;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(6, vmodelShowAnalysis);
                    if (vmodelShowAnalysis != null) {
                        // read Vmodel.showAnalysis.get()
                        vmodelShowAnalysisGet = vmodelShowAnalysis.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAnalysis = null;
                    if (vmodel != null) {
                        // read Vmodel.analysis
                        vmodelAnalysis = vmodel.analysis;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(7, vmodelAnalysis);
                    if (vmodelAnalysis != null) {
                        // read Vmodel.analysis.get()
                        vmodelAnalysisGet = vmodelAnalysis.get();
                    }
            }
            // Same choice as for noHelpLabel, applied to btnHasHelp. The drawable uses
            // btnHasHelp's context and the colour uses btnHasHelp's resources.
            if ((dirtyFlags & 0x60100L) != 0) {
                androidx.databinding.ObservableBoolean vmodelIsHelpLabel = null;
                boolean vmodelIsHelpLabelGet = false;
                    if (vmodel != null) {
                        // read Vmodel.isHelpLabel
                        vmodelIsHelpLabel = vmodel.isHelpLabel;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(8, vmodelIsHelpLabel);
                    if (vmodelIsHelpLabel != null) {
                        // read Vmodel.isHelpLabel.get()
                        vmodelIsHelpLabelGet = vmodelIsHelpLabel.get();
                    }
                if((dirtyFlags & 0x60100L) != 0) {
                    if(vmodelIsHelpLabelGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read Vmodel.isHelpLabel.get() ? @drawable/btn_analysis_label_chosen : @drawable/btn_analysis_label_unchosen
                    vmodelIsHelpLabelBtnHasHelp = vmodelIsHelpLabelGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHasHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_chosen) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHasHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_unchosen);
                    // read Vmodel.isHelpLabel.get() ? @color/color_value_ce0000 : @color/color_value_323232
                    vmodelIsHelpLabelColor = vmodelIsHelpLabelGet ? getColorFromResource(btnHasHelp, com.zenvetia.course.ColorRes.color_value_ce0000) : getColorFromResource(btnHasHelp, com.zenvetia.course.ColorRes.color_value_323232);
                }
            if ((dirtyFlags & 0x60200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAnswer = null;
                    if (vmodel != null) {
                        // read Vmodel.answer
                        vmodelAnswer = vmodel.answer;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(9, vmodelAnswer);
                    if (vmodelAnswer != null) {
                        // read Vmodel.answer.get()
                        vmodelAnswerGet = vmodelAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAvgSiteScore = null;
                    if (vmodel != null) {
                        // read Vmodel.avgSiteScore
                        vmodelAvgSiteScore = vmodel.avgSiteScore;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(10, vmodelAvgSiteScore);
                    if (vmodelAvgSiteScore != null) {
                        // read Vmodel.avgSiteScore.get()
                        vmodelAvgSiteScoreGet = vmodelAvgSiteScore.get();
                    }
            }
            // isSelect chooses which statistics views show: false shows avgSiteScore, true shows
            // avgCorrectRate and errorProneAnswer.
            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.databinding.ObservableBoolean vmodelIsSelect = null;
                    if (vmodel != null) {
                        // read Vmodel.isSelect
                        vmodelIsSelect = vmodel.isSelect;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(11, vmodelIsSelect);
                    if (vmodelIsSelect != null) {
                        // read Vmodel.isSelect.get()
                        vmodelIsSelectGet = vmodelIsSelect.get();
                    }
                // read !Vmodel.isSelect.get()
                notVmodelIsSelectGet = !vmodelIsSelectGet;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelErrorProneAnswer = null;
                    if (vmodel != null) {
                        // read Vmodel.errorProneAnswer
                        vmodelErrorProneAnswer = vmodel.errorProneAnswer;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(12, vmodelErrorProneAnswer);
                    if (vmodelErrorProneAnswer != null) {
                        // read Vmodel.errorProneAnswer.get()
                        vmodelErrorProneAnswerGet = vmodelErrorProneAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelFrom = null;
                    if (vmodel != null) {
                        // read Vmodel.from
                        vmodelFrom = vmodel.from;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(13, vmodelFrom);
                    if (vmodelFrom != null) {
                        // read Vmodel.from.get()
                        vmodelFromGet = vmodelFrom.get();
                    }
            }
            // Only the model bits matter here because the listener depends on which model is set,
            // not on any of its observable values.
            if ((dirtyFlags & 0x60000L) != 0) {

                    // With a null model the listener stays null, so the setters below clear both
                    // buttons' click handlers.
                    if (vmodel != null) {
                        // read Vmodel::onHelpClick
                        vmodelOnHelpClickAndroidViewViewOnClickListener = (mVmodelOnHelpClickAndroidViewViewOnClickListener == null) ? (mVmodelOnHelpClickAndroidViewViewOnClickListener = new com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.OnClickListenerImpl()) : mVmodelOnHelpClickAndroidViewViewOnClickListener;
                        // The cached stub is reused across rebinds and only retargeted at the
                        // current model; setValue returns the stub itself for a non-null model.
                        vmodelOnHelpClickAndroidViewViewOnClickListener = vmodelOnHelpClickAndroidViewViewOnClickListener.setValue(vmodel);
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelResult = null;
                    if (vmodel != null) {
                        // read Vmodel.result
                        vmodelResult = vmodel.result;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(14, vmodelResult);
                    if (vmodelResult != null) {
                        // read Vmodel.result.get()
                        vmodelResultGet = vmodelResult.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                androidx.databinding.ObservableBoolean vmodelShowAnalysisLine = null;
                    if (vmodel != null) {
                        // read Vmodel.showAnalysisLine
                        vmodelShowAnalysisLine = vmodel.showAnalysisLine;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(15, vmodelShowAnalysisLine);
                    if (vmodelShowAnalysisLine != null) {
                        // read Vmodel.showAnalysisLine.get()
                        vmodelShowAnalysisLineGet = vmodelShowAnalysisLine.get();
                    }
            }
            // The score line is built from the integer and two string resources. Example:
            // totalscore 5 gives the analysis_score text, then "5", then the analysis_score_node
            // text, in color_value_38cda2. A score of 0, or a null model or observable, gives "0"
            // in color_value_ce0000.
            if ((dirtyFlags & 0x70000L) != 0) {
                androidx.databinding.ObservableInt vmodelTotalscore = null;
                    if (vmodel != null) {
                        // read Vmodel.totalscore
                        vmodelTotalscore = vmodel.totalscore;
                    }
                    com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl.this.updateRegistration(16, vmodelTotalscore);
                    if (vmodelTotalscore != null) {
                        // read Vmodel.totalscore.get()
                        vmodelTotalscoreGetInt = vmodelTotalscore.get();
                    }


                    // read Vmodel.totalscore.get() != 0
                    boolean vmodelTotalscoreNotZero = vmodelTotalscoreGetInt != 0;
                    // Concatenating the int turns it into its decimal text, so no separate
                    // formatting step is needed.
                    java.lang.String vmodelScoreText = (tvScoreNode.getResources().getString(com.zenvetia.course.CourseResourceIds.analysis_score)) + (vmodelTotalscoreGetInt);
                if((dirtyFlags & 0x70000L) != 0) {
                    if(vmodelTotalscoreNotZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (Vmodel.totalscore.get() != 0) ? @color/color_value_38cda2 : @color/color_value_ce0000
                    vmodelScoreColor = vmodelTotalscoreNotZero ? getColorFromResource(tvScoreNode, com.zenvetia.course.ColorRes.color_value_38cda2) : getColorFromResource(tvScoreNode, com.zenvetia.course.ColorRes.color_value_ce0000);
                    // read @string/analysis_score_node
                    vmodelScoreNodeText = vmodelScoreText + (tvScoreNode.getResources().getString(com.zenvetia.course.CourseResourceIds.analysis_score_node));
                }
        }
        // From here on each block applies values to views under the same mask that produced them,
        // so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x68000L) != 0) {

            // The analysis divider and tvScoreDetail share one flag and always appear or disappear
            // together.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.analyseLine, vmodelShowAnalysisLineGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.tvScoreDetail, vmodelShowAnalysisLineGet);
        }
        // Text colour and background are applied together, so the button never shows a chosen
        // background with an unchosen colour.
        if ((dirtyFlags & 0x60100L) != 0) {

            this.btnHasHelp.setTextColor(vmodelIsHelpLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnHasHelp, vmodelIsHelpLabelBtnHasHelp);
        }
        // Both help buttons share one listener that passes the clicked view to the model's
        // onHelpClick.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.btnHasHelp.setOnClickListener(vmodelOnHelpClickAndroidViewViewOnClickListener);
            this.btnNoHelp.setOnClickListener(vmodelOnHelpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.btnNoHelp.setTextColor(vmodelNoHelpLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNoHelp, vmodelNoHelpLabelBtnNoHelp);
        }
        // showScoresNode splits the views into two groups: llScoreDetail and tvAnswerCorrect for
        // true, and mboundView1, tvAnswer and tvResult for false.
        if ((dirtyFlags & 0x60008L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.llScoreDetail, vmodelShowScoresNodeGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView1, notVmodelShowScoresNodeGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.tvAnswer, notVmodelShowScoresNodeGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.tvAnswerCorrect, vmodelShowScoresNodeGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.tvResult, notVmodelShowScoresNodeGet);
        }
        // The root's visibility follows showAnalysis, which covers every child view as well.
        if ((dirtyFlags & 0x60040L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView0, vmodelShowAnalysisGet);
        }
        // The text is set even while mboundView10 is hidden by isSelect, so it is already current
        // when the view becomes visible.
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmodelAvgSiteScoreGet);
        }
        // The two visibility groups come from isSelect and its negation, so exactly one group is
        // visible after each pass.
        if ((dirtyFlags & 0x60800L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView10, notVmodelIsSelectGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView11, vmodelIsSelectGet);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView12, vmodelIsSelectGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmodelAvgCorrectRateGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmodelErrorProneAnswerGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmodelAnswerTimeGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmodelAvgAnswerTimeGet);
        }
        // The answer string goes to both question views, and showScoresNode decides which of the
        // two is visible.
        if ((dirtyFlags & 0x60200L) != 0) {

            com.zenvetia.course.exam.ExamQuestionView.setQuestion(this.tvAnswer, vmodelAnswerGet);
            com.zenvetia.course.exam.ExamQuestionView.setQuestion(this.tvAnswerCorrect, vmodelAnswerGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, vmodelFromGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImport, vmodelExamPointGet);
        }
        // result is passed through the HTML text adapter rather than plain setText, so its markup
        // is interpreted.
        if ((dirtyFlags & 0x64000L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setHtmlText(this.tvResult, vmodelResultGet);
        }
        // Text and colour are updated together, since both derive from the same totalscore read.
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreNode, vmodelScoreNodeText);
            this.tvScoreNode.setTextColor(vmodelScoreColor);
        }
        // The analysis string is rendered through NewExamQuestionView's binder instead of a plain
        // text setter.
        if ((dirtyFlags & 0x60080L) != 0) {

            com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestionText(this.webviewAnalyse, vmodelAnalysisGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks. It is swapped on each rebind that sees a new model,
         * while the stub itself stays the same.
         */
        private ExamAnalysisViewModel value;
        /**
         * Returns null for a null model so that the binding installs no listener, and onClick is
         * never reached with a null value.
         */
        public OnClickListenerImpl setValue(ExamAnalysisViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                    // The clicked view is forwarded unchanged, so the model receives whichever of
                    // the two help buttons was pressed.
                    this.value.onHelpClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
