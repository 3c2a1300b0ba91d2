package com.zenvetia.core

/**
 * Empty singleton object with no members; every reference yields the same instance.
 */
object SharedHolder
