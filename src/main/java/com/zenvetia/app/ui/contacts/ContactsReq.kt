/*
 * Upload request pairing a device id with address-book entries; both fields are nullable.
 */
package com.zenvetia.app.ui.contacts

import com.zenvetia.core.IKeepEntity

data class ContactsReq(
    val deviceId: String?,
    val addressBook: List<AddressBook>?
) : IKeepEntity
