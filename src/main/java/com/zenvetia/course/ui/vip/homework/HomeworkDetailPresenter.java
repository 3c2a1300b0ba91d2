/*
 * Backs the homework detail screen: loads the card list for a paper and runs a one-second timer
 * whose ticks format the elapsed seconds and push them to the activity on the UI thread.
 * startTimer counts from the presenter's own elapsed field. startTimerFrom hands counting to a
 * CountdownTask that starts from a given value and writes its progress back into elapsed.
 * stopTimer cancels the task and timer that were created last.
 */
package com.zenvetia.course.ui.vip.homework;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.SharedPrefsManager;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeworkDetailPresenter {
    //题目时间变量
    private Timer timer = null;
    private TimerTask timerTask;
    /**
     * Seconds counted so far; the tick runnables read and advance it on the UI thread.
     */
    int elapsed = 0;
    HomeworkDetailActivity activity;

    public HomeworkDetailPresenter(HomeworkDetailActivity activity) {
        this.activity = activity;
        SharedPrefsManager.getInstance(activity);
    }

    //格式化时间
    final String convertSecondToRightFormat(int number) {
        // Splits the seconds into hours, minutes and seconds, each zero-padded to two digits: 3725
        // gives 1, 2 and 5, formatted as 01:02:05.
        int h = number / 3600;
        int m = (number % 3600) / 60;
        int s = number % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }

    public void loadCardList(String paperId, int teachUnitId, String userid) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action");
        builder.putValue("paperId", paperId);
        builder.putIntParam("teachUnitId", teachUnitId);
        builder.putValue("userId", userid);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null)
                    return;
                QuestionDetailEntity qd = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);
                if (qd == null && activity == null)
                    return;
                //更新答题纸状态
                activity.onCardsLoaded(qd.getCardList());
            }
        });
    }

    public void startTimerFrom(int elapsed) {
        timerTask = new CountdownTask(this, elapsed);
        timer = new Timer();
        // The first tick runs at once, then one runs every 1000 ms on the Timer's own background
        // thread.
        timer.schedule(timerTask, 0, 1000);
    }

    public void startTimer() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The value is formatted before it is incremented, so the first tick shows
                        // 00:00:00 while updateTime already receives 1.
                        String time = convertSecondToRightFormat(elapsed++);
                        activity.updateTime(time, elapsed);
                    }
                });
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopTimer() {
        // Calling stop before either start method does nothing, since both fields are still null.
        if (timerTask != null && timer != null) {
            timerTask.cancel();
            timer.cancel();
        }
    }
}
