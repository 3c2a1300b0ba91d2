package com.zenvetia.core.net;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenvetia.core.utils.AppEnvironment;

/**
 * Host names, keys and the environment switch of every request the app sends.
 * <p>
 * The host lists per environment ({@link BuildType}) and the picks of the test screens
 * ({@code set*Host}, used while the test environment is chosen) give the real hosts. One
 * setting comes first: the base URL of the stand-in backend (preference file
 * {@code net_environment}, key {@code stand_in_backend}, default
 * {@link #DEFAULT_STAND_IN_BACKEND}). While it is set, every host getter answers
 * {@code <base>/h/<hostKey>}, the getter's name without "get" in lowerCamelCase, with a trailing
 * "/" where callers append a path. {@link #setStandInBackend(String)} with an empty value turns it
 * off.
 */
public class NetEnvironment {

    public static final String PREFS_NAME = "net_environment";
    public static final String KEY_STAND_IN_BACKEND = "stand_in_backend";
    public static final String DEFAULT_STAND_IN_BACKEND = "http://127.0.0.1:18080";
    /**
     * Preference key of the stored BuildType name; load falls back to RELEASE when the stored text
     * is not a constant name.
     */
    private static final String KEY_ENV_TYPE = "env_type";

    /** "Dev", "Staging" or "Release", after the environment type. */
    public static String buildType;
    /**
     * refresh assigns it the same text as buildType.
     */
    public static String env;

    /**
     * Cached URLs recomputed by refresh; apiServer and orderUrl are read through getApiServer and
     * getOrderUrl, which run load first, so a first successful load refreshes them before they are
     * returned.
     */
    public static String apiServer;
    public static String asServer;
    public static String orderUrl;

    /** Choices of the test screen, one list per host; index 0 is release, 1 staging, 2 debug. */
    public static String[] appUrls = hostList("appserver");
    public static String[] liveUrls = hostList("live");
    /**
     * Despite its name this is the pay host list; getPayHost picks from it.
     */
    public static String[] examUrls = hostList("pay");
    public static String[] tikuUrls = hostList("tiku");
    public static String[] hostUrls = hostList("main");
    public static String[] courseUrls = hostList("course");

    private static final String APP_ID = "zenvetia_android";
    private static final String APP_KEY = "zenvetia_android_key";
    private static final String SECRET_KEY = "stand-in-hmac-secret";
    private static final String SALT_KEY = "stand-in-salt";
    private static final String ENCRYPT_KEY = "stand-in-sign-key";

    /**
     * Set only after the preferences could be opened, so calls made before the application is
     * known keep retrying load and use the defaults meanwhile.
     */
    private static boolean loaded;
    private static String standInBackend = DEFAULT_STAND_IN_BACKEND;
    private static BuildType envType = BuildType.RELEASE;
    /**
     * null means no host was chosen on the test screen; pick then falls back to the environment's
     * list entry.
     */
    private static String appHost;
    private static String liveHost;
    private static String payHost;
    private static String tikuHost;
    private static String mainHost;
    private static String courseHost;

    static {
        refresh();
    }

    private static String[] hostList(String name) {
        // 22 entries, so that callers may pick one of the numbered test hosts (MobileWarRetrofit
        // takes entry 20).
        String[] hosts = new String[22];
        hosts[0] = "https://" + name + ".example/";
        hosts[1] = "https://staging-" + name + ".example/";
        hosts[2] = "https://dev-" + name + ".example/";
        for (int i = 3; i < hosts.length; i++) {
            // Indexes 3 to 21 get numbers 1 to 19 (i - 2), so entry 20 carries number 18.
            hosts[i] = "https://t" + (i - 2) + "-" + name + ".example/";
        }
        return hosts;
    }

    private static SharedPreferences prefs() {
        Application application = AppEnvironment.getInstance().getApplication();
        // Null while AppEnvironment has no application yet; load and save treat that as no storage
        // and skip reading or writing.
        return application == null ? null : application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the stored settings once the application is known. */
    private static synchronized void load() {
        if (loaded) {
            return;
        }
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        // Set before refresh so that the nested load calls reached through host return at once
        // instead of reading again.
        loaded = true;
        standInBackend = sp.getString(KEY_STAND_IN_BACKEND, DEFAULT_STAND_IN_BACKEND);
        try {
            // An unknown stored name makes valueOf throw, and the catch resets the type to
            // RELEASE.
            envType = BuildType.valueOf(sp.getString(KEY_ENV_TYPE, BuildType.RELEASE.name()));
        } catch (IllegalArgumentException e) {
            envType = BuildType.RELEASE;
        }
        appHost = sp.getString("app_host", null);
        liveHost = sp.getString("live_host", null);
        payHost = sp.getString("pay_host", null);
        tikuHost = sp.getString("tiku_host", null);
        mainHost = sp.getString("main_host", null);
        courseHost = sp.getString("course_host", null);
        refresh();
    }

    private static void save(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            // apply writes asynchronously; without an application the value is kept only in
            // memory.
            sp.edit().putString(key, value).apply();
        }
    }

