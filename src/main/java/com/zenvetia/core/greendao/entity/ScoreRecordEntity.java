package com.zenvetia.core.greendao.entity;

/**
 * One coin record of the user: the rule that gave or took the coins, the amount and the time.
 */
public class ScoreRecordEntity {
    private String ruleName;
    private int zenvetiaAmount;
    private String createTime;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public int getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    public void setZenvetiaAmount(int zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
