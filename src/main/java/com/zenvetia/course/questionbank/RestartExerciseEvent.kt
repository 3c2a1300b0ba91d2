package com.zenvetia.course.questionbank

/**
 * Event: the learner starts the exercise again from the answer card (重新练习); the
 * exercise and its result page close. Holds no members.
 */
object RestartExerciseEvent
