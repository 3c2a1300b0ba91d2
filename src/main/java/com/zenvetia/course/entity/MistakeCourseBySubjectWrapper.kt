/*
 * Holds a current term number alongside a nullable list of term-grouped subject entries.
 */
package com.zenvetia.course.entity

class MistakeCourseBySubjectWrapper {

    var currentTerm: Int?=null

    var termList: List<MistakeClassifyBySubject>?=null

}
