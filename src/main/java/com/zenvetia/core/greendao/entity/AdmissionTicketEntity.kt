/*
 * Holds plain mutable fields, including an OpenEntity list that starts empty. The companion object
 * adds a constant display name.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class AdmissionTicketEntity : IKeepEntity {

    var begin: Long = 0

    var time: String = ""

    var status: Int = 0

    var open: ArrayList<OpenEntity> = arrayListOf()

    var selectedByDefault: Int = 0

    companion object {
        const val name = "准考证"
    }
}
