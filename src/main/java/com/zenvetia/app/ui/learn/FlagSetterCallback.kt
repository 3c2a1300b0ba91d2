/*
 * Sets the assigned view model's flag to true whenever the observed property changes, so viewModel
 * must be assigned before the first change arrives.
 */
package com.zenvetia.app.ui.learn

import androidx.databinding.Observable

class FlagSetterCallback : Observable.OnPropertyChangedCallback() {
    lateinit var viewModel: HomeLearnPayUserViewModel
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        viewModel.flag.value = true
    }
}
