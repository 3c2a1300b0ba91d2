/*
 * Exposes a lecture's start time string and its lesson status code.
 */
package com.zenvetia.course.ui.free.lectures;

public interface LectureInfo {

    String getStartTime();

    int getLessonStatus();
}
