/*
 * Stores account state, login data and per-user settings as key-value entries through
 * SharedPrefsManager, mostly as get, set and clear methods on fixed string keys. Saving a user
 * goes from saveUserFromJson to saveUserInfo, which first wipes the stored per-user preferences
 * and several database tables when the incoming user id differs from the stored id or visit id,
 * then writes each profile field. The logout paths clear the login flag, cancel notifications and
 * run every registered LogoutListener, then open the free-login route through ARouter with the
 * task stack cleared. Several one-time flags are keyed by getUserIdOrVisitId, so a visitor and
 * each logged-in account keep separate marks. The auth string is also cached in a static field
 * that is read and written only under the class lock.
 */
package com.zenvetia.core.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.User;
import com.zenvetia.core.net.NetEnvironment;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用选项值设置
 */
public class AccountUtils {
    /**
     * Taken when the class loads and appended by buildUserUrl, so every avatar URL built between
     * two resetStartTime calls ends with the same number, and the number changes after each reset.
     */
    private static Long startTime = System.currentTimeMillis();

    /**
     * Run in list order by performLogout, after the login flag is cleared and notifications are
     * cancelled, and before the remaining preference keys are dropped.
     */
    private static List<LogoutListener> logoutListeners = new ArrayList<>();

    /**
     * In-memory copy of the "user_auth" preference. Null means it has not been loaded yet. It is
     * only read or written while holding the AccountUtils.class lock.
     */
    private static String cachedUserAuth = null;

