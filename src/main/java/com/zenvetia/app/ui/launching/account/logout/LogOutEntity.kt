package com.zenvetia.app.ui.launching.account.logout

import com.zenvetia.core.IKeepEntity

/**
 * 注销原因选项
 */
data class LogOutEntity(
    var id: Int,
    var detail: String,
    var select: Boolean
): IKeepEntity
