package com.zenvetia.course.questionbank

/**
 * Event: the day/night setting of the question pages changed. Holds no members.
 */
object NightModeChangedEvent
