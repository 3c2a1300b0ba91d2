package com.zenvetia.core.greendao.dao;

/**
 * A date of the year calendar on which the user has a class.
 */
public class ClassDateEntity {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
