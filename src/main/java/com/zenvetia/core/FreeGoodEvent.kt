package com.zenvetia.core

/**
 * Data holder for a single mutable isPick flag, with data-class equality based on it.
 */
data class FreeGoodEvent(var isPick: Boolean)
