package com.melsanor.live.entity

/**
 * Holds mutable Int start and end values, while DanmuItemEntity keeps its start as a Long.
 */
data class DanmuParam(var start: Int, var end: Int) {

}
