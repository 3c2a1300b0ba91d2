package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AppSettings

class AccusationChatParam(
    var user1ID: String? = AppSettings.getUserIdOrVisitId(AppContextHolder.getInstance().getApplication()),
    var user2ID: String? = null,
    var roomID: String? = null,
    var content: String? = null
) : IKeepEntity
