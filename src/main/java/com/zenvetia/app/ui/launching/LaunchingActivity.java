/*
 * Splash screen that counts down three seconds with a skip label, then gates the app on privacy
 * consent before handing navigation to LaunchAdNavigator. The countdown finishing and a skip tap
 * both lead to checkPrivacyAndProceed. A skip tap cancels the timer so onFinish does not also
 * fire, and skipHandled ignores repeated taps. On first consent, the analytics SDKs are set up,
 * the device is registered with the server with up to five retries, and navigation starts; when
 * consent was already given, registration is skipped. An EventBus subscription lets another screen
 * close this one.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvetia.app.util.qastatistics.QaStatisticsService;
import com.zenvetia.core.SharedHolder;
import com.zenvetia.core.net.DeviceIdHelper;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DialogCallback;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.NetworkUtils;
import com.zenvetia.core.utils.SdkInitializer;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserAuthChecker;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//闪屏页面
@Route(path = "/app/LaunchingActivity")
public class LaunchingActivity extends AppCompatActivity implements View.OnClickListener {
    private LaunchAdNavigator launchNavigator;

    private CountDownTimer countDownTimer;

    private TextView skipTextView;

    private ImageView adImageView;

    /**
     * Set on the first skip tap so later taps do nothing.
     */
    private boolean skipHandled;

    private void startCountDown() {
        // A one-element array lets the anonymous timer update the last shown second.
        final int[] lastSeconds = {3};
        countDownTimer = new CountDownTimer(3000, 200) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so the label shows seconds + 1. With
                // 2400 ms left, seconds is 2 and the label reads 3; with 900 ms left, it reads 1.
                int seconds = (int) (millisUntilFinished / 1000);
                // Ticks arrive every 200 ms, so the text is rewritten only when the whole-second
                // value changes.
                if (seconds != lastSeconds[0]) {
                    lastSeconds[0] = seconds;
                    skipTextView.setText(
                        getString(R.string.launch_page_skip, seconds + 1)
                    );
                    String msg = "onTick : millisUntilFinished=" + millisUntilFinished;
                }
            }

            // The normal exit; it runs the same consent check as a skip tap.
            public void onFinish() {
                checkPrivacyAndProceed();
            }
        }.start();
    }

    private void initViews() {
        adImageView = findViewById(R.id.iv_ad_launching_act);
        skipTextView = findViewById(R.id.tv_timer_launching_act);
        skipTextView.setOnClickListener(this);
        adImageView.setOnClickListener(this);
        TextView toggleEncrypt = findViewById(R.id.toggle_encrypt);
        toggleEncrypt.setOnClickListener(this);
        toggleEncrypt.setVisibility(View.GONE);
    }

    //已登录进首页，未登录则预取号后进登录页
    private void enterMainFlow() {
        launchNavigator.showAdOrNavigate();
    }

    private void registerDeviceUuid() {
        // The Handler is created on the calling main thread, so delayed retries run there.
        Handler handler = new Handler();
        int[] retryCount = {0};
        requestRegisterDevice(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("LaunchingActivity", "{registerDeviceUUID} onError: " + e.getMessage());
                // The delay grows with the attempt count. The retries fire after 0, 5, 10, 15 and
                // 20 seconds, which gives five retries after the first request, all sharing this
                // callback and its counter.
                if (retryCount[0] < 5) { //重试5次，每次递增5s
                    handler.postDelayed(() -> retry(retryCount, this), retryCount[0] * 5000L);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                String msg = "{registerDeviceUUID} success--->" + jsonObject;
                if (jsonObject == null) {
                    return;
                }
                // A response without a uuid field is stored as -1.
                long deviceUuid = jsonObject.optLong("uuid", -1);
                AccountUtils.setDeviceUuid(LaunchingActivity.this, deviceUuid);
            }

            private void retry(int[] retryCount, JsonObjectCallback registerDevice) {
                retryCount[0]++;
                requestRegisterDevice(registerDevice);
            }
        });
    }

    /**
     * Builds the registration POST from device identifiers, the push registration id and the site
     * id, adds device info and location through the builder, and reports success or failure to the
     * given callback.
     */
    private void requestRegisterDevice(JsonObjectCallback callback) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/login/registeredDevice");
        DeviceIdHelper helper = DeviceIdHelper.INSTANCE;

        jsonPostBuilder.putValue("imei", helper.getDeviceId(this));
        jsonPostBuilder.putValue("oaid", helper.getOaid(this));
        jsonPostBuilder.putValue("androidId", helper.getAndroidId(this));
        jsonPostBuilder.putValue("macAddress", NetworkUtils.getMacAddress());
        jsonPostBuilder.putValue("serialNumber", helper.getSimSerialNumber(this));
        jsonPostBuilder.putValue("deviceModel", helper.getDeviceModel());
        jsonPostBuilder.putValue("os", "android");
        jsonPostBuilder.putValue("regId", AccountUtils.getXiaomiPushRegId(this));
        jsonPostBuilder.putValue("appSiteId", DisplayUtils.getAppSiteId(this));
        jsonPostBuilder.setDeviceInfo(this);
        jsonPostBuilder.setLocation(this);

        jsonPostBuilder.build().execute(callback);
    }

    /**
     * Runs only after consent, from both branches of checkPrivacyAndProceed.
     */
    private void initAnalytics() {
        SdkInitializer.initSdks(this, "OnLine", "1.7.2", "");
    }


    private void startQaStatisticsService() {
        try {
            // The service starts only when both the display switch and the account setting are on;
            // any exception is logged and the launch continues.
            if (DisplayUtils.isQaStatisticsSwitchOn(this) && AccountUtils.isQaStatisticsEnabled(this)) {
                Intent intent = new Intent(this, QaStatisticsService.class);
                startService(intent);
            }
        } catch (Exception e) {
            Log.e("LaunchingActivity", "qa statistics info service start fail");
        }
    }

    /**
     * Any SharedHolder event on the default bus closes the splash on the main thread. The
     * isFinishing/isDestroyed check avoids finishing twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OneClickLoginEventMakeFinish(SharedHolder event) {
        if (!isFinishing() && !isDestroyed()) {
            finish();
            overridePendingTransition(0, R.anim.anim_out);
        }
    }

    public void checkPrivacyAndProceed() {
        // Without stored consent, a dialog is shown. Confirming stores consent, sets up the SDKs,
        // registers the device and navigates, while dismissing finishes this activity.
        if (!AccountUtils.isConfirmUserPrivacy(this)) {
            PrivacyAgreementDialog agreementDialog = new PrivacyAgreementDialog();
            agreementDialog.setListener(new DialogCallback() {
                @Override
                public void onConfirm(DialogFragment dialog) {
                    AccountUtils.setConfirmUserPrivacy(LaunchingActivity.this, true);
                    initAnalytics();
                    registerDeviceUuid();
                    enterMainFlow();
                }

                @Override
                public void onDismiss() {
                    finish();
                }
        });
            FragmentManager fragmentManager = getSupportFragmentManager();
            // commitNowAllowingStateLoss adds the dialog synchronously and does not throw if state
            // was already saved, for example when the timer finishes while the activity is in the
            // background.
            fragmentManager.beginTransaction()
                    .add(agreementDialog, "privacyAgree")
                    .commitNowAllowingStateLoss();
        } else {
            // Consent was given earlier, so device registration is not repeated here.
            initAnalytics();
            enterMainFlow();
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_timer_launching_act:
                if (skipHandled) {
                    break;
                }
                skipHandled = true;
                // Cancelling stops onFinish, so the timer does not run the consent check a second
                // time.
                countDownTimer.cancel();
                checkPrivacyAndProceed();
                break;
            case R.id.toggle_encrypt: {
                // Flips the stored encryption flag and shows the new value in a toast.
                boolean oldValue = AccountUtils.isEncryptEnabled(this);
                boolean newValue = !oldValue;
                AccountUtils.setEncryptStatus(this, newValue);
                ToastHelper.showToast(this, getString(R.string.usercenter_encryption) + newValue);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new UserAuthChecker(this, true, null).checkAuth();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_launching);
        ImmersionBar.with(this).init();

        initViews();
        // Sets the label to 3 before the first tick, matching the 3000 ms timer.
        skipTextView.setText(getString(R.string.launch_page_skip, 3L));
        startCountDown();
        // Created after the timer starts. This is in time, because onFinish cannot run before
        // onCreate returns.
        if (launchNavigator == null) {
            launchNavigator = new LaunchAdNavigator(this);
        }
        // Registered here and unregistered in onDestroy so the subscriber does not stay on the
        // default bus.
        EventBus.getDefault().register(this);
        startQaStatisticsService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from running consent and navigation after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}
