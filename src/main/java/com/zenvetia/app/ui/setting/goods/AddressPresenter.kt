/*
 * Actions the address screen asks of its presenter: load, save, and delete by id.
 */
package com.zenvetia.app.ui.setting.goods

import com.zenvetia.core.greendao.entity.GoodsAddressEntity

interface AddressPresenter {
    fun load()
    fun save(address: GoodsAddressEntity)
    fun delete(id: Int)
}
