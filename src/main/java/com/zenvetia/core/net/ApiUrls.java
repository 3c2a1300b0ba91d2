/*
 * Gathers the relative paths of the legacy HTTP endpoints as string constants, grouped by their
 * first path segment (appServer, mobile_uc, mobile_um/score_system, userFeedback, safetyAuth). A
 * caller joins one to a base URL to form the full request URL; none starts with "/", so the base
 * must end with one, as getAppBaseUrl's does.
 */
package com.zenvetia.core.net;

/**
 * Paths of the legacy endpoints, relative to the app's base host: the request builders' setUrl
 * puts them behind {@link NetEnvironment#getAppBaseUrl()} through {@link NetworkUtil#buildUrl}.
 */
public final class ApiUrls {

    /**
     * Private so the class is never instantiated; it only holds constants.
     */
    private ApiUrls() {
    }

    /**
     * These are compile-time constants, so Java copies their values into the classes that use
     * them; after changing a path, every caller must be recompiled or it keeps the old value.
     * Example: joined to a base ending in "/", AD_PIC_LIST gives that base followed by
     * appServer/ad/getAdPicList.
     */
    public static final String AD_PIC_LIST = "appServer/ad/getAdPicList";
    public static final String APPLY_LECTURE_URL = "mobile_uc/lecture/applyLecture";
    public static final String ASK_LIST = "mobile_uc/ask/getAskList";
    public static final String CLEAR_MESSAGES_BY_TYPE = "mobile_uc/message/clearMessagesByType";
    public static final String EXCHANGE_COMMODITY_URL = "mobile_um/score_system/exchangeCommodity";
    public static final String EXCHANGE_ITEM = "mobile_um/score_system/exchangeItem";
    public static final String FEEDBACK_URL = "userFeedback/submitFeedback";
    public static final String FEED_LIST = "mobile_uc/feed/getFeedList";
    public static final String FOLLOW_USER = "mobile_uc/follow/followUser";
    public static final String FREE_CLASS_APPLY = "mobile_uc/freeClass/apply";
    public static final String GET_CONFIG_BY_KEYS = "appServer/config/getConfigByKeys";
    /**
     * Differs from URL_GET_HISTORY_FREE_CLASS, which ends in getHistoryFreeClassList, and from
     * historyFreeCourseUrl; the three names are close but the paths are distinct.
     */
    public static final String GET_HISTORY_FREE_CLASS = "mobile_uc/freeClass/getHistoryFreeClass";
    public static final String GET_PRODUCT_CATEGORIES = "mobile_um/score_system/getProductCategories";
    public static final String GET_PRODUCT_DETAIL_BY_ID_URL = "mobile_um/score_system/getProductDetailById";
    public static final String GET_SIGN_BG_IMAGES = "mobile_um/score_system/getSignBgImages";
    public static final String HISTORY_LECTURES_URL = "mobile_uc/lecture/getHistoryLectures";
    public static final String INFO_API = "appServer/studyPunch/info";
    public static final String LECTURES_SHARE_INFO = "mobile_uc/lecture/getShareInfo";
    public static final String LECTURE_APPLY_URL = "mobile_uc/lecture/apply";
    public static final String LECTURE_HISTORY_URL = "mobile_uc/lecture/getLectureHistory";
    public static final String LECTURE_INTRODUCTION_URL = "mobile_uc/lecture/getIntroduction";
    public static final String LIST_MORE_MY_ITEMS = "mobile_um/score_system/listMoreMyItems";
    public static final String LIST_MORE_PRODUCT = "mobile_um/score_system/listMoreProduct";
    public static final String LIVE_LECTURES_URL = "mobile_uc/lecture/getLiveLectures";
    public static final String MARK_GROUP_MESSAGE_READ = "mobile_uc/message/markGroupMessageRead";
    public static final String MY_LECTURES_URL = "mobile_uc/lecture/getMyLectures";
    public static final String PUSH_SETTING = "appServer/push/pushSetting";
    public static final String REPORT_CLICK_URL = "appServer/calendar/reportClick";
    public static final String TODAY_CURRENT_FREE_CLASS = "mobile_uc/freeClass/getTodayCurrentFreeClass";
    /**
     * UPLOAD_IMAGE lives under mobile_uc/upload, while the similarly named uploadImage below
     * points at safetyAuth; UPLOAD_PICTURE, UPLOAD_PICTURE_URL and URL_UPLOAD_PICTURE are three
     * more distinct upload paths.
     */
    public static final String UPLOAD_IMAGE = "mobile_uc/upload/uploadImage";
    public static final String UPLOAD_PICTURE = "mobile_uc/upload/uploadPicture";
    public static final String UPLOAD_PICTURE_URL = "mobile_uc/upload/uploadPictureUrl";
    public static final String URL_ALBUM_DETAIL_PARENT = "mobile_uc/album/getAlbumDetailParent";
    public static final String URL_GET_HISTORY_FREE_CLASS = "mobile_uc/freeClass/getHistoryFreeClassList";
    public static final String URL_GET_HOT_FREE_CLASS = "mobile_uc/freeClass/getHotFreeClass";
    public static final String URL_REPORT_FREECOURSE_SHARE_ACTION = "mobile_uc/freeClass/reportShareAction";
    public static final String URL_UPLOAD_PICTURE = "mobile_uc/upload/urlUploadPicture";
    public static final String USER_CANCEL_USE_ITEM = "mobile_um/score_system/userCancelUseItem";
    public static final String USER_CONSUME_ITEM = "mobile_um/score_system/userConsumeItem";
    public static final String WELFARE_LIST = "mobile_uc/announcement/getWelfareList";
    /**
     * The lowerCamelCase names below are constants of the same kind as the upper-case ones and are
     * joined to the base in the same way.
     */
    public static final String historyFreeCourseUrl = "mobile_uc/freeClass/getHistoryFreeCourse";
    public static final String lessonStatusUrl = "mobile_uc/lesson/getLessonStatus";
    public static final String shareUrl = "mobile_uc/share/getShareUrl";
    public static final String todayFreeCourseUrl = "mobile_uc/freeClass/getTodayFreeCourse";
    public static final String uploadImage = "safetyAuth/uploadImage";
    public static final String welfareCourseUrl = "mobile_uc/freeClass/getWelfareCourse";
}
