/*
 * Holds one process-wide observable boolean, initially false, shared through its companion object.
 */
package com.zenvetia.core

import androidx.databinding.ObservableBoolean

class CoreFlags {

    companion object {
        val flag = ObservableBoolean(false)
    }

}
