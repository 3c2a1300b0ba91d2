/*
 * Records user actions together with device, network and location details. With a network present
 * it posts them to the user-action endpoint; offline, or when that upload fails or is refused, it
 * appends them as a CSV row to the one file in a log directory. Rows are written in order on a
 * single-thread executor that initLogDir creates, so initLogDir must run before any row is
 * enqueued. uploadVideoInfo separately posts a nested JSON playback record through HttpPoster and
 * only logs the reply.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.net.DeviceIdHelper;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UserActionLogger {
    private static final String TAG = "a2";
    /**
     * Resolved once when the class loads, from the app's files directory plus the action directory
     * path.
     */
    private static final String logDir;
    /**
     * Null until initLogDir; one thread keeps file appends in call order so rows never interleave.
     */
    private static ExecutorService writerExecutor;

    static {
        logDir = StorageUtils.getInstance(AppEnvironment.getInstance().getApplication()).getFilesDirPath() + OptionsConstants.INSTANCE.getActionDirPath();
    }

    public UserActionLogger() {
    }

    public static void createLogFile() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String dateStr = dateFormat.format(date);

        // Joined by plain concatenation, so the file lands inside logDir only when that path ends
        // with a separator; the name is "android", a 14-digit local timestamp and
        // "useractionlog.csv".
        File userActionRecord = new File(logDir + "android" + dateStr + "useractionlog.csv");

        try {
            // Returns false without error if the file already exists; an IOException is only
            // printed.
            userActionRecord.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static void writeActionRow(String userId, String userState, String netType, String province, String city, String deviceModel,
                                       String osVersion, String appVersion, String appSource, String actionId, String actionTime, String actionKey,
                                       String pageKey, String uploadState) {
        StringBuilder row = new StringBuilder();
        // Fixes the CSV layout: 14 comma-separated fields ending with the upload state, each row
        // ended by CRLF.
        row.append(userId).append(",").append(userState).append(",").append(netType).append(",").append(province)
                .append(",").append(city).append(",").append(deviceModel).append(",").append(osVersion).append(",")
                .append(appVersion).append(",").append(appSource).append(",").append(actionId).append(",")
                .append(actionTime).append(",").append(actionKey).append(",").append(pageKey).append(",")
                .append(uploadState).append("\r\n");
        enqueueWrite(row.toString());
    }

    /**
     * Returns the directory's file only when it holds exactly one; a missing directory or zero or
     * several files give null, and writeToFile then drops the row.
     */
    public static synchronized File getLogFile() {
        File logFile = new File(logDir);
        if (logFile.exists() && logFile.isDirectory()) {
            File[] files = logFile.listFiles();
            if (files != null && files.length == 1) {
                logFile = files[0];
            } else {
                logFile = null;
            }
        } else {
            logFile = null;
        }

        return logFile;
    }

    private static String currentTimeString() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    private static String buildUploadJson(Context context,String type, String courseId,String provider, String actionType, String broadcastId, String action, String loadTimeCost,
                                          String loadFailMsg, String pauseTime, String addition) {
        // Nests an appInfo object with network, location and device fields and a course object
        // with the event fields; on JSONException the partly filled object is still returned.
        JSONObject content = new JSONObject();
        try {
            JSONObject appInfo;
            JSONObject course;
            content.put("source", "mobile");
            appInfo = new JSONObject();
            String netState = NetworkUtils.getNetworkType(context);
            // Both codes derive from one network reading: state "1" for any connection and "2" for
            // NONE, type from netTypeCode.
            appInfo.put("netState", netStateCode(netState));
            appInfo.put("netType", netTypeCode(netState));
            // Empty province and city are sent as "-1".
            appInfo.put("province", TextUtils.isEmpty(AccountUtils.getProvinceName(context)) ? "-1" : AccountUtils.getProvinceName(context));
            appInfo.put("city", TextUtils.isEmpty(AccountUtils.getCityName(context)) ? "-1" : AccountUtils.getCityName(context));
            DeviceIdHelper deviceIdHelper = DeviceIdHelper.INSTANCE;
            appInfo.put("deviceId",  deviceIdHelper.getDeviceId(context));
            appInfo.put("oaid",  deviceIdHelper.getOaid(context));
            appInfo.put("deviceModel", Build.MANUFACTURER + " " + Build.MODEL);
            appInfo.put("osVersion", DisplayUtils.getOsVersion());
            appInfo.put("appVersion", DisplayUtils.getAppVersion());
            appInfo.put("userAuth", AccountUtils.getUserAuth(context));
            appInfo.put("appChannel", DisplayUtils.getAppChannel(context));
            content.put("appInfo", appInfo);

            course=new JSONObject();
            course.put("type",type);
            course.put("courseId",courseId);
            course.put("userId",AccountUtils.getUserIdOrVisitId(context));
            course.put("provider", provider);
            // Taken when the JSON is built, as local time to the second.
            course.put("actionTime",currentTimeString());
            course.put("actionType",actionType);
            course.put("os",  "android");
            course.put("broadcastId", broadcastId);
            course.put("action", action);
            course.put("loadTimeCost", loadTimeCost);
            course.put("loadFailMsg", loadFailMsg);
            course.put("pauseTime", pauseTime);
            course.put("addition", addition);
            content.put("course", course);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    private static String netTypeCode(String netType) {
        String code;
        // Unlisted types, NONE included, map to "-1"; a null type throws, since a string switch
        // calls hashCode.
        switch (netType) {
            case "WIFI":
                code = "1";
                break;
            case "4G":
                code = "2";
                break;
            case "3G":
                code = "3";
                break;
            case "2G":
                code = "4";
                break;
            default:
                code = "-1";
                break;
        }
        return code;
    }

    private static String netStateCode(String netState) {
        String code;
        // Example: "WIFI" gives state "1" with type "1", and "NONE" gives state "2" with type
        // "-1".
        if (!"NONE".equals(netState)) {
            code = "1";
        } else {
            code = "2";
        }
        return code;
    }

    public static void initLogDir() {
        File logFile = new File(logDir);
        if (logFile.exists() && logFile.isDirectory()) {
            //日志目录中文件数不为1时，删除已有文件并创建新文件
            File[] files = logFile.listFiles();
            // A directory with exactly one file is kept, so new rows append to the existing log; a
            // null listing leaves it untouched too.
            if (files != null && files.length != 1) {
                for (File file : files) {
                    file.delete();
                }

                createLogFile();
            }
        } else {
            // mkdir creates only the last path level; if it fails, createLogFile only prints the
            // error and getLogFile later drops every row.
            logFile.mkdir();
            createLogFile();
        }

        // Runs on every call, including when the directory is left as is, so enqueueWrite finds an
        // executor afterwards.
        writerExecutor = Executors.newSingleThreadExecutor();
    }

    private static void uploadRealTime(final String userId, final String userState, final String netType, final String province, final String city, final String deviceModel,
                                final String osVersion, final String appVersion, final String appSource,
                                final String actionId, final String actionTime, final String actionKey, final String pageKey) {
        String msgtext = "content-----------> " + userId + "," + userState + "," + netType + "," + province + "," + city + "," + deviceModel + ","
                + osVersion + "," + appVersion + "," + appSource + "," + actionId + "," + actionTime + "," + actionKey + "," + pageKey;
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl(NetEnvironment.getUserActionUrl());
        paramBuilder.putValue("userId", userId);
        paramBuilder.putValue("userState", userState);
        paramBuilder.putValue("netType", netType);
        paramBuilder.putValue("province", province);

        paramBuilder.putValue("city", city);
        paramBuilder.putValue("deviceModel", deviceModel);
        paramBuilder.putValue("osVersion", osVersion);
        paramBuilder.putValue("appVersion", appVersion);

        paramBuilder.putValue("appSource", appSource);
        paramBuilder.putValue("actionId", actionId);
        paramBuilder.putValue("actionTime", actionTime);
        paramBuilder.putValue("actionKey", actionKey);

        paramBuilder.putValue("pageKey", pageKey);
        // A network failure, or an rs that is missing or other than 1, stores the row locally with
        // upload state "0". A null response stores nothing.
        paramBuilder.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msgtext = TAG;
                UserActionLogger.writeActionRow(userId, userState, netType, province, city, deviceModel, osVersion, appVersion, appSource, actionId, actionTime, actionKey, pageKey, "0");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String msgtext = TAG + "realTimeUpload: " + response;
                if (response != null) {
                    try {
                        if (response.getInt("rs") == 1) {
                            msgtext = "return result =1";
                        } else {
                            msgtext = "return result!=1";
                            UserActionLogger.writeActionRow(userId, userState, netType, province, city, deviceModel, osVersion, appVersion, appSource, actionId, actionTime, actionKey, pageKey, "0");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UserActionLogger.writeActionRow(userId, userState, netType, province, city, deviceModel, osVersion, appVersion, appSource, actionId, actionTime, actionKey, pageKey, "0");
                    }
                }

            }
        });
    }

    public static void logAction(Context context, String actionKey, String pageKey) {
        // Sends actionId "-1" for actions logged without a code.
        logActionWithCode(context, actionKey, pageKey, -1);
    }


    public static void logActionWithCode(Context context, String actionKey, String pageKey, int actionCode) {
        // The code is carried as its decimal string, so 5 becomes "5".
        logActionInternal(context, actionKey, pageKey, String.valueOf(actionCode));
    }

    public static void logActionInternal(Context context, String actionKey, String pageKey, String actionId) {
        // A null context drops the action without logging anything.
        if (context == null) {
            return;
        }

        String userId = AccountUtils.getUserIdOrVisitId(context);

        String netState = NetworkUtils.getNetworkType(context);
        String userState = netStateCode(netState);
        String netType = netTypeCode(netState);
        String province;
        if (TextUtils.isEmpty(AccountUtils.getProvinceName(context))) {
            province = "-1";
        } else {
            province =  AccountUtils.getProvinceName(context);
        }

        String city;
        if (TextUtils.isEmpty(AccountUtils.getCityName(context))) {
            city = "-1";
        } else {
            city = AccountUtils.getCityName(context);
        }

        // Removes both ASCII and full-width commas from the city so it cannot split into extra CSV
        // columns.
        city = city.replace(",", "");
        city = city.replace("，", "");

        String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        String osVersion = DisplayUtils.getOsVersion();
        String appVersion = DisplayUtils.getAppVersion();
        String appSource = DisplayUtils.getAppChannel(context);
        String actionTime = currentTimeString();
        // Only the exact type "NONE" counts as offline; any other type, unknown ones included,
        // tries the upload first and falls back to the file only on failure.
        if (!"NONE".equals(netState)) {
            uploadRealTime(userId, userState, netType, province, city, deviceModel, osVersion, appVersion, appSource, actionId, actionTime, actionKey, pageKey);
        } else {
            writeActionRow(userId, userState, netType, province, city, deviceModel, osVersion, appVersion, appSource, actionId, actionTime, actionKey, pageKey, "0");
        }
    }

    private static void enqueueWrite(final String content) {
        String msgtext = "content-----------> " + content;
        // writerExecutor is null before initLogDir runs, so a call made earlier throws
        // NullPointerException.
        writerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                UserActionLogger.writeToFile(content);
            }
        });
    }

    public static void uploadVideoInfo(Context context,String type, String courseId, String provider, String actionType, String broadcastId, String action, String loadTimeCost, String loadFailMsg, String pauseTime, String addition) {

        if (context == null) {
            return;
        }

        String json = buildUploadJson(context,type,courseId,provider,actionType,broadcastId,action,loadTimeCost,loadFailMsg,pauseTime,addition);
        Log.e("ruoxi","json length: "+json.length());
        // Failures reported through onError are ignored and nothing is kept locally, unlike the
        // action path.
        HttpPoster.getInstance().postEncrypted(NetEnvironment.getDataCenterUrl(), json, new HttpPoster.ResultCallback() {
            @Override
            public void onSuccess(String content) {
                Log.e("ruoxi","uploadVideoInfo onResponse: "+content);
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                try {
                    JSONObject response = new JSONObject(content);
                    // optInt gives 0 when rs is missing, so such a reply is logged as an error.
                    if (response.optInt("rs") == 1) {
                        Log.e("ruoxi","uploadVideoInfo  success");
                    } else {
                        Log.e("ruoxi","uploadVideoInfo  error:"+response.optString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError() {
            }
        });
    }

    private static void writeToFile(String content) {
        // Looked up again for every row, so a log file replaced by initLogDir is used by the next
        // write.
        File userActionLogFile = getLogFile();
        if (userActionLogFile == null) {
            return;
        }

        FileWriter fw = null;

        try {
            // The true flag appends, so earlier rows stay.
            fw = new FileWriter(userActionLogFile, true);
            fw.write(content);
            fw.flush();
        } catch (IOException writeException) {
            writeException.printStackTrace();
        } finally {
            // Closing in finally releases the file handle even when write or flush fails.
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }

    }
}
