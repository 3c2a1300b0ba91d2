package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * 截图分页信息
 */
data class ImportantRecordsScreenshotsEntity(var totalNum: Int = 0,
                                             var pageNo: Int = 0,
                                             var pageSize: Int = 0,
                                             var tagList: List<ImportantRecordsScreenshotsListEntity>? = null): IKeepEntity
