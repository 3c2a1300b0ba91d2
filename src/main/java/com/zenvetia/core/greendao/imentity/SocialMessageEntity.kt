/*
 * Mutable holder for one message category's type, extra text, new-message flag and count.
 */
package com.zenvetia.core.greendao.imentity

import com.zenvetia.core.IKeepEntity

class SocialMessageEntity : IKeepEntity{

    var msgType: String? = null
    var extra: String? = null
    var hasNewMsg: Int = 0
    var msgCount: Int = 0

    companion object
}
