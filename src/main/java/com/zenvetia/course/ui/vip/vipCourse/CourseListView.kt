/*
 * Callbacks the presenter and adapter use on the screen: a Context for account lookups, results or
 * failure flags for both loads, and subject taps; loading dialogs come from LoadingCapable.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.PackageListEntity
import com.zenvetia.course.entity.SubjectListEntity

interface CourseListView : LoadingCapable {

    val context: Context

    fun showSubjectsResult(success: Boolean)

    fun showCourseList(course: CourseListEntity?)

    fun showPackagesResult(success: Boolean)

    fun showPackageList(packageList: List<PackageListEntity>?)

    fun onSubjectClick(item: SubjectListEntity?)
}
