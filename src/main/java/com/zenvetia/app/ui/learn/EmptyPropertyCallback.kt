/*
 * Supplies a property-change callback that ignores every change, for places that need a listener
 * object.
 */
package com.zenvetia.app.ui.learn

import androidx.databinding.Observable

class EmptyPropertyCallback : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Deliberately ignores property changes.
    }
}
