/*
 * Binds an exam-analysis view model to one layout by turning the model's observable fields into
 * text, visibility, colors, backgrounds and click listeners on the layout's views. A single long
 * mask, mDirtyFlags, is shared by every path and guarded by synchronized(this). Bits 0–17 are set
 * by field-change callbacks, bit 18 by setVmodel and bit 19 by invalidateAll. executeBindings
 * takes and clears the mask, reads only the model fields whose bits are set, registers listeners
 * on them, and then writes the matching views. The constructor maps the views first and then calls
 * invalidateAll, so the first pass binds everything.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BindingVariables;

/**
 * Adds to the base binding the logic that reads the view model, tracks dirty bits and updates
 * views; view fields such as btnHasHelp and tvScoreNode are declared on the base class and filled
 * through the super call below.
 */
public class LayoutNewExamAnalysisBindingImpl extends LayoutNewExamAnalysisBinding  {

    /**
     * Stays null because the layout has no included sub-layouts; it is passed to mapBindings only
     * so the mapping does not look for any.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21–28 of the bindings array. These views are found by id rather
        // than by tag, so the super call can hand them over even though none of them gets a bound
        // value here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.ll_score_node, 21);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rv_answer_detail, 22);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.layout_average, 23);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_analyse_title, 24);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_import_title, 25);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_from_title, 26);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.view_line_label, 27);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_analysis_label, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * This field and the other mboundView fields are views with no field on the base class; they
     * are kept privately because executeBindings writes their text or visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmodelOnAskStudentAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created lazily on the first bind with a non-null model and then
     * reused; each rebind only swaps the model they point at.
     */
    private OnClickListenerImpl1 mVmodelOnHelpClickAndroidViewViewOnClickListener;

