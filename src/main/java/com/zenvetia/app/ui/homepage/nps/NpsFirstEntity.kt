/*
 * A first-level tag with an id and a name; only the name is exposed.
 */
package com.zenvetia.app.ui.homepage.nps

import java.io.Serializable

data class NpsFirstEntity(private val id: Int, private val tagName: String) : Serializable {

    fun getTagName(): String {
        return tagName
    }

}
