package com.zenvetia.core;

/**
 * WeChat settings of the app: the open-platform app id and secret, the template of the sign-in
 * reminder, and the mini program that the share and study pages open. The values are the
 * settings of this build, not keys of any real account.
 */
public class WxConfig {

    public static final String APP_ID = "wx_app_id_setting";
    public static final String WX_APP_ID = APP_ID;
    public static final String WX_APP_SECRET = "wx_app_secret_setting";
    /** Template id of the subscribed sign-in message. */
    public static final String SIGN_KEY = "wx_sign_template_setting";
    /** Path on the app's base host that sends the subscribed message. */
    public static final String PUSH_TEMPLATE_URL = "appServer/wechat/sendTemplateMessage";
    public static final String MINI_PROGRAM_ID = "wx_mini_program_setting";
    public static final String MINI_PROGRAM_PATH = "pages/index/index";

    public static String appId = APP_ID;
    /** The mini program the server last named for the current page; null until it does. */
    public static String miniProgramId;
    public static String miniProgramPath;
}
