/*
 * Groups a package's current subject items for MistakeCourseUIInterface and uses projectSecondName
 * as their title. Outside the class, only ordDetailId can be read.
 */
package com.zenvetia.course.entity

class MistakeClassifyByTeam : MistakeCourseUIInterface {

    private var packageId: Int?=null

    private var packageName: String?=null

    private var stuPackageStatus: String?=null

    private var projectSecondName: String?=null

    private var provinceId: Int?=null

    var ordDetailId: Int?=null
        /**
         * Callers outside the class can read ordDetailId but cannot assign it.
         */
        private set

    private var currentSubjectList: List<CurrentTermItemEntity>?=null

    override fun getCourseList(): List<CurrentTermItemEntity>? {
        return currentSubjectList;
    }

    override fun getTitle(): String? {
        return projectSecondName;
    }

}
