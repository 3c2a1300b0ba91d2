/*
 * Holds one page of ScoreDetailEntity records with paging counts; list starts empty and its type
 * does not allow null.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import java.util.ArrayList

class ScoreDetailResultEntity : IKeepEntity {
    var pageNum: Int = 0
    var pageSize: Int = 0
    var size: Int = 0
    var total: Int = 0
    var list: ArrayList<ScoreDetailEntity> = ArrayList()
}
