/*
 * Holds one begin value, status, time text, default-selection flag and OpenEntity list, all zero
 * or empty initially.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class ScoreCheckingEntity : IKeepEntity {
    var begin: Long = 0
    var status: Int = 0
    var selectedByDefault: Int = 0
    var time: String = ""
    var open: ArrayList<OpenEntity> = arrayListOf()

    companion object {
        const val name = "查分"
    }
}
