/*
 * Receives a second-level tag id on every tap, whether the tap checks or unchecks it.
 */
package com.zenvetia.app.ui.homepage.nps

interface OnTagClickListener {

    fun onTagSelected(id: Int)

}
