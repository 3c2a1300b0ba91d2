/*
 * Immutable value carrying room, teaching unit and user details, where every field may be null.
 */
package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity

data class PayLoadParam(
    val roomId: String?,
    val teachUnitId: String?,
    val userAvatar: String?,
    val userId: String?,
    val userName: String?
) : IKeepEntity
