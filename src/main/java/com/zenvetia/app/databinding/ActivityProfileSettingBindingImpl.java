/*
 * Binds a ProfileSettingViewModel to a profile settings screen. The screen has an avatar row, a
 * switch, a sign-out text and eight included item_profile_setting rows, and the binding keeps
 * these views in step with the model's observable fields. Each of the model's eleven observables
 * is registered under its own local slot, and a change to one only sets a bit in mDirtyFlags.
 * executeBindings later copies and clears those bits, then refreshes only the rows whose masks
 * match. Click listeners are PositionClickListener objects built with this binding as callback and
 * a numeric source id, which _internalCallbackOnClick switches on to call the matching model
 * method.
 */
package com.zenvetia.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.callback.PositionClickListener;
import com.zenvetia.app.ui.setting.ProfileSettingViewModel;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.shangxue.youtu.R;

/**
 * Implements ClickCallback so that the binding itself receives the click callbacks and can forward
 * them to whatever model is current at click time.
 */
public class ActivityProfileSettingBindingImpl extends ActivityProfileSettingBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots in the bindings array hold the views and include bindings located by
        // mapBindings. Each setIncludes call names a parent slot, the include tags, the slots the
        // include bindings go into, and the layouts they inflate. The root (slot 0) hosts three
        // item rows in slots 12, 16 and 17. The containers in slots 3, 4, 5, 6 and 8 each host one
        // row, in slots 11, 13, 14, 15 and 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_setting", "item_profile_setting", "item_profile_setting"},
            new int[] {12, 16, 17},
            new int[] {R.layout.item_profile_setting, R.layout.item_profile_setting,
                R.layout.item_profile_setting});
        sIncludes.setIncludes(3, 
            new String[] {"item_profile_setting"},
            new int[] {11},
            new int[] {R.layout.item_profile_setting});
        sIncludes.setIncludes(4, 
            new String[] {"item_profile_setting"},
            new int[] {13},
            new int[] {R.layout.item_profile_setting});
        sIncludes.setIncludes(5, 
            new String[] {"item_profile_setting"},
            new int[] {14},
            new int[] {R.layout.item_profile_setting});
        sIncludes.setIncludes(6, 
            new String[] {"item_profile_setting"},
            new int[] {15},
            new int[] {R.layout.item_profile_setting});
        sIncludes.setIncludes(8, 
            new String[] {"item_profile_setting"},
            new int[] {18},
            new int[] {R.layout.item_profile_setting});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by its resource id rather than by a binding tag and lands in slot
        // 10, which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These container fields are the clickable and visibility targets, while the included item
     * bindings below carry the title and content text.
     */
    @NonNull
    private final RelativeLayout avatarRow;
    @NonNull
    private final FrameLayout nicknameContainer;
    @NonNull
    private final FrameLayout genderContainer;
    @NonNull
    private final FrameLayout ageContainer;
    @NonNull
    private final FrameLayout districtContainer;
    @NonNull
    private final FrameLayout signatureContainer;
    @NonNull
    private final TextView signOutButton;
    // listeners
    @Nullable
    private final View.OnClickListener signOutClickListener;
    @Nullable
    private final View.OnClickListener nicknameClickListener;
    @Nullable
    private final View.OnClickListener districtClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    @Nullable
    private final View.OnClickListener ageClickListener;
    @Nullable
    private final View.OnClickListener signatureClickListener;
    @Nullable
    private final View.OnClickListener genderClickListener;
    // included items
    @Nullable
    private final ItemProfileSettingBinding nicknameItem;
    /**
     * The realName, idAuthenticate and graduateSchool rows sit directly under the root. All the
     * other rows sit inside a FrameLayout container that owns their click listener.
     */
    @Nullable
    private final ItemProfileSettingBinding realNameItem;
    @Nullable
    private final ItemProfileSettingBinding genderItem;
    @Nullable
    private final ItemProfileSettingBinding ageItem;
    @Nullable
    private final ItemProfileSettingBinding districtItem;
    @Nullable
    private final ItemProfileSettingBinding idAuthenticateItem;
    @Nullable
    private final ItemProfileSettingBinding graduateSchoolItem;
    @Nullable
    private final ItemProfileSettingBinding signatureItem;

    /**
     * mapBindings walks the inflated root, using sIncludes and sViewsWithIds, and returns the
     * 19-slot array that the private constructor unpacks by index.
     */
    public ActivityProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the superclass is the number of observable registration slots, matching
     * cases 0 to 10 in onFieldChange. The superclass also receives the avatar from slot 2, the
     * switch from slot 7 and the toolbar from slot 10.
     */
    private ActivityProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (SimpleDraweeView) bindings[2]
            , (SwitchButton) bindings[7]
            , (View) bindings[10]
            );
        // setTag(null) removes the binding tag that mapBindings used to find the view, so the tag
        // does not linger on the live view.
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameItem = (ItemProfileSettingBinding) bindings[12];
        // setContainedBinding makes this binding the parent of the include, so the parent can
        // drive the include's bindings and lifecycle.
        setContainedBinding(this.realNameItem);
        this.idAuthenticateItem = (ItemProfileSettingBinding) bindings[16];
        setContainedBinding(this.idAuthenticateItem);
        this.graduateSchoolItem = (ItemProfileSettingBinding) bindings[17];
        setContainedBinding(this.graduateSchoolItem);
        this.avatarRow = (RelativeLayout) bindings[1];
        this.avatarRow.setTag(null);
        this.nicknameContainer = (FrameLayout) bindings[3];
        this.nicknameContainer.setTag(null);
        this.nicknameItem = (ItemProfileSettingBinding) bindings[11];
        setContainedBinding(this.nicknameItem);
        this.genderContainer = (FrameLayout) bindings[4];
        this.genderContainer.setTag(null);
        this.genderItem = (ItemProfileSettingBinding) bindings[13];
        setContainedBinding(this.genderItem);
        this.ageContainer = (FrameLayout) bindings[5];
        this.ageContainer.setTag(null);
        this.ageItem = (ItemProfileSettingBinding) bindings[14];
        setContainedBinding(this.ageItem);
        this.districtContainer = (FrameLayout) bindings[6];
        this.districtContainer.setTag(null);
        this.districtItem = (ItemProfileSettingBinding) bindings[15];
        setContainedBinding(this.districtItem);
        this.signatureContainer = (FrameLayout) bindings[8];
        this.signatureContainer.setTag(null);
        this.signatureItem = (ItemProfileSettingBinding) bindings[18];
        setContainedBinding(this.signatureItem);
        this.signOutButton = (TextView) bindings[9];
        this.signOutButton.setTag(null);
        this.switchButton.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        signOutClickListener = new PositionClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // avatar, 2 nickname, 3 gender, 4 age, 5 district, 6 signature, 7 sign out. Changing an id
        // here without changing the switch would send the click to another model method.
        nicknameClickListener = new PositionClickListener(this, 2);
        districtClickListener = new PositionClickListener(this, 5);
        avatarClickListener = new PositionClickListener(this, 1);
        ageClickListener = new PositionClickListener(this, 4);
        signatureClickListener = new PositionClickListener(this, 6);
        genderClickListener = new PositionClickListener(this, 3);
        // Must come after every field above is assigned, because invalidateAll dereferences all
        // eight include bindings. It also marks the full refresh for the first executeBindings
        // pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single 0x1000 bit instead of OR-ing it in. Every mask tested in
     * executeBindings contains 0x1000, so this one bit is enough to rerun all reads, listener
     * setup and titles. It also overwrites the all-ones value that mDirtyFlags starts with. Each
     * include is invalidated too, so its own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        nicknameItem.invalidateAll();
        realNameItem.invalidateAll();
        genderItem.invalidateAll();
        ageItem.invalidateAll();
        districtItem.invalidateAll();
        idAuthenticateItem.invalidateAll();
        graduateSchoolItem.invalidateAll();
        signatureItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any include still has unapplied
     * bindings. Includes are checked in a fixed order and the method stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nicknameItem.hasPendingBindings()) {
            return true;
        }
        if (realNameItem.hasPendingBindings()) {
            return true;
        }
        if (genderItem.hasPendingBindings()) {
            return true;
        }
        if (ageItem.hasPendingBindings()) {
            return true;
        }
        if (districtItem.hasPendingBindings()) {
            return true;
        }
        if (idAuthenticateItem.hasPendingBindings()) {
            return true;
        }
        if (graduateSchoolItem.hasPendingBindings()) {
            return true;
        }
        if (signatureItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false, and ignores the value, for any id other than the view model's. A non-null
     * value of the wrong type for that id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the id of the viewModel variable
        if (197 == variableId) {
            setViewModel((ProfileSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the 0x800 bit is set. Every field mask in executeBindings
     * includes 0x800, so swapping models rereads and re-registers all eleven observables; the
     * 0x1000 static setup is not repeated. A null model is allowed, and each field then binds as
     * null, false or age "0".
     */
    @Override
    public void setViewModel(@Nullable ProfileSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot passed to updateRegistration in executeBindings, so
     * the two numberings must stay aligned. The cast in each case depends on the observable type
     * stored in that slot. Returning true tells the base class that a dirty bit was set and a
     * rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowGraduate((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDistrict((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelGraduateAcademy((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSignature((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserMask((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAge((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSex((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsTeacher((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that set() on an Observable field reports, marks the
     * row dirty. Any other property id is ignored. The same pattern repeats in every handler
     * below, each with its own bit.
     */
    private boolean onChangeViewModelShowGraduate(ObservableBoolean ViewModelShowGraduate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealName(ObservableField<String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrict(ObservableField<String> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGraduateAcademy(ObservableField<String> ViewModelGraduateAcademy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(ObservableField<String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserMask(ObservableField<String> ViewModelUserMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, tested together with 0x1000 and 0x800 as mask 0x1900, refreshes only the age row.
     */
    private boolean onChangeViewModelAge(ObservableInt ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, part of mask 0x1a00, recomputes the localized gender text.
     */
    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, part of mask 0x1c00, updates three rows at once: the gender icon and the age and
     * district row visibility.
     */
    private boolean onChangeViewModelIsTeacher(ObservableBoolean ViewModelIsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every include so that lifecycle-aware sources inside the rows
     * follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nicknameItem.setLifecycleOwner(lifecycleOwner);
        realNameItem.setLifecycleOwner(lifecycleOwner);
        genderItem.setLifecycleOwner(lifecycleOwner);
        ageItem.setLifecycleOwner(lifecycleOwner);
        districtItem.setLifecycleOwner(lifecycleOwner);
        idAuthenticateItem.setLifecycleOwner(lifecycleOwner);
        graduateSchoolItem.setLifecycleOwner(lifecycleOwner);
        signatureItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits map as 0x1 showGraduate, 0x2 realName, 0x4 district, 0x8 avatar, 0x10 graduateAcademy,
     * 0x20 signature, 0x40 nickName, 0x80 userMask, 0x100 age, 0x200 sex, 0x400 isTeacher, 0x800
     * model replaced, 0x1000 full refresh. Each field block tests 0x1800 plus its own bit. For
     * example, a nickname change sets 0x40, so only the 0x1840 blocks run: the nickname is reread
     * and set on nicknameItem.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock that the change handlers use. A change
        // that arrives while this pass runs sets a fresh bit and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same model even if setViewModel runs
        // concurrently.
        ProfileSettingViewModel viewModel = mViewModel;
        String viewModelRealNameGet = null;
        String viewModelDistrictGet = null;
        String viewModelAvatarGet = null;
        String viewModelSignatureGet = null;
        String viewModelSexGet = null;
        ObservableField<String> viewModelDistrict = null;
        boolean viewModelShowGraduateGet = false;
        ObservableField<String> viewModelRealName = null;
        ObservableField<String> viewModelGraduateAcademy = null;
        ObservableField<String> viewModelSignature = null;
        ObservableField<String> viewModelSex = null;
        ObservableBoolean viewModelIsTeacher = null;
        String gender = null;
        ObservableBoolean viewModelShowGraduate = null;
        ObservableField<String> viewModelNickname = null;
        boolean viewModelIsTeacherGet = false;
        boolean viewModelIsNotTeacher = false;
        ObservableField<String> viewModelAvatar = null;
        String viewModelNicknameGet = null;
        ObservableField<String> viewModelUserMask = null;
        String viewModelUserMaskGet = null;
        String viewModelGraduateAcademyGet = null;
        ObservableInt viewModelAge = null;
        String viewModelAgeToString = null;

        // 0x1fff is the union of bits 0 through 12. With none set, all model reads are skipped and
        // every later block is also skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGraduate
                        viewModelShowGraduate = viewModel.showGraduate;
                    }
                    // Registration comes before reading the value so that a later change to this
                    // observable reaches onFieldChange slot 0. When the model is null, null is
                    // registered and slot 0 no longer points at an observable.
                    updateRegistration(0, viewModelShowGraduate);


                    if (viewModelShowGraduate != null) {
                        // read viewModel.showGraduate.get()
                        viewModelShowGraduateGet = viewModelShowGraduate.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    updateRegistration(1, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.district
                        viewModelDistrict = viewModel.district;
                    }
                    updateRegistration(2, viewModelDistrict);


                    if (viewModelDistrict != null) {
                        // read viewModel.district.get()
                        viewModelDistrictGet = viewModelDistrict.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.graduateAcademy
                        viewModelGraduateAcademy = viewModel.graduateAcademy;
                    }
                    updateRegistration(4, viewModelGraduateAcademy);


                    if (viewModelGraduateAcademy != null) {
                        // read viewModel.graduateAcademy.get()
                        viewModelGraduateAcademyGet = viewModelGraduateAcademy.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSignature = viewModel.signature;
                    }
                    updateRegistration(5, viewModelSignature);


                    if (viewModelSignature != null) {
                        // read viewModel.signature.get()
                        viewModelSignatureGet = viewModelSignature.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickname = viewModel.nickName;
                    }
                    updateRegistration(6, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickName.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userMask
                        viewModelUserMask = viewModel.userMask;
                    }
                    updateRegistration(7, viewModelUserMask);


                    if (viewModelUserMask != null) {
                        // read viewModel.userMask.get()
                        viewModelUserMaskGet = viewModelUserMask.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // With no model or no age field the block still runs and yields "0", so the
                    // age row never shows an empty value.
                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(8, viewModelAge);


                    // read String.valueOf(viewModel.age.get()), 0 when there is no age
                    viewModelAgeToString = String.valueOf(viewModelAge != null ? viewModelAge.get() : 0);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(9, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }


                    // read android.text.TextUtils.equals(viewModel.sex.get(), ("FEMALE"))
                    boolean viewModelSexIsFemale = TextUtils.equals(viewModelSexGet, ("FEMALE"));
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelSexIsFemale) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // TextUtils.equals tolerates null, and any sex value other than exactly
                    // "FEMALE" picks the man text. For example, null or "female" both produce
                    // option_menu_man_text.
                    gender = viewModelSexIsFemale
                        ? getRoot().getResources().getString(R.string.option_menu_woman_text)
                        : getRoot().getResources().getString(R.string.option_menu_man_text);
            }
            // When the model or its isTeacher field is null the flag stays false, so
            // viewModelIsNotTeacher becomes true and the teacher-dependent rows stay visible.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTeacher
                        viewModelIsTeacher = viewModel.isTeacher;
                    }
                    updateRegistration(10, viewModelIsTeacher);


                    if (viewModelIsTeacher != null) {
                        // read viewModel.isTeacher.get()
                        viewModelIsTeacherGet = viewModelIsTeacher.get();
                    }


                    // read !viewModel.isTeacher.get()
                    viewModelIsNotTeacher = !viewModelIsTeacherGet;
            }
        }
        // Runs only on the full-refresh bit, set by invalidateAll and therefore once at
        // construction. setViewModel alone does not reapply titles, listeners, divider and icon
        // flags or the fixed visibility states below.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Gives the avatar view a corner radius of 4f.
            ViewBindingAdapters.setRadius(this.avatar, 4f);
            this.realNameItem.setIconVisible(false);
            this.realNameItem.setDividerVisible(false);
            this.realNameItem.setTitle(getRoot().getResources().getString(R.string.realName));
            this.realNameItem.setRootVisible(false);
            this.idAuthenticateItem.setIconVisible(false);
            this.idAuthenticateItem.setDividerVisible(true);
            this.idAuthenticateItem.setTitle(getRoot().getResources().getString(R.string.ID_authenticate));
            this.graduateSchoolItem.setIconVisible(false);
            this.graduateSchoolItem.setDividerVisible(true);
            this.graduateSchoolItem.setTitle(getRoot().getResources().getString(R.string.graduate_school));
            this.avatarRow.setOnClickListener(avatarClickListener);
            this.nicknameContainer.setOnClickListener(nicknameClickListener);
            this.nicknameItem.setIconVisible(true);
            this.nicknameItem.setDividerVisible(true);
            this.nicknameItem.setTitle(getRoot().getResources().getString(R.string.nickname));
            this.nicknameItem.setRootVisible(true);
            // The gender container is set hidden by a constant here. The dynamic gender state in
            // later blocks changes only the gender item's content and icon, not this container.
            ViewBindingAdapters.setVisibilityState(this.genderContainer, ViewBindingAdapters.toVisibility(false));
            this.genderContainer.setOnClickListener(genderClickListener);
            this.genderItem.setDividerVisible(true);
            this.genderItem.setTitle(getRoot().getResources().getString(R.string.gender));
            this.genderItem.setRootVisible(false);
            this.ageContainer.setOnClickListener(ageClickListener);
            this.ageItem.setIconVisible(true);
            this.ageItem.setDividerVisible(true);
            this.ageItem.setTitle(getRoot().getResources().getString(R.string.age));
            this.districtContainer.setOnClickListener(districtClickListener);
            this.districtItem.setIconVisible(true);
            this.districtItem.setDividerVisible(false);
            this.districtItem.setTitle(getRoot().getResources().getString(R.string.distric));
            this.signatureContainer.setOnClickListener(signatureClickListener);
            this.signatureItem.setIconVisible(true);
            this.signatureItem.setDividerVisible(false);
            this.signatureItem.setTitle(getRoot().getResources().getString(R.string.personal_signature));
            this.signatureItem.setRootVisible(true);
            this.signOutButton.setOnClickListener(signOutClickListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The width and height arguments both come from the dimen35 resource, and the
            // avatar_square drawable is passed as the last argument. A null URL is passed through
            // as it is.
            ViewBindingAdapters.loadImage(this.avatar, viewModelAvatarGet,
                    this.avatar.getResources().getDimension(R.dimen.dimen35),
                    this.avatar.getResources().getDimension(R.dimen.dimen35),
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.avatar_square));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.realNameItem.setContent(viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The identity row shows the model's userMask value, not realName.
            this.idAuthenticateItem.setContent(viewModelUserMaskGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.graduateSchoolItem.setContent(viewModelGraduateAcademyGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.nicknameItem.setContent(viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.genderItem.setContent(gender);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Teachers get the gender icon hidden and the age and district rows hidden; everyone
            // else gets all three shown.
            this.genderItem.setIconVisible(viewModelIsNotTeacher);
            this.ageItem.setRootVisible(viewModelIsNotTeacher);
            this.districtItem.setRootVisible(viewModelIsNotTeacher);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.ageItem.setContent(viewModelAgeToString);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.districtItem.setContent(viewModelDistrictGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.signatureItem.setContent(viewModelSignatureGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The switch state goes through the model's static setChecked.
            // viewModelShowGraduateGet is false whenever the model or its showGraduate field is
            // null.
            ProfileSettingViewModel.setChecked(this.switchButton, viewModelShowGraduateGet);
        }

        // Flushes each include after the parent has pushed titles and content into it, so the rows
        // reflect this pass before executeBindings returns.
        executeBindingsOn(nicknameItem);
        executeBindingsOn(realNameItem);
        executeBindingsOn(genderItem);
        executeBindingsOn(ageItem);
        executeBindingsOn(districtItem);
        executeBindingsOn(idAuthenticateItem);
        executeBindingsOn(graduateSchoolItem);
        executeBindingsOn(signatureItem);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mViewModel into a local before testing it, so the null check and the
        // call use the same reference. When no model is set the click is dropped, and an id with
        // no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProfileSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.avatarClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ProfileSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.districtClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProfileSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nicknameClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ProfileSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.signatureClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ProfileSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.genderClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ProfileSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.ageClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ProfileSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Sign-out is forwarded to the model, just like the row clicks above.
                    viewModel.signOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
