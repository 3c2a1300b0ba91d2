/*
 * Holds two sets of begin value, time text and status, a default-selection flag and OpenEntity
 * entries. Numbers default to zero and strings to empty.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class RegisterExaminationEntity : IKeepEntity {
    var begin: Long = 0
    var newbornTime: String = ""
    var newbornStatus: Int = 0
    var oldBegin: Long = 0
    var oldStudentTime: String = ""
    var oldStudentStatus: Int = 0
    var selectedByDefault: Int = 0
    var open: ArrayList<OpenEntity> = arrayListOf()

    companion object {
        const val name = "报考"
    }
}
