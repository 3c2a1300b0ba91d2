/*
 * Holds a chat report request: two user IDs, a room ID and free text.
 */
package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils

/**
 * user1ID defaults to the current user or visitor ID, read again each time an instance is built.
 */
class AccusationChatParam(
    var user1ID: String? = AccountUtils.getUserIdOrVisitId(AppContextHolder.getInstance().getApplication()),
    var user2ID: String? = null,
    var roomID: String? = null,
    var content: String? = null
) : IKeepEntity
