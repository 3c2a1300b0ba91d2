/*
 * Drives the lecture list screen. loadFirstPage fetches the user's lectures, live lectures and the
 * first history page through LectureDataLoader, and loadMore appends further history pages. Paging
 * state lives in pageIndex and pageCount, is updated from each history response, and decides both
 * whether loadMore sends a request and whether the view shows a load-more or no-more footer.
 * applySignUp posts a sign-up or cancellation and reports the outcome through toasts or view
 * callbacks.
 */
package com.zenvetia.course.ui.free.lectures;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.ResponsePageWrapper;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JavaBeanCallback;
import com.zenvetia.core.net.request.callback.ZenvetiaStringCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LectureListPresenter implements LecturePresenter {

    private static final String TAG = "com.zenvetia.course.ui.free.lectures.e";

    private LectureView view;

    /**
     * Both start at 1, so loadMore does nothing until a history response reports more than one
     * page.
     */
    private int pageIndex = 1;

    private int pageCount = 1;

    public LectureListPresenter(LectureView view) {
        this.view = view;
    }

    /**
     * Example: a wrapper with pageIndex 1 and pageCount 3 shows load-more, while pageIndex 3 and
     * pageCount 3 shows no-more.
     */
    private void updatePageInfo(ResponsePageWrapper<?> wrapper) {
        pageIndex = wrapper.getPageIndex();
        pageCount = wrapper.getPageCount();
        if (pageIndex < pageCount) {
            view.showLoadMore();
        } else {
            view.showNoMore();
        }
    }

    @Override
    public void loadMore() {
        if (pageIndex >= pageCount) return;
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(ApiUrls.HISTORY_LECTURES_URL);
        jsonPostBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(view.getContext()));
        jsonPostBuilder.putValue("type", "1");
        jsonPostBuilder.putIntParam("pageSize", 10);
        // Requests the page after the last one received, so with pageIndex 2 this asks for pageNo
        // 3. Paging state advances only on success, so a failed request can be retried for the
        // same page.
        jsonPostBuilder.putIntParam("pageNo", pageIndex + 1);
        jsonPostBuilder.setDeviceInfo(view.getContext());
        jsonPostBuilder.build().execute(new JavaBeanCallback<ResponsePageWrapper<LecturesCourseHistoryEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoadMoreError();
            }

            @Override
            public void onResponse(ResponsePageWrapper<LecturesCourseHistoryEntity> response, int id) {
                // Page info is updated before the rows are appended, so the footer shows its new
                // state first.
                updatePageInfo(response);
                view.appendHistory(response.getResultList());
            }
        });
    }

    @Override
    public void loadFirstPage() {
        LectureDataLoader loader = new LectureDataLoader();

        loader.loadAll(view.getContext(), new LectureDataLoader.LectureLoadCallback() {
            @Override
            public void onFinished() {
                view.hideLoadingDialog();
            }

            @Override
            public void onDataLoaded(List<LecturesMyEntity> myData, List<LecturesCourseLiveEntity> liveData, ResponsePageWrapper<LecturesCourseHistoryEntity> historyResultWrapper) {
                // Counts as empty only when all three sources are empty; a null history wrapper
                // counts as empty history.
                boolean isEmpty = CollectionUtils.isEmpty(myData) && CollectionUtils.isEmpty(liveData) &&
                        (historyResultWrapper == null || CollectionUtils.isEmpty(historyResultWrapper.getResultList()));

                if (isEmpty) {
                    view.showEmpty();
                } else {
                    // The combined list holds live lectures first, then history, and the user's
                    // own lectures are passed separately. In the empty branch, paging info is left
                    // unchanged.
                    List<LecturesCourseEntity> allLectures = new ArrayList<>();
                    allLectures.addAll(liveData);

                    if (historyResultWrapper != null) {
                        updatePageInfo(historyResultWrapper);
                        allLectures.addAll(historyResultWrapper.getResultList());
                    }
                    view.showLectures(myData, allLectures);
                }
            }

            // Both failure kinds lead to the same error screen, and onFinished then hides the
            // loading dialog.
            @Override
            public void onPartialError(Call call, Exception e, int id) {
                view.showError();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError();
            }
        });
    }




    @Override
    public void applySignUp(LecturesCourseLiveEntity liveEntity,int applyType) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(ApiUrls.APPLY_LECTURE_URL);
        // applyType 1 signs up and 0 cancels; any other value still sends the request but shows no
        // toast and no success callback.
        jsonPostBuilder.putIntParam("id", liveEntity.getId());
        jsonPostBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(view.getContext()));
        jsonPostBuilder.putValue("type", "1");
        jsonPostBuilder.putValue("applyType", String.valueOf(applyType));
        jsonPostBuilder.setDeviceInfo(view.getContext());
        jsonPostBuilder.build().execute(new ZenvetiaStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (applyType == 1){
                    ToastHelper.showToast(view.getContext(), "网络错误，报名失败");
                }else if (applyType == 0){
                    ToastHelper.showToast(view.getContext(), "网络错误，取消报名失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The response body is stored on the entity as its link URL before the view is
                // told of the success.
                liveEntity.setMlinkUrl(response);
                if (applyType == 1){
                    view.showSignUpSuccess(liveEntity);
                }else if (applyType == 0){
                    view.showCancelSuccess(liveEntity);
                }
            }
        });
    }
}
