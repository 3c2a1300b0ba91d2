/*
 * Declares the class EventConstants with no members, fields or behavior.
 */
package com.zenvetia.core.event

class EventConstants
