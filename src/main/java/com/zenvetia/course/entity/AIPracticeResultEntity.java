/*
 * Read-only holder of an AI practice result: five private fields with getters and no setters or
 * parser, plus a nested per-question answer holder.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.List;

/**
 * The result of an AI practice: score rate, learning streak and the answer of each question.
 */
public class AIPracticeResultEntity implements IKeepEntity {

    private String scoreRate;
    private String levelUpPrompt;
    /**
     * A whole count of days, while the score rate and win-over percent are kept as text.
     */
    private int continuousLearningDays;
    private String winOverPercent;
    private List<StudentAnswerInfo> studentAnswerInfo;

    public String getScoreRate() {
        return scoreRate;
    }

    public String getLevelUpPrompt() {
        return levelUpPrompt;
    }

    public int getContinuousLearningDays() {
        return continuousLearningDays;
    }

    public String getWinOverPercent() {
        return winOverPercent;
    }

    public List<StudentAnswerInfo> getStudentAnswerInfo() {
        return studentAnswerInfo;
    }

    /**
     * One question's answer: its id and correct, an int rather than a boolean, both read-only.
     */
    public static class StudentAnswerInfo implements IKeepEntity {

        private int questionId;
        private int correct;

        public int getQuestionId() {
            return questionId;
        }

        public int getCorrect() {
            return correct;
        }
    }
}
