/*
 * A second-level tag. Its id is what OnTagClickListener receives, and its name is shown on the
 * item.
 */
package com.zenvetia.app.ui.homepage.nps

import java.io.Serializable

data class NpsSecondEntity(private val id: Int, private val tagName: String) : Serializable {

    fun getId(): Int {
        return id
    }

    fun getTagName(): String {
        return tagName
    }

}
