/*
 * Holds one round's numeric id, type and start and end date strings.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class RoundEntity(var roundId: Long, var roundType: String?,
                       var roundStartDate: String?, var roundEndDate: String?): IKeepEntity
