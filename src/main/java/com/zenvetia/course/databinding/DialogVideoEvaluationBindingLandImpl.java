/*
 * Binds a video-rating dialog layout to a VideoEvaluationViewModel. Fourteen observable fields of
 * the model drive the views' text, hint, enabled state and visibility, and three fixed click
 * targets call back into the model. Each change sets a bit in mDirtyFlags: bits 0 to 13 are the
 * observed fields, bit 14 is the click listener variable, bit 15 is the model variable and bit 16
 * is a full rebind. executeBindings takes and clears that mask under the object lock, then pushes
 * only the values whose bits are set. Text typed into etInput goes back into the model's feedback
 * field through EtInputTextChangedListener, and that field's change then refreshes the
 * remaining-character counter.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.listener.PositionClickListener;
import com.zenvetia.course.ui.customView.CustomRatingBar;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;

/**
 * Implements ClickCallback so the three PositionClickListener instances created in the constructor
 * report clicks to _internalCallbackOnClick, each with its own numeric id.
 */
public class DialogVideoEvaluationBindingLandImpl extends DialogVideoEvaluationBinding implements PositionClickListener.ClickCallback {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still puts them in the
     * bindings array; the only entry is tv_tips.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three click callbacks are final and built once in the constructor, with ids 1, 2 and 3,
     * and are attached to views only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Inverse listener that etInput's text watcher calls. It is installed in executeBindings when
     * bit 16 is set.
     */
    private InverseBindingListener etInputTextChanged = new EtInputTextChangedListener();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 16
     * alone. Every read and write is done while holding the lock on this.
     */
    private long mDirtyFlags = -1;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Clickable text taken from slot 17. Its clicks carry id 3, and its enabled state follows
     * getTeacherModeVisible.
     */
    @NonNull
    private final AppCompatTextView mboundView17;
    /**
     * Shows the remaining-character count. It is shown and hidden together with etInput.
     */
    @NonNull
    private final TextView mboundView8;

    // Writes the edited text back into the view model's input content
    class EtInputTextChangedListener implements InverseBindingListener {
        EtInputTextChangedListener() {
        }

