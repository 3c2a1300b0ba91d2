/*
 * Holds a ticket's share-page scores: user name, ticket id, and a list of exam names, scores and
 * exam dates, with getters only.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.List;

/**
 * The scores of an admission ticket as the share page shows them.
 */
public class TscriptScoreEntity implements IKeepEntity {

    private String userName;
    private String ticketId;
    private List<CurrentScoreListEntity> currentScoreList;

    public String getUserName() {
        return userName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public List<CurrentScoreListEntity> getCurrentScoreList() {
        return currentScoreList;
    }

    /**
     * Separate from TranscriptScoreModel's class of the same name; this one also carries examDate.
     */
    public static class CurrentScoreListEntity implements IKeepEntity {

        private String examName;
        /**
         * Kept as a string, so any text sent as the score fits.
         */
        private String score;
        private int examDate;

        public String getExamName() {
            return examName;
        }

        public String getScore() {
            return score;
        }

        public int getExamDate() {
            return examDate;
        }
    }
}
