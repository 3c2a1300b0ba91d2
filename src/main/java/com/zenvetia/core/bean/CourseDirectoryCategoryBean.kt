/*
 * Category header row of the course directory: one resource with its name, type and id, and the
 * lesson rows listed under it.
 */
package com.zenvetia.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.core.IKeepEntity

class CourseDirectoryCategoryBean : MultiItemEntity, IKeepEntity {
    override val itemType: Int
        get() = 1

    var lessonList: List<CourseDirectoryBean> ? = null
    var resourceName: String? = null
    var resourceType: Int = 0
    var resourceId: Long? = 0
}
