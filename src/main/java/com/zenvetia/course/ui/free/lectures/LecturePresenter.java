/*
 * Presenter contract for loading lecture pages and for signing up for or cancelling live lectures.
 */
package com.zenvetia.course.ui.free.lectures;

import com.zenvetia.course.entity.LecturesCourseLiveEntity;

public interface LecturePresenter {


    void loadFirstPage();

    void loadMore();

    void applySignUp(LecturesCourseLiveEntity liveEntity,int applyType);

}
