/*
 * Declares UiMarker, an interface with no members that types can implement as a tag.
 */
package com.zenvetia.core.ui

interface UiMarker
