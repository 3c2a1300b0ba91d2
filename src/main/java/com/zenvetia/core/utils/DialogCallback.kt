/*
 * Callback for a dialog: onConfirm receives the DialogFragment, onDismiss receives nothing.
 */
package com.zenvetia.core.utils

import androidx.fragment.app.DialogFragment

interface DialogCallback {
    fun onConfirm(dialog: DialogFragment)
    fun onDismiss()
}
