/*
 * Holds a nullable command code and a string payload, in the same shape as the request entity.
 */
package com.melsanor.live.entity

data class BaseResponseEntity(val cmd: Int?,val payload: String?) {
}
