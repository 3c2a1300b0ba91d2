/*
 * Collects the user's name, ID document, province, city, optional email and, when offered, an exam
 * period, then starts ProtocolConfirmActivity to agree to the course agreements attached to the
 * user's orders. Work runs in up to two steps held in orderStep: step 2 shows the orders awaiting
 * ratification with a consent checkbox, and step 1 shows the orders awaiting agreement without it.
 * ProtocolPresenter is created with this activity and asked for the order list and ID types; the
 * public setters and fillUserInfo then fill the form. Wheel-picker dialogs set the selection
 * fields, and every change re-runs the same readiness checks that style the submit button.
 */
package com.zenvetia.app.ui.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.picker.WheelPickerDialog;
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter;
import com.zenvetia.core.utils.CityData;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is the click listener, the checkbox listener and the text watcher for the name, ID
 * number and email fields, so every callback reads and writes the same selection fields.
 */
@Route(path = "/app/ZenvetiaProtocolActivity")
public class ZenvetiaProtocolActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher {

    private TextView titleView;
    private TextView ordersTitleView;
    private LinearLayout ordersContainer;
    private TextView mobileView;
    private EditText nameEdit;
    private TextView licenseTypeView;
    private EditText licenseIdEdit;
    private TextView areaView;
    private TextView cityView;
    private EditText emailEdit;
    private Button submitButton;
    private CheckBox checkBox;
    private TextView periodTitleView;
    private RelativeLayout periodLayout;
    private TextView periodView;

    private Dialog areaDialog;
    private WheelTextAdapter areaAdapter;

    private Dialog licenseDialog;
    private WheelTextAdapter licenseAdapter;

    private Dialog periodDialog = null;
    private WheelTextAdapter periodAdapter;

    private Dialog cityDialog;
    private WheelTextAdapter cityAdapter;

    private ProtocolPresenter presenter;
    /**
     * Zero means no province is chosen: submit rejects exactly 0 and updateSubmitState treats any
     * value of 0 or less as not ready.
     */
    private int provinceId;
    /**
     * Reset to 0 whenever the province changes, because the city list depends on the province.
     */
    private int cityId;
    private List<ProtocolLicenseTypeEntity> licenseTypes;
    /**
     * May hold the placeholder entry, whose empty cert type both checks treat as no selection.
     */
    private ProtocolLicenseTypeEntity selectedLicense;

