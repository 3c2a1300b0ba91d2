/*
 * Adds a nullable shorthand property reading a MutableLiveData's current value.
 */
package com.zenvetia.core.text

import androidx.lifecycle.MutableLiveData

val <T> MutableLiveData<T>.valueOrNull: T?
    get() = this.value
