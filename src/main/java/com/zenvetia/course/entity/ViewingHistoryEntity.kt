package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity

/**
 * A watched lesson of the viewing history. videoType is "normal", "makeup" (a make-up review) or
 * "fragment" (a short knowledge-point video, with its sequence range); isChecked is the row's
 * selection while deleting and is never read from JSON.
 */
data class ViewingHistoryEntity(
        var recordId: Int = 0,
        var teachUnitId: Int = 0,
        var teachUnitName: String? = null,
        var pictureUrl: String? = null,
        var watchDate: String? = null,
        var studyProgress: Double = 0.0,
        var videoType: String = "",
        var playWebcastId: String? = null,
        var liveProvider: String? = null,
        var isTraining: Int = 0,
        var isExpired: Int = 0,
        var attachmentForMakeUp: CoursewareMakeUpEntity? = null,
        var shortVideoId: Int = 0,
        var shortVideoKnowledgeName: String? = null,
        var startSequence: Long = 0,
        var endSequence: Long = 0,
        var isChecked: Boolean = false
) : IKeepEntity
