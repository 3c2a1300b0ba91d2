/*
 * Sends exam answer batches to the exercise server one at a time. enqueue appends a request to
 * pendingRequests and marks its stored per-question rows as unpushed. processLoop is started by
 * run() or by a thread that submitAll creates. It repeatedly calls pushNextRequest, which takes
 * the head of the queue while the pushing flag keeps a second send from overlapping, and
 * submitRequest's HTTP callback clears that flag afterwards. A failure doubles the sleep between
 * passes and requeues the request, or parks it in failedRequests after stop; a success halves the
 * sleep and marks the stored rows pushed.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Queues exam answer submissions and sends them one at a time from a polling loop. After stop, the
 * loop keeps going until the queue is empty and no request is in flight, then reports to the callback.
 */
public class ExamAnswerSubmitter implements Runnable {

    private static final String TAG = ExamAnswerSubmitter.class.getSimpleName();
    private Context context;
    private ExamService.ExamCallback submitCallback;
    private AtomicBoolean loopRunning = new AtomicBoolean(false);
    /**
     * Base for the retry-delay ceiling; growRetryDelay caps the delay at ten times this, which is
     * 600000 ms.
     */
    private int maxRetryDelayBase = 60 * 1000;
    /**
     * Milliseconds processLoop sleeps after each pass; it starts at 1000 and growRetryDelay and
     * shrinkRetryDelay adjust it, and after a shrink it is never below 1000.
     */
    private AtomicInteger retryDelay = new AtomicInteger(1 * 1000);

    /**
     * 待提交的请求队列，按顺序发送并去重
     */
    private List<ExamAnswerRequest> pendingRequests = new CopyOnWriteArrayList<>();

    /**
     * Requests that failed after stop. submitAll moves them back into pendingRequests, and a
     * non-empty list when the loop exits makes it report onError.
     */
    private CopyOnWriteArrayList<ExamAnswerRequest> failedRequests = new CopyOnWriteArrayList<>();

    /**
     * Set when pushNextRequest claims a request and cleared in the HTTP callback's onAfter, so at
     * most one submission is in flight; while set it also keeps the loop alive after stop.
     */
    private AtomicBoolean pushing = new AtomicBoolean(false);

    /**
     * Once set, failed requests are parked in failedRequests instead of being requeued. The loop
     * also exits as soon as the queue drains and no request is in flight.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false); //回收处理器

    public ExamAnswerSubmitter(Context context) {
        // The stored context is used later by the HTTP request and the answer-store updates, after
        // this constructor has returned.
        this.context = context.getApplicationContext();
    }

    /**
     * 从待提交队列中移除该请求
     */
    private void removePendingRequest(ExamAnswerRequest request) {
        // Removes the first queued entry equal to this request, so that enqueue can put the new
        // one at the tail in its place.
        if (request == null)
            return;
        if (pendingRequests.size() < 1)
            return;
        if (pendingRequests.contains(request)) {
            pendingRequests.remove(request);
        }
    }

    /**
     * Hands the head of pendingRequests to submitRequest unless a request is already in flight or
     * the queue is empty; on those early exits pushing is left as it was or reset to false, and
     * otherwise it stays true until onAfter.
     */
    private void pushNextRequest() {
        Log.e(TAG, "doPush: ");
        if (pushing.get()) // 一次只处理一条请求
            return;

        pushing.set(true);
        if (pendingRequests.isEmpty()) {
            pushing.set(false);
            return;
        }

        // The request leaves the queue before it is sent, so a failure must add it back, and
        // onError appends it at the tail, behind anything queued since.
        ExamAnswerRequest nextPush = pendingRequests.remove(0);
        if (nextPush == null) {
            pushing.set(false);
            return;
        }

        submitRequest(nextPush);
    }

    /**
     * Halves the delay after a success, with a floor of 1000 ms; for example 8000 becomes 4000,
     * while 1500 becomes 750 and is raised to 1000.
     */
    private void shrinkRetryDelay() {
        retryDelay.set(retryDelay.get() >> 1);
        if (retryDelay.get() < 1000)
            retryDelay.set(1000);
    }

    /**
     *
     * 循环线程轮询
     */
    private void processLoop() {
        Log.e(TAG, "loopProcessor: ");
        // If a loop is already running this returns at once, so a second caller doesn't start a
        // second polling loop.
        if (loopRunning.get())
            return;
        loopRunning.set(true);

        // Before stop, this runs forever. After stop, it runs until the pending queue is empty and
        // no request is in flight. It sleeps every pass, even while a request is still in flight.
        while (!stopped.get() || !pendingRequests.isEmpty() || pushing.get()) {
            pushNextRequest();
            try {
                // Sleeping the current retry delay makes the loop poll less often after failures;
                // an interrupt only ends the sleep early and the loop carries on.
                Thread.sleep(retryDelay.get());
            } catch (Exception ignored) {
            }
        }

        // The flag is cleared before the callback runs, so that submitAll can start a new loop
        // later.
        loopRunning.set(false);

        if (submitCallback == null)
            return;

        // Requests that failed after stop are not retried, so any left in failedRequests means
        // some answers were not accepted.
        if (failedRequests.isEmpty()) {
            submitCallback.onSuccess();
        } else {
            submitCallback.onError();
        }
    }

