/*
 * Base row holder for the lecture lists: subclasses fill their views in bindData, and formatCount
 * turns a count into short display text.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.entity.LecturesCourseEntity;

import java.text.DecimalFormat;

abstract public class LecturesBaseHolder extends RecyclerView.ViewHolder {

    public LecturesBaseHolder(View itemView) {
        super(itemView);
    }

    abstract public void bindData(LecturesCourseEntity entity);

    /**
     * Counts below 10000 print as they are; larger ones are divided by 10000 and shown with at
     * most one decimal plus 万, so 12345 gives 1.2万 and 10000 gives 1万.
     */
    protected String formatCount(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }

        return new DecimalFormat("#.#").format(num / 10000.0) + "万";
    }
}
