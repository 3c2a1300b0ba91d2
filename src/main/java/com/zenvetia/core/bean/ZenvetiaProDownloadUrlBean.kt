package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

/**
 * Holds an appId, fileId and psign, all nullable, reassignable and null by default.
 */
data class ZenvetiaProDownloadUrlBean(
        var appId: String? = null,
        var fileId: String? = null,
        var psign: String? = null
) : IKeepEntity
