/*
 * Fires three POST requests at once (the user's own lectures, live lectures and the first page of
 * ten history lectures) and merges their results into one callback. Each success fills a shared
 * container and decrements a counter that starts at 3, and the response that brings it to zero
 * delivers all three results together. A failure cancels the other two requests and reports at
 * once: history failures go to onError and the other two go to onPartialError, followed by
 * onFinished.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.ResponsePageWrapper;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JavaBeanCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.zhy.http.okhttp.request.RequestCall;
import okhttp3.Call;

public class LectureDataLoader {

    /**
     * Cancels only calls that have started executing and are not already cancelled; null entries
     * and a null array are skipped.
     */
    private void cancelCalls(RequestCall... calls) {
        if (calls == null) return;
        for (RequestCall call : calls) {
            if (call != null && call.getCall() != null && !call.getCall().isCanceled() && call.getCall().isExecuted()) {
                call.cancel();
            }
        }
    }

    /**
     * The three builders share userId (the account or visitor id), type "1" and device info, and
     * differ only in URL; the history builder also adds paging.
     */
    private RequestCall buildMyCall(Context context) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(ApiUrls.MY_LECTURES_URL);
        jsonPostBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        jsonPostBuilder.putValue("type", "1");
        jsonPostBuilder.setDeviceInfo(context);
        return jsonPostBuilder.build();
    }

    private RequestCall buildLiveCall(Context context) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(ApiUrls.LIVE_LECTURES_URL);
        jsonPostBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        jsonPostBuilder.putValue("type", "1");
        jsonPostBuilder.setDeviceInfo(context);
        return jsonPostBuilder.build();
    }

    private RequestCall buildHistoryCall(Context context) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl(ApiUrls.HISTORY_LECTURES_URL);
        jsonPostBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        jsonPostBuilder.putValue("type", "1");
        // pageSize is sent as an int and pageNo as the string "1"; the presenter's loadMore
        // continues from page 2 onward.
        jsonPostBuilder.putIntParam("pageSize", 10);
        jsonPostBuilder.putValue("pageNo", "1");
        jsonPostBuilder.setDeviceInfo(context);
        return jsonPostBuilder.build();
    }

    public void loadAll(Context context, @NonNull LectureLoadCallback callback) {
        // Counts outstanding successful responses. The atomic decrement lets exactly one response
        // see zero, e.g. 3 → 2 → 1 → 0, with the last arrival delivering.
        final AtomicInteger count = new AtomicInteger(3);

        RequestCall myCall = buildMyCall(context);
        RequestCall liveCall = buildLiveCall(context);
        RequestCall historyCall = buildHistoryCall(context);

        // Created before any request runs so each callback can fill its own container. The history
        // wrapper is updated in place rather than replaced, so the reference captured by the other
        // callbacks stays valid.
        final List<LecturesMyEntity> collectEntities = new ArrayList<>();
        final List<LecturesCourseLiveEntity> liveEntities = new ArrayList<>();
        final ResponsePageWrapper<LecturesCourseHistoryEntity> historyEntities = new ResponsePageWrapper<>();

        myCall.execute(new JavaBeanCallback<List<LecturesMyEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Cancels the requests still running. onDataLoaded cannot follow, because this
                // request never decrements the counter.
                cancelCalls(liveCall, historyCall);
                callback.onPartialError(call, e, id);
                callback.onFinished();
            }

            @Override
            public void onResponse(List<LecturesMyEntity> response, int id) {
                collectEntities.addAll(response);
                // Only the last of the three successes passes the check, so onDataLoaded and
                // onFinished run once on full success.
                if (count.decrementAndGet() == 0) {
                    callback.onDataLoaded(collectEntities, liveEntities, historyEntities);
                    callback.onFinished();
                }
            }
        });

        liveCall.execute(new JavaBeanCallback<List<LecturesCourseLiveEntity>>() {
            @Override
            public void onResponse(List<LecturesCourseLiveEntity> response, int id) {
                liveEntities.addAll(response);
                if (count.decrementAndGet() == 0) {
                    callback.onDataLoaded(collectEntities, liveEntities, historyEntities);
                    callback.onFinished();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                cancelCalls(myCall, historyCall);
                callback.onPartialError(call, e, id);
                callback.onFinished();
            }
        });

        historyCall.execute(new JavaBeanCallback<ResponsePageWrapper<LecturesCourseHistoryEntity>>() {
            @Override
            public void onResponse(ResponsePageWrapper<LecturesCourseHistoryEntity> response, int id) {
                historyEntities.updateResponsePageWrapper(response);
                if (count.decrementAndGet() == 0) {
                    callback.onDataLoaded(collectEntities, liveEntities, historyEntities);
                    callback.onFinished();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                cancelCalls(myCall, liveCall);
                // A failed history request goes to onError rather than onPartialError, which lets
                // a caller tell it apart from the other two failures.
                callback.onError(call, e, id);
                callback.onFinished();
            }
        });
    }

    /**
     * onFinished follows both the success delivery and each error report, so it suits cleanup such
     * as hiding a loading indicator.
     */
    public interface LectureLoadCallback {
        void onDataLoaded(List<LecturesMyEntity> myData,
                          List<LecturesCourseLiveEntity> liveData,
                          ResponsePageWrapper<LecturesCourseHistoryEntity> historyResultWrapper);

        void onPartialError(Call call, Exception exception, int threadId);

        void onError(Call call, Exception exception, int threadId);

        void onFinished();
    }
}
