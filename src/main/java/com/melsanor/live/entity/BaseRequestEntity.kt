/*
 * Holds a nullable command code together with its string payload as one request message.
 */
package com.melsanor.live.entity

data class BaseRequestEntity(val cmd: Int?, val payload: String?) {
}
