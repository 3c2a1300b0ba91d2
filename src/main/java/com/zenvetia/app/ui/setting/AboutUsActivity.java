/*
 * Shows the app's current version and, when the launching intent carries an update bundle, the new
 * version name and an update button that queues an APK download. onCreate reads the update bundle
 * before binding the views, and onStart fills the version texts each time the screen becomes
 * visible. Tapping update asks for confirmation on mobile data before calling startDownload.
 * startDownload keeps the returned download id, so a second request only shows a toast. The
 * licence rows open LicenseActivity with an index, and the policy rows open ZenvetiaWebActivity
 * with a fixed address and title.
 */
package com.zenvetia.app.ui.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.NetworkUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.CommonDialog.CommonDialogBuilder;
import com.zenvetia.core.version.ApkDownloadManager;
import com.zenvetia.shangxue.youtu.R;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Set only when the intent carries an update bundle; onStart reads it to decide whether to
     * show the new-version row.
     */
    private boolean hasUpdate;
    private String updateUrl, updateVersionName;
    /**
     * -1 means no download has been queued from this screen; startDownload replaces it with the id
     * returned by ApkDownloadManager, after which further requests are refused.
     */
    private long downloadId = -1;
    private TextView versionText,
            newVersionText,
            businessLicenseText,
            netCultureText,
            businessCultureText,
            saleText,//售后政策
            selfText,//隐私政策
            serviceText;//服务协议
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true,0.2f).init();
    }

    private ImageView ivStatement;
    private Button btnUpdate;

    @Override
    public void onClick(View v) {
        // Clicks from the statement image also reach this switch but match no case, so they fall
        // to default and do nothing.
        switch (v.getId()) {
        //检查更新
            case R.id.btn_about_us_update:
                String netWorkType = NetworkUtils.getNetworkType(AboutUsActivity.this);
                //如果当前网络为移动网络
                if (netWorkType.equals("MOBILE")) {
                    // The positive button is labelled cancel and gets no listener here; the
                    // download starts from the negative button, labelled confirm, and passes true
                    // for the mobile-network flag.
                    CommonDialogBuilder builder = new CommonDialogBuilder(this);
                    builder.setContent(R.string.usercenter_update_tip_title);
                    builder.setGravity(Gravity.CENTER);
                    builder.setPositiveText(R.string.usercenter_cancel);
                    builder.setNegativeText(R.string.usercenter_certain);
                    builder.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startDownload(true);
                        }
                    });
                    builder.build().show();
                } else {
                    // Any network type other than MOBILE starts the download straight away with
                    // the mobile flag false.
                    startDownload(false);
                }
                break;

            case R.id.tv_net_culture:
                // The index passed to createIntent picks the licence page: 1 here, 0 for the
                // business licence row and 2 for the business culture row.
                Intent netCultureIntent = LicenseActivity.Companion.createIntent(this, 1);
                startActivity(netCultureIntent);
            break;
            case R.id.tv_business_license:
                Intent businessLicenseIntent = LicenseActivity.Companion.createIntent(this, 0);
                startActivity(businessLicenseIntent);
                break;

            case R.id.tv_business_culture:
                Intent businessCultureIntent = LicenseActivity.Companion.createIntent(this, 2);
                startActivity(businessCultureIntent);
            break;


                //服务协议
            case R.id.tv_service:
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(AboutUsActivity.this, "http://app.example/f/service.html", "服务协议"));
                break;
            //售后政策
            case R.id.tv_sale:
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(AboutUsActivity.this, "https://static.example/user_center/common_protocal/afterSale_dailystudy.html", "售后政策"));
                break;
            //隐私政策
            case R.id.tv_self:
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(AboutUsActivity.this, "http://app.example/f/privacy.html", "隐私政策"));
              break;
            default:
                break;
        }

    }

    private void startDownload(boolean isMobile) {
        // The -1 check allows one download per activity instance: the first call stores the id,
        // and every later call, even after confirming the dialog again, only shows the
        // already-queued toast.
        if (downloadId == -1) {
            downloadId = ApkDownloadManager.INSTANCE.startDownload(
                    AboutUsActivity.this, true, updateUrl,
                    false, updateVersionName, isMobile);

        } else
            ToastHelper.showToast(AboutUsActivity.this, "文件已在下载队列中，请稍候");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before BaseActivity.onCreate runs, and getUpdateInfo runs before
        // initViews; no texts are filled here because onStart does that.
        setContentView(R.layout.activity_about_our);
        super.onCreate(savedInstanceState);
        getUpdateInfo();
        initViews();
    }

    private void getUpdateInfo() {
        Intent intent = getIntent();
        // Returning here leaves hasUpdate false; a missing updateBundle extra has the same effect,
        // so onStart leaves the update row as the layout declares it.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("updateBundle");
        if (bundle != null) {
            hasUpdate = true;
            updateUrl = bundle.getString("versionUrl");
            updateVersionName = bundle.getString("versionName");
        }
    }
    /**
     * 初始化控件
     */
    private LinearLayout activityAboutVersionLayout;
    private void initViews() {
        TextView title = actionBarView.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.usercenter_about_us));
        versionText = (TextView) findViewById(R.id.tv_about_us_now_version);
        ivStatement = (ImageView) findViewById(R.id.tv_about_us_statement);
        activityAboutVersionLayout = (LinearLayout) findViewById(R.id.activity_about_version_layout);
        newVersionText = (TextView) findViewById(R.id.tv_about_us_new_version);
        btnUpdate = (Button) findViewById(R.id.btn_about_us_update);
        businessLicenseText = (TextView) findViewById(R.id.tv_business_license);
        businessCultureText = (TextView) findViewById(R.id.tv_business_culture);
        netCultureText = (TextView) findViewById(R.id.tv_net_culture);
        TextView tv_copyright = findViewById(R.id.tv_copyright);
        saleText = (TextView) findViewById(R.id.tv_sale);
        selfText = (TextView) findViewById(R.id.tv_self);
        serviceText = (TextView) findViewById(R.id.tv_service);
        btnUpdate.setOnClickListener(this);
        ivStatement.setOnClickListener(this);
        businessLicenseText.setOnClickListener(this);
        businessCultureText.setOnClickListener(this);
        netCultureText.setOnClickListener(this);
        saleText.setOnClickListener(this);
        selfText.setOnClickListener(this);
        serviceText.setOnClickListener(this);
    }

    /**
     * 获取当前应用版本名称
     */
    public String getVersionName() {
        // Starts empty and falls back to the usercenter_version_error string when the package
        // lookup throws, so the caller always gets text to format.
        String versionName = "";
        PackageManager PackageManager = getPackageManager();
        PackageInfo packInfo;
        try {
            packInfo = PackageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            versionName = getString(R.string.usercenter_version_error);
        }
        return versionName;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the version text is rebuilt each time the screen comes back; the
        // new-version row is only ever made visible here, never hidden.
        versionText.setText(getResources().getString(
                R.string.about_us_current_version_text, getVersionName()));
        if (hasUpdate) {
            activityAboutVersionLayout.setVisibility(View.VISIBLE);
            newVersionText.setText(getResources().getString(
                    R.string.about_us_new_version_text, updateVersionName));
        }
    }
}
