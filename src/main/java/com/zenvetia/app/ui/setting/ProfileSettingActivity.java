/*
 * Lets the signed-in user edit profile fields (avatar, gender, birthday, region, nickname,
 * signature and the show-college switch) through pickers and dialogs, and sends each choice to the
 * view model's presenter. Clicks bound in the layout reach the view model, which calls the
 * ProfileSettingView methods here to show the right UI. The avatar passes through a chain of
 * request codes: camera (1) or GalleryFinal gallery (1001), then a forced square crop (1002), then
 * an upload screen (2) whose returned URL updates the view model and the image view. The birthday
 * picker needs province data that is read from an asset on a background task and kept in the
 * provinces field. Returning from the system app settings also arrives as request code 1001, which
 * restarts the camera permission request.
 */
package com.zenvetia.app.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zenvetia.app.databinding.ActivityProfileSettingBinding;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.FrescoImageLoader;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.picker.AddressPickerDialog;
import com.zenvetia.core.ui.customView.picker.WheelPickerDialog;
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.IntentUtils;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.ThemeHolder;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Registered with ARouter under the annotated path. Implements the ProfileSettingView callbacks
 * that the view model invokes.
 */
@Route(path = "/bbs/personalsettingactivity")
public class ProfileSettingActivity extends BaseActivity implements ProfileSettingView {
    private ActivityProfileSettingBinding binding;
    private ProfileSettingViewModel viewModel;
    /**
     * True only while bindListeners copies showGraduate into the switch, so the switch listener
     * can tell that programmatic change from a user toggle.
     */
    private boolean syncingSwitch;

    /**
     * Output file handed to the camera app. onActivityResult reads it back for request code 1, so
     * it must be set before the camera intent starts.
     */
    private File cameraPhotoFile;

    /**
     * Year/month data for the birthday picker, filled by AddressLoadTask. An empty list means it
     * has not been loaded yet; onDestroy sets the field to null.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Passed as the preselected list to every GalleryFinal config built here.
     */
    private List<PhotoInfo> selectedPhotos = new ArrayList<>();
    /**
     * One callback instance is shared by the gallery, edit and crop steps, and it tells them apart
     * by request code.
     */
    private GalleryResultCallback resultCallback = new GalleryResultCallback(this);

    /**
     * 创建拍照临时文件名
     */
    private String createCameraPhotoName() {
        // The millisecond timestamp keeps successive captures from reusing one file name.
        return "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg";
    }

    private void openCamera() {
        Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        String cameraPhotoName = createCameraPhotoName();
        // The target file lives in the files directory from StorageUtils. Only the path is chosen
        // here; the camera app writes the image.
        cameraPhotoFile = new File(StorageUtils.getInstance(this).getFilesDirectory(), cameraPhotoName);
        // The camera writes to the Uri from IntentUtils, and read/write grants are added to the
        // intent so the external camera app may use it.
        final Uri uri = IntentUtils.INSTANCE.getUriForFileSafe(this, cameraPhotoFile);
        IntentUtils.INSTANCE.grantUriReadWritePermissions(this, localIntent);
        localIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 routes the result to the camera branch of onActivityResult.
        startActivityForResult(localIntent, 1);
    }

    /**
     * Ignores the clicked view and opens this app's system settings page. Coming back from there
     * arrives in onActivityResult as request code 1001, which asks for the camera permission
     * again.
     */
    private void pickImageFromAlbum(View view) {
        final Intent settingsIntent = IntentUtils.INSTANCE.createAppSettingsIntent(this);
        startActivityForResult(settingsIntent, 1001);
    }

