/*
 * Fragment base that forwards loading-dialog and keyboard calls to its host BaseActivity, and
 * optionally registers with EventBus between onCreate and onDestroy. The host is captured in
 * onAttach only when it is a BaseActivity; otherwise those calls do nothing and isActive returns
 * false.
 */
package com.zenvetia.core.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment implements LoadingCapable {
  private BaseActivity hostActivity;


  @Override
  public boolean isActive() {
    if (hostActivity != null) {
      return hostActivity.isActive();
    } else {
      return false;
    }
  }

  @Override
  public void hideLoadingDialog() {
    if (hostActivity != null) {
      hostActivity.hideLoadingDialog();
    }
  }

  @Override
  public void showLoadingDialog() {
    if (hostActivity != null) {
      hostActivity.showLoadingDialog();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof BaseActivity) {
      hostActivity = (BaseActivity) context;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getClass().getSimpleName();

    if (!EventBus.getDefault().isRegistered(this) && shouldRegisterEventBus()) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * 隐藏键盘
   */
  public void hideKeyboard() {
    if(hostActivity!=null){
      hostActivity.hideKeyboard();
    }
  }

  /**
   * True only when a BaseActivity host exists, is neither finishing nor destroyed, and the
   * fragment is added.
   */
  public boolean isActivityAlive(){
    return hostActivity!=null&&(!hostActivity.isFinishing())&&!hostActivity.isDestroyed()&&isAdded();
  }

  /**
   * Off by default; the isRegistered check in onCreate prevents double registration.
   */
  public boolean shouldRegisterEventBus() {
    return false;
  }
}
