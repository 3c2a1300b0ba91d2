/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.zenvetia.core.ui

class EmptyStubOne
