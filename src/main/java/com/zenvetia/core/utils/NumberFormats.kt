/*
 * Turns a Double into text without a trailing ".0" when it is whole, e.g. 3.0 gives "3" and 2.5
 * gives "2.5".
 */
package com.zenvetia.core.utils

class NumberFormats {

    companion object formatter {
        fun formatDouble(d: Double): String {
            val x = Math.round(d)
            return if (x - d == 0.0) {
                x.toString()
            } else {
                d.toString()
            }
        }
    }


}
