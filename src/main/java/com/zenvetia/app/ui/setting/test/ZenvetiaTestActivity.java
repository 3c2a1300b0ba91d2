/*
 * Debug screen for inspecting and changing the app's runtime settings. It lists the current
 * service hosts and mirrors the stored encryption and statistics flags in switches. It also
 * switches the server environment after a confirmation dialog, which logs the user out. onCreate
 * only inflates the layout, while onStart calls initData and then initListeners on every start, so
 * the views are re-synced from stored values whenever the screen returns. Other buttons clear the
 * local database, reset stored dialog records, copy text to the clipboard, send list-refresh
 * requests and open pages in the web activities.
 */
package com.zenvetia.app.ui.setting.test;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zenvetia.app.DaoMaster;
import com.zenvetia.app.databinding.ActivityTestBinding;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebNoToolbarActivity;
import com.zenvetia.app.util.qastatistics.QaStatisticsService;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.BuildType;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import org.json.JSONObject;

/**
 * 测试界面
 */

public class ZenvetiaTestActivity extends BaseActivity implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Inflated in onCreate, which runs before onStart, so initData and every listener can use it.
     */
    private ActivityTestBinding binding;

    /**
     * 初始化引用和数据
     */
    private void initData() {
        // Each host is lowercased and placed on its own labelled line of the address text.
        String addressInfo = "";
        addressInfo += "个人中心测试环境："+ NetEnvironment.getAppHost().toLowerCase();
        addressInfo += "\n社区测试环境："+NetEnvironment.getLiveHost().toLowerCase();
        addressInfo += "\nIM测试环境："+NetEnvironment.getPayHost().toLowerCase();
        addressInfo += "\n题库和vre测试环境："+NetEnvironment.getTikuHost().toLowerCase();
        addressInfo += "\n学术中心mobile测试环境："+ NetEnvironment.getAcademicHost().toLowerCase();
        addressInfo += "\n订单h5测试环境："+ NetEnvironment.getMainHost().toLowerCase();
        binding.addressText.setText( addressInfo );
        binding.encryptSwitch.setChecked( AccountUtils.isEncryptEnabled( this) );
        binding.questionEncryptSwitch.setChecked( AccountUtils.isQuestionEncryptEnabled( this ) );
        binding.statisticsSwitch.setChecked( AccountUtils.isQaStatisticsEnabled( this ) );
        // Any type other than DEBUG or STAGING checks the release button. On the first start the
        // group listener is not attached yet, so these setChecked calls do not open the switch
        // dialog.
        BuildType buildType = NetEnvironment.getEnvType();
        if(buildType.equals( BuildType.DEBUG )){
            binding.debugRadio.setChecked( true );
        } else if(buildType.equals( BuildType.STAGING )){
            binding.stagingRadio.setChecked(true);
        } else {
            binding.releaseRadio.setChecked(true);
        }
        // The extra button is shown and wired only in a debug app environment; otherwise it is
        // hidden and gets no listener.
        if (AppEnvironment.getInstance().isDebug()) {
            binding.matrixButton.setVisibility(View.VISIBLE);
            binding.matrixButton.setOnClickListener(this);
        } else {
            binding.matrixButton.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定事件监听器
     */
    private void initListeners(){
        // The switches are wired as click targets, so their state is read in onClick at tap time
        // rather than through a change listener.
        binding.addressText.setOnClickListener(this);
        binding.encryptSwitch.setOnClickListener(this);
        binding.removeDialogButton.setOnClickListener(this);
        binding.clearDbButton.setOnClickListener(this);
        binding.envRadioGroup.setOnCheckedChangeListener(this);
        binding.envTitleText.setOnClickListener(this);
        binding.refreshAskListButton.setOnClickListener(this);
        binding.refreshFeedButton.setOnClickListener(this);
        binding.htmlButton.setOnClickListener(this);
        binding.examButton.setOnClickListener(this);
        binding.h5Button.setOnClickListener(this);
        binding.newQuestionBankButton.setOnClickListener(this);
        binding.questionEncryptSwitch.setOnClickListener(this);
        binding.statisticsSwitch.setOnClickListener(this);
        binding.webButton.setOnClickListener(this);
        binding.fullWebButton.setOnClickListener(this);
    }

    /**
     * 不切换时恢复当前环境的选项，恢复期间不触发选择监听
     */
    private void resetEnvSelection(View view){
        // Re-running initData re-checks the radio button for the environment still in effect. The
        // listener is detached meanwhile because that re-check would otherwise call
        // onCheckedChanged and open the dialog again. Example: on DEBUG, tapping staging and then
        // cancelling quietly re-selects debug. initData also resets the switches from stored
        // values.
        binding.envRadioGroup.setOnCheckedChangeListener( null );
        initData();
        binding.envRadioGroup.setOnCheckedChangeListener( this );
    }

    /**
     * 退出登录并切换到对应的环境
     * @param type
     */
    private void switchEnv(final BuildType type, View view) {
        // The device id is cleared and the user is logged out before the new type is stored.
        AccountUtils.clearDeviceUuid( this );
        AccountUtils.logoutWithRedirect( this.getApplicationContext() );
        NetEnvironment.setEnvType( type );
    }

    /**
     * 弹框确认是否切换环境
     * @param type
     */
    private void showSwitchEnvDialog(final BuildType type) {
        String typeName = "";
        // Any type other than DEBUG or STAGING is labelled as production.
        if(type.equals( BuildType.DEBUG)){
            typeName = "测试环境";
        } else if(type.equals( BuildType.STAGING)){
            typeName = "预生产环境";
        } else {
            typeName = "生产环境";
        }

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setContent("确定切换到"+typeName+"吗?");
        // Here the positive button cancels and the negative button performs the switch, as the two
        // listeners below show.
        builder.setPositiveText("不切换");
        builder.setNegativeText("切换");
        builder.setPositiveListener(view -> resetEnvSelection(view));
        builder.setNegativeListener(view -> switchEnv(type, view));
        CommonDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * 清理数据库
     */
    private void clearDatabase() {
        // Dropping and then recreating every table through the shared session's database keeps the
        // schema but empties every table DaoMaster manages.
        DaoMaster.dropAllTables(DaoUtil.getDaoSession(this).getDatabase(),true);
        DaoMaster.createAllTables(DaoUtil.getDaoSession(this).getDatabase(),true);
        ToastHelper.showToast(this, "数据库清理完成");
    }

    /**
     * 点击mToken即复制到剪切板
     */
    private void copyTokenToClipboard() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", binding.envTitleText.getText().toString().trim());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The clipboard now holds the trimmed text of the title view, under the label "text".
        ToastHelper.showToast(this,"Token已复制到剪贴板");
    }

    private void refreshAskList(){
        // The application context is captured so that the callbacks below hold no reference to
        // this activity.
        final Context appContext = this.getApplicationContext();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.ASK_LIST);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(appContext));
        builder.putLong("reqTime", System.currentTimeMillis());
        builder.putIntParam("pageSize", 10);
        // Requests a page of 10 at pageNo -1, stamped with the current time as reqTime.
        builder.putIntParam("pageNo", -1 );
        builder.setDeviceInfo( appContext );
        builder.putValue("channelCode", "shangxue_app_android");
        // The response body is ignored and the toast comes from onAfter, so it appears without
        // confirming that the refresh worked.
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
            }

            @Override
            public void onAfter(int id) {
                ToastHelper.showToast(appContext, "应该可能也许成功了吧");
            }
        });
    }

    /**
     * Same request pattern as refreshAskList, against the feed list and without the channelCode
     * parameter.
     */
    private void refreshFeed(){
        final Context appContext = this.getApplicationContext();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.FEED_LIST);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(appContext));
        builder.putLong("reqTime", System.currentTimeMillis());
        builder.putIntParam("pageSize", 10);
        builder.putIntParam("pageNo", -1 );
        builder.setDeviceInfo( appContext );
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
            }

            @Override
            public void onAfter(int id) {
                ToastHelper.showToast(appContext, "应该可能也许成功了吧");
            }
        });
    }

    /**
     * RadioGroup.OnCheckedChangeListener 实现方法
     * @param group 组件
     * @param checkedId 当前选定ID
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        String log = "onCheckedChanged: "+ checkedId;
        // Each radio button maps to one BuildType and opens the confirmation dialog; nothing
        // changes until the user chooses in that dialog.
        switch (checkedId){
            case R.id.activity_test_radiobutton_debug:
                showSwitchEnvDialog( BuildType.DEBUG );
                break;
            case R.id.activity_test_radiobutton_staging:
                showSwitchEnvDialog( BuildType.STAGING );
                break;
            case R.id.activity_test_radiobutton_release:
                showSwitchEnvDialog( BuildType.RELEASE );
                break;
        }
    }

    /**
     * 处理测试页面事件
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        Intent jumpIntent = null;
        switch (view.getId()){
            case R.id.activity_test_tv_mitoken:
                //点击token就复制到剪切板
                copyTokenToClipboard();
                break;
            case R.id.tv_test_address:
                jumpIntent = new Intent(this, TestAddressActivity.class);
                startActivity(jumpIntent);
                break;
            // Resets three stored records through AccountUtils: the coupon-watched flag, the saved
            // ids and the indicator.
            case R.id.activity_test_btn_removedialog:
                AccountUtils.setHasWatchedCoupon(this, false);
                AccountUtils.clearSavedIds(this);
                AccountUtils.clearIndicator(this);
                ToastHelper.showToast(this, "弹窗记录已清除");
                break;
            case R.id.activity_test_btn_cleardb:
                clearDatabase();
                break;
            case R.id.activity_test_btn_encrypt:
                // Stores isChecked as read at the time of the click. The
                // question-encrypt switch below follows the same rule.
                AccountUtils.setEncryptStatus( this, binding.encryptSwitch.isChecked() );
                break;
            case R.id.activity_test_question_encrypt:
                AccountUtils.setQuestionEncryptStatus( this, binding.questionEncryptSwitch.isChecked() );
                break;
            case R.id.activity_test_btn_statistics:
                // checked is read before the flag is stored. A true value starts the service and a
                // false value stops it, matching the stored checked.
                Boolean checked = binding.statisticsSwitch.isChecked();
                AccountUtils.setQaStatisticsStatus( this, checked );
                Intent intent = new Intent(this, QaStatisticsService.class);
                if(checked){
                    startService( intent );
                } else {
                    stopService( intent );
                }
                break;
            case R.id.activity_test_btn_refresh_feed:
                refreshFeed();
                break;
            case R.id.activity_test_btn_refresh_asklist:
                refreshAskList();
                break;
            case R.id.activity_test_btn_html:
                // A fixed page address is passed through NetEnvironment.getDefaultedUrl and opened
                // through AppRouter with an empty second argument.
                String url = NetEnvironment.getDefaultedUrl("http://203.0.113.10:6800/activity-invite.html");
                AppRouter.openScheduleWeb(url, "");
                break;
            case R.id.activity_test_btn_exam:
                Intent examIntent = new Intent( this, TestLandActivity.class );
                startActivity( examIntent );
                break;
            // Both web buttons take the address exactly as typed in the edit text; the full-screen
            // variant passes it as the "url" extra with an empty "title".
            case R.id.jump_web_btn:
                startActivity(ZenvetiaWebActivity.createIntent(this,binding.webUrlEditText.getText().toString()));
                break;
            case R.id.jump_full_web_btn:
                Intent fullWebIntent = new Intent(this,ZenvetiaWebNoToolbarActivity.class);
                fullWebIntent.putExtra("url",binding.webUrlEditText.getText().toString());
                fullWebIntent.putExtra("title","");
                startActivity(fullWebIntent);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView; requesting it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);


        binding = ActivityTestBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }


    @Override
    protected void onStart() {
        // Both calls run on every start, with initData first, so the first round of setChecked
        // calls happens while no group listener is attached.
        super.onStart();

        initData();
        initListeners();
    }



}
