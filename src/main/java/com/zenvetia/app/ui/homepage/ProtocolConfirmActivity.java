/*
 * Shows the signing details collected earlier for review and, on confirm, posts them to sign the
 * user's protocol orders. Callers build the launch intent with buildIntent. onStart reads the
 * extras back into fields and fills the text views, so the screen reflects the intent each time it
 * becomes visible. Confirm sends the fields through submitSignProtocol, and a response ends the
 * activity with RESULT_OK, while the back button ends it with RESULT_CANCELED.
 */
package com.zenvetia.app.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvetia.app.databinding.ActivityProtocolConfirmBinding;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.StringCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProtocolConfirmActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sent as provinceId; defaults to 0 when the extra is missing.
     */
    private int areaId;
    private String area;

    /**
     * 0 means no city, and submitSignProtocol then leaves cityId out of the request.
     */
    private int cityId;
    private String city;

    private String email;

    private String userName;
    private String mobile;
    private ProtocolLicenseTypeEntity licenseType;
    private String licenseId;
    private ActivityProtocolConfirmBinding binding;

    /**
     * Comes from the list inside the nested "bundle" extra; an empty list is used when that extra
     * is absent.
     */
    private ArrayList<ProtocolOrderEntity> orders;

    /**
     * The exam period; when empty, its row is hidden and no examPeriod is sent.
     */
    private String period;


    /**
     * Keys match those written by buildIntent, and missing int extras fall back to 0. Called from
     * each onStart, so the fields are reread whenever the activity becomes visible.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("name");
        mobile = intent.getStringExtra("mobile");
        licenseType = intent.getParcelableExtra("licenseType");
        licenseId = intent.getStringExtra("licenseId");
        areaId = intent.getIntExtra("areaId", 0);
        area = intent.getStringExtra("area");
        cityId = intent.getIntExtra("cityId", 0);
        city = intent.getStringExtra("city");
        email = intent.getStringExtra("email");

        period = intent.getStringExtra("period");

        Bundle bundle = intent.getBundleExtra("bundle");
        if(bundle != null) {
            orders = bundle.getParcelableArrayList("orders");
        }else {
            orders = new ArrayList<>();
        }

    }

    /**
     * Returns null when context, name, mobile, licenseType, licenseId or area is null; city,
     * email, period and orders may be null. Orders travel in a nested Bundle under "bundle", which
     * loadIntentExtras reads back.
     */
    public static Intent buildIntent(Context context, ArrayList<ProtocolOrderEntity> orders,String name, String mobile,
                              ProtocolLicenseTypeEntity licenseType,
                              String licenseId, int areaId, String area, int cityId, String city, String email, String period) {
        if (context == null || name == null || mobile == null || licenseType == null ||
                licenseId == null || area == null) {
            return null;
        }

        Intent intent = new Intent();
        intent.setClass(context, ProtocolConfirmActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("mobile", mobile);
        intent.putExtra("licenseType", licenseType);
        intent.putExtra("licenseId", licenseId);
        intent.putExtra("areaId", areaId);
        intent.putExtra("area", area);
        intent.putExtra("cityId", cityId);
        intent.putExtra("city", city);
        intent.putExtra("email", email);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("orders", orders);
        intent.putExtra("bundle", bundle);
        intent.putExtra("period", period); // 考研期数
        return intent;
    }

    private void fillViews() {
        binding.tvMobile.setText(mobile);
        binding.tvName.setText(userName);
        binding.tvArea.setText(area);
        binding.tvCity.setText(city);
        if (licenseType != null) {
            binding.tvLicensetype.setText(licenseType.getCertTypeValue());
        }
        binding.tvLicenseid.setText(licenseId);
        binding.tvEmail.setText(email);
        // The value and its title hide together, so an empty period leaves no label behind.
        if(TextUtils.isEmpty(period)) {
            binding.tvPeriod.setVisibility(View.GONE);
            binding.tvPeriodTitle.setVisibility(View.GONE);
        }
        else {
            binding.tvPeriod.setVisibility(View.VISIBLE);
            binding.tvPeriodTitle.setVisibility(View.VISIBLE);
            binding.tvPeriod.setText(period);
        }
    }

    /**
     * Each id list is built by joining the ids of the non-null orders with commas: two orders with
     * detail ids 11 and 12 give "11,12". A null or empty list sends empty strings. The parameters
     * shadow the fields of the same name, but the exam period is read from the field.
     */
    public void submitSignProtocol(List<ProtocolOrderEntity> orders, String userName, String phone,
                                   String certType, String certId, int areaId,int cityId, String email) {
       String ordDetailIds = "";
        String packageIds = "";
        String stuProtocolIds = "";
        if (CollectionUtils.isNotEmpty(orders)) {
            for (ProtocolOrderEntity order : orders) {
                if (order == null) {
                    continue;
                }
                ordDetailIds += order.getOrderDetailId() + ",";
                packageIds += order.getPackageId() + ",";
                stuProtocolIds += order.getStuProtocolId() + ",";
            }
            // The check matters because every order may be null, which leaves the string empty
            // with nothing to trim.
            if(ordDetailIds.endsWith(",")) {
                ordDetailIds = ordDetailIds.substring(0, ordDetailIds.length()-1);
            }
            if(packageIds.endsWith(",")) {
                packageIds = packageIds.substring(0, packageIds.length() - 1);
            }

            if(stuProtocolIds.endsWith(",")) {
                stuProtocolIds = stuProtocolIds.substring(0, stuProtocolIds.length()-1);
            }
        }
        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl("mobile_uc/my_protocol/signProtocol.action");
        postBuilder.putIntParam("userId", AccountUtils.getUserId(this));
        postBuilder.putValue("ordDetailIds", ordDetailIds);
        postBuilder.putValue("stuProtocolIds", stuProtocolIds);
        postBuilder.putValue("packageIds", packageIds);
        postBuilder.putValue("userName", userName);
        postBuilder.putValue("mobile", phone);
        postBuilder.putValue("certType", certType);
        postBuilder.putValue("certNo", certId);
        postBuilder.putIntParam("provinceId", areaId);
        // cityId, email and examPeriod are sent only when present; provinceId is always sent, even
        // as 0.
        if(cityId != 0) {
            postBuilder.putIntParam("cityId", cityId);
        }
        if (!TextUtils.isEmpty(email)) {
            postBuilder.putValue("email", email);
        }
        if (!TextUtils.isEmpty(period)) { // 考研期数
            postBuilder.putValue("examPeriod", period);
        }
        postBuilder.setDeviceInfo(this);

        postBuilder.build().enqueue(new StringCallback() {

            @Override
            public void onResultMessage(String msg) {
                // Empty messages are dropped; a non-empty one, of a success or a failure, is shown as a toast.
                if (TextUtils.isEmpty(msg)) {
                    return;
                }

                ToastHelper.showToast(ProtocolConfirmActivity.this, msg);
            }

            // Any response sets RESULT_OK and closes the screen; the result body is not read.
            @Override
            public void onResponse(String result, int id) {

                setResult(RESULT_OK);
                finish();
            }

            // An error leaves the activity open, and nothing is done here.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_protocol_confirm_btn_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.activity_protocol_confirm_btn_confirm:
                // licenseType is non-null when the activity was started with an intent from
                // buildIntent, which rejects a null one.
                submitSignProtocol(orders, userName, mobile, licenseType.getCertType(), licenseId, areaId,cityId, email);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityProtocolConfirmBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        // Only the back and confirm buttons go through onClick.
        binding.btnBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Extras are loaded before fillViews because the views are filled from those fields.
     */
    @Override
    protected void onStart() {
        super.onStart();

        loadIntentExtras();
        fillViews();
    }
}
