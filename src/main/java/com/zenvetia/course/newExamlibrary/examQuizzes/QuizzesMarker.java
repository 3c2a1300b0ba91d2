/*
 * Empty marker interface that declares no methods.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

public interface QuizzesMarker {
}
