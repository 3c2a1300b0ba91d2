/*
 * Pairs a first-level tag with its second-level tags; one instance feeds one row of NpsAdapter.
 */
package com.zenvetia.app.ui.homepage.nps

import java.io.Serializable

data class NpsInfoEntity(private val firstInfo: NpsFirstEntity, private val secondInfo: List<NpsSecondEntity>) : Serializable {

    fun getFirstInfo(): NpsFirstEntity {
        return firstInfo
    }

    fun getSecondInfo(): List<NpsSecondEntity> {
        return secondInfo
    }

}
