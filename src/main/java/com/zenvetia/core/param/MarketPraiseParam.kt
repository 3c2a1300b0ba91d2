package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AppSettings

class MarketPraiseParam : IKeepEntity {
    var appVersion: String? = AppContextHolder.getInstance().getVersionName()
    var channelCode: String? = "CS_APP_ANDROID"
    var userId: String? = AppSettings.getUserIdOrVisitId(AppContextHolder.getInstance().getApplication())
}
