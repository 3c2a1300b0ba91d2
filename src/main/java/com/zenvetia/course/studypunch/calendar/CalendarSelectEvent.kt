/*
 * Carries the CalendarEntity chosen by the user to subscribed calendar fragments.
 */
package com.zenvetia.course.studypunch.calendar

class CalendarSelectEvent(val entity: CalendarEntity)
