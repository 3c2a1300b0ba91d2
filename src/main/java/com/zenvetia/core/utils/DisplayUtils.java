/*
 * Groups static helpers in one class; many are a core method plus alias names that only forward to
 * it, so changing a core method changes every alias at once. Two static fields are shared by all
 * callers: lastClickTime, which canClick reads and writes under the class lock, and foundFileSize,
 * which findLocalFilePath overwrites on each match. The local-file helpers build their paths from
 * getRootPath, and the size texts they and the storage getters return come from formatFileSize.
 * Date and duration texts forward to DateTimeUtils.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.zenvetia.core.net.NetEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static helpers of the screens: sizes in pixels (unrounded floats), the screen, click throttling, app and device
 * facts, number, size and duration texts, the wrapper tags of question texts, local download
 * folders, bitmaps, and phone number and nickname checks. {@link DensityUtils}, {@link UiUtils},
 * {@link EmojiUtils} and {@link ScreenUtils} are other names of this class.
 */
public class DisplayUtils {

    /** The channel code the app reports on every request and statistic. */
    public static final String APP_CHANNEL = "shangxue_app_android";

    /**
     * Minimum gap between two accepted clicks, measured from the last accepted one only.
     */
    private static final long CLICK_INTERVAL_MS = 500;
    /**
     * Time of the last accepted click on the elapsedRealtime clock; it starts at 0 and is shared
     * by every screen, so a click on one screen can block a click on another within the gap.
     */
    private static long lastClickTime;

    /** Size in bytes of the file the last {@link #findLocalFilePath} call matched. */
    public static long foundFileSize;

