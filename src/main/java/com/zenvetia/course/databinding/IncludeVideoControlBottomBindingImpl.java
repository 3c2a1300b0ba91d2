/*
 * Binds a VideoControlViewModel to the bottom video control bar: a play/pause button, a seek bar,
 * a current/total time text, a clickable text and two buttons that have ids but no expressions.
 * Observable fields and LiveData read from the view model are registered under local ids 0-8, and
 * a change to one sets its own bit in mDirtyFlags. executeBindings takes those bits, re-reads only
 * the affected values and pushes them to the views. Setting the view model raises 0x200 and
 * invalidateAll raises 0x400, and both bits fall in every value mask; 0x400 also attaches the
 * click listeners. Clicks come back through _internalCallbackOnClick, which forwards them to the
 * current view model.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.listener.PositionClickListener;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity;
import com.zenvetia.course.ui.video.fragvideo.view.VideoSeekBar;

import java.util.List;

/**
 * Also serves as the click target for both PositionClickListener instances, which pass their
 * source id back to _internalCallbackOnClick.
 */
public class IncludeVideoControlBottomBindingImpl extends IncludeVideoControlBottomBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; their slots 5 and 6 in the mapped
        // bindings array go straight to the base constructor as the two chat buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.btn_chat_switch, 5);
        sViewsWithIds.put(CourseViewIds.btn_chat_setting, 6);
    }
    /**
     * Root bar, whose visibility follows showControl.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the "current/total" time text.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Has no bound text; it only receives the second click listener, which calls onFullSizeClick.
     */
    @NonNull
    private final TextView mboundView4;

    // View Binding Callbacks
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * mCallback11 carries source id 1 and this one carries id 2; the id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback12;

    public IncludeVideoControlBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's 7 views into an array, using sViewsWithIds to place the id-only views
        // at slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVmodel(@Nullable VideoControlViewModel Vmodel) {
        // The field is written before the 0x200 bit is raised, so the rebind that bit schedules
        // reads the new model; a null model is accepted, and executeBindings then binds default
        // values (zero times, false flags).
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    private IncludeVideoControlBottomBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching ids 0-8 in onFieldChange and in the
        // registration calls in executeBindings.
        super(bindingComponent, root, 9
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[2]
                , (VideoSeekBar) bindings[1]
        );
        this.btnPlay.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.seekbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 1);
        mCallback12 = new PositionClickListener(this, 2);
        // Schedules the first full pass; here the all-ones field initializer is replaced by 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending bits, but 0x400 is in every value
                // mask so each value is still recomputed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200 or 0x400, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmodel variable is recognized; any other id returns false to tell the caller it
        // was not used.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((VideoControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so the two must stay in step: 0 progress, 1 landscape, 2 point video, 3
        // show control, 4 current time, 5 play/pause, 6 total time, 7 short video list, 8 free.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelProgress((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeVmodelMIsLandscape((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmodelMIsPointVideo((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmodelShowControl((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmodelWholeCurrTime((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmodelPlayOrPause((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmodelVideoWholeTime((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmodelActVmodelShortVideoList((LiveData<List<FragShortVideoEntity>>) object, fieldId);
            case 8 :
                return onChangeVmodelMIsFree((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelProgress(ObservableFloat Vmodel, int fieldId) {
        // Only a whole-object change (BindingVariables.all) marks bit 0x1 and returns true; any
        // other field id causes no rebind, and each handler below works the same way with its own
        // bit.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelMIsLandscape(LiveData<Boolean> Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelMIsPointVideo(LiveData<Boolean> Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowControl(ObservableBoolean Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelWholeCurrTime(ObservableInt Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelPlayOrPause(ObservableBoolean Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelVideoWholeTime(ObservableInt Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelActVmodelShortVideoList(LiveData<List<FragShortVideoEntity>> Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelMIsFree(LiveData<Boolean> Vmodel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable vmodelPlayOrPauseDrawable = null;
        float vmodelProgressFloat = 0;
        ObservableFloat vmodelProgress = null;
        LiveData<Boolean> vmodelMIsLandscape = null;
        Boolean vmodelMIsLandscapeValue = null;
        String vmodelWholeCurrTimeFormatSecondsInt01 = null;
        ObservableBoolean vmodelShowControl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmodelMIsLandscapeValue = false;
        LiveData<Boolean> vmodelMIsPointVideo = null;
        Boolean vmodelMIsPointVideoValue = null;
        LiveData<Boolean> vmodelMIsFree = null;
        Boolean vmodelMIsFreeValue = null;
        boolean seekbarVisible = false;
        String add01 = null;
        ObservableBoolean vmodelPlayOrPause = null;
        ObservableInt vmodelWholeCurrTime = null;
        ObservableInt vmodelVideoWholeTime = null;
        int vmodelWholeCurrTimeInt = 0;
        int vmodelVideoWholeTimeInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmodelMIsPointVideoValue = false;
        boolean vmodelMIsFreeOrLandscape = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmodelMIsFreeValue = false;
        boolean vmodelShowControlGet = false;
        boolean vmodelPlayOrPauseGet = false;
        LiveData<List<FragShortVideoEntity>> vmodelVmodelShortVideoList = null;
        VideoControlViewModel vmodel = mVmodel;
        List<FragShortVideoEntity> vmodelShortVideoListValue = null;
        FragmentVideoViewModel vmodelVmodelActVmodel = null;

        // 0x7ff covers the field bits 0x1-0x100 plus 0x200 and 0x400; the branch bits above 0x400
        // are only set inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 means progress changed, the model changed, or a full rebind is due.
            if ((dirtyFlags & 0x601L) != 0) {

                if (vmodel != null) {
                    // read vmodel.progress
                    vmodelProgress = vmodel.getProgressPercent();
                }
                // Moves the listener for local id 0 to whatever ObservableFloat the model returns
                // now, or clears it when that is null.
                updateRegistration(0, vmodelProgress);


                if (vmodelProgress != null) {
                    // read vmodel.progress.get()
                    vmodelProgressFloat = vmodelProgress.get();
                }
            }
            // 0x706 also holds the landscape (0x2) and free (0x100) bits, because seek bar
            // visibility depends on all three values, so a change to any of them re-reads point
            // video.
            if ((dirtyFlags & 0x706L) != 0) {

                if (vmodel != null) {
                    // read vmodel.mIsPointVideo
                    vmodelMIsPointVideo = vmodel.isPointLive();
                }
                updateLiveDataRegistration(2, vmodelMIsPointVideo);


                if (vmodelMIsPointVideo != null) {
                    // read vmodel.mIsPointVideo.getValue()
                    vmodelMIsPointVideoValue = vmodelMIsPointVideo.getValue();
                }


                // safeUnbox turns a null LiveData value into false.
                androidxDatabindingViewDataBindingSafeUnboxVmodelMIsPointVideoValue = ViewDataBinding.safeUnbox(vmodelMIsPointVideoValue);
            if((dirtyFlags & 0x706L) != 0) {
                // Records which side of pointVideo && (free || landscape) to follow: 0x1000 means
                // true, so free must be read, and 0x800 means false; these bits live only in the
                // local copy.
                if(androidxDatabindingViewDataBindingSafeUnboxVmodelMIsPointVideoValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // Reached in two hops; a null model or a null getActVmodel() leaves the list null, and
            // bindFrags then receives null.
            if ((dirtyFlags & 0x680L) != 0) {


                if (vmodel != null) {
                    // read vmodel.actVmodel
                    vmodelVmodelActVmodel = vmodel.getActVmodel();
                }


                if (vmodelVmodelActVmodel != null) {
                    // read vmodel.actVmodel.shortVideoList
                    vmodelVmodelShortVideoList = vmodelVmodelActVmodel.getShortVideoList();
                }
            updateLiveDataRegistration(7, vmodelVmodelShortVideoList);


                if (vmodelVmodelShortVideoList != null) {
                    // read vmodel.actVmodel.shortVideoList.getValue()
                    vmodelShortVideoListValue = vmodelVmodelShortVideoList.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {



                if (vmodel != null) {
                    // read vmodel.showControl
                    vmodelShowControl = vmodel.getControlsShown();
                }
            updateRegistration(3, vmodelShowControl);


                if (vmodelShowControl != null) {
                    // read vmodel.showControl.get()
                    vmodelShowControlGet = vmodelShowControl.get();
                }
            }
            // 0x650 means current time (0x10) or total time (0x40) changed; both are read together
            // because the text needs both.
            if ((dirtyFlags & 0x650L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.wholeCurrTime
                        vmodelWholeCurrTime = vmodel.getCurrentPlayTime();
                        // read vmodel.videoWholeTime
                        vmodelVideoWholeTime = vmodel.getMaxProgress();
                    }
                updateRegistration(4, vmodelWholeCurrTime);
                updateRegistration(6, vmodelVideoWholeTime);




                if (vmodelWholeCurrTime != null) {
                    // read vmodel.wholeCurrTime.get()
                    vmodelWholeCurrTimeInt = vmodelWholeCurrTime.get();
                }


                if (vmodelVideoWholeTime != null) {
                    // read vmodel.videoWholeTime.get()
                    vmodelVideoWholeTimeInt = vmodelVideoWholeTime.get();
                }


                // Example: current 65 and total 300 produce formatSeconds(65) + "/" +
                // formatSeconds(300); with no model both sides are formatSeconds(0).
                vmodelWholeCurrTimeFormatSecondsInt01 = DateTimeUtils.formatSeconds(vmodelWholeCurrTimeInt);


                add01 = DateTimeUtils.formatSeconds(vmodelVideoWholeTimeInt);


                // "current/total"
                vmodelWholeCurrTimeFormatSecondsInt01 = vmodelWholeCurrTimeFormatSecondsInt01 + "/";


                vmodelWholeCurrTimeFormatSecondsInt01 = vmodelWholeCurrTimeFormatSecondsInt01 + add01;
            }
            // The play/pause state picks the icon: true gives the pause drawable and false, which
            // includes a null model, gives the play drawable, both loaded with btnPlay's context.
            if ((dirtyFlags & 0x620L) != 0) {


                if (vmodel != null) {
                    // read vmodel.playOrPause
                    vmodelPlayOrPause = vmodel.getPlayOrPause();
                }
            updateRegistration(5, vmodelPlayOrPause);


                if (vmodelPlayOrPause != null) {
                    // read vmodel.playOrPause.get()
                    vmodelPlayOrPauseGet = vmodelPlayOrPause.get();
                }
            if((dirtyFlags & 0x620L) != 0) {
                if(vmodelPlayOrPauseGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read vmodel.playOrPause.get() ? view_video_control_icon_pause : view_video_control_icon_play
                vmodelPlayOrPauseDrawable = vmodelPlayOrPauseGet ? AppCompatResources.getDrawable(btnPlay.getContext(), DrawableRes.view_video_control_icon_pause) : AppCompatResources.getDrawable(btnPlay.getContext(), DrawableRes.view_video_control_icon_play);
            }
        }

        // Free is read only when point video is true (0x1000), as with && short-circuiting, so its
        // LiveData registration is updated only on that path.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (vmodel != null) {
                    // read vmodel.mIsFree
                    vmodelMIsFree = vmodel.isFreeLive();
                }
            updateLiveDataRegistration(8, vmodelMIsFree);


                if (vmodelMIsFree != null) {
                    // read vmodel.mIsFree.getValue()
                    vmodelMIsFreeValue = vmodelMIsFree.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxVmodelMIsFreeValue = ViewDataBinding.safeUnbox(vmodelMIsFreeValue);
            if((dirtyFlags & 0x1000L) != 0) {
                // 0x10000 means free is true and landscape need not be read; 0x8000 means
                // landscape decides.
                if(androidxDatabindingViewDataBindingSafeUnboxVmodelMIsFreeValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Landscape is read only when point video is true and free is false.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (vmodel != null) {
                    // read vmodel.mIsLandscape
                    vmodelMIsLandscape = vmodel.isLandscapeLive();
                }
        updateLiveDataRegistration(1, vmodelMIsLandscape);


                if (vmodelMIsLandscape != null) {
                    // read vmodel.mIsLandscape.getValue()
                    vmodelMIsLandscapeValue = vmodelMIsLandscape.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxVmodelMIsLandscapeValue = ViewDataBinding.safeUnbox(vmodelMIsLandscapeValue);
        }

            // Computed only on the point-video-true path; otherwise the false default stays.
            if ((dirtyFlags & 0x1000L) != 0) {

                // read vmodel.mIsFree.getValue() || vmodel.mIsLandscape.getValue()
                vmodelMIsFreeOrLandscape = androidxDatabindingViewDataBindingSafeUnboxVmodelMIsFreeValue ? true : androidxDatabindingViewDataBindingSafeUnboxVmodelMIsLandscapeValue;
            }
        // Example: point video true, free false and landscape true set 0x1000 and then 0x8000, so
        // the seek bar is visible; point video false yields false without reading free or
        // landscape.
        if((dirtyFlags & 0x706L) != 0) {

                // read vmodel.mIsPointVideo.getValue() && (vmodel.mIsFree.getValue() || vmodel.mIsLandscape.getValue())
                seekbarVisible = androidxDatabindingViewDataBindingSafeUnboxVmodelMIsPointVideoValue ? vmodelMIsFreeOrLandscape : false;
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only on a full rebind (0x400), which is the first pass or a
            // later invalidateAll, not when the model changes; the callback reads mVmodel at click
            // time, so a model swap needs no new listener.
            this.btnPlay.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnPlay, vmodelPlayOrPauseDrawable);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // False when no model is set.
            ViewBindingAdapters.setVisibleFlag(this.mboundView0, vmodelShowControlGet);
        }
        if ((dirtyFlags & 0x650L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmodelWholeCurrTimeFormatSecondsInt01);
        }
        if ((dirtyFlags & 0x706L) != 0) {

            ViewBindingAdapters.setVisibleFlag(this.seekbar, seekbarVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Receives null when the model, its actVmodel or the list value is null.
            VideoSeekBar.bindFrags(this.seekbar, vmodelShortVideoListValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Takes the raw total time, apart from the formatted text, and runs only for 0x40,
            // 0x200 or 0x400.
            VideoSeekBar.bindVideoLength(this.seekbar, vmodelVideoWholeTimeInt);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Takes the progress value from the ObservableFloat, or 0 when there is none.
            VideoSeekBar.bindVideoProgress(this.seekbar, vmodelProgressFloat);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VideoControlViewModel vmodel = mVmodel;
        // The local vmodel copy means the null check and the call below see the same object, even
        // if mVmodel changes meanwhile.
        boolean Vmodel = false;



        // Source id 1 comes from btnPlay (mCallback11) and id 2 from mboundView4 (mCallback12);
        // with no model the click is ignored, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                Vmodel = vmodel != null;
                if (Vmodel) {
                    vmodel.onPlayOrPauseClick();
                }
                break;
            }
            case 2: {
                Vmodel = vmodel != null;
                if (Vmodel) {
                    vmodel.onFullSizeClick();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-8 observed fields, 0x200 the view model, 0x400 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
