/*
 * Declares an empty subclass that inherits all behaviour from QuestionAnswerRepository unchanged.
 */
package com.zenvetia.course.ui.vip.exercise;

public class ExerciseChildPage extends QuestionAnswerRepository {
}
