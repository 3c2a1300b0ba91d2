package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.util.List;

/**
 * The rating a user gave a lesson (getScoreRecord, read with Gson): score, written feedback and
 * the chosen labels.
 */
public class FeedBackLabelEntity implements IKeepEntity {
    private int score;
    private String feedback;
    private List<FeedBackLabelsEntity> labels;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public List<FeedBackLabelsEntity> getLabels() {
        return labels;
    }

    public void setLabels(List<FeedBackLabelsEntity> labels) {
        this.labels = labels;
    }
}
