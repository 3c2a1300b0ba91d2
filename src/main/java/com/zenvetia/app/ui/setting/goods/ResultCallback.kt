/*
 * Carries an operation's outcome: the result on success, or else a possibly null exception.
 */
package com.zenvetia.app.ui.setting.goods

interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(e: Exception?)
}