    /**
     * Matched against the trimmed number as a whole: '1' followed by exactly ten digits, so a
     * leading '+' or inner spaces fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * Any single character outside letters, digits, the CJK range u4e00 to u9fa5, whitespace and
     * the listed Latin and full-width punctuation counts as special.
     */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5\\s,.，。!?！？、]");
    /**
     * Anchored and with '+', so the whole nickname must match and an empty one is rejected.
     */
    private static final Pattern NICKNAME = Pattern.compile("^[a-zA-Z0-9_\\-\\u4e00-\\u9fa5]+$");

    /**
     * Protected so that subclasses such as DensityUtils can extend it; the class holds only
     * statics.
     */
    protected DisplayUtils() {
    }

    // ---- sizes ----

    public static float dp2px(Context context, float dp) {
        // Unrounded: 16dp at density 2.75 gives 44.0f and 15dp gives 41.25f, so callers that need
        // whole pixels round or cast themselves; every dp alias below forwards here.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPixel(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float toPixelSize(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Rounds half up for positive values by adding 0.5 before the int cast: 100px at density 3.0
     * is 33.33, giving 33; 101px at 2.0 is 50.5, giving 51.
     */
    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        // Uses scaledDensity, which also carries the user's font size setting, so the result grows
        // when the system font is enlarged.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    /** A width in pixels as CSS pixels of a page shown at the device's density. */
    public static int toWebWidth(Context context, int px) {
        // Uses the dp conversion: 1080px at density 3.0 gives 360.
        return px2dip(context, px);
    }

    // ---- screen ----

    public static int getScreenWidth(Context context) {
        // Reads the current display metrics, so the value follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** {width, height} in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, and the height is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isTablet(Context context) {
        // Reads the system-wide configuration rather than the given context's; the masked size
        // class counts as tablet for LARGE and for XLARGE, since XLARGE has the higher value.
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTouchInView(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // getLocationOnScreen and getRawX/getRawY are both screen coordinates, so the touch is
        // compared in the same space whatever the parents are; Rect.contains excludes the right
        // and bottom edges.
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    public static void hideSoftInput(Activity activity) {
        // The keyboard is hidden through the window token of the focused view; with nothing
        // focused the call does nothing.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideSoftInput(activity, focus);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isActivityActive(Activity activity) {
        // A finishing or destroyed activity counts as inactive, so dialogs and other work on it
        // can be skipped.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // ---- clicks ----

    /** False for a click that comes within half a second of the last one allowed. */
    public static synchronized boolean canClick() {
        // elapsedRealtime does not move with changes of the wall clock, so changing the device
        // time cannot block or free clicks.
        long now = SystemClock.elapsedRealtime();
        // A rejected click does not move lastClickTime: with clicks at 1000, 1300 and 1600 ms, the
        // second is rejected and the third accepted, as 600 ms have passed since 1000.
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean canHandleClick() {
        return canClick();
    }

    public static boolean isClickAllowed() {
        return canClick();
    }

    // ---- edit texts ----

    /** Keeps emoji out of the field, beside the filters it has. */
    public static void setupEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        // Appends after the field's own filters, so a length filter set in the layout keeps
        // working; calling it twice adds a second emoji filter.
        InputFilter[] filters = editText.getFilters();
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new EmojiInputFilter();
        editText.setFilters(all);
    }

    public static void configureEditText(EditText editText) {
        setupEditText(editText);
    }

    public static void initEditText(EditText editText) {
        setupEditText(editText);
    }

    public static boolean containsEmoji(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Tests each UTF-16 char on its own, so a character made of a surrogate pair is judged
            // by its halves.
            if (EmojiInputFilter.isEmojiChar(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsSpecialChars(String text) {
        // find looks for one match anywhere in the text; null counts as having none.
        return text != null && SPECIAL_CHARS.matcher(text).find();
    }

    /** Letters, digits, Chinese characters, '_' and '-' only. */
    public static boolean isNicknameLegal(String nickname) {
        return nickname != null && NICKNAME.matcher(nickname).matches();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // The number is trimmed first, so surrounding spaces are allowed.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValidPhoneNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    // ---- app and device ----

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks only for the basic package fields; an unknown package yields null,
            // which getAppVersionName turns into an empty version.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        // Empty, never null, when the context is null, the package is not found or no version name
        // is set.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionName() {
        // Uses the application held by AppEnvironment, so it works without a caller context.
        return getAppVersionName(AppEnvironment.getInstance().getApplication());
    }

    public static String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    public static String getAppVersion() {
        return getAppVersionName();
    }

    public static String getVersionName() {
        return getAppVersionName();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppChannel(Context context) {
        // All three channel getters return the same constant.
        return APP_CHANNEL;
    }

    public static String getAppSource(Context context) {
        return APP_CHANNEL;
    }

    public static String getAppSiteId(Context context) {
        return APP_CHANNEL;
    }

    public static boolean isDebuggable(Context context) {
        // FLAG_DEBUGGABLE comes from the installed app's manifest, set in debug builds; a null
        // context counts as not debuggable.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode(Context context) {
        return isDebuggable(context);
    }

    /** The device-side switch of the QA statistics service: on in debuggable builds. */
    public static boolean isQaStatisticsSwitchOn(Context context) {
        return isDebuggable(context);
    }

    /** Users may dismiss the open-course notice themselves only in debuggable builds. */
    public static boolean isCancelAllowed(Context context) {
        return isDebuggable(context);
    }

    /** Switching between several shops is offered. */
    public static boolean isMultiShopEnabled() {
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked, and connected means the link is up, not that a
        // server can be reached.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openAppMarket(Context context) {
        // NEW_TASK lets a non-activity context start the store page; with no app for the market
        // scheme, a toast is shown instead of a crash.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showTip(context, "未找到应用市场");
        }
    }

    public static void showTip(Context context, String text) {
        // Uses the application context so the toast does not keep an activity alive after it
        // closes.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static Dialog createLoadingDialog(Context context, String message, boolean cancelable, int theme) {
        // A theme of 0 means the default dialog theme; the dialog is returned unshown.
        ProgressDialog dialog = theme == 0 ? new ProgressDialog(context) : new ProgressDialog(context, theme);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    // ---- urls ----

    public static String getAvatarUrl(String userId) {
        // Adds the user id as the query of the avatar address from NetEnvironment; the id is added
        // as given.
        return NetEnvironment.getAvatarUrl() + "?userId=" + userId;
    }

    public static String getUserHeadPortrait(String userId) {
        return getAvatarUrl(userId);
    }

    public static String buildAvatarUrl(String userId) {
        return getAvatarUrl(userId);
    }

    /** Adds "key=value" to the query of a URL. */
    public static String appendQueryParam(String url, String param) {
        if (url == null) {
            return null;
        }
        // The separator depends on whether a query already exists: 'a?x=1' with 'y=2' gives
        // 'a?x=1&y=2', and 'a' gives 'a?y=2'; the param is added without encoding.
        return url + (url.contains("?") ? "&" : "?") + param;
    }

    public static String appendParam(String url, String param) {
        return appendQueryParam(url, param);
    }

    /** The URL with every non-empty "key=value" part added to its query. */
    public static String joinParams(String url, String... params) {
        // Empty and null params are skipped, and a null url stays null through every step.
        String result = url;
        for (String param : params) {
            if (!TextUtils.isEmpty(param)) {
                result = appendQueryParam(result, param);
            }
        }
        return result;
    }

    /** The image address without its query (size, ratio), which serves the picture itself. */
    public static String getDisplayUrl(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        // Cuts at the first '?': 'a.jpg?w=100&h=50' gives 'a.jpg'.
        return query < 0 ? url : url.substring(0, query);
    }

    // ---- texts ----

    /** MD5 of the text as 32 lower-case hex digits. */
    public static String encrypt(String text) {
        try {
            // The text must not be null. Formatting a byte with %02x treats it as unsigned, so -1
            // becomes 'ff' and each byte gives exactly two digits.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return "";
        }
    }

    /** The text without the wrapper tags around it, e.g. "&lt;p&gt;a&lt;/p&gt;" gives "a". */
    public static String stripWrapper(String text, String startTag, String endTag) {
        if (text == null) {
            return "";
        }
        // Trims first and strips only one outer pair, and only when both tags are there.
        String result = text.trim();
        // The length check stops overlapping tags from cutting: 'ab' with start 'ab' and end 'b'
        // stays 'ab'.
        if (result.startsWith(startTag) && result.endsWith(endTag) && result.length() >= startTag.length() + endTag.length()) {
            result = result.substring(startTag.length(), result.length() - endTag.length());
        }
        return result;
    }

    public static String stripTags(String text, String startTag, String endTag) {
        return stripWrapper(text, startTag, endTag);
    }

    public static String removeTags(String text, String startTag, String endTag) {
        return stripWrapper(text, startTag, endTag);
    }

    public static String removeWrapper(String text, String startTag, String endTag) {
        return stripWrapper(text, startTag, endTag);
    }

    public static String replaceTags(String text, String startTag, String endTag) {
        return stripWrapper(text, startTag, endTag);
    }

    public static String trimTags(String text, String startTag, String endTag) {
        return stripWrapper(text, startTag, endTag);
    }

    public static String getTagContent(String text, String startTag, String endTag) {
        return stripWrapper(text, startTag, endTag);
    }

    // ---- numbers, sizes and durations ----

    /** A number without a needless ".0": 85.0 gives "85", 85.5 gives "85.5". */
    public static String formatNumber(double value) {
        // Goes through Double.toString so 0.1 stays 0.1 instead of its long binary expansion, and
        // toPlainString prints 100.0 as '100' rather than '1E+2'.
        return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
    }

    public static String formatNumber(float value) {
        // Float.toString keeps the float's own short digits: 0.1f gives '0.1', not the digits of
        // its widened double.
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    /** A number sent as text; text that is not a number comes back as it is. */
    public static String formatNumber(String value) {
        // Null makes parseDouble throw NullPointerException and comes back as null; '85.50' gives
        // '85.5' and 'abc' stays 'abc'.
        try {
            return formatNumber(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    public static String format(double value) {
        return formatNumber(value);
    }

    public static String formatScore(double value) {
        return formatNumber(value);
    }

    public static String getExamScore(double value) {
        return formatNumber(value);
    }

    /** One decimal place: 42.46 gives "42.5". */
    public static String formatDecimal(double value) {
        // Locale.US fixes '.' as the separator whatever the device language; rounding is half up.
        return String.format(Locale.US, "%.1f", value);
    }

    public static String formatDouble(double value) {
        return formatDecimal(value);
    }

    public static String formatHours(double hours) {
        return formatDecimal(hours);
    }

    /** Bytes as B, KB, MB or GB with up to two decimals, e.g. 1572864 gives "1.5MB". */
    public static String formatFileSize(long bytes) {
        // Below 1024 the bytes are shown whole, e.g. 1023 gives '1023B'.
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Divides by 1024 while the value reaches 1024 and a larger unit remains, so sizes beyond
        // GB stay in GB: 2 TiB gives '2048GB'.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds half up to two decimals, then drops trailing zeros: 1024 bytes gives 1.00 and so
        // '1KB'; 1000.00 strips to 1E+3, which toPlainString prints as '1000'.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }

    public static String formatSize(long bytes) {
        return formatFileSize(bytes);
    }

    /** "yyyy-MM-dd" of a time. */
    public static String formatDate(long millis) {
        return DateTimeUtils.formatDate(millis);
    }

    /** A play length in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        return DateTimeUtils.formatDuration(millis);
    }

    /** Milliseconds as whole minutes, rounded up: 61000 gives "2". */
    public static String formatMinutes(long millis) {
        // Ceiling for non-negative values: 60000 gives '1', 60001 gives '2', 0 gives '0'.
        return String.valueOf((millis + 59999) / 60000);
    }

    /** Milliseconds as whole minutes. */
    public static int millisToDuration(long millis) {
        // Truncates: 119999 gives 1.
        return (int) (millis / 60000);
    }

    /** {days, hours, minutes, seconds} of a length in milliseconds. */
    public static long[] splitDuration(long millis) {
        long seconds = millis / 1000;
        // Hours are taken modulo 24 and minutes modulo 60, so no part repeats the one above it:
        // 90061000 gives {1, 1, 1, 1}.
        return new long[]{seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
    }

    // ---- local files ----

    public static String getRootPath() {
        // The primary shared storage, from which every download path below is built.
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getRootDirPath() {
        return getRootPath();
    }

    /** The storage root with a trailing separator, or null when no storage is mounted. */
    public static String getStoragePath() {
        // Any state other than mounted, read-only included, gives null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return getRootPath() + File.separator;
    }

    /** The download folder, ending with a separator. */
    public static String getLocalFileDir() {
        // Built by plain concatenation, so a file path is this folder with the file name appended
        // directly.
        return getRootPath() + "/zenvetia/";
    }

    public static String getDownloadDir() {
        return getLocalFileDir();
    }

    public static String getCoursewareDir() {
        return getLocalFileDir() + "courseware/";
    }

    public static File[] listLocalFiles() {
        // listFiles gives null when the folder is missing or cannot be read; the empty array lets
        // callers loop without a check.
        File[] files = new File(getLocalFileDir()).listFiles();
        return files == null ? new File[0] : files;
    }

    /** The path of the file of that name, keeping its size in {@link #foundFileSize}; else null. */
    public static String findLocalFilePath(File[] files, String name) {
        if (files == null || name == null) {
            return null;
        }
        // Exact, case-sensitive name match where the first match wins; foundFileSize is set only
        // on a match, so after a miss it still holds the earlier file's size.
        for (File file : files) {
            if (name.equals(file.getName())) {
                foundFileSize = file.length();
                return file.getPath();
            }
        }
        return null;
    }

    public static boolean isFileAvailable(String fileName) {
        // The name is looked up under the download folder, not as a full path.
        return fileName != null && new File(getLocalFileDir() + fileName).exists();
    }

    public static long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) {
            return 0;
        }
        // Recursion: a file counts its own length, a folder the sum of its entries, and an
        // unreadable folder 0.
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    private static long[] storageBytes() {
        // Index 0 holds the bytes free to the app, index 1 the total size of that storage.
        StatFs stat = new StatFs(getRootPath());
        return new long[]{stat.getAvailableBytes(), stat.getTotalBytes()};
    }

    /** Free space of the download storage as a size text such as "100MB". */
    public static String getAvailMemory(Context context) {
        return formatFileSize(storageBytes()[0]);
    }

    /** Whether 100MB or less of the download storage is free, when the download screens warn. */
    public static boolean isStorageLow() {
        // 104857600 bytes or less counts as low, the limit itself included.
        return storageBytes()[0] <= 100L * 1024 * 1024;
    }

    public static String getAvailableMemory(Context context) {
        return getAvailMemory(context);
    }

    public static String getTotalMemory(Context context) {
        return formatFileSize(storageBytes()[1]);
    }

    /** An intent that opens a downloaded file in an app for its type; null for a missing file. */
    public static Intent getOpenFileIntent(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        File file = new File(path);
        // The extension comes from the file URI, in which special characters of the name are
        // escaped; lower-casing matches how MimeTypeMap lists its extensions.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase(Locale.US));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(IntentUtils.INSTANCE.getUriForFileSafe(context, file), mime == null ? "*/*" : mime);
        return intent;
    }

    public static Intent getFileIntent(Context context, String path) {
        return getOpenFileIntent(context, path);
    }

    public static Intent getFileOpenIntent(Context context, String path) {
        return getOpenFileIntent(context, path);
    }

    public static Intent buildOpenFileIntent(Context context, String path) {
        return getOpenFileIntent(context, path);
    }

    // ---- bitmaps ----

    /** A JPEG copy of the bitmap no larger than maxBytes (lower quality first, then smaller). */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxBytes) {
        if (bitmap == null) {
            return null;
        }
        Bitmap current = bitmap;
        while (true) {
            // Quality steps down from 100 by 10 and stops at 10, so one size is encoded at most
            // ten times.
            int quality = 100;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() > maxBytes && quality > 10) {
                quality -= 10;
                out.reset();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // Stops once the bytes fit, or when a side is 16 pixels or less, in which case the
            // result may still exceed maxBytes.
            if (out.size() <= maxBytes || current.getWidth() <= 16 || current.getHeight() <= 16) {
                byte[] bytes = out.toByteArray();
                // The result is always a newly decoded bitmap, even when the input fit at quality
                // 100, and any transparency is lost in JPEG.
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            // Halves both sides and starts over at quality 100: a 1600x1200 bitmap still too large
            // at quality 10 retries at 800x600.
            current = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
        }
    }

    public static Bitmap compressToLimit(Bitmap bitmap, int maxBytes) {
        return compressBitmap(bitmap, maxBytes);
    }

    public static Bitmap decodeBase64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Drops everything up to the first comma, so a 'data:image/png;base64,' prefix is
        // accepted; malformed Base64 makes decode throw IllegalArgumentException.
        int comma = base64.indexOf(',');
        byte[] bytes = Base64.decode(comma >= 0 ? base64.substring(comma + 1) : base64, Base64.DEFAULT);
        // Null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The file's bytes as Base64 text, or "" when it cannot be read. */
    public static String encodeFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file; 0 cannot occur with a non-empty buffer.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the text on one line, with no line breaks.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // A missing file raises FileNotFoundException, an IOException, and so also gives ''.
            return "";
        }
    }

    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped; mirrored orientations and unknown values
            // give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        if (bitmap == null || degree == 0) {
            // Returns the same instance when nothing is rotated; otherwise a new bitmap, with
            // width and height swapped for 90 and 270.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Saves the bitmap as a JPEG into the pictures of the device; true when it was written. */
    public static boolean saveImageToPhotos(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The row is inserted before any bytes are written; the millisecond time keeps file names
        // apart.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "zenvetia_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // The result is compress's own success, and false when no stream opens.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        return saveImageToPhotos(context, bitmap);
    }

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        return saveImageToPhotos(context, bitmap);
    }

    /** Writes the bitmap as a PNG into the app's cache folder and returns its path (null on failure). */
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A new file on each call, in the folder that clearInternalCache empties; PNG ignores the
        // quality value.
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
