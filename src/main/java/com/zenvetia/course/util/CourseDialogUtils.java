/*
 * Shows a dialog telling the user that a purchased course has passed its service period, and
 * formats durations as minutes and seconds. The dialog's "前往" button builds a URL from the gem
 * token base plus encrypted values and opens it in a web page through ARouter.
 */
package com.zenvetia.course.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.security.CryptoUtils;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CommonDialog;

import java.util.Random;

public class CourseDialogUtils {

    public static void showCourseExpiredDialog(final Context context, String name, String appId) {
        // A null or empty name falls back to "课程" in the message.
        if (TextUtils.isEmpty(name)) {
            name = "课程";
        }
        CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder(context);
        commonDialogBuilder.setContent("您购买的" + name + "已过服务期，课程已移至【精品课】平台，点击前往观看");
        commonDialogBuilder.setPositiveText("我知道了");
        commonDialogBuilder.setNegativeText("前往");
        final String finalAppId = appId;
        commonDialogBuilder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String userId = AccountUtils.getUserIdOrVisitId(context);
                    String encryptedUserIdStr = CryptoUtils.encrypt(userId, CryptoUtils.key);
                    String encryptedAppId = CryptoUtils.encrypt(finalAppId, CryptoUtils.key);
                    // The timestamp is in whole seconds; a random long is also encrypted and
                    // appended as r, so each URL built differs.
                    String encryptedTimeStamp =  CryptoUtils.encrypt(Long.toString(System.currentTimeMillis() / 1000L), CryptoUtils.key);
                    String random = CryptoUtils.encrypt(Long.toString(new Random().nextLong()), CryptoUtils.key);
                    // The URL is the token base followed by the encrypted user id, app id and
                    // timestamp joined by commas, then "&r=" and the encrypted random value.
                    String currentUrl = NetEnvironment.getGemTokenUrl() + encryptedUserIdStr +
                            "," + encryptedAppId +
                            "," + encryptedTimeStamp +
                            "&r=" + random;
                    // dontAppend is passed as true along with the built URL and the page title.
                    ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", currentUrl).withBoolean("dontAppend", true).withString("nameTitle", "精品课").navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        CommonDialog build = commonDialogBuilder.build();
        build.show();
    }

      /**
         * 格式化时长
         *
         * @param time
         * @return
         */
        public static String formatDuration(int time) {
            // time is in seconds. There is no hour field: 75 gives "01:15", and 3725 gives
            // "62:05".
            if (time <= 0) {
                return "00:00";
            }
            int minute = time / 60;
            int second = time % 60;

            String minuteFormat = "";
            if (minute < 10) {
                minuteFormat = minuteFormat + "" + "0";
            }
            minuteFormat = minuteFormat + minute + ":";
            if (second < 10) {
                minuteFormat = minuteFormat + "0";
            }
            minuteFormat = minuteFormat + second;
            return minuteFormat;
        }


}
