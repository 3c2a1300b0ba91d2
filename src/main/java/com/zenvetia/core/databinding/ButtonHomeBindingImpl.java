/*
 * Keeps the home tab button's icon, badge label, subtitle and divider in step with a
 * HomeTabViewModel. Setting the view model, or any change to one of the seven observables it
 * exposes, sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, reads only the observables whose bits are set, re-registers them in their slots and
 * pushes the values to the views. Bit 0x100 marks a full rebind and 0x80 a new view model, so
 * every update block also runs on either. Clicks on the root go to the view model's onClick.
 */
package com.zenvetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.core.ColorRes;
import com.zenvetia.core.PropertyIds;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.callback.PositionClickListener;

public class ButtonHomeBindingImpl extends ButtonHomeBinding implements PositionClickListener.ClickCallback {

    /**
     * Both values are null: this layout has no included layouts and no extra views looked up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // runtime
    private long dirtyFlags = -1;

    /**
     * mapBindings collects five views into the array that the private constructor unpacks. Index 0
     * is the root, 1 the icon, 2 the subtitle, 3 the divider and 4 the label.
     */
    public ButtonHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    private ButtonHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Clearing the tags removes the markers that were used to find these views, now that each
        // one is held in a field.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new PositionClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x100. The first bind pass then reads every
        // value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still set, including 0x80 after a new view model and
            // 0x100 after invalidateAll, until executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Earlier bits are dropped because 0x100 alone makes
            // every block in executeBindings run.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are the ones executeBindings passes to updateRegistration: 0 selectedRes, 1
        // selected, 2 noticeVisible, 3 badgeCount, 4 normalRes, 5 badgeText and 6 title. The
        // handler names do not follow these fields, so go by the slot and the bit it sets. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmodelState((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmodelFlagA((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmodelFlagB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmodelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeVmodelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeVmodelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmodelState(androidx.databinding.ObservableInt vmodelState, int fieldId) {
        // Only a whole-value change (_all) marks the slot dirty. Returning true tells the base
        // class a rebind is needed, and any other property id is ignored. Bit 0x1 comes from
        // selectedRes and falls in mask 0x193, so the icon is chosen again.
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelFlagA(androidx.databinding.ObservableBoolean vmodelFlagA, int fieldId) {
        // Bit 0x2 comes from selected. It reruns the selected block and, through it, the icon
        // choice and the subtitle colour.
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelFlagB(androidx.databinding.ObservableBoolean vmodelFlagB, int fieldId) {
        // Bit 0x4 comes from noticeVisible and reruns only the divider visibility.
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelCount(androidx.databinding.ObservableInt vmodelCount, int fieldId) {
        // Bit 0x8 comes from badgeCount and reruns only the label visibility.
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelColor(androidx.databinding.ObservableInt vmodelColor, int fieldId) {
        // Bit 0x10 comes from normalRes in slot 4 and falls in mask 0x193, so the icon is chosen
        // again.
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelSubtitle(androidx.databinding.ObservableField<String> vmodelSubtitle, int fieldId) {
        // Bit 0x20 comes from badgeText and reruns the label text.
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelTitle(androidx.databinding.ObservableField<String> vmodelTitle, int fieldId) {
        // Bit 0x40 comes from title and reruns the subtitle text.
        if (fieldId == PropertyIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only PropertyIds.vmodel is accepted. Any other id returns false, so the caller knows
        // this layout has no such variable. A value of the wrong type fails the cast.
        if (PropertyIds.vmodel == variableId) {
            setViewModel((com.zenvetia.core.ui.home.HomeTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.core.ui.home.HomeTabViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x80 is in every block mask, so the next pass re-reads each observable from the new
        // model and moves its registration over.
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own vmodel property before the rebind is requested.
        notifyPropertyChanged(PropertyIds.vmodel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenvetia.core.ui.home.HomeTabViewModel vModel = this.viewModel;
        ObservableBoolean vmodelSelected = null;
        boolean vmodelSelectedGet = false;
        int vmodelSelectedColor = 0;
        ObservableBoolean vmodelNoticeVisible = null;
        boolean vmodelNoticeVisibleGet = false;
        ObservableInt vmodelBadgeCount = null;
        int vmodelBadgeCountGet = 0;
        boolean vmodelBadgeCountNotZero = false;
        ObservableField<String> vmodelBadgeText = null;
        String vmodelBadgeTextGet = null;
        ObservableField<String> vmodelTitle = null;
        String vmodelTitleGet = null;
        ObservableInt vmodelSelectedRes = null;
        int vmodelSelectedResGet = 0;
        ObservableInt vmodelNormalRes = null;
        int vmodelNormalResGet = 0;
        int vmodelIconRes = 0;

        // 0x1ff covers bits 0 to 8: the seven observables, the view model and a full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x193 is full rebind, new model, normalRes, selected and selectedRes. Any of these
            // may change which icon shows, so selected is read again.
            if ((dirtyFlags & 0x193L) != 0) {

                if (vModel != null) {
                    // read vmodel.selected
                    vmodelSelected = vModel.getSelected();
                }
                // Registering a null observable drops the one that was in slot 1, so a model
                // without selected leaves the flag false.
                updateRegistration(1, vmodelSelected);

                if (vmodelSelected != null) {
                    // read vmodel.selected.get()
                    vmodelSelectedGet = vmodelSelected.get();
                }
                // The branch bits go only into this local copy. They decide whether selectedRes
                // (0x400) or normalRes (0x200) is read below. For example, if selected turns
                // false, bit 0x2 leads to 0x200 here, and the icon then comes from normalRes.
                if ((dirtyFlags & 0x193L) != 0) {
                    if (vmodelSelectedGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= vmodelSelectedGet ? 0x1000L : 0x800L;
                }
                // 0x182 is full rebind, new model or selected. The subtitle colour depends only on
                // selected, so a change to either icon resource does not recompute it.
                if ((dirtyFlags & 0x182L) != 0) {
                    // read vmodel.selected.get() ? @color/color_value_main : @color/color_value_1A1B27
                    vmodelSelectedColor = ViewDataBinding.getColorFromResource(this.tvSubtitle,
                            vmodelSelectedGet ? ColorRes.color_value_main : ColorRes.color_value_1A1B27);
                }
            }
            // 0x184: divider visibility follows noticeVisible. A null model or a null field leaves
            // the flag false and the divider GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                if (vModel != null) {
                    // read vmodel.noticeVisible
                    vmodelNoticeVisible = vModel.getNoticeVisible();
                }
                updateRegistration(2, vmodelNoticeVisible);

                if (vmodelNoticeVisible != null) {
                    // read vmodel.noticeVisible.get()
                    vmodelNoticeVisibleGet = vmodelNoticeVisible.get();
                }
            }
            // 0x188: the label shows only while badgeCount is non-zero. A count of 0, a null field
            // or a null model hides it.
            if ((dirtyFlags & 0x188L) != 0) {

                if (vModel != null) {
                    // read vmodel.badgeCount
                    vmodelBadgeCount = vModel.getBadgeCount();
                }
                updateRegistration(3, vmodelBadgeCount);

                if (vmodelBadgeCount != null) {
                    // read vmodel.badgeCount.get()
                    vmodelBadgeCountGet = vmodelBadgeCount.get();
                }

                // read vmodel.badgeCount.get() != 0
                vmodelBadgeCountNotZero = vmodelBadgeCountGet != 0;
            }
            // 0x1a0: the label text comes from badgeText, and a null value is passed on to setText
            // unchanged.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (vModel != null) {
                    // read vmodel.badgeText
                    vmodelBadgeText = vModel.getBadgeText();
                }
                updateRegistration(5, vmodelBadgeText);

                if (vmodelBadgeText != null) {
                    // read vmodel.badgeText.get()
                    vmodelBadgeTextGet = vmodelBadgeText.get();
                }
            }
            // 0x1c0: the subtitle text comes from title.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (vModel != null) {
                    // read vmodel.title
                    vmodelTitle = vModel.getTitle();
                }
                updateRegistration(6, vmodelTitle);

                if (vmodelTitle != null) {
                    // read vmodel.title.get()
                    vmodelTitleGet = vmodelTitle.get();
                }
            }
        }

        // Read only when selected was true on this pass. The registration puts selectedRes in slot
        // 0, so its later changes set bit 0x1.
        if ((dirtyFlags & 0x400L) != 0) {

            if (vModel != null) {
                // read vmodel.selectedRes
                vmodelSelectedRes = vModel.getSelectedRes();
            }
            updateRegistration(0, vmodelSelectedRes);

            if (vmodelSelectedRes != null) {
                // read vmodel.selectedRes.get()
                vmodelSelectedResGet = vmodelSelectedRes.get();
            }
        }
        // The false branch reads normalRes into slot 4, whose later changes set bit 0x10.
        if ((dirtyFlags & 0x200L) != 0) {

            if (vModel != null) {
                // read vmodel.normalRes
                vmodelNormalRes = vModel.getNormalRes();
            }
            updateRegistration(4, vmodelNormalRes);

            if (vmodelNormalRes != null) {
                // read vmodel.normalRes.get()
                vmodelNormalResGet = vmodelNormalRes.get();
            }
        }
        // With a null model, selected is false and no resource is read, so the value stays 0 and
        // that is what setImageSrc receives.
        if ((dirtyFlags & 0x193L) != 0) {

            // read vmodel.selected.get() ? vmodel.selectedRes.get() : vmodel.normalRes.get()
            vmodelIconRes = vmodelSelectedGet ? vmodelSelectedResGet : vmodelNormalResGet;
        }

        if ((dirtyFlags & 0x193L) != 0) {
            ViewBindingAdapters.setImageSrc(this.ivIcon, vmodelIconRes);
        }
        // Only a full rebind attaches the listener, so it is set on the first pass and after
        // invalidateAll. A new view model keeps the same listener, which reads the field at click
        // time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, vmodelBadgeTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // setVisibleFlag turns false into GONE, so a hidden label takes no layout space.
            ViewBindingAdapters.setVisibleFlag(this.tvLabel, vmodelBadgeCountNotZero);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, vmodelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // vmodelSelectedColor is already a colour value resolved through tvSubtitle's
            // resources, not a resource id.
            this.tvSubtitle.setTextColor(vmodelSelectedColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.divider, vmodelNoticeVisibleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvetia.core.ui.home.HomeTabViewModel viewModel = this.viewModel;

        // viewModel was copied to a local above, so a setViewModel(null) from another thread
        // between this check and the call cannot cause a null dereference. sourceId is not
        // consulted.
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {



            viewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmodel.selectedRes
        flag 1 (0x2L): vmodel.selected
        flag 2 (0x4L): vmodel.noticeVisible
        flag 3 (0x8L): vmodel.badgeCount
        flag 4 (0x10L): vmodel.normalRes
        flag 5 (0x20L): vmodel.badgeText
        flag 6 (0x40L): vmodel.title
        flag 7 (0x80L): vmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): vmodel.selected.get() ? vmodel.selectedRes.get() : vmodel.normalRes.get() (false branch)
        flag 10 (0x400L): vmodel.selected.get() ? vmodel.selectedRes.get() : vmodel.normalRes.get() (true branch)
        flag 11 (0x800L): vmodel.selected.get() ? @color/color_value_main : @color/color_value_1A1B27 (false branch)
        flag 12 (0x1000L): vmodel.selected.get() ? @color/color_value_main : @color/color_value_1A1B27 (true branch)
    flag mapping end*/
}
