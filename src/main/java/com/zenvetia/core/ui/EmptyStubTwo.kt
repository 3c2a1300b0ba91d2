/*
 * Declares a second empty class with no members, state or behaviour.
 */
package com.zenvetia.core.ui

class EmptyStubTwo
