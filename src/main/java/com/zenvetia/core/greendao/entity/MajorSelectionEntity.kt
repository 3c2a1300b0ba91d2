/*
 * Mutable holder for a selection record, where open starts as an empty list rather than null.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class MajorSelectionEntity : IKeepEntity {

    var begin: Long = 0
    var open: ArrayList<OpenEntity> = arrayListOf()
    var status: Int = 0
    var selectedByDefault: Int = 0
    var time: String = ""

    companion object {
        const val name: String = "专业选择"
    }
}
