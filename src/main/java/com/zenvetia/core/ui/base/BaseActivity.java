/*
 * Base activity that wires shared screen chrome in onCreate and offers one loading dialog per
 * activity. The order in onCreate matters: initActionBar sets actionBarView, which initBackButton
 * and initDevBanner then read, and both do nothing if it stays null. Afterwards ARouter fills
 * injected fields, the status bar is styled, and EventBus registration happens only when
 * shouldRegisterEventBus returns true. The loading dialog is created lazily and is shown or hidden
 * on the UI thread; onDestroy dismisses it directly and unregisters from EventBus.
 */
package com.zenvetia.core.ui.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ColorRes;
import com.zenvetia.core.DrawableRes;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.VideoWindowUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.net.NetEnvironment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingCapable {
    /**
     * Custom view set on the support action bar; null when the layout has no Toolbar with the
     * toolbar id.
     */
    protected View actionBarView;

    private CommonLoadingDialog loadingDialog;

    /**
     * True between onResume and onPause.
     */
    protected boolean resumed;

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Turns AppBarLayout offsets into EXPANDED, COLLAPSED or IDLE and calls onStateChanged only
     * when the state changes. It starts at IDLE, so a first offset in between fires nothing. With
     * a total scroll range of 300, offset 0 is EXPANDED, -300 is COLLAPSED and -150 is IDLE.
     */
    public static abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

        private AppBarState currentState = AppBarState.IDLE;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // Checked first, so an AppBarLayout with zero scroll range reports EXPANDED at offset
            // 0.
            if (offset == 0) {
                if (currentState != AppBarState.EXPANDED) {
                    onStateChanged(appBarLayout, AppBarState.EXPANDED);
                }
                currentState = AppBarState.EXPANDED;
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                if (currentState != AppBarState.COLLAPSED) {
                    onStateChanged(appBarLayout, AppBarState.COLLAPSED);
                }
                currentState = AppBarState.COLLAPSED;
            } else {
                if (currentState != AppBarState.IDLE) {
                    onStateChanged(appBarLayout, AppBarState.IDLE);
                }
                currentState = AppBarState.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
    }

    /**
     * dismiss can throw IllegalArgumentException when the dialog's window is no longer attached;
     * it is logged instead of crashing.
     */
    private void hideLoadingDialogNow() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("BaseActivity", "hideLoading throws IllegalArgumentException");
            }
        }
    }

    /**
     * Only the custom back button reaches onBeforeFinish; the system back key does not pass
     * through here.
     */
    private void onBackButtonClicked(View v) {
        DisplayUtils.hideSoftInput(this, v);
        onBeforeFinish();
        finish();
    }

    /**
     * Runs on the UI thread. The checks keep a finishing or destroyed activity from showing a
     * window and stop a second show of the same dialog.
     */
    private void showLoadingDialogNow() {
        if(loadingDialog == null){
            loadingDialog = new CommonLoadingDialog(this);
        }
        if (!isFinishing() && !isDestroyed() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public boolean isActive() {
        return DisplayUtils.isActivityActive(this);
    }

    @Override
    public void hideLoadingDialog() {
        // Skipped once the activity is finishing or destroyed; onDestroy then dismisses the dialog
        // itself.
        if (!isFinishing() && !this.isDestroyed()) {
            runOnUiThread(this::hideLoadingDialogNow);
        }
    }

    @Override
    public void showLoadingDialog() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so callers may use any
        // thread.
        runOnUiThread(this::showLoadingDialogNow);
    }


    public View getActionBarView() {
        return actionBarView;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        final View v = getCurrentFocus();

        if (v != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * 容器显示或隐藏
     *
     * @return ActionBar的可见性
     */
    public int getActionBarVisibility() {
        return View.VISIBLE;
    }

    /**
     * @return ActionBar的布局资源
     */
    protected int getActionBarLayoutRes() {
        return LayoutIds.custom_actionbar_home_common;
    }


    /**
     * Does nothing when the layout has no Toolbar under that id (a screen's own header may carry
     * the id). onActionBarInflated sees the custom view before it is set on the action bar.
     */
    protected void initActionBar() {
        View found = findViewById(ViewIds.toolbar);
        if (found instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) found;
            setSupportActionBar(toolbar);
            // Setting only the custom flag drops the title and home display, leaving actionBarView
            // as the whole bar.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            toolbar.setVisibility(getActionBarVisibility());

            actionBarView = LayoutInflater.from(this).inflate(getActionBarLayoutRes(), null);

            onActionBarInflated(actionBarView);

            getSupportActionBar().setCustomView(actionBarView);
        }
    }

    /**
     * ActionBar被加载完成之后的回调，用于给ActionBar View设置状态
     *
     * @param actionBarView ActionBar布局
     */
    protected void onActionBarInflated(View actionBarView) {

    }

    public void initImmersionBar() {
        ImmersionBar hs = ImmersionBar.with(this);
        // Pads content below the status bar and uses a white status bar with dark icons.
        hs.fitsSystemWindows(true);
        hs.statusBarColor(ColorRes.white);
        hs.statusBarDarkFont(true, 0.2f);
        hs.init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getClass().getSimpleName();

        initActionBar();

        initBackButton();

        initDevBanner();

        // ARouter injection fills the activity's autowired route fields.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        initImmersionBar();

        // The isRegistered check avoids EventBus's error on registering twice. A subclass
        // returning true must declare a @Subscribe method, or EventBus rejects the registration.
        if (!EventBus.getDefault().isRegistered(this) && shouldRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        hideLoadingDialogNow();
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        moveTaskToFront();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * 若第二个任务与记录的任务一致且条件满足，则将其移到前台
     */
    private void moveTaskToFront() {
        // Looks at the second entry of getAppTasks. That task is raised only when its id is
        // positive, equals the recorded video task id, and picture-in-picture is off. Any
        // exception from these lookups is ignored.
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            if (appTasks.size() > 1) {
                int appTaskId = AppUtils.getTaskId(appTasks.get(1).getTaskInfo());
                if (appTaskId > 0) {
                    VideoWindowUtils displayUtils = VideoWindowUtils.INSTANCE;
                    if (appTaskId == displayUtils.getVideoTaskId() && !displayUtils.isPictureInPicture()) {
                        appTasks.get(1).moveToFront();
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Needs actionBarView from initActionBar; a layout without the title view is left unchanged.
     */
    protected void setActionBarTitle(String title) {
        TextView actionbarTitle = actionBarView.findViewById(ViewIds.actionbarTitle);
        if (actionbarTitle != null) {
            actionbarTitle.setText(title);
        }
    }

    protected void initBackButton() {
        if (actionBarView == null) {
            return;
        }
        View buttonBack = actionBarView.findViewById(ViewIds.actionbarButtonBack);
        if (buttonBack != null) {
            buttonBack.setOnClickListener(this::onBackButtonClicked);
        }
    }

    /**
     * 在ActionBar上展示当前的环境
     */
    protected void initDevBanner() {
        // Only the "Dev" build type shows the label, filled with AppEnvironment's build type name.
        if (!NetEnvironment.buildType.equals("Dev")) {
            return;
        }
        if (actionBarView == null) {
            return;
        }

        TextView actionbarAppOnline = actionBarView.findViewById(ViewIds.actionbarAppOnline);
        if (actionbarAppOnline != null) {
            actionbarAppOnline.setVisibility(View.VISIBLE);
            actionbarAppOnline.setText(AppEnvironment.getInstance().getBuildType());
            actionbarAppOnline.setBackgroundResource(DrawableRes.app_online_preonline);
            actionbarAppOnline.setTextColor(getResources().getColor(ColorRes.color_value_ce0000));
        }
    }

    /**
     * 不可取消
     */
    public void showBlockingLoading() {
        // Unlike showLoadingDialog, this runs on the caller's thread. The non-cancelable flag stays on
        // the shared dialog for later showLoadingDialog calls, since no method here sets it back.
        if (isFinishing()) {
            return;
        }
        if(loadingDialog!=null){
            // already showing
            if(loadingDialog.isShowing()){
                return;
            }
        }else{
            loadingDialog = new CommonLoadingDialog(this);
        }

        loadingDialog.setCancelable(false);
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hook run by the back button just before finish; empty by default.
     */
    protected void onBeforeFinish() {

    }

    /**
     * Off by default; see the registration check in onCreate.
     */
    public boolean shouldRegisterEventBus() {
        return false;
    }

}
