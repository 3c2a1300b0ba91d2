/*
 * Serializable holder of three optional profile answers, plus an id and a device label filled in
 * at construction.
 */
package com.zenvetia.core.bean

import android.os.Build
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppContextHolder
import java.io.Serializable

class UserCollectionParam() : Serializable, IKeepEntity {

    var ageSlot: String? = null
    var education: String? = null
    var learnAim: String? = null

    /**
     * Resolved once per instance through the global application holder, which must be initialised
     * before construction.
     */
    var stuId: String? = AccountUtils.getUserIdOrVisitId(AppContextHolder.getInstance().application)
    /**
     * Brand and model joined by one space, e.g. "google" and "Pixel 7" give "google Pixel 7".
     */
    var device = Build.BRAND + " " + Build.MODEL

}
