package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/**
 * Both labelType and note may be null, so callers must check them before use.
 */
data class LabelEntity(var labelType: String?, var note: String?) : IKeepEntity {
    // labelType label类型
    // note label备注
}
