package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * 重要记录分页信息
 */
data class ImportantRecordsEntity(var totalNum: Int = 0,
                                  var pageNo: Int = 0,
                                  var pageSize: Int = 0,
                                  var teachUnitList: List<ImportantRecordsListEntity>? = null): IKeepEntity
