/*
 * Carries the result of a finished practice to the lists that show it, built with one of two
 * constructors. The first describes a paper or record, with record id, submit flag, name and
 * current index. The second describes a chapter, with done chapter count and finish flag. Both set
 * the node id and exercise type.
 */
package com.zenvetia.course.entity;

/**
 * Posted when a paper or chapter practice ends, so the lists that show it update its state.
 */
public class QuestionStatusEvent {

    private int recordId;
    private int hasSubmit;
    private String recordName;
    private String exerciseType;
    private int lastLevelNodeId;
    private int currentIndex;
    private int doneChapterCount;
    private int hasFinish;

    public QuestionStatusEvent(int recordId, int hasSubmit, String recordName, String exerciseType,
                               int lastLevelNodeId, int currentIndex) {
        this.recordId = recordId;
        this.hasSubmit = hasSubmit;
        this.recordName = recordName;
        this.exerciseType = exerciseType;
        this.lastLevelNodeId = lastLevelNodeId;
        this.currentIndex = currentIndex;
    }

    /**
     * Fields that only the first constructor sets stay at 0 or null here, so for a chapter event
     * recordId and hasSubmit read 0.
     */
    public QuestionStatusEvent(int lastLevelNodeId, int doneChapterCount, String exerciseType, int hasFinish) {
        this.lastLevelNodeId = lastLevelNodeId;
        this.doneChapterCount = doneChapterCount;
        this.exerciseType = exerciseType;
        this.hasFinish = hasFinish;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getHasSubmit() {
        return hasSubmit;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public int getLastLevelNodeId() {
        return lastLevelNodeId;
    }

    public int getDoneChapterCount() {
        return doneChapterCount;
    }

    public int getHasFinish() {
        return hasFinish;
    }
}
