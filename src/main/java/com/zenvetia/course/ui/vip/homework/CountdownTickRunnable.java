/*
 * Runs on the UI thread for each tick: shows the current count, then advances it and copies the
 * next value into the presenter's elapsed field.
 */
package com.zenvetia.course.ui.vip.homework;

class CountdownTickRunnable implements Runnable {

    final CountdownTask task;

    CountdownTickRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // With seconds at 5, this shows 00:00:05 while elapsed and updateTime both receive 6.
        String time = task.presenter.convertSecondToRightFormat(task.seconds++);
        task.presenter.elapsed = task.seconds;
        task.presenter.activity.updateTime(time, task.seconds);
    }

}
