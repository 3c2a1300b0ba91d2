/*
 * Captures the generic type List<GoodsAddressEntity> so Gson can turn a JSON array into address
 * entities.
 */
package com.zenvetia.app.ui.setting.goods

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.GoodsAddressEntity

class GoodsAddressListType : TypeToken<List<GoodsAddressEntity>>() {
}
