/*
 * Groups subject items under a term for MistakeCourseUIInterface, using the term as the title and
 * subjectList as the course list.
 */
package com.zenvetia.course.entity

class MistakeClassifyBySubject : MistakeCourseUIInterface {

    private var term: String?=null

    private var subjectList: List<CurrentTermItemEntity>?=null

    override fun getCourseList(): List<CurrentTermItemEntity>? {
        return subjectList
    }

    /**
     * Counts the subjects and gives 0 when subjectList is null, so callers need no null check.
     */
    fun getSubjectListSize() = subjectList?.size?:0

    override fun getTitle(): String? {
        return term
    }

}
