/*
 * Generic result callback: a success with a typed result, or a failure with an exception.
 */
package com.zenvetia.course.ui.studyReport;

public interface ReportResultCallback<T> {

    void onSuccess(T result);

    void onError(Exception e);

}
