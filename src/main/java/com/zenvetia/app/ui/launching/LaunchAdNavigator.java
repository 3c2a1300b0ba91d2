/*
 * Decides where the splash screen goes when it ends, starting screens from the launching activity
 * it holds and finishing that activity. A logged-in user goes to the home screen, with an ad
 * picture attached when one is held, and an ad-fetching service is started. Otherwise a one-click
 * login pre-check runs first, and its callback opens the free login screen on the main thread.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.os.Bundle;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.functional.Action;
import com.zenvetia.core.greendao.entity.AdPicEntity;
import com.zenvetia.core.service.AdpicGetService;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JVerifyHelper;
import com.zenvetia.shangxue.youtu.R;

//闪屏结束后的跳转：已登录进首页，未登录进登录页
public class LaunchAdNavigator {

    private LaunchingActivity activity;

    /**
     * The home intent carries the picture only when both fields are set; resetAdState clears them
     * after the navigation.
     */
    private boolean hasAdPic = false;
    private AdPicEntity adPicEntity = null;

    public LaunchAdNavigator(LaunchingActivity activity) {
        this.activity = activity;
    }

    private void resetAdState() {
        hasAdPic = false;
        adPicEntity = null;
    }


    private void goToHomeWithAd() {
        Intent intent = new Intent(activity, HomeActivity.class);
        if (hasAdPic && adPicEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("showPic", adPicEntity);
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        Intent adService = new Intent(activity, AdpicGetService.class);
        // A failure to start the ad service is only printed, so the activity is still finished.
        try {
            activity.startService(adService);
        } catch (Exception e) {
            e.printStackTrace();
        }
        resetAdState();
        activity.finish();
    }

    private void goToFreeLogin() {
        activity.startActivity(new Intent(activity, FreeLoginActivity.class));
        activity.finish();
        // Called right after startActivity and finish, so these animations apply to this
        // transition.
        activity.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }

    public void showAdOrNavigate() {
        if (AccountUtils.isLoggedIn(activity)) {
            goToHomeWithAd();
        } else {
            JVerifyHelper.getInstance().preLogin(activity, new Action() {
                @Override
                public void call() {
                    // Wrapped in runOnUiThread so the screen change runs on the main thread,
                    // whatever thread preLogin calls back on.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToFreeLogin();
                        }
                    });
                }
            });
        }
    }
}
