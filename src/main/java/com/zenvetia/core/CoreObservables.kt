/*
 * Exposes two app-wide data-binding observables: a default province string read from resources
 * when the object is first used, and a default selection of 4.
 */
package com.zenvetia.core

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenvetia.core.utils.AppEnvironment

object CoreObservables {
    @JvmField
    val defaultProvince = ObservableField(AppEnvironment.getInstance().getString2(R.string.core_defalut_province))
    @JvmField
    val defaultSelection = ObservableInt(4)
}
