package com.zenvetia.core.text

import java.lang.ref.WeakReference

// Intentionally empty: log output is switched off.
fun log(content: String = "", tag: String = "G_C") {
}

/**
 * Each read creates a new WeakReference, which does not keep the receiver alive.
 */
inline val <T> T.weakRef: WeakReference<T>
    get() = WeakReference(this)
