/*
 * Routes every course launch to the launcher held in currentLauncher, which starts as LiveLauncher
 * and can only be swapped from inside this object. It also exposes a mode string starting at "A"
 * and a list of user ids for callers to query. isModeB is just a comparison of that mode against
 * "B".
 */
package com.zenvetia.core.utils.launch

import android.content.Context
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.DisplayUtils

object CourseLauncher : Launcher {
    /**
     * Delegate used by launch for every course.
     */
    private var currentLauncher: Launcher = LiveLauncher

    //直播间白名单
    private val liveWhiteList = arrayListOf(1608929,
        1518862,
        1602623,
        1523908,
        1608097,
        1608200,
        2383671,
        1608202,
        1474375,
        1602862,
        1602710,
        65018037,
        65018768,
        11978128)


    private var currentMode = "A"

    init {
        val debuggableInfo = "debugable ${DisplayUtils.isDebuggable(AppEnvironment.getInstance().application)}"

        val whiteListInfo = "white list contain ${liveWhiteList.contains(AccountUtils.getUserId(AppEnvironment.getInstance().application))}"
    }

    override fun launch(context: Context, item: CourseEntity) {
        val skipTip = "skip ${currentLauncher.javaClass.simpleName}   currentMode $currentMode"
        currentLauncher.launch(context, item)
    }


    fun getCurrentMode(): String {
        return currentMode
    }

    /**
     * Returns the held list itself, not a copy, so a caller that edits it changes the list this
     * object keeps.
     */
    fun getLiveWhiteList(): java.util.ArrayList<Int> {
        return liveWhiteList
    }

    fun isModeB() = currentMode == "B"

}
