/*
 * Wraps one PunchResultEntity in a read-only property and holds nothing else.
 */
package com.zenvetia.course.studypunch

class PunchResultHolder(val entity: PunchResultEntity)
