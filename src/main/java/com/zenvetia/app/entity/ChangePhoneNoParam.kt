/*
 * A mutable Serializable holder whose five fields are all nullable and stay null until set;
 * nothing here checks them.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity
import java.io.Serializable

//更换手机号参数
class ChangePhoneNoParam : Serializable, IKeepEntity {
    var userId: String? = null
    var mobile: String? = null
    var type: Int? = null
    var code: String? = null
    var nationCode: String? = null
}
