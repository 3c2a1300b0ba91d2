package com.zenvetia.app.ui.main

/**
 * Entry order fixes the ordinal values, so reordering changes any stored ordinal.
 */
enum class QuestFilterType {
    FAV,//收藏的
    WRONG,//缺错的
}
