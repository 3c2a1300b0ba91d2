/*
 * Timer task holding a presenter and a running second count; each tick posts a
 * CountdownTickRunnable to the activity's UI thread, or does nothing while the presenter has no
 * activity.
 */
package com.zenvetia.course.ui.vip.homework;

import java.util.TimerTask;

/**
 * 计时任务
 */
class CountdownTask extends TimerTask {

    final HomeworkDetailPresenter presenter;
    int seconds;

    CountdownTask(HomeworkDetailPresenter presenter, int seconds) {
        super();
        this.presenter = presenter;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        if (presenter.activity == null) {
            return;
        }

        presenter.activity.runOnUiThread(new CountdownTickRunnable(this));
    }

}
