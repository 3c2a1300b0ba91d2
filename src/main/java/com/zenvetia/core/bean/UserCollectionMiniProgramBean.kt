/*
 * Mutable holder whose six nullable string fields all default to null, so an empty instance is
 * valid.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class UserCollectionMiniProgramBean(
    var path: String? = null,
    var codeName: String? = null,
    var proj2ndName: String? = null,
    var appId: String? = null,
    var originId: String? = null,
    var ordDetailNo: String? = null
) : IKeepEntity
