/*
 * Pairs an ad title with its list of ad entries, which may be null.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class UserAdInfoBean(val adTitle: String, val adList: List<UserAdInfoSubBean>?) : IKeepEntity