    private void bindListeners() {
        // Model-to-switch direction: whenever showGraduate changes, the switch is set to match,
        // with syncingSwitch raised around the call.
        viewModel.showGraduate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Raised before setChecked in case setChecked reports the change to the
                // checked-change listener. Without it, the model's own value would be sent back to
                // the presenter as a user toggle.
                syncingSwitch = true;
                binding.switchButton.setChecked(viewModel.showGraduate.get());
                syncingSwitch = false;
            }
        });
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every user toggle is sent to the presenter as the new show-academy value.
                if (syncingSwitch) return;
                // Switch-to-presenter direction. It is skipped while syncingSwitch is set, so a
                // model-driven update is not sent again.
                viewModel.profileSettingModel.updateShowAcademy(b);
            }
        });
    }

    /**
     * The address picker is reused as a year/month picker. Province names carry the year (e.g.
     * "1990年") and city names carry the month (e.g. "05月").
     */
    private void showAddressDialog(Province defaultProvince, City defaultCity) {
        // Converts the picked year and month names into a birthday string and an age, and hands
        // both to the presenter.
        final AddressPickerDialog.OnAddressSelectListener listener = new AddressPickerDialog.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(Province province, City city, County county) {
                // addressBuilder holds the year name and cityBuilder holds the month name; both
                // are rewritten below into "yyyy-" and "MM-".
                StringBuilder addressBuilder = new StringBuilder(province.getAreaName());
                StringBuilder cityBuilder = new StringBuilder(city.getAreaName());

                // The day is fixed at "01" because the picker only chooses a year and a month.
                StringBuilder dayBuilder = new StringBuilder("01");

                StringBuilder currentDistBuilder = new StringBuilder();
                currentDistBuilder
                        .append(province != null ? province.getAreaName() : "")
                        .append(city != null ? city.getAreaName() : "");
                // Replaces the fifth character (the suffix after the four year digits) with a
                // dash, so "yyyy年" becomes "yyyy-".
                addressBuilder.replace(4, 5, "-");
                // A three-character month such as "MM月" only has its suffix turned into a dash. A
                // shorter one such as "5月" is first padded by insert(0, 0), which inserts the int
                // as "0", giving "05月", and then becomes "05-". The final string is then
                // "yyyy-05-01".
                if (cityBuilder.length() == 3) {
                    cityBuilder.replace(2, 3, "-");
                } else if (!TextUtils.isEmpty(cityBuilder)) {
                    // insert changes cityBuilder in place and returns it, so cityBuilderTemp and
                    // cityBuilder are the same object.
                    final StringBuilder cityBuilderTemp = cityBuilder.insert(0, 0);
                    cityBuilderTemp.replace(2, 3, "-");
                }
                int age = 0;
                int chooseYear = 0;
                // The chosen year is the first four characters of the province name. A shorter or
                // non-numeric name throws here.
                chooseYear = Integer.parseInt(province.getAreaName().substring(0, 4));
                // systemTime is the view model's four-digit year. Age is that year minus the
                // chosen year; it stays 0 when systemTime is empty or the chosen year is not
                // earlier. For example, a chosen year of 1990 with a systemTime year Y > 1990
                // gives Y − 1990.
                if (!TextUtils.isEmpty(viewModel.systemTime)) {
                    int serverTime = Integer.parseInt(viewModel.systemTime);

                    if (chooseYear < serverTime) {
                        age = serverTime - chooseYear;
                    }
                }

                // Sends "yyyy-MM-01" and the computed age to the presenter together.
                viewModel.profileSettingModel.updateAge(addressBuilder.append(cityBuilder).append(dayBuilder), age);
            }
        };
        // The defaults preselect the stored birthday's year and month; null is passed as the
        // county default.
        final AddressPickerDialog addressPickerDialog = new AddressPickerDialog(this, provinces, defaultProvince, defaultCity, null, listener);
        addressPickerDialog.show();
    }

    /**
     * Opens GalleryFinal for a single image. The shared callback then takes the pick on to the
     * crop step (1001 → 1002).
     */
    private void openGalleryForAvatar() {
        FrescoImageLoader imageLoader = new FrescoImageLoader(this);
        final FunctionConfig functionConfig =
                new FunctionConfig.Builder()
                        .setMutiSelectMaxSize(1)
                        .setEnableRotate(true)
                        .setRotateReplaceSource(true)
                        .setEnableCamera(true)
                        .setSelected(selectedPhotos)
                        .build();
        CoreConfig config =
                new CoreConfig
                        .Builder(this, imageLoader, ThemeHolder.getTheme())
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(null)
                        .setNoAnimcation(true)
                        .setCanSelectOriginPic(false)
                        .build();

        // init runs with this config immediately before openGalleryMuti, so the gallery opens with
        // the options built above.
        GalleryFinal.init(config);
        GalleryFinal.openGalleryMuti(1001, functionConfig, resultCallback);
    }

    @Override
    public void showGenderPicker() {
        ActionSheetDialog.ItemClickListener listener = new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the first item, the woman option, and maps to "FEMALE"; any other
                // position maps to "MALE".
                viewModel.profileSettingModel.updateGender(position == 0 ? "FEMALE" : "MALE");
            }

            @Override
            public void onDismiss() {
            }
        };
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(this);
        builder.setTitle(this.getString(R.string.register_dialog_cancel));
        builder.setItems(this.getString(R.string.option_menu_woman_text), this.getString(R.string.option_menu_man_text));
        builder.setCanceledOnTouchOutside(true);
        builder.setListener(listener);
        builder.build().show();
    }

    public void cleanTempImages() {
        // Asks ProfileSettingPermissions to request the camera permission. This same call runs
        // when the user comes back from the app settings page (request 1001).
        ProfileSettingPermissions.requestCameraPermission(this);
    }

    @Override
    public void showCameraDenied() {
        // Avatar source sheet, opened from the view model's avatar click. Item 0 reaches the
        // camera through the permission request; item 1 opens the gallery directly without it.
        ActionSheetDialog.ItemClickListener listener = new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    cleanTempImages();
                } else {
                    openGalleryForAvatar();
                }
            }

            @Override
            public void onDismiss() {
            }
        };
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(this);
        builder.setTitle(this.getString(R.string.register_dialog_cancel));
        builder.setItems(this.getString(R.string.dialog_menu_camera), this.getString(R.string.dialog_menu_gallery));
        builder.setListener(listener);
        builder.build().show();
    }

    /**
     * Guides the user to the app settings to grant the camera permission.
     */
    void requestCameraPermission() {
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle("请允许获取相册及拍照权限");
        builder.setContent(getString(R.string.permission_camera_guide));
        builder.setGravity(Gravity.START | Gravity.LEFT);
        builder.setNegativeText("确定");
        // The button labelled 确定 is wired as the negative button and leads to the app settings
        // page. The 取消 button gets no listener here.
        builder.setNegativeListener(view -> pickImageFromAlbum(view));
        builder.setPositiveText("取消");
        CommonDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void showImagePicker() {
        // Request code 3 has no branch in onActivityResult, so nothing is read back from
        // SignatureActivity here.
        Intent pIntent = new Intent(this, SignatureActivity.class);
        startActivityForResult(pIntent, 3);
    }

    /**
     * request permission when user allowed permission explanation
     *
     * @param permissionRequest permission request
     **/
    void showPermissionRationale(final permissions.dispatcher.PermissionRequest permissionRequest) {
        final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle("请允许获取相册及拍照权限");
        builder.setContent(getString(R.string.permission_camera));
        builder.setGravity(Gravity.START | Gravity.LEFT);
        builder.setNegativeText("确定");
        // proceed() continues the pending permissions-dispatcher request through the 确定 button;
        // the 取消 button calls cancel() below, which drops it.
        builder.setNegativeListener(view -> permissionRequest.proceed());
        builder.setPositiveText("取消");
        builder.setPositiveListener(view -> permissionRequest.cancel());
        CommonDialog dialog = builder.build();
        dialog.show();
    }

    void startCamera() {
        // Package-private entry point that only runs openCamera.
        openCamera();
    }

    void reserved() {
    }

    @Override
    public void showUploadError() {
        // A fixed list of 32 region names is shown on a wheel, and the selected text itself is
        // sent as the new district.
        final ArrayList<String> items = new ArrayList<>();
        items.add("安徽");
        items.add("北京");
        items.add("重庆");
        items.add("福建");
        items.add("广东-广深");
        items.add("广东-其他");
        items.add("广西");
        items.add("贵州");
        items.add("海南");
        items.add("河北");
        items.add("河南");
        items.add("黑龙江");
        items.add("湖北");
        items.add("湖南");
        items.add("吉林");
        items.add("江苏");
        items.add("江西");
        items.add("辽宁");
        items.add("内蒙古");
        items.add("宁夏");
        items.add("青海");
        items.add("山西");
        items.add("陕西");
        items.add("上海");
        items.add("山东");
        items.add("四川");
        items.add("天津");
        items.add("西藏");
        items.add("新疆");
        items.add("云南");
        items.add("浙江");
        items.add("港澳台");
        final WheelTextAdapter adapter = new WheelTextAdapter(this, R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return items.get(index);
            }
        };
        // Linear search for the stored address. If nothing matches, initPos ends equal to
        // items.size(), and that value is what the dialog receives.
        int initPos = 0;
        while (initPos < items.size()) {
            // AccountUtils.getAddress is read again on each pass.
            if (items.get(initPos).equals(AccountUtils.getAddress(this))) {
                break;
            }
            ++initPos;
        }
        final WheelPickerDialog.OnWheelSelectListener listener = new WheelPickerDialog.OnWheelSelectListener() {
            @Override
            public void onSelected(WheelTextAdapter wheelTextAdapter, int pos) {
                // pos is the wheel index into the same list the adapter shows.
                viewModel.profileSettingModel.updateDistrict(items.get(pos));
            }
        };

        WheelPickerDialog dialog = new WheelPickerDialog(this, adapter, initPos, listener);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Continues only when the capture reported success and the file was actually written.
            if (resultCode == RESULT_OK && cameraPhotoFile != null) {
                String path = cameraPhotoFile.getPath();
                File tempFile = new File(path);
                if (tempFile.exists()) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoId(Utils.getRandom(10000, 99999));
                    photoInfo.setPhotoPath(path);

                    FrescoImageLoader imageLoader = new FrescoImageLoader(this);
                    final FunctionConfig functionConfig =
                            new FunctionConfig.Builder()
                                    .setMutiSelectMaxSize(1)
                                    .setEnableRotate(true)
                                    .setRotateReplaceSource(true)
                                    .setEnableCamera(true)
                                    .setSelected(selectedPhotos)
                                    .setEnableOrigin(false)
                                    .build();
                    CoreConfig config =
                            new CoreConfig
                                    .Builder(this, imageLoader, ThemeHolder.getTheme())
                                    .setFunctionConfig(functionConfig)
                                    .setPauseOnScrollListener(null)
                                    .setNoAnimcation(true)
                                    .setCanSelectOriginPic(false)
                                    .build();

                    // Opens GalleryFinal's editor on the captured file with request 1001, so the
                    // callback sends it on to the crop step just like a gallery pick.
                    GalleryFinal.init(config);
                    GalleryFinal.openEdit(1001, path, resultCallback);
                }
            }
        } else if (requestCode == 1001) {
            // Return from the app settings page opened by pickImageFromAlbum: the camera
            // permission is requested again.
            cleanTempImages();
        } else if (requestCode == 2) {
            // Result of UploadAvatarActivity. Without data nothing changes; otherwise the bundle's
            // avatarUrl goes to both the view model field and the image view.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                this.viewModel.avatar.set(bundle.getString("avatarUrl"));
                this.binding.avatar.setImageURI(bundle.getString("avatarUrl"));
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_setting);
        super.onCreate(savedInstanceState);
        //noinspection unchecked
        viewModel = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass and always builds ProfileSettingViewModel, with
                // this activity as both view and context. Because a fresh ViewModelStore is used,
                // the model is not kept when the activity is recreated.
                return (T) new ProfileSettingViewModel(ProfileSettingActivity.this, ProfileSettingActivity.this);
            }
        }).get(ProfileSettingViewModel.class);
        // Connects the layout's field and click expressions to the view model.
        binding.setViewModel(viewModel);
        this.setActionBarTitle("个人资料");
        // Must follow the view model assignment, since it registers a callback on
        // viewModel.showGraduate.
        bindListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() clears the view model's view and presenter references before the fields here
        // are dropped. Once provinces is null, a still-running AddressLoadTask skips its adds.
        viewModel.destroy();
        viewModel = null;
        binding = null;
        provinces = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to ProfileSettingPermissions together with this activity.
        ProfileSettingPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads all fields from AccountUtils on every start. The view model constructor has
        // already done this once, so the first start loads twice.
        viewModel.initData();
    }

    @Override
    public void showBirthdayPicker() {
        // Uses the cached data when it is present. Otherwise the data is loaded in the background,
        // and AddressLoadTask.onPostExecute opens the dialog instead.
        if (!CollectionUtils.isEmpty(provinces)) {
            String birthday = AccountUtils.getBirthday(this);

            final Province defaultProvince = new Province();
            final City defaultCity = new City();
            String[] birthdaySplit = null;
            if (birthday != null) {
                // The stored birthday is split on dashes: "yyyy-MM-dd" gives the year name "yyyy年"
                // and the month name "MM月".
                birthdaySplit = birthday.split("-");
            }
            // With fewer than two parts, the defaults keep no area name.
            if (birthdaySplit != null && birthdaySplit.length >= 2) {
                defaultProvince.setAreaName(birthdaySplit[0] + "年");
                defaultCity.setAreaName(birthdaySplit[1] + "月");
            }
            showAddressDialog(defaultProvince, defaultCity);
        } else {
            new AddressLoadTask(this).execute(0);
        }
    }

    @Override
    public void onAvatarUpdated() {
        // Skipped while the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            final EditNicknameDialogFragment dialogFragment = new EditNicknameDialogFragment();
            // The nickname dialog receives the view model's nickName field itself.
            dialogFragment.setNicknameField(viewModel.nickName);
            // show() can throw IllegalStateException once the activity state has been saved; the
            // catch only prints the trace.
            try {
                dialogFragment.show(getSupportFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static nested class that reaches the activity only through its own field. It handles the
     * results of every GalleryFinal step started here.
     */
    static class GalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
        private ProfileSettingActivity activity;

        GalleryResultCallback(ProfileSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            if (activity == null) return;
            ToastHelper.showToast(activity, errorMsg);
        }

        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean allCompressed) {
            // A missing or empty result list is ignored.
            if (resultList == null || resultList.size() == 0) {
                return;
            }

            if (activity == null) return;

            // Only the first photo is used, matching the single-select configs.
            final String imgPath = resultList.get(0).getPhotoPath();
            Log.e("imgPath", imgPath);

            // 1001 (a gallery pick or a camera edit) leads to a forced square crop under 1002.
            // 1002 (crop done) starts UploadAvatarActivity with the cropped path, whose result
            // returns as request 2.
            if (requestCode == 1001) {
                FrescoImageLoader imageLoader = new FrescoImageLoader(activity);
                final FunctionConfig functionConfig =
                        new FunctionConfig.Builder()
                                .setMutiSelectMaxSize(1)
                                .setEnableRotate(true)
                                .setRotateReplaceSource(true)
                                .setEnableCamera(true)
                                .setSelected(activity.selectedPhotos)
                                .setHidenCropPreview(true)
                                .setForceCrop(true)
                                .setForceCropEdit(false)
                                .setCropSquare(true)
                                .build();
                CoreConfig config =
                        new CoreConfig
                                .Builder(activity, imageLoader, ThemeHolder.getTheme())
                                .setFunctionConfig(functionConfig)
                                .setPauseOnScrollListener(null)
                                .setNoAnimcation(true)
                                .build();

                // Re-initialised with the crop config right before openCrop.
                GalleryFinal.init(config);
                GalleryFinal.openCrop(1002, functionConfig, imgPath, activity.resultCallback);
            } else if (requestCode == 1002) {
                activity.startActivityForResult(new Intent(activity, UploadAvatarActivity.class).putExtra("avatarUrl", imgPath), 2);
            }
        }
    }

    /**
     * Loads the year/month picker data off the main thread. The loading dialog is shown in
     * onPreExecute and dismissed in onPostExecute.
     */
    private class AddressLoadTask extends AsyncTask<Integer, Integer, Boolean> {
        Dialog dialog;

        public AddressLoadTask(Context context) {
            dialog = DisplayUtils.createLoadingDialog(context, "请稍等...", true, 0);
        }

        @Override
        protected Boolean doInBackground(Integer... integers) {
            InputStream open = null;
            try {
                // 读地址txt
                open = getResources().getAssets().open("address.txt");
                // The asset is decoded as UTF-8 and parsed as a JSON array. Gson turns each
                // element into a Province, which is appended to provinces.
                String json = StringUtils.readStreamToString(open, "UTF-8");
                JSONArray jsonArray = new JSONArray(json);
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // provinces is null after onDestroy; this check stops the adds in that case.
                    if (provinces != null) {
                        Province aProvince = gson.fromJson(jsonArray.optString(i), Province.class);
                        provinces.add(aProvince);
                    }
                }
                return true;
            } catch (Exception e) {
                // Any exception, such as a missing asset or bad JSON, returns false. The stream is
                // closed in finally either way.
                return false;
            } finally {
                if (open != null) {
                    try {
                        open.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            dialog.dismiss();
            // The boolean result is not consulted; success is judged by whether provinces received
            // any entries.
            if (CollectionUtils.isEmpty(provinces)) {
                ToastHelper.showToast(ProfileSettingActivity.this, "数据初始化失败");
                return;
            }
            final Context context = ProfileSettingActivity.this;
            String birthday = AccountUtils.getBirthday(context);
            final Province defaultProvince = new Province();
            final City defaultCity = new City();
            // Same defaults as showBirthdayPicker, here guarded by the birthday containing a dash.
            if (birthday != null && birthday.contains("-")) {
                String[] birthdaySplit = birthday.split("-");
                defaultProvince.setAreaName(birthdaySplit[0] + "年");
                defaultCity.setAreaName(birthdaySplit[1] + "月");
            }
            showAddressDialog(defaultProvince, defaultCity);
        }

        @Override
        protected void onPreExecute() {
            dialog.show();
        }
    }
}
