package com.zenvetia.course.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvetia.core.IKeepEntity

/**
 * A free class of a series: status 1 upcoming, 2 live, 3 ended, 4 replay. A live class is
 * entered by roomId, a replay by liveId. Name and teacher are bound to the experience cards.
 */
class FreeCourseEntity : BaseObservable(), IKeepEntity {
    @get:Bindable
    var name: String? = null

    @get:Bindable
    var freeTeacher: FreeTeacherEntity? = null

    var picUrl: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var status: Int = 0
    var roomId: String? = null
    var liveId: String? = null
    var teachUnitId: Long = 0
}
