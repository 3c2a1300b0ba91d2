/*
 * One notice from the batch: its title and content are shown, and its noticeType is sent back on
 * confirmation.
 */
package com.zenvetia.app.ui.face

import com.zenvetia.core.IKeepEntity

data class StudentsToConfirmBean(
    var id: Int? = 0,
    var status: String? = "",
    var noticeContent: String? = "",
    var title: String? = "",
    var noticeType: String? = ""
): IKeepEntity