    public LayoutNewExamAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to walk the root view and fill an array of 29 slots (indexes 0 to 28).
        // Slot 0 is the root RelativeLayout, and slots 21–28 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and casts each slot to the view type the base class
     * expects. The order of the super arguments must match the base constructor's parameter order
     * exactly, or the casts will fail or views will be swapped.
     */
    private LayoutNewExamAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the count of local observable field ids, 0 to 17, that onFieldChange and
        // updateRegistration use. A new observable binding would need a new id, a bump of this
        // count and a new case.
        super(bindingComponent, root, 18
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[4]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[27]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[16]
            );
        // Clears the tag of each bound view after mapping so the marker used to find it is not
        // left on the view.
        this.analyseLine.setTag(null);
        this.btnHasHelp.setTag(null);
        this.btnNoHelp.setTag(null);
        this.llScoreDetail.setTag(null);
        this.llTips.setTag(null);
        // The private text views are pulled straight from their slots (9 to 13) because the base
        // class has no parameter for them.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvAnswerCorrect.setTag(null);
        this.tvAskStudent.setTag(null);
        this.tvFrom.setTag(null);
        this.tvImport.setTag(null);
        this.tvResult.setTag(null);
        this.tvScoreDetail.setTag(null);
        this.tvScoreNode.setTag(null);
        this.viewLine.setTag(null);
        this.webviewAnalyse.setTag(null);
        // Links the root view to this binding object so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a rebind, so the first executeBindings pushes
        // every value even if setVmodel is never called.
        invalidateAll();
    }

    /**
     * Assigns only bit 19 (0x80000) and overwrites any pending bits. That is enough because every
     * read block and every write block in executeBindings tests a mask containing 0xc0000 (bits 18
     * and 19), so this one bit forces all of them to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set. There are no child bindings to ask,
     * so the mask is the whole answer.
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
     * Only the vmodel variable id is accepted, and it is routed through setVmodel. Any other id
     * returns false so the caller can tell the variable does not belong to this layout. A value of
     * the wrong type fails on the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.exam.ExamAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. The next pass then unregisters every field and binds the defaults:
     * null text, false flags and a score of 0. Setting bit 18 (0x40000) makes every block run,
     * because every mask includes it.
     */
    @Override
    public void setVmodel(@Nullable com.zenvetia.course.exam.ExamAnalysisViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // mask, so a new model set during a pass is not lost.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that observable, for example 0 for
     * avgCorrectRate and 17 for totalscore. Returning true tells the base class that a bit was set
     * and a rebind is needed. Unknown ids fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeVmodelNoSupportTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmodelShowAnalysisLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmodelTotalscore((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler of this form reacts only when fieldId equals _all, which is the id
     * ObservableField, ObservableBoolean and ObservableInt send when their value is set. It ORs in
     * that field's own bit, here bit 0 (0x1), under the lock.
     */
    private boolean onChangeVmodelAvgCorrectRate(androidx.databinding.ObservableField<java.lang.String> VmodelAvgCorrectRate, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
    private boolean onChangeVmodelNoHelpLabel(androidx.databinding.ObservableBoolean VmodelNoHelpLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowScoresNode(androidx.databinding.ObservableBoolean VmodelShowScoresNode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) marks answerTime. In executeBindings it drives only the text of mboundView9.
     */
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
     * Bit 8 (0x100) marks isHelpLabel. Both the background and the text color of btnHasHelp depend
     * on it.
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
    private boolean onChangeVmodelNoSupportTips(androidx.databinding.ObservableBoolean VmodelNoSupportTips, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowAnalysisLine(androidx.databinding.ObservableBoolean VmodelShowAnalysisLine, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) marks totalscore. Both the text and the color of tvScoreNode are rebuilt
     * from it.
     */
    private boolean onChangeVmodelTotalscore(androidx.databinding.ObservableInt VmodelTotalscore, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads all dirty model values into locals, then writes them
     * into views. Both phases test the same mask for each value, so a view is only written when
     * its local was computed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the mask and zeroes it inside the lock. A field that changes while this
        // pass runs sets a fresh bit, which triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0. That is what a view receives when the model, or
        // one of its observable fields, is null.
        java.lang.String vmodelAvgCorrectRateGet = null;
        boolean vmodelShowScoresNodeValue = false;
        java.lang.String vmodelAnswerTimeGet = null;
        com.zenvetia.course.exam.ExamAnalysisViewModel vmodelVmodel = mVmodel;
        java.lang.String vmodelAvgAnswerTimeGet = null;
        android.graphics.drawable.Drawable vmodelIsHelpLabelBtnHasHelpAndroidDrawableBtnAnalysisLabelChosenBtnHasHelpAndroidDrawableBtnAnalysisLabelUnchosen = null;
        int vmodelIsHelpLabelBtnHasHelpAndroidColorColor_ce0000VmodelIsHelpLabelBtnHasHelpAndroidColorColor_323232 = 0;
        android.graphics.drawable.Drawable vmodelNoHelpLabelBtnNoHelpAndroidDrawableBtnAnalysisLabelChosenBtnNoHelpAndroidDrawableBtnAnalysisLabelUnchosen = null;
        java.lang.String vmodelAnswerGet = null;
        int vmodelTotalscoreIntValueTvScoreNodeAndroidColorColor_38cda2TvScoreNodeAndroidColorColor_ce0000 = 0;
        java.lang.String vmodelAvgSiteScoreGet = null;
        java.lang.String vmodelTotalscoreScoreNodeText = null;
        boolean vmodelIsSelectValue = false;
        boolean vmodelNoHelpLabelValue = false;
        OnClickListenerImpl1 onHelpClickAndroidViewVmodel = null;
        OnClickListenerImpl onAskStudentAndroidViewVmodel = null;
        boolean vmodelShowAnalysisValue = false;
        boolean vmodelIsHelpLabelValue = false;
        boolean vmodelShowAnalysisLineValue = false;
        boolean vmodelShowScoresNodeViewTvAnswerViewTvScoreDetailViewViewLineAndroidViewVISIBLEAndroidViewGONE = false;
        int vmodelNoHelpLabelViewBtnNoHelpAndroidColorColor_ce0000ViewBtnNoHelpAndroidColorColor_323232 = 0;
        java.lang.String vmodelErrorProneAnswerGet = null;
        java.lang.String vmodelFromGet = null;
        java.lang.String vmodelExamPointGet = null;
        boolean vmodelIsSelectViewMboundView11AndroidViewVISIBLEAndroidViewGONE = false;
        java.lang.String vmodelResultGet = null;
        boolean vmodelNoSupportTipsValue = false;
        java.lang.String vmodelAnalysisGet = null;

        // 0xfffff covers bits 0–19. If none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read block tests its own field bit together with 0xc0000. For example, 0xc0001
            // runs when avgCorrectRate changed (bit 0), when the model was replaced (bit 18), or
            // on invalidate-all (bit 19).
            if((dirtyFlags & 0xc0001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAvgCorrectRate = null;
                if (vmodelVmodel != null) {
                    // read vmodel.avgCorrectRate
                    vmodelAvgCorrectRate = vmodelVmodel.avgCorrectRate;
                }
                // Moves the change listener for id 0 onto the current observable and drops the old
                // one; passing null removes it. Without this step, a replaced model's field would
                // keep triggering rebinds and the new one would never trigger any.
                updateRegistration(0, vmodelAvgCorrectRate);
                if (vmodelAvgCorrectRate != null) {
                    vmodelAvgCorrectRateGet = vmodelAvgCorrectRate.get();
                }
            }
            if((dirtyFlags & 0xc0002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAvgAnswerTime = null;
                if (vmodelVmodel != null) {
                    // read vmodel.avgAnswerTime
                    vmodelAvgAnswerTime = vmodelVmodel.avgAnswerTime;
                }
                updateRegistration(1, vmodelAvgAnswerTime);
                if (vmodelAvgAnswerTime != null) {
                    vmodelAvgAnswerTimeGet = vmodelAvgAnswerTime.get();
                }
            }
            if((dirtyFlags & 0xc0004L) != 0) {
                androidx.databinding.ObservableBoolean vmodelNoHelpLabel = null;
                if (vmodelVmodel != null) {
                    // read vmodel.noHelpLabel
                    vmodelNoHelpLabel = vmodelVmodel.noHelpLabel;
                }
                updateRegistration(2, vmodelNoHelpLabel);
                if (vmodelNoHelpLabel != null) {
                    vmodelNoHelpLabelValue = vmodelNoHelpLabel.get();
                }
                if(vmodelNoHelpLabelValue) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                // read ViewBtnNoHelp.getAndroidColor(vmodel.noHelpLabel?@com.zenvetia.course:color/color_value_ce0000:@com.zenvetia.course:color/color_value_323232)
                vmodelNoHelpLabelViewBtnNoHelpAndroidColorColor_ce0000ViewBtnNoHelpAndroidColorColor_323232 = androidx.databinding.ViewDataBinding.getColorFromResource(btnNoHelp, vmodelNoHelpLabelValue ? com.zenvetia.course.ColorRes.color_value_ce0000 : com.zenvetia.course.ColorRes.color_value_323232);
                // read vmodel.noHelpLabel ? @com.zenvetia.course:drawable/btn_analysis_label_chosen : @com.zenvetia.course:drawable/btn_analysis_label_unchosen
                vmodelNoHelpLabelBtnNoHelpAndroidDrawableBtnAnalysisLabelChosenBtnNoHelpAndroidDrawableBtnAnalysisLabelUnchosen = vmodelNoHelpLabelValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNoHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_chosen) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNoHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_unchosen);
            }
            // showScoresNode drives two groups of views at once, so both the raw value and its
            // negation are kept.
            if((dirtyFlags & 0xc0008L) != 0) {
                androidx.databinding.ObservableBoolean vmodelShowScoresNode = null;
                if (vmodelVmodel != null) {
                    // read vmodel.showScoresNode
                    vmodelShowScoresNode = vmodelVmodel.showScoresNode;
                }
                updateRegistration(3, vmodelShowScoresNode);
                if (vmodelShowScoresNode != null) {
                    vmodelShowScoresNodeValue = vmodelShowScoresNode.get();
                }
                // read !vmodel.showScoresNode
                vmodelShowScoresNodeViewTvAnswerViewTvScoreDetailViewViewLineAndroidViewVISIBLEAndroidViewGONE = !vmodelShowScoresNodeValue;
            }
            if((dirtyFlags & 0xc0010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAnswerTime = null;
                if (vmodelVmodel != null) {
                    // read vmodel.answerTime
                    vmodelAnswerTime = vmodelVmodel.answerTime;
                }
                updateRegistration(4, vmodelAnswerTime);
                if (vmodelAnswerTime != null) {
                    vmodelAnswerTimeGet = vmodelAnswerTime.get();
                }
            }
            if((dirtyFlags & 0xc0020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelExamPoint = null;
                if (vmodelVmodel != null) {
                    // read vmodel.examPoint
                    vmodelExamPoint = vmodelVmodel.examPoint;
                }
                updateRegistration(5, vmodelExamPoint);
                if (vmodelExamPoint != null) {
                    vmodelExamPointGet = vmodelExamPoint.get();
                }
            }
            if((dirtyFlags & 0xc0040L) != 0) {
                androidx.databinding.ObservableBoolean vmodelShowAnalysis = null;
                if (vmodelVmodel != null) {
                    // read vmodel.showAnalysis
                    vmodelShowAnalysis = vmodelVmodel.showAnalysis;
                }
                updateRegistration(6, vmodelShowAnalysis);
                if (vmodelShowAnalysis != null) {
                    vmodelShowAnalysisValue = vmodelShowAnalysis.get();
                }
            }
            // Runs only when the model was replaced or on invalidate-all (0xc0000), because the
            // listeners depend on the model object itself and not on any field. With a null model
            // both locals stay null, so the apply step removes the click listeners.
            if((dirtyFlags & 0xc0000L) != 0) {
                if (vmodelVmodel != null) {
                    // read vmodel::onAskStudent
                    onAskStudentAndroidViewVmodel = (((mVmodelOnAskStudentAndroidViewViewOnClickListener == null) ? (mVmodelOnAskStudentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelOnAskStudentAndroidViewViewOnClickListener).setValue(vmodelVmodel));
                    // read vmodel::onHelpClick
                    onHelpClickAndroidViewVmodel = (((mVmodelOnHelpClickAndroidViewViewOnClickListener == null) ? (mVmodelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmodelOnHelpClickAndroidViewViewOnClickListener).setValue(vmodelVmodel));
                }
            }
            if((dirtyFlags & 0xc0080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAnalysis = null;
                if (vmodelVmodel != null) {
                    // read vmodel.analysis
                    vmodelAnalysis = vmodelVmodel.analysis;
                }
                updateRegistration(7, vmodelAnalysis);
                if (vmodelAnalysis != null) {
                    vmodelAnalysisGet = vmodelAnalysis.get();
                }
            }
            // Works the same way as the noHelpLabel block, but for btnHasHelp. true selects the
            // btn_analysis_label_chosen background with color_value_ce0000, and false selects
            // btn_analysis_label_unchosen with color_value_323232.
            if((dirtyFlags & 0xc0100L) != 0) {
                androidx.databinding.ObservableBoolean vmodelIsHelpLabel = null;
                if (vmodelVmodel != null) {
                    // read vmodel.isHelpLabel
                    vmodelIsHelpLabel = vmodelVmodel.isHelpLabel;
                }
                updateRegistration(8, vmodelIsHelpLabel);
                if (vmodelIsHelpLabel != null) {
                    vmodelIsHelpLabelValue = vmodelIsHelpLabel.get();
                }
                if(vmodelIsHelpLabelValue) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                // read vmodel.isHelpLabel ? @com.zenvetia.course:drawable/btn_analysis_label_chosen : @com.zenvetia.course:drawable/btn_analysis_label_unchosen
                vmodelIsHelpLabelBtnHasHelpAndroidDrawableBtnAnalysisLabelChosenBtnHasHelpAndroidDrawableBtnAnalysisLabelUnchosen = vmodelIsHelpLabelValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHasHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_chosen) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHasHelp.getContext(), com.zenvetia.course.DrawableRes.btn_analysis_label_unchosen);
                // read ViewBtnHasHelp.getAndroidColor(vmodel.isHelpLabel?@com.zenvetia.course:color/color_value_ce0000:@com.zenvetia.course:color/color_value_323232)
                vmodelIsHelpLabelBtnHasHelpAndroidColorColor_ce0000VmodelIsHelpLabelBtnHasHelpAndroidColorColor_323232 = androidx.databinding.ViewDataBinding.getColorFromResource(btnHasHelp, vmodelIsHelpLabelValue ? com.zenvetia.course.ColorRes.color_value_ce0000 : com.zenvetia.course.ColorRes.color_value_323232);
            }
            if((dirtyFlags & 0xc0200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAnswer = null;
                if (vmodelVmodel != null) {
                    // read vmodel.answer
                    vmodelAnswer = vmodelVmodel.answer;
                }
                updateRegistration(9, vmodelAnswer);
                if (vmodelAnswer != null) {
                    vmodelAnswerGet = vmodelAnswer.get();
                }
            }
            if((dirtyFlags & 0xc0400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelAvgSiteScore = null;
                if (vmodelVmodel != null) {
                    // read vmodel.avgSiteScore
                    vmodelAvgSiteScore = vmodelVmodel.avgSiteScore;
                }
                updateRegistration(10, vmodelAvgSiteScore);
                if (vmodelAvgSiteScore != null) {
                    vmodelAvgSiteScoreGet = vmodelAvgSiteScore.get();
                }
            }
            if((dirtyFlags & 0xc0800L) != 0) {
                androidx.databinding.ObservableBoolean vmodelIsSelect = null;
                if (vmodelVmodel != null) {
                    // read vmodel.isSelect
                    vmodelIsSelect = vmodelVmodel.isSelect;
                }
                updateRegistration(11, vmodelIsSelect);
                if (vmodelIsSelect != null) {
                    vmodelIsSelectValue = vmodelIsSelect.get();
                }
                // read !vmodel.isSelect
                vmodelIsSelectViewMboundView11AndroidViewVISIBLEAndroidViewGONE = !vmodelIsSelectValue;
            }
            if((dirtyFlags & 0xc1000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelErrorProneAnswer = null;
                if (vmodelVmodel != null) {
                    // read vmodel.errorProneAnswer
                    vmodelErrorProneAnswer = vmodelVmodel.errorProneAnswer;
                }
                updateRegistration(12, vmodelErrorProneAnswer);
                if (vmodelErrorProneAnswer != null) {
                    vmodelErrorProneAnswerGet = vmodelErrorProneAnswer.get();
                }
            }
            if((dirtyFlags & 0xc2000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelFrom = null;
                if (vmodelVmodel != null) {
                    // read vmodel.from
                    vmodelFrom = vmodelVmodel.from;
                }
                updateRegistration(13, vmodelFrom);
                if (vmodelFrom != null) {
                    vmodelFromGet = vmodelFrom.get();
                }
            }
            if((dirtyFlags & 0xc4000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmodelResult = null;
                if (vmodelVmodel != null) {
                    // read vmodel.result
                    vmodelResult = vmodelVmodel.result;
                }
                updateRegistration(14, vmodelResult);
                if (vmodelResult != null) {
                    vmodelResultGet = vmodelResult.get();
                }
            }
            if((dirtyFlags & 0xc8000L) != 0) {
                androidx.databinding.ObservableBoolean vmodelNoSupportTips = null;
                if (vmodelVmodel != null) {
                    // read vmodel.noSupportTips
                    vmodelNoSupportTips = vmodelVmodel.noSupportTips;
                }
                updateRegistration(15, vmodelNoSupportTips);
                if (vmodelNoSupportTips != null) {
                    vmodelNoSupportTipsValue = vmodelNoSupportTips.get();
                }
            }
            // 0xd0000 is bit 16 (showAnalysisLine) plus bits 18 and 19.
            if((dirtyFlags & 0xd0000L) != 0) {
                androidx.databinding.ObservableBoolean vmodelShowAnalysisLine = null;
                if (vmodelVmodel != null) {
                    // read vmodel.showAnalysisLine
                    vmodelShowAnalysisLine = vmodelVmodel.showAnalysisLine;
                }
                updateRegistration(16, vmodelShowAnalysisLine);
                if (vmodelShowAnalysisLine != null) {
                    vmodelShowAnalysisLineValue = vmodelShowAnalysisLine.get();
                }
            }
            // 0xe0000 is bit 17 (totalscore) plus bits 18 and 19. Here the score is turned into
            // text and a color, and a null model or field counts as 0.
            if((dirtyFlags & 0xe0000L) != 0) {
                androidx.databinding.ObservableInt vmodelTotalscore = null;
                int vmodelTotalscoreGet = 0;
                if (vmodelVmodel != null) {
                    // read vmodel.totalscore
                    vmodelTotalscore = vmodelVmodel.totalscore;
                }
                updateRegistration(17, vmodelTotalscore);
                if (vmodelTotalscore != null) {
                    vmodelTotalscoreGet = vmodelTotalscore.get();
                }
                // read vmodel.totalscore != 0
                boolean vmodelTotalscoreIntValue = vmodelTotalscoreGet != 0;
                // read @string/analysis_score + vmodel.totalscore
                java.lang.String scoreNodePrefix = tvScoreNode.getResources().getString(com.zenvetia.course.CourseResourceIds.analysis_score) + vmodelTotalscoreGet;
                if(vmodelTotalscoreIntValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read ViewTvScoreNode.getAndroidColor(vmodel.totalscore != 0?@com.zenvetia.course:color/color_value_38cda2:@com.zenvetia.course:color/color_value_ce0000)
                vmodelTotalscoreIntValueTvScoreNodeAndroidColorColor_38cda2TvScoreNodeAndroidColorColor_ce0000 = androidx.databinding.ViewDataBinding.getColorFromResource(tvScoreNode, vmodelTotalscoreIntValue ? com.zenvetia.course.ColorRes.color_value_38cda2 : com.zenvetia.course.ColorRes.color_value_ce0000);
                // read (@string/analysis_score + vmodel.totalscore) + @string/analysis_score_node
                vmodelTotalscoreScoreNodeText = scoreNodePrefix + tvScoreNode.getResources().getString(com.zenvetia.course.CourseResourceIds.analysis_score_node);
            }
        }

        // The apply phase starts here. Each block repeats the mask of the read block that produced
        // its values, so for example btnHasHelp is only restyled when bit 8, 18 or 19 was dirty.
        if ((dirtyFlags & 0xc0100L) != 0) {

            // The background is set through the library's ViewBindingAdapter.setBackground, and
            // the text color is set right after it so both change in the same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnHasHelp, vmodelIsHelpLabelBtnHasHelpAndroidDrawableBtnAnalysisLabelChosenBtnHasHelpAndroidDrawableBtnAnalysisLabelUnchosen);
            this.btnHasHelp.setTextColor(vmodelIsHelpLabelBtnHasHelpAndroidColorColor_ce0000VmodelIsHelpLabelBtnHasHelpAndroidColorColor_323232);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // analyseLine and tvScoreDetail both follow showAnalysisLine, so they always get the
            // same flag.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.analyseLine, vmodelShowAnalysisLineValue);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.tvScoreDetail, vmodelShowAnalysisLineValue);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // Both help buttons share one listener, so onHelpClick must tell them apart by the
            // view it receives. tvAskStudent gets a separate listener that calls onAskStudent.
            this.btnHasHelp.setOnClickListener(onHelpClickAndroidViewVmodel);
            this.btnNoHelp.setOnClickListener(onHelpClickAndroidViewVmodel);
            this.tvAskStudent.setOnClickListener(onAskStudentAndroidViewVmodel);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // Written in the same pass as btnHasHelp only if bit 2 is also dirty; otherwise
            // btnNoHelp keeps its previous style.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNoHelp, vmodelNoHelpLabelBtnNoHelpAndroidDrawableBtnAnalysisLabelChosenBtnNoHelpAndroidDrawableBtnAnalysisLabelUnchosen);
            this.btnNoHelp.setTextColor(vmodelNoHelpLabelViewBtnNoHelpAndroidColorColor_ce0000ViewBtnNoHelpAndroidColorColor_323232);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The first group (llScoreDetail, tvAnswerCorrect) takes showScoresNode and the second
            // (tvAnswer, tvResult, viewLine) takes its negation, so the two groups always get
            // opposite flags.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.llScoreDetail, vmodelShowScoresNodeValue);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.tvAnswer, vmodelShowScoresNodeViewTvAnswerViewTvScoreDetailViewViewLineAndroidViewVISIBLEAndroidViewGONE);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.tvAnswerCorrect, vmodelShowScoresNodeValue);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.tvResult, vmodelShowScoresNodeViewTvAnswerViewTvScoreDetailViewViewLineAndroidViewVISIBLEAndroidViewGONE);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.viewLine, vmodelShowScoresNodeViewTvAnswerViewTvScoreDetailViewViewLineAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // llTips follows noSupportTips directly, with no negation.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.llTips, vmodelNoSupportTipsValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // The averages and times go into the private text views: mboundView10 shows
            // avgAnswerTime, 11 shows avgSiteScore, 12 shows avgCorrectRate, 13 shows
            // errorProneAnswer and 9 shows answerTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmodelAvgAnswerTimeGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmodelAvgSiteScoreGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // mboundView11's text (bit 10) and its visibility (bit 11) are updated by separate
            // blocks, so a change to one field does not rewrite the other.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView11, vmodelIsSelectViewMboundView11AndroidViewVISIBLEAndroidViewGONE);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView12, vmodelIsSelectValue);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView13, vmodelIsSelectValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmodelAvgCorrectRateGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmodelErrorProneAnswerGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmodelAnswerTimeGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // The root view's flag comes from showAnalysis, so this one value governs the whole
            // layout no matter what the other flags say.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.rootView, vmodelShowAnalysisValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // The same answer string is sent to both tvAnswer and tvAnswerCorrect through
            // NewExamQuestionView.bindQuestionText. Which of the two can be seen depends on
            // showScoresNode.
            com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestionText(this.tvAnswer, vmodelAnswerGet);
            com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestionText(this.tvAnswerCorrect, vmodelAnswerGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, vmodelFromGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImport, vmodelExamPointGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // result is set through setHtmlText instead of plain setText, so its string goes
            // through that adapter's HTML handling.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setHtmlText(this.tvResult, vmodelResultGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // The text and the color of tvScoreNode are written together because both come from
            // the same totalscore read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreNode, vmodelTotalscoreScoreNodeText);
            this.tvScoreNode.setTextColor(vmodelTotalscoreIntValueTvScoreNodeAndroidColorColor_38cda2TvScoreNodeAndroidColorColor_ce0000);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The analysis string is sent through the same bindQuestionText adapter used for the
            // answers.
            com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestionText(this.webviewAnalyse, vmodelAnalysisGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. setValue returns null for a null model, so
         * the view gets no listener at all rather than one with nothing to call.
         */
        private com.zenvetia.course.exam.ExamAnalysisViewModel value;
        public OnClickListenerImpl setValue(com.zenvetia.course.exam.ExamAnalysisViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached to a view, because setValue
            // returns this only for a non-null model.
            this.value.onAskStudent(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards clicks to onHelpClick. One instance is shared
     * by btnHasHelp and btnNoHelp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenvetia.course.exam.ExamAnalysisViewModel value;
        public OnClickListenerImpl1 setValue(com.zenvetia.course.exam.ExamAnalysisViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view so onHelpClick can see which of the two help buttons was
            // pressed.
            this.value.onHelpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.avgCorrectRate
        flag 1 (0x2L): vmodel.avgAnswerTime
        flag 2 (0x4L): vmodel.noHelpLabel
        flag 3 (0x8L): vmodel.showScoresNode
        flag 4 (0x10L): vmodel.answerTime
        flag 5 (0x20L): vmodel.examPoint
        flag 6 (0x40L): vmodel.showAnalysis
        flag 7 (0x80L): vmodel.analysis
        flag 8 (0x100L): vmodel.isHelpLabel
        flag 9 (0x200L): vmodel.answer
        flag 10 (0x400L): vmodel.avgSiteScore
        flag 11 (0x800L): vmodel.isSelect
        flag 12 (0x1000L): vmodel.errorProneAnswer
        flag 13 (0x2000L): vmodel.from
        flag 14 (0x4000L): vmodel.result
        flag 15 (0x8000L): vmodel.noSupportTips
        flag 16 (0x10000L): vmodel.showAnalysisLine
        flag 17 (0x20000L): vmodel.totalscore
        flag 18 (0x40000L): vmodel
        flag 19 (0x80000L): invalidate all
        flags 20-21 (0x100000L, 0x200000L): vmodel.totalscore != 0 branches
        flags 22-25 (0x400000L - 0x2000000L): vmodel.noHelpLabel branches
        flags 26-29 (0x4000000L - 0x20000000L): vmodel.isHelpLabel branches
    flag mapping end*/
}
