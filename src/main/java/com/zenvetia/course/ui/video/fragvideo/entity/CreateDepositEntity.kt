/*
 * Carries a created deposit's number, url and mobile; each defaults to empty.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

data class CreateDepositEntity(
    var depositNo: String? = "",
    var url: String? = "",
    var mobile: String? = ""
): IKeepEntity
