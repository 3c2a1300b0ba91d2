/*
 * Wraps one optional message string, which defaults to null when omitted.
 */
package com.melsanor.live.entity

data class PauseLiveEntity(val msg: String? = null)
