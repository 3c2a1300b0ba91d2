/*
 * Broadcast receiver that turns connectivity broadcasts into calls on one NetworkChangeListener:
 * Wi-Fi connected, mobile connected, or no active network. It does nothing until setListener has
 * supplied a listener.
 */
package com.zenvetia.course.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChangeReceiver extends BroadcastReceiver{

  private NetworkChangeListener listener;

  public void setListener(NetworkChangeListener listener) {
    this.listener = listener;
  }

  public interface NetworkChangeListener {
    void onWifiConnected();
    void onMobileConnected();
    void onNetworkUnavailable();
  }


  @Override
  public void onReceive(Context context, Intent intent) {
    // A missing listener or context makes the broadcast a no-op.
    if (listener == null || context == null){return;}
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    if (cm != null) {

      if (activeNetwork != null) {

        // An active network of any other type triggers no callback.
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
          listener.onWifiConnected();

        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
          listener.onMobileConnected();
        }
      } else {
        listener.onNetworkUnavailable();
      }
    }
  }
}
