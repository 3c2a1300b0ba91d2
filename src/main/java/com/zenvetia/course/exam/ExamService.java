/*
 * Bound service that owns a background thread running an ExamAnswerSubmitter. onCreate creates the
 * worker and starts its thread, clients get the single ExamBinder from onBind, submitAnswer queues
 * requests, and setCallback makes the worker submit what it holds and report through ExamCallback.
 * onUnbind tells the worker to stop.
 */
package com.zenvetia.course.exam;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class ExamService extends Service {
    private ExamBinder binder;

    private Thread workerThread;
    private ExamAnswerSubmitter worker;


    class ExamBinder extends Binder {
        public void submitAnswer(ExamAnswerRequest answerRequest) {
            if (answerRequest == null && worker == null) {
                return;
            }
            worker.enqueue(answerRequest);
        }

        /**
         * Setting a callback is what starts submitAll; before onCreate has made the worker, the
         * call does nothing.
         */
        public void setCallback(ExamCallback callback) {
            if (worker != null) {
                worker.submitAll(callback);
            }
        }
    }

    public interface ExamCallback {
        void onSuccess();
        void onError();
    }

    public ExamService() {
        // The binder is made once here, so every client that binds gets the same instance.
        this.binder = new ExamBinder();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        worker = new ExamAnswerSubmitter(this);
        workerThread = new Thread(worker);
        workerThread.start();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        worker.stop();
        return super.onUnbind(intent);
    }
}
