/*
 * Describes the exam stage of a process. Its open list starts empty, never null, and name is a
 * fixed display label.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class ExaminationEntity : IKeepEntity {
    var begin: Long = 0
    var status: Int = 0
    var time: String = ""
    var selectedByDefault: Int = 0
    var open: ArrayList<OpenEntity> = ArrayList()

    companion object {
        const val name = "考试"
    }
}
