/*
 * Calls the presenter makes on the address screen: show the address or errors, and close,
 * optionally after showing a result message.
 */
package com.zenvetia.app.ui.setting.goods

import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.ui.base.LoadingCapable

interface AddressView : LoadingCapable {
    fun showAddress(result: GoodsAddressEntity)
    fun showError(e: Exception?)
    fun showNetworkError()
    fun close()
    fun showResultAndClose(result: String)
    fun showDeleteError()
}
