/*
 * Holds named string keys and type tags plus a default id, all as public static fields. Fields
 * without initializers are assigned in the static block, which first calls AppContextHolder for a
 * string resource, so loading the class depends on that call succeeding.
 */
package com.zenvetia.core.utils;

import com.zenvetia.core.StringResources;

public class PreferenceKeys {

    /**
     * Every field is public and non-final, so any code can reassign it and all readers see the
     * change.
     */
    public static String lastRequestTimeKey = "last_request_time";
    public static String hasNicknameLogKey = "hasNicknameLog";
    public static String questionLibsKey = "questionLibs";
    public static String subjectsKey = "subjects";
    public static String subjectNameKey = "subjectName";
    public static String subjectIdKey = "subjectId";
    public static String favoriteNumKey = "favoriteNum";
    public static String knowledgeTypeKey = "KNOWLEDGE";
    public static String wrongQuestionTypeKey = "WRONGQUESTION";
    public static String fastTypeKey = "FAST";
    public static String favoriteTypeKey = "FAVORITE";
    public static String typecodeKey = "typecode_key";
    public static String currentNumFastKey = "current_num_fast";
    public static String currentNumFavoriteKey = "current_num_favorite";
    public static String knowledgeTreeIdKey = "knowledge_tree_id";
    public static String savedIdsKey = "saved_ids";
    public static String userCacheKey = "user_cache";
    public static String hasPackageKey;
    public static String isVipKey;
    public static String isTeacherKey;
    public static String watchedAdvisorsKey;
    public static String isFromVisitingKey;
    public static int defaultId;   //-1只是一个默认的值

    static {
        AppContextHolder.getInstance().getString(StringResources.core_not_your_friend_tips);
        // These assignments run after the AppContextHolder call; if that call throws, class
        // initialization fails and none of the fields become usable.
        hasPackageKey = "hasPackage";
        isVipKey = "isVip";
        isTeacherKey = "isTeacher";
        watchedAdvisorsKey = "watchedAdvisors";
        isFromVisitingKey = "is_from_visiting";
        defaultId = -1;
    }
}