        @Override
        public void onChange() {
            boolean present;
            String string = TextViewBindingAdapter.getTextString(DialogVideoEvaluationBindingLandImpl.this.etInput);
            VideoEvaluationViewModel videoEvaluationViewModel = DialogVideoEvaluationBindingLandImpl.this.mVmodel;
            if (videoEvaluationViewModel != null) {
                present = true;
            } else {
                present = false;
            }
            if (present) {
                ObservableField<String> inputContent = videoEvaluationViewModel.getFeedback();
                if (inputContent != null) {
                    present = true;
                } else {
                    present = false;
                }
                if (present) {
                    // Setting the field notifies local field 5, which sets dirty bit 32. The next
                    // pass then rewrites etInput and recomputes the counter from the same value.
                    inputContent.set(string);
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 18 is the last slot of the 19-entry array built by mapBindings; slots 0 to 17 come
        // from the tagged views.
        sparseIntArray.put(CourseViewIds.tv_tips, 18);
    }

    public DialogVideoEvaluationBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 19-slot array. Tagged views
        // land at their tag index, and views listed in sViewsWithIds land at the mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogVideoEvaluationBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable local fields this binding tracks (ids 0
        // to 13). Three view slots of the base binding are passed as null, so those fields stay
        // null in this layout.
        super(bindingComponent, root, 14, (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (TextView) bindings[9], (ConstraintLayout) bindings[10], null, (EditText) bindings[7], null, (ImageView) bindings[2], (RelativeLayout) bindings[3], (CustomRatingBar) bindings[4], (RecyclerView) bindings[6], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16], null, (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[1]);
        // Clearing each tag removes the index marker that mapBindings read, leaving the view's tag
        // free for other use.
        this.btnJustSatisfied.setTag(null);
        this.btnNotSatisfied.setTag(null);
        this.btnSatisfied.setTag(null);
        this.btnSubmit.setTag(null);
        this.courseLayout.setTag(null);
        this.etInput.setTag(null);
        this.ivClose.setTag(null);
        this.layoutStar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingbar.setTag(null);
        this.recylerItems.setTag(null);
        this.tvJustSatisfied.setTag(null);
        this.tvNotSatisfied.setTag(null);
        this.tvSatisfied.setTag(null);
        this.tvShow.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ids 3, 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
        this.mCallback6 = new PositionClickListener(this, 3);
        this.mCallback5 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 1);
        // Only bit 16 is set, and every mask in executeBindings includes it, so the first pass
        // reads every field and sets every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String textContent;
        boolean nextStepEnable;
        String tipsContent;
        boolean inputVisible;
        boolean landCourseSatisfied;
        String inputContent;
        String remainingCount;
        String hintContent;
        boolean recyclerVisible;
        boolean landSubmitEnable;
        boolean closeVisible;
        boolean submitVisible;
        boolean layoutStarVisible;
        boolean titleVisible;
        boolean starVisible;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while views are being written sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        VideoEvaluationViewModel vmodel = this.mVmodel;
        // 114687 is bits 0 to 13 plus 15 and 16 (16383 + 32768 + 65536). It leaves out bit 14, so
        // a change to the click listener alone skips every model read.
        if ((114687 & dirtyFlags) != 0) {
            // 98305 = 65536 + 32768 + 1, so this block runs on a full rebind, a new model, or a
            // change to the getTips field. Each block below follows the same pattern with its own
            // field bit.
            if ((dirtyFlags & 98305) != 0) {
                ObservableField<String> titleContentField;
                if (vmodel != null) {
                    titleContentField = vmodel.getTips();
                } else {
                    titleContentField = null;
                }
                // Registers this binding as listener on the field under local id 0, replacing any
                // object registered there before. Passing null drops the registration, as happens
                // after the model is set to null.
                updateRegistration(0, titleContentField);
                if (titleContentField != null) {
                    textContent = titleContentField.get();
                } else {
                    textContent = null;
                }
            } else {
                textContent = null;
            }
            // Bit 1 reads getCommentVisible, which later sets whether btnSubmit is enabled.
            if ((dirtyFlags & 98306) != 0) {
                ObservableBoolean nextStepEnableField;
                if (vmodel != null) {
                    nextStepEnableField = vmodel.getCommentVisible();
                } else {
                    nextStepEnableField = null;
                }
                updateRegistration(1, nextStepEnableField);
                if (nextStepEnableField != null) {
                    nextStepEnable = nextStepEnableField.get();
                } else {
                    nextStepEnable = false;
                }
            } else {
                nextStepEnable = false;
            }
            // Bit 2 reads getFeedbackText, which becomes the text of tvShow.
            if ((dirtyFlags & 98308) != 0) {
                ObservableField<String> tipsContentField;
                if (vmodel != null) {
                    tipsContentField = vmodel.getFeedbackText();
                } else {
                    tipsContentField = null;
                }
                updateRegistration(2, tipsContentField);
                if (tipsContentField != null) {
                    tipsContent = tipsContentField.get();
                } else {
                    tipsContent = null;
                }
            } else {
                tipsContent = null;
            }
            // Bit 3 reads getRatingEnabled, which controls whether both etInput and the counter
            // view are shown.
            if ((dirtyFlags & 98312) != 0) {
                ObservableBoolean inputVisibleField;
                if (vmodel != null) {
                    inputVisibleField = vmodel.getRatingEnabled();
                } else {
                    inputVisibleField = null;
                }
                updateRegistration(3, inputVisibleField);
                if (inputVisibleField != null) {
                    inputVisible = inputVisibleField.get();
                } else {
                    inputVisible = false;
                }
            } else {
                inputVisible = false;
            }
            // Bit 4 reads getCourseModeVisible, which controls whether courseLayout is shown.
            if ((dirtyFlags & 98320) != 0) {
                ObservableBoolean landCourseSatisfiedField;
                if (vmodel != null) {
                    landCourseSatisfiedField = vmodel.getCourseModeVisible();
                } else {
                    landCourseSatisfiedField = null;
                }
                updateRegistration(4, landCourseSatisfiedField);
                if (landCourseSatisfiedField != null) {
                    landCourseSatisfied = landCourseSatisfiedField.get();
                } else {
                    landCourseSatisfied = false;
                }
            } else {
                landCourseSatisfied = false;
            }
            // Bit 5 reads getFeedback. The same value fills etInput and produces the counter text,
            // so both always come from one read.
            if ((dirtyFlags & 98336) != 0) {
                ObservableField<String> inputContentField;
                if (vmodel != null) {
                    inputContentField = vmodel.getFeedback();
                } else {
                    inputContentField = null;
                }
                updateRegistration(5, inputContentField);
                if (inputContentField != null) {
                    inputContent = inputContentField.get();
                } else {
                    inputContent = null;
                }
                // Number of characters still allowed out of 40
                StringBuilder stringBuilder = new StringBuilder();
                // Appending to an empty string turns the number into text. For example, "hello"
                // gives 40 - 5 = 35, written as "35", and a null feedback value counts as length
                // 0, giving "40".
                stringBuilder.append("");
                stringBuilder.append(40 - (inputContent != null ? inputContent.length() : 0));
                remainingCount = stringBuilder.toString();
            } else {
                inputContent = null;
                remainingCount = null;
            }
            // Bit 6 reads getHint, which becomes etInput's hint.
            if ((dirtyFlags & 98368) != 0) {
                ObservableField<String> hintContentField;
                if (vmodel != null) {
                    hintContentField = vmodel.getHint();
                } else {
                    hintContentField = null;
                }
                updateRegistration(6, hintContentField);
                if (hintContentField != null) {
                    hintContent = hintContentField.get();
                } else {
                    hintContent = null;
                }
            } else {
                hintContent = null;
            }
            // Bit 7 reads getRatingVisible, which controls whether recylerItems is shown.
            if ((dirtyFlags & 98432) != 0) {
                ObservableBoolean recyclerVisibleField;
                if (vmodel != null) {
                    recyclerVisibleField = vmodel.getRatingVisible();
                } else {
                    recyclerVisibleField = null;
                }
                updateRegistration(7, recyclerVisibleField);
                if (recyclerVisibleField != null) {
                    recyclerVisible = recyclerVisibleField.get();
                } else {
                    recyclerVisible = false;
                }
            } else {
                recyclerVisible = false;
            }
            // Bit 8 reads getTeacherModeVisible, which sets whether mboundView17 is enabled.
            if ((dirtyFlags & 98560) != 0) {
                ObservableBoolean landSubmitEnableField;
                if (vmodel != null) {
                    landSubmitEnableField = vmodel.getTeacherModeVisible();
                } else {
                    landSubmitEnableField = null;
                }
                updateRegistration(8, landSubmitEnableField);
                if (landSubmitEnableField != null) {
                    landSubmitEnable = landSubmitEnableField.get();
                } else {
                    landSubmitEnable = false;
                }
            } else {
                landSubmitEnable = false;
            }
            // Bit 9 reads getLabelsVisible, which controls whether ivClose is shown.
            if ((dirtyFlags & 98816) != 0) {
                ObservableBoolean closeVisibleField;
                if (vmodel != null) {
                    closeVisibleField = vmodel.getLabelsVisible();
                } else {
                    closeVisibleField = null;
                }
                updateRegistration(9, closeVisibleField);
                if (closeVisibleField != null) {
                    closeVisible = closeVisibleField.get();
                } else {
                    closeVisible = false;
                }
            } else {
                closeVisible = false;
            }
            // Bit 10 reads getFeedbackVisible, which controls whether btnSubmit is shown.
            if ((dirtyFlags & 99328) != 0) {
                ObservableBoolean submitVisibleField;
                if (vmodel != null) {
                    submitVisibleField = vmodel.getFeedbackVisible();
                } else {
                    submitVisibleField = null;
                }
                updateRegistration(10, submitVisibleField);
                if (submitVisibleField != null) {
                    submitVisible = submitVisibleField.get();
                } else {
                    submitVisible = false;
                }
            } else {
                submitVisible = false;
            }
            // Bit 11 reads getCommentEnabled, which controls whether layoutStar is shown.
            if ((dirtyFlags & 100352) != 0) {
                ObservableBoolean layoutStarVisibleField;
                if (vmodel != null) {
                    layoutStarVisibleField = vmodel.getCommentEnabled();
                } else {
                    layoutStarVisibleField = null;
                }
                updateRegistration(11, layoutStarVisibleField);
                if (layoutStarVisibleField != null) {
                    layoutStarVisible = layoutStarVisibleField.get();
                } else {
                    layoutStarVisible = false;
                }
            } else {
                layoutStarVisible = false;
            }
            // Bit 12 reads getLandscapeVisible, which controls whether tvTitle is shown.
            if ((dirtyFlags & 102400) != 0) {
                ObservableBoolean titleVisibleField;
                if (vmodel != null) {
                    titleVisibleField = vmodel.getLandscapeVisible();
                } else {
                    titleVisibleField = null;
                }
                updateRegistration(12, titleVisibleField);
                if (titleVisibleField != null) {
                    titleVisible = titleVisibleField.get();
                } else {
                    titleVisible = false;
                }
            } else {
                titleVisible = false;
            }
            // Bit 13 reads getScoreEnabled, which controls whether ratingbar is shown.
            if ((dirtyFlags & 106496) != 0) {
                ObservableBoolean starVisibleField;
                if (vmodel != null) {
                    starVisibleField = vmodel.getScoreEnabled();
                } else {
                    starVisibleField = null;
                }
                updateRegistration(13, starVisibleField);
                if (starVisibleField != null) {
                    starVisible = starVisibleField.get();
                } else {
                    starVisible = false;
                }
            } else {
                starVisible = false;
            }
        } else {
            // These defaults only satisfy definite assignment. Every write below that uses them
            // has a mask sharing bits with 114687, so none of them runs when this branch is taken.
            hintContent = null;
            submitVisible = false;
            closeVisible = false;
            inputContent = null;
            layoutStarVisible = false;
            inputVisible = false;
            landCourseSatisfied = false;
            nextStepEnable = false;
            landSubmitEnable = false;
            starVisible = false;
            remainingCount = null;
            textContent = null;
            tipsContent = null;
            recyclerVisible = false;
            titleVisible = false;
        }
        // 81920 = 65536 + 16384, so this runs on a full rebind or a new click listener. The same
        // listener, possibly null, goes on all six choice views.
        if ((dirtyFlags & 81920) != 0) {
            this.btnJustSatisfied.setOnClickListener(clickListener);
            this.btnNotSatisfied.setOnClickListener(clickListener);
            this.btnSatisfied.setOnClickListener(clickListener);
            this.tvJustSatisfied.setOnClickListener(clickListener);
            this.tvNotSatisfied.setOnClickListener(clickListener);
            this.tvSatisfied.setOnClickListener(clickListener);
        }
        // Bit 16 alone, so the fixed callbacks and the text watcher are attached once per full
        // rebind and are not attached again when the model changes.
        if ((65536 & dirtyFlags) != 0) {
            this.btnSubmit.setOnClickListener(this.mCallback5);
            // Only the inverse-change listener is supplied; the before, on and after text-change
            // hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, this.etInputTextChanged);
            this.ivClose.setOnClickListener(this.mCallback4);
            this.mboundView17.setOnClickListener(this.mCallback6);
        }
        // Each write reuses the mask of the block that read its value, so a view changes only when
        // its source field, the model or the whole binding was marked.
        if ((dirtyFlags & 98306) != 0) {
            this.btnSubmit.setEnabled(nextStepEnable);
        }
        if ((dirtyFlags & 99328) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.btnSubmit, submitVisible);
        }
        if ((dirtyFlags & 98320) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.courseLayout, landCourseSatisfied);
        }
        if ((dirtyFlags & 98368) != 0) {
            this.etInput.setHint(hintContent);
        }
        if ((dirtyFlags & 98336) != 0) {
            // The library's setText adapter leaves the view alone when the text is unchanged. That
            // stops the echo from the inverse listener from rewriting what the user is typing.
            TextViewBindingAdapter.setText(this.etInput, inputContent);
            TextViewBindingAdapter.setText(this.mboundView8, remainingCount);
        }
        if ((dirtyFlags & 98312) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.etInput, inputVisible);
            ViewBindingAdapters.setVisibleFlag(this.mboundView8, inputVisible);
        }
        if ((dirtyFlags & 98816) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.ivClose, closeVisible);
        }
        if ((dirtyFlags & 100352) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.layoutStar, layoutStarVisible);
        }
        if ((dirtyFlags & 98560) != 0) {
            this.mboundView17.setEnabled(landSubmitEnable);
        }
        if ((dirtyFlags & 106496) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.ratingbar, starVisible);
        }
        if ((dirtyFlags & 98432) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.recylerItems, recyclerVisible);
        }
        if ((dirtyFlags & 98308) != 0) {
            TextViewBindingAdapter.setText(this.tvShow, tipsContent);
        }
        // Title text and title visibility come from different fields (bits 0 and 12), so either
        // can change without the other being rewritten.
        if ((dirtyFlags & 98305) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, textContent);
        }
        if ((dirtyFlags & 102400) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.tvTitle, titleVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasModel = false;
        VideoEvaluationViewModel videoEvaluationViewModel;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    videoEvaluationViewModel = this.mVmodel;
                    if (videoEvaluationViewModel != null) {
                        hasModel = true;
                    }
                    if (hasModel) {
                        videoEvaluationViewModel.submit();
                    }
                }
            } else {
                videoEvaluationViewModel = this.mVmodel;
                if (videoEvaluationViewModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    videoEvaluationViewModel.showCourseMode();
                }
            }
        } else {
            videoEvaluationViewModel = this.mVmodel;
            if (videoEvaluationViewModel != null) {
                hasModel = true;
            }
            if (hasModel) {
                videoEvaluationViewModel.markSubmitted();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmodelTitleContent((ObservableField) object, fieldId);
            case 1:
                return onChangeVmodelNextStepEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmodelTipsContent((ObservableField) object, fieldId);
            case 3:
                return onChangeVmodelInputVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmodelLandCourseSatisfied((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmodelInputContent((ObservableField) object, fieldId);
            case 6:
                return onChangeVmodelHintContent((ObservableField) object, fieldId);
            case 7:
                return onChangeVmodelRecyclerVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmodelLandSubmitEnable((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeVmodelCloseVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeVmodelSubmitVisible((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeVmodelLayoutStarVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeVmodelTitleVisible((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeVmodelStarVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField and ObservableBoolean report a set with the _all field id. Any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeVmodelTitleContent(ObservableField<String> VmodelTitleContent, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 1, which feeds btnSubmit's enabled state.
     */
    private boolean onChangeVmodelNextStepEnable(ObservableBoolean VmodelNextStepEnable, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmodelTipsContent(ObservableField<String> VmodelTipsContent, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 3, which controls whether etInput and its counter are shown.
     */
    private boolean onChangeVmodelInputVisible(ObservableBoolean VmodelInputVisible, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmodelLandCourseSatisfied(ObservableBoolean VmodelLandCourseSatisfied, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Marks bit 32, which rebinds both the edit text and the remaining-count text.
     */
    private boolean onChangeVmodelInputContent(ObservableField<String> VmodelInputContent, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVmodelHintContent(ObservableField<String> VmodelHintContent, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeVmodelRecyclerVisible(ObservableBoolean VmodelRecyclerVisible, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Marks bit 256, which feeds mboundView17's enabled state.
     */
    private boolean onChangeVmodelLandSubmitEnable(ObservableBoolean VmodelLandSubmitEnable, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeVmodelCloseVisible(ObservableBoolean VmodelCloseVisible, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Marks bit 1024, which controls whether btnSubmit is shown.
     */
    private boolean onChangeVmodelSubmitVisible(ObservableBoolean VmodelSubmitVisible, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeVmodelLayoutStarVisible(ObservableBoolean VmodelLayoutStarVisible, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeVmodelTitleVisible(ObservableBoolean VmodelTitleVisible, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Marks bit 8192, which controls whether ratingbar is shown.
     */
    private boolean onChangeVmodelStarVisible(ObservableBoolean VmodelStarVisible, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.vmodel != variableId) {
            variableSet = false;
        } else {
            setVmodel((VideoEvaluationViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void setVmodel(@Nullable VideoEvaluationViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }
}