    private static void refresh() {
        // Maps the type to its label, e.g. STAGING gives "Staging", and any type other than DEBUG
        // or STAGING gives "Release".
        buildType = envType == BuildType.DEBUG ? "Dev" : envType == BuildType.STAGING ? "Staging" : "Release";
        env = buildType;
        apiServer = host("apiServer", getPayHost(), false);
        asServer = host("asServer", getAppHost(), false);
        // The listed pay hosts end with "/", so appending gives the order path under the pay host;
        // host then drops a final slash if present.
        orderUrl = host("orderUrl", getPayHost() + "order", false);
    }

    /** The stand-in form of a host while the stand-in is set, else the real one. */
    private static String host(String hostKey, String realHost, boolean trailingSlash) {
        String base = getStandInBackend();
        String url = base != null ? base + "/h/" + hostKey : realHost;
        if (url.endsWith("/") && !trailingSlash) {
            return url.substring(0, url.length() - 1);
        }
        return trailingSlash && !url.endsWith("/") ? url + "/" : url;
    }

    private static String pick(String[] hosts, String chosen) {
        // A host chosen on the test screen counts only in DEBUG; in STAGING or RELEASE it is
        // ignored, e.g. STAGING always reads index 1 of the list.
        if (chosen != null && envType == BuildType.DEBUG) {
            return chosen;
        }
        return hosts[envType == BuildType.RELEASE ? 0 : envType == BuildType.STAGING ? 1 : 2];
    }

    /** The stand-in backend's base URL, or null while it is off. */
    public static String getStandInBackend() {
        load();
        if (TextUtils.isEmpty(standInBackend)) {
            return null;
        }
        // One trailing slash is dropped so host can append "/h/" without doubling it.
        return standInBackend.endsWith("/") ? standInBackend.substring(0, standInBackend.length() - 1) : standInBackend;
    }

    public static synchronized void setStandInBackend(String baseUrl) {
        load();
        standInBackend = baseUrl == null ? "" : baseUrl;
        // The value is stored and the cached URLs recomputed, so the new base applies to
        // getApiServer and getOrderUrl at once.
        save(KEY_STAND_IN_BACKEND, standInBackend);
        refresh();
    }

    public static BuildType getEnvType() {
        load();
        return envType;
    }

    public static synchronized void setEnvType(BuildType type) {
        load();
        envType = type;
        save(KEY_ENV_TYPE, type.name());
        refresh();
    }

    /** The value of the current environment. */
    public static <T> T selectByEnv(T debug, T staging, T release) {
        BuildType type = getEnvType();
        // Any type other than DEBUG or STAGING yields the release value; getWeChatEnv relies on
        // this mapping.
        return type == BuildType.DEBUG ? debug : type == BuildType.STAGING ? staging : release;
    }

    public static String getAppHost() {
        load();
        return pick(appUrls, appHost);
    }

    public static void setAppHost(String host) {
        load();
        appHost = host;
        save("app_host", host);
        // refresh is needed because asServer is derived from the app host; setLiveHost and the
        // other setters that skip it feed no cached field.
        refresh();
    }

    public static String getLiveHost() {
        load();
        return pick(liveUrls, liveHost);
    }

    public static void setLiveHost(String host) {
        load();
        liveHost = host;
        save("live_host", host);
    }

    public static String getPayHost() {
        load();
        return pick(examUrls, payHost);
    }

    public static void setPayHost(String host) {
        load();
        payHost = host;
        save("pay_host", host);
        // The pay host feeds apiServer and orderUrl, so they are recomputed here.
        refresh();
    }

    public static String getTikuHost() {
        load();
        return pick(tikuUrls, tikuHost);
    }

    public static void setTikuHost(String host) {
        load();
        tikuHost = host;
        save("tiku_host", host);
    }

    public static String getMainHost() {
        load();
        return pick(hostUrls, mainHost);
    }

    public static void setMainHost(String host) {
        load();
        mainHost = host;
        save("main_host", host);
    }

    public static String getCourseHost() {
        load();
        return pick(courseUrls, courseHost);
    }

    public static void setCourseHost(String host) {
        load();
        courseHost = host;
        save("course_host", host);
    }

    /** The academic centre's mobile host is the course host. */
    public static String getAcademicHost() {
        return getCourseHost();
    }

