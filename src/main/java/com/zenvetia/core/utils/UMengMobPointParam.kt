/*
 * Mutable parameter holder implementing IKeepEntity. userid is filled at construction from
 * AccountUtils.getUserIdOrVisitId with the application from AppEnvironment, and the second
 * constructor also sets ordid.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.IKeepEntity

class UMengMobPointParam : IKeepEntity {
    var userid: String? = AccountUtils.getUserIdOrVisitId(AppEnvironment.getInstance().application)
    var mainTitle: String? = null
    var title: String? = null
    var ordid: String? = null
    var project_id: String? = null
    var itemNo: String? = null
    var answer_qustion: String? = null
    var name: String? = null

    constructor()

    constructor(ordid: String?) {
        this.ordid = ordid
    }
}
