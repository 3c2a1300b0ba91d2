/*
 * Binds one short-video row: the title and duration text come from the row's entity, the
 * background shows whether that entity is the activity's current video, and two indicators swap
 * visibility according to whether that current item is playing. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and updates only the views whose inputs changed. The play/pause
 * observable and the current-video LiveData are registered again on each relevant pass, so later
 * changes to them start new passes. Row clicks go to the view model's onKnowledgeClick with this
 * row's entity.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.listener.PositionClickListener;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity;
import com.zenvetia.course.ui.video.fragvideo.entity.KnowledgeNode;

import java.util.List;

public class AdapterVideoFragBindingImpl extends AdapterVideoFragBinding implements PositionClickListener.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views that are found only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Row root, which receives the selection background and the click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Visible whenever the row is not the current item while playback is on.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Visible only when this row is the current item and playback is on.
     */
    @NonNull
    private final LottieAnimationView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Pending-change bits: 0x1 is the play/pause observable, 0x2 the current-video LiveData, 0x4
     * frag, 0x8 viewModel and 0x10 a full refresh. The pairs 0x20/0x40 and 0x80/0x100 are branch
     * bits that are set only on the local copy inside executeBindings. The field starts as all
     * ones, and the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AdapterVideoFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five tagged views into an array indexed by binding
        // tag, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterVideoFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding may listen to (ids 0 and 1 in
        // onFieldChange). Index 2 is the time text and index 1 is the title text.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tags that located these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 1);
        // Schedules the first pass, which sets every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone matches every view mask in
                // executeBindings (0x14, 0x1e, 0x1f and 0x10), so other pending bits would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone observable bit, means a pass is still owed. There
            // are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.frag == variableId) {
            setFrag((com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell the value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Only the bit is set here. Reading the entity and registering listeners again wait
            // for executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that frag changed, then schedules a pass.
        notifyPropertyChanged(BindingVariables.frag);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 feeds the 0x1e and 0x1f masks, so a new view model refreshes the background
            // and indicators but leaves the texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration (0, play/pause) or
        // updateLiveDataRegistration (1, current video) in executeBindings. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayOrPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelActVmodelCurrentShortVideoEntity((androidx.lifecycle.MutableLiveData<com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayOrPause(androidx.databinding.ObservableBoolean ViewModelPlayOrPause, int fieldId) {
        // Only a whole-object change (_all) counts. Any other field id is ignored and returns
        // false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActVmodelCurrentShortVideoEntity(androidx.lifecycle.MutableLiveData<com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity> ViewModelActVmodelCurrentShortVideoEntity, int fieldId) {
        // A change in the current video arrives as _all and sets 0x2, which feeds the background
        // and indicator masks but not the texts.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        FragShortVideoEntity Frag = mFrag;
        VideoControlViewModel ViewModel = mViewModel;
        long fragDuration = 0;
        long fragDuration1000L = 0;
        List<KnowledgeNode> fragKnowledgeNodeList = null;
        KnowledgeNode fragKnowledgeNodeListGet0 = null;
        String dateTimeUtilsFormatDurationFragDuration1000L = null;
        String fragKnowledgeNodeListGet0KnowledgeNodeName = null;
        ObservableBoolean viewModelPlayOrPause = null;
        boolean viewModelPlayOrPauseGet = false;
        FragmentVideoViewModel viewModelActVmod = null;
        LiveData<FragShortVideoEntity> viewModelActVmodelCurrentShortVideo = null;
        FragShortVideoEntity viewModelActVmodelCurrentShortVideoEntity = null;
        boolean viewModelActVmodelVModelCurrentShortVideo = false;
        Drawable mboundView0JavaLangObjectNullMboundView0AndroidDrawableAdapter_video_frag_bcgSelected = null;
        boolean playingSelected = false;
        boolean notPlayingSelected = false;

        // 0x1e means any input except a lone play/pause change. The inner 0x14 check narrows this
        // to frag or a full refresh, the only inputs the texts use.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                // With a null entity the duration stays 0 and the list stays null, so the time
                // shows formatDuration(0) and the title is cleared. A duration of 90 becomes 90000
                // before formatting.
                if (Frag != null) {
                    // read Frag.duration
                    fragDuration = Frag.getDuration();
                    // read Frag.knowledgeNodeList
                    fragKnowledgeNodeList = Frag.getKnowledgeNodeList();
                }


                // read (Frag.duration) * (1_000L)
                fragDuration1000L = fragDuration * 1_000L;
                // read Frag.knowledgeNodeList.get(0)
                if (fragKnowledgeNodeList != null) {
                    // getFromList returns null for an index outside the list, so an empty node
                    // list leaves the title null instead of throwing.
                    fragKnowledgeNodeListGet0 = ViewDataBinding.getFromList(fragKnowledgeNodeList, 0);
                }


                // read DateTimeUtils.formatDuration((Frag.duration) * (1_000L))
                dateTimeUtilsFormatDurationFragDuration1000L = DateTimeUtils.formatDuration(fragDuration1000L);
                if (fragKnowledgeNodeListGet0 != null) {
                    // read Frag.knowledgeNodeList.get(0).knowledgeNodeName
                    fragKnowledgeNodeListGet0KnowledgeNodeName = fragKnowledgeNodeListGet0.getKnowledgeNodeName();
                }
            }
        }
        // 0x1f includes bit 0x1, so this block runs on every pass that has any pending input.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.playOrPause
                    viewModelPlayOrPause = ViewModel.getPlayOrPause();
                }
                // Registering on every pass moves the listener to the view model's current
                // observable. A null view model or observable leaves slot 0 with no source.
                updateRegistration(0, viewModelPlayOrPause);

                if (viewModelPlayOrPause != null) {
                    // read ViewModel.playOrPause.get()
                    viewModelPlayOrPauseGet = viewModelPlayOrPause.get();
                }
            // Bits 0x100 and 0x80 record whether playback is on, so the later blocks in this pass
            // know whether the selection test is needed.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelPlayOrPauseGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The selection test compares the current video with this row's entity by reference,
            // so two nulls also count as a match. Its result picks the selected background
            // drawable or the plain one.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.actVmodel
                        viewModelActVmod = ViewModel.getActivityViewModel();
                    }
                    if (viewModelActVmod != null) {
                        // read ViewModel.actVmodel.currentShortVideoEntity
                        viewModelActVmodelCurrentShortVideo = viewModelActVmod.getCurrentShortVideo();
                    }
                    // Slot 1 follows whatever LiveData the activity view model returns now, so
                    // swapping that LiveData or the view model moves the observer.
                    updateLiveDataRegistration(1, viewModelActVmodelCurrentShortVideo);

                    if (viewModelActVmodelCurrentShortVideo != null) {
                        // read ViewModel.actVmodel.currentShortVideoEntity.getValue()
                        viewModelActVmodelCurrentShortVideoEntity = viewModelActVmodelCurrentShortVideo.getValue();
                    }


                    // read (ViewModel.actVmodel.currentShortVideoEntity.getValue()) == Frag
                    viewModelActVmodelVModelCurrentShortVideo = (viewModelActVmodelCurrentShortVideoEntity) == (Frag);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelActVmodelVModelCurrentShortVideo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ((ViewModel.actVmodel.currentShortVideoEntity.getValue()) == Frag) ? @drawable/adapter_video_frag_bcg_selected : @drawable/adapter_video_frag_bcg
                    mboundView0JavaLangObjectNullMboundView0AndroidDrawableAdapter_video_frag_bcgSelected = viewModelActVmodelVModelCurrentShortVideo ? AppCompatResources.getDrawable(mboundView0.getContext(), DrawableRes.adapter_video_frag_bcg_selected) : AppCompatResources.getDrawable(mboundView0.getContext(), DrawableRes.adapter_video_frag_bcg);
            }
        }
            // Runs whenever playback is on. This covers a lone play/pause change, where the block
            // above skipped the selection test that the playing indicator needs. When playback is
            // off, playingSelected is false either way, so no test is made.
            if((dirtyFlags & 0x100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.actVmodel
                        viewModelActVmod = ViewModel.getActivityViewModel();
                    }
                    if (viewModelActVmod != null) {
                        // read ViewModel.actVmodel.currentShortVideoEntity
                        viewModelActVmodelCurrentShortVideo = viewModelActVmod.getCurrentShortVideo();
                    }
                    updateLiveDataRegistration(1, viewModelActVmodelCurrentShortVideo);

                    if (viewModelActVmodelCurrentShortVideo != null) {
                        // read ViewModel.actVmodel.currentShortVideoEntity.getValue()
                        viewModelActVmodelCurrentShortVideoEntity = viewModelActVmodelCurrentShortVideo.getValue();
                    }


                    // read (ViewModel.actVmodel.currentShortVideoEntity.getValue()) == Frag
                    viewModelActVmodelVModelCurrentShortVideo = (viewModelActVmodelCurrentShortVideoEntity) == (Frag);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelActVmodelVModelCurrentShortVideo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // playingSelected is true only when playback is on and this row's entity is the
            // current video. For example, if playback is on but another video is current, the
            // result is false, so the image shows and the animation hides.
            if((dirtyFlags & 0x1fL) != 0) {

                    // read ViewModel.playOrPause.get() ? ((ViewModel.actVmodel.currentShortVideoEntity.getValue()) == Frag) : false
                    playingSelected = viewModelPlayOrPauseGet ? viewModelActVmodelVModelCurrentShortVideo : false;


                    // read !(ViewModel.playOrPause.get() ? ((ViewModel.actVmodel.currentShortVideoEntity.getValue()) == Frag) : false)
                    notPlayingSelected = !(playingSelected);
            }
        // The background depends on the selection test, so it is refreshed for any input except a
        // lone play/pause change.
        if ((dirtyFlags & 0x1eL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0JavaLangObjectNullMboundView0AndroidDrawableAdapter_video_frag_bcgSelected);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        // The two indicators always receive opposite flags.
        if ((dirtyFlags & 0x1fL) != 0) {

            ViewBindingAdapters.setVisibleFlag(this.mboundView3, notPlayingSelected);
            ViewBindingAdapters.setVisibleFlag(this.mboundView4, playingSelected);
        }
        // The texts depend only on the entity, so changes to the view model or the observables
        // leave them untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, dateTimeUtilsFormatDurationFragDuration1000L);
            TextViewBindingAdapter.setText(this.tvTitle, fragKnowledgeNodeListGet0KnowledgeNodeName);
        }
    }

    /**
     * sourceId is not read. The click is forwarded only when a view model is set, and the entity
     * passed on may still be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel ViewModel = mViewModel;
        // frag
        com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity Frag = mFrag;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copying the fields into locals first keeps the null check and the call on the same
        // object even if a setter runs on another thread.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.onKnowledgeClick(Frag);
        }
    }
}