    /** A URL of one of the listed hosts, moved onto the stand-in (keeping its path) while it is set. */
    public static String getDefaultedUrl(String url) {
        String base = getStandInBackend();
        if (base == null) {
            return url;
        }
        int start = url.indexOf("://");
        int slash = start < 0 ? -1 : url.indexOf('/', start + 3);
        return base + "/h/defaultedUrl" + (slash < 0 ? "/" : url.substring(slash));
    }

    public static String getAppBaseUrl() {
        return host("appBaseUrl", getAppHost(), true);
    }

    public static String getAppHostUrl() {
        return host("appHostUrl", getAppHost(), true);
    }

    public static String getAppServer() {
        return host("appServer", getAppHost(), true);
    }

    public static String getBaseUrl() {
        return host("baseUrl", getAppHost(), false);
    }

    public static String getAvatarUrl() {
        return host("avatarUrl", getAppHost() + "appServer/user/avatar", false);
    }

    public static String getUserActionUrl() {
        return host("userActionUrl", getAppHost() + "appServer/userAction/record", false);
    }

    public static String getDataCenterUrl() {
        return host("dataCenterUrl", getAppHost() + "dataCenter/collect", false);
    }

    public static String getEventLogServer() {
        return host("eventLogServer", getAppHost() + "eventLog/collect", false);
    }

    public static String getApiServer() {
        load();
        return apiServer;
    }

    public static String getZenvetiaApi() {
        return host("zenvetiaApi", getPayHost(), true);
    }

    public static String getOrderUrl() {
        load();
        return orderUrl;
    }

    public static String getRenewalBaseUrl() {
        return host("renewalBaseUrl", getPayHost() + "renewal", false);
    }

    public static String getGemTokenUrl() {
        return host("gemTokenUrl", getPayHost() + "gem/course", false) + "?token=";
    }

    public static String getGemSubjectUrl() {
        return host("gemSubjectUrl", getPayHost() + "gem/subject", false) + "?";
    }

    public static String getPlayerServer() {
        return host("playerServer", getLiveHost(), true);
    }

    public static String getPanServer() {
        return host("panServer", getLiveHost(), true);
    }

    public static String getXliveServer() {
        return host("xliveServer", getLiveHost(), false);
    }

    public static String getLiveApiServer() {
        return host("liveApiServer", getLiveHost(), false);
    }

    public static String getTkwsServer() {
        return host("tkwsServer", getLiveHost(), false);
    }

    public static String getVideoPageUrl() {
        return host("videoPageUrl", getLiveHost() + "video/page", false);
    }

    public static String getExerciseServer() {
        return host("exerciseServer", getTikuHost(), false);
    }

    public static String getExamServer() {
        return host("examServer", getTikuHost(), true);
    }

    public static String getVreServer() {
        return host("vreServer", getTikuHost(), false);
    }

    public static String getNewExamServer() {
        return host("newExamServer", getTikuHost(), false);
    }

    public static String getIpCourseEnv() {
        return host("ipCourseEnv", getTikuHost(), false);
    }

    public static String getSocialServer() {
        return host("socialServer", getMainHost(), false);
    }

    public static String getCommunityPath() {
        return "/community/";
    }

    public static String getLearnerCenterDomain() {
        return host("learnerCenterDomain", getMainHost(), true);
    }

    public static String getArrangeCourseUrl() {
        return host("arrangeCourseUrl", getMainHost() + "arrange/course", false);
    }

    public static String getCourseArrangingUrl() {
        return host("courseArrangingUrl", getMainHost() + "arrange/course", false);
    }

    public static String getCourseSiteUrl() {
        return host("courseSiteUrl", getCourseHost(), true);
    }

    public static String getCourseApi() {
        return host("courseApi", getCourseHost(), true);
    }

    public static String getStudyRecordServer() {
        return host("studyRecordServer", getCourseHost(), false);
    }

    public static String getOcrPath() {
        return "/joint/app/ocr/recognize";
    }

    /** Header {@code appChannelCode} of the legacy requests, and the gateway's default key id. */
    public static String getAppId() {
        return APP_ID;
    }

    /** Header {@code appChannelCode} and parameter {@code channelAppId}. */
    public static String getAppKey() {
        return APP_KEY;
    }

    /** The gateway's HMAC secret. */
    public static String getSecretKey() {
        return SECRET_KEY;
    }

    public static String getSaltKey() {
        return SALT_KEY;
    }

    public static String getEncryptKey() {
        return ENCRYPT_KEY;
    }

    /** Mini-program type of the WeChat launch request: 0 release, 1 test, 2 preview. */
    public static int getWeChatEnv() {
        // DEBUG gives 1, STAGING 2 and RELEASE 0, following the argument order debug, staging,
        // release.
        return selectByEnv(1, 2, 0);
    }
}
