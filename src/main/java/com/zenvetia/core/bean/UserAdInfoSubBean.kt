package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

/**
 * Ties one ad entry's id, name, numeric plan type, position and skip type to its display data.
 */
data class UserAdInfoSubBean(
        val id: Int,
        val name: String,
        val param: UserAdInfoItemBean,
        val planType: Int,
        val position: Int,
        val skipType: Int
) : IKeepEntity
