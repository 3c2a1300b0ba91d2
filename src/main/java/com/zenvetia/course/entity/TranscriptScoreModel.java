package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.List;

/**
 * The scores of one admission ticket: status 1 scores found, 2 not found, 3 not out yet,
 * 4 not supported; with the current exam's scores and the earlier exams'.
 */
public class TranscriptScoreModel implements IKeepEntity {

    private int status;
    private String userName;
    private List<CurrentScoreListEntity> currentScoreList;
    private List<HistoryScoreListEntity> historyScoreList;

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public List<CurrentScoreListEntity> getCurrentScoreList() {
        return currentScoreList;
    }

    public List<HistoryScoreListEntity> getHistoryScoreList() {
        return historyScoreList;
    }

    public static class CurrentScoreListEntity implements IKeepEntity {

        private String examName;
        private String score;

        public String getExamName() {
            return examName;
        }

        public String getScore() {
            return score;
        }
    }

    /**
     * The scores of an earlier exam; examDate is year * 100 + month.
     */
    public static class HistoryScoreListEntity implements IKeepEntity {

        private int examDate;
        private List<ScoreListEntity> scoreList;

        public int getExamDate() {
            return examDate;
        }

        public List<ScoreListEntity> getScoreList() {
            return scoreList;
        }

        public static class ScoreListEntity implements IKeepEntity {

            private String examName;
            private String score;

            public String getExamName() {
                return examName;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