    /**
     * Returns true if the note for this teacher id was already marked, otherwise marks it and
     * returns false. The marks live in one JSON object keyed by id text, shared by all accounts.
     * Example: with nothing stored, teacherId 12 reads optInt("12") as 0, stores {"12":1} and
     * returns false; a second call reads 1 and returns true.
     */
    public static boolean checkAndMarkPackageExpireNote(Context context, int teacherId) {
        SharedPrefsManager sp = SharedPrefsManager.getInstance(context);
        // An empty JSON object as the default lets the first call parse without error when the key
        // was never written.
        String jsonStr = sp.getString("package_expire_note_showed", new JSONObject().toString());
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optInt yields 0 for a missing key, so only a stored 1 counts as already shown.
            if (jsonObj.optInt("" + teacherId) == 1) {
                return true;
            }
            // The empty-string concatenation turns the int into the text key used in the JSON
            // object.
            jsonObj.put("" + teacherId, 1);
            sp.putString("package_expire_note_showed", jsonObj.toString());
        } catch (JSONException e) {
        }
        // Reached on a first showing or when the stored text fails to parse. In the parse-failure
        // case nothing is saved, so every later call also returns false until the stored value
        // becomes valid JSON.
        return false;
    }

    /**
     * The preference key is the current user id or visit id followed by key. If neither id is
     * stored, getUserIdOrVisitId returns null and string concatenation makes the prefix the text
     * "null", so all such callers share one set of marks.
     */
    public static boolean isUserKeyEmpty(Context context, String key ) {
        return TextUtils.isEmpty(SharedPrefsManager.getInstance(context).getString(getUserIdOrVisitId(context) + key, ""));
    }

    public static void markUserKeyed(Context context, String key) {
        // Stores the key itself as the value, so the entry becomes non-empty and isUserKeyEmpty
        // turns false. Example: user id "42" and key "guide" write "42guide" = "guide".
        SharedPrefsManager.getInstance(context).putString(getUserIdOrVisitId(context) + key, key);
    }

    /**
     * Does nothing when the user is not logged in, so a second call after a logout neither clears
     * again nor navigates again. The user id, remind flag, change-shop flag and home-learn
     * selections are removed before performLogout runs.
     */
    public static void logoutAndRedirect(Context context, boolean isForceLogout) {
        if (!isLoggedIn(context)) {
            return;
        }
        // Removing the id first means any listener that reads the id through getUserIdOrVisitId
        // during logout gets the visit id instead.
        clearUserId(context);
        clearRemindFlag(context);
        clearChangeShopDialog(context);
        clearHomeLearnLastShopId(context);
        clearHomeLearnLastOrderGoodsId(context);
        clearHomeLearnLastSubjectId(context);
        logout(context);
        // FLAG_ACTIVITY_NEW_TASK is needed when an activity is started from a non-activity
        // context, and FLAG_ACTIVITY_CLEAR_TASK drops every existing activity so Back cannot
        // return to logged-in screens.
        ARouter.getInstance().build("/app/freeloginactivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    /**
     * Routes to performLogout with true as the second argument.
     */
    private static void logout(Context context) {
        performLogout(context, true);
    }

    /**
     * Same as logoutAndRedirect with true passed as the second argument.
     */
    public static void logoutWithRedirect(Context context) {
        logoutAndRedirect(context, true);
    }

    /**
     * Unlike logoutAndRedirect, keeps the stored user id, remind flag, change-shop flag and
     * home-learn selections, and passes the message to the login screen as the "Toast" extra.
     * Returns early when not logged in, so no toast appears twice.
     */
    public static void logoutWithToast(Context context, String toastText) {
        if (!isLoggedIn(context)) {
            return;
        }
        performLogout(context, false);
        ARouter.getInstance().build("/app/freeloginactivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).withString("Toast", toastText).navigation();
    }

    /**
     * Shared by both logout paths. The login flag is cleared first, so isLoggedIn already returns
     * false inside the listeners, and a listener that calls either public logout method returns at
     * its early check instead of recursing.
     */
    private static void performLogout(Context context, boolean userKicked) {
        clearLoginFlag(context);
        // Runs before the listeners, so they start with no notifications left on screen.
        cancelNotifications(context);
        for (LogoutListener logoutListener : logoutListeners) {
            logoutListener.onLogout();
        }
        SharedPrefsManager sp = SharedPrefsManager.getInstance(context);
        // Drops the exam-plan interval key, then the home BBS tag and the last sign time, after
        // all listeners have returned.
        sp.remove2("change_exam_plan_interval_time");

        clearHomeBbsTag(context);

        sp.remove2("last_sign_time");
    }

    /**
     * "notification" is the value of Context.NOTIFICATION_SERVICE; cancelAll removes every
     * notification this app has posted.
     */
    private static void cancelNotifications(Context context) {
        ((NotificationManager) context.getSystemService("notification")).cancelAll();
    }

    /**
     * Reads false when the key is absent, which is the state after clearLoginFlag or
     * clearUserData.
     */
    public static boolean isLoggedIn(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("has_login", false);
    }

    /**
     * Written as true by saveUserInfo before the profile fields are stored.
     */
    public static void setLoggedIn(Context context, boolean isLoggedIn) {
        SharedPrefsManager.getInstance(context).putBoolean("has_login", isLoggedIn);
    }

    public static void clearLoginFlag(Context context) {
        SharedPrefsManager.getInstance(context).remove2("has_login");
    }

    /**
     * Parses the stored "id" text, with "0" as the default. A non-zero value is returned as is.
     * Otherwise the visit id is parsed. Example: id absent and visit id "7" gives 7. If the visit
     * id is absent, getVisitId returns null, Integer.valueOf(null) throws NumberFormatException,
     * and 0 is returned.
     */
    public static int getUserId(Context context) {
        Integer userIdInt = Integer.valueOf(SharedPrefsManager.getInstance(context).getString("id", "0"));
        // The Integer is unboxed for the comparison, so this is a value comparison, not a
        // reference one.
        if(userIdInt!=0)return userIdInt;
        try{
            userIdInt = Integer.valueOf(getVisitId(context));
        }catch (NumberFormatException e){
            // The failed assignment never completed, so userIdInt still holds the 0 read from
            // "id".
            return userIdInt;
        }
        return userIdInt;
    }

    /**
     * Returns the stored id text if it is non-empty, otherwise the visit id, which can be null.
     * Per-user preference keys and the user-switch check in saveUserInfo depend on this order.
     */
    public static String getUserIdOrVisitId(Context context) {
        String userId = SharedPrefsManager.getInstance(context).getString("id", "");
        if (!TextUtils.isEmpty(userId)) return userId;
        return getVisitId(context);
    }

    /**
     * An empty or missing visit id becomes null rather than "", and callers that concatenate the
     * result then get the text "null".
     */
    public static String getVisitId(Context context) {
        String visitId = SharedPrefsManager.getInstance(context).getString("visitId", "");
        if (!TextUtils.isEmpty(visitId)) return visitId;
        return null;
    }

    /**
     * Falls back to the visit id, so the result can be null when neither value is stored.
     */
    public static String getXiaomiPushRegId(Context context) {
        String regId = SharedPrefsManager.getInstance(context).getString("xiaomi_push_regid", "");
        if (!TextUtils.isEmpty(regId)) return regId;
        return getVisitId(context);
    }

    public static void setUserId(Context context, String userId) {
        SharedPrefsManager.getInstance(context).putString("id", userId);
    }

    public static void clearUserId(Context context) {
        SharedPrefsManager.getInstance(context).remove2("id");
    }

    /**
     * Shorthand for the same SharedPrefsManager instance that the other methods fetch directly.
     */
    private static SharedPrefsManager getPrefs(Context context) {
        return SharedPrefsManager.getInstance(context);
    }

    public static void setAutomaticNext(Context context, boolean isOpen) {
        SharedPrefsManager.getInstance(context).putBoolean("automatic_next", isOpen);
    }

    public static boolean isAutomaticNext(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("automatic_next", false);
    }

    public static void setVideoChatLines(Context context, int chatLines) {
        SharedPrefsManager.getInstance(context).putInt("video_chat_lines", chatLines);
    }

    /**
     * 获取默认的chat lines
     */
    public static int getVideoChatLines(Context context, int deviceChatLines) {
        // The caller's deviceChatLines value is returned until setVideoChatLines has stored a
        // value; after that, the stored value wins.
        return SharedPrefsManager.getInstance(context).getInt("video_chat_lines", deviceChatLines);
    }

    public static void setVideoChatAlpha(Context context, float alpha) {
        SharedPrefsManager.getInstance(context).putFloat("video_chat_alpha", alpha);
    }

    public static float getVideoChatAlpha(Context context) {
        // Returns 1.0f until setVideoChatAlpha has stored a value.
        return SharedPrefsManager.getInstance(context).getFloat("video_chat_alpha", 1.0f);
    }

    /**
     * The message, like-me, praise, tab-voice, system and course tip flags all read true when
     * unset, so each starts enabled until its setter stores false.
     */
    public static void setMessageTip(Context context, boolean enable) {
        SharedPrefsManager.getInstance(context).putBoolean("messageTip", enable);
    }

    public static boolean isMessageTipEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("messageTip", true);
    }

    public static void setPostLikeMeTip(Context context, boolean enable) {
        SharedPrefsManager.getInstance(context).putBoolean("postLikeMeTip", enable);
    }

    public static boolean isPostLikeMeTipEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("postLikeMeTip", true);
    }

    public static void setPostPraiseTip(Context context, boolean enable) {
        SharedPrefsManager.getInstance(context).putBoolean("postPraiseTip", enable);
    }

    public static boolean isPostPraiseTipEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("postPraiseTip", true);
    }

    public static void setTabVoice(Context context, boolean enable) {
        SharedPrefsManager.getInstance(context).putBoolean("tabVoice", enable);
    }

    public static boolean isTabVoiceEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("tabVoice", true);
    }

    public static void setTrafficForPhone(Context context, boolean enable) {
        SharedPrefsManager.getInstance(context).putBoolean("trafficForPhone", enable);
    }

    /**
     * After removal, isTrafficForPhone falls back to false. clearUserData uses this when a
     * different user is saved.
     */
    public static void clearTrafficForPhone(Context context) {
        SharedPrefsManager.getInstance(context).remove2("trafficForPhone");
    }

    public static boolean isTrafficForPhone(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("trafficForPhone", false);
    }

    /**
     * Set to true by markExamQuizzes and read as false until then.
     */
    public static boolean isExamQuizzesDone(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("examQuizzes", false);
    }

    public static boolean isSystemTipEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("systemTip", true);
    }

    public static void setSystemTip(Context context, boolean enable) {
        SharedPrefsManager.getInstance(context).putBoolean("systemTip", enable);
    }

    /**
     * The key is "classNumber" followed by the value itself, so each class number gets its own
     * entry, and the set works as membership. Example: setClassNumber("A3") writes "classNumberA3"
     * = "A3"; getClassNumber(context, "A3") then returns "A3", while getClassNumber(context, "B1")
     * returns "".
     */
    public static void setClassNumber(Context context, String classNumber) {
        SharedPrefsManager.getInstance(context).putString("classNumber" + classNumber, classNumber);
    }

    public static String getClassNumber(Context context, String noClass) {
        return SharedPrefsManager.getInstance(context).getString("classNumber" + noClass, "");
    }

    /**
     * Stored under PreferenceKeys.hasPackageKey, which clearRemindFlag removes both in
     * logoutAndRedirect and in clearUserData.
     */
    public static boolean isPrimaryFlag(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean(PreferenceKeys.hasPackageKey, false);
    }

    private static void clearRemindFlag(Context context) {
        SharedPrefsManager.getInstance(context).remove2(PreferenceKeys.hasPackageKey);
    }

    /**
     * Stored under PreferenceKeys.isTeacherKey. It is removed by clearUserData when a different
     * user is saved, not by the logout paths.
     */
    public static boolean isSecondaryFlag(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean(PreferenceKeys.isTeacherKey, false);
    }

    private static void clearSecondaryFlag(Context context) {
        SharedPrefsManager.getInstance(context).remove2(PreferenceKeys.isTeacherKey);
    }

    /**
     * 将id追加到以逗号分隔的已保存列表中
     */
    public static void appendSavedId(Context context, int id) {
        // Builds a comma-separated list without de-duplication. Example: empty, append 5, gives
        // "5"; append 9 gives "5,9"; append 5 again gives "5,9,5".
        SharedPrefsManager sp = SharedPrefsManager.getInstance(context);
        String savedIds = sp.getString(PreferenceKeys.savedIdsKey, "");
        // A separator is added only when text is already stored, so the list never starts with a
        // comma.
        String newIds = savedIds + (savedIds.length() >= 1 ? "," : "") + id;
        sp.putString(PreferenceKeys.savedIdsKey, newIds);
    }

    public static void clearSavedIds(Context context) {
        SharedPrefsManager.getInstance(context).remove2(PreferenceKeys.savedIdsKey);
    }

    public static void clearUserCache(Context context) {
        SharedPrefsManager.getInstance(context).remove2(PreferenceKeys.userCacheKey);
    }

    /**
     * The cache and the stored value are updated together under the class lock, so a concurrent
     * getUserAuth sees either the old pair or the new one. Passing null resets the cache to "not
     * loaded", so the next getUserAuth reads the preference again.
     */
    public static void setUserAuth(Context context, String authString) {
        synchronized (AccountUtils.class) {
            cachedUserAuth = authString;
            SharedPrefsManager.getInstance(context).putString("user_auth", authString);
        }
    }

    /**
     * Loads the preference on the first call after class load, or after a null was set, then
     * serves the cached copy. A missing key caches "", so later calls skip the preference read. A
     * value written to "user_auth" by any other route is not seen until the cache becomes null
     * again.
     */
    public static String getUserAuth(Context context) {
        synchronized (AccountUtils.class) {
            if (cachedUserAuth == null) {
                cachedUserAuth = SharedPrefsManager.getInstance(context).getString("user_auth", "");
            }
            return cachedUserAuth;
        }
    }

    /**
     * Written by saveUserInfo from the parsed user, removed by clearVip during a user switch, and
     * read back as false when absent.
     */
    public static void setVip(Context context, boolean isVip) {
        SharedPrefsManager.getInstance(context).putBoolean(PreferenceKeys.isVipKey, isVip);
    }

    public static void clearVip(Context context) {
        SharedPrefsManager.getInstance(context).remove2(PreferenceKeys.isVipKey);
    }

    public static boolean isVip(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean(PreferenceKeys.isVipKey, false);
    }

    public static void setLastExercisePosition(Context context, String params) {
        // Written through put but read back through getString, with "" when nothing has been
        // stored.
        SharedPrefsManager.getInstance(context).put("LAST_EXERCISE_POSITION", params);
    }

    public static String getLastExercisePosition(Context context) {
        return SharedPrefsManager.getInstance(context).getString("LAST_EXERCISE_POSITION", "");
    }

    /**
     * The encryption flag and the question encryption flag both read true when unset, so each
     * stays enabled until it is set false.
     */
    public static void setEncryptStatus(Context context, Boolean isEncrypt) {
        SharedPrefsManager.getInstance(context).putBoolean("encryptStatus", isEncrypt);
    }

    public static boolean isEncryptEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("encryptStatus", true);
    }

    public static void setQuestionEncryptStatus(Context context, Boolean isEncrypt) {
        SharedPrefsManager.getInstance(context).putBoolean("questionencryptStatus", isEncrypt);
    }

    public static boolean isQuestionEncryptEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("questionencryptStatus", true);
    }

    public static void setQaStatisticsStatus(Context context, Boolean isOpen) {
        SharedPrefsManager.getInstance(context).putBoolean("qa_statistics_status", isOpen);
    }

    /**
     * Reads false until setQaStatisticsStatus stores true.
     */
    public static boolean isQaStatisticsEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("qa_statistics_status", false);
    }

    public static void setUserName(Context context, String userName) {
        SharedPrefsManager.getInstance(context).putString("userName", userName);
    }

    public static void clearUserName(Context context) {
        SharedPrefsManager.getInstance(context).remove2("userName");
    }

    public static String getUserName(Context context) {
        return SharedPrefsManager.getInstance(context).getString("userName", "");
    }

    public static void setPhoneNum(Context context, String phone) {
        SharedPrefsManager.getInstance(context).putString("phone_num", phone);
    }

    public static void clearPhoneNum(Context context) {
        SharedPrefsManager.getInstance(context).remove2("phone_num");
    }

    public static String getPhoneNum(Context context) {
        return SharedPrefsManager.getInstance(context).getString("phone_num", "");
    }

    public static void setDistrict(Context context, String district) {
        SharedPrefsManager.getInstance(context).putString("district", district);
    }

    public static void clearDistrict(Context context) {
        SharedPrefsManager.getInstance(context).remove2("district");
    }

    public static String getDistrict(Context context) {
        // Defaults to the same fixed city-name text as getCityName and getProvinceName, so all
        // three agree when nothing is stored.
        return SharedPrefsManager.getInstance(context).getString("district", "北京市");
    }

    public static void setAddress(Context context, String address) {
        SharedPrefsManager.getInstance(context).putString("address", address);
    }

    public static void clearAddress(Context context) {
        SharedPrefsManager.getInstance(context).remove2("address");
    }

    public static String getAddress(Context context) {
        return SharedPrefsManager.getInstance(context).getString("address", "");
    }

    public static void setAddressInfo(Context context, String addressInfo) {
        SharedPrefsManager.getInstance(context).putString("addressInfo", addressInfo);
    }

    public static String getAddressInfo(Context context) {
        return SharedPrefsManager.getInstance(context).getString("addressInfo", "");
    }

    public static void setBirthday(Context context, String birthday) {
        SharedPrefsManager.getInstance(context).putString("birthday", birthday);
    }

    public static void clearBirthday(Context context) {
        SharedPrefsManager.getInstance(context).remove2("birthday");
    }

    public static String getBirthday(Context context) {
        return SharedPrefsManager.getInstance(context).getString("birthday", "");
    }

    public static void setSex(Context context, String sex) {
        SharedPrefsManager.getInstance(context).putString("sex", sex);
    }

    public static void clearSex(Context context) {
        SharedPrefsManager.getInstance(context).remove2("sex");
    }

    public static String getSex(Context context) {
        return SharedPrefsManager.getInstance(context).getString("sex", "");
    }

    public static void clearCollege(Context context) {
        SharedPrefsManager.getInstance(context).remove2("college");
    }

    public static String getCollege(Context context) {
        return SharedPrefsManager.getInstance(context).getString("college", "");
    }

    public static void setCollegeId(Context context, int collegeId) {
        SharedPrefsManager.getInstance(context).putInt("collegeId", collegeId);
    }

    public static int getCollegeId(Context context) {
        // Returns -1 when no college id has been stored.
        return SharedPrefsManager.getInstance(context).getInt("collegeId", -1);
    }

    public static void setCollegeName(Context context, String collegeName) {
        SharedPrefsManager.getInstance(context).putString("collegeName", collegeName);
    }

    public static String getCollegeName(Context context) {
        return SharedPrefsManager.getInstance(context).getString("collegeName", "");
    }

    public static String getLatLng(Context context) {
        // The default is two -1 values separated by a semicolon, the same layout the stored value
        // is read in.
        return SharedPrefsManager.getInstance(context).getString("latlng", "-1;-1");
    }

    public static String getCityName(Context context) {
        return SharedPrefsManager.getInstance(context).getString("cityName", "北京市");
    }

    public static String getProvinceName(Context context) {
        return SharedPrefsManager.getInstance(context).getString("provinceName", "北京市");
    }

    /**
     * Stored as a long under "provinceId".
     */
    public static void setProvinceId(Context context, long provinceId) {
        SharedPrefsManager.getInstance(context).putLong("provinceId", provinceId);
    }

    public static void setNickName(Context context, String nickName) {
        SharedPrefsManager.getInstance(context).putString("nickName", nickName);
    }

    public static void clearNickName(Context context) {
        SharedPrefsManager.getInstance(context).remove2("nickName");
    }

    public static String getNickName(Context context) {
        return SharedPrefsManager.getInstance(context).getString("nickName", "");
    }

    public static void setSignature(Context context, String signature) {
        SharedPrefsManager.getInstance(context).putString("signature", signature);
    }

    public static void clearSignature(Context context) {
        SharedPrefsManager.getInstance(context).remove2("signature");
    }

    public static String getSignature(Context context) {
        return SharedPrefsManager.getInstance(context).getString("signature", "");
    }

    public static void clearHobby(Context context) {
        SharedPrefsManager.getInstance(context).remove2("hobby");
    }

    public static void clearConstellation(Context context) {
        SharedPrefsManager.getInstance(context).remove2("constellation");
    }

    public static void setSmsToken(Context context, String smsToken) {
        SharedPrefsManager.getInstance(context).putString("smsToken", smsToken);
    }

    public static String getSmsToken(Context context) {
        return SharedPrefsManager.getInstance(context).getString("smsToken", "");
    }

    public static void setScreenshotShowCount(Context context, int count) {
        SharedPrefsManager.getInstance(context).putInt("number_of_screenshots_show", count);
    }

    public static int getScreenshotShowCount(Context context) {
        // Starts at 0 until setScreenshotShowCount stores a count.
        return SharedPrefsManager.getInstance(context).getInt("number_of_screenshots_show", 0);
    }

    public static void setImageUrl(Context context, String imageUrl) {
        SharedPrefsManager.getInstance(context).putString("imageUrl", imageUrl);
    }

    public static void clearImageUrl(Context context) {
        SharedPrefsManager.getInstance(context).remove2("imageUrl");
    }

    public static String getImageUrl(Context context) {
        return SharedPrefsManager.getInstance(context).getString("imageUrl", "");
    }

    public static void setCountryCode(Context context, String code) {
        SharedPrefsManager.getInstance(context).putString("country_code", code);
    }

    /**
     * Uses a region code and a calling code joined by a comma as the fallback when no country code
     * is stored.
     */
    public static String getDefaultCountryCode(Context context) {
        return getCountryCode(context, "CN,86");
    }

    public static String getCountryCode(Context context, String defaultValue) {
        return SharedPrefsManager.getInstance(context).getString("country_code", defaultValue);
    }

    public static void clearCountryCode(Context context) {
        SharedPrefsManager.getInstance(context).remove2("country_code");
    }

    public static void setNightMode(Context context, boolean isNight) {
        SharedPrefsManager.getInstance(context).putBoolean("night_mode", isNight);
    }

    /**
     * Reads false until setNightMode stores true.
     */
    public static boolean isNightMode(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("night_mode", false);
    }

    public static void setOrderSum(Context context, int orderSum) {
        SharedPrefsManager.getInstance(context).putInt("orderSum", orderSum);
    }

    public static void clearOrderSum(Context context) {
        SharedPrefsManager.getInstance(context).remove2("orderSum");
    }

    public static int getOrderSum(Context context) {
        return SharedPrefsManager.getInstance(context).getInt("orderSum", 0);
    }

    public static void setAbroadPhone(Context context, boolean isOpen) {
        SharedPrefsManager.getInstance(context).putBoolean("abroad_phone", isOpen);
    }

    public static boolean isAbroadPhone(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("abroad_phone", false);
    }

    public static void setAbroadChangePhoneFlag(Context context, boolean isOpen) {
        SharedPrefsManager.getInstance(context).putBoolean("abroad_change_phone", isOpen);
    }

    public static boolean isAbroadChangePhone(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("abroad_change_phone", false);
    }

    public static boolean isShowExamGuide(Context context) {
        // The exam guide and the home-learn guide mask both read true when unset, so each is shown
        // until its setter stores false.
        return SharedPrefsManager.getInstance(context).getBoolean("SHOW_EXAM_GUIDE", true);
    }

    public static void setShowExamGuide(Context context, boolean show) {
        SharedPrefsManager.getInstance(context).putBoolean("SHOW_EXAM_GUIDE", show);
    }

    public static boolean isHomeLearnGuideMask(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("home_learn_guide_mask", true);
    }

    public static void setHomeLearnGuideMask(Context context, boolean isShow) {
        SharedPrefsManager.getInstance(context).putBoolean("home_learn_guide_mask", isShow);
    }

    public static void setSignBgUrl(Context context, String signBgUrl) {
        SharedPrefsManager.getInstance(context).putString("sign_bg_url", signBgUrl);
    }

    public static String getSignBgUrl(Context context) {
        return SharedPrefsManager.getInstance(context).getString("sign_bg_url", "");
    }

    public static void setWxCode(Context context, String wxCode) {
        SharedPrefsManager.getInstance(context).putString("wx_code", wxCode);
    }

    public static String getWxCode(Context context) {
        return SharedPrefsManager.getInstance(context).getString("wx_code", "");
    }

    public static void setShowCardSequenceTag(Context context, boolean firstEnter) {
        SharedPrefsManager.getInstance(context).putBoolean("show_card_sequence_tag", firstEnter);
    }

    public static boolean isCardSequenceTagShown(Context context) {
        // Reads true until setShowCardSequenceTag stores false.
        return SharedPrefsManager.getInstance(context).getBoolean("show_card_sequence_tag", true);
    }

    public static void clearOldQuestionTag(Context context) {
        SharedPrefsManager.getInstance(context).remove2("show_old_question_tag");
    }

    public static void clearAbTestKey(Context context) {
        SharedPrefsManager.getInstance(context).remove2("ab_test_key");
    }

    public static void setAuthByWx(Context context, boolean authByWx) {
        SharedPrefsManager.getInstance(context).putBoolean("auth_by_wx", authByWx);
    }

    /**
     * Removes both the calendar date and its cache time, so neither is left behind without the
     * other.
     */
    private static void clearCalendarCache(Context context) {
        getPrefs(context).remove2("calendar_date");
        getPrefs(context).remove2("calendar_cache_time");
    }

    public static void setShowCollege(Context context, boolean isShow) {
        SharedPrefsManager.getInstance(context).putBoolean("show_college", isShow);
    }

    public static boolean isCollegeShown(Context context) {
        // Reads true when unset, which is also the state after clearShowCollege runs in
        // clearUserData.
        return SharedPrefsManager.getInstance(context).getBoolean("show_college", true);
    }

    public static void clearShowCollege(Context context) {
        SharedPrefsManager.getInstance(context).remove2("show_college");
    }

    public static void setFromPageValue(Context mContext, String value) {
        SharedPrefsManager.getInstance(mContext).putString("from_page", value);
    }

    public static String getFromPage(Context mContext) {
        return SharedPrefsManager.getInstance(mContext).getString("from_page", "");
    }

    public static void setUserImId(Context mContext, String userImId) {
        SharedPrefsManager.getInstance(mContext).putString("userIMId", userImId);
    }

    public static void clearUserImId(Context context) {
        SharedPrefsManager.getInstance(context).remove2("userIMId");
    }

    private static void clearIdentity(Context context) {
        SharedPrefsManager.getInstance(context).remove2("identity");
    }

    public static void clearIsPayUser(Context context) {
        getPrefs(context).remove2("isPayUser");
    }

    private static void clearComplaintTemp(Context context) {
        SharedPrefsManager.getInstance(context).remove2("complaint_temp");
    }

    public static void setCourseTip(Context context, boolean enable) {
        SharedPrefsManager.getInstance(context).putBoolean("courseTip", enable);
    }

    public static void clearCourseTip(Context context) {
        SharedPrefsManager.getInstance(context).remove2("courseTip");
    }

    public static boolean isCourseTipEnabled(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("courseTip", true);
    }

    public static void setNotificationTime(Context context, long time) {
        SharedPrefsManager.getInstance(context).putLong("notification_time", time);
    }

    public static void clearNotificationTime(Context context) {
        SharedPrefsManager.getInstance(context).remove2("notification_time");
    }

    public static String getPageKey(Context context) {
        return SharedPrefsManager.getInstance(context).getString("page_key", "");
    }

    public static void setDeviceUuid(Context context, long number) {
        SharedPrefsManager.getInstance(context).putLong("device_uuid", number);
    }

    public static long getDeviceUuid(Context context) {
        // Returns -1 as a sentinel when no device number has been stored.
        return SharedPrefsManager.getInstance(context).getLong("device_uuid", -1L);
    }

    public static void clearDeviceUuid(Context context) {
        SharedPrefsManager.getInstance(context).remove2("device_uuid");
    }

    /**
     * Every later buildUserUrl call appends the new timestamp, so avatar URLs built before and
     * after this call differ.
     */
    public static void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Serializes the JSON object back to text, lets JsonUtils map it onto a User, and passes the
     * result to saveUserInfo, which ignores a null result.
     */
    public static void saveUserFromJson(Context context, JSONObject json, String key) {
        saveUserInfo(context, JsonUtils.jsonToObject(json.toString(), User.class));
    }

    private static void saveUserInfo(Context context, User userInfo) {
        if (userInfo == null) return;
        // A user switch is detected by comparing the incoming id with the stored id or visit id.
        // Example: stored id "42" and incoming "57" wipes the old data; incoming "42" keeps it.
        // With no id and no visit id stored, the comparison is against null and is false, so the
        // wipe also runs.
        if (!userInfo.getUserID().equals(getUserIdOrVisitId(context))) {
            // reset related data
            clearUserData(context);
            // Database rows are deleted after the preference keys, and this still runs even though
            // clearUserData has just removed the login flag.
            clearUserDatabases(context);
        }
        // The login flag is written before the profile fields, overwriting the removal done by
        // clearUserData in the switch case.
        setLoggedIn(context, true);
        setUserId(context, userInfo.getUserID());
        // Goes through setUserAuth so the in-memory auth cache matches the newly stored value.
        setUserAuth(context, userInfo.getUserAuth());
        setUserImId(context, userInfo.getUserIMID());
        setPhoneNum(context, userInfo.getPhoneNumber());
        setAddress(context, userInfo.getAddress());
        setDistrict(context, userInfo.getAddress());
        setBirthday(context, userInfo.getBirthday());
        setSex(context, userInfo.getSex());
        setNickName(context, userInfo.getNickName());
        setUserName(context, userInfo.getUserName());
        setSignature(context, userInfo.getSignature());
        setImageUrl(context, userInfo.getAvatar());
        setVip(context, userInfo.isVip());
        // Replaces the stored class name list with the incoming one as JSON text.
        saveClassNameList(context, userInfo.getClassNameList());
        setOrderSum(context, userInfo.getOrderSum());
    }

    /**
     * Removes every per-user preference that saveUserInfo writes, plus a range of flags and caches
     * tied to the previous account. It does not remove "user_auth", which saveUserInfo overwrites
     * right after this call.
     */
    private static void clearUserData(Context context) {
        clearLoginFlag(context);
        clearUserId(context);
        clearUserImId(context);
        clearPhoneNum(context);
        clearAddress(context);
        clearDistrict(context);
        clearBirthday(context);
        clearSex(context);
        clearNickName(context);
        clearUserName(context);
        clearAddress(context);
        clearBirthday(context);
        clearUserMark(context);
        clearCollege(context);
        clearShowCollege(context);
        clearConstellation(context);
        clearHobby(context);
        clearDistrict(context);
        clearImageUrl(context);
        clearVip(context);
        clearIsPayUser(context);
        clearRemindTime(context);
        clearTrafficForPhone(context);
        clearComplaintTemp(context);
        clearCourseTip(context);
        clearUserCache(context);
        clearWatchedVideoCache(context);
        clearRemindFlag(context);
        clearSecondaryFlag(context);
        clearIdentity(context);
        clearSavedIds(context);
        clearPlayVideoOnBack(context);
        clearIndicator(context);
        clearCalendarCache(context);
        clearWatchedVideoFlag(context);
        clearOldQuestionTag(context);
        clearClassNameList(context);
        clearYouzanTip(context);
        clearOrderSum(context);
        clearAbTestKey(context);
    }

    public static void clearYouzanTip(Context context) {
        SharedPrefsManager.getInstance(context).remove2("is_youzan_tip_display");
    }

    /**
     * Marks one indicator key as true in a JSON object stored per app version code. Example:
     * stored {"a":true} and key "b" saves {"a":true,"b":true}, while key "a" returns without
     * writing. Because the preference key includes the version code, marks made under an earlier
     * version are not read after an upgrade.
     */
    public static void markIndicatorShown(Context context, String key) {
        String indicatorJson = getIndicatorJson(context);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(indicatorJson);
        } catch (JSONException e) {
            // Empty or unparsable stored text starts a fresh object, and whatever was stored
            // before is replaced when the object is written back.
            jsonObject = new JSONObject();
        }
        try {
            // getBoolean throws JSONException when the key is absent or not a boolean, so the
            // empty catch lets the method go on to store the mark.
            if (jsonObject.getBoolean(key)) return;
        } catch (JSONException e) {
        }
        try {
            // If put throws, the object is left unchanged but is still written back below.
            jsonObject.put(key, true);
        } catch (JSONException e) {
        }
        SharedPrefsManager.getInstance(context).putString("indicator_" + AppContextHolder.getInstance().getVersionCode(), jsonObject.toString());
    }

    /**
     * 判断是否显示弹窗
     */
    public static boolean isIndicatorShown(Context context, String key) {
        // Returns false for empty stored text, unparsable text, or a key that is absent or not a
        // boolean, so only a stored true counts as shown.
        String indicatorJson = getIndicatorJson(context);
        if (TextUtils.isEmpty(indicatorJson)) return false;
        try {
            JSONObject jsonObject = new JSONObject(indicatorJson);
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    public static void clearIndicator(Context context) {
        // Uses the same version-scoped key as markIndicatorShown, so only the current version's
        // marks are removed.
        SharedPrefsManager.getInstance(context).remove2("indicator_" + AppContextHolder.getInstance().getVersionCode());
    }

    public static String getIndicatorJson(Context context) {
        return SharedPrefsManager.getInstance(context).getString("indicator_" + AppContextHolder.getInstance().getVersionCode(), "");
    }

    public static String getUserMark(Context context) {
        return SharedPrefsManager.getInstance(context).getString("userMark", "");
    }

    public static void clearUserMark(Context context) {
        SharedPrefsManager.getInstance(context).remove2("userMark");
    }

    public static void setSignUpCourseSyncCalendar(Context context, int calendarId) {
        SharedPrefsManager.getInstance(context).putInt("sign_up_course_sync_calendar", calendarId);
    }

    public static int getJoinGroupState(Context context) {
        // Reads 0 when no state has been stored.
        return SharedPrefsManager.getInstance(context).getInt("join_group_state", 0);
    }

    public static int getSignUpCourseSyncCalendar(Context context) {
        // Reads 0 until setSignUpCourseSyncCalendar stores an id.
        return SharedPrefsManager.getInstance(context).getInt("sign_up_course_sync_calendar", 0);
    }

    /**
     * Callback run by performLogout on both logout paths, at a point where isLoggedIn already
     * returns false and notifications are already cancelled.
     */
    public interface LogoutListener {
        void onLogout();
    }

    public static void clearHomeBbsTag(Context context) {
        // Called by performLogout on every logout, not only when a different user is saved.
        getPrefs(context).remove2("home_bbs_tag");
    }

    public static void clearWatchedVideoCache(Context context) {
        SharedPrefsManager.getInstance(context).remove2("watchedVideo");
    }

    private static void clearClassNameList(Context context) {
        getPrefs(context).remove2("classNameList");
    }

    private static void saveClassNameList(Context context, List<String> classNameList) {
        // The list is stored as JsonUtils JSON text under "classNameList", and clearClassNameList
        // removes it.
        String listJson = JsonUtils.toJson(classNameList);
        getPrefs(context).putString("classNameList", listJson);
    }

    public static boolean isCanLoginFast(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("isCanLoginFast", false);
    }

    public static void setCanLoginFast(Context context, boolean isCanLoginFast) {
        SharedPrefsManager.getInstance(context).putBoolean("isCanLoginFast", isCanLoginFast);
    }

    public static void clearWatchedVideoFlag(Context context) {
        getPrefs(context).remove2("watchedVideo");
    }

    public static String getPlayVideoOnBack(Context context) {
        return SharedPrefsManager.getInstance(context).getString("palyVideoOnBack", "");
    }

    public static void clearPlayVideoOnBack(Context context) {
        SharedPrefsManager.getInstance(context).remove2("palyVideoOnBack");
    }

    public static String getRemindTime(Context context) {
        // When unset, returns a fixed text label rather than a time value.
        return SharedPrefsManager.getInstance(context).getString("remindTime", "关闭");
    }

    public static void clearRemindTime(Context context) {
        SharedPrefsManager.getInstance(context).remove2("remindTime");
    }

    /**
     * Turns the int into text and defers to buildUserUrl. Example: teacherId 42 with startTime
     * 123456 gives the avatar base URL followed by "?userId=42&123456".
     */
    public static String buildUserUrlById(int teacherId) {
        return buildUserUrl("" + teacherId);
    }

    public static String buildUserUrl(String teacherIdStr) {
        // The timestamp is appended as a bare query token with no parameter name.
        return NetEnvironment.getAvatarUrl() + "?userId=" + teacherIdStr + "&" + startTime;
    }

    public static void setHasWatchedCoupon(Context context, boolean hasWatched) {
        SharedPrefsManager.getInstance(context).putBoolean("hasWatchedCoupon", hasWatched);
    }

    public static void setConfirmUserPrivacy(Context context, boolean value) {
        SharedPrefsManager.getInstance(context).putBoolean("confirm_user_privacy", value);
    }

    public static boolean isConfirmUserPrivacy(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("confirm_user_privacy", false);
    }

    public static void setLoginAgreementChecked(Context context, boolean value) {
        SharedPrefsManager.getInstance(context).putBoolean("login_agreement_checked", value);
    }

    public static boolean isLoginAgreementChecked(Context context) {
        return SharedPrefsManager.getInstance(context).getBoolean("login_agreement_checked", false);
    }

    public static void markRemindDueToNoticeClosed(Context context, int noticeId) {
        // The key combines the user id or visit id with the notice id. Example: user "42" and
        // notice 7 give "has_remind_due_to_notice_closed_42_7", so each account keeps its own
        // mark.
        String key = "has_remind_due_to_notice_closed_" + getUserIdOrVisitId(context) + "_" + noticeId;
        SharedPrefsManager.getInstance(context).putBoolean(key, true);
    }

    public static boolean hasRemindDueToNoticeClosed(Context context, int noticeId) {
        // Reads the same per-user, per-notice key that markRemindDueToNoticeClosed writes, and
        // returns false until it has been marked.
        String key = "has_remind_due_to_notice_closed_" + getUserIdOrVisitId(context) + "_" + noticeId;
        return SharedPrefsManager.getInstance(context).getBoolean(key, false);
    }

    /**
     * 检查是否是有效期提示弹窗，并标记为弹窗以后再出
     */
    public static boolean checkAndMarkValidTermWarningDialog(Context context, int noticeId) {
        // Returns the value held before this call and marks the key if it was unset. So the first
        // call for a given user and notice returns false and stores true, and every later call
        // returns true.
        String key = "has_valid_term_warning_dialog_showed_" + getUserIdOrVisitId(context) + "_" + noticeId;
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(context);
        boolean result = prefs.getBoolean(key, false);
        if (!result) {
            prefs.putBoolean(key, true);
        }
        return result;
    }

    /**
     * 标记有效期提示已经点了关闭
     */
    public static void markValidTermWarningNoticeClosed(Context context, int noticeId) {
        // Scoped per user or visitor and per notice id, with the same key layout that
        // hasValidTermWarningNoticeClosed reads.
        String key = "has_valid_term_warning_notice_closed_" + getUserIdOrVisitId(context) + "_" + noticeId;
        SharedPrefsManager.getInstance(context).putBoolean(key, true);
    }

    /**
     * 检查是否在有效期提示中点了关闭
     */
    public static boolean hasValidTermWarningNoticeClosed(Context context, int noticeId) {
        String key = "has_valid_term_warning_notice_closed_" + getUserIdOrVisitId(context) + "_" + noticeId;
        return SharedPrefsManager.getInstance(context).getBoolean(key, false);
    }

    public static void setHomeLearnLastOrderGoodsId(Context context, String orderGoodsId) {
        SharedPrefsManager.getInstance(context).putString("home_learn_last_order_goods_id", orderGoodsId);
    }

    public static String getHomeLearnLastOrderGoodsId(Context context) {
        // The home-learn order goods id, subject id and shop id read "", 0 and 0 when unset, and
        // logoutAndRedirect removes all three.
        return SharedPrefsManager.getInstance(context).getString("home_learn_last_order_goods_id", "");
    }

    public static void clearHomeLearnLastOrderGoodsId(Context context) {
        SharedPrefsManager.getInstance(context).remove2("home_learn_last_order_goods_id");
    }

    public static void setHomeLearnLastSubjectId(Context context, long subjectId) {
        SharedPrefsManager.getInstance(context).putLong("home_learn_last_subject_id", subjectId);
    }

    public static long getHomeLearnLastSubjectId(Context context) {
        return SharedPrefsManager.getInstance(context).getLong("home_learn_last_subject_id", 0L);
    }

    public static void clearHomeLearnLastSubjectId(Context context) {
        SharedPrefsManager.getInstance(context).remove2("home_learn_last_subject_id");
    }

    public static void setHomeLearnLastShopId(Context context, long shopId) {
        SharedPrefsManager.getInstance(context).putLong("home_learn_last_shop_id", shopId);
    }

    public static long getHomeLearnLastShopId(Context context) {
        return SharedPrefsManager.getInstance(context).getLong("home_learn_last_shop_id", 0L);
    }

    public static void clearHomeLearnLastShopId(Context context) {
        SharedPrefsManager.getInstance(context).remove2("home_learn_last_shop_id");
    }

    public static void setDownloadId(Context context,Long id){
        // Stored as a long under "DOWN_LOAD_ID".
        SharedPrefsManager.getInstance(context).putLong("DOWN_LOAD_ID",id);
    }

    public static boolean isChangeShopDialogShown(Context context) {
        // Reads false when unset, which is the state after logoutAndRedirect clears it.
        return SharedPrefsManager.getInstance(context).getBoolean("change_shop_dialog", false);
    }

    public static void setShowChangeShopDialog(Context context, boolean value) {
        SharedPrefsManager.getInstance(context).putBoolean("change_shop_dialog", value);
    }

    public static void clearChangeShopDialog(Context context) {
        SharedPrefsManager.getInstance(context).remove2("change_shop_dialog");
    }

    /**
     * Returns true once the gift popup has been marked, otherwise marks it and returns false, so
     * only the first call per install returns false. The key is not scoped by user and is not
     * among the keys removed by clearUserData, so the mark survives account switches and logout.
     */
    public static boolean checkAndMarkGiftPopup(Context context) {
        SharedPrefsManager mSharedPrefsManager = SharedPrefsManager.getInstance(context);
        if (mSharedPrefsManager.getBoolean("have_show_gift_popup", false)) {
            return true;
        }
        mSharedPrefsManager.putBoolean("have_show_gift_popup", true);
        return false;
    }

    public static void markExamQuizzes(Context context) {
        SharedPrefsManager.getInstance(context).putBoolean("examQuizzes", true);
    }

    /**
     * Deletes all rows from each listed table one after another with no surrounding transaction. A
     * SQLiteException stops the remaining deletes, leaves the tables already emptied empty, and is
     * logged and reported through CrashReport.
     */
    private static void clearUserDatabases(Context context) {
        try {
            DaoSession session = DaoUtil.getDaoSession(context);
            // A null session skips every table delete, but the three preference keys below are
            // still removed.
            if (session != null) {
                session.getTeacherEntityDao().deleteAll();
                session.getFriendEntityDao().deleteAll();
                session.getMessageEntityDao().deleteAll();
                session.getGroupEntityDao().deleteAll();
                session.getGroupMemberEntityDao().deleteAll();
                session.getMessageExtraEntityDao().deleteAll();
                session.getOffLineEntityDao().deleteAll();
                session.getUserInfoEntityDao().deleteAll();
                session.getMessageWarnEntityDao().deleteAll();
                session.getConsultSessionEntityDao().deleteAll();
                session.getSessionEntityDao().deleteAll();
                session.getCoursePackageListEntityDao().deleteAll();
                session.getCourseSubjectEntityDao().deleteAll();
                session.getVideoPlayDataEntityDao().deleteAll();
                session.getNotifyEntityDao().deleteAll();
                session.getCourseEntityDao().deleteAll();
            }
        } catch (SQLiteException e) {
            Log.e("AccountUtils", "clearRelatedDatabases error");
            CrashReport.postCatchedException(e);
        }
        // These removals run whether the deletes succeeded, failed part-way, or were skipped for a
        // null session.
        clearCoursePackageUpdateTime(context);
        clearCoursePackageModulesUpdateTime(context);
        clearBlockTeacherQrcode(context);
    }

    public static void clearBlockTeacherQrcode(Context context) {
        SharedPrefsManager.getInstance(context).remove2("block_teacher_qrcode");
    }

    public static void clearCoursePackageUpdateTime(Context context) {
        SharedPrefsManager.getInstance(context).remove2("course_package_update_time");
    }

    public static void clearCoursePackageModulesUpdateTime(Context context) {
        SharedPrefsManager.getInstance(context).remove2("course_package_modules_update_time");
    }

    public static void setCourseDirectoryListViewType(Context context, String listViewType) {
        SharedPrefsManager.getInstance(context).putString("course_directory_recycler_view", listViewType);
    }

    public static String getCourseDirectoryListViewType(Context context) {
        // Returns "" when no list view type has been stored.
        return SharedPrefsManager.getInstance(context).getString("course_directory_recycler_view", "");
    }
}
