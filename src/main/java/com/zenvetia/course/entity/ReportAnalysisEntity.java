/*
 * Holds a subject's study report as plain fields with getters only. There are no setters or parser
 * here, so unfilled values stay at 0 or null. Counts for the three exam-frequency levels come in
 * three parallel sets: totals, practised and mastered. Rates are stored as ints, so they carry
 * whole numbers only.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * The study report of a subject: score, rank, study time, and how many knowledge nodes of
 * each exam frequency the student has practised and mastered.
 */
public class ReportAnalysisEntity implements IKeepEntity {

    private int knowledgeTreeId;
    private int knowledgeNodeScore;
    /**
     * Kept as sent; nothing here orders or checks it.
     */
    private int rank;
    /**
     * The only non-numeric field; null when unfilled.
     */
    private String studyAdvise;
    private int lastKnowledgeNodeNum;
    private int avgStudyTime;
    private int avgDoneQuestionNum;
    private int avgCorrectRate;
    private int subjectAttendClassTime;
    private int subjectDoneQuestionNum;
    private int correctRate;
    /**
     * Total nodes at each frequency level; the done and mastery sets below use the same three
     * levels in the same order.
     */
    private int veryTopFrequentnessNum;
    private int topFrequentnessNum;
    private int midFrequentnessNum;
    /**
     * Practised nodes per level; no code here keeps them at or below the totals above.
     */
    private int doneVeryTopFrequentnessNum;
    private int doneTopFrequentnessNum;
    private int doneMidFrequentnessNum;
    /**
     * Mastered nodes per level, likewise not checked against the done or total counts.
     */
    private int masteryVeryTopFrequentnessNum;
    private int masteryTopFrequentnessNum;
    private int masteryMidFrequentnessNum;
    /**
     * Score and rate for the very-top level alone, separate from the overall rates below.
     */
    private int veryTopMasteryScore;
    private int veryTopMasteryRate;
    /**
     * Rates and counts for mastered, unmastered and weak nodes; being ints, the rates hold whole
     * numbers only, so 33.3 cannot be stored.
     */
    private int masteryRate;
    private int unMasteryRate;
    private int weakRate;
    private int masteryNum;
    private int unMasteryNum;
    private int weakNum;

    public int getKnowledgeTreeId() {
        return knowledgeTreeId;
    }

    public int getKnowledgeNodeScore() {
        return knowledgeNodeScore;
    }

    public int getRank() {
        return rank;
    }

    public String getStudyAdvise() {
        return studyAdvise;
    }

    public int getLastKnowledgeNodeNum() {
        return lastKnowledgeNodeNum;
    }

    public int getAvgStudyTime() {
        return avgStudyTime;
    }

    public int getAvgDoneQuestionNum() {
        return avgDoneQuestionNum;
    }

    public int getAvgCorrectRate() {
        return avgCorrectRate;
    }

    public int getSubjectAttendClassTime() {
        return subjectAttendClassTime;
    }

    public int getSubjectDoneQuestionNum() {
        return subjectDoneQuestionNum;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    public int getVeryTopFrequentnessNum() {
        return veryTopFrequentnessNum;
    }

    public int getTopFrequentnessNum() {
        return topFrequentnessNum;
    }

    public int getMidFrequentnessNum() {
        return midFrequentnessNum;
    }

    public int getDoneVeryTopFrequentnessNum() {
        return doneVeryTopFrequentnessNum;
    }

    public int getDoneTopFrequentnessNum() {
        return doneTopFrequentnessNum;
    }

    public int getDoneMidFrequentnessNum() {
        return doneMidFrequentnessNum;
    }

    public int getMasteryVeryTopFrequentnessNum() {
        return masteryVeryTopFrequentnessNum;
    }

    public int getMasteryTopFrequentnessNum() {
        return masteryTopFrequentnessNum;
    }

    public int getMasteryMidFrequentnessNum() {
        return masteryMidFrequentnessNum;
    }

    public int getVeryTopMasteryScore() {
        return veryTopMasteryScore;
    }

    public int getVeryTopMasteryRate() {
        return veryTopMasteryRate;
    }

    public int getMasteryRate() {
        return masteryRate;
    }

    public int getUnMasteryRate() {
        return unMasteryRate;
    }

    public int getWeakRate() {
        return weakRate;
    }

    public int getMasteryNum() {
        return masteryNum;
    }

    public int getUnMasteryNum() {
        return unMasteryNum;
    }

    public int getWeakNum() {
        return weakNum;
    }
}
