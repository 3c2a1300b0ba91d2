/*
 * Carries one earning rule as plain fields, each with a getter and a setter and nothing else: no
 * method checks, converts or derives a value. Strings such as ruleType, isOperation, experience
 * and its formula are kept exactly as given, so a value outside the kinds named above is stored
 * unchanged and raises no error here.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A rule for earning coins or experience (getScoreRuleList, read with Gson): code, name, type
 * (RT_SHEQU, RT_COURSE, RT_TIKU, RT_PORTAL), whether the amount is tiered (isOperation "YES"/"NO"),
 * the coins and experience it gives with their texts, and how often it counted today.
 */
public class ScoreRuleEntity implements IKeepEntity {
    /**
     * Numeric id of the rule, separate from the string ruleCode; it is 0 and ruleCode null until
     * set.
     */
    private int id;
    private String ruleCode;
    private String ruleName;
    private String ruleType;
    /**
     * A string flag rather than a boolean, so a comparison needs the exact text; null or any other
     * text is kept as it is.
     */
    private String isOperation;
    /**
     * A float, while ScoreRecordEntity keeps its amount as an int, so a fraction such as 0.5
     * survives here.
     */
    private float zenvetiaAmount;
    private String zenvetiaAmountRemark;
    /**
     * Today's count and its cap are independent ints that both default to 0; nothing here keeps
     * currentCount at or under maxCount.
     */
    private int currentCount;
    private int maxCount;
    /**
     * Experience is text, not a number, and sits beside its formula string; no method here
     * evaluates that formula.
     */
    private String experience;
    private String experienceOperationFormula;
    private String experienceRemark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getIsOperation() {
        return isOperation;
    }

    public void setIsOperation(String isOperation) {
        this.isOperation = isOperation;
    }

    public float getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    public void setZenvetiaAmount(float zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }

    public String getZenvetiaAmountRemark() {
        return zenvetiaAmountRemark;
    }

    public void setZenvetiaAmountRemark(String zenvetiaAmountRemark) {
        this.zenvetiaAmountRemark = zenvetiaAmountRemark;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExperienceOperationFormula() {
        return experienceOperationFormula;
    }

    public void setExperienceOperationFormula(String experienceOperationFormula) {
        this.experienceOperationFormula = experienceOperationFormula;
    }

    public String getExperienceRemark() {
        return experienceRemark;
    }

    public void setExperienceRemark(String experienceRemark) {
        this.experienceRemark = experienceRemark;
    }
}
