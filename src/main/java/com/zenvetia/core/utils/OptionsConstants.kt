/*
 * Holds path fragments and file suffixes for the cache, temp, crash, action and apk locations. It
 * also holds the app name, read from string resources through AppContextHolder.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.StringResources
import java.io.File

object OptionsConstants {

    val cachePath = "/zenvetia_cache/"
    val zenvetiaDirPath = "/zenvetia/"
    val txtSuffix = ".txt"
    val tempDirPath = "/zenvetiaTemp"
    val hiddenSuffix = ".zenvetia"
    val zenvetiaRootPath = "/zenvetia"
    /**
     * Resolved once, when the object is first initialized, not on each access.
     */
    private val appName = AppContextHolder.getInstance().getString2(StringResources.core_zenvetia)
    private val crashDirPath = File.separator + "crash"
    private val apkFolderName = "ZenvetiaApk"
    /**
     * Has a separator on both sides, for example "/ZenvetiaAction/" where the separator is "/".
     */
    val actionDirPath = File.separator + "ZenvetiaAction" + File.separator
    /**
     * A relative path under ZenvetiaApk; apkFullPath adds a leading separator.
     */
    private val apkFilePath = apkFolderName + File.separator + "zenvetia.apk"
    private val apkFullPath = File.separator + apkFilePath
}
