/*
 * Holds one level as four plain fields with a getter and setter each, with no parsing or checks.
 */
package com.zenvetia.core.greendao.entity;

/**
 * A user level of the level page: code, name, the experience it needs and its icon.
 */
public class ScoreGradeListEntity {
    private int gradeCode;
    private String gradeName;
    /**
     * experience is a float, so a value such as 1500 is held exactly but fractional thresholds may
     * not be; gradeCode is an int.
     */
    private float experience;
    private String iconUrl;

    public int getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(int gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public float getExperience() {
        return experience;
    }

    public void setExperience(float experience) {
        this.experience = experience;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
