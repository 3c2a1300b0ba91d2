/*
 * One contact's remark name and phone numbers; the number list may be null.
 */
package com.zenvetia.app.ui.contacts

import com.zenvetia.core.IKeepEntity

data class AddressBook(
    val remarkName: String,
    val mobile: List<String>?
) : IKeepEntity
