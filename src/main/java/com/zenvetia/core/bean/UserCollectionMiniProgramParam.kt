/*
 * Mutable holder for a student id and integer channel, both nullable.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class UserCollectionMiniProgramParam (
    var stuId: String? = null,
    var channel: Int? = null
) : IKeepEntity
