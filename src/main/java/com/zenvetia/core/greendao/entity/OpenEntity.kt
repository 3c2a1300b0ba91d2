/*
 * Mutable name, target URL and action key, each an empty string by default.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class OpenEntity : IKeepEntity {
    var name: String = ""
    var targetUrl: String = ""
    var actionKey: String = ""
}
