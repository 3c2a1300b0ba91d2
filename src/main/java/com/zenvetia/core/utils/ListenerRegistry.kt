/*
 * Keeps a process-wide set of Listener objects. Adding locks on the set, and the HashSet drops
 * duplicates.
 */
package com.zenvetia.core.utils

object ListenerRegistry {
    init {
        ArrayList<Listener>()
    }

    var listeners = HashSet<Listener>()
        private set

    fun addListener(listener: Listener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }


    interface Listener {

    }
}
