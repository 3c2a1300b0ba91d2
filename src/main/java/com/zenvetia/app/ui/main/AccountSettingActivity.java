/*
 * Runs the account settings screen: notification and usage switches, a cache-size row, a timeout
 * picker and links to account safety, rating, logout and about pages. onCreate reads an optional
 * update bundle from the intent, seeds the seven switches from AccountUtils, then attaches
 * listeners. The traffic and tab-voice switches write straight to AccountUtils. The other switches
 * go through updatePushSetting, which posts to the server and stores the new value locally only
 * when the reply's rs field is 1. versionUrl and versionName are shared by the update badge, the
 * about page hand-off and the account safety page.
 */
package com.zenvetia.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.app.databinding.ActivitySettingBinding;
import com.zenvetia.app.ui.customview.PickerView;
import com.zenvetia.app.ui.setting.AboutUsActivity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CacheUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSettingActivity extends BaseActivity implements
        View.OnClickListener,
        PickerView.OnSelectListener {
    private ActivitySettingBinding binding;
    /**
     * Gates isTouchOutsidePicker; while it is false, dispatchTouchEvent passes every touch through
     * unchanged.
     */
    private boolean pickerVisible = false;
    /**
     * Filled only from the intent's updateBundle; a non-empty value shows the update badge and is
     * forwarded to the about and account safety pages.
     */
    private String versionUrl;
    private String versionName;
    /**
     * Read once in initListeners and sent with every push-setting request.
     */
    private int userId;

    /**
     * With no intent or no bundle, versionUrl and versionName stay null, so initSwitches leaves
     * the badge as laid out and the about page gets no bundle.
     */
    private void loadUpdateBundle(){
        Intent intent = getIntent();
        if (intent == null){
            return;
        }
        Bundle args = intent.getBundleExtra("updateBundle");
        if (args!=null){
            versionUrl = args.getString("versionUrl");
            versionName = args.getString("versionName");
        }
    }

    /**
     * Must run before initListeners; otherwise each setChecked here could fire a listener and send
     * a push-setting request that only restores a stored value.
     */
    private void initSwitches(){
        TextView title = actionBarView.findViewById(R.id.tv_title);
        title.setText(getString(R.string.my_setting_text));
        if (!TextUtils.isEmpty(versionUrl)){
            binding.versionUpdateBadge.setVisibility(View.VISIBLE);
        }
        binding.gprsTipSwitch.setChecked(AccountUtils.isTrafficForPhone(this));
        binding.courseTipSwitch.setChecked(AccountUtils.isCourseTipEnabled(this));
        binding.messageTipSwitch.setChecked(AccountUtils.isMessageTipEnabled(this));
        binding.tabVoiceSwitch.setChecked(AccountUtils.isTabVoiceEnabled(this));
        binding.systemMessageTipSwitch.setChecked(AccountUtils.isSystemTipEnabled(this));
        binding.postPraiseMessageTipSwitch.setChecked(AccountUtils.isPostLikeMeTipEnabled(this));
        binding.postMessageTipSwitch.setChecked(AccountUtils.isPostPraiseTipEnabled(this));
    }

    /**
     * Wires click targets to onClick and the picker to onSelect, then gives each switch a change
     * listener that sends 1 for on and 0 for off.
     */
    private void initListeners(){
        // Must be read before any switch can fire, since every updatePushSetting call sends it.
        userId = AccountUtils.getUserId(this);

        binding.logoutButton.setOnClickListener(this);
        binding.remindLayout.setOnClickListener(this);
        binding.gradeLayout.setOnClickListener(this);
        binding.userSafeLayout.setOnClickListener(this);
        binding.trafficPickerView.setOnSelectListener(this);
        binding.clearCacheLayout.setOnClickListener(this);
        binding.aboutUs.setOnClickListener(this);

        binding.gprsTipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountUtils.setTrafficForPhone(AccountSettingActivity.this, isChecked);
            }
        });
        binding.courseTipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePushSetting("COURSE", isChecked? 1 : 0);
            }
        });
        binding.messageTipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePushSetting("MESSAGE", isChecked? 1 : 0);
            }
        });
        binding.tabVoiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountUtils.setTabVoice(AccountSettingActivity.this, isChecked);
            }
        });
        // REPLY_POST is stored through setPostPraiseTip, the same preference initSwitches reads
        // into this switch.
        binding.postMessageTipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePushSetting("REPLY_POST", isChecked? 1 : 0);
            }
        });
        binding.systemMessageTipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePushSetting("SYSTEM_NOTICE", isChecked? 1 : 0);
            }
        });
        // LIKE_POST pairs with the PostLikeMe preference that initSwitches reads for this switch.
        binding.postPraiseMessageTipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePushSetting("LIKE_POST", isChecked? 1 : 0);
            }
        });
    }

    /**
     * Posts the toast to the UI thread, so the network callbacks can call it whatever thread they
     * run on.
     */
    private void showSaveFailed(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(AccountSettingActivity.this,
                        getString(R.string.usercenter_setting_fialse));
            }
        });
    }

    /**
     * Sends one push type and its 0/1 flag, with the user, channel, OS and app version, to the
     * push-setting endpoint. The switch has already moved when this runs, and applyPushSetting
     * updates the local preference only when the server answers with rs equal to 1. A network
     * error or any other rs value shows the failure toast and leaves the preference as it was. A
     * reply without an integer rs is only logged.
     */
    private void updatePushSetting(final String pushType, final int switchFlag) {
        String currentVersion = DisplayUtils.getAppVersionName();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.PUSH_SETTING);
        builder.putValue("channelCode", "shangxue_app_android");
        builder.putIntParam("userId", userId);
        builder.putValue("pushType", pushType);
        builder.putIntParam("switchFlag", switchFlag);
        builder.putValue("osVersion", DisplayUtils.getOsVersion());
        builder.putValue("appVersion", currentVersion);
        builder.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showSaveFailed();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                try {
                    int flag = response.getInt("rs");
                    if (flag == 1){
                        applyPushSetting(pushType, switchFlag);
                    }
                    else{
                        showSaveFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps a push type to its AccountUtils setter and stores true only for flag 1; an unknown type
     * is ignored. For example, a successful "COURSE" request with flag 0 calls setCourseTip(this,
     * false).
     */
    private void applyPushSetting(String pushType, int flag){
        switch (pushType){
            case "COURSE":
                AccountUtils.setCourseTip(this, flag == 1);
                break;
            case "MESSAGE":
                AccountUtils.setMessageTip(this, flag == 1);
                break;
            case "REPLY_POST":
                AccountUtils.setPostPraiseTip(this, flag == 1);
                break;
            case "SYSTEM_NOTICE":
                AccountUtils.setSystemTip(this, flag == 1);
                break;
            case "LIKE_POST":
                AccountUtils.setPostLikeMeTip(this, flag == 1);
                break;
        }
    }

    /**
     * Checks only ACTION_DOWN while the picker is shown, comparing raw screen coordinates with the
     * picker's on-screen rectangle. The tests are strict, so a touch exactly on an edge counts as
     * outside. With the picker at (100, 400) and 200 by 300 in size, a press at (150, 500) is
     * inside and one at (100, 500) is outside.
     */
    private boolean isTouchOutsidePicker(MotionEvent event){
        if (binding.trafficPickerView!=null &&
                pickerVisible && event!=null &&
                event.getAction() == MotionEvent.ACTION_DOWN){
            float x = event.getRawX();
            float y = event.getRawY();
            int[] location = new int[2];
            binding.trafficPickerView.getLocationOnScreen(location);
            return !(x > location[0]) ||
                    !(x < location[0] + binding.trafficPickerView.getWidth()) ||
                    !(y > location[1]) ||
                    !(y < location[1] + binding.trafficPickerView.getHeight());
        }
        return false;
    }

    /**
     * Indices 1 to 6 map to 5, 10, 20, 30, 40 and 50 minutes in milliseconds, so index 3 stores 20
     * * 60 * 1000 = 1,200,000. Index 0 clears the value and any other index changes nothing.
     */
    public void applyLockTimeout(
            int index) {
        switch (index) {
            case 0:
                AccountUtils.clearNotificationTime(this);
                break;
            case 1:
                AccountUtils.setNotificationTime(this, 5 * 60 * 1000);
                break;
            case 2:
                AccountUtils.setNotificationTime(this, 10 * 60 * 1000);
                break;
            case 3:
                AccountUtils.setNotificationTime(this, 20 * 60 * 1000);
                break;
            case 4:
                AccountUtils.setNotificationTime(this, 30 * 60 * 1000);
                break;
            case 5:
                AccountUtils.setNotificationTime(this, 40 * 60 * 1000);
                break;
            case 6:
                AccountUtils.setNotificationTime(this, 50 * 60 * 1000);
                break;
        }
    }

    public void updateCacheLabel(final String remindTime) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * A press outside the shown picker returns false without calling super, so that ACTION_DOWN
     * never reaches the window's views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isTouchOutsidePicker(event)){
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_setting_user_safe:
                // The account safety page receives the same versionUrl and versionName this screen
                // got.
                Intent safeIntent = AccountSafeActivity.createIntent(this, versionUrl, versionName);
                startActivity(safeIntent);
                break;
            case R.id.activity_setting_rl_clear:
                //清除缓存文件
                CacheUtils.clearInternalCache(this);
                CacheUtils.clearExternalCache(this);
                CacheUtils.clearAppFiles(this);
                // 重新获取缓存文件大小
                try {
                    String totalCacheSize = CacheUtils.getTotalCacheSize(this);
                    binding.cacheSizeText.setText(totalCacheSize);
                } catch (Exception e) {
                    // If the size cannot be computed, the label keeps its old text.
                    e.printStackTrace();
                }
                break;
            case R.id.activity_setting_rl_grade:
                DisplayUtils.openAppMarket(getBaseContext());
                break;
            case R.id.activity_stetting_out_btn:
                AccountUtils.logoutWithRedirect(getApplicationContext());
                break;
            case R.id.activity_about_us:
                Intent aboutIntent = new Intent(this, AboutUsActivity.class);
                // Uses the same "updateBundle" key and fields that loadUpdateBundle reads, and
                // adds them only when an update URL is known.
                if (!TextUtils.isEmpty(versionUrl)){
                    Bundle args = new Bundle();
                    args.putString("versionUrl", versionUrl);
                    args.putString("versionName", versionName);
                    aboutIntent.putExtra("updateBundle", args);
                }
                startActivity(aboutIntent);
                break;
        }
    }

    /**
     * The content view is set before super.onCreate runs, and loadUpdateBundle goes before
     * initSwitches because the badge depends on versionUrl.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        loadUpdateBundle();
        initSwitches();
        initListeners();
    }

    /**
     * Recomputes the cache size each time the screen comes back; a failure leaves the previous
     * label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String remindTime = AccountUtils.getRemindTime(this);

        updateCacheLabel(remindTime);
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(this);
            binding.cacheSizeText.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelect(int index) {
        // Picker selections are stored locally at once; nothing is sent to the server.
        applyLockTimeout(index);
    }

    /**
     * The back button in the custom action bar only finishes this activity.
     */
    @Override
    protected void initBackButton() {
        View back = actionBarView.findViewById(R.id.actionbarButtonBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSettingActivity.this.finish();
            }
        });
    }

    @Override
    protected int getActionBarLayoutRes() {
        return R.layout.custom_action_bar_sign_in_reset_pwd;
    }

}
