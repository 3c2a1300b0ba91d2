/*
 * LiveData that passes each setValue to at most one observer callback and then holds it back until
 * the next set, so observing again does not replay the last value. observe wraps every observer,
 * and the wrapper that clears the pending flag first, atomically, is the only one that delivers.
 * With several observers, only one of them receives each value.
 */
package com.zenvetia.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * compareAndSet(true, false) succeeds once per set, so every other wrapper sees false and
     * skips.
     */
    private fun strikeOff(observer: Observer<in T>, value: T?) {
        val got2Go = pending.compareAndSet(true, false)
        if (got2Go) observer.onChanged(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { o -> strikeOff(observer, o) })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue so the wrappers dispatched by that call find it
        // set.
        pending.set(true)
        super.setValue(value)
    }

}
