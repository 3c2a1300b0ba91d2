/*
 * Declares a memberless singleton; only its type distinguishes it.
 */
package com.zenvetia.course.ui.vip.examplan

object ExamPlanSelectEvent