    private JSONArray agreePeriods;
    private JSONArray ratifyPeriods;
    /**
     * Empty string means no exam period is chosen; checked only while the period row is visible.
     */
    private String selectedPeriod = "";
    /**
     * Mirrors the checkbox state; it matters only while the checkbox is visible, that is at step
     * 2.
     */
    private boolean agreed = false;
    private List<ProtocolOrderEntity> orderList;
    private List<ProtocolOrderEntity> ratifyOrderList;
    /**
     * 0,无数据，可直接跳入首页<br/>
     * 1,只有协议<br/>
     * 2,有确认协议<br/>
     */
    private int orderStep = 0;
    /**
     * Read from the "intentHome" extra; finishPage uses it to reopen the home screen before
     * closing.
     */
    private boolean fromHome;
    private TextPaint courseLinkPaint;
    private TextPaint insuranceLinkPaint;
    /**
     * Once true, showAreaPicker returns at once, so a province preset from the user's profile
     * cannot be changed here.
     */
    private boolean areaPreset = false;//是否已经预置了所选区域

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_protocol);
        super.onCreate(savedInstanceState);
        // Defaults to false when the extra is absent.
        fromHome = getIntent().getBooleanExtra("intentHome", false);
        bindViews();

        presenter = new ProtocolPresenter(this);
        // Both loads are started only after bindViews, so any result that reaches the setters
        // finds the views already bound.
        presenter.loadProtocolList();
        presenter.loadCertTypes();
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.activity_protocol_tv_title);
        ordersTitleView = (TextView) findViewById(R.id.activity_protocol_tv_orders);
        ordersContainer = (LinearLayout) findViewById(R.id.activity_protocol_ll_orders);
        mobileView = (TextView) findViewById(R.id.activity_protocol_tv_mobile);
        nameEdit = (EditText) findViewById(R.id.activity_protocol_et_name);
        licenseTypeView = (TextView) findViewById(R.id.activity_protocol_tv_licensetype);
        licenseIdEdit = (EditText) findViewById(R.id.activity_protocol_et_licenseid);
        areaView = (TextView) findViewById(R.id.activity_protocol_tv_area);
        cityView = (TextView) findViewById(R.id.activity_protocol_tv_city);
        emailEdit = (EditText) findViewById(R.id.activity_protocol_et_email);
        submitButton = findViewById(R.id.activity_protocol_btn_submit);
        checkBox = (CheckBox) findViewById(R.id.activity_protocol_checkbox);
        periodTitleView = findViewById(R.id.activity_protocol_tv_period_title);
        periodLayout = findViewById(R.id.activity_protocol_rl_period);
        periodView = findViewById(R.id.activity_protocol_tv_period);

        // These paints are handed to the clickable spans in OrderItemHolder, which write their
        // link colors into them.
        courseLinkPaint = new TextPaint();
        courseLinkPaint.setColor(Color.parseColor("#e07979"));
        insuranceLinkPaint = new TextPaint();
        insuranceLinkPaint.setColor(Color.parseColor("#ce0000"));
    }

    public void presetArea(int id, @Nullable String name) {
        // A negative id or an empty name leaves the area untouched; fillUserInfo passes -1 when
        // the profile has no province id.
        if (id >= 0 && !TextUtils.isEmpty(name)) {
            areaPreset = true;
            areaView.setText(name);
            areaView.setTextColor(Color.parseColor("#999999"));
            provinceId = id;
        }
    }

    /**
     * Inserts a placeholder at index 0 into the caller's own list, so the list must accept add; an
     * immutable list would throw UnsupportedOperationException.
     */
    public void setLicenseTypes(List<ProtocolLicenseTypeEntity> licenseTypes) {
        this.licenseTypes = licenseTypes;
        // Anonymous subclass with an instance initializer; its empty cert type marks it as
        // "nothing chosen".
        this.licenseTypes.add(0, new ProtocolLicenseTypeEntity() {
            {
                setCertTypeValue(ZenvetiaProtocolActivity.this.getString(R.string.usercenter_please_select));
                setCertType("");
            }
        });
        // Restores the label when a type was already picked before the list arrived, matching by
        // cert type rather than by object identity.
        if (selectedLicense != null) {
            for (ProtocolLicenseTypeEntity licenseType : this.licenseTypes) {
                if (licenseType != null && !TextUtils.isEmpty(licenseType.getCertType()) && licenseType.getCertType().equals(selectedLicense.getCertType())) {
                    licenseTypeView.setText(licenseType.getCertTypeValue());
                    break;
                }
            }
        }
        // With the picker open, showLicensePicker only notifies the existing adapter, which reads
        // the licenseTypes field on each call and so shows the new list.
        if (licenseDialog != null && licenseDialog.isShowing()) {
            showLicensePicker();
        }
    }

    /**
     * Ratify orders win: if both lists are non-empty, step 2 is used and the plain orders wait for
     * onOrdersConfirmed. For example, an empty ratify list and two orders give step 1; two empty
     * or null lists close the page.
     */
    public void setOrders(List<ProtocolOrderEntity> orders, List<ProtocolOrderEntity> ratifyOrders) {
        this.orderList = orders;
        this.ratifyOrderList = ratifyOrders;
        if (ratifyOrders != null && ratifyOrders.size() > 0) {
            orderStep = 2;
            renderOrders(ratifyOrders);
            // The title and button gain the insurance wording if any single order is insured.
            boolean insurance = hasInsurance(ratifyOrders);
            setTitleText(getString(R.string.usercenter_ratify_accord) + (insurance ? getString(R.string.usercenter_and_insure) : ""));
            setOrdersText(getString(R.string.usercenter_order_info));
            setCheckBoxVisibility(View.VISIBLE);
            submitButton.setText(insurance ? getString(R.string.usercenter_confirm_insure) : getString(R.string.usercenter_ratify_accord));
        } else if (orders != null && orders.size() > 0) {
            orderStep = 1;
            renderOrders(orders);
            boolean insurance = hasInsurance(orders);
            setTitleText(getString(R.string.usercenter_complete_agreement) + (insurance ? getString(R.string.usercenter_and_insure) : ""));
            setOrdersText(getString(R.string.usercenter_complete_agreement_tip));
            setCheckBoxVisibility(View.GONE);
            submitButton.setText(getString(R.string.usercenter_certain) + (insurance ? getString(R.string.usercenter_and_insure) : ""));
        } else {
            finishPage();
        }
    }

    /**
     * The period row's visibility is chosen by the current step, so this must run after setOrders;
     * at step 0 the row is left unchanged, and both arrays are kept for showPeriodPicker.
     */
    public void setExamPeriods(JSONArray ratifyPeriods, JSONArray agreePeriods) {
        this.ratifyPeriods = ratifyPeriods;
        this.agreePeriods = agreePeriods;
        if (orderStep == 2) {
            if (ratifyPeriods != null && ratifyPeriods.length() != 0) {
                periodTitleView.setVisibility(View.VISIBLE);
                periodLayout.setVisibility(View.VISIBLE);
            } else {
                periodTitleView.setVisibility(View.GONE);
                periodLayout.setVisibility(View.GONE);
            }
        } else if (orderStep == 1) {
            if (agreePeriods != null && agreePeriods.length() != 0) {
                periodTitleView.setVisibility(View.VISIBLE);
                periodLayout.setVisibility(View.VISIBLE);
            } else {
                periodTitleView.setVisibility(View.GONE);
                periodLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after a confirmation succeeds; a finished step 2 falls back to step 1 when plain orders
     * remain, and any other case closes the page.
     */
    public void onOrdersConfirmed() {
        if (orderStep == 2
                && orderList != null
                && orderList.size() > 0) {
            // renderOrders replaces the ratify rows, so the list now shows only the orders
            // awaiting agreement.
            renderOrders(orderList);
            orderStep = 1;
            orderStep = 1;
            boolean insurance = hasInsurance(orderList);
            setTitleText(getString(R.string.usercenter_complete_agreement) + (insurance ? getString(R.string.usercenter_and_insure) : ""));
            setOrdersText(getString(R.string.usercenter_complete_agreement_tip));
            setCheckBoxVisibility(View.GONE);
            submitButton.setText(getString(R.string.usercenter_certain) + (insurance ? getString(R.string.usercenter_and_insure) : ""));

            // Any period chosen at step 2 came from the ratify list, so it is cleared and the user
            // must pick again from agreePeriods.
            if (agreePeriods != null && agreePeriods.length() >= 1) {
                periodTitleView.setVisibility(View.VISIBLE);
                periodLayout.setVisibility(View.VISIBLE);
                selectedPeriod = "";
                periodView.setText(getString(R.string.usercenter_please_select));
            } else {
                periodTitleView.setVisibility(View.GONE);
                periodLayout.setVisibility(View.GONE);
            }
        } else {
            finishPage();
        }
    }

    private void setTitleText(String text) {
        // A null text leaves the current title as it is.
        if (text == null) return;
        titleView.setText(text);
    }

    private void setOrdersText(String text) {
        if (text == null) return;
        ordersTitleView.setText(text);
    }

    private void setCheckBoxVisibility(int visibility) {
        checkBox.setVisibility(visibility);
    }

    private boolean hasInsurance(List<ProtocolOrderEntity> orders) {
        // Null or empty lists count as having no insurance; null entries are skipped.
        if (orders == null || orders.size() < 1) return false;
        for (ProtocolOrderEntity order : orders) {
            if (order != null && order.getIsInsurance()) {
                return true;
            }
        }
        return false;
    }

    private LayoutInflater inflater;

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the listeners are attached again each time the activity returns
        // to the foreground.
        bindListeners();
    }

    private void bindListeners() {
        mobileView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
        findViewById(R.id.activity_protocol_rl_licensetype).setOnClickListener(this);
        findViewById(R.id.activity_protocol_rl_area).setOnClickListener(this);
        findViewById(R.id.activity_protocol_rl_period).setOnClickListener(this);
        findViewById(R.id.activity_protocol_rl_city).setOnClickListener(this);
        nameEdit.addTextChangedListener(this);
        licenseIdEdit.addTextChangedListener(this);
        emailEdit.addTextChangedListener(this);
        licenseIdEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Hides the keyboard on any editor action from the ID field and returns false, so the default
     * handling of the action still takes place.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        DisplayUtils.hideSoftInput(ZenvetiaProtocolActivity.this);
        return false;
    }

    /**
     * Clears every row but the first child, then adds one row for each non-null order.
     */
    private void renderOrders(List<ProtocolOrderEntity> orders) {
        if (orders == null) return;
        // Walks down to index 1, so child 0 stays in place. Removing from the end keeps the
        // remaining indexes valid: with 4 children it removes 3, then 2, then 1.
        for (int i = ordersContainer.getChildCount() - 1; i > 0; i--) {
            ordersContainer.removeViewAt(i);
        }
        int size = orders.size();
        for (int i = 0; i < size; i++) {
            ProtocolOrderEntity order = orders.get(i);
            if (order == null) continue;
            // Row striping follows the list index, so a skipped null entry still uses up its
            // position.
            boolean isOdd = i % 2 == 1;
            addOrderView(order, isOdd);
        }
    }

    private void addOrderView(ProtocolOrderEntity order, boolean isOdd) {
        if (order == null) return;
        // The inflater is created lazily here because the OrderItemHolder constructor reads it
        // directly.
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        OrderItemHolder holder = new OrderItemHolder();
        holder.bindOnUi(order, isOdd);
        ordersContainer.addView(holder.itemView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_protocol_tv_mobile:
                toast(getString(R.string.usercenter_photo_not_modify));
                break;
            case R.id.activity_protocol_btn_submit:
                submit();
                break;
            case R.id.activity_protocol_rl_area:
                showAreaPicker();
                break;
            case R.id.activity_protocol_rl_licensetype:
                showLicensePicker();
                break;
            case R.id.activity_protocol_rl_period:
                showPeriodPicker();
                break;
            case R.id.activity_protocol_rl_city:
                showCityPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Requires a character in U+4E00 to U+9FA5 first, then at least one more that is either in
     * that range or the middle dot U+00B7, so the minimum length is two. For example "张三" matches,
     * while "张" and "·张" do not.
     */
    public static boolean isValidName(String name) {
        // The pattern is compiled again on every call.
        Pattern mPattern = Pattern.compile("^[\u4e00-\u9fa5][\u00b7\u4e00-\u9fa5][\u00b7\u4e00-\u9fa5]*(?!\\s)$");
        Matcher matcher = mPattern.matcher(name);
        return matcher.matches();
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows its toast and stops, so at
     * most one message appears per tap.
     */
    private void submit() {
        if (checkBox.getVisibility() == View.VISIBLE
                && !agreed) {
            toast(getString(R.string.usercenter_please_selected));
            return;
        }

        if (nameEdit.getText().length() < 1) {
            toast(getString(R.string.usercenter_please_enter_name));
            return;
        }
        if (!isValidName(nameEdit.getText().toString())) {
            toast(getString(R.string.usercenter_please_input_name));
            return;
        }
        if (selectedLicense == null
                || TextUtils.isEmpty(selectedLicense.getCertType())) {
            toast(getString(R.string.usercenter_please_select_certificate_type));
            return;
        }

        if (licenseIdEdit.getText().length() < 1) {
            toast(getString(R.string.usercenter_please_input_certificate_num));
            return;
        }

        // The 15- or 18-character length rule applies only to the "IDCARD" type; other document
        // types only need a non-empty number.
        if (selectedLicense != null && selectedLicense.getCertType().equals("IDCARD")) {
            String idCard = licenseIdEdit.getText().toString();
            if (!(idCard.length() == 15 || idCard.length() == 18)) {
                toast(getString(R.string.usercenter_input_certificate_number));
                return;
            }
        }

        // Email is optional, and only a non-empty value is checked by the presenter.
        if (emailEdit.getText().length() > 0) {
            if (!presenter.isValidEmail(emailEdit.getText().toString())) {
                toast(getString(R.string.usercenter_enter_email));
                return;
            }
        }

        if (provinceId == 0) {
            toast(getString(R.string.usercenter_selected_privince));
            return;
        }

        // "请选择" is the placeholder text that onAreaSelected writes, so it is sent as an empty city
        // name.
        String cityName = cityView.getText().toString();
        if ("请选择".equals(cityName)) {
            cityName = "";
        }

        if (periodLayout.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(selectedPeriod)) {
            toast(getString(R.string.usercenter_select_exam_time));
            return;
        }

        // The cast needs the stored list to really be an ArrayList, or it throws
        // ClassCastException. The request code is the current step, 1 or 2.
        Intent intent = ProtocolConfirmActivity.buildIntent(this, (ArrayList<ProtocolOrderEntity>) (orderStep == 2 ? ratifyOrderList : orderList), nameEdit.getText().toString(),
                mobileView.getText().toString(), selectedLicense, licenseIdEdit.getText().toString(),
                provinceId, areaView.getText().toString(), cityId, cityName, emailEdit.getText().toString(), selectedPeriod);
        if (intent != null) {
            startActivityForResult(intent, orderStep);
        }
    }

    private void toast(String s) {
        // Posts to the UI thread so the toast can be shown from any thread.
        runOnUiThread(() -> showToastMessage(s));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 0 (Activity.RESULT_CANCELED) changes nothing; any other result moves on
        // regardless of requestCode.
        if (resultCode == 0) return;
        onOrdersConfirmed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the flag and the checkbox drawable change here; the submit button's style is next
        // refreshed by a later form change.
        agreed = isChecked;
        if (agreed) {
            checkBox.setButtonDrawable(R.drawable.activity_protocol_drawable_checkbox_checked);
        } else {
            checkBox.setButtonDrawable(R.drawable.activity_protocol_drawable_checkbox_notcheck);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit to the three watched fields re-evaluates the submit button's look.
        updateSubmitState();
    }

    /**
     * Mirrors the required checks of submit but leaves out the name pattern, the ID length and the
     * email format. It only restyles the button, which stays clickable, so submit checks
     * everything again.
     */
    private void updateSubmitState() {
        if (checkBox.getVisibility() == View.VISIBLE
                && !agreed) {
            setSubmitEnabledAsync(false);
            return;
        }
        if (nameEdit.getText().length() < 1) {
            setSubmitEnabledAsync(false);
            return;
        }
        if (licenseIdEdit.getText().length() < 1) {
            setSubmitEnabledAsync(false);
            return;
        }
        if (provinceId <= 0) {
            setSubmitEnabledAsync(false);
            return;
        }
        if (selectedLicense == null || TextUtils.isEmpty(selectedLicense.getCertType())) {
            setSubmitEnabledAsync(false);
            return;
        }

        if (periodLayout.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(selectedPeriod)) {
            setSubmitEnabledAsync(false);
            return;
        }
        setSubmitEnabledAsync(true);
    }

    /**
     * Posts the style change to the UI thread, so the caller may be on any thread.
     */
    private void setSubmitEnabledAsync(boolean enabled) {
        runOnUiThread(() -> setSubmitEnabled(enabled));
    }

    /**
     * Changes only the background and text color; the button's enabled state is never touched.
     */
    private void setSubmitEnabled(boolean enabled) {
        submitButton.setBackgroundResource(enabled ? R.drawable.activity_protocol_shape_submit_enable : R.drawable.activity_protocol_shape_submit_enabless);
        submitButton.setTextColor(Color.parseColor(enabled ? "#ce0000" : "#999999"));
    }

    /**
     * CityData.PROVINCES rows hold a display name at [0] and an Integer id at [1]. A fresh adapter
     * and dialog are built unless one is already showing, in which case it is only refreshed.
     */
    private void showAreaPicker() {
        if (areaPreset) return;
        if (areaAdapter != null
                && areaDialog != null
                && areaDialog.isShowing()) {
            areaAdapter.notifyDataChanged();
            return;
        }
        areaAdapter = new WheelTextAdapter(this, R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return CityData.PROVINCES.length;
            }

            @Override
            protected CharSequence getItemText(int index) {
                return (CharSequence) CityData.PROVINCES[index][0];
            }
        };
        // The wheel opens on the row whose id equals provinceId, or on row 0 when nothing matches,
        // as with provinceId 0.
        int index = 0;
        for (int i = 0; i < CityData.PROVINCES.length; i++) {
            if (((Integer) CityData.PROVINCES[i][1]) == provinceId) {
                index = i;
                break;
            }
        }
        areaDialog = new WheelPickerDialog(this, areaAdapter, index, (adapter, which) -> {
            onAreaSelected(adapter, which);
        });
        areaDialog.show();
    }

    private void onAreaSelected(WheelTextAdapter adapter, int which) {
        provinceId = (int) CityData.PROVINCES[which][1];
        areaView.setText((CharSequence) CityData.PROVINCES[which][0]);
        // The old city belongs to the previous province, so both its id and its label are reset.
        cityId = 0;
        cityView.setText("请选择");
        updateSubmitState();
    }

    private void showCityPicker() {
        // CITIES is keyed by province id; with no entry for the current province, for example 0,
        // the picker does not open.
        if (!CityData.CITIES.containsKey(provinceId)) return;
        if (cityAdapter != null
                && cityDialog != null
                && cityDialog.isShowing()) {
            cityAdapter.notifyDataChanged();
            return;
        }
        cityAdapter = new WheelTextAdapter(this, R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                // The adapter reads provinceId on each call, so its rows always follow the current
                // province.
                return CityData.CITIES.get(provinceId).length;
            }

            @Override
            protected CharSequence getItemText(int index) {
                return (CharSequence) CityData.CITIES.get(provinceId)[index][0];
            }
        };
        // The wheel opens on the current city, or on row 0 when cityId is 0 or not found.
        int index = 0;
        for (int i = 0; i < CityData.CITIES.get(provinceId).length; i++) {
            int id = (int) CityData.CITIES.get(provinceId)[i][1];
            if (id == cityId) {
                index = i;
                break;
            }
        }
        cityDialog = new WheelPickerDialog(this, cityAdapter, index, (adapter, which) -> {
            onCitySelected(adapter, which);
        });
        cityDialog.show();
    }

    private void onCitySelected(WheelTextAdapter adapter, int which) {
        cityId = (int) CityData.CITIES.get(provinceId)[which][1];
        cityView.setText((CharSequence) CityData.CITIES.get(provinceId)[which][0]);
        updateSubmitState();
    }

    private void showLicensePicker() {
        // Does nothing until setLicenseTypes has supplied the list.
        if (licenseTypes == null) return;
        if (licenseAdapter != null
                && licenseDialog != null
                && licenseDialog.isShowing()) {
            licenseAdapter.notifyDataChanged();
            return;
        }
        licenseAdapter = new WheelTextAdapter(this, R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return licenseTypes.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return licenseTypes.get(index).getCertTypeValue();
            }
        };
        int index = 0;
        if (selectedLicense != null) {
            for (int i = 0; i < licenseTypes.size(); i++) {
                // The placeholder at index 0 has an empty cert type, so a real selection never
                // matches it by mistake.
                if (licenseTypes.get(i).getCertType().equals(selectedLicense.getCertType())) {
                    index = i;
                    break;
                }
            }
        }
        licenseDialog = new WheelPickerDialog(this, licenseAdapter, index, (adapter, which) -> {
            onLicenseSelected(adapter, which);
        });
        licenseDialog.show();
    }

    private void onLicenseSelected(WheelTextAdapter adapter, int which) {
        // Choosing the placeholder row stores an entry with an empty cert type, which both submit
        // and updateSubmitState reject.
        selectedLicense = licenseTypes.get(which);
        licenseTypeView.setText(licenseTypes.get(which).getCertTypeValue());
        updateSubmitState();
    }

    private void showPeriodPicker() {
        // Step 2 offers the ratify periods and every other step the agree periods; an empty array
        // opens nothing.
        if (orderStep == 2) {
            if (ratifyPeriods != null && ratifyPeriods.length() > 0) {
                showPeriodList(ratifyPeriods);
            }
        } else {
            if (agreePeriods != null && agreePeriods.length() > 0) {
                showPeriodList(agreePeriods);
            }
        }
    }

    /**
     * The adapter and the selection callback capture the periods array they were built with, not
     * the fields.
     */
    private void showPeriodList(JSONArray periods) {
        if (periods == null || periods.length() == 0) return;
        if (periodAdapter == null || !periodDialog.isShowing()) {
            periodAdapter = new WheelTextAdapter(this, R.layout.wheel_text) {
                @Override
                public int getItemsCount() {
                    return periods.length();
                }

                @Override
                protected CharSequence getItemText(int index) {
                    try {
                        // A JSONException here shows an empty row instead of failing.
                        return periods.getString(index);
                    } catch (JSONException e) {
                        return "";
                    }
                }
            };
            // The wheel is asked to open at index 1.
            periodDialog = new WheelPickerDialog(this, periodAdapter, 1, (adapter, which) -> {
                onPeriodSelected(periods, adapter, which);
            });
            periodDialog.show();
        } else {
            periodAdapter.notifyDataChanged();
        }
    }

    private void onPeriodSelected(JSONArray periods, WheelTextAdapter adapter, int which) {
        String period;
        // If reading the chosen entry fails, the previous selection is kept and only the button
        // style is refreshed.
        try {
            period = periods.getString(which);
        } catch (JSONException e) {
            updateSubmitState();
            return;
        }
        selectedPeriod = period;
        periodView.setText(period);
        updateSubmitState();
    }

    private HomeTeacherDialog teacherDialog;

    /**
     * One dialog instance is reused for every agreement link; while it is already added, further
     * taps are ignored, so it is never shown twice.
     */
    private void showAgreement(String url) {
        if (teacherDialog == null) {
            teacherDialog = new HomeTeacherDialog();
        }
        if (teacherDialog.isAdded()) return;
        teacherDialog.setUrl(url);
        teacherDialog.show(getFragmentManager(), "");
    }

    /**
     * Inner class: it uses the activity's inflater, paints and showAgreement, and addOrderView
     * creates the inflater before any holder.
     */
    class OrderItemHolder {

        private View itemView;
        private TextView orderIdView;
        private TextView courseNameView;
        private TextView timeView;
        private TextView msgView;

        OrderItemHolder() {
            // Inflated with no parent; the row gets its layout parameters when
            // ordersContainer.addView attaches it.
            itemView = inflater.inflate(R.layout.item_protocol_order, null);
            orderIdView = (TextView) itemView.findViewById(R.id.item_protocol_order_tv_orderid);
            courseNameView = (TextView) itemView.findViewById(R.id.item_protocol_order_tv_coursename);
            timeView = (TextView) itemView.findViewById(R.id.item_protocol_order_tv_time);
            msgView = (TextView) itemView.findViewById(R.id.item_protocol_order_tv_msg);
        }

        private void bind(boolean isOdd, ProtocolOrderEntity order) {
            // Only even positions (isOdd false) get the fixed background; odd rows keep the
            // layout's default.
            if (!isOdd) {
                itemView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            }
            orderIdView.setText(String.valueOf(order.getSerialNo()));
            timeView.setText(order.getOrderTime());
            bindCourse(order);
            bindInsurance(order);
        }

        /**
         * Insured orders get a resource string with two link spans: the first 6 characters open
         * the insurance agreement and the last 4 open the insurance details. The string must be at
         * least 6 characters long, or setSpan throws.
         */
        private void bindInsurance(final ProtocolOrderEntity order) {
            if (!order.getIsInsurance()) {
                msgView.setText(getString(R.string.usercenter_not_have));
                return;
            }
            SpannableString spannable = new SpannableString(getString(R.string.usercenter_insurance_information));
            ClickableSpan insuranceAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showAgreement(order.getInsuranceAgreement());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // linkColor is set before the super call, which copies it into the paint color
                    // and turns on underlining.
                    ds.linkColor = Color.parseColor("#ce0000");

                    super.updateDrawState(ds);
                }
            };
            ClickableSpan insuranceMsgSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showAgreement(order.getInsuranceMsg());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.linkColor = Color.parseColor("#ce0000");

                    super.updateDrawState(ds);
                }
            };
            insuranceAgreementSpan.updateDrawState(insuranceLinkPaint);
            insuranceMsgSpan.updateDrawState(insuranceLinkPaint);
            spannable.setSpan(insuranceAgreementSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(insuranceMsgSpan, spannable.length() - 4, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgView.setText(spannable);
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // would not respond.
            msgView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private void bindCourse(final ProtocolOrderEntity order) {
            // Appends "(课程协议)" to the package name, and the link covers only that suffix. For a
            // 3-character name the text is 9 characters and the span runs from 3 to 9.
            SpannableString spannable = new SpannableString(order.getPackageName() + "(课程协议)");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showAgreement(order.getCourseAgreement());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.linkColor = Color.parseColor("#e07979");

                    super.updateDrawState(ds);
                }
            };
            clickableSpan.updateDrawState(courseLinkPaint);
            spannable.setSpan(clickableSpan, order.getPackageName().length()
                    , spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            courseNameView.setText(spannable);
            courseNameView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        void bindOnUi(ProtocolOrderEntity order, boolean isOdd) {
            // runOnUiThread runs the binding at once on the main thread and posts it otherwise, in
            // which case the row may be added before its text is set.
            runOnUiThread(() -> bind(isOdd, order));
        }
    }

    private void finishPage() {
        // When opened from the home screen, that screen is reopened through AppRouter before this
        // activity finishes.
        if (fromHome) {
            AppRouter.openHomeWithFlags(1, true);
        }
        finish();
    }

    /**
     * optString returns "" for a missing key, so absent profile fields clear the matching inputs.
     * Setting the edit texts fires the text watcher when the listeners are attached.
     */
    public void fillUserInfo(JSONObject user) {
        if (user == null) return;
        emailEdit.setText(user.optString("email"));
        licenseIdEdit.setText(user.optString("certNo"));
        mobileView.setText(user.optString("mobile"));
        nameEdit.setText(user.optString("userName"));
        String certType = user.optString("certType");
        // Cert type is matched only when the list has already loaded; the loop has no break, so
        // with duplicate cert types the last match wins.
        if (licenseTypes != null) {
            for (ProtocolLicenseTypeEntity licenseType : licenseTypes) {
                if (licenseType != null && !TextUtils.isEmpty(licenseType.getCertType())
                        && licenseType.getCertType().equals(certType)) {
                    selectedLicense = licenseType;
                    licenseTypeView.setText(licenseType.getCertTypeValue());
                }
            }
        }
        // -1 stands for a missing id, so presetArea ignores the province.
        int provinceId = user.optInt("provinceId", -1);
        String province = user.optString("provinceName");

        presetArea(provinceId, province);
        // Posted so that the readiness check runs once more after every field, the license and the
        // preset area are in place, since the watchers fired while these were still changing.
        checkBox.post(() -> {
            updateSubmitState();
        });
    }

    /**
     * Lets callers on any thread show a toast; the helper itself runs on the UI thread.
     */
    public void showToastAsync(String message) {
        runOnUiThread(() -> showToast(message));
    }

    private void showToast(String message) {
        ToastHelper.showToast(this, message);
    }

    private void showToastMessage(String s) {
        ToastHelper.showToast(this, s);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and ignored, so the page can be left only through finishPage.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
