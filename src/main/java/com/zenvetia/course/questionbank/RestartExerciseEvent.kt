package com.zenvetia.course.questionbank

/**
 * Posted by the answer card when the student starts the exercise again.
 */
object RestartExerciseEvent
