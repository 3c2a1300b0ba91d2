/*
 * Holds the app version, a fixed channel code and the current user or visitor ID, each read when
 * an instance is created.
 */
package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils

class MarketPraiseParam : IKeepEntity {
    var appVersion: String? = AppContextHolder.getInstance().getVersionName()
    var channelCode: String? = "CS_APP_ANDROID"
    var userId: String? = AccountUtils.getUserIdOrVisitId(AppContextHolder.getInstance().getApplication())
}
