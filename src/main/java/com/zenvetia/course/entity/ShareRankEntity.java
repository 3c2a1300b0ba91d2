/*
 * Holds three study totals, attendance count, attendance time and question count, as int fields
 * with getters only that stay 0 when unfilled.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * The study totals shown on a shared transcript.
 */
public class ShareRankEntity implements IKeepEntity {

    private int attendCount;
    private int attendTime;
    private int questionCount;

    public int getAttendCount() {
        return attendCount;
    }

    public int getAttendTime() {
        return attendTime;
    }

    public int getQuestionCount() {
        return questionCount;
    }
}