    private void submitRequest(final ExamAnswerRequest request) {
        // This local HTTP callback shadows the submitCallback field, so inside this method the
        // name refers to the HTTP callback.
        JsonObjectCallback submitCallback = new JsonObjectCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Clearing pushing here lets the loop's next pass send the next queued request.
                pushing.set(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                // Backing off before the retry means the loop waits longer before it tries again.
                growRetryDelay();

                if (!stopped.get()) // 重新加入待提交队列
                    pendingRequests.add(request);
                else { // 添加到失败队列
                    failedRequests.add(request);
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                shrinkRetryDelay();

                // Converts the sent request back to its stored rows and marks each one pushed; a
                // null or empty conversion leaves storage untouched.
                List<ExamAnswerStoreEntity> storeEntities = ExamAnswerStoreUtil.toStoreEntities(request);
                if (storeEntities == null)
                    return;
                int size = storeEntities.size();
                if (size < 1) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    ExamAnswerStoreUtil.markPushed(context, storeEntities.get(i));
                }
            }
        };

        JsonPostBuilder build = Http.newParamBuilder();

        // The body carries the user id, the request's record id and its answer list serialized to
        // a JSON array.
        build.setUrl(NetEnvironment.getExerciseServer() + "/tExam/submitAnswer");
        build.putInt("studentId", AccountUtils.getUserId(context));
        build.putInt("recordId", request.getRecordId());
        build.putJsonArray("answerList", ExamAnswerEntity.toJsonArray(request.getAnswerList()));

        build.setDeviceInfo(context);
        // Until onAfter runs for this call, pushing stays true and the loop sends nothing else.
        build.build().execute(submitCallback);
    }

    /**
     * Resets the stored row's pushed flag and writes the row back, so it counts as unsent until
     * onResponse marks it pushed.
     */
    private void markEntityUnpushed(ExamAnswerStoreEntity entityItem) {
        if (entityItem == null)
            return;
        entityItem.setHasPush(false);
        ExamAnswerStoreUtil.updateAnswer(context, entityItem, false);
    }

    /**
     * Doubles the delay after each failure, capped at 10 * maxRetryDelayBase. For example, 1000 → 2000 → 4000 ms.
     */
    private void growRetryDelay() {
        retryDelay.set(retryDelay.get() << 1);
        if (retryDelay.get() > 10 * maxRetryDelayBase) {
            retryDelay.set(10 * maxRetryDelayBase);
        }
    }

    /**
     * Ignores a null request or one with no answers. Otherwise it puts this request at the tail in
     * place of any equal queued entry, then marks its stored rows that have a non-empty answer as
     * unpushed. It does not start the loop; run() or submitAll does that.
     */
    public void enqueue(final ExamAnswerRequest request) {
        if (request == null || request.getAnswerList() == null || request.getAnswerList().size() < 1)
            return;

        removePendingRequest(request);
        pendingRequests.add(request);

        List<ExamAnswerStoreEntity> storeEntities = ExamAnswerStoreUtil.toStoreEntities(request);
        if (storeEntities == null)
            return;

        int size = storeEntities.size();
        if (size < 1)
            return;
        for (int i = 0; i < size; i++) {
            ExamAnswerStoreEntity entityItem = storeEntities.get(i);
            if (entityItem == null)
                continue;
            // Rows with no answer text are skipped, so their stored pushed flag keeps whatever
            // value it had.
            if (TextUtils.isEmpty(entityItem.getAnswer()))
                continue;
            markEntityUnpushed(entityItem);
        }
    }

    /**
     * Only sets the flag; a running loop notices it on its next check and exits once the queue is
     * empty and nothing is in flight.
     */
    public void stop() {
        Log.e(TAG, "stopProcessor: ");
        stopped.set(true);
    }

    /**
     * A null callback does nothing. If either queue holds requests, failed ones are requeued, the
     * submitter is stopped and a loop thread is started unless one is running, and the callback
     * fires from the loop's thread when the loop ends. If both queues are empty, onSuccess is
     * called at once on the caller's thread.
     */
    public void submitAll(ExamService.ExamCallback callback) {
        Log.e(TAG, "submitAllRequest: ");
        if (callback == null)
            return;

        if (!CollectionUtils.isEmpty(pendingRequests)
                || !CollectionUtils.isEmpty(failedRequests)) {

            // This replaces any earlier callback, so only the latest one hears when the loop ends.
            submitCallback = callback;

            pendingRequests.addAll(failedRequests);
            failedRequests.clear();

            // Once stopped, the loop ends after this final drain, and a request that fails again
            // goes to failedRequests instead of back into the queue.
            stopped.set(true);

            // A loop that is already running, for instance one started through run(), picks up the
            // new requests and the stopped flag by itself.
            if (!loopRunning.get()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        processLoop();
                    }
                }).start();
            }
            return;
        }

        callback.onSuccess();
    }

    @Override
    public void run() {
        // Blocks the calling thread: before stop the loop never returns, and after stop it returns
        // only once the queue has drained.
        processLoop();
    }

}
