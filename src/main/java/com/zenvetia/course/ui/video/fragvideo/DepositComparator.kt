/*
 * Sorts promotions so those whose locateBean has a deposit above zero come first, with a null
 * promotion or null locateBean last.
 */
package com.zenvetia.course.ui.video.fragvideo

import com.zenvetia.course.entity.PromoteBean
import java.util.Comparator

/**
 * 排序比较器：deposit 大于 0 的推广排在前面，null 排在最后
 */
class DepositComparator : Comparator<PromoteBean> {
    override fun compare(p0: PromoteBean?, p1: PromoteBean?):Int {
        if (p0 == null && p1 == null) return 0
        if (p0 == null) return 1
        if (p1 == null) return -1
        val t1 = p0.locateBean
        val t2 = p1.locateBean
        if (t1 == null && t2 == null) return 0
        if (t1 == null) return 1
        if (t2 == null) return -1
        val d1 = t1.deposit ?: 0.0
        val d2 = t2.deposit ?: 0.0
        // Any two positive deposits compare equal, as do two zero or null ones, so a stable sort
        // keeps their input order.
        if(d1>0.0) return if (d2 > 0.0) 0 else -1
        if(d2 >0.0) return 1
        return 0
    }
}
