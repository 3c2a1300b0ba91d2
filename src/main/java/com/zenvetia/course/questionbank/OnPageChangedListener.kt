/*
 * Callback that receives the index of the page that became current.
 */
package com.zenvetia.course.questionbank

interface OnPageChangedListener {
    fun onPageChanged(position:Int)
}
