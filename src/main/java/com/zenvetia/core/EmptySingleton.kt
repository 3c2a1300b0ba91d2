/*
 * Declares a singleton object with no members, whose single instance carries no state.
 */
package com.zenvetia.core

object EmptySingleton
