/*
 * Gives a nullable title and course list, implemented by MistakeClassifyBySubject and
 * MistakeClassifyByTeam.
 */
package com.zenvetia.course.entity

interface MistakeCourseUIInterface {

    fun getCourseList(): List<CurrentTermItemEntity>?

    fun getTitle(): String?

}
