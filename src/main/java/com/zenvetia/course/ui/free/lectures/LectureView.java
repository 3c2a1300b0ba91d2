/*
 * Screen-side contract that the lecture presenter calls to show lectures, paging footer states,
 * empty and error states, and sign-up results.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;

import com.zenvetia.core.ui.base.LoadingCapable;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.util.List;

public interface LectureView extends LoadingCapable {
     void showLectures(List<LecturesMyEntity> myLectures, List<LecturesCourseEntity> courseEntities);
     void appendHistory(List<? extends LecturesCourseEntity> data);
     void showEmpty();
     void showLoadMoreError();
     void showNoMore();
     void showLoadMore();
     void showError();
     /**
      * Supplies the context used for account ids, device info and toasts in presenter requests.
      */
     Context getContext();

     void showSignUpSuccess(LecturesCourseLiveEntity liveEntity);

     void showCancelSuccess(LecturesCourseLiveEntity liveEntity);
}
