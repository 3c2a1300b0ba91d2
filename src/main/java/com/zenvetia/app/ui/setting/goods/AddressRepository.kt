/*
 * Data operations for the address, each reporting through a ResultCallback: an entity, a String,
 * or an Int.
 */
package com.zenvetia.app.ui.setting.goods

import com.zenvetia.core.greendao.entity.GoodsAddressEntity

/**
 * 数据层
 */
interface AddressRepository {
    fun load(callback: ResultCallback<GoodsAddressEntity>)
    fun save(entity: GoodsAddressEntity, callback: ResultCallback<String>)
    fun delete(id: Int, callback: ResultCallback<Int>)
}
