/*
 * Fills actionKey, pageKey and actionId into the given entity, or into a freshly built default
 * entity when none is passed. Blank keys and an actionId of "-1" are the defaults.
 */
package com.zenvetia.core.utils

object StatisticsUtils {

    fun getDefaultEntity(): StatisticsEntity {
        return StatisticsEntityFactory.buildEntity()
    }

    fun trackAction(actionKey: String = "",
                    pageKey: String = "",
                    actionId: String? = "-1",
                    entity: StatisticsEntity? = null) {
        (entity ?: getDefaultEntity()).run {
            this.actionKey = actionKey
            this.pageKey = pageKey
            this.actionId = actionId
        }
    }
}
