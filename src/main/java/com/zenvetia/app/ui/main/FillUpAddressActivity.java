/*
 * Collects a recipient name, region and street address for a gift and submits them through
 * GiftAddressPresenter. onCreate reads the gift from the intent, fills the read-only labels,
 * creates the presenter with this activity as its view and attaches text watchers. The watchers
 * enable the confirm button only while all three inputs are non-empty. The region comes from
 * AddressPickerDialog. The province list for it is either cached as JSON in AccountUtils or loaded
 * by presenter.loadProvinces, whose showProvinces callback caches it and opens the picker. Confirm
 * checks the name and address lengths, then sends the order detail id, the inputs and the picked
 * area ids; onSuccess closes the screen.
 */
package com.zenvetia.app.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.app.databinding.ActivityFillUpAddressBinding;
import com.zenvetia.app.ui.setting.GiftAddressPresenter;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.picker.AddressPickerDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.TextFormatUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.CommonDialog.CommonDialogBuilder;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

public class FillUpAddressActivity extends BaseActivity implements GiftAddressPresenter.GiftView,
    View.OnClickListener {

    private ActivityFillUpAddressBinding binding;
    private List<Province> provinces;
    private GiftAddressPresenter presenter;
    private String giftName;
    private String packageName;
    private String serialNo;
    /**
     * Stays -1 when the intent carries no gift, and saveGiftAddress then receives that value.
     */
    private int ordDetailId = -1;
    private MyGiftEntity giftInfo = new MyGiftEntity();
    /**
     * Set from the picked area ids; both stay 0 until a region is chosen.
     */
    private int provinceId, cityId;
    /**
     * One flag per input, kept by the text watchers; the confirm button is enabled only when all
     * three are true.
     */
    private boolean nameValid, regionValid, addressValid;

    /**
     * Preselects the first province and its first city, with no county. Does nothing when the list
     * or that province's cities are empty. Skips the dialog if the activity is already finishing,
     * for example when the province callback arrives after the user has left.
     */
    private void showAddressPicker(){
        if (provinces == null || provinces.size() < 1){
            return;
        }
        Province province = provinces.get(0);
        ArrayList<City> cities = province.getCities();
        if (cities == null || cities.size() < 1){
            return;
        }
        City city = cities.get(0);
        County defaultCounty = null;
        if(!isFinishing()) {
            AddressPickerDialog dialog = new AddressPickerDialog(this, provinces, province, city, defaultCounty,
                    new AddressPickerDialog.OnAddressSelectListener() {

                        @Override
                        public void onAddressSelected(Province onSelectProvince, City onSelectCity,
                                            County onSelectCounty) {
                            // Setting this text fires the region watcher, which marks the region
                            // as filled; the two names are joined by two spaces.
                            binding.areaInput.setText(
                                    onSelectProvince.getAreaName()
                                            + "  "
                                            + onSelectCity.getAreaName());
                            binding.dialogTipsText.setVisibility(View.GONE);
                            // Area ids arrive as strings; a value that is not a decimal integer
                            // makes parseInt throw.
                            provinceId = Integer.parseInt(onSelectProvince.getAreaId());
                            cityId = Integer.parseInt(onSelectCity.getAreaId());
                        }
                    });
            dialog.show();
        }
    }

    /**
     * Checks the trimmed text, with both limits inclusive: the name must be 2 to 15 characters and
     * the address 2 to 60, so a 16-character name fails. Only the first failing rule shows its
     * dialog.
     */
    private boolean validateInput(String name, String address){
        if (name.length() < 2 || name.length() > 15){
            showErrorDialog(getString(R.string.usercenter_check_param_name_tips));
            return false;
        }
        if(address.length() < 2 || address.length() > 60){
            showErrorDialog(getString(R.string.usercenter_check_param_address_tisp));
            return false;
        }
        return true;
    }

    private void readGiftInfo(){
        Intent intent = getIntent();
        // When the extra is absent, giftInfo becomes null and the label fields stay null.
        giftInfo = intent.getParcelableExtra("giftInfo");
        String msg = "getGiftInfo: " + giftInfo;
        if (giftInfo == null){
            return;
        }
        giftName = giftInfo.getGiftName();
        packageName = giftInfo.getPackageName();
        serialNo = giftInfo.getSerialNo();
        ordDetailId = giftInfo.getOrdDetailId();
    }

    /**
     * Each watcher sets its own flag in onTextChanged, then recomputes the button from all three
     * flags in afterTextChanged, so emptying any input disables confirm again. The button's color
     * changes together with its enabled state.
     */
    private void addTextWatchers(){
        binding.receiveNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s!=null && s.length()>0){
                    nameValid = true;
                }
                else{
                    nameValid = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (nameValid && regionValid && addressValid){
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#ce0000"));
                }
                else{
                    binding.confirmButton.setEnabled(false);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#eb9999"));
                }
            }
        });
        binding.areaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s!=null && s.length()>0){
                    regionValid = true;
                }
                else{
                    regionValid = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (nameValid && regionValid && addressValid){
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#ce0000"));
                }
                else{
                    binding.confirmButton.setEnabled(false);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#eb9999"));
                }
            }
        });
        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s!=null && s.length()>0){
                    addressValid = true;
                }
                else{
                    addressValid = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (nameValid && regionValid && addressValid){
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#ce0000"));
                }
                else{
                    binding.confirmButton.setEnabled(false);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#eb9999"));
                }
            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; its only button is the negative
     * re-edit action.
     */
    private void showErrorDialog(String message){
        CommonDialogBuilder builder =
                new CommonDialogBuilder(this);
        builder.setContent(message);
        builder.setNegativeText(R.string.usercenter_reedit);
        builder.setCancelable(false);
        builder.build().show();
    }

    private void init(){
        TextView title = actionBarView.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.fillup_address));
        binding.giftNameText.setText(giftName);
        binding.courseNameText.setText(packageName);
        // The serial number is shown grouped by addSpaceEvery4, and the phone comes from the
        // stored account rather than from the form.
        binding.courseNumberText.setText(TextFormatUtils.addSpaceEvery4(serialNo));
        binding.userPhoneText.setText(AccountUtils.getPhoneNum(this));
        binding.dialogLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialogBtn:
                // Prefers the cached province JSON and falls back to the presenter only when the
                // cache is empty.
                String provinceJson = AccountUtils.getAddressInfo(this);
                if (TextUtils.isEmpty(provinceJson)){
                    presenter.loadProvinces();
                }
                else{
                    // Gson needs the TypeToken to rebuild a List<Province> rather than a list of
                    // maps.
                    provinces = new Gson().fromJson(provinceJson, new TypeToken<List<Province>>(){}.getType());
                    showAddressPicker();
                }
                break;
            case R.id.confirmBtn:
                String name = binding.receiveNameInput.getText().toString().trim();
                String address = binding.addressInput.getText().toString().trim();
                String area = binding.areaInput.getText().toString().trim();
                // Region is not checked again here; the confirm button is enabled only once the
                // region text is non-empty.
                if (validateInput(name, address)){
                    presenter.saveGiftAddress(ordDetailId, name, provinceId, cityId, address);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityFillUpAddressBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // readGiftInfo runs before init because init shows the gift fields.
        readGiftInfo();
        init();
        presenter = new GiftAddressPresenter(this);
        presenter.setView(this);
        addTextWatchers();
    }

    @Override
    public void showGiftList(List<MyGiftEntity> list) {

    }

    @Override
    public void onError(String errorMessage) {
        // Presenter failures appear as a toast, and the form stays open for another try.
        ToastHelper.showToast(this, errorMessage);
    }

    @Override
    public void onSuccess() {
        ToastHelper.showToast(this, "提交成功");
        finish();
    }

    @Override
    public void showProvinces(List<Province> list) {
        // Caches the list as JSON so later taps skip the network, then opens the picker with it.
        AccountUtils.setAddressInfo(this, new Gson().toJson(list));
        provinces = list;
        showAddressPicker();
    }
}
