/*
 * Carries one customer service QR code image URL, which stays null until set.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class CustomerServiceEntity:IKeepEntity {
    var qrCodeUrl: String? = null
}
