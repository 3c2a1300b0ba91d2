/*
 * Runs as a started service that listens for connectivity broadcasts. When the device moves to a
 * mobile network, it asks VideoDownloadService to stop downloads, or on older systems asks the
 * user whether to continue. onCreate builds the download record store and registers the receiver,
 * which calls back into the NetworkChangeListener methods. onDestroy unregisters the receiver and
 * calls removeAllObserver on PlaybackDownloader. Only the mobile-network callback acts; the
 * no-network and Wi-Fi callbacks do nothing.
 */
package com.zenvetia.course.service;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.util.ConnectionChangeReceiver;
import com.talkfun.sdk.offline.PlaybackDownloader;

import java.util.List;

/**
 * 用于切换到非wifi环境后，视频自动暂停
 */

public class DownLoadingChangeNetService extends Service implements ConnectionChangeReceiver.NetworkChangeListener {


    // 网络连接接收器
    private ConnectionChangeReceiver connectionReceiver;

    /**
     * Source of unfinished download records. It is created in onCreate, so it is null before then.
     */
    private DownloadRecordManager downloadTaskStore;


    /**
     * The null check keeps the same service from registering a second receiver.
     */
    private void registerNetReceiver() {
        if (connectionReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            connectionReceiver = new ConnectionChangeReceiver();
            connectionReceiver.setListener(this);
            registerReceiver(connectionReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        unregisterReceiver(connectionReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns no binder, so the service is used only through startService.
        return null;
    }

    /**
     * Returns the first unfinished record whose status is 3. If none matches, including when the
     * list is empty, it returns a new empty entity rather than null, so the result can always be
     * put into an Intent extra.
     */
    public VodDownLoadMyEntity getDownloadingEntity() {
        List<VodDownLoadMyEntity> list = downloadTaskStore.getNotFinishedRecords();
        VodDownLoadMyEntity VodDownLoadMyEntity = new VodDownLoadMyEntity();
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getNStatus() == 3) {

                VodDownLoadMyEntity = list.get(i);
                break;
            }

        }
        return VodDownLoadMyEntity;
    }


    @Override
    public void onNetworkUnavailable() {
    }

    @Override
    public void onWifiConnected() {
    }

    @Override
    public void onMobileConnected() {
        // The same intent targets VideoDownloadService in every branch, and the extras decide what
        // that service does.
        final Intent intent = new Intent();
        intent.setClass(this, VideoDownloadService.class);


        // On API 25 and above, downloads are stopped straight away and only a toast is shown.
        // Older systems show a dialog instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ToastHelper.showToast(getApplicationContext(), "已切换至非Wi-Fi网络环境，已为您暂停下载资料。如需开启，请前往【我的下载】");
            intent.putExtra("VodDownLoadMyEntity", getDownloadingEntity());
            intent.putExtra("downStatus", "stopAll");
            // startService can throw when called from the background on newer systems. The
            // exception is caught and logged rather than ending the service.
            try {
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("DownloadNetService", "在后台启动service出问题了，看上报情况是在8.0以上系统");
            }
        } else {
            // The dialog is built from the application context because a Service has no Activity
            // window to attach it to.
            AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext(), CourseStyles.AlertDialogCustom);
            builder.setTitle("温馨提示");
            builder.setMessage("您现在处于非Wifi网络环境中,下载视频会消耗您的流量并会影响视频的下载速度哦");
            // Continuing sends the current entity without a downStatus extra, while the negative
            // button adds stopAll.
            builder.setPositiveButton("任性开启", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    intent.putExtra("VodDownLoadMyEntity", getDownloadingEntity());
                    startService(intent);

                }
            });
            builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    intent.putExtra("VodDownLoadMyEntity", getDownloadingEntity());
                    intent.putExtra("downStatus", "stopAll");
                    startService(intent);
                }
            });
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            // Without a window the dialog cannot be shown, so this branch falls back to the
            // stopAll request.
            if (window == null) {
                intent.putExtra("VodDownLoadMyEntity", getDownloadingEntity());
                intent.putExtra("downStatus", "stopAll");
                startService(intent);
                return;
            }
            // A dialog built from the application context needs a system window type to appear,
            // and the type chosen depends on the API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.setType(WindowManager.LayoutParams.TYPE_TOAST);
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_PHONE);
            }
            // Back can still dismiss the dialog, which sends no intent, but touches outside it do
            // not.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadTaskStore = new DownloadRecordManager(this);
        //注册网络更改广播
        registerNetReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the service.
        unregisterNetReceiver();
        PlaybackDownloader.getInstance().removeAllObserver();
    }

}
