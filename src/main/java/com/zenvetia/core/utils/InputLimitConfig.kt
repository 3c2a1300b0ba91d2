package com.zenvetia.core.utils

/**
 * Length limit of a text input: count is the limit; when isEnabled the counter shows "used/limit",
 * otherwise the characters left.
 */
data class InputLimitConfig(val count: Int, val isEnabled: Boolean)
